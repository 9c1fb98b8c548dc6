/*
 * Binds a form row to a BiaoDanItemViewModel and its item: a label, an icon text view that acts as
 * a button, and an editable field. The item's label, icon, input type, hint and value (with a
 * default-value fallback) go into those views. The view model's text watcher goes onto the field,
 * and its click listener goes onto the icon. Changes are kept as bits in mDirtyFlags.
 * executeBindings takes the mask, reads only the model values whose masks overlap it, then updates
 * just those views.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell92XingliBeizhuZhifubaoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds every view through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText editTextDiDian;
    /**
     * Bits: 1 for item field 0, 2 for the view model, 4, 8, 16, 32, 64 and 128 for item fields,
     * 256 for a full refresh. Bits 512 and 1024 are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * The watcher currently on editTextDiDian, so the next rebind can take it off before adding
     * another.
     */
    private TextWatcher mBoundValueWatcher;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textView127;
    @NonNull
    public final IconTextView textView218;

    public Cell92XingliBeizhuZhifubaoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Four slots: 0 is the root, 1 the label, 2 the icon and 3 the edit field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editTextDiDian = (EditText) bindings[3];
        this.editTextDiDian.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView127 = (TextView) bindings[1];
        this.textView127.setTag("9-2-8-1");
        this.textView218 = (IconTextView) bindings[2];
        this.textView218.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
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
        // Slot 1 now observes this view model, and its field 0 change later sets bit 2.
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
     * Fields 30, 22, 26 and 33 set bits 4, 8, 64 and 128 for the label, icon, input type and hint.
     * Fields 19 and 44 set 32 and 16 for the text. For example, field 26 gives bit 64, found only
     * in mask 323, so only setInputType reruns.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 26:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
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
        String itemItemViewIcon = null;
        String itemItemViewValue = null;
        BiaoDanItemModel itemItemViewItem = null;
        View.OnClickListener itemViewModelItemClick = null;
        String itemViewModelValueGet = null;
        int itemItemViewInputType = 0;
        String itemItemViewDefaultValue = null;
        String itemItemViewLabel = null;
        String itemItemViewPlaceholder = null;
        boolean itemValueBoolean12 = false;
        TextWatcher itemViewModelValueWatcher = null;
        synchronized (this) {
            // Taking and clearing the mask in one locked step keeps changes made during the pass
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BiaoDanItemViewModel itemViewModel = this.mItemViewModel;
        if ((511 & dirtyFlags) != 0) {
            // 258 is 256 plus 2. The watcher and the click listener change only with the view
            // model, not with item fields.
            if (!((258 & dirtyFlags) == 0 || itemViewModel == null)) {
                itemViewModelValueWatcher = itemViewModel.getValueWatcher();
                itemViewModelItemClick = itemViewModel.itemClick;
            }
            if (itemViewModel != null) {
                itemItemViewItem = itemViewModel.item;
            }
            // Follows the item the view model holds now, so events from a replaced item no longer
            // reach this binding.
            updateRegistration(0, itemItemViewItem);
            if (!((267 & dirtyFlags) == 0 || itemItemViewItem == null)) {
                itemItemViewIcon = itemItemViewItem.getIcon();
            }
            // 307 is bits 256, 32, 16, 2 and 1. The result adds 1024 (value present) or 512 (value
            // null) to the local mask.
            if ((307 & dirtyFlags) != 0) {
                if (itemItemViewItem != null) {
                    itemItemViewValue = itemItemViewItem.getValue();
                }
                if (itemItemViewValue != null) {
                    itemValueBoolean12 = true;
                } else {
                    itemValueBoolean12 = false;
                }
                if ((307 & dirtyFlags) != 0) {
                    if (itemValueBoolean12) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            }
            // 323 is bits 256, 64, 2 and 1. With no item the input type stays 0.
            if (!((323 & dirtyFlags) == 0 || itemItemViewItem == null)) {
                itemItemViewInputType = itemItemViewItem.getInputType();
            }
            // 263 is bits 256, 4, 2 and 1.
            if (!((263 & dirtyFlags) == 0 || itemItemViewItem == null)) {
                itemItemViewLabel = itemItemViewItem.getLabel();
            }
            // 387 is bits 256, 128, 2 and 1.
            if (!((387 & dirtyFlags) == 0 || itemItemViewItem == null)) {
                itemItemViewPlaceholder = itemItemViewItem.getPlaceholder();
            }
        }
        // The default is read only when bit 512 was set. Value null with default "x" shows "x",
        // while a value of "" is kept.
        if (!((512 & dirtyFlags) == 0 || itemItemViewItem == null)) {
            itemItemViewDefaultValue = itemItemViewItem.getDefaultValue();
        }
        if ((307 & dirtyFlags) != 0) {
            if (itemValueBoolean12) {
                itemViewModelValueGet = itemItemViewValue;
            } else {
                itemViewModelValueGet = itemItemViewDefaultValue;
            }
        }
        if ((307 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editTextDiDian, itemViewModelValueGet);
        }
        if ((258 & dirtyFlags) != 0) {
            this.editTextDiDian.removeTextChangedListener(mBoundValueWatcher);
            this.editTextDiDian.addTextChangedListener(itemViewModelValueWatcher);
            mBoundValueWatcher = itemViewModelValueWatcher;
            // The click listener shares the watcher's bits, so the icon's listener is replaced
            // only when the view model changes or on a full refresh.
            this.textView218.setOnClickListener(itemViewModelItemClick);
        }
        // The input type is applied only when the build SDK level is at least 3.
        if ((323 & dirtyFlags) != 0 && getBuildSdkInt() >= 3) {
            this.editTextDiDian.setInputType(itemItemViewInputType);
        }
        if ((387 & dirtyFlags) != 0) {
            this.editTextDiDian.setHint(itemItemViewPlaceholder);
        }
        if ((263 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView127, itemItemViewLabel);
        }
        // 267 is bits 256, 8, 2 and 1. The icon string is set as the icon view's text.
        if ((267 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView218, itemItemViewIcon);
        }
    }

    @NonNull
    public static Cell92XingliBeizhuZhifubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell92XingliBeizhuZhifubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Cell92XingliBeizhuZhifubaoBinding) DataBindingUtil.<Cell92XingliBeizhuZhifubaoBinding>inflate(inflater, R.layout.cell_9_2_xingli_beizhu_zhifubao, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Cell92XingliBeizhuZhifubaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell92XingliBeizhuZhifubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_9_2_xingli_beizhu_zhifubao, null, false), bindingComponent);
    }

    @NonNull
    public static Cell92XingliBeizhuZhifubaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell92XingliBeizhuZhifubaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's root tag is bound. Anything else, including
        // an untagged view, throws a RuntimeException.
        if ("layout/cell_9_2_xingli_beizhu_zhifubao_0".equals(view.getTag())) {
            return new Cell92XingliBeizhuZhifubaoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
