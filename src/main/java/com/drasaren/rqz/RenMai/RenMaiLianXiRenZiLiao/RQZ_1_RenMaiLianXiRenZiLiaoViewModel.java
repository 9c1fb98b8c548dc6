/*
 * Builds the rows of a contact's detail list. There are three fixed header rows: a profile row
 * with avatar, name, phone and latest post; a year selector; and a yearly giving/receiving tally.
 * After them comes one row per giving or receiving record of that contact within the selected
 * year. inintMonth builds the header rows and starts a live query for the current year.
 * initLeftMonth and initRightMonth shift mCalendar by one year, and initLeftRightMonth then
 * relabels the selector, trims the record rows and queries again. Query results are applied on the
 * UI thread by handleTodayQueryResults, which drops rows after index 2 and appends one row per
 * returned document.
 */
package com.drasaren.rqz.RenMai.RenMaiLianXiRenZiLiao;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.support.LazyJsonObject;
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
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.RenMaiHongDianEvent;

import java.util.ArrayList;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_1_RenMaiLianXiRenZiLiaoViewModel {
    /**
     * The contact id is appended to this in getPeriodQuery, so each contact queries under its own
     * view name.
     */
    private static final String homeQueryViewName="renmaiview";
    /**
     * Sort key whose values are filtered by the start and end timestamps in getPeriodQuery.
     */
    private static final String homeQuerySortKey="shiJian";
    /**
     * Set by every entry method; handleTodayQueryResults reloads the contact by this id, so an
     * entry method must run before any query result arrives.
     */
    private ContactBean mmContact;// 联系人

    /**
     * Indexes 0 to 2 hold the header rows and index 3 onward holds record rows; clearTodayResults
     * and layoutOfPosition both depend on this split.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();//cell

    private RenMaiHongDianEvent renMaiHongDianEvent;

    public RQZ_1_RenMaiLianXiRenZiLiaoViewModel(RenMaiHongDianEvent renMaiHongDianEvent) {
        this.renMaiHongDianEvent = renMaiHongDianEvent;
    }


    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            // Every row binds through the same itemViewModel variable; only the layout differs,
            // chosen by position.
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));

        }

        @Override
        public int viewTypeCount() {
            // Reports as many view types as there are rows at the moment of the call.
            return items.size();
        }
    };

    /**
     * 初始化（显示当前年份的联系记录）
     * @param contact
     */
    public final CalendarQuickUtil mCalendar=new CalendarQuickUtil();//日历
    /**
     * Year string read from mCalendar after each move; the query's date bounds are built from it.
     */
    private String yearOfString=null;//联系按年
    public void inintMonth(ContactBean contact){
        this.mmContact=contact;
        yearOfString=mCalendar.getYearStr();
        // The header rows must exist before the query starts, because results are appended after
        // index 2 and the tally is refreshed through items.get(2).
        initShuJu(contact,  yearOfString);
        //查询今年全年
        startTimeStr=yearOfString+"-01-01";
        endTimeStr=yearOfString+"-12-31";
        // Queries the whole year: the start bound is the year followed by -01-01 and the end bound
        // is the year followed by -12-31.
        getPeriodQuery(startTimeStr,endTimeStr,contact);
    }
    /**
     * 向左按钮点击事件（跳转上一年）
     */
    public void initLeftMonth(ContactBean contact){
        this.mmContact=contact;
        // The calendar moves first, so the bounds and the relabelled year row below both reflect
        // the new year.
        mCalendar.clickLeftYear();
        yearOfString=mCalendar.getYearStr();
        //查询去年全年
        startTimeStr=yearOfString+"-01-01";
        endTimeStr=yearOfString+"-12-31";
        //
        initLeftRightMonth(contact);
    }
    /**
     * 向右按钮点击事件(跳转下一年)
     */
    public void initRightMonth(ContactBean contact){
        this.mmContact=contact;
        mCalendar.clickRightYear();
        yearOfString=mCalendar.getYearStr();
        //查询明年全年
        startTimeStr=yearOfString+"-01-01";
        endTimeStr=yearOfString+"-12-31";
        //
        initLeftRightMonth(contact);
    }
    /**
     * Bounds shared between the year methods and initLeftRightMonth; they stay null until one of
     * those methods sets them.
     */
    String startTimeStr=null;
    String endTimeStr=null;
    /**
     * Assumes inintMonth has already built the three header rows, since it reads items.get(1) and,
     * through clearTodayResults, items.get(2).
     */
    public void initLeftRightMonth(ContactBean contact){
        //修改行标题
        items.get(1).item.setLabel(mCalendar.getYearZhongWen());
        //-----------------------------------
        //清空仪表盘以下的结果
        clearTodayResults(contact);
        // Results arrive asynchronously, so the record rows stay empty until the listener fires.
        getPeriodQuery(startTimeStr,endTimeStr,contact);//重新数据库查询
    }
    public void clearTodayResults(ContactBean contact){
        //清空仪表盘以下的结果
        for(int i=items.size()-1;i>2;i--) {
            // Removes from the end down to index 3, so the indexes still to be visited do not
            // shift; with five rows it removes index 4 and then index 3.
            items.remove(i);
        }
        //---------------------------
        //修改仪表盘显示
        BiaoDanItemViewModel dybbv = items.get(2);//仪表盘在第3个位置（第2行）
        // The tally is recomputed for mCalendar's current year and refilled into the existing view
        // model object.
        initShouXingLiCellView(contact, mCalendar.getYearStr(), dybbv);
        // The row object is reused rather than replaced, so bound views need this notification to
        // redraw the new cells.
        dybbv.notifyChange();
    }
    /**
     * 初始化函数
     */
    public void initShuJu(ContactBean contact,String year){
        //清空所有结果
        items.clear();
        BiaoDanItemModel item;
        BiaoDanItemViewModel itemViewModel;
        //循环：初始化行数据
        int i=0;
        // Builds exactly three rows with positions 0, 1 and 2; row 1 gets its year label from
        // mCalendar through chushidierhang.
        while (i<3){
            itemViewModel=new BiaoDanItemViewModel();
            itemViewModel.item=new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            //判断
            if(i==0) {
                //【行0】ListView的头部（证件照+关注按钮+)
                    initRenMaiGuanZhu(contact,itemViewModel);
            }else if(i==1){
                //【行1】年份条
                chushidierhang(null,itemViewModel);
                    // Tags the year row's two touch events, one per arrow cell.
                    itemViewModel.item.setTouchEventType1("zuojt");
                    itemViewModel.item.setTouchEventType2("youjt");
            }else if(i==2) {
                //【行2】仪表盘（当年，累计人脉记录）
                    initShouXingLiCellView(contact,year,itemViewModel);
            }
            //把行数据装入BiaoDanItemViewModel
            items.add(itemViewModel);
            i++;
        }
    }
    /**
     * Fills the profile row with seven cells in this order: avatar, name, phone, phone icon,
     * phone, favourite button and latest post.
     */
    public void initRenMaiGuanZhu(ContactBean contact,BiaoDanItemViewModel itemViewModels){
        //获取联系人手机号
        String phoneNumber = contact.getShouJi();
        //------------------------------------------
        //为一行准备单元格数据
        ArrayList<BiaoDanItemModel> List = new ArrayList<>();

        //证件照
        BiaoDanItemModel vb = new BiaoDanItemModel();
        // The default avatar drawable is used as the background, while the label carries the
        // avatar URL built from the phone number.
        Drawable geRenTouXiang = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
        String imgUrl =QJ.getUserAvatarUrl(phoneNumber);
        vb.setBackground(geRenTouXiang);
        vb.setLabel(imgUrl);//图片Url
        //
        List.add(vb);

        //姓名
        vb = new BiaoDanItemModel();
        String centext = contact.getXinMing();
        vb.setLabel(centext);
        //
        List.add(vb);

        //联系人手机号码
        vb = new BiaoDanItemModel();
        vb.setLabel(phoneNumber);
        //
        List.add(vb);

        //电话图标
        vb = new BiaoDanItemModel();
        String dhIcon = "{icon-dianhua}";
        vb.setIcon(dhIcon);
        //
        List.add(vb);

        //电话号码
        vb = new BiaoDanItemModel();
        vb.setLabel(phoneNumber);
        //
        List.add(vb);

        //[收藏]按钮
        BiaoDanItemModel shouCang = new BiaoDanItemModel();
        String syIcon = "{icon-friendfavor}";
        shouCang.setIcon(syIcon);
        //
        List.add(shouCang);

        //最新发布
        vb = new BiaoDanItemModel();
        // When mRegisteredUsers is null, neither branch runs and the latest-post and favourite
        // cells keep their default visibility.
        if(RQZLiveQueryService.mRegisteredUsers!=null){
            LazyJsonObject userJSON = RQZLiveQueryService.mRegisteredUsers.get(phoneNumber);
            // A registered user with no zuiXinFaBu value hides both the latest-post cell and the
            // favourite button.
            if(userJSON!=null && userJSON.get("zuiXinFaBu")!=null){
                String zuiXinFaBu = userJSON.get("zuiXinFaBu").toString();
                // The post time is converted with QJ.toLong and formatted with xianShiShiJian,
                // then appended after the post text.
                Long zuiXinFaBuDate = QJ.toLong(userJSON.get("zuiXinFaBuShiJian"));
                String time = QJ.rqz().xianShiShiJian(zuiXinFaBuDate);
                vb.setLabel(zuiXinFaBu + " " + time);
                vb.setVisibility(View.VISIBLE);
                shouCang.setVisibility(View.VISIBLE);
            }else{
                vb.setVisibility(View.GONE);
                shouCang.setVisibility(View.GONE);
            }
        }
        List.add(vb);

        //-------------------------------
        //把列表项(subitems)加入ViewModel
        BiaoDanModel bm = new BiaoDanModel();//初始为空
        bm.setList(List);
        //
        itemViewModels.subItems = bm;
    };
    /**
     * 第二行（年份选择条）
     */
    public void chushidierhang(String documentId,BiaoDanItemViewModel itemViewModels){
        //-------------------------------
        //为一行准备单元格数据
        ArrayList<BiaoDanItemModel> List = new ArrayList<>();
        //icon图标
        BiaoDanItemModel vb = new BiaoDanItemModel();
        // Row caption cell; the year text is not a cell but is set on the row item itself, which
        // is what initLeftRightMonth updates.
        String centext = "行收记录";
        vb.setLabel(centext);
        //
        List.add(vb);
        //向左按钮
        vb = new BiaoDanItemModel();
        String ZuoIcon = "{icon-back}";
        vb.setIcon(ZuoIcon);
        //
        List.add(vb);
        //日期栏
        //计算杂类数据
        centext =mCalendar.getYearZhongWen();
        itemViewModels.item.setLabel(centext);
        //向右按钮
        vb = new BiaoDanItemModel();
        String YouIcon = "{icon-right}";
        vb.setIcon(YouIcon);
        //
        List.add(vb);
        //-------------------------------
        //把列表项(subitems)加入ViewModel
        BiaoDanModel bm = new BiaoDanModel();//初始为空
        bm.setList(List);
        //
        itemViewModels.subItems = bm;
    }
    /**
     * ①定义仪表表盘方法
     */
    public void initShouXingLiCellView(ContactBean contact, String month, final BiaoDanItemViewModel itemViewModels){
        if(contact==null){
            return;
        }
        BiaoDanItemModel vb;
        //----------------------------------------------------------
        //准备列表项数据
        ArrayList<BiaoDanItemModel> List = new ArrayList<>();


        //--------------------------
        //定义标签(返回行礼按钮)
        vb = new BiaoDanItemModel();
        String wodexingli = "我行礼";
        vb.setLabel(wodexingli);
        List.add(vb);
        //--------------------------
        //定义值（输出计算数字到视图层）
        vb = new BiaoDanItemModel();
        com.drasaren.rqz.model.bean.JiShuQiHeJiBean jsqhj = contact.getJiShuQiHeJiBean();
        // Counts are taken from the contact's JiShuQiHeJiBean for the given key.
        int xingLiShuMu = jsqhj.getXlshumu().getCountByMonth(month);
        // Unary minus applies before integer division: a count of -25000 gives 250, and -12345
        // gives 123 because the division truncates.
        String xlnianliang = "" + (-xingLiShuMu / 100);
        vb.setLabel(xlnianliang);
        List.add(vb);


        //--------------------------
        //定义标签(返回收礼按钮)
        vb = new BiaoDanItemModel();
        String wodeshouli = "我收礼";
        vb.setLabel(wodeshouli);
        List.add(vb);
        //--------------------------
        //定义值（输出计算数字到视图层）
        vb = new BiaoDanItemModel();
        int shouLiShuMu = jsqhj.getSlshumu().getCountByMonth(month);
        // The receiving count is not negated: 9950 gives 99 after truncating division.
        String slnianliang = "" + (shouLiShuMu / 100);
        vb.setLabel(slnianliang);
        List.add(vb);
        //----------------------------------------------------------
        //把列表项(subitems)加入ViewModel
        BiaoDanModel bm = new BiaoDanModel();//初始为空
        bm.setList(List);
        //把md数据放入
        itemViewModels.subItems = bm;
    }

    /**
     * ②第3行（来往记录显示当年出现过的行礼收礼数据）
     */
    public LiveQuery getPeriodQuery(String start,String end,ContactBean contact){//返回行收礼记录LiveQuery
        //注册查询,
        HashMap<String,Object> map=new HashMap<String,Object>();

        // Both giving and receiving types are queried together, and the results are further
        // restricted to this contact's id.
        ArrayList<String> type=new ArrayList<>();
        type.add(new XingLiBean().getType());//查找行收礼数据
        type.add(new ShouLiBean().getType());
        map.put("type",type);//
        map.put("contact",contact.getId());//

        //计算开始日期凌晨零点的时间戳
        Long startTimeStamp=null;
        try {
            // If parsing fails, the exception is printed and startTimeStamp stays null, which then
            // reaches the query as its lower bound.
            Long todayStamp = QJ.ConverToDated(start);
            startTimeStamp = BeanHelper.getTodayStartTime(todayStamp);//当天凌晨零点
        }catch (Exception e){e.printStackTrace();}
        //计算结束日期次日凌晨零点的时间戳
        Long tomorrowTimeStamp=null;
        try {
            Long tomorroStamp = QJ.ConverToDated(end);
            // Uses the start of the day after the end date, so records on the last day of the year
            // fall inside the range.
            tomorrowTimeStamp = BeanHelper.getTomorrowStartTime(tomorroStamp);//第二天凌晨零点
        }catch (Exception e){e.printStackTrace();}

        //根据时间戳查询该联系人的行礼收礼数据
        Query q = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), homeQueryViewName+contact.getId(), map, homeQuerySortKey, startTimeStamp, tomorrowTimeStamp, false);
        // The final false is passed as the query's last flag; rows come back in the order the
        // query yields them.
        final LiveQuery getContactQu = q.toLiveQuery();
        getContactQu.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(final LiveQuery.ChangeEvent event) {
                // The listener may fire off the main thread, and items is bound to views, so the
                // update is posted to the UI thread.
                QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QueryEnumerator enumerator = event.getRows();
                        handleTodayQueryResults(enumerator);//获取旧联系时数据库查询结果
                        // The query is stopped after its first delivered result, so it acts once
                        // per call; later database changes do not refresh the list until another
                        // year change starts a new query.
                        getContactQu.stop();
                    }
                });
            }
        });
        getContactQu.start();
        // The shown callers ignore this return value.
        return getContactQu;
    }
    /**
     * 获取旧联系时数据库查询结果
     * @param enumerator
     */
    public void handleTodayQueryResults(QueryEnumerator enumerator){
        //每次加载数据之前清理
        //---------------
        //准备加载数据
        BiaoDanItemViewModel itemViewModel;//定义行显示
        Document document=null;
        int docCount=enumerator.getCount();
        //先清除仪表盘以下的结果
        ContactBean contact = (ContactBean)new ContactBean().getByDocumentId(mmContact.getId());
        //先清除仪表盘以下的结果
        clearTodayResults(contact);
        //
        //把每个文档转换成显示行集合
        for(int i=0;i<docCount;i++){
            // Rows are appended in the order the enumerator returns them, directly after the tally
            // row.
            document=enumerator.getRow(i).getDocument();
            itemViewModel=initItemOfDocumentId(document);
            // The row keeps its source document as realValue for later use with the xsjlxq touch
            // event.
            itemViewModel.item.setRealValue(document);
            items.add(itemViewModel);
        }
    }
    public BiaoDanItemViewModel initItemOfDocumentId(Document document){
        BiaoDanItemViewModel dynamicDataItemViewModel = new BiaoDanItemViewModel();
        //初始化cell布局资源
        dynamicDataItemViewModel.layoutId = R.layout.cell_3_3_xingshoujilu_item;
        //初始化数据
        dynamicDataItemViewModel.item = new BiaoDanItemModel();
        // Position equals the index the row will occupy, because handleTodayQueryResults adds it
        // to items immediately after.
        dynamicDataItemViewModel.item.setPosition(items.size());
        dynamicDataItemViewModel.item.setTouchEventType("xsjlxq");
        //
        initXingShouXiangQing(document,dynamicDataItemViewModel);
        return dynamicDataItemViewModel;
    }
    public void initXingShouXiangQing(Document d,BiaoDanItemViewModel itemViewModels){
        String title="";
        String riqi="";
        String money="";

        //
        String xl=new XingLiBean().getType();
        String sl=new ShouLiBean().getType();
        // Any document whose type is not the giving type is read as a receiving record; the query
        // only returns these two types.
        if (d.getProperty("type").equals(xl)) {
            //准备基础数据：名称
            XingLiBean xingLiBean = (XingLiBean)new XingLiBean().getByDocumentId(d.getId());
            title= xingLiBean.getTitle();// 标题
            //读取发布时间显示发布日期
            riqi=QJ.rqz().ConverToString( BeanHelper.getDate(xingLiBean.getShiJian()));
            //读取金额
            Long xingli = xingLiBean.getJinEr();
            // The giving amount is negated before formatting, so a stored -500 is passed as 500.
            // intValue truncates values outside the int range.
            money = QJ.rqz().getMoneyDisplayStr((-1*new Long(xingli).intValue()));
        }else{
            //准备基础数据：名称
            ShouLiBean shouLiBean = (ShouLiBean)new ShouLiBean().getByDocumentId(d.getId());
            title = shouLiBean.getTitle();// 标题
            //读取发布时间显示发布日期
            riqi=QJ.rqz().ConverToString( BeanHelper.getDate(shouLiBean.getShiJian()));

            //读取金额
            Long shouli = shouLiBean.getJinEr();
            money = QJ.rqz().getMoneyDisplayStr((new Long(shouli).intValue()));
        }
        //-------------------------------
        //为一行准备单元格数据
        ArrayList<BiaoDanItemModel> List = new ArrayList<>();
        //----------------------------------------------------------
        //为一行准备单元格数据
        BiaoDanItemModel vb;
        //------------
        //标签数据
        vb = new BiaoDanItemModel();
        vb.setLabel(title);
        List.add(vb);
        //标签数据
        vb = new BiaoDanItemModel();
        String riqiIcon = "{icon-shijian}";
        vb.setIcon(riqiIcon);
        List.add(vb);
        //显示-时间
        vb = new BiaoDanItemModel();
        vb.setLabel(riqi);
        //
        List.add(vb);
        //-----------------------
        // 图标数据
        vb = new BiaoDanItemModel();
        // This cell is kept but given an empty icon, so the money cell stays in fifth place.
        String xbIcon = "";
        vb.setIcon(xbIcon);
        //
        List.add(vb);
        //显示-金额(收入或支出)
        vb = new BiaoDanItemModel();
        vb.setLabel(money);
        //判断行礼或者收礼设置颜色
        if (d.getProperty("type").equals(xl)) {
            // Giving amounts use icon_hong and receiving amounts use icon_lv.
            vb.setIconColor(R.color.icon_hong);
        }else{
            vb.setIconColor(R.color.icon_lv);
        }
        //
        List.add(vb);
        //显示-金额后面的向右竖箭头
        vb = new BiaoDanItemModel();
        String yjtIcon = "{icon-right}";
        vb.setIcon(yjtIcon);
        //
        List.add(vb);
        //----------------------------------------------------------
        //把列表项(subitems)加入ViewModel
        BiaoDanModel bm = new BiaoDanModel();//初始为空
        bm.setList(List);
        //把md数据放入
        itemViewModels.subItems = bm;
    }

    /**
     * 模板选择引导（用于ListView显示不同样式的cell）
     */
    public final int layoutOfPosition(int position) {
        int layoutId;
        switch (position){
            case 0:
                // 1-5  联系人关注
                layoutId = R.layout.cell_3_1_5_renmailianxirenziliao;
                break;
            case 1:
                // 1-6  年份条
                layoutId = R.layout.cell_3_1_6_renmailianxirenziliao;
                break;
            case 2:
                // 1-7  收礼仪表盘
                layoutId = R.layout.cell_3_1_7_renmailianxirenziliao;
                break;
            default:
                // Record rows carry their own layoutId, which initItemOfDocumentId sets; any
                // position from 3 onward reads it from that row.
                layoutId = items.get(position).layoutId;//绑定模板,位于array初始化
                break;
        }
        return layoutId;
    }
}
