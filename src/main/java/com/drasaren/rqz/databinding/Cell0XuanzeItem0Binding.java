/*
 * Binds a row with two entries to a XuanZeQiListItemViewModel. The views at binding indexes 1 to 3
 * show the label and icon of item and call itemClick, and those at 4 to 6 show item2's and call
 * item2Click. An included layout at index 7 is invalidated, checked and refreshed together with
 * this binding. Observer slots 0, 1 and 2 hold item2, item and the view model; their callbacks set
 * bits in mDirtyFlags, and executeBindings rewrites only the views whose mask those bits hit.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.XuanZeQiListItemViewModel;
import com.drasaren.rqz.R;

public class Cell0XuanzeItem0Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight include slots, one per view index. The root at index 0 includes
        // cell_0_1_fen_ge_xian2, whose binding is stored at index 7. No view is looked up by id,
        // so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"cell_0_1_fen_ge_xian2"}, new int[] {7}, new int[] {R.layout.cell_0_1_fen_ge_xian2});
        sViewsWithIds = null;
    }

    public final TextView item22;
    private final LinearLayout mboundView0;
    private final Cell01FenGeXian2Binding mboundView01;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView4;
    public final TextView textView19;
    public final IconTextView textView54;
    public final IconTextView textView543;
    private XuanZeQiListItemViewModel mItemViewModel;
    /**
     * Bits 0x1 and 0x2 mean item2 or item reported field 0, and 0x4 means the view model was set
     * or reported field 0. 0x8 and 0x20 mean field 30 on item2 or item, 0x10 and 0x40 mean field
     * 22 on them, and 0x80 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    public Cell0XuanzeItem0Binding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observer slots, 0 to 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.item22 = (TextView) bindings[5];
        this.item22.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layout's own binding; this class passes no variable to it.
        this.mboundView01 = (Cell01FenGeXian2Binding) bindings[7];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView19 = (TextView) bindings[2];
        this.textView19.setTag("3-3-1-1");
        this.textView54 = (IconTextView) bindings[3];
        this.textView54.setTag(null);
        this.textView543 = (IconTextView) bindings[6];
        this.textView543.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask, so all of this layout's views refresh.
            mDirtyFlags = 0x80L;
        }
        // The included layout's views are not covered by these flags, so it has to be invalidated
        // separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings is what flushes
        // it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 28 is the only variable id accepted; other ids return false.
            case 28 :
                setItemViewModel((XuanZeQiListItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(XuanZeQiListItemViewModel itemViewModel) {
        // Moves the slot 2 observer from the previous view model to this one; null only
        // unregisters.
        updateRegistration(2, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model re-reads both entries and both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public XuanZeQiListItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is item2, slot 1 is item and slot 2 is the view model. A true return makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem2ItemVie((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeItemViewMode((XuanZeQiListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem2ItemVie(BiaoDanItemModel item2ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 22 sets 0x10, which only the item2 fetch and icon masks 0x9d and 0x95 contain.
            // Field 30 sets 0x8, which only 0x9d and the label mask 0x8d contain, so an icon
            // change leaves the label view alone.
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemItemView(BiaoDanItemModel itemItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // The same split for item: 0x40 reaches only the icon mask 0xc6, and 0x20 reaches only
            // the label mask 0xa6.
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(XuanZeQiListItemViewModel itemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means changes made during this pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemItemIcon = null;
        BiaoDanItemModel item2ItemViewModel = null;
        boolean item2ItemIconNull = false;
        boolean itemItemIconNull = false;
        String itemItemIconItemViewModelItemIcon = null;
        BiaoDanItemModel itemItemViewModel = null;
        View.OnClickListener itemItemViewModelItemClick = null;
        String item2ItemIcon = null;
        View.OnClickListener item2ItemViewModelItem2Click = null;
        String itemItemLabel = null;
        String item2ItemIconItemViewModelItem2Icon = null;
        String item2ItemLabel = null;
        XuanZeQiListItemViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x9dL) != 0) {
                if (itemViewModel != null) {
                    // item2 comes from getItem2() and is registered on slot 0 on every pass that
                    // reads it; a null result drops the observer on the old item2.
                    item2ItemViewModel = itemViewModel.getItem2();
                }
                updateRegistration(0, item2ItemViewModel);
                if ((dirtyFlags & 0x95L) != 0) {
                    if (item2ItemViewModel != null) {
                        item2ItemIcon = item2ItemViewModel.getIcon();
                    }
                    // A null icon is only recorded here; it is turned into an empty string further
                    // down, so the icon view never receives null.
                    item2ItemIconNull = (item2ItemIcon) == (null);
                    if ((dirtyFlags & 0x95L) != 0) {
                        if (item2ItemIconNull) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8dL) != 0 && item2ItemViewModel != null) {
                    item2ItemLabel = item2ItemViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0xe6L) != 0) {
                if (itemViewModel != null) {
                    // Unlike item2, the first entry's model is read from the public field item. A
                    // change to that field is noticed only when the view model is set again or
                    // reports field 0.
                    itemItemViewModel = itemViewModel.item;
                }
                updateRegistration(1, itemItemViewModel);
                // Example: item reports field 22, so dirtyFlags is 0x40. 0x40 & 0xe6 and 0x40 &
                // 0xc6 are non-zero, so item is re-registered and its icon re-read. 0x40 & 0xa6 is
                // zero, so its label is not read and textView19 is not written below either.
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (itemItemViewModel != null) {
                        itemItemIcon = itemItemViewModel.getIcon();
                    }
                    itemItemIconNull = (itemItemIcon) == (null);
                    if ((dirtyFlags & 0xc6L) != 0) {
                        if (itemItemIconNull) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0xa6L) != 0 && itemItemViewModel != null) {
                    itemItemLabel = itemItemViewModel.getLabel();
                }
            }
            // Both listeners are plain fields, read only when the view model is set again or
            // reports field 0.
            if ((dirtyFlags & 0x84L) != 0 && itemViewModel != null) {
                itemItemViewModelItemClick = itemViewModel.itemClick;
                item2ItemViewModelItem2Click = itemViewModel.item2Click;
            }
        }
        // A null item icon becomes an empty string, while a null label below is passed on
        // unchanged.
        if ((dirtyFlags & 0xc6L) != 0) {
            if (itemItemIconNull) {
                itemItemIconItemViewModelItemIcon = "";
            }
            else {
                itemItemIconItemViewModelItemIcon = itemItemIcon;
            }
        }
        if ((dirtyFlags & 0x95L) != 0) {
            if (item2ItemIconNull) {
                item2ItemIconItemViewModelItem2Icon = "";
            }
            else {
                item2ItemIconItemViewModelItem2Icon = item2ItemIcon;
            }
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            TextViewBindingAdapter.setText(this.item22, item2ItemLabel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // item2Click goes to the second entry's views at indexes 4, 5 and 6, and itemClick to
            // the first entry's views at 1, 2 and 3. A null listener removes the earlier one.
            this.item22.setOnClickListener(item2ItemViewModelItem2Click);
            this.mboundView1.setOnClickListener(itemItemViewModelItemClick);
            this.mboundView4.setOnClickListener(item2ItemViewModelItem2Click);
            this.textView19.setOnClickListener(itemItemViewModelItemClick);
            this.textView54.setOnClickListener(itemItemViewModelItemClick);
            this.textView543.setOnClickListener(item2ItemViewModelItem2Click);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            TextViewBindingAdapter.setText(this.textView19, itemItemLabel);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            TextViewBindingAdapter.setText(this.textView54, itemItemIconItemViewModelItemIcon);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            TextViewBindingAdapter.setText(this.textView543, item2ItemIconItemViewModelItem2Icon);
        }
        // Flushes the included binding in the same pass, after this layout's own views have been
        // written.
        mboundView01.executePendingBindings();
    }

    public static Cell0XuanzeItem0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0XuanzeItem0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell0XuanzeItem0Binding) DataBindingUtil.inflate(inflater, R.layout.cell_0_xuanze_item0, root, attachToRoot, bindingComponent);
    }

    public static Cell0XuanzeItem0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0XuanzeItem0Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // checks and binds it.
        return bind(inflater.inflate(R.layout.cell_0_xuanze_item0, null, false), bindingComponent);
    }

    public static Cell0XuanzeItem0Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0XuanzeItem0Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly this layout's tag, or a RuntimeException is thrown
        // before any field is mapped.
        if (!"layout/cell_0_xuanze_item0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell0XuanzeItem0Binding(bindingComponent, view);
    }
}
