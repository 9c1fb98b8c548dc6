/*
 * Shows the current account link through a data-bound RQZ_6_YiGuanLianViewModel and lets the user
 * remove it. A BiaoDanItemTouchEvent whose item carries touch type "qxgl", which the view model
 * sets on its first item, opens a password dialog. cancelGuanLian is called only when the hash of
 * the typed text equals the locally stored hash.
 */
package com.drasaren.rqz.GuanLian.YiGuanLian;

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
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz6YiguanlianBinding;

public class RQZ_6_YiGuanLianFragment extends  RQZNumKeyboardFragment {


    private View contentView;

    //数据模型
    private RQZ_6_YiGuanLianViewModel viewModel;
    private XmlRqz6YiguanlianBinding xmlBinding;

    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "关联";

        // The view model and binding are built only on the first call. Later calls return the same
        // root, so the list state survives view recreation.
        if (contentView == null) {
            viewModel = new RQZ_6_YiGuanLianViewModel();

            xmlBinding = XmlRqz6YiguanlianBinding.inflate(inflater);

            xmlBinding.setViewModel(viewModel);
            // executePendingBindings applies the view model to the views now instead of on the
            // next frame.
            xmlBinding.executePendingBindings();

            contentView = xmlBinding.getRoot();
        }

        return contentView;
    }

    public void onEventMainThread(final BiaoDanItemTouchEvent biaoDanItemTouchEvent) {

        String touchEventType = biaoDanItemTouchEvent.getItemModel().getTouchEventType();
        // Null types are skipped, and the match ignores case.
        if (touchEventType != null && touchEventType.equalsIgnoreCase("qxgl")) {
            this.quXiaoGuanLian(mContext);
        }

    }

    public void quXiaoGuanLian(Context context){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent because the dialog builder takes it through setView.
        final View loginView = inflater.inflate(R.layout.cell_5_2_guanlian_jiechu, null);
        final EditText edtInput = (EditText) loginView.findViewById(R.id.txt_username);
        builder.setTitle("提示");
        builder.setView(loginView);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Typed text's hash is checked against the password hash stored locally for the
                // locally stored username. On a mismatch an error is shown and the link is kept.
                String paw = QJ.rqz().getLocalPassword(mContext, QJ.rqz().getLocalUsername(mContext));
                String password = QJ.rqz().hashLocalPassword(mContext, edtInput.getText().toString());
                // Hashes are compared ignoring case. On a match only cancelGuanLian is called,
                // with no message shown here.
                if (paw.equalsIgnoreCase(password)){

                    QJ.rqz().cancelGuanLian();

                }else{
                    QJ.rqz().cuowudenglutishi("密码错误");
                }
                // The keyboard is hidden after either outcome, since typing the password may have
                // opened it.
                QJ.rqz().hideSoftKeyBoard();
            }
        });

        // The back button only hides the keyboard, and the dialog dismisses itself as usual.
        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                QJ.rqz().hideSoftKeyBoard();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
