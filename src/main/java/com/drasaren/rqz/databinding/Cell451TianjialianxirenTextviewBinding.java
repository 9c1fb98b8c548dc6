/*
 * Binds a labelled text-input cell to a BiaoDanItemViewModel and its single item. The item's label
 * goes to textViewzhanghao; its value (or its default value when the value is null), position,
 * input type and placeholder go to editValue, which also receives the view model's TextWatcher.
 * Setters and observable callbacks set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings snapshots and clears them, re-reads only what the set bits cover and
 * writes only the affected properties. Bits 0x200 and 0x400 exist only in executeBindings' local
 * copy and record which side of the value-or-default choice applies.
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

public class Cell451TianjialianxirenTextviewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView53 is found by id at binding index 3 and is never written by executeBindings.
        sViewsWithIds.put(R.id.textView53, 3);
    }
    // views
    public final android.widget.EditText editValue;
    public final android.widget.TextView textView53;
    public final android.widget.TextView textViewzhanghao;
    // variables
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * The watcher last added to editValue, kept so the next rebind can remove exactly that one; it
     * is null before the first pass.
     */
    private android.text.TextWatcher mBoundValueWatcher;

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public Cell451TianjialianxirenTextviewBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the view model's item and 1 for the view model itself.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editValue = (android.widget.EditText) bindings[2];
        this.editValue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView53 = (android.widget.TextView) bindings[3];
        this.textViewzhanghao = (android.widget.TextView) bindings[1];
        this.textViewzhanghao.setTag("2-2-2-0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is in every mask of executeBindings except the derived 0x200, so it forces a
            // full re-read and rewrite.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // 28 matches the id raised by setItemViewModel; other ids are reported as not set.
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
        // Moves the slot-1 listener onto the new view model, so notifications from the old one
        // stop marking this binding dirty.
        updateRegistration(1, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // 0x2 lies in every read mask (0x102, 0x11b, 0x123, 0x143, 0x107, 0x183), so a new
            // view model refreshes the watcher and every item property.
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
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeItemItemView((BiaoDanItemModel) object, fieldId);
                break;
            case 1:
                changed = onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Maps item property ids to dirty bits, matching the flag mapping: 0 for the whole item 0x1,
     * 19 defaultValue 0x10, 26 inputType 0x40, 30 label 0x4, 33 placeholder 0x80, 35 position
     * 0x20, 44 value 0x8. Other ids are reported as unchanged.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel itemItemViewModel, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    break;
                }
            case 19:
                synchronized(this) {
                    // 0x10 lies in mask 0x11b, so a defaultValue change recomputes the shown text,
                    // though defaultValue is only read when value is null.
                    mDirtyFlags |= 0x10L;
                    break;
                }
            case 26:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    break;
                }
            case 30:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    break;
                }
            case 33:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    break;
                }
            case 35:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    break;
                }
            case 44:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    break;
                }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Only a whole-object change of the view model (fieldId 0) is tracked; its property
     * notifications return false.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        boolean handled;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemViewModelItemItemPosition = null;
        int itemViewModelItemItemInputType = 0;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelItemItemPlaceholder = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelItemItem = null;
        java.lang.String itemViewModelItemItemValue = null;
        android.text.TextWatcher itemViewModelValueWatcher = null;
        java.lang.String itemViewModelItemItemLabel = null;
        java.lang.String itemViewModelItemItemValueItemViewModelItemItemDefaultValue = null;
        java.lang.String itemViewModelItemItemDefaultValue = null;
        boolean itemViewModelItemItemValueJavaLangObjectNull = false;

        // When any tracked bit is set, the item is re-read from the view model's item field and
        // slot 0 is re-registered to it, even if only one unrelated property is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
                    // valueWatcher is re-read only for 0x2 or 0x100: a new or wholly changed view
                    // model, or full invalidation.
                    if ((dirtyFlags & 0x102L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.valueWatcher
                            itemViewModelValueWatcher = itemViewModel.getValueWatcher();
                        }
                    }
                    if (itemViewModel != null) {
                        // read itemViewModel::item
                        itemViewModelItemItem = itemViewModel.item;
                    }
                    // Called even with a null item, so the slot-0 listener leaves the previous
                    // item and follows the current one.
                    updateRegistration(0, itemViewModelItemItem);

                // 0x11b joins full invalidation, view model, item, value and defaultValue; any of
                // them recomputes editValue's text.
                if((dirtyFlags & 0x11bL) != 0) {
                    if (itemViewModelItemItem != null) {
                        // read itemViewModel.item.value
                        itemViewModelItemItemValue = itemViewModelItemItem.getValue();
                    }
                    // read itemViewModel.item.value == null
                    itemViewModelItemItemValueJavaLangObjectNull = (itemViewModelItemItemValue) == (null);
                    if((dirtyFlags & 0x11bL) != 0) {
                        if(itemViewModelItemItemValueJavaLangObjectNull) {
                                // The branch is recorded in the local copy only; mDirtyFlags is
                                // never left holding 0x200 or 0x400 when a pass starts.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x123L) != 0) {
                    if (itemViewModelItemItem != null) {
                        // read itemViewModel.item.position
                        itemViewModelItemItemPosition = itemViewModelItemItem.getPosition();
                    }
                }
                if ((dirtyFlags & 0x143L) != 0) {
                    if (itemViewModelItemItem != null) {
                        // read itemViewModel.item.inputType
                        itemViewModelItemItemInputType = itemViewModelItemItem.getInputType();
                    }
                }
                if ((dirtyFlags & 0x107L) != 0) {
                    if (itemViewModelItemItem != null) {
                        // read itemViewModel.item.label
                        itemViewModelItemItemLabel = itemViewModelItemItem.getLabel();
                    }
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    if (itemViewModelItemItem != null) {
                        // read itemViewModel.item.placeholder
                        itemViewModelItemItemPlaceholder = itemViewModelItemItem.getPlaceholder();
                    }
                }
        }
        // the default value is only read when the value is null
        if ((dirtyFlags & 0x200L) != 0) {
            if (itemViewModelItemItem != null) {
                // read itemViewModel.item.defaultValue
                itemViewModelItemItemDefaultValue = itemViewModelItemItem.getDefaultValue();
            }
        }
        // Example: value "abc" sets 0x400, defaultValue stays unread and editValue shows "abc".
        // Value null with defaultValue "0" sets 0x200, and editValue shows "0". With both null, or
        // a null item, the text is null.
        if ((dirtyFlags & 0x11bL) != 0) {
            // read itemViewModel.item.value == null ? itemViewModel.item.defaultValue : itemViewModel.item.value
            itemViewModelItemItemValueItemViewModelItemItemDefaultValue = itemViewModelItemItemValueJavaLangObjectNull ? itemViewModelItemItemDefaultValue : itemViewModelItemItemValue;
        }
        if ((dirtyFlags & 0x11bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editValue, itemViewModelItemItemValueItemViewModelItemItemDefaultValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The watcher added on an earlier pass is removed first.
            this.editValue.removeTextChangedListener(mBoundValueWatcher);
            this.editValue.addTextChangedListener(itemViewModelValueWatcher);
            // Remembering the watcher lets the next view-model swap remove it, so editValue does
            // not keep watchers from two view models.
            mBoundValueWatcher = itemViewModelValueWatcher;
        }
        if ((dirtyFlags & 0x123L) != 0) {
            // The item's position replaces the null tag set in the constructor; with a null item,
            // the tag becomes null.
            this.editValue.setTag(itemViewModelItemItemPosition);
        }
        // setInputType runs only when getBuildSdkInt() is at least 3; with a null item, the type
        // written is 0.
        if ((dirtyFlags & 0x143L) != 0 && getBuildSdkInt() >= 3) {
            // api target 3
            this.editValue.setInputType(itemViewModelItemItemInputType);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // The hint is null when the item or its placeholder is null.
            this.editValue.setHint(itemViewModelItemItemPlaceholder);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            // textViewzhanghao shows the item's label, or null when there is no item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewzhanghao, itemViewModelItemItemLabel);
        }
    }

    public static Cell451TianjialianxirenTextviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell451TianjialianxirenTextviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell451TianjialianxirenTextviewBinding) DataBindingUtil.inflate(inflater,
                R.layout.cell_4_5_1_tianjialianxiren_textview, root, attachToRoot, bindingComponent);
    }

    public static Cell451TianjialianxirenTextviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell451TianjialianxirenTextviewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds, which checks the root tag.
        return bind(inflater.inflate(R.layout.cell_4_5_1_tianjialianxiren_textview, null, false), bindingComponent);
    }

    public static Cell451TianjialianxirenTextviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell451TianjialianxirenTextviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/cell_4_5_1_tianjialianxiren_textview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell451TianjialianxirenTextviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel.item
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.item.label
        flag 3 (0x8L): itemViewModel.item.value
        flag 4 (0x10L): itemViewModel.item.defaultValue
        flag 5 (0x20L): itemViewModel.item.position
        flag 6 (0x40L): itemViewModel.item.inputType
        flag 7 (0x80L): itemViewModel.item.placeholder
        flag 8 (0x100L): null
        flag 9 (0x200L): itemViewModel.item.value == null ? itemViewModel.item.defaultValue : itemViewModel.item.value == true
        flag 10 (0x400L): itemViewModel.item.value == null ? itemViewModel.item.defaultValue : itemViewModel.item.value == false
    flag mapping end*/
}
