// Stand-in for DatePicker's cn.aigestudio.datepicker.views.DatePicker (no registry serves it): one
// month as a grid of days, Monday first, under a title bar "year年month月" with ‹ and › to go to the
// month before or after, in the DPTManager's theme; today and the picked day sit on circles. In
// SINGLE mode a tap on a day picks it and tells the listener the date as "y-M-d" without zero
// padding, e.g. "2016-3-8".
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.bizs.themes.DPTheme;
import cn.aigestudio.datepicker.cons.DPMode;

public class DatePicker extends View {

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int ROWS = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mYear;
    private int mMonth;
    private int mPickedYear = -1;
    private int mPickedMonth = -1;
    private int mPickedDay = -1;
    private DPMode mMode;
    private OnDatePickedListener mListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH) + 1;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows the month of a year; month counts from 1. */
    public void setDate(int year, int month) {
        mYear = year;
        mMonth = month;
        invalidate();
    }

    public void setMode(DPMode mode) {
        mMode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mListener = listener;
    }

    private float cell() {
        return getWidth() / 7f;
    }

    private float titleHeight() {
        return cell();
    }

    private float weekHeight() {
        return cell() * 0.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        float cell = width / 7f;
        int height = Math.round(cell + cell * 0.6f + ROWS * cell);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /** Column (0 = Monday) of the month's first day, and the month's length. */
    private int[] monthLayout() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        int firstColumn = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        return new int[]{firstColumn, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DPTheme theme = DPTManager.getInstance().theme();
        float cell = cell();
        canvas.drawColor(theme.colorBG());

        mPaint.setColor(theme.colorTitleBG());
        canvas.drawRect(0, 0, getWidth(), titleHeight(), mPaint);
        mPaint.setColor(theme.colorTitle());
        mPaint.setTextSize(cell * 0.4f);
        float titleBaseline = titleHeight() / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
        canvas.drawText(mYear + "年" + mMonth + "月", getWidth() / 2f, titleBaseline, mPaint);
        canvas.drawText("‹", cell / 2, titleBaseline, mPaint);
        canvas.drawText("›", getWidth() - cell / 2, titleBaseline, mPaint);

        mPaint.setTextSize(cell * 0.3f);
        float weekBaseline = titleHeight() + weekHeight() / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
        for (int column = 0; column < 7; column++) {
            mPaint.setColor(column >= 5 ? theme.colorWeekend() : theme.colorG());
            canvas.drawText(WEEK_DAYS[column], cell * column + cell / 2, weekBaseline, mPaint);
        }

        Calendar today = Calendar.getInstance();
        int[] layout = monthLayout();
        mPaint.setTextSize(cell * 0.38f);
        float top = titleHeight() + weekHeight();
        for (int day = 1; day <= layout[1]; day++) {
            int index = layout[0] + day - 1;
            float centerX = cell * (index % 7) + cell / 2;
            float centerY = top + cell * (index / 7) + cell / 2;
            boolean isToday = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) + 1 == mMonth
                    && today.get(Calendar.DAY_OF_MONTH) == day;
            boolean isPicked = mPickedYear == mYear && mPickedMonth == mMonth && mPickedDay == day;
            if (isToday || isPicked) {
                mPaint.setColor(isPicked ? theme.colorBGCircle() : theme.colorToday());
                canvas.drawCircle(centerX, centerY, cell * 0.42f, mPaint);
            }
            mPaint.setColor(index % 7 >= 5 ? theme.colorWeekend() : theme.colorG());
            canvas.drawText(String.valueOf(day), centerX, centerY - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        float cell = cell();
        float x = event.getX();
        float y = event.getY();
        if (y < titleHeight()) {
            if (x < cell) {
                moveMonth(-1);
            } else if (x > getWidth() - cell) {
                moveMonth(1);
            }
            return true;
        }
        float top = titleHeight() + weekHeight();
        if (y < top || mMode != DPMode.SINGLE) {
            return true;
        }
        int index = (int) ((y - top) / cell) * 7 + (int) (x / cell);
        int[] layout = monthLayout();
        int day = index - layout[0] + 1;
        if (day >= 1 && day <= layout[1]) {
            mPickedYear = mYear;
            mPickedMonth = mMonth;
            mPickedDay = day;
            invalidate();
            if (mListener != null) {
                mListener.onDatePicked(mYear + "-" + mMonth + "-" + day);
            }
        }
        return true;
    }

    private void moveMonth(int delta) {
        int months = mYear * 12 + (mMonth - 1) + delta;
        setDate(months / 12, months % 12 + 1);
    }
}
