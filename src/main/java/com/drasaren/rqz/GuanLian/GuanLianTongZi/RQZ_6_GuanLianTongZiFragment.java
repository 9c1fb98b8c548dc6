/*
 * Hosts the list of link notifications. On the first view creation it builds a
 * RQZ_6_GuanLianTongZiViewModel, binds it to the inflated layout and runs the view model's
 * one-time query. onDestroy calls stopLiveQuery. Row touch events carry a document id in the
 * item's real value. The "yiguanlian" type loads that GuanLianBean and passes it to agreeGuanLian,
 * and "jujueguanlian" passes it to disagreeGuanLian; both then pop the fragment.
 */
package com.drasaren.rqz.GuanLian.GuanLianTongZi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.RQZNumKeyboardFragment;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz6GuanliantongziBinding;
import com.drasaren.rqz.model.bean.wanglai.GuanLianBean;

public class RQZ_6_GuanLianTongZiFragment extends RQZNumKeyboardFragment{
    private Context mContext;
    private XmlRqz6GuanliantongziBinding xmlBinding;
    private View contentView;
    private RQZ_6_GuanLianTongZiViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        mContext = getActivity();
        mTitle = "关联通知";
        // contentView is kept across calls, so the view model, binding and query are created once
        // per fragment instance, and later calls return the same view.
        if (contentView == null){
            viewModel  = new RQZ_6_GuanLianTongZiViewModel();
            xmlBinding = XmlRqz6GuanliantongziBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            // Applies the bindings immediately, so the root view reflects the view model before
            // initGuanLianChaXun starts adding items.
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
            viewModel.initGuanLianChaXun();
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.stopLiveQuery();
    }

    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent){
        String touchEventType = biaoDanItemTouchEvent.getItemModel().getTouchEventType();
        if (touchEventType != null){
            if (touchEventType.equalsIgnoreCase("yiguanlian")){
                // showOneRow stores the document id as the real value, so the String cast holds
                // for rows built there.
                String getDocumentId = (String) biaoDanItemTouchEvent.getItemModel().getRealValue();
                GuanLianBean guanLianBean = (GuanLianBean) new GuanLianBean().getByDocumentId(getDocumentId);
                QJ.rqz().agreeGuanLian(guanLianBean);
                mActivity.popRootFragment();
            }
            else if (touchEventType.equalsIgnoreCase("jujueguanlian")){
                String getDocumentId = (String) biaoDanItemTouchEvent.getItemModel().getRealValue();
                GuanLianBean guanLianBean = (GuanLianBean) new GuanLianBean().getByDocumentId(getDocumentId);
                QJ.rqz().disagreeGuanLian(guanLianBean);
                // A rejection also shows a message through cuowudenglutishi, while an acceptance
                // pops without one.
                QJ.rqz().cuowudenglutishi("拒绝关联");
                mActivity.popRootFragment();
            }
        }
    }

}
