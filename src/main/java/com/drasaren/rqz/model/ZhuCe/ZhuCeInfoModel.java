/*
 * Carries a username and password and keeps the inherited sig in step with them: the two-argument
 * constructor and both setters recompute it as an MD5 of call ID, device ID, password, username
 * and a secret key.
 */
package com.drasaren.rqz.model.ZhuCe;

import android.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.drasaren.app.WGHelper;
import com.drasaren.rqz.Base.BaseModel;
import com.drasaren.rqz.app.QJ;

public class ZhuCeInfoModel extends BaseModel {

    @Bindable
    @JsonProperty("Password")
    private String Password;
    @Bindable
    @JsonProperty("Username")
    private String Username;

    /**
     * Leaves both fields null and computes no sig.
     */
    @JsonCreator
    public ZhuCeInfoModel() {
        super();
    }

    public ZhuCeInfoModel(String username, String password) {
        // Both fields are assigned before hashing because loginGenerateSignature reads them.
        this.Password = password;
        this.Username = username;
        this.loginGenerateSignature();
    }


    /**
     * A null part is joined as the text null by Java string concatenation. If call or device IDs
     * change later, call this again.
     */
    public void loginGenerateSignature() {
        //MD5(callID + imei + passWord + userName + sig_key) 根据该规则生成sig
        this.setSig(WGHelper.md5(this.getCall_id() + this.getDevice_id() + this.Password + this.Username + QJ.getSecretKey()));
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
        this.loginGenerateSignature();
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        this.Username = username;
        this.loginGenerateSignature();
    }
}
