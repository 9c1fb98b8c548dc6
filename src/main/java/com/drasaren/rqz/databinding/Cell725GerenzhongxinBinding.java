/*
 * Binds one row layout to a BiaoDanItemViewModel. The item's icon string and background go to an
 * IconTextView, its label goes to a TextView, and the model's itemClick listener goes on the root
 * layout. setItemViewModel and onFieldChange record changes as bits in mDirtyFlags.
 * executeBindings copies and clears those bits under the lock and then reapplies only the views
 * whose mask they hit. A null icon is turned into an empty string before it is set. Instances are
 * created through inflate or bind after a check of the root view's tag, and the constructor's call
 * to invalidateAll forces a full first pass.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;

import com.drasaren.rqz.R;

public class Cell725GerenzhongxinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that only need lookup by id: textView147 goes to slot 3 and button goes to
     * slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView147, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public final com.drasaren.views.WGTextView button;
    private final android.widget.LinearLayout mboundView0;
    public final com.joanzapata.iconify.widget.IconTextView textView131;
    public final android.widget.TextView textView147;
    public final android.widget.TextView textView3;
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    public Cell725GerenzhongxinBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 matches the two observer slots used with updateRegistration: 0 for the item and 1
        // for the view model.
        super(bindingComponent, root, 2);
        // The array has 5 slots: 0 is the root, 1 is textView131, 2 is textView3, and 3 and 4 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.button = (com.drasaren.views.WGTextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView131 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.textView131.setTag(null);
        this.textView147 = (android.widget.TextView) bindings[3];
        this.textView3 = (android.widget.TextView) bindings[2];
        // textView3 gets a fixed tag string after mapBindings has run. The root and textView131
        // have their tags cleared.
        this.textView3.setTag("7-2-2-1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used in executeBindings, so the first pass sets the
                // listener, icon, background and label.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field starts with all bits set.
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
            // Variable id 28 is the only one that is handled. Every other id returns false.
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
        // Moves the slot 1 observer onto the new model, so a model that was replaced stops
        // triggering rebinds.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 is part of every mask, so a new model causes all four outputs to be read again.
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
        // Dispatches on the slot number given to updateRegistration. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The bits differ from the other rows: field 16 sets 0x8 (background), 22 sets 0x4 (icon), 30
     * sets 0x10 (label) and 0 sets 0x1 (whole item). For example, field 22 sets 0x4, which only
     * mask 0x27 contains, so only the icon text is rewritten.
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
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel, int fieldId) {
        // Only field id 0 on the view model counts, and it sets 0x2 just as setItemViewModel does.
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
            // Bits that arrive after this point go into the cleared field and start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemViewIcon = null;
        boolean itemItemViewIconNull = false;
        java.lang.String itemItemViewIconOrEmpty = null;
        java.lang.String itemItemViewLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemView = null;
        android.graphics.drawable.Drawable itemItemViewBackground = null;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // 0x3f covers bits 0 through 5, so any pending change reads the item and registers it
        // again.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemItemView = itemViewModel.item;
                }
                // Points the slot 0 observer at the current item, so its field changes reach
                // onChangeItemItemView.
                updateRegistration(0, itemItemView);


            // 0x2b is 0x20, 0x8, 0x2 and 0x1 together: the first pass, a background change, a new
            // view model or a whole-item change.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.background
                    itemItemViewBackground = itemItemView.getBackground();
                }
            }
            // 0x27 is 0x20, 0x4, 0x2 and 0x1 together. A null item leaves the icon null, so the
            // null branch below is taken.
            if ((dirtyFlags & 0x27L) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.icon
                    itemItemViewIcon = itemItemView.getIcon();
                }


                // read itemViewModel.item.icon == null
                itemItemViewIconNull = itemItemViewIcon == null;
                // Bits 0x40 and 0x80 record, in the local copy only, which side of the null test
                // was taken. No mask used later includes them.
                if ((dirtyFlags & 0x27L) != 0) {
                    if (itemItemViewIconNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x33 is 0x20, 0x10, 0x2 and 0x1 together, which uses bit 0x10 from field 30.
            if ((dirtyFlags & 0x33L) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.label
                    itemItemViewLabel = itemItemView.getLabel();
                }
            }
            // 0x22 contains no item bit, so field changes on the item never reset the listener.
            if ((dirtyFlags & 0x22L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
            }
        }
        // The value is computed outside the item block but under the same 0x27 mask, so it is only
        // set when the icon was read in this pass.
        if ((dirtyFlags & 0x27L) != 0) {
            // read itemViewModel.item.icon == null ? "" : itemViewModel.item.icon
            itemItemViewIconOrEmpty = itemItemViewIconNull ? "" : itemItemViewIcon;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The listener goes on the root LinearLayout, so clicks anywhere on the row reach
            // itemClick. A null value removes the listener.
            this.mboundView0.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView131, itemItemViewIconOrEmpty);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The background is applied to textView131, the same view that shows the icon, not to
            // the root.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView131, itemItemViewBackground);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // A null label, for example from a missing item, leaves textView3 with no text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, itemItemViewLabel);
        }
    }

    public static Cell725GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell725GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (Cell725GerenzhongxinBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.cell_7_2_5_gerenzhongxin, root,
                attachToRoot, bindingComponent);
    }
    public static Cell725GerenzhongxinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell725GerenzhongxinBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.cell_7_2_5_gerenzhongxin, null, false), bindingComponent);
    }
    public static Cell725GerenzhongxinBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell725GerenzhongxinBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag, which rejects a
        // view inflated from any other layout.
        if (!"layout/cell_7_2_5_gerenzhongxin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell725GerenzhongxinBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemItemView._all
        flag 1 (0x2L): ItemViewModel._all
        flag 2 (0x4L): ItemItemView.icon
        flag 3 (0x8L): ItemItemView.background
        flag 4 (0x10L): ItemItemView.label
        flag 5 (0x20L): null
        flag 6 (0x40L): itemViewModel.item.icon == null ? "" : itemViewModel.item.icon -> false
        flag 7 (0x80L): itemViewModel.item.icon == null ? "" : itemViewModel.item.icon -> true
    flag mapping end*/
}
