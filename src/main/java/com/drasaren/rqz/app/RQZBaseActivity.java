/*
 * Base activity that passes a title resource up to WGMenuNavActivity and re-checks connectivity on
 * every resume and on each WGTongBuEvent or OfflineEvent. The check acts only for a logged-in
 * user. With no network it shows a top warning whose tap opens Wi-Fi settings; with a network it
 * hides the warning, passing the same text.
 */
package com.drasaren.rqz.app;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.drasaren.models.events.WGTongBuEvent;
import com.drasaren.views.activities.WGMenuNavActivity;

public class RQZBaseActivity extends WGMenuNavActivity {
    public RQZBaseActivity(int titleRes) {
        super(titleRes);
    }

    protected void checkNetworkStatus() {
        if (QJ.isUserLoggedIn()) {
            final String offlineText = "世界上最遥远的距离是没有网络！";
            if (!isNetworkAvailable()) {
                QJ.rqz().showTopWarning(offlineText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            } else {
                QJ.rqz().hideTopWarning(offlineText);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetworkStatus();
    }

    public void onEventMainThread(WGTongBuEvent tongBuEvent) {
        checkNetworkStatus();
    }

    public void onEventMainThread(OfflineEvent offlineEvent) {
        checkNetworkStatus();
    }



}
