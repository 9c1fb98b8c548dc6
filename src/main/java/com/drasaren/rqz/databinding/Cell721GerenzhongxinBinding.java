/*
 * Binds a cell made of a root LinearLayout, a RoundedImageView and a TextView to a
 * BiaoDanItemViewModel. The image's background comes from the nested item model's getBackground(),
 * and the root's click listener comes from the view model's itemClick. Two observables feed
 * onFieldChange: the view model as local field 1 and its item as local field 0, and each sets its
 * own dirty bit. executeBindings chooses which views to touch by testing the collected bits
 * against mask 15 for the background and mask 10 for the click listener. The item registration is
 * redone on every background pass, so replacing item on the view model moves the change listener
 * to the new object.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.RoundedImageView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell721GerenzhongxinBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RoundedImageView imageButtonTouxiang;
    private final LinearLayout mboundView0;
    private BiaoDanItemViewModel mItemViewModel;
    private long mDirtyFlags;
    public final TextView textView31;

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        // textView31 has no binding expression, so mapBindings locates it by id and puts it in
        // slot 2 of the bindings array.
        sparseIntArray2.put(R.id.textView31, 2);
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray2;
    }

    public Cell721GerenzhongxinBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: 0 for the item model and 1 for the view model.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageButtonTouxiang = (RoundedImageView) bindings[1];
        // Binding tags on bound views are cleared once mapBindings has read them; textView31 is
        // located by id and is not touched here.
        this.imageButtonTouxiang.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // textView31 is only exposed to callers; executeBindings never writes to it.
        this.textView31 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 belongs to both mask 15 and mask 10, so the pass after construction sets both
            // the background and the click listener.
            this.mDirtyFlags = 8;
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
        // Registers the view model as local field 1; its nested item is registered separately as
        // field 0 inside executeBindings.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // Bit 2 is in both masks, so swapping the view model refreshes the background and the
            // click listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    /**
     * localFieldId shows which registration fired: 0 for the item and 1 for the view model. A true
     * result makes the library schedule a rebind.
     */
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
     * Only item fields 0 and 16 matter. Field 16 sets bit 4, which only mask 15 contains, so it
     * refreshes the background alone. Field 0 sets bit 1, which is also only in mask 15. Other ids
     * return false and cause no rebind.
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
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field 0 of the view model sets bit 2, which refreshes both the background and the click
     * listener.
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
        BiaoDanItemViewModel itemViewModel;
        Drawable backgroundItemItemVi;
        BiaoDanItemModel itemItemViewModel;
        View.OnClickListener itemClickItemViewMod;
        // Flags are taken and reset under the lock, so changes reported during this pass set new
        // bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = null;
        BiaoDanItemViewModel itemViewModel2 = this.mItemViewModel;
        // Mask 15 is bits 1, 2, 4 and 8. Example: item field 16 fires and the flags become 4; 15 &
        // 4 = 4, so the background is read again, while 10 & 4 = 0 leaves the listener untouched.
        if ((15 & dirtyFlags) != 0) {
            if (itemViewModel2 != null) {
                itemItemViewModel = itemViewModel2.item;
            } else {
                itemItemViewModel = null;
            }
            // Registering slot 0 again here unhooks the previous item and follows the current one.
            // With a null view model or item nothing is registered, and the background becomes
            // null.
            updateRegistration(0, itemItemViewModel);
            if (itemItemViewModel != null) {
                backgroundItemItemVi = itemItemViewModel.getBackground();
            } else {
                backgroundItemItemVi = null;
            }
            drawable = backgroundItemItemVi;
        }
        if ((10 & dirtyFlags) != 0) {
            itemViewModel = itemViewModel2;
        } else {
            itemViewModel = null;
        }
        if (itemViewModel != null) {
            itemClickItemViewMod = itemViewModel.itemClick;
        } else {
            itemClickItemViewMod = null;
        }
        if ((15 & dirtyFlags) != 0) {
            // The drawable is applied even when it is null, which clears any earlier background on
            // the image.
            ViewBindingAdapter.setBackground(this.imageButtonTouxiang, drawable);
        }
        if ((10 & dirtyFlags) != 0) {
            // A null listener, from a missing view model or a null itemClick, removes any earlier
            // click handler from the root.
            this.mboundView0.setOnClickListener(itemClickItemViewMod);
        }
    }

    public static Cell721GerenzhongxinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell721GerenzhongxinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell721GerenzhongxinBinding) DataBindingUtil.inflate(inflater, R.layout.cell_7_2_1_gerenzhongxin, root, attachToRoot, bindingComponent);
    }

    public static Cell721GerenzhongxinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell721GerenzhongxinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.cell_7_2_1_gerenzhongxin, null, false), bindingComponent);
    }

    public static Cell721GerenzhongxinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell721GerenzhongxinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag is accepted; anything else throws with the
        // tag it found.
        if ("layout/cell_7_2_1_gerenzhongxin_0".equals(view.getTag())) {
            return new Cell721GerenzhongxinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
