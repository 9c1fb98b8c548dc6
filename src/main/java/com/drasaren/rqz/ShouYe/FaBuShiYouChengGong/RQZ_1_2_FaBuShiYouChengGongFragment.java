/*
 * Shows a confirmation screen with three rows built by its view model, and responds to taps on
 * those rows. Taps arrive as BiaoDanItemTouchEvent callbacks on the main thread. The share row
 * needs mChouBanShi, which is filled only when a ShouLiNeedReloadChouBanShiEvent loads the record
 * by the document id stored in QJ request data. Until that happens, a share tap only shows a wait
 * prompt. The share row builds a title, text, thumbnail and target link from the record and passes
 * them to UmengShareHelper, while the other row pops back to the root fragment.
 */
package com.drasaren.rqz.ShouYe.FaBuShiYouChengGong;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.RQZNumKeyboardFragment;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.Helper.UmengShareHelper;
import com.drasaren.rqz.ShouYe.ShouLi.ShouLiNeedReloadChouBanShiEvent;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz12FabushiyouchenggongBinding;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;

import java.util.HashMap;

public class RQZ_1_2_FaBuShiYouChengGongFragment extends RQZNumKeyboardFragment {
    private RQZ_1_2_FaBuShiYouChengGongViewModel viewModel;
    private XmlRqz12FabushiyouchenggongBinding xmlBinding;
    private Context mContext;
    private View contentView;
    private ChouBanShiBean mChouBanShi;
    private String mDocumentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "发布成功";
        // contentView is cached, so later calls to onCreateView return the same view, binding and
        // view model instead of rebuilding the rows.
        if (contentView == null) {
            viewModel = new RQZ_1_2_FaBuShiYouChengGongViewModel();
            xmlBinding = XmlRqz12FabushiyouchenggongBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();

            contentView = xmlBinding.getRoot();
            initKeyboardView(contentView);

            // The rows built here are fixed, so no bean is passed.
            viewModel.initXingLiView(null);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The right navigation button is hidden on every resume, not just the first one.
        mActivity.hideRightBtn();
    }

    /**
     * Touch types are matched case-insensitively against those the view model sets: row 1 carries
     * "fenxiangshiyou" and row 2 carries "fanhuishouye". Row 0 has no type, so its taps fall
     * through the null check.
     */
    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent) {
        String eventType = biaoDanItemTouchEvent.getItemModel().getTouchEventType();
        if (eventType != null) {
            if (eventType.equalsIgnoreCase("fenxiangshiyou")) {
                if (mChouBanShi == null) {
                    QJ.rqz().cuowudenglutishi("正在等待后台数据保存成功，请稍候。");
                    return;
                }
                UmengShareHelper umengShareHelper = new UmengShareHelper();

                String beiZhu=mChouBanShi.getBeiZhu();
                String title=mChouBanShi.getTitle();
                // The prefix is added only when "本人" appears nowhere in the title; for example
                // "婚礼" becomes "本人婚礼".
                if (!title.contains("本人")) {
                    title="本人"+title;
                }
                HashMap<String, ImageBean> thumbs = mChouBanShi.getXiangCe();
                // The text is the title, a full-width colon and the remark, or the title alone
                // when there is no remark.
                String text = beiZhu != null ? title + "：" + beiZhu : title;
                // The thumbnail uses the image id of the album entry keyed "xiangce0" when the
                // album map exists, otherwise a fixed app icon.
                String thumbnail = thumbs != null ? "http://203.0.113.10:9058/api/img/?id=" + thumbs.get("xiangce0").getId() + "&name=xiangce0" : "http://203.0.113.10:9058/app/app_icon.png";
                String targetURL = "http://203.0.113.10:9058/share/?id=" + mChouBanShi.getId();
                // The same text is reused for the circle share.
                String circleText = text;
                umengShareHelper.share(mContext, title, targetURL, thumbnail, text, circleText);
            } else if (eventType.equalsIgnoreCase("fanhuishouye")) {
                QJ.rqz().mActivity.popToRootFragment(true);
            }
        }
    }


    public void onEventMainThread(ShouLiNeedReloadChouBanShiEvent event) {
        // When no id is found, an error prompt is shown and mChouBanShi keeps whatever value it
        // already had.
        mDocumentId = (String) QJ.rqz().getRequestData("selectedChouBanShiDocumentId", true);
        if (mDocumentId != null) {
            mChouBanShi = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(mDocumentId);
        } else {
            QJ.rqz().cuowudenglutishi("筹办事数据丢失。");
        }
    }

}
