/*
 * Generated data-binding class that connects one form-cell layout (an EditText and a TextView) to
 * a BiaoDanItemViewModel and its BiaoDanItemModel item. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later reads the bits and updates only the
 * affected views. The text shows the item's value, or its default value when the value is null,
 * the hint shows the placeholder, and the view model's watcher is attached to the EditText. The
 * static inflate and bind methods build instances from the cell_11_2_2_4_fabuxinshi layout.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell11224FabuxinshiBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * textView48 is found by its id and stored in slot 2 of the mapped views, not found through a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView48, 2);
    }
    // views
    public final EditText editText14;
    private final LinearLayout mboundView0;
    public final TextView textView48;
    // variables
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Holds the watcher attached in the last pass, so it can be removed before a new one is added.
     */
    private TextWatcher mBoundValueWatcher;

    public Cell11224FabuxinshiBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 is the item and slot 1 is the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editText14 = (EditText) bindings[1];
        // After mapping, the binding tag on the EditText is replaced with this fixed string.
        this.editText14.setTag("11-2-2-4-1");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView48 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, and every mask in executeBindings (0x22, 0x3f, 0x3b, 0x27)
                // contains it, so the next pass rewrites all three view properties.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a pending field change, counts as work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 28 is accepted; for any other id this returns false and nothing is
            // stored.
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Observes the new view model in slot 1, so its later changes arrive through onFieldChange
        // case 1.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps item property ids to dirty bits: 0 (the whole object) to 0x1, 33 to 0x4, 44 to 0x8 and
     * 19 to 0x10. Unlisted ids return false and cause no rebind.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemItemDefaultValue = null;
        boolean itemItemValueJavaLangObjectNull = false;
        TextWatcher itemViewModelGetValueWatcher = null;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        String itemItemValue = null;
        String itemItemPlaceholder = null;
        BiaoDanItemModel itemItem = null;
        String itemItemValueItemValue = null;

        // The watcher is read only when the view model itself changed (0x2) or everything was
        // invalidated (0x20).
        if ((dirtyFlags & 0x22L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.valueWatcher
                    itemViewModelGetValueWatcher = itemViewModel.getValueWatcher();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

                // read itemViewModel.item
                itemItem = itemViewModel != null ? itemViewModel.item : null;
                // The item is registered again on each read, so a replaced item object is observed
                // and the old one is dropped.
                updateRegistration(0, itemItem);


                // 0x3b covers bits 0x1, 0x2, 0x8, 0x10 and 0x20. Bit 0x4 (item id 33) is left out,
                // so that change never resets the text.
                if ((dirtyFlags & 0x3bL) != 0) {

                        // read itemViewModel.item.value
                        itemItemValue = itemItem != null ? itemItem.getValue() : null;

                        // read ((itemViewModel.item.value) != (null))
                        itemItemValueJavaLangObjectNull = (itemItemValue) != (null);
                    // 0x40L marks that the default value has to be read
                    if((dirtyFlags & 0x3bL) != 0) {
                        // Bits 0x80 and 0x40 are set only on the local copy. 0x40 means the value
                        // is null and the default value must be read below.
                        if(itemItemValueJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // 0x27 covers bits 0x1, 0x2, 0x4 and 0x20. For example, a change to item id 33
                // sets 0x4: 0x3f and 0x27 match but 0x3b does not, so only the hint is rewritten.
                if ((dirtyFlags & 0x27L) != 0) {

                        // read itemViewModel.item.placeholder
                        itemItemPlaceholder = itemItem != null ? itemItem.getPlaceholder() : null;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // A null item leaves the default null, so the EditText text is set to null.
                if (itemItem != null) {
                    // read itemViewModel.item.defaultValue
                    itemItemDefaultValue = itemItem.getDefaultValue();
                }
        }
        if ((dirtyFlags & 0x3bL) != 0) {

                // read ((itemViewModel.item.value) != (null)) ? (itemViewModel.item.value) : (itemViewModel.item.defaultValue)
                itemItemValueItemValue = ((itemItemValueJavaLangObjectNull) ? (itemItemValue) : (itemItemDefaultValue));
        }
        if ((dirtyFlags & 0x27L) != 0) {

            this.editText14.setHint(itemItemPlaceholder);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // This runs under the same 0x3b mask as the value read, so the text is never set from
            // a value that was not read in this pass.
            TextViewBindingAdapter.setText(this.editText14, itemItemValueItemValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The old watcher is removed first. Without this, each view-model change would stack
            // another listener on the EditText.
            if (mBoundValueWatcher != null) {
                this.editText14.removeTextChangedListener(mBoundValueWatcher);
            }
            this.editText14.addTextChangedListener(itemViewModelGetValueWatcher);
            mBoundValueWatcher = itemViewModelGetValueWatcher;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static Cell11224FabuxinshiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell11224FabuxinshiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell11224FabuxinshiBinding) DataBindingUtil.inflate(inflater, R.layout.cell_11_2_2_4_fabuxinshi, root, attachToRoot, bindingComponent);
    }
    public static Cell11224FabuxinshiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell11224FabuxinshiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then runs the same tag check in bind.
        return bind(inflater.inflate(R.layout.cell_11_2_2_4_fabuxinshi, null, false), bindingComponent);
    }
    public static Cell11224FabuxinshiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell11224FabuxinshiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. Any other view, for example one from a
        // different layout, fails here with a RuntimeException.
        if (!"layout/cell_11_2_2_4_fabuxinshi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell11224FabuxinshiBinding(bindingComponent, view);
    }
}
