/*
 * Binds one BiaoDanItemViewModel to an amount cell. editText17 shows the item's value with the
 * placeholder as hint and carries the view model's text watcher, while textView gets the view
 * model's click listener. Observers on the view model and its item set bits in mDirtyFlags, and
 * executeBindings updates only the views whose masks those bits touch. The text watcher is swapped
 * rather than stacked, and the static inflate and bind methods build an instance from the layout.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Helper.KeyboardlessEditText;
import com.drasaren.rqz.R;

public class Cell92XingliJineBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView63 and textView132 have ids but no binding expressions, so they sit at slots 3
        // and 4, after the root and the two bound views.
        sViewsWithIds.put(R.id.textView63, 3);
        sViewsWithIds.put(R.id.textView132, 4);
    }
    @NonNull
    public final KeyboardlessEditText editText17;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView132;
    @NonNull
    public final TextView textView63;
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;
    @Nullable
    private android.text.TextWatcher mOldItemViewModelValueWatcher;

    // bit mask of the bindings that still have to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public Cell92XingliJineBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two observer slots: 0 for the item, 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText17 = (KeyboardlessEditText) bindings[1];
        // editText17 gets the fixed tag string "9-2-3-3" in place of its binding tag, while the
        // other bound views have their tag cleared.
        this.editText17.setTag("9-2-3-3");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.textView132 = (TextView) bindings[4];
        this.textView63 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidation bit; every mask in executeBindings includes it, so the
                // first pass fills the text, hint, watcher and listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 28 :
            setItemViewModel((BiaoDanItemViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // Slot 1 now follows this view model, so its whole-object change (id 0) reaches
        // onChangeItemViewMode; flag 0x2 re-applies the watcher, click listener, value and hint on
        // the next pass.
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
    /**
     * Item property 0 (all) sets 0x1, 33 sets 0x4 and 44 sets 0x8. By the masks below, 0x4
     * refreshes only the hint and 0x8 only the text.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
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
        // Flags are read and zeroed under the lock, so a change reported during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher itemViewModelValueWatcher = null;
        java.lang.String itemViewModelItemPlaceholder = null;
        java.lang.String itemViewModelItemValue = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelItem = null;
        android.view.View.OnClickListener itemViewModelItemClick = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The watcher and click listener come from the view model itself, so only 0x2 or 0x10
            // make them re-read, never an item change.
            if ((dirtyFlags & 0x12L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.ValueWatcher
                    itemViewModelValueWatcher = itemViewModel.getValueWatcher();
                }
            }

                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemViewModelItem = itemViewModel.item;
                }
            // Observer slot 0 is pointed at whichever item the view model holds now, dropping the
            // previous one.
            updateRegistration(0, itemViewModelItem);

            // Example: a change to id 44 gives 0x8; 0x8 & 0x1b is nonzero so the value is read and
            // set, while 0x8 & 0x17 and 0x8 & 0x12 are zero, leaving the hint and watcher
            // untouched.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (itemViewModelItem != null) {
                    // read itemViewModel.item.value
                    itemViewModelItemValue = itemViewModelItem.getValue();
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (itemViewModelItem != null) {
                    // read itemViewModel.item.placeholder
                    itemViewModelItemPlaceholder = itemViewModelItem.getPlaceholder();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.editText17.setHint(itemViewModelItemPlaceholder);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // This runs before the watcher swap below, so text set in a pass that also replaces
            // the watcher reaches the previously attached watcher, not the new one.
            // TextViewBindingAdapter.setText skips the call when the text is unchanged.
            TextViewBindingAdapter.setText(this.editText17, itemViewModelItemValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Removing the watcher stored on the previous pass before adding the new one keeps at
            // most one watcher from this binding attached; without it each rebind would add
            // another.
            if (mOldItemViewModelValueWatcher != null) {
                this.editText17.removeTextChangedListener(mOldItemViewModelValueWatcher);
            }
            this.editText17.addTextChangedListener(itemViewModelValueWatcher);
            mOldItemViewModelValueWatcher = itemViewModelValueWatcher;
            // A null view model gives a null listener, which clears textView's click listener.
            this.textView.setOnClickListener(itemViewModelItemClick);
        }
    }

    @NonNull
    public static Cell92XingliJineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliJineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Cell92XingliJineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_9_2_xingli_jine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell92XingliJineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliJineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_9_2_xingli_jine, null, false), bindingComponent);
    }
    @NonNull
    public static Cell92XingliJineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell92XingliJineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, otherwise bind throws before any field is
        // mapped.
        if (!"layout/cell_9_2_xingli_jine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell92XingliJineBinding(bindingComponent, view);
    }
}
