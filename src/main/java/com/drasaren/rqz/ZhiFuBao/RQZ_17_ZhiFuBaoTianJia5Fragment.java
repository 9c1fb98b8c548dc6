/*
 * Shows the last of the five screens; its button, unlike those of the earlier steps, pushes
 * nothing new and calls popToRootFragment to leave the chain.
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

public class RQZ_17_ZhiFuBaoTianJia5Fragment extends RQZBaseListViewFragment {
    /**
     * 确认按钮
     */
    private Button login_tijiao;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mView = inflater.inflate(R.layout.cell_17_zhifubao_tianjia1_5,container,false);
        mTitle = "支付宝二维码";
        // This step looks up tag 17-2-2, not 17-2-1, so its layout needs a Button under that other
        // tag.
        login_tijiao = (Button) mView.findViewWithTag("17-2-2");
        login_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJ.rqz().mActivity.popToRootFragment(false);
            }
        });

        return mView;
    }
}
