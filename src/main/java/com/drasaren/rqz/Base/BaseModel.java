/*
 * Base for signed models. Building one fills Call_id with the time string from QJ, Device_id from
 * QJ.rqz().mDeviceId, Token with an empty value, and Sig with the MD5 of those three joined to
 * QJ.getSecretKey(). Each field is mapped to a capitalized JSON key by @JsonProperty and marked
 * @Bindable.
 */
package com.drasaren.rqz.Base;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.drasaren.app.WGHelper;
import com.drasaren.rqz.app.QJ;

public class BaseModel extends BaseObservable {

    /**
     * Jackson uses this as its creator, so a deserialized instance is signed first, and JSON
     * values for these keys may then overwrite the generated ones.
     */
    @JsonCreator
    public BaseModel() {
        this.generateSignature();
    }

    /**
     * 主体是否运行正常以及其他Message
     */
    @JsonProperty("Code")
    @Bindable
    private String Code = "";
    @JsonProperty("Msg")
    @Bindable
    private String Msg = "";


    /**
     * These four start without initializers, but the constructor's call to generateSignature fills
     * all of them.
     */
    @JsonProperty("Call_id")
    @Bindable
    private String Call_id;
    @JsonProperty("Device_id")
    @Bindable
    private String Device_id;
    @JsonProperty("Token")
    @Bindable
    private String Token;
    @JsonProperty("Sig")
    @Bindable
    private String Sig;


    /**
     * Sig must be computed last because it hashes Call_id, Device_id and Token; calling this again
     * re-reads the time string and device id and re-signs.
     */
    public void generateSignature() {
        QJ.rqz();
        Call_id = QJ.getCurrentTimeString();
        Device_id = QJ.rqz().mDeviceId;
        Token = "";
        if(Token == null) {
            Token = "";
        }
        // Order is fixed: Call_id, Device_id, Token, then the secret key. Changing the order
        // changes every Sig.
        String currentSig = Call_id + Device_id + Token + QJ.getSecretKey();
        Sig = WGHelper.md5(currentSig);
    }

    public String getCode() {
        return Code;
    }

    /**
     * Assigns only; unlike BiaoDanItemModel's setters, it sends no change notice to bound views.
     */
    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getCall_id() {
        return Call_id;
    }

    public void setCall_id(String call_id) {
        Call_id = call_id;
    }

    public String getDevice_id() {
        return Device_id;
    }

    public void setDevice_id(String device_id) {
        Device_id = device_id;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getSig() {
        return Sig;
    }

    public void setSig(String sig) {
        Sig = sig;
    }
}
