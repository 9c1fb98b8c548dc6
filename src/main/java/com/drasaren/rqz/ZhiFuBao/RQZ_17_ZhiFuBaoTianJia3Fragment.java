/*
 * Shows the third of the five screens; its confirm button passes a new fourth-step fragment to
 * pushRootFragment, exactly as the earlier steps do.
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

public class RQZ_17_ZhiFuBaoTianJia3Fragment extends RQZBaseListViewFragment {
    /**
     * 确认按钮
     */
    private Button login_tijiao;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Each step differs in its layout and its next fragment; title and button tag stay the
        // same.
        mView = inflater.inflate(R.layout.cell_17_zhifubao_tianjia1_3,container,false);
        mTitle = "支付宝二维码";
        login_tijiao = (Button) mView.findViewWithTag("17-2-1");
        login_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance is built on every tap, so tapping twice pushes two fourth-step
                // fragments.
                QJ.rqz().mActivity.pushRootFragment(new RQZ_17_ZhiFuBaoTianJia4Fragment());
            }
        });


        return mView;
    }
}
