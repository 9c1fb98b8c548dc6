/*
 * Shows given or received gift totals per event type as pie or bar chart pages in a pager whose
 * page index is the year itself. Creating a page for an index above 2 starts a background database
 * query for that year. The totals and per-type rows, with percentages and bar widths, are posted
 * as a WGTuBiaoEvent on the EventBus from the main thread. The toggle switch picks pie or bar, and
 * the title popup picks given or received. Either change swaps in one of four adapters while
 * keeping the current year, which rebuilds the pages and so reruns their queries.
 */
package com.drasaren.rqz.TuBiao;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.models.events.WGTitleViewTouchedEvent;
import com.drasaren.models.events.WGTuBiaoEvent;
import com.drasaren.rqz.Helper.CalendarNextUtil;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.views.fragments.RQZBaseListViewFragment;
import com.drasaren.views.WGTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.util.AsyncExecutor;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RQZ_5_TuBiaoFragment extends RQZBaseListViewFragment {

    protected Context mContext;
    /**
     * True shows given totals (行礼) and false shows received totals (收礼); it is read by
     * getCurrentAdapter and at the moment each query is queued.
     */
    private boolean isXingShou = true;
    /**
     * Nothing here reassigns this private flag, so the arrows page the pager by one year and
     * queries span whole years; false would switch both to month stepping with yyyyMM keys.
     */
    private boolean yearMode = true;
    private SelectiveViewPager viewPager;
    private ToggleSwitch toggle_switch;
    private int zongBiShu;
    private int zongJiEr;
    /**
     * Holds the previously selected page; it starts at 0, so the first selection, made from
     * getLiveView, skips the label update.
     */
    private int currentPos=0;
    /**
     * There is one adapter per pairing of given or received with pie or bar, and getCurrentAdapter
     * chooses among the four.
     */
    private BingZhuangTuBasePagerAdapter shouLiBingZhuangTuBasePagerAdapter=null;
    private  ZhuZhuangTuBasePagerAdapter shouLiZhuZhuangTuBasePagerAdapter=null;
    private BingZhuangTuBasePagerAdapter xingLiBingZhuangTuBasePagerAdapter=null;
    private  ZhuZhuangTuBasePagerAdapter xingLiZhuZhuangTuBasePagerAdapter=null;
    /**
     * Holds the last shown period: the year string from page selection, or a yyyyMM key from month
     * stepping.
     */
    private String MonthY;

    /**
     * Builds the view only once, and later calls return the cached mView. The adapters must exist
     * before initViewPager installs the given-pie one, and the calendar must exist before its year
     * becomes the start page, e.g. year 2016 selects page 2016.
     */
    @Override
    public View getLiveView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        if(mView==null){
            shouLiBingZhuangTuBasePagerAdapter = new BingZhuangTuBasePagerAdapter(this.getChildFragmentManager());
            shouLiZhuZhuangTuBasePagerAdapter = new ZhuZhuangTuBasePagerAdapter(this.getChildFragmentManager());
            xingLiBingZhuangTuBasePagerAdapter=new BingZhuangTuBasePagerAdapter(this.getChildFragmentManager());
            xingLiZhuZhuangTuBasePagerAdapter=new  ZhuZhuangTuBasePagerAdapter(this.getChildFragmentManager());
            mView = inflater.inflate(R.layout.xml_rqz_4_tubiao, container, false);
            centerTv= (TextView) mView.findViewWithTag("18-1-1");
            initPagerSlidingTabStrip();
            initViewPager();
            initCalendarNextUtil(mView);//初始化日历左右箭头
            int position=Integer.valueOf(calendar.getYear());
            viewPager.setCurrentItem(position);
            mTitle = "图表 - 行礼总额▽ ";
            // The selection just made still saw currentPos 0, so the label is set here instead.
            centerTv.setText(position + "年");
        }
        return mView;
    }


    /**
     * Toggle position 0 means pie and any other position means bar; isXingShou then picks the
     * given or received adapter.
     */
    private PagerAdapter getCurrentAdapter() {
        boolean b = toggle_switch.getCheckedTogglePosition() == 0;
        return b ? (isXingShou ? xingLiBingZhuangTuBasePagerAdapter:shouLiBingZhuangTuBasePagerAdapter):((isXingShou ?xingLiZhuZhuangTuBasePagerAdapter : shouLiZhuZhuangTuBasePagerAdapter));
    }

    /**
     * setAdapter resets the pager position, so the current year is read first and restored
     * afterwards. Because of POSITION_NONE, the notify call rebuilds every page, so the new
     * adapter's getItem queues fresh queries.
     */
    private void autoChangeViewPagerAdapter(){
        int currentItem=viewPager.getCurrentItem();
        PagerAdapter pagerAdapter=getCurrentAdapter();
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentItem);

    }

    private void initPagerSlidingTabStrip() {
        toggle_switch = (ToggleSwitch) mView.findViewById(R.id.toggle_switch);
        toggle_switch.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                // Reacts only when position 0 or 1 becomes checked.
                if((position == 0 || position == 1)&&isChecked){
                   autoChangeViewPagerAdapter();
                }

            }
        });
    }


    private void initViewPager() {
        viewPager = (SelectiveViewPager) mView.findViewById(R.id.viewPager);
        viewPager.setAdapter(xingLiBingZhuangTuBasePagerAdapter);
        viewPager.setPaging(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }
            @Override
            public void onPageSelected(int position) {
                // Compares against the previous page, so the label and MonthY follow the new year
                // only once a year page (index above 2) had already been shown.
                if (currentPos > 2) {
                    centerTv.setText(position + "年");
                    setMonthY("" + position);
                }
                currentPos=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    /**
     * Bar chart pages: getItem builds a new fragment for the page index, and for indexes above 2
     * it first queues that year's query.
     */
    class ZhuZhuangTuBasePagerAdapter extends BasePagerAdapter {

        public ZhuZhuangTuBasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position > 2) {
                simulateYear(position);
            }
            return new RQZ_5_2_ZhuZhuangTuFragment(position);
        }
    }

    /**
     * Pie chart counterpart of the bar adapter, running the same year query when a page is
     * created.
     */
    class BingZhuangTuBasePagerAdapter extends BasePagerAdapter {

        public BingZhuangTuBasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position > 2) {
                simulateYear(position);
            }
            return new RQZ_5_1_BingZhuangTuFragment(position);
        }
    }

    /**
     * Treats the page index as the year, e.g. 2016 becomes "2016".
     */
    public void simulateYear(int year) {
        String thisYear=""+year ;
        this.getYear(thisYear, centerTv);
    }

    /**
     * Shared pager base: the page count is effectively unbounded so indexes can equal years, and
     * POSITION_NONE forces all pages to be recreated on notifyDataSetChanged.
     */
    abstract class BasePagerAdapter extends FragmentStatePagerAdapter {

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        String[] title = {"饼状图","柱状图"};

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles alternate by parity: even indexes read 饼状图 and odd indexes read 柱状图.
            final String t = title[position % title.length];
            return t;
        }
    }


    private CalendarNextUtil calendar;
    private TextView centerTv;
    /**
     * Queries the calendar's current year for the currently selected given or received type.
     */
    public void simulateThisYear() {
        final String thisYear =  calendar.getYear();
        this.getYear(thisYear, centerTv);
    }

    /**
     * Queries whatever year string the calendar returns after stepping right; the pager itself is
     * not moved.
     */
    public void simulateNextYear() {
       final String rightYear=calendar.clickRightYear();
        getYear(rightYear,centerTv);
    }

    public void simulatePrevYear() {
       final String leftYear=calendar.clickLeftYear();
        getYear(leftYear,centerTv);
    }

    /**
     * Seeds the calendar with today's date, then wires the arrow views tagged 18-1-2 and 18-1-3
     * according to yearMode.
     */
    public void initCalendarNextUtil(View mViews) {
        calendar = (CalendarNextUtil) mViews.findViewById(R.id.calendarNext); //初始化日历
        Date mydate = new Date();
        calendar.setCalendarData(mydate);
        if(yearMode){

            WGTextView lastYear = (WGTextView) mViews.findViewWithTag("18-1-2");
            lastYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Animated paging by one fires onPageSelected, which updates the label and
                    // MonthY.
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(currentItem - 1, true);
                }
            });

            final WGTextView nextYear = (WGTextView) mViews.findViewWithTag("18-1-3");
            nextYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(currentItem + 1, true);
                }
            });
        }else{

            WGTextView lastMonth = (WGTextView) mViews.findViewWithTag("18-1-2");
            lastMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Month stepping updates the label directly and queries by yyyyMM instead of
                    // moving the pager.
                    final String leftYearAndmonth=calendar.clickLeftMonth();
                    getMonth(leftYearAndmonth,centerTv);

                }
            });

            final WGTextView nextMonth = (WGTextView) mViews.findViewWithTag("18-1-3");
            nextMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String rightYearAndmonth=calendar.clickRightMonth();
                    getMonth(rightYearAndmonth,centerTv);
                }
            });
        }
    }



    /**
     * Ties the query to the type selected at the moment of the call.
     */
    private void getYear(String year, TextView centerTv) {
        WGTuBiaoEvent.TuBiaoLeiXing leiXing= isXingShou ?WGTuBiaoEvent.TuBiaoLeiXing.XINGLI: WGTuBiaoEvent.TuBiaoLeiXing.SHOULI;
        getTuBiaoEvent(year,leiXing);
    }

    /**
     * Expects year-month text such as "2016-3": the label becomes 2016年3月, the month is padded to
     * "03", and the query key becomes "201603".
     */
    private void getMonth(String yearAndmonth, TextView centerTv) {
        String[] ya = yearAndmonth.split("-");
        centerTv.setText(ya[0] + "年" + ya[1] + "月");
        final String monthStr=ya[1];
        int monthInt= Integer.parseInt(monthStr);
        String yearMonth;
        // Reparsing drops any existing leading zero before padding, so both "03" and "3" give
        // "03".
        if(monthInt<10){
           yearMonth="0"+Integer.parseInt(String.valueOf(monthInt));
        }else {
            yearMonth=monthStr;
        }
        final String month = ya[0] + yearMonth;
        setMonthY(month);
        WGTuBiaoEvent.TuBiaoLeiXing leiXing= isXingShou ?WGTuBiaoEvent.TuBiaoLeiXing.XINGLI: WGTuBiaoEvent.TuBiaoLeiXing.SHOULI;
        getTuBiaoEvent(month, leiXing);
    }

    /**
     * Runs the query on an AsyncExecutor background thread and hands the result back to the main
     * thread.
     */
    private void getTuBiaoEvent( final String date, final WGTuBiaoEvent.TuBiaoLeiXing leixing){
        AsyncExecutor.create().execute(
                new AsyncExecutor.RunnableEx() {
                    @Override
                    public void run() throws Exception {
                       // The given/received label follows the event type fixed when the task was
                       // queued.
                       final TuBiaoCalcResult mm = getShiYouLeiXing(getXingShou(leixing),date);
                        final WGTuBiaoEvent event = new WGTuBiaoEvent(date,leixing,mm.mapList,mm.zongJiEr,mm.zongBiShu);
                        // Posted from the main thread: the pager starts the page that listens for
                        // this year only after its getItem has queued the query.
                        QJ.rqz().runUIWithDelay(0, new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(event);
                            }
                        });

                    }
                });
    }

    /**
     * EventBus delivers title touches on the main thread. The popup is anchored to the touched
     * view, and its two items switch between given and received totals.
     */
    public void onEventMainThread(final WGTitleViewTouchedEvent wgTitleViewTouchedEvent) {
        View view = wgTitleViewTouchedEvent.getView();
        PopupMenu popup = new PopupMenu(getActivity(), view);
        getActivity().getMenuInflater().inflate(R.menu.popup_tubiaomenu, popup.getMenu());
        final PopupMenu finalPopup = popup;
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.xinglizonge:
                        showXingLi();
                        finalPopup.dismiss();
                        break;
                    case R.id.shoulizonge:
                        showShouLi();
                        finalPopup.dismiss();
                        break;
                }
                return false;
            }
        });
        popup.show();
    }


    /**
     * The flag is set before the adapter swap because the rebuilt pages queue their queries with
     * it.
     */
    private void showXingLi( ) {
        mTitle = "图表 - " + "行礼总额" + "▽";
        configureNavBar();
        isXingShou = true;
        autoChangeViewPagerAdapter();
    }

    private void showShouLi( ) {
        mTitle = "图表 - " + "收礼总额" + "▽";
        configureNavBar();
        isXingShou = false;
        autoChangeViewPagerAdapter();
    }


    /**
     * Maps the event type to the label that getJiSuanBean compares against.
     */
    private String getXingShou(WGTuBiaoEvent.TuBiaoLeiXing leixing) {
        return leixing == WGTuBiaoEvent.TuBiaoLeiXing.XINGLI ? "行礼" : "收礼";
    }


        public  void setMonthY(String monthY){MonthY=monthY;}
        public String  getMonthY(){return   MonthY;
        }



   /**
    * Each matching row's document is loaded as a ShiYouLeiXingBean and passed to getJiSuanBean,
    * which may append a chart row and returns "amount-count" for the totals. Percentages are added
    * only after all rows are summed, because they need the final total.
    */
   public TuBiaoCalcResult getShiYouLeiXing(final String xingshou,final String month) {
       TuBiaoCalcResult mm=new TuBiaoCalcResult();
       HashMap<String,Object> map = new HashMap<>();
       ArrayList<String> types=new ArrayList<>();
       // Restricts the query to documents of this bean type owned by the current user.
       types.add(new ShiYouLeiXingBean().getType());
       map.put("type",types);
       map.put("ownerId", QJ.mUser.getId());
       String  startTime;
       String  endTime;
       if(yearMode){
           startTime=month+"0101";
           endTime=month+"1231";
       }else {
           startTime=month+"01";
           endTime=month+"31";
       }
       try{
            Long.valueOf(BeanHelper.getTomorrowStartTime(QJ.ConverToDatedd(endTime)));
            Long.valueOf(BeanHelper.getTodayStartTime(QJ.ConverToDatedd(startTime)));
       }catch (Exception e){  e.printStackTrace();}
       Query groupNodeQuery = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), "tubiao201605401" + QJ.mUser.getId(), map,"updatedAt",null,null,false);
       try {
           QueryEnumerator result = groupNodeQuery.run();
           // No rows and zero totals when the query finds no documents or throws.
           if(result.getCount()!=0){
               // The row list is built fresh for each query and handed off inside the result.
               List<HashMap<String,Object>> mDataList = new ArrayList<>();
               int zongJiEr = 0;
               int zongBiShu= 0;
               while (result.hasNext()) {
                   final String documentId = result.next().getDocumentId();
                   ShiYouLeiXingBean shiYouLeiXingBean = new ShiYouLeiXingBean();
                   ShiYouLeiXingBean b = (ShiYouLeiXingBean) shiYouLeiXingBean.getByDocumentId(documentId);
                   String  jinLeiJiBiShu=getJiSuanBean(xingshou,month,b,mDataList);
                   // An "amount-count" pair such as "1200-3" adds 1200 to the amount total and 3
                   // to the count total.
                   String [] ya = jinLeiJiBiShu.split("-");
                   zongJiEr+=Integer.parseInt(ya[0]);
                   zongBiShu+=Integer.parseInt(ya[1]);
               }
               baiFenBi(zongJiEr,mDataList);
                mm=new TuBiaoCalcResult();
               mm.mapList=mDataList;
               mm.zongBiShu =zongBiShu;
               mm.zongJiEr=zongJiEr;
           }
       } catch (CouchbaseLiteException e) {
           e.printStackTrace();
       }
        return  mm;
    }


    /**
     * Reads the period's amount and count from the bean's received or given counters, leaving
     * either at 0 when its counter is absent. Any label other than 收礼 or 行礼 gives "0-0".
     */
    public String getJiSuanBean(String xingshou,String month,ShiYouLeiXingBean shiYouLeiXingBean,List<HashMap<String,Object>> mDataList){
        int jinEr=0;
        int biShu=0;
        final String leiXing =shiYouLeiXingBean.getTitle();
        if(xingshou.equalsIgnoreCase("收礼")&&shiYouLeiXingBean.orgJiShuQiHeJiBean()!=null){
            if(shiYouLeiXingBean.orgJiShuQiHeJiBean() .orgSlbishu()!=null){
                biShu= shiYouLeiXingBean.orgJiShuQiHeJiBean() .orgSlbishu().getCountByYear(month);
            }
            if(shiYouLeiXingBean.orgJiShuQiHeJiBean() .orgSlshumu()!=null){
                jinEr=shiYouLeiXingBean.orgJiShuQiHeJiBean() .orgSlshumu().getCountByYear(month);
            }
        }else if(xingshou.equalsIgnoreCase("行礼")){
            if(shiYouLeiXingBean.orgJiShuQiHeJiBean() !=null) {
                if(shiYouLeiXingBean.orgJiShuQiHeJiBean() .orgXlbishu()!=null){
                    biShu= shiYouLeiXingBean.orgJiShuQiHeJiBean() .orgXlbishu().getCountByYear(month);
                }
                if(shiYouLeiXingBean.orgJiShuQiHeJiBean() .orgXlshumu()!=null){
                    jinEr=shiYouLeiXingBean.orgJiShuQiHeJiBean() .orgXlshumu().getCountByYear(month);
                }
            }
        }

        // Only types with a positive amount get a chart row, though their count still reaches the
        // caller's total.
        if(jinEr>0){
            HashMap<String,Object> map=new HashMap<>();
            String  tuBiao=BeanHelper.getLeiXingByTuBiao(leiXing);
            map.put("imgTv",tuBiao);
            map.put("leixing",leiXing);
            map.put("leixingBean",shiYouLeiXingBean);
            map.put("jine", jinEr);
            map.put("bishu",biShu);
            mDataList.add(map);
        }
        String jinBiShu=""+jinEr+"-"+biShu+"";
        return jinBiShu;
    }

    /**
     * A zero total is replaced by 1 to keep the percentages finite. Each row then gains its
     * percentage string under baifenbi and a bar width under zhuzhuang.
     */
    private void baiFenBi(int zongJiEr,List<HashMap<String,Object>> mDataList){
        if(zongJiEr==0){
            zongJiEr=1;
        }

        for (int i=0;i<mDataList.size();i++){
            HashMap<String,Object> map=  (mDataList.get(i));
            // The amount was stored as an Integer under jine, so it is unboxed to int before
            // widening to float.
            final float jinE=  (int )map.get("jine");
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
            // 设置精确到小数点后2位
            numberFormat.setMaximumFractionDigits(2);
           // E.g. 250 of 1000 gives "25", and 1 of 3 gives "33.33". Parsing this back with
           // Float.parseFloat relies on the US locale writing '.' as the decimal mark.
           final String   result=numberFormat.format((float) jinE / (float) zongJiEr * 100);
            map.put("baifenbi",result);
            final Float width=Float.parseFloat(result);
            map.put("zhuzhuang",zhuangZhung(width));

        }
    }

    /**
     * Bar width by percentage band: under 20 gives 160, then 180, 200 and 220, and above 80 gives
     * 340. Exactly 0 yields an empty string.
     */
    private String zhuangZhung(Float baifenbi) {
        // A value of exactly 80 still falls in the 220 band, and negative values also give an
        // empty string.
        final String widthDp=
                0<baifenbi&&  baifenbi < 20.0f?"160":
                        20.0f <= baifenbi && baifenbi < 40.0f ? "180" : 40.0f <= baifenbi && baifenbi < 60.0f ? "200" :60.0f <= baifenbi && baifenbi <= 80.0f ? "220" : 80.0f< baifenbi?"340":"";
        return  widthDp;
    }



}
