/*
 * Binds one list cell layout to a BiaoDanItemViewModel through Android data binding. The view
 * model and its eight BiaoDanItemModel sub-items supply the cell's labels, an icon, backgrounds, a
 * visibility and two click listeners. Setters and property-change callbacks only set bits in the
 * shared mDirtyFlags word and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values behind the set bits, re-registers each observed sub-item and writes the
 * new values into the views. The static inflate and bind factories build the instance, and its
 * constructor locates the views and marks everything dirty so the first pass binds all of them.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell11225FabuxinshiBinding extends ViewDataBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by their resource id instead of by a binding tag, each with
        // the slot it fills in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // textView125 has no bound expression, so it is only located here, by id, and lands in
        // slot 10.
        sViewsWithIds.put(R.id.textView125, 10);
    }
    // views
    public final android.widget.Button button22;
    public final android.widget.ImageView imageView13;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout item1Layout;
    private final android.widget.TextView subItem3Label;
    private final com.joanzapata.iconify.widget.IconTextView subItem4View;
    public final android.widget.TextView textView11;
    // variables
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Only exposed for callers; no code here writes to it after the constructor.
     */
    public final android.widget.TextView textView125;
    public final android.widget.TextView textView1251;
    public final android.widget.TextView textView15;
    public final com.joanzapata.iconify.widget.IconTextView textView30;

    public Cell11225FabuxinshiBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots, matching local field ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        // 11 is the total view count, so bindings holds indexes 0 to 10; index 0 is the root
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.button22 = (android.widget.Button) bindings[9];
        this.button22.setTag(null);
        this.imageView13 = (android.widget.ImageView) bindings[2];
        // Bound views get their tag either cleared or set to the string given here; textView125,
        // found by id, is not touched.
        this.imageView13.setTag("11-2-2-5-1");
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.item1Layout = (android.widget.LinearLayout) bindings[1];
        this.item1Layout.setTag(null);
        this.subItem3Label = (android.widget.TextView) bindings[4];
        this.subItem3Label.setTag("11-2-2-5-3");
        this.subItem4View = (com.joanzapata.iconify.widget.IconTextView) bindings[5];
        this.subItem4View.setTag("11-2-2-5-4");
        this.textView11 = (android.widget.TextView) bindings[6];
        this.textView11.setTag("11-2-2-5-5");
        this.textView125 = (android.widget.TextView) bindings[10];
        this.textView1251 = (android.widget.TextView) bindings[8];
        this.textView1251.setTag("11-2-2-5-6");
        this.textView15 = (android.widget.TextView) bindings[7];
        this.textView15.setTag("11-2-2-5-6");
        this.textView30 = (com.joanzapata.iconify.widget.IconTextView) bindings[3];
        this.textView30.setTag("1-6-1-3");
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x40000 is part of every mask in executeBindings,
                // so it alone forces every value to be re-read and every view to be rewritten.
                mDirtyFlags = 0x40000;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // 28 is the same id passed to notifyPropertyChanged in setItemViewModel; a value
                // of another type makes the cast throw ClassCastException.
                case 28 :
                    setItemViewModel((BiaoDanItemViewModel) variable);
                    break;
                default :
                    // Returning false tells the caller this layout has no variable with that id.
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Registering under local id 7 moves the change listener from the old view model to the
        // new one, so later changes arrive at onChangeItemViewMode; a null argument leaves slot 7
        // unobserved.
        updateRegistration(7, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask of executeBindings, so a new view model re-reads all eight
            // sub-items and both click listeners.
            mDirtyFlags |= 0x80;
        }
        // Lets observers of this binding see that the variable with id 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration: 0 to 6 and 8 are sub-items, 7 is
        // the view model; unknown slots report no change.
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
     * Each handler maps an observed field id to one dirty bit and returns true so the library
     * schedules a rebind. Field id 0 marks the whole object; the others mark the single property
     * named in the flag mapping at the end.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
            // For subItem1 only the background property is bound, so any other field id is ignored
            // and returns false.
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x200;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem6Item(BiaoDanItemModel SubItem6Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x400;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem3Item(BiaoDanItemModel SubItem3Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x800;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8;
                }
                return true;
            }
            // subItem2 feeds two views, so its background (16) and icon (22) get separate bits and
            // can refresh independently.
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem7Item(BiaoDanItemModel SubItem7Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem4Item(BiaoDanItemModel SubItem4Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20;
                }
                return true;
            }
            // subItem4 contributes only its visibility, so only field 46 is watched beside the
            // whole-object id.
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem5Item(BiaoDanItemModel SubItem5Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only whole-object changes are tracked here; the click listeners are plain fields and are
     * picked up again only when bit 0x80 or 0x40000 is set.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem8Item(BiaoDanItemModel SubItem8Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiaoDanItemModel subItem1ItemViewModel = null;
        java.lang.String subItem8ItemViewModelLabel = null;
        BiaoDanItemModel subItem6ItemViewModel = null;
        java.lang.String subItem7ItemViewModelLabel = null;
        BiaoDanItemModel subItem3ItemViewModel = null;
        android.view.View.OnClickListener itemViewModelItemClick1 = null;
        BiaoDanItemModel subItem2ItemViewModel = null;
        BiaoDanItemModel subItem7ItemViewModel = null;
        android.graphics.drawable.Drawable subItem1ItemViewModelBackground = null;
        android.view.View.OnClickListener itemViewModelItemClick2 = null;
        BiaoDanItemModel subItem4ItemViewModel = null;
        android.graphics.drawable.Drawable subItem2ItemViewModelBackground = null;
        java.lang.String subItem5ItemViewModelLabel = null;
        BiaoDanItemModel subItem5ItemViewModel = null;
        java.lang.String subItem6ItemViewModelLabel = null;
        java.lang.String subItem3ItemViewModelLabel = null;
        // Defaults to 0, which is View.VISIBLE, so with a null view model or sub-item the icon
        // view is shown.
        int subItem4ItemViewModelVisibility = 0;
        java.lang.String subItem2ItemViewModelIcon = null;
        // A single read of the field, so every sub-item in this pass comes from the same view
        // model even if the setter runs meanwhile.
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        BiaoDanItemModel subItem8ItemViewModel = null;

        // 0x7ffff covers flag bits 0 to 18; with none of them set nothing is read, and every apply
        // mask below also fails, so no view is touched.
        if ((dirtyFlags & 0x7ffff) != 0) {


            // Mask 0x40281 is full refresh, view model, subItem1 background and subItem1 itself;
            // for example setItemViewModel sets 0x80, and 0x80 & 0x40281 is nonzero, so subItem1
            // is re-read.
            if (((dirtyFlags & 0x40281) != 0)) {

                        if (itemViewModel != null) {
                            // read ItemViewModel.subItem1
                            subItem1ItemViewModel = itemViewModel.getSubItem1();
                        }
                        // Re-registering on each read keeps slot 0 observing whichever subItem1
                        // the view model now returns; a null sub-item stops observation and its
                        // background stays null.
                        updateRegistration(0, subItem1ItemViewModel);


                        if (subItem1ItemViewModel != null) {
                            // read ItemViewModel.subItem1.background
                            subItem1ItemViewModelBackground = subItem1ItemViewModel.getBackground();
                        }
            }
            if (((dirtyFlags & 0x40482) != 0)) {


                        if (itemViewModel != null) {
                            // read ItemViewModel.subItem6
                            subItem6ItemViewModel = itemViewModel.getSubItem6();
                        }
                        updateRegistration(1, subItem6ItemViewModel);


                        if (subItem6ItemViewModel != null) {
                            // read ItemViewModel.subItem6.label
                            subItem6ItemViewModelLabel = subItem6ItemViewModel.getLabel();
                        }
            }
            if (((dirtyFlags & 0x40884) != 0)) {


                        if (itemViewModel != null) {
                            // read ItemViewModel.subItem3
                            subItem3ItemViewModel = itemViewModel.getSubItem3();
                        }
                        updateRegistration(2, subItem3ItemViewModel);


                        if (subItem3ItemViewModel != null) {
                            // read ItemViewModel.subItem3.label
                            subItem3ItemViewModelLabel = subItem3ItemViewModel.getLabel();
                        }
            }
            // Mask 0x40080 has no sub-item bits, so the listeners are re-read only on a full
            // refresh or a view model change.
            if (((dirtyFlags & 0x40080) != 0)) {

                        if (itemViewModel != null) {
                            // read ItemViewModel.itemClick1
                            itemViewModelItemClick1 = itemViewModel.itemClick1;
                            // read ItemViewModel.itemClick2
                            itemViewModelItemClick2 = itemViewModel.itemClick2;
                        }
            }
            if (((dirtyFlags & 0x43088) != 0)) {


                        if (itemViewModel != null) {
                            // read ItemViewModel.subItem2
                            subItem2ItemViewModel = itemViewModel.getSubItem2();
                        }
                        updateRegistration(3, subItem2ItemViewModel);


                // The inner masks split the two properties. A changed icon sets 0x1000, which is
                // in 0x43088 and 0x41088 but not 0x42088, so the icon is re-read and the
                // background is neither read nor reapplied.
                if ((dirtyFlags & 0x42088) != 0) {
                        if (subItem2ItemViewModel != null) {
                            // read ItemViewModel.subItem2.background
                            subItem2ItemViewModelBackground = subItem2ItemViewModel.getBackground();
                        }
                }
                if ((dirtyFlags & 0x41088) != 0) {
                        if (subItem2ItemViewModel != null) {
                            // read ItemViewModel.subItem2.icon
                            subItem2ItemViewModelIcon = subItem2ItemViewModel.getIcon();
                        }
                }
            }
            if (((dirtyFlags & 0x44090) != 0)) {


                        if (itemViewModel != null) {
                            // read ItemViewModel.subItem7
                            subItem7ItemViewModel = itemViewModel.getSubItem7();
                        }
                        updateRegistration(4, subItem7ItemViewModel);


                        if (subItem7ItemViewModel != null) {
                            // read ItemViewModel.subItem7.label
                            subItem7ItemViewModelLabel = subItem7ItemViewModel.getLabel();
                        }
            }
            if (((dirtyFlags & 0x480a0) != 0)) {

                        if (itemViewModel != null) {
                            // read ItemViewModel.subItem4
                            subItem4ItemViewModel = itemViewModel.getSubItem4();
                        }
                        updateRegistration(5, subItem4ItemViewModel);


                        if (subItem4ItemViewModel != null) {
                            // read ItemViewModel.subItem4.visibility
                            subItem4ItemViewModelVisibility = subItem4ItemViewModel.getVisibility();
                        }
            }
            if (((dirtyFlags & 0x500c0) != 0)) {

                        if (itemViewModel != null) {
                            // read ItemViewModel.subItem5
                            subItem5ItemViewModel = itemViewModel.getSubItem5();
                        }
                        updateRegistration(6, subItem5ItemViewModel);


                        if (subItem5ItemViewModel != null) {
                            // read ItemViewModel.subItem5.label
                            subItem5ItemViewModelLabel = subItem5ItemViewModel.getLabel();
                        }
            }
            if (((dirtyFlags & 0x60180) != 0)) {

                        if (itemViewModel != null) {
                            // read ItemViewModel.subItem8
                            subItem8ItemViewModel = itemViewModel.getSubItem8();
                        }
                        updateRegistration(8, subItem8ItemViewModel);


                        if (subItem8ItemViewModel != null) {
                            // read ItemViewModel.subItem8.label
                            subItem8ItemViewModelLabel = subItem8ItemViewModel.getLabel();
                        }
            }
        }
        // Each apply test reuses the mask of the block that read the value, so a view is written
        // only when its value was actually read this pass.
        if ((dirtyFlags & 0x60180) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button22, subItem8ItemViewModelLabel);
        }
        if ((dirtyFlags & 0x40080) != 0) {

            // A null listener from a missing view model removes any click handling on both views.
            this.button22.setOnClickListener(itemViewModelItemClick2);
            this.item1Layout.setOnClickListener(itemViewModelItemClick1);
        }
        if ((dirtyFlags & 0x40281) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView13, subItem1ItemViewModelBackground);
        }
        if ((dirtyFlags & 0x40884) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subItem3Label, subItem3ItemViewModelLabel);
        }
        if ((dirtyFlags & 0x480a0) != 0) {

            // subItem4View keeps the visibility given by subItem4, which is VISIBLE when subItem4
            // is null.
            this.subItem4View.setVisibility(subItem4ItemViewModelVisibility);
        }
        if ((dirtyFlags & 0x500c0) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, subItem5ItemViewModelLabel);
        }
        if ((dirtyFlags & 0x44090) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1251, subItem7ItemViewModelLabel);
        }
        if ((dirtyFlags & 0x40482) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, subItem6ItemViewModelLabel);
        }
        if ((dirtyFlags & 0x41088) != 0) {

            // textView30 gets its text from subItem2's icon value, and its background (below) from
            // subItem2 as well, under a different mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, subItem2ItemViewModelIcon);
        }
        if ((dirtyFlags & 0x42088) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView30, subItem2ItemViewModelBackground);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent; DataBindingUtil performs the inflation,
     * which is expected to call this class's constructor.
     */
    public static Cell11225FabuxinshiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell11225FabuxinshiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (Cell11225FabuxinshiBinding) DataBindingUtil.inflate(inflater, R.layout.cell_11_2_2_5_fabuxinshi, root,
                attachToRoot, bindingComponent);
    }

    public static Cell11225FabuxinshiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell11225FabuxinshiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.cell_11_2_2_5_fabuxinshi, null, false), bindingComponent);
    }

    public static Cell11225FabuxinshiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell11225FabuxinshiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag, so a view from any other layout is
        // rejected before the constructor casts its children.
        if (!"layout/cell_11_2_2_5_fabuxinshi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell11225FabuxinshiBinding(bindingComponent, view);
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
        flag 8 (0x100L): subItem8Item
        flag 9 (0x200L): subItem1Item.background
        flag 10 (0x400L): subItem6Item.label
        flag 11 (0x800L): subItem3Item.label
        flag 12 (0x1000L): subItem2Item.icon
        flag 13 (0x2000L): subItem2Item.background
        flag 14 (0x4000L): subItem7Item.label
        flag 15 (0x8000L): subItem4Item.visibility
        flag 16 (0x10000L): subItem5Item.label
        flag 17 (0x20000L): subItem8Item.label
        flag 18 (0x40000L): null
    flag mapping end*/
}
