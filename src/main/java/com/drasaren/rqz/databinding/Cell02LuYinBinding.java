/*
 * Binds one list-cell layout to a BiaoDanItemViewModel. The constructor takes two LinearLayouts
 * and two text views out of the inflated tree, and executeBindings later copies properties of
 * subItem5, subItem6 and subItem7, plus a click listener, onto them. Change notifications from the
 * view model (listener slot 3) and its three sub-items (slots 0 to 2) arrive in onFieldChange,
 * which only sets bits in mDirtyFlags and never touches views. requestRebind then leads to
 * executeBindings, which takes and clears those bits and re-reads and re-applies only the values
 * whose masks match.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.R;

public class Cell02LuYinBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.joanzapata.iconify.widget.IconTextView textView12;
    public final android.widget.TextView textView50;
    /**
     * boundLayout0 receives subItem5's visibility and the itemClick2 listener; boundLayout1
     * receives the same visibility plus subItem5's width and background.
     */
    private final android.widget.LinearLayout boundLayout0;
    private final android.widget.LinearLayout boundLayout1;
    /**
     * Stays null until setItemViewModel is called; executeBindings then leaves every local at its
     * default.
     */
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    public Cell02LuYinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundLayout0 = (android.widget.LinearLayout) bindings[0];
        this.boundLayout0.setTag("5");
        this.boundLayout1 = (android.widget.LinearLayout) bindings[1];
        this.boundLayout1.setTag("5");
        this.textView12 = (com.joanzapata.iconify.widget.IconTextView) bindings[2];
        this.textView12.setTag("1-6-1-5");
        this.textView50 = (android.widget.TextView) bindings[3];
        this.textView50.setTag("1-6-1-6");
        // Ends with invalidateAll so that the first binding pass applies every value, not just the
        // ones that later change.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is part of every mask in executeBindings
                // and so already forces every read and every view setter.
                mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 28: itemViewModel
            if (28 == variableId) {
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
            }
            else {
                // Any other id returns false, which tells the caller that this layout has no such
                // variable.
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Points listener slot 3 at the new model, so its notifications reach onFieldChange case 3
        // with the matching object.
        updateRegistration(3, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask, so swapping the model re-reads all three sub-items
            // and the click listener on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means a dirty
        // bit was set and a rebind is needed; false means the change is ignored.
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
    private boolean onChangeSubItem6Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem6Item, int fieldId) {
        // Field 0 marks the whole sub-item (0x1). Field 22 sets 0x10, which only the icon mask
        // 0x819 contains, and field 46 sets 0x20, which only the visibility mask 0x829 contains.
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
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem7Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem7Item, int fieldId) {
        // Field 30 sets 0x40, which only the label mask 0x84a contains, and field 46 sets 0x80,
        // which only the visibility mask 0x88a contains.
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
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem5Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem5Item, int fieldId) {
        // Example: field 47 sets 0x200. 0x200 & 0xa0c is nonzero, so only the width is re-read and
        // applied. 0x200 & 0x90c and 0x200 & 0xc0c are both zero, so visibility and background
        // stay untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewMode, int fieldId) {
        // Only field 0 is handled, and it sets 0x8, the same bit as replacing the model. That bit
        // is the only route by which a changed itemClick2 reaches boundLayout0.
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
        // The bits are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a sub-item is null: visibility 0 (View.VISIBLE),
        // null text and background, and width 0.0F.
        int subItem6ItemVisibility = 0;
        java.lang.String subItem6ItemIcon = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem6Item = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem7Item = null;
        float subItem5ItemWidth = 0.0F;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem5Item = null;
        android.graphics.drawable.Drawable subItem5ItemBackground = null;
        int subItem7ItemVisibility = 0;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        int subItem5ItemVisibility = 0;
        android.view.View.OnClickListener itemClick2 = null;
        java.lang.String subItem7ItemLabel = null;

        // 0xfff covers all twelve flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x839L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem6
                    subItem6Item = itemViewModel.getSubItem6();
                }
                // Slot 0 is re-pointed at whatever subItem6 was just read, even null, so that
                // listening follows the current sub-item rather than the one from an earlier pass.
                updateRegistration(0, subItem6Item);


                // 0x819 is invalidate-all, the model, subItem6 itself and its icon bit. A
                // visibility-only change (0x20) therefore skips this read.
                if ((dirtyFlags & 0x819L) != 0) {

                        if (subItem6Item != null) {
                            // read itemViewModel.subItem6.icon
                            subItem6ItemIcon = subItem6Item.getIcon();
                        }
                }
                if ((dirtyFlags & 0x829L) != 0) {

                        if (subItem6Item != null) {
                            // read itemViewModel.subItem6.visibility
                            subItem6ItemVisibility = subItem6Item.getVisibility();
                        }
                }
            }
            // 0x8ca joins every bit that can affect subItem7: invalidate-all, the model, the
            // sub-item itself, and its label and visibility bits.
            if ((dirtyFlags & 0x8caL) != 0) {

                // read itemViewModel.subItem7
                if (itemViewModel != null) {
                    subItem7Item = itemViewModel.getSubItem7();
                }
                updateRegistration(1, subItem7Item);


                if ((dirtyFlags & 0x88aL) != 0) {

                        if (subItem7Item != null) {
                            // read itemViewModel.subItem7.visibility
                            subItem7ItemVisibility = subItem7Item.getVisibility();
                        }
                }
                if ((dirtyFlags & 0x84aL) != 0) {

                        if (subItem7Item != null) {
                            // read itemViewModel.subItem7.label
                            subItem7ItemLabel = subItem7Item.getLabel();
                        }
                }
            }


            // itemClick2 is read as a field, not through a getter, and only the model bit 0x8 or
            // invalidate-all reach this mask.
            if ((dirtyFlags & 0x808L) != 0) {
                // read itemViewModel.itemClick2
                itemClick2 = (itemViewModel != null) ? itemViewModel.itemClick2 : null;
            }


            // 0xf0c is the union of the three subItem5 masks below (0x90c, 0xa0c, 0xc0c), so the
            // sub-item is fetched once if any of its properties is dirty.
            if ((dirtyFlags & 0xf0cL) != 0) {
                // read itemViewModel.subItem5
                subItem5Item = (itemViewModel != null) ? itemViewModel.getSubItem5() : null;
                updateRegistration(2, subItem5Item);

                // Checking the mask and null together keeps the default of 0 whenever subItem5 is
                // missing.
                if ((dirtyFlags & 0x90cL) != 0 && subItem5Item != null) {
                    // read itemViewModel.subItem5.visibility
                    subItem5ItemVisibility = subItem5Item.getVisibility();
                }
                if ((dirtyFlags & 0xa0cL) != 0 && subItem5Item != null) {
                    // read itemViewModel.subItem5.width
                    subItem5ItemWidth = subItem5Item.getWidth();
                }
                if ((dirtyFlags & 0xc0cL) != 0 && subItem5Item != null) {
                    // read itemViewModel.subItem5.background
                    subItem5ItemBackground = subItem5Item.getBackground();
                }
            }

        }
        // The view setters reuse the masks from the read phase, so a view is updated exactly when
        // its value was re-read.
        if ((dirtyFlags & 0x90cL) != 0) {

            // Both layouts take the same subItem5 visibility, so hiding subItem5 hides the outer
            // and inner layout together.
            this.boundLayout0.setVisibility(subItem5ItemVisibility);
            this.boundLayout1.setVisibility(subItem5ItemVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.boundLayout0.setOnClickListener(itemClick2);
        }
        if ((dirtyFlags & 0xa0cL) != 0) {

            // The width stays a float here and goes to Converters.setLayoutWidth, which decides
            // how it is applied to boundLayout1.
            com.drasaren.rqz.Base.Converters.setLayoutWidth(this.boundLayout1, subItem5ItemWidth);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundLayout1, subItem5ItemBackground);
        }
        if ((dirtyFlags & 0x819L) != 0) {

            // The icon string goes to textView12, an IconTextView, through the standard text
            // adapter; a null icon gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, subItem6ItemIcon);
        }
        if ((dirtyFlags & 0x829L) != 0) {

            this.textView12.setVisibility(subItem6ItemVisibility);
        }
        if ((dirtyFlags & 0x84aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, subItem7ItemLabel);
        }
        if ((dirtyFlags & 0x88aL) != 0) {

            this.textView50.setVisibility(subItem7ItemVisibility);
        }
    }

    /**
     * Uses the default binding component; the overload below inflates through DataBindingUtil,
     * which attaches to root only when attachToRoot is true.
     */
    public static Cell02LuYinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell02LuYinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (Cell02LuYinBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_2_lu_yin, root, attachToRoot,
                bindingComponent);
    }

    public static Cell02LuYinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell02LuYinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.cell_0_2_lu_yin, null, false), bindingComponent);
    }

    public static Cell02LuYinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell02LuYinBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. A view from any other layout, or one
        // with no tag, throws before a binding is built.
        if (!"layout/cell_0_2_lu_yin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell02LuYinBinding(bindingComponent, view);
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x800 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subItem6
        flag 1 (0x2L): subItem7
        flag 2 (0x4L): subItem5
        flag 3 (0x8L): itemViewModel
        flag 4 (0x10L): subItem6.icon
        flag 5 (0x20L): subItem6.visibility
        flag 6 (0x40L): subItem7.label
        flag 7 (0x80L): subItem7.visibility
        flag 8 (0x100L): subItem5.visibility
        flag 9 (0x200L): subItem5.width
        flag 10 (0x400L): subItem5.background
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
