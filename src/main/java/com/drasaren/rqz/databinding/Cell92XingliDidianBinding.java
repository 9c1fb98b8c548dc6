/*
 * Binds one BiaoDanItemViewModel to a cell whose editValue shows the item's value, or its default
 * value when the value is null, with the placeholder as hint. The same cell also has an icon text
 * with its own color and one click listener shared by the inner row and the icon. setItemViewModel
 * and the observers on the view model and its item each set bits in mDirtyFlags and request a
 * rebind. executeBindings then re-reads and re-applies only the properties whose masks those bits
 * touch.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell92XingliDidianBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView127 has an id but no binding expression, so mapBindings puts it at slot 4, after
        // the root at 0 and the bound views at 1 to 3.
        sViewsWithIds.put(R.id.textView127, 4);
    }
    @NonNull
    public final TextView editValue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView textView127;
    @NonNull
    public final IconTextView textView218;
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;

    // bit mask of the bindings that still have to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public Cell92XingliDidianBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 2 reserves two observer slots: slot 0 follows the item and slot 1 the view model,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editValue = (TextView) bindings[2];
        this.editValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView127 = (TextView) bindings[4];
        this.textView218 = (IconTextView) bindings[3];
        this.textView218.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no view model is ever set; with none, the views get
        // null text and hint, no listener and color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No observer sets 0x80, and every view mask in executeBindings includes it, so a
                // full invalidation re-applies every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // 28 is the view model's variable id; any other id returns false, and an object of another
        // type fails the cast with ClassCastException.
        case 28 :
            setItemViewModel((BiaoDanItemViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // Moves observer slot 1 to the new view model so its notifications reach onFieldChange
        // with localFieldId 1; passing null stops observing.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item and slot 1 the view model; any other slot is ignored.
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed item property id to one bit: 0 (all properties) to 0x1, 44 to 0x4, 19 to
     * 0x8, 33 to 0x10, 22 to 0x20, 24 to 0x40. By the masks below, 0x4 and 0x8 drive the editValue
     * text, 0x10 its hint, 0x20 the icon text and 0x40 the icon color.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelItemIcon = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelItem = null;
        int itemViewModelItemIconColor2 = 0;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        java.lang.String itemViewModelItemPlaceholder = null;
        java.lang.String itemViewModelItemValue = null;
        java.lang.String itemViewModelItemDefaultValue = null;
        boolean itemViewModelItemValueNull = false;
        java.lang.String itemViewModelItemValueAndItemViewModelItemDefaultValue = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // 0xff covers every bit an observer or invalidateAll can set, so any change re-reads the
        // item.
        if ((dirtyFlags & 0xffL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemViewModelItem = itemViewModel.item;
                }
                // Points observer slot 0 at the current item, so a replaced item is observed and
                // the old one dropped; with a null view model this registers null.
                updateRegistration(0, itemViewModelItem);

            // Example: only id 24 fired gives 0x40; 0x40 & 0xc3 is nonzero so the color is read,
            // while 0x40 & 0xa3, 0x8f and 0x93 are zero, so only setTextColor runs.
            if ((dirtyFlags & 0xc3L) != 0) {
                if (itemViewModelItem != null) {
                    // read itemViewModel.item.iconColor2
                    itemViewModelItemIconColor2 = itemViewModelItem.getIconColor2();
                }
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                if (itemViewModelItem != null) {
                    // read itemViewModel.item.icon
                    itemViewModelItemIcon = itemViewModelItem.getIcon();
                }
            }
            if ((dirtyFlags & 0x8fL) != 0) {
                if (itemViewModelItem != null) {
                    // read itemViewModel.item.value
                    itemViewModelItemValue = itemViewModelItem.getValue();
                }
                // read itemViewModel.item.value != null
                itemViewModelItemValueNull = (itemViewModelItemValue) != (null);
                if ((dirtyFlags & 0x8fL) != 0) {
                    // itemViewModelItemValueNull holds value != null. 0x200 marks the value branch
                    // and 0x100 the default-value branch; only 0x100 is tested below.
                    if(itemViewModelItemValueNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x93L) != 0) {
                if (itemViewModelItem != null) {
                    // read itemViewModel.item.placeholder
                    itemViewModelItemPlaceholder = itemViewModelItem.getPlaceholder();
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
            }
        }

        // defaultValue is read only when the value was null in this pass, so an item with a value
        // never calls getDefaultValue.
        if ((dirtyFlags & 0x100L) != 0) {
                if (itemViewModelItem != null) {
                    // read itemViewModel.item.defaultValue
                    itemViewModelItemDefaultValue = itemViewModelItem.getDefaultValue();
                }
        }

        // Example: value null and defaultValue "x" sets 0x100, so "x" is shown; value "y" shows
        // "y"; with no item both are null and the text becomes null.
        if ((dirtyFlags & 0x8fL) != 0) {

                    // read itemViewModel.item.value != null ? itemViewModel.item.value : itemViewModel.item.defaultValue
                    itemViewModelItemValueAndItemViewModelItemDefaultValue = ((itemViewModelItemValueNull) ? (itemViewModelItemValue) : (itemViewModelItemDefaultValue));
        }
        if ((dirtyFlags & 0x8fL) != 0) {
            TextViewBindingAdapter.setText(this.editValue, itemViewModelItemValueAndItemViewModelItemDefaultValue);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            this.editValue.setHint(itemViewModelItemPlaceholder);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // One listener goes on both the inner row and the icon, so a tap on either runs the
            // view model's itemClick; a null view model clears both.
            this.mboundView1.setOnClickListener(itemViewModelItemClick);
            this.textView218.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            TextViewBindingAdapter.setText(this.textView218, itemViewModelItemIcon);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // With no item the color stays 0, which as an ARGB value is fully transparent and
            // hides the icon text.
            this.textView218.setTextColor(itemViewModelItemIconColor2);
        }
    }

    @NonNull
    public static Cell92XingliDidianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliDidianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Cell92XingliDidianBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_9_2_xingli_didian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell92XingliDidianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliDidianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_9_2_xingli_didian, null, false), bindingComponent);
    }
    @NonNull
    public static Cell92XingliDidianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliDidianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including a root from
        // another layout, throws here.
        if (!"layout/cell_9_2_xingli_didian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell92XingliDidianBinding(bindingComponent, view);
    }
}
