/*
 * Binds a row view model that holds two click listeners and several sub-items to an image, three
 * labels, an icon text with a background, and an included layout that receives the same view
 * model. Each observed object has a local id: sub-items use 0, 1, 2, 3 and 5, and the view model
 * uses 4. Each change to an object or a watched field raises its own bit in mDirtyFlags under the
 * object lock. executeBindings takes the bits and re-reads and re-registers only the sub-items
 * whose masks match. It then writes the affected views and finally runs the included binding's
 * pending work.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.XuanZeQiListItemViewModel;
import com.drasaren.rqz.R;

public class Cell92ShoulishiyouCellBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// There are nine binding slots: the root at index 0 includes the cell_0_2_lu_yin layout,
		// whose binding lands in slot 7. textView18 is found by id into slot 8 and has no
		// expression bound to it.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0
		, new String[] { "cell_0_2_lu_yin" }
		, new int[] { 7 }
		, new int[] { R.layout.cell_0_2_lu_yin });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView18, 8);
	}

	// views
	public final ImageView imageView11;

	private final FrameLayout mboundView0;

	private final Cell02LuYinBinding mboundView01;

	private final FrameLayout mboundView1;

	private final TextView mboundView3;

	public final TextView textView11;

	public final TextView textView15;

	public final TextView textView18;

	public final IconTextView textView30;
	// variables
	private XuanZeQiListItemViewModel mItemViewModel;

	/**
	 * Bits 0x1, 0x2, 0x4, 0x8 and 0x20 mark the objects of sub-items 1, 3, 2, 4 and 8, and 0x10
	 * marks the view model. 0x40 and 0x100 mark field 16 of sub-items 1 and 3, and 0x80 marks
	 * field 22 of sub-item 3. 0x200, 0x400 and 0x800 mark field 30 of sub-items 2, 4 and 8, and
	 * 0x1000 is a full invalidation.
	 */
	private long mDirtyFlags = -1;

	public Cell92ShoulishiyouCellBinding(DataBindingComponent bindingComponent, View root) {
		// The six local observable slots, ids 0 to 5, cover five sub-items plus the view model.
		super(bindingComponent, root, 6);

		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

		this.imageView11 = (ImageView) bindings[2];
		this.imageView11.setTag(null);

		// views
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView01 = (Cell02LuYinBinding) bindings[7];

		this.mboundView1 = (FrameLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		// mboundView3, textView11, textView15 and textView30 are given literal string tags rather
		// than the null used for the other bound views.
		this.mboundView3.setTag("1-6-1-1");
		this.textView11 = (TextView) bindings[5];
		this.textView11.setTag("1-6-1-4");
		this.textView15 = (TextView) bindings[6];
		this.textView15.setTag("1-6-1-7");
		this.textView18 = (TextView) bindings[8];

		this.textView30 = (com.joanzapata.iconify.widget.IconTextView) bindings[4];

		this.textView30.setTag("1-6-1-3");

		setRootTag(root);

		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as well, since executeBindings here is what
		// runs it.
		if (mboundView01.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			// 0x1000 is in every mask executeBindings tests, so the next pass rewrites every view.
			// The included binding is invalidated too, so its own views refresh.
			mDirtyFlags = 0x1000L;
		}
		mboundView01.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case 28:
			setItemViewModel((XuanZeQiListItemViewModel) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setItemViewModel(XuanZeQiListItemViewModel ItemViewModel) {
		// Local id 4 routes later view model changes to onChangeItemViewMode, which raises 0x10
		// just as this setter does.
		updateRegistration(4, ItemViewModel);
		this.mItemViewModel = ItemViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	public XuanZeQiListItemViewModel getItemViewModel() {
		return mItemViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case matches the slot passed to updateRegistration in executeBindings or
		// setItemViewModel; any other slot reports no change.
		switch (localFieldId) {
		case 0:
			return onChangeSubItem1Item((BiaoDanItemModel) object, fieldId);
		case 1:
			return onChangeSubItem3Item((BiaoDanItemModel) object, fieldId);
		case 2:
			return onChangeSubItem2Item((BiaoDanItemModel) object, fieldId);
		case 3:
			return onChangeSubItem4Item((BiaoDanItemModel) object, fieldId);
		case 4:
			return onChangeItemViewMode((XuanZeQiListItemViewModel) object, fieldId);
		case 5:
			return onChangeSubItem8Item((BiaoDanItemModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSubItem1Item(BiaoDanItemModel SubItem1Item, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// Field 16 raises 0x40, which lies only in mask 0x1051, so just this sub-item's background
		// is re-read into imageView11.
		case 16: {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		}
		return false;
	}
	private boolean onChangeSubItem3Item(BiaoDanItemModel SubItem3Item, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		case 16: {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		// Field 22 raises 0x80 and field 16 raises 0x100. Both fall in 0x1192, so sub-item 3 is
		// re-read, but each bit passes only its own narrower mask at the reads and setters.
		case 22: {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		}
		return false;
	}
	private boolean onChangeSubItem2Item(BiaoDanItemModel SubItem2Item, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		// Field 30 raises 0x200, which selects mask 0x1214 and reloads this sub-item's label into
		// mboundView3.
		case 30: {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		}
		return false;
	}
	private boolean onChangeSubItem4Item(BiaoDanItemModel SubItem4Item, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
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
	private boolean onChangeItemViewMode(XuanZeQiListItemViewModel ItemViewMode, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		}
		return false;
	}
	private boolean onChangeSubItem8Item(BiaoDanItemModel SubItem8Item, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		case 30: {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags under the lock means changes arriving during the pass
			// mark bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BiaoDanItemModel subItem1Item = null;
		Drawable subItem1ItemBackground = null;
		String subItem8ItemLabel = null;
		String subItem4ItemLabel = null;
		BiaoDanItemModel subItem3Item = null;
		Drawable subItem3ItemBackground = null;
		View.OnClickListener itemViewModelItemClick1 = null;
		BiaoDanItemModel subItem2Item = null;
		View.OnClickListener itemViewModelItemClick = null;
		String subItem3ItemIcon = null;
		XuanZeQiListItemViewModel itemViewModel = mItemViewModel;
		String subItem2ItemLabel = null;
		BiaoDanItemModel subItem4Item = null;
		BiaoDanItemModel subItem8Item = null;
		// 0x1fff covers all thirteen bits, and each inner block tests the mask of the bits that
		// feed its views.
		if ((dirtyFlags & 0x1fffL) != 0) {
			if ((dirtyFlags & 0x1051L) != 0) {

				if (itemViewModel != null) {
					// read itemViewModel.subItem1
					subItem1Item = itemViewModel.getSubItem1();
				}

				// Registering the current sub-item, null or not, moves the observer onto it so a
				// replaced sub-item stops driving this row.
				updateRegistration(0, subItem1Item);

				if (subItem1Item != null) {
					// read itemViewModel.subItem1.background
					subItem1ItemBackground = subItem1Item.getBackground();
				}
			}
			// 0x1192 = 0x1000 | 0x100 | 0x80 | 0x10 | 0x2: a full invalidation, either watched
			// field of sub-item 3, a new view model or a new sub-item 3.
			if ((dirtyFlags & 0x1192L) != 0) {

				if (itemViewModel != null) {
					// read itemViewModel.subItem3
					subItem3Item = itemViewModel.getSubItem3();
				}

				updateRegistration(1, subItem3Item);

				// Example: if only field 22 changed, dirtyFlags is 0x80. 0x80 & 0x1112 is 0, so
				// the background is neither read nor applied, while 0x80 & 0x1092 is 0x80, so the
				// icon is read and set on textView30.
				if ((dirtyFlags & 0x1112L) != 0 && subItem3Item != null) {
					// read itemViewModel.subItem3.background
					subItem3ItemBackground = subItem3Item.getBackground();
				}
				if ((dirtyFlags & 0x1092L) != 0 && subItem3Item != null) {
					// read itemViewModel.subItem3.icon
					subItem3ItemIcon = subItem3Item.getIcon();
				}
			}
			// The listeners change only with the view model or a full invalidation, so no sub-item
			// bit is needed here.
			if ((dirtyFlags & 0x1010L) != 0 && itemViewModel != null) {
				// read itemViewModel.itemClick1
				itemViewModelItemClick1 = itemViewModel.itemClick1;
				// read itemViewModel.itemClick
				itemViewModelItemClick = itemViewModel.itemClick;
			}
			if ((dirtyFlags & 0x1214L) != 0) {

				if (itemViewModel != null) {
					// read itemViewModel.subItem2
					subItem2Item = itemViewModel.getSubItem2();
				}

				updateRegistration(2, subItem2Item);

				if (subItem2Item != null) {
					// read itemViewModel.subItem2.label
					subItem2ItemLabel = subItem2Item.getLabel();
				}
			}
			if ((dirtyFlags & 0x1418L) != 0) {

				if (itemViewModel != null) {
					// read itemViewModel.subItem4
					subItem4Item = itemViewModel.getSubItem4();
				}

				updateRegistration(3, subItem4Item);

				if (subItem4Item != null) {
					// read itemViewModel.subItem4.label
					subItem4ItemLabel = subItem4Item.getLabel();
				}
			}
			if ((dirtyFlags & 0x1830L) != 0) {

				if (itemViewModel != null) {
					// read itemViewModel.subItem8
					subItem8Item = itemViewModel.getSubItem8();
				}

				updateRegistration(5, subItem8Item);

				if (subItem8Item != null) {
					// read itemViewModel.subItem8.label
					subItem8ItemLabel = subItem8Item.getLabel();
				}
			}
		}
		if ((dirtyFlags & 0x1051L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.imageView11, subItem1ItemBackground);
		}
		if ((dirtyFlags & 0x1010L) != 0) {

			this.mboundView0.setOnClickListener(itemViewModelItemClick);
			// The included binding gets the same view model, but only when the view model changed
			// or on a full invalidation.
			this.mboundView01.setItemViewModel(itemViewModel);
			this.mboundView1.setOnClickListener(itemViewModelItemClick1);
		}
		if ((dirtyFlags & 0x1214L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView3, subItem2ItemLabel);
		}
		if ((dirtyFlags & 0x1418L) != 0) {

			TextViewBindingAdapter.setText(this.textView11, subItem4ItemLabel);
		}
		if ((dirtyFlags & 0x1830L) != 0) {

			TextViewBindingAdapter.setText(this.textView15, subItem8ItemLabel);
		}
		if ((dirtyFlags & 0x1092L) != 0) {

			TextViewBindingAdapter.setText(this.textView30, subItem3ItemIcon);
		}
		if ((dirtyFlags & 0x1112L) != 0) {

			ViewBindingAdapter.setBackground(this.textView30, subItem3ItemBackground);
		}
		// Runs the included binding's pending work now so its views match this pass, whatever bits
		// were set here.
		mboundView01.executePendingBindings();
	}

	public static Cell92ShoulishiyouCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static Cell92ShoulishiyouCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<Cell92ShoulishiyouCellBinding>inflate(inflater, R.layout.cell_9_2_shoulishiyou_cell, root, attachToRoot, bindingComponent);
	}
	public static Cell92ShoulishiyouCellBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static Cell92ShoulishiyouCellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.cell_9_2_shoulishiyou_cell, null, false), bindingComponent);
	}
	public static Cell92ShoulishiyouCellBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static Cell92ShoulishiyouCellBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root carrying this layout's tag string is accepted; any other view throws.
		if (!"layout/cell_9_2_shoulishiyou_cell_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new Cell92ShoulishiyouCellBinding(bindingComponent, view);
	}
}
