/*
 * Inflates a fixed share layout and, each time the fragment resumes, opens the personal share flow
 * through UmengShareHelper after a one-second delay. The sharing context is the activity taken
 * from QJ.rqz() in onCreateView, so that method must have run before the delayed task fires.
 */
package com.drasaren.rqz.GeRenZhongXin.ErWeiMa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.GeRenZhongXin.RQZ_5_GeRenZhongXinViewModel;
import com.drasaren.rqz.Helper.UmengShareHelper;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz5GerenzhongxinBinding;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_5_7_GeRenZhongXin_ErWeiMaFragment extends WGBaseFragment {

    private Context mContext;
    private XmlRqz5GerenzhongxinBinding xmlBinding;
    private RQZ_5_GeRenZhongXinViewModel viewModel;
    private View contentView;

    public RQZ_5_7_GeRenZhongXin_ErWeiMaFragment() {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = QJ.rqz().mActivity;
        mTitle = "分享人情帖";
        // The inflated view is kept in contentView and returned again on later calls, so the
        // layout is built only once per fragment instance.
        if(contentView == null) {

            contentView = inflater.inflate(R.layout.cell_7_2_7_1_gerenzhongxin_erweima, container, false);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume schedules a new share 1000 ms later on the UI thread.
        QJ.rqz().runUIWithDelay(1000, new Runnable() {
            @Override
            public void run() {
                UmengShareHelper umengShareHelper = new UmengShareHelper();
                umengShareHelper.shareGeRen(mContext);
            }
        });
    }




}
