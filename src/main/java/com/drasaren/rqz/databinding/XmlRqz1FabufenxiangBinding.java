/*
 * Connects a layout made of a LinearLayout root and one RecyclerView to a
 * RQZ_1_FaBuFenXiangViewModel, listing its items through a multi-view adapter. Setters and list
 * changes only record bits in mDirtyFlags and request a rebind. executeBindings consumes the bits,
 * rereads the view model's selector and items, and rebinds the adapter. Creation goes through the
 * static inflate or bind methods, which check the root tag before constructing, and the
 * constructor forces a full first pass.
 */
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
import com.drasaren.rqz.ShouYe.FaBuFenXiang.RQZ_1_FaBuFenXiangViewModel;

import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class XmlRqz1FabufenxiangBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView list;
    private final LinearLayout mboundView0;
    private RQZ_1_FaBuFenXiangViewModel mViewModel;
    /**
     * The bits are 0x1 for an items list change, 0x2 for a view model set, and 0x4 for
     * invalidateAll. Starting at -1 marks everything dirty until the constructor narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public XmlRqz1FabufenxiangBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The number 2 is the count of views to map: the root at index 0 and the list at index 1.
        // Their tags are cleared afterward.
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
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
            // Id 45 is the only accepted variable, and its value must be the view model type or
            // the cast throws. Any other id returns false.
            case 45 :
                setViewModel((com.drasaren.rqz.ShouYe.FaBuFenXiang.RQZ_1_FaBuFenXiangViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RQZ_1_FaBuFenXiangViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public RQZ_1_FaBuFenXiangViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the items list registered in executeBindings, and it is the only slot
        // registered here; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewMod((ObservableList<BiaoDanItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewMod(ObservableList<BiaoDanItemViewModel> ItemsViewModel, int fieldId) {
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
        // Taking the flags and zeroing them in one locked step means a list change during binding
        // is kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<BiaoDanItemViewModel> viewModelMultipleItemViewsVie = null;
        ObservableList<BiaoDanItemViewModel> viewModelItems = null;
        com.drasaren.rqz.ShouYe.FaBuFenXiang.RQZ_1_FaBuFenXiangViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.multipleItemViews
                    viewModelMultipleItemViewsVie = viewModel.multipleItemViews;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // This moves observed slot 0 onto whichever list is current, so mutations of a
                // replaced list no longer reach onFieldChange but the new list's do.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only after invalidateAll (0x4), so the layout manager is not reset when
            // just the view model or items change.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.list, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit rebinds the adapter with the wrapped selector, the items, a factory
            // built from the adapter class name, and no item ids. A null view model passes nulls
            // for the selector and items.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelMultipleItemViewsVie), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null);
        }
    }

    public static XmlRqz1FabufenxiangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz1FabufenxiangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (XmlRqz1FabufenxiangBinding) DataBindingUtil.<XmlRqz1FabufenxiangBinding>inflate(inflater, com.drasaren.rqz.R.layout.xml_rqz_1_fabufenxiang, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz1FabufenxiangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * There is no parent, so the view is inflated detached and then checked by bind against the
     * expected layout tag.
     */
    public static XmlRqz1FabufenxiangBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.xml_rqz_1_fabufenxiang, null, false), bindingComponent);
    }
    public static XmlRqz1FabufenxiangBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz1FabufenxiangBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/xml_rqz_1_fabufenxiang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz1FabufenxiangBinding(bindingComponent, view);
    }
}
