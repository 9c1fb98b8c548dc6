/*
 * Binds a form input row to a BiaoDanItemViewModel: the item's label goes to a text view, and its
 * value, placeholder and auto-focus flag go to a KeyboardlessEditText. The view model supplies a
 * TextWatcher that is attached to the edit text. Each change source owns one bit in mDirtyFlags,
 * and executeBindings takes and clears the bits and rewrites only the properties whose masks
 * match. The binding remembers the watcher it attached so it can swap in a new one without
 * stacking them.
 */
package com.drasaren.rqz.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextWatcher;
import android.view.View;

import com.drasaren.rqz.R;

public class Cell102XingliJineBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView132 is found by resource id and placed in slot 3. No expression writes to it.
        sViewsWithIds.put(R.id.textView132, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;
    /**
     * The watcher most recently attached to editText17. It lets the next swap remove exactly that
     * one.
     */
    private TextWatcher mBoundValueWatcher;
    /**
     * Receives the item's value as text, its placeholder as hint, the auto-focus flag, and the
     * view model's watcher.
     */
    public final com.drasaren.rqz.Helper.KeyboardlessEditText editText17;
    public final android.widget.TextView textView132;
    /**
     * Shows the item's label.
     */
    public final android.widget.TextView textView63;

    public Cell102XingliJineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 is the item and 1 is the view model.
        super(bindingComponent, root, 2);
        // Slots: 0 root, 1 label view, 2 edit text, 3 the id-mapped textView132.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editText17 = (com.drasaren.rqz.Helper.KeyboardlessEditText) bindings[2];
        this.editText17.setTag("9-2-3-3");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView132 = (android.widget.TextView) bindings[3];
        this.textView63 = (android.widget.TextView) bindings[1];
        this.textView63.setTag("9-2-3-1");
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x40, which is in every mask, so the first
        // pass writes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate bit here, because bits 0x4 to 0x20 are taken by the four
            // watched item fields.
            mDirtyFlags = 0x40L;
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
        // Only id 28 is handled, as the item view model; other ids return false.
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
            // 0x2 is in every mask, so a new view model refreshes the watcher and all item-derived
            // properties.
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
     * Item field ids map to bits: 0 → 0x1, 30 → 0x4, 33 → 0x8, 44 → 0x10, 15 → 0x20. Unknown ids
     * return false.
     */
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel itemItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 33: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Example: id 44 sets 0x10, which is only in masks 0x7f and 0x53, so only the edit
            // text's value is reset. The label, hint, focus and watcher stay as they are.
            case 44: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Id 15 sets 0x20, which is only in 0x63, so only the auto-focus binding runs again.
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel, int fieldId) {
        // Only field id 0 on the view model counts. It sets the 0x2 bit.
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
        java.lang.String itemItemViewModelValue = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        java.lang.Boolean itemItemViewModelAutoFocus = null;
        TextWatcher itemViewModelValueWatcher = null;
        java.lang.String itemItemViewModelPlaceholder = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemViewModel = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The watcher depends only on the view model bit and the invalidate bit, not on item
            // fields.
            if ((dirtyFlags & 0x42L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.valueWatcher
                    itemViewModelValueWatcher = itemViewModel.getValueWatcher();
                }
            }
                if (itemViewModel != null) {
                    // read item
                    itemItemViewModel = itemViewModel.item;
                }
            // Re-registered on every pass, so slot 0 follows the item the view model holds now.
            updateRegistration(0, itemItemViewModel);

            // Mask 0x63 = 0x40|0x20|0x2|0x1, so auto-focus reacts to field 15 but not to the other
            // item fields.
            if ((dirtyFlags & 0x63L) != 0) {

                if (itemItemViewModel != null) {
                    // read item.autoFocus
                    itemItemViewModelAutoFocus = itemItemViewModel.getAutoFocus();
                }
            }
            // Mask 0x53 = 0x40|0x10|0x2|0x1, the value's own bit being field 44.
            if ((dirtyFlags & 0x53L) != 0) {

                if (itemItemViewModel != null) {
                    // read item.value
                    itemItemViewModelValue = itemItemViewModel.getValue();
                }
            }
            // Mask 0x47 = 0x40|0x4|0x2|0x1, the label's own bit being field 30.
            if ((dirtyFlags & 0x47L) != 0) {

                if (itemItemViewModel != null) {
                    // read item.label
                    itemItemViewModelLabel = itemItemViewModel.getLabel();
                }
            }
            // Mask 0x4b = 0x40|0x8|0x2|0x1, the placeholder's own bit being field 33.
            if ((dirtyFlags & 0x4bL) != 0) {

                if (itemItemViewModel != null) {
                    // read item.placeholder
                    itemItemViewModelPlaceholder = itemItemViewModel.getPlaceholder();
                }
            }
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            this.editText17.setHint(itemItemViewModelPlaceholder);
        }
        // Runs before the watcher swap below. On a pass that changes both, the old watcher is
        // still attached when the new text is set.
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.editText17, itemItemViewModelValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Removing the remembered watcher first keeps only one watcher from this binding on
            // the edit text. Otherwise each new view model would add another.
            this.editText17.removeTextChangedListener(mBoundValueWatcher);
            this.editText17.addTextChangedListener(itemViewModelValueWatcher);
            mBoundValueWatcher = itemViewModelValueWatcher;
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Passes the Boolean as read, which is null when there is no item.
            com.drasaren.rqz.Base.Converters.bindAutoFocus(this.editText17, itemItemViewModelAutoFocus);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // With no item this writes a null label into textView63.
            TextViewBindingAdapter.setText(this.textView63, itemItemViewModelLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the app's default DataBindingComponent.
     */
    public static Cell102XingliJineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell102XingliJineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Cell102XingliJineBinding>inflate(inflater, R.layout.cell_10_2_xingli_jine, root, attachToRoot, bindingComponent);
    }
    public static Cell102XingliJineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies.
     */
    public static Cell102XingliJineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_10_2_xingli_jine, null, false), bindingComponent);
    }
    public static Cell102XingliJineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, when the view's tag does not match this
     * layout's root tag. Otherwise it builds the binding.
     */
    public static Cell102XingliJineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/cell_10_2_xingli_jine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell102XingliJineBinding(bindingComponent, view);
    }

}
