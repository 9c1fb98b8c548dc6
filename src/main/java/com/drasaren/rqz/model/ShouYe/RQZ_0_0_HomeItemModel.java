/*
 * Holds one home-list item as seven text fields that Jackson fills from JSON, matching each field
 * to the key in its @JsonProperty annotation, and that Android data binding reads through the
 * getters. Values are kept exactly as received, with no parsing or checking here.
 */
package com.drasaren.rqz.model.ShouYe;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class RQZ_0_0_HomeItemModel extends BaseObservable {
    @Bindable
    @JsonProperty("ri")
    private String ri;
    @Bindable
    @JsonProperty("yue")
    private String yue;
    @Bindable
    @JsonProperty("nongLi")
    private String nongLi;
    @Bindable
    @JsonProperty("xingLiZongEr")
    private String xingLiZongEr;
    @Bindable
    @JsonProperty("xingLiBiShu")
    private String xingLiBiShu;
    @Bindable
    @JsonProperty("shouLiZongEr")
    private String shouLiZongEr;
    @Bindable
    @JsonProperty("shouLiBiShu")
    private String shouLiBiShu;

    /**
     * Jackson builds an empty instance through this constructor and then fills the properties by
     * their JSON keys; any key missing from the JSON leaves its field null.
     */
    @JsonCreator
    public RQZ_0_0_HomeItemModel() {
        super();
    }

    public String getRi() {
        return ri;
    }

    /**
     * Setters only assign, so null or empty text is stored as given.
     */
    public void setRi(String ri) {
        this.ri = ri;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getNongLi() {
        return nongLi;
    }

    public void setNongLi(String nongLi) {
        this.nongLi = nongLi;
    }

    public String getXingLiZongEr() {
        return xingLiZongEr;
    }

    public void setXingLiZongEr(String xingLiZongEr) {
        this.xingLiZongEr = xingLiZongEr;
    }

    public String getXingLiBiShu() {
        return xingLiBiShu;
    }

    public void setXingLiBiShu(String xingLiBiShu) {
        this.xingLiBiShu = xingLiBiShu;
    }

    public String getShouLiZongEr() {
        return shouLiZongEr;
    }

    public void setShouLiZongEr(String shouLiZongEr) {
        this.shouLiZongEr = shouLiZongEr;
    }

    public String getShouLiBiShu() {
        return shouLiBiShu;
    }

    public void setShouLiBiShu(String shouLiBiShu) {
        this.shouLiBiShu = shouLiBiShu;
    }
}
