/*
 * Binds a dropdown row layout, exposing its root, a Spinner and a TextView, but binds no data to
 * them. setVariable accepts the itemViewModel variable, setItemViewModel discards it and
 * getItemViewModel returns null, so setting the variable has no effect. The static inflate and
 * bind methods construct the binding, and executeBindings only clears the dirty flags.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell45TianjialianxirenXialaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both child views are found by id: the spinner goes to index 1 and the label to index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 1);
        sViewsWithIds.put(R.id.textView51, 2);
    }
    // views
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.TextView textView51;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public Cell45TianjialianxirenXialaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's lookup tag is cleared; the children are mapped by id, so their tags are
        // left as they are.
        this.mboundView0.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[1];
        this.textView51 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        switch (variableId) {
            // itemViewModel is accepted but not used by this layout
            case 28 :
                return true;
        }
        return variableSet;
    }

    /**
     * Ignores its argument: no field stores the model and no view reads it.
     */
    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
    }
    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        // Returns null whatever was passed to the setter.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, sets the dirty bit and asks for a rebind.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
    }
    public static Cell45TianjialianxirenXialaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenXialaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Cell45TianjialianxirenXialaBinding>inflate(inflater, R.layout.cell_4_5_tianjialianxiren_xiala, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell45TianjialianxirenXialaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenXialaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; attaching the root is up to the caller.
        return bind(inflater.inflate(R.layout.cell_4_5_tianjialianxiren_xiala, null, false), bindingComponent);
    }
    @NonNull
    public static Cell45TianjialianxirenXialaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenXialaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, before any casts run.
        if (!"layout/cell_4_5_tianjialianxiren_xiala_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell45TianjialianxirenXialaBinding(bindingComponent, view);
    }
}
