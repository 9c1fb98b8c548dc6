/*
 * Binds one list cell's views to a BiaoDanItemViewModel and to its two BiaoDanItemModel sub items,
 * using a bit set of changed sources so each rebind touches only the views that depend on them.
 * Setting the view model, or a change reported by any of the three watched objects, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * lock and updates the two click listeners, hongdian's visibility and textView169's text.
 * Instances come from the static inflate and bind factories, which end in the constructor that
 * maps the views and marks everything dirty.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell131HomeBottomTodayBinding extends ViewDataBinding {

    /**
     * This cell has no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views carry no binding expression and are found by id; the value is their slot in
        // the bindings array, so textView5 lands at index 5 and textView179 at index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView179, 6);
    }
    // views
    public final android.widget.Button button9;
    public final android.widget.TextView hongdian;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final com.joanzapata.iconify.widget.IconTextView textView169;
    public final android.widget.TextView textView179;
    public final android.widget.TextView textView5;
    // variables
    private BiaoDanItemViewModel mItemViewModel;

    public Cell131HomeBottomTodayBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves three observable slots, matching local field ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the tree and fills 7 slots; slots 0 to 4 are views tagged in the
        // layout, whose binding tags are then cleared or, for button9 and textView169, set to
        // fixed tag strings.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.button9 = (android.widget.Button) bindings[4];
        this.button9.setTag("1-1-3-3");
        this.hongdian = (android.widget.TextView) bindings[3];
        this.hongdian.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView169 = (com.joanzapata.iconify.widget.IconTextView) bindings[2];
        this.textView169.setTag("1-1-3-1");
        this.textView179 = (android.widget.TextView) bindings[6];
        this.textView5 = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; each mask tested in executeBindings (0x2d, 0x24,
                // 0x36) contains it, so all three view groups update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is outstanding.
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
            // 28 is the variable id this layout uses for itemViewModel; any other id returns false
            // so the caller knows the variable does not belong to this binding.
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves the change listener in slot 2 to the new view model before storing it, so later
        // changes on it reach onFieldChange as local id 2.
        updateRegistration(2, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 sits in all three masks, so a new view model refreshes the icon, the
            // listeners and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is subItem1, 1 is subItem2, 2 the view model.
        // Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1Item, int fieldId) {
        // Field id 0 is a whole-object change and sets 0x1; field 22 sets 0x8. Both bits fall only
        // in mask 0x2d, so only the icon text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2Item, int fieldId) {
        // Same scheme for subItem2: 0x2 for a whole-object change, 0x10 for field 46. For example
        // field 46 gives 0x10, which is zero against 0x2d and 0x24 and nonzero against 0x36, so
        // only hongdian's visibility updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object change on the view model is tracked; it reuses bit 0x4, as
        // setItemViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0, which is View.VISIBLE, when there is no view model or no second sub item.
        int visibilitySubItem2ViewModelVisibility = 0;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        java.lang.String subItem1IconJavaLangStringItem = null;
        android.view.View.OnClickListener itemViewModelItemClick1 = null;
        BiaoDanItemModel subItem2Item = null;
        android.view.View.OnClickListener itemViewModelItemClick2 = null;
        BiaoDanItemModel subItem1Item = null;

        // 0x3f covers all six bits, so a pass with nothing dirty skips reading the model.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (itemViewModel != null) {
                            subItem1Item = itemViewModel.getSubItem1();
                        }
                        // Re-registering slot 0 on each pass that reads subItem1 keeps the
                        // listener on whichever sub item the current view model returns, so a
                        // replaced sub item is still watched.
                        updateRegistration(0, subItem1Item);

                        if (subItem1Item != null) {
                            subItem1IconJavaLangStringItem = subItem1Item.getIcon();
                        }
                }
                if ((dirtyFlags & 0x24L) != 0) {

                        if (itemViewModel != null) {
                            itemViewModelItemClick1 = itemViewModel.itemClick1;
                            itemViewModelItemClick2 = itemViewModel.itemClick2;
                        }
                }
                if ((dirtyFlags & 0x36L) != 0) {

                        if (itemViewModel != null) {
                            subItem2Item = itemViewModel.getSubItem2();
                        }
                        // Slot 1 is re-pointed the same way for the second sub item.
                        updateRegistration(1, subItem2Item);

                        if (subItem2Item != null) {
                            visibilitySubItem2ViewModelVisibility = subItem2Item.getVisibility();
                        }
                }
        }
        // With no view model both listeners are set to null, replacing any earlier click handlers.
        if ((dirtyFlags & 0x24L) != 0) {

            this.button9.setOnClickListener(itemViewModelItemClick2);
            this.mboundView1.setOnClickListener(itemViewModelItemClick1);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.hongdian.setVisibility(visibilitySubItem2ViewModelVisibility);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // A missing view model or sub item passes a null icon string to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView169, subItem1IconJavaLangStringItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Without a binding component the default one from DataBindingUtil is used.
     */
    public static Cell131HomeBottomTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Cell131HomeBottomTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true.
        return (Cell131HomeBottomTodayBinding) DataBindingUtil.inflate(inflater, R.layout.cell_1_3_1_home_bottom_today, root, attachToRoot, bindingComponent);
    }
    public static Cell131HomeBottomTodayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Cell131HomeBottomTodayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated detached and bound directly through bind.
        return bind(inflater.inflate(R.layout.cell_1_3_1_home_bottom_today, null, false), bindingComponent);
    }
    public static Cell131HomeBottomTodayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Cell131HomeBottomTodayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/cell_1_3_1_home_bottom_today_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell131HomeBottomTodayBinding(bindingComponent, view);
    }
}
