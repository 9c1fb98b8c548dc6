/*
 * Shows the about screen, filling in the app name line and the build line from QJ's version name
 * and version code the first time the view is created. Later onCreateView calls return the cached
 * view without refreshing that text.
 */
package com.drasaren.rqz.GeRenZhongXin.GuanYu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.GeRenZhongXin.RQZ_5_GeRenZhongXinViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz5GerenzhongxinBinding;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_5_8_GeRenZhongXin_GuanYuFragment extends WGBaseFragment {

    private Context mContext;
    private RQZ_5_GeRenZhongXinViewModel viewModel;
    private XmlRqz5GerenzhongxinBinding xmlBinding;
    private View contentView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "关于人情帖";
        if(contentView == null) {
            contentView = inflater.inflate(R.layout.cell_7_2_7_2_gerenzhongxin_guanyu, container, false);
            TextView appNameView = (TextView) contentView.findViewById(R.id.app_name);
            String appName = QJ.getAppVersionName(getContext());
            // For example, a version name of 1.2 displays as "人情帖 1.2". The build line shows
            // "Build #Android-" followed by the version code.
            appName = "人情帖 " + appName;
            appNameView.setText(appName);
            TextView appBuild = (TextView) contentView.findViewById(R.id.build);
            appBuild.setText("Build #Android-" + QJ.getAppVersionCode(getContext()));
        }
        return contentView;
    }

}
