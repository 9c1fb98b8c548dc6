/*
 * Binds a single-label list cell to a view model: the label of the view model's item goes into
 * textView19, and its click listener goes onto the root layout. The dirty mask uses four bits: 0x1
 * the item object changed, 0x2 the view model, 0x4 an item property with id 30, and 0x8 a full
 * refresh. setItemViewModel and the change callbacks set those bits and request a rebind.
 * executeBindings then clears the mask and re-reads the item, moving listener slot 0 onto it.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class Cell92ShoulisykCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because no view needs an id entry; both are mapped by their binding tags.
        sViewsWithIds = null;
    }

    public final android.widget.TextView textView19;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;
    private long mDirtyFlags = -1L;

    public Cell92ShoulisykCellBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two listener slots: 0 for the item, 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[1];
        this.textView19.setTag("3-3-1-1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both 0xa and 0xf, so this one bit refreshes both the listener and the
            // label.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 28 is recognised; any other id returns false.
            case 28:
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Slot 1 watches the view model; bit 0x2 falls in both masks used by executeBindings.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the item that executeBindings reads from the view model's item
                // field.
                return onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1 and id 30 sets 0x4; both fall only in mask 0xf, so they refresh the label but
     * not the click listener.
     */
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 30:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * A whole-object change on the view model (id 0) sets 0x2, the same bit as setting a new one.
     */
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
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
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemViewModelItemClick = null;
        java.lang.String itemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel item = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                    // The listener is read only for 0xa (view model or full refresh); a change to
                    // the item alone leaves it untouched.
                    if ((dirtyFlags & 0xaL) != 0 && itemViewModel != null) {
                        // read itemViewModel.itemClick
                        itemViewModelItemClick = itemViewModel.itemClick;
                    }

                    // Unlike the listener, the item and its label are read whenever any bit is
                    // dirty.
                    if (itemViewModel != null) {
                        // read itemViewModel.item
                        item = itemViewModel.item;
                    }
                    // Re-pointed on every such pass, including with null, so the slot follows the
                    // current item.
                    updateRegistration(0, item);


                    if (item != null) {
                        // read item.label
                        itemLabel = item.getLabel();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null view model, the listener passed here is null.
            this.mboundView0.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xf covers every bit, so each pass that gets here rewrites the label, which is null
            // if the item or the view model is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, itemLabel);
        }
    }

    @NonNull
    public static Cell92ShoulisykCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92ShoulisykCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Cell92ShoulisykCellBinding>inflate(inflater, com.drasaren.rqz.R.layout.cell_9_2_shoulisyk_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell92ShoulisykCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92ShoulisykCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_9_2_shoulisyk_cell, null, false), bindingComponent);
    }
    @NonNull
    public static Cell92ShoulisykCellBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92ShoulisykCellBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from cell_9_2_shoulisyk_cell before the constructor casts
        // its children.
        if (!"layout/cell_9_2_shoulisyk_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell92ShoulisykCellBinding(bindingComponent, view);
    }

}
