/*
 * Bundles a map of ContactBean values keyed by string with one ShouLiBean. Both public fields hold
 * the references passed to the constructor, not copies.
 */
package com.drasaren.rqz.services;

import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;

import java.util.HashMap;

public class ShouLiBatchEditEvent {

    public HashMap<String, ContactBean> selectedXuanZeQiContacts;
    public ShouLiBean shouLiBean;

    public ShouLiBatchEditEvent(HashMap<String, ContactBean> selectedXuanZeQiContacts, ShouLiBean shouLiBean) {
        this.selectedXuanZeQiContacts = selectedXuanZeQiContacts;
        this.shouLiBean = shouLiBean;
    }
}
