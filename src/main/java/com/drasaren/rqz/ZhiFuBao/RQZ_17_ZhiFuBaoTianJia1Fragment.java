/*
 * Shows the first of five screens that share one title, inflated from its own layout; tapping the
 * confirm button, found by its view tag, passes a new second-step fragment to pushRootFragment.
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

public class RQZ_17_ZhiFuBaoTianJia1Fragment extends RQZBaseListViewFragment {
    /**
     * 确认按钮
     */
    private Button login_tijiao;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // attachToRoot is false, so container only supplies layout parameters; the fragment
        // framework attaches the returned view itself.
        mView = inflater.inflate(R.layout.cell_17_zhifubao_tianjia1_1,container,false);
        mTitle = "支付宝二维码";
        // The layout must hold a Button with this tag, or the lookup gives null and the next line
        // throws.
        login_tijiao = (Button) mView.findViewWithTag("17-2-1");
        login_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJ.rqz().mActivity.pushRootFragment(new RQZ_17_ZhiFuBaoTianJia2Fragment());
            }
        });

        return mView;
    }
}
