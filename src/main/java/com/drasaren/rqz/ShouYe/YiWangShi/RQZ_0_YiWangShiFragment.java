/*
 * Shows the list of past events as a page that builds its view once and reuses it, and reacts to
 * taps on the list's cards. Its view model runs the search and fills the list. Each tap arrives as
 * a BiaoDanItemTouchEvent whose item model carries a touch type and the document id in its real
 * value. Opening or editing an event hands the id back under the key "YiWangShiYou" and returns to
 * the root page, while publishing saves the stored bean with a new status.
 */
package com.drasaren.rqz.ShouYe.YiWangShi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0YiwangshiBinding;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_0_YiWangShiFragment extends WGBaseFragment {

    private Context mContext;
    private XmlRqz0YiwangshiBinding xmlBinding ;
    private View contentView;
    private RQZ_0_YiWangShiViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "已往事由";
        // The inflated view is kept in contentView, so a later onCreateView on the same instance
        // returns it unchanged and neither builds a new view model nor starts the query again.
        if (contentView == null) {
            viewModel = new RQZ_0_YiWangShiViewModel();

            xmlBinding = XmlRqz0YiwangshiBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();

            contentView = xmlBinding.getRoot();
            viewModel.kaiShiChaXun();
        }
        return contentView;
    }

    //用于接收点击的响应
    public void onEventMainThread(BiaoDanItemTouchEvent event) {
        BiaoDanItemModel itemModel = event.getItemModel();
        String touchEventType = itemModel.getTouchEventType();
        if (touchEventType != null) {
            if (touchEventType.equalsIgnoreCase("fhcbs")) { // 详情
                xiangQing(event);
            }
            else if (touchEventType.equalsIgnoreCase("faBu")) { //发布
                BiaoDanItemModel besitdeitem = event.getItemModel();
                String docId = besitdeitem.getRealValue().toString();
                // Publishing only proceeds when the login check passes. Status 1 is written here,
                // and the view model shows a card as published for any status other than 2.
                if (QJ.rqz().isLogin(false, true)) {
                    ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(docId);
                    chouBanShiBean.setZhuangTai(1l);//1 代表已发布
                    chouBanShiBean.setTitle(chouBanShiBean.getTitle());
                    chouBanShiBean.setUpdatedAt(null);
                    chouBanShiBean.save2();
                }
            }
            else if (touchEventType.equalsIgnoreCase("bianJi")) { //编辑
                xiangQing(event);
            }
        }
    }

    private void xiangQing( BiaoDanItemTouchEvent event) {
        BiaoDanItemModel besitdeitem = event.getItemModel();
        String docId = besitdeitem.getRealValue().toString();
        // The id is stored first, then the page pops back to the root fragment; detail and edit
        // taps both go through here.
        QJ.rqz().setRequestData("YiWangShiYou", docId);
        QJ.rqz().mActivity.popRootFragment();
    }
}
