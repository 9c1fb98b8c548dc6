/*
 * Binds a labelled radio-group row to a BiaoDanItemViewModel and its BiaoDanItemModel item. The
 * label text goes to textView19, the item is passed with the RadioGroup to
 * Converters.h额WHITEsetBindRadioGroup, and the view model's itemClick is put on the inner layout.
 * The item is observed in slot 0 and the view model in slot 1, and their callbacks set dirty bits.
 * executeBindings snapshots and clears those bits, reads the item from the view model,
 * re-registers it and updates each view whose mask matches. The two radio buttons are reached by
 * id and never bound.
 */
package com.drasaren.rqz.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;

public class Cell7273GerenzhongxinGerenxinxiXingbieBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * man1 and woman1 carry ids rather than binding tags, so this table places them at indexes 4
     * and 5 of the mapped array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.drasaren.rqz.R.id.man1, 4);
        sViewsWithIds.put(com.drasaren.rqz.R.id.woman1, 5);
    }
    // views
    public final android.widget.RadioButton man1;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RadioGroup rg;
    public final android.widget.TextView textView19;
    public final android.widget.RadioButton woman1;
    // variables
    private BiaoDanItemViewModel mItemViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public Cell7273GerenzhongxinGerenxinxiXingbieBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // 6 slots: 0 is the root, 1 the inner layout, 2 the label, 3 the radio group, and 4 and 5
        // the radio buttons found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The radio buttons keep the tags they have in the layout, since they were found by id and
        // not by binding tag.
        this.man1 = (android.widget.RadioButton) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rg = (android.widget.RadioGroup) bindings[3];
        this.rg.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[2];
        // Unlike the other mapped views, the label's tag is set to the constant "3-3-1-1" instead
        // of being cleared.
        this.textView19.setTag("3-3-1-1");
        this.woman1 = (android.widget.RadioButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0xf, 0xa and 0xb), so the first pass sets the label, the
                // radio group and the listener.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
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
                return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0 (the whole item, 0x1) and field 30 (the label, 0x4) are tracked; changes to
     * other item fields return false and cause no rebind. The radio group is therefore refreshed
     * only when the item itself, the view model or everything is invalidated.
     */
    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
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
        // field data extraction
        BiaoDanItemViewModel itemViewModel = mItemViewModel;
        android.view.View.OnClickListener itemViewModelItemClickAndroidViewViewOnClickListener = null;
        com.drasaren.rqz.Base.BiaoDanItemModel itemViewModelItem = null;
        java.lang.String itemViewModelItemLabel = null;

        // 0xf holds all four bits, so the item and label are read on any change, even one that
        // concerns only the click listener.
        if ((dirtyFlags & 0xfL) != 0) {
            if (itemViewModel != null) {
                // read itemViewModel.item
                itemViewModelItem = itemViewModel.item;
            }
            // Points slot 0 at the current item, or at null when the view model or its item is
            // null.
            updateRegistration(0, itemViewModelItem);


            if (itemViewModelItem != null) {
                // read itemViewModel.item.label
                itemViewModelItemLabel = itemViewModelItem.getLabel();
            }
            // 0xa is the view model bit 0x2 plus the invalidate bit 0x8, so a label or item change
            // alone leaves the listener as it is.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemClick
                        itemViewModelItemClickAndroidViewViewOnClickListener = itemViewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(itemViewModelItemClickAndroidViewViewOnClickListener);
        }
        // 0xb is 0x8|0x2|0x1: a new item, a new view model or a full invalidate passes the item,
        // which may be null, to the converter. A label-only change (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

            com.drasaren.rqz.Base.Converters.h额WHITEsetBindRadioGroup(this.rg, itemViewModelItem);
        }
        // Any change rewrites the label. Example: a label-only change gives 0x4, and 0x4 & 0xf is
        // non-zero while 0x4 & 0xa and 0x4 & 0xb are 0, so only this block runs.
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, itemViewModelItemLabel);
        }
    }

    public static Cell7273GerenzhongxinGerenxinxiXingbieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Cell7273GerenzhongxinGerenxinxiXingbieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (Cell7273GerenzhongxinGerenxinxiXingbieBinding)android.databinding.DataBindingUtil.inflate(inflater, com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_xingbie, root, attachToRoot, bindingComponent);
    }

    public static Cell7273GerenzhongxinGerenxinxiXingbieBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Cell7273GerenzhongxinGerenxinxiXingbieBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_xingbie, null, false), bindingComponent);
    }

    public static Cell7273GerenzhongxinGerenxinxiXingbieBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root without this layout's tag throws here before any mapping.
     */
    public static Cell7273GerenzhongxinGerenxinxiXingbieBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/cell_7_2_7_3_gerenzhongxin_gerenxinxi_xingbie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell7273GerenzhongxinGerenxinxiXingbieBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: itemViewModel.item
        0x2L: itemViewModel
        0x4L: itemViewModel.item.label
        0x8L: invalidate all
    flag mapping end*/
}
