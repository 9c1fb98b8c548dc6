/*
 * Builds the rows of a one-day ledger list of xingli and shouli documents. The list always starts
 * with two fixed rows: a date row and a totals row. Entry rows for the day are appended after them
 * by a one-shot Couchbase LiveQuery. The date entry points (inintDay, initLeftDay, initRightDay)
 * each rebuild the fixed rows and then start a new query. mZhuangTai filters both the totals and
 * the entries: 0 shows both types, 1 only xingli, 2 only shouli. The per-entry builders turn one
 * document or bean into seven sub-items in a fixed order, and layoutOfPosition picks each row's
 * layout from its position.
 */
package com.drasaren.rqz.ShouYe.JinRIZhangMu;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.Helper.CalendarQuickUtil;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.RQZLiveQueryService;

import java.util.ArrayList;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * Owns the observable row list bound by multipleItemViews, so every change to items reaches the
 * bound list.
 */
public class RQZ_0_JinRiZhangMuViewModel {

    /**
     * Prefix of the Couchbase view name; getPeriodQuery appends an MD5 of the owner ids, so each
     * set of owners gets its own view.
     */
    private static final String homeQueryViewName = "xingshou2016";
    /**
     * Document field that the day range in getPeriodQuery is applied to.
     */
    private static final String homeQuerySortKey = "shiJian";
    /**
     * Index 0 is the date row, index 1 the totals row, and index 2 onward the day's entries;
     * clearTodayResults and layoutOfPosition depend on this order.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final CalendarQuickUtil mCalendar = new CalendarQuickUtil();
    /**
     * Day string from mCalendar, kept so clearTodayResults can recompute the totals for the day
     * being shown.
     */
    private String dayOfString = null;
    /**
     * Filter state: 0 shows both types, 1 only "xingli", 2 only "shouli"; any other value leaves
     * the totals labels null and adds no entry rows.
     */
    private int mZhuangTai = 0;
    /**
     * Most recently started query; a change event from any other query is dropped in
     * getPeriodQuery's listener.
     */
    private LiveQuery mTodayQuery = null;

    /**
     * Stores the filter state, then rebuilds the two fixed rows before querying, because
     * handleTodayQueryResults calls clearTodayResults, which reads items.get(1).
     */
    public void inintDay(int zhuangTai) {
        mZhuangTai = zhuangTai;
        dayOfString = mCalendar.getMonthAndDayStr();
        initJinRiZhangMuViewModel(dayOfString,zhuangTai);
        getPeriodQuery(dayOfString);
    }

    /**
     * Reuses the stored filter and follows the same rebuild-then-query order as inintDay, after
     * mCalendar.clickLeftDay has changed the calendar's date.
     */
    public void initLeftDay() {
        mCalendar.clickLeftDay();
        dayOfString = mCalendar.getMonthAndDayStr();
        initJinRiZhangMuViewModel(dayOfString,mZhuangTai);
        getPeriodQuery(dayOfString);
    }

    /**
     * Mirror of initLeftDay that uses mCalendar.clickRightDay instead.
     */
    public void initRightDay() {
        mCalendar.clickRightDay();
        dayOfString = mCalendar.getMonthAndDayStr();
        initJinRiZhangMuViewModel(dayOfString,mZhuangTai);
        getPeriodQuery(dayOfString);
    }

    /**
     * Expects at least two rows, so initJinRiZhangMuViewModel must have run first or items.get(1)
     * throws.
     */
    public void clearTodayResults() {
        // Removes from the end down to index 2, which keeps the date and totals rows and avoids
        // shifting indices while removing.
        for (int i = items.size() - 1; i > 1; i--) items.remove(i);
        // Refresh the totals row:
        BiaoDanItemViewModel viewModel = items.get(1);
        initHeJi(viewModel,dayOfString,mZhuangTai);
        viewModel.notifyChange();
    }

    /**
     * Clears every row and adds back only the two fixed rows, so any existing entries are dropped
     * until the next query result arrives.
     */
    public void initJinRiZhangMuViewModel(String mDay, int zhuangTai) {
        items.clear();
        // Initialize items:
        for (int i = 0; i < 2; i++) {
            final BiaoDanItemViewModel itemViewModel = new BiaoDanItemViewModel();

            itemViewModel.item = new BiaoDanItemModel();

            itemViewModel.item.setPosition(i);

            // Row 0 shows the Chinese month/day text, and its two touch types identify the left
            // and right arrow taps.
            if (i == 0) {

                String centext = mCalendar.getMonthAndDayZhongWen();

                itemViewModel.item.setLabel(centext);
                itemViewModel.item.setTouchEventType1("zuojt");
                itemViewModel.item.setTouchEventType2("youjt");
            } else if (i == 1) {
                // Row 1 is the totals row; its sub-items come from initHeJi for the same day and
                // filter.
                initHeJi(itemViewModel, mDay,zhuangTai);
            }

            items.add(itemViewModel);
        }
    }


    /**
     * Builds a field filter that matches either entry type and either owner, limited to the day
     * range [start of startTime's day, start of the next day) on shiJian.
     */
    public LiveQuery getPeriodQuery(String startTime) {
        HashMap<String,Object> map = new HashMap<String,Object>();
        ArrayList<String> types = new ArrayList<>();
        types.add(new XingLiBean().getType());
        types.add(new ShouLiBean().getType());
        // A list value under a field name carries several accepted values for that field; the same
        // form is used for ownerId.
        map.put("type",types);
        ArrayList<String> ownerIds = new ArrayList<>();
        ownerIds.add(QJ.mUser.getId());
        // Entries of the partner account (getTA) are included only when QJ.hasTA() is true.
        if (QJ.hasTA()) {
            ownerIds.add(QJ.mUser.getTA());
        }
        map.put("ownerId", ownerIds);
        // If parsing startTime throws, the trace is printed and this bound stays null, and it is
        // still passed to the query.
        Long todayTimeStamp = null;
        try {
            todayTimeStamp = BeanHelper.getTodayStartTime(QJ.ConverToDatedd(startTime));
        } catch (Exception e){
            e.printStackTrace();
        }


        Long tomorrowStartTime = null;
        try {
            tomorrowStartTime = BeanHelper.getTomorrowStartTime(QJ.ConverToDatedd(startTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The MD5 suffix makes the view name depend on the owner list, so a user with and without
        // a partner queries different views.
        final LiveQuery todayQuery = WGDocumentNode.queryNodesByNameAndFields(
                QJ.rqz().getDatabase(),
                homeQueryViewName + RQZLiveQueryService.md5OfArrayList(ownerIds),
                map,
                homeQuerySortKey,
                todayTimeStamp,
                tomorrowStartTime,
                false)
                .toLiveQuery();
        // Change events arrive off the UI thread; the work is posted to the activity's UI thread
        // because it edits the bound items list.
        todayQuery.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(final LiveQuery.ChangeEvent event) {
                // Handle the results on the UI thread.
                QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A stale query that fires after a newer day was selected is stopped and
                        // ignored, so it cannot overwrite the newer day's rows.
                        if (todayQuery != mTodayQuery) {
                            todayQuery.stop();
                            return;
                        }
                        QueryEnumerator enumerator = event.getRows();
                        handleTodayQueryResults(enumerator);
                        // Stopping after the first result makes this a one-shot load: later
                        // database changes do not refresh the rows until getPeriodQuery runs
                        // again.
                        todayQuery.stop();
                    }
                });
            }

        });
        // Stops the previous query before replacing it, so only one query for this view model
        // keeps running.
        if (mTodayQuery != null) {
            mTodayQuery.stop();
        }
        // The field is set before start(), so the listener's identity check already sees this
        // query as current when the first event arrives.
        mTodayQuery = todayQuery;
        todayQuery.start();
        return todayQuery;
    }

    /**
     * Rebuilds rows 2 and up from the result rows and refreshes the totals; rows are added in the
     * enumerator's order.
     */
    public void handleTodayQueryResults(QueryEnumerator enumerator) {
        // enumerator will now contain the result rows of the query
        int count = enumerator.getCount();
        // Clearing first also refreshes row 1's totals, even when count is 0 and no entry rows
        // follow.
        clearTodayResults();
        for (int i = 0; i < count; i++) {
            Document document = enumerator.getRow(i).getDocument();
            String typeStr = document.getProperty("type").toString();
            // Filter 0 adds every row; 1 and 2 keep only the matching type string, and other types
            // are skipped in those states.
            switch (mZhuangTai){
                case 0:
                    // Each new row's position equals its index because initItemOfDocumentId reads
                    // items.size() before the add; for example, the first entry after a clear gets
                    // position 2.
                    BiaoDanItemViewModel itemViewModel = initItemOfDocumentId(document,items);
                    itemViewModel.item.setRealValue(document);
                    items.add(itemViewModel);
                    break;
                case 1:
                    if (typeStr.equals("xingli")){
                        BiaoDanItemViewModel xingliItem = initItemOfDocumentId(document, items);
                        xingliItem.item.setRealValue(document);
                        items.add(xingliItem);
                    }

                    break;
                case 2:
                    if (typeStr.equals("shouli")){
                        BiaoDanItemViewModel shoulijItem = initItemOfDocumentId(document, items);
                        shoulijItem.item.setRealValue(document);
                        items.add(shoulijItem);
                    }
                    break;
            }
        }

    }

    /**
     * Creates an entry row that uses the entry layout, which layoutOfPosition returns for any
     * index of 2 or more.
     */
    public static BiaoDanItemViewModel initItemOfDocumentId(Document document, ObservableList<BiaoDanItemViewModel> items) {
        BiaoDanItemViewModel itemViewModel = new BiaoDanItemViewModel();
        itemViewModel.layoutId = R.layout.cell_11_2_jinrizhangmu_item;
        itemViewModel.item = new BiaoDanItemModel();
        // Uses the current list size as the position, so the result must be added to the end of
        // the same list right away.
        itemViewModel.item.setPosition(items.size());
        RQZ_0_JinRiZhangMuViewModel.initXingShouXiangQing(document, itemViewModel);
        itemViewModel.item.setTouchEventType("XingShou");
        return itemViewModel;
    }


    /**
     * Reads the day's xingli and shouli sums and counts, then fills the totals row with a count
     * label, an amount label and a hidden third label.
     */
    public void initHeJi(BiaoDanItemViewModel itemViewModels,String mDay, int zhuangTai) {

        int xingLiJinEr = QJ.rqz().getXinLiZongEToday(mDay);
        int xingLiBiShu = QJ.rqz().getXinLiZongShuToday(mDay);
        int shouLiJinEr = QJ.rqz().getShouLiZongEToday(mDay);
        int shouLiBiShu = QJ.rqz().getShouLiZongShuToday(mDay);

        String sltext = null;
        String jetext = null;

        ArrayList<BiaoDanItemModel> List = new ArrayList<>();

        BiaoDanItemModel item1 = new BiaoDanItemModel();
        BiaoDanItemModel item2 = new BiaoDanItemModel();

        // Both sub-items take the filter's color: colorPrimary for both types, hongse for xingli
        // and icon_lv for shouli.
        switch (zhuangTai){
            case 0:
                // Combined count; for example, 3 xingli and 2 shouli give "5".
                sltext = ""+(xingLiBiShu+shouLiBiShu);
                // Net amount is shouli minus xingli; for example, xingli 500 and shouli 800 give
                // "300", and the reverse gives "-300".
                jetext = ""+(-xingLiJinEr+shouLiJinEr);
                item1.setIconColor(R.color.colorPrimary);
                item2.setIconColor(R.color.colorPrimary);
                break;
            case 1:
                sltext = ""+xingLiBiShu;
                // Xingli totals are shown negated, so 500 becomes "-500".
                jetext = ""+(-xingLiJinEr);

                item1.setIconColor(R.color.hongse);
                item2.setIconColor(R.color.hongse);
                break;
            case 2:
                sltext = ""+shouLiBiShu;
                jetext = ""+shouLiJinEr;

                item1.setIconColor(R.color.icon_lv);
                item2.setIconColor(R.color.icon_lv);
                break;
        }

        item1.setLabel(sltext);
        List.add(item1);

        item2.setLabel(jetext);
        List.add(item2);

        String fqtext = "妻子行礼4笔6000元，丈夫行礼2笔4000元。";
        BiaoDanItemModel item3 = new BiaoDanItemModel();
        // The third sub-item is added with visibility GONE, so the row has three sub-items but
        // shows only two.
        item3.setVisibility(View.GONE);
        item3.setLabel(fqtext);
        List.add(item3);

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);

        itemViewModels.subItems = subItems;
    }

    /**
     * Fills a row from a raw document; nothing is set when QJ.mUser is null, and subItems then
     * keeps its earlier value.
     */
    public static void initXingShouXiangQing(Document document, BiaoDanItemViewModel itemViewModels) {
        if (QJ.mUser != null) {
            String title = null;
            String dateStr = null;
            String money = null;
            String AvatarUrl = null;

            String typeStr = document.getProperty("type")
                    .toString();
            String documentId =  document.getId();
            String ownerId = document.getProperty("ownerId").toString();

            String prefix = null;
            // A case-insensitive match with the signed-in user's id means no prefix; entries of
            // any other owner get the title prefix "TA".
            if (ownerId.equalsIgnoreCase(QJ.mUser.getId())) {
                prefix = "";
            } else {
                prefix = "TA";
            }

            if (typeStr.equals("xingli")) {

                XingLiBean xingLiBean = (XingLiBean) new XingLiBean()
                        .getByDocumentId(documentId);

                ContactBean xingliDuiXiangBean = xingLiBean.getContact();

                title = (String) document.getProperty("title");
                title = prefix+title;

                dateStr = QJ.rqz().ConverToString(BeanHelper.getDate(xingLiBean
                        .getShiJian()));

                String jinEr = document.getProperty("jinEr").toString();
                // Xingli amounts are negated for display, while shouli amounts keep their sign;
                // jinEr is parsed from the property's string form.
                money = QJ.rqz().getMoneyDisplayStr(-new Long(jinEr)
                        .intValue());

                if (xingliDuiXiangBean != null) {
                    AvatarUrl = QJ.getUserAvatarUrl(
                            xingliDuiXiangBean
                                    .getShouJi());
                }

            } else if (typeStr.equals("shouli")) {

                ShouLiBean shouLiBean = (ShouLiBean) new ShouLiBean()
                        .getByDocumentId(documentId);

                title = (String) document.getProperty("title");
                title = prefix+title;

                dateStr = QJ.rqz().ConverToString(BeanHelper.getDate(shouLiBean
                        .getShiJian()));

                String jinEr = document.getProperty("jinEr").toString();
                money = QJ.rqz().getMoneyDisplayStr(new Long(jinEr).intValue());

                ContactBean contactBean = shouLiBean.getContact();
                if (contactBean != null) {
                    AvatarUrl = QJ.getUserAvatarUrl(
                            contactBean.getShouJi());
                }
            }

            // The seven sub-items are title, time icon, date, empty icon, money, right arrow and
            // avatar, in that order; the entry layout presumably binds them by index, so the order
            // must not change.
            ArrayList<BiaoDanItemModel> List = new ArrayList<>();

            {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(title);
            List.add(item);
            }

            {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String riqiIcon = "{icon-shijian}";
            item.setIcon(riqiIcon);
            List.add(item);
            }

            {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(dateStr);

            List.add(item);
            }
            {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String xbIcon = "";
            item.setIcon(xbIcon);
            List.add(item);
            }
            {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(money);
            // The money label is colored hongse for xingli and icon_lv for anything else,
            // including an unknown type whose labels stay null.
            if (typeStr.equals("xingli")) {
                item.setIconColor(R.color.hongse);
            } else {
                item.setIconColor(R.color.icon_lv);
            }
            List.add(item);
            }

            {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String yjtIcon = "{icon-right}";
            item.setIcon(yjtIcon);

            List.add(item);
            }
            {
            BiaoDanItemModel item = new BiaoDanItemModel();
            // The round default avatar is set as the background, and the avatar URL goes in the
            // label; the URL stays null when there is no contact.
            Drawable touxian = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
            item.setBackground(touxian);

            item.setLabel(AvatarUrl);
            List.add(item);
            }

            BiaoDanModel subItems = new BiaoDanModel();
            subItems.setList(List);

            itemViewModels.subItems = subItems;
        }
    }

    /**
     * isMyXSLi is unboxed, so it must be non-null; true loads the id as a XingLiBean, and false
     * loads it as a ShouLiBean.
     */
    public void initXingShouXiangQing(Boolean isMyXSLi, String documentId, BiaoDanItemViewModel itemViewModels) {
        String title;
        String dateStr;
        String money;
        String AvatarUrl = null;

        // The xingli title is built as "因" + contact title + "的" + event subject title + type
        // title; unlike the document version, the amount here is not negated.
        if (isMyXSLi) {
            XingLiBean xingLiBean = (XingLiBean)(new XingLiBean()).getByDocumentId(documentId);
            ContactBean xingliDuiXiangBean = xingLiBean.getContact();
            ShiYouDuiXiangBean shiYouDuiXiangBean = xingLiBean.getShiYouDuiXiang();
            ShiYouLeiXingBean shiYouLeiXingBean = xingLiBean.getLeiXing();
            title = "因" + xingliDuiXiangBean.getTitle() + "的" + shiYouDuiXiangBean.getTitle() + shiYouLeiXingBean.getTitle();
            dateStr = QJ.rqz().ConverToString(BeanHelper.getDate(xingLiBean.getShiJian()));
            Long jinEr = xingLiBean.getJinEr();
            money = QJ.rqz().getMoneyDisplayStr((new Long(jinEr)).intValue());
            AvatarUrl = QJ.getUserAvatarUrl(xingliDuiXiangBean.getShouJi());
        } else {
            ShouLiBean shouLiBean = (ShouLiBean)(new ShouLiBean()).getByDocumentId(documentId);
            ChouBanShiBean chouBanShiBean = shouLiBean.getChouBanShiBean();
            title = "因" + chouBanShiBean.getTitle();
            dateStr = QJ.rqz().ConverToString(BeanHelper.getDate(shouLiBean.getShiJian()));
            Long jinEr = shouLiBean.getJinEr();
            money = QJ.rqz().getMoneyDisplayStr((new Long(jinEr)).intValue());
        }

        ArrayList<BiaoDanItemModel> List = new ArrayList<>();

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(title);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String riqiIcon = "{icon-shijian}";
            item.setIcon(riqiIcon);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(dateStr);

            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String xbIcon = "";
            item.setIcon(xbIcon);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(money);

            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String yjtIcon = "{icon-right}";
            item.setIcon(yjtIcon);

            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            Drawable touxian = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
            item.setBackground(touxian);
            // Only this overload replaces a missing avatar URL with an empty label; this covers
            // the shouli branch, which never sets one.
            if (AvatarUrl == null) {
                AvatarUrl = "";
            }

            item.setLabel(AvatarUrl);
            List.add(item);
        }

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);

        itemViewModels.subItems = subItems;
    }


    /**
     * Builds the same seven sub-items from an already loaded XingLiBean, with the title built the
     * same way as in the Boolean overload.
     */
    public void initXingShouXiangQing(XingLiBean xingLiBean, BiaoDanItemViewModel itemViewModels) {
        String title;
        String dateStr;
        String money;
        String AvatarUrl = null;

         {
            ContactBean xingliDuiXiangBean = xingLiBean.getContact();
            ShiYouDuiXiangBean shiYouDuiXiangBean = xingLiBean.getShiYouDuiXiang();
            ShiYouLeiXingBean shiYouLeiXingBean = xingLiBean.getLeiXing();
            title = "因" + xingliDuiXiangBean.getTitle() + "的" + shiYouDuiXiangBean.getTitle() + shiYouLeiXingBean.getTitle();
            dateStr = QJ.rqz().ConverToString(BeanHelper.getDate(xingLiBean.getShiJian()));
            Long jinEr = xingLiBean.getJinEr();
            money = QJ.rqz().getMoneyDisplayStr((new Long(jinEr)).intValue());
            AvatarUrl = QJ.getUserAvatarUrl(xingliDuiXiangBean.getShouJi());
        }


        ArrayList<BiaoDanItemModel> List = new ArrayList<>();

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(title);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String riqiIcon = "{icon-shijian}";
            item.setIcon(riqiIcon);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(dateStr);

            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String xbIcon = "";
            item.setIcon(xbIcon);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(money);

            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String yjtIcon = "{icon-right}";
            item.setIcon(yjtIcon);

            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            Drawable touxian = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
            item.setBackground(touxian);

            // No empty-string default is applied here, unlike the Boolean overload, so the label
            // carries whatever getUserAvatarUrl returned.
            item.setLabel(AvatarUrl);
            List.add(item);
        }

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);

        itemViewModels.subItems = subItems;
    }

    /**
     * Shouli version of the bean overload; the title is "因" plus the ChouBanShiBean title, and the
     * amount keeps its sign.
     */
    public void initXingShouXiangQing(ShouLiBean shouLiBean, BiaoDanItemViewModel itemViewModels) {
        String title;
        String dateStr;
        String money;

        {
            ChouBanShiBean chouBanShiBean = shouLiBean.getChouBanShiBean();
            title = "因" + chouBanShiBean.getTitle();
            dateStr = QJ.rqz().ConverToString(BeanHelper.getDate(shouLiBean.getShiJian()));
            Long jinEr = shouLiBean.getJinEr();
            money = QJ.rqz().getMoneyDisplayStr((new Long(jinEr)).intValue());
        }

        ArrayList<BiaoDanItemModel> List = new ArrayList<>();

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(title);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String riqiIcon = "{icon-shijian}";
            item.setIcon(riqiIcon);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(dateStr);

            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String xbIcon = "";
            item.setIcon(xbIcon);
            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(money);

            List.add(item);
        }

        {
            BiaoDanItemModel item = new BiaoDanItemModel();
            String yjtIcon = "{icon-right}";
            item.setIcon(yjtIcon);

            List.add(item);
        }

        {
            // The avatar sub-item gets only the default background; no URL label is set for shouli
            // entries here.
            BiaoDanItemModel item = new BiaoDanItemModel();
            Drawable touxian = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
            item.setBackground(touxian);

            List.add(item);
        }

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);

        itemViewModels.subItems = subItems;
    }

    /**
     * Binds every row to the itemViewModel variable and takes its layout from the row's position.
     */
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews =
            new ItemViewSelector<BiaoDanItemViewModel>() {
                @Override
                public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
                    itemView.setBindingVariable(BR.itemViewModel)
                            .setLayoutRes(layoutOfPosition(position));
                }

                @Override
                public int viewTypeCount() {
                    // Reports the current row count as the number of view types.
                    return items.size();
                }
            };

    /**
     * Positions 0 and 1 have fixed layouts, and every later position uses the layout stored on its
     * row.
     */
    public final int layoutOfPosition(int position) {
        int item = 0;
        switch (position) {
            case 0:
                item = R.layout.cell_11_2_jinrizhangmu_xuanze;
                break;
            case 1:
                item = R.layout.cell_11_3_5_jinrizhangmu_xingli;
                break;
            default:
                // The layoutId is set by initItemOfDocumentId, so entry rows must be built there
                // for this to return the entry layout.
                item = items.get(position)
                        .layoutId;
                break;
        }
        return item;
    }

}
