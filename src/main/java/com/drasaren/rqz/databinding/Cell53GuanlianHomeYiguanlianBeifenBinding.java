/*
 * Binds a list-cell layout to a BiaoDanItemViewModel. Sub item 1 supplies the background and the
 * loadImage label for imageView24, and sub item 3 does the same for image. Sub items 2 and 4
 * supply the texts of send and send1, and the view model's itemClick becomes the click listener of
 * button8. Observed objects only set bits in mDirtyFlags; executeBindings clears those bits and
 * re-reads and rewrites just what the matching masks name. textView39 and textView42 are exposed
 * but never written here.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.RoundedImageView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;

public class Cell53GuanlianHomeYiguanlianBeifenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have an id but no binding expression: textView42 takes slot 6 and textView39
        // takes slot 7, after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.textView42, 6);
        sViewsWithIds.put(R.id.textView39, 7);
    }
    public final Button button8;
    public final RoundedImageView image;
    public final RoundedImageView imageView24;
    private final LinearLayout rootLayout;
    public final TextView send;
    public final TextView send1;
    public final TextView textView39;
    public final IconTextView textView42;

    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mean whole changes of sub items 1, 3, 2 and 4, and 0x10 means the
     * view model changed. 0x20 and 0x40 are field ids 16 and 30 of sub item 1, and 0x80 and 0x100
     * are the same field ids of sub item 3. 0x200 and 0x400 are field id 30 of sub items 2 and 4,
     * and 0x800 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public Cell53GuanlianHomeYiguanlianBeifenBinding(DataBindingComponent bindingComponent, View root) {
        // Five observed slots, matching the updateRegistration ids 0 to 4.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.button8 = (Button) bindings[5];
        this.button8.setTag(null);
        this.image = (RoundedImageView) bindings[3];
        this.image.setTag(null);
        this.imageView24 = (RoundedImageView) bindings[1];
        this.imageView24.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.send1 = (TextView) bindings[4];
        this.send1.setTag(null);
        this.textView39 = (TextView) bindings[7];
        // textView39 and textView42 were found by id, so unlike the views in slots 0 to 5 their
        // tags are not cleared.
        this.textView42 = (IconTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x800 is in every mask below, including the itemClick mask 0x810, so the first
                // pass after construction writes every bound view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Variable id 28 is the only one accepted; other ids return false.
            case 28 :
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Slot 4 now observes the new view model, and its events arrive as onFieldChange case 4.
        updateRegistration(4, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10 is in all masks, so a new view model also refreshes the listener of button8,
            // the one value with no observed source of its own.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 for sub item 1, 1 for sub item 3, 2 for sub item 2, 3 for sub item 4 and
        // 4 for the view model, as given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem1Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeSubItem3Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeSubItem2Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 3 :
                return onChangeSubItem4Item((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 4 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubItem1Item(BiaoDanItemModel subItem1Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem3Item(BiaoDanItemModel subItem3Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field id 16 sets 0x80, which appears only in 0x892, so just the background of image
            // is reapplied.
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // Field id 30 sets 0x100, which appears only in 0x912, so only loadImage on image runs
            // again.
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem2Item(BiaoDanItemModel subItem2Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Sub items 2 and 4 react only to whole changes and to field id 30, each ending in one
            // text view.
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem4Item(BiaoDanItemModel subItem4Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        // Only an all-properties change of the view model triggers a rebind; a single-property
        // notification returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits set during this pass are kept for
        // the next one rather than erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subItem1ItemLabel = null;
        java.lang.String subItem4ItemLabel = null;
        Drawable subItem3ItemBackground = null;
        android.view.View.OnClickListener ItemViewModelItemClick = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem3Item = null;
        java.lang.String subItem3ItemLabel = null;
        java.lang.String subItem2ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem1Item = null;
        Drawable subItem1ItemBackground = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem4Item = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem2Item = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel = mItemViewModel;

        // 0xfff covers all twelve bits; when none is set, no getter is called.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x871L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.subItem1
                        subItem1Item = ItemViewModel.getSubItem1();
                    }
                    updateRegistration(0, subItem1Item);


                    if ((dirtyFlags & 0x851L) != 0) {
                        if (subItem1Item != null) {
                            // read ItemViewModel.subItem1.label
                            subItem1ItemLabel = subItem1Item.getLabel();
                        }
                    }
                    if ((dirtyFlags & 0x831L) != 0) {
                        if (subItem1Item != null) {
                            // read ItemViewModel.subItem1.background
                            subItem1ItemBackground = subItem1Item.getBackground();
                        }
                    }
            }
            // 0x992 joins both sub item 3 masks. For example, a field 16 change leaves 0x80: the
            // item is re-read and re-registered, 0x892 matches so the background is read, and
            // 0x912 does not match so the label is skipped.
            if ((dirtyFlags & 0x992L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.subItem3
                        subItem3Item = ItemViewModel.getSubItem3();
                    }
                    updateRegistration(1, subItem3Item);


                    if ((dirtyFlags & 0x892L) != 0) {
                        if (subItem3Item != null) {
                            // read ItemViewModel.subItem3.background
                            subItem3ItemBackground = subItem3Item.getBackground();
                        }
                    }
                    if ((dirtyFlags & 0x912L) != 0) {
                        if (subItem3Item != null) {
                            // read ItemViewModel.subItem3.label
                            subItem3ItemLabel = subItem3Item.getLabel();
                        }
                    }
            }
            // itemClick is read as a plain field and is never registered. Assigning a new listener
            // to it therefore leaves button8 unchanged until the view model is set again, changes
            // as a whole, or is invalidated.
            if ((dirtyFlags & 0x810L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.itemClick
                        ItemViewModelItemClick = ItemViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xa14L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.subItem2
                        subItem2Item = ItemViewModel.getSubItem2();
                    }
                    updateRegistration(2, subItem2Item);


                    if (subItem2Item != null) {
                        // read ItemViewModel.subItem2.label
                        subItem2ItemLabel = subItem2Item.getLabel();
                    }
            }
            if ((dirtyFlags & 0xc18L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.subItem4
                        subItem4Item = ItemViewModel.getSubItem4();
                    }
                    updateRegistration(3, subItem4Item);


                    if (subItem4Item != null) {
                        // read ItemViewModel.subItem4.label
                        subItem4ItemLabel = subItem4Item.getLabel();
                    }
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // With a null view model the listener is null, so button8 gets a null listener.
            this.button8.setOnClickListener(ItemViewModelItemClick);
        }
        // Each view is written only under the mask its value was read with, so locals left null by
        // skipped reads are never applied.
        if ((dirtyFlags & 0x892L) != 0) {
            ViewBindingAdapter.setBackground(this.image, subItem3ItemBackground);
        }
        if ((dirtyFlags & 0x912L) != 0) {
            Converters.loadImage(this.image, subItem3ItemLabel);
        }
        if ((dirtyFlags & 0x831L) != 0) {
            ViewBindingAdapter.setBackground(this.imageView24, subItem1ItemBackground);
        }
        if ((dirtyFlags & 0x851L) != 0) {
            Converters.loadImage(this.imageView24, subItem1ItemLabel);
        }
        if ((dirtyFlags & 0xa14L) != 0) {
            TextViewBindingAdapter.setText(this.send, subItem2ItemLabel);
        }
        // For example, a field 30 change on sub item 4 sets 0x400, which only 0xc18 contains, so
        // send1 is the only view rewritten.
        if ((dirtyFlags & 0xc18L) != 0) {
            TextViewBindingAdapter.setText(this.send1, subItem4ItemLabel);
        }
    }
    public static Cell53GuanlianHomeYiguanlianBeifenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell53GuanlianHomeYiguanlianBeifenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell53GuanlianHomeYiguanlianBeifenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_5_3_guanlian_home_yiguanlian_beifen, root, attachToRoot, bindingComponent);
    }
    public static Cell53GuanlianHomeYiguanlianBeifenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell53GuanlianHomeYiguanlianBeifenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root still passes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.cell_5_3_guanlian_home_yiguanlian_beifen, null, false), bindingComponent);
    }
    public static Cell53GuanlianHomeYiguanlianBeifenBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell53GuanlianHomeYiguanlianBeifenBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including an
        // untagged one, throws RuntimeException.
        if (!"layout/cell_5_3_guanlian_home_yiguanlian_beifen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell53GuanlianHomeYiguanlianBeifenBinding(bindingComponent, view);
    }
}
