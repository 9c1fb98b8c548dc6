/*
 * Binds a smaller form-row layout to a view model and its item: a label, a value text view showing
 * the item value or its default, and an icon view. The root row takes the view model's click
 * listener, and the value view carries its text watcher. setItemViewModel, invalidateAll and
 * onFieldChange set bits in a dirty mask. executeBindings takes and clears that mask and re-reads
 * only the item properties whose bits are set. The view model is observed in slot 1 and its item
 * in slot 0.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell0ItemEditCellBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView editValue;
    private final LinearLayout mboundView0;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Bits: 1 is a replaced item or an all-properties change, 2 a new view model, 4 to 128 one
     * item property id each (see onChangeItem), and 256 a full refresh. It is only read or written
     * under synchronized(this).
     */
    private long mDirtyFlags;
    private TextWatcher mBoundValueWatcher;
    public final TextView textView19;
    public final IconTextView textView54;

    public Cell0ItemEditCellBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the item, 1 for the view model.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Four indexes in all: 0 is the root, 1 the label, 2 the value and 3 the icon.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editValue = (TextView) bindings[2];
        this.editValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19 = (TextView) bindings[1];
        // Layout tags are cleared except on the label, which gets a fixed tag.
        this.textView19.setTag("3-3-1-1");
        this.textView54 = (IconTextView) bindings[3];
        this.textView54.setTag(null);
        setRootTag(root);
        // All bits dirty makes the first pass fill every view, with nulls and zeros until a view
        // model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every stored-bit mask tested in executeBindings, so setting it alone
            // refreshes everything.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 28 is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves slot 1 observation to the new view model before it is stored.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // Bit 2 is in every mask, so a new view model re-reads the item and rebinds the
            // watcher and click listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 0, the library's all-properties id, sets bit 1, which every item mask contains. Any id
     * not listed returns false and causes no rebind.
     */
    private boolean onChangeItem(BiaoDanItemModel item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 26:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The view model's all-properties change is handled like setting a new view model.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes reported during the pass are kept for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextWatcher ItemViewModelValueWatcher = null;
        String itemIconOrEmpty = null;
        String icon = null;
        String itemLabel = null;
        boolean itemValueItemValueNonempty = false;
        String itemDefaultValue = null;
        String itemValueAndItemDefaultValue = null;
        String itemValue = null;
        String itemPlaceholder = null;
        BiaoDanItemModel item = null;
        View.OnClickListener ItemViewModelItemClick = null;
        int itemInputType2 = 0;
        boolean itemIconNull = false;
        BiaoDanItemViewModel ItemViewModel = this.mItemViewModel;
        if ((511 & dirtyFlags) != 0) {
            // 258 = 256+2: the watcher and click listener change only with the view model or on a
            // full refresh.
            if ((258 & dirtyFlags) != 0 && ItemViewModel != null) {
                ItemViewModelValueWatcher = ItemViewModel.getValueWatcher();
                ItemViewModelItemClick = ItemViewModel.itemClick;
            }
            item = ItemViewModel != null ? ItemViewModel.item : null;
            // Renewed each pass so slot 0 observes the current view model's item.
            updateRegistration(0, item);
            // 387 = 256+128+2+1: the icon is re-read for id 22, a new item or view model, or a
            // full refresh.
            if ((387 & dirtyFlags) != 0) {
                if (item != null) {
                    icon = item.getIcon();
                }
                itemIconNull = icon == null;
                if ((387 & dirtyFlags) != 0) {
                    // Local-only bits that are never stored back: 1024 records a null icon and 512
                    // a present one.
                    dirtyFlags = itemIconNull ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
            }
            // 283 = 256+16+8+2+1: the value is re-read for ids 19 and 44 as well as for a new item
            // or view model.
            if ((283 & dirtyFlags) != 0) {
                if (item != null) {
                    itemValue = item.getValue();
                }
                // Only a null value counts as missing, so the default is fetched only in that
                // case.
                itemValueItemValueNonempty = itemValue != null;
                if ((283 & dirtyFlags) != 0) {
                    dirtyFlags |= itemValueItemValueNonempty ? 4096 : 2048;
                }
            }
            if ((291 & dirtyFlags) != 0) {
                if (item != null) {
                    itemInputType2 = item.getInputType();
                }
            }
            if ((263 & dirtyFlags) != 0) {
                if (item != null) {
                    itemLabel = item.getLabel();
                }
            }
            if ((323 & dirtyFlags) != 0) {
                if (item != null) {
                    itemPlaceholder = item.getPlaceholder();
                }
            }
        }
        if ((387 & dirtyFlags) != 0) {
            // A null icon, including the case with no item, becomes empty text.
            itemIconOrEmpty = itemIconNull ? "" : icon;
        }
        // Example: a null value sets bit 2048, so the default value is read and shown; a non-null
        // value never triggers this read.
        if ((2048 & dirtyFlags) != 0) {
            if (item != null) {
                itemDefaultValue = item.getDefaultValue();
            }
        }
        if ((283 & dirtyFlags) != 0) {
            itemValueAndItemDefaultValue = itemValueItemValueNonempty ? itemValue : itemDefaultValue;
        }
        // On a view-model change the old watcher is detached before the text is set and the new
        // one attached after, so this setText reaches neither. When only the value changes, the
        // bound watcher stays attached during setText.
        if ((dirtyFlags & 258) != 0 && this.mBoundValueWatcher != null) {
            this.editValue.removeTextChangedListener(this.mBoundValueWatcher);
            this.mBoundValueWatcher = null;
        }
        if ((283 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editValue, itemValueAndItemDefaultValue);
        }
        if ((dirtyFlags & 258) != 0) {
            if (ItemViewModelValueWatcher != null) {
                this.editValue.addTextChangedListener(ItemViewModelValueWatcher);
            }
            // Stored even when null, so the next change has nothing to remove.
            this.mBoundValueWatcher = ItemViewModelValueWatcher;
            // Clicks go to the root row.
            this.mboundView0.setOnClickListener(ItemViewModelItemClick);
        }
        if ((291 & dirtyFlags) != 0 && getBuildSdkInt() >= 3) {
            this.editValue.setInputType(itemInputType2);
        }
        if ((323 & dirtyFlags) != 0) {
            this.editValue.setHint(itemPlaceholder);
        }
        if ((263 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView19, itemLabel);
        }
        if ((387 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView54, itemIconOrEmpty);
        }
    }

    public static Cell0ItemEditCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (Cell0ItemEditCellBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_item_edit_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0ItemEditCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell0ItemEditCellBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_item_edit_cell, root, attachToRoot, bindingComponent);
    }

    public static Cell0ItemEditCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0ItemEditCellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly instead of going through
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.cell_0_item_edit_cell, null, false), bindingComponent);
    }

    public static Cell0ItemEditCellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0ItemEditCellBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws instead of binding to the
        // wrong views.
        if ("layout/cell_0_item_edit_cell_0".equals(view.getTag())) {
            return new Cell0ItemEditCellBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
