/*
 * Shows one year's gift totals per category as a list of horizontal bars, under a header with the
 * total amount and count. Each page is built for one year, which is kept both in a field and in
 * the arguments so onCreate can restore it. The list stays empty until a WGTuBiaoEvent for that
 * same year reaches onEventMainThread, which stores the rows, installs the adapter and fills the
 * header. The adapter reads each row's map to size its bar and the bar's remainder. Tapping a row
 * puts the row's category bean and the year into QJ.rqz() request data and opens the detail page,
 * which reads those keys back.
 */
package com.drasaren.rqz.TuBiao;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.drasaren.models.events.WGTuBiaoEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.views.fragments.RQZBaseListViewFragment;

import java.util.HashMap;
import java.util.List;

/**
 * 柱状图
 */
public class RQZ_5_2_ZhuZhuangTuFragment extends RQZBaseListViewFragment {

    /**
     * Header labels for the total amount caption and value and the count caption and value; they
     * are filled in onEventMainThread.
     */
    private TextView zhuzhuangzonge;
    private TextView zhuzhuangjine;
    private TextView zhuzhuangbishu;
    private TextView zhuzhuangbishunumber;
    private ListView mListView;
    /**
     * Period of the last accepted event; here it matches dateToHandle, a year such as 2015, which
     * the detail page reads as year mode because it is shorter than five characters.
     */
    private String mYearAndmonth;
    /**
     * Rows of the current event, each map read through the keys leixing, jine, bishu, baifenbi and
     * leixingBean; it stays null until an event arrives.
     */
    private List<HashMap<String, Object>> mData;
    /**
     * Gift direction of the last event, turned into a caption by type().
     */
    private WGTuBiaoEvent.TuBiaoLeiXing type;
    /**
     * The year as text, compared with each event's period so that a page takes only events for its
     * own year.
     */
    private String dateToHandle;

    public RQZ_5_2_ZhuZhuangTuFragment(int year) {
        this.dateToHandle = "" + year;
        // Kept in the arguments too: a page the system makes again has only those.
        Bundle arguments = new Bundle();
        arguments.putInt("year", year);
        setArguments(arguments);
    }

    /**
     * Empty constructor for the system to call when it makes the page again; onCreate then
     * rebuilds dateToHandle from the arguments.
     */
    public RQZ_5_2_ZhuZhuangTuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back from the arguments so the field is set both for pages built with a year and
        // for pages the system made again.
        this.dateToHandle = "" + getArguments().getInt("year");
        // A page the system made again does not come from the pager's getItem, which asks for the
        // year's totals: it asks for them itself.
        if (savedInstanceState != null) {
            ((RQZ_5_TuBiaoFragment) getParentFragment()).simulateYear(getArguments().getInt("year"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext=getActivity();
        // The view is inflated once and reused when the page's view is made again, so the header
        // and list keep what the last event put in them.
        if(mView==null){
            mView = inflater.inflate(R.layout.xml_rqz_4_2_zhuzhuangtu, container, false);
            zhuzhuangzonge=(TextView)mView.findViewById(R.id.zhuzhuangzonge);
            zhuzhuangjine=(TextView)mView.findViewById(R.id.zhuzhuangjine);
            zhuzhuangbishu=(TextView)mView.findViewById(R.id.zhuzhuangbishu);
            zhuzhuangbishunumber=(TextView)mView.findViewById(R.id.zhuzhuangbishunumber);
            mListView = (ListView) mView.findViewById(R.id.baselist);
            mListView.setOnItemClickListener(new wangliOnItemClickListener());
        }

        return mView;
    }

    /**
     * Maps the direction to its caption: SHOULI gives 收礼, XINGLI gives 行礼, and any other value
     * gives an empty string.
     */
    public String type(){
        String typeStr = "";
        switch (type){
            case SHOULI:
                typeStr = "收礼";
                break;
            case XINGLI:
                typeStr = "行礼";
                break;
        }
        return typeStr;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Binds the rows of mData; its count follows mData, so it is installed only while mData is
     * non-null.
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
            return mData.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Finds the cell's views once, by tag or id, and keeps them on the cell so recycled
            // cells skip the lookup.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.cell_4_2_zhuzhuangtu_item, null);
                viewHolder.imgTv = (IconTextView) convertView.findViewWithTag("18-3-1");
                viewHolder.leixing = (TextView) convertView.findViewWithTag("18-3-2");
                viewHolder.jine = (TextView) convertView.findViewWithTag("18-3-4");
                viewHolder.bishu = (TextView) convertView.findViewWithTag("18-3-6");
                viewHolder.zhuzhuang = (ImageView) convertView.findViewById(R.id.bai_fen_bi_se_kuai);
                viewHolder.zhuzhuangOther = (ImageView) convertView.findViewById(R.id.bai_fen_bi_se_kuai_other);
                viewHolder.baifenbi = (TextView) convertView.findViewWithTag("18-3-7");
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String zhuzhuang=mData.get(position).get("zhuzhuang").toString();
            // baifenbi holds a percentage as text; it becomes the weight of the filled bar, and
            // 100 minus it the weight of the blank part, so 30 gives weights 30 and 70 and the bar
            // fills 30% of the row.
            float baifenbi=Float.valueOf((String)mData.get(position).get("baifenbi"));
            // Width and height are taken from the existing params; only the weight changes.
            ViewGroup.LayoutParams params=viewHolder.zhuzhuang.getLayoutParams();
            viewHolder.zhuzhuang.setLayoutParams(new LinearLayout.LayoutParams(
                    params.width,
                    params.height,
                    baifenbi
            ));
            viewHolder.zhuzhuangOther.setLayoutParams(new LinearLayout.LayoutParams(
                    params.width,
                    params.height,
                    100-baifenbi

            ));
            viewHolder.imgTv.setText("{icon-ui1}");
            viewHolder.leixing.setText(mData.get(position).get("leixing").toString());
            // jine holds an Integer amount, which QJ.displayJiner formats.
            viewHolder.jine.setText(QJ.displayJiner((Integer) mData.get(position).get("jine")));
            viewHolder.bishu.setText(mData.get(position).get("bishu").toString());
            viewHolder.baifenbi.setText(mData.get(position).get("baifenbi").toString()+"%");
            return convertView;
        }

        class ViewHolder {
            IconTextView imgTv;
            TextView leixing;
            TextView jine;
            TextView bishu;
            ImageView zhuzhuang;
            ImageView zhuzhuangOther;
            TextView baifenbi;
        }
    }

    /**
     * 点击listview跳到往来记录
     */
    private class wangliOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            // Passes the tapped row's category bean and the period through shared request data;
            // the detail page reads both keys when it is created.
            QJ.rqz().setRequestData("leixingBean", mData.get(pos).get("leixingBean"));
            QJ.rqz().setRequestData("YearAndmonth", mYearAndmonth);
            QJ.rqz().mActivity.pushRootFragment(new RQZ_5_3_WangLaiJiLuFragment());
        }
    }

    /**
     * Events for other years are ignored, so several year pages can each keep their own data; the
     * match ignores case.
     */
    public void onEventMainThread(WGTuBiaoEvent tuBiaoEvent){
        if ( dateToHandle.equalsIgnoreCase(tuBiaoEvent.getmYearAndmonth())){
            this.mData = tuBiaoEvent.mDataList;
            this.mYearAndmonth = tuBiaoEvent.getmYearAndmonth();
            // A null list empties the list; the header totals below are still updated.
            mListView.setAdapter(mData != null ? new BaseListAdapter(mContext) : null);

            // type must be set before type() runs for the captions below.
            this.type = tuBiaoEvent.getmLeiXing();

            zhuzhuangzonge.setText(type()+"总额：");
            zhuzhuangjine.setText(""+QJ.displayJiner(tuBiaoEvent.getmZongJiEr()));
            zhuzhuangbishu.setText(type()+"笔数：");
            zhuzhuangbishunumber.setText(""+tuBiaoEvent.getmZongBiShu());
        }

    }
}
