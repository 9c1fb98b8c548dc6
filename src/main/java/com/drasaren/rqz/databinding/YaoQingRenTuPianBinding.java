/*
 * Keeps one album picture cell in step with a BiaoDanItemViewModel. setItemViewModel stores the
 * view model, watches it in slot 1, sets a flag and asks for a rebind. onFieldChange turns changes
 * on the watched item (slot 0) or view model (slot 1) into further flags. executeBindings takes
 * and clears the flags, reads itemClick and item, moves the slot 0 watch onto the current item,
 * then sets the root's click listener and the image's background as the flags call for. The static
 * inflate and bind methods build a binding only on a root tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

/**
 * One picture of an event's album: the item's background drawable on the image, and a tap on the
 * cell goes to itemClick. The bits are 0x1 item replaced, 0x2 view model, 0x4 item field 16
 * (background) and 0x8 invalidateAll.
 */
public class YaoQingRenTuPianBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    // variables
    private BiaoDanItemViewModel mItemViewModel;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8;
     * hasPendingBindings reports any nonzero value as a pass still to run.
     */
    private long mDirtyFlags = -1;

    public YaoQingRenTuPianBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 watches the item, 1 the view model.
        super(bindingComponent, root, 2);
        // Two views are mapped: index 0 is the root layout, index 1 the picture.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside both masks in executeBindings, so the listener and the picture are
            // rebound.
            mDirtyFlags = 0x8L;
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

    /**
     * 28 is the itemViewModel variable; any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The watch moves before the field is stored and 0x2 is set; 0x2 lies inside both 0xa and 0xf,
     * so the next pass reads the new view model's listener and item.
     */
    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Slot 1 routes property changes on the view model to onChangeItemViewModel.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewModel((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 stands for a change of the whole item and sets 0x1; id 16 is the background alone
     * and sets 0x4. Any other id returns false and asks for no pass.
     */
    private boolean onChangeItem(BiaoDanItemModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-object change on the view model counts as setting it again (0x2), so itemClick and
     * item are both read again.
     */
    private boolean onChangeItemViewModel(BiaoDanItemViewModel ItemViewModel, int fieldId) {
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
        // Flags are taken and cleared under the lock, so a change that arrives during the pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener itemViewModelItemClick = null;
        Drawable itemBackground = null;
        BiaoDanItemModel item = null;
        BiaoDanItemViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // The listener is read only for a new view model or a full pass (0xa).
            if ((dirtyFlags & 0xaL) != 0 && itemViewModel != null) {
                // read itemViewModel.itemClick
                itemViewModelItemClick = itemViewModel.itemClick;
            }
            if (itemViewModel != null) {
                // read itemViewModel.item
                item = itemViewModel.item;
            }
            // Moves the slot 0 watch from the previous item to this one; with no view model or no
            // item the slot is left empty.
            updateRegistration(0, item);

            // Without an item the background stays null and the picture's background is cleared.
            if (item != null) {
                // read item.background
                itemBackground = item.getBackground();
            }
        }
        // Example: only the background changed, so the flags are 0x4; 0x4 & 0xa is 0 and the
        // listener is left as it was, while 0x4 & 0xf is 4 and the background is set again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(itemViewModelItemClick);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the cell is added to root.
     */
    public static YaoQingRenTuPianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static YaoQingRenTuPianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<YaoQingRenTuPianBinding>inflate(inflater, R.layout.yao_qing_ren_tu_pian, root, attachToRoot, bindingComponent);
    }

    public static YaoQingRenTuPianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static YaoQingRenTuPianBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.yao_qing_ren_tu_pian, null, false), bindingComponent);
    }

    public static YaoQingRenTuPianBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static YaoQingRenTuPianBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from yao_qing_ren_tu_pian carries this tag; any other
        // view throws.
        if (!"layout/yao_qing_ren_tu_pian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YaoQingRenTuPianBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): itemViewModel.item
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.item.background
        flag 3 (0x8L): null
    flag mapping end*/
}
