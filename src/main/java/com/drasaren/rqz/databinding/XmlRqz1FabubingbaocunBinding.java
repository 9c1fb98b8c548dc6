/*
 * Binds a layout made of a LinearLayout root holding a RecyclerView to a
 * RQZ_1_FaBuBingBaoCunViewModel, so the list shows that view model's items. setViewModel,
 * invalidateAll and changes to the observed items list each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits and pushes the view model's item
 * selector and items into the RecyclerView adapter. The inflate and bind factories are the entry
 * points, and the constructor calls invalidateAll so that the first pass also installs a layout
 * manager.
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
import com.drasaren.rqz.ShouYe.FaBuBingBaoCun.RQZ_1_FaBuBingBaoCunViewModel;

import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class XmlRqz1FabubingbaocunBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView list;
    private final LinearLayout mboundView0;
    private RQZ_1_FaBuBingBaoCunViewModel mViewModel;
    /**
     * Bit 0x1 means the items list changed, 0x2 a new view model, and 0x4 a full invalidation; 0x7
     * covers all three. The constructor's invalidateAll replaces the starting value of -1 with
     * 0x4.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings finds two views: index 0 is the root LinearLayout and index 1 is the
     * RecyclerView. The 1 passed to super reserves the single observed slot that executeBindings
     * uses for the items list.
     */
    public XmlRqz1FabubingbaocunBinding(DataBindingComponent bindingComponent, View root) {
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
        // This assigns rather than ORs, so pending bits collapse to 0x4. Because 0x4 is inside the
        // 0x7 mask, the view model is still reread on the next pass.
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
            case 45 :
                setViewModel((com.drasaren.rqz.ShouYe.FaBuBingBaoCun.RQZ_1_FaBuBingBaoCunViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored before bit 0x2 is set, so the rebind sees the new view model. A null
     * view model makes executeBindings pass a null selector and null items to the adapter.
     */
    public void setViewModel(RQZ_1_FaBuBingBaoCunViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public RQZ_1_FaBuBingBaoCunViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewMod((ObservableList<BiaoDanItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored and returns false.
     */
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
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<BiaoDanItemViewModel> viewModelMultipleItemViewsVie = null;
        ObservableList<BiaoDanItemViewModel> viewModelItems = null;
        com.drasaren.rqz.ShouYe.FaBuBingBaoCun.RQZ_1_FaBuBingBaoCunViewModel viewModel = mViewModel;

        // Any of the three bits rereads the view model. For example, an items change alone gives
        // 0x1 & 0x7 = 0x1, which still reloads both fields.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.multipleItemViews
                    viewModelMultipleItemViewsVie = viewModel.multipleItemViews;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(0, viewModelItems);
        }
        // Only invalidateAll sets 0x4, so the linear layout manager is installed on the first pass
        // and not on view model or list changes.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.list, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelMultipleItemViewsVie), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null);
        }
    }

    public static XmlRqz1FabubingbaocunBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz1FabubingbaocunBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (XmlRqz1FabubingbaocunBinding) DataBindingUtil.<XmlRqz1FabubingbaocunBinding>inflate(inflater, com.drasaren.rqz.R.layout.xml_rqz_1_fabubingbaocun, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz1FabubingbaocunBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz1FabubingbaocunBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.xml_rqz_1_fabubingbaocun, null, false), bindingComponent);
    }
    public static XmlRqz1FabubingbaocunBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz1FabubingbaocunBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, such as a view inflated from another
        // layout, causes a RuntimeException that shows the actual tag.
        if (!"layout/xml_rqz_1_fabubingbaocun_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz1FabubingbaocunBinding(bindingComponent, view);
    }
}
