/*
 * Binds one form-cell layout to a BiaoDanItemViewModel: the first sub item's label goes to
 * textView127, and the second sub item's label and visibility go to textView57. The view model
 * itself is passed on to an included cell_0_2_lu_yin binding. onFieldChange turns each observed
 * property change into a bit in mDirtyFlags. executeBindings later takes those bits, reapplies
 * only the view properties whose masks they hit, and then flushes the included binding.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell0BeizhuLunyinXinqingBukegaiBinding extends ViewDataBinding {
    /**
     * Describes the single included layout, cell_0_2_lu_yin, which sits inside binding slot 0 (the
     * root FrameLayout) and is stored in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is captured by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The only variable this binding accepts; while it is null, every read in executeBindings
     * falls back to null or 0.
     */
    private BiaoDanItemViewModel mItemViewModel;
    // holder for include
    private final Cell02LuYinBinding mboundView01;
    // end holder for include
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView textView127;
    @NonNull
    public final TextView textView57;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Sized 4 to match the four binding slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"cell_0_2_lu_yin"}, new int[]{3}, new int[]{R.layout.cell_0_2_lu_yin});
        sViewsWithIds = null;
    }

    /**
     * Passes 3 to the superclass as the number of observable slots: subItem1 (0), subItem2 (1) and
     * the view model (2); mapBindings fills root 0, textView127 1, textView57 2 and the include 3.
     */
    public Cell0BeizhuLunyinXinqingBukegaiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView01 = (Cell02LuYinBinding) bindings[3];
        this.textView127 = (TextView) bindings[1];
        this.textView127.setTag("9-2-8-1");
        this.textView57 = (TextView) bindings[2];
        this.textView57.setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 start value with 0x40, so the first pass refreshes every view.
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings, so every view rebinds; the include is
     * invalidated as well so its views refresh in the same pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Also counts the include's pending work, so callers that check before flushing do not miss
     * changes inside it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 28, the same id setItemViewModel announces, is accepted; any other id
     * returns false and changes nothing.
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
     * updateRegistration moves the change listener from the old view model to the new one in slot
     * 2. Because 0x4 is in every mask, a new view model re-reads both sub items and re-registers
     * their slots.
     */
    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        updateRegistration(2, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    /**
     * Routes a change by the slot it was registered under; returning true asks ViewDataBinding for
     * a rebind, false drops the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 2:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1 and field id 30 sets 0x8; both fall only in mask 0x4d, so only
     * textView127's text is redone.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 30:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 0 sets 0x2, which both subItem2 masks include; 30 sets 0x10 (only 0x56, the text) and
     * 46 sets 0x20 (only 0x66, the visibility).
     */
    private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 30:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 46:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // written sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubItem1Label = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemSubItem1 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemSubItem2 = null;
        int itemSubItem2Visibility = 0;
        java.lang.String itemSubItem2Label = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // Worked case: only subItem2 field 46 changed, so the bits are 0x20. 0x4d misses, so
        // subItem1 is not touched; 0x76 hits, so subItem2 is re-read. 0x56 misses and 0x66 hits,
        // so only visibility is read and applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x4dL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subItem1
                        itemSubItem1 = itemViewModel.getSubItem1();
                    }
                // Points slot 0 at whichever sub item is current, dropping the listener on a
                // replaced one; null just unregisters.
                updateRegistration(0, itemSubItem1);


                if (itemSubItem1 != null) {
                    // read itemViewModel.subItem1.label
                    itemSubItem1Label = itemSubItem1.getLabel();
                }
            }
            if ((dirtyFlags & 0x76L) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.subItem2
                    itemSubItem2 = itemViewModel.getSubItem2();
                }
                updateRegistration(1, itemSubItem2);


                if ((dirtyFlags & 0x56L) != 0) {

                    if (itemSubItem2 != null) {
                        // read itemViewModel.subItem2.label
                        itemSubItem2Label = itemSubItem2.getLabel();
                    }
                }
                // Visibility stays 0, View.VISIBLE, when subItem2 or the view model is null, so
                // textView57 shows with no text.
                if ((dirtyFlags & 0x66L) != 0) {

                    if (itemSubItem2 != null) {
                        // read itemViewModel.subItem2.visibility
                        itemSubItem2Visibility = itemSubItem2.getVisibility();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {

            // The include gets the view model only when it was set, changed or fully invalidated
            // (mask 0x44); sub item changes do not reach it.
            this.mboundView01.setItemViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // A null label clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView127, itemSubItem1Label);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, itemSubItem2Label);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.textView57.setVisibility(itemSubItem2Visibility);
        }
        // Runs every pass, even when no mask hit, so the include's own pending changes land
        // together with this layout's.
        mboundView01.executePendingBindings();
    }

    @NonNull
    public static Cell0BeizhuLunyinXinqingBukegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell0BeizhuLunyinXinqingBukegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Cell0BeizhuLunyinXinqingBukegaiBinding) DataBindingUtil.<Cell0BeizhuLunyinXinqingBukegaiBinding>inflate(inflater, R.layout.cell_0_beizhu_lunyin_xinqing_bukegai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Cell0BeizhuLunyinXinqingBukegaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind and its tag check.
     */
    @NonNull
    public static Cell0BeizhuLunyinXinqingBukegaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_0_beizhu_lunyin_xinqing_bukegai, null, false), bindingComponent);
    }

    @NonNull
    public static Cell0BeizhuLunyinXinqingBukegaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag, so a view from another layout is
     * not bound; the message shows the tag found.
     */
    @NonNull
    public static Cell0BeizhuLunyinXinqingBukegaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/cell_0_beizhu_lunyin_xinqing_bukegai_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell0BeizhuLunyinXinqingBukegaiBinding(bindingComponent, view);
    }
}
