/*
 * Binds the xml_rqz_0_xuanzeqi layout, a LinearLayout root holding one RecyclerView, to a
 * BeanXuanZeListViewModel whose items list and multipleItemViews selector feed the list's adapter.
 * Changes only set bits in mDirtyFlags and ask for a rebind: setViewModel sets 0x2, a change
 * reported by the observed items list sets 0x1, and invalidateAll sets 0x4. executeBindings later
 * takes and clears those bits under the lock, re-reads the view model, re-registers the items list
 * under local id 0 and re-applies the adapter. It sets the linear layout manager only when 0x4 is
 * present. The static inflate and bind methods build the binding from the layout or from an
 * already inflated view.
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
import com.drasaren.rqz.XuanZeQi.Bean.BeanXuanZeListViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class XmlRqz0XuanzeqiBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // variables
    private BeanXuanZeListViewModel mViewModel;

    /**
     * The RecyclerView found at index 1 of the mapped views; executeBindings gives it its layout
     * manager and adapter.
     */
    public final RecyclerView list;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one registered, through updateRegistration in
        // executeBindings, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewMod((ObservableList<XuanZeQiListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewMod(ObservableList<XuanZeQiListItemViewModel> ItemsViewMod, int fieldId) {
        // Only change id 0 from the observed list marks flag 0x1; any other id returns false and
        // leaves the flags untouched.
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
     * Bit set of pending work: 0x1 means the items list changed, 0x2 means the view model was
     * replaced, and 0x4 asks for a full refresh. It starts as all ones until the constructor's
     * invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XmlRqz0XuanzeqiBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 gives one observed-field slot, the one filled by updateRegistration(0, items).
        super(bindingComponent, root, 1);
        // Two views are mapped: index 0 is the root layout and index 1 is the RecyclerView. Their
        // tags are cleared next, leaving only the root tag that setRootTag sets.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the list gets its layout manager and adapter even
        // before any view model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops 0x1 and 0x2. Nothing is lost, because the
                // 0x7 mask in executeBindings still re-reads the view model whenever 0x4 is set.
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

            // 45 is the only variable id this binding accepts. For any other id it returns false
            // so the caller can tell the value was not taken, and a value of another type fails
            // the cast.
            case 45 :
                setViewModel((BeanXuanZeListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BeanXuanZeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 alone re-reads the view model and resets the adapter. Since 0x2 & 0x4 is 0,
            // it leaves the layout manager in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public BeanXuanZeListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a flag set by another thread while
            // bindings run survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<XuanZeQiListItemViewModel> multipleItemViews = null;
        BeanXuanZeListViewModel viewModel = mViewModel;
        ObservableList<XuanZeQiListItemViewModel> items = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model both fields stay null, so the list is bound to no items
                // and no item view selector.
                if (viewModel != null) {
                    // read viewModel.multipleItemViews
                    multipleItemViews = viewModel.multipleItemViews;
                    // read viewModel.items
                    items = viewModel.items;
                }
        // Moves the change listener to the current items list, or drops it when that list is null,
        // so later edits to the list reach onFieldChange as local id 0.
        updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only with 0x4, that is after invalidateAll, including the first pass queued
                // by the constructor.
                BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Any of the three bits re-applies the adapter with the current selector and
                // items. The adapter class is named by a string, so the compiler does not catch a
                // move or rename of that class.
                BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(multipleItemViews), items, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    public static XmlRqz0XuanzeqiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0XuanzeqiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XmlRqz0XuanzeqiBinding>inflate(inflater, R.layout.xml_rqz_0_xuanzeqi, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz0XuanzeqiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0XuanzeqiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag and wraps the view
        // through bind.
        return bind(inflater.inflate(R.layout.xml_rqz_0_xuanzeqi, null, false), bindingComponent);
    }
    public static XmlRqz0XuanzeqiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0XuanzeqiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from another layout, or one
        // with no tag, throws RuntimeException.
        if (!"layout/xml_rqz_0_xuanzeqi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz0XuanzeqiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
