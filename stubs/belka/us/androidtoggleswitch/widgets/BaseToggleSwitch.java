// Stand-in for AndroidToggleSwitch's belka.us.androidtoggleswitch.widgets.BaseToggleSwitch (no
// registry serves it): a row of toggles, one checked at a time. The labels come from the layout's
// android:entries (a string array), else two unlabelled toggles. The first toggle starts checked;
// a tap on another one unchecks the old one and checks it, telling the listener of both.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseToggleSwitch extends LinearLayout {

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private static final int CHECKED_BACKGROUND = 0xFF0099CC;
    private static final int UNCHECKED_BACKGROUND = 0xFFDDDDDD;
    private static final int UNCHECKED_TEXT = 0xFF333333;

    private int mChecked;
    private OnToggleSwitchChangeListener mListener;

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        CharSequence[] labels = null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        try {
            labels = a.getTextArray(0);
        } finally {
            a.recycle();
        }
        if (labels == null) {
            labels = new CharSequence[]{"", ""};
        }
        float density = getResources().getDisplayMetrics().density;
        int horizontal = Math.round(16 * density);
        int vertical = Math.round(6 * density);
        for (int i = 0; i < labels.length; i++) {
            final int position = i;
            TextView toggle = new TextView(context);
            toggle.setText(labels[i]);
            toggle.setGravity(Gravity.CENTER);
            toggle.setPadding(horizontal, vertical, horizontal, vertical);
            toggle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(position);
                }
            });
            addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        paint();
    }

    public int getCheckedTogglePosition() {
        return mChecked;
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        mListener = listener;
    }

    private void check(int position) {
        if (position == mChecked) {
            return;
        }
        int old = mChecked;
        mChecked = position;
        paint();
        if (mListener != null) {
            mListener.onToggleSwitchChangeListener(old, false);
            mListener.onToggleSwitchChangeListener(position, true);
        }
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView toggle = (TextView) getChildAt(i);
            toggle.setBackgroundColor(i == mChecked ? CHECKED_BACKGROUND : UNCHECKED_BACKGROUND);
            toggle.setTextColor(i == mChecked ? Color.WHITE : UNCHECKED_TEXT);
        }
    }
}
