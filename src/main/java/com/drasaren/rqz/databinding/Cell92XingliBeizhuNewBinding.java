/*
 * Binds a form row with an emoji text field and an emoji button to a BiaoDanItemViewModel and the
 * BiaoDanItemModel it exposes as item. Pending work is kept as bits in mDirtyFlags.
 * setItemViewModel and the change handlers add bits, and invalidateAll sets the full-refresh bit.
 * executeBindings takes and clears the mask under the lock, then rewrites only the view properties
 * whose mask overlaps it. The item is observed again on each rebind, so replacing it inside the
 * view model moves the listener to the new object.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.vanniktech.emoji.EmojiEditText;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;

public class Cell92XingliBeizhuNewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The emoji button is found by id into slot 2. No expression feeds it, so it is only
        // exposed as a field.
        sViewsWithIds.put(R.id.main_activity_emoji, 2);
    }

    @NonNull
    public final EmojiEditText editTextBeiZhu;
    @NonNull
    public final ImageButton mainActivityEmoji;
    /**
     * Bits: 1 for item field 0, 2 for a new or changed view model, 4, 8, 16 and 32 for single item
     * fields, 64 for a full refresh. Bits 128 and 256 only ever appear on the local copy in
     * executeBindings. The starting -1 is replaced by 64 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * The watcher attached on the last rebind, kept so it can be detached before a different one
     * is added.
     */
    private TextWatcher mBoundValueWatcher;
    @NonNull
    private final LinearLayout rootLayout;

    public Cell92XingliBeizhuNewBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 is the item and slot 1 is the view model, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editTextBeiZhu = (EmojiEditText) bindings[1];
        this.editTextBeiZhu.setTag("9-2-7-5");
        this.mainActivityEmoji = (ImageButton) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 64 so the first pass writes every property even before a view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // Observes the new view model in slot 1, so its field 0 change later sets bit 2 via
        // onChangeItemViewMode.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 15 sets bit 32 (auto focus), fields 19 and 44 set 8 and 4 (text), and field 33 sets 16
     * (hint). For example, field 33 gives bit 16, which only mask 83 holds, so only setHint
     * reruns. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 15:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags;
        boolean itemValueBoolean1 = false;
        Boolean itemItemViewAutoFocus = null;
        String itemViewModelValueGet = null;
        BiaoDanItemModel itemItemView = null;
        String itemItemViewValue = null;
        String itemItemViewDefaultValue = null;
        String itemItemViewPlaceholder = null;
        TextWatcher itemViewModelValueWatcher = null;
        synchronized (this) {
            // The mask is copied and cleared inside the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BiaoDanItemViewModel itemViewModel = this.mItemViewModel;
        if ((127 & dirtyFlags) != 0) {
            // 66 is 64 plus 2, so the watcher is fetched only on a full refresh or a view model
            // change, never on an item field change.
            if (!((66 & dirtyFlags) == 0 || itemViewModel == null)) {
                itemViewModelValueWatcher = itemViewModel.getValueWatcher();
            }
            if (itemViewModel != null) {
                itemItemView = itemViewModel.item;
            }
            // Runs on every pass so slot 0 always tracks the item the view model holds now.
            updateRegistration(0, itemItemView);
            if (!((99 & dirtyFlags) == 0 || itemItemView == null)) {
                itemItemViewAutoFocus = itemItemView.getAutoFocus();
            }
            // 79 is bits 64, 8, 4, 2 and 1. A non-null value adds 256 to the local mask and a null
            // value adds 128, and only 128 makes the default value get read below.
            if ((79 & dirtyFlags) != 0) {
                if (itemItemView != null) {
                    itemItemViewValue = itemItemView.getValue();
                }
                if (itemItemViewValue != null) {
                    itemValueBoolean1 = true;
                } else {
                    itemValueBoolean1 = false;
                }
                if ((79 & dirtyFlags) != 0) {
                    if (itemValueBoolean1) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            }
            if (!((83 & dirtyFlags) == 0 || itemItemView == null)) {
                itemItemViewPlaceholder = itemItemView.getPlaceholder();
            }
        }
        // The default is used only when the value is null. Value null with default "x" shows "x",
        // while a value of "" stays "" because only null falls back.
        if (!((128 & dirtyFlags) == 0 || itemItemView == null)) {
            itemItemViewDefaultValue = itemItemView.getDefaultValue();
        }
        if ((79 & dirtyFlags) != 0) {
            if (itemValueBoolean1) {
                itemViewModelValueGet = itemItemViewValue;
            } else {
                itemViewModelValueGet = itemItemViewDefaultValue;
            }
        }
        if ((79 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editTextBeiZhu, itemViewModelValueGet);
        }
        // Removing the previous watcher first keeps the old view model from still receiving edits.
        if ((66 & dirtyFlags) != 0) {
            this.editTextBeiZhu.removeTextChangedListener(mBoundValueWatcher);
            this.editTextBeiZhu.addTextChangedListener(itemViewModelValueWatcher);
            mBoundValueWatcher = itemViewModelValueWatcher;
        }
        if ((83 & dirtyFlags) != 0) {
            this.editTextBeiZhu.setHint(itemItemViewPlaceholder);
        }
        // 99 is bits 64, 32, 2 and 1. The auto focus value is null when there is no item.
        if ((99 & dirtyFlags) != 0) {
            Converters.bindEmojiEdit(this.editTextBeiZhu, itemItemViewAutoFocus);
        }
    }

    @NonNull
    public static Cell92XingliBeizhuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell92XingliBeizhuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Cell92XingliBeizhuNewBinding) DataBindingUtil.<Cell92XingliBeizhuNewBinding>inflate(inflater, R.layout.cell_9_2_xingli_beizhu_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Cell92XingliBeizhuNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell92XingliBeizhuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_9_2_xingli_beizhu_new, null, false), bindingComponent);
    }

    @NonNull
    public static Cell92XingliBeizhuNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell92XingliBeizhuNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag matches this layout's root tag. Any other view
        // throws.
        if ("layout/cell_9_2_xingli_beizhu_new_0".equals(view.getTag())) {
            return new Cell92XingliBeizhuNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
