/*
 * Binds one list-row layout to a BiaoDanItemViewModel and its seven BiaoDanItemModel sub items. It
 * puts their labels, icons, an icon color, a background and a click listener onto the row's views.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, then re-reads and rewrites only the views
 * whose masks intersect them. Each sub item holds one observer slot (0 to 6, with the view model
 * in slot 7), and executeBindings re-registers a slot each time it re-reads that sub item, so
 * change events keep coming from whichever objects are current. Instances come from the static
 * inflate and bind methods.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.RoundedImageView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell112JinrizhangmuItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an id but no binding expression; mapBindings uses it to place
     * textView232 in slot 8 of its result array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView232, 8);
    }
    // views
    public final RoundedImageView imageView24;
    private final LinearLayout mboundView0;
    public final IconTextView textView103;
    public final TextView textView232;
    public final TextView textView242;
    public final IconTextView textView243;
    public final TextView textView244;
    public final IconTextView textView245;
    public final TextView textView246;
    // variables
    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Takes a root already inflated from the row layout; the 8 passed to super is the number of
     * observer slots, matching cases 0 to 7 in onFieldChange.
     */
    public Cell112JinrizhangmuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        // Collects 9 views, slot 8 through sViewsWithIds and the rest through their binding tags;
        // each of those tags is then replaced below, either cleared or set to a fixed string.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView24 = (RoundedImageView) bindings[1];
        this.imageView24.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView103 = (IconTextView) bindings[5];
        this.textView103.setTag("3-3-3-0-2");
        this.textView232 = (TextView) bindings[8];
        this.textView242 = (TextView) bindings[6];
        this.textView242.setTag("3-3-3-0-3");
        this.textView243 = (IconTextView) bindings[7];
        this.textView243.setTag(null);
        this.textView244 = (TextView) bindings[2];
        this.textView244.setTag("3-3-3-0-0");
        this.textView245 = (IconTextView) bindings[3];
        this.textView245.setTag("3-4-3");
        this.textView246 = (TextView) bindings[4];
        this.textView246.setTag("3-3-3-0-1");
        setRootTag(root);
        // Leaves only the 0x20000 bit set, so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with just 0x20000 (flag 17); every mask tested in executeBindings
     * includes that bit, so the next pass re-reads and rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the lone 0x20000 left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 belongs to this layout; any other id returns false and leaves the
     * binding unchanged, while a value of the wrong type for 28 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 28 :
                    setItemViewModel((BiaoDanItemViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Points observer slot 7 at the new view model, stores it, and sets 0x80; because 0x80 is in
     * every view mask, replacing the view model refreshes the whole row, click listener included.
     */
    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        updateRegistration(7,ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets listeners on this binding itself hear that variable 28 changed before the rebind is
        // requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    /**
     * Sends a change from observer slot n to the handler for whatever object executeBindings or
     * setItemViewModel registered in that slot; an unknown slot returns false, so nothing is
     * marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeSubItem6Item((BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
            case 3 :
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 4 :
                return onChangeSubItem7Item((BiaoDanItemModel) object, fieldId);
            case 5 :
                return onChangeSubItem4Item((BiaoDanItemModel) object, fieldId);
            case 6 :
                return onChangeSubItem5Item((BiaoDanItemModel) object, fieldId);
            case 7 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks subItem1 as a whole (0x1) and field 30 its label (0x100); both bits are in
     * mask 0x20181, which refreshes textView244, and any other field id is ignored with false.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel subItem1ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For subItem6, field 0 sets 0x2 and field 22 sets the icon bit 0x200; both reach textView243
     * through mask 0x20282.
     */
    private boolean onChangeSubItem6Item(BiaoDanItemModel subItem6ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * subItem3 maps field 0 to 0x4 and field 30 to its label bit 0x400, which feed textView246
     * through mask 0x20484.
     */
    private boolean onChangeSubItem3Item(BiaoDanItemModel subItem3ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * subItem2 maps field 0 to 0x8 and field 22 to its icon bit 0x800, which feed textView245
     * through mask 0x20888.
     */
    private boolean onChangeSubItem2Item(BiaoDanItemModel subItem2ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * subItem7 has separate bits for background (field 16, 0x1000) and label (field 30, 0x2000),
     * so a change to one re-runs only the matching adapter on imageView24; field 0 sets 0x10,
     * which lies in both masks.
     */
    private boolean onChangeSubItem7Item(BiaoDanItemModel subItem7ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 16: {
                synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * subItem4 maps field 0 to 0x20 and field 22 to its icon bit 0x4000, which feed textView103
     * through mask 0x240a0.
     */
    private boolean onChangeSubItem4Item(BiaoDanItemModel subItem4ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * subItem5 splits label (field 30, 0x8000) from iconColor (field 23, 0x10000), which drive the
     * text and the text color of textView242 separately; field 0 sets 0x40, which is present in
     * both masks.
     */
    private boolean onChangeSubItem5Item(BiaoDanItemModel subItem5ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 on the view model sets the same 0x80 bit as setItemViewModel, so a whole-object
     * change re-reads all seven sub items and the click listener.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock first, so a change that arrives mid-pass
     * sets fresh bits and schedules another pass instead of being lost. For each sub item whose
     * bits meet its mask, the pass re-reads the item, re-registers its slot and reads the property
     * it needs, then writes the views under the same masks. When the view model or a sub item is
     * null, the values stay null or 0 and the views receive those.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable subItem7Background = null;
        BiaoDanItemModel subItem1ItemViewModel = null;
        String subItem1ItemViewModelLabel = null;
        int subItem5ItemViewModelIconColor = 0;
        String subItem4ItemViewModelIcon = null;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        String subItem6ItemViewModelIcon = null;
        BiaoDanItemModel subItem6ItemViewModel = null;
        String subItem7ItemViewModelLabel = null;
        BiaoDanItemModel subItem3ItemViewModel = null;
        String subItem3ItemViewModelLabel = null;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        BiaoDanItemModel subItem2ItemViewModel = null;
        BiaoDanItemModel subItem7ItemViewModel = null;
        BiaoDanItemModel subItem4ItemViewModel = null;
        String subItem5ItemViewModelLabel = null;
        BiaoDanItemModel subItem5ItemViewModel = null;
        String subItem2ItemViewModelIcon = null;

        // Mask 0x20181 is flag 17, the view model bit 0x80, subItem1 itself 0x1 and its label
        // 0x100. For example, a label-only change sets 0x100, passes here, and skips every other
        // block, since none of their masks contains 0x100.
        if ((dirtyFlags & 0x20181L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem1
                    subItem1ItemViewModel = itemViewModel.getSubItem1();
                }
                // Registering even when the sub item is null keeps slot 0 on the current object,
                // so a replaced sub item no longer sends its changes to this row.
                updateRegistration(0, subItem1ItemViewModel);


                if (subItem1ItemViewModel != null) {
                    // read (itemViewModel.subItem1).label
                    subItem1ItemViewModelLabel = subItem1ItemViewModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x20282L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem6
                    subItem6ItemViewModel = itemViewModel.getSubItem6();
                }
                updateRegistration(1, subItem6ItemViewModel);


                if (subItem6ItemViewModel != null) {
                    // read (itemViewModel.subItem6).icon
                    subItem6ItemViewModelIcon = subItem6ItemViewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x20484L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem3
                    subItem3ItemViewModel = itemViewModel.getSubItem3();
                }
                updateRegistration(2, subItem3ItemViewModel);


                if (subItem3ItemViewModel != null) {
                    // read (itemViewModel.subItem3).label
                    subItem3ItemViewModelLabel = subItem3ItemViewModel.getLabel();
                }
        }
        // The click listener is read as a plain field and depends only on the view model bit and
        // flag 17, so sub item changes leave it alone.
        if (((dirtyFlags & 0x20080L) != 0) && (itemViewModel != null)) {
                // read itemViewModel.itemClick
                itemViewModelItemClick = itemViewModel.itemClick;
        }
        if ((dirtyFlags & 0x20888L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem2
                    subItem2ItemViewModel = itemViewModel.getSubItem2();
                }
                updateRegistration(3, subItem2ItemViewModel);


                if (subItem2ItemViewModel != null) {
                    // read (itemViewModel.subItem2).icon
                    subItem2ItemViewModelIcon = subItem2ItemViewModel.getIcon();
                }
        }
        // The outer mask joins subItem7's background and label bits, and the inner masks below
        // pick one of them. With only 0x1000 set, the background is re-read while the label read
        // and loadImage are skipped.
        if ((dirtyFlags & 0x23090L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem7
                    subItem7ItemViewModel = itemViewModel.getSubItem7();
                }
                updateRegistration(4, subItem7ItemViewModel);


                if (((dirtyFlags & 0x21090L) != 0)) {

                        if (subItem7ItemViewModel != null) {
                            // read (itemViewModel.subItem7).background
                            subItem7Background = subItem7ItemViewModel.getBackground();
                        }
                }
                if (((dirtyFlags & 0x22090L) != 0)) {

                        if (subItem7ItemViewModel != null) {
                            // read (itemViewModel.subItem7).label
                            subItem7ItemViewModelLabel = subItem7ItemViewModel.getLabel();
                        }
                }
        }
        if ((dirtyFlags & 0x240a0L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem4
                    subItem4ItemViewModel = itemViewModel.getSubItem4();
                }
                updateRegistration(5, subItem4ItemViewModel);


                if (subItem4ItemViewModel != null) {
                    // read (itemViewModel.subItem4).icon
                    subItem4ItemViewModelIcon = subItem4ItemViewModel.getIcon();
                }
        }
        // subItem5 gets the same split: 0x380c0 covers both properties, 0x300c0 only iconColor and
        // 0x280c0 only the label.
        if ((dirtyFlags & 0x380c0L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem5
                    subItem5ItemViewModel = itemViewModel.getSubItem5();
                }
                updateRegistration(6, subItem5ItemViewModel);


                if (((dirtyFlags & 0x300c0L) != 0)) {

                        if (subItem5ItemViewModel != null) {
                            // read (itemViewModel.subItem5).iconColor
                            subItem5ItemViewModelIconColor = subItem5ItemViewModel.getIconColor();
                        }
                }
                if (((dirtyFlags & 0x280c0L) != 0)) {

                        if (subItem5ItemViewModel != null) {
                            // read (itemViewModel.subItem5).label
                            subItem5ItemViewModelLabel = subItem5ItemViewModel.getLabel();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21090L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView24, subItem7Background);
        }
        if ((dirtyFlags & 0x22090L) != 0) {

            // It is subItem7's label string, not an image field, that is handed to loadImage for
            // imageView24.
            com.drasaren.rqz.Base.Converters.loadImage(this.imageView24, subItem7ItemViewModelLabel);
        }
        if ((dirtyFlags & 0x20080L) != 0) {

            // A null view model passes a null listener here, which replaces any listener set
            // earlier.
            this.mboundView0.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0x240a0L) != 0) {

            // Icons go to textView103 (subItem4), textView243 (subItem6) and textView245
            // (subItem2); labels go to textView244 (subItem1), textView246 (subItem3) and
            // textView242 (subItem5).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView103, subItem4ItemViewModelIcon);
        }
        if ((dirtyFlags & 0x280c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView242, subItem5ItemViewModelLabel);
        }
        if ((dirtyFlags & 0x300c0L) != 0) {

            // With a null view model or subItem5, the color passed is 0 rather than the view's
            // earlier color.
            this.textView242.setTextColor(subItem5ItemViewModelIconColor);
        }
        if ((dirtyFlags & 0x20282L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView243, subItem6ItemViewModelIcon);
        }
        if ((dirtyFlags & 0x20181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView244, subItem1ItemViewModelLabel);
        }
        if ((dirtyFlags & 0x20888L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView245, subItem2ItemViewModelIcon);
        }
        if ((dirtyFlags & 0x20484L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView246, subItem3ItemViewModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subItem1Item
        flag 1 (0x2L): subItem6Item
        flag 2 (0x4L): subItem3Item
        flag 3 (0x8L): subItem2Item
        flag 4 (0x10L): subItem7Item
        flag 5 (0x20L): subItem4Item
        flag 6 (0x40L): subItem5Item
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): subItem1Item.label
        flag 9 (0x200L): subItem6Item.icon
        flag 10 (0x400L): subItem3Item.label
        flag 11 (0x800L): subItem2Item.icon
        flag 12 (0x1000L): subItem7Item.background
        flag 13 (0x2000L): subItem7Item.label
        flag 14 (0x4000L): subItem4Item.icon
        flag 15 (0x8000L): subItem5Item.label
        flag 16 (0x10000L): subItem5Item.iconColor
        flag 17 (0x20000L): null
    flag mapping end*/

    public static Cell112JinrizhangmuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell112JinrizhangmuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // This path lets DataBindingUtil inflate the row layout, attaching it to root only when
        // attachToRoot is true.
        return (Cell112JinrizhangmuItemBinding) DataBindingUtil.inflate(inflater, R.layout.cell_11_2_jinrizhangmu_item, root, attachToRoot, bindingComponent);
    }

    public static Cell112JinrizhangmuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell112JinrizhangmuItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then checks the
        // tag through bind.
        return bind(inflater.inflate(R.layout.cell_11_2_jinrizhangmu_item, null, false), bindingComponent);
    }

    public static Cell112JinrizhangmuItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag matches this layout's root tag; any other view, including one
     * with no tag, throws a RuntimeException that names the tag it found.
     */
    public static Cell112JinrizhangmuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cell_11_2_jinrizhangmu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell112JinrizhangmuItemBinding(bindingComponent, view);
    }
}
