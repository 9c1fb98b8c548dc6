/*
 * Binds one list cell to a BiaoDanItemViewModel: an icon text view shows subItem1's icon, and two
 * text views show the labels of subItem2 and subItem3. Each change source sets one bit in
 * mDirtyFlags: a new view model arrives through setItemViewModel, and an observed view model or
 * sub item reports through onFieldChange. requestRebind then schedules executeBindings, which
 * takes and clears the bits and refreshes only the views whose mask they hit. Observation slots 0
 * to 2 follow the three sub items and slot 3 follows the view model, and executeBindings re-points
 * slots 0 to 2 each time it reads a sub item.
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
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell124FabushiyouchenggongTishiBinding extends ViewDataBinding {
        /**
         * Both tables are null because this layout has no included layouts and no views looked up
         * by id.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = null;
        // views
        public final TextView textView104;
    public final TextView textView105;
    public final IconTextView textView95;
    private final LinearLayout rootLayout;
        // variables
        private BiaoDanItemViewModel mItemViewModel;

                /**
                 * Used by bind. mapBindings fills a four-element array (the root plus three
                 * views), and the private constructor unpacks it by index.
                 */
                public Cell124FabushiyouchenggongTishiBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Cell124FabushiyouchenggongTishiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 4 is the number of observation slots, matching localFieldId 0 to 3 in
            // onFieldChange.
            super(bindingComponent, root, 4
        );
                    this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView104 = (android.widget.TextView) bindings[2];
        // This view keeps a fixed string as its tag instead of being cleared to null like the
        // root.
        this.textView104.setTag("12-4-1-2");
        this.textView105 = (android.widget.TextView) bindings[3];
        this.textView105.setTag("12-4-1-3");
        this.textView95 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.textView95.setTag("12-4-1-1");
        setRootTag(root);
        // Sets only the 0x80 bit, which every mask in executeBindings includes, so the first pass
        // fills all three views.
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
                synchronized(this) {
                        // Assigns rather than ORs, because 0x80 alone already lies in masks 0x99,
                        // 0xaa and 0xcc, so other pending bits would add nothing.
                        mDirtyFlags = 0x80L;
                }
                requestRebind();
    }

        @Override
        public boolean hasPendingBindings() {
                synchronized(this) {
                        // Stays true while any dirty bit is still waiting for executeBindings.
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
    }

        /**
         * Only variable id 28 is accepted. Any other id returns false and leaves the binding
         * untouched, so the caller can tell the value was not applied.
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
                // Moves slot 3's observer from the previous view model to this one, or drops it
                // for null, so later changes arrive as localFieldId 3.
                updateRegistration(3, itemViewModel);
                this.mItemViewModel = itemViewModel;
                synchronized(this) {
                        // Bit 0x8 lies in all three masks, so a new view model refreshes all three
                        // text views.
                        mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(28);
                super.requestRebind();
    }

        public BiaoDanItemViewModel getItemViewModel() {
                return mItemViewModel;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Dispatches by observation slot, and returning true tells the base class a rebind
                // is needed. A slot not listed, or a field id a handler does not know, returns
                // false and marks nothing.
                switch (localFieldId) {
                                    case 0 :
                        return onChangeSubItem1((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
                    case 1 :
                        return onChangeSubItem3((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
                    case 2 :
                        return onChangeSubItem2((com.drasaren.rqz.Base.BiaoDanItemModel) object, fieldId);
                    case 3 :
                        return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
    }
            return false;
    }

                    private boolean onChangeSubItem1(com.drasaren.rqz.Base.BiaoDanItemModel subItem1, int fieldId) {
                    switch (fieldId) {
                // Field id 0 means the whole sub item changed, while field 22 sets the narrower
                // icon bit. Both bits fall only in mask 0x99, so only textView95 is redone.
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                case 22: {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
                private boolean onChangeSubItem3(com.drasaren.rqz.Base.BiaoDanItemModel subItem3, int fieldId) {
                    switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                // Field 30 on subItem3 maps to 0x20, which is inside mask 0xaa only, so only
                // textView105 is refreshed.
                case 30: {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
                private boolean onChangeSubItem2(com.drasaren.rqz.Base.BiaoDanItemModel subItem2, int fieldId) {
                    switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                // The same field id 30 maps here to 0x40, which is in mask 0xcc only. For example,
                // a subItem2 label change gives 0x40 & 0x99 = 0 and 0x40 & 0xaa = 0, so
                // textView104 alone is rebound.
                case 30: {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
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
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                // Copies and clears under the lock. A change arriving while views are being set
                // raises fresh bits and schedules another pass instead of being lost.
                synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                java.lang.String subItem1Icon = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem3 = null;
        java.lang.String subItem3Label = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem2 = null;
        java.lang.String subItem2Label = null;
        com.drasaren.rqz.Base.BiaoDanItemModel subItem1 = null;
        com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel = mItemViewModel;

        // 0xff covers all eight flags, so any pending bit enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0x99 = 0x80 | 0x10 | 0x08 | 0x01, which covers full invalidation, subItem1's
                // icon, the view model, and subItem1 itself.
                if ((dirtyFlags & 0x99L) != 0) {
                        if (itemViewModel != null) {
                                // read itemViewModel.subItem1
                                subItem1 = itemViewModel.getSubItem1();
                        }
                        // Re-points slot 0 to the current sub item and drops the old one. With a
                        // null view model it passes null and stops observing, and the icon stays
                        // null, so the view's text is set to null.
                        updateRegistration(0, subItem1);


                        if (subItem1 != null) {
                                // read subItem1.icon
                                subItem1Icon = subItem1.getIcon();
                        }
                }
                // 0xaa groups the same way for subItem3: full invalidation 0x80, its label 0x20,
                // the view model 0x08 and subItem3 0x02.
                if ((dirtyFlags & 0xaaL) != 0) {
                        if (itemViewModel != null) {
                                // read itemViewModel.subItem3
                                subItem3 = itemViewModel.getSubItem3();
                        }
                        updateRegistration(1, subItem3);


                        if (subItem3 != null) {
                                // read subItem3.label
                                subItem3Label = subItem3.getLabel();
                        }
                }
                // 0xcc does the same for subItem2 with bits 0x80, 0x40, 0x08 and 0x04.
                if ((dirtyFlags & 0xccL) != 0) {
                        if (itemViewModel != null) {
                                // read itemViewModel.subItem2
                                subItem2 = itemViewModel.getSubItem2();
                        }
                        updateRegistration(2, subItem2);


                        if (subItem2 != null) {
                                // read subItem2.label
                                subItem2Label = subItem2.getLabel();
                        }
                }
        }
        // Each view is written only when its own mask was hit, using the values read above, so an
        // untouched view keeps its current text.
        if ((dirtyFlags & 0xccL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView104, subItem2Label);
        }
        if ((dirtyFlags & 0xaaL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView105, subItem3Label);
        }
        if ((dirtyFlags & 0x99L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, subItem1Icon);
        }
    }

        /**
         * Inflates through DataBindingUtil under the given parent, using the default binding
         * component.
         */
        public static Cell124FabushiyouchenggongTishiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        public static Cell124FabushiyouchenggongTishiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
                return DataBindingUtil.<Cell124FabushiyouchenggongTishiBinding>inflate(inflater, R.layout.cell_12_4__fabushiyouchenggong_tishi, root, attachToRoot, bindingComponent);
    }
        public static Cell124FabushiyouchenggongTishiBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        public static Cell124FabushiyouchenggongTishiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
                // Inflates with no parent and binds the result, so the root tag check in bind
                // applies.
                return bind(inflater.inflate(R.layout.cell_12_4__fabushiyouchenggong_tishi, null, false), bindingComponent);
    }
        public static Cell124FabushiyouchenggongTishiBinding bind(View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }
        public static Cell124FabushiyouchenggongTishiBinding bind(View view, DataBindingComponent bindingComponent) {
                // The root must carry this layout's tag. A view from any other layout fails at
                // once with a RuntimeException that names the tag it had.
                if (!"layout/cell_12_4__fabushiyouchenggong_tishi_0".equals(view.getTag())) {
                        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                }
                return new Cell124FabushiyouchenggongTishiBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
                flag 0 (0x1L): itemViewModel.subItem1
                flag 1 (0x2L): itemViewModel.subItem3
                flag 2 (0x4L): itemViewModel.subItem2
                flag 3 (0x8L): itemViewModel
                flag 4 (0x10L): subItem1.icon
                flag 5 (0x20L): subItem3.label
                flag 6 (0x40L): subItem2.label
                flag 7 (0x80L): null
        flag mapping end*/
}
