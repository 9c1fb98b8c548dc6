/*
 * Wraps an inflated cell_7_2_9_gerenzhongxin layout, looking up its root LinearLayout and three
 * id'd views once so callers can reach them as public fields. Instances come from inflate or bind,
 * which check the root's layout tag before calling the constructor. The constructor maps the
 * views, then invalidateAll marks the binding dirty and requests a rebind. The item view model
 * variable is accepted by setVariable but not stored, and executeBindings only clears the dirty
 * flags, so no view content is pushed from data here.
 */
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

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.views.WGTextView;

public class Cell729GerenzhongxinBinding extends ViewDataBinding {
    /**
     * sIncludes is null because no included layouts are mapped; sViewsWithIds maps each view id to
     * its slot in the array mapBindings returns, slots 1 to 3, leaving slot 0 for the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bit mask, read and written only inside synchronized(this): invalidateAll sets it to 2,
     * a field-0 change on observable slot 0 ORs in 1, and any nonzero value counts as pending.
     */
    private long mDirtyFlags;
    public final WGTextView button;
    private final LinearLayout mboundView0;
    public final WGTextView textView131;
    public final TextView textView6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView131, 1);
        sViewsWithIds.put(R.id.textView6, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public Cell729GerenzhongxinBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, the local field id 0 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 4 is the slot count: the root at index 0 plus the three id'd views at indexes 1 to 3,
        // matching sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button = (WGTextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag held the layout name that bind checked; it is cleared once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.textView131 = (WGTextView) bindings[1];
        this.textView6 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for id 28 without storing or using the value; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 28:
                return true;
            default:
                return false;
        }
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return null;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Clears the pending flags under the lock; no view is updated, so a rebind only makes
     * hasPendingBindings return false again.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static Cell729GerenzhongxinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
     * true.
     */
    public static Cell729GerenzhongxinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell729GerenzhongxinBinding) DataBindingUtil.inflate(inflater, R.layout.cell_7_2_9_gerenzhongxin, root, attachToRoot, bindingComponent);
    }

    public static Cell729GerenzhongxinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind, so the same layout tag check applies.
     */
    public static Cell729GerenzhongxinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_7_2_9_gerenzhongxin, null, false), bindingComponent);
    }

    public static Cell729GerenzhongxinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag layout/cell_7_2_9_gerenzhongxin_0; any other tag, or none, gives
     * a RuntimeException naming the tag found.
     */
    public static Cell729GerenzhongxinBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cell_7_2_9_gerenzhongxin_0".equals(view.getTag())) {
            return new Cell729GerenzhongxinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
