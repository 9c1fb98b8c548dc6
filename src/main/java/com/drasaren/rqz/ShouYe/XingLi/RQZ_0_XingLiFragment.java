/*
 * Shows a create-or-edit form for a XingLiBean and hands the filled bean to EventBus subscribers.
 * onCreate loads the bean by a requested documentId or makes an empty one. onCreateView builds the
 * binding and view model once, then backgroundInit prefills a new record from a ChouBanShiBean and
 * passes the bean to the view model. Touch events from the form cells either save or open the
 * chosen contact's profile. A sticky LianXiRenShiYouReady event, posted by the view model when the
 * contact changes, makes backgroundInit run again, and the delete button shown in edit mode posts
 * the bean with a changed status.
 */
package com.drasaren.rqz.ShouYe.XingLi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.RQZNumKeyboardFragment;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.RenMaiLianXiRenZiLiao.RQZ_1_RenMaiLianXiRenZiLiaoFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0XingliBinding;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.views.activities.WGMenuNavActivity;

import de.greenrobot.event.EventBus;

//行礼的新建与编辑页面：有documentId时为编辑模式，否则为新建模式
public class RQZ_0_XingLiFragment extends RQZNumKeyboardFragment {


    /**
     * Set to true once validation passes, so a second tap cannot save the same bean twice; only
     * the "save again" branch clears it, because that branch stays on this form.
     */
    private boolean isButtonDisabled;
    private RQZ_0_XingLiViewModel viewModel;
    private XmlRqz0XingliBinding xmlBinding;
    private XingLiBean mXingLiBean;
    private Context mContext;
    private View contentView;
    private String documentId;
    private XingLiBean mOldXingLiBean = null;
    /**
     * Id of the 事由 used to prefill a new record, taken either from the caller's selection or from
     * the one the contact callback stored.
     */
    private String chouBanShiBeanDocumentId = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Decides the mode for the whole life of the fragment: non-null means edit, and
        // configureNavBar later shows the delete button.
        documentId = (String) QJ.rqz().getRequestData("documentId",true);

        if (documentId!=null){
            mXingLiBean = (XingLiBean) new XingLiBean().getByDocumentId(documentId);
            mTitle = "编辑行礼";
        }else{
            mXingLiBean =new XingLiBean();
            mTitle = "行礼";
        }


    }

    //新建时根据传入的事由ID预填行礼表单，然后初始化viewModel
    private void backgroundInit(){

        // Stays false in edit mode, so an existing record keeps every 事由 cell editable.
        boolean isShiYouBeanReadOnly = false;

        if (documentId==null){//documentId为空：新建行礼

            String selectedChouBanShiId = (String) QJ.rqz().getRequestData("selectedChouBanShiDocumentId",true);

            // A 事由 chosen by the caller locks the 事由 cells, because the form must not change it.
            if(selectedChouBanShiId!=null){
                isShiYouBeanReadOnly = true;
            }else{
                isShiYouBeanReadOnly = false;
            }

            // When the caller chose nothing, this falls back to the id that the view model's
            // contact callback stored under this key, which is how a re-run triggered by
            // LianXiRenShiYouReady picks up the new 事由.
            chouBanShiBeanDocumentId =selectedChouBanShiId==null?(String) QJ.rqz().getRequestData("xzqXinLiChouBanShiDocumentId"):selectedChouBanShiId;
            if(chouBanShiBeanDocumentId!=null){
                //初始化Contact事由和Bean
                ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(chouBanShiBeanDocumentId);
                //一个行礼对象需要一个Contact对象
                //通过事由所有者的手机号来找到Contact对象

                ContactBean contactBean  = (ContactBean) (new ContactBean()).getByField("phoneNumber",chouBanShiBean.getOwnerId());
                // When no contact has the owner's phone number, none of the 事由 fields are copied,
                // but the form is still built from the bean as it is.
                if(contactBean!=null){
                    mXingLiBean.setChouBanShiBean(chouBanShiBean);
                    mXingLiBean.setContact(contactBean);
                    mXingLiBean.setLeiXing(chouBanShiBean.getLeiXing());
                    mXingLiBean.setBanShiShiJian(chouBanShiBean.getShiJian());
                    mXingLiBean.setDiDian(chouBanShiBean.getDiDian());
                    mXingLiBean.setShiYouDuiXiang(chouBanShiBean.getShiYouDuiXiang());


                }


            }

            // In create mode the 行礼 time is reset to now on every run, including re-runs caused by
            // a contact change.
            mXingLiBean.setShiJian(QJ.ConverToLong());

        }


        // The shown code has no comment to place here.
        if (QJ.isTaBean(mXingLiBean)){
            QJ.rqz().showTopWarning(QJ.rqz().getString(R.string.save_for_ta));
        }


        //从选择人列表页跳转来的行礼。事由设置成只读
        viewModel.initXingLiForm(mXingLiBean,isShiYouBeanReadOnly);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the 事由 id that the contact callback stored, so a later new form does not prefill
        // from this form's contact.
        QJ.rqz().removeRequestData("xzqXinLiChouBanShiDocumentId");
        QJ.rqz().hideTopWarning();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        // The view is built once and cached, so a later onCreateView call (for example, on
        // returning from the contact profile) reuses the same form and does not run backgroundInit
        // again.
        if(contentView == null){

            xmlBinding = XmlRqz0XingliBinding.inflate(inflater);
            viewModel = new RQZ_0_XingLiViewModel();//ViewModel的职责就是监听属性值变化以响应列表绑定。
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();//强制数据绑定流程立即执行


            contentView = xmlBinding.getRoot();
            initKeyboardView(contentView);
            // Must follow the creation of viewModel, because backgroundInit calls initXingLiForm
            // on it.
            backgroundInit();    //后台内容初始化 viewModel的初始化操作



        }

        return contentView;
    }



    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * A value of "save" pops back to the root fragment; any other value resets the form to a blank
     * new record with the time set to now. If validation fails, only the error is shown and the
     * button stays enabled.
     */
    public void save(String save) {

        if(!isButtonDisabled){
            String checkFormResult = QJ.rqz().validateFormData(viewModel.items);

            if (checkFormResult != null) {
                QJ.rqz().cuowudenglutishi(checkFormResult);
            } else {
                isButtonDisabled = true;

                //将视图数据填充到bean中
                mXingLiBean.initBean(viewModel.items);



                // Keeps a reference to the filled bean before the "save again" branch replaces
                // mXingLiBean, so the bean posted below is the one just filled.
                XingLiBean saveXingLiBean = (XingLiBean) mXingLiBean;
                if (save.equalsIgnoreCase("save")){
                    QJ.rqz().mActivity.popToRootFragment(true);
                }else{
                    mXingLiBean = new XingLiBean();//再记一笔：重置为新的空白表单
                    mXingLiBean.setShiJian(QJ.ConverToLong());
                    mTitle = "行礼";
                    viewModel.initXingLiForm(mXingLiBean, false);

                    isButtonDisabled = false;
                }

                if(QJ.hasTA()&&saveXingLiBean.getOwnerId().equalsIgnoreCase(QJ.mUser.getTA())){
                }


                // Posted after the navigation or the reset, so in the "save" case subscribers get
                // the bean after the pop has been requested.
                EventBus.getDefault().post(saveXingLiBean);

            }



        }

    }

    /**
     * The contact callback stored a new 事由 id before posting, so rerunning the init prefills from
     * it. Removing the sticky event stops it from being delivered again to a later sticky
     * subscriber.
     */
    public void onEventMainThread(LianXiRenShiYouReady obj) {

            backgroundInit();
        EventBus.getDefault().removeStickyEvent(obj);

    }

    /**
     * The button cell sends "xinlijiyibi" or "xinlibaocun", and the amount cell sends
     * "jinerxingli"; the match ignores case.
     */
    public void onEventMainThread(BiaoDanItemTouchEvent event) {
        String touchEventType = event.getItemModel().getTouchEventType();
        if (touchEventType != null) {
            if (touchEventType.equalsIgnoreCase("xinlijiyibi")) {
                save("saveAgain");
            } else if(touchEventType.equalsIgnoreCase("xinlibaocun")){
                save("save");
            } else if(touchEventType.equalsIgnoreCase("jinerxingli")){
                //打开行礼对象的联系人资料页
                RQZ_1_RenMaiLianXiRenZiLiaoFragment rqz_1_renMaiZiLiaoFragment = new RQZ_1_RenMaiLianXiRenZiLiaoFragment();
                // Relies on position 1 being the 行礼对象 cell, whose real value holds the chosen
                // ContactBean.
                ContactBean xinLiDuiXiang = (ContactBean) viewModel.items.get(1).item.getRealValue();
                if (xinLiDuiXiang==null){
                    QJ.rqz().cuowudenglutishi("请先选择行礼对象");
                }else{
                    // Passes the contact's id and a flag to the profile fragment through request
                    // data.
                    QJ.rqz().setRequestData("documentId", xinLiDuiXiang.getId());
                    QJ.rqz().setRequestData("isShouXingJiLu", "yes");
                    ((WGMenuNavActivity) mContext).pushRootFragment(rqz_1_renMaiZiLiaoFragment);
                }

            }
        }
    }

    @Override
    public void configureNavBar() {
        super.configureNavBar();

        // The delete button appears only in edit mode, because a new record has nothing to delete
        // yet.
        if(documentId!=null){
            //显示删除按钮
            showRight();
        }

    }

    public void showRight(){


        mActivity.configureRightBtn("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("请确认是否删除！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Deleting stores nothing locally: it sets status 2016L,
                                        // posts the bean the same way a save does, and leaves the
                                        // form.
                                        mXingLiBean.setZhuangTai(2016L);

                                        EventBus.getDefault().post(mXingLiBean);

                                        RQZ_0_XingLiFragment.this.mActivity.popToRootFragment(true);
                                    }
                                }

                        )
                        .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }
                        )
                        .show();
            }

        });

        // The shown code has no comment to place here.
        mActivity.getRightBtn().setTextSize(14);

    }


}
