/*
 * Creates or edits a ChouBanShiBean through a form built by its view model. In onCreate, a
 * "documentId" in request data selects edit mode, which loads the record and offers delete.
 * Without it, the fragment starts a fresh bean and offers a button that opens
 * RQZ_0_YiWangShiFragment. On resume, a "YiWangShiYou" id copies an earlier record into the form.
 * Saving validates the form, copies it into the bean, composes a title, sets status and TA, and
 * posts the bean on EventBus. A later ShouLiNeedReloadChouBanShiEvent reloads the selected record
 * and, when its status is 1, opens sharing after a delay.
 */
package com.drasaren.rqz.ShouYe.FaBuXinShi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.Helper.UmengShareHelper;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.ShouLi.ShouLiNeedReloadChouBanShiEvent;
import com.drasaren.rqz.ShouYe.YiWangShi.RQZ_0_YiWangShiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz1FabuxinshiBinding;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.DiDianBean;
import com.drasaren.views.fragments.WGBaseFragment;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * ShouYe 第一画面，发布新事Fragment
 */
public class RQZ_1_FaBuXinShiFragment extends WGBaseFragment {
    private RQZ_1_FaBuXinShiViewModel viewModel;
    private XmlRqz1FabuxinshiBinding xmlBinding;
    private Context mContext;
    private View contentView;
    private ChouBanShiBean mChouBanShiBean;
    private ChouBanShiBean mOldChouBanShiBean;
    /**
     * This is set true by the first save that passes validation and is reset only after a
     * successful publish. While it is true, save returns false at once, which blocks double
     * submits.
     */
    private boolean isButtonDisabled;
    private String documentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is kept in a field because configureNavBar also uses it to choose between the
        // delete and the icon button.
        documentId = (String) QJ.rqz().getRequestData("documentId", true);
        if (documentId != null) {
            mChouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
            mTitle = "编辑新事";
            // Records that QJ.isTaBean flags get a top warning banner when opened for editing.
            if (QJ.isTaBean(mChouBanShiBean)) {
                QJ.rqz().showTopWarning(QJ.rqz().getString(R.string.save_for_ta));
            }
        } else {
            mChouBanShiBean = new ChouBanShiBean();
            mTitle = "建立新事";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The view is built once and reused, so the form is filled from the bean chosen in
        // onCreate only on first creation.
        if (contentView == null) {
            xmlBinding = XmlRqz1FabuxinshiBinding.inflate(inflater);
            viewModel = new RQZ_1_FaBuXinShiViewModel();
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();

            contentView = xmlBinding.getRoot();
            viewModel.initChouBanShiForm(mChouBanShiBean);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When an earlier record's id is present, that record is loaded and its id cleared, so the
        // copy does not keep the source record's id, and then the form is refilled.
        String oldChouBanShiDocumentId=(String) QJ.rqz().getRequestData("YiWangShiYou", true);
        if (oldChouBanShiDocumentId!=null){
            mChouBanShiBean= (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(oldChouBanShiDocumentId);
            mChouBanShiBean.setId(null);
            viewModel.initChouBanShiForm(mChouBanShiBean);

        }
    }

    @Override
    public void configureNavBar() {
        super.configureNavBar();
        // Edit mode gets a delete button; new records get the icon button.
        if (documentId != null) showRight();
        else showFinishBtn();
    }

    public void showRight() {
        mActivity.configureRightBtn("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("请确认是否删除！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On confirmation, status 2016 is set and the bean is posted on
                                // EventBus before popping to root. The negative button only closes
                                // the dialog.
                                mChouBanShiBean.setZhuangTai(2016L);
                                EventBus.getDefault().post(mChouBanShiBean);
                                mActivity.popToRootFragment(true);
                            }
                        }).setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }

    void showFinishBtn() {
        // The label is a glyph drawn with the "iconfont" typeface rather than plain text.
        mActivity.configureRightBtn("&#xe615;", "iconfont", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJ.rqz().mActivity.pushRootFragment(new RQZ_0_YiWangShiFragment());
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }

    /**
     * Returns true only when no save is in progress and validation finds no error; otherwise it
     * shows the error and changes nothing.
     */
    public boolean save(Long zhuangTai, String TA) {
        if (isButtonDisabled) return false;
        String errorMessage = QJ.rqz().validateFormData(viewModel.items);
        if (errorMessage != null) {
            QJ.rqz().cuowudenglutishi(errorMessage);
            return false;
        }
        isButtonDisabled = true;
        // This has to run before getShiJian is read below, because the date comes from the bean
        // after the form values are copied in.
        mChouBanShiBean.initBean(viewModel.items);
        // This relies on row order: row 0 and row 1 supply the title's leading and trailing parts.
        String youWeiXiang = viewModel.items.get(0).item.getValue();
        String youType = viewModel.items.get(1).item.getValue();
        String TAName="";
        if (QJ.mUser!=null){
            if (QJ.mUser.getTA()!=null){
                TAName="夫妻共同发布";
            }
        }
        String ITDate = QJ.rqz().ConverToStringd(BeanHelper.getDate(mChouBanShiBean.getShiJian()));
        // For example, with a partner set, row values "A" and "B" and a date string "D" give
        // "夫妻共同发布ADB"; without a partner the title is "ADB".
        String title = TAName + youWeiXiang + ITDate + youType;
        mChouBanShiBean.setTitle(title);
        mChouBanShiBean.setZhuangTai(zhuangTai);
        mChouBanShiBean.setTA(TA);
        ChouBanShiBean mChouBanShi = mChouBanShiBean;
        // save does not store the bean itself; it posts the bean on EventBus for subscribers to
        // handle.
        EventBus.getDefault().post(mChouBanShi);
        return true;

    }

    private boolean isTodayDocumentId() {
        String todaydocumentId = (String) QJ.rqz().getRequestData("TodaydocumentId");
        if (todaydocumentId != null) return true;
        else return false;
    }

    private String todayDocumentId() {
        return isTodayDocumentId() ? (String) QJ.rqz().getRequestData("TodaydocumentId") : null;
    }

    /**
     * The save type calls save with status 2 and leaves on success. The publish type requires
     * login and calls save with status 1.
     */
    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent) {
        String eventType = biaoDanItemTouchEvent.getItemModel().getTouchEventType();
        if (eventType != null) {
            if (eventType.equalsIgnoreCase("choubanshibaocun")) {
                // TA is copied from the current user when one is set, and null otherwise.
                String TA=null;
                if (QJ.mUser!=null){
                    if (QJ.mUser.getTA()!=null){
                        TA=QJ.mUser.getTA();
                    }
                }
                if (save(2L,TA)) {
                    QJ.rqz().mActivity.popRootFragment();

                }
            } else if (eventType.equalsIgnoreCase("choubanshifabu")) {
                if (QJ.rqz().isLogin(false, true)) {
                    String TA=null;
                    if (QJ.mUser.getTA()!=null){
                        TA=QJ.mUser.getTA();
                    }
                    // The loading view is hidden here only when save fails. On success it stays
                    // until the reload handler's delayed task hides it.
                    QJ.rqz().showLoadingView();
                    if (save(1L, TA)) {
                        QJ.rqz().cuowudenglutishi("发布成功，快分享给亲朋好友吧！");
                        // Re-enabling saving after a publish lets the form be submitted again.
                        isButtonDisabled = false;
                    } else {
                        QJ.rqz().hideLoadingView();
                    }
                }
            }
        }

    }

    public void onEventMainThread(ShouLiNeedReloadChouBanShiEvent event) {
        // If the id is missing or the record cannot be loaded, an error prompt is shown and
        // nothing else happens.
        documentId = (String) QJ.rqz().getRequestData("selectedChouBanShiDocumentId", true);
        if (documentId != null) {
            mChouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
            if (mChouBanShiBean == null) {
                QJ.rqz().cuowudenglutishi("筹办事数据错误。");
                return;
            }
            // Only status 1, the value the publish path passes to save, triggers sharing, and it
            // runs on the UI after 1500 ms.
            if (mChouBanShiBean.getZhuangTai() == 1) {
                QJ.rqz().runUIWithDelay(1500, new Runnable() {
                    @Override
                    public void run() {
                        QJ.rqz().hideLoadingView();
                        UmengShareHelper umengShareHelper = new UmengShareHelper();
                        String beiZhu = mChouBanShiBean.getBeiZhu();
                        String title = mChouBanShiBean.getTitle();
                        if (!title.contains("本人")) {
                            title = "本人" + title;
                        }
                        HashMap<String, ImageBean> thumbs = mChouBanShiBean.getXiangCe();
                        // The share text falls back in order: the remark, then the location name,
                        // then the fixed "来自人情帐".
                        String text = "来自人情帐";
                        if (beiZhu != null) {
                            text = beiZhu;
                        } else {
                            DiDianBean diDian = mChouBanShiBean.getDiDian();
                            if (diDian != null) {
                                text = diDian.getDiDian();
                            }
                        }
                        String thumbnail;
                        // The thumbnail is the album's "xiangce0" thumbnail when the album exists.
                        // Otherwise it is the user's avatar URL when a full profile with an avatar
                        // is present, or else the app icon.
                        if (thumbs == null) {
                            if (QJ.mUser != null && QJ.mUser.getFullProfile()!= null && QJ.mUser.getFullProfile().getAvatar() != null) {
                                thumbnail = QJ.getUserAvatarUrl(QJ.mUser.getId());
                            } else {
                                thumbnail = "http://203.0.113.10:9058/app/app_icon.png";
                            }

                        } else {
                            thumbnail = "http://203.0.113.10:9058/api/imgThumbnail/?id=" + thumbs.get("xiangce0").getId() + "&name=xiangce0";
                        }
                        String targetURL = "http://203.0.113.10:9058/share/?id=" + mChouBanShiBean.getId();
                        String circleText = text;
                        // This call passes an extra trailing true that the confirmation screen's
                        // call does not.
                        umengShareHelper.share(mContext, title, targetURL, thumbnail, text, circleText, true);
                    }
                });
            }
        } else {
            QJ.rqz().cuowudenglutishi("筹办事数据丢失。");
        }
    }
}
