/*
 * Wraps a cell layout whose text view and image view are reached only by id, with no data bound
 * into them. The binding still takes part in the dirty-flag cycle: invalidateAll sets bit 0x2,
 * onFieldChange maps slot 0 to bit 0x1, and executeBindings only clears the bits. As a result,
 * hasPendingBindings turns false after one pass. Callers use the public view fields once they have
 * an instance from inflate or bind.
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

public class Cell126FabufenxiangBottomErweimaBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            // Both views are mapped by id into array indices 1 and 2, while index 0 holds the
            // root.
            sViewsWithIds.put(R.id.textView65, 1);
        sViewsWithIds.put(R.id.imageView12, 2);
    }
        // views
        public final android.widget.ImageView imageView12;
    private final LinearLayout rootLayout;
    public final android.widget.TextView textView65;

                public Cell126FabufenxiangBottomErweimaBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Cell126FabufenxiangBottomErweimaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One observation slot, which onFieldChange routes to the view-model handler.
            super(bindingComponent, root, 1
        );
                    this.imageView12 = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Id-only views keep the tag the layout gave them; only the root's tag is cleared.
        this.textView65 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets 0x2 so that one rebind runs, which writes nothing but clears the flag.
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

        /**
         * Id 28 reports success without storing anything, and other ids return false.
         */
        public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        switch(variableId) {
                                case 28 :
                    variableSet = true;
                    break;
                        default:
                    variableSet = false;
            }
            return variableSet;
    }

        // the layout binds nothing from the view model, so it is not kept
        public void setItemViewModel(BiaoDanItemViewModel itemViewModel) {
    }

        /**
         * Always null, because setItemViewModel keeps nothing.
         */
        public BiaoDanItemViewModel getItemViewModel() {
                return null;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Only slot 0 with field id 0 marks anything (bit 0x1); every other case returns
                // false.
                switch (localFieldId) {
                                    case 0 :
                        return onChangeItemViewMode((com.drasaren.rqz.Base.BiaoDanItemViewModel) object, fieldId);
    }
            return false;
    }

                    private boolean onChangeItemViewMode(com.drasaren.rqz.Base.BiaoDanItemViewModel itemViewModel, int fieldId) {
                    switch (fieldId) {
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
                // Takes and clears the bits under the lock. Nothing else follows, because no view
                // here has a bound expression.
                synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
    }

        public static Cell126FabufenxiangBottomErweimaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        public static Cell126FabufenxiangBottomErweimaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
                return DataBindingUtil.<Cell126FabufenxiangBottomErweimaBinding>inflate(inflater, R.layout.cell_12_6_fabufenxiang_bottom_erweima, root, attachToRoot, bindingComponent);
    }
        public static Cell126FabufenxiangBottomErweimaBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        public static Cell126FabufenxiangBottomErweimaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
                // Inflates with no parent, and then bind checks the root tag.
                return bind(inflater.inflate(R.layout.cell_12_6_fabufenxiang_bottom_erweima, null, false), bindingComponent);
    }
        public static Cell126FabufenxiangBottomErweimaBinding bind(View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }
        public static Cell126FabufenxiangBottomErweimaBinding bind(View view, DataBindingComponent bindingComponent) {
                // A root without this layout's tag throws a RuntimeException naming the tag found.
                if (!"layout/cell_12_6_fabufenxiang_bottom_erweima_0".equals(view.getTag())) {
                        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                }
                return new Cell126FabufenxiangBottomErweimaBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
                flag 0 (0x1L): itemViewModel
                flag 1 (0x2L): null
        flag mapping end*/
}
