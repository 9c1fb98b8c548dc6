package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

/**
 * A single invitee cell that binds nothing from its view model.
 */
public class YaoQingRenYiGeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public YaoQingRenYiGeBinding(DataBindingComponent bindingComponent, View root) {
        // Nothing is observed: the view model is accepted but no view reads it.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 only marks a pass as pending; no view reads a value.
            mDirtyFlags = 0x1L;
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

    /**
     * Id 28 is accepted and reported as set, as on every row of a list (the list adapter refuses
     * a row whose binding returns false). Any other id is refused.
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

    // the layout binds nothing from the view model, so it is not kept
    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static YaoQingRenYiGeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static YaoQingRenYiGeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<YaoQingRenYiGeBinding>inflate(inflater, R.layout.yao_qing_ren_yi_ge, root, attachToRoot, bindingComponent);
    }

    public static YaoQingRenYiGeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static YaoQingRenYiGeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.yao_qing_ren_yi_ge, null, false), bindingComponent);
    }

    public static YaoQingRenYiGeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static YaoQingRenYiGeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from yao_qing_ren_yi_ge carries this tag; any other view throws.
        if (!"layout/yao_qing_ren_yi_ge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YaoQingRenYiGeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
