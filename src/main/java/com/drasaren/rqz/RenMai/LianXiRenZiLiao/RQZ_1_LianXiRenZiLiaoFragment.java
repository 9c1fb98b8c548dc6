/*
 * Edits one contact: onCreateView reads a document id from QJ.rqz() request data, loads the
 * ContactBean and binds a three-row form built by RQZ_1_LianXiRenZiLiaoViewModel.initShuJu. The
 * submit button copies the rows back by index (0 name, 1 phone, 2 group) into the contact, saves
 * it with save2 and pops to the root fragment. The order here must therefore match the order in
 * which initShuJu builds the rows. The nav bar's right button asks for deletion of the same
 * document id.
 */
package com.drasaren.rqz.RenMai.LianXiRenZiLiao;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz312LianxirenziliaoBinding;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_1_LianXiRenZiLiaoFragment extends WGBaseFragment{

    private String documentId;//传过来的ID
    private Context mContext;
    private RQZ_1_LianXiRenZiLiaoViewModel viewModel;
    private View contentView;
    private XmlRqz312LianxirenziliaoBinding xmlBinding;
    private ContactBean mContact;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mContext = getActivity();
        mTitle = "编辑资料";
        documentId = (String) QJ.rqz().getRequestData("documentId");
        mContact = (ContactBean) new ContactBean().getByDocumentId(documentId);
        // The view and its view model are built only once per fragment instance. A later
        // onCreateView reuses the form filled from the first load, while the listener below writes
        // into the newly loaded mContact.
        if (contentView == null) {

            viewModel = new RQZ_1_LianXiRenZiLiaoViewModel();
            xmlBinding = XmlRqz312LianxirenziliaoBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();

            viewModel.initShuJu(mContact);

        }
        Button tiJiaoBtn = (Button) contentView.findViewById(R.id.tijiao);
        tiJiaoBtn.setText("完成");
        tiJiaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContact.setXinMing(viewModel.items.get(0).item.getRealValue().toString());
                mContact.setShouJi(viewModel.items.get(1).item.getRealValue().toString());
                // Unlike the first two rows, the group row's real value is cast to GroupBean
                // rather than converted with toString.
                mContact.setFenzu((GroupBean) viewModel.items.get(2).item.getRealValue());
                mContact.setUpdatedAt(null);
                mContact.save2();
                QJ.rqz().mActivity.popToRootFragment(false);
            }
        });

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
                QJ.rqz().confirmShanChuLianXiRen(documentId,true);
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }
}
