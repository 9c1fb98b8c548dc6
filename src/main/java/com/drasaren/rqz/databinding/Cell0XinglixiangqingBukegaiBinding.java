/*
 * Binds one cell layout to a BiaoDanItemViewModel. Five text views show the label or icon of the
 * view model's sub-items one to five, and the root LinearLayout gets the view model's itemClick
 * listener. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose mask they
 * hit. The view model sits in observer slot 5 and the sub-items in slots 0 to 4, and each pass
 * that reads a sub-item registers it again, so a change inside any sub-item comes back through
 * onFieldChange.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell0XinglixiangqingBukegaiBinding extends ViewDataBinding {
    /**
     * No layouts are included here. textView232 is the only view located through its resource id,
     * at binding index 6, and executeBindings never writes to it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView232, 6);
    }

    private final LinearLayout mboundView0;
    public final TextView textView232;
    public final TextView textView242;
    public final IconTextView textView243;
    public final TextView textView244;
    public final IconTextView textView245;
    public final TextView textView246;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mean sub-item 1, 3, 2, 4 or 5 reported field 0. 0x20 means
     * the view model was set or reported field 0. 0x40, 0x80 and 0x200 mean field 30 on sub-items
     * 1, 3 and 4. 0x100 and 0x400 mean field 22 on sub-items 2 and 5. 0x800 means full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public Cell0XinglixiangqingBukegaiBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observer slots, 0 to 5, which are the same slots onFieldChange
        // switches on.
        super(bindingComponent, root, 6);
        // 7 is the number of views, bindings[0] to bindings[6], including textView232 found
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView232 = (TextView) bindings[6];
        this.textView242 = (TextView) bindings[4];
        this.textView242.setTag("3-3-3-0-3");
        this.textView243 = (IconTextView) bindings[5];
        this.textView243.setTag(null);
        this.textView244 = (TextView) bindings[1];
        this.textView244.setTag("3-3-3-0-0");
        this.textView245 = (IconTextView) bindings[2];
        this.textView245.setTag("3-4-3");
        this.textView246 = (TextView) bindings[3];
        this.textView246.setTag("3-3-3-0-1");
        // Lets the library find this binding again from its root view.
        setRootTag(root);
        // Schedules the first full pass; with no view model set yet, that pass writes null texts
        // and a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is part of every mask in executeBindings, so this single bit refreshes every
            // view and plain assignment loses nothing.
            mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 28 is the only variable id this layout takes; any other id returns false so the
            // caller knows nothing was applied.
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel itemViewModel) {
        // Moves the slot 5 observer from the previous view model to this one, and passing null
        // only unregisters, so only the current view model can mark this binding dirty.
        updateRegistration(5, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model re-fetches and re-registers all five
            // sub-items and re-reads the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is sub-item 1, 1 is sub-item 3,
        // 2 is sub-item 2, 3 is sub-item 4, 4 is sub-item 5 and 5 is the view model. A true return
        // makes the library schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 3 :
                return onChangeSubItem4Item((BiaoDanItemModel) object, fieldId);
            case 4 :
                return onChangeSubItem5Item((BiaoDanItemModel) object, fieldId);
            case 5 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubItem1Item(BiaoDanItemModel subItem1ItemViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed. Id 30 sets a bit found only in the
            // sub-item 1 mask 0x861, so only textView244 is redone. Any other id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeSubItem3Item(BiaoDanItemModel subItem3ItemViewModel, int fieldId) {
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
    private boolean onChangeSubItem2Item(BiaoDanItemModel subItem2ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Sub-items 2 and 5 react to field id 22 instead of 30, matching that their icon
            // rather than a label is read.
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubItem4Item(BiaoDanItemModel subItem4ItemViewModel, int fieldId) {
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
    private boolean onChangeSubItem5Item(BiaoDanItemModel subItem5ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiaoDanItemModel subItem1ItemViewModel = null;
        String subItem4ItemLabel = null;
        BiaoDanItemModel subItem3ItemViewModel = null;
        String subItem1ItemLabel = null;
        String subItem5ItemIcon = null;
        View.OnClickListener itemViewModelItemClick = null;
        BiaoDanItemModel subItem2ItemViewModel = null;
        BiaoDanItemModel subItem4ItemViewModel = null;
        BiaoDanItemModel subItem5ItemViewModel = null;
        String subItem3ItemLabel = null;
        String subItem2ItemIcon = null;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // Example: sub-item 4 reports field 30, so dirtyFlags is 0x200. 0x200 & 0xa28 is non-zero,
        // but 0x200 misses 0x861, 0x8a2, 0x820, 0x924 and 0xc30, so only sub-item 4 is re-read and
        // only textView242 is set.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x861L) != 0) {
                if (itemViewModel != null) {
                    subItem1ItemViewModel = itemViewModel.getSubItem1();
                }
                // Registration runs even when the getter gave null, which drops the observer on
                // the previous sub-item. A null sub-item leaves its label null.
                updateRegistration(0, subItem1ItemViewModel);
                if (subItem1ItemViewModel != null) {
                    subItem1ItemLabel = subItem1ItemViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x8a2L) != 0) {
                if (itemViewModel != null) {
                    subItem3ItemViewModel = itemViewModel.getSubItem3();
                }
                updateRegistration(1, subItem3ItemViewModel);
                if (subItem3ItemViewModel != null) {
                    subItem3ItemLabel = subItem3ItemViewModel.getLabel();
                }
            }
            // itemClick is a plain field, not observed, so a new listener is picked up only when
            // the view model is set again or reports field 0.
            if ((dirtyFlags & 0x820L) != 0 && itemViewModel != null) {
                itemViewModelItemClick = itemViewModel.itemClick;
            }
            if ((dirtyFlags & 0x924L) != 0) {
                if (itemViewModel != null) {
                    subItem2ItemViewModel = itemViewModel.getSubItem2();
                }
                updateRegistration(2, subItem2ItemViewModel);
                if (subItem2ItemViewModel != null) {
                    subItem2ItemIcon = subItem2ItemViewModel.getIcon();
                }
            }
            if ((dirtyFlags & 0xa28L) != 0) {
                if (itemViewModel != null) {
                    subItem4ItemViewModel = itemViewModel.getSubItem4();
                }
                updateRegistration(3, subItem4ItemViewModel);
                if (subItem4ItemViewModel != null) {
                    subItem4ItemLabel = subItem4ItemViewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0xc30L) != 0) {
                if (itemViewModel != null) {
                    subItem5ItemViewModel = itemViewModel.getSubItem5();
                }
                updateRegistration(4, subItem5ItemViewModel);
                if (subItem5ItemViewModel != null) {
                    subItem5ItemIcon = subItem5ItemViewModel.getIcon();
                }
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // A null listener removes whatever listener the root had before.
            this.mboundView0.setOnClickListener(itemViewModelItemClick);
        }
        // Each write tests the same mask as the block that computed its value, so a view is never
        // overwritten with a local that was skipped and left null.
        if ((dirtyFlags & 0xa28L) != 0) {
            TextViewBindingAdapter.setText(this.textView242, subItem4ItemLabel);
        }
        if ((dirtyFlags & 0xc30L) != 0) {
            TextViewBindingAdapter.setText(this.textView243, subItem5ItemIcon);
        }
        if ((dirtyFlags & 0x861L) != 0) {
            TextViewBindingAdapter.setText(this.textView244, subItem1ItemLabel);
        }
        if ((dirtyFlags & 0x924L) != 0) {
            TextViewBindingAdapter.setText(this.textView245, subItem2ItemIcon);
        }
        if ((dirtyFlags & 0x8a2L) != 0) {
            TextViewBindingAdapter.setText(this.textView246, subItem3ItemLabel);
        }
    }

    public static Cell0XinglixiangqingBukegaiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and creates this binding for it; root and attachToRoot
     * act as in LayoutInflater.
     */
    public static Cell0XinglixiangqingBukegaiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell0XinglixiangqingBukegaiBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0__xinglixiangqing_bukegai, root, attachToRoot, bindingComponent);
    }

    public static Cell0XinglixiangqingBukegaiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0XinglixiangqingBukegaiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // checks and binds it.
        return bind(inflater.inflate(R.layout.cell_0__xinglixiangqing_bukegai, null, false), bindingComponent);
    }

    public static Cell0XinglixiangqingBukegaiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0XinglixiangqingBukegaiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly this layout's tag. Any other view fails here with a
        // RuntimeException before any field is mapped.
        if (!"layout/cell_0__xinglixiangqing_bukegai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell0XinglixiangqingBukegaiBinding(bindingComponent, view);
    }
}
