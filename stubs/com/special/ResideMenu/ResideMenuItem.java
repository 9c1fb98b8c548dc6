// Stand-in for ResideMenu's com.special.ResideMenu.ResideMenuItem (no registry serves ResideMenu):
// one menu row, an icon and a title side by side. Its views carry the app's ids R.id.iv_icon and
// R.id.tv_title, through which the app hides them and adds its own views beside them.
package com.special.ResideMenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasaren.rqz.R;

public class ResideMenuItem extends LinearLayout {

    public ResideMenuItem(Context context, int icon, String title) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, Math.round(12 * density), 0, Math.round(12 * density));

        ImageView iconView = new ImageView(context);
        iconView.setId(R.id.iv_icon);
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        int iconSize = Math.round(30 * density);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        TextView titleView = new TextView(context);
        titleView.setId(R.id.tv_title);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setPadding(Math.round(10 * density), 0, 0, 0);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
