/*
 * Binds a clickable row layout to a BiaoDanItemViewModel. The visibility read from the model's
 * item and the model's itemClick listener are both applied to the root LinearLayout. textView38
 * and imageView4 are exposed only as fields and receive no bound values. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits and updates only what they cover. The static inflate and bind factories build
 * instances and reject roots without the expected layout tag.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell51GuanlianHomeXinxiBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its index in the
     * bindings array; the constructor leaves their tags untouched.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView38, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
    }

    public final ImageView imageView4;
    public final TextView textView38;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Bits: 1 means the item object changed, 2 the view model changed, 4 the item's field id 46
     * changed, and 8 a full refresh. Starting at -1 marks every bit until invalidateAll sets it to
     * 8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mBoundView0;

    public Cell51GuanlianHomeXinxiBinding(DataBindingComponent bindingComponent, View root){
        super(bindingComponent, root, 2);
        // Three views are mapped: index 0 is the root layout, and indices 1 and 2 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView4 = (ImageView) bindings[2];
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag((Object)null);
        this.textView38 = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        this.updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(28);
        // This only schedules executeBindings; the views do not change until it runs.
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
                break;
            case 1:
                result = this.onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        boolean result = true;
        // Field id 0 (the whole item) sets bit 1, and field id 46 sets bit 4; any other field
        // returns false and triggers no rebind.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            case 46:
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
        // Taking and clearing the bits under the lock keeps bits set by another thread during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BiaoDanItemModel itemViewModelItemItemView1;
        // The default 0 is View.VISIBLE, so the row is shown when there is no view model or no
        // item.
        int itemItemViewVisibility = 0;
        BiaoDanItemViewModel ItemViewModel = this.mItemViewModel;
        View.OnClickListener ItemViewModelItemClick = null;
        if((dirtyFlags & 15L) != 0L) {
            itemViewModelItemItemView1 = null;
            if(ItemViewModel != null) {
                itemViewModelItemItemView1 = ItemViewModel.item;
            }

            // Re-registers slot 0 on the current item, so changes to the item, or a newly supplied
            // item, trigger rebinds.
            this.updateRegistration(0, itemViewModelItemItemView1);
            if(itemViewModelItemItemView1 != null) {
                itemItemViewVisibility = itemViewModelItemItemView1.getVisibility();
            }

            // Mask 10 is bits 2 and 8, so the listener is reread only when the view model changed
            // or on a full refresh.
            if((dirtyFlags & 10L) != 0L && ItemViewModel != null) {
                ItemViewModelItemClick = ItemViewModel.itemClick;
            }
        }

        // Example: a change to the item's field 46 gives dirtyFlags 4. Since 4 & 15 is nonzero,
        // visibility is reapplied, but 4 & 10 is 0, so the click listener is left as it is.
        if((dirtyFlags & 15L) != 0L) {
            this.mBoundView0.setVisibility(itemItemViewVisibility);
        }

        if((dirtyFlags & 10L) != 0L) {
            // A null view model passes a null listener, which removes any earlier click handler
            // from the row.
            this.mBoundView0.setOnClickListener(ItemViewModelItemClick);
        }

    }

    public static Cell51GuanlianHomeXinxiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell51GuanlianHomeXinxiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell51GuanlianHomeXinxiBinding) DataBindingUtil.inflate(inflater, R.layout.cell_5_1_guanlian_home_xinxi, root, attachToRoot, bindingComponent);
    }

    public static Cell51GuanlianHomeXinxiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell51GuanlianHomeXinxiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root through
        // bind.
        return bind(inflater.inflate(R.layout.cell_5_1_guanlian_home_xinxi, (ViewGroup) null, false), bindingComponent);
    }

    public static Cell51GuanlianHomeXinxiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell51GuanlianHomeXinxiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws a
        // RuntimeException.
        if(!"layout/cell_5_1_guanlian_home_xinxi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new Cell51GuanlianHomeXinxiBinding(bindingComponent, view);
        }
    }
}
