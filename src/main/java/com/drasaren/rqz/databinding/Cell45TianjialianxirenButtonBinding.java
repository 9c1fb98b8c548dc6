/*
 * Binds a single-button row layout to a BiaoDanItemViewModel so that the button's click listener
 * follows the model's itemClick field. The static inflate and bind methods build the binding over
 * the layout root, and the constructor maps the views and marks everything dirty. setItemViewModel
 * or setVariable stores the model, watches it in observable slot 0 and requests a rebind.
 * executeBindings later applies the listener. mDirtyFlags is shared state guarded by
 * synchronized(this): bit 0x1 marks a model change and 0x2 marks a full refresh.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell45TianjialianxirenButtonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.Button button24;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 at once.
     */
    private long mDirtyFlags = -1L;
    public Cell45TianjialianxirenButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setItemViewModel fills as slot 0.
        super(bindingComponent, root, 1);
        // Collects two views, the root at index 0 and the button at 1; with no includes and no id
        // map, both are found through their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.button24 = (android.widget.Button) bindings[1];
        // After mapping, the button's lookup tag is replaced by the layout's own tag value and the
        // root's is cleared.
        this.button24.setTag("4-5-3");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x2 alone already satisfies the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 28 is the id of the itemViewModel variable
            if (28 == variableId) {
                setItemViewModel((BiaoDanItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // Moves the change listener from any previous model to this one; a null model only drops
        // the old registration.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the itemViewModel change to observers of this binding, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, marks the model dirty; other property ids
            // are ignored because the listener is read from a plain field.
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
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemViewModelItemClickAndroidViewViewOnClickListener = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // Mask 0x3 covers a new model (0x1) and a full refresh (0x2); a null model yields a null
        // listener, which clears any click handler on the button.
        if ((dirtyFlags & 0x3L) != 0) {
            itemViewModelItemClickAndroidViewViewOnClickListener = ((itemViewModel) != (null)) ? itemViewModel.itemClick : null;
        }
            if ((dirtyFlags & 0x3L) != 0) {

                this.button24.setOnClickListener(itemViewModelItemClickAndroidViewViewOnClickListener);
            }
    }
    public static Cell45TianjialianxirenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below has DataBindingUtil inflate the
        // view and create the binding in one call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Cell45TianjialianxirenButtonBinding>inflate(inflater, R.layout.cell_4_5_tianjialianxiren_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell45TianjialianxirenButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so attaching the returned root is left to the caller.
        return bind(inflater.inflate(R.layout.cell_4_5_tianjialianxiren_button, null, false), bindingComponent);
    }
    @NonNull
    public static Cell45TianjialianxirenButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag; a view from another layout throws here
        // before the constructor's casts run.
        if (!"layout/cell_4_5_tianjialianxiren_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell45TianjialianxirenButtonBinding(bindingComponent, view);
    }
}
