/*
 * Binds the cell_9_2_save_button layout, a root LinearLayout holding one Button, to a
 * BiaoDanItemViewModel whose itemClick2 listener becomes the button's click handler.
 * setItemViewModel, or setVariable with id 28, stores the model, observes it on slot 0, sets flag
 * 1 in mDirtyFlags and requests a rebind. executeBindings later snapshots the flags under the lock
 * and applies the listener. A field-0 change notified by the observed model also sets flag 1, so a
 * replaced itemClick2 is picked up on the next pass.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell92SaveButtonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Flag 1 means the item view model or its whole-object state changed, and flag 2 comes from
     * invalidateAll; executeBindings acts when dirtyFlags & 3 is nonzero.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final Button mboundView1;

    static {
        sIncludes = null;
        // No view is looked up by id; both views are found through the binding tags mapBindings
        // reads, which is why the button has no public field.
        sViewsWithIds = null;
    }

    public Cell92SaveButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // The button's tag is cleared after mapping, so it keeps no tag from the layout.
        this.mboundView1.setTag(null);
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

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves observation of slot 0 to the new model, dropping any previous one; with null
        // nothing is observed.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners of this binding are told that variable 28 changed before the rebind is
        // requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the binding dirty; any other notified property returns false and
     * leaves the button unchanged.
     */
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

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener itemClick2Callback2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BiaoDanItemViewModel itemViewModel = this.mItemViewModel;
        // With a null model the listener resolves to null, so setItemViewModel(null) followed by a
        // rebind removes the click handler. Example: after setItemViewModel(vm), dirtyFlags is 1,
        // 1 & 3 is nonzero, and the button gets vm.itemClick2.
        if ((dirtyFlags & 3) == 0 || itemViewModel == null) {
            itemClick2Callback2 = null;
        } else {
            itemClick2Callback2 = itemViewModel.itemClick2;
        }
        // The listener is reapplied only when flag 1 or 2 was set, so a pass with neither pending
        // leaves the button's handler as it was.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(itemClick2Callback2);
        }
    }

    public static Cell92SaveButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
     * true.
     */
    public static Cell92SaveButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell92SaveButtonBinding) DataBindingUtil.inflate(inflater, R.layout.cell_9_2_save_button, root, attachToRoot, bindingComponent);
    }

    public static Cell92SaveButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind, so the layout tag check still applies.
     */
    public static Cell92SaveButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_9_2_save_button, null, false), bindingComponent);
    }

    public static Cell92SaveButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag layout/cell_9_2_save_button_0; any other tag, or none, gives a
     * RuntimeException naming the tag found.
     */
    public static Cell92SaveButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cell_9_2_save_button_0".equals(view.getTag())) {
            return new Cell92SaveButtonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
