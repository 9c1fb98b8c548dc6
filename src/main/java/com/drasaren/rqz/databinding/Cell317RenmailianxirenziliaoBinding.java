/*
 * Binds a form-row layout to a BiaoDanItemViewModel by showing the labels of its four sub-items,
 * subItem1 to subItem4, in four TextViews. setItemViewModel and the onFieldChange callbacks for
 * the five observed objects record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the labels whose masks
 * match, re-registers observation on the sub-items the view model currently returns, and sets the
 * texts. calendarNext and textView232 are only looked up by id and exposed; no data is bound to
 * them. The static inflate and bind helpers create instances after checking the root view's layout
 * tag.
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

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Helper.CalendarNextUtil;
import com.drasaren.rqz.R;

public class Cell317RenmailianxirenziliaoBinding extends ViewDataBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views: calendarNext goes to slot 5 and textView232 to slot 6 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.calendarNext, 5);
        sViewsWithIds.put(R.id.textView232, 6);
    }

    public final CalendarNextUtil calendarNext;

    private final LinearLayout mboundView0;
    public final TextView textView2238;

    public final TextView textView232;

    public final TextView textView23611;

    public final TextView textView240;

    public final TextView textView241;

    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Pending-work bits: bits 0-3 mean a sub-item object was swapped, bit 4 the view model, bits
     * 5-8 a single sub-item's label and bit 9 a full refresh. It starts with every bit set, and
     * invalidateAll in the constructor narrows it to bit 9.
     */
    private long mDirtyFlags = -1L;

    public Cell317RenmailianxirenziliaoBinding(DataBindingComponent bindingComponent, View root) {
        // Five observation slots: the four sub-items plus the view model.
        super(bindingComponent, root, 5);
        // Seven views are collected: slots 0-4 are bound, and slots 5 and 6 come from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.calendarNext = (CalendarNextUtil) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views have their tags replaced with null or a fixed string; calendarNext and
        // textView232 keep theirs.
        this.mboundView0.setTag(null);
        this.textView2238 = (TextView) bindings[4];
        this.textView2238.setTag("3-3-1-2");
        this.textView232 = (TextView) bindings[6];
        this.textView23611 = (TextView) bindings[2];
        this.textView23611.setTag("3-3-1-1");
        this.textView240 = (TextView) bindings[1];
        this.textView240.setTag(null);
        this.textView241 = (TextView) bindings[3];
        this.textView241.setTag(null);
        setRootTag(root);
        // The first pass refreshes all four labels; with no view model yet, every label is set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask of executeBindings, so this one bit redraws everything.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 28 is the only one accepted; other ids return false and the value is
        // dropped.
        boolean variableSet = true;
        switch (variableId) {
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel itemViewModel) {
        // Slot 4 now observes the new view model, and its field-0 notifications arrive at
        // onChangeItemViewMode.
        updateRegistration(4, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // 0x10 appears in all four label masks, so swapping the view model re-reads all four
            // sub-items.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is subItem1, 1 is subItem3, 2 is subItem2, 3 is subItem4 and 4 is the view
        // model. Slot and bit positions follow this order, not the sub-item numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 3 :
                return onChangeSubItem4Item((BiaoDanItemModel) object, fieldId);
            case 4 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubItem1Item(BiaoDanItemModel subItem1ItemViewModel, int fieldId) {
        // Field id 0 marks subItem1 as a whole (0x1) and field id 30 marks its label (0x20). Both
        // bits are tested only by mask 0x231, so only textView240 is redrawn; other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeSubItem3Item(BiaoDanItemModel subItem3ItemViewModel, int fieldId) {
        // subItem3 is in slot 1, so its bits are 0x2 and 0x40, both tested only by mask 0x252,
        // which drives textView241.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem2Item(BiaoDanItemModel subItem2ItemViewModel, int fieldId) {
        // subItem2 uses bits 0x4 and 0x80, both in mask 0x294, which drives textView23611.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem4Item(BiaoDanItemModel subItem4ItemViewModel, int fieldId) {
        // subItem4 uses bits 0x8 and 0x100, both in mask 0x318, which drives textView2238.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        // Sets the same bit as setItemViewModel, so a whole-object change on the view model
        // refreshes all four labels.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive mid-bind set new
        // bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        BiaoDanItemModel subItem1ItemViewMode = null;
        String labelSubItem4ItemVie = null;
        BiaoDanItemModel subItem3ItemViewMode = null;
        String labelSubItem1ItemVie = null;
        BiaoDanItemModel subItem2ItemViewMode = null;
        String labelSubItem2ItemVie = null;
        BiaoDanItemModel subItem4ItemViewMode = null;
        String labelSubItem3ItemVie = null;

        // 0x3ff spans bits 0-9, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x231 is full refresh (0x200), subItem1 label (0x20), view model (0x10) and subItem1
            // object (0x1). Example: only field 30 on subItem2 fired, so dirtyFlags = 0x80. Then
            // 0x80 & 0x231 is zero and this block is skipped, while 0x80 & 0x294 is nonzero, so
            // only subItem2 is re-read.
            if ((dirtyFlags & 0x231L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem1
                    subItem1ItemViewMode = itemViewModel.getSubItem1();
                }
                // Registration runs even with a null sub-item, so slot 0 always matches what
                // getSubItem1 currently returns; slots 1 to 3 below follow the same pattern.
                updateRegistration(0, subItem1ItemViewMode);
                if (subItem1ItemViewMode != null) {
                    // read itemViewModel.subItem1.label
                    labelSubItem1ItemVie = subItem1ItemViewMode.getLabel();
                }
            }
            if ((dirtyFlags & 0x252L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem3
                    subItem3ItemViewMode = itemViewModel.getSubItem3();
                }
                updateRegistration(1, subItem3ItemViewMode);
                if (subItem3ItemViewMode != null) {
                    // read itemViewModel.subItem3.label
                    labelSubItem3ItemVie = subItem3ItemViewMode.getLabel();
                }
            }
            if ((dirtyFlags & 0x294L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem2
                    subItem2ItemViewMode = itemViewModel.getSubItem2();
                }
                updateRegistration(2, subItem2ItemViewMode);
                if (subItem2ItemViewMode != null) {
                    // read itemViewModel.subItem2.label
                    labelSubItem2ItemVie = subItem2ItemViewMode.getLabel();
                }
            }
            if ((dirtyFlags & 0x318L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem4
                    subItem4ItemViewMode = itemViewModel.getSubItem4();
                }
                updateRegistration(3, subItem4ItemViewMode);
                if (subItem4ItemViewMode != null) {
                    // read itemViewModel.subItem4.label
                    labelSubItem4ItemVie = subItem4ItemViewMode.getLabel();
                }
            }
        }
        // Each setter runs under the same mask that computed its label, so a label that was not
        // re-read is never overwritten; a null sub-item or a null view model gives a null text.
        if ((dirtyFlags & 0x318L) != 0) {
                // subItem4's label goes to textView2238, subItem2's to textView23611, subItem1's
                // to textView240 and subItem3's to textView241.
                TextViewBindingAdapter.setText(this.textView2238, labelSubItem4ItemVie);
        }
        if ((dirtyFlags & 0x294L) != 0) {
                TextViewBindingAdapter.setText(this.textView23611, labelSubItem2ItemVie);
        }
        if ((dirtyFlags & 0x231L) != 0) {
                TextViewBindingAdapter.setText(this.textView240, labelSubItem1ItemVie);
        }
        if ((dirtyFlags & 0x252L) != 0) {
                TextViewBindingAdapter.setText(this.textView241, labelSubItem3ItemVie);
        }
    }
    public static Cell317RenmailianxirenziliaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell317RenmailianxirenziliaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates cell_3_1_7, optionally attaching it to root, and returns this
        // binding type.
        return (Cell317RenmailianxirenziliaoBinding)DataBindingUtil.<Cell317RenmailianxirenziliaoBinding>inflate(inflater, R.layout.cell_3_1_7_renmailianxirenziliao, root, attachToRoot, bindingComponent);
    }
    public static Cell317RenmailianxirenziliaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell317RenmailianxirenziliaoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.cell_3_1_7_renmailianxirenziliao, null, false), bindingComponent);
    }
    public static Cell317RenmailianxirenziliaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell317RenmailianxirenziliaoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view with no tag, or with another layout's tag, throws RuntimeException naming
        // the tag it found.
        if (!"layout/cell_3_1_7_renmailianxirenziliao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell317RenmailianxirenziliaoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subItem1ItemViewMode.null
        flag 1 (0x2L): subItem3ItemViewMode.null
        flag 2 (0x4L): subItem2ItemViewMode.null
        flag 3 (0x8L): subItem4ItemViewMode.null
        flag 4 (0x10L): itemViewModel
        flag 5 (0x20L): subItem1ItemViewMode.label
        flag 6 (0x40L): subItem3ItemViewMode.label
        flag 7 (0x80L): subItem2ItemViewMode.label
        flag 8 (0x100L): subItem4ItemViewMode.label
        flag 9 (0x200L): null
    flag mapping end*/
}
