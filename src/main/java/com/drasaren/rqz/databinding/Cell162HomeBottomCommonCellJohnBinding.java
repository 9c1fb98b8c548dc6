/*
 * Holds references to the views of a row layout, found by id and bound to no data: an ImageView,
 * five TextViews and two WGTextViews under a LinearLayout root. It keeps the usual dirty-flag
 * cycle. The constructor's invalidation sets 0x2, a whole-object change reported for slot 0 sets
 * 0x1, and executeBindings only clears the flags. The itemViewModel accessors accept a value but
 * keep nothing, and every view except the root is exposed as a public final field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.views.WGTextView;

public class Cell162HomeBottomCommonCellJohnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores each view with one of these ids at the index given here, 1 to 8, and
        // the constructor reads the views back from the same indices; index 0 is the root.
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.textView30, 2);
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.textView50, 5);
        sViewsWithIds.put(R.id.textView13, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.textView18, 8);
    }
    // views
    @NonNull
    public final ImageView imageView11;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final WGTextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final WGTextView textView30;
    @NonNull
    public final TextView textView50;

    /**
     * Bit 0x2 is a full rebind and 0x1 a slot 0 change; since executeBindings applies nothing, the
     * bits only affect hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public Cell162HomeBottomCommonCellJohnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        
        super(bindingComponent, root, 1);
        // The 9 is the root plus the eight ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView11 = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's marker tag is cleared, because the other eight views were located by id
        // and not by tag.
        this.rootLayout.setTag(null);
        this.textView11 = (TextView) bindings[3];
        this.textView12 = (WGTextView) bindings[4];
        this.textView13 = (TextView) bindings[6];
        this.textView15 = (TextView) bindings[7];
        this.textView18 = (TextView) bindings[8];
        this.textView30 = (WGTextView) bindings[2];
        this.textView50 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 keeps hasPendingBindings true until the first executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns false only after executeBindings has zeroed the flags and nothing has set
            // them again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Id 28 is accepted and reported as set, but the value is not kept; other ids return
            // false.
            case 28 :
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // the layout binds nothing from this variable
    }
    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        // Always null, because setItemViewModel stores no reference.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only case handled; any other slot returns false and requests no
                // rebind.
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
        switch (fieldId) {
            // A whole-object change, field id 0, sets bit 0x1 and returns true so the base class
            // schedules a pass.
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
            // The whole pass is this clearing of the flags under the lock, and that alone makes
            // hasPendingBindings false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static Cell162HomeBottomCommonCellJohnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell162HomeBottomCommonCellJohnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching when attachToRoot is true.
        return DataBindingUtil.<Cell162HomeBottomCommonCellJohnBinding>inflate(inflater, com.drasaren.rqz.R.layout.cell_1_6_2_home_bottom_common_cell_john, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell162HomeBottomCommonCellJohnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell162HomeBottomCommonCellJohnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_1_6_2_home_bottom_common_cell_john, null, false), bindingComponent);
    }
    @NonNull
    public static Cell162HomeBottomCommonCellJohnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell162HomeBottomCommonCellJohnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root lacking this marker tag, including a null tag, fails with RuntimeException
        // before the constructor runs.
        if (!"layout/cell_1_6_2_home_bottom_common_cell_john_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell162HomeBottomCommonCellJohnBinding(bindingComponent, view);
    }
}
