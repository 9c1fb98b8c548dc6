/*
 * Keeps one list-cell layout in step with a BiaoDanItemViewModel and its seven BiaoDanItemModel
 * sub-items, pushing labels, icons, visibility and a background into the views. Setting the view
 * model or changing any observed object sets bits in a shared dirty mask and asks for a rebind;
 * executeBindings later snapshots that mask, re-reads only the getters whose bits are set, and
 * writes only the matching views. Listener slots 0 to 7 tie each observed object to a handler in
 * onFieldChange, and every pass re-points slots 0 to 6 at the current sub-items. The static
 * inflate and bind helpers are the entry points that create the binding.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;
import com.drasaren.views.WGIconCheckBox;

public class Cell315RenmailianxirenziliaoBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; they are looked up so the public fields can
     * be filled, and executeBindings never writes them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 8 and 9 follow the eight views that carry expressions (0 to 7), which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.guanzhuxinxiview, 8);
        sViewsWithIds.put(R.id.textView149, 9);
    }
    // views
    public final LinearLayout guanzhuxinxiview;
    /**
     * The first six public views (imageView24 through wgchekbox1) are bound views; textView149 and
     * guanzhuxinxiview are only exposed for callers.
     */
    public final RoundedImageView imageView24;
    public final TextView textView149;
    public final TextView textView17;
    public final IconTextView textView225;
    public final TextView textView84;
    public final WGIconCheckBox wgchekbox1;
    // variables
    private BiaoDanItemViewModel mItemViewModel;
    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * Bound views that have no id in the layout, so they are kept private and reached only through
     * the mapBindings array.
     */
    private final LinearLayout mboundView0;
    private final IconTextView mboundView6;
    private final TextView mboundView7;

    public Cell315RenmailianxirenziliaoBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable listener slots, matching local field ids 0 to 7
        // handled in onFieldChange.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.guanzhuxinxiview = (LinearLayout) bindings[8];
        this.imageView24 = (RoundedImageView) bindings[1];
        // Clearing the tag on a bound view leaves its tag empty once binding has located it.
        this.imageView24.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (IconTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        // Some bound views get a fixed string tag here instead of null; code that reads these tags
        // relies on the exact strings.
        this.mboundView7.setTag("3-2-1-4-2");
        this.textView149 = (TextView) bindings[9];
        this.textView17 = (TextView) bindings[2];
        this.textView17.setTag("3-2-1-1");
        this.textView225 = (IconTextView) bindings[4];
        this.textView225.setTag(null);
        this.textView84 = (TextView) bindings[5];
        this.textView84.setTag("3-2-1-4-0");
        this.wgchekbox1 = (WGIconCheckBox) bindings[3];
        this.wgchekbox1.setTag("3-1-0-0");
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x40000 appears in every read and write mask
                // in executeBindings, so it alone forces a full rebind regardless of other bits.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 and is replaced in the constructor, so this reports true
            // from construction until the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 28 is the itemViewModel variable; any other id returns false so the
            // caller knows this layout does not declare it. A value of the wrong type fails the
            // cast with ClassCastException.
            switch(variableId) {
                // itemViewModel
                case 28 :
                    setItemViewModel((BiaoDanItemViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel itemViewModel) {
        // Registers an observer on the view model in slot 7, dropping the one on any previous view
        // model, so its whole-object changes arrive at onFieldChange case 7.
        updateRegistration(7, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every group mask in executeBindings, so a new view model causes
            // all seven sub-items to be re-read.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 28 as setVariable so observers of this binding see the variable change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration, and they do not follow sub-item
        // numbering: slot 0 is subItem1, 1 is subItem6, 2 is subItem3, 3 is subItem2, 4 is
        // subItem7, 5 is subItem4, 6 is subItem5 and 7 is the view model. Returning true tells the
        // base class a rebind is needed.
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
    private boolean onChangeSubItem1Item(BiaoDanItemModel subItem1ItemViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets the sub-item's base bit, which every
        // mask for that sub-item includes; 16 gates the background read (0x100) and 30 the label
        // read (0x200).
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
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem6Item(BiaoDanItemModel subItem6ItemViewModel, int fieldId) {
        // 22 gates the icon read (0x400) and 46 the visibility read (0x800); other field ids are
        // ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem3Item(BiaoDanItemModel subItem3ItemViewModel, int fieldId) {
        // subItem3 has one bound property, so only its label id 30 adds a bit beyond the base one.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onChangeSubItem2Item(BiaoDanItemModel subItem2ItemViewModel, int fieldId) {
        // Same pattern as subItem3: field 30 sets 0x2000, which gates the label written to
        // textView17.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    private boolean onChangeSubItem7Item(BiaoDanItemModel subItem7ItemViewModel, int fieldId) {
        // 30 maps to the label bit 0x4000 and 46 to the visibility bit 0x8000, letting a label
        // change skip the visibility re-read.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem4Item(BiaoDanItemModel subItem4ItemViewModel, int fieldId) {
        // Only the icon id 22 is watched, setting 0x10000 for the textView225 text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem5Item(BiaoDanItemModel subItem5ItemViewModel, int fieldId) {
        // Field 30 sets 0x20000, which gates the label written to textView84.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        // Only whole-object notifications mark the view model dirty; a change reported for one of
        // its own properties returns false and causes no rebind.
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
        // Snapshot and clear under the lock, so a change that lands while this pass runs sets
        // fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0, so when the view model or a sub-item is null the views
        // receive null text, a null background and visibility 0 (View.VISIBLE).
        java.lang.String itemViewModelSubItem1Label = null;
        android.graphics.drawable.Drawable itemViewModelSubItem1Background = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem6 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem1 = null;
        java.lang.String itemViewModelSubItem7Label = null;
        java.lang.String itemViewModelSubItem4Icon = null;
        java.lang.String itemViewModelSubItem2Label = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem2 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem3 = null;
        int itemViewModelSubItem6Visibility = 0;
        java.lang.String itemViewModelSubItem3Label = null;
        java.lang.String itemViewModelSubItem5Label = null;
        java.lang.String itemViewModelSubItem6Icon = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem4 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem7 = null;
        int itemViewModelSubItem7Visibility = 0;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem5 = null;

        // 0x7ffff covers all 19 dirty bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each group mask is the view-model bit 0x80, the reset bit 0x40000, the sub-item's
            // base bit and its property bits; here 0x40381 covers subItem1 with its background
            // (0x100) and label (0x200).
            if ((dirtyFlags & 0x40381L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem1
                        itemViewModelSubItem1 = itemViewModel.getSubItem1();
                    }
                    // Re-points slot 0 at the current subItem1 every time the group runs, so
                    // replacing the sub-item moves the listener to the new object; a null sub-item
                    // leaves the slot empty.
                    updateRegistration(0, itemViewModelSubItem1);

                // Example: a label change on subItem1 sets 0x200; 0x200 is in 0x40281 but not in
                // 0x40181, so the label is re-read while the background read is skipped.
                if ((dirtyFlags & 0x40281L) != 0) {
                    if (itemViewModelSubItem1 != null) {
                        // read itemViewModel.subItem1.label
                        itemViewModelSubItem1Label = itemViewModelSubItem1.getLabel();
                    }
                }
                if ((dirtyFlags & 0x40181L) != 0) {
                    if (itemViewModelSubItem1 != null) {
                        // read itemViewModel.subItem1.background
                        itemViewModelSubItem1Background = itemViewModelSubItem1.getBackground();
                    }
                }
            }
            if ((dirtyFlags & 0x40c82L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem6
                        itemViewModelSubItem6 = itemViewModel.getSubItem6();
                    }
                    updateRegistration(1, itemViewModelSubItem6);

                if ((dirtyFlags & 0x40482L) != 0) {
                    if (itemViewModelSubItem6 != null) {
                        // read itemViewModel.subItem6.icon
                        itemViewModelSubItem6Icon = itemViewModelSubItem6.getIcon();
                    }
                }
                if ((dirtyFlags & 0x40882L) != 0) {
                    if (itemViewModelSubItem6 != null) {
                        // read itemViewModel.subItem6.visibility
                        itemViewModelSubItem6Visibility = itemViewModelSubItem6.getVisibility();
                    }
                }
            }
            // For subItem3 the group mask and the label mask are the same, so the label read is
            // not nested in a second test.
            if ((dirtyFlags & 0x41084L) != 0) {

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
            if ((dirtyFlags & 0x42088L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem2
                        itemViewModelSubItem2 = itemViewModel.getSubItem2();
                    }
                    updateRegistration(3, itemViewModelSubItem2);

                    if (itemViewModelSubItem2 != null) {
                        // read itemViewModel.subItem2.label
                        itemViewModelSubItem2Label = itemViewModelSubItem2.getLabel();
                    }
            }
            // Example: subItem7 reporting field 30 sets 0x4000; 0x4000 is in 0x4c090 and 0x44090
            // but not 0x48090, so only the label is read and only mboundView7's text is written
            // below.
            if ((dirtyFlags & 0x4c090L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem7
                        itemViewModelSubItem7 = itemViewModel.getSubItem7();
                    }
                    updateRegistration(4, itemViewModelSubItem7);

                if ((dirtyFlags & 0x48090L) != 0) {
                    if (itemViewModelSubItem7 != null) {
                        // read itemViewModel.subItem7.visibility
                        itemViewModelSubItem7Visibility = itemViewModelSubItem7.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x44090L) != 0) {
                    if (itemViewModelSubItem7 != null) {
                        // read itemViewModel.subItem7.label
                        itemViewModelSubItem7Label = itemViewModelSubItem7.getLabel();
                    }
                }
            }
            if ((dirtyFlags & 0x500a0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem4
                        itemViewModelSubItem4 = itemViewModel.getSubItem4();
                    }
                    updateRegistration(5, itemViewModelSubItem4);

                    if (itemViewModelSubItem4 != null) {
                        // read itemViewModel.subItem4.icon
                        itemViewModelSubItem4Icon = itemViewModelSubItem4.getIcon();
                    }
            }
            if ((dirtyFlags & 0x600c0L) != 0) {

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
        // Each write uses exactly the mask of the read that feeds it, so a view is only touched
        // when its value was read in this pass and never receives a stale default.
        if ((dirtyFlags & 0x40181L) != 0) {

            ViewBindingAdapter.setBackground(this.imageView24, itemViewModelSubItem1Background);
        }
        if ((dirtyFlags & 0x40281L) != 0) {

            // imageView24 takes both subItem1's background and its label, the label going through
            // Converters.loadImage.
            Converters.loadImage(this.imageView24, itemViewModelSubItem1Label);
        }
        if ((dirtyFlags & 0x40482L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, itemViewModelSubItem6Icon);
        }
        if ((dirtyFlags & 0x40882L) != 0) {

            // The visibility is passed straight through as the int returned by getVisibility.
            this.mboundView6.setVisibility(itemViewModelSubItem6Visibility);
        }
        if ((dirtyFlags & 0x44090L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, itemViewModelSubItem7Label);
        }
        if ((dirtyFlags & 0x48090L) != 0) {

            this.mboundView7.setVisibility(itemViewModelSubItem7Visibility);
        }
        if ((dirtyFlags & 0x42088L) != 0) {

            TextViewBindingAdapter.setText(this.textView17, itemViewModelSubItem2Label);
        }
        if ((dirtyFlags & 0x500a0L) != 0) {

            TextViewBindingAdapter.setText(this.textView225, itemViewModelSubItem4Icon);
        }
        if ((dirtyFlags & 0x600c0L) != 0) {

            TextViewBindingAdapter.setText(this.textView84, itemViewModelSubItem5Label);
        }
        if ((dirtyFlags & 0x41084L) != 0) {

            // The checkbox is driven by subItem3's label through Converters.guanZhu rather than by
            // a checked-state property.
            Converters.guanZhu(this.wgchekbox1, itemViewModelSubItem3Label);
        }
    }

    public static Cell315RenmailianxirenziliaoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the application's default binding component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell315RenmailianxirenziliaoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return (Cell315RenmailianxirenziliaoBinding) DataBindingUtil.inflate(inflater,
                R.layout.cell_3_1_5_renmailianxirenziliao, root, attachToRoot, bindingComponent);
    }

    public static Cell315RenmailianxirenziliaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell315RenmailianxirenziliaoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.cell_3_1_5_renmailianxirenziliao, null, false), bindingComponent);
    }

    public static Cell315RenmailianxirenziliaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell315RenmailianxirenziliaoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view, or one with a null tag, is rejected
        // with a RuntimeException naming the tag it found.
        if (!"layout/cell_3_1_5_renmailianxirenziliao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell315RenmailianxirenziliaoBinding(bindingComponent, view);
    }
}
