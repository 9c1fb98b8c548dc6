/*
 * Base fragment that connects list refresh and paging gestures to two overridable hooks,
 * refreshItems and loadMoreItems, which do nothing here. A swipe-to-refresh pull calls
 * refreshItems, and onPullrefreshFinished hides the spinner again. Scrolling decides whether the
 * pull gesture is allowed. Once bindLoadMore has set the flag, scrolling also asks for more items
 * whenever the bottom of the list is in view. bindPullToRefresh2 is a separate path that uses the
 * list view's own load-more callback with a one-second delay.
 */
package com.drasaren.rqz.views.fragments.Base;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.drasaren.rqz.R;
import com.drasaren.views.fragments.WGBaseFragment;

public class ShuaXinFragment extends WGBaseFragment implements WGBaseFragment.OnPullrefreshFinished {
	
	private SwipeRefreshLayout mSwipeRefreshLayout;
	
	private Boolean hasLoadMore = false;

	protected void bindPullToRefresh2(View contenView) {
		
		UltimateRecyclerView ultimateRecyclerView= (UltimateRecyclerView)contenView.findViewById(R.id.list);

		
		ultimateRecyclerView.reenableLoadmore();
		
		ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener(){
			@Override
			public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
				// The handler is created inside the callback, so it posts to that thread's looper,
				// and loadMoreItems runs about one second later.
				Handler handler=new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// load more
						loadMoreItems();
						
					}
				},1000);
			}
		});
	}
	
	protected void bindPullToRefresh(View contenView) {
		mSwipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.yellow, R.color.green);
		// The value 0 is SwipeRefreshLayout.LARGE, the big spinner.
		mSwipeRefreshLayout.setSize(0);
		mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
		// Converts 24 dp to pixels for the spinner's end offset, e.g. 48 px at density 2.
		mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshItems();
			} 
		});
		
		RecyclerView recyclerView = (RecyclerView)contenView.findViewById(R.id.list);
		
		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (recyclerView != null) {
					int rowCount = recyclerView.getChildCount();
					//修改swipeRefresh 的可用性
					int topRowVerticalPosition = (rowCount == 0) ? 0 : recyclerView.getChildAt(0).getTop(); 
					// Pull-to-refresh is allowed only when the list is empty or the first visible
					// child's top is at or below the top edge; a top of -10 disables it.
					mSwipeRefreshLayout.setEnabled((topRowVerticalPosition >= 0));
					
					if (hasLoadMore) {
						//加载更多
						int lastRowVerticalPosition = (rowCount == 0) ? 0 : recyclerView.getChildAt(rowCount - 1).getBottom();
						// This check runs on every scroll event while the last visible child's
						// bottom is within the view's height, so loadMoreItems can be called many
						// times in a row.
						if (rowCount > 0 && lastRowVerticalPosition <= recyclerView.getHeight()) {
							loadMoreItems();
						}
					}
				}
			}
			

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

		});
	}
	
	protected void bindLoadMore(View contenView) {
		hasLoadMore = true;
	}
	protected void refreshItems() { }
	protected void loadMoreItems() { }

	@Override
	public void onPullrefreshFinished(Boolean success) {
		if (mSwipeRefreshLayout != null) {
			// Stops the spinner whether or not the refresh succeeded.
			mSwipeRefreshLayout.setRefreshing(false);
		}
	}

}
