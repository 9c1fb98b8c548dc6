/*
 * Hosts the link home screen and switches it among four states. The state depends on whether
 * QJ.mUser.getTA() is null and whether the "hd-weidu" request data is a positive count. hdGuanLian
 * runs on every resume and on each HongDianEvent; mViewStatus keeps it from rebuilding the list
 * when the state has not changed. Row touch events either open the link screen, share, open the
 * notification list, or show a password-checked cancel dialog.
 */
package com.drasaren.rqz.GuanLian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drasaren.rqz.Base.RQZNumKeyboardFragment;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.Helper.HongDianEvent;
import com.drasaren.rqz.Helper.UmengShareHelper;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz6GuanlianBinding;

public class RQZ_6_GuanLianFragment extends RQZNumKeyboardFragment{

    private Context mContext;
    private XmlRqz6GuanlianBinding xmlBinding;
    private View contentView;
    private RQZ_6_GuanLianViewModel viewModel;
    /**
     * 0 means no list built yet. 1 and 2 are the unlinked list with and without the "xglxx" notice
     * row; 3 and 4 are the linked list with and without it.
     */
    private int mViewStatus = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        mContext = getActivity();
        mTitle = "关联";
        // The view and view model are created once per fragment instance; the list itself is
        // filled later by hdGuanLian.
        if (contentView == null){
            viewModel  = new RQZ_6_GuanLianViewModel();
            xmlBinding = XmlRqz6GuanlianBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
        }

        return contentView;
    }

    public void hdGuanLian(){
        // A null value is handled the same as zero.
        Integer hd = (Integer)QJ.rqz().getRequestData("hd-weidu");
        if (QJ.mUser.getTA() == null){
            if (hd != null && hd > 0){
                // Rebuilding only on a state change keeps items from being cleared and refilled on
                // every resume or event. Example: getTA() null with hd 2 gives state 1 and a
                // three-row list.
                if (mViewStatus != 1){
                    mViewStatus = 1;
                    viewModel.initGuanLianView(3);
                }
            }
            else{
                if (mViewStatus != 2){
                    mViewStatus = 2;
                    viewModel.initGuanLianView(2);
                }
            }
        }
        else{
            if (hd != null && hd > 0){
                if (mViewStatus != 3){
                    mViewStatus = 3;
                    viewModel.initYiGuanLianView(2);
                }
            }
            else{
                if (mViewStatus != 4){
                    mViewStatus = 4;
                    viewModel.initYiGuanLianView(1);
                }
            }
        }
    }

    public void onEventMainThread(HongDianEvent hongDianEvent){
        hdGuanLian();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume reruns the check, so the list matches the current values whenever the fragment
        // comes back to the front.
        hdGuanLian();
    }

    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent){
        String touchEventType = biaoDanItemTouchEvent.getItemModel().getTouchEventType();
        if (touchEventType != null){
            if (touchEventType.equalsIgnoreCase("ytgl")){
                // The link screen opens only when isLogin(true, false) returns true.
                if (QJ.isLogin(true ,false)) {
                    // The target fragment is given by class name and package string.
                    QJ.rqz().mActivity.pushRootFragment("RQZ_6_GuanLianYuTaKaiTongFragment", "com.drasaren.rqz.GuanLian.GuanLianYuTaKaiTong");
                }
            }
            else if (touchEventType.equalsIgnoreCase("yqtkt")){
                UmengShareHelper umengShareHelper = new UmengShareHelper();
                umengShareHelper.shareGeRen(mContext);
            }
            else if (touchEventType.equalsIgnoreCase("xglxx")){
                QJ.rqz().mActivity.pushRootFragment("RQZ_6_GuanLianTongZiFragment", "com.drasaren.rqz.GuanLian.GuanLianTongZi");
            }
            else if (touchEventType.equalsIgnoreCase("qxgl")){
                quXiaoGuanLian(mContext);          //取消关联

            }
        }
    }


    //清空关联
    public void quXiaoGuanLian(Context context){
        // Asks for the password and calls cancelGuanLian only when its hash matches the stored
        // password hash of the local username. Both buttons hide the soft keyboard.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The password is typed into the view with id txt_username in this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_5_2_guanlian_jiechu, null);
        final EditText edtInput  = (EditText)view.findViewById(R.id.txt_username);
        builder.setTitle("提示");
        builder.setView(view);
        builder.setPositiveButton("确认", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String paw=QJ.rqz().getLocalPassword(mContext, QJ.rqz().getLocalUsername(mContext));
                        String password = QJ.rqz().hashLocalPassword(mContext, edtInput.getText().toString());

                        // The comparison ignores case.
                        if (paw.equalsIgnoreCase(password)){
                            QJ.rqz().cancelGuanLian();
                        }
                        else {
                            QJ.rqz().cuowudenglutishi("密码错误");
                        }
                        QJ.rqz().hideSoftKeyBoard();
                    }
                }
        );
        builder.setNegativeButton("返回", new AlertDialog.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QJ.rqz().hideSoftKeyBoard();
            }
        }
        );
        AlertDialog dialog = builder.create();
        dialog.show();
    }





}
