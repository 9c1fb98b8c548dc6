/*
 * Binds one BiaoDanItemViewModel to a row layout made of a LinearLayout root and eleven TextViews.
 * The background of sub-item 1 goes to the root, the labels of sub-items 2 to 8 go to seven tagged
 * TextViews, and four other TextViews are only exposed as fields found by id. Setters and
 * observable callbacks never touch views; they only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the sub-items whose bits are
 * set, re-registers each one in an observed slot, and then writes the values to the views. The
 * static inflate and bind methods create an instance from the layout.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell113HomeRiliBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and stored at indexes 8 to 11
        // of the bindings array, after the root at 0 and the seven tagged views at 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView153, 8);
        sViewsWithIds.put(R.id.textView159, 9);
        sViewsWithIds.put(R.id.textView161, 10);
        sViewsWithIds.put(R.id.textView163, 11);
    }
    /**
     * Receives sub-item 1's background; it is the only bound view that is not a TextView.
     */
    private final android.widget.LinearLayout rootLayout;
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
     * Also observed in slot 7 once set, so its own change notifications arrive through
     * onFieldChange.
     */
    private BiaoDanItemViewModel mItemViewModel;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with only
     * flag 17 (0x20000), which every mask in executeBindings contains, so the first pass reads all
     * sub-items.
     */
    private long mDirtyFlags = -1L;
    public Cell113HomeRiliBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots; local field ids 0 to 8 are the ones that
        // updateRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 9);
        // 12 is the size of the bindings array: the root at index 0 plus eleven TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag at the end of the constructor associates
        // this binding with root.
        this.rootLayout.setTag(null);

        
        this.textView144 = (android.widget.TextView) bindings[1];
        // Each bound TextView gets a fixed string tag of the form 1-1-3-n after mapping; n runs 1,
        // 2, 3, 5, 7, 9, 11 across the seven bound views.
        this.textView144.setTag("1-1-3-1");

        this.textView145 = (android.widget.TextView) bindings[2];
        this.textView145.setTag("1-1-3-2");

        this.textView151 = (android.widget.TextView) bindings[3];
        this.textView151.setTag("1-1-3-3");

        // textView153 and the other id-only views (159, 161, 163) are exposed as fields, but
        // executeBindings never writes to them.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: flag 17 alone is enough because every mask in
            // executeBindings contains 0x20000, so all eight sub-items are re-read and all eight
            // views are rewritten.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including flag 17 on its own from invalidateAll;
            // only executeBindings sets the field back to zero.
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
            // 28 is the variable id this binding handles for itemViewModel; any other id returns
            // false, signalling that the variable does not belong to this binding.
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Puts the new view model into observable slot 7, so its change notifications reach
        // onFieldChange with localFieldId 7.
        updateRegistration(7, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is in all eight masks of executeBindings, so setting a new view model
            // refreshes every sub-item and every bound view.
            mDirtyFlags |= 0x80L;
        }
        // Reports that the itemViewModel property (id 28) of this binding changed.
        notifyPropertyChanged(28);
        // Only schedules executeBindings; no view is updated within this call.
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slots 0 to 6 and 8 hold sub-items
        // 1, 6, 3, 2, 7, 4, 5 and 8 in that order, and slot 7 holds the view model. A true result
        // means a rebind is needed; unknown slots return false.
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
            case 8 :
                return onChangeSubItem8Item((BiaoDanItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1) for field id 0 and flag 9 (0x200) for field id 16; both bits lie in mask
     * 0x20281, so either one re-reads subItem1 and resets the root background. Any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the other label handlers, with 30 as the property field id: flag 1 (0x2) for
     * id 0 and flag 10 (0x400) for id 30, both inside mask 0x20482, which refreshes textView160.
     */
    private boolean onChangeSubItem6Item(BiaoDanItemModel SubItem6Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flags 2 (0x4) and 11 (0x800) feed mask 0x20884, which refreshes textView145.
     */
    private boolean onChangeSubItem3Item(BiaoDanItemModel SubItem3Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flags 3 (0x8) and 12 (0x1000) feed mask 0x21088, which refreshes textView144.
     */
    private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flags 4 (0x10) and 13 (0x2000) feed mask 0x22090, which refreshes textView162.
     */
    private boolean onChangeSubItem7Item(BiaoDanItemModel SubItem7Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flags 5 (0x20) and 14 (0x4000) feed mask 0x240a0, which refreshes textView151.
     */
    private boolean onChangeSubItem4Item(BiaoDanItemModel SubItem4Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flags 6 (0x40) and 15 (0x8000) feed mask 0x280c0, which refreshes textView158.
     */
    private boolean onChangeSubItem5Item(BiaoDanItemModel SubItem5Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 is handled; it sets flag 7, the same bit setItemViewModel sets, so it
     * re-reads all eight sub-items. Any other field id from the view model returns false.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flags 8 (0x100) and 16 (0x10000) feed mask 0x30180, which refreshes textView164.
     */
    private boolean onChangeSubItem8Item(BiaoDanItemModel SubItem8Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while this method
        // runs sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelSubItem6ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem1 = null;
        java.lang.String itemViewModelSubItem8ItemLabel = null;
        java.lang.String itemViewModelSubItem4ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem7 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem3 = null;
        // Read once into a local, so the whole pass works from one view model reference.
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem2 = null;
        java.lang.String itemViewModelSubItem2ItemLabel = null;
        android.graphics.drawable.Drawable itemViewModelSubItem1ItemBackground = null;
        java.lang.String itemViewModelSubItem7ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem4 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem5 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem6 = null;
        java.lang.String itemViewModelSubItem5ItemLabel = null;
        java.lang.String itemViewModelSubItem3ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem8 = null;

        // 0x3ffff covers flags 0 to 17, every flag this binding uses, so the read phase is skipped
        // only when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // Example: a subItem1 background change sets only 0x200; 0x200 & 0x20281 is
                // nonzero while 0x200 is in no other mask, so only this read block and the root's
                // setBackground run.
                if ((dirtyFlags & 0x20281L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.subItem1
                            itemViewModelSubItem1 = itemViewModel.getSubItem1();
                        }
                        // Points slot 0 at the sub-item just read, or at null when the view model
                        // is null, so later change reports come from whatever object the view
                        // model now returns.
                        updateRegistration(0, itemViewModelSubItem1);
                        // read itemViewModel.subItem1.background
                        itemViewModelSubItem1ItemBackground = (itemViewModelSubItem1 != null) ? itemViewModelSubItem1.getBackground() : null;
                }
                if ((dirtyFlags & 0x20482L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.subItem6
                            itemViewModelSubItem6 = itemViewModel.getSubItem6();
                        }
                        updateRegistration(1, itemViewModelSubItem6);
                        // read itemViewModel.subItem6.label
                        itemViewModelSubItem6ItemLabel = (itemViewModelSubItem6 != null) ? itemViewModelSubItem6.getLabel() : null;
                }
                if ((dirtyFlags & 0x20884L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.subItem3
                            itemViewModelSubItem3 = itemViewModel.getSubItem3();
                        }
                        updateRegistration(2, itemViewModelSubItem3);
                        // read itemViewModel.subItem3.label
                        itemViewModelSubItem3ItemLabel = (itemViewModelSubItem3 != null) ? itemViewModelSubItem3.getLabel() : null;
                }
                if ((dirtyFlags & 0x21088L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.subItem2
                            itemViewModelSubItem2 = itemViewModel.getSubItem2();
                        }
                        updateRegistration(3, itemViewModelSubItem2);
                        // read itemViewModel.subItem2.label
                        itemViewModelSubItem2ItemLabel = (itemViewModelSubItem2 != null) ? itemViewModelSubItem2.getLabel() : null;
                }
                if ((dirtyFlags & 0x22090L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.subItem7
                            itemViewModelSubItem7 = itemViewModel.getSubItem7();
                        }
                        updateRegistration(4, itemViewModelSubItem7);
                        // read itemViewModel.subItem7.label
                        itemViewModelSubItem7ItemLabel = (itemViewModelSubItem7 != null) ? itemViewModelSubItem7.getLabel() : null;
                }
                if ((dirtyFlags & 0x240a0L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.subItem4
                            itemViewModelSubItem4 = itemViewModel.getSubItem4();
                        }
                        updateRegistration(5, itemViewModelSubItem4);
                        // read itemViewModel.subItem4.label
                        itemViewModelSubItem4ItemLabel = (itemViewModelSubItem4 != null) ? itemViewModelSubItem4.getLabel() : null;
                }
                if ((dirtyFlags & 0x280c0L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.subItem5
                            itemViewModelSubItem5 = itemViewModel.getSubItem5();
                        }
                        updateRegistration(6, itemViewModelSubItem5);
                        // read itemViewModel.subItem5.label
                        itemViewModelSubItem5ItemLabel = (itemViewModelSubItem5 != null) ? itemViewModelSubItem5.getLabel() : null;
                }
                // Slot 8 is used here because slot 7 already holds the view model.
                if ((dirtyFlags & 0x30180L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.subItem8
                            itemViewModelSubItem8 = itemViewModel.getSubItem8();
                        }
                        updateRegistration(8, itemViewModelSubItem8);
                        // read itemViewModel.subItem8.label
                        itemViewModelSubItem8ItemLabel = (itemViewModelSubItem8 != null) ? itemViewModelSubItem8.getLabel() : null;
                }
        }
        // Each view is written under the same mask that guarded its read, so a view is touched
        // only when its value was just recomputed; outside that mask its local stays null.
        if ((dirtyFlags & 0x20281L) != 0) {

            // A null background, from a null view model or null sub-item, is passed on to the root
            // unchanged.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, itemViewModelSubItem1ItemBackground);
        }
        if ((dirtyFlags & 0x21088L) != 0) {

            // The mapping is not in numeric order: sub-item 2 goes to textView144, sub-item 6 to
            // textView160, and so on. A null label is passed on unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView144, itemViewModelSubItem2ItemLabel);
        }
        if ((dirtyFlags & 0x20884L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView145, itemViewModelSubItem3ItemLabel);
        }
        if ((dirtyFlags & 0x240a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView151, itemViewModelSubItem4ItemLabel);
        }
        if ((dirtyFlags & 0x280c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView158, itemViewModelSubItem5ItemLabel);
        }
        if ((dirtyFlags & 0x20482L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView160, itemViewModelSubItem6ItemLabel);
        }
        if ((dirtyFlags & 0x22090L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView162, itemViewModelSubItem7ItemLabel);
        }
        if ((dirtyFlags & 0x30180L) != 0) {

            // Last write of the pass; mask 0x30180 combines flags 7, 8, 16 and 17.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView164, itemViewModelSubItem8ItemLabel);
        }
    }

    /**
     * Delegates to the four-argument form using the default DataBindingComponent.
     */
    public static Cell113HomeRiliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell113HomeRiliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and supplies the binding, which is cast to this
        // class.
        return (Cell113HomeRiliBinding) DataBindingUtil.inflate(inflater, R.layout.cell_1_1_3_home_rili, root, attachToRoot, bindingComponent);
    }

    public static Cell113HomeRiliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the returned root
     * has no parent yet.
     */
    public static Cell113HomeRiliBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_1_1_3_home_rili, null, false), bindingComponent);
    }

    public static Cell113HomeRiliBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell113HomeRiliBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, for example a view from
        // another layout, with a RuntimeException that shows the tag found.
        if (!"layout/cell_1_1_3_home_rili_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell113HomeRiliBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subItem1.item
        flag 1 (0x2L): subItem6.item
        flag 2 (0x4L): subItem3.item
        flag 3 (0x8L): subItem2.item
        flag 4 (0x10L): subItem7.item
        flag 5 (0x20L): subItem4.item
        flag 6 (0x40L): subItem5.item
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): subItem8.item
        flag 9 (0x200L): subItem1.item.background
        flag 10 (0x400L): subItem6.item.label
        flag 11 (0x800L): subItem3.item.label
        flag 12 (0x1000L): subItem2.item.label
        flag 13 (0x2000L): subItem7.item.label
        flag 14 (0x4000L): subItem4.item.label
        flag 15 (0x8000L): subItem5.item.label
        flag 16 (0x10000L): subItem8.item.label
        flag 17 (0x20000L): null
    flag mapping end*/
}
