/*
 * Holds one guanlian record linking a SenderPhone to a ReceiverPhone, with Long Status and
 * ReadStatus values, a Message string and a TADeviceId. Every accessor is a plain getter or setter
 * with no checks or conversion, and nothing is loaded or saved here.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;

/**
 * Several listed names, such as xinLiDuiXiang and chouBanShiBean, have no field in this class;
 * Jackson skips them when an input carries them.
 */
@JsonIgnoreProperties(value = {"xinLiDuiXiang", "shiYouBean", "shiYouDuiXiang", "leiXing", "diDian",
        "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "chouBanShiBean", "_removed", "_local_seq", "document", "_conflicts"})
public class GuanLianBean extends DocumentBean {

    private final static String doc_type = "guanlian";
    private String SenderPhone;
    private String ReceiverPhone;
    // Status and ReadStatus are boxed Longs, so they stay null rather than 0 until set.
    private Long Status;
    private Long ReadStatus;
    private String Message;
    private String TADeviceId;

    // Only calls the DocumentBean constructor; every field declared here starts null.
    public GuanLianBean(){super();}

    @Override
    public String getType() {
        return doc_type;
    }

    public String getTADeviceId() {
        return TADeviceId;
    }

    public void setTADeviceId(String TADeviceId) {
        this.TADeviceId = TADeviceId;
    }

    public String getSenderPhone() {
        return SenderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        SenderPhone = senderPhone;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public Long getStatus() {
        return Status;
    }

    public void setStatus(Long status) {
        Status = status;
    }

    public Long getReadStatus() {
        return ReadStatus;
    }

    public void setReadStatus(Long readStatus) {
        ReadStatus = readStatus;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
