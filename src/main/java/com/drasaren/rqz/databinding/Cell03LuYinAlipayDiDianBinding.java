/*
 * Binds a row of one linear layout and three icon text views to a BiaoDanItemViewModel, showing
 * subItem5, subItem6 and subItem7 in the first, second and third icon views. setItemViewModel and
 * the change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, then re-reads and re-applies only the
 * properties whose masks they hit. Observable slots 0, 1 and 2 follow the three sub items and are
 * registered again on each pass; slot 3 follows the view model. The static inflate and bind
 * methods build an instance from the matching layout.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.R;

/**
 * Holds the views collected from the inflated layout, the current view model and a 64-bit dirty
 * mask of which the low 17 bits are used, one per entry of the flag mapping at the end of the
 * class.
 */
public class Cell03LuYinAlipayDiDianBinding extends ViewDataBinding {

    /**
     * Null include and id tables tell mapBindings there are no included layouts and no id lookups,
     * so the bindings array holds just the four tagged views at indexes 0 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.joanzapata.iconify.widget.IconTextView mboundView1;
    /**
     * Index 1 (above) receives subItem5, index 2 receives subItem6 and index 3 receives subItem7.
     */
    private final com.joanzapata.iconify.widget.IconTextView mboundView2;
    private final com.joanzapata.iconify.widget.IconTextView mboundView3;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    /**
     * The 4 passed to super is the number of observable slots (local ids 0 to 3) used by
     * updateRegistration and onFieldChange; the 4 passed to mapBindings is the number of views to
     * collect.
     */
    public Cell03LuYinAlipayDiDianBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is overwritten with a fixed string once it has been collected;
        // setRootTag then links this binding to the root view.
        this.mboundView0.setTag("5");
        this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.mboundView1.setTag("1-6-1-5");
        this.mboundView2 = (com.joanzapata.iconify.widget.IconTextView) bindings[2];
        this.mboundView2.setTag("1-6-1-5");
        this.mboundView3 = (com.joanzapata.iconify.widget.IconTextView) bindings[3];
        this.mboundView3.setTag("1-6-1-5");
        setRootTag(root);
        // Field initializers ran before this body, so invalidateAll replaces the all-ones starting
        // mask with flag 16 (0x10000) alone, which every mask in executeBindings contains; the
        // first pass therefore reads and applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops finer flags that are already pending, which
                // is harmless because flag 16 is part of every read and apply mask.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, flag 16 included, means executeBindings still has work; reading under
            // the lock keeps this check in step with the writers.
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
            // Only variable id 28 is accepted; any other id leaves the binding unchanged and
            // returns false. A value of another type makes the cast throw ClassCastException.
            case 28 :
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Moves the slot 3 listener to the new view model so its notifications reach
        // onChangeItemViewMode; flag 3 (0x8) then marks every property for a fresh read, since
        // each mask in executeBindings contains 0x8.
        updateRegistration(3, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that variable 28 changed before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 hold subItem6, subItem7 and subItem5 as registered in executeBindings,
        // and slot 3 holds the view model; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem6Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeSubItem7Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeSubItem5Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 3 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole sub item dirty through 0x1, which is in every subItem6 mask. Fields
     * 22, 46, 16 and 23 each set a single bit, so that only the icon, visibility, background or
     * icon color of the second icon view is re-read and re-applied. Any other field returns false.
     */
    private boolean onChangeSubItem6Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem6Item, int fieldId) {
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
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same field ids as for subItem6, mapped to 0x2 and to 0x100 through 0x800, which drive the
     * third icon view.
     */
    private boolean onChangeSubItem7Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem7Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme again, with 0x4 and 0x1000 through 0x8000 driving the first icon view.
     */
    private boolean onChangeSubItem5Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem5Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field 0 is handled; it dirties every property of all three sub items through 0x8. A
     * notification naming any other field is ignored, so the sub items are not fetched again for
     * it.
     */
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewMode, int fieldId) {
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
        // Copying and then clearing the mask under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. Each property's read and its apply share one mask, so
        // whenever the apply runs, the value it uses is either freshly read or this default.
        java.lang.String subItem6Icon = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem6 = null;
        java.lang.String subItem7Icon = null;
        int subItem6Visibility = 0;
        java.lang.String subItem5Icon = null;
        int subItem6IconColor = 0;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem7 = null;
        android.graphics.drawable.Drawable subItem6Background = null;
        int subItem5Visibility = 0;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem5 = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        int subItem7Visibility = 0;
        android.graphics.drawable.Drawable subItem7Background = null;
        int subItem5IconColor = 0;
        android.graphics.drawable.Drawable subItem5Background = null;
        int subItem7IconColor = 0;

        // 0x1ffff covers all 17 flags, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x1ffffL) != 0) {


                // 0x100f9 is flags 16, 3 and 0 plus the four subItem6 property flags. For example,
                // if only 0x20 (visibility) is pending, it passes this test and 0x10029 but fails
                // 0x10019, 0x10089 and 0x10049. As a result only mboundView2.setVisibility runs.
                if ((dirtyFlags & 0x100f9L) != 0) {
                        // read itemViewModel.subItem6
                        subItem6 = (itemViewModel != null) ? itemViewModel.getSubItem6() : null;
                        // Registering slot 0 on every pass moves the listener to whatever object
                        // getSubItem6 now returns, so later changes to it arrive through
                        // onChangeSubItem6Item.
                        updateRegistration(0, subItem6);


                        // When the view model or subItem6 is null these reads are skipped and the
                        // defaults are applied: null text, visibility 0 (View.VISIBLE), text color
                        // 0 and a null background.
                        if (((dirtyFlags & 0x10019L) != 0) && (subItem6 != null)) {
                            // read itemViewModel.subItem6.icon
                            subItem6Icon = subItem6.getIcon();
                        }
                        if (((dirtyFlags & 0x10029L) != 0) && (subItem6 != null)) {
                            // read itemViewModel.subItem6.visibility
                            subItem6Visibility = subItem6.getVisibility();
                        }
                        if (((dirtyFlags & 0x10089L) != 0) && (subItem6 != null)) {
                            // read itemViewModel.subItem6.iconColor
                            subItem6IconColor = subItem6.getIconColor();
                        }
                        if (((dirtyFlags & 0x10049L) != 0) && (subItem6 != null)) {
                            // read itemViewModel.subItem6.background
                            subItem6Background = subItem6.getBackground();
                        }
                }
                // 0x10f0a is the subItem7 counterpart: flags 16, 3 and 1 plus flags 8 to 11, with
                // the listener in slot 1.
                if ((dirtyFlags & 0x10f0aL) != 0) {
                        // read itemViewModel.subItem7
                        subItem7 = (itemViewModel != null) ? itemViewModel.getSubItem7() : null;
                        updateRegistration(1, subItem7);


                        if (((dirtyFlags & 0x1040aL) != 0) && (subItem7 != null)) {
                            // read itemViewModel.subItem7.background
                            subItem7Background = subItem7.getBackground();
                        }
                        if (((dirtyFlags & 0x1020aL) != 0) && (subItem7 != null)) {
                            // read itemViewModel.subItem7.visibility
                            subItem7Visibility = subItem7.getVisibility();
                        }
                        if (((dirtyFlags & 0x1080aL) != 0) && (subItem7 != null)) {
                            // read itemViewModel.subItem7.iconColor
                            subItem7IconColor = subItem7.getIconColor();
                        }
                        if (((dirtyFlags & 0x1010aL) != 0) && (subItem7 != null)) {
                            // read itemViewModel.subItem7.icon
                            subItem7Icon = subItem7.getIcon();
                        }
                }
                // 0x1f00c covers flags 16, 3 and 2 plus flags 12 to 15 for subItem5, whose
                // listener goes in slot 2.
                if ((dirtyFlags & 0x1f00cL) != 0) {
                        // read itemViewModel.subItem5
                        subItem5 = (itemViewModel != null) ? itemViewModel.getSubItem5() : null;
                        updateRegistration(2, subItem5);


                        if (((dirtyFlags & 0x1800cL) != 0) && (subItem5 != null)) {
                            // read itemViewModel.subItem5.iconColor
                            subItem5IconColor = subItem5.getIconColor();
                        }
                        if (((dirtyFlags & 0x1200cL) != 0) && (subItem5 != null)) {
                            // read itemViewModel.subItem5.visibility
                            subItem5Visibility = subItem5.getVisibility();
                        }
                        if (((dirtyFlags & 0x1100cL) != 0) && (subItem5 != null)) {
                            // read itemViewModel.subItem5.icon
                            subItem5Icon = subItem5.getIcon();
                        }
                        if (((dirtyFlags & 0x1400cL) != 0) && (subItem5 != null)) {
                            // read itemViewModel.subItem5.background
                            subItem5Background = subItem5.getBackground();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1100cL) != 0) {

            // In the apply phase each property is set under exactly the mask used to read it, so
            // properties that are not dirty keep their current values; mboundView1 shows subItem5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subItem5Icon);
        }
        if ((dirtyFlags & 0x1200cL) != 0) {

            this.mboundView1.setVisibility(subItem5Visibility);
        }
        if ((dirtyFlags & 0x1400cL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, subItem5Background);
        }
        if ((dirtyFlags & 0x1800cL) != 0) {

            this.mboundView1.setTextColor(subItem5IconColor);
        }
        if ((dirtyFlags & 0x10019L) != 0) {

            // mboundView2 shows subItem6, under the masks built on 0x19 to 0x89.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subItem6Icon);
        }
        if ((dirtyFlags & 0x10029L) != 0) {

            this.mboundView2.setVisibility(subItem6Visibility);
        }
        if ((dirtyFlags & 0x10049L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, subItem6Background);
        }
        if ((dirtyFlags & 0x10089L) != 0) {

            this.mboundView2.setTextColor(subItem6IconColor);
        }
        if ((dirtyFlags & 0x1010aL) != 0) {

            // mboundView3 shows subItem7, under the masks built on 0x10a to 0x80a.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subItem7Icon);
        }
        if ((dirtyFlags & 0x1020aL) != 0) {

            this.mboundView3.setVisibility(subItem7Visibility);
        }
        if ((dirtyFlags & 0x1040aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, subItem7Background);
        }
        if ((dirtyFlags & 0x1080aL) != 0) {

            this.mboundView3.setTextColor(subItem7IconColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    public static Cell03LuYinAlipayDiDianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell03LuYinAlipayDiDianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil returning an instance of this class for this layout resource.
        return (Cell03LuYinAlipayDiDianBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_3_lu_yin_alipay_di_dian, root, attachToRoot, bindingComponent);
    }
    public static Cell03LuYinAlipayDiDianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell03LuYinAlipayDiDianBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root gets no layout parameters from a
        // container.
        return bind(inflater.inflate(R.layout.cell_0_3_lu_yin_alipay_di_dian, null, false), bindingComponent);
    }
    public static Cell03LuYinAlipayDiDianBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell03LuYinAlipayDiDianBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag string; any other tag fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/cell_0_3_lu_yin_alipay_di_dian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell03LuYinAlipayDiDianBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subItem6Item._all
        flag 1 (0x2L): subItem7Item._all
        flag 2 (0x4L): subItem5Item._all
        flag 3 (0x8L): itemViewModel._all
        flag 4 (0x10L): subItem6Item.icon
        flag 5 (0x20L): subItem6Item.visibility
        flag 6 (0x40L): subItem6Item.background
        flag 7 (0x80L): subItem6Item.iconColor
        flag 8 (0x100L): subItem7Item.icon
        flag 9 (0x200L): subItem7Item.visibility
        flag 10 (0x400L): subItem7Item.background
        flag 11 (0x800L): subItem7Item.iconColor
        flag 12 (0x1000L): subItem5Item.icon
        flag 13 (0x2000L): subItem5Item.visibility
        flag 14 (0x4000L): subItem5Item.background
        flag 15 (0x8000L): subItem5Item.iconColor
        flag 16 (0x10000L): null
    flag mapping end*/
}
