/*
 * Binds a row layout containing a button to a BiaoDanItemViewModel, using only its itemClick
 * listener. The same listener is set on button22 and on the root LinearLayout, so tapping either
 * one runs it. The dirty bits record whether the view model was set or changed (0x1) or everything
 * was invalidated (0x2). executeBindings reapplies the listener when either bit is set. textView19
 * carries no binding and is only exposed for direct use.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell0DaixingliBukegaiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button button22;
    /**
     * Captured by id through sViewsWithIds and never written by executeBindings.
     */
    public final TextView textView19;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * 0x1 means the view model was set or changed, 0x2 means a full invalidate; the constructor
     * replaces -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Puts textView19 in slot 2 so mapBindings captures it even without an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView19, 2);
    }

    /**
     * One observable slot, the view model in slot 0; three binding slots: root 0, button22 1,
     * textView19 2.
     */
    public Cell0DaixingliBukegaiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.button22 = (Button) bindings[1];
        this.button22.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.textView19 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Moves the change listener onto the new view model and sets 0x1, so the next pass re-reads
     * itemClick.
     */
    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 triggers a rebind. Because itemClick is read as a plain field, a newly
     * assigned listener appears only after such a notification or another setItemViewModel call.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets later changes schedule their own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemItemClick = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // With a null view model the listener stays null, so both views lose any listener set
        // earlier.
        if ((dirtyFlags & 0x3L) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemItemClick = itemViewModel.itemClick;
                }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run under the same mask, so the button and the root always carry the
            // same listener.
            this.button22.setOnClickListener(itemItemClick);
            this.mboundView0.setOnClickListener(itemItemClick);
        }
    }

    @NonNull
    public static Cell0DaixingliBukegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell0DaixingliBukegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Cell0DaixingliBukegaiBinding) DataBindingUtil.<Cell0DaixingliBukegaiBinding>inflate(inflater, R.layout.cell_0_daixingli_bukegai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Cell0DaixingliBukegaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell0DaixingliBukegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_0_daixingli_bukegai, null, false), bindingComponent);
    }

    @NonNull
    public static Cell0DaixingliBukegaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag; the exception message includes the
     * tag found.
     */
    @NonNull
    public static Cell0DaixingliBukegaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/cell_0_daixingli_bukegai_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell0DaixingliBukegaiBinding(bindingComponent, view);
    }
}
