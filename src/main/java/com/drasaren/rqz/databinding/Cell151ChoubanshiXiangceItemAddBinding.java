/*
 * Binds the itemClick listener of a BiaoDanItemViewModel to the add view of a small list cell. It
 * uses one observer slot (0) on the view model and two dirty bits, so setting the view model, a
 * whole-object change on it, or invalidateAll all lead executeBindings to reapply the listener.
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

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.views.WGTextView;

public class Cell151ChoubanshiXiangceItemAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private BiaoDanItemViewModel mItemViewModel;
    private final LinearLayout rootLayout;
    private final WGTextView addView;
    /**
     * Bits: 0x1 view model set or fully changed, 0x2 full invalidation. It starts at -1 and is set
     * to 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public Cell151ChoubanshiXiangceItemAddBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, used only for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addView = (WGTextView) bindings[1];
        // addView keeps a non-null tag after mapping, unlike the root layout.
        this.addView.setTag("15-0-0-1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only variable id 28 is accepted; any other id returns false.
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Slot 0 moves to the new view model (or is cleared for null) before it is stored, so only
        // the current object's notifications set 0x1.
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
     * Only field id 0 sets 0x1; any other field id returns false and schedules nothing.
     */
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
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        android.view.View.OnClickListener itemViewModelItemClick = null;

        // Mask 0x3 covers both bits, so every pass with any pending bit rereads itemClick; with a
        // null view model the listener becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setOnClickListener also marks addView clickable, even when the listener passed
            // is null.
            this.addView.setOnClickListener(itemViewModelItemClick);
        }
    }

    public static Cell151ChoubanshiXiangceItemAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell151ChoubanshiXiangceItemAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell151ChoubanshiXiangceItemAddBinding) DataBindingUtil.inflate(inflater, R.layout.cell_15_1_choubanshi_xiangce_item_add, root, attachToRoot, bindingComponent);
    }

    public static Cell151ChoubanshiXiangceItemAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell151ChoubanshiXiangceItemAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so bind checks the root tag.
        return bind(inflater.inflate(R.layout.cell_15_1_choubanshi_xiangce_item_add, null, false), bindingComponent);
    }

    public static Cell151ChoubanshiXiangceItemAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell151ChoubanshiXiangceItemAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker, otherwise a RuntimeException is thrown.
        if (!"layout/cell_15_1_choubanshi_xiangce_item_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell151ChoubanshiXiangceItemAddBinding(bindingComponent, view);
    }
}
