/*
 * Binds a form row to a BiaoDanItemViewModel: the item's visibility value is applied to the inner
 * row and its label to a WGTextView. Replacing the view model, or a change reported by it or by
 * its item, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits and writes only the properties whose masks match. One text view is looked up by
 * resource id and never written here.
 */
package com.drasaren.rqz.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.drasaren.rqz.R;

public class Cell102GerenxingliZhifubaoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView63 is found by its resource id and placed in slot 3. No binding expression
        // writes to it.
        sViewsWithIds.put(R.id.textView63, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // variables
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;
    /**
     * Shows the item's label.
     */
    public final com.drasaren.views.WGTextView textView218;
    /**
     * Exposed for callers. executeBindings never changes it.
     */
    public final android.widget.TextView textView63;

    public Cell102GerenxingliZhifubaoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 is the item and 1 is the view model.
        super(bindingComponent, root, 2);
        // Slots: 0 root, 1 inner row whose visibility is bound, 2 label view, 3 the id-mapped
        // textView63.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView218 = (com.drasaren.views.WGTextView) bindings[2];
        this.textView218.setTag("10-2-1-4");
        this.textView63 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10, which is in both masks, so the first
        // pass sets both visibility and label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit. It is contained in 0x1f, 0x17 and 0x1b.
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is accepted, as the item view model; any other id returns false.
        switch (variableId) {
            case 28:
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel) {
        // Moves observation slot 1 onto the new view model before storing it.
        updateRegistration(1, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            // 0x2 is in both masks, so a new view model refreshes both visibility and label.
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
        // Slot 0 carries item changes and slot 1 carries view model changes.
        switch (localFieldId) {
            case 0:
                return onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Item field ids map to bits: 0 → 0x1, 46 → 0x4, 30 → 0x8. Any other id returns false and
     * marks nothing.
     */
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel itemItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: id 46 sets 0x4, which is in 0x17 but not in 0x1b, so only the inner row's
            // visibility is reapplied.
            case 46: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Id 30 sets 0x8, which is in 0x1b only, so only the label is rewritten.
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel, int fieldId) {
        // Only field id 0 counts. It sets the same 0x2 bit as replacing the view model.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Takes and clears the bits under the lock, so a change that arrives during the pass stays
        // queued.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemViewModelLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemViewModel = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        // Stays 0 when there is no item. 0 equals View.VISIBLE, so a row with no item is shown,
        // not hidden.
        int itemItemViewModelVisibility = 0;

        // 0x1f is the union of all bits. The item is re-read and re-registered whenever anything
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (itemViewModel != null) {
                    // read item
                    itemItemViewModel = itemViewModel.item;
                }
            // Keeps slot 0 on whatever item the view model holds now, so a swapped item is the one
            // observed.
            updateRegistration(0, itemItemViewModel);

            if ((dirtyFlags & 0x17L) != 0) {
                if (itemItemViewModel != null) {
                    // read item.visibility
                    itemItemViewModelVisibility = itemItemViewModel.getVisibility();
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (itemItemViewModel != null) {
                    // read item.label
                    itemItemViewModelLabel = itemItemViewModel.getLabel();
                }
            }
        }
        // Same mask as the read above, so the visibility is written only when it was freshly read.
        if ((dirtyFlags & 0x17L) != 0) {

            this.mboundView1.setVisibility(itemItemViewModelVisibility);
        }
        // With no item this writes a null label into textView218.
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.textView218, itemItemViewModelLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the app's default DataBindingComponent.
     */
    public static Cell102GerenxingliZhifubaoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell102GerenxingliZhifubaoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Cell102GerenxingliZhifubaoBinding>inflate(inflater, R.layout.cell_10_2_gerenxingli_zhifubao, root, attachToRoot, bindingComponent);
    }
    public static Cell102GerenxingliZhifubaoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then routes through bind, so the tag check applies.
     */
    public static Cell102GerenxingliZhifubaoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_10_2_gerenxingli_zhifubao, null, false), bindingComponent);
    }
    public static Cell102GerenxingliZhifubaoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag by throwing RuntimeException.
     * Otherwise it wraps the view in a new binding.
     */
    public static Cell102GerenxingliZhifubaoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/cell_10_2_gerenxingli_zhifubao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell102GerenxingliZhifubaoBinding(bindingComponent, view);
    }

}
