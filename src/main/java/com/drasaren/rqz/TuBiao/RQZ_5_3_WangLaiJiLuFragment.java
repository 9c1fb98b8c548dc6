/*
 * Shows, for one gift category, the received and given totals and counts, one row per month of a
 * year or per week of a month. onCreate takes the category bean from request data. The period
 * comes from request data on the first build and from the last WGWangLaiEvent after that.
 * initCalendarNextUtil picks year or month mode from the period string, sets the calendar, the row
 * count and the header, and wires the arrows. Each arrow click posts the new period as an event,
 * whose handler stores it and runs initListView again to rebuild the calendar and a fresh adapter.
 */
package com.drasaren.rqz.TuBiao;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasaren.models.events.WGWangLaiEvent;
import com.drasaren.rqz.Helper.CalendarNextUtil;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.views.fragments.RQZBaseListViewFragment;
import com.drasaren.views.WGTextView;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * 往来记录
 */
public class RQZ_5_3_WangLaiJiLuFragment extends RQZBaseListViewFragment {

    /**
     * Category whose counters every row reads; it is taken once in onCreate.
     */
    private ShiYouLeiXingBean leixingBean;
    private TextView centerTv;
    private CalendarNextUtil calendar;
    /**
     * Period being shown: a year such as 2015 in year mode, or year and month joined by a dash,
     * such as 2015-03, in month mode.
     */
    private String mYearAndmonth;
    /**
     * Period from the last WGWangLaiEvent, in compact form (2015 or 201503); while it is null,
     * initCalendarNextUtil falls back to the request data.
     */
    private String mYearAndmonth1;
    private ListView mListView;
    /**
     * Row count of the adapter: 12 in year mode, and the month's number of weeks, as the calendar
     * counts them, in month mode.
     */
    private int week;
    /**
     * Chosen again on each run of initCalendarNextUtil; the arrows, showCalendarWeek and the
     * adapter all branch on it.
     */
    private boolean yearMode = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar-chart page's row click sets this just before it pushes this page.
        leixingBean = (ShiYouLeiXingBean) QJ.rqz().getRequestData("leixingBean", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext=getActivity();
        mView = inflater.inflate(R.layout.xml_4_tubiao_wanglai, container, false);
        mTitle = "明细";
        centerTv = (TextView) mView.findViewWithTag("5-1-1");
        initListView();

        return mView;
    }

    /**
     * The calendar is set up before the adapter is attached because the adapter's count comes from
     * week, which that set-up assigns.
     */
    private void initListView() {
        calendar = (CalendarNextUtil) mView.findViewById(R.id.calendarNext);
        initCalendarNextUtil();

        mListView = (ListView) mView.findViewById(R.id.wanglailist);
        mListView.setAdapter(new BaseListAdapter(mContext));
    }

    /**
     * 按年或按月初始化日历与前后切换
     */
    public void initCalendarNextUtil() {
        String yearAndmonth = null;
        // The first build takes the period from the request data set by the bar-chart page; later
        // builds use mYearAndmonth1.
        if (mYearAndmonth1 == null) {
            yearAndmonth = (String) QJ.rqz().getRequestData("YearAndmonth");
        } else {
            yearAndmonth = mYearAndmonth1;
        }
        // A string shorter than five characters is a year, such as 2015. Otherwise the first six
        // characters are year and month, such as 201503, which becomes 2015-03 for parsing with
        // the yyyy-MM pattern.
        yearMode = yearAndmonth.length() < 5;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        if (yearMode) {
            mYearAndmonth = yearAndmonth.substring(0, 4);
        } else {
            String frist = yearAndmonth.substring(0, 4);
            String end = yearAndmonth.substring(4, 6);
            mYearAndmonth = frist + "-" + end;
        }
        if (yearMode) {
            week = 12;
            // The arrows move on from the year shown, not from today's.
            Calendar shown = Calendar.getInstance();
            shown.set(Calendar.YEAR, Integer.parseInt(mYearAndmonth));
            calendar.init(shown.getTime());
        } else {
            // The pattern has no day, so the parsed date is the first of the month; it both starts
            // the calendar and gives week.
            Date mydate = null;
            try {
                mydate = sdf.parse(mYearAndmonth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.init(mydate);
            week = calendar.getNumOfWeeks(mydate);
        }
        WGTextView lastMonth = (WGTextView) mView.findViewWithTag("5-1-2");
        lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In year mode the calendar returns the previous year as text, which is posted as
                // the new period and shown in the header.
                if (yearMode) {
                    mYearAndmonth = calendar.clickLeftYear();
                    EventBus.getDefault().post(new WGWangLaiEvent(mYearAndmonth));
                    getYear(mYearAndmonth);
                } else {
                    mYearAndmonth = calendar.clickLeftMonth();
                    String[] ya = mYearAndmonth.split("-");
                    String yearMonth =null;
                    // The calendar's month text is turned back into compact form, and a
                    // single-digit month gets a leading zero: 2015-3 becomes 201503, which
                    // initCalendarNextUtil then reads as month mode.
                    if (Integer.parseInt(ya[1]) < 10) {
                         yearMonth = ya[0] + "0" + ya[1];
                    } else {
                         yearMonth = ya[0]  + ya[1];
                    }
                    // This class's handler for the event stores the period and rebuilds the
                    // calendar, listeners and adapter for it.
                    EventBus.getDefault().post(new WGWangLaiEvent(yearMonth));
                    getMonth(mYearAndmonth);
                }
            }
        });
        WGTextView nextMonth = (WGTextView) mView.findViewWithTag("5-1-3");
        // Works like the left arrow, but moves forward one year or one month.
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yearMode) {
                    mYearAndmonth = calendar.clickRightYear();
                    EventBus.getDefault().post(new WGWangLaiEvent(mYearAndmonth));
                    getYear(mYearAndmonth);
                } else {
                    mYearAndmonth = calendar.clickRightMonth();
                    String[] ya = mYearAndmonth.split("-");
                    String yearMonth =null;
                    if (Integer.parseInt(ya[1]) < 10) {
                        yearMonth = ya[0] + "0" + ya[1];
                    } else {
                        yearMonth = ya[0]  + ya[1];
                    }
                    EventBus.getDefault().post(new WGWangLaiEvent(yearMonth));
                    getMonth(mYearAndmonth);
                }
            }
        });
        // Sets the header for the period shown first.
        if (yearMode) {
            getYear(mYearAndmonth);
        } else {
            getMonth(mYearAndmonth);
        }
    }

    /**
     * Header for month mode: 2015-03 is shown as 2015年03月.
     */
    private void getMonth(String yearAndmonth) {
        String[] ya = yearAndmonth.split("-");
        centerTv.setText(ya[0] + "年" + ya[1] + "月");
    }

    /**
     * Header for year mode, such as 2015年.
     */
    private void getYear(String yearAndmonth) {
        centerTv.setText(yearAndmonth + "年");
    }

    /**
     * Label for a zero-based row index. In year mode it is the month: 0 gives 1月, because week + 1
     * is added before the text is appended. In month mode it is the calendar's range for that week
     * of the shown month, which the adapter splits at a dash into start and end, each written as
     * month.day.
     */
    private String showCalendarWeek(int week) {
        String ym = null;
        if (yearMode) {
            ym = week + 1 + "月";
        } else {
            String[] ya = mYearAndmonth.split("-");
            ym = calendar.getCalendarOneWeek(Integer.parseInt(ya[0]), Integer.parseInt(ya[1]), week);
        }
        return ym;
    }

    /**
     * 往来适配器
     */
    private class BaseListAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater inflater;

        public BaseListAdapter(Context context) {
            this.mContext = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return week;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows run newest first: with week at 12, position 0 gives weekPos 12 (December) and
            // position 11 gives 1 (January); showCalendarWeek gets weekPos - 1 as its zero-based
            // index.
            int weekPos = week - position;
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.cell_5_wanglai_item, null);

                viewHolder.zhou = (TextView) convertView.findViewWithTag("5-1-1");
                viewHolder.shijianqu = (TextView) convertView.findViewWithTag("5-1-2");
                viewHolder.shouliJinEr = (TextView) convertView.findViewWithTag("5-1-4");
                viewHolder.shouliBiShu = (TextView) convertView.findViewWithTag("5-1-5");
                viewHolder.xingliJinEr = (TextView) convertView.findViewWithTag("5-1-7");
                viewHolder.xingliBiShu = (TextView) convertView.findViewWithTag("5-1-8");
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String[] ya = null;
            String[] yym = mYearAndmonth.split("-");

            String ym = showCalendarWeek(weekPos - 1);
            Integer quJianShouLiBiShu;
            String quJianShouLiJinEr;
            Integer quJianXingLiBiShu;
            String quJianXingLiJinEr;
            String yaFirst, yaLast;
            JiShuQiHeJiBean jiShuQiHeJiBean = leixingBean.getJiShuQiHeJiBean();
            if (yearMode) {
                String s;
                // Counter keys are the year plus a two-digit month, so 2015 with weekPos 3 gives
                // 201503.
                if (weekPos >= 10)
                    s = weekPos + "";
                else
                    s = "0" + weekPos;
                quJianShouLiBiShu = jiShuQiHeJiBean.getSlbishu().getCountByMonth(mYearAndmonth + s);
                quJianShouLiJinEr = QJ.displayJiner(jiShuQiHeJiBean.getSlshumu().getCountByMonth(mYearAndmonth + s));
                quJianXingLiBiShu = jiShuQiHeJiBean.getXlbishu().getCountByMonth(mYearAndmonth + s);
                quJianXingLiJinEr = QJ.displayJiner(jiShuQiHeJiBean.getXlshumu().getCountByMonth(mYearAndmonth + s));
            } else {
                //获取时间区
                ya = ym.split("-");

                String temp1 = ya[0];

                // Each end of the range is split at dots into month and day, so 3.2 gives 3 and 2.
                int[] ver = new int[2];
                StringTokenizer temp2 = new StringTokenizer(temp1, ".");
                int i=0;
                temp2.countTokens();
                while (temp2.hasMoreTokens()) {
                    ver[i] = Integer.parseInt(temp2.nextToken());
                    i++;
                }
                // Month and day are each padded to two digits to form MMDD: 3.2 gives 0302 and
                // 12.15 gives 1215. A day of 0, which is also what remains when the end has no
                // dot, becomes 01.
                if (ver[0] < 10) {
                    if (ver[1] < 10) {
                        if (ver[1] == 0) {
                            yaFirst = "0" + ver[0] + "01";
                        } else {
                            yaFirst = "0" + ver[0] + "0" + ver[1];
                        }
                    } else {
                        yaFirst = "0" + ver[0] + ver[1];
                    }
                } else {
                    if (ver[1] < 10) {
                        if (ver[1] == 0) {
                            yaFirst = ver[0] + "01";
                        } else {
                            yaFirst = ver[0] + "0" + ver[1];
                        }
                    } else {
                        yaFirst = ver[0] + "" + ver[1];
                    }
                }
                // The end of the range goes through the same split and padding.
                temp1 = ya[1];
                int[] verq = new int[2];
                temp2 = new StringTokenizer(temp1, ".");
                i=0;
                temp2.countTokens();
                while (temp2.hasMoreTokens()) {
                    verq[i] = Integer.parseInt(temp2.nextToken());
                    i++;
                }
                if (verq[0] < 10) {
                    if (verq[1] < 10) {
                        if (verq[1] == 0) {
                            yaLast = "0" + verq[0] + "01";
                        } else {
                            yaLast = "0" + verq[0] + "0" + verq[1];
                        }
                    } else {
                        yaLast = "0" + verq[0] + verq[1];
                    }
                } else {
                    if (verq[1] < 10) {
                        if (verq[1] == 0) {
                            yaLast = verq[0] + "01";
                        } else {
                            yaLast = verq[0] + "0" + verq[1];
                        }
                    } else {
                        yaLast = verq[0] + "" + verq[1];
                    }
                }
                // The shown month's year is put in front, so 2015 and 0302 give 20150302; QJ sums
                // each direction between first and last.
                String first = yym[0] + yaFirst;
                String last = yym[0] + yaLast;
                quJianShouLiBiShu = QJ.getQuJianShouLiBiShu(first, last,jiShuQiHeJiBean);
                quJianShouLiJinEr = "" + QJ.getQuJianShouLiZongE(first, last, jiShuQiHeJiBean);
                quJianXingLiBiShu = QJ.getQuJianXinLiBiShu(first, last, jiShuQiHeJiBean);
                quJianXingLiJinEr = "" + QJ.getQuJianXinLiZongE(first, last,jiShuQiHeJiBean);
            }
            // Row number and range label; the sums were formatted by displayJiner in year mode and
            // joined as plain text in month mode.
            viewHolder.zhou.setText((weekPos) + "");
            viewHolder.shijianqu.setText("" + showCalendarWeek(weekPos - 1));
            viewHolder.shouliJinEr.setText(quJianShouLiJinEr + "");
            viewHolder.shouliBiShu.setText("笔数：" + quJianShouLiBiShu + "");
            viewHolder.xingliJinEr.setText(quJianXingLiJinEr + "");
            viewHolder.xingliBiShu.setText("笔数：" + quJianXingLiBiShu + "");
            return convertView;
        }

        class ViewHolder {
            TextView zhou;
            TextView shijianqu;
            TextView shouliJinEr;
            TextView shouliBiShu;
            TextView xingliJinEr;
            TextView xingliBiShu;
        }
    }

    /**
     * Takes the period from a WGWangLaiEvent, such as the ones the arrows post, and rebuilds the
     * calendar, the arrows and the list for it.
     */
    public void onEventMainThread(WGWangLaiEvent wgWangLaiEvent) {
        mYearAndmonth1 = wgWangLaiEvent.getmYearAndmonth();
        initListView();
    }

}
