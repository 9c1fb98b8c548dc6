/*
 * Shows the details of one record whose document id is handed over through QJ request data, and
 * builds its form list through RQZ_0_ShiYouXiangQingViewModel. The binding, view model and loaded
 * beans are created once and reused while contentView exists. After loading, it posts a YiDuBean
 * for the record and sets the title by whether the owner counts as ours. Touch events from list
 * rows are dispatched by their touch type, and a reload event re-reads both beans and rebuilds the
 * list.
 */
package com.drasaren.rqz.ShouYe.ShiYouXiangQing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.ShouYe.JinRIZhangMu.RQZ_0_JinRiZhangMuFragment;
import com.drasaren.rqz.ShouYe.XingLi.RQZ_0_XingLiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0ShiyouxiangqingBinding;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.model.bean.wanglai.YiDuBean;
import com.drasaren.views.fragments.WGBaseFragment;

import de.greenrobot.event.EventBus;

public class RQZ_0_ShiYouXiangQingFragment extends WGBaseFragment {

    private View contentView;//布局
    private XmlRqz0ShiyouxiangqingBinding xmlBinding;
    private RQZ_0_ShiYouXiangQingViewModel viewModel;
    private Context mContext;
    private String selectedChouBanShiDocumentId;
    private ChouBanShiBean chouBanShiBean;
    private Boolean isWoMenDeShiYou;
    private XingLiBean woDeXingLiBean;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mContext = getActivity();
        // The view is built only once. A later onCreateView reuses contentView and the beans
        // already loaded, and only recomputes the title below.
        if (contentView == null) {
            viewModel = new RQZ_0_ShiYouXiangQingViewModel();
            xmlBinding = XmlRqz0ShiyouxiangqingBinding.inflate(layoutInflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();

            selectedChouBanShiDocumentId = (String) QJ.rqz().getRequestData("selectedChouBanShiDocumentId", true);
            // With no id, an error prompt is shown and the fragment is popped. contentView is
            // still returned, and isWoMenDeShiYou stays null.
            if (selectedChouBanShiDocumentId == null) {
                QJ.rqz().cuowudenglutishi("筹办事数据不存在");
                QJ.rqz().mActivity.popRootFragment();
            } else {
                chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(selectedChouBanShiDocumentId);
                // Our own XingLiBean is matched by its chouBanShiBean field against the record's
                // id. It may be null, which the view model reads as having no own record.
                woDeXingLiBean = (XingLiBean) new XingLiBean().getByField("chouBanShiBean", chouBanShiBean.getId());

                viewModel.initShiYouXiangQingView(chouBanShiBean, woDeXingLiBean);

                //标记
                EventBus.getDefault().post(new YiDuBean(chouBanShiBean.getId(), chouBanShiBean.getOwnerId()));
                isWoMenDeShiYou = QJ.isWoMenDePhoneNumber(chouBanShiBean.getOwnerId());
            }
        }
        // Boolean.TRUE.equals keeps a null isWoMenDeShiYou (no id was found) on the second title
        // instead of throwing on unboxing.
        mTitle = Boolean.TRUE.equals(isWoMenDeShiYou)?"收礼清单":"事由详情";

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the right button stays hidden after returning from a
        // pushed fragment.
        mActivity.hideRightBtn();
    }

    /**
     * Dispatch is case-insensitive on the row's touch type. Rows with no touch type are ignored.
     */
    public void onEventMainThread(BiaoDanItemTouchEvent event) {
        String name = event.getItemModel().getTouchEventType();
        if (name != null)
            if (name.equalsIgnoreCase("xingLi")) {
                // The "xingLi" row passes the record's id under the key
                // "selectedChouBanShiDocumentId". The own-record row below passes our XingLiBean
                // id under "documentId" instead.
                QJ.rqz().setRequestData("selectedChouBanShiDocumentId", selectedChouBanShiDocumentId);
                QJ.rqz().mActivity.pushRootFragment(new RQZ_0_XingLiFragment());
            } else if (name.equalsIgnoreCase("chaKanWoDeXingLi")) {
                QJ.rqz().setRequestData("documentId", woDeXingLiBean.getId());
                QJ.rqz().mActivity.pushRootFragment(new RQZ_0_XingLiFragment());
            } else if (name.equalsIgnoreCase("XingShou")) {
                RQZ_0_JinRiZhangMuFragment.xiangQing(event);
            }else if (name.equalsIgnoreCase("alipayshowxiangce")) {
                //支付宝图片展示
                QJ.showAlipayImageWithXiangCe(chouBanShiBean.getOwnerId());
            }
    }

    /**
     * Re-reads both beans from the same id. initShiYouXiangQingView stops any running query and
     * clears the rows before rebuilding.
     */
    public void onEventMainThread(XinLiNeedReloadChouBanShiEvent event) {
        if (selectedChouBanShiDocumentId != null) {
            chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(selectedChouBanShiDocumentId);
            woDeXingLiBean = (XingLiBean) new XingLiBean().getByField("chouBanShiBean", chouBanShiBean.getId());

            viewModel.initShiYouXiangQingView(chouBanShiBean, woDeXingLiBean);
        }
    }
}
