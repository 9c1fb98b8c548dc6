/*
 * Binds one row layout to a BiaoDanItemViewModel: the root LinearLayout takes its background from
 * sub-item 1, seven TextViews show the labels of sub-items 2 through 8, and four more TextViews
 * are only looked up so callers can reach them. Changes arrive through setItemViewModel or through
 * property-change callbacks routed by onFieldChange. Each of these sets bits in mDirtyFlags, and
 * the setter also requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the sub-items whose bits are set, re-registers a listener on each, and
 * writes the values into the views. The static inflate and bind methods build an instance from the
 * layout or from an existing view.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drasaren.rqz.R;

/**
 * Each instance owns one view tree, and its public TextView fields are final, so they point at the
 * same views for the instance's whole life.
 */
public class Cell113HomeRili2016Binding extends ViewDataBinding {
    
    
    /**
     * Set to null in the static block, so mapBindings is given no included-layout descriptions to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    
    /**
     * Maps view IDs to slots in the array that mapBindings returns; the four entries fill indices
     * 8 to 11, the views that carry no bound value and are found by ID.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView153, 8);
        sViewsWithIds.put(R.id.textView159, 9);
        sViewsWithIds.put(R.id.textView161, 10);
        sViewsWithIds.put(R.id.textView163, 11);
    }
    
    // views
    public final android.widget.TextView textView144;
    public final android.widget.TextView textView145;
    public final android.widget.TextView textView151;
    public final android.widget.TextView textView153;
    public final android.widget.TextView textView158;
    public final android.widget.TextView textView159;
    public final android.widget.TextView textView160;
    public final android.widget.TextView textView161;
    public final android.widget.TextView textView162;
    public final android.widget.TextView textView163;
    public final android.widget.TextView textView164;
    /**
     * The root view; its background is the only bound property here that is not text.
     */
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    /**
     * Passes 9 to the superclass as the count of observable slots, matching the local field IDs 0
     * to 8 used by updateRegistration and onFieldChange; mapBindings then fills a 12-entry array,
     * one entry per view, indexed as read below.
     */
    public Cell113HomeRili2016Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after lookup; setRootTag below links the root back to this
        // binding instead.
        this.mboundView0.setTag(null);
        this.textView144 = (android.widget.TextView) bindings[1];
        // The bound TextViews at indices 1 to 7 each get a fixed tag string written back after
        // lookup, while indices 8 to 11 are left with whatever tag the layout gave them.
        this.textView144.setTag("1-1-3-1");
        this.textView145 = (android.widget.TextView) bindings[2];
        this.textView145.setTag("1-1-3-2");
        this.textView151 = (android.widget.TextView) bindings[3];
        this.textView151.setTag("1-1-3-3");
        this.textView153 = (android.widget.TextView) bindings[8];
        this.textView158 = (android.widget.TextView) bindings[4];
        this.textView158.setTag("1-1-3-5");
        this.textView159 = (android.widget.TextView) bindings[9];
        this.textView160 = (android.widget.TextView) bindings[5];
        this.textView160.setTag("1-1-3-7");
        this.textView161 = (android.widget.TextView) bindings[10];
        this.textView162 = (android.widget.TextView) bindings[6];
        this.textView162.setTag("1-1-3-9");
        this.textView163 = (android.widget.TextView) bindings[11];
        this.textView164 = (android.widget.TextView) bindings[7];
        this.textView164.setTag("1-1-3-11");
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit, so
        // the first executeBindings reads every sub-item.
        invalidateAll();
    }

    /**
     * Bit 17 (0x20000) is part of every mask tested in executeBindings, so setting it alone forces
     * all eight sub-items to be re-read and all eight view properties to be re-applied. Assigning
     * instead of OR-ing drops any finer bits, which the full refresh covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including one from a change that arrived after the last
        // executeBindings took its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 28 is the variable ID for itemViewModel. Any other ID leaves the binding untouched and
     * returns false, so the caller can tell the variable does not belong to this layout; a value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration in slot 7 moves the listener from the previous view model to this one, so
     * its later notifications arrive as localFieldId 7. Bit 0x80 is in every executeBindings mask,
     * so it marks every sub-item for re-reading. A null view model is accepted: each sub-item read
     * is skipped and the views receive null values on the next pass.
     */
    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        updateRegistration(7, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that variable 28 changed, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Slots 0 to 6 hold sub-items 1, 6, 3,
     * 2, 7, 4 and 5 in that order, slot 7 holds the view model, and slot 8 holds sub-item 8. A
     * true return means a dirty bit was set, which makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem1Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeSubItem6Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeSubItem3Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 3 :
                return onChangeSubItem2Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 4 :
                return onChangeSubItem7Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 5 :
                return onChangeSubItem4Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 6 :
                return onChangeSubItem5Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 7 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
            case 8 :
                return onChangeSubItem8Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties notification and sets the sub-item's whole-object bit. 16 is
     * the one property tracked for the background binding (flag 9). Any other property change
     * returns false and causes no rebind.
     */
    private boolean onChangeSubItem1Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem1Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The label sub-items share this pattern: fieldId 0 sets the whole-object bit (here bit 1,
     * 0x2) and 30 sets the label bit (here bit 10, 0x400). The handlers for sub-items 3, 2, 7, 4,
     * 5 and 8 differ only in their bits, as listed in the flag mapping.
     */
    private boolean onChangeSubItem6Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem6Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItem3Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem3Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItem2Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem2Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItem7Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem7Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItem4Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem4Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItem5Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem5Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled for the view model. A notification naming any single property of
     * it, such as one sub-item reference, returns false and does not trigger a rebind.
     */
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sub-item 8 sits in slot 8, after the view model's slot 7, and its bits are 8 (0x100) and 16
     * (0x10000).
     */
    private boolean onChangeSubItem8Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem8Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and the clear happen together under the lock. A change arriving while the views
     * are being updated therefore sets fresh bits and is handled by the next pass rather than
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue8 = null;
        java.lang.String stringValue4 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem6ItemViewModel = null;
        java.lang.String stringValue7 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem3ItemViewModel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem2ItemViewModel = null;
        java.lang.String stringValue2 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem7ItemViewModel = null;
        android.graphics.drawable.Drawable subItem1ItemViewModelBackground = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem4ItemViewModel = null;
        java.lang.String stringValue5 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem5ItemViewModel = null;
        java.lang.String stringValue6 = null;
        java.lang.String stringValue3 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem1ItemViewModel = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem8ItemViewModel = null;

        // 0x3ffff covers all 18 bits in the flag mapping. Each inner mask picks one sub-item's two
        // bits plus bit 7 (view model replaced) and bit 17 (invalidateAll).
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Worked example: 0x20281 is 0x20000 (invalidateAll) + 0x200 (sub-item 1 background) +
            // 0x80 (view model) + 0x1 (sub-item 1 whole object). A label change on sub-item 2
            // (0x1000) skips this block and leaves the background alone.
            if ((dirtyFlags & 0x20281L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem1
                    subItem1ItemViewModel = itemViewModel.getSubItem1();
                }
                // Registration is redone on each pass so the listener follows the sub-item object
                // the view model currently returns. When the view model or its sub-item is null,
                // passing null drops the old listener in slot 0.
                updateRegistration(0, subItem1ItemViewModel);


                if (subItem1ItemViewModel != null) {
                    // read itemViewModel.subItem1.background
                    subItem1ItemViewModelBackground = subItem1ItemViewModel.getBackground();
                }
            }
            if ((dirtyFlags & 0x20482L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem6
                    subItem6ItemViewModel = itemViewModel.getSubItem6();
                }
                updateRegistration(1, subItem6ItemViewModel);


                if (subItem6ItemViewModel != null) {
                    // read itemViewModel.subItem6.label
                    stringValue6 = subItem6ItemViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x20884L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem3
                    subItem3ItemViewModel = itemViewModel.getSubItem3();
                }
                updateRegistration(2, subItem3ItemViewModel);


                if (subItem3ItemViewModel != null) {
                    // read itemViewModel.subItem3.label
                    stringValue3 = subItem3ItemViewModel.getLabel();
                }
            }
            // Sub-item 2 feeds textView144 below. The pairing of sub-item numbers with TextView
            // fields does not follow name order, so check the setText block before changing either
            // side.
            if ((dirtyFlags & 0x21088L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem2
                    subItem2ItemViewModel = itemViewModel.getSubItem2();
                }
                updateRegistration(3, subItem2ItemViewModel);


                if (subItem2ItemViewModel != null) {
                    // read itemViewModel.subItem2.label
                    stringValue2 = subItem2ItemViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x22090L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem7
                    subItem7ItemViewModel = itemViewModel.getSubItem7();
                }
                updateRegistration(4, subItem7ItemViewModel);


                if (subItem7ItemViewModel != null) {
                    // read itemViewModel.subItem7.label
                    stringValue7 = subItem7ItemViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x240a0L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem4
                    subItem4ItemViewModel = itemViewModel.getSubItem4();
                }
                updateRegistration(5, subItem4ItemViewModel);


                if (subItem4ItemViewModel != null) {
                    // read itemViewModel.subItem4.label
                    stringValue4 = subItem4ItemViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x280c0L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem5
                    subItem5ItemViewModel = itemViewModel.getSubItem5();
                }
                updateRegistration(6, subItem5ItemViewModel);


                if (subItem5ItemViewModel != null) {
                    // read itemViewModel.subItem5.label
                    stringValue5 = subItem5ItemViewModel.getLabel();
                }
            }
            // Worked example: 0x30180 is 0x20000 + 0x10000 (sub-item 8 label) + 0x100 (sub-item 8
            // whole object) + 0x80 (view model).
            if ((dirtyFlags & 0x30180L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.subItem8
                    subItem8ItemViewModel = itemViewModel.getSubItem8();
                }
                updateRegistration(8, subItem8ItemViewModel);


                if (subItem8ItemViewModel != null) {
                    // read itemViewModel.subItem8.label
                    stringValue8 = subItem8ItemViewModel.getLabel();
                }
            }
        }
        // Each view write is gated by the same mask as its read above. A view is therefore only
        // touched when its value was recomputed in this pass; values for unmatched blocks stay
        // null and are never applied.
        if ((dirtyFlags & 0x20281L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, subItem1ItemViewModelBackground);
        }
        if ((dirtyFlags & 0x21088L) != 0) {

            // Label targets: sub-item 2 to textView144, 3 to textView145, 4 to textView151, 5 to
            // textView158, 6 to textView160, 7 to textView162, 8 to textView164. textView153, 159,
            // 161 and 163 are never written here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView144, stringValue2);
        }
        if ((dirtyFlags & 0x20884L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView145, stringValue3);
        }
        if ((dirtyFlags & 0x240a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView151, stringValue4);
        }
        if ((dirtyFlags & 0x280c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView158, stringValue5);
        }
        if ((dirtyFlags & 0x20482L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView160, stringValue6);
        }
        if ((dirtyFlags & 0x22090L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView162, stringValue7);
        }
        if ((dirtyFlags & 0x30180L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView164, stringValue8);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SubItem1Item._all
        flag 1 (0x2L): SubItem6Item._all
        flag 2 (0x4L): SubItem3Item._all
        flag 3 (0x8L): SubItem2Item._all
        flag 4 (0x10L): SubItem7Item._all
        flag 5 (0x20L): SubItem4Item._all
        flag 6 (0x40L): SubItem5Item._all
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): SubItem8Item._all
        flag 9 (0x200L): SubItem1Item.background
        flag 10 (0x400L): SubItem6Item.label
        flag 11 (0x800L): SubItem3Item.label
        flag 12 (0x1000L): SubItem2Item.label
        flag 13 (0x2000L): SubItem7Item.label
        flag 14 (0x4000L): SubItem4Item.label
        flag 15 (0x8000L): SubItem5Item.label
        flag 16 (0x10000L): SubItem8Item.label
        flag 17 (0x20000L): null
    flag mapping end*/
    
    
    // Static Methods
    public static Cell113HomeRili2016Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component that DataBindingUtil holds as its default; attachToRoot is passed
        // through unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell113HomeRili2016Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root when attachToRoot is true and returns the
        // binding created for it.
        return android.databinding.DataBindingUtil.<Cell113HomeRili2016Binding>inflate(inflater, com.drasaren.rqz.R.layout.cell_1_1_3_home_rili_2016, root, attachToRoot, bindingComponent);
    }
    public static Cell113HomeRili2016Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell113HomeRili2016Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach. The root's layout_ attributes have no parent to
        // resolve against, and the caller must add the view to a container itself.
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_1_1_3_home_rili_2016, null, false), bindingComponent);
    }
    public static Cell113HomeRili2016Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Cell113HomeRili2016Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/cell_1_1_3_home_rili_2016_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, whose constructor reads the view tree and schedules the
        // first full bind.
        return new Cell113HomeRili2016Binding(bindingComponent, view);
    }
}
