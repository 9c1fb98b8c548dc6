/*
 * Shows the outcome of a finished export. When the view is first built, it reads the folder and
 * file name stored under "export_folder" and "export_file_name" and puts them in two text views.
 * RQZ_DaoChu_ShouLi_Fragment's receiver stores those two values just before it pushes this
 * fragment. The single button returns to the first fragment of the stack.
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

public class RQZ_DaoChu_ChengGong_Fragment extends WGBaseFragment {

    private View contentView;

    private Context mContext = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "导出成功";
        // The inflated view is kept in contentView, so a later onCreateView returns the same tree
        // without reading the stored values again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.xml_rqz_dao_chu_cheng_gong, container, false);
            initMessageView(contentView);
        }
        return contentView;

    }

    private void initMessageView(View contentView) {

        TextView export_folder = (TextView) contentView.findViewById(R.id.export_folder);
        export_folder.setText((String) QJ.rqz().getRequestData("export_folder", true));

        TextView export_file_name = (TextView) contentView.findViewById(R.id.export_file_name);
        export_file_name.setText((String) QJ.rqz().getRequestData("export_file_name", true));

        Button back_to_home = (Button) contentView.findViewById(R.id.back_to_home);
        back_to_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The true argument is passed through to popToRootFragment as is.
                mActivity.popToRootFragment(true);
            }
        });


    }


}
