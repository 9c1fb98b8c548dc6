/*
 * Event that carries whether a swipe row was opened, plus that row's SwipeLayout.
 * WGMenuNavActivity receives it to remember or close the open row.
 */
package com.drasaren.views.activities;

import com.daimajia.swipe.SwipeLayout;

public class HomeSwipeEvent {

	private boolean mShowSwipeEditView;
	private SwipeLayout layout;

	/**
	 * @return the layout
	 */
	public SwipeLayout getLayout() {
		return layout;
	}

	/**
	 * @param layout
	 *            the layout to set
	 */
	public void setLayout(SwipeLayout layout) {
		this.layout = layout;
	}

	public HomeSwipeEvent(boolean showSwipe, SwipeLayout l) {
		mShowSwipeEditView = showSwipe;
		layout = l;
	}

	public boolean isShowSwipeEditView() {
		return mShowSwipeEditView;
	}
}
