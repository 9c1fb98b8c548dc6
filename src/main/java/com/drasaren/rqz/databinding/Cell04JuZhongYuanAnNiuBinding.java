/*
 * Binds a clickable linear row, an icon text view and a plain text view to the item of a
 * BiaoDanItemViewModel. The item's value and background go to textView12, its label to textView50,
 * and the view model's itemClick2 listener to the row. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock
 * and applies only the matching properties. Slot 0 observes the item and is registered again on
 * each pass; slot 1 observes the view model.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.R;

public class Cell04JuZhongYuanAnNiuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.joanzapata.iconify.widget.IconTextView textView12;
    public final android.widget.TextView textView50;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    public Cell04JuZhongYuanAnNiuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observable slots (0 for the item, 1 for the view model) but three views to
        // collect, so the two counts differ.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("5");
        this.textView12 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.textView12.setTag("1-6-1-5");
        this.textView50 = (android.widget.TextView) bindings[2];
        this.textView50.setTag("1-6-1-6");
        setRootTag(root);
        // After the field initializer sets every bit, invalidateAll leaves only flag 5 (0x20),
        // which every mask in executeBindings contains, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        switch(variableId) {
            // Only id 28 is accepted; other ids return false and change nothing.
            case 28 :
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Slot 1 follows the new view model. Flag 0x2 is in every apply mask, so all three views
        // and the click listener are refreshed.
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
    /**
     * Field 0 dirties every property driven by the item, through 0x1. Field 44 sets 0x4 for the
     * value text, 16 sets 0x8 for the background and 30 sets 0x10 for the label; any other field
     * returns false.
     */
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field 0 of the view model is observed, and it sets 0x2. Apart from setItemViewModel and
     * invalidateAll, this is the only path that re-applies itemClick2.
     */
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass are picked up by the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemBackground = null;
        java.lang.String itemValue = null;
        com.drasaren.rqz.Base.BiaoDanItemModel item = null;
        java.lang.String itemLabel = null;
        android.view.View.OnClickListener itemClick2 = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // Every pending flag falls within 0x3f, so each pass reads item from the view model's
        // public field and registers it again in slot 0; a null view model gives a null item, and
        // the text and background are then applied as null.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read itemViewModel.item
                item = (itemViewModel != null) ? itemViewModel.item : null;
                updateRegistration(0, item);


                // For example, a label change sets only 0x10, which misses 0x2b, 0x27 and 0x22 but
                // hits 0x33, so only textView50 is updated.
                if (((dirtyFlags & 0x2bL) != 0) && (item != null)) {
                    // read itemViewModel.item.background
                    itemBackground = item.getBackground();
                }
                if (((dirtyFlags & 0x27L) != 0) && (item != null)) {
                    // read itemViewModel.item.value
                    itemValue = item.getValue();
                }
                if (((dirtyFlags & 0x33L) != 0) && (item != null)) {
                    // read itemViewModel.item.label
                    itemLabel = item.getLabel();
                }
                // 0x22 matches only the view-model flag or a full invalidation, so changes to the
                // item leave the click listener as it is.
                if (((dirtyFlags & 0x22L) != 0) && (itemViewModel != null)) {
                    // read itemViewModel.itemClick2
                    itemClick2 = itemViewModel.itemClick2;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setOnClickListener(itemClick2);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // textView12 takes the item's value as its text and the item's background; textView50
            // takes the label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, itemValue);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView12, itemBackground);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, itemLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static Cell04JuZhongYuanAnNiuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a parent, inflation goes through DataBindingUtil.inflate; the variants without a
        // parent inflate the layout unattached and call bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell04JuZhongYuanAnNiuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell04JuZhongYuanAnNiuBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_4_ju_zhong_yuan_an_niu, root, attachToRoot, bindingComponent);
    }
    public static Cell04JuZhongYuanAnNiuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell04JuZhongYuanAnNiuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_0_4_ju_zhong_yuan_an_niu, null, false), bindingComponent);
    }
    public static Cell04JuZhongYuanAnNiuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell04JuZhongYuanAnNiuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag string is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/cell_0_4_ju_zhong_yuan_an_niu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell04JuZhongYuanAnNiuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): itemViewModel._all
        flag 2 (0x4L): item.value
        flag 3 (0x8L): item.background
        flag 4 (0x10L): item.label
        flag 5 (0x20L): null
    flag mapping end*/
}
