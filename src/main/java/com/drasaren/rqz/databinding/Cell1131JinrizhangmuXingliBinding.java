/*
 * Binds one BiaoDanItemViewModel to a list-cell layout, with seven of its sub-items each feeding
 * one child view: six as text and one as an image button background. Setting the view model, or a
 * change reported by it or by any sub-item it exposes, sets bits in a shared dirty mask under the
 * object's lock and asks for a rebind. executeBindings then takes and clears that mask and
 * re-reads only the sub-items whose bits are set. It moves its change listeners onto whatever
 * sub-item objects it finds and pushes the new values into the matching views. Instances come from
 * the static inflate and bind factories, which check the root view's tag before building one.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

public class Cell1131JinrizhangmuXingliBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no extra id-only views to look
     * up, so mapBindings returns just the eight bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageButton imageView;
    private final RelativeLayout mboundView0;
    public final TextView textView194;
    public final IconTextView textView195;
    public final TextView textView198;
    public final IconTextView textView200;
    public final TextView textView201;
    public final IconTextView textView229;

    /**
     * Current view model. It may be null, in which case every bound view is given null.
     */
    private BiaoDanItemViewModel mItemViewModel;

    // ===========================================================
    // Binding Methods
    // ===========================================================

    public Cell1131JinrizhangmuXingliBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 passed to super is the number of observable slots (local field ids 0 to 7) that
        // updateRegistration and onFieldChange use. The 8 given to mapBindings is separately the
        // number of views collected by binding index.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView = (ImageButton) bindings[7];
        // Each bound view gets a fixed string tag, except the root and textView195, whose tags are
        // cleared. Which index feeds which field follows the layout's order, not the field names.
        this.imageView.setTag("11-3-1-1");
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView194 = (TextView) bindings[5];
        this.textView194.setTag("11-3-1-6");
        this.textView195 = (IconTextView) bindings[6];
        this.textView195.setTag(null);
        this.textView198 = (TextView) bindings[1];
        this.textView198.setTag("11-3-1-2");
        this.textView200 = (IconTextView) bindings[2];
        this.textView200.setTag("11-3-1-3");
        this.textView201 = (TextView) bindings[3];
        this.textView201.setTag("11-3-1-4");
        this.textView229 = (IconTextView) bindings[4];
        this.textView229.setTag("11-3-1-5");
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, so the views are filled even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 15 is assigned, but every view mask in executeBindings contains 0x8000.
            // That forces all seven sub-items to be re-read and every view rewritten, so replacing
            // other pending bits loses nothing.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a change has been recorded that executeBindings has not yet taken and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 28 is the only one this binding accepts. Any other id returns false so
            // callers can tell it was not applied, and a value of the wrong type throws
            // ClassCastException on the cast.
            case 28 :
                setItemViewModel((BiaoDanItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
        // Registering in slot 7 moves the change listener from the previous view model to this
        // one, or drops it for null. Its later notifications then arrive as onFieldChange local id
        // 7.
        updateRegistration(7, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 7 is in every view mask, so a new view model refreshes all seven sub-items.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn that variable 28 changed. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BiaoDanItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration. Ids 0 to 6 are the
        // sub-items in the order executeBindings registers them (1, 6, 3, 2, 7, 4, 5), and 7 is
        // the view model. A true return means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
            case 1 :
                return onChangeSubItem6Item((BiaoDanItemModel) object, fieldId);
            case 2 :
                return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
            case 3 :
                return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
            case 4 :
                return onChangeSubItem7Item((BiaoDanItemModel) object, fieldId);
            case 5 :
                return onChangeSubItem4Item((BiaoDanItemModel) object, fieldId);
            case 6 :
                return onChangeSubItem5Item((BiaoDanItemModel) object, fieldId);
            case 7 :
                return onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole sub-item changed and sets its slot bit. Id 30 sets bit 8, which
     * only textView198's mask 0x8181 contains. Any other id returns false, so unrelated property
     * changes cause no rebind.
     */
    private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern: id 0 sets bit 1 and id 22 sets bit 9, both inside textView195's mask 0x8282.
     */
    private boolean onChangeSubItem6Item(BiaoDanItemModel SubItem6ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 0 sets bit 2 and id 30 sets bit 10, both inside textView201's mask 0x8484.
     */
    private boolean onChangeSubItem3Item(BiaoDanItemModel SubItem3ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 0 sets bit 3 and id 22 sets bit 11, both inside textView200's mask 0x8888.
     */
    private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 0 sets bit 4 and id 16 sets bit 12, both reaching the image button background through
     * mask 0x9090.
     */
    private boolean onChangeSubItem7Item(BiaoDanItemModel SubItem7ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 16: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 0 sets bit 5 and id 22 sets bit 13, both inside textView229's mask 0xa0a0.
     */
    private boolean onChangeSubItem4Item(BiaoDanItemModel SubItem4ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 0 sets bit 6 and id 30 sets bit 14, both inside textView194's mask 0xc0c0.
     */
    private boolean onChangeSubItem5Item(BiaoDanItemModel SubItem5ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (id 0) is handled. It sets bit 7, which is in every mask, so all
     * sub-items are fetched again because any of them may now be a different object.
     */
    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes reported while this method
        // runs set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subItem1ItemLabel = null;
        String subItem6ItemIcon = null;
        String subItem3ItemLabel = null;
        String subItem2ItemIcon = null;
        Drawable subItem7ItemBackground = null;
        String subItem4ItemIcon = null;
        String subItem5ItemLabel = null;
        BiaoDanItemModel subItem1Item = null;
        BiaoDanItemModel subItem6Item = null;
        BiaoDanItemModel subItem3Item = null;
        BiaoDanItemViewModel ItemViewModel = mItemViewModel;
        BiaoDanItemModel subItem2Item = null;
        BiaoDanItemModel subItem7Item = null;
        BiaoDanItemModel subItem4Item = null;
        BiaoDanItemModel subItem5Item = null;

        // 0xffff covers all 16 bits in use. With none set, every local stays null and none of the
        // view writes below run either.
        if ((dirtyFlags & 0xffffL) != 0) {

                // 0x8181 is bits 0, 7, 8 and 15: subItem1 replaced, view model changed, id 30 on
                // subItem1, or a full invalidate. For example, id 30 on subItem1 sets 0x100, and
                // 0x100 & 0x8181 is nonzero, so only this block and textView198 update.
                if ((dirtyFlags & 0x8181L) != 0) {

                        if (ItemViewModel != null) {
                            // read ItemViewModel.subItem1
                            subItem1Item = ItemViewModel.getSubItem1();
                        }
                        // Re-registering slot 0 with the object just read moves the listener onto
                        // the current sub-item. When the view model or the sub-item is null, the
                        // slot is cleared and the label stays null.
                        updateRegistration(0, subItem1Item);

                        if (subItem1Item != null) {
                            // read subItem1Item.label
                            subItem1ItemLabel = subItem1Item.getLabel();
                        }
                }
                // Same steps for subItem6 in slot 1, reading its icon for textView195.
                if ((dirtyFlags & 0x8282L) != 0) {

                        if (ItemViewModel != null) {
                            // read ItemViewModel.subItem6
                            subItem6Item = ItemViewModel.getSubItem6();
                        }
                        updateRegistration(1, subItem6Item);

                        if (subItem6Item != null) {
                            // read subItem6Item.icon
                            subItem6ItemIcon = subItem6Item.getIcon();
                        }
                }
                if ((dirtyFlags & 0x8484L) != 0) {

                        if (ItemViewModel != null) {
                            // read ItemViewModel.subItem3
                            subItem3Item = ItemViewModel.getSubItem3();
                        }
                        updateRegistration(2, subItem3Item);

                        if (subItem3Item != null) {
                            // read subItem3Item.label
                            subItem3ItemLabel = subItem3Item.getLabel();
                        }
                }
                if ((dirtyFlags & 0x8888L) != 0) {

                        if (ItemViewModel != null) {
                            // read ItemViewModel.subItem2
                            subItem2Item = ItemViewModel.getSubItem2();
                        }
                        updateRegistration(3, subItem2Item);

                        if (subItem2Item != null) {
                            // read subItem2Item.icon
                            subItem2ItemIcon = subItem2Item.getIcon();
                        }
                }
                // Same steps for subItem7 in slot 4, except that it yields a Drawable for the
                // button instead of a string.
                if ((dirtyFlags & 0x9090L) != 0) {

                        if (ItemViewModel != null) {
                            // read ItemViewModel.subItem7
                            subItem7Item = ItemViewModel.getSubItem7();
                        }
                        updateRegistration(4, subItem7Item);

                        if (subItem7Item != null) {
                            // read subItem7Item.background
                            subItem7ItemBackground = subItem7Item.getBackground();
                        }
                }
                if ((dirtyFlags & 0xa0a0L) != 0) {

                        if (ItemViewModel != null) {
                            // read ItemViewModel.subItem4
                            subItem4Item = ItemViewModel.getSubItem4();
                        }
                        updateRegistration(5, subItem4Item);

                        if (subItem4Item != null) {
                            // read subItem4Item.icon
                            subItem4ItemIcon = subItem4Item.getIcon();
                        }
                }
                // Same steps for subItem5 in slot 6. For example, id 30 on subItem5 sets 0x4000,
                // which matches only 0xc0c0 here.
                if ((dirtyFlags & 0xc0c0L) != 0) {

                        if (ItemViewModel != null) {
                            // read ItemViewModel.subItem5
                            subItem5Item = ItemViewModel.getSubItem5();
                        }
                        updateRegistration(6, subItem5Item);

                        if (subItem5Item != null) {
                            // read subItem5Item.label
                            subItem5ItemLabel = subItem5Item.getLabel();
                        }
                }
        }
        // Each view is written under exactly the mask that computed its value. Otherwise a view
        // would be overwritten with a null that simply was not read in this pass.
        if ((dirtyFlags & 0x9090L) != 0) {

            // When the view model or subItem7 is null, the adapter receives a null Drawable for
            // the button.
            ViewBindingAdapter.setBackground(this.imageView, subItem7ItemBackground);
        }
        if ((dirtyFlags & 0xc0c0L) != 0) {

            // textView194 shows subItem5's label; the pairing of views to sub-items is fixed only
            // by these masks.
            TextViewBindingAdapter.setText(this.textView194, subItem5ItemLabel);
        }
        if ((dirtyFlags & 0x8282L) != 0) {

            TextViewBindingAdapter.setText(this.textView195, subItem6ItemIcon);
        }
        if ((dirtyFlags & 0x8181L) != 0) {

            TextViewBindingAdapter.setText(this.textView198, subItem1ItemLabel);
        }
        if ((dirtyFlags & 0x8888L) != 0) {

            TextViewBindingAdapter.setText(this.textView200, subItem2ItemIcon);
        }
        if ((dirtyFlags & 0x8484L) != 0) {

            TextViewBindingAdapter.setText(this.textView201, subItem3ItemLabel);
        }
        if ((dirtyFlags & 0xa0a0L) != 0) {

            TextViewBindingAdapter.setText(this.textView229, subItem4ItemIcon);
        }
    }

    /**
     * Uses the default binding component. Passing attachToRoot as true adds the inflated cell to
     * root.
     */
    public static Cell1131JinrizhangmuXingliBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Cell1131JinrizhangmuXingliBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the cell layout and creates its binding, which is then
        // cast to this class.
        return (Cell1131JinrizhangmuXingliBinding) DataBindingUtil.inflate(inflater,
                R.layout.cell_11_3_1_jinrizhangmu_xingli, root, attachToRoot, bindingComponent);
    }

    public static Cell1131JinrizhangmuXingliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Cell1131JinrizhangmuXingliBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params are applied. bind
        // then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.cell_11_3_1_jinrizhangmu_xingli, null, false), bindingComponent);
    }

    public static Cell1131JinrizhangmuXingliBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Cell1131JinrizhangmuXingliBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Otherwise a RuntimeException
        // naming the actual tag is thrown before the constructor casts any child views.
        if (!"layout/cell_11_3_1_jinrizhangmu_xingli_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Cell1131JinrizhangmuXingliBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): subItem1Item._all
        flag 1 (0x2L): subItem6Item._all
        flag 2 (0x4L): subItem3Item._all
        flag 3 (0x8L): subItem2Item._all
        flag 4 (0x10L): subItem7Item._all
        flag 5 (0x20L): subItem4Item._all
        flag 6 (0x40L): subItem5Item._all
        flag 7 (0x80L): ItemViewModel._all
        flag 8 (0x100L): subItem1Item.label
        flag 9 (0x200L): subItem6Item.icon
        flag 10 (0x400L): subItem3Item.label
        flag 11 (0x800L): subItem2Item.icon
        flag 12 (0x1000L): subItem7Item.background
        flag 13 (0x2000L): subItem4Item.icon
        flag 14 (0x4000L): subItem5Item.label
        flag 15 (0x8000L): null
    flag mapping end*/
}
