/*
 * Main screen: a ResideMenu left menu whose items open feature screens through pushActivity, with
 * a header showing the user's id and avatar, and hongdian views toggled by counts. onCreate builds
 * the sliding menu, the home fragment and the menu. It may then start the WGLockActivity check, a
 * first-run overlay and a pending sticky jump. onResume consumes one-shot values stored as request
 * data, then refreshes the header and hongdian. The onEventMainThread methods, in EventBus style,
 * react to login, avatar, loading, error and jump events. Back presses either navigate back or
 * count toward a two-press exit that any touch resets.
 */
package com.drasaren.rqz.app;

import android.app.AlarmManager;
import android.app.Fragment;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.makeramen.RoundedImageView;
import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;
import com.umeng.message.PushAgent;
import com.drasaren.models.events.WGJumpEvent;
import com.drasaren.models.events.WGLoginEvent;
import com.drasaren.rqz.GeRenZhongXin.UserAvatarChanged;
import com.drasaren.rqz.Helper.HongDianEvent;
import com.drasaren.rqz.Helper.LoadingEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.RQZ_0_HomeFragment;
import com.drasaren.rqz.databinding.ActivityMainBinding;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.RenMaiHongDianEvent;

import de.greenrobot.event.EventBus;

import java.util.Hashtable;
import java.util.Map;

import www.drasaren.com.wglock.WGLockActivity;

public class MainActivity extends RQZBaseActivity implements View.OnClickListener {
    public static final String TAG = "MainActivity";
    private ActivityMainBinding binding;
    private ViewGroup contentView;

    public ResideMenu resideMenu;

    private ResideMenuItem itemTouXiang;
    private ResideMenuItem itemHome;
    private ResideMenuItem itemTuBiao;
    private ResideMenuItem itemRenMai;
    private ResideMenuItem itemGuanLian;
    private ResideMenuItem itemGeRenZhongXin;
    private ResideMenuItem itemFanKui;
    private TextView hongdian;
    private TextView renMaiHongdian;
    private TextView fanKuaiHongdian;

    private Context mContext;

    //第一页的详情窗口
    private boolean showAssert = false;
    private Fragment detailsAssertFragment;
    private View rootView;
    private WindowManager windowManager;
    private ImageView img;

    private View touxiangView;

    /**
     * Read from RQZLiveQueryService once, when the activity object is built; the
     * RenMaiHongDianEvent handler replaces it later.
     */
    private RenMaiHongDianEvent renMaiHongDianEvent = RQZLiveQueryService.getRenMaiHongDianEvent();

    public RenMaiHongDianEvent getRenMaiHongDianEvent() {
        return renMaiHongDianEvent;
    }

    public void setRenMaiHongDianEvent(RenMaiHongDianEvent renMaiHongDianEvent) {
        this.renMaiHongDianEvent = renMaiHongDianEvent;
    }

    /**
     * Ignores the posted event's own data and re-reads the current value from RQZLiveQueryService
     * before calling hdRenMai.
     */
    public void onEventMainThread(RenMaiHongDianEvent event) {
        setRenMaiHongDianEvent(RQZLiveQueryService.getRenMaiHongDianEvent());
        hdRenMai();
    }

    public void hdRenMai() {
    }

    public MainActivity() {
        // Passes the title resource up through RQZBaseActivity to WGMenuNavActivity.
        super(R.string.left_and_right);
    }

    /**
     * Shows hongdian when the Integer stored under "hd-weidu" is above zero, and hides it for
     * null, zero or negative values; a stored value of another type fails the cast with
     * ClassCastException. Needs setUpMenu to have run, since hongdian is assigned there.
     */
    public void hdGuanLian() {
        Integer weiDu = (Integer) QJ.rqz().getRequestData("hd-weidu");
        if (weiDu != null && weiDu > 0) {
            hongdian.setVisibility(View.VISIBLE);
        } else {
            hongdian.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header view that onCreate inflates, so it must not run before touxiangView exists;
     * with QJ.mUser null nothing changes. When logged in it shows the user id and avatar drawable,
     * otherwise a default image and the not-logged-in text. The vip label ends up hidden in both
     * branches.
     */
    public void updateTouXiangStatus() {
        if (QJ.mUser != null) {
            TextView phoneNumber = (TextView) touxiangView.findViewById(R.id.phoneNumber);
            TextView vip = (TextView) touxiangView.findViewById(R.id.vip);
            RoundedImageView touXiang = (RoundedImageView) touxiangView.findViewById(R.id.shouyeTouXiang);
            if (QJ.isUserLoggedIn()) {
                phoneNumber.setText(QJ.mUser.getId());
                vip.setText("vip");
                touXiang.setImageDrawable(QJ.rqz().getUserAvatarDrawable());
                vip.setVisibility(View.GONE);
            } else {
                vip.setVisibility(View.GONE);
                touXiang.setImageResource(R.drawable.morentouxiang_yuan);
                phoneNumber.setText("未登录");
            }
            phoneNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Assigned on every resume, so the activity that resumed last is the one held there.
        QJ.rqz().mActivity = this;
        Object message = QJ.rqz().getRequestData("autoLoginMessage");
        // The message is shown once and then removed, so a later resume does not show it again.
        if (message != null) {
            QJ.rqz().cuowudenglutishi(message.toString(), true);
            QJ.rqz().removeRequestData("autoLoginMessage");
        }
        Object initUserFirstRun = QJ.rqz().getRequestData("initUserFirstRun");
        // The flag is removed before the work starts, so each "yes" triggers initUserFirstRun at
        // most once; the progress view is shown before the call and hidden as soon as it returns.
        if (initUserFirstRun != null && initUserFirstRun.equals("yes")) {
            QJ.rqz().removeRequestData("initUserFirstRun");
            QJ.rqz().showProgressView("初始化中，请稍候。");
            QJ.rqz().initUserFirstRun();
            QJ.rqz().hideProgressView();
        }

        if (QJ.mUser != null) {
            PushAgent.getInstance(this).onAppStart();
            updateTouXiangStatus();
            // Each jump flag is read with getRequestData and cleared with clearEvent; if both are
            // set, both screens are pushed, in this order, during one resume.
            if (QJ.rqz().getRequestData("JumpRenMai") != null) {
                pushActivity("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
                QJ.rqz().clearEvent("JumpRenMai");
            }
            if (QJ.rqz().getRequestData("JumpGrZx") != null) {
                pushActivity("RQZ_5_GeRenZhongXinFragment", "com.drasaren.rqz.GeRenZhongXin");
                QJ.rqz().clearEvent("JumpGrZx");
            }

            hdGuanLian();
            hdRenMai();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QJ.rqz().mActivity = this;
        QJ.rqz().mActivityContext = this;
        secondActivityClass = RQZSecondActivity.class;
        createMenu(savedInstanceState, new android.support.v4.app.Fragment());
        getSlidingMenu().setMode(0);
        getSlidingMenu().setTouchModeAbove(2);
        getSlidingMenu().setBehindOffset(100);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        contentView = (ViewGroup) binding.getRoot();
        fixVirtualKey(contentView);

        pushRootFragment(new RQZ_0_HomeFragment());
        // Must run before the header code below, because itemTouXiang and the hongdian views are
        // created there.
        setUpMenu();
        QJ.rqz().initFeedbackAgent(this);
        // With the login lock on and a pattern stored, the check covers the home until it is drawn.
        if (savedInstanceState == null && QJ.getmLoginLock(this, false) && getSharedPreferences(WGLockActivity.PREFERENCES, MODE_PRIVATE).contains(WGLockActivity.KEY_PATTERN)) {
            startActivity(new Intent(this, WGLockActivity.class).putExtra(WGLockActivity.EXTRA_CHECK, true));
        }

        if (QJ.rqz().isGetFirstRun()) {
            rootView = findViewById(R.id.root);
            final Handler mHandler = new Handler();
            // 等根视图完成布局后再显示引导窗口
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The overlay is sized from rootView in onCreateView, so it needs a non-zero
                    // width. The first check runs after 500 ms; until the width is positive, the
                    // same Runnable re-posts itself every 100 ms with no upper limit.
                    if (rootView.getWidth() > 0) {
                        detailsAssertFragment = new MyJobDetailsAssertFragment();
                        getFragmentManager().beginTransaction().add(R.id.root, detailsAssertFragment).commit();
                    } else {
                        mHandler.postDelayed(this, 100);
                    }
                }
            }, 500);
        }

        // Inflated with the application context and no parent, then added beside itemTouXiang's
        // hidden icon, so this header takes the place of that item's own title and icon.
        touxiangView = LayoutInflater.from(QJ.rqz().mAppContext).inflate(R.layout.cell_0_shouyetouxiang, null);
        itemTouXiang.findViewById(R.id.tv_title).setVisibility(View.GONE);
        itemTouXiang.findViewById(R.id.iv_icon).setVisibility(View.GONE);

        ImageView imageViewErWeiMa = (ImageView) touxiangView.findViewById(R.id.imageViewRQCode);
        // The QR image opens the ErWeiMa screen and leaves the menu open, unlike the avatar tap
        // below, which closes it.
        imageViewErWeiMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushActivity("RQZ_5_7_GeRenZhongXin_ErWeiMaFragment", "com.drasaren.rqz.GeRenZhongXin.ErWeiMa");
            }
        });

        RoundedImageView touXiang = (RoundedImageView) touxiangView.findViewById(R.id.shouyeTouXiang);

        touXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen when not logged in, otherwise the personal center; either
                // way the menu closes.
                if (!QJ.isUserLoggedIn()) {
                    pushActivity("RQZ_10_DengLuFragment", "com.drasaren.rqz.DengLuZhuCe.DengLu");
                } else {
                    pushActivity("RQZ_5_GeRenZhongXinFragment", "com.drasaren.rqz.GeRenZhongXin");
                }
                resideMenu.closeMenu();
            }
        });

        ((ViewGroup) itemTouXiang.findViewById(R.id.iv_icon).getParent())
                .addView(touxiangView);

        // A jump posted as a sticky event before this activity existed is handled here directly;
        // the handler removes the sticky event so it runs only once.
        WGJumpEvent jumpEvent = EventBus.getDefault().getStickyEvent(WGJumpEvent.class);
        if (jumpEvent != null) {
            onEventMainThread(jumpEvent);
        }
    }

    /**
     * Called only from the overlay's click handlers, so detailsAssertFragment is already set;
     * resets the flag that onCreateView set.
     */
    private void hideTheAssert() {
        getFragmentManager().beginTransaction().remove(detailsAssertFragment).commit();
        showAssert = false;
    }

    /**
     * Creates every menu item field and the three hongdian views; onCreate, hdGuanLian and the
     * HongDianEvent handler all rely on these fields being set.
     */
    private void setUpMenu() {
        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.drawable.z_shenhai);
        resideMenu.attachToActivity(this);

        // The scale is 1 minus the menu width divided by getScreenHeight(). For example, density 2
        // and a value of 1280 give 215*2 = 430, a scale of 1 - 430/1280 ≈ 0.664, and then a menu
        // width of 430 + 30 = 460.
        int width = QJ.rqz().getScreenHeight();
        float newLeftWidth = 215 * QJ.rqz().getScreenDensity();
        float scaleValue = 1.0f - newLeftWidth / width;
        newLeftWidth = newLeftWidth + 15 * QJ.rqz().getScreenDensity();

        resideMenu.setScaleValue(scaleValue);


        // Created with icon 0; onCreate hides its title and icon and fills it with the header
        // view, and it never gets this activity as click listener.
        itemTouXiang = new ResideMenuItem(this, 0, "首页");
        itemHome = new ResideMenuItem(this, R.drawable.z_home_80, "首页");
        itemRenMai = new ResideMenuItem(this, R.drawable.z_renmai_80, "人脉");
        itemTuBiao = new ResideMenuItem(this, R.drawable.z_tubiao_80, "图表");
        itemGuanLian = new ResideMenuItem(this, R.drawable.z_guanlian_80, "关联");
        itemFanKui = new ResideMenuItem(this, R.drawable.z_fankui_80, "反馈");
        itemGeRenZhongXin = new ResideMenuItem(this, R.drawable.z_geren_80, "设置");

        // Each of these cells hides the item's own title and adds an inflated cell_0_hongdian
        // inside the same parent; this one keeps the inflated hongdian_text, while the next two
        // set theirs.
        View v = LayoutInflater.from(QJ.rqz().mAppContext).inflate(R.layout.cell_0_hongdian, null);
        itemGuanLian.findViewById(R.id.tv_title).setVisibility(View.GONE);
        hongdian = (TextView) v.findViewById(R.id.hongdian);
        ((ViewGroup) itemGuanLian.findViewById(R.id.tv_title).getParent())
                .addView(v);

        View vRenMain = LayoutInflater.from(QJ.rqz().mAppContext).inflate(R.layout.cell_0_hongdian, null);
        itemRenMai.findViewById(R.id.tv_title).setVisibility(View.GONE);
        renMaiHongdian = (TextView) vRenMain.findViewById(R.id.hongdian);
        ((TextView) vRenMain.findViewById(R.id.hongdian_text)).setText("人脉");
        ((ViewGroup) itemRenMai.findViewById(R.id.tv_title).getParent())
                .addView(vRenMain);

        View vFanKui = LayoutInflater.from(QJ.rqz().mAppContext).inflate(R.layout.cell_0_hongdian, null);
        itemFanKui.findViewById(R.id.tv_title).setVisibility(View.GONE);
        fanKuaiHongdian = (TextView) vFanKui.findViewById(R.id.hongdian);
        ((TextView) vFanKui.findViewById(R.id.hongdian_text)).setText("反馈");
        ((ViewGroup) itemFanKui.findViewById(R.id.tv_title).getParent())
                .addView(vFanKui);

        // itemTouXiang is left out, so its taps reach only the header's own listeners set in
        // onCreate.
        itemHome.setOnClickListener(this);
        itemRenMai.setOnClickListener(this);
        itemTuBiao.setOnClickListener(this);
        itemGuanLian.setOnClickListener(this);
        itemFanKui.setOnClickListener(this);
        itemGeRenZhongXin.setOnClickListener(this);

        // The menu lists items in the order they are added here, so itemGuanLian appears before
        // itemTuBiao even though it was created after it.
        resideMenu.addMenuItem(itemTouXiang, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemHome, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemRenMai, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemGuanLian, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemTuBiao, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemFanKui, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemGeRenZhongXin, ResideMenu.DIRECTION_LEFT);


        // Only the left menu can be opened by swiping.
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);

        // Reaches the menu's ScrollView two parents above itemTouXiang, so this must run after the
        // items are added; in the example above, 460 is over 150 and becomes the layout width.
        if (newLeftWidth > 150) {
            ScrollView scrollViewLeftMenu = (ScrollView) itemTouXiang.getParent().getParent();
            ViewGroup.LayoutParams params = scrollViewLeftMenu.getLayoutParams();
            params.width = Math.round(newLeftWidth);
        }

    }

    @Override
    public void onClick(View view) {

        // Items are matched by identity, and every branch falls through to closeMenu.
        if (view == itemHome) {
            changeFragment(new RQZ_0_HomeFragment());
        } else if (view == itemRenMai) {
            pushActivity("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        } else if (view == itemTuBiao) {
            pushActivity("RQZ_5_TuBiaoFragment", "com.drasaren.rqz.TuBiao");
        } else if (view == itemGuanLian) {
            pushActivity("RQZ_6_GuanLianFragment", "com.drasaren.rqz.GuanLian");
        } else if (view == itemFanKui) {
            // The feedback UI settings are rebuilt on each tap; the user's avatar URL is used only
            // when logged in, otherwise a fixed icon.
            Map<String, String> map = new Hashtable<String, String>();
            // 设置要显示的色值
            map.put("themeColor", "#d0021b");
            // 设置自定义头像
            map.put("toAvatar", "http://203.0.113.10:9058/app/app_icon.png");

            if (QJ.isUserLoggedIn()) {
                map.put("avatar", QJ.getUserAvatarUrl(QJ.mUser.getId()));
            } else {
                map.put("avatar", "http://203.0.113.10:9058/app/icon.png");
            }

            FeedbackAPI.setUICustomInfo(map);

            if (QJ.isUserLoggedIn()) {
                // 在Activity中设置(在视图打开对话之前)
                FeedbackAPI.setCustomContact(QJ.mUser.getId(), false);
            }
            FeedbackAPI.openFeedbackActivity(this);
        } else if (view == itemGeRenZhongXin) {
            pushActivity("RQZ_5_GeRenZhongXinFragment", "com.drasaren.rqz.GeRenZhongXin");
        }
        resideMenu.closeMenu();
    }

    private void changeFragment(android.support.v4.app.Fragment targetFragment) {
        // Clears the views ResideMenu was told to ignore, then replaces the content under the tag
        // "fragment".
        resideMenu.clearIgnoredViewList();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, targetFragment, "fragment")
                .setTransitionStyle(4099)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // With a visible back button the press navigates back; otherwise it counts toward the
        // two-press exit.
        TextView backBtn = getBackBtn();
        if (backBtn != null && backBtn.getVisibility() == View.VISIBLE) {
            back();
        } else {
            exitApp();
        }
    }

    @Override
    public void back() {
        // Hides the soft keyboard before the base class navigates back.
        QJ.rqz().hideSoftKeyBoard();
        super.back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sized to rootView, so it must only be created after the root has been laid out. Static, as
     * the framework requires of a fragment it may recreate; it reaches MainActivity through
     * getActivity().
     */
    public static class MyJobDetailsAssertFragment extends Fragment {
        public void MyJobDetailsAssertFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Assumes the host is MainActivity and that its rootView has been laid out; the
            // overlay takes the root's full width and height.
            final MainActivity mainActivity = (MainActivity) getActivity();
            View view = inflater.inflate(R.layout.my_jobs_details_assert, null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mainActivity.rootView.getWidth(), mainActivity.rootView.getHeight());
            view.setLayoutParams(params);
            // A tap anywhere on the overlay dismisses it; jia_btn also opens the RenMai screen
            // after dismissing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.hideTheAssert();
                }
            });
            View jia_btn = view.findViewById(R.id.jia_btn);
            jia_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.hideTheAssert();
                    mainActivity.pushActivity("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
                }
            });

            mainActivity.showAssert = true;
            return view;
        }
    }

    private void initialize() {
        getBaseContext().getApplicationContext().sendBroadcast(new Intent("StartupReceiver_Manual_Start"));
    }


    private int maybeExitOnTwice = 0;

    /**
     * Example: the first back press sets the counter to 1 and shows the prompt. A second press
     * with no touch in between reaches 2, stops all services and finishes. Any touch resets the
     * counter to 0 in dispatchTouchEvent.
     */
    public void exitApp() {
        maybeExitOnTwice = maybeExitOnTwice + 1;
        if (maybeExitOnTwice >= 2) {
            QJ.rqz().stopAllServices();
            finish();
        } else {
            QJ.rqz().cuowudenglutishi("再按一次退出人情帐。");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Services are stopped only when WGApp reports the application going to background, not on
        // every stop of this activity.
        if (WGApp.isApplicationGoingToBackground(this)) {
            QJ.rqz().stopAllServices();
        }
    }

    private void jumpYiGuanZhu() {
        pushActivity("RQZ_6_GuanLianFragment", "com.drasaren.rqz.GuanLian");
    }

    /**
     * Removes the sticky copy first so it is not delivered again, and skips the jump when
     * isInGuanLianPage() is true.
     */
    public void onEventMainThread(WGJumpEvent wgJumpEvent) {
        EventBus.getDefault().removeStickyEvent(wgJumpEvent);
        if (!QJ.rqz().isInGuanLianPage()) {
            jumpYiGuanZhu();
        }
    }

    public void onEventMainThread(LoadingEvent loadingEvent) {
        // Shows or hides the loading view according to the event's flag.
        if (loadingEvent.showLoading()) {
            QJ.rqz().showLoadingView();
        } else {
            QJ.rqz().hideLoadingView();
        }
    }

    /**
     * Uses the same visibility rule as hdGuanLian, but takes the count from the event rather than
     * from stored request data.
     */
    public void onEventMainThread(HongDianEvent hongDianEvent) {
        if (hongDianEvent.count() > 0) {
            hongdian.setVisibility(View.VISIBLE);
        } else {
            hongdian.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(WGLoginEvent wgLoginEvent) {
        updateTouXiangStatus();
    }

    /**
     * Shows the message, then removes the sticky copy so it is not shown again.
     */
    public void onEventMainThread(ErrorMessageEvent errorMessageEvent) {
        QJ.rqz().cuowudenglutishi(errorMessageEvent.getMessage());
        EventBus.getDefault().removeStickyEvent(errorMessageEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch resets the exit counter first, including touches swallowed below. When
        // inSignatureArea reports the touch inside bottom_wrapper, true is returned and no view
        // receives it.
        maybeExitOnTwice = 0;
        if (inSignatureArea(ev, R.id.bottom_wrapper)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void scheduleNotification(Notification notification, int delay) {

        Intent notificationIntent = new Intent(this, NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    private Notification getNotification(String content) {
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle("Scheduled Notification");
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.ic_launcher);
        return builder.build();
    }

    /**
     * Refreshes the header, then removes the sticky event so it is not delivered again.
     */
    public void onEventMainThread(UserAvatarChanged userAvatarChanged) {
        updateTouXiangStatus();
        EventBus.getDefault().removeStickyEvent(userAvatarChanged);

    }

}
