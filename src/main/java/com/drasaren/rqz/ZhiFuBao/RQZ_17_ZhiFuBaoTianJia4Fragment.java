/*
 * Shows the fourth of the five screens; its confirm button passes a new fifth-step fragment to
 * pushRootFragment, keeping the chain from step one going.
 */
package com.drasaren.rqz.ZhiFuBao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.views.fragments.RQZBaseListViewFragment;

public class RQZ_17_ZhiFuBaoTianJia4Fragment extends RQZBaseListViewFragment {
    /**
     * 确认按钮
     */
    private Button login_tijiao;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mView = inflater.inflate(R.layout.cell_17_zhifubao_tianjia1_4,container,false);
        mTitle = "支付宝二维码";
        // A missing or non-Button view with this tag makes the cast or the listener call fail when
        // the view is created.
        login_tijiao = (Button) mView.findViewWithTag("17-2-1");
        login_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step five is the only one of the five that leaves by popToRootFragment rather
                // than pushing another screen.
                QJ.rqz().mActivity.pushRootFragment(new RQZ_17_ZhiFuBaoTianJia5Fragment());
            }
        });

        return mView;
    }
}
