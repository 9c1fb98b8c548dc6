/*
 * Home screen: a fragment that builds its view once from a data-bound layout and an
 * RQZ_0_HomeViewModel, then keeps the root view and reuses it on later onCreateView calls.
 * initShaXin connects the inner RecyclerView to viewModel.items. It adds paged load-more driven by
 * moreNum, pull-to-refresh that starts a sync, and a swipe listener for delete, edit and tap. A
 * tap is posted back onto EventBus as a BiaoDanItemTouchEvent, and this class's own handler sends
 * it to other screens by its touch type. Other EventBus handlers drive the sync animation, the
 * hongdian count, the reload of the view model and the reset on logout.
 */
package com.drasaren.rqz.ShouYe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.hudomju.swipe.OnItemClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.drasaren.models.events.WGLoginEvent;
import com.drasaren.models.events.WGTongBuEvent;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.LoggingRecyclerViewAdapter;
import com.drasaren.rqz.Base.WGSwipeableItemClickListener;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.Helper.HongDianEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0HomeFragmentBinding;
import com.drasaren.rqz.model.bean.attachement.VoiceBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.services.RQZTongJi;
import com.drasaren.rqz.services.RenMaiHongDianEvent;
import com.drasaren.rqz.services.WangLaiJiShuQiEvent;
import com.drasaren.rqz.views.fragments.Base.ShuaXinFragment;
import com.drasaren.views.WGTextView;

import de.greenrobot.event.EventBus;

import me.tatarka.bindingcollectionadapter.ItemViewArg;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * 首页
 */
public class RQZ_0_HomeFragment extends ShuaXinFragment
{

    private XmlRqz0HomeFragmentBinding xmlBinding;

    private RQZ_0_HomeViewModel viewModel;

    public UltimateRecyclerView ultimateRecyclerView;

    public RecyclerView mRecyclerView;


    /**
     * Static, so every instance of this fragment shares it; holds the user id taken when the view
     * was first built, or null, and isUserChanged compares against it.
     */
    private static String currentUserName = null;

    /**
     * Load-more page counter: refreshItems resets it to 1 and each load-more adds one before
     * loading, so after a refresh the first load-more asks for page 2, then page 3.
     */
    public int moreNum = 1;

    protected Context mContext;

    private WGTextView btnWeiDengLu;

    /**
     * Assigned only in initYun; while it is null, mayBeShowHongDian does nothing.
     */
    private TextView hongdian;

    /**
     * Set by both initYun and initGifDongHua, and checked for null before every use in the
     * animation methods.
     */
    private SimpleDraweeView gifImageView;


    private DraweeController gifController;


    //通用数据
    private TextView xinLiZongShu;
    private TextView xinLiBiShu;
    private TextView shouLiZongShu;
    private TextView shouLiBiShu;
    /**
     * Static count last applied by mayBeShowHongDian, which is the only place that writes it; it
     * is shared across instances.
     */
    private static int guanLianCount;
    /**
     * Cached root view. Once it is non-null, the one-time setup in onCreateView is skipped, so a
     * recreated view keeps the same binding and view model.
     */
    private View contentView;

    /**
     * Builds the view on the first call and returns the cached one afterwards; the menu click
     * listener and the hongdian check run on every call.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //根据xml生成绘制视图和control
        mContext = getActivity();



        if (contentView == null) {
            //绑定viewModel
            viewModel = new RQZ_0_HomeViewModel();
            // Gives the view model a reference back to this fragment.
            viewModel.pullrefreshHandler = this;

            //初始化xml bindingg xml
            xmlBinding = XmlRqz0HomeFragmentBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            // Applies the bindings at once, so the view tree reflects the view model before
            // initShaXin looks up views by id.
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();

            // Needs contentView and viewModel, so it must run after both are assigned.
            initShaXin();
            // Without a logged-in user, reinitHomeView is not called here, so initYun has not yet
            // looked up hongdian or the login button.
            currentUserName = QJ.mUser==null?null:QJ.mUser.getId();
            if (currentUserName != null) {
                reinitHomeView();
            }
        }


        // Looked up and wired on every call, outside the one-time block.
        TextView home_menu = (TextView)contentView.findViewById(R.id.home_menu);
        home_menu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity) QJ.rqz().mActivity).resideMenu.openMenu(0);
            }
        });
        // Shows the stored count; has no effect until initYun has assigned hongdian.
        mayBeShowHongDian(null);
        return contentView;
    }

    /**
     * Returns false when the stored id and the current user are both absent, or when the ids match
     * ignoring case; otherwise it returns true. A stored null with a logged-in user counts as
     * changed.
     */
    private boolean isUserChanged() {
        boolean changed = true;
        if (currentUserName == null) {
            if (QJ.mUser == null) {
                changed = false;
            }
        } else if (currentUserName.equalsIgnoreCase(QJ.mUser.getId())) {
            changed = false;
        }
        return changed;
    }

    /**
     * Only removes the sticky event, so later subscribers do not receive it again.
     */
    public void onEventMainThread(WGLoginEvent wgLoginEvent) {
        EventBus.getDefault().removeStickyEvent(wgLoginEvent);
    }

    public void onEventMainThread(WGLoginOutEvent wgLoginOutEvent) {
        // Resets the view model's fold state through initZheDieZhuangTai before the sticky copy is
        // dropped.
        viewModel.initZheDieZhuangTai();
        EventBus.getDefault().removeStickyEvent(wgLoginOutEvent);
    }

    /**
     * 是否属于当前用户或其TA
     *
     * @param documentId ChouBanShiBean DocumentId
     */
    public static boolean isMyChouBanShi(String documentId) {
        // Loads the bean by document id and compares its owner id with the user's owner id, then
        // with the user's TA, each ignoring case. With no user the result is false. Example: owner
        // "a1" and user owner "A1" gives true without checking TA.
        boolean result = false;
        if (QJ.mUser != null) {
            ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
            String ownerId = chouBanShiBean.getOwnerId();
            String myOwnerId = QJ.mUser.getOwnerId();
            Boolean isMine = ownerId.equalsIgnoreCase(myOwnerId);
            Boolean isTa = false;
            if (!isMine) {
                String Ta = QJ.mUser.getTA();
                // A null TA leaves only direct ownership to count.
                if (Ta != null) {
                    isTa = ownerId.equalsIgnoreCase(Ta);
                }
            }
            if (isMine || isTa) {
                result = true;
            }
        }
        return result;
    }

    protected void initSwipteListener2016()
    {

    }

    protected void initSwipteListener() {
        // Handles item clicks on the inner RecyclerView; what happens depends on which child view
        // was hit.
        mRecyclerView.addOnItemTouchListener(new WGSwipeableItemClickListener(mContext,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(final View view, final int position) {
                        // Skips positions outside the list, such as -1 or past the end.
                        if (position >= 0 && position < viewModel.items.size()) {
                            BiaoDanItemModel itemModel = viewModel.items.get(position).item;
                            if (itemModel != null) {
                                Object maybeDocumentId = itemModel.getRealValue();
                                // Only String values are treated as document ids; any other value
                                // means the click is ignored.
                                if (maybeDocumentId != null && maybeDocumentId.getClass().isAssignableFrom(String.class)) {
                                    final String documentId = (String) maybeDocumentId;
                                    if (view.getId() == R.id.txt_delete) {


                                        // Delete closes the swipe layout at once, sets ZhuangTai
                                        // 2016 on the loaded bean and posts that bean on EventBus
                                        // for whichever subscriber handles it.
                                        mActivity.dismissSwipeLayoutLiJi(true);
                                        ChouBanShiBean mChouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
                                        mChouBanShiBean.setZhuangTai(2016L);
                                        EventBus.getDefault().post(mChouBanShiBean);



                                    } else if (view.getId() == R.id.txt_edit) {

                                        mActivity.dismissSwipeLayoutLiJi(true);
                                        // The edit screen opens 500 ms after the id is stored
                                        // under "documentId".
                                        QJ.rqz().setRequestData("documentId", documentId);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                QJ.rqz().mActivity.pushActivity("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
                                            }
                                        }, 500);




                                    } else {

                                        // A plain tap stores the id, then 13 ms later re-reads it;
                                        // if it is still set, the event is posted and handled by
                                        // onEventMainThread(BiaoDanItemTouchEvent) in this class.
                                        QJ.rqz().setRequestData("touchedDocumentId", documentId);
                                        final Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                String documentId = (String) QJ.rqz().getRequestData("touchedDocumentId");
                                                if (documentId != null) {
                                                    // The item is looked up again by position when the
                                                    // runnable runs, not taken from the click time.
                                                    BiaoDanItemModel item = viewModel.items.get(position).item;
                                                    // A non-null touch type is replaced by
                                                    // getTouchEventTypeOld, so the posted event carries
                                                    // the old type.
                                                    if (item.getTouchEventType() != null) {
                                                        item.setTouchEventType(item.getTouchEventTypeOld());
                                                    }
                                                    EventBus.getDefault().post(new BiaoDanItemTouchEvent(view, item));
                                                }
                                            }
                                        }, 13);

                                    }
                                }
                            }
                        }
                    }


                }));
    }


    public void initShaXin() {
        // Requires contentView to be inflated already.
        ultimateRecyclerView = (UltimateRecyclerView) contentView.findViewById(R.id.list);
        mRecyclerView = ultimateRecyclerView.mRecyclerView;


        // Rows come from this adapter, bound to viewModel.items and the view model's
        // multipleItemViews, so changes to those items reach the list.
        LoggingRecyclerViewAdapter loggingRecyclerViewAdapter = new LoggingRecyclerViewAdapter(ItemViewArg.of(viewModel.multipleItemViews));
        loggingRecyclerViewAdapter.setItems(viewModel.items);


        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(ultimateRecyclerView.mRecyclerView));
        // Placeholder adapter with no items and null holders. It is given to the
        // UltimateRecyclerView before the inner RecyclerView receives the logging adapter, which
        // supplies the actual rows.
        UltimateViewAdapter mAdapter = new UltimateViewAdapter() {
            @Override
            public RecyclerView.ViewHolder newFooterHolder(View view) {
                return null;
            }

            @Override
            public RecyclerView.ViewHolder newHeaderHolder(View view) {
                return null;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return null;
            }

            @Override
            public int getAdapterItemCount() {
                return 0;
            }

            @Override
            public long generateHeaderId(int position) {
                return 0;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
                return null;
            }

            @Override
            public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

            }

        };
        ultimateRecyclerView.setAdapter(mAdapter);
        // Reuses the linear layout manager created above for the inner list.
        ultimateRecyclerView.setLayoutManager(mRecyclerView.getLayoutManager());
        mRecyclerView.setAdapter(loggingRecyclerViewAdapter);
        mRecyclerView.getLayoutManager().setMeasuredDimension(100, 100);
        // Load-more ignores its arguments. After 1000 ms it bumps moreNum and asks the view model
        // for that page.
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moreNum++;
                            loadMoreItems(moreNum);
                        }
                    }, 1000);
            }
        });

        // Pull-to-refresh is always installed; it syncs only if a user is logged in when pulled.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // After 1000 ms the spinner is cleared whether or not a sync started; this
                // listener does not call refreshItems.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (QJ.isUserLoggedIn()) {
                            QJ.rqz().shouDong();
                        }
                        ultimateRecyclerView.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        // Attached last because it adds the listener to mRecyclerView, which is assigned above.
        initSwipteListener();
    }


    public void initGifDongHua() {

        gifImageView = (SimpleDraweeView) contentView.findViewById(R.id.home_ysc1);


        // A res: URI built from the drawable id, so Fresco loads the local animation.
        Uri dongHuaGifUrl = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.rqz_ysc))
                .build();
        // The listener's only callback is empty. The builder does not enable auto-play, so the
        // animation runs only when playGifDongHua starts it.
        ControllerListener controllerListener =
                new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(
                            String id,
                            @Nullable ImageInfo imageInfo,
                            @Nullable Animatable anim) {
                    }
                };

        gifController = Fresco.newDraweeControllerBuilder()
                .setUri(dongHuaGifUrl)
                .setControllerListener(controllerListener)
                .build();
        gifImageView.setController(gifController);


        // A tap starts a manual sync and shows the "正在上传" message when logged in. Otherwise it
        // opens the login screen, unless a login is already pending.
        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (QJ.isUserLoggedIn()) {

                    QJ.rqz().shouDong();
                    QJ.rqz().cuowudenglutishi("正在上传");
                } else {
                    if (!QJ.isPeddingUserLogIn()) {
                        QJ.rqz().mActivity.pushActivity("RQZ_10_DengLuFragment", "com.drasaren.rqz.DengLuZhuCe.DengLu");
                    }
                }
            }
        });
    }

    public void playGifDongHua() {
        // Does nothing when the view, its controller or its animatable is missing.
        if (gifImageView != null && gifImageView.getController() != null) {
            final Animatable animatable = gifImageView.getController().getAnimatable();
            if (animatable != null) {
                if (!animatable.isRunning()) {
                    animatable.start();
                }
            }
        }
    }

    public void stopGifDongHua(Boolean isPull) {
        // Acts only when isPull is true. After 1300 ms it stops a running animation and calls
        // initYun, which looks up the views again and rebuilds the controller when logged in.
        if (isPull && gifImageView != null && gifImageView.getController() != null) {
            final Animatable animatable = gifImageView.getController().getAnimatable();
            if (animatable != null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (animatable.isRunning()) {
                            animatable.stop();

                            initYun();

                        }

                    }
                }, 1300);

            }
        }
    }

    /**
     * Records the count and shows hongdian while it is above 0, once hongdian exists. An event's
     * count wins; otherwise "hd-weidu" is read, or 0 when absent.
     */
    private void mayBeShowHongDian(HongDianEvent hongDianEvent) {
        if (hongdian != null) {
            if (hongDianEvent != null) {
                guanLianCount = hongDianEvent.count();
            } else {
                // The stored value must be an Integer or absent. Example: absent gives 0 and hides
                // the dot; 3 shows it.
                Integer hd = (Integer) QJ.rqz().getRequestData("hd-weidu");
                guanLianCount = hd == null ? 0 : hd.intValue();
            }
            hongdian.setVisibility(guanLianCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void onEventMainThread(HongDianEvent hongDianEvent) {
        mayBeShowHongDian(hongDianEvent);
    }

    /**
     * This event carries no count, so the stored "hd-weidu" value is read instead.
     */
    public void onEventMainThread(RenMaiHongDianEvent event) {
        mayBeShowHongDian(null);
    }

    public void initYun() {
        // Views are looked up on every call, so repeated calls from reinitHomeView and
        // stopGifDongHua rebind to the same contentView.
        btnWeiDengLu = (WGTextView) contentView.findViewById(R.id.btn_wei_deng_lu);
        gifImageView = (SimpleDraweeView) contentView.findViewById(R.id.home_ysc1);
        hongdian = (TextView) contentView.findViewById(R.id.hongdian);

        // Logged in: build the animation controller, show it and hide the button. Logged out: the
        // reverse, with an icon-font button.
        if (QJ.isUserLoggedIn()) {
            initGifDongHua();
            btnWeiDengLu.setVisibility(View.GONE);
            gifImageView.setVisibility(View.VISIBLE);
        } else {
            btnWeiDengLu.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.GONE);
            // The font is loaded from assets on each logged-out call; the HTML entity set next is
            // drawn as a glyph of that font.
            Typeface weidenglu = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf");
            btnWeiDengLu.setText(Html.fromHtml("&#xe709;"));
            btnWeiDengLu.setTextColor(Color.WHITE);
            btnWeiDengLu.setTypeface(weidenglu);
            btnWeiDengLu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap during a pending login does nothing.
                    if (!QJ.isPeddingUserLogIn()) {
                        QJ.rqz().jumpLogin();
                    }
                }
            });
        }
    }

    @Override
    protected void refreshItems() {
        // Restarts paging, so the next load-more requests page 2.
        moreNum = 1;
        viewModel.kaiShiChaXun();

    }

    protected void loadMoreItems(int mPageNum) {

        viewModel.loadMoreItems(mPageNum);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (QJ.mUser == null) {

        }

    }

    public void reinitHomeView() {
        initYun();
        // initYun runs first so the login-dependent views match the current user before the first
        // page loads; the "XingLi" event is cleared afterwards.
        refreshItems();

        QJ.rqz().clearEvent("XingLi");
    }

    /**
     * 表单项的点击事件
     *
     * @param event
     */
    public void onEventMainThread(BiaoDanItemTouchEvent event) {
        // Chooses the action by a case-insensitive match on the touch type; a null or unmatched
        // type does nothing.
        String touchEventType = event.getItemModel().getTouchEventType();
        if (touchEventType != null) {
            if (touchEventType.equalsIgnoreCase("xingliann")) {
                QJ.rqz().mActivity.pushActivity("RQZ_0_XingLiFragment", "com.drasaren.rqz.ShouYe.XingLi");
            } else if (touchEventType.equalsIgnoreCase("shouliann")) {
                QJ.rqz().mActivity.pushActivity("RQZ_0_ShouLiFragment", "com.drasaren.rqz.ShouYe.ShouLi");
            } else if (touchEventType.equalsIgnoreCase("jinrizhangmuann")) {
                QJ.rqz().mActivity.pushActivity("RQZ_0_JinRiZhangMuFragment", "com.drasaren.rqz.ShouYe.JinRIZhangMu");
            } else if (touchEventType.equalsIgnoreCase("fabuxinshiann")) {
                QJ.rqz().mActivity.pushActivity("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
            } else if (touchEventType.equalsIgnoreCase("yws")) {
                QJ.rqz().mActivity.pushActivity("RQZ_0_YesterDayFragment", "com.drasaren.rqz.ShouYe.Yesterday");
            } else if (touchEventType.equalsIgnoreCase("jrs")) {
                Integer.valueOf(event.getItemModel().getRealValue().toString()).intValue();
                viewModel.setToDayStatus();
            } else if (touchEventType.equalsIgnoreCase("gds")) {
                viewModel.setMoreDayStatus();
                // After toggling, load-more is enabled only when moreDayStatuss is 1; any other
                // value disables it.
                if (viewModel.moreDayStatuss == 1) {
                    ultimateRecyclerView.reenableLoadmore();

                } else {
                    ultimateRecyclerView.disableLoadmore();
                }
            } else if (touchEventType.equalsIgnoreCase("Today")) {
                BiaoDanItemModel biaoDanItemModel = event.getItemModel();
                String documentId = biaoDanItemModel.getRealValue().toString();
                // Both branches store the id under "selectedChouBanShiDocumentId". Items owned by
                // the user or their TA open ShouLi; all others open the detail screen.
                if (isMyChouBanShi(documentId)) {

                    QJ.rqz().setRequestData("selectedChouBanShiDocumentId", documentId);
                    QJ.rqz().mActivity.pushActivity("RQZ_0_ShouLiFragment", "com.drasaren.rqz.ShouYe.ShouLi");
                } else {
                    QJ.rqz().setRequestData("selectedChouBanShiDocumentId", documentId);
                    QJ.rqz().mActivity.pushActivity("RQZ_0_ShiYouXiangQingFragment", "com.drasaren.rqz.ShouYe.ShiYouXiangQing");
                }

            } else if (touchEventType.equalsIgnoreCase("haha")) {
                BiaoDanItemModel biaoDanItemModel = event.getItemModel();
                String documentId = biaoDanItemModel.getRealValue().toString();
                ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
                // Plays the voice's temp path only when the bean has a voice attached.
                VoiceBean voiceBean = chouBanShiBean.getVoice();
                if (voiceBean != null) {
                        QJ.rqz().playUrl(voiceBean.getVoiceTempPath());
                }
            }

        }
    }


    public void onEventMainThread(WGTongBuEvent tongBuEvent) {
        // true starts the sync animation. false, once the animation view exists, stops it after a
        // delay, reloads through initRiLi2016 and may open the detail screen.
        if (tongBuEvent.isTongBu) {
            playGifDongHua();
        } else {
            if (gifImageView != null) {
                stopGifDongHua(true);
                viewModel.initRiLi2016();

                // The detail screen opens only when this request value is Boolean true.
                Boolean isPushNotification = (Boolean) QJ.rqz().getRequestData("isPushNotification", true);
                if (isPushNotification != null && isPushNotification) {
                    QJ.rqz().mActivity.pushActivity("RQZ_0_ShiYouXiangQingFragment", "com.drasaren.rqz.ShouYe.ShiYouXiangQing");
                }
            }
        }
    }

    public void onEventMainThread(HomeLiveQueryRestartEvent liveQueryRestartEvent) {
        // Rebuilds the login-dependent views and reloads, then drops the sticky copy.
        reinitHomeView();
        EventBus.getDefault().removeStickyEvent(liveQueryRestartEvent);
    }

    public void onEventMainThread(WangLaiJiShuQiEvent wangLaiJiShuQiEvent) {
        // Reloads through initRiLi2016 and drops the sticky copy so it is handled once.
        viewModel.initRiLi2016();
        EventBus.getDefault().removeStickyEvent(wangLaiJiShuQiEvent);
    }

    public void onEventMainThread(RQZTongJi tongJi) {
        // Same reload and sticky removal as for WangLaiJiShuQiEvent.
        viewModel.initRiLi2016();
        EventBus.getDefault().removeStickyEvent(tongJi);
    }
}
