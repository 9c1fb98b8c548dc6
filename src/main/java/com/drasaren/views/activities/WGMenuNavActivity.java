/*
 * Base activity that combines a sliding side menu, a custom action bar and a fragment back stack
 * in R.id.content_frame. onCreate builds the action bar through createNav, and the other methods
 * null-check the views it sets. Root fragments are pushed and popped on the activity's own back
 * stack. When that stack can't pop, back() falls through to a WGNavigationController, and
 * maybeUpdateBackButtonVisibility recomputes the back arrow after each change. Between onStart and
 * onStop it listens on EventBus to track one open swipe row in static fields.
 */
package com.drasaren.views.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.ActionBarContainer;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.swipe.SwipeLayout;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.models.events.WGTitleViewTouchedEvent;
import com.drasaren.views.R;
import com.drasaren.views.fragments.WGBaseFragment;
import com.drasaren.views.fragments.WGNavigationController;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Constructor;

public class WGMenuNavActivity extends SlidingFragmentActivity {
	/**
	 * Static, so every instance shares it; it is reassigned each time createMenu runs.
	 */
	public static SlidingMenu sm;
	/**
	 * Static, so the one open swipe row is shared by all instances of this activity and its
	 * subclasses; null means no row is open.
	 */
	protected static SwipeLayout mEditingLayout = null;
	/**
	 * The fragment that was active when mEditingLayout was opened, compared by identity with
	 * activeFragment so only the page that owns the row reacts.
	 */
	protected static Fragment mEditingLayoutFragment = null;
	private LinearLayout mCustomTitleView;
	private LinearLayout mTitleViewBox;
	private LinearLayout mActionBarMask;
	private Fragment mMenuFragment;
	private WGNavigationController mNavFrag;
	private int mCurrentTabIndex;
	/**
	 * While true, back() does nothing; it is toggled together with the loading mask.
	 */
	private boolean isActionBarDisabled = false;
	private int mTitleRes;
	private TextView titleView;
	private TextView backBtn;
	private TextView menuBtn;
	protected IconTextView rightBtn;
	public WGBaseFragment activeFragment;
	public static MenuItem item;
	public Class secondActivityClass;
	/**
	 * When true, the back arrow is always shown and popping the last root entry finishes the
	 * activity.
	 */
	protected boolean isSecondActivity = false;

	public WGMenuNavActivity(int titleRes) {
		super();
		mTitleRes = titleRes;
	}
	/**
	 * Registering here and unregistering in onStop limits onEventMainThread to the time the
	 * activity is visible.
	 */
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
	
	// 该方法为了解决虚拟键盘
	public void fixVirtualKey(ViewGroup contentView) {
		// Stays 0 below API 21 or when the system has no navigation bar dimension, so the bottom
		// margin is cleared in those cases.
		int bottomMagin = 0;
		if (Build.VERSION.SDK_INT >= 21) {
			Resources resources = this.getResources();
			int resourceId = resources.getIdentifier("navigation_bar_height",
					"dimen", "android");
			if (resourceId > 0) {
				bottomMagin += resources.getDimensionPixelSize(resourceId);
			}
		}
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView
				.getLayoutParams();
		params.setMargins(0, 0, 0, bottomMagin);
	}

	/**
	 * True only when an active network exists and reports itself connected.
	 */
	protected boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public TextView getBackBtn() {
		return backBtn;
	}

	public IconTextView getRightBtn() {
		return rightBtn;
	}

	public void configureRightBtn(String title, View.OnClickListener clickEvent) {
		configureRightBtn(title, null, null, clickEvent);
	}

	/**
	 * The title is set here and null is passed on, so the String overload keeps this text instead
	 * of overwriting it; a titleId of 0 or less leaves the current text.
	 */
	public void configureRightBtn(int titleId, View.OnClickListener clickEvent) {
		if (titleId > 0) {
			rightBtn.setText(titleId);
		}
		configureRightBtn(null, null, null, clickEvent);
	}

	public void configureRightBtn(int titleId, String fontFamily, String color,
			View.OnClickListener clickEvent) {

		if (titleId > 0) {
			rightBtn.setText(titleId);
		}
		configureRightBtn(null, fontFamily, color, clickEvent);
	}
	/**
	 * Each non-null argument is applied and null ones leave that property as it was. The button is
	 * made visible on every call, and nothing happens before createNav has set rightBtn.
	 */
	public void configureRightBtn(String title, String fontFamily, String color,
			View.OnClickListener clickEvent) {
		if (this.rightBtn != null) {
			if (title != null) {
				rightBtn.setText(Html.fromHtml(title));
			}
			if (fontFamily != null) {
				// Loads assets/iconfont/<fontFamily>.ttf, e.g. "FontAwesome" gives
				// iconfont/FontAwesome.ttf.
				Typeface iconfont = Typeface.createFromAsset(getAssets(),
						"iconfont/" + fontFamily + ".ttf");
				rightBtn.setTypeface(iconfont);
			}
			if (color != null) {
				// Color.parseColor throws IllegalArgumentException for a string it can't parse,
				// such as one without the leading '#'.
				rightBtn.setTextColor(Color.parseColor(color));
			}
			if (clickEvent != null) {
				rightBtn.setOnClickListener(clickEvent);
			}
			rightBtn.setVisibility(View.VISIBLE);
		}

	}
    public void hideMenuBtn(){
    	if (this.menuBtn != null) {
			menuBtn.setVisibility(View.GONE);
    	}
    }
	public void hideRightBtn() {
		if (this.rightBtn != null) {
			rightBtn.setVisibility(View.GONE);
		}
	}
	public void showRightBtn() {
		if (this.rightBtn != null) {
			rightBtn.setVisibility(View.VISIBLE);
		}
	}

	public void disableActionBarOnLoading() {
		isActionBarDisabled = true;
		if (mActionBarMask != null) {
			mActionBarMask.setVisibility(View.VISIBLE);
		}
	}

	public void enableActionBarOnLoading() {
		isActionBarDisabled = false;
		if (mActionBarMask != null) {
			mActionBarMask.setVisibility(View.GONE);
		}
	}

	/**
	 * Tries the activity's root stack first; only when popRootFragment reports nothing was popped
	 * does the nested navigation controller pop.
	 */
	public void back() {
		if (isActionBarDisabled) {
			return;
		}
		boolean result = popRootFragment();
		if (!result) {
			if (this.mNavFrag != null) {
				mNavFrag.popFragment();
			}
		}
	}

	public void hideNavigationBar() {
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.hide();
		}
	}

	public void showNavigationBar() {
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.show();
		}
	}

	/**
	 * Inflates custome_btn as the whole action bar and wires its menu, back, right and title
	 * views. The fields it sets stay null until this runs from onCreate.
	 */
	public void createNav() {
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			LayoutInflater li = LayoutInflater.from(this);
			View customView = li.inflate(R.layout.custome_btn, null);
			ab.setDisplayShowCustomEnabled(true);
			ab.setCustomView(customView);
			ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			ab.setBackgroundDrawable(new ColorDrawable(Color
					.parseColor("#d0021b")));

			// These casts rely on the support action bar placing the custom view inside a Toolbar
			// whose parent is an ActionBarContainer; the zero insets let the custom view reach
			// both edges.
			Toolbar parent = (Toolbar) customView.getParent();
			parent.setContentInsetsAbsolute(0, 0);

			ActionBarContainer container = (ActionBarContainer) parent
					.getParent();

			container
					.setBackgroundDrawable(new ColorDrawable(Color
							.parseColor("#d0021b")));

			mTitleViewBox = (LinearLayout) customView
					.findViewById(R.id.title_box);

			mActionBarMask = (LinearLayout) customView
					.findViewById(R.id.loading_mask);
			menuBtn = (TextView) customView
					.findViewById(R.id.menu_Item);
			menuBtn.setText(R.string.leftMenu);
			Typeface iconfont = Typeface.createFromAsset(getAssets(),
					"iconfont/FontAwesome.ttf");
			menuBtn.setTypeface(iconfont);
			menuBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					toggle();
				}

			});

			backBtn = (TextView) customView.findViewById(R.id.back_icon);

			backBtn.setVisibility(View.GONE);
			backBtn.setText(R.string.backBtn);
			backBtn.setTypeface(iconfont);
			backBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					back();
				}

			});
			rightBtn = (IconTextView) customView.findViewById(R.id.right_icon);

			rightBtn.setVisibility(View.GONE);
			titleView = (TextView) customView
					.findViewById(R.id.textview);
			titleView.setTypeface(iconfont);
			// Returning true consumes ACTION_DOWN, which is what lets the view receive the later
			// ACTION_UP that posts the event.
			titleView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
						EventBus.getDefault().post(
								new WGTitleViewTouchedEvent(view));
					}
					return true;
				}

			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result except request code 11 plays the reverse slide, mirroring the forward slide
		// started in pushActivity.
		if (requestCode != 11) {
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		// A plain text title always replaces any custom title view.
		if (titleView != null) {
			removeCustomTitleView();
			titleView.setText(title);

		}
	}

	public void setCustomTitleView(LinearLayout customTitleView) {
		if (customTitleView != null && mTitleViewBox != null) {
			titleView.setVisibility(View.GONE);
			if (mCustomTitleView != null) {
				mTitleViewBox.removeView(mCustomTitleView);
			}
			mCustomTitleView = customTitleView;
			// A view that already has a parent is not added, because ViewGroup.addView throws for
			// such a child.
			if (mCustomTitleView.getParent() == null) {
				mTitleViewBox.addView(mCustomTitleView);
			}
		}
	}

	public void removeCustomTitleView() {
		if (mTitleViewBox != null) {
			titleView.setVisibility(View.VISIBLE);
			if (mCustomTitleView != null) {
				mTitleViewBox.removeView(mCustomTitleView);
				mCustomTitleView = null;
			}
		}
	}

	/**
	 * On a fresh start the given menu fragment is committed. After a restore, the fragment manager
	 * has already recreated it, so it is looked up instead of being added twice.
	 */
	public void createMenu(Bundle savedInstanceState, Fragment menuFrag) {
		// set the Behind View
		setBehindContentView(R.layout.menu_frame);
		if (savedInstanceState == null) {
			FragmentTransaction t = this.getSupportFragmentManager()
					.beginTransaction();
			mMenuFragment = menuFrag;
			t.replace(R.id.menu_frame, menuFrag);
			t.commit();
		} else {
			mMenuFragment = (Fragment) this.getSupportFragmentManager()
					.findFragmentById(R.id.menu_frame);
		}

		LayoutInflater li = LayoutInflater.from(this);
		li.inflate(R.layout.custome_btn, null);
		// customize the SlidingMenu
		sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow2);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setFadeDegree(0.35f);

	}

	/**
	 * Passing zero corrections means the back arrow reflects the current committed counts.
	 */
	public void setNavFragment(WGNavigationController fragment, int tabIndex) {
		mNavFrag = fragment;
		mCurrentTabIndex = tabIndex;
		maybeUpdateBackButtonVisibility(0, 0);
	}

	/**
	 * The fix counts are added to back stack sizes that haven't caught up yet, because commit()
	 * runs later. Example: the second pushRootFragment sees 1 entry, adds 1 to get 2, which is
	 * more than 1, so the arrow shows. The first push gets 0+1=1, so the arrow shows only if the
	 * nested controller holds more than one child.
	 */
	public void maybeUpdateBackButtonVisibility(int fixRootCount,
			int fixChildCount) {
		if (backBtn != null) {
			int rootCount = this.getSupportFragmentManager()
					.getBackStackEntryCount();
			if (rootCount + fixRootCount > 1 || isSecondActivity) {
				backBtn.setVisibility(View.VISIBLE);
			} else {
				if (mNavFrag != null) {
					int childCount = mNavFrag.getChildFragmentManager()
							.getBackStackEntryCount();
					if (childCount + fixChildCount > 1) {
						backBtn.setVisibility(View.VISIBLE);
					} else {
						backBtn.setVisibility(View.GONE);
					}
				} else {
					backBtn.setVisibility(View.GONE);
				}
			}
		}
	}

	public WGNavigationController getMainNav() {
		return mNavFrag;
	}

	public Class[] getFragmentArryay() {
		return null;
	}

	public Class[] getleftFragmentArryay() {
		return null;
	}

	public void pushActivity(String fragmentName, Class secondActivity ) {
		pushActivity(fragmentName, this.getPackageName() ,secondActivity);
	}
	public void pushActivity(String fragmentName, String packageName) {
		pushActivity(fragmentName, packageName ,this.secondActivityClass);
	}

	public void pushActivity(String fragmentName) {
		pushActivity(fragmentName,this.getPackageName() ,this.secondActivityClass);
	}

	/**
	 * Action names are matched ignoring case, and an unknown action does nothing; "push" inserts
	 * the fragment at index 0 of the main navigation controller.
	 */
	public void handleTouchDefault(String action, String fragment) {
		if (action.equalsIgnoreCase("pushRoot")) {
			this.pushRootFragment(fragment);
		} else if (action.equalsIgnoreCase("push")) {
			WGNavigationController wgNavigationController = this.getMainNav();
			if (wgNavigationController != null) {
				wgNavigationController.pushFragmentAtIndex(fragment, 0);
			}
		} else if (action.equalsIgnoreCase("popRoot")) {
			popRootFragment();
		} else if (action.equalsIgnoreCase("pushActivity")) {
			pushActivity(fragment, this.secondActivityClass);
		} else if (action.equalsIgnoreCase("pop")) {
			WGNavigationController wgNavigationController = this.getMainNav();
			if (wgNavigationController != null) {
				wgNavigationController.popFragment();
			}
		} else if (action.equalsIgnoreCase("toggleMenu")) {
			this.getSlidingMenu().toggle();
		}
	}

	/**
	 * The target activity reads the fragment to show from the "fragmentName" and "packageName"
	 * extras; it is started with request code 500 and slides in from the right.
	 */
	public void pushActivity(String fragmentName, String packageName,Class secondActivity) {
		Intent it = new Intent(this, secondActivity);
		it.putExtra("fragmentName", fragmentName);
		it.putExtra("packageName", packageName);
		startActivityForResult(it, 500);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

	}

	public void pushRootFragment(String fragmentName) {
		pushRootFragment(fragmentName, this.getPackageName());
	}

	public void pushRootFragment1(String fragmentName, String title) {
		pushRootFragment(fragmentName, this.getPackageName());
		this.setTitle(title);
	}

	/**
	 * Builds the class name by reflection, e.g. package "a.b" and name "HomeFragment" give
	 * "a.b.HomeFragment", which needs a public no-argument constructor. Any failure, such as a
	 * missing class, a constructor error or a class that isn't a Fragment, is caught and shown as
	 * a toast.
	 */
	public void pushRootFragment(String fragmentName, String packageName) {
		String className = packageName + "." + fragmentName;
		try {
			Class<?> clazz = Class.forName(className);
			Constructor<?> ctor = clazz.getConstructor();
			this.pushRootFragment((Fragment) ctor.newInstance());


		} catch (Exception e) {
			e.printStackTrace();

			Toast.makeText(getApplicationContext(), "创建页面" + className + "失败", 1).show();
		}
	}
	public void hideSoftKeyBoard(){
		   View v = getWindow().getCurrentFocus();
	        // Without a focused view there is no window token to hide the keyboard from, so
	        // nothing happens.
	        if (v != null) {
	            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	        }
	}
	public void pushRootFragment(Fragment fragment) {
		
		this.hideSoftKeyBoard();
		int childCount = getSupportFragmentManager().getBackStackEntryCount();
		showNavigationBar();
		hideRightBtn();
		if (menuBtn != null) {
			menuBtn.setVisibility(View.GONE);
		}
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		// The first fragment on an empty stack appears without animation; later ones slide, with
		// reverse animations for when they are popped.
		if (childCount > 0) {
			transaction.setCustomAnimations(R.anim.slide_in_right,
					R.anim.slide_out_left, R.anim.slide_in_left,
					R.anim.slide_out_right);
		}
		transaction.replace(R.id.content_frame, fragment).addToBackStack(null)
				.commit();
		setTitle(fragment.getTag());
		// A correction of 1 counts the entry just added, because commit() hasn't applied it yet.
		maybeUpdateBackButtonVisibility(1, 0);
	}

	/**
	 * Returns true only when an entry was popped. With one or zero entries nothing is popped, and
	 * a second activity finishes itself.
	 */
	public boolean popRootFragment() {
		boolean result = true;
		this.hideSoftKeyBoard();
		int childCount = getSupportFragmentManager().getBackStackEntryCount();
		if (childCount > 1) {
			// The immediate pop updates the count synchronously, so no correction is passed
			// afterwards.
			getSupportFragmentManager().popBackStackImmediate();
			maybeUpdateBackButtonVisibility(0, 0);
		} else {
			if (isSecondActivity) {
				finish();
			}
			result = false;
		}
		return result;
	}

	/**
	 * Pops until a single root entry remains and returns whether anything was popped. A second
	 * activity finishes when toHome is set, or when there was nothing to pop.
	 */
	public boolean popToRootFragment(boolean toHome) {
		boolean result = false;
		FragmentManager fragmentManager = getSupportFragmentManager();
		int childCount = fragmentManager.getBackStackEntryCount();
		if (childCount > 1) {
			while (fragmentManager.getBackStackEntryCount() > 1) {
				fragmentManager.popBackStackImmediate();
			}
			if (toHome) {
				if (isSecondActivity) {
					finish();
				}
			}
			maybeUpdateBackButtonVisibility(0, 0);
			result = true;
		} else {
			if (isSecondActivity) {
				finish();
			}
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createNav();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {

		case android.R.id.home:
			toggle();
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	public void toggleDrawer() {
		toggle();

	}

	/**
	 * EventBus calls this on the main thread. An open event records the row and the page that owns
	 * it; a close event closes the recorded row with animation.
	 */
	public void onEventMainThread(HomeSwipeEvent homeSwipeEvent) {
		if (homeSwipeEvent.isShowSwipeEditView()) {
			mEditingLayout = homeSwipeEvent.getLayout();
			mEditingLayoutFragment = activeFragment;
		} else {
			dismissSwipeLayoutLiJi(true);
		}
	}
	

	public void dismissSwipeLayoutLiJi() {
		dismissSwipeLayoutLiJi(true);
	}

	// 立即关闭，smooth 决定是否带动画
	public void dismissSwipeLayoutLiJi(boolean smooth) {
		if (mEditingLayout != null) {
			mEditingLayout.close(smooth);

			mEditingLayout = null;
			mEditingLayoutFragment = null;
		}
	}
	// 通过事件通知关闭
	public void dismissSwipeLayout() {
		if (mEditingLayout != null && mEditingLayoutFragment == activeFragment) {
			EventBus.getDefault().post(new HomeSwipeEvent(false, null));
		}
	}

	/**
	 * Returns true when a touch falls outside the open row's action area, after posting a close
	 * event. Touches inside the area, or with no open row for the active page, return false.
	 */
	protected boolean inSignatureArea(MotionEvent ev, int viewId) {
		boolean result = false;
		if (mEditingLayout != null && mEditingLayoutFragment == activeFragment) {
			// 显示编辑栏的时候
			float eventX = ev.getX();
			float eventY = ev.getY();
			View br = mEditingLayout.findViewById(viewId);
			if (br != null) {

				// 我们自己的页面处理一下
				final TypedValue tv = new TypedValue();
				// The touch Y is reduced by the theme's action bar height before being compared
				// with the row's Y.
				if (getTheme().resolveAttribute(R.attr.actionBarSize, tv,
						true)) {
					int actionBarHeight = TypedValue.complexToDimensionPixelSize(
							tv.data, getResources().getDisplayMetrics());
					eventY -= actionBarHeight;
				}
				// Hit-tests the rightmost strip, as wide as the viewId view, across the row's full
				// height. Example: row x=0, width 1080, view width 200 gives the X range 880 to
				// 1080.
				if (eventX > mEditingLayout.getX()
						+ mEditingLayout.getWidth() - br.getWidth()
						&& eventX < mEditingLayout.getX()
								+ mEditingLayout.getWidth() && eventY > mEditingLayout.getY()
						&& eventY < mEditingLayout.getY() + mEditingLayout.getHeight()) {
					if (eventX < mEditingLayout.getX()
							+ mEditingLayout.getWidth() - br.getWidth() / 2.0f) {

					} else {

					}
				} else {
					EventBus.getDefault().post(new HomeSwipeEvent(false, null));
					result = true;
				}
			}
		}
		return result;
	}
}
