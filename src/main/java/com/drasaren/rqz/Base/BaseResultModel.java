/*
 * Holds fields mapped by @JsonProperty to same-named JSON keys and marked @Bindable for data
 * binding. Unlike BaseModel, it computes no signature, and its no-argument creator leaves each
 * field at its declared default until it is set. Every setter only assigns and sends no change
 * notice.
 */
package com.drasaren.rqz.Base;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BaseResultModel extends BaseObservable{


    @JsonProperty("aliPay")
    @Bindable
    private String aliPay;



    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }
    @JsonProperty("zuiXinFaBu")
    @Bindable
    private String zuiXinFaBu;


    /**
     * Boxed Long, so it stays null when absent; unboxing the getter's result to long without a
     * null check throws NullPointerException.
     */
    @JsonProperty("zuiXinFaBuShiJian")
    @Bindable
    private Long zuiXinFaBuShiJian;
    @JsonCreator
    public BaseResultModel() {}
    /**
     * 主体是否运行正常以及其他Message
     */
    @JsonProperty("Code")
    @Bindable
    private String Code = "";
    /**
     * Code and Msg start empty rather than null, so calling methods on them is safe even when a
     * response omits them.
     */
    @JsonProperty("Msg")
    @Bindable
    private String Msg = "";

    public String getZuiXinFaBu() {
        return zuiXinFaBu;
    }

    public void setZuiXinFaBu(String zuiXinFaBu) {
        this.zuiXinFaBu = zuiXinFaBu;
    }

    public Long getZuiXinFaBuShiJian() {
        return zuiXinFaBuShiJian;
    }

    public void setZuiXinFaBuShiJian(Long zuiXinFaBuShiJian) {
        this.zuiXinFaBuShiJian = zuiXinFaBuShiJian;
    }


    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }


    /**
     * Starts at 1, so a response without a Count key reads as 1, not null or 0.
     */
    @JsonProperty("Count")
    @Bindable
    private Integer Count= 1;

    public Integer getCount() {
        return Count;
    }

    public void setCount(Integer count) {
        Count = count;
    }


    @JsonProperty("PhoneNumber")
    @Bindable
    private String PhoneNumber;


    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }


}
