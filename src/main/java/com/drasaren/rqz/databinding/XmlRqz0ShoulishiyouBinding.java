/*
 * Connects a layout of a LinearLayout holding a RecyclerView to a RQZ_0_ShouLiShiYouViewModel,
 * showing its items list of XuanZeQiListItemViewModel through its multipleItemViews selector.
 * Creating the binding through inflate or bind queues a full first pass. setViewModel and changes
 * reported by the observed items list add bits to mDirtyFlags and request a rebind.
 * executeBindings consumes those bits atomically, installs a linear layout manager on full passes,
 * and re-registers the list and rebuilds the adapter on any dirty pass.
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

import com.drasaren.rqz.Base.XuanZeQiListItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiShiYouViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class XmlRqz0ShoulishiyouBinding extends ViewDataBinding  {

    /**
     * Both are given to mapBindings as null, so views are found by tag alone.
     */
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
    private RQZ_0_ShouLiShiYouViewModel mViewModel;

    // bit 0: items list changed, bit 1: view model set, bit 2: initial bind
    private  long mDirtyFlags = -1;

    /**
     * One observed-field slot is reserved for the items list. mapBindings is asked for 2 views,
     * matching indices 0 and 1 used below. The closing invalidateAll overwrites the starting -1
     * with 0x4.
     */
    public XmlRqz0ShoulishiyouBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than adding to them, and 0x4 satisfies both tests in
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Any nonzero flag means a pass is still owed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 45 is the one variable handled, and a value of the wrong type fails the cast. Unknown ids
     * return false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case 45 :
                setViewModel((RQZ_0_ShouLiShiYouViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread items and multipleItemViews and rebuild the adapter,
     * while the layout manager stays as it is. A null view model leaves both values null.
     */
    public void setViewModel(RQZ_0_ShouLiShiYouViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public RQZ_0_ShouLiShiYouViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Local id 0 corresponds to the updateRegistration(0, ...) call in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewMod((ObservableList<XuanZeQiListItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. It sets bit 0x1 and returns true so the base class queues a rebind,
     * while other ids return false.
     */
    private boolean onChangeItemsViewMod(ObservableList<XuanZeQiListItemViewModel> ItemsViewMod, int fieldId) {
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
        // The flags are read and reset in one locked step, so a bit set during binding survives
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiShiYouViewModel.multipleItemViews
        ItemViewSelector<XuanZeQiListItemViewModel> MultipleItemViewsVie = null;
        // field com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiShiYouViewModel.items
        ObservableList<XuanZeQiListItemViewModel> ItemsViewMod = null;
        RQZ_0_ShouLiShiYouViewModel viewModel = mViewModel;

        // True for any dirty bit. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7
        // is 2.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiShiYouViewModel.multipleItemViews
                    MultipleItemViewsVie = viewModel.multipleItemViews;
                    // read com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiShiYouViewModel.items
                    ItemsViewMod = viewModel.items;
                }
                // Moves observation to the current items list; passing null when no view model is
                // set leaves nothing observed.
                updateRegistration(0, ItemsViewMod);
        }
        // Runs on the first pass and after invalidateAll, since no other path sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebuilds the adapter from the fresh selector and list; the adapter class is supplied
            // to the factory by name.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(MultipleItemViewsVie), ItemsViewMod, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds)null);
        }
    }

    public static XmlRqz0ShoulishiyouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation and construction go through DataBindingUtil, with attachToRoot deciding whether
     * root receives the view.
     */
    public static XmlRqz0ShoulishiyouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XmlRqz0ShoulishiyouBinding>inflate(inflater, R.layout.xml_rqz_0_shoulishiyou, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz0ShoulishiyouBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the view to bind for tag validation.
     */
    public static XmlRqz0ShoulishiyouBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xml_rqz_0_shoulishiyou, null, false), bindingComponent);
    }
    public static XmlRqz0ShoulishiyouBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A missing or different root tag, null included, throws a RuntimeException and no binding is
     * created.
     */
    public static XmlRqz0ShoulishiyouBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/xml_rqz_0_shoulishiyou_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz0ShoulishiyouBinding(bindingComponent, view);
    }
}
