/*
 * Binds a selection-row layout to a BiaoDanItemViewModel: the label of its item goes into
 * textView144, and two click listeners from the view model go onto button25 and button28. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * the bits and rewrites the views whose masks they meet. Observer slot 1 follows the view model
 * and slot 0 follows its current item, which is re-registered on each pass. Instances come from
 * the static inflate and bind methods.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class Cell112JinrizhangmuXuanzeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Places textView159, which has an id but no binding expression, in slot 4 of the mapped
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView159, 4);
    }
    // views
    public final IconTextView button25;
    public final IconTextView button28;
    private final LinearLayout mboundView0;
    public final TextView textView144;
    public final TextView textView159;
    // variables
    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Two observer slots match the cases in onFieldChange; five views are mapped, and the binding
     * tags of the bound ones are then cleared or replaced by fixed strings.
     */
    public Cell112JinrizhangmuXuanzeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.button25 = (IconTextView) bindings[1];
        this.button25.setTag(null);
        this.button28 = (IconTextView) bindings[3];
        this.button28.setTag("12-2-1-3");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView144 = (TextView) bindings[2];
        this.textView144.setTag("12-2-1-1");
        this.textView159 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only flag 3 (0x8), which is in both masks 0xf and 0xa, so the next pass rewrites the
     * label and both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 28 is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 28 :
                    setItemViewModel((BiaoDanItemViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Slot 1 now observes the new view model, and bit 0x2 is in both masks, so both listeners and
     * the item label are refreshed.
     */
    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        updateRegistration(1,ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    /**
     * Slot 0 is the item that executeBindings reads and slot 1 is the view model; any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the item itself (0x1) and field 30 its label (0x4); neither bit is in mask
     * 0xa, so item changes refresh only textView144.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel itemItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets the same 0x2 bit as setItemViewModel.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change made during the pass triggers a later
     * pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemViewModelItemClick1 = null;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        BiaoDanItemModel itemItemViewModel = null;
        android.view.View.OnClickListener itemViewModelItemClick2 = null;
        String itemItemViewModelLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Listeners are re-read only for mask 0xa, the view model bit or flag 3. A label
                // change (0x4) skips this block and leaves both listeners as they were.
                if (((dirtyFlags & 0xaL) != 0) && (itemViewModel != null)) {
                    // read itemViewModel.itemClick1
                    itemViewModelItemClick1 = itemViewModel.itemClick1;
                    // read itemViewModel.itemClick2
                    itemViewModelItemClick2 = itemViewModel.itemClick2;
                }


                // The item is read as a plain field on any pass with a bit set, and slot 0 is
                // re-registered even when it is null, so a replaced item stops reporting to this
                // row.
                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemItemViewModel = itemViewModel.item;
                }
                updateRegistration(0, itemItemViewModel);


                if (itemItemViewModel != null) {
                    // read (itemViewModel.item).label
                    itemItemViewModelLabel = itemItemViewModel.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null view model sets both listeners to null, which clears any set earlier.
            this.button25.setOnClickListener(itemViewModelItemClick1);
            this.button28.setOnClickListener(itemViewModelItemClick2);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model or no item, the label passed here is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView144, itemItemViewModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemItem
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemItem.label
        flag 3 (0x8L): null
    flag mapping end*/

    public static Cell112JinrizhangmuXuanzeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell112JinrizhangmuXuanzeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell112JinrizhangmuXuanzeBinding) DataBindingUtil.inflate(inflater, R.layout.cell_11_2_jinrizhangmu_xuanze, root, attachToRoot, bindingComponent);
    }

    public static Cell112JinrizhangmuXuanzeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell112JinrizhangmuXuanzeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.cell_11_2_jinrizhangmu_xuanze, null, false), bindingComponent);
    }

    public static Cell112JinrizhangmuXuanzeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view not tagged as this layout's root with a RuntimeException that shows the tag
     * it found.
     */
    public static Cell112JinrizhangmuXuanzeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cell_11_2_jinrizhangmu_xuanze_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell112JinrizhangmuXuanzeBinding(bindingComponent, view);
    }
}
