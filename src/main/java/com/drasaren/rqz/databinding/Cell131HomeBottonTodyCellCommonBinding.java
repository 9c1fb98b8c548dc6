/*
 * Binds one list cell's views to a BiaoDanItemViewModel and six BiaoDanItemModel sub-items it
 * exposes, redrawing only what changed. setItemViewModel and the observable callbacks routed
 * through onFieldChange OR bits into the shared mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose masks they
 * touch, and pushes them to the views. Each observed object holds a local slot from 0 to 6 through
 * updateRegistration, and that slot picks the onFieldChange case. The static inflate and bind
 * methods build an instance from the cell layout, and bind refuses a root whose tag does not match
 * it.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;

public class Cell131HomeBottonTodyCellCommonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps textView18's id to binding index 10 so mapBindings can find it by id; executeBindings
     * never writes to it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbChecked;
    public final ImageView imageView11;
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Bits 0–6 mean the object in slot 0–6 was replaced or fully changed, bits 7–18 mean one
     * property of a sub-item changed, and bit 19 (524288) means rebind everything; read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final FrameLayout mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView8;
    public final TextView textView11;
    public final EmojiTextView textView15;
    public final TextView textView18;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView18, 10);
    }

    public Cell131HomeBottonTodyCellCommonBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots, matching the onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7);
        // 11 is the size of the returned array, so binding indices run from 0 to 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbChecked = (CheckBox) bindings[2];
        this.cbChecked.setTag(null);
        this.imageView11 = (ImageView) bindings[4];
        this.imageView11.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        // These text views are given the fixed string tags shown rather than a null tag;
        // textView18 is left untouched.
        this.mboundView5.setTag("1-6-1-1");
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag("1-6-1-4-5");
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag("1-6-1-4-2");
        this.textView11 = (TextView) bindings[7];
        this.textView11.setTag("1-6-1-4");
        this.textView15 = (EmojiTextView) bindings[9];
        this.textView15.setTag("1-6-1-7");
        this.textView18 = (TextView) bindings[10];
        // invalidateAll runs after every view field is assigned, so the first executeBindings pass
        // fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which is harmless because bit 19 is part of every mask in
            // executeBindings and so covers any pending bits.
            this.mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 28 is the variable id that stands for itemViewModel; false tells the caller any other id
        // is not accepted here.
        switch (variableId) {
            case 28:
                setItemViewModel((BiaoDanItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemViewModel(BiaoDanItemViewModel itemViewModel) {
        // Slot 5 now observes the new model and stops observing the previous one; passing null
        // only drops the registration.
        updateRegistration(5, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            // Bit 32 is in every mask of executeBindings, so a new model refreshes all bound
            // views.
            this.mDirtyFlags |= 32;
        }
        // Tells anything observing this binding that variable 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1:
                return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
            case 2:
                return onChangeSubItem9Item((BiaoDanItemModel) object, fieldId);
            case 3:
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 4:
                return onChangeSubItem4Item((BiaoDanItemModel) object, fieldId);
            case 5:
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
            case 6:
                return onChangeSubItem8Item((BiaoDanItemModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 marks the whole object; the masks tie 16 to the background and 46 to the
     * visibility. Any other id returns false and causes no rebind.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel subItem1ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 16:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 46:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * For subItem3, 16 is background, 23 icon color, 30 label and 46 visibility, all four shown on
     * mboundView8.
     */
    private boolean onChangeSubItem3Item(BiaoDanItemModel subItem3ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 16:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 23:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 46:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * subItem9 has no case for 16, so a background change on it never triggers a rebind; 23, 30
     * and 46 drive mboundView6.
     */
    private boolean onChangeSubItem9Item(BiaoDanItemModel subItem9ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 23:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 46:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the label (30) of subItem2 is shown, so that is the only property id handled.
     */
    private boolean onChangeSubItem2Item(BiaoDanItemModel subItem2ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSubItem4Item(BiaoDanItemModel subItem4ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only a full change (id 0) is handled, so any other field id on the view model is ignored.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel itemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * subItem8 feeds just textView15's text, so only id 30 besides 0 matters.
     */
    private boolean onChangeSubItem8Item(BiaoDanItemModel subItem8ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means changes that arrive while views
        // are being written set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BiaoDanItemModel subItem1 = null;
        BiaoDanItemModel subItem2 = null;
        BiaoDanItemModel subItem3 = null;
        BiaoDanItemModel subItem4 = null;
        BiaoDanItemModel subItem8 = null;
        BiaoDanItemModel subItem9 = null;
        String labelSubItem2 = null;
        String labelSubItem3 = null;
        String labelSubItem4 = null;
        String labelSubItem8 = null;
        String labelSubItem9 = null;
        // Defaults used when the model or a sub-item is null: null text and drawable, visibility 0
        // (View.VISIBLE) and color 0 (fully transparent).
        int visibilitySubItem1 = 0;
        int visibilitySubItem3 = 0;
        int visibilitySubItem9 = 0;
        Drawable backgroundSubItem1 = null;
        Drawable backgroundSubItem3 = null;
        int iconColorSubItem3 = 0;
        int iconColorSubItem9 = 0;
        View.OnClickListener itemClick1 = null;
        BiaoDanItemViewModel itemViewModel = this.mItemViewModel;
        // 1048575 covers all 20 bits, so a clean flag word skips every read below.
        if ((1048575 & dirtyFlags) != 0) {
            // 524705 is bits 0, 5, 7, 8 and 19; the inner masks then split off background (bit 8)
            // and visibility (bit 7).
            if ((524705 & dirtyFlags) != 0) {
                if (itemViewModel != null) {
                    subItem1 = itemViewModel.getSubItem1();
                }
                // Re-registers slot 0 on every pass through this branch, so a replaced subItem1
                // starts being observed and a null one stops.
                updateRegistration(0, subItem1);
                if ((524577 & dirtyFlags) != 0 && subItem1 != null) {
                    backgroundSubItem1 = subItem1.getBackground();
                }
                if ((524449 & dirtyFlags) != 0 && subItem1 != null) {
                    visibilitySubItem1 = subItem1.getVisibility();
                }
            }
            // Worked case: subItem3 reports id 30, bit 512 is set, and 532002 & 512 is nonzero; of
            // the inner masks only 524834 holds 512, so only the label is read and only
            // mboundView8's text is rewritten.
            if ((532002 & dirtyFlags) != 0) {
                if (itemViewModel != null) {
                    subItem3 = itemViewModel.getSubItem3();
                }
                updateRegistration(1, subItem3);
                if ((528418 & dirtyFlags) != 0 && subItem3 != null) {
                    visibilitySubItem3 = subItem3.getVisibility();
                }
                if ((526370 & dirtyFlags) != 0 && subItem3 != null) {
                    backgroundSubItem3 = subItem3.getBackground();
                }
                if ((524834 & dirtyFlags) != 0 && subItem3 != null) {
                    labelSubItem3 = subItem3.getLabel();
                }
                if ((525346 & dirtyFlags) != 0 && subItem3 != null) {
                    iconColorSubItem3 = subItem3.getIconColor();
                }
            }
            // itemClick1 is a plain field read, refreshed only by bit 5 or bit 19.
            if ((524320 & dirtyFlags) != 0 && itemViewModel != null) {
                itemClick1 = itemViewModel.itemClick1;
            }
            if ((581668 & dirtyFlags) != 0) {
                if (itemViewModel != null) {
                    subItem9 = itemViewModel.getSubItem9();
                }
                updateRegistration(2, subItem9);
                if ((557092 & dirtyFlags) != 0 && subItem9 != null) {
                    visibilitySubItem9 = subItem9.getVisibility();
                }
                if ((540708 & dirtyFlags) != 0 && subItem9 != null) {
                    iconColorSubItem9 = subItem9.getIconColor();
                }
                if ((532516 & dirtyFlags) != 0 && subItem9 != null) {
                    labelSubItem9 = subItem9.getLabel();
                }
            }
            // subItem2 supplies only its label, so the outer mask alone guards the read.
            if ((589864 & dirtyFlags) != 0) {
                if (itemViewModel != null) {
                    subItem2 = itemViewModel.getSubItem2();
                }
                updateRegistration(3, subItem2);
                if (subItem2 != null) {
                    labelSubItem2 = subItem2.getLabel();
                }
            }
            // Same pattern for subItem4 in slot 4, feeding textView11.
            if ((655408 & dirtyFlags) != 0) {
                if (itemViewModel != null) {
                    subItem4 = itemViewModel.getSubItem4();
                }
                updateRegistration(4, subItem4);
                if (subItem4 != null) {
                    labelSubItem4 = subItem4.getLabel();
                }
            }
            // Same pattern for subItem8 in slot 6, feeding textView15.
            if ((786528 & dirtyFlags) != 0) {
                if (itemViewModel != null) {
                    subItem8 = itemViewModel.getSubItem8();
                }
                updateRegistration(6, subItem8);
                if (subItem8 != null) {
                    labelSubItem8 = subItem8.getLabel();
                }
            }
        }
        // The checkbox gets the whole subItem1 through Converters.bindChecked, and only on bits 0,
        // 5 or 19; the property bits 7 and 8 don't re-run it.
        if ((524321 & dirtyFlags) != 0) {
            Converters.bindChecked(this.cbChecked, subItem1);
        }
        // The sub-item's background drawable is shown as the ImageView's image, not as a view
        // background.
        if ((524577 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView11, backgroundSubItem1);
        }
        if ((524449 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(visibilitySubItem1);
        }
        // With a null model the listener is set to null, which drops any earlier one.
        if ((524320 & dirtyFlags) != 0) {
            this.mboundView3.setOnClickListener(itemClick1);
        }
        if ((589864 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, labelSubItem2);
        }
        if ((532516 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, labelSubItem9);
        }
        // subItem9's icon color is used as the text color of mboundView6.
        if ((540708 & dirtyFlags) != 0) {
            this.mboundView6.setTextColor(iconColorSubItem9);
        }
        if ((557092 & dirtyFlags) != 0) {
            this.mboundView6.setVisibility(visibilitySubItem9);
        }
        if ((524834 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, labelSubItem3);
        }
        if ((525346 & dirtyFlags) != 0) {
            this.mboundView8.setTextColor(iconColorSubItem3);
        }
        // Unlike subItem9, subItem3's background is applied to its text view as a view background.
        if ((526370 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView8, backgroundSubItem3);
        }
        if ((528418 & dirtyFlags) != 0) {
            this.mboundView8.setVisibility(visibilitySubItem3);
        }
        if ((655408 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView11, labelSubItem4);
        }
        if ((dirtyFlags & 786528) != 0) {
            TextViewBindingAdapter.setText(this.textView15, labelSubItem8);
        }
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    public static Cell131HomeBottonTodyCellCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell131HomeBottonTodyCellCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Cell131HomeBottonTodyCellCommonBinding) DataBindingUtil.inflate(inflater, R.layout.cell_1_3_1_home_botton_tody_cell_common, root, attachToRoot, bindingComponent);
    }

    public static Cell131HomeBottonTodyCellCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, then goes through bind so the root tag check
     * still runs.
     */
    public static Cell131HomeBottonTodyCellCommonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_1_3_1_home_botton_tody_cell_common, null, false), bindingComponent);
    }

    public static Cell131HomeBottonTodyCellCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell131HomeBottonTodyCellCommonBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check confirms the view was inflated from this cell layout before the
        // constructor maps its children; any other tag, including null, throws.
        if ("layout/cell_1_3_1_home_botton_tody_cell_common_0".equals(view.getTag())) {
            return new Cell131HomeBottonTodyCellCommonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
