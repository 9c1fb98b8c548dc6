package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.TianJiaLianXiRen.RQZ_1_TianJiaLianXiRenViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * Binds the xml_rqz_4_5_tianjialianxiren page to an RQZ_1_TianJiaLianXiRenViewModel: its items in
 * the list, each with the layout multipleItemViews picks.
 */
public class XmlRqz45TianjialianxirenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final RecyclerView list;
    private final LinearLayout mboundView0;
    // variables
    private RQZ_1_TianJiaLianXiRenViewModel mViewModel;

    // bit 0: items list changed, bit 1: view model set, bit 2: initial bind
    private long mDirtyFlags = -1;

    public XmlRqz45TianjialianxirenBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot: 0 holds the items list, registered in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so the full pass also covers the list and view model.
            mDirtyFlags = 0x4L;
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

    /**
     * 45 is the viewModel variable; any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 45 :
                setViewModel((RQZ_1_TianJiaLianXiRenViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(RQZ_1_TianJiaLianXiRenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public RQZ_1_TianJiaLianXiRenViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewModel((ObservableList<BiaoDanItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemsViewModel(ObservableList<BiaoDanItemViewModel> ItemsViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field RQZ_1_TianJiaLianXiRenViewModel.multipleItemViews
        ItemViewSelector<BiaoDanItemViewModel> viewModelMultipleItemViews = null;
        // field RQZ_1_TianJiaLianXiRenViewModel.items
        ObservableList<BiaoDanItemViewModel> viewModelItems = null;
        RQZ_1_TianJiaLianXiRenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the adapter gets a null list and a null selector (no rows).
            if (viewModel != null) {
                // read viewModel.multipleItemViews
                viewModelMultipleItemViews = viewModel.multipleItemViews;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Moves the list listener from the previous list to the current one.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full pass sets the layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(viewModelMultipleItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static XmlRqz45TianjialianxirenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static XmlRqz45TianjialianxirenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XmlRqz45TianjialianxirenBinding>inflate(inflater, R.layout.xml_rqz_4_5_tianjialianxiren, root, attachToRoot, bindingComponent);
    }

    public static XmlRqz45TianjialianxirenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static XmlRqz45TianjialianxirenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xml_rqz_4_5_tianjialianxiren, null, false), bindingComponent);
    }

    public static XmlRqz45TianjialianxirenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static XmlRqz45TianjialianxirenBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from xml_rqz_4_5_tianjialianxiren carries this tag; any other view throws.
        if (!"layout/xml_rqz_4_5_tianjialianxiren_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz45TianjialianxirenBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
