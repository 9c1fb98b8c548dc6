/*
 * Binds the xml_rqz_0_yiwangshi layout, a LinearLayout root holding one RecyclerView, to an
 * RQZ_0_YiWangShiViewModel whose items list and multipleItemViews selector supply the list's
 * adapter. Every change goes through mDirtyFlags: setViewModel adds 0x2, a change reported by the
 * observed items list adds 0x1 and invalidateAll sets 0x4, and each then requests a rebind.
 * executeBindings takes and clears the bits under the lock, reads the view model fields,
 * re-registers the items list under local id 0 and re-applies the adapter. It adds the linear
 * layout manager only for 0x4. The static inflate and bind methods create the binding from the
 * layout or an inflated view.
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
import com.drasaren.rqz.ShouYe.YiWangShi.RQZ_0_YiWangShiViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class XmlRqz0YiwangshiBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // variables
    private RQZ_0_YiWangShiViewModel mViewModel;

    /**
     * The RecyclerView at mapped index 1; it gets its layout manager and adapter only in
     * executeBindings.
     */
    public final RecyclerView list;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the single registered field, the items list; anything else reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewMod((ObservableList<BiaoDanItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewMod(ObservableList<BiaoDanItemViewModel> ItemsViewMod, int fieldId) {
        // Only change id 0 marks 0x1; other ids return false without touching the flags.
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

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means the items list changed, 0x2 means a new view model, and 0x4 asks for a
     * full refresh. The constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XmlRqz0YiwangshiBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, used by updateRegistration(0, items).
        super(bindingComponent, root, 1);
        // Two views are mapped, the root at index 0 and the RecyclerView at index 1, and both tags
        // are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, so the list is set up before any view model arrives.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4 rather than adding it. The 0x7 mask still re-reads the view
                // model, so the cleared 0x1 and 0x2 bits are not needed.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            // Only id 45 is taken, the id that setViewModel also passes to notifyPropertyChanged.
            // Other ids return false, and a wrongly typed value fails the cast.
            case 45 :
                setViewModel((RQZ_0_YiWangShiViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RQZ_0_YiWangShiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 re-reads the view model and rebuilds the adapter but skips the layout
            // manager, since 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public RQZ_0_YiWangShiViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-reset happens under the lock, so flags set concurrently during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = null;
        RQZ_0_YiWangShiViewModel viewModel = mViewModel;
        ObservableList<BiaoDanItemViewModel> items = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model, items and the selector stay null and the list is bound
                // empty.
                if (viewModel != null) {
                    // read viewModel.multipleItemViews
                    multipleItemViews = viewModel.multipleItemViews;
                    // read viewModel.items
                    items = viewModel.items;
                }
        // Attaches the observer to whichever items list is current and detaches it from a previous
        // one, so only edits to the live list set 0x1.
        updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Reached only after invalidateAll, including the pass the constructor queues.
                BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Any dirty bit re-applies the adapter with the current selector and items. The
                // adapter class is given as a string, so a rename of that class is not caught at
                // compile time.
                BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(multipleItemViews), items, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    public static XmlRqz0YiwangshiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0YiwangshiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XmlRqz0YiwangshiBinding>inflate(inflater, R.layout.xml_rqz_0_yiwangshi, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz0YiwangshiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0YiwangshiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind.
        return bind(inflater.inflate(R.layout.xml_rqz_0_yiwangshi, null, false), bindingComponent);
    }
    public static XmlRqz0YiwangshiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0YiwangshiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including an untagged view, with a
        // RuntimeException.
        if (!"layout/xml_rqz_0_yiwangshi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz0YiwangshiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
