/*
 * Binds one form-row layout to a BiaoDanItemViewModel: the row shows the label of the view model's
 * item and the icons of its subItem2 and subItem3, and sends taps to its itemClick1 and itemClick2
 * listeners. Changes arrive through setItemViewModel or through onFieldChange callbacks for the
 * four observed objects. Each one ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the values whose
 * masks match, re-registers observation on the current sub-objects and writes the results into the
 * views. The static inflate and bind helpers create instances after checking the root view's
 * layout tag.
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

public class Cell316RenmailianxirenziliaoBinding extends ViewDataBinding   {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no bound expression to slots in the bindings array;
     * textView23111 goes to slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView23111, 6);
    }

    public final IconTextView button28;

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final IconTextView mboundView2;
    private final LinearLayout mboundView4;

    public final TextView textView23111;

    public final TextView textView238;

    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Bit set of pending work: bits 0-2 mean an observed object was swapped, bit 3 the view model,
     * bits 4-6 a single property and bit 7 a full refresh. It starts with every bit set, and the
     * constructor's invalidateAll then leaves only bit 7.
     */
    private long mDirtyFlags = -1L;

    public Cell316RenmailianxirenziliaoBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observation slots: three BiaoDanItemModel objects plus the view
        // model.
        super(bindingComponent, root, 4);
        // Seven views are collected: slots 0-5 hold the bound views and slot 6 holds the id-only
        // view from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.button28 = (IconTextView) bindings[5];
        // After mapping, each bound view's tag is overwritten, either with a fixed string or with
        // null.
        this.button28.setTag("3-3-0-2");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconTextView) bindings[2];
        this.mboundView2.setTag("3-3-0-0");
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView23111 = (TextView) bindings[6];
        this.textView238 = (TextView) bindings[3];
        this.textView238.setTag("3-3-0-1");
        setRootTag(root);
        // Forces the first executeBindings to refresh every view before any view model is set;
        // with no view model, all texts and listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Only variable id 28 is accepted; any other id returns false and the value is ignored.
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
        // Slot 3 now observes the new view model, so its field-0 notifications reach
        // onChangeItemViewMode.
        updateRegistration(3, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four masks in executeBindings, so a new view model refreshes
            // the label, both icons and the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is subItem3, 1 is item, 2 is
        // subItem2 and 3 is the view model. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 3 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubItem3Item(BiaoDanItemModel subItem3ItemViewModel, int fieldId) {
        // Field id 0 marks subItem3 as a whole (0x1) and field id 22 marks only its icon (0x10).
        // Both bits are in mask 0x99, so either one redraws button28's icon; other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemItemView(BiaoDanItemModel itemItemViewModel, int fieldId) {
        // For the item slot, field id 30 sets 0x20. That bit, like 0x2, is tested only by mask
        // 0xaa, so only textView238's label is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeSubItem2Item(BiaoDanItemModel subItem2ItemViewModel, int fieldId) {
        // Works like subItem3 but with bits 0x4 and 0x40, which only mask 0xcc tests, so only the
        // icon in mboundView2 is redrawn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        // Field id 0 on the view model sets the same bit 0x8 that setItemViewModel sets.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while views are being written
        // sets new bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconSubItem3ItemView = null;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        BiaoDanItemModel subItem3ItemViewMode = null;
        String labelItemItemViewMod = null;
        View.OnClickListener itemClick1ItemViewMo = null;
        BiaoDanItemModel subItem2ItemViewMode = null;
        BiaoDanItemModel itemItemViewModel = null;
        String iconSubItem2ItemView = null;
        View.OnClickListener itemClick2ItemViewMo = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // 0x99 covers full refresh, the subItem3 icon, the view model and subItem3 itself.
            // Example: only field 22 on subItem3 fired, so dirtyFlags = 0x10 and 0x10 & 0x99 is
            // nonzero. This block runs, while 0x88, 0xaa and 0xcc give zero and leave the other
            // views alone.
            if ((dirtyFlags & 0x99L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem3
                    subItem3ItemViewMode = itemViewModel.getSubItem3();
                }
                // Registration runs even when subItem3 is null, so slot 0 always follows the
                // sub-item the view model currently returns.
                updateRegistration(0, subItem3ItemViewMode);
                if (subItem3ItemViewMode != null) {
                    // read itemViewModel.subItem3.icon
                    iconSubItem3ItemView = subItem3ItemViewMode.getIcon();
                }
            }
            // The listeners depend only on the view model, so only bits 0x80 and 0x8 refresh them;
            // a null view model leaves both listeners null.
            if ((dirtyFlags & 0x88L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick1 and itemViewModel.itemClick2
                    itemClick1ItemViewMo = itemViewModel.itemClick1;
                    itemClick2ItemViewMo = itemViewModel.itemClick2;
                }
            }
            if ((dirtyFlags & 0xaaL) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemItemViewModel = itemViewModel.item;
                }
                // Slot 1 follows the current item, so a later label change on it reaches
                // onChangeItemItemView.
                updateRegistration(1, itemItemViewModel);
                if (itemItemViewModel != null) {
                    // read itemViewModel.item.label
                    labelItemItemViewMod = itemItemViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0xccL) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem2
                    subItem2ItemViewMode = itemViewModel.getSubItem2();
                }
                updateRegistration(2, subItem2ItemViewMode);
                if (subItem2ItemViewMode != null) {
                    // read itemViewModel.subItem2.icon
                    iconSubItem2ItemView = subItem2ItemViewMode.getIcon();
                }
            }
        }
        // The write phase reuses the read-phase masks, so a view is written only when its value
        // was just computed; a null value goes straight to the text adapter.
        if ((dirtyFlags & 0x99L) != 0) {
                TextViewBindingAdapter.setText(this.button28, iconSubItem3ItemView);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // itemClick2 serves button28 and mboundView4, and itemClick1 serves mboundView1
                // and mboundView2.
                this.button28.setOnClickListener(itemClick2ItemViewMo);
                this.mboundView1.setOnClickListener(itemClick1ItemViewMo);
                this.mboundView2.setOnClickListener(itemClick1ItemViewMo);
                this.mboundView4.setOnClickListener(itemClick2ItemViewMo);
        }
        if ((dirtyFlags & 0xccL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, iconSubItem2ItemView);
        }
        if ((dirtyFlags & 0xaaL) != 0) {
                TextViewBindingAdapter.setText(this.textView238, labelItemItemViewMod);
        }
    }
    public static Cell316RenmailianxirenziliaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell316RenmailianxirenziliaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates cell_3_1_6, optionally attaching it to root, and returns this
        // binding type.
        return (Cell316RenmailianxirenziliaoBinding)DataBindingUtil.<Cell316RenmailianxirenziliaoBinding>inflate(inflater, R.layout.cell_3_1_6_renmailianxirenziliao, root, attachToRoot, bindingComponent);
    }
    public static Cell316RenmailianxirenziliaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell316RenmailianxirenziliaoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.cell_3_1_6_renmailianxirenziliao, null, false), bindingComponent);
    }
    public static Cell316RenmailianxirenziliaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell316RenmailianxirenziliaoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view with no tag, or with another layout's tag, throws RuntimeException naming
        // the tag it found.
        if (!"layout/cell_3_1_6_renmailianxirenziliao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell316RenmailianxirenziliaoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subItem3ItemViewMode.null
        flag 1 (0x2L): itemItemViewModel.null
        flag 2 (0x4L): subItem2ItemViewMode.null
        flag 3 (0x8L): itemViewModel
        flag 4 (0x10L): subItem3ItemViewMode.icon
        flag 5 (0x20L): itemItemViewModel.label
        flag 6 (0x40L): subItem2ItemViewMode.icon
        flag 7 (0x80L): null
    flag mapping end*/
}
