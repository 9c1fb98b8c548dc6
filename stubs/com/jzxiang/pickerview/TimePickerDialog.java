// Stand-in for com.jzxiang.pickerview.TimePickerDialog (no registry serves it): a dialog with a
// bar in the theme colour (cancel, title, sure) over wheels for the hour and the minute, each with
// its label. Sure hands the callback the current moment given to the builder with the hour and
// minute picked (seconds zero); cancel closes it. The year, month and day labels belong to the date
// wheels, which the HOURS_MINS type doesn't show.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private Type mType = Type.HOURS_MINS;
    private OnDateSetListener mCallBack;
    private String mCancelString = "";
    private String mSureString = "";
    private String mTitleString = "";
    private String mYearText = "";
    private String mMonthText = "";
    private String mDayText = "";
    private String mHourText = "";
    private String mMinuteText = "";
    private long mCurrentMillseconds = System.currentTimeMillis();
    private int mThemeColor = 0xFF0099CC;

    public TimePickerDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(12 * density);

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mCurrentMillseconds);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getActivity());
        bar.setBackgroundColor(mThemeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(mCancelString, padding);
        TextView title = barText(mTitleString, padding);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(mSureString, padding);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sure);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(padding, padding, padding, padding);
        // Platform NumberPickers take the place of the library's own wheel views, so wheel styling
        // and cyclic scrolling follow the platform picker, not the library.
        final NumberPicker hours = wheel(0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minutes = wheel(0, 59, calendar.get(Calendar.MINUTE));
        wheels.addView(hours);
        wheels.addView(label(mHourText, padding));
        wheels.addView(minutes);
        wheels.addView(label(mMinuteText, padding));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.set(Calendar.HOUR_OF_DAY, hours.getValue());
                calendar.set(Calendar.MINUTE, minutes.getValue());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (mCallBack != null) {
                    mCallBack.onDateSet(TimePickerDialog.this, calendar.getTimeInMillis());
                }
                dismiss();
            }
        });
        dialog.setContentView(root);
        return dialog;
    }

    private TextView barText(String text, int padding) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private TextView label(String text, int padding) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(mThemeColor);
        view.setPadding(padding / 2, 0, padding, 0);
        return view;
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                return v < 10 ? "0" + v : String.valueOf(v);
            }
        });
        return picker;
    }

    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        /**
         * The type is stored but never read here: this stub always shows hour and minute wheels,
         * whereas the library lays out whichever wheels the type names.
         */
        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mDialog.mCallBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            mDialog.mCancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            mDialog.mSureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            mDialog.mTitleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            mDialog.mYearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            mDialog.mMonthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            mDialog.mDayText = text;
            return this;
        }

        public Builder setHourText(String text) {
            mDialog.mHourText = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            mDialog.mMinuteText = text;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mDialog.mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
