/*
 * Binds a layout whose root LinearLayout holds one RecyclerView to a view model that exposes an
 * observable item list and an item-view selector. setViewModel, directly or through setVariable,
 * stores the model and marks it dirty. executeBindings then reads both fields, moves its listener
 * onto the current list and hands list, selector and adapter factory to the RecyclerView. Changes
 * inside that list return through onFieldChange and set their own dirty bit, so the next pass
 * rebuilds the adapter. The constructor schedules the first full bind.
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
import com.drasaren.rqz.ShouYe.JinRIZhangMu.RQZ_0_JinRiZhangMuViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class XmlRqz0JinrizhangmuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table: the two views are found through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = null;
    }
    // views
    public final RecyclerView list;
    private final LinearLayout mboundView0;
    // variables
    private RQZ_0_JinRiZhangMuViewModel mViewModel;

    /**
     * Bit 1 means the item list reported a change, bit 2 a new view model and bit 4 a full
     * invalidation. The initial -1 sets all bits until the constructor's invalidateAll narrows it
     * to 4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            // viewModel
            case 45 : {
                // The cast throws ClassCastException for an object of another type. A null passes
                // and clears the model.
                setViewModel((RQZ_0_JinRiZhangMuViewModel) variable);
            }
                break;
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    public void setViewModel(RQZ_0_JinRiZhangMuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that variable 45 changed, then schedules the rebind that
        // consumes bit 2.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public RQZ_0_JinRiZhangMuViewModel getViewModel() {
        return mViewModel;
    }
    public XmlRqz0JinrizhangmuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: index 0 is the root LinearLayout and index 1 the RecyclerView. The 1 passed
        // to super is the single observed field, the item list registered as local field 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the item list registered in executeBindings, so this
                // cast matches what was registered.
                return onChangeItemsViewMod((ObservableList<BiaoDanItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewMod(ObservableList<BiaoDanItemViewModel> ItemsViewMod, int fieldId) {
        // fieldId 0 covers the list's change events. It sets bit 1 and returns true so the
        // superclass schedules a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewSelector<BiaoDanItemViewModel> ViewModelItemViewsVie = null;
        ObservableList<BiaoDanItemViewModel> ViewModelItems = null;
        RQZ_0_JinRiZhangMuViewModel viewModel = mViewModel;

        // 7 is 1|2|4, so any pending cause re-reads the model. With a null model both values stay
        // null.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.multipleItemViews
                    ViewModelItemViewsVie = viewModel.multipleItemViews;
                    // read viewModel.items
                    ViewModelItems = viewModel.items;
                }
                // Drops the listener on any earlier list and attaches it to the current one, or to
                // nothing when null, so later list changes reach onFieldChange.
                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 4) != 0) {

            // Runs only when bit 4 is set, as after the constructor. A new model or a list change
            // keeps the existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 7) != 0) {

            // Re-runs for any cause. For example, flags equal to 1 after an item is added pass the
            // same list and selector again. The adapter class is given by name, and no ItemIds
            // supplier is passed.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(ViewModelItemViewsVie), ViewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    public static XmlRqz0JinrizhangmuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0JinrizhangmuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.xml_rqz_0_jinrizhangmu and returns this binding type.
        return (XmlRqz0JinrizhangmuBinding)DataBindingUtil.<XmlRqz0JinrizhangmuBinding>inflate(inflater, R.layout.xml_rqz_0_jinrizhangmu, root, attachToRoot, bindingComponent);
    }
    public static XmlRqz0JinrizhangmuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0JinrizhangmuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy itself.
        return bind(inflater.inflate(R.layout.xml_rqz_0_jinrizhangmu, null, false), bindingComponent);
    }
    public static XmlRqz0JinrizhangmuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XmlRqz0JinrizhangmuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout by checking the root's marker tag, and
        // throws with the tag that was found.
        if (!"layout/xml_rqz_0_jinrizhangmu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz0JinrizhangmuBinding(bindingComponent, view);
    }
}
