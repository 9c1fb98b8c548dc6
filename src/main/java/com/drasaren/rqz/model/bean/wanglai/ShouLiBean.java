/*
 * Holds one shouli record: a linked ChouBanShiBean and ContactBean, a Long jinEr, a beiZhu note
 * and a Long shiJian. The two link getters load their bean on demand, and only when it is
 * non-null, has an id and its document is still null, so a bean built in memory without an id is
 * returned untouched. Jackson skips both links, so they stay out of this record's JSON.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;

@JsonIgnoreProperties(value = {"shouLiShiYou", "chouBanShiBean", "contactBean",  "xingLiDuiXiang", "shiYouBean",
		"shiYouDuiXiang", "diDian","dbbean", "lineType", "_removed", "_local_seq", "document", "contact", "_conflicts"})
public class ShouLiBean extends DocumentBean {

	private final static String doc_type = "shouli";
	private ChouBanShiBean chouBanShiBean;
	private ContactBean contact;
	private Long jinEr;
	private String beiZhu;
	private Long shiJian;


	@Override
	public String getType() {
		return doc_type;
	}


	public ContactBean getContact() {
		if(contact!=null && contact.getId()!= null && contact.document == null){
			contact.loadBeanProperties();
		}
		return contact;
	}


	public void setContact(ContactBean contact) {
		this.contact = contact;
	}


	public ChouBanShiBean getChouBanShiBean() {
		if(chouBanShiBean !=null && chouBanShiBean.getId() != null && chouBanShiBean.document == null){
			chouBanShiBean.loadBeanProperties();
		}
		return chouBanShiBean;
	}


	public void setChouBanShiBean(ChouBanShiBean chouBanShiBean) {
		this.chouBanShiBean = chouBanShiBean;
	}

	public Long getJinEr() {
		return jinEr;
	}


	public void setJinEr(Long jinEr) {
		this.jinEr = jinEr;
	}


	public String getBeiZhu() {
		return beiZhu;
	}


	public void setBeiZhu(String beiZhu) {
		this.beiZhu = beiZhu;
	}


	public Long getShiJian() {
		return shiJian;
	}


	public void setShiJian(Long shiJian) {
		this.shiJian = shiJian;
	}
}
