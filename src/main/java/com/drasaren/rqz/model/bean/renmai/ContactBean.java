/*
 * Holds a contact: a normalised phone number, a display name kept in the title, a user looked up
 * by that number, a group and a follow flag guanZhu. Setting the phone number also resolves the
 * linked user. The JiShuQiHeJiBean is created on first access with an id derived from the phone
 * number, so shouJi should be set before that getter is called.
 */
package com.drasaren.rqz.model.bean.renmai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;
import com.drasaren.rqz.model.bean.user.UserBean;

@JsonIgnoreProperties(value = { "fenzu", "user",  "xinMing", "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "jiShuQiHeJiBean", "_removed", "_local_seq", "document", "_conflicts" })
public class ContactBean extends DocumentBean {
	private static final String doc_type = "contact";
	// Serialised under the JSON key "phoneNumber".
	@JsonProperty("phoneNumber")
	private String shouJi;
	private String xinMing;
	private UserBean user;
	private GroupBean fenzu;
	private JiShuQiHeJiBean jiShuQiHeJiBean;
	private Long guanZhu;

	// guanZhu is 1 by default, and the getter restores 1 if it was later set to null.
	public ContactBean(){
		if (guanZhu == null)
			guanZhu = 1L;
	}

	public Long getGuanZhu() {
		if (guanZhu == null)
			guanZhu = 1L;
		return guanZhu;
	}

	public void setGuanZhu(Long guanZhu) {
		this.guanZhu = guanZhu;
	}

	@Override
	public String getType() {
		return doc_type;
	}
	
	// The id is built from the phone number, so every contact with the same number maps to the
	// same id.
	private String getJiShuQiHeJiId() {
		return QJ.toUniqueDocumentId("jsq-contact-"+getShouJi());
	}
	
	// On first call this creates, titles and saves the bean with save2(true), then saves this
	// contact too. A bean whose document is null reloads its properties instead.
	public JiShuQiHeJiBean getJiShuQiHeJiBean(){
		if(jiShuQiHeJiBean==null){
			jiShuQiHeJiBean = new JiShuQiHeJiBean();
			jiShuQiHeJiBean.setTitle("jiShuQiHeJiBean");
			jiShuQiHeJiBean.setId(getJiShuQiHeJiId());
			jiShuQiHeJiBean.save2(true);
			save2();
		}else if(jiShuQiHeJiBean.document==null)
			jiShuQiHeJiBean.loadBeanProperties();
		return jiShuQiHeJiBean;
	}
	public void setJiShuQiHeJiBean(JiShuQiHeJiBean jiShuQiHeJiBean) {
		this.jiShuQiHeJiBean = jiShuQiHeJiBean;
	}
		
	public UserBean getUser() {
		return user;
	}


	public void setUser(UserBean user) {
		this.user = user;
	}

	// The name has no storage of its own; it is the document title, which is also why it is
	// excluded from JSON.
	public String getXinMing() {
		return getTitle();
	}

	public void setXinMing(String xinMing) {
		setTitle(xinMing);
	}

	public String getShouJi() {
		return shouJi;
	}

	public GroupBean getFenzu() {
		return fenzu;
	}

	public void setFenzu(GroupBean fenzu) {
		this.fenzu = fenzu;
	}

	public void setShouJi(String shouJi) {
		// The chain strips prefixes after adding a "+". "(+86)13912345678" becomes
		// "+(+86)13912345678", then "+13912345678", and finally "13912345678". "+8613912345678"
		// becomes "++8613912345678", and removing "++86" leaves "13912345678".
		this.shouJi = ("+"+shouJi).replace("+12593", "").replace("(+86)", "").replace("++86", "").replace("+86", "").replace("+", "");
		// The user is looked up by the cleaned number, with that number used for both arguments.
		this.user=BeanHelper.modelForDocumentTitle(""+this.shouJi,UserBean.class,""+this.shouJi);
	}
	
	
}
