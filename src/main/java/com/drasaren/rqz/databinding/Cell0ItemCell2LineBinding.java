/*
 * Binds a two-line form cell layout to a BiaoDanItemViewModel and the BiaoDanItemModel held in its
 * item field. It copies the label, value, placeholder, icon, colour, visibilities, position tags
 * and a shared click listener onto the views. Setting the view model, or a property change
 * reported by either observed object, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask they
 * hit. An included divider binding receives the same view model and is invalidated and flushed
 * together with this one, and instances come from the inflate and bind factories, which check the
 * root view's layout tag.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class Cell0ItemCell2LineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IconTextView hintIcon;
    @NonNull
    public final TextView hintText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Cell01FenGeXianBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final TextView readonlyValue;
    @NonNull
    public final TextView textView19;
    @Nullable
    private BiaoDanItemViewModel mItemViewModel;
    /**
     * Bit set of pending work: 1 means the item object itself changed, 2 the view model, 4 through
     * 512 single item properties, and 1024 a full invalidation; the -1 start value is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public Cell0ItemCell2LineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observer slots: slot 0 watches the item model and slot 1 the view
        // model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 8 views of the layout into an array indexed by binding position; index 7 is
        // the included divider binding named in the static table.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.hintIcon = (IconTextView) bindings[6];
        // Each mapped view's tag is reset to null, except textView19, which is given a fixed tag
        // string.
        this.hintIcon.setTag((Object) null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView01 = (Cell01FenGeXianBinding) bindings[7];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.readonlyValue = (TextView) bindings[3];
        this.readonlyValue.setTag((Object) null);
        this.textView19 = (TextView) bindings[2];
        this.textView19.setTag("3-3-1-1");
        this.setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1024 is part of every mask tested in executeBindings, so the next pass rebinds all
            // views; the included divider is invalidated as well.
            this.mDirtyFlags = 1024L;
        }

        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included divider also counts, even when this binding has none of its
        // own.
        return this.mboundView01.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 28 is the only variable this layout accepts; any other id returns false so the
            // caller can tell it was not taken.
            case 28:
                this.setItemViewModel((BiaoDanItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItemViewModel(@Nullable BiaoDanItemViewModel ItemViewModel) {
        // Moves the slot-1 observer to the new view model, so its later change events reach
        // onChangeItemViewMode.
        this.updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // Bit 2 appears in every view mask, so a new view model refreshes every view on the
            // next pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public BiaoDanItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    /**
     * Routes a change event by observer slot: 0 is the item model registered in executeBindings, 1
     * the view model registered in setItemViewModel. Returning true means a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean boClass;
        switch (localFieldId) {
            case 0:
                boClass = this.onChangeItemItemView((BiaoDanItemModel) object, fieldId);
                break;
            case 1:
                boClass = this.onChangeItemViewMode((BiaoDanItemViewModel) object, fieldId);
                break;
            default:
                boClass = false;
        }

        return boClass;
    }

    private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
        boolean changed;
        // Each recognised property id sets the one bit whose masks cover the views fed by that
        // property. For example, id 44 sets 8, which is inside the value mask 1051 but not the
        // visibility mask 1027, so only the read-only text is recomputed. Id 0 means the whole
        // object changed and sets bit 1, which every view mask includes.
        switch (fieldId) {
            case 0:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            case 19:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                break;
            case 22:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                break;
            case 24:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                break;
            case 25:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                break;
            case 30:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                break;
            case 33:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                break;
            case 35:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                break;
            case 44:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeItemViewMode(BiaoDanItemViewModel ItemViewModel, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // Id 0 is the only change handled here, and it sets the same bit as replacing the view
            // model.
            case 0:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int itemReadonlyVisibility = 0;
        String itemLabel = null;
        String itemValueItemValueDefaultValue = null;
        String itemValue = null;
        String itemValueItemValueDefaultValue2 = null;
        Integer itemItemViewPosition = null;
        View.OnClickListener itemViewModelItemClick = null;
        String itemPlaceholder = null;
        BiaoDanItemModel itemItemView2 = null;
        int itemIconColor2 = 0;
        BiaoDanItemViewModel ItemViewModel = this.mItemViewModel;
        int oneOfThemboolean = 0;
        String itemIcon = null;
        boolean itemValueItemValueNull = false;
        // 2047 covers bits 1 through 1024, so any pending change rereads the item from the view
        // model.
        if ((2047L & dirtyFlags) != 0L) {
            if (ItemViewModel != null) {
                itemItemView2 = ItemViewModel.item;
            }

            // Re-subscribes slot 0 to whatever item the view model now holds, so events keep
            // coming from the current item after it is replaced.
            this.updateRegistration(0, itemItemView2);
            if ((1283L & dirtyFlags) != 0L && itemItemView2 != null) {
                itemIconColor2 = itemItemView2.getIconColor2();
            }

            if ((1539L & dirtyFlags) != 0L && itemItemView2 != null) {
                itemIcon = itemItemView2.getIcon();
            }

            if ((1051L & dirtyFlags) != 0L) {
                if (itemItemView2 != null) {
                    itemValue = itemItemView2.getValue();
                }

                // Records whether value is present and picks a branch bit: 4096 when it is
                // present, 2048 when it is null so the default value is fetched below. These two
                // bits exist only in the local copy.
                itemValueItemValueNull = itemValue != null;
                if ((1051L & dirtyFlags) != 0L) {
                    if (itemValueItemValueNull) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
            }

            if ((1059L & dirtyFlags) != 0L && itemItemView2 != null) {
                itemItemViewPosition = itemItemView2.getPosition();
            }

            if ((1031L & dirtyFlags) != 0L && itemItemView2 != null) {
                itemLabel = itemItemView2.getLabel();
            }

            if ((1155L & dirtyFlags) != 0L && itemItemView2 != null) {
                itemPlaceholder = itemItemView2.getPlaceholder();
            }

            if ((1027L & dirtyFlags) != 0L && itemItemView2 != null) {
                itemReadonlyVisibility = itemItemView2.getReadonlyVisibility();
            }

            if ((1091L & dirtyFlags) != 0L && itemItemView2 != null) {
                oneOfThemboolean = itemItemView2.getIconVisibility();
            }

            if ((1026L & dirtyFlags) != 0L && ItemViewModel != null) {
                itemViewModelItemClick = ItemViewModel.itemClick;
            }
        }

        // Runs only on the null-value branch, so getDefaultValue is not called when a value
        // exists.
        if ((2048L & dirtyFlags) != 0L && itemItemView2 != null) {
            itemValueItemValueDefaultValue2 = itemItemView2.getDefaultValue();
        }

        // Example: a null value with default "N/A" shows "N/A"; a value of "12" shows "12" and
        // ignores the default.
        if ((1051L & dirtyFlags) != 0L) {
            if (itemValueItemValueNull) {
                itemValueItemValueDefaultValue = itemValue;
            } else {
                itemValueItemValueDefaultValue = itemValueItemValueDefaultValue2;
            }
        }

        if ((1539L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.hintIcon, itemIcon);
        }

        if ((1283L & dirtyFlags) != 0L) {
            // The same colour value is applied to both the icon and the hint text.
            this.hintIcon.setTextColor(itemIconColor2);
            this.hintText.setTextColor(itemIconColor2);
        }

        if ((1155L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, itemPlaceholder);
        }

        if ((1059L & dirtyFlags) != 0L) {
            // Both views carry the item's position as their tag, so it can be read back from
            // either view.
            this.hintText.setTag(itemItemViewPosition);
            this.readonlyValue.setTag(itemItemViewPosition);
        }

        if ((1026L & dirtyFlags) != 0L) {
            // Only the 1026 mask, meaning a new view model or a full refresh, updates the divider
            // and the click listeners, because they depend on the view model rather than on item
            // properties; both rows share one listener.
            this.mboundView01.setItemViewModel(ItemViewModel);
            this.mboundView1.setOnClickListener(itemViewModelItemClick);
            this.mboundView4.setOnClickListener(itemViewModelItemClick);
        }

        if ((1091L & dirtyFlags) != 0L) {
            // The int from getIconVisibility goes straight to setVisibility, so it has to be one
            // of the View visibility constants.
            this.mboundView4.setVisibility(oneOfThemboolean);
        }

        if ((1051L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.readonlyValue, itemValueItemValueDefaultValue);
        }

        if ((1027L & dirtyFlags) != 0L) {
            this.readonlyValue.setVisibility(itemReadonlyVisibility);
        }

        if ((1031L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView19, itemLabel);
        }

        // Flushes the included divider in this same pass so it shows the view model handed to it
        // above.
        this.mboundView01.executePendingBindings();
    }

    @NonNull
    public static Cell0ItemCell2LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell0ItemCell2LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout and attaches it to root when
        // attachToRoot is true.
        return (Cell0ItemCell2LineBinding) DataBindingUtil.inflate(inflater, R.layout.cell_0_item_cell_2_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Cell0ItemCell2LineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Cell0ItemCell2LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.cell_0_item_cell_2_line, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static Cell0ItemCell2LineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static Cell0ItemCell2LineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws rather than returning null.
        if (!"layout/cell_0_item_cell_2_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new Cell0ItemCell2LineBinding(bindingComponent, view);
        }
    }

    static {
        // 8 matches the view count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // View 0 hosts one include, the divider layout, whose binding is stored at index 7.
        sIncludes.setIncludes(0, new String[]{"cell_0_1_fen_ge_xian"}, new int[]{7}, new int[]{R.layout.cell_0_1_fen_ge_xian});
        // No extra views are mapped by id.
        sViewsWithIds = null;
    }
}
