/*
 * Binds a layout of two LinearLayouts and a RecyclerView to a RQZ_0_ShouLiViewModel, filling the
 * list from the view model's items and multipleItemViews fields. An instance comes from inflate or
 * bind, and construction queues a first full pass. setViewModel, or a change event from the
 * observed items list, raises a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the instance lock. It reinstalls the layout manager only on a
 * full pass, and refreshes the adapter and the list listener on any dirty pass.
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
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class XmlRqz0ShouliBinding extends ViewDataBinding  {

    /**
     * Both are given to mapBindings as null, so no included layouts or id-only views are looked
     * up.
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
    private final LinearLayout mboundView2;
    // variables
    private RQZ_0_ShouLiViewModel mViewModel;

    // bit 0: items list changed, bit 1: view model set, bit 2: initial bind
    private  long mDirtyFlags = -1;

    /**
     * The 1 passed to super reserves one observed-field slot, used as local id 0 for the items
     * list. mapBindings returns 3 views in the order the casts expect, and their tags are cleared
     * after lookup. invalidateAll replaces the initial -1 with 0x4, so the first executeBindings
     * does a full pass.
     */
    public XmlRqz0ShouliBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are assigned, not ORed. The single 0x4 bit passes both the 0x7 adapter test and
     * the 0x4 layout-manager test, so everything is reapplied.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Reports true while any bit waits; executeBindings zeroes the flags when it runs.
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
     * Only id 45 is handled. Its value must cast to the view model type or a ClassCastException is
     * thrown, and other ids return false with no state change.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case 45 :
                setViewModel((com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the next pass then binds a null selector and list and stops observing
     * items. Bit 0x2 refreshes the adapter but not the layout manager, since 0x2 & 0x4 is 0.
     */
    public void setViewModel(com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Local id 0 is the slot filled by updateRegistration(0, ...) in executeBindings; other ids
     * report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewMod((ObservableList<BiaoDanItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 flags the list as changed with bit 0x1, and returning true lets the base
     * class schedule a rebind. Other field ids are ignored.
     */
    private boolean onChangeItemsViewMod(ObservableList<BiaoDanItemViewModel> ItemsViewMod, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel.multipleItemViews
        ItemViewSelector<BiaoDanItemViewModel> MultipleItemViewsVie = null;
        // field com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel.items
        ObservableList<BiaoDanItemViewModel> ItemsViewMod = null;
        com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel viewModel = mViewModel;

        // Any of the three bits qualifies. For example, an items change leaves 0x1, and 0x1 & 0x7
        // is 1, so both fields are reread.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel.multipleItemViews
                    MultipleItemViewsVie = viewModel.multipleItemViews;
                    // read com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiViewModel.items
                    ItemsViewMod = viewModel.items;
                }
                // Points slot 0's listener at the current list; with no view model it receives
                // null and no list stays observed.
                updateRegistration(0, ItemsViewMod);
        }
        // Only invalidateAll sets 0x4, so the linear layout manager is installed on the first pass
        // and after later invalidateAll calls.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is rebuilt from the current selector and list whenever any bit was set,
            // with its class named by string for the factory.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(MultipleItemViewsVie), ItemsViewMod, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds)null);
        }
    }

    public static XmlRqz0ShouliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout resource and constructs this binding, adding the view to
     * root when attachToRoot is true.
     */
    public static XmlRqz0ShouliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XmlRqz0ShouliBinding>inflate(inflater, R.layout.xml_rqz_0_shouli, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz0ShouliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then relies on bind to check the tag.
     */
    public static XmlRqz0ShouliBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xml_rqz_0_shouli, null, false), bindingComponent);
    }
    public static XmlRqz0ShouliBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view with any other tag, null included, throws a RuntimeException before a binding is
     * built.
     */
    public static XmlRqz0ShouliBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/xml_rqz_0_shouli_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz0ShouliBinding(bindingComponent, view);
    }
}
