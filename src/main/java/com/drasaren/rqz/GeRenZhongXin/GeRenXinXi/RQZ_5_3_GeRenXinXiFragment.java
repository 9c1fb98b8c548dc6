/*
 * Shows an editable personal-info form and saves it when the form's confirm row is tapped.
 * onCreateView loads the user's full profile, builds the view model and binding once, and fills
 * the rows from that profile. The touch-event handler then copies the rows back into the profile
 * object, saves it and pops back to the root fragment.
 */
package com.drasaren.rqz.GeRenZhongXin.GeRenXinXi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz53GerenxinxiBinding;
import com.drasaren.rqz.model.bean.user.UserProfileBean;
import com.drasaren.rqz.views.fragments.Base.ShuaXinFragment;

public class RQZ_5_3_GeRenXinXiFragment extends ShuaXinFragment {
    private Context mContext;
    private RQZ_5_3_GeRenXinXiViewModel viewModel;
    private XmlRqz53GerenxinxiBinding xmlBinding;
    private View contentView;
    public static final int REQUEST_CODE_UPDATE_PIC = 501;
    private String mAatarFilePath;
    private UserProfileBean userProfileBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "个人信息";
        // The profile is fetched on every call, while the rows below are filled only on the first
        // call, when contentView is still null.
        userProfileBean = QJ.mUser.getFullProfile();
        if(contentView == null) {
            viewModel = new RQZ_5_3_GeRenXinXiViewModel();
            xmlBinding = XmlRqz53GerenxinxiBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();

            viewModel.initGenRenZhongXin(userProfileBean);
        }
        return contentView;
    }

    /**
     * Acts only on touches whose type is "baocun", which the view model sets on its last row. Null
     * and other types are ignored.
     */
    public void onEventMainThread(BiaoDanItemTouchEvent itemTouchEvent) {
        String touchEventType = itemTouchEvent.getItemModel().getTouchEventType();
        if(touchEventType != null) {
            if(touchEventType.equalsIgnoreCase("baocun")) {
                userProfileBean.initBean(viewModel.items);
                userProfileBean.setTitle("gerenbaocun");
                userProfileBean.setUpdatedAt(null);
                userProfileBean.save2();
                QJ.rqz().mActivity.popRootFragment();
            }
        }
    }

}
