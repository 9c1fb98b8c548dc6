/*
 * Binds a cell layout with an edit field and three text views that are looked up by id only; no
 * binding expression writes to any of them. It keeps one observer slot and a dirty-flag word and
 * answers setVariable for id 28. Its executeBindings only takes and clears the pending flags. The
 * static inflate and bind methods check the root tag and build the instance.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.views.WGTextView;

public class Cell92XingliLianxirentianjiaBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All four child views are listed by id, so mapBindings puts them at slots 1 to 4 and none
        // needs a binding tag; the root is slot 0.
        sViewsWithIds.put(R.id.textView116, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.textView117, 3);
        sViewsWithIds.put(R.id.textView219, 4);
    }
    @NonNull
    public final EditText editText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textView116;
    @NonNull
    public final WGTextView textView117;
    @NonNull
    public final TextView textView219;

    // bit mask of the bindings that still have to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public Cell92XingliLianxirentianjiaBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One observer slot, slot 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag, already checked in bind, is cleared here; setRootTag then records
        // this binding on the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        this.textView116 = (TextView) bindings[1];
        this.textView117 = (WGTextView) bindings[3];
        this.textView219 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; since executeBindings binds nothing, it only
                // makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, whether by invalidateAll or by a view-model notification
        // on slot 0.
        synchronized(this) {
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
        // Id 28 returns true without storing the object; any other id returns false.
        case 28 :
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // not used, ignore
    }
    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object notification (id 0) on slot 0 sets 0x1 and returns true; other slots or
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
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
        // The pending flags are swapped out under the lock and cleared; no view is updated from
        // them, so the pass only resets hasPendingBindings to false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Cell92XingliLianxirentianjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliLianxirentianjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Cell92XingliLianxirentianjiaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_9_2_xingli_lianxirentianjia, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell92XingliLianxirentianjiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliLianxirentianjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the root to bind, which rejects it unless
        // its tag matches this layout.
        return bind(inflater.inflate(R.layout.cell_9_2_xingli_lianxirentianjia, null, false), bindingComponent);
    }
    @NonNull
    public static Cell92XingliLianxirentianjiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliLianxirentianjiaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's binding tag makes bind throw, so a root from
        // another layout cannot be bound here.
        if (!"layout/cell_9_2_xingli_lianxirentianjia_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell92XingliLianxirentianjiaBinding(bindingComponent, view);
    }
}
