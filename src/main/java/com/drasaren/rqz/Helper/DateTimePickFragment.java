/*
 * Shows a themed month calendar and an hour-minute label for the form item stored as request data
 * under "xuanzeqi". The view is seeded from that item's stored milliseconds or from now. Picking a
 * day stores the picker's date string in mData, and the time dialog reports back through onDateSet
 * into mTime and the label. The confirm button joins date and time into one string and converts it
 * to a Date. It writes the date's text and milliseconds back into the item, posts a "DateTime"
 * response and pops to the root fragment.
 */
package com.drasaren.rqz.Helper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.bizs.themes.DPTheme;
import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.joanzapata.iconify.widget.IconTextView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.views.activities.WGMenuNavActivity;
import com.drasaren.views.fragments.WGBaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePickFragment extends WGBaseFragment implements OnDateSetListener
{

    /**
     * Host activity; confirm casts it to WGMenuNavActivity, so the fragment must run inside that
     * activity.
     */
    private Context mContext;

    //选择器
    TimePickerDialog mDialogYearMonth, mDialogMonthDayHourMinute, mDialogYearMonthDay,
            mDialogAll, mDialogHourMinute;

    private Date date;
    private TextView timeTv;
    private TextView dateTv;
    private TimePicker timePicker;
    private DPTheme mTheme;
    private DPTManager mThemeManager;
    /**
     * Date string from the calendar picker; while it is null, confirm builds the date from year,
     * month and day.
     */
    String mData=null;
    /**
     * 25 is outside 0-23 and marks that no hour was chosen. Only mHour is tested, and in that case
     * confirm reads the time from mTime.
     */
    int mHour = 25;
    int mMinute = 25;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mThemeManager = DPTManager.getInstance();
        mTheme = new DPTheme()
        {
            @Override
            public int colorBG()
            {
                return QJ.rqz().getColor(R.color.baise);
            }

            @Override
            public int colorBGCircle()
            {
                return QJ.rqz().getColor(R.color.shentouminghongse);
            }

            @Override
            public int colorTitleBG()
            {
                return QJ.rqz().getColor(R.color.hongse);
            }

            @Override
            public int colorTitle()
            {
                return QJ.rqz().getColor(R.color.baise);
            }

            @Override
            public int colorToday()
            {
                return QJ.rqz().getColor(R.color.touminghongse);
            }

            @Override
            public int colorG()
            {
                return QJ.rqz().getColor(R.color.icon_hei);
            }

            @Override
            public int colorF()
            {
                return QJ.rqz().getColor(R.color.icon_shenhui);
            }

            @Override
            public int colorWeekend()
            {
                return QJ.rqz().getColor(R.color.hongse);
            }

            @Override
            public int colorHoliday()
            {
                return QJ.rqz().getColor(R.color.hongse);
            }
        };
        // Registering here in onCreate puts the theme on the shared manager before onCreateView
        // inflates the picker.
        mThemeManager.initCalendar(mTheme);

    }

    @Override
    public void configureNavBar()
    {
        super.configureNavBar();
        showFinishBtn();
    }

    /**
     * Puts a 确认 button on the host nav bar; its text is set to size 14 only if the bar returns a
     * button view.
     */
    void showFinishBtn()
    {
        mActivity.configureRightBtn("确认", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                String mSC = null;
                String eSC = null;

                // The date comes from mData or from year/month/day, and the time from
                // mHour/mMinute or from mTime. Month is 0-based, hence the + 1, and nothing is
                // padded: month index 4, day 9 at 8:05 gives year-5-9 8:5.
                if (mData == null && mHour == 25)
                {
                    eSC = year + "年" + (month + 1) + "月" + day + "日" + mTime.getHours() + "时" + mTime.getMinutes() + "分";
                    mSC = year + "-" + (month + 1) +"-" + day + " " + mTime.getHours() + ":" + mTime.getMinutes();
                }
                else if (mData == null && mHour != 25)
                {
                    eSC = year + "年" + (month + 1) + "月" + day + "日" + mHour + "时" + mMinute + "分";
                    mSC = year + "-" + (month + 1) +"-" + day + " " + mHour + ":" + mMinute;
                }
                else if (mData != null && mHour == 25)
                {
                    eSC = mData + " " + mTime.getHours() + "时" + mTime.getMinutes() + "分";
                    mSC = mData + " " + mTime.getHours() + ":" + mTime.getMinutes();
                }
                else if (mData != null && mHour != 25)
                {
                    eSC = mData + " " + mHour + "时" + mMinute + "分";
                    mSC = mData + " " + mHour + ":" + mMinute;
                }
                // On a failed conversion only the stack trace is printed, and date keeps its
                // previous value, which is null before any successful confirm.
                try
                {
                    date = QJ.ConverToDateTime(mSC);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                Long time = QJ.getLongOfDate(date);
                // Expects the caller to have stored the item under "xuanzeqi"; it is updated only
                // when present.
                BiaoDanItemModel item = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
                if (item != null)
                {
                    item.setValue(QJ.ConverToStringddd(date));
                    item.setRealValue(time);
                }
                QJ.rqz().setResponseData("DateTime","DateTime");
                // The button belongs to the activity's nav bar, so it is removed before this
                // fragment is popped.
                hideFinishBtn();
                ((WGMenuNavActivity) mContext).popRootFragment();
            }
        });
        IconTextView textView = mActivity.getRightBtn();
        if (textView != null)
        {
            textView.setTextSize(14);
        }
    }

    void hideFinishBtn()
    {
        mActivity.hideRightBtn();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.rqz_dateprcker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mTitle = "日期选择";
        mContext = getActivity();

        // The item's real value is read as epoch milliseconds; if the item exists without one,
        // mycalendar stays at the fragment's creation time.
        BiaoDanItemModel item = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
        if (item != null)
        {
            Long time = (Long) item.getRealValue();

            if (time != null)
            {
                Date mydate = new Date(time);
                mycalendar.setTime(mydate);
            }
        }
        else
        {
            Date mydate = new Date();
            mycalendar.setTime(mydate);
        }

        year = mycalendar.get(Calendar.YEAR);
        month = mycalendar.get(Calendar.MONTH);
        day = mycalendar.get(Calendar.DAY_OF_MONTH);

        DatePicker datePicker = (DatePicker) view.findViewById(R.id.rqzdatePicker);
        // Calendar months are 0-based, so the picker is given month + 1.
        datePicker.setDate(year, month + 1);
        datePicker.setMode(DPMode.SINGLE);
        datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener()
        {
            @Override
            public void onDatePicked(String date)
            {
                mData = date;
            }
        });

        // The label must be bound before onDateSet writes to it; the call shows the seed time and
        // sets mTime.
        mTimeLabel = (TextView) view.findViewById(R.id.rqztimelabel);
        onDateSet(null, mycalendar.getTimeInMillis());

        mTimeLabel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog is built anew on each tap and always opens at mycalendar's time,
                // since a chosen time updates mTime but not mycalendar.
                mDialogHourMinute = new TimePickerDialog.Builder()
                        .setType(Type.HOURS_MINS)
                        .setCallBack(DateTimePickFragment.this)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCurrentMillseconds(mycalendar.getTimeInMillis())
                        .setThemeColor(getResources().getColor(R.color.hongse))
                        .build();
                mDialogHourMinute.show(getFragmentManager(), "hour_minute");
            }
        });
    }

    private Date mTime = new Date();
    private String mTimeFormatted = "12:00";
    private TextView mTimeLabel;
    /**
     * Seed date, using China locale rules; year, month, day and the dialog's start time all come
     * from it.
     */
    private Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
    int year, month, day;
    /**
     * 24-hour format, so 8:05 pm shows as 20:05.
     */
    SimpleDateFormat sf = new SimpleDateFormat("HH:mm");

    /**
     * Called by the dialog, and called directly with null from onViewCreated; timePickerView is
     * not read.
     */
    @Override

    public void onDateSet(TimePickerDialog timePickerView, long millseconds)
    {

        mTimeFormatted = getDateToString(millseconds);
        mTimeLabel.setText(mTimeFormatted);
    }

    /**
     * Also stores the time in mTime, which confirm reads.
     */
    public String getDateToString(long time)
    {
        mTime = new Date(time);
        return sf.format(mTime);
    }
}
