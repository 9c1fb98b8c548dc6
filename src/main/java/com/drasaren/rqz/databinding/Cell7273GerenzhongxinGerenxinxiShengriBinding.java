/*
 * Binds a labelled value row to a BiaoDanItemViewModel and its BiaoDanItemModel item; the row is a
 * label view and a value view inside a clickable container. Two objects are observed, the item in
 * slot 0 and the view model in slot 1, and their change callbacks set one bit per property, as
 * listed in the flag mapping at the end. executeBindings snapshots and clears the flags and reads
 * from the model only what the set bits need. It then re-registers the current item and writes the
 * text, hint, tag, input type, text watcher and click listener to each view whose mask matches.
 * The value view shows item.value, or item.defaultValue when value is null.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;

public class Cell7273GerenzhongxinGerenxinxiShengriBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView editText5;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textView10;
    // variables
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Remembers the watcher last attached to editText5 so it can be detached before another is
     * attached; without it, each rebind would stack one more watcher.
     */
    private android.text.TextWatcher mBoundValueWatcher;
    // dirty flags
    private long mDirtyFlags = -1L;

    public Cell7273GerenzhongxinGerenxinxiShengriBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 observed slots: slot 0 for the item and slot 1 for the view model.
        super(bindingComponent, root, 2);
        // Index 0 is the root layout, index 1 the label view and index 2 the value view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editText5 = (android.widget.TextView) bindings[2];
        this.editText5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[1];
        this.textView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every mask used in executeBindings, so the first pass after
                // construction writes to each view.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
    	// The view model goes in slot 1; slot 0 is filled later in executeBindings, once the item
    	// is read from the view model.
    	updateRegistration(1, ItemViewModel);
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
     * Each item field id maps to one bit: 30 sets 0x4 (label), 35 sets 0x20 (position), 26 sets
     * 0x40 (inputType) and 33 sets 0x80 (placeholder). Ids 19 and 44 set 0x10 and 0x8, the two
     * bits for value and defaultValue, and id 0 sets 0x1 for the whole item. Any other id returns
     * false and triggers nothing.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data extraction
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        // These locals keep null or 0 when the view model or item is null, and those empty values
        // are then written to the matching views.
        android.text.TextWatcher itemViewModelValueWatcherAndroidTextTextWatcher = null;
        java.lang.String itemViewModelItemValue = null;
        java.lang.Integer itemViewModelItemPosition = null;
        int itemViewModelItemInputType = 0;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelItem = null;
        java.lang.String itemViewModelItemDefaultValue = null;
        java.lang.String itemViewModelItemLabel = null;
        android.view.View.OnClickListener itemViewModelItemClickAndroidViewViewOnClickListener = null;
        java.lang.String valueString = null;
        java.lang.String itemViewModelItemPlaceholder = null;
        boolean valueItemValueNotNull = false;

        // 0x1ff covers every bit from 0x1 to 0x100, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The watcher depends only on the view model (0x2) or a full invalidate (0x100).
            if ((dirtyFlags & 0x102L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.valueWatcher
                    itemViewModelValueWatcherAndroidTextTextWatcher = itemViewModel.getValueWatcher();
                }
            }
            if (itemViewModel != null) {
                // read itemViewModel.item
                itemViewModelItem = itemViewModel.item;
            }
            // Re-reads the item on each pass and points slot 0 at it, so replacing item on the
            // view model moves the observer to the new object.
            updateRegistration(0, itemViewModelItem);


            // 0x11b is 0x100|0x10|0x8|0x2|0x1, so a full invalidate, either value bit, a new view
            // model or a new item forces the value text to be recomputed.
            if ((dirtyFlags & 0x11bL) != 0) {

                    if (itemViewModelItem != null) {
                        // read itemViewModel.item.value
                        itemViewModelItemValue = itemViewModelItem.getValue();
                    }


                    // read (itemViewModel.item.value) != (null)
                    valueItemValueNotNull = (itemViewModelItemValue) != (null);
                // 0x200 and 0x400 are set only in the local copy, never in mDirtyFlags; they
                // record which branch of the null test holds, so defaultValue is read only when it
                // is needed.
                if((dirtyFlags & 0x11bL) != 0) {
                    if(valueItemValueNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x123 adds the position bit 0x20 to the item, view model and invalidate bits; the
            // same pattern gives 0x143 for inputType, 0x107 for label and 0x183 for placeholder.
            if ((dirtyFlags & 0x123L) != 0) {

                    if (itemViewModelItem != null) {
                        // read itemViewModel.item.position
                        itemViewModelItemPosition = itemViewModelItem.getPosition();
                    }
            }
            if ((dirtyFlags & 0x143L) != 0) {

                    if (itemViewModelItem != null) {
                        // read itemViewModel.item.inputType
                        itemViewModelItemInputType = itemViewModelItem.getInputType();
                    }
            }
            if ((dirtyFlags & 0x107L) != 0) {

                    if (itemViewModelItem != null) {
                        // read itemViewModel.item.label
                        itemViewModelItemLabel = itemViewModelItem.getLabel();
                    }
            }
            if ((dirtyFlags & 0x102L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemClick
                        itemViewModelItemClickAndroidViewViewOnClickListener = itemViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x183L) != 0) {

                    if (itemViewModelItem != null) {
                        // read itemViewModel.item.placeholder
                        itemViewModelItemPlaceholder = itemViewModelItem.getPlaceholder();
                    }
            }
            // Runs only when value was null. Example: value null and defaultValue "abc" sets
            // 0x200, reads "abc" and editText5 shows "abc"; value "x" sets 0x400 instead,
            // defaultValue is never read and editText5 shows "x".
            if((dirtyFlags & 0x200L) != 0) {

                    if (itemViewModelItem != null) {
                        // read itemViewModel.item.defaultValue
                        itemViewModelItemDefaultValue = itemViewModelItem.getDefaultValue();
                    }
            }
            if ((dirtyFlags & 0x11bL) != 0) {

                    // read (itemViewModel.item.value) != (null) ? itemViewModel.item.value : itemViewModel.item.defaultValue
                    valueString = valueItemValueNotNull ? itemViewModelItemValue : itemViewModelItemDefaultValue;
            }
        }
        if ((dirtyFlags & 0x11bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText5, valueString);
        }
        // Detaches the previous watcher first, so only the current view model's watcher reacts to
        // text changes; the container's click listener changes with the view model under the same
        // mask.
        if ((dirtyFlags & 0x102L) != 0) {

            if (mBoundValueWatcher != null) {
                this.editText5.removeTextChangedListener(mBoundValueWatcher);
            }
            mBoundValueWatcher = itemViewModelValueWatcherAndroidTextTextWatcher;
            this.editText5.addTextChangedListener(itemViewModelValueWatcherAndroidTextTextWatcher);
            this.mboundView0.setOnClickListener(itemViewModelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            // The value view's tag becomes the item's position, an Integer that stays null when
            // the item is null.
            this.editText5.setTag(itemViewModelItemPosition);
        }
        // setInputType is skipped on build SDK levels below 3, even when the input type changed.
        if ((dirtyFlags & 0x143L) != 0 && getBuildSdkInt() >= 3) {

            this.editText5.setInputType(itemViewModelItemInputType);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            this.editText5.setHint(itemViewModelItemPlaceholder);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemViewModelItemLabel);
        }
    }

    public static Cell7273GerenzhongxinGerenxinxiShengriBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Cell7273GerenzhongxinGerenxinxiShengriBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (Cell7273GerenzhongxinGerenxinxiShengriBinding)android.databinding.DataBindingUtil.inflate(inflater, com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_shengri, root, attachToRoot, bindingComponent);
    }

    public static Cell7273GerenzhongxinGerenxinxiShengriBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through the same tag check as bind.
     */
    public static Cell7273GerenzhongxinGerenxinxiShengriBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_shengri, null, false), bindingComponent);
    }

    public static Cell7273GerenzhongxinGerenxinxiShengriBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Cell7273GerenzhongxinGerenxinxiShengriBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other view throws before the
        // constructor runs.
        if (!"layout/cell_7_2_7_3_gerenzhongxin_gerenxinxi_shengri_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell7273GerenzhongxinGerenxinxiShengriBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: itemViewModel.item
        0x2L: itemViewModel
        0x4L: itemViewModel.item.label
        0x8L, 0x10L: itemViewModel.item.value / itemViewModel.item.defaultValue
        0x20L: itemViewModel.item.position
        0x40L: itemViewModel.item.inputType
        0x80L: itemViewModel.item.placeholder
        0x100L: invalidate all
        0x200L: (itemViewModel.item.value) == (null)
        0x400L: (itemViewModel.item.value) != (null)
    flag mapping end*/
}
