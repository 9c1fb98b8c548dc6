/*
 * Binds a list cell layout to a view model that exposes seven observable sub-item models plus a
 * click listener, copying their backgrounds, labels, icons and visibility onto ten mapped views.
 * Setting the view model, or any observed property change, sets bits in a shared 64-bit dirty mask
 * under the object's lock. requestRebind then leads the framework to call executeBindings, which
 * snapshots and clears that mask and refreshes only the views whose mask groups intersect it. Each
 * sub-item is watched through its own listener slot (0 to 6) and the view model through slot 7,
 * re-registered whenever the sub-item is re-read. Static inflate and bind methods create an
 * instance from a layout or from an already inflated root view.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drasaren.rqz.R;

public class Cell92ShoulisyCellBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView125, 9);
    }

    /**
     * Public fields expose views to callers, while the private mboundView fields are used only
     * inside this class.
     */
    public final android.widget.ImageView imageView13;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView125;
    public final android.widget.TextView textView1251;
    public final android.widget.TextView textView15;
    public final com.joanzapata.iconify.widget.IconTextView textView30;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView5;
    /**
     * Current view model; null is allowed and leaves every bound value at its null or zero default
     * on the next pass.
     */
    @Nullable
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;
    /**
     * Dirty mask: bits 0x1 to 0x40 mean a sub-item object itself changed, 0x80 the view model,
     * 0x100 to 0x10000 a single sub-item property, and 0x20000 a full refresh. It starts at -1
     * (all bits) until the constructor's invalidateAll replaces it with 0x20000.
     */
    private long mDirtyFlags = -1L;

    public Cell92ShoulisyCellBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable listener slots, numbered 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8);
        // Walks the view tree once and returns 10 views indexed by binding tag or by
        // sViewsWithIds; the casts below depend on the layout matching these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView13 = (android.widget.ImageView) bindings[2];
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
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; no model values appear in the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x20000 alone is in every group mask in executeBindings,
            // so this one bit forces every view to refresh.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single property bit, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; returning false for other ids tells the caller this
        // layout has no such variable.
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

    public void setItemViewModel(@Nullable com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Moves the slot-7 listener to the new view model so its later notifications with field id
        // 0 reach onChangeItemViewMode.
        updateRegistration(7, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // 0x80 is part of every group mask, so a new view model re-reads all seven sub-items
            // and the click listener, and re-registers the sub-item listeners.
            mDirtyFlags |= 0x80L;
        }
        // Announces that variable 28 changed to anything observing this binding itself.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by listener slot, matching the updateRegistration calls in
        // executeBindings: 0 subItem1, 1 subItem6, 2 subItem3, 3 subItem2, 4 subItem7, 5 subItem4,
        // 6 subItem5, 7 the view model. Unknown slots return false, so no rebind follows.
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
     * Field id 0 marks the whole object as changed (0x1); id 16 sets 0x100, which only mask
     * 0x20181 tests, so it refreshes just imageView13's drawable. Other ids return false and are
     * ignored.
     */
    private boolean onChangeSubItem1Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem1Item, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 16:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * For subItem6, id 0 sets 0x2 and id 30 sets 0x200; both fall only in mask 0x20282, the
     * textView15 label group.
     */
    private boolean onChangeSubItem6Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem6Item, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 30:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Same pattern for subItem3: bits 0x4 and 0x400 feed mask 0x20484 and mboundView4's text.
     */
    private boolean onChangeSubItem3Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem3Item, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 30:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * subItem2 has three watched ids because it drives two properties of textView30. Id 22 sets
     * 0x800, tested only by the icon mask 0x20888; id 16 sets 0x1000, tested only by the
     * background mask 0x21088; id 0 (0x8) is in both.
     */
    private boolean onChangeSubItem2Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem2Item, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 22:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
            case 16:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * subItem7: bits 0x10 and 0x2000 feed mask 0x22090 and textView1251's text.
     */
    private boolean onChangeSubItem7Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem7Item, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 30:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * subItem4 drives mboundView5: id 22 sets 0x4000 for the icon text (mask 0x240a0), id 46 sets
     * 0x8000 for visibility (mask 0x280a0), and id 0 sets 0x20, which is present in both.
     */
    private boolean onChangeSubItem4Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem4Item, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case 22:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
            case 46:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * subItem5: bits 0x40 and 0x10000 feed mask 0x300c0 and textView11.
     */
    private boolean onChangeSubItem5Item(com.drasaren.rqz.Base.BiaoDanItemModel SubItem5Item, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case 30:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Only a whole-object notification (id 0) on the view model counts; it sets the same 0x80 bit
     * as setItemViewModel.
     */
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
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
        // Takes and clears the mask in one locked step, so a change arriving while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0, so a null view model or sub-item yields null text, drawable
        // and listener, and visibility 0 (View.VISIBLE).
        android.view.View.OnClickListener itemViewModelItemClick = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel SubItem1Item = null;
        com.drasaren.rqz.Base.BiaoDanItemModel SubItem6Item = null;
        android.graphics.drawable.Drawable SubItem1ItemBackground = null;
        android.graphics.drawable.Drawable SubItem2ItemBackground = null;
        com.drasaren.rqz.Base.BiaoDanItemModel SubItem3Item = null;
        java.lang.String SubItem6ItemLabel = null;
        java.lang.String SubItem3ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel SubItem2Item = null;
        java.lang.String SubItem4ItemIcon = null;
        com.drasaren.rqz.Base.BiaoDanItemModel SubItem7Item = null;
        com.drasaren.rqz.Base.BiaoDanItemModel SubItem4Item = null;
        com.drasaren.rqz.Base.BiaoDanItemModel SubItem5Item = null;
        java.lang.String SubItem7ItemLabel = null;
        int subItem4ItemVisibility = 0;
        java.lang.String SubItem5ItemLabel = null;
        java.lang.String SubItem2ItemIcon = null;

        // 0x3ffff covers all 18 bits in use, so every read is skipped when none are set.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            if ((dirtyFlags & 0x20181L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem1
                        SubItem1Item = itemViewModel.getSubItem1();
                    }
                    // Called even when SubItem1Item is null, so the slot-0 listener follows
                    // whichever sub-item the view model holds now; left on an old object, it would
                    // miss changes to the new one.
                    updateRegistration(0, SubItem1Item);


                    if (SubItem1Item != null) {
                        // read SubItem1.background
                        SubItem1ItemBackground = SubItem1Item.getBackground();
                    }
            }
            if ((dirtyFlags & 0x20282L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem6
                        SubItem6Item = itemViewModel.getSubItem6();
                    }
                    updateRegistration(1, SubItem6Item);


                    if (SubItem6Item != null) {
                        // read SubItem6.label
                        SubItem6ItemLabel = SubItem6Item.getLabel();
                    }
            }
            if ((dirtyFlags & 0x20484L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem3
                        SubItem3Item = itemViewModel.getSubItem3();
                    }
                    updateRegistration(2, SubItem3Item);


                    if (SubItem3Item != null) {
                        // read SubItem3.label
                        SubItem3ItemLabel = SubItem3Item.getLabel();
                    }
            }
            if ((dirtyFlags & 0x20080L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemClick
                        itemViewModelItemClick = itemViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x21888L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem2
                        SubItem2Item = itemViewModel.getSubItem2();
                    }
                    updateRegistration(3, SubItem2Item);


                    // Worked case: a subItem2 notification with id 22 sets only 0x800. Mask
                    // 0x21888 matches but 0x21088 does not, so the background is skipped and only
                    // the icon below is read.
                    if ((dirtyFlags & 0x21088L) != 0 && SubItem2Item != null) {
                        // read SubItem2.background
                        SubItem2ItemBackground = SubItem2Item.getBackground();
                    }


                    // The icon mask 0x20888 matches that 0x800 bit, so textView30 gets new text
                    // while its background is left as is.
                    if ((dirtyFlags & 0x20888L) != 0 && SubItem2Item != null) {
                        // read SubItem2.icon
                        SubItem2ItemIcon = SubItem2Item.getIcon();
                    }
            }
            if ((dirtyFlags & 0x22090L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem7
                        SubItem7Item = itemViewModel.getSubItem7();
                    }
                    updateRegistration(4, SubItem7Item);


                    if (SubItem7Item != null) {
                        // read SubItem7.label
                        SubItem7ItemLabel = SubItem7Item.getLabel();
                    }
            }
            if ((dirtyFlags & 0x2c0a0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem4
                        SubItem4Item = itemViewModel.getSubItem4();
                    }
                    updateRegistration(5, SubItem4Item);


                    // Example: a subItem4 change with id 46 sets 0x8000, which misses 0x240a0, so
                    // only visibility is re-read below and mboundView5 keeps its text.
                    if ((dirtyFlags & 0x240a0L) != 0 && SubItem4Item != null) {
                        // read SubItem4.icon
                        SubItem4ItemIcon = SubItem4Item.getIcon();
                    }


                    if ((dirtyFlags & 0x280a0L) != 0 && SubItem4Item != null) {
                        // read SubItem4.visibility
                        subItem4ItemVisibility = SubItem4Item.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x300c0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem5
                        SubItem5Item = itemViewModel.getSubItem5();
                    }
                    updateRegistration(6, SubItem5Item);


                    if (SubItem5Item != null) {
                        // read SubItem5.label
                        SubItem5ItemLabel = SubItem5Item.getLabel();
                    }
            }
        }
        // Each write mask equals the read mask for that value, so a view is written only on passes
        // where its value was freshly read; a view whose bits are clear keeps its previous
        // content.
        if ((dirtyFlags & 0x20181L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView13, SubItem1ItemBackground);
        }
        if ((dirtyFlags & 0x20080L) != 0) {

            // The inner layout, not the root, receives the view model's click listener.
            this.mboundView1.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0x20484L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, SubItem3ItemLabel);
        }
        if ((dirtyFlags & 0x240a0L) != 0) {

            // mboundView5 shows subItem4's icon string as text; its visibility is set below under
            // a different mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, SubItem4ItemIcon);
        }
        if ((dirtyFlags & 0x280a0L) != 0) {

            this.mboundView5.setVisibility(subItem4ItemVisibility);
        }
        if ((dirtyFlags & 0x300c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, SubItem5ItemLabel);
        }
        if ((dirtyFlags & 0x22090L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1251, SubItem7ItemLabel);
        }
        if ((dirtyFlags & 0x20282L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, SubItem6ItemLabel);
        }
        if ((dirtyFlags & 0x20888L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, SubItem2ItemIcon);
        }
        if ((dirtyFlags & 0x21088L) != 0) {

            // textView30 takes both its text and its background from subItem2, each under its own
            // mask.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView30, SubItem2ItemBackground);
        }
    }

    @NonNull
    public static Cell92ShoulisyCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92ShoulisyCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates cell_9_2_shoulisy_cell, optionally attached to root, and returns the binding
        // created for it.
        return android.databinding.DataBindingUtil.<Cell92ShoulisyCellBinding>inflate(inflater, com.drasaren.rqz.R.layout.cell_9_2_shoulisy_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell92ShoulisyCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92ShoulisyCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_9_2_shoulisy_cell, null, false), bindingComponent);
    }
    @NonNull
    public static Cell92ShoulisyCellBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92ShoulisyCellBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view is rejected with a RuntimeException
        // before the constructor casts its children.
        if (!"layout/cell_9_2_shoulisy_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell92ShoulisyCellBinding(bindingComponent, view);
    }

}
