/*
 * Binds a button-row cell to a BiaoDanItemViewModel. Both bound buttons take the view model's item
 * placeholder, one as text and the other through Converters.bindAnimation, and they receive the
 * itemClick1 and itemClick2 listeners. choubanshiSave and button60 are looked up by id only and
 * get no bindings here. Slot 0 observes the item and slot 1 the view model; their changes set bits
 * in mDirtyFlags, and executeBindings clears those bits and reapplies text and listeners as the
 * masks select.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell125FabushoulishiyouButtonBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            // These views are found by id rather than by binding tag, and the numbers are their
            // indices in the array that mapBindings fills.
            sViewsWithIds.put(R.id.choubanshi_save, 3);
        sViewsWithIds.put(R.id.button60, 4);
    }
        // views
        public final android.widget.Button button26;
    public final android.widget.Button button60;
    public final LinearLayout choubanshiSave;
    private final LinearLayout rootLayout;
    private final android.widget.Button mboundView2;
        // variables
        private BiaoDanItemViewModel mItemViewModel;

                public Cell125FabushoulishiyouButtonBinding(DataBindingComponent bindingComponent, View root) {
            // Five slots: the root, the two bound buttons, and the two id-only views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Cell125FabushoulishiyouButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Two observation slots: 0 for the item and 1 for the view model.
            super(bindingComponent, root, 2
        );
                    this.button26 = (android.widget.Button) bindings[1];
        this.button26.setTag(null);
        this.button60 = (android.widget.Button) bindings[4];
        // Id-only views keep their tags, while the bound views and the root are cleared.
        this.choubanshiSave = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, which falls inside both masks 0xf and 0xa, so the first pass sets
        // text, animation and listeners.
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
                synchronized(this) {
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
         * Only id 28 is stored; any other id returns false.
         */
        public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        switch(variableId) {
                                case 28 :
                    setItemViewModel((com.drasaren.rqz.Base.BiaoDanItemViewModel) variable);
                    variableSet = true;
                    break;
                        default:
                    variableSet = false;
            }
            return variableSet;
    }

        public void setItemViewModel(BiaoDanItemViewModel itemViewModel) {
                // Moves slot 1's observer to the new view model. Bit 0x2 lies in both 0xf and 0xa,
                // so listeners and placeholder are both reread.
                updateRegistration(1, itemViewModel);
                this.mItemViewModel = itemViewModel;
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
                // Returns true only for the slot and field pairs handled below; anything else
                // marks nothing.
                switch (localFieldId) {
                                    case 0 :
                        return onChangeItem((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
                    case 1 :
                        return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
    }
            return false;
    }

                    private boolean onChangeItem(com.drasaren.rqz.Base.BiaoDanItemModel item, int fieldId) {
                    switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Field 33 on the item maps to 0x4, which is inside 0xf but not 0xa. For example,
                // a placeholder change gives 0x4 & 0xa = 0, so listeners are left alone and only
                // text and animation are reapplied.
                case 33: {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
                private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel, int fieldId) {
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
                synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                java.lang.String itemPlaceholder = null;
        android.view.View.OnClickListener itemViewModelItemClick1 = null;
        com.drasaren.rqz.Base.BiaoDanItemModel item = null;
        android.view.View.OnClickListener itemViewModelItemClick2 = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xa = 0x8 | 0x2, so listeners are reread only on full invalidation or on a new
                // or changed view model.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (itemViewModel != null) {
                                // read itemViewModel.itemClick1
                                itemViewModelItemClick1 = itemViewModel.itemClick1;
                                // read itemViewModel.itemClick2
                                itemViewModelItemClick2 = itemViewModel.itemClick2;
                        }
                }
                // The item is read on every pass, since 0xf covers every flag, and slot 0 is
                // re-pointed to it. A null view model leaves the item and placeholder null and
                // stops observing.
                if (itemViewModel != null) {
                        // read itemViewModel.item
                        item = itemViewModel.item;
                }
                updateRegistration(0, item);


                if (item != null) {
                        // read item.placeholder
                        itemPlaceholder = item.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.button26, itemPlaceholder);
                // The second button takes the same placeholder string through the project's
                // animation adapter.
                com.drasaren.rqz.Base.Converters.bindAnimation(this.mboundView2, itemPlaceholder);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null view model both listeners are null, which removes any click handler
                // set earlier.
                this.button26.setOnClickListener(itemViewModelItemClick1);
                this.mboundView2.setOnClickListener(itemViewModelItemClick2);
        }
    }

        public static Cell125FabushoulishiyouButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        public static Cell125FabushoulishiyouButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
                return DataBindingUtil.<Cell125FabushoulishiyouButtonBinding>inflate(inflater, R.layout.cell_12_5_fabushoulishiyou_button, root, attachToRoot, bindingComponent);
    }
        public static Cell125FabushoulishiyouButtonBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        public static Cell125FabushoulishiyouButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
                // Inflates without a parent and goes through bind, so the tag check runs.
                return bind(inflater.inflate(R.layout.cell_12_5_fabushoulishiyou_button, null, false), bindingComponent);
    }
        public static Cell125FabushoulishiyouButtonBinding bind(View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }
        public static Cell125FabushoulishiyouButtonBinding bind(View view, DataBindingComponent bindingComponent) {
                // A root lacking this layout's tag is rejected with a RuntimeException that shows
                // the tag found.
                if (!"layout/cell_12_5_fabushoulishiyou_button_0".equals(view.getTag())) {
                        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                }
                return new Cell125FabushoulishiyouButtonBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
                flag 0 (0x1L): itemViewModel.item
                flag 1 (0x2L): itemViewModel
                flag 2 (0x4L): item.placeholder
                flag 3 (0x8L): null
        flag mapping end*/
}
