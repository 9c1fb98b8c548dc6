/*
 * Binds a row layout holding a label and a RecyclerView to a BiaoDanItemViewModel, and fills the
 * list from the view model's item and that item's itemsOfItemView. Setting the view model, or an
 * observed change to the view model, its item or that list, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, walks view model to item to list
 * again, re-registers an observer on each link, and rebuilds the adapter. The layout manager is
 * installed only on a full invalidation, which the constructor triggers.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class Cell151FabucoufenziYaoqingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with this id at index 2 of its result, and the constructor
        // reads textView130 back from that index.
        sViewsWithIds.put(R.id.textView130, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textView130;
    @NonNull
    public final RecyclerView yaoqingren;
    // variables
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Bit 0x1 marks a list change or item field 29, 0x2 the item, 0x4 the view model and 0x8 a
     * full rebind; the initial -1 is overwritten with 0x8 by the constructor.
     */
    private long mDirtyFlags = -1L;

    public Cell151FabucoufenziYaoqingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        
        // Three observer slots: 0 for the list, 1 for the item and 2 for the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView130 = (TextView) bindings[2];
        this.yaoqingren = (RecyclerView) bindings[1];
        this.yaoqingren.setTag(null);
        setRootTag(root);
        // Bit 0x8 makes the first pass install the layout manager as well as the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // 28 is the id accepted for itemViewModel; any other id changes nothing and returns
            // false.
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // Moves slot 2 to the new view model, so the old one no longer marks this binding dirty;
        // null only stops observing.
        updateRegistration(2, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass rebuilds the adapter but keeps the layout
            // manager.
            mDirtyFlags |= 0x4L;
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
            case 0 :
                return onChangeItemsOfItemV((ObservableList<BiaoDanItemViewModel>) object, fieldId);
            case 1 :
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsOfItemV(ObservableList<BiaoDanItemViewModel> ItemsOfItemV, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled for the list, and it shares bit 0x1 with item field 29
            // because both lead to the same adapter reset.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
                        mDirtyFlags |= 0x4L;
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
            // Copying and clearing the flags under the lock lets a change that arrives mid-pass
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<BiaoDanItemViewModel> javaLangObjectNullBiaoDanItemViewModelNullItemViewSelectorItemViewModel1 = null;
        android.databinding.ObservableList<BiaoDanItemViewModel> ItemsOfItemV = null;
        BiaoDanItemViewModel ItemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel ItemItemViewItemView = null;

        // Mask 0xf covers all four bits. With a null view model, the selector and the item both
        // stay null, and updateRegistration(1, null) drops the old item's observer.
        if ((dirtyFlags & 0xfL) != 0) {

                if (ItemViewModel != null) {
                    // read ItemViewModel.multipleItemViews
                    javaLangObjectNullBiaoDanItemViewModelNullItemViewSelectorItemViewModel1 = ItemViewModel.multipleItemViews;
                    // read ItemViewModel.item
                    ItemItemViewItemView = ItemViewModel.item;
                }
                // observe ItemViewModel.item
                updateRegistration(1, ItemItemViewItemView);


                if (ItemItemViewItemView != null) {
                    // read ItemViewModel.item.itemsOfItemView
                    ItemsOfItemV = ItemItemViewItemView.itemsOfItemView;
                }
                // Slot 0 is pointed at the current list, or cleared with null when there is no
                // item, so a list that is no longer shown stops dirtying this binding.
                updateRegistration(0, ItemsOfItemV);
        }
        // Only invalidateAll sets 0x8, so data changes never recreate the layout manager.
        if ((dirtyFlags & 0x8L) != 0) {
            // horizontal list
            BindingRecyclerViewAdapters.setLayoutManager(this.yaoqingren, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after setItemViewModel, dirtyFlags is 0x4; 0x4 & 0xf is nonzero, so this
            // call runs with the new selector and list, while 0x4 & 0x8 is zero and the layout
            // manager stays; no item ids are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.yaoqingren, BindingCollectionAdapters.toItemViewArg(javaLangObjectNullBiaoDanItemViewModelNullItemViewSelectorItemViewModel1), ItemsOfItemV, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds)null);
        }
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true.
        return DataBindingUtil.<Cell151FabucoufenziYaoqingBinding>inflate(inflater, com.drasaren.rqz.R.layout.cell_15_1_fabucoufenzi_yaoqing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_15_1_fabucoufenzi_yaoqing, null, false), bindingComponent);
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this marker tag, including one with a null tag, fails with
        // RuntimeException.
        if (!"layout/cell_15_1_fabucoufenzi_yaoqing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell151FabucoufenziYaoqingBinding(bindingComponent, view);
    }
}
