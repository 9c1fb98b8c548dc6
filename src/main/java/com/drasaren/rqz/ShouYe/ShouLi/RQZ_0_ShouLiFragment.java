/*
 * Fragment holding the form for a received-gift record (ShouLiBean): when a "documentId" request
 * value is present it edits that stored record, otherwise it creates a new one. The first
 * onCreateView builds the view model and calls initViewModel, which links a ChouBanShiBean and a
 * date before the form is filled. Form touch events route into save, which validates the items,
 * copies them into the bean and posts a ShouLiBatchEditEvent together with the selected contacts.
 * The nav bar's right button shows delete when editing, "清单" when a ChouBanShi is linked, and is
 * hidden otherwise.
 */
package com.drasaren.rqz.ShouYe.ShouLi;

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
import com.drasaren.rqz.ShouYe.ShiYouXiangQing.RQZ_0_ShiYouXiangQingFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0ShouliBinding;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.services.RenMaiHongDianEvent;
import com.drasaren.rqz.services.ShouLiBatchEditEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class RQZ_0_ShouLiFragment extends RQZNumKeyboardFragment {

    private RQZ_0_ShouLiViewModel viewModel;
    private View contentView;
    private XmlRqz0ShouliBinding xmlBinding;
    private String documentId;
    private Context mContext;

    private boolean isButtonDisabled;
    private ShouLiBean mOldShouLiBean;
    private ShouLiBean mShouLiBean;
    /**
     * 当前关联的chouBanShi的documentId，右上角“清单”按钮会把它传给RQZ_0_ShiYouXiangQingFragment
     */
    private String chouBanShiBeanDocumentId = null;
    /**
     * 通过selectedChouBanShiDocumentId指定了chouBanShi时为true
     */
    private boolean needEditChouBanShi = false;

    private RenMaiHongDianEvent renMaiHongDianEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so that mShouLiBean and mTitle exist before onCreateView calls
        // initViewModel; a non-null id means edit mode for the rest of the fragment's life.
        documentId = (String) QJ.rqz().getRequestData("documentId",true);
        if (documentId!=null) {
            mShouLiBean = (ShouLiBean)new ShouLiBean().getByDocumentId(documentId);
            mTitle = "编辑收礼";
        }else {
            mShouLiBean = new ShouLiBean();
            mTitle = "收礼";
        }
    }

    public void onEventMainThread(RenMaiHongDianEvent renMaiHongDianEvent){

    }

    /**
     * For a new record, an explicitly selected ChouBanShi id wins and sets needEditChouBanShi;
     * without one it falls back to the user's zuiXinFaBuId. The date comes from the linked bean,
     * or from QJ.ConverToLong() when there is no id or the id no longer resolves. For an edited
     * record it only loads the linked bean's properties. It is also re-run by the reload event
     * when nothing was explicitly selected.
     */
    public void initViewModel() {
        if (documentId == null) {
            String selectedChouBanShiId = (String) QJ.rqz().getRequestData("selectedChouBanShiDocumentId",true);
            if (selectedChouBanShiId != null) {
                needEditChouBanShi = true;
            }
            if (selectedChouBanShiId== null) {
                chouBanShiBeanDocumentId = QJ.mUser.getZuiXinFaBuId();
            }else{
                chouBanShiBeanDocumentId = selectedChouBanShiId;
            }
            if (chouBanShiBeanDocumentId!=null){
                ChouBanShiBean chouBanShiBean = (ChouBanShiBean)new ChouBanShiBean().getByDocumentId(chouBanShiBeanDocumentId);
                if(chouBanShiBean!=null){
                    mShouLiBean.setChouBanShiBean(chouBanShiBean);
                    mShouLiBean.setShiJian(chouBanShiBean.getShiJian());
                }else{
                    mShouLiBean.setShiJian(QJ.ConverToLong());
                }
            }else{
                mShouLiBean.setShiJian(QJ.ConverToLong());
            }
        }else{
            // Edit mode requires the stored record to already have a linked ChouBanShiBean,
            // because loadBeanProperties is called on it directly.
            ChouBanShiBean chouBanShiBean = mShouLiBean.getChouBanShiBean();
            chouBanShiBean.loadBeanProperties();
        }
        if (QJ.isTaBean(mShouLiBean)){
            QJ.rqz().showTopWarning(QJ.rqz().getString(R.string.save_for_ta));
        }
        viewModel.initShouLiForm(mShouLiBean,needEditChouBanShi);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The view and view model are built only once and then reused, so returning from a pushed
        // fragment keeps the form state instead of running initViewModel again.
        if (contentView == null) {
            viewModel = new RQZ_0_ShouLiViewModel();
            initViewModel();
            xmlBinding = XmlRqz0ShouliBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
            initKeyboardView(contentView);
        }
        return contentView;
    }

    /**
     * A save argument of "save" stores the record and leaves; any other value (the touch handler
     * passes "saveAgain") stores it and resets the form for another entry.
     */
    public void save(String save){
        // Set after the first valid save, so repeated taps are ignored until the "again" branch
        // clears it; on the "save" path it stays set because the fragment is popped.
        if(!isButtonDisabled) {
            String checkFormResult = QJ.rqz().validateFormData(viewModel.items);
            if (checkFormResult != null) {
                QJ.rqz().cuowudenglutishi(checkFormResult);
            } else {
                //防止重复点击保存
                isButtonDisabled = true;


                //取出选中的联系人，随ShouLiBatchEditEvent一起发出
                HashMap<String,ContactBean> selectedXuanZeQiContacts = (HashMap<String, ContactBean>) viewModel.items.get(6).item.getRealValue();
                // The map is taken out and the item cleared before initBean reads the items, so
                // the contacts travel only with the event.
                viewModel.items.get(6).item.setRealValue(null); //置空赋值
                //将表单结果存入实体
                mShouLiBean.initBean(viewModel.items);
                // Keeps a reference to the saved bean because the "again" branch replaces
                // mShouLiBean before the event is posted.
                ShouLiBean saveShouLiBean = mShouLiBean;
                if (save.equalsIgnoreCase("save")) {
                    QJ.rqz().mActivity.popRootFragment();
                } else {
                    // A fresh record keeps the same ChouBanShi and date, so consecutive entries
                    // for one occasion need no re-selection.
                    mShouLiBean = new ShouLiBean();
                    mShouLiBean.setChouBanShiBean(saveShouLiBean.getChouBanShiBean());
                    mShouLiBean.setShiJian(saveShouLiBean.getShiJian());
                    mTitle = "收礼";
                    viewModel.initShouLiForm(mShouLiBean,needEditChouBanShi);
                    isButtonDisabled = false;
                }
                // Posted after navigation or form reset; for a "save" the fragment has already
                // been popped when the event goes out.
                EventBus.getDefault().post(new ShouLiBatchEditEvent(selectedXuanZeQiContacts,saveShouLiBean));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on each resume because a pushed fragment such as the "清单" screen can
        // reconfigure the shared right button.
        configureNavBar();
    }

    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent) {
        String touchEventName = biaoDanItemTouchEvent.getItemModel().getTouchEventType();
        if (touchEventName!=null) {
            if (touchEventName.equalsIgnoreCase("shoulinjiyibi")) {
                save("saveAgain");
            } else if (touchEventName.equalsIgnoreCase("shoulibaocun")) {
                save("save");
            }
        }
    }

    /**
     * With an explicit selection, the same id is re-read: if it still exists, the form is rebuilt
     * from it; if not, the link is cleared and the fragment is popped. Without a selection,
     * initViewModel runs again and may pick up a newer zuiXinFaBuId.
     */
    public void onEventMainThread(ShouLiNeedReloadChouBanShiEvent shouLiNeedReloadChouBanShiEvent){
        if (needEditChouBanShi) {
            ChouBanShiBean chouBanShiBean = (ChouBanShiBean)new ChouBanShiBean().getByDocumentId(chouBanShiBeanDocumentId);
            if (chouBanShiBean!=null){
                mShouLiBean.setChouBanShiBean(chouBanShiBean);
                mShouLiBean.setShiJian(chouBanShiBean.getShiJian());
                viewModel.initShouLiForm(mShouLiBean,needEditChouBanShi);
            }else{
                mShouLiBean.setChouBanShiBean(null);
                mActivity.popRootFragment();
            }
        }else{
            initViewModel();
        }
    }

    @Override
    public void configureNavBar(){
        super.configureNavBar();
        // Precedence is delete for an edited record, then "清单" for a linked ChouBanShi, otherwise
        // no button.
        if(documentId!=null) {
            showRightDelete();
        }else if (chouBanShiBeanDocumentId!=null) {
            showRightQingDan();
        } else {
            mActivity.getRightBtn().setVisibility(View.GONE);
        }
    }

    public void showRightQingDan() {
        mActivity.configureRightBtn("清单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same request key that initViewModel reads.
                QJ.rqz().setRequestData("selectedChouBanShiDocumentId", chouBanShiBeanDocumentId);
                mActivity.pushRootFragment(new RQZ_0_ShiYouXiangQingFragment());
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }

    /**
     * 显示右上角删除按钮，确认后标记删除状态并发出ShouLiBatchEditEvent，然后返回根界面
     */
    public void showRightDelete(){
        mActivity.configureRightBtn("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("请确认是否删除！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A delete carries no contacts map; the event holds the same bean
                                // object whose zhuangTai is set to 2016L just below, before the
                                // event is posted.
                                ShouLiBatchEditEvent shouLiBatchEditEvent = new ShouLiBatchEditEvent(null,mShouLiBean);
                                //更改状态值
                                mShouLiBean.setZhuangTai(2016L);
                                EventBus.getDefault().post(shouLiBatchEditEvent);
                                mActivity.popToRootFragment(true);
                            }
                        }).setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }
}
