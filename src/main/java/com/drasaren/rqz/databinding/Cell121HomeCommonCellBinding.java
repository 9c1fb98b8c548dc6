/*
 * Binds a BiaoDanItemViewModel to a LinearLayout root holding three child views found by id; its
 * only binding sets the view model's itemClick field as the root's click listener.
 * setItemViewModel and the view model's change callbacks set flag 0 and request a rebind, and
 * invalidateAll sets flag 1. executeBindings clears the flags and, when either is set, re-reads
 * itemClick and applies it. The static inflate and bind methods create instances from the layout.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell121HomeCommonCellBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // None of the three child views has a binding expression, so they are located by id and
        // stored at indexes 1 to 3; index 0 is the root.
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.textView166, 2);
        sViewsWithIds.put(R.id.textView174, 3);
    }
    private final android.widget.LinearLayout rootLayout;
    public final com.drasaren.views.WGTextView textView166;
    public final android.widget.TextView textView174;
    public final android.widget.TextView textView3;
    private BiaoDanItemViewModel mItemViewModel;

    
    /**
     * Starts all-ones; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public Cell121HomeCommonCellBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        // 4 is the root plus the three child views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        
        this.textView166 = (com.drasaren.views.WGTextView) bindings[2];
        this.textView174 = (android.widget.TextView) bindings[3];
        this.textView3 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) alone is enough because the only mask in executeBindings, 0x3, includes
            // it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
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
        // Observes the new view model in slot 0, so its notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        // Only field id 0 triggers a rebind; any other field id returns false, so a change
        // reported under another id does not refresh the click listener.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        android.view.View.OnClickListener itemViewModelItemClickAndroidViewViewOnClickListener = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // 0x3 covers both flags, so this guard and the one below pass whenever anything is dirty.
        if ((dirtyFlags & 0x3L) != 0) {



                // itemClick is read as a field, not through a getter, and is not observed by
                // itself; a new value is applied only on the next pass after a flagged change.
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClickAndroidViewViewOnClickListener = itemViewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener, from a null view model or a null itemClick, is passed to
            // setOnClickListener unchanged.
            this.rootLayout.setOnClickListener(itemViewModelItemClickAndroidViewViewOnClickListener);
        }
    }

    public static Cell121HomeCommonCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell121HomeCommonCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell121HomeCommonCellBinding) DataBindingUtil.inflate(inflater, R.layout.cell_1_2_1_home_common_cell, root, attachToRoot, bindingComponent);
    }

    public static Cell121HomeCommonCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell121HomeCommonCellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the returned
        // root has no parent yet.
        return bind(inflater.inflate(R.layout.cell_1_2_1_home_common_cell, null, false), bindingComponent);
    }

    public static Cell121HomeCommonCellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell121HomeCommonCellBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, with a RuntimeException that
        // shows the tag found.
        if (!"layout/cell_1_2_1_home_common_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell121HomeCommonCellBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
