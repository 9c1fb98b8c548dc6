/*
 * Binds one form-row layout to a view model and the item it holds. The layout has a label, an
 * editable field and a read-only field that show the same value, an icon view, and an included
 * divider layout that receives the same view model. setItemViewModel, invalidateAll and the change
 * callbacks routed through onFieldChange each set bits in a dirty mask and request a rebind.
 * executeBindings then takes and clears that mask, reads from the item only the properties whose
 * bits are set, and writes them into the matching views. The view model is observed in slot 1 and
 * its item in slot 0.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;

public class Cell0ItemCellBinding extends ViewDataBinding {
    /**
     * Declares that mapped index 6 is the included divider layout, placed inside the view at index
     * 0; seven indexes are mapped in all.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText editValue;
    private final LinearLayout mboundView0;
    private final Cell01FenGeXianBinding mboundView01;
    private final LinearLayout mboundView1;
    private BiaoDanItemViewModel mItemViewModel;
    private TextWatcher mBoundValueWatcher;
    /**
     * Pending-refresh bits: 1 marks a replaced item or an all-properties change, 2 a new view
     * model, each bit from 4 to 8192 one item property id (see onChangeItem), and 16384 a full
     * refresh. It is only read or written under synchronized(this).
     */
    private long mDirtyFlags;
    public final TextView readonlyValue;
    public final TextView textView19;
    public final IconTextView textView54;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"cell_0_1_fen_ge_xian"}, new int[]{6}, new int[]{R.layout.cell_0_1_fen_ge_xian});
        sViewsWithIds = null;
    }

    public Cell0ItemCellBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 for the item and slot 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Index 6 of the returned array holds the included divider's binding rather than a plain
        // view.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editValue = (EditText) bindings[4];
        // Layout tags are cleared so that later tags come only from executeBindings, which stores
        // the item position on both value fields; textView19 gets a fixed tag instead.
        this.editValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (Cell01FenGeXianBinding) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.readonlyValue = (TextView) bindings[3];
        this.readonlyValue.setTag(null);
        this.textView19 = (TextView) bindings[2];
        this.textView19.setTag("3-3-1-1");
        this.textView54 = (IconTextView) bindings[5];
        this.textView54.setTag(null);
        setRootTag(root);
        // All bits start dirty, so the first pass fills every view; with no view model yet, every
        // item read is skipped and views get nulls and zeros.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every stored-bit mask tested in executeBindings contains
            // 16384, so this bit alone refreshes everything.
            this.mDirtyFlags = 16384;
        }
        // The included divider keeps its own dirty state, so it has to be invalidated separately.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider also counts, because it is only flushed at the end of
        // executeBindings.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 28, the view model, is accepted; any other id returns false so the caller
     * knows it was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Moves slot 1 observation from the previous view model to the new one before storing it.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // Bit 2 is in every refresh mask, so a new view model re-reads the item, rebinds the
            // watcher and click listener, and refreshes all views.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    /**
     * Routes change callbacks by slot. A true result tells the library to schedule a rebind; a
     * false result drops the change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns an item property id into its dirty bit. Id 0 is the library's all-properties id and
     * sets bit 1, which every item mask contains, so it refreshes everything read from the item.
     * Any unlisted id returns false and causes no rebind.
     */
    private boolean onChangeItem(BiaoDanItemModel item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 15:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 20:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 24:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 25:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 26:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 34:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 35:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the view model's all-properties notification is handled, and it is treated like setting
     * a new view model.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Worked example: if the item reports id 30, bit 4 is set. Bit 4 appears only in mask 16391
     * (16384+4+2+1), so only the label is re-read and written to textView19, and every other view
     * is left alone.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change reported while views are being
            // written sets a bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean itemAutoFocus = null;
        String icon = null;
        String itemLabel = null;
        int itemReadonlyVisibility = 0;
        String itemPlaceholder = null;
        String itemValueAndItemDefaultValue = null;
        Integer itemPosition = null;
        TextWatcher ItemViewModelValueWatcher = null;
        String itemDefaultValue = null;
        int itemInputType = 0;
        int itemPlaceholderColor = 0;
        int itemEditVisibility = 0;
        String itemValue = null;
        View.OnClickListener ItemViewModelItemClick = null;
        boolean itemValueItemValueNonempty = false;
        int itemIconVisibility = 0;
        int itemIconColor2 = 0;
        BiaoDanItemModel item = null;
        BiaoDanItemViewModel ItemViewModel = this.mItemViewModel;
        // 32767 is every bit from 1 to 16384 together, so this block runs whenever any stored bit
        // is set.
        if ((32767 & dirtyFlags) != 0) {
            // 16386 (16384+2): the watcher and click listener change only with the view model or
            // on a full refresh.
            if ((16386 & dirtyFlags) != 0 && ItemViewModel != null) {
                ItemViewModelValueWatcher = ItemViewModel.getValueWatcher();
                ItemViewModelItemClick = ItemViewModel.itemClick;
            }
            item = ItemViewModel != null ? ItemViewModel.item : null;
            // Renewed on every pass so slot 0 observes whichever item the current view model
            // holds.
            updateRegistration(0, item);
            // Each following mask is 16384+2+1 plus the bit of the property it depends on; here
            // that bit is 8192, set by id 24. With no item the color falls back to 0.
            itemIconColor2 = (24579 & dirtyFlags) != 0 ? item != null ? item.getIconColor2() : 0 : 0;
            if ((18435 & dirtyFlags) != 0) {
                if (item != null) {
                    icon = item.getIcon();
                }
            }
            if ((17411 & dirtyFlags) != 0) {
                if (item != null) {
                    itemAutoFocus = item.getAutoFocus();
                }
            }
            if ((16643 & dirtyFlags) != 0) {
                if (item != null) {
                    itemEditVisibility = item.getEditVisibility();
                }
            }
            if ((16515 & dirtyFlags) != 0) {
                if (item != null) {
                    itemPlaceholderColor = item.getPlaceholderColor();
                }
            }
            // 16411 = 16384+16+8+2+1, so the value is re-read for ids 19 and 44 as well as for a
            // new item or view model.
            if ((16411 & dirtyFlags) != 0) {
                if (item != null) {
                    itemValue = item.getValue();
                }
                // Only a null value counts as missing; any non-null value is shown as is.
                itemValueItemValueNonempty = itemValue != null;
                if ((16411 & dirtyFlags) != 0) {
                    // Local-only bits that are never stored back in mDirtyFlags; 32768 means the
                    // default value has to be fetched below.
                    dirtyFlags |= itemValueItemValueNonempty ? 65536 : 32768;
                }
            }
            if ((16419 & dirtyFlags) != 0) {
                if (item != null) {
                    itemPosition = item.getPosition();
                }
            }
            if ((16899 & dirtyFlags) != 0) {
                if (item != null) {
                    itemInputType = item.getInputType();
                }
            }
            if ((16391 & dirtyFlags) != 0) {
                if (item != null) {
                    itemLabel = item.getLabel();
                }
            }
            if ((16451 & dirtyFlags) != 0) {
                if (item != null) {
                    itemPlaceholder = item.getPlaceholder();
                }
            }
            // 16387 has no property bit of its own, so read-only visibility refreshes only on a
            // full refresh, a new view model, or the item's all-properties change.
            if ((16387 & dirtyFlags) != 0) {
                if (item != null) {
                    itemReadonlyVisibility = item.getReadonlyVisibility();
                }
            }
            if ((20483 & dirtyFlags) != 0) {
                if (item != null) {
                    itemIconVisibility = item.getIconVisibility();
                }
            }
        }
        // Example: a null value sets bit 32768, so the default value is read and shown in both
        // editValue and readonlyValue; a non-null value skips this read.
        if ((32768 & dirtyFlags) != 0) {
            if (item != null) {
                itemDefaultValue = item.getDefaultValue();
            }
        }
        if ((16411 & dirtyFlags) != 0) {
            itemValueAndItemDefaultValue = itemValueItemValueNonempty ? itemValue : itemDefaultValue;
        }
        if ((16411 & dirtyFlags) != 0) {
            // Both fields get the same text; each field's visibility comes from its own item
            // property.
            TextViewBindingAdapter.setText(this.editValue, itemValueAndItemDefaultValue);
            TextViewBindingAdapter.setText(this.readonlyValue, itemValueAndItemDefaultValue);
        }
        if ((16386 & dirtyFlags) != 0) {
            // The previously attached watcher is removed before the new one is added, so only one
            // watcher from this binding stays on editValue after a view-model change.
            this.editValue.removeTextChangedListener(this.mBoundValueWatcher);
            this.editValue.addTextChangedListener(ItemViewModelValueWatcher);
            this.mBoundValueWatcher = ItemViewModelValueWatcher;
            // The divider receives the same view model whenever it changes here.
            this.mboundView01.setItemViewModel(ItemViewModel);
            // Clicks are handled on the inner row layout, not on the root.
            this.mboundView1.setOnClickListener(ItemViewModelItemClick);
        }
        if ((16419 & dirtyFlags) != 0) {
            // Replaces the tags cleared in the constructor with the item's position on both value
            // fields.
            this.editValue.setTag(itemPosition);
            this.readonlyValue.setTag(itemPosition);
        }
        if ((16515 & dirtyFlags) != 0) {
            this.editValue.setHintTextColor(itemPlaceholderColor);
        }
        if ((16643 & dirtyFlags) != 0) {
            this.editValue.setVisibility(itemEditVisibility);
        }
        if ((16899 & dirtyFlags) != 0 && getBuildSdkInt() >= 3) {
            this.editValue.setInputType(itemInputType);
        }
        if ((16451 & dirtyFlags) != 0) {
            this.editValue.setHint(itemPlaceholder);
            this.readonlyValue.setHint(itemPlaceholder);
        }
        if ((17411 & dirtyFlags) != 0) {
            // itemAutoFocus stays null when there is no item.
            Converters.bindAutoFocus(this.editValue, itemAutoFocus);
        }
        if ((16387 & dirtyFlags) != 0) {
            this.readonlyValue.setVisibility(itemReadonlyVisibility);
        }
        if ((16391 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView19, itemLabel);
        }
        if ((18435 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView54, icon);
        }
        if ((20483 & dirtyFlags) != 0) {
            this.textView54.setVisibility(itemIconVisibility);
        }
        if ((dirtyFlags & 24579) != 0) {
            this.textView54.setTextColor(itemIconColor2);
        }
        // Runs last so that the divider, which received the view model above, binds in the same
        // pass.
        this.mboundView01.executePendingBindings();
    }

    public static Cell0ItemCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (Cell0ItemCellBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_item_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0ItemCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell0ItemCellBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_item_cell, root, attachToRoot, bindingComponent);
    }

    public static Cell0ItemCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the new root directly instead of going through
     * DataBindingUtil.
     */
    public static Cell0ItemCellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_0_item_cell, null, false), bindingComponent);
    }

    public static Cell0ItemCellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0ItemCellBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws instead of binding to the
        // wrong views.
        if ("layout/cell_0_item_cell_0".equals(view.getTag())) {
            return new Cell0ItemCellBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
