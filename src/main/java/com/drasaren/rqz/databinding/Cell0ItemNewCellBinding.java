/*
 * Binds one row layout, which holds a label, an editable value, an icon and a clickable inner row,
 * to a view model and the item model it exposes. Setters and change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits, reads
 * just the properties whose bits are set, and writes only the views they affect. The view model is
 * observed as local field 1 and its current item as local field 0; the item registration is
 * refreshed on each binding pass so it follows whichever item the view model holds.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.R;

public class Cell0ItemNewCellBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView editValue;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView textView19;
    public final com.joanzapata.iconify.widget.IconTextView textView54;
    // variables
    private com.drasaren.rqz.Base.BiaoDanItemViewModel mItemViewModel;
    /**
     * Watcher that the last binding pass attached to editValue, kept so the next pass can remove
     * it before attaching a replacement.
     */
    private android.text.TextWatcher mOldItemViewModelValueWatcher;

    public Cell0ItemNewCellBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 passed to the superclass is the number of observed local fields: 0 for the item
        // and 1 for the view model, matching the ids dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        // Looks up the layout's five views by index; indexes 0 to 4 are cast below to the outer
        // row, inner row, label, value and icon views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editValue = (android.widget.TextView) bindings[3];
        this.editValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[2];
        this.textView19.setTag("3-3-1-1");
        this.textView54 = (com.joanzapata.iconify.widget.IconTextView) bindings[4];
        this.textView54.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial value of mDirtyFlags is
        // replaced by just the 0x100 bit before the first binding is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all bit, and every mask tested in executeBindings includes it, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears mDirtyFlags; any bit set by a setter or
            // change callback counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        switch(variableId) {
            case 28 :
                setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemViewModel(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewModel) {
        // Registering first moves observation from the previous view model to this one, so later
        // notifications from it reach onChangeItemViewMode.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 is part of every mask in executeBindings, so a new view model refreshes all
            // views, including the watcher and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.drasaren.rqz.Base.BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered object changed: 0 is the item and 1 is the view
        // model; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemView((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemView(com.drasaren.rqz.Base.BiaoDanItemModel ItemItemView, int fieldId) {
        // Each known field id sets the dirty bit listed in the flag mapping at the end of the
        // class; for example, id 22 sets 0x80, the icon bit, so only the icon text is rebound.
        // Field id 0 sets the item bit 0x1, which every item-driven mask contains. Unknown ids
        // return false and request no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 19 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 22 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 26 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 30 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 35 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 44 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel ItemViewMode, int fieldId) {
        // Only field id 0 on the view model is handled; it is treated like setting a new view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and are picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher itemViewModelValueWatcher = null;
        java.lang.String itemIcon = null;
        boolean itemIconNull = false;
        java.lang.String itemIconText = null;
        java.lang.String itemValue = null;
        java.lang.Integer itemPosition = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItemView = null;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        java.lang.String textViewValue = null;
        int itemInputType = 0;
        java.lang.String itemDefaultValue = null;
        java.lang.String itemLabel = null;
        boolean itemValueNotNull = false;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // 0x1ff covers every bit that setters and callbacks can set; the 0x200 and higher bits are
        // only added to the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x102 is the view model bit plus the all bit: the watcher and the click listener
            // come from the view model itself, so item changes alone leave them untouched.
            if ((dirtyFlags & 0x102L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.valueWatcher
                    itemViewModelValueWatcher = itemViewModel.getValueWatcher();
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
            }
            if (itemViewModel != null) {
                // read itemViewModel.item
                itemItemView = itemViewModel.item;
            }
            // Re-registering on every pass keeps local field 0 pointed at the view model's current
            // item, so replacing the item moves observation with it.
            updateRegistration(0, itemItemView);

            // Worked case: an icon-only change (field id 22) leaves dirtyFlags at 0x80, so only
            // this block and the final icon setText run; the label, value, position and input type
            // are not read.
            if ((dirtyFlags & 0x183L) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.icon
                    itemIcon = itemItemView.getIcon();
                }
                // With no item or a null icon, the icon view later gets an empty string rather
                // than null.
                itemIconNull = itemIcon == null;
                if ((dirtyFlags & 0x183L) != 0) {
                    // remember which branch of the icon null check is taken
                    if (itemIconNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x11bL) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.value
                    itemValue = itemItemView.getValue();
                }
                itemValueNotNull = itemValue != null;
                if ((dirtyFlags & 0x11bL) != 0) {
                    // the default value is only needed when the value is null
                    if (itemValueNotNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.position
                    itemPosition = itemItemView.getPosition();
                }
            }
            if ((dirtyFlags & 0x143L) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.inputType
                    itemInputType = itemItemView.getInputType();
                }
            }
            if ((dirtyFlags & 0x107L) != 0) {
                if (itemItemView != null) {
                    // read itemViewModel.item.label
                    itemLabel = itemItemView.getLabel();
                }
            }
        }
        if ((dirtyFlags & 0x183L) != 0) {
            itemIconText = itemIconNull ? "" : itemIcon;
        }
        // 0x800 is set only in the local copy when the value was null, so getDefaultValue is read
        // only then; with no item, both value and default stay null and the value view gets null
        // text.
        if ((dirtyFlags & 0x800L) != 0) {
            if (itemItemView != null) {
                // read itemViewModel.item.defaultValue
                itemDefaultValue = itemItemView.getDefaultValue();
            }
        }
        if ((dirtyFlags & 0x11bL) != 0) {
            // A non-null value wins even when it is empty; for example, value null and default "0"
            // shows "0".
            textViewValue = itemValueNotNull ? itemValue : itemDefaultValue;
        }
        if ((dirtyFlags & 0x11bL) != 0) {
            TextViewBindingAdapter.setText(this.editValue, textViewValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Removing the previous watcher before adding the new one leaves at most one watcher
            // from this binding on editValue; otherwise edits would still feed a replaced view
            // model.
            this.editValue.removeTextChangedListener(mOldItemViewModelValueWatcher);
            this.editValue.addTextChangedListener(itemViewModelValueWatcher);
            mOldItemViewModelValueWatcher = itemViewModelValueWatcher;
            this.mboundView1.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            // Replaces the null tag set in the constructor with the item's position, so the row
            // position can be read back from the value view.
            this.editValue.setTag(itemPosition);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // The input type is applied only when getBuildSdkInt() reports 3 or higher; otherwise
            // the view keeps the input type it already has.
            if (getBuildSdkInt() >= 3) {

                this.editValue.setInputType(itemInputType);
            }
        }
        if ((dirtyFlags & 0x107L) != 0) {
            TextViewBindingAdapter.setText(this.textView19, itemLabel);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            TextViewBindingAdapter.setText(this.textView54, itemIconText);
        }
    }

    public static Cell0ItemNewCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the other overloads delegate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0ItemNewCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (Cell0ItemNewCellBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_item_new_cell, root,
                attachToRoot, bindingComponent);
    }

    public static Cell0ItemNewCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0ItemNewCellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.cell_0_item_new_cell, null, false), bindingComponent);
    }

    public static Cell0ItemNewCellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell0ItemNewCellBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // makes bind throw instead of casting the wrong views.
        if (!"layout/cell_0_item_new_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell0ItemNewCellBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: itemViewModel
        0x4L: item.label
        0x8L, 0x10L: item value fields
        0x20L: item.position
        0x40L: item.inputType
        0x80L: item.icon
        0x100L: all
        0x200L, 0x400L: item.icon == null branches
        0x800L, 0x1000L: item.value != null branches
    */
}
