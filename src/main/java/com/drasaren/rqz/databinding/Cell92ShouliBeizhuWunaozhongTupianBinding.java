/*
 * Binds a row view model to a horizontal RecyclerView: executeBindings reads the model's item view
 * selector and the item's observable list and hands both to a binding adapter. Setting the view
 * model, or a change in any observed object, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and redoes only the steps they select. Observed
 * objects use local ids 0 (the list), 1 (the item) and 2 (the view model), and onFieldChange
 * routes each id back to its handler.
 */
package com.drasaren.rqz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class Cell92ShouliBeizhuWunaozhongTupianBinding extends ViewDataBinding {

	/**
	 * There are no included layouts and no id-only views, so mapBindings gets null for both
	 * tables.
	 */
	private static final IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	// views
	private final LinearLayout mboundView0;

	public final RecyclerView yaoqingren;
	// variables
	private BiaoDanItemViewModel mItemViewModel;

	/**
	 * Bit 0x1 marks the list, or item field 29; 0x2 marks the item object, 0x4 the view model and
	 * 0x8 a full invalidation. Starting at -1 marks everything dirty until the constructor's
	 * invalidateAll narrows it to 0x8.
	 */
	private long mDirtyFlags = -1;

	public Cell92ShouliBeizhuWunaozhongTupianBinding(DataBindingComponent bindingComponent, View root) {
		// The 3 is the number of local observable slots, matching ids 0 to 2 used with
		// updateRegistration; mapBindings collects the 2 bound views, with the root at index 0.
		super(bindingComponent, root, 3);

		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

		// views
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.yaoqingren = (RecyclerView) bindings[1];
		this.yaoqingren.setTag(null);

		setRootTag(root);

		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including one raised while a pass is running.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 0x8 lies inside the 0xf mask, so the pass after this sets both the layout manager and the
	 * adapter.
	 */
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 28 is accepted; any other id returns false so the caller can tell this
		// binding has no such variable.
		switch (variableId) {
		case 28:
			setItemViewModel((BiaoDanItemViewModel) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setItemViewModel(BiaoDanItemViewModel ItemViewModel) {
		// Registering under local id 2 routes later view model changes to onFieldChange case 2,
		// which raises 0x4 again.
		updateRegistration(2, ItemViewModel);
		this.mItemViewModel = ItemViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	public BiaoDanItemViewModel getItemViewModel() {
		return mItemViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration; a slot not listed reports no
		// change.
		switch (localFieldId) {
		case 0:
			return onChangeItemsOfItemView((ObservableList<BiaoDanItemViewModel>) object, fieldId);
		case 1:
			return onChangeItemItemView((BiaoDanItemModel) object, fieldId);
		case 2:
			return onChangeItemViewModel((BiaoDanItemViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItemsOfItemView(ObservableList<BiaoDanItemViewModel> ItemsOfItemView, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}
	private boolean onChangeItemItemView(BiaoDanItemModel ItemItemView, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		// Field 29 of the item raises 0x1 rather than 0x2; both lie in the 0xf mask, so either one
		// resets the adapter.
		case 29: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}
	private boolean onChangeItemViewModel(BiaoDanItemViewModel ItemViewModel, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
	ObservableList<BiaoDanItemViewModel> itemsOfItemView = null;
		synchronized (this) {
			// Taking and clearing the flags under the lock means a change arriving during this
			// pass sets new bits for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = null;
		BiaoDanItemModel itemItemView = null;
		BiaoDanItemViewModel itemViewModel = mItemViewModel;



		if ((dirtyFlags & 0xfL) != 0) {



				// A null view model leaves the selector and item null, and the adapter below is
				// then set with null arguments.
				if (itemViewModel != null) {
					// read ItemViewModel.multipleItemViews
					multipleItemViews = itemViewModel.multipleItemViews;
					// read ItemViewModel.item
					itemItemView = itemViewModel.item;
				}

		// Re-registering on each pass moves the item and list observers onto whatever objects are
		// current, so a replaced item or list stops driving rebinds.
		updateRegistration(1, itemItemView);


				if (itemItemView != null) {
					// read ItemViewModel.item.itemsOfItemView
					itemsOfItemView = itemItemView.itemsOfItemView;
				}
		updateRegistration(0, itemsOfItemView);

		}
		// Only invalidateAll raises 0x8, so the layout manager is set on a full pass only.
		// Example: a list change sets 0x1, and 0x1 & 0x8 is 0, so only the adapter call below
		// runs.
		if ((dirtyFlags & 0x8L) != 0) {

				BindingRecyclerViewAdapters.setLayoutManager(this.yaoqingren, LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
		}
		if ((dirtyFlags & 0xfL) != 0) {

			// The adapter factory is given by class name, so the library builds that adapter type;
			// no item ids are supplied.
			BindingRecyclerViewAdapters.setAdapter(this.yaoqingren, BindingCollectionAdapters.<BiaoDanItemViewModel>toItemViewArg(multipleItemViews), itemsOfItemView, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.drasaren.rqz.Base.LoggingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds) null);
		}
	}

	public static Cell92ShouliBeizhuWunaozhongTupianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static Cell92ShouliBeizhuWunaozhongTupianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<Cell92ShouliBeizhuWunaozhongTupianBinding>inflate(inflater, R.layout.cell_9_2_shouli_beizhu_wunaozhong_tupian, root, attachToRoot, bindingComponent);
	}
	public static Cell92ShouliBeizhuWunaozhongTupianBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static Cell92ShouliBeizhuWunaozhongTupianBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the layout's root gets no parent layout params.
		return bind(inflater.inflate(R.layout.cell_9_2_shouli_beizhu_wunaozhong_tupian, null, false), bindingComponent);
	}
	public static Cell92ShouliBeizhuWunaozhongTupianBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static Cell92ShouliBeizhuWunaozhongTupianBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root whose tag is this layout's marker string is accepted, so a view from another
		// layout throws instead of being cast wrongly.
		if (!"layout/cell_9_2_shouli_beizhu_wunaozhong_tupian_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new Cell92ShouliBeizhuWunaozhongTupianBinding(bindingComponent, view);
	}
}
