/*
 * Shows an edit screen for one stored contact and writes the edits back. onCreateView builds the
 * form once through RQZ_1_RenMaiZiLiaoViewModel, whose rows all start with the document id as
 * their real value. The delete button hands that id to QJ.confirmShanChuLianXiRen. When the done
 * row is tapped, onEventMainThread compares each row's real value with the id to tell untouched
 * fields from edited ones, saves the contact, opens MainActivity and finishes the hosting
 * activity.
 */
package com.drasaren.rqz.RenMai.RenMaiZiLiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz11RenmaiziliaoBinding;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.views.activities.WGMenuNavActivity;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_1_RenMaiZiLiaoFragment extends WGBaseFragment {

    private Context mContext;
    private View contentView;
    private XmlRqz11RenmaiziliaoBinding xmlBinding;
    private RQZ_1_RenMaiZiLiaoViewModel viewModel;
    private String documentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContext = getActivity();
        mTitle = "编辑资料";
        // Read on every onCreateView call, so the delete button and the save handler use the
        // latest requested id, while a cached form keeps the rows built for the first one.
        documentId = (String) QJ.rqz().getRequestData("documentId");

        // The view and view model are built only once per fragment instance; later calls return
        // the cached root, so the rows keep what the user typed.
        if(contentView == null){

            // model
            viewModel = new RQZ_1_RenMaiZiLiaoViewModel();

            // binding
            xmlBinding = XmlRqz11RenmaiziliaoBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();

            viewModel.initShuJu(documentId);
        }
        return contentView;
    }

    @Override
    public void configureNavBar() {
        super.configureNavBar();
        showRightBtn();
    }

    void showRightBtn(){
        mActivity.configureRightBtn("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJ.confirmShanChuLianXiRen(documentId,true);
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }

    public void onEventMainThread(BiaoDanItemTouchEvent event) {
        String touchEventType = event.getItemModel().getTouchEventType();
        // Only the done row, with touch type "wancheng", acts here. Its real value is the document
        // id that initShuJu put on every row.
        if (touchEventType != null && touchEventType.equalsIgnoreCase("wancheng")) {
            BiaoDanItemModel it = event.getItemModel();
            String shuJuId = it.getRealValue().toString();

            ContactBean mContacts = (ContactBean)new ContactBean().getByDocumentId(shuJuId);

            // 保存姓名
            String name = viewModel.items.get(0).item.getRealValue().toString();
            // A row whose real value still equals the id was never edited. Example: id "contact-1"
            // with a name row still holding "contact-1" keeps stored data, and here the contact's
            // title becomes its name.
            if (name.equalsIgnoreCase(shuJuId)) {
                mContacts.setXinMing(mContacts.getTitle());
            } else {
                mContacts.setXinMing(name);
            }

            // 保存手机号
            String phone = viewModel.items.get(1).item.getRealValue().toString();
            if (phone.equalsIgnoreCase(shuJuId)) {
                mContacts.setShouJi(mContacts.getShouJi());
            } else {
                mContacts.setShouJi(phone);
            }

            // 保存分组
            GroupBean group;
            // After the group row is edited it holds a GroupBean, so only its toString is compared
            // with the id and the object itself is stored.
            String fenZu = viewModel.items.get(2).item.getRealValue().toString();
            if (fenZu.equalsIgnoreCase(shuJuId)) {
                group = mContacts.getFenzu();
            } else {
                group = (GroupBean) viewModel.items.get(2).item.getRealValue();
            }
            mContacts.setFenzu(group);

            mContacts.setUpdatedAt(null);

            //保存
            mContacts.save2();
            Intent it1 = new Intent(QJ.rqz().mActivity, MainActivity.class);
            QJ.rqz().mActivity.startActivityForResult(it1, 503);
            QJ.rqz().mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            QJ.rqz().setRequestData("JumpRenMai", "JumpRenMai");

            // 关闭当前界面
            ((WGMenuNavActivity) mContext).finish();

            QJ.rqz().cuowudenglutishi("编辑成功");
        }
    }
}
