/*
 * Lists ChouBanShi records so the user can pick the reason for a received gift. Tapping a row pops
 * this fragment and writes the chosen bean into the picker item that an earlier screen stored
 * under the "xuanzeqi" request key.
 */
package com.drasaren.rqz.ShouYe.ShouLi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0ShoulishiyouBinding;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_0_ShouLiShiYouFragment extends WGBaseFragment {
    private RQZ_0_ShouLiShiYouViewModel viewModel;
    private View contentView;
    private XmlRqz0ShoulishiyouBinding xmlBinding;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "收礼事由";
        // The query starts only when the view is first built; later onCreateView calls reuse the
        // cached view and list.
        if(contentView==null) {
            viewModel = new RQZ_0_ShouLiShiYouViewModel();
            xmlBinding = XmlRqz0ShoulishiyouBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
            viewModel.kaiShiChaXun();
        }
        return contentView;
    }

    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent){
        String itemEventName = biaoDanItemTouchEvent.getItemModel().getTouchEventType();
        if(itemEventName!=null) {
            if (itemEventName.equalsIgnoreCase("xuanzeqi")) {
                xiangQing(biaoDanItemTouchEvent);
            }
        }
    }

    /**
     * The caller must have stored a BiaoDanItemModel under "xuanzeqi" before pushing this
     * fragment. The fragment is popped first, and the chosen bean is then set as that item's real
     * value.
     */
    private void xiangQing(BiaoDanItemTouchEvent biaoDanItemTouchEvent) {
        QJ.rqz().mActivity.popRootFragment();
        BiaoDanItemModel biaoDanItemModel = biaoDanItemTouchEvent.getItemModel();
        ChouBanShiBean chouBanShiBean = (ChouBanShiBean)biaoDanItemModel.getRealValue();
        BiaoDanItemModel xuanZeQIItemModel = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
        xuanZeQIItemModel.setRealValue(chouBanShiBean);
    }
}
