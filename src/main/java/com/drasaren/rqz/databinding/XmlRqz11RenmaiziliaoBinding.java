/*
 * Shows a vertical list in a RecyclerView, fed from an RQZ_1_RenMaiZiLiaoViewModel's items list
 * and its item view selector. Three dirty bits track what has changed: setViewModel sets 0x2, a
 * change event from the observed items list sets 0x1, and invalidateAll sets 0x4. Setters and
 * listeners only mark bits and ask for a rebind. executeBindings later takes and clears the bits,
 * re-registers on the list, and re-applies the adapter, plus the layout manager on a full
 * invalidation.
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

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.RenMaiZiLiao.RQZ_1_RenMaiZiLiaoViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class XmlRqz11RenmaiziliaoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView list;
    private RQZ_1_RenMaiZiLiaoViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;

    public XmlRqz11RenmaiziliaoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings gathers the tagged views into a two-slot array. Slot 0 is the root
        // LinearLayout and slot 1 is the RecyclerView, so the casts below rely on that layout
        // structure.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass installs both the layout manager and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x4 alone already passes both masks in executeBindings,
            // so a full invalidation reruns every branch.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 45 :
                // A variable of another type fails here with ClassCastException. Null is accepted
                // and clears the model.
                setViewModel((RQZ_1_RenMaiZiLiaoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RQZ_1_RenMaiZiLiaoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public RQZ_1_RenMaiZiLiaoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, by updateRegistration in executeBindings, so
                // any other local id reports no change.
                return onChangeItemsViewMod((ObservableList<BiaoDanItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewMod(ObservableList<BiaoDanItemViewModel> ItemsViewMod, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
            // The flags are copied and zeroed under the lock. A change that lands while this pass
            // runs then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RQZ_1_RenMaiZiLiaoViewModel viewModel = mViewModel;
        ItemViewSelector<BiaoDanItemViewModel> viewModelMultipleItemViews = null;
        ObservableList<BiaoDanItemViewModel> viewModelItems = null;

        // 0x7 covers all three bits, so a new model, a list change or a full invalidation all
        // reread the model. For example, setViewModel on a bound view leaves 0x2: 0x2 & 0x7 is
        // nonzero, so the list and adapter are re-applied, but 0x2 & 0x4 is zero, so the layout
        // manager is kept.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.multipleItemViews
                    viewModelMultipleItemViews = viewModel.multipleItemViews;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the listener from the previously watched list to the current one, or drops
                // it when the list is null. Its events come back through onFieldChange as local id
                // 0.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.list, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter class is named by a string, so renaming or moving
            // LoggingRecyclerViewAdapter is not caught at compile time. No item ids are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemViewArg(viewModelMultipleItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static XmlRqz11RenmaiziliaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XmlRqz11RenmaiziliaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XmlRqz11RenmaiziliaoBinding)DataBindingUtil.<XmlRqz11RenmaiziliaoBinding>inflate(inflater, R.layout.xml_rqz_1_1_renmaiziliao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XmlRqz11RenmaiziliaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XmlRqz11RenmaiziliaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xml_rqz_1_1_renmaiziliao, null, false), bindingComponent);
    }
    @NonNull
    public static XmlRqz11RenmaiziliaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XmlRqz11RenmaiziliaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout's tag is accepted. Any other view fails here
        // rather than at a later cast.
        if (!"layout/xml_rqz_1_1_renmaiziliao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XmlRqz11RenmaiziliaoBinding(bindingComponent, view);
    }
}
