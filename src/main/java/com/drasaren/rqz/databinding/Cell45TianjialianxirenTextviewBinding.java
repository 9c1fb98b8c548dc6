/*
 * Binds a labelled text-entry row to a BiaoDanItemViewModel and the BiaoDanItemModel it holds. It
 * sets the label text, the edit box hint, the edit box text (value, or defaultValue when value is
 * null), the edit box tag (the item position) and the view model's text watcher. Two observable
 * slots are watched, slot 0 for the item and slot 1 for the view model, and each reported change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then calls only the getters
 * whose mask bits are set and pushes only those results to the views. Bit 0x80 is the full
 * refresh, and 0x100 and 0x200 are scratch bits chosen within a pass.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell45TianjialianxirenTextviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView52, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView textView52;
    @NonNull
    public final android.widget.TextView textViewzhanghao;
    @NonNull
    public final android.widget.EditText zhucezhanghao;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Holds the watcher most recently added to the edit box, so the next swap removes exactly that
     * one.
     */
    private android.text.TextWatcher mBoundValueWatcher;

    private long mDirtyFlags = -1L;
    public Cell45TianjialianxirenTextviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots: 0 for the item and 1 for the view model.
        super(bindingComponent, root, 2);
        // Maps four views: root 0, label 1, edit box 2, and textView52 at index 3 from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView52 = (android.widget.TextView) bindings[3];
        this.textViewzhanghao = (android.widget.TextView) bindings[1];
        // The label's lookup tag becomes its layout tag value; the root's and edit box's tags are
        // cleared, and executeBindings later sets the edit box's tag to the position.
        this.textViewzhanghao.setTag("2-2-2-0");
        this.zhucezhanghao = (android.widget.EditText) bindings[2];
        this.zhucezhanghao.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask executeBindings tests, so this one bit refreshes
                // every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 28 is the id of the itemViewModel variable
            if (28 == variableId) {
                setItemViewModel((BiaoDanItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // Slot 1 follows the view model, while the item inside it is registered in slot 0 during
        // executeBindings, so a new model moves the item listener on the next pass.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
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
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            // 0x1 lies in every item mask, so a whole-object change on the item refreshes every
            // item-derived view.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 0x4 appears only in mask 0x87, so this change refreshes the label and nothing else.
            case 30: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 0x8 appears only in mask 0x8b, so only the hint is rewritten.
            case 33: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // This bit and the 0x20 below both fall in mask 0xb3, so either one recomputes the
            // edit box text, including the fallback to defaultValue.
            case 44: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // 0x40 appears only in mask 0xc3, so only the edit box's position tag is rewritten.
            case 35: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Any other field id is not shown by this layout and causes no rebind.
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemViewModelItemPosition = null;
        android.text.TextWatcher itemViewModelValueWatcher = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelItem = null;
        java.lang.String itemViewModelItemValueItemDefaultValueItemValueJavaLangObjectNullItemDefaultValueItemValue = null;
        java.lang.String itemViewModelItemValue = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelItemDefaultValue = null;
        java.lang.String itemViewModelItemLabel = null;
        boolean itemViewModelItemValueItemValue = false;
        java.lang.String itemViewModelItemPlaceholder = null;

        // 0xff covers all eight change bits; with none set, no getter is called at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // The watcher can change only with a new model or a full refresh, so item changes skip
            // this read.
            if ((dirtyFlags & 0x82L) != 0) {
                if ((itemViewModel) != (null)) {
                    // read itemViewModel.valueWatcher
                    itemViewModelValueWatcher = itemViewModel.getValueWatcher();
                }
            }

            // The item reference is read on every pass that has any bit set, because every later
            // read goes through it.
            if ((itemViewModel) != (null)) {
                // read itemViewModel.item
                itemViewModelItem = itemViewModel.item;
            }
            // Re-registering on each pass moves slot 0's listener to the current item; a null item
            // just drops the old listener.
            updateRegistration(0, itemViewModelItem);

            // Example: a null value sets 0x100, so the defaultValue getter runs below; a non-null
            // value sets 0x200, and defaultValue is never read.
            if ((dirtyFlags & 0xb3L) != 0) {

                if ((itemViewModelItem) != (null)) {
                    // read itemViewModelItem.value
                    itemViewModelItemValue = itemViewModelItem.getValue();
                }
                // read itemViewModelItemValue != null
                itemViewModelItemValueItemValue = (itemViewModelItemValue) != (null);
                if ((dirtyFlags & 0xb3L) != 0) {
                    if(itemViewModelItemValueItemValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0xc3L) != 0) {
                if ((itemViewModelItem) != (null)) {
                    // read itemViewModelItem.position
                    itemViewModelItemPosition = itemViewModelItem.getPosition();
                }
            }
            if ((dirtyFlags & 0x87L) != 0) {
                if ((itemViewModelItem) != (null)) {
                    // read itemViewModelItem.label
                    itemViewModelItemLabel = itemViewModelItem.getLabel();
                }
            }
            if ((dirtyFlags & 0x8bL) != 0) {
                if ((itemViewModelItem) != (null)) {
                    // read itemViewModelItem.placeholder
                    itemViewModelItemPlaceholder = itemViewModelItem.getPlaceholder();
                }
            }
        }
        // Reached only when value was null in this pass; with a null item the default stays null
        // as well.
        if ((dirtyFlags & 0x100L) != 0) {

                if ((itemViewModelItem) != (null)) {
                    // read itemViewModelItem.defaultValue
                    itemViewModelItemDefaultValue = itemViewModelItem.getDefaultValue();
                }
        }

        // Example: value null and defaultValue "abc" puts "abc" in the box; value "x" puts "x"
        // there whatever the default is.
        if ((dirtyFlags & 0xb3L) != 0) {

                // read itemViewModelItem.value != null ? itemViewModelItem.value : itemViewModelItem.defaultValue
                itemViewModelItemValueItemDefaultValueItemValueJavaLangObjectNullItemDefaultValueItemValue = itemViewModelItemValueItemValue ? itemViewModelItemValue : itemViewModelItemDefaultValue;
        }
            if ((dirtyFlags & 0x87L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewzhanghao, itemViewModelItemLabel);
            }
            if ((dirtyFlags & 0x8bL) != 0) {

                // The hint and the label each update from their own bits, so a change to one
                // property does not rewrite the other views.
                this.zhucezhanghao.setHint(itemViewModelItemPlaceholder);
            }
            if ((dirtyFlags & 0xb3L) != 0) {

                // TextViewBindingAdapter.setText leaves the box untouched when its text already
                // matches, so typing that feeds back through the watcher does not reset the text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.zhucezhanghao, itemViewModelItemValueItemDefaultValueItemValueJavaLangObjectNullItemDefaultValueItemValue);
            }
            if ((dirtyFlags & 0x82L) != 0) {

                // Removes before adding, or every rebind with a new model would stack another
                // watcher on the same box; on the first pass the remembered watcher is null.
                this.zhucezhanghao.removeTextChangedListener(mBoundValueWatcher);
                this.zhucezhanghao.addTextChangedListener(itemViewModelValueWatcher);
                mBoundValueWatcher = itemViewModelValueWatcher;
            }
            if ((dirtyFlags & 0xc3L) != 0) {

                // A null item or null position clears the edit box's tag.
                this.zhucezhanghao.setTag(itemViewModelItemPosition);
            }
    }
    public static Cell45TianjialianxirenTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Cell45TianjialianxirenTextviewBinding>inflate(inflater, R.layout.cell_4_5_tianjialianxiren_textview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell45TianjialianxirenTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; the caller attaches the root.
        return bind(inflater.inflate(R.layout.cell_4_5_tianjialianxiren_textview, null, false), bindingComponent);
    }
    @NonNull
    public static Cell45TianjialianxirenTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell45TianjialianxirenTextviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's root tag, so the constructor's casts never meet
        // views from another layout.
        if (!"layout/cell_4_5_tianjialianxiren_textview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell45TianjialianxirenTextviewBinding(bindingComponent, view);
    }
}
