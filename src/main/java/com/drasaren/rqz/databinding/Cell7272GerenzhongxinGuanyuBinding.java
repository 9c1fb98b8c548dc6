package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.R;

/**
 * The about page of the personal centre: the app's name and build, which its fragment sets. It
 * binds nothing.
 */
public class Cell7272GerenzhongxinGuanyuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_name, 1);
        sViewsWithIds.put(R.id.build, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final TextView appName;
    public final TextView build;

    private long mDirtyFlags = -1;

    public Cell7272GerenzhongxinGuanyuBinding(DataBindingComponent bindingComponent, View root) {
        // Nothing is observed: the layout declares no variables.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appName = (TextView) bindings[1];
        this.build = (TextView) bindings[2];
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
     * The layout has no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        return false;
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

    public static Cell7272GerenzhongxinGuanyuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell7272GerenzhongxinGuanyuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Cell7272GerenzhongxinGuanyuBinding>inflate(inflater, R.layout.cell_7_2_7_2_gerenzhongxin_guanyu, root, attachToRoot, bindingComponent);
    }

    public static Cell7272GerenzhongxinGuanyuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell7272GerenzhongxinGuanyuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_7_2_7_2_gerenzhongxin_guanyu, null, false), bindingComponent);
    }

    public static Cell7272GerenzhongxinGuanyuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell7272GerenzhongxinGuanyuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from cell_7_2_7_2_gerenzhongxin_guanyu carries this tag; any other view throws.
        if (!"layout/cell_7_2_7_2_gerenzhongxin_guanyu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell7272GerenzhongxinGuanyuBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
