/*
 * Binds a two-button row layout to a BiaoDanItemViewModel. The model's itemClick1 and itemClick2
 * listeners go onto button12 and button13, and the height read from the model's item goes onto the
 * inner LinearLayout through Converters.setLayoutHeight. Setters and change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and pushes only the values they cover. The static inflate and bind factories build
 * instances and reject a root view without the expected layout tag.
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

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;

public class Cell51GuanlianHomeButtomBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button button12;
    public final Button button13;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Bits of pending work: 1 means the item object changed, 2 the view model changed, 4 the
     * item's field id 21 changed, and 8 a full refresh. Starting at -1 marks every bit until the
     * constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mBoundView0;
    private final LinearLayout mBoundView1;

    public Cell51GuanlianHomeButtomBinding(DataBindingComponent bindingComponent, View root){
        // The 2 reserves two observable registration slots: slot 0 for the item and slot 1 for the
        // view model.
        super(bindingComponent, root, 2);
        // Four views are mapped by binding tag: index 0 is the root layout, 1 the inner layout,
        // and 2 and 3 the buttons.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        button12 = (Button) bindings[2];
        button12.setTag("12-5-2-1");
        button13 = (Button) bindings[3];
        button13.setTag("12-5-2-2");
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag((Object)null);
        this.mBoundView1 = (LinearLayout) bindings[1];
        this.mBoundView1.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, because executeBindings tests masks 15 and 10, and both
            // include 8.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 28 is accepted and routed to setItemViewModel; any other id returns false.
     * A non-BiaoDanItemViewModel value for id 28 fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 28:
                this.setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves slot-1 observation to the new view model, so its notifications reach
        // onFieldChange.
        this.updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    /**
     * Dispatches by registration slot; a true result means a dirty bit was set, so the base class
     * schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
                break;
            case 1:
                result = this.onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        boolean result = true;
        // Field id 0 (the whole item) sets bit 1, and field id 21 sets bit 4; any other field
        // returns false and triggers no rebind.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            case 21:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        boolean result = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            default:
                result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps any bits set by another thread during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener ItemViewModelItemClick1 = null;
        float itemItemViewHeight1 = 0.0F;
        View.OnClickListener ItemViewModelItemClick2 = null;
        BiaoDanItemViewModel ItemViewModel = this.mItemViewModel;
        BiaoDanItemModel itemViewModelItemItemView;
        if((15L & dirtyFlags) != 0L) {
            // Mask 10 is bits 2 and 8, so the listeners are reread only when the view model
            // changed or on a full refresh.
            if((10L & dirtyFlags) != 0L && ItemViewModel != null) {
                ItemViewModelItemClick1 = ItemViewModel.itemClick1;
                ItemViewModelItemClick2 = ItemViewModel.itemClick2;
            }

            itemViewModelItemItemView = null;
            if(ItemViewModel != null) {
                itemViewModelItemItemView = ItemViewModel.item;
            }

            // Re-registers slot 0 on the current item, so replacing the view model moves
            // observation to the new item.
            this.updateRegistration(0, itemViewModelItemItemView);
            if(itemViewModelItemItemView != null) {
                itemItemViewHeight1 = itemViewModelItemItemView.getHeight();
            }
        }

        // Example: if only the item's field 21 changed, dirtyFlags is 4. Since 4 & 10 is 0, the
        // listeners are left alone, but 4 & 15 is nonzero, so the height is reapplied, as 0.0F
        // when there is no view model or item.
        if((10L & dirtyFlags) != 0L) {
            this.button12.setOnClickListener(ItemViewModelItemClick1);
            this.button13.setOnClickListener(ItemViewModelItemClick2);
        }

        if((15L & dirtyFlags) != 0L) {
            Converters.setLayoutHeight(this.mBoundView1, itemItemViewHeight1);
        }

    }

    public static Cell51GuanlianHomeButtomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell51GuanlianHomeButtomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell51GuanlianHomeButtomBinding) DataBindingUtil.inflate(inflater, R.layout.cell_5_1_guanlian_home_buttom, root, attachToRoot, bindingComponent);
    }

    public static Cell51GuanlianHomeButtomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell51GuanlianHomeButtomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_5_1_guanlian_home_buttom, (ViewGroup) null, false), bindingComponent);
    }

    public static Cell51GuanlianHomeButtomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell51GuanlianHomeButtomBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws a
        // RuntimeException.
        if(!"layout/cell_5_1_guanlian_home_buttom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new Cell51GuanlianHomeButtomBinding(bindingComponent, view);
        }
    }
}
