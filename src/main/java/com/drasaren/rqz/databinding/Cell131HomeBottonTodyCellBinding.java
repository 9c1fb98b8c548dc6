/*
 * Binds a cell whose FrameLayout root holds two included layouts, passing one BiaoDanItemViewModel
 * down to both child bindings and setting the model's itemClick listener on the root. Only the
 * view model itself is watched: a new value or a whole-object change sets a dirty bit, and
 * executeBindings hands the model to the children and then flushes them. invalidateAll and
 * hasPendingBindings also reach both children, so the three bindings refresh and report pending
 * work together.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell131HomeBottonTodyCellBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the layout's three views; the includes sit under view 0, the root, and their
        // bindings go to slots 1 and 2 with the listed layout ids, in the same order as the names.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cell_1_3_1_home_botton_tody_cell_common", "cell_0_3_lu_yin_alipay_di_dian"},
            new int[] {1, 2},
            new int[] {R.layout.cell_1_3_1_home_botton_tody_cell_common, R.layout.cell_0_3_lu_yin_alipay_di_dian});
        // No views here are looked up by id.
        sViewsWithIds = null;
    }
    // views
    private final Cell131HomeBottonTodyCellCommonBinding mboundView0;
    private final android.widget.FrameLayout mboundView01;
    private final Cell03LuYinAlipayDiDianBinding mboundView02;
    // variables
    private BiaoDanItemViewModel mItemViewModel;

    public Cell131HomeBottonTodyCellBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slots 1 and 2 hold the bindings of the included layouts rather than plain views.
        this.mboundView0 = (Cell131HomeBottonTodyCellCommonBinding) bindings[1];
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (Cell03LuYinAlipayDiDianBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the children are invalidated as well so their own
                // views are redone on the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with outstanding work makes this binding pending even when its own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 28 is itemViewModel here as well; any other id returns false.
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves the listener in slot 0 to the new model so its changes reach onChangeItemViewMode.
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
        // Only a whole-object change, field id 0, is tracked; it sets the same bit as
        // setItemViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock so a change during the pass sets new bits and
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        android.view.View.OnClickListener itemViewModelItemClick = null;

        // 0x3 matches either the view-model bit or the full-refresh bit; a null view model leaves
        // the listener null, which clears the root's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemViewModel != null) {
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both children receive the same view model, so a new model reaches the whole cell in
            // one pass.
            this.mboundView0.setItemViewModel(itemViewModel);
            this.mboundView01.setOnClickListener(itemViewModelItemClick);
            this.mboundView02.setItemViewModel(itemViewModel);
        }
        // Runs even when no bits were set here, so pending changes inside either child are applied
        // during the parent's pass.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public static Cell131HomeBottonTodyCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Without a binding component the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell131HomeBottonTodyCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell131HomeBottonTodyCellBinding) DataBindingUtil.inflate(inflater, R.layout.cell_1_3_1_home_botton_tody_cell, root, attachToRoot, bindingComponent);
    }
    public static Cell131HomeBottonTodyCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell131HomeBottonTodyCellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and bound directly through bind.
        return bind(inflater.inflate(R.layout.cell_1_3_1_home_botton_tody_cell, null, false), bindingComponent);
    }
    public static Cell131HomeBottonTodyCellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell131HomeBottonTodyCellBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException
        // naming the tag it found.
        if (!"layout/cell_1_3_1_home_botton_tody_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell131HomeBottonTodyCellBinding(bindingComponent, view);
    }
}
