/*
 * Binds a BiaoDanItemViewModel to a row layout: the view model's itemClick goes to the root
 * LinearLayout, and its subItem1 supplies the icon text of textView170 and the visibility of
 * hongdian. Observer slot 1 follows the view model and slot 0 follows the current subItem1, and
 * each notification sets a bit in mDirtyFlags. executeBindings clears the bits and, using a mask
 * per target, rewrites only the views whose inputs changed. textView5 and textView180 are exposed
 * as fields but receive no bound values.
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
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell141HomeBottomMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expression; mapBindings stores them at indices 3 and
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.textView180, 4);
    }

    private BiaoDanItemViewModel mItemViewModel;
    public final TextView hongdian;
    private final LinearLayout rootLayout;
    public final IconTextView textView170;
    public final TextView textView180;
    public final TextView textView5;
    /**
     * Bits: 0x1 subItem1 replaced or fully changed, 0x2 view model set or fully changed, 0x4
     * subItem1 field 22, 0x8 subItem1 field 46, 0x10 full invalidation. The -1 start is narrowed
     * to 16 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public Cell141HomeBottomMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.hongdian = (TextView) bindings[2];
        this.hongdian.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView170 = (IconTextView) bindings[1];
        // Unlike the other mapped views, textView170 keeps a non-null tag after mapping.
        this.textView170.setTag("1-4-1-1");
        this.textView180 = (TextView) bindings[4];
        this.textView5 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the bit included in every mask, so the next pass rewrites all three
            // bound properties.
            mDirtyFlags = 16;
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
        boolean variableSet = true;
        switch(variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves observer slot 1 to the new view model (or clears it for null) before storing it.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 22 sets 0x4 and field 46 sets 0x8; these separate bits let a change to one property
     * refresh only the view that depends on it. Field 0 marks the whole subItem1 as changed.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel subItem1Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a notification during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        int subItem1ItemVisibility = 0;
        java.lang.String subItem1ItemIcon = null;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem1Item = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.subItem1
                    subItem1Item = itemViewModel.getSubItem1();
                }
                // Slot 0 is re-pointed at the current subItem1, or cleared when it is null, so
                // notifications from a previously bound subItem1 stop arriving.
                updateRegistration(0, subItem1Item);


            // Mask 0x17 is 0x10|0x4|0x2|0x1, so the icon is reread for field 22 but never for
            // field 46.
            if (((dirtyFlags & 0x17L) != 0) && subItem1Item != null) {
                // read itemViewModel.subItem1.icon
                subItem1ItemIcon = subItem1Item.getIcon();
            }
            // Mask 0x1b is 0x10|0x8|0x2|0x1. Example: field 46 alone gives flags 0x8, which passes
            // here but fails 0x17 and 0x12, so only hongdian's visibility is rewritten.
            if (((dirtyFlags & 0x1bL) != 0) && subItem1Item != null) {
                // read itemViewModel.subItem1.visibility
                subItem1ItemVisibility = subItem1Item.getVisibility();
            }
            // Mask 0x12 is 0x10|0x2: the click listener depends only on the view model, so
            // subItem1 changes never touch it.
            if (((dirtyFlags & 0x12L) != 0) && itemViewModel != null) {
                // read itemViewModel.itemClick
                itemViewModelItemClick = itemViewModel.itemClick;
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // When subItem1 or the view model is null, the default 0 is applied, which is
            // View.VISIBLE.
            this.hongdian.setVisibility(subItem1ItemVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null view model installs a null listener.
            this.rootLayout.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The icon string is set as plain text; a null subItem1 sets null text.
            TextViewBindingAdapter.setText(this.textView170, subItem1ItemIcon);
        }
    }

    public static Cell141HomeBottomMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell141HomeBottomMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell141HomeBottomMoreBinding) DataBindingUtil.inflate(inflater, R.layout.cell_1_4_1_home_bottom_more, root, attachToRoot, bindingComponent);
    }

    public static Cell141HomeBottomMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell141HomeBottomMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_1_4_1_home_bottom_more, null, false), bindingComponent);
    }

    public static Cell141HomeBottomMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell141HomeBottomMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker, otherwise a RuntimeException is thrown.
        if (!"layout/cell_1_4_1_home_bottom_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell141HomeBottomMoreBinding(bindingComponent, view);
    }
}
