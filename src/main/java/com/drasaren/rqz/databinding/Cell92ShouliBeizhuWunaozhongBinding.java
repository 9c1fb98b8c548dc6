/*
 * Binds the cell_9_2_shouli_beizhu_wunaozhong layout to a BiaoDanItemViewModel that supplies three
 * BiaoDanItemModel sub items and one click listener. Each sub item's icon string and getIconColor2
 * value go to one icon view (sub item 1 to textView54, 2 to mboundView6, 3 to mboundView4), while
 * the shared itemClick listener is set on three row containers. Setting the view model, or a
 * change notified by it or by an observed sub item, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads only the values whose bits are set, re-registers the sub
 * items it looked up, and writes only the matching views.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class Cell92ShouliBeizhuWunaozhongBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Per-bit meaning: 1, 2 and 4 are whole-object changes on sub items 1, 3 and 2; 8 is the view
     * model; 16/32, 64/128 and 256/512 are field ids 22/24 on sub items 1, 3 and 2; 1024 comes
     * from invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView3;
    private final IconTextView mboundView4;
    private final LinearLayout mboundView5;
    private final IconTextView mboundView6;
    public final TextView textView127;
    public final IconTextView textView54;

    static {
        sIncludes = null;
        // Only textView127 is found by view id, at slot 7; every other view is located through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView127, 7);
    }

    public Cell92ShouliBeizhuWunaozhongBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 for sub item 1, 1 for sub item 3, 2 for sub item 2 and 3 for
        // the view model, matching the onFieldChange cases.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        // 8 slots: the root at 0, six tagged views at 1 to 6 and textView127 at 7; textView54
        // comes from slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The three containers get distinct string tags, "1", "3" and "2", and receive the same
        // itemClick listener in executeBindings, so the tag is the only per-container difference
        // set here.
        this.mboundView1.setTag("1");
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag("3");
        this.mboundView4 = (IconTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag("2");
        this.mboundView6 = (IconTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView127 = (TextView) bindings[7];
        this.textView54 = (IconTextView) bindings[2];
        this.textView54.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 10, which every mask in executeBindings includes, so the first pass
            // reads and applies all values.
            this.mDirtyFlags = 1024;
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

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Observes the new model on slot 3; the sub item registrations are refreshed later in
        // executeBindings, once flag 8 causes the sub items to be looked up again.
        updateRegistration(3, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
            case 2:
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 3:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 marks both icon and color of sub item 1 stale, since flag 1 is in masks 1049 and
     * 1065; field 22 sets 16, which of those two only 1049 (icon text) contains, and field 24 sets
     * 32, which only 1065 (color) contains.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 24:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same scheme for sub item 3 on slot 1: flag 2 refreshes both views, 64 only the icon text
     * (mask 1098), 128 only the color (mask 1162).
     */
    private boolean onChangeSubItem3Item(BiaoDanItemModel SubItem3Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 24:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same scheme for sub item 2 on slot 2: flag 4 refreshes both views, 256 only the icon text
     * (mask 1292), 512 only the color (mask 1548).
     */
    private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 24:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flag 8 is in every mask, so a field-0 change on the view model re-reads all three sub items
     * and the click listener.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and clearing in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped by this one.
            this.mDirtyFlags = 0;
        }
        BiaoDanItemViewModel itemViewModel = this.mItemViewModel;
        // These defaults are what the views receive when the view model or a sub item is null:
        // icon text null and text color 0, which is fully transparent.
        View.OnClickListener itemClick = null;
        String subItem1Icon = null;
        String subItem2Icon = null;
        String subItem3Icon = null;
        int subItem1IconColor = 0;
        int subItem2IconColor = 0;
        int subItem3IconColor = 0;
        // Bits 0-3: observed sub items and view model, 4-9: icon and color fields, 10: full rebind
        if ((2047 & dirtyFlags) != 0) {
            if ((1081 & dirtyFlags) != 0) {
                // 1081 = 1024 + 32 + 16 + 8 + 1, every flag that affects sub item 1, whose object
                // is fetched from the current view model.
                BiaoDanItemModel subItem1 = itemViewModel != null ? itemViewModel.getSubItem1() : null;
                // Re-points slot 0 at the sub item just fetched, so a replaced sub item is
                // observed from now on and a null one is no longer observed.
                updateRegistration(0, subItem1);
                // Example: sub item 1 notifies field 24, so dirtyFlags is 32; 32 & 1065 is nonzero
                // and the color is read, but 32 & 1049 is zero, so its icon keeps its current
                // text.
                if ((1065 & dirtyFlags) != 0 && subItem1 != null) {
                    subItem1IconColor = subItem1.getIconColor2();
                }
                if ((1049 & dirtyFlags) != 0 && subItem1 != null) {
                    subItem1Icon = subItem1.getIcon();
                }
            }
            // 1226 = 1024 + 128 + 64 + 8 + 2, the flags for sub item 3, which is observed on slot
            // 1.
            if ((1226 & dirtyFlags) != 0) {
                BiaoDanItemModel subItem3 = itemViewModel != null ? itemViewModel.getSubItem3() : null;
                updateRegistration(1, subItem3);
                if ((1162 & dirtyFlags) != 0 && subItem3 != null) {
                    subItem3IconColor = subItem3.getIconColor2();
                }
                if ((1098 & dirtyFlags) != 0 && subItem3 != null) {
                    subItem3Icon = subItem3.getIcon();
                }
            }
            // 1032 is the view model flag plus the full-rebind flag; no sub item flag is in it, so
            // sub item changes leave the click listener alone.
            if ((1032 & dirtyFlags) != 0 && itemViewModel != null) {
                itemClick = itemViewModel.itemClick;
            }
            // 1804 = 1024 + 512 + 256 + 8 + 4, the flags for sub item 2, which is observed on slot
            // 2.
            if ((1804 & dirtyFlags) != 0) {
                BiaoDanItemModel subItem2 = itemViewModel != null ? itemViewModel.getSubItem2() : null;
                updateRegistration(2, subItem2);
                if ((1292 & dirtyFlags) != 0 && subItem2 != null) {
                    subItem2Icon = subItem2.getIcon();
                }
                if ((1548 & dirtyFlags) != 0 && subItem2 != null) {
                    subItem2IconColor = subItem2.getIconColor2();
                }
            }
        }
        // Each setter below runs under the same mask that guarded its read, so a view is written
        // only when its value was recomputed in this pass.
        if ((1032 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(itemClick);
            this.mboundView3.setOnClickListener(itemClick);
            this.mboundView5.setOnClickListener(itemClick);
        }
        if ((1098 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, subItem3Icon);
        }
        if ((1162 & dirtyFlags) != 0) {
            this.mboundView4.setTextColor(subItem3IconColor);
        }
        if ((1292 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, subItem2Icon);
        }
        if ((1548 & dirtyFlags) != 0) {
            this.mboundView6.setTextColor(subItem2IconColor);
        }
        // Sub item 1's icon goes to textView54, the one icon view exposed as a public field.
        if ((1049 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView54, subItem1Icon);
        }
        if ((dirtyFlags & 1065) != 0) {
            this.textView54.setTextColor(subItem1IconColor);
        }
    }

    public static Cell92ShouliBeizhuWunaozhongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
     * true.
     */
    public static Cell92ShouliBeizhuWunaozhongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell92ShouliBeizhuWunaozhongBinding) DataBindingUtil.inflate(inflater, R.layout.cell_9_2_shouli_beizhu_wunaozhong, root, attachToRoot, bindingComponent);
    }

    public static Cell92ShouliBeizhuWunaozhongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind, so the layout tag check still applies.
     */
    public static Cell92ShouliBeizhuWunaozhongBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_9_2_shouli_beizhu_wunaozhong, null, false), bindingComponent);
    }

    public static Cell92ShouliBeizhuWunaozhongBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag layout/cell_9_2_shouli_beizhu_wunaozhong_0; any other tag, or
     * none, gives a RuntimeException naming the tag found.
     */
    public static Cell92ShouliBeizhuWunaozhongBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cell_9_2_shouli_beizhu_wunaozhong_0".equals(view.getTag())) {
            return new Cell92ShouliBeizhuWunaozhongBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
