/*
 * Binds one row layout to a BiaoDanItemViewModel so that its Switch shows the item's checked value
 * and runs the model's itemClick listener. setItemViewModel and onFieldChange set bits in
 * mDirtyFlags under the lock. executeBindings copies and clears those bits and then updates only
 * the parts of the switch that the bits select. Instances come from inflate or bind, which reject
 * a root view with the wrong tag. The constructor's call to invalidateAll makes the first pass
 * apply everything.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;

import com.drasaren.rqz.R;

public class Cell724GerenzhongxinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with no binding expression are listed here: textView131 goes to slot 2 and
     * textView5 to slot 3 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView131, 2);
        sViewsWithIds.put(R.id.textView5, 3);
    }

    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Switch switchOpen;
    public final com.drasaren.views.WGTextView textView131;
    public final android.widget.TextView textView5;
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    public Cell724GerenzhongxinBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 matches the two observer slots: 0 for the item and 1 for the view model.
        super(bindingComponent, root, 2);
        // The array has 4 slots. Slot 0 is the root layout and slot 1 is the switch.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchOpen = (android.widget.Switch) bindings[1];
        this.switchOpen.setTag(null);
        this.textView131 = (com.drasaren.views.WGTextView) bindings[2];
        this.textView5 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks used by executeBindings, 0xf and 0xa, so the checked
                // state and the listener are both applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first pass as well, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 28 is accepted. Other ids return false.
            case 28 :
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Registers the new model in slot 1, so only that model's changes reach
        // onChangeItemViewMode.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model refreshes the checked state and the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch uses the slot number passed to updateRegistration. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole item changed and sets 0x1. Field 18 sets 0x4. Both bits are inside
     * mask 0xf, so either one refreshes the checked state. Other fields are ignored.
     */
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel, int fieldId) {
        // Only field id 0 on the view model marks it dirty, using the same 0x2 bit as
        // setItemViewModel.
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
        // Clearing under the lock means a change that comes in during this pass sets new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A boxed Boolean is used so that a missing item or a null value can be told apart before
        // the conversion below.
        java.lang.Boolean itemItemViewChecked = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemView = null;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // 0xf covers every bit, so any change reads the item and registers it again.
        if ((dirtyFlags & 0xfL) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemItemView = itemViewModel.item;
                }
                // Moves the slot 0 observer to the item now held by the view model, so that item's
                // field changes arrive in onChangeItemItemView.
                updateRegistration(0, itemItemView);


            if ((dirtyFlags & 0xfL) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.checked
                    itemItemViewChecked = itemItemView.getChecked();
                }
            }
            // 0xa is 0x8 or 0x2, the first pass or a view model change. Changes inside the item
            // never touch the listener.
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null itemClick clears any listener set by an earlier pass.
            this.switchOpen.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // TRUE.equals turns a null value or a missing item into false, so the switch shows off
            // rather than failing to unbox.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOpen, java.lang.Boolean.TRUE.equals(itemItemViewChecked));
        }
    }

    public static Cell724GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell724GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (Cell724GerenzhongxinBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.cell_7_2_4_gerenzhongxin, root,
                attachToRoot, bindingComponent);
    }
    public static Cell724GerenzhongxinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell724GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the same tag check applies.
        return bind(inflater.inflate(R.layout.cell_7_2_4_gerenzhongxin, null, false), bindingComponent);
    }
    public static Cell724GerenzhongxinBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell724GerenzhongxinBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root does not carry this layout's tag, for example
        // when a view from a different layout is passed in.
        if (!"layout/cell_7_2_4_gerenzhongxin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell724GerenzhongxinBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemItemView._all
        flag 1 (0x2L): ItemViewModel._all
        flag 2 (0x4L): ItemItemView.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
