/*
 * Binds one selectable list row to a XuanZeQiListItemViewModel: the item's label goes to one text
 * view, its icon string to an icon view, and the view model's click listener to the row and both
 * views, while a nested divider binding is refreshed alongside. Setting the view model, or a
 * change reported by it or by its item, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose masks match, and
 * writes them to the views. Each pass re-registers the current item for change callbacks.
 */
package com.drasaren.rqz.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.R;

public class Cell0XuanzeItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view at index 0 includes the divider layout, and that layout's binding goes into
        // slot 4 of the five-slot array mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"cell_0_1_fen_ge_xian2"}, new int[]{4}, new int[]{R.layout.cell_0_1_fen_ge_xian2});
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included divider; invalidateAll, hasPendingBindings and executeBindings all
     * pass through to it.
     */
    private final Cell01FenGeXian2Binding mboundView01;
    // variables
    private com.drasaren.rqz.Base.XuanZeQiListItemViewModel mItemViewModel;
    /**
     * Shows the item's label and also receives the row's click listener.
     */
    public final TextView textView19;
    /**
     * Shows the item's icon string, or "" when the icon is null, and shares the click listener.
     */
    public final IconTextView textView54;

    public Cell0XuanzeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: slot 0 watches the item and slot 1 watches the
        // view model, as onFieldChange dispatches.
        super(bindingComponent, root, 2);
        // Slots: 0 root layout, 1 inner row, 2 label, 3 icon, 4 included divider binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (Cell01FenGeXian2Binding) bindings[4];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[2];
        this.textView19.setTag("3-3-1-1");
        this.textView54 = (com.joanzapata.iconify.widget.IconTextView) bindings[3];
        this.textView54.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask executeBindings tests (0x1f, 0x1b, 0x17, 0x12), so the
            // next pass re-reads and rewrites everything.
            mDirtyFlags = 0x10L;
        }
        // Without this the included divider would keep its old bound state after a full
        // invalidate.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is handled, as the item view model; other ids return false. A value of the
        // wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 28:
                setItemViewModel((com.drasaren.rqz.Base.XuanZeQiListItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.XuanZeQiListItemViewModel itemViewModel) {
        // Moves observation slot 1 onto the new view model before storing it, so change callbacks
        // come from the object now bound.
        updateRegistration(1, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            // Bit 0x2 is in every mask, so a new view model refreshes the label, the icon and the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public com.drasaren.rqz.Base.XuanZeQiListItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 for the item, 1 for the view model.
        switch (localFieldId) {
            case 0:
                return onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeItemViewMode((com.drasaren.rqz.Base.XuanZeQiListItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns item field ids into dirty bits and returns true only for ids 0, 30 and 22; any other
     * field change sets nothing.
     */
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel itemItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: id 30 sets 0x4, which falls only in masks 0x1f and 0x17, so the next pass
            // updates only textView19's label.
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Id 22 sets 0x8, which is in 0x1b but not 0x17 or 0x12, so only the icon text is
            // rewritten.
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 on the view model counts. It sets the same 0x2 bit as replacing the view
     * model.
     */
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.XuanZeQiListItemViewModel itemViewModel, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a change that arrives during the pass
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemViewModelIcon = null;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        java.lang.String itemItemViewModelLabel = null;
        boolean itemItemViewModelIconJavaLangStringNull = false;
        com.drasaren.rqz.Base.XuanZeQiListItemViewModel itemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemViewModel = null;
        java.lang.String itemItemViewModelIconJavaLangStringNullItemItemViewModelIcon = null;

        // 0x1f covers all five bits. With a null view model the item stays null, the label becomes
        // null and the icon becomes "".
        if ((dirtyFlags & 0x1fL) != 0) {

                if (itemViewModel != null) {
                    // read item
                    itemItemViewModel = itemViewModel.item;
                }
            // Runs whenever any bit is set, so slot 0 always follows the item the view model holds
            // now.
            updateRegistration(0, itemItemViewModel);

            if ((dirtyFlags & 0x1bL) != 0) {
                if (itemItemViewModel != null) {
                    // read item.icon
                    itemItemViewModelIcon = itemItemViewModel.getIcon();
                }
                        // read item.icon == null
                        itemItemViewModelIconJavaLangStringNull = (itemItemViewModelIcon) == (null);
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(itemItemViewModelIconJavaLangStringNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
            // The label mask 0x17 leaves out 0x8 but includes field 30's bit 0x4.
            if ((dirtyFlags & 0x17L) != 0) {
                if (itemItemViewModel != null) {
                    // read item.label
                    itemItemViewModelLabel = itemItemViewModel.getLabel();
                }
            }
            // The listener depends only on the view model bit and the invalidate bit, not on any
            // item field.
            if ((dirtyFlags & 0x12L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
            }
        }
        // A null icon is turned into "" before it reaches textView54.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read item.icon == null ? "" : item.icon
            itemItemViewModelIconJavaLangStringNullItemItemViewModelIcon = (itemItemViewModelIconJavaLangStringNull) ? ("") : (itemItemViewModelIcon);
        }
        // The same listener, which may be null, is set on the inner row and on both text views, so
        // a tap on any of them acts the same.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setOnClickListener(itemViewModelItemClick);
            this.textView19.setOnClickListener(itemViewModelItemClick);
            this.textView54.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            TextViewBindingAdapter.setText(this.textView19, itemItemViewModelLabel);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.textView54, itemItemViewModelIconJavaLangStringNullItemItemViewModelIcon);
        }
        // The divider's pending bindings run at the end of every pass of this binding.
        mboundView01.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static Cell0XuanzeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell0XuanzeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Cell0XuanzeItemBinding>inflate(inflater, R.layout.cell_0_xuanze_item, root, attachToRoot, bindingComponent);
    }
    public static Cell0XuanzeItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check below applies.
     */
    public static Cell0XuanzeItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_0_xuanze_item, null, false), bindingComponent);
    }
    public static Cell0XuanzeItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag it found, if the view's tag is not this layout's
     * root tag. Only a matching view gets a binding.
     */
    public static Cell0XuanzeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/cell_0_xuanze_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell0XuanzeItemBinding(bindingComponent, view);
    }

}
