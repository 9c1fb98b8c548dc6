/*
 * Adds a new contact or edits an existing one, depending on whether a document id was passed in
 * request data. The form comes from RQZ_1_TianJiaLianXiRenViewModel. Tapping its save row
 * validates the rows, copies them into the ContactBean and rejects a phone number that another
 * contact already owns. It then saves, navigates back and posts a HomeLiveQueryRestartEvent. A
 * lookup of the user behind the phone number runs alongside and, on success, adds that user to
 * RQZLiveQueryService.mRegisteredUsers.
 */
package com.drasaren.rqz.RenMai.TianJiaLianXiRen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.couchbase.lite.support.LazyJsonObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.drasaren.rqz.Base.BaseResultModel;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.ShouYe.HomeLiveQueryRestartEvent;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz45TianjialianxirenBinding;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.views.fragments.WGBaseFragment;

import de.greenrobot.event.EventBus;

import java.io.IOException;

public class RQZ_1_TianJiaLianXiRenFragment extends WGBaseFragment {

    private Context mContext;
    private View contentView;
    private XmlRqz45TianjialianxirenBinding xmlBinding;
    private RQZ_1_TianJiaLianXiRenViewModel viewModel;
    private ContactBean contactBean;
    private String documentId;
    private BiaoDanItemModel lxrItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // documentId sets the mode for the whole fragment: non-null means editing the stored
        // contact, null means a fresh ContactBean that has no id yet.
        documentId = (String) QJ.rqz().getRequestData("documentId", true);
        if (documentId != null) {
            contactBean = (ContactBean) new ContactBean().getByDocumentId(documentId);
            mTitle = "编辑联系人";
        } else {
            contactBean = new ContactBean();
            mTitle = "添加联系人";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        if (contentView == null) {

            // model
            viewModel = new RQZ_1_TianJiaLianXiRenViewModel();

            // binding
            xmlBinding = XmlRqz45TianjialianxirenBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();

            viewModel.initShuJu(contactBean);

            //当从表单选择联系人时为区分点击的单元，把联系人item记住。
            lxrItem =  (BiaoDanItemModel)QJ.rqz().getRequestData("xuanzeqi");
        }

        return contentView;
    }

    @Override
    public void configureNavBar() {
        super.configureNavBar();
        // The delete button appears only in edit mode, because a new contact has no document to
        // delete.
        if (documentId != null) {
            showRightBtn();
        }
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
        // Only the save row, with touch type "tjbc", acts, and only when isFormDataValid accepts
        // all the rows.
        if (touchEventType != null && touchEventType.equalsIgnoreCase("tjbc")) {
            if (QJ.rqz().isFormDataValid(viewModel.items)) {
                // The name is taken first because it also becomes the contact's title and the
                // value written back to lxrItem.
                String name = (String)viewModel.items.get(0).item.getRealValue();
                // 填充表单到ContactBean
                contactBean.initBean(viewModel.items);
                contactBean.setUpdatedAt(null);
                // The group row is required, so a valid form is expected to have given the contact
                // a group here.
                contactBean.getFenzu().setUpdatedAt(null);
                contactBean.setTitle(name);

                // A null id means the contact has never been saved. Example: adding phone
                // 13800000000 while a stored contact already has that phoneNumber shows "已添加" and
                // returns before anything is saved.
                if (contactBean.getId() == null) {
                    // 新联系人， 判断电话号是否已经存在
                    ContactBean oldContactBean = (ContactBean)new ContactBean().getByField("phoneNumber", contactBean.getShouJi());
                    if (oldContactBean != null) {
                        QJ.rqz().cuowudenglutishi("对不起，此手机号已添加。");
                        return;
                    } else {
                        contactBean.setGuanZhu(1L);
                        // The id derives from the phone number, e.g. 13800000000 gives
                        // "contact-13800000000" before toUniqueDocumentId, unless a contact edited
                        // since holds that id: then the store gives a new one. guanZhu is set to 1
                        // only for new contacts.
                        String id = QJ.toUniqueDocumentId("contact-" + contactBean.getShouJi());
                        contactBean.setId(QJ.rqz().getDatabase().getExistingDocument(id) == null ? id : null);
                    }
                } else {
                    // 旧联系人，判断是否修改手机号
                    ContactBean oldContactBean = (ContactBean)new ContactBean().getByField("phoneNumber", contactBean.getShouJi());
                    // An edit keeps its phone when the only match is this same contact (ids
                    // compared case-insensitively). A match with a different id stops the save.
                    if (oldContactBean != null && !oldContactBean.getId().equalsIgnoreCase(contactBean.getId())) {
                        QJ.rqz().cuowudenglutishi("对不起，此手机号已存在。");
                        return;
                    }
                }

                // 加好友判断
                QJ.rqz().getUser(contactBean.getShouJi(), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            BaseResultModel resultModel = objectMapper.readValue(result, BaseResultModel.class);

                            // Code "1" marks a registered user. The entry is keyed by phone number
                            // and is added only if the live query service has already created its
                            // map.
                            if (resultModel.getCode().equalsIgnoreCase("1")) {
                                if (RQZLiveQueryService.mRegisteredUsers != null) {
                                    LazyJsonObject contact = new LazyJsonObject<>("{}".getBytes());
                                    contact.put("_id", resultModel.getPhoneNumber());
                                    contact.put("hasAlipay", resultModel.getAliPay() != null);
                                    contact.put("zuiXinFaBu", resultModel.getZuiXinFaBu());
                                    contact.put("zuiXinFaBuShiJian", resultModel.getZuiXinFaBuShiJian());
                                    contact.put("ownerId", resultModel.getPhoneNumber());

                                    RQZLiveQueryService.mRegisteredUsers.put(resultModel.getPhoneNumber(), contact);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });

                // 保存联系人
                contactBean.save2(true);

                // 返回通讯录
                if (documentId == null) {
                    if (lxrItem != null && "lxr".equals(lxrItem.getType())) {
                        QJ.rqz().setRequestData("lxr",lxrItem);
                        lxrItem.setValue(name);
                        lxrItem.setRealValue(contactBean);
                        QJ.rqz().mActivity.popToRootFragment(false);
                    } else  {
                        QJ.rqz().mActivity.popRootFragment();
                    }
                } else {
                    QJ.rqz().mActivity.popToRootFragment(false);
                }

                // 通知人脉刷新
                EventBus.getDefault().postSticky(new HomeLiveQueryRestartEvent());
            }
        }
    }
}
