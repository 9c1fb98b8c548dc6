/*
 * Binds a one-button row to a view model: the button shows the label of the view model's item and
 * uses the view model's click listener. Changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, re-reads the item and its label when any
 * bit is set, and resets the click listener only when the view model bit or the all bit is set.
 * The view model is observed as local field 1 and its item as local field 0.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.R;

public class Cell0OneButtonBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button tijiao;
    // variables
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    public Cell0OneButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: 0 for the item and 1 for the view model,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        // Two views by index: 0 is the root row and 1 is the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tijiao = (android.widget.Button) bindings[1];
        this.tijiao.setTag("3-6-3-1");
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value of mDirtyFlags becomes just the
        // all bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, and both masks in executeBindings include it, so the next
                // pass sets both the button text and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 28 is accepted; other ids return false, so the caller can tell the
            // variable is not used here.
            case 28 :
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Moves observation to the new view model before storing it, so its notifications reach
        // onChangeItemViewMode.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel ItemItemView, int fieldId) {
        // Field id 0 sets the item bit and 30 sets the label bit 0x4; the text mask 0xf covers
        // both, so either one rereads the label. Other ids return false and request no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 30 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewMode, int fieldId) {
        // Only field id 0 on the view model counts; it is handled like setting a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemLabel = null;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemView = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the view model bit plus the all bit, so a label change alone (0x4) leaves the
            // listener as it is.
            if ((dirtyFlags & 0xaL) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.itemClick
                            itemViewModelItemClick = itemViewModel.itemClick;
                        }
            }
            if (itemViewModel != null) {
                // read itemViewModel.item
                itemItemView = itemViewModel.item;
            }
            // Keeps local field 0 on the view model's current item, so replacing the item moves
            // observation with it.
            updateRegistration(0, itemItemView);


            if (itemItemView != null) {
                // read itemViewModel.item.label
                itemLabel = itemItemView.getLabel();
            }
        }
        // Worked case: field id 30 leaves dirtyFlags at 0x4, so the item is re-read, its label is
        // set as the button text, and the listener block is skipped; with no view model or no
        // item, the text becomes null.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.tijiao, itemLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A view model without a click listener replaces the button's previous listener with
            // null.
            this.tijiao.setOnClickListener(itemViewModelItemClick);
        }
    }

    public static Cell0OneButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0OneButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (Cell0OneButtonBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_one_button, root, attachToRoot,
                bindingComponent);
    }

    public static Cell0OneButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0OneButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.cell_0_one_button, null, false), bindingComponent);
    }

    public static Cell0OneButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0OneButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // makes bind throw instead of casting the wrong views.
        if (!"layout/cell_0_one_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell0OneButtonBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: itemViewModel
        0x4L: item.label
        0x8L: all
    */
}
