/*
 * Binds a BiaoDanItemViewModel to a swipe row layout whose FrameLayout holds two included child
 * layouts. Setting the view model, or a change notification from it or from its item, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads
 * item.realValue for the SwipeLayout, hands the same view model down to both child bindings and
 * flushes their pending bindings. Observer slot 0 tracks the current item model and slot 1 the
 * view model, so replacing either moves the observer to the new object.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.daimajia.swipe.SwipeLayout;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;

public class Cell131HomeBottonTodyCellSwipeBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that view index 1 (the FrameLayout) contains two included layouts, whose
     * bindings land at indices 2 and 3 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"cell_1_3_1_home_botton_tody_cell_common", "cell_0_3_lu_yin_alipay_di_dian"}, new int[]{2, 3}, new int[]{com.drasaren.rqz.R.layout.cell_1_3_1_home_botton_tody_cell_common, com.drasaren.rqz.R.layout.cell_0_3_lu_yin_alipay_di_dian});
        sViewsWithIds = null;
    }

    private BiaoDanItemViewModel mItemViewModel;
    private final SwipeLayout swipeLayout;
    private final FrameLayout frameLayout;
    private final Cell131HomeBottonTodyCellCommonBinding commonCellBinding;
    private final Cell03LuYinAlipayDiDianBinding alipayCellBinding;
    /**
     * Bit set of pending work: 0x1 item replaced or fully changed, 0x2 view model set or fully
     * changed, 0x4 item field 36 changed, 0x8 full invalidation. It starts at -1 so every mask
     * matches until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public Cell131HomeBottonTodyCellSwipeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves the two observer slots used with updateRegistration: slot 0 for the item
        // model, slot 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.swipeLayout = (SwipeLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.swipeLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.commonCellBinding = (Cell131HomeBottonTodyCellCommonBinding) bindings[2];
        this.alipayCellBinding = (Cell03LuYinAlipayDiDianBinding) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes initial values, even while
        // mItemViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // The included children are invalidated as well, because their pending work is flushed
        // from this binding's executeBindings.
        commonCellBinding.invalidateAll();
        alipayCellBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either included child has unflushed
        // changes.
        if (commonCellBinding.hasPendingBindings()) {
            return true;
        }
        if (alipayCellBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 28 belongs to this layout; any other id returns false and leaves
            // the binding untouched.
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves observer slot 1 from the previous view model to this one before storing it, so
        // later notifications from the old object no longer reach this binding.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (a change of every property) sets 0x1 and field 36 sets 0x4; any other field
     * returns false, so no rebind follows. Both bits reach the swipe binding but not the children.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemViewRealValue = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemView = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemItemView = itemViewModel.item;
                }
                // Re-registers slot 0 on the current item, or clears it when the view model or its
                // item is null, so item notifications keep matching whatever is bound now.
                updateRegistration(0, itemItemView);


                if (itemItemView != null) {
                    // read itemViewModel.item.realValue
                    itemItemViewRealValue = (String) itemItemView.getRealValue();
                }
        }
        // Mask 0xf takes every bit, so any change, even an item-only one, reapplies realValue; a
        // null view model or item passes null.
        if ((dirtyFlags & 0xfL) != 0) {
            Converters.bindOnSwipeChouBanShi(this.swipeLayout, itemItemViewRealValue);
        }
        // Mask 0xa is 0x2|0x8, so only a new view model or a full invalidation re-sets the
        // children. Example: item field 36 alone gives flags 0x4, and 0x4 & 0xa is 0, so the
        // children keep their model and only the swipe layout updates.
        if ((dirtyFlags & 0xaL) != 0) {
            this.commonCellBinding.setItemViewModel(itemViewModel);
            this.alipayCellBinding.setItemViewModel(itemViewModel);
        }
        // Children flush on every pass, whatever dirtyFlags holds, so their own pending changes
        // are applied together with this one.
        commonCellBinding.executePendingBindings();
        alipayCellBinding.executePendingBindings();
    }

    public static Cell131HomeBottonTodyCellSwipeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell131HomeBottonTodyCellSwipeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell131HomeBottonTodyCellSwipeBinding) DataBindingUtil.inflate(inflater, R.layout.cell_1_3_1_home_botton_tody_cell_swipe, root, attachToRoot, bindingComponent);
    }

    public static Cell131HomeBottonTodyCellSwipeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell131HomeBottonTodyCellSwipeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the root view's layout tag is checked
        // by bind.
        return bind(inflater.inflate(R.layout.cell_1_3_1_home_botton_tody_cell_swipe, null, false), bindingComponent);
    }

    public static Cell131HomeBottonTodyCellSwipeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell131HomeBottonTodyCellSwipeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker, otherwise a RuntimeException is thrown, so
        // views inflated from another layout are rejected.
        if (!"layout/cell_1_3_1_home_botton_tody_cell_swipe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell131HomeBottonTodyCellSwipeBinding(bindingComponent, view);
    }
}
