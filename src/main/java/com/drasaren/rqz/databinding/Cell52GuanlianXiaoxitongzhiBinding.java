/*
 * Keeps the views of the cell_5_2_guanlian_xiaoxitongzhi layout in step with one
 * BiaoDanItemViewModel and the six BiaoDanItemModel sub items it exposes. Setting the view model,
 * or a change reported by it or by a sub item, turns on bits in the shared mDirtyFlags word and
 * asks for a rebind. executeBindings later takes and clears that word, then rewrites only the
 * views whose masks intersect it. During that pass it re-registers change listeners on whichever
 * sub items are current, so their later notifications return through onFieldChange into the flags.
 * The static inflate and bind methods produce an instance for a layout root view.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

/**
 * Seven observable slots are tracked. Slots 0 to 5 hold subItem1, subItem6, subItem3, subItem2,
 * subItem4 and subItem5 in that order, and slot 6 holds the view model itself; onFieldChange
 * dispatches on these slot numbers.
 */
public class Cell52GuanlianXiaoxitongzhiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * textView46 has an id but no binding expression, so it is found through this id table at
     * index 8 rather than through a binding tag, which is also why the constructor leaves its tag
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView46, 8);
    }

    // views
    public final android.widget.Button button4;
    public final android.widget.Button button6;
    public final com.makeramen.RoundedImageView imageView24;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView4;
    public final android.widget.TextView textView21;
    public final android.widget.TextView textView22;
    public final android.widget.TextView textView36;
    public final android.widget.TextView textView46;
    // variables
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4000, the
     * bit that every mask in executeBindings includes, so the first pass writes every bound view.
     */
    private long mDirtyFlags = -1L;

    public Cell52GuanlianXiaoxitongzhiBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 7 is the number of local observable slots (0 to 6) that updateRegistration uses;
        // mapBindings fills 9 entries, indices 0 to 7 from binding tags and 8 from sViewsWithIds.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each bound view's tag held the marker mapBindings used to find it; clearing it leaves
        // the tag free once lookup is done.
        this.button4 = (android.widget.Button) bindings[5];
        this.button4.setTag(null);
        this.button6 = (android.widget.Button) bindings[6];
        this.button6.setTag(null);
        this.imageView24 = (com.makeramen.RoundedImageView) bindings[1];
        this.imageView24.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[2];
        this.textView21.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[3];
        this.textView22.setTag(null);
        this.textView36 = (android.widget.TextView) bindings[7];
        this.textView36.setTag(null);
        this.textView46 = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; if no view model is set before that
        // pass runs, the views get null text, null listeners, no background and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x4000 is in every view mask, so it
            // already covers any other pending bits.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by change notifications whose
            // rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 28 is the only variable id accepted here; any other id returns false, so callers can
            // tell that the variable does not belong to this layout.
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // Moves slot 6 onto the new model, so its later notifications arrive in onFieldChange as
        // localFieldId 6.
        updateRegistration(6, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // Bit 0x40 is in every view mask, so a new model refreshes every view; for example
            // 0x40 & 0x5050 and 0x40 & 0x4044 are both nonzero.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear that variable 28 changed before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only for field ids it tracks; a false result means the
        // notification sets no bit and causes no rebind.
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
                return onChangeSubItem4Item((BiaoDanItemModel) object, fieldId);
            case 5 :
                return onChangeSubItem5Item((BiaoDanItemModel) object, fieldId);
            case 6 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) sets the slot bit 0x1, which re-runs every subItem1 read. Field
     * id 16 sets 0x80, background only, and 30 sets 0x100, label only; any other id returns false.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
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
     * Field id 30 sets 0x200, which only the subItem6 label mask 0x4242 contains, so only
     * textView36 is rewritten.
     */
    private boolean onChangeSubItem6Item(BiaoDanItemModel SubItem6Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 30 sets 0x400, found only in 0x4444, which refreshes textView22. readonlyVisibility
     * has no bit of its own, so mboundView4 visibility is rewritten only through 0x4, 0x40 or
     * 0x4000 (mask 0x4044); a notice carrying any other field id returns false.
     */
    private boolean onChangeSubItem3Item(BiaoDanItemModel SubItem3Item, int fieldId) {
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
     * Field id 30 sets 0x800, which only mask 0x4848 holds, so only textView21 text is rewritten.
     */
    private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 30 sets 0x1000, which only mask 0x5050 holds, so only button4 text is rewritten and
     * its click listener is not touched.
     */
    private boolean onChangeSubItem4Item(BiaoDanItemModel SubItem4Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 30 sets 0x2000, which only mask 0x6060 holds, so only button6 text is rewritten.
     */
    private boolean onChangeSubItem5Item(BiaoDanItemModel SubItem5Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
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
     * Only field id 0 is tracked for the view model. It sets the same 0x40 bit as
     * setItemViewModel, so all sub items and both click listeners are read again.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a notification arriving while
        // views are written sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when itemViewModel or a sub item is null: null text, null
        // listener, null background and visibility 0.
        java.lang.String itemViewModelSubItem4Label = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem6Item = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem3Item = null;
        android.view.View.OnClickListener itemViewModelItemClick1 = null;
        java.lang.String itemViewModelSubItem1ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        int itemViewModelSubItem3ItemReadonlyVisibility = 0;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem2Item = null;
        java.lang.String itemViewModelSubItem2ItemLabel = null;
        android.graphics.drawable.Drawable itemViewModelSubItem1ItemBackground = null;
        android.view.View.OnClickListener itemViewModelItemClick2 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem4Item = null;
        java.lang.String itemViewModelSubItem5Label = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem5Item = null;
        java.lang.String itemViewModelSubItem6ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem1Item = null;
        java.lang.String itemViewModelSubItem3ItemLabel = null;

        // 0x7fff covers all 15 bits (0 to 14), so this skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x41c1 joins the background and label masks, so any of 0x1, 0x40, 0x80, 0x100 or
            // 0x4000 re-reads subItem1, and the inner masks choose which properties to read. For
            // example, a background change alone (0x80) passes here and 0x40c1 but not 0x4141, so
            // the label is not read and loadImage is not called.
            if ((dirtyFlags & 0x41c1L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.subItem1
                        itemViewModelSubItem1Item = itemViewModel.getSubItem1();
                    }
                    // Re-registers slot 0 on the current subItem1 each time this group runs. If
                    // the model now returns a different object, the listener moves to it; with
                    // null the slot is unregistered.
                    updateRegistration(0, itemViewModelSubItem1Item);


                    if ((dirtyFlags & 0x4141L) != 0) {
                        if (itemViewModelSubItem1Item != null) {
                            // read itemViewModel.subItem1.label
                            itemViewModelSubItem1ItemLabel = itemViewModelSubItem1Item.getLabel();
                        }
                    }
                    if ((dirtyFlags & 0x40c1L) != 0) {
                        if (itemViewModelSubItem1Item != null) {
                            // read itemViewModel.subItem1.background
                            itemViewModelSubItem1ItemBackground = itemViewModelSubItem1Item.getBackground();
                        }
                    }
            }
            if ((dirtyFlags & 0x4242L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem6
                        itemViewModelSubItem6Item = itemViewModel.getSubItem6();
                    }
                    updateRegistration(1, itemViewModelSubItem6Item);


                    if ((dirtyFlags & 0x4242L) != 0) {
                        if (itemViewModelSubItem6Item != null) {
                            // read itemViewModel.subItem6.label
                            itemViewModelSubItem6ItemLabel = itemViewModelSubItem6Item.getLabel();
                        }
                    }
            }
            if ((dirtyFlags & 0x4444L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem3
                        itemViewModelSubItem3Item = itemViewModel.getSubItem3();
                    }
                    updateRegistration(2, itemViewModelSubItem3Item);


                    // Visibility is read under 0x4044, narrower than the group's 0x4444, so a
                    // label-only change (0x400) leaves mboundView4 untouched.
                    if ((dirtyFlags & 0x4044L) != 0) {
                        if (itemViewModelSubItem3Item != null) {
                            // read itemViewModel.subItem3.readonlyVisibility
                            itemViewModelSubItem3ItemReadonlyVisibility = itemViewModelSubItem3Item.getReadonlyVisibility();
                        }
                    }
                    if ((dirtyFlags & 0x4444L) != 0) {
                        if (itemViewModelSubItem3Item != null) {
                            // read itemViewModel.subItem3.label
                            itemViewModelSubItem3ItemLabel = itemViewModelSubItem3Item.getLabel();
                        }
                    }
            }

            // The click listeners are plain fields with no slot, so only 0x40 or 0x4000 brings a
            // replaced listener to the buttons.
            if ((dirtyFlags & 0x4040L) != 0) {



                    if (itemViewModel != null) {
                        // read itemViewModel.itemClick1
                        itemViewModelItemClick1 = itemViewModel.itemClick1;
                        // read itemViewModel.itemClick2
                        itemViewModelItemClick2 = itemViewModel.itemClick2;
                    }
            }
            if ((dirtyFlags & 0x4848L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem2
                        itemViewModelSubItem2Item = itemViewModel.getSubItem2();
                    }
                    updateRegistration(3, itemViewModelSubItem2Item);


                    if ((dirtyFlags & 0x4848L) != 0) {
                        if (itemViewModelSubItem2Item != null) {
                            // read itemViewModel.subItem2.label
                            itemViewModelSubItem2ItemLabel = itemViewModelSubItem2Item.getLabel();
                        }
                    }
            }
            if ((dirtyFlags & 0x5050L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem4
                        itemViewModelSubItem4Item = itemViewModel.getSubItem4();
                    }
                    updateRegistration(4, itemViewModelSubItem4Item);


                    if ((dirtyFlags & 0x5050L) != 0) {
                        if (itemViewModelSubItem4Item != null) {
                            // read itemViewModel.subItem4.label
                            itemViewModelSubItem4Label = itemViewModelSubItem4Item.getLabel();
                        }
                    }
            }
            if ((dirtyFlags & 0x6060L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem5
                        itemViewModelSubItem5Item = itemViewModel.getSubItem5();
                    }
                    updateRegistration(5, itemViewModelSubItem5Item);


                    if ((dirtyFlags & 0x6060L) != 0) {
                        if (itemViewModelSubItem5Item != null) {
                            // read itemViewModel.subItem5.label
                            itemViewModelSubItem5Label = itemViewModelSubItem5Item.getLabel();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x5050L) != 0) {

            // subItem4's label becomes button4's text, and subItem5's label goes to button6 below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button4, itemViewModelSubItem4Label);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            // A null listener, when the model is null or its field is, clears any earlier click
            // listener on the button.
            this.button4.setOnClickListener(itemViewModelItemClick1);
            this.button6.setOnClickListener(itemViewModelItemClick2);
        }
        if ((dirtyFlags & 0x6060L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button6, itemViewModelSubItem5Label);
        }
        if ((dirtyFlags & 0x40c1L) != 0) {

            // subItem1 drives imageView24 twice: its background here under 0x40c1, and its label
            // passed to Converters.loadImage under 0x4141; a whole-item change (0x1) runs both.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView24, itemViewModelSubItem1ItemBackground);
        }
        if ((dirtyFlags & 0x4141L) != 0) {

            com.drasaren.rqz.Base.Converters.loadImage(this.imageView24, itemViewModelSubItem1ItemLabel);
        }
        if ((dirtyFlags & 0x4044L) != 0) {

            // The int returned by getReadonlyVisibility goes straight to setVisibility, so it must
            // be one of the View visibility constants; 0 when subItem3 is missing.
            this.mboundView4.setVisibility(itemViewModelSubItem3ItemReadonlyVisibility);
        }
        if ((dirtyFlags & 0x4848L) != 0) {

            // subItem2's label fills textView21 and subItem3's label fills textView22, each under
            // its own sub item's mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, itemViewModelSubItem2ItemLabel);
        }
        if ((dirtyFlags & 0x4444L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, itemViewModelSubItem3ItemLabel);
        }
        if ((dirtyFlags & 0x4242L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, itemViewModelSubItem6ItemLabel);
        }
    }

    public static Cell52GuanlianXiaoxitongzhiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell52GuanlianXiaoxitongzhiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view and its binding together; attachToRoot decides
        // whether the view is added to root.
        return (Cell52GuanlianXiaoxitongzhiBinding) DataBindingUtil.inflate(inflater, R.layout.cell_5_2_guanlian_xiaoxitongzhi, root, attachToRoot, bindingComponent);
    }

    public static Cell52GuanlianXiaoxitongzhiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell52GuanlianXiaoxitongzhiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.cell_5_2_guanlian_xiaoxitongzhi, null, false), bindingComponent);
    }

    public static Cell52GuanlianXiaoxitongzhiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell52GuanlianXiaoxitongzhiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from another layout fails, and the
        // RuntimeException message shows the tag it actually had.
        if (!"layout/cell_5_2_guanlian_xiaoxitongzhi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell52GuanlianXiaoxitongzhiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel.subItem1
        flag 1 (0x2L): itemViewModel.subItem6
        flag 2 (0x4L): itemViewModel.subItem3
        flag 3 (0x8L): itemViewModel.subItem2
        flag 4 (0x10L): itemViewModel.subItem4
        flag 5 (0x20L): itemViewModel.subItem5
        flag 6 (0x40L): itemViewModel
        flag 7 (0x80L): itemViewModel.subItem1.background
        flag 8 (0x100L): itemViewModel.subItem1.label
        flag 9 (0x200L): itemViewModel.subItem6.label
        flag 10 (0x400L): itemViewModel.subItem3.label
        flag 11 (0x800L): itemViewModel.subItem2.label
        flag 12 (0x1000L): itemViewModel.subItem4.label
        flag 13 (0x2000L): itemViewModel.subItem5.label
        flag 14 (0x4000L): null
    flag mapping end*/
}
