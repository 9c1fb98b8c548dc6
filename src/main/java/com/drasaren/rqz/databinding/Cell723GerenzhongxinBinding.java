/*
 * Binds one row layout to a BiaoDanItemViewModel so that its Button shows the model item's label,
 * background and icon color and runs the model's itemClick2 listener. setItemViewModel and
 * onFieldChange record what changed as bits in mDirtyFlags. executeBindings takes those bits,
 * clears them under the lock, and reapplies only the button properties whose mask overlaps them.
 * Instances come from inflate or bind, which check the root view's tag. The constructor ends with
 * invalidateAll, so the first pass applies every property.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;

import com.drasaren.rqz.R;

public class Cell723GerenzhongxinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that are looked up by id rather than
     * given a binding expression: textView131 goes to slot 2 and textView4 to slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView131, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }

    public final android.widget.Button button3;
    public final com.drasaren.views.WGTextView textView131;
    public final android.widget.TextView textView4;
    private final android.widget.LinearLayout mboundView0;
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    public Cell723GerenzhongxinBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count of 2 is the number of observable slots used with updateRegistration: slot 0 is
        // the item and slot 1 is the view model.
        super(bindingComponent, root, 2);
        // The array has 4 slots. Slot 0 is the root LinearLayout and slot 1 is the button; slots 2
        // and 3 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button3 = (android.widget.Button) bindings[1];
        this.button3.setTag("7-2-3-2");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView131 = (com.drasaren.views.WGTextView) bindings[2];
        this.textView4 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets bit 0x20, which is part of every mask in executeBindings, so the first pass writes
        // every button property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all pending bits instead of adding to them. Nothing is
                // lost, because 0x20 alone passes every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true before the first pass, because mDirtyFlags starts with all bits set.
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
            // Variable id 28 is the only id this binding accepts. Any other id returns false so
            // the caller knows it was not handled.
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
        // Moves the slot 1 observer onto the new model, so changes on a model that was replaced no
        // longer reach onFieldChange.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new model causes the label,
            // background, color and listener to be read again.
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
        // localFieldId is the slot number given to updateRegistration. Slots other than 0 and 1
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a field id from the item into a dirty bit: 0 gives 0x1, 16 gives 0x8, 23 gives 0x10
     * and 30 gives 0x4. Returning true asks for a rebind. For example, field 16 sets 0x8, which
     * only mask 0x2b contains, so only the background is applied again.
     */
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 from the view model counts. It sets 0x2, the same bit that setItemViewModel
     * sets.
     */
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemViewLabel = null;
        // Stays 0 when the item is null, so setTextColor then receives 0.
        int itemItemViewIconColor = 0;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemView = null;
        android.graphics.drawable.Drawable itemItemViewBackground = null;
        android.view.View.OnClickListener itemViewModelItemClick2 = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // Mask 0x3f covers all six bits, so any pending change reads the item again.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemItemView = itemViewModel.item;
                }
                // Points the slot 0 observer at the current item, so later changes on the item
                // arrive at onChangeItemItemView.
                updateRegistration(0, itemItemView);


            // 0x2b is 0x20, 0x8, 0x2 and 0x1 together: the first pass, a background change, a new
            // view model or a whole-item change.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.background
                    itemItemViewBackground = itemItemView.getBackground();
                }
            }
            // 0x33 is 0x20, 0x10, 0x2 and 0x1 together, which uses bit 0x10 from field 23.
            if ((dirtyFlags & 0x33L) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.iconColor
                    itemItemViewIconColor = itemItemView.getIconColor();
                }
            }
            // 0x27 is 0x20, 0x4, 0x2 and 0x1 together, which uses bit 0x4 from field 30.
            if ((dirtyFlags & 0x27L) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.label
                    itemItemViewLabel = itemItemView.getLabel();
                }
            }
            // 0x22 contains no item bit, so changes inside the item never reassign the listener.
            if ((dirtyFlags & 0x22L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick2
                    itemViewModelItemClick2 = itemViewModel.itemClick2;
                }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // A null label, for example when there is no view model, gives the button no text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemItemViewLabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null itemClick2 removes any click listener set in an earlier pass.
            this.button3.setOnClickListener(itemViewModelItemClick2);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.button3, itemItemViewBackground);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.button3.setTextColor(itemItemViewIconColor);
        }
    }

    public static Cell723GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell723GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (Cell723GerenzhongxinBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.cell_7_2_3_gerenzhongxin, root,
                attachToRoot, bindingComponent);
    }
    public static Cell723GerenzhongxinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell723GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below also
        // applies here.
        return bind(inflater.inflate(R.layout.cell_7_2_3_gerenzhongxin, null, false), bindingComponent);
    }
    public static Cell723GerenzhongxinBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell723GerenzhongxinBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root that does not carry this layout's tag, such as a view from another layout,
        // fails with a RuntimeException.
        if (!"layout/cell_7_2_3_gerenzhongxin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell723GerenzhongxinBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemItemView._all
        flag 1 (0x2L): ItemViewModel._all
        flag 2 (0x4L): ItemItemView.label
        flag 3 (0x8L): ItemItemView.background
        flag 4 (0x10L): ItemItemView.iconColor
        flag 5 (0x20L): null
    flag mapping end*/
}
