/*
 * Binds a row of two buttons to a BiaoDanItemViewModel and gives each button one of the model's
 * click listeners. A setter or a change event from the observed model sets a dirty bit and asks
 * for a rebind. executeBindings then takes and clears the bits under the object's lock and, when
 * 0x1 or 0x2 is set, sets itemClick1 and itemClick2 on the two buttons. The inflate and bind
 * helpers build the binding from the cell_12_6_fabufenxiang_bottom_tupian layout.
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

/**
 * The two buttons under the event to share: save goes to itemClick1, publish to itemClick2.
 */
public class Cell126FabufenxiangBottomTupianBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings finds the three views only through their layout tags, with no
     * included layouts or id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;

    // variables
    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    public Cell126FabufenxiangBottomTupianBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, holds the view model.
        super(bindingComponent, root, 1);
        // 3 is the count of tagged views, so bindings holds indices 0 to 2: the root and the two
        // buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view is now held in a field, so its binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 is the full rebind; the mask 0x3 in executeBindings covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the first invalidateAll, a setter or a change event, means
            // a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 28 is the itemViewModel variable; any other id is refused with false.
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

    /**
     * Null is accepted; the next pass then clears both listeners.
     */
    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves observation slot 0 to the new model; a null model only unregisters.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 28 changed, then asks for the rebind that
        // sets the new listeners.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class the change was taken; other field ids return false
     * because the listeners are only reread whole.
     */
    private boolean onChangeItemViewModel(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change, so the listeners are read again.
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
        // Reading and clearing under one lock means bits set by a setter during this pass are kept
        // for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener itemViewModelItemClick1 = null;
        View.OnClickListener itemViewModelItemClick2 = null;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // Example: setItemViewModel leaves 0x1, and 0x1 & 0x3 = 1, so both listeners are reread;
        // invalidateAll leaves 0x2, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the listeners null, clearing earlier ones.
            if (itemViewModel != null) {
                // read itemViewModel.itemClick1
                itemViewModelItemClick1 = itemViewModel.itemClick1;
                // read itemViewModel.itemClick2
                itemViewModelItemClick2 = itemViewModel.itemClick2;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(itemViewModelItemClick1);
            this.mboundView2.setOnClickListener(itemViewModelItemClick2);
        }
    }

    public static Cell126FabufenxiangBottomTupianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell126FabufenxiangBottomTupianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Cell126FabufenxiangBottomTupianBinding>inflate(inflater, R.layout.cell_12_6_fabufenxiang_bottom_tupian, root, attachToRoot, bindingComponent);
    }

    public static Cell126FabufenxiangBottomTupianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and goes
     * through bind for the tag check.
     */
    public static Cell126FabufenxiangBottomTupianBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_12_6_fabufenxiang_bottom_tupian, null, false), bindingComponent);
    }

    public static Cell126FabufenxiangBottomTupianBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell126FabufenxiangBottomTupianBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from cell_12_6_fabufenxiang_bottom_tupian carries this tag; any other view throws.
        if (!"layout/cell_12_6_fabufenxiang_bottom_tupian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell126FabufenxiangBottomTupianBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
