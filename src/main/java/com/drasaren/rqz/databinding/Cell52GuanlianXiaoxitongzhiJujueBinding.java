/*
 * Binds one list-cell layout to a BiaoDanItemViewModel. The rounded imageView24 takes sub item 1's
 * background and passes its label to Converters.loadImage, and three text views show the labels of
 * sub items 2, 3 and 4. The view model and the four sub items are each observed in a numbered
 * slot; their change callbacks only set bits in mDirtyFlags, and executeBindings later clears
 * those bits and re-reads and rewrites only the values whose masks match. Instances come from
 * inflate or bind, and data arrives through setItemViewModel or setVariable.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.RoundedImageView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;

public class Cell52GuanlianXiaoxitongzhiJujueBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; textView47 goes into slot 5, after
     * the tagged slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView47, 5);
    }
    public final RoundedImageView imageView24;
    private final LinearLayout rootLayout;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView36;
    public final TextView textView47;

    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mean sub items 1, 3, 2 and 4 changed as a whole, and 0x10 means
     * the view model changed. 0x20 and 0x40 are field ids 16 and 30 of sub item 1, 0x80, 0x100 and
     * 0x200 are field id 30 of sub items 3, 2 and 4, and 0x400 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public Cell52GuanlianXiaoxitongzhiJujueBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observed slots, matching the updateRegistration ids 0 to 4 used
        // below.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView24 = (RoundedImageView) bindings[1];
        // Clearing the tag of each tagged view removes its binding marker; textView47 was found by
        // id, so its tag is left alone.
        this.imageView24.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView21 = (TextView) bindings[2];
        this.textView21.setTag(null);
        this.textView22 = (TextView) bindings[3];
        this.textView22.setTag(null);
        this.textView36 = (TextView) bindings[4];
        this.textView36.setTag(null);
        this.textView47 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x400 is inside every mask that executeBindings checks, so the next pass reads
                // every getter and writes all four bound views. It also replaces the initial
                // all-ones value of mDirtyFlags.
                mDirtyFlags = 0x400L;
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
        // Only variable id 28 belongs to this layout; any other id returns false so the caller
        // knows it was not taken.
        boolean variableSet = true;
        switch (variableId) {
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
        // Moves observation in slot 4 from the old view model to this one, so its events reach
        // onFieldChange case 4; null simply drops the observer.
        updateRegistration(4, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10 is in every sub mask, so a new view model re-reads all four sub items and
            // rewrites every bound view.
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
        // localFieldId is the updateRegistration slot: 0 is sub item 1, 1 is sub item 3, 2 is sub
        // item 2, 3 is sub item 4 and 4 is the view model. A true result tells the base class the
        // change affects this layout.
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
            // Field id 0 marks a change to all properties, so the whole-item bit refreshes both
            // the background and the label of sub item 1.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 16 sets 0x20, which appears only in the background mask 0x431, so only
            // imageView24's background is reapplied.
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
        // Sub items 3, 2 and 4 react only to whole changes and to field id 30, and each of these
        // ends in one text view; any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        // Only an all-properties change counts. A notification for a single property of the view
        // model returns false and does not rebind, even if a sub item getter would now return a
        // different object.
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
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subItem1ItemLabel = null;
        java.lang.String subItem4ItemLabel = null;
        java.lang.String subItem3ItemLabel = null;
        Drawable subItem1ItemBackground = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem1Item = null;
        java.lang.String subItem2ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem4Item = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem2Item = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem3Item = null;

        if ((dirtyFlags & 0x7ffL) != 0) {


            // For example, a field 30 change on sub item 1 leaves only 0x40 set. 0x471 matches, so
            // the item is re-read and re-registered, and 0x451 matches, so the label is read.
            // 0x431 does not match, so the background is neither read nor applied.
            if ((dirtyFlags & 0x471L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.subItem1
                        subItem1Item = ItemViewModel.getSubItem1();
                    }
                    // Re-registering slot 0 whenever the item is read keeps observation on
                    // whatever object the view model now returns; a null item removes the
                    // observer.
                    updateRegistration(0, subItem1Item);


                    if ((dirtyFlags & 0x451L) != 0) {
                        if (subItem1Item != null) {
                            // read ItemViewModel.subItem1.label
                            subItem1ItemLabel = subItem1Item.getLabel();
                        }
                    }
                    if ((dirtyFlags & 0x431L) != 0) {
                        if (subItem1Item != null) {
                            // read ItemViewModel.subItem1.background
                            subItem1ItemBackground = subItem1Item.getBackground();
                        }
                    }
            }
            if ((dirtyFlags & 0x492L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.subItem3
                        subItem3Item = ItemViewModel.getSubItem3();
                    }
                    updateRegistration(1, subItem3Item);


                    // If the view model or the item is null, the label stays null and the text
                    // view below is set to null.
                    if (subItem3Item != null) {
                        // read ItemViewModel.subItem3.label
                        subItem3ItemLabel = subItem3Item.getLabel();
                    }
            }
            if ((dirtyFlags & 0x514L) != 0) {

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
            if ((dirtyFlags & 0x618L) != 0) {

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
        // Each view is written only under the same mask its value was read with, so a local left
        // null by a skipped read is never applied.
        if ((dirtyFlags & 0x431L) != 0) {
            ViewBindingAdapter.setBackground(this.imageView24, subItem1ItemBackground);
        }
        if ((dirtyFlags & 0x451L) != 0) {
            Converters.loadImage(this.imageView24, subItem1ItemLabel);
        }
        // For example, a field 30 change on sub item 2 sets 0x100, which only 0x514 contains, so
        // textView21 is the only view written.
        if ((dirtyFlags & 0x514L) != 0) {
            TextViewBindingAdapter.setText(this.textView21, subItem2ItemLabel);
        }
        if ((dirtyFlags & 0x492L) != 0) {
            TextViewBindingAdapter.setText(this.textView22, subItem3ItemLabel);
        }
        if ((dirtyFlags & 0x618L) != 0) {
            TextViewBindingAdapter.setText(this.textView36, subItem4ItemLabel);
        }
    }
    public static Cell52GuanlianXiaoxitongzhiJujueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell52GuanlianXiaoxitongzhiJujueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell52GuanlianXiaoxitongzhiJujueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_5_2_guanlian_xiaoxitongzhi_jujue, root, attachToRoot, bindingComponent);
    }
    public static Cell52GuanlianXiaoxitongzhiJujueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell52GuanlianXiaoxitongzhiJujueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the result is unattached and
        // its root is still tag-checked.
        return bind(inflater.inflate(R.layout.cell_5_2_guanlian_xiaoxitongzhi_jujue, null, false), bindingComponent);
    }
    public static Cell52GuanlianXiaoxitongzhiJujueBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell52GuanlianXiaoxitongzhiJujueBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's binding tag; any other view, including an
        // untagged one, throws RuntimeException instead of being bound.
        if (!"layout/cell_5_2_guanlian_xiaoxitongzhi_jujue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell52GuanlianXiaoxitongzhiJujueBinding(bindingComponent, view);
    }
}
