/*
 * Binds a form cell with an image, a label and a colored frame to the item of a
 * BiaoDanItemViewModel. The item's value string goes to Converters.loadImage for imageView11, and
 * its background drawable is set on that image. Its label goes to textView19, and its border color
 * becomes the background of the inner LinearLayout. The view model's itemClick is set on both the
 * image and the root. Changes on the item or the view model set bits in mDirtyFlags, and
 * executeBindings runs only the setters whose masks those bits hit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell0ErweimaBekegaiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * May be null; then the item is null and every value read falls back to null or 0.
     */
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * 0x1 means the item changed as a whole and 0x2 the view model was set or changed. 0x4, 0x8,
     * 0x10 and 0x20 stand for item field ids 17, 30, 44 and 16, and 0x40 for a full invalidate;
     * 0x7f covers every bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final TextView textView19;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner layout whose background shows the item's borderColor value.
     */
    @NonNull
    private final LinearLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Two observable slots: item (0) and view model (1). Four binding slots: root 0, inner layout
     * 1, textView19 2, imageView11 3.
     */
    public Cell0ErweimaBekegaiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView11 = (ImageView) bindings[3];
        this.imageView11.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.textView19 = (TextView) bindings[2];
        this.textView19.setTag("3-3-1-1");
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 lies in every mask, so every setter runs on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    /**
     * 0x2 is in every mask, so a new view model re-reads its item, re-registers slot 0 on it and
     * reapplies every view property.
     */
    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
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
            case 0:
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each field id sets one bit that only one mask adds to the shared base 0x43: 17 sets 0x4
     * (0x47, border color), 30 sets 0x8 (0x4b, label), 44 sets 0x10 (0x53, image load) and 16 sets
     * 0x20 (0x63, image background). Field 0 sets 0x1, which all four masks include; other ids
     * return false.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 17:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 30:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 44:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 16:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (field id 0) counts; it sets the same 0x2 bit as
     * setItemViewModel.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemItemBackground = null;
        java.lang.String itemItemUrl = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemItem = null;
        android.view.View.OnClickListener itemItemClick = null;
        java.lang.String itemItemLabel = null;
        int itemItemLabelColor = 0;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // Worked case: field 44 fires on the item, so the bits are 0x10. The item is re-read, and
        // then only 0x53 matches, so only getValue and loadImage run again; the click, both
        // backgrounds and the text stay as they were.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x7fL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.item
                        itemItem = itemViewModel.item;
                    }
                // Points slot 0 at the current item, dropping the listener on a replaced one; null
                // just unregisters.
                updateRegistration(0, itemItem);


                if ((dirtyFlags & 0x63L) != 0) {

                    if (itemItem != null) {
                        // read itemViewModel.item.background
                        itemItemBackground = itemItem.getBackground();
                    }
                }
                if ((dirtyFlags & 0x53L) != 0) {

                    if (itemItem != null) {
                        // read itemViewModel.item.value
                        itemItemUrl = itemItem.getValue();
                    }
                }
                if ((dirtyFlags & 0x4bL) != 0) {

                    if (itemItem != null) {
                        // read itemViewModel.item.label
                        itemItemLabel = itemItem.getLabel();
                    }
                }
                // The borderColor value is kept in itemItemLabelColor and stays 0 when the item or
                // the view model is null.
                if ((dirtyFlags & 0x47L) != 0) {

                    if (itemItem != null) {
                        // read itemViewModel.item.borderColor
                        itemItemLabelColor = itemItem.getBorderColor();
                    }
                }
            }
            // itemClick is re-read only for a new view model or a full invalidate; item changes
            // never reach it.
            if ((dirtyFlags & 0x42L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.itemClick
                        itemItemClick = itemViewModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // The image and the root share one listener; null removes it from both.
            this.imageView11.setOnClickListener(itemItemClick);
            this.mboundView0.setOnClickListener(itemItemClick);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            com.drasaren.rqz.Base.Converters.loadImage(this.imageView11, itemItemUrl);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView11, itemItemBackground);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable; with no item the color is
            // 0, giving a transparent background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(itemItemLabelColor));
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // A null label clears textView19.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, itemItemLabel);
        }
    }

    @NonNull
    public static Cell0ErweimaBekegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell0ErweimaBekegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Cell0ErweimaBekegaiBinding) DataBindingUtil.<Cell0ErweimaBekegaiBinding>inflate(inflater, R.layout.cell_0_erweima_bekegai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Cell0ErweimaBekegaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell0ErweimaBekegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_0_erweima_bekegai, null, false), bindingComponent);
    }

    @NonNull
    public static Cell0ErweimaBekegaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell0ErweimaBekegaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag; the exception message includes
        // the tag found.
        if (!"layout/cell_0_erweima_bekegai_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell0ErweimaBekegaiBinding(bindingComponent, view);
    }
}
