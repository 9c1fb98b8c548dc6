/*
 * Binds one list-cell layout to a BiaoDanItemViewModel. Six sub-items of the view model supply
 * labels, icons and one text color to six views, and the view model's itemClick becomes the root's
 * click listener. Setters and observable callbacks only OR bits into mDirtyFlags under the
 * instance lock and then ask for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the values whose bits are set, moves listener registrations onto the sub-item
 * objects it just read, and writes only the affected views. The flag mapping at the end of the
 * class names what each bit stands for.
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

public class Cell33XingshoujiluItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts; sViewsWithIds lists views found by resource id instead of by
     * tag, here only textView232 at binding index 7.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView232, 7);
    }
    // views
    public final com.joanzapata.iconify.widget.IconTextView textView103;
    /**
     * textView232 is located by id and is never written by executeBindings.
     */
    public final android.widget.TextView textView232;
    public final android.widget.TextView textView242;
    public final com.joanzapata.iconify.widget.IconTextView textView243;
    public final android.widget.TextView textView244;
    public final com.joanzapata.iconify.widget.IconTextView textView245;
    public final android.widget.TextView textView246;
    // variables
    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Holds one dirty bit per entry in the flag mapping. It starts with all bits set, but the
     * constructor's invalidateAll replaces that with 0x4000 alone. Every read and write holds this
     * object's monitor, because the setters, the change callbacks and executeBindings all share
     * it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding index 0, the layout root; it receives the view model's click listener.
     */
    private final android.widget.LinearLayout rootLayout;

    public Cell33XingshoujiluItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots used with updateRegistration: 0 to 5 for the
        // sub-items and 6 for the view model.
        super(bindingComponent, root, 7);
        // mapBindings collects the layout's views into an array of 8 by binding index; each cast
        // below relies on that index holding the view type the layout puts there.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Bound views either get a null tag or a fixed string tag; textView232 keeps whatever tag
        // it had.
        this.rootLayout.setTag(null);
        this.textView103 = (com.joanzapata.iconify.widget.IconTextView) bindings[4];
        this.textView103.setTag("3-3-3-0-2");
        this.textView232 = (android.widget.TextView) bindings[7];
        this.textView242 = (android.widget.TextView) bindings[5];
        this.textView242.setTag("3-3-3-0-3");
        this.textView243 = (com.joanzapata.iconify.widget.IconTextView) bindings[6];
        this.textView243.setTag(null);
        this.textView244 = (android.widget.TextView) bindings[1];
        this.textView244.setTag("3-3-3-0-0");
        this.textView245 = (com.joanzapata.iconify.widget.IconTextView) bindings[2];
        this.textView245.setTag("3-4-3");
        this.textView246 = (android.widget.TextView) bindings[3];
        this.textView246.setTag("3-3-3-0-1");
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x4000 is part of every mask in executeBindings, so this
            // single bit forces every value to be re-read and every view rewritten.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including straight after
            // construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // 28 is the same id setItemViewModel raises with notifyPropertyChanged. Any other id
            // is ignored and reported as not set, so the caller learns the variable was not
            // accepted.
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel itemViewModel) {
        // Moves the slot-6 listener onto the new view model, so later changes on the old one no
        // longer mark this binding dirty.
        updateRegistration(6, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // 0x40 alone is enough, because every mask in executeBindings includes it. Swapping
            // the view model therefore re-reads all six sub-items and the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            // Slot order follows executeBindings: 0 subItem1, 1 subItem6, 2 subItem3, 3 subItem2,
            // 4 subItem4, 5 subItem5.
            case 0:
                changed = onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
                break;
            case 1:
                changed = onChangeSubItem6Item((BiaoDanItemModel) object, fieldId);
                break;
            case 2:
                changed = onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
                break;
            case 3:
                changed = onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
                break;
            case 4:
                changed = onChangeSubItem4Item((BiaoDanItemModel) object, fieldId);
                break;
            case 5:
                changed = onChangeSubItem5Item((BiaoDanItemModel) object, fieldId);
                break;
            case 6:
                changed = onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * fieldId 0 marks the whole sub-item as changed (bit 0x1), and fieldId 30 is its label (bit
     * 0x80). Both bits lie in mask 0x40c1, so either one re-reads the label and rewrites
     * textView244. Other property ids are reported as unchanged.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel subItem1ItemViewModel, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    // break leaves the switch from inside the lock, so handled keeps its initial
                    // true.
                    break;
                }
            case 30:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    break;
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Same pattern for subItem6: fieldId 22 is the icon (bit 0x100). Together with 0x2, it lies in
     * mask 0x4142, which rewrites textView243.
     */
    private boolean onChangeSubItem6Item(BiaoDanItemModel subItem6ItemViewModel, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    break;
                }
            case 22:
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    break;
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * subItem3: fieldId 30 is the label (bit 0x200), and mask 0x4244 rewrites textView246.
     */
    private boolean onChangeSubItem3Item(BiaoDanItemModel subItem3ItemViewModel, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    break;
                }
            case 30:
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    break;
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * subItem2: fieldId 22 is the icon (bit 0x400), and mask 0x4448 rewrites textView245.
     */
    private boolean onChangeSubItem2Item(BiaoDanItemModel subItem2ItemViewModel, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    break;
                }
            case 22:
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    break;
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * subItem4: fieldId 22 is the icon (bit 0x800), and mask 0x4850 rewrites textView103.
     */
    private boolean onChangeSubItem4Item(BiaoDanItemModel subItem4ItemViewModel, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    break;
                }
            case 22:
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    break;
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Only subItem5 tracks two properties: 23 is iconColor (0x2000) and 30 is the label (0x1000).
     * Keeping them apart lets a color change skip the text. For example, dirty 0x2000 gives 0x2000
     * & 0x5060 == 0, so the label is neither read nor written.
     */
    private boolean onChangeSubItem5Item(BiaoDanItemModel subItem5ItemViewModel, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    break;
                }
            case 23:
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    break;
                }
            case 30:
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    break;
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Only a whole-object change of the view model (fieldId 0) is tracked; notifications for its
     * individual properties return false.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        boolean handled;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    handled = true;
                    break;
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    // binding methods
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set while this pass runs stay in mDirtyFlags
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, and that is what a view receives when the view model or its
        // sub-item is null.
        android.view.View.OnClickListener itemViewModelItemClickAndroidViewViewOnClickListener = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem1Item = null;
        java.lang.String itemViewModelSubItem1ItemLabel = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem6Item = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem3Item = null;
        java.lang.String itemViewModelSubItem3ItemLabel = null;
        java.lang.String itemViewModelSubItem2ItemIcon = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem4Item = null;
        java.lang.String itemViewModelSubItem4ItemIcon = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem5Item = null;
        java.lang.String itemViewModelSubItem6ItemIcon = null;
        int itemViewModelSubItem5ItemIconColor = 0;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelSubItem2Item = null;
        java.lang.String itemViewModelSubItem5ItemLabel = null;

        // 0x7fff covers all fifteen bits of the flag mapping.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Example: only subItem1's label changed, so dirtyFlags is 0x80. 0x80 & 0x40c1 is
            // non-zero while every other mask gives 0, so only this block runs and only
            // textView244 is rewritten.
            if ((dirtyFlags & 0x40c1L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem1
                    itemViewModelSubItem1Item = itemViewModel.getSubItem1();
                }
                // Called even with a null sub-item, so the slot-0 listener leaves the previously
                // read sub-item and follows the one just read.
                updateRegistration(0, itemViewModelSubItem1Item);
                if (itemViewModelSubItem1Item != null) {
                    // read itemViewModel.subItem1.item.label
                    itemViewModelSubItem1ItemLabel = itemViewModelSubItem1Item.getLabel();
                }
            }
            // subItem6 feeds textView243's icon; its mask adds the object bit 0x2 and icon bit
            // 0x100 to the shared 0x4040.
            if ((dirtyFlags & 0x4142L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem6
                    itemViewModelSubItem6Item = itemViewModel.getSubItem6();
                }
                updateRegistration(1, itemViewModelSubItem6Item);
                if (itemViewModelSubItem6Item != null) {
                    // read itemViewModel.subItem6.item.icon
                    itemViewModelSubItem6ItemIcon = itemViewModelSubItem6Item.getIcon();
                }
            }
            if ((dirtyFlags & 0x4244L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem3
                    itemViewModelSubItem3Item = itemViewModel.getSubItem3();
                }
                updateRegistration(2, itemViewModelSubItem3Item);
                if (itemViewModelSubItem3Item != null) {
                    // read itemViewModel.subItem3.item.label
                    itemViewModelSubItem3ItemLabel = itemViewModelSubItem3Item.getLabel();
                }
            }
            // itemClick is read as a plain field with no observable slot, so it is picked up only
            // when the view model is set or changes as a whole, or on full invalidation.
            if ((dirtyFlags & 0x4040L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel::itemClick
                    itemViewModelItemClickAndroidViewViewOnClickListener = itemViewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0x4448L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem2
                    itemViewModelSubItem2Item = itemViewModel.getSubItem2();
                }
                updateRegistration(3, itemViewModelSubItem2Item);
                if (itemViewModelSubItem2Item != null) {
                    // read itemViewModel.subItem2.item.icon
                    itemViewModelSubItem2ItemIcon = itemViewModelSubItem2Item.getIcon();
                }
            }
            // subItem4's icon goes to textView103, an IconTextView.
            if ((dirtyFlags & 0x4850L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem4
                    itemViewModelSubItem4Item = itemViewModel.getSubItem4();
                }
                updateRegistration(4, itemViewModelSubItem4Item);
                if (itemViewModelSubItem4Item != null) {
                    // read itemViewModel.subItem4.item.icon
                    itemViewModelSubItem4ItemIcon = itemViewModelSubItem4Item.getIcon();
                }
            }
            // 0x7060 joins both subItem5 property bits, so the registration below runs for either
            // a label or a color change.
            if ((dirtyFlags & 0x7060L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.subItem5
                    itemViewModelSubItem5Item = itemViewModel.getSubItem5();
                }
                updateRegistration(5, itemViewModelSubItem5Item);
                // iconColor is read under 0x6060, which leaves out the label bit, and the label
                // under 0x5060, which leaves out the color bit. With dirty 0x1000, the color stays
                // 0, but setTextColor below is also skipped, so that 0 never reaches the view.
                if ((dirtyFlags & 0x6060L) != 0 && itemViewModelSubItem5Item != null) {
                    // read itemViewModel.subItem5.item.iconColor
                    itemViewModelSubItem5ItemIconColor = itemViewModelSubItem5Item.getIconColor();
                }
                if ((dirtyFlags & 0x5060L) != 0 && itemViewModelSubItem5Item != null) {
                    // read itemViewModel.subItem5.item.label
                    itemViewModelSubItem5ItemLabel = itemViewModelSubItem5Item.getLabel();
                }
            }
        }
        // Each write repeats its read mask, so a view is touched only when a value it shows was
        // just re-read; locals left at their defaults are never written.
        if ((dirtyFlags & 0x4040L) != 0) {
            this.rootLayout.setOnClickListener(itemViewModelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4850L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView103, itemViewModelSubItem4ItemIcon);
        }
        if ((dirtyFlags & 0x5060L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView242, itemViewModelSubItem5ItemLabel);
        }
        // textView242 takes its text from subItem5's label and its color from subItem5's
        // iconColor; with a null sub-item, the color written is 0.
        if ((dirtyFlags & 0x6060L) != 0) {
            this.textView242.setTextColor(itemViewModelSubItem5ItemIconColor);
        }
        if ((dirtyFlags & 0x4142L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView243, itemViewModelSubItem6ItemIcon);
        }
        if ((dirtyFlags & 0x40c1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView244, itemViewModelSubItem1ItemLabel);
        }
        if ((dirtyFlags & 0x4448L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView245, itemViewModelSubItem2ItemIcon);
        }
        if ((dirtyFlags & 0x4244L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView246, itemViewModelSubItem3ItemLabel);
        }
    }

    /**
     * Shorthand overloads pass DataBindingUtil's default component.
     */
    public static Cell33XingshoujiluItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell33XingshoujiluItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, and the cast relies on it
        // returning this binding type for this layout.
        return (Cell33XingshoujiluItemBinding) DataBindingUtil.inflate(inflater, R.layout.cell_3_3_xingshoujilu_item,
                root, attachToRoot, bindingComponent);
    }

    public static Cell33XingshoujiluItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell33XingshoujiluItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds, which checks the root tag.
        return bind(inflater.inflate(R.layout.cell_3_3_xingshoujilu_item, null, false), bindingComponent);
    }

    public static Cell33XingshoujiluItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell33XingshoujiluItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws
        // RuntimeException instead of mapping the wrong views.
        if (!"layout/cell_3_3_xingshoujilu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell33XingshoujiluItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subItem1.item
        flag 1 (0x2L): subItem6.item
        flag 2 (0x4L): subItem3.item
        flag 3 (0x8L): subItem2.item
        flag 4 (0x10L): subItem4.item
        flag 5 (0x20L): subItem5.item
        flag 6 (0x40L): itemViewModel
        flag 7 (0x80L): subItem1.item.label
        flag 8 (0x100L): subItem6.item.icon
        flag 9 (0x200L): subItem3.item.label
        flag 10 (0x400L): subItem2.item.icon
        flag 11 (0x800L): subItem4.item.icon
        flag 12 (0x1000L): subItem5.item.label
        flag 13 (0x2000L): subItem5.item.iconColor
        flag 14 (0x4000L): null
    flag mapping end*/
}
