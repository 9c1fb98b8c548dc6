/*
 * Shows the second of the five screens; its confirm button passes a new third-step fragment to
 * pushRootFragment, following the same steps as the first screen.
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

public class RQZ_17_ZhiFuBaoTianJia2Fragment extends RQZBaseListViewFragment {
    /**
     * 确认按钮
     */
    private Button login_tijiao;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mView = inflater.inflate(R.layout.cell_17_zhifubao_tianjia1_2,container,false);
        mTitle = "支付宝二维码";
        // The tag is the one step one uses, so this layout must also hold a Button tagged 17-2-1;
        // without it the listener call throws.
        login_tijiao = (Button) mView.findViewWithTag("17-2-1");
        login_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new fragment gets no arguments, so nothing entered here reaches the next
                // step.
                QJ.rqz().mActivity.pushRootFragment(new RQZ_17_ZhiFuBaoTianJia3Fragment());
            }
        });
        return mView;
    }
}
