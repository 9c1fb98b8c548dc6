/*
 * Binds the xml_rqz_0_yestday layout, a FrameLayout root holding one RecyclerView, to an
 * RQZ_0_YesterDayViewModel whose items list and multipleItemViews selector drive the list's
 * adapter. setViewModel, a change reported by the observed items list and invalidateAll each set a
 * bit in mDirtyFlags (0x2, 0x1 and 0x4) and request a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads both view model fields, re-registers the items list
 * under local id 0 and re-applies the adapter. It installs the linear layout manager only for 0x4.
 * The static inflate and bind methods create the binding from the layout id or from an inflated
 * view.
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
import android.widget.FrameLayout;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.Yesterday.RQZ_0_YesterDayViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class XmlRqz0YestdayBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout mboundView0;
    // variables
    private RQZ_0_YesterDayViewModel mViewModel;

    /**
     * The RecyclerView at mapped index 1, configured only inside executeBindings.
     */
    public final RecyclerView list;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the items list registered in executeBindings, is observed; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewMod((ObservableList<BiaoDanItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewMod(ObservableList<BiaoDanItemViewModel> ItemsViewMod, int fieldId) {
        // Change id 0 from the list sets 0x1, which falls inside the 0x7 mask and so causes the
        // adapter to be re-applied on the next pass.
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
     * Pending-work bits: 0x1 means the items list changed, 0x2 means a new view model, and 0x4
     * asks for a full refresh. The all-ones start value is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XmlRqz0YestdayBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot is reserved, matching the single updateRegistration(0, items)
        // call.
        super(bindingComponent, root, 1);
        // mapBindings returns the root at index 0 and the RecyclerView at index 1; the tags on
        // both are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the layout manager is installed even if no view model is
        // ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4. Because 0x4 is inside the 0x7 mask, the view
                // model is still re-read, so dropping 0x1 and 0x2 costs nothing.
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

            // Accepts only variable id 45, the same id setViewModel reports. Any other id returns
            // false, and a value of the wrong type fails the cast.
            case 45 :
                setViewModel((RQZ_0_YesterDayViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RQZ_0_YesterDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags 0x2: 0x2 & 0x7 is nonzero, so the adapter is rebuilt, while 0x2 &
            // 0x4 is 0, so the layout manager is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public RQZ_0_YesterDayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock used by the setters, so a change
            // arriving mid-pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = null;
        RQZ_0_YesterDayViewModel viewModel = mViewModel;
        ObservableList<BiaoDanItemViewModel> items = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves items and the selector null, and the adapter is then
                // set with no items.
                if (viewModel != null) {
                    // read viewModel.multipleItemViews
                    multipleItemViews = viewModel.multipleItemViews;
                    // read viewModel.items
                    items = viewModel.items;
                }
        // Re-points the observer at the current items list, or removes it when the list is null,
        // so edits to a list that was replaced stop marking this binding dirty.
        updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Only the 0x4 bit from invalidateAll installs the linear layout manager.
                BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Re-applies the adapter on any dirty bit. The adapter class is passed as a
                // string, so renaming that class is not checked by the compiler.
                BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(multipleItemViews), items, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    public static XmlRqz0YestdayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0YestdayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XmlRqz0YestdayBinding>inflate(inflater, R.layout.xml_rqz_0_yestday, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz0YestdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0YestdayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.xml_rqz_0_yestday, null, false), bindingComponent);
    }
    public static XmlRqz0YestdayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0YestdayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag; otherwise a RuntimeException names the tag
        // that was found instead.
        if (!"layout/xml_rqz_0_yestday_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz0YestdayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
