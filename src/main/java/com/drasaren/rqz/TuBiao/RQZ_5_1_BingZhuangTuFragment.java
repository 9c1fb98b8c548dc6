/*
 * Shows one year's gift totals as a pie chart with a coloured list of event types under it. The
 * year is fixed at construction and kept in the arguments, and onCreate reads it back from there.
 * Each WGTuBiaoEvent for that year fills the total and count labels, then turns the event's rows
 * into slice shares for BingTuView and list lines for the adapter. Tapping a line stores that
 * row's leixingBean and the year in QJ's request data before opening the records page. COLORS is
 * shared by the list dots and the slices, so the line at index i and slice i have the same colour.
 */
package com.drasaren.rqz.TuBiao;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasaren.models.events.WGTuBiaoEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.views.fragments.RQZBaseListViewFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 饼状图: one year's totals given or received, as a pie with one slice per event type, and the
 * list of types under it (tap one for its monthly records), like the bar page.
 */
public class RQZ_5_1_BingZhuangTuFragment extends RQZBaseListViewFragment {

    /**
     * Picked by position modulo 10, so the eleventh type reuses the first colour.
     */
    private static final int[] COLORS = {0xFFE8554E, 0xFFF5A623, 0xFF4A90E2, 0xFF7ED321, 0xFF9013FE,
            0xFF50E3C2, 0xFFBD10E0, 0xFF8B572A, 0xFFB8E986, 0xFF417505};

    private TextView zongE;
    private TextView biShu;
    private BingTuView bingTu;
    private ListView mListView;
    private List<HashMap<String, Object>> mData;
    private String mYearAndmonth;
    private String dateToHandle;

    /**
     * Shows only the WGTuBiaoEvent of this year.
     */
    public RQZ_5_1_BingZhuangTuFragment(int year) {
        // Kept as text because it is compared with the event's mYearAndmonth; year 2016 becomes
        // "2016".
        this.dateToHandle = "" + year;
        // Kept in the arguments too: a page the system makes again has only those.
        Bundle arguments = new Bundle();
        arguments.putInt("year", year);
        setArguments(arguments);
    }

    /**
     * The system needs this constructor when it recreates the page; onCreate then takes the year
     * from the arguments.
     */
    public RQZ_5_1_BingZhuangTuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments rather than the field, so recreated and newly made pages get the
        // year the same way.
        dateToHandle = "" + getArguments().getInt("year");
        // A page the system made again does not come from the pager's getItem, which asks for the
        // year's totals: it asks for them itself.
        if (savedInstanceState != null) {
            ((RQZ_5_TuBiaoFragment) getParentFragment()).simulateYear(getArguments().getInt("year"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The views and the click listener are set up only while mView is still null, so a later
        // call returns the same view as it was.
        if (mView == null) {
            mView = inflater.inflate(R.layout.xml_rqz_5_1_bingzhuangtu, container, false);
            zongE = (TextView) mView.findViewById(R.id.bingzhuang_zonge);
            biShu = (TextView) mView.findViewById(R.id.bingzhuang_bishu);
            bingTu = (BingTuView) mView.findViewById(R.id.bingzhuang_tu);
            mListView = (ListView) mView.findViewById(R.id.baselist);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row position indexes mData directly, because the adapter's rows are
                    // built in mData's order.
                    QJ.rqz().setRequestData("leixingBean", mData.get(position).get("leixingBean"));
                    QJ.rqz().setRequestData("YearAndmonth", mYearAndmonth);
                    QJ.rqz().mActivity.pushRootFragment(new RQZ_5_3_WangLaiJiLuFragment());
                }
            });
        }
        return mView;
    }

    public void onEventMainThread(WGTuBiaoEvent tuBiaoEvent) {
        // Every page of the pager receives each event, so events for other years are dropped here.
        if (!dateToHandle.equalsIgnoreCase(tuBiaoEvent.getmYearAndmonth())) {
            return;
        }
        mYearAndmonth = tuBiaoEvent.getmYearAndmonth();
        // Any type other than XINGLI is labelled as received.
        String type = tuBiaoEvent.getmLeiXing() == WGTuBiaoEvent.TuBiaoLeiXing.XINGLI ? "行礼" : "收礼";
        zongE.setText(type + "总额：" + QJ.displayJiner(tuBiaoEvent.getmZongJiEr()));
        biShu.setText(type + "笔数：" + tuBiaoEvent.getmZongBiShu());
        // A null list (no types) empties the pie and the list under it.
        mData = tuBiaoEvent.mDataList == null ? new ArrayList<HashMap<String, Object>>() : tuBiaoEvent.mDataList;
        float[] shares = new float[mData.size()];
        List<CharSequence> rows = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            HashMap<String, Object> row = mData.get(i);
            // Raw amounts in fen are passed on, and the view scales them to the whole circle:
            // 30000 and 10000 give slices of 270 and 90 degrees.
            shares[i] = (Integer) row.get("jine");
            String text = "● " + row.get("leixing") + "  " + QJ.displayJiner((Integer) row.get("jine"))
                    + "  " + row.get("bishu") + "笔  " + row.get("baifenbi") + "%";
            SpannableString line = new SpannableString(text);
            // The span covers only the first character, the "●", so the dot takes the slice's
            // colour and the text keeps the default colour.
            line.setSpan(new ForegroundColorSpan(COLORS[i % COLORS.length]), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rows.add(line);
        }
        bingTu.setShares(shares);
        mListView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * The pie: one slice per share, in list order and colour.
     */
    public static class BingTuView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private float[] shares = new float[0];

        public BingTuView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setShares(float[] shares) {
            this.shares = shares;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float total = 0;
            for (float share : shares) {
                total += share;
            }
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // The circle is the largest square that fits inside the padding, centred: a 400×300
            // view without padding gives size 300, left 50 and top 0.
            float size = Math.min(width, height);
            float left = getPaddingLeft() + (width - size) / 2;
            float top = getPaddingTop() + (height - size) / 2;
            oval.set(left, top, left + size, top + size);
            // With no shares, or only zero shares, a grey disc is drawn, and the division below
            // never runs with a total of 0.
            if (total <= 0) {
                paint.setColor(Color.LTGRAY);
                canvas.drawOval(oval, paint);
                return;
            }
            // An angle of -90 is twelve o'clock, and each slice starts where the previous one
            // ended, going clockwise.
            float start = -90;
            for (int i = 0; i < shares.length; i++) {
                float sweep = shares[i] / total * 360;
                paint.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
    }
}
