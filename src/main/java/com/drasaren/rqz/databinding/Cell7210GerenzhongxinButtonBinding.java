/*
 * Binds one list cell whose only bound behaviour is the click listener of button5, taken from the
 * zhuxiaoTouched field of a BiaoDanItemViewModel. setItemViewModel, invalidateAll and view-model
 * change notices set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and re-applies the listener when either bit is set. The static
 * inflate and bind methods build an instance from the cell_7_2_10_gerenzhongxin_button layout.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell7210GerenzhongxinButtonBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button button5;
    private final LinearLayout mboundView0;
    private BiaoDanItemViewModel mItemViewModel;
    private long mDirtyFlags;

    public Cell7210GerenzhongxinButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; slot 0 is the view model registered in
        // setItemViewModel.
        super(bindingComponent, root, 1);
        // The all-set start value is overwritten by invalidateAll at the end of the constructor,
        // which leaves only bit 2, the full-refresh bit.
        this.mDirtyFlags = -1L;
        // mapBindings fills a two-slot array from the root's tags: slot 0 is the root layout and
        // slot 1 is the button.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.button5 = (Button) bindings[1];
        // The button gets a fixed tag string after mapBindings has read its binding tag, so the
        // layout's own tag on it is replaced.
        this.button5.setTag("7-2-9-1");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3 in executeBindings, so the next pass re-applies the listener
            // even when no view model has been set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 28 is accepted; any other id returns false so the caller knows the
            // value was not consumed.
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Registers the model as local field 0 so its change notices reach onFieldChange; passing
        // null drops the previous registration.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 28 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of the view model marks the binding dirty, via bit 1; every other field
     * returns false because the listener is the only bound value.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel iItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener zhuxiaoTouchedItemVi = null;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BiaoDanItemViewModel ItemViewModel = this.mItemViewModel;
        // With a null view model the listener stays null and the next check still applies it,
        // clearing any old listener. Example: invalidateAll leaves flags at 2, and 3 & 2 = 2, so
        // the listener is written.
        if ((3 & dirtyFlags) != 0 && ItemViewModel != null) {
            zhuxiaoTouchedItemVi = ItemViewModel.zhuxiaoTouched;
        }
        if ((3 & dirtyFlags) != 0) {
            this.button5.setOnClickListener(zhuxiaoTouchedItemVi);
        }
    }

    public static Cell7210GerenzhongxinButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell7210GerenzhongxinButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell7210GerenzhongxinButtonBinding) DataBindingUtil.inflate(inflater, R.layout.cell_7_2_10_gerenzhongxin_button, root, attachToRoot, bindingComponent);
    }

    public static Cell7210GerenzhongxinButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell7210GerenzhongxinButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.cell_7_2_10_gerenzhongxin_button, null, false), bindingComponent);
    }

    public static Cell7210GerenzhongxinButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell7210GerenzhongxinButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag is accepted; any other view, including one
        // with no tag, makes this throw.
        if ("layout/cell_7_2_10_gerenzhongxin_button_0".equals(view.getTag())) {
            return new Cell7210GerenzhongxinButtonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No included layouts and no id-only views, so mapBindings finds every view through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
