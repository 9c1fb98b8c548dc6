package com.drasaren.rqz.ShouYe;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.Helper.LunarCalendar;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.views.fragments.WGBaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * 首页: the calendar header (date, lunar date, the day's totals given and received), the quick
 * entries, the "今日事" header, one card per event of the user, the partner and followed contacts,
 * and the "以往事" row. Today mode lists today's events; more-day mode lists the coming events page
 * by page.
 *
 * The statics build the event cards that the other lists (ShouLi, Yesterday, YiWangShi, DaoChu)
 * show: sub items 1..9 of the card layouts cell_1_3_1_home_botton_tody_cell(_swipe).
 */
public class RQZ_0_HomeViewModel {

    private static final int PAGE_SIZE = 10;

    /** Rows before the first event card: calendar, three quick entries, the today header. */
    private static final int EVENTS_START = 5;

    public WGBaseFragment.OnPullrefreshFinished pullrefreshHandler;

    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();

    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(items.get(position).layoutId);
        }

        @Override
        public int viewTypeCount() {
            return items.size();
        }
    };

    /**
     * 0: today's events; 1: the coming days, paged by load-more.
     */
    public int moreDayStatuss = 0;

    private int pageNum = 1;
    private LiveQuery query;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RQZ_0_HomeViewModel() {
        items.add(buildRiLi());
        items.add(buildEntry(R.layout.cell_1_2_1_home_common_cell, "xingliann"));
        items.add(buildEntry(R.layout.cell_1_2_2_home_common_cell, "shouliann"));
        items.add(buildEntry(R.layout.cell_1_2_home_middle, "fabuxinshiann"));
        items.add(buildTodayHeader(0));
        items.add(buildMore());
    }

    /**
     * Back to today's list, as after a logout.
     */
    public void initZheDieZhuangTai() {
        moreDayStatuss = 0;
        pageNum = 1;
    }

    /**
     * Rebuilds the calendar header and (re)starts the event query for the current mode.
     */
    public void kaiShiChaXun() {
        initRiLi2016();
        if (query != null) {
            query.stop();
            query = null;
        }
        if (QJ.mUser == null) {
            return;
        }
        final LiveQuery liveQuery = getQuery();
        query = liveQuery;
        liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(LiveQuery.ChangeEvent event) {
                final QueryEnumerator rows = event.getRows();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result of a query that was replaced in the meantime is dropped.
                        if (query == liveQuery) {
                            showEvents(rows);
                        }
                    }
                });
            }
        });
        liveQuery.start();
    }

    /**
     * Page pageNum of the coming days (1-based); only in more-day mode.
     */
    public void loadMoreItems(int pageNum) {
        if (moreDayStatuss == 1) {
            this.pageNum = pageNum;
            kaiShiChaXun();
        }
    }

    public void setToDayStatus() {
        moreDayStatuss = 0;
        pageNum = 1;
        kaiShiChaXun();
    }

    /**
     * Switches between the coming days and today's list.
     */
    public void setMoreDayStatus() {
        moreDayStatuss = moreDayStatuss == 1 ? 0 : 1;
        pageNum = 1;
        kaiShiChaXun();
    }

    /**
     * Rebuilds the calendar row: today's date, lunar date and the day's totals of the user and the
     * partner.
     */
    public void initRiLi2016() {
        items.set(0, buildRiLi());
    }

    /**
     * The events of the owners the home shows (the user, the partner, followed contacts), from
     * today's start: until tomorrow in today mode, page by page in more-day mode.
     */
    private LiveQuery getQuery() {
        ArrayList<String> ownerIds = RQZLiveQueryService.validChouBanShiOwnerIds;
        if (ownerIds == null) {
            ownerIds = new ArrayList<>();
            ownerIds.add(QJ.mUser.getId());
            if (QJ.hasTA()) {
                ownerIds.add(QJ.mUser.getTA());
            }
        }
        HashMap<String, Object> fields = new HashMap<>();
        ArrayList<String> types = new ArrayList<>();
        types.add(new ChouBanShiBean().getType());
        fields.put("type", types);
        fields.put("ownerId", ownerIds);
        // The filter is fixed when a view is first built, so the owner set is part of the name.
        String name = "shouye20160408" + RQZLiveQueryService.md5OfArrayList(ownerIds);
        Long start = BeanHelper.getTodayStartTime();
        Long end;
        if (moreDayStatuss == 1) {
            end = BeanHelper.getNextNDayStartTime(9999);
        } else {
            end = BeanHelper.getNextNDayStartTime(1) - 1;
        }
        Query q = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), name, fields, "shiJian", start, end, false);
        if (moreDayStatuss == 1) {
            q.setLimit(pageNum * PAGE_SIZE);
        }
        return q.toLiveQuery();
    }

    /**
     * Replaces the cards between the today header and the "更多" row. Others' events show only
     * once published.
     */
    private void showEvents(QueryEnumerator rows) {
        ArrayList<BiaoDanItemViewModel> cards = new ArrayList<>();
        if (rows != null) {
            for (int i = 0; i < rows.getCount(); i++) {
                Document document = rows.getRow(i).getDocument();
                if (document == null) {
                    continue;
                }
                Object ownerId = document.getProperty("ownerId");
                Long zhuangTai = QJ.toLong(document.getProperty("zhuangTai"));
                if (!QJ.isWoMenDePhoneNumber(ownerId == null ? null : ownerId.toString()) && zhuangTai != 1L) {
                    continue;
                }
                BiaoDanItemViewModel card = initItemOfDocumentId(document.getId(), EVENTS_START + cards.size(), "Today");
                if (card != null) {
                    cards.add(card);
                }
            }
        }
        int end = items.size() - 1;
        for (int i = end - 1; i >= EVENTS_START; i--) {
            items.remove(i);
        }
        items.addAll(EVENTS_START, cards);
        items.set(EVENTS_START - 1, buildTodayHeader(cards.size()));
        if (pullrefreshHandler != null) {
            pullrefreshHandler.onPullrefreshFinished(true);
        }
    }

    private BiaoDanItemViewModel buildRiLi() {
        Calendar today = Calendar.getInstance();
        int y = today.get(Calendar.YEAR);
        int m = today.get(Calendar.MONTH) + 1;
        int d = today.get(Calendar.DAY_OF_MONTH);
        String day = String.format(Locale.US, "%04d%02d%02d", y, m, d);
        String[] weekdays = {"日", "一", "二", "三", "四", "五", "六"};

        int xingLiZongE = 0, xingLiBiShu = 0, shouLiZongE = 0, shouLiBiShu = 0;
        if (QJ.mUser != null) {
            JiShuQiHeJiBean heJi = QJ.mUser.getJiShuQiHeJiBean();
            if (heJi != null) {
                xingLiZongE = heJi.getXlshumu().getCountByDateWithTa(day);
                xingLiBiShu = heJi.getXlbishu().getCountByDateWithTa(day);
                shouLiZongE = heJi.getSlshumu().getCountByDateWithTa(day);
                shouLiBiShu = heJi.getSlbishu().getCountByDateWithTa(day);
            }
        }

        ArrayList<BiaoDanItemModel> list = new ArrayList<>();
        BiaoDanItemModel background = new BiaoDanItemModel();
        background.setBackground(new ColorDrawable(QJ.rqz().getColor(R.color.icon_hong)));
        list.add(background);
        list.add(label(String.valueOf(d)));
        list.add(label(y + "年" + m + "月 星期" + weekdays[today.get(Calendar.DAY_OF_WEEK) - 1]));
        list.add(label("农历" + new LunarCalendar().getLunarDate(y, m, d, true)));
        list.add(label(yuan(xingLiZongE)));
        list.add(label(String.valueOf(xingLiBiShu)));
        list.add(label(yuan(shouLiZongE)));
        list.add(label(String.valueOf(shouLiBiShu)));

        BiaoDanItemViewModel riLi = new BiaoDanItemViewModel();
        riLi.item = new BiaoDanItemModel();
        riLi.item.setPosition(0);
        // A tap on the calendar opens the day's ledger (dispatched by the list's touch listener,
        // which acts on rows whose real value is a String).
        riLi.item.setTouchEventType("jinrizhangmuann");
        riLi.item.setRealValue(day);
        riLi.subItems = new BiaoDanModel();
        riLi.subItems.setList(list);
        riLi.layoutId = R.layout.cell_1_1_3_home_rili_2016;
        return riLi;
    }

    private static BiaoDanItemViewModel buildEntry(int layoutId, String touchType) {
        BiaoDanItemViewModel entry = new BiaoDanItemViewModel();
        entry.item = new BiaoDanItemModel();
        entry.item.setTouchEventType(touchType);
        entry.item.setRealValue(touchType);
        entry.layoutId = layoutId;
        return entry;
    }

    /**
     * "今日事": its left part switches to today's list (jrs), its button 更多 to the coming days (gds).
     */
    private BiaoDanItemViewModel buildTodayHeader(int count) {
        BiaoDanItemViewModel header = new BiaoDanItemViewModel();
        header.item = new BiaoDanItemModel();
        header.item.setPosition(EVENTS_START - 1);
        header.item.setTouchEventType1("jrs");
        header.item.setTouchEventType2("gds");
        // The number of cards shown; the jrs handler reads it as an integer.
        header.item.setRealValue(count);
        ArrayList<BiaoDanItemModel> list = new ArrayList<>();
        BiaoDanItemModel icon = new BiaoDanItemModel();
        icon.setIcon("{icon-shijian}");
        list.add(icon);
        BiaoDanItemModel hongDian = new BiaoDanItemModel();
        hongDian.setVisibility(View.GONE);
        list.add(hongDian);
        header.subItems = new BiaoDanModel();
        header.subItems.setList(list);
        header.layoutId = R.layout.cell_1_3_1_home_bottom_today;
        return header;
    }

    /**
     * The last row, 以往事: opens the past events (yws).
     */
    private static BiaoDanItemViewModel buildMore() {
        BiaoDanItemViewModel more = new BiaoDanItemViewModel();
        more.item = new BiaoDanItemModel();
        more.item.setTouchEventType("yws");
        ArrayList<BiaoDanItemModel> list = new ArrayList<>();
        BiaoDanItemModel icon = new BiaoDanItemModel();
        icon.setIcon("{icon-right}");
        icon.setVisibility(View.GONE);
        list.add(icon);
        more.subItems = new BiaoDanModel();
        more.subItems.setList(list);
        more.layoutId = R.layout.cell_1_4_1_home_bottom_more;
        return more;
    }

    /**
     * One event card; the real value is the document id. Null when the document is gone.
     */
    public static BiaoDanItemViewModel initItemOfDocumentId(String documentId, int position, String touchType) {
        return initItemOfDocumentId(documentId, position, touchType, false);
    }

    /**
     * One event card for the event document. touchType "Today" gives the swipeable card (edit and
     * delete underneath), "checkbox" the card with a tick box (export), others the plain card.
     * With beanAsRealValue the real value is the ChouBanShiBean, otherwise its id. Null when the
     * document is gone.
     */
    public static BiaoDanItemViewModel initItemOfDocumentId(String documentId, int position, String touchType, boolean beanAsRealValue) {
        ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
        if (chouBanShiBean == null) {
            return null;
        }
        BiaoDanItemViewModel card = new BiaoDanItemViewModel();
        card.item = new BiaoDanItemModel();
        card.item.setPosition(position);
        card.item.setTouchEventType(touchType);
        card.item.setRealValue(beanAsRealValue ? chouBanShiBean : documentId);
        if ("Today".equalsIgnoreCase(touchType)) {
            card.layoutId = R.layout.cell_1_3_1_home_botton_tody_cell_swipe;
        } else {
            card.layoutId = R.layout.cell_1_3_1_home_botton_tody_cell;
        }
        initDay(documentId, card, "checkbox".equalsIgnoreCase(touchType) ? "checkbox" : "normal");
        return card;
    }

    /**
     * Fills the card's nine sub items from the event: 1 picture (first album image, else the
     * type's picture; its box shows the tick box only in mode "checkbox"), 2 title, 3 the day
     * relative to today, 4 date and time, 5-7 the voice, payment-code and place marks, 8 note,
     * 9 publish state for our own events or the poster's name. With a voice note, tapping the
     * picture plays it (haha).
     */
    public static void initDay(String documentId, BiaoDanItemViewModel card, String mode) {
        ChouBanShiBean bean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);

        String leiXing = null;
        if (bean != null && bean.getLeiXing() != null) {
            leiXing = bean.getLeiXing().getTitle();
        }

        BiaoDanItemModel picture = new BiaoDanItemModel();
        Drawable drawable = null;
        HashMap<String, ImageBean> xiangCe = bean == null ? null : bean.getXiangCe();
        if (xiangCe != null && xiangCe.get("xiangce0") != null) {
            drawable = BeanHelper.getImageByName(xiangCe.get("xiangce0").getId(), "xiangce0");
        } else if (leiXing != null) {
            drawable = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJing(leiXing));
        }
        picture.setBackground(drawable);
        picture.setVisibility("checkbox".equalsIgnoreCase(mode) ? View.VISIBLE : View.GONE);
        picture.setChecked(false);

        String title = bean == null ? null : bean.getTitle();
        BiaoDanItemModel titleItem = label(title == null ? "无标题" : title);

        Long shiJian = bean == null ? null : bean.getShiJian();
        BiaoDanItemModel dayItem = new BiaoDanItemModel();
        BiaoDanItemModel timeItem = new BiaoDanItemModel();
        if (shiJian != null) {
            long days = (BeanHelper.getTodayStartTime(shiJian) - BeanHelper.getTodayStartTime()) / 86400000L;
            dayItem.setLabel(dayText(days));
            dayItem.setIconColor(days == 0 ? R.color.icon_hong : (days > 0 ? R.color.icon_lv : R.color.icon_hui));
            timeItem.setLabel(QJ.ConverToStringddd(BeanHelper.getDate(shiJian)));
        } else {
            dayItem.setLabel("无数据");
            timeItem.setLabel("无数据");
        }

        boolean hasVoice = bean != null && bean.getVoice() != null;
        BiaoDanItemModel voice = mark("{icon-yuyin}", hasVoice);
        boolean hasAlipay = false;
        if (bean != null && !QJ.disableAlipay) {
            UserBean owner = (UserBean) new UserBean().getByDocumentId(bean.getOwnerId());
            hasAlipay = owner != null && Boolean.TRUE.equals(owner.getHasAlipay());
        }
        BiaoDanItemModel alipay = mark("{icon-zhifubao}", hasAlipay);
        BiaoDanItemModel place = mark("{icon-dingwei}", bean != null && bean.getDiDian() != null);

        String beiZhu = bean == null ? null : bean.getBeiZhu();
        BiaoDanItemModel beiZhuItem = label(beiZhu == null ? "无备注" : beiZhu);

        BiaoDanItemModel ownerItem = new BiaoDanItemModel();
        if (bean != null) {
            String ownerId = bean.getOwnerId();
            if (QJ.isWoMenDePhoneNumber(ownerId)) {
                boolean published = bean.getZhuangTai() != null && bean.getZhuangTai() == 1L;
                ownerItem.setLabel(published ? "已发布" : "未发布");
                ownerItem.setIconColor(published ? R.color.icon_hong : R.color.icon_hui);
            } else {
                ContactBean contact = (ContactBean) new ContactBean().getByField("phoneNumber", ownerId);
                ownerItem.setLabel(contact != null && contact.getTitle() != null ? contact.getTitle() : ownerId);
                ownerItem.setIconColor(R.color.icon_hui);
            }
        } else {
            ownerItem.setVisibility(View.GONE);
        }

        ArrayList<BiaoDanItemModel> list = new ArrayList<>();
        list.add(picture);
        list.add(titleItem);
        list.add(dayItem);
        list.add(timeItem);
        list.add(voice);
        list.add(alipay);
        list.add(place);
        list.add(beiZhuItem);
        list.add(ownerItem);
        card.subItems = new BiaoDanModel();
        card.subItems.setList(list);
        card.item.setTouchEventType1(hasVoice ? "haha" : null);
    }

    private static String dayText(long days) {
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == 2) {
            return "后天";
        } else if (days == -1) {
            return "昨天";
        } else if (days > 0) {
            return days + "天后";
        }
        return (-days) + "天前";
    }

    private static BiaoDanItemModel label(String text) {
        BiaoDanItemModel item = new BiaoDanItemModel();
        item.setLabel(text);
        return item;
    }

    private static BiaoDanItemModel mark(String icon, boolean shown) {
        BiaoDanItemModel item = new BiaoDanItemModel();
        item.setIcon(icon);
        item.setIconColor(R.color.hongse);
        item.setVisibility(shown ? View.VISIBLE : View.GONE);
        return item;
    }

    /**
     * Amounts are kept in fen; shown in yuan, with fen only when there are any.
     */
    private static String yuan(int fen) {
        if (fen % 100 == 0) {
            return String.valueOf(fen / 100);
        }
        return String.format(Locale.US, "%.2f", fen / 100.0);
    }
}
