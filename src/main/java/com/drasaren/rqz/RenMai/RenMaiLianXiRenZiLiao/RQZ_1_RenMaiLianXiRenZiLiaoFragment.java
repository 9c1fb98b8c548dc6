/*
 * Shows a contact's profile in one of two modes chosen in onCreate from request data: record mode
 * (title 收行记录, no right button) or profile mode (title 人脉资料 with an edit button). onCreate loads
 * the ContactBean for the passed document id. onCreateView binds the view model once and fills its
 * month data through inintMonth. A LianXiRenShiYouReady event refreshes that month data. A
 * BiaoDanItemTouchEvent is dispatched on its touch type to initLeftMonth, to initRightMonth, or to
 * a record's detail screen.
 */
package com.drasaren.rqz.RenMai.RenMaiLianXiRenZiLiao;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.couchbase.lite.Document;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiFragment;
import com.drasaren.rqz.ShouYe.XingLi.LianXiRenShiYouReady;
import com.drasaren.rqz.ShouYe.XingLi.RQZ_0_XingLiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz315RenamilianxirenziliaoBinding;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_1_RenMaiLianXiRenZiLiaoFragment extends WGBaseFragment{

    private String documentId;//传过来的ID
    private Context mContext;
    private RQZ_1_RenMaiLianXiRenZiLiaoViewModel viewModel;
    private View contentView;
    private XmlRqz315RenamilianxirenziliaoBinding xmlBinding;
    private ContactBean mContact;
    private boolean isShouXingJilu;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        documentId = (String) QJ.rqz().getRequestData("documentId",true);
        mContact = (ContactBean) new ContactBean().getByDocumentId(documentId);
        String isShouXingJiluStr = (String) QJ.rqz().getRequestData("isShouXingJiLu",true);
        // Only the string "yes", in any letter case, selects record mode. A missing flag or any
        // other value gives the profile title and, through configureNavBar, the edit button.
        if (isShouXingJiluStr != null && isShouXingJiluStr.equalsIgnoreCase("yes")){
            mTitle = "收行记录";
            isShouXingJilu = true;
        }else {
            mTitle = "人脉资料";
            isShouXingJilu = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mContext = getActivity();

        if (contentView == null) {

            // Built once per fragment instance with the event from
            // RQZLiveQueryService.getRenMaiHongDianEvent(); later onCreateView calls reuse the
            // cached view.
            viewModel = new RQZ_1_RenMaiLianXiRenZiLiaoViewModel(RQZLiveQueryService.getRenMaiHongDianEvent());
            xmlBinding = XmlRqz315RenamilianxirenziliaoBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();

        }

        // The month data is rebuilt on every onCreateView call but skipped when no contact was
        // loaded.
        if (mContact != null){
            viewModel.inintMonth(mContact);
        }

        return contentView;
    }


    @Override
    public void configureNavBar() {
        super.configureNavBar();

        if (!isShouXingJilu){
            showRightBtn();
        }

    }


    void showRightBtn(){
        mActivity.configureRightBtn("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is put back into request data so the edit fragment, which is pushed by
                // class name and package, can read it.
                QJ.rqz().setRequestData("documentId",documentId);
                QJ.rqz().mActivity.pushRootFragment("RQZ_1_TianJiaLianXiRenFragment","com.drasaren.rqz.RenMai.TianJiaLianXiRen");
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }

    public void onEventMainThread(LianXiRenShiYouReady event){
        if (mContact != null){viewModel.inintMonth(mContact);}
    }

    public void onEventMainThread(BiaoDanItemTouchEvent event){
        BiaoDanItemModel itemModel = event.getItemModel();
        String eventType = itemModel.getTouchEventType();
        if (eventType != null) {
            if (eventType.equalsIgnoreCase("zuojt")) {
                viewModel.initLeftMonth(mContact);
            } else if (eventType.equalsIgnoreCase("youjt")) {
                viewModel.initRightMonth(mContact);
            } else if (eventType.equalsIgnoreCase("xsjlxq")) {
                // The touched row carries a Couchbase Document whose "type" property chooses the
                // screen: "xingli" opens RQZ_0_XingLiFragment and any other value opens
                // RQZ_0_ShouLiFragment, each after the document id is published. A document
                // without "type" throws a NullPointerException at toString.
                Document document = (Document) itemModel.getRealValue();
                String eventGuid = document.getProperty("type").toString();
                if (eventGuid.equals("xingli")){
                    QJ.rqz().setRequestData("documentId", document.getId());
                    QJ.rqz().mActivity.pushRootFragment(new RQZ_0_XingLiFragment());
                }else {
                    QJ.rqz().setRequestData("documentId", document.getId());
                    QJ.rqz().mActivity.pushRootFragment(new RQZ_0_ShouLiFragment());
                }
            }else if (eventType.equalsIgnoreCase("guanzhu")){
            }
        }
    }

}
