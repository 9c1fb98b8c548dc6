/*
 * Keeps the views of the cell_11_2_2_5_putongcell layout in step with a BiaoDanItemViewModel and
 * its seven BiaoDanItemModel sub-items. The constructor maps the inflated view tree into fields
 * and marks everything dirty. After that, setItemViewModel and the change callbacks from observed
 * objects set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits and re-reads only the model paths whose bits are set. It moves observation onto the
 * sub-item objects it just read, then pushes labels, an icon text, backgrounds, a visibility and a
 * click listener onto the views; each method that updates mDirtyFlags does so inside
 * synchronized(this).
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.R;

/**
 * Extends ViewDataBinding, which drives the rebind cycle: requestRebind schedules executeBindings,
 * and listeners registered through updateRegistration call back into onFieldChange with their slot
 * number.
 */
public class Cell11225PutongcellBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because mapBindings has no included layouts to resolve here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 9 of the bindings array goes to textView125, a view found by its id rather than by
        // a binding tag, which is why the constructor never resets its tag.
        sViewsWithIds.put(R.id.textView125, 9);
    }
    // views
    public final android.widget.ImageView imageView13;
    /**
     * mboundView0 is the root and receives no bound value; mboundView1 only gets the click
     * listener, and the other private views get a text or a visibility.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView4;
    private final com.joanzapata.iconify.widget.IconTextView mboundView5;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView125;
    public final android.widget.TextView textView1251;
    public final android.widget.TextView textView15;
    public final com.joanzapata.iconify.widget.IconTextView textView30;
    // variables
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;

    public Cell11225PutongcellBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, matching the registration ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree once and returns 10 views indexed 0 to 9; each cast
        // below depends on that index matching the layout, so layout edits require these indices
        // to change with them.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView13 = (android.widget.ImageView) bindings[2];
        // Bound views get a fixed string tag in place of the marker tag mapBindings read; the two
        // LinearLayouts get null instead.
        this.imageView13.setTag("11-2-2-5-1");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("11-2-2-5-3");
        this.mboundView5 = (com.joanzapata.iconify.widget.IconTextView) bindings[5];
        this.mboundView5.setTag("11-2-2-5-4");
        this.textView11 = (android.widget.TextView) bindings[6];
        this.textView11.setTag("11-2-2-5-5");
        this.textView125 = (android.widget.TextView) bindings[9];
        this.textView1251 = (android.widget.TextView) bindings[8];
        this.textView1251.setTag("11-2-2-5-6");
        this.textView15 = (android.widget.TextView) bindings[7];
        this.textView15.setTag("11-2-2-5-6");
        this.textView30 = (com.joanzapata.iconify.widget.IconTextView) bindings[3];
        this.textView30.setTag("1-6-1-3");
        // Links root to this binding so DataBindingUtil can later find the binding from the view.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the single bit 0x10000; every
        // mask in executeBindings contains that bit, so the first pass reads and sets everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
        boolean variableSet = true;
        switch (variableId) {
            // itemViewModel
            case 28 :
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Moves the slot-7 listener to the new view model, so notifications from the previous one
        // stop reaching onFieldChange; a null view model just empties the slot.
        updateRegistration(7, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 7 appears in every read mask of executeBindings, so a new view model refreshes
            // every sub-item, the click listener and all bound views.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the variable with id 28, itemViewModel, changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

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
        }
        return false;
    }
    /**
     * fieldId 0, which data binding uses for a change to all properties, marks the subItem1 object
     * (bit 0); fieldId 16 marks only its background (bit 8, 0x100). Both fall in mask 0x10181, so
     * either one re-reads subItem1 and resets imageView13's background; other field ids are
     * ignored.
     */
    private boolean onChangeSubItem1Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem1Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 1 for the whole object, bit 9 (0x200) for fieldId 30, its label; both pass mask 0x10282
     * and reset textView15's text.
     */
    private boolean onChangeSubItem6Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem6Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 for the object, bit 10 (0x400) for fieldId 30, its label; both pass mask 0x10484 and
     * reset mboundView4's text.
     */
    private boolean onChangeSubItem3Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem3Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
     * fieldId 16 sets bit 12 (background) and 22 sets bit 11 (icon). Bit 3 reaches both textView30
     * updates, but 0x1000 alone passes only mask 0x11088 and 0x800 alone only 0x10888, so a
     * background change leaves the icon text untouched and the reverse.
     */
    private boolean onChangeSubItem2Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem2Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 for the object, bit 13 (0x2000) for fieldId 30, its label; both pass mask 0x12090 and
     * reset textView1251's text.
     */
    private boolean onChangeSubItem7Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem7Item, int fieldId) {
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
     * Bit 5 for the object, bit 14 (0x4000) for fieldId 46, its visibility; both pass mask 0x140a0
     * and reset mboundView5's visibility.
     */
    private boolean onChangeSubItem4Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem4Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 6 for the object, bit 15 (0x8000) for fieldId 30, its label; both pass mask 0x180c0 and
     * reset textView11's text.
     */
    private boolean onChangeSubItem5Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem5Item, int fieldId) {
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
     * Only fieldId 0 counts; a notification for any single view-model property returns false and
     * changes nothing, so a sub-item replaced on the view model reaches the views only through
     * fieldId 0, setItemViewModel or invalidateAll.
     */
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewMode, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so a change signalled while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Results start as null or 0, so a null view model or sub-item leaves them that way and
        // the views get null text, no background and visibility 0, which is View.VISIBLE.
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem1 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem6 = null;
        java.lang.String itemViewModelSubItem7Label = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem3 = null;
        android.view.View.OnClickListener itemViewModelItemClick1 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem2 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem7 = null;
        android.graphics.drawable.Drawable itemViewModelSubItem1Background = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem4 = null;
        android.graphics.drawable.Drawable itemViewModelSubItem2Background = null;
        java.lang.String itemViewModelSubItem5Label = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem5 = null;
        java.lang.String itemViewModelSubItem6Label = null;
        java.lang.String itemViewModelSubItem3Label = null;
        int itemViewModelSubItem4Visibility = 0;
        java.lang.String itemViewModelSubItem2Icon = null;
        // Read once into a local so every path in this pass uses the same object even if
        // setItemViewModel runs meanwhile.
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // 0x1ffff covers bits 0 to 16, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x10181 combines the full refresh, the view model, the subItem1 object and its
            // background; a background-only change (0x100) takes this branch and skips every other
            // one.
            if ((dirtyFlags & 0x10181L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem1
                        itemViewModelSubItem1 = itemViewModel.getSubItem1();
                    }
                    // Runs even when the sub-item is null, so the slot-0 listener follows whatever
                    // object was just read and a replaced sub-item stops being observed.
                    updateRegistration(0, itemViewModelSubItem1);


                    if (itemViewModelSubItem1 != null) {
                        // read itemViewModel.subItem1.background
                        itemViewModelSubItem1Background = itemViewModelSubItem1.getBackground();
                    }
            }
            if ((dirtyFlags & 0x10282L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem6
                        itemViewModelSubItem6 = itemViewModel.getSubItem6();
                    }
                    updateRegistration(1, itemViewModelSubItem6);


                    if (itemViewModelSubItem6 != null) {
                        // read itemViewModel.subItem6.label
                        itemViewModelSubItem6Label = itemViewModelSubItem6.getLabel();
                    }
            }
            if ((dirtyFlags & 0x10484L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem3
                        itemViewModelSubItem3 = itemViewModel.getSubItem3();
                    }
                    updateRegistration(2, itemViewModelSubItem3);


                    if (itemViewModelSubItem3 != null) {
                        // read itemViewModel.subItem3.label
                        itemViewModelSubItem3Label = itemViewModelSubItem3.getLabel();
                    }
            }
            // itemClick1 is a plain field read with no observation, so a new listener is picked up
            // only on a full refresh or a view-model change.
            if ((dirtyFlags & 0x10080L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemClick1
                        itemViewModelItemClick1 = itemViewModel.itemClick1;
                    }
            }
            // 0x11888 is the union of the background mask 0x11088 and the icon mask 0x10888, so
            // subItem2 is fetched and re-registered whenever either property is needed.
            if ((dirtyFlags & 0x11888L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem2
                        itemViewModelSubItem2 = itemViewModel.getSubItem2();
                    }
                    updateRegistration(3, itemViewModelSubItem2);


                    if ((dirtyFlags & 0x11088L) != 0) {

                            if (itemViewModelSubItem2 != null) {
                                // read itemViewModel.subItem2.background
                                itemViewModelSubItem2Background = itemViewModelSubItem2.getBackground();
                            }
                    }


                    if ((dirtyFlags & 0x10888L) != 0) {

                            if (itemViewModelSubItem2 != null) {
                                // read itemViewModel.subItem2.icon
                                itemViewModelSubItem2Icon = itemViewModelSubItem2.getIcon();
                            }
                    }
            }
            if ((dirtyFlags & 0x12090L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem7
                        itemViewModelSubItem7 = itemViewModel.getSubItem7();
                    }
                    updateRegistration(4, itemViewModelSubItem7);


                    if (itemViewModelSubItem7 != null) {
                        // read itemViewModel.subItem7.label
                        itemViewModelSubItem7Label = itemViewModelSubItem7.getLabel();
                    }
            }
            if ((dirtyFlags & 0x140a0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem4
                        itemViewModelSubItem4 = itemViewModel.getSubItem4();
                    }
                    updateRegistration(5, itemViewModelSubItem4);


                    if (itemViewModelSubItem4 != null) {
                        // read itemViewModel.subItem4.visibility
                        itemViewModelSubItem4Visibility = itemViewModelSubItem4.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x180c0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem5
                        itemViewModelSubItem5 = itemViewModel.getSubItem5();
                    }
                    updateRegistration(6, itemViewModelSubItem5);


                    if (itemViewModelSubItem5 != null) {
                        // read itemViewModel.subItem5.label
                        itemViewModelSubItem5Label = itemViewModelSubItem5.getLabel();
                    }
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x10181L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView13, itemViewModelSubItem1Background);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

            // A null view model or null itemClick1 passes a null listener, which removes any
            // earlier one.
            this.mboundView1.setOnClickListener(itemViewModelItemClick1);
        }
        if ((dirtyFlags & 0x10484L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelSubItem3Label);
        }
        if ((dirtyFlags & 0x140a0L) != 0) {

            // Goes straight to View.setVisibility without an adapter, so the value from subItem4
            // must be one of the View visibility constants.
            this.mboundView5.setVisibility(itemViewModelSubItem4Visibility);
        }
        if ((dirtyFlags & 0x180c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, itemViewModelSubItem5Label);
        }
        if ((dirtyFlags & 0x12090L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1251, itemViewModelSubItem7Label);
        }
        if ((dirtyFlags & 0x10282L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, itemViewModelSubItem6Label);
        }
        if ((dirtyFlags & 0x10888L) != 0) {

            // textView30 receives both the icon string as text and a background; the two writes
            // have separate masks so either can change alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, itemViewModelSubItem2Icon);
        }
        if ((dirtyFlags & 0x11088L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView30, itemViewModelSubItem2Background);
        }
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static Cell11225PutongcellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell11225PutongcellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout, attaching it to root when attachToRoot is
        // true, and returns the binding it creates; the cast holds because this layout maps to
        // this binding class.
        return (Cell11225PutongcellBinding) DataBindingUtil.inflate(inflater, R.layout.cell_11_2_2_5_putongcell, root, attachToRoot, bindingComponent);
    }

    public static Cell11225PutongcellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell11225PutongcellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so layout_ attributes on the XML root are not applied, then
        // goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.cell_11_2_2_5_putongcell, null, false), bindingComponent);
    }

    public static Cell11225PutongcellBinding bind(View view) {
        // Uses DataBindingUtil's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell11225PutongcellBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag marking it as this layout's root; any other tag, null
        // included, raises a RuntimeException naming the tag found.
        if (!"layout/cell_11_2_2_5_putongcell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell11225PutongcellBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.subItem1
        flag 1 (0x2L): itemViewModel.subItem6
        flag 2 (0x4L): itemViewModel.subItem3
        flag 3 (0x8L): itemViewModel.subItem2
        flag 4 (0x10L): itemViewModel.subItem7
        flag 5 (0x20L): itemViewModel.subItem4
        flag 6 (0x40L): itemViewModel.subItem5
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): itemViewModel.subItem1.background
        flag 9 (0x200L): itemViewModel.subItem6.label
        flag 10 (0x400L): itemViewModel.subItem3.label
        flag 11 (0x800L): itemViewModel.subItem2.icon
        flag 12 (0x1000L): itemViewModel.subItem2.background
        flag 13 (0x2000L): itemViewModel.subItem7.label
        flag 14 (0x4000L): itemViewModel.subItem4.visibility
        flag 15 (0x8000L): itemViewModel.subItem5.label
        flag 16 (0x10000L): null
    flag mapping end*/
}
