/*
 * Holds one xingli record: a contact, links to shiYouBean, shiYouDuiXiang, leiXing, diDian and
 * chouBanShiBean, two Long times shiJian and banShiShiJian, a beiZhu note and a Long jinEr.
 * getContact and getChouBanShiBean load their bean on demand when it is non-null, has an id and
 * its document is null; the other link getters return their field as is. Jackson skips every
 * linked bean, so none of them travel in this record's JSON.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;

@JsonIgnoreProperties(value = {"contact", "shiYouBean", "shiYouDuiXiang", "leiXing", "diDian",
		"dbbean", "lineType", "_attachments", "_revisions", "newestOne", "chouBanShiBean", "_removed", "_local_seq", "document", "_conflicts"})
public class XingLiBean extends DocumentBean {

	private final static String doc_type = "xingli";
	private ContactBean contact;
	private ShiYouBean shiYouBean;
	private ShiYouDuiXiangBean shiYouDuiXiang;
	private ShiYouLeiXingBean leiXing;
	// 时间
	private Long shiJian;
	//办事时间
	private Long banShiShiJian;
	private DiDianBean diDian;
	private String beiZhu;
	private Long jinEr;
	private ChouBanShiBean chouBanShiBean;

	@Override
	public String getType() {
		return doc_type;
	}


	public ContactBean getContact() {
		if(contact!=null && contact.getId()!=null && contact.document == null){
			contact.loadBeanProperties();
		}
		return contact;
	}

	public void setContact(ContactBean contact) {
		this.contact = contact;
	}


	public ShiYouBean getShiYouBean() {
		return shiYouBean;
	}

	public void setShiYouBean(ShiYouBean shiYouBean) {
		this.shiYouBean = shiYouBean;
	}

	public ShiYouDuiXiangBean getShiYouDuiXiang() {
		return shiYouDuiXiang;
	}

	public void setShiYouDuiXiang(ShiYouDuiXiangBean shiYouDuiXiang) {
		this.shiYouDuiXiang = shiYouDuiXiang;
	}

	public ShiYouLeiXingBean getLeiXing() {
		return leiXing;
	}

	public void setLeiXing(ShiYouLeiXingBean leiXing) {
		this.leiXing = leiXing;
	}

	public Long getShiJian() {
		return shiJian;
	}

	public void setShiJian(Long shiJian) {
		this.shiJian = shiJian;
	}

	public DiDianBean getDiDian() {
		return diDian;
	}

	public void setDiDian(DiDianBean diDian) {
		this.diDian = diDian;
	}

	public String getBeiZhu() {
		return beiZhu;
	}

	public void setBeiZhu(String beiZhu) {
		this.beiZhu = beiZhu;
	}

	// Static, unlike getType, so the tag can be read without an instance; both return the same
	// string.
	public static String getDoc_type() {
		return doc_type;
	}

	public Long getJinEr() {
		return jinEr;
	}

	public void setJinEr(Long jinEr) {
		this.jinEr = jinEr;
	}


	public ChouBanShiBean getChouBanShiBean() {
		// A ChouBanShiBean that has no id yet is returned as is instead of being loaded.
		if(chouBanShiBean!=null && chouBanShiBean.getId() != null && chouBanShiBean.document == null ){
			chouBanShiBean.loadBeanProperties();
		}
		return chouBanShiBean;
	}


	public void setChouBanShiBean(ChouBanShiBean chouBanShiBean) {
		this.chouBanShiBean = chouBanShiBean;
	}


	public Long getBanShiShiJian() {
		return banShiShiJian;
	}


	public void setBanShiShiJian(Long banShiShiJian) {
		this.banShiShiJian = banShiShiJian;
	}

}
