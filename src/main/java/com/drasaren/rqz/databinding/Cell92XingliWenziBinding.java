/*
 * Keeps an edit text in step with a BiaoDanItemModel reached through a BiaoDanItemViewModel. The
 * item's placeholder becomes the hint, its value becomes the text, and the view model's watcher is
 * attached to carry typing back. The onChange methods record changes as dirty bits, and
 * executeBindings applies them with one mask per view property, so a change to one item property
 * touches only its own view property. Slot 1 follows the view model from setItemViewModel and slot
 * 0 moves to the current item on every pass. mOldValueWatcher remembers which watcher to detach at
 * the next swap.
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

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

/**
 * A free-text row (the introduction of an event to share): the field shows the item's value with
 * its placeholder as hint, and the view model's value watcher writes the typing back. The bits
 * are 0x1 item replaced, 0x2 view model, 0x4 item field 33 (placeholder), 0x8 item field 44
 * (value) and 0x10 invalidateAll.
 */
public class Cell92XingliWenziBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no view is looked up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    // variables
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Holds the watcher added at the last swap; it is removed before the next one is added, so
     * this binding keeps at most one watcher on the field.
     */
    private TextWatcher mOldValueWatcher;

    /**
     * Every bit starts set so a pass is pending from the start; the constructor's invalidateAll
     * then narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public Cell92XingliWenziBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observable slots, 0 for the item and 1 for the view model, and the mapped
        // array holds the root and the edit text.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // Schedules the first pass, which reads hint, text and watcher because 0x10 is in every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every mask in executeBindings, so hint, text and watcher are all
            // refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 the constructor leaves before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 28 is the itemViewModel variable; any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Slot 1 routes property changes on the view model to onChangeItemViewModel.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 is in all three masks, so a new view model rereads the hint and text and swaps
            // the watcher.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that variable 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the change came from, 0 for the item and 1 for the view model;
        // true asks for a rebind, and an unknown slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewModel((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BiaoDanItemModel Item, int fieldId) {
        // Field id 0 is the all-properties change, 33 is the placeholder and 44 is the value; any
        // other id returns false and changes nothing on screen.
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
        }
        return false;
    }

    private boolean onChangeItemViewModel(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        // Only the all-properties change on the view model counts; a notification for any single
        // property id returns false and causes no pass.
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are written sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        TextWatcher itemViewModelGetValueWatcher = null;
        String itemPlaceholder = null;
        String itemValue = null;
        BiaoDanItemModel item = null;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // For example, a typed value fires id 44 and sets 0x8: 0x8 & 0x17 = 0 leaves the hint
        // alone, 0x8 & 0x1b = 0x8 rewrites the text, and 0x8 & 0x12 = 0 keeps the watcher.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The watcher is read only for a new view model or a full pass (0x12).
            if ((dirtyFlags & 0x12L) != 0 && itemViewModel != null) {
                // read itemViewModel.valueWatcher
                itemViewModelGetValueWatcher = itemViewModel.getValueWatcher();
            }
            if (itemViewModel != null) {
                // read itemViewModel.item
                item = itemViewModel.item;
            }
            // This runs even when item is null, so the previous item stops being observed.
            updateRegistration(0, item);

            if (item != null) {
                // 0x17 combines 0x1, 0x2, 0x4 and 0x10: item replaced, new view model, placeholder
                // change or full pass.
                if ((dirtyFlags & 0x17L) != 0) {
                    // read item.placeholder
                    itemPlaceholder = item.getPlaceholder();
                }
                // 0x1b is the same set with the value bit 0x8 in place of the placeholder bit 0x4.
                if ((dirtyFlags & 0x1bL) != 0) {
                    // read item.value
                    itemValue = item.getValue();
                }
            }
        }
        // The old watcher is detached before the text is set and the new one is attached only
        // afterwards, so writing a new view model's value into the field is not reported back as
        // typing.
        if ((dirtyFlags & 0x12L) != 0 && mOldValueWatcher != null) {
            this.mboundView1.removeTextChangedListener(mOldValueWatcher);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.mboundView1.setHint(itemPlaceholder);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The adapter's setText leaves the field untouched when the text already matches, as
            // happens when the user's own typing comes back from the item.
            TextViewBindingAdapter.setText(this.mboundView1, itemValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.addTextChangedListener(itemViewModelGetValueWatcher);
            // Remembered so that the next view model swap or full pass can detach it.
            mOldValueWatcher = itemViewModelGetValueWatcher;
        }
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static Cell92XingliWenziBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
     * returns this binding type.
     */
    public static Cell92XingliWenziBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Cell92XingliWenziBinding>inflate(inflater, R.layout.cell_9_2_xingli_wenzi, root, attachToRoot, bindingComponent);
    }

    public static Cell92XingliWenziBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not applied, then
     * passes through the tag check in bind.
     */
    public static Cell92XingliWenziBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_9_2_xingli_wenzi, null, false), bindingComponent);
    }

    public static Cell92XingliWenziBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell92XingliWenziBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from cell_9_2_xingli_wenzi carries this tag; any other
        // view throws.
        if (!"layout/cell_9_2_xingli_wenzi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding for the view rather than returning one already stored on
        // it.
        return new Cell92XingliWenziBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): itemViewModel.item
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.item.placeholder
        flag 3 (0x8L): itemViewModel.item.value
        flag 4 (0x10L): null
    flag mapping end*/
}
