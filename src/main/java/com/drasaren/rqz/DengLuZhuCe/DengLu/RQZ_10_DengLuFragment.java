/*
 * Checks the phone number and password locally, then posts them as JSON to the login or register
 * endpoint, one request at a time. QJ's pending-login flag is set just before the request is
 * queued and cleared in both the response and error callbacks, so a tap while a request is out
 * does nothing. The body is ZhuCeInfoModel written by Jackson and reparsed into a JSONObject. The
 * reply is read into BaseResultModel, where only code "1" counts as success. Both buttons share
 * one method and differ only in the endpoint.
 */
package com.drasaren.rqz.DengLuZhuCe.DengLu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.drasaren.rqz.Base.BaseResultModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.ZhuCe.ZhuCeInfoModel;
import com.drasaren.rqz.model.tools.VolleyPlus;
import com.drasaren.rqz.model.tools.WGJsonObjectRequest;
import com.drasaren.views.fragments.WGBaseFragment;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * 登录 / 注册: a phone number and a password, sent signed (ZhuCeInfoModel) to the sign-in server at
 * QJ.serverAddress. An accepted login or registration makes that phone number the current user;
 * a refused one shows the server's message and changes nothing.
 */
public class RQZ_10_DengLuFragment extends WGBaseFragment {

    private View contentView;
    private EditText shouJi;
    private EditText miMa;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTitle = "登录";
        // The layout and its click listeners are set up only on the first call, and the same view
        // is returned afterwards.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.xml_rqz_10_deng_lu, container, false);
            shouJi = (EditText) contentView.findViewById(R.id.denglu_shouji);
            miMa = (EditText) contentView.findViewById(R.id.denglu_mima);
            contentView.findViewById(R.id.denglu_denglu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The phone number is trimmed but the password is not, so spaces in a password
                    // are sent as typed.
                    dengLu(shouJi.getText().toString().trim(), miMa.getText().toString(), false);
                }
            });
            contentView.findViewById(R.id.denglu_zhuce).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dengLu(shouJi.getText().toString().trim(), miMa.getText().toString(), true);
                }
            });
        }
        return contentView;
    }

    /**
     * Logs in (zhuCe false) or registers (zhuCe true) with the phone number and password.
     */
    public void dengLu(final String phone, final String password, final boolean zhuCe) {
        if (!QJ.judgePhoneNum(phone)) {
            QJ.rqz().cuowudenglutishi("请输入正确的手机号");
            return;
        }
        if (QJ.isEmpty(password)) {
            QJ.rqz().cuowudenglutishi("请输入密码");
            return;
        }
        // While a request is out, a second attempt returns silently, with no message.
        if (QJ.isPeddingUserLogIn()) {
            return;
        }
        JSONObject body;
        try {
            // If building the body fails, the method returns before the pending flag is set, so
            // that flag cannot stay set.
            body = new JSONObject(new ObjectMapper().writeValueAsString(new ZhuCeInfoModel(phone, password)));
        } catch (IOException | JSONException e) {
            QJ.rqz().cuowudenglutishi("登录失败");
            return;
        }
        QJ.setPeddingUserLogIn(true);
        // Example: zhuCe true posts to serverAddress + "/api/register/", and false posts to
        // serverAddress + "/api/login/".
        String url = QJ.serverAddress + (zhuCe ? "/api/register/" : "/api/login/");
        VolleyPlus.getRequestQueue().add(new WGJsonObjectRequest(Request.Method.POST, url, body,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The flag is cleared first, so even an unreadable reply lets the user try
                        // again.
                        QJ.setPeddingUserLogIn(false);
                        BaseResultModel result;
                        try {
                            result = new ObjectMapper().readValue(response, BaseResultModel.class);
                        } catch (IOException e) {
                            QJ.rqz().cuowudenglutishi("登录失败");
                            return;
                        }
                        // Comparing from the literal means a null code counts as a refusal rather
                        // than throwing.
                        if ("1".equals(result.getCode())) {
                            // A successful registration also signs the user in with the same phone
                            // number and password, before the page closes.
                            QJ.rqz().login(phone, password);
                            QJ.rqz().cuowudenglutishi(result.getMsg());
                            // mActivity can be null if the fragment was left before the reply
                            // came. The message still shows, but no page is popped.
                            if (mActivity != null) {
                                mActivity.popRootFragment();
                            }
                        } else {
                            QJ.rqz().cuowudenglutishi(result.getMsg());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        QJ.setPeddingUserLogIn(false);
                        QJ.rqz().cuowudenglutishi("网络不可用，请稍后再试");
                    }
                }));
    }
}
