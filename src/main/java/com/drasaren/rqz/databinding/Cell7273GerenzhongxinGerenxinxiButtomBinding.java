/*
 * Binds a one-button row layout to a BiaoDanItemViewModel by putting the view model's itemClick
 * listener on the button. Calling setItemViewModel, or an observable change on that model, sets
 * bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2. Each rebind request then leads to
 * executeBindings, which takes and clears the flags under the lock and applies the listener when
 * either bit is set. Every static inflate and bind method ends in the constructor, which maps the
 * views and schedules the first bind.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;

public class Cell7273GerenzhongxinGerenxinxiButtomBinding extends ViewDataBinding  {

    /**
     * With no included layouts and no id table, mapBindings finds only the views that carry
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button button2;
    // variables
    private BiaoDanItemViewModel mItemViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public Cell7273GerenzhongxinGerenxinxiButtomBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects; slot 0 holds the view model, which
        // setItemViewModel registers.
        super(bindingComponent, root, 1);
        // Fills an array of 2 views, with the root at index 0 and the button at index 1; their
        // binding tags are cleared on the next lines.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.button2 = (android.widget.Button) bindings[1];
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies inside the 0x3 mask in executeBindings,
                // so the next pass sets the listener even when no view model has been set, leaving
                // it null.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
    	// Moves the observer in slot 0 to the new model, so its later changes reach onFieldChange
    	// with localFieldId 0.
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
    /**
     * Field id 0 means the whole model changed and sets 0x1; other field ids return false, since
     * no bound value depends on a single property.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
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
        // Snapshot and clear under the lock: a flag set while this pass runs stays in mDirtyFlags
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data extraction
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        android.view.View.OnClickListener itemViewModelItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the listener null, so setting it removes any earlier click
            // listener from the button.
            if (itemViewModel != null) {
                // read itemViewModel.itemClick
                itemViewModelItemClickAndroidViewViewOnClickListener = itemViewModel.itemClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button2.setOnClickListener(itemViewModelItemClickAndroidViewViewOnClickListener);
        }
    }

    public static Cell7273GerenzhongxinGerenxinxiButtomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Cell7273GerenzhongxinGerenxinxiButtomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (Cell7273GerenzhongxinGerenxinxiButtomBinding)android.databinding.DataBindingUtil.inflate(inflater, com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_buttom, root, attachToRoot, bindingComponent);
    }

    public static Cell7273GerenzhongxinGerenxinxiButtomBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Cell7273GerenzhongxinGerenxinxiButtomBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_buttom, null, false), bindingComponent);
    }

    public static Cell7273GerenzhongxinGerenxinxiButtomBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Cell7273GerenzhongxinGerenxinxiButtomBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected tag and is refused with a
        // RuntimeException before any mapping.
        if (!"layout/cell_7_2_7_3_gerenzhongxin_gerenxinxi_buttom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell7273GerenzhongxinGerenxinxiButtomBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: itemViewModel
        0x2L: invalidate all
    flag mapping end*/
}
