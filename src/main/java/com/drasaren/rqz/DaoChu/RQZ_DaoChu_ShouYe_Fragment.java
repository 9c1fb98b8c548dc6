/*
 * Opens the export flow with a list of two rows built by RQZ_DaoChu_ShouYe_ViewModel. A
 * BiaoDanItemTouchEvent from a row pushes the matching selection fragment, chosen by the row's
 * touch type. While this fragment lives, the drawer_layout background is tinted, and onDestroy
 * resets it. Each resume rebuilds the rows and hides the right button.
 */
package com.drasaren.rqz.DaoChu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqzDaoChuShouYeBinding;
import com.drasaren.rqz.views.fragments.Base.ShuaXinFragment;

public class RQZ_DaoChu_ShouYe_Fragment extends ShuaXinFragment {

    private View contentView;
    private String mAatarFilePath;

    private XmlRqzDaoChuShouYeBinding xmlBinding;
    private RQZ_DaoChu_ShouYe_ViewModel viewModel;
    public static final int REQUEST_CODE_UPDATE_PIC = 501;

    private Context mContext = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "选择导出类型";
        // The view model and binding are created once; later calls return the cached view.
        if (contentView == null) {
            viewModel = new RQZ_DaoChu_ShouYe_ViewModel();
            xmlBinding = XmlRqzDaoChuShouYeBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();

            // The tint is applied only when the view is first built, while onDestroy always resets
            // it to icon_bai.
            View mContentView = QJ.rqz().mActivity.findViewById(R.id.drawer_layout);
            mContentView.setBackgroundColor(QJ.rqz().getColor(R.color.icon_qhui_new));

        }

        return contentView;
    }

    @Override
    public void onResume(){
        super.onResume();

        // Rebuilt on every resume; initView clears items first, so repeated resumes keep exactly
        // two rows.
        viewModel.initView();

        mActivity.hideRightBtn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        View mContentView = QJ.rqz().mActivity.findViewById(R.id.drawer_layout);
        mContentView.setBackgroundColor(QJ.rqz().getColor(R.color.icon_bai));
    }

    /**
     * Compares the touch type ignoring case. "xing_li_ji_lu" and "shou_li_ji_lu" come from the
     * view model's two rows; null and any other type do nothing.
     */
    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent) {

        String viewTouchEventType = biaoDanItemTouchEvent.getItemModel().getTouchEventType();

        if(viewTouchEventType!=null){

            if(viewTouchEventType.equalsIgnoreCase("xing_li_ji_lu")){

                QJ.rqz().mActivity.pushRootFragment(new RQZ_DaoChu_XingLi_Fragment());
            }else if(viewTouchEventType.equalsIgnoreCase("shou_li_ji_lu")){

                QJ.rqz().mActivity.pushRootFragment(new RQZ_DaoChu_ShouLi_Fragment());
            }
        }

    }
}
