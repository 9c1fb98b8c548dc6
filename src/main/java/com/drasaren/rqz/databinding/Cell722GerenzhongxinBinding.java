/*
 * Binds a cell whose root click listener, icon text view and label view all come from a
 * BiaoDanItemViewModel and its nested BiaoDanItemModel item. Change notices from either observable
 * become dirty bits: bit 1 for item field 0, 2 for the view model, 4, 8 and 16 for item fields 22,
 * 16 and 30, and 32 for a full refresh. executeBindings reads and clears those bits, registers the
 * current item again, and updates only the values whose mask (39 icon text, 43 background, 51
 * label, 34 click) overlaps them. A null icon is shown as an empty string.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.drasaren.views.WGTextView;

public class Cell722GerenzhongxinBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final WGTextView button;
    private final LinearLayout mboundView0;
    private BiaoDanItemViewModel mItemViewModel;
    private long mDirtyFlags;
    public final IconTextView textView131;
    public final TextView textView147;
    public final TextView textView3;

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        // textView147 and button have no binding expressions, so they are found by id in slots 3
        // and 4 and only exposed to callers.
        sparseIntArray2.put(R.id.textView147, 3);
        sparseIntArray2.put(R.id.button, 4);
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray2;
    }

    public Cell722GerenzhongxinBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: 0 for the item model and 1 for the view model.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Five slots: 0 is the root, 1 textView131, 2 textView3, 3 textView147 and 4 button.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.button = (WGTextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.textView131 = (IconTextView) bindings[1];
        this.textView131.setTag((Object) null);
        this.textView147 = (TextView) bindings[3];
        this.textView3 = (TextView) bindings[2];
        // textView3 gets a fixed tag string after mapBindings has consumed its binding tag.
        this.textView3.setTag("7-2-2-1");
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask used by executeBindings, so the first pass writes all four
            // bound values.
            this.mDirtyFlags = 32;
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

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Registers the view model as local field 1; the item is registered as field 0 during
        // executeBindings.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // Bit 2 is part of masks 34, 39, 43 and 51, so a new view model refreshes every bound
            // value.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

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
     * Each item field maps to the bit of the one value it feeds. Field 16 sets bit 8, found only
     * in mask 43 (background); 22 sets bit 4, only in 39 (icon text); 30 sets bit 16, only in 51
     * (label). Field 0 sets bit 1, which 39, 43 and 51 share, so all three refresh but the click
     * listener does not.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel iItemItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 16:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field 0 of the view model sets bit 2, which refreshes all four bound values.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel iItemViewModel, int fieldId) {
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
        Drawable backgroundItemItemVi = null;
        String iconItemItemViewMode;
        boolean isIconNullItemItemViewMode;
        String iconTextItemItemViewMode = null;
        BiaoDanItemModel itemItemViewModel;
        String labelItemItemViewMod = null;
        View.OnClickListener itemClickItemViewMod = null;
        // Flags are taken and cleared under the lock, so a notice arriving mid-pass sets a new bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BiaoDanItemViewModel itemViewModel2 = this.mItemViewModel;
        // Mask 63 covers bits 1 through 32, so the item is fetched and registered whenever any
        // bound value is dirty.
        if ((63 & dirtyFlags) != 0) {
            if (itemViewModel2 != null) {
                itemItemViewModel = itemViewModel2.item;
            } else {
                itemItemViewModel = null;
            }
            // Registering slot 0 here follows the current item and unhooks a replaced one; a null
            // item leaves nothing registered.
            updateRegistration(0, itemItemViewModel);
            if ((43 & dirtyFlags) != 0 && itemItemViewModel != null) {
                backgroundItemItemVi = itemItemViewModel.getBackground();
            }
            // Example: getIcon() returns null, so the text becomes "" and textView131 is cleared
            // instead of keeping an old icon; a non-null icon is passed through unchanged.
            if ((39 & dirtyFlags) != 0) {
                if (itemItemViewModel != null) {
                    iconItemItemViewMode = itemItemViewModel.getIcon();
                } else {
                    iconItemItemViewMode = null;
                }
                if (iconItemItemViewMode == null) {
                    isIconNullItemItemViewMode = true;
                } else {
                    isIconNullItemItemViewMode = false;
                }
                if ((39 & dirtyFlags) != 0) {
                    if (isIconNullItemItemViewMode) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (isIconNullItemItemViewMode) {
                    iconTextItemItemViewMode = "";
                } else {
                    iconTextItemItemViewMode = iconItemItemViewMode;
                }
            }
            if ((51 & dirtyFlags) != 0 && itemItemViewModel != null) {
                labelItemItemViewMod = itemItemViewModel.getLabel();
            }
            // The click listener needs only bits 2 or 32 because it comes from the view model, not
            // from the item.
            if ((34 & dirtyFlags) != 0 && itemViewModel2 != null) {
                itemClickItemViewMod = itemViewModel2.itemClick;
            }
        }
        // The icon text and the background both go to textView131, under separate masks, so either
        // can change without rewriting the other.
        if ((39 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView131, iconTextItemItemViewMode);
        }
        if ((34 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(itemClickItemViewMod);
        }
        if ((43 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.textView131, backgroundItemItemVi);
        }
        // A null label, caused by a missing view model or item, is passed to setText as it is.
        if ((51 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView3, labelItemItemViewMod);
        }
    }

    public static Cell722GerenzhongxinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell722GerenzhongxinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell722GerenzhongxinBinding) DataBindingUtil.inflate(inflater, R.layout.cell_7_2_2_gerenzhongxin, root, attachToRoot, bindingComponent);
    }

    public static Cell722GerenzhongxinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell722GerenzhongxinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.cell_7_2_2_gerenzhongxin, null, false), bindingComponent);
    }

    public static Cell722GerenzhongxinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell722GerenzhongxinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag is accepted; any other view throws, and the
        // message shows the tag it found.
        if ("layout/cell_7_2_2_gerenzhongxin_0".equals(view.getTag())) {
            return new Cell722GerenzhongxinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
