/*
 * Binds a row whose one bound view is a WGTextView to a BiaoDanItemViewModel and wires the view
 * model's itemClick as the text's click listener. A new view model or a whole-object change on it
 * sets bit 0x1, and the constructor's full invalidation sets 0x2. Either bit makes executeBindings
 * read itemClick again and reapply it.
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
import android.widget.LinearLayout;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.views.WGTextView;

public class Cell151FabucoufenziYaoqingItemAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final WGTextView itemText;
    // variables
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;

    /**
     * Bit 0x1 marks a view model change and 0x2 a full rebind; the constructor replaces the
     * initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public Cell151FabucoufenziYaoqingItemAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        
        // One observer slot, slot 0, holds the view model, while mapBindings still collects two
        // views: the root at 0 and the text at 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemText = (WGTextView) bindings[1];
        // After mapping, the text view gets this fixed string tag in place of the marker tag it
        // was found by.
        this.itemText.setTag("15-0-0-1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        
            // 28 is the id accepted for itemViewModel; other ids return false and change nothing.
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
        // Moves slot 0 to the new model, so the old one can no longer mark this binding dirty.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewMode, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled, and it sets the same bit as setItemViewModel because
            // both need the listener read again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener javaLangObjectNullAndroidViewViewOnClickListenerNull = null;
        BiaoDanItemViewModel ItemViewModel = mItemViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null.
                if (ItemViewModel != null) {
                    // read ItemViewModel.itemClick
                    javaLangObjectNullAndroidViewViewOnClickListenerNull = ItemViewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both bits, so the first pass and every view model change reapply the
            // listener; passing null removes any earlier listener.
            this.itemText.setOnClickListener(javaLangObjectNullAndroidViewViewOnClickListenerNull);
        }
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching when attachToRoot is true.
        return DataBindingUtil.<Cell151FabucoufenziYaoqingItemAddBinding>inflate(inflater, com.drasaren.rqz.R.layout.cell_15_1_fabucoufenzi_yaoqing_item_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_15_1_fabucoufenzi_yaoqing_item_add, null, false), bindingComponent);
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingItemAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Cell151FabucoufenziYaoqingItemAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this marker tag, including one with a null tag, is rejected with
        // RuntimeException.
        if (!"layout/cell_15_1_fabucoufenzi_yaoqing_item_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell151FabucoufenziYaoqingItemAddBinding(bindingComponent, view);
    }
}
