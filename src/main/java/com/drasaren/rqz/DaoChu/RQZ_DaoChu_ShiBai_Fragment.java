/*
 * Shows why an export failed. When the view is first built, it reads the text stored under
 * "error_message" into one text view. Its button calls popRootFragment to leave the page.
 */
package com.drasaren.rqz.DaoChu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_DaoChu_ShiBai_Fragment extends WGBaseFragment {

    private View contentView;

    private Context mContext = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "导出失败";
        // The view is inflated once and cached, so returning to this fragment shows the message
        // read the first time.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.xml_rqz_dao_chu_shi_bai, container, false);
            initMessageView(contentView);
        }
        return contentView;

    }

    private void initMessageView(View contentView) {

        TextView error_message = (TextView) contentView.findViewById(R.id.error_message);
        // The value is cast to String, so whatever is stored under "error_message" must be a
        // String or null.
        error_message.setText((String) QJ.rqz().getRequestData("error_message", true));

        Button back = (Button) contentView.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.popRootFragment();
            }
        });
    }
}
