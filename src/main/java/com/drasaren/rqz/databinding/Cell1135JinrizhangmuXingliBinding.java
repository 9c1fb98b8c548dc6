/*
 * Binds one list-cell layout to a BiaoDanItemViewModel. The label and icon colour of its first two
 * sub-items drive the text and text colour of two buttons, and the third sub-item's label and
 * visibility drive a text view. setItemViewModel, invalidateAll and the onChange handlers record
 * each change as a bit in mDirtyFlags. Those handlers run when a watched BiaoDanItemModel or the
 * view model reports a property change. executeBindings later takes and clears those bits under
 * the instance lock, re-reads only the values whose bits are set, re-registers listeners on the
 * current sub-items, and writes the results into the views.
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
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell1135JinrizhangmuXingliBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that show no bound value to their slots in the bindings array, indices
     * 4 to 8, so mapBindings can still expose them as public fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView186, 4);
        sViewsWithIds.put(R.id.textView20, 5);
        sViewsWithIds.put(R.id.textView187, 6);
        sViewsWithIds.put(R.id.textView189, 7);
        sViewsWithIds.put(R.id.textView183, 8);
    }
    public final Button button32;
    public final Button button33;
    public final TextView textView121;
    public final TextView textView183;
    public final TextView textView186;
    public final TextView textView187;
    public final TextView textView189;
    public final TextView textView20;
    private final LinearLayout mboundView0;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with the
     * single full-refresh bit before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public Cell1135JinrizhangmuXingliBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4);
        // Walks the inflated tree and fills a 9-element array; indices 0 to 3 are the root and the
        // three bound views, and 4 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.button32 = (Button) bindings[1];
        // The tag strings are placed on the two buttons and the bound text view so callers can
        // identify them; mboundView0 gets a null tag instead.
        this.button32.setTag("11-3-5-2");
        this.button33 = (Button) bindings[2];
        this.button33.setTag("11-3-5-5");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView121 = (TextView) bindings[3];
        this.textView121.setTag("11-3-5-7");
        this.textView183 = (TextView) bindings[8];
        this.textView186 = (TextView) bindings[4];
        this.textView187 = (TextView) bindings[6];
        this.textView189 = (TextView) bindings[7];
        this.textView20 = (TextView) bindings[5];
        // Ties this binding to the root view so DataBindingUtil can find it from that view later.
        setRootTag(root);
        // Schedules a first pass that fills every bound view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x400 is part of every mask tested in
            // executeBindings, so this one bit already forces every read and every view update.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left, whichever view it concerns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 28, the item view model, is accepted; any other id returns false so the
        // caller knows this layout does not use it.
        switch (variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Slot 3 watches the view model itself; passing null, or a different model, replaces the
        // earlier listener.
        updateRegistration(3, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Fires change id 28, the same id setVariable accepts, so anything observing this binding
        // sees the new model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration: 0, 1 and 2 for
        // sub-items 1, 3 and 2, and 3 for the view model. A true result tells the base class the
        // change matters, so it schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
            case 2:
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 3:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }

    // field ids: 0 = all, 23 = iconColor, 30 = label, 46 = visibility
    private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1Item, int fieldId) {
        // Only the properties this cell shows are tracked; any other field id returns false and
        // causes no rebind. Field 0 marks the whole sub-item as changed, so both its values are
        // read again.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubItem3Item(BiaoDanItemModel SubItem3Item, int fieldId) {
        // For the third sub-item, visibility (46) is watched instead of icon colour, because
        // textView121 only uses the label and visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 46: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-object change of the view model counts, and it sets the same bit as
     * setItemViewModel, so all three sub-items are fetched again.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or a sub-item is null: null
        // text, colour 0 and visibility 0, which is View.VISIBLE.
        int subItem3ItemVisibility = 0;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem1Item = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        java.lang.String subItem1ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem3Item = null;
        java.lang.String subItem2ItemLabel = null;
        int subItem1ItemIconColor = 0;
        java.lang.String subItem3ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem2Item = null;
        int subItem2ItemIconColor = 0;

        // 0x7ff covers all eleven flags, bits 0 to 10, so any pending change enters this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x439 is full refresh, view model, sub-item 1, and its label and colour bits. For
            // example, a label-only change (0x10) enters here, then matches 0x419 but not 0x429,
            // so only the label is read.
            if ((dirtyFlags & 0x439L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.subItem1
                        subItem1Item = itemViewModel.getSubItem1();
                    }
                // Runs whenever this block runs, even with a null sub-item, so the slot-0 listener
                // always follows the view model's current subItem1; a null sub-item removes it.
                updateRegistration(0, subItem1Item);


                    // read ItemViewModel.subItem1.iconColor
                    if ((dirtyFlags & 0x429L) != 0) {
                        if (subItem1Item != null) {
                            subItem1ItemIconColor = subItem1Item.getIconColor();
                        }
                    }
                    // read ItemViewModel.subItem1.label
                    if ((dirtyFlags & 0x419L) != 0) {
                        if (subItem1Item != null) {
                            subItem1ItemLabel = subItem1Item.getLabel();
                        }
                    }
            }
            // Same pattern for slot 1: 0x4ca combines full refresh, view model, sub-item 3 and its
            // label (0x40) and visibility (0x80) bits.
            if ((dirtyFlags & 0x4caL) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.subItem3
                        subItem3Item = itemViewModel.getSubItem3();
                    }
                updateRegistration(1, subItem3Item);


                    // read ItemViewModel.subItem3.visibility
                    if ((dirtyFlags & 0x48aL) != 0) {
                        if (subItem3Item != null) {
                            subItem3ItemVisibility = subItem3Item.getVisibility();
                        }
                    }
                    // read ItemViewModel.subItem3.label
                    if ((dirtyFlags & 0x44aL) != 0) {
                        if (subItem3Item != null) {
                            subItem3ItemLabel = subItem3Item.getLabel();
                        }
                    }
            }
            // Same pattern for slot 2. A label change on sub-item 2 (0x100) skips the two blocks
            // above, because 0x100 is absent from 0x439 and 0x4ca. It then matches 0x50c but not
            // 0x60c, so only button33's text is rewritten.
            if ((dirtyFlags & 0x70cL) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.subItem2
                        subItem2Item = itemViewModel.getSubItem2();
                    }
                updateRegistration(2, subItem2Item);


                    // read ItemViewModel.subItem2.label
                    if ((dirtyFlags & 0x50cL) != 0) {
                        if (subItem2Item != null) {
                            subItem2ItemLabel = subItem2Item.getLabel();
                        }
                    }
                    // read ItemViewModel.subItem2.iconColor
                    if ((dirtyFlags & 0x60cL) != 0) {
                        if (subItem2Item != null) {
                            subItem2ItemIconColor = subItem2Item.getIconColor();
                        }
                    }
            }
        }
        // Each view setter uses exactly the mask of the read that fed its value, so a view is only
        // touched when its value was read again.
        if ((dirtyFlags & 0x419L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button32, subItem1ItemLabel);
        }
        if ((dirtyFlags & 0x429L) != 0) {

            this.button32.setTextColor(subItem1ItemIconColor);
        }
        if ((dirtyFlags & 0x50cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button33, subItem2ItemLabel);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            this.button33.setTextColor(subItem2ItemIconColor);
        }
        if ((dirtyFlags & 0x44aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView121, subItem3ItemLabel);
        }
        if ((dirtyFlags & 0x48aL) != 0) {

            // The third sub-item's visibility value is passed straight to setVisibility.
            this.textView121.setVisibility(subItem3ItemVisibility);
        }
    }

    public static Cell1135JinrizhangmuXingliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell1135JinrizhangmuXingliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // creates for that layout.
        return android.databinding.DataBindingUtil.<Cell1135JinrizhangmuXingliBinding>inflate(inflater, R.layout.cell_11_3_5_jinrizhangmu_xingli, root, attachToRoot, bindingComponent);
    }

    public static Cell1135JinrizhangmuXingliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell1135JinrizhangmuXingliBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new view is detached, then binds it directly.
        return bind(inflater.inflate(R.layout.cell_11_3_5_jinrizhangmu_xingli, null, false), bindingComponent);
    }

    public static Cell1135JinrizhangmuXingliBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell1135JinrizhangmuXingliBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view from any other layout, or one without the
        // tag, makes this throw before the constructor maps the views.
        if (!"layout/cell_11_3_5_jinrizhangmu_xingli_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell1135JinrizhangmuXingliBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): subItem1Item
        flag 1 (0x2L): subItem3Item
        flag 2 (0x4L): subItem2Item
        flag 3 (0x8L): itemViewModel
        flag 4 (0x10L): subItem1Item.label
        flag 5 (0x20L): subItem1Item.iconColor
        flag 6 (0x40L): subItem3Item.label
        flag 7 (0x80L): subItem3Item.visibility
        flag 8 (0x100L): subItem2Item.label
        flag 9 (0x200L): subItem2Item.iconColor
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
