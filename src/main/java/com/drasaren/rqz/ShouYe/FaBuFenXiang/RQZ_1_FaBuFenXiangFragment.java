/*
 * Shows the form for sharing an event titled "分享事由". The form is either empty or loaded from a
 * stored ChouBanShiBean whose document id is handed over in the app-wide request data under
 * "TodaydocumentId". onResume reads that key, loads the bean, refills the view model and then
 * removes the key, so each hand-off loads only once. A loaded bean also gets a delete button. Row
 * taps drive saving: "choubanshibaocun" saves with status 2 and pops the screen, while
 * "choubanshifabu" requires login, saves with status 1 and pushes the success fragment. Saving and
 * deleting both act on the shared mChouBanShiBean.
 */
package com.drasaren.rqz.ShouYe.FaBuFenXiang;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz1FabufenxiangBinding;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.views.activities.WGMenuNavActivity;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_1_FaBuFenXiangFragment extends WGBaseFragment {

    private View contentView;
    private XmlRqz1FabufenxiangBinding xmlBinding;
    private RQZ_1_FaBuFenXiangViewModel viewModel;
    private Context mContext;

    /**
     * The bean that save writes into and delete removes. It starts as a new empty bean and is
     * replaced by the loaded one in onResume.
     */
    private ChouBanShiBean mChouBanShiBean ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContext = getActivity();
        mTitle = "分享事由";

        if (contentView == null) {
            viewModel = new RQZ_1_FaBuFenXiangViewModel();
            xmlBinding = XmlRqz1FabufenxiangBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
            mChouBanShiBean = new ChouBanShiBean();
            // A null bean gives the empty form rows.
            viewModel.initChouBanShi(null);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Non-null only while the request data holds a document id.
        if ( todayDocumentId() != null ) {
            configureNavBar();
            showDeleteBtn();
            mChouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(todayDocumentId() );
            viewModel.initChouBanShi( mChouBanShiBean );
            // With the key removed, a later onResume takes the else branch, so the form keeps its
            // current rows instead of being loaded again.
            QJ.rqz().removeRequestData("TodaydocumentId");
        } else {
            configureNavBar();
        }

    }

    void showDeleteBtn() {
        mActivity.configureRightBtn("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for confirmation first. The positive button deletes the shared bean and
                // pops the screen. The pop casts mContext to WGMenuNavActivity, so the host
                // activity must be of that type.
                new AlertDialog.Builder(mContext).setTitle("提示").setMessage("请确认是否删除！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mChouBanShiBean.delete();
                                ( (WGMenuNavActivity)mContext ).popRootFragment();
                            }
                        }).setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }
        });
        mActivity.getRightBtn().setTextSize(13);
    }

    /**
     * True when "TodaydocumentId" holds a non-null value. The cast requires that value to be a
     * String.
     */
    private boolean isTodayDocumentId() {
        String documentId = (String) QJ.rqz().getRequestData("TodaydocumentId");
        if (documentId != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored id, or null when none is present.
     */
    private String todayDocumentId() {
        if (isTodayDocumentId()) {
            return (String) QJ.rqz().getRequestData("TodaydocumentId");
        }
        return null;
    }

    /**
     * Saves only when isFormDataValid accepts the rows. Otherwise nothing is written. The title is
     * an optional prefix plus the values of row 0 and row 3 (row 1 is only a label). When the user
     * has a TA it becomes "夫妻共同发布" + row 0 value + row 3 value.
     */
    private void save( Long zhuangTai, String TA ) {
        if (QJ.rqz().isFormDataValid(viewModel.items)) {

            String shiYouDuiXiang = viewModel.items.get(0).item.getValue();
            String shiYouLeiXing = viewModel.items.get(3).item.getValue();
            String title = "";
            if (null != QJ.mUser) {
                if (null != QJ.mUser.getTA() ) {
                    title = "夫妻共同发布";
                }
            }
            title = title + shiYouDuiXiang + shiYouLeiXing;

            // Title, status and TA are set after initBean, so these are the values save2 stores
            // whatever initBean filled in.
            mChouBanShiBean.initBean( viewModel.items );
            mChouBanShiBean.setTitle(title);
            mChouBanShiBean.setZhuangTai( zhuangTai );
            mChouBanShiBean.setTA(TA);
            mChouBanShiBean.setUpdatedAt(null);
            mChouBanShiBean.save2();
        }
    }

    public void onEventMainThread( BiaoDanItemTouchEvent biaoDanItemTouchEvent ) {
        BiaoDanItemModel itemModel = biaoDanItemTouchEvent.getItemModel();
        String touchEvent = itemModel.getTouchEventType();

        if ( touchEvent != null ) {
            if ( touchEvent.equalsIgnoreCase("choubanshibaocun") ) {
                // withTA stays null when there is no user or the user has no TA. For example, with
                // no logged-in user the call is save(2L, null).
                String withTA = null;
                if ( null != QJ.mUser ) {
                    if ( null != QJ.mUser.getTA() ) {
                        withTA = QJ.mUser.getTA();
                    }
                }
                if ( QJ.rqz().isFormDataValid(viewModel.items) ) {
                    save( 2L, withTA );
                    // The pop and the "保存成功" prompt happen only when the form is valid. An invalid
                    // form leaves the screen open.
                    QJ.rqz().mActivity.popRootFragment();
                    QJ.rqz().cuowudenglutishi("保存成功" );
                }

            } else if (touchEvent.equalsIgnoreCase("choubanshifabu")) {
                // 发布需要登陆
                if ( QJ.rqz().isLogin(false, true) == false ) {
                  // isLogin(false, true) returning false ends the handler before anything is
                  // saved.
                  return;
                } else {
                    String withTA = null;
                    if ( null != QJ.mUser.getTA() ) {
                        withTA = QJ.mUser.getTA();
                    }
                    if ( QJ.rqz().isFormDataValid(viewModel.items) ) {
                        save( 1L, withTA );
                        // The success screen is pushed by class name and package name strings.
                        QJ.rqz().mActivity.pushRootFragment("RQZ_1_2_FaBuShiYouChengGongFragment" , "com.drasaren.rqz.ShouYe.FaBuShiYouChengGong");
                    }
                }
            }

        }
    }

}
