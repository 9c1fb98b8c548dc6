/*
 * Lets the user link with another account by phone number. A click reads the number field, which
 * is capped at 11 characters. It shows an error for empty input or for the user's own id, and
 * otherwise asks QJ.rqz().getUser to look the number up. The lookup response is parsed as JSON
 * into a BaseResultModel and branches on its code. On "1" it sends the invite and closes the
 * screen, on "101" it shows a prompt and opens sharing, and on any other code it shows the
 * server's message.
 */
package com.drasaren.rqz.GuanLian.GuanLianYuTaKaiTong;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.drasaren.rqz.Base.BaseResultModel;
import com.drasaren.rqz.Helper.UmengShareHelper;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.views.fragments.WGBaseFragment;

import java.io.IOException;

public class RQZ_6_GuanLianYuTaKaiTongFragment extends  WGBaseFragment {


    private View contentView;
    private EditText ganlianEdt;
    private Button ganlianBtn;

    private Context mContext;
    private String phoneNumber;
    //关联按钮点击事件
    private View.OnClickListener GuanLian = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Kept in a field; the lookup response listener copies it when the lookup is started,
            // so a later click does not change which number gets invited.
            phoneNumber = ganlianEdt.getText().toString();
            if (phoneNumber!=null && !phoneNumber.isEmpty()){

                // A number that fails QJ.judgePhoneNum ends the click with no message and no
                // request.
                if (QJ.judgePhoneNum(phoneNumber)) {
                    String phone = QJ.mUser.getId();
                    // The typed number is compared, ignoring case, with the current user's id, so
                    // a user cannot link to their own number.
                    if(phoneNumber.equalsIgnoreCase(phone)){
                        QJ.rqz().cuowudenglutishi("不能关联自己手机号");
                    }else {
                        QJ.rqz().getUser(phoneNumber,getUserSuccessListener());
                    }

                }
            }else{
                QJ.rqz().cuowudenglutishi("手机号不能为空");
            }


        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "关联";

        // The view is inflated only once and is reused when the fragment's view is recreated. The
        // lookups and the listener setup below still run on every call, so the fields point at the
        // reused views.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.cell_5_1_1_guanlian_yutaguanlian, container, false);
        }

        ganlianEdt = (EditText)contentView.findViewById(R.id.guanlianedt);
        // setFilters replaces any filters set in the layout, and the length filter stops input
        // after 11 characters.
        ganlianEdt.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
        ganlianBtn = (Button)contentView.findViewById(R.id.guanlianbtn);
        ganlianBtn.setOnClickListener(GuanLian);


        return contentView;
    }
    private Response.Listener<String> getUserSuccessListener() {
        final String lookedUpNumber = phoneNumber;
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ObjectMapper mapper = new ObjectMapper();
                try {
                    //将返回的 JSON 转成 Bean 对象
                    BaseResultModel loginInfo = mapper.readValue(response, BaseResultModel.class);

                    String code = loginInfo.getCode();
                    // On code "1" the invite goes to the number captured when the lookup began. A
                    // confirmation is shown and this fragment is popped.
                    if(code.equalsIgnoreCase("1")){
                        QJ.rqz().yaoQingGuanLian(lookedUpNumber);
                        QJ.rqz().cuowudenglutishi("已发送邀请信息");
                        QJ.rqz().mActivity.popRootFragment();

                    }else if(code.equalsIgnoreCase("101")){
                        QJ.rqz().hideSoftKeyBoard();
                        tanChuTiShi();

                        UmengShareHelper umengShareHelper = new UmengShareHelper();
                        umengShareHelper.shareGeRen(mContext);

                    }else{
                        QJ.rqz().cuowudenglutishi(loginInfo.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    QJ.rqz().cuowudenglutishi("数据解析失败");
                }
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden so it does not stay open once this fragment is paused.
        QJ.rqz().hideSoftKeyBoard();
    }

    /**
     * A positive button with a null listener only dismisses the dialog. mContext is set in
     * onCreateView, so this needs the view to have been created first.
     */
    public void tanChuTiShi() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("您关联的用户暂时未使用人情帐，快去邀请他/她使用人情帐吧")
                .setPositiveButton("确定", null)
                .show();
    }
}
