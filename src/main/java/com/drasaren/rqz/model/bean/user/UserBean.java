/*
 * Represents a user document whose id, title and owner id all come from the user name. It carries
 * avatar and Alipay flags, latest-post fields, device ids and two profiles. The full profile and
 * the JiShuQiHeJiBean are created lazily on first access, and each creation saves the user.
 */
package com.drasaren.rqz.model.bean.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;
import com.drasaren.rqz.model.bean.NumericBooleanDeserializer;
import com.drasaren.rqz.model.bean.NumericBooleanSerializer;

/**
 * Derived or lazily built properties such as userName, the profiles and jiShuQiHeJiBean are kept
 * out of JSON, along with storage metadata such as _revisions and _conflicts.
 */
@JsonIgnoreProperties(value = { "publicProfile","fullProfile", "jiShuQiHeJiBean", "fenzu",  "xinMing", "dbbean", "userName", "lineType", "_attachments", "_revisions", "newestOne", "_removed", "_local_seq", "document", "_conflicts" })
public class UserBean extends DocumentBean {
	
	private static final String doc_type = "user";
	// Both flags go through the custom serializer and deserializer classes named here instead of
	// plain JSON booleans.
	@JsonProperty("hasAvatar")
	@JsonSerialize(using = NumericBooleanSerializer.class)
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	private Boolean hasAvatar;
	@JsonProperty("hasAlipay")
	@JsonSerialize(using = NumericBooleanSerializer.class)
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	private Boolean hasAlipay;
	private UserProfileBean fullProfile;
	private UserProfileBean publicProfile;
	private JiShuQiHeJiBean jiShuQiHeJiBean;

	
	private String zuiXinFaBu;
	private Long zuiXinFaBuShiJian;
	private String zuiXinFaBuId;


	private String deviceId;
	private String TA; //有和我对话的TA    
	private String TADeviceId;
	

	// Both flags start as false so that a new user never holds null for either one.
	public UserBean(){
		if(hasAvatar==null)
			hasAvatar=false;
		if(hasAlipay==null)
			hasAlipay=false;
	}


	@JsonProperty("hasAvatar")
	public Boolean getHasAvatar() {
		// A null flag reads as false.
		return hasAvatar==null? false : hasAvatar.booleanValue();
	}


	@JsonProperty("hasAvatar")
	public void setHasAvatar(Boolean hasAvatar) {
		this.hasAvatar = hasAvatar;
	}


	@JsonProperty("hasAlipay")
	public Boolean getHasAlipay() {
		return hasAlipay==null? false : hasAlipay.booleanValue();
	}


	@JsonProperty("hasAlipay")
	public void setHasAlipay(Boolean hasAlipay) {
		this.hasAlipay = hasAlipay;
	}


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


	public String getDeviceId() {
		return deviceId;
	}


	public String getTA() {
		return TA;
	}


	public void setTA(String tA) {
		TA = tA;
	}


	public String getTADeviceId() {
		return TADeviceId;
	}


	public void setTADeviceId(String tADeviceId) {
		TADeviceId = tADeviceId;
	}


	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}


	public String getUserName() {
		return getTitle();
	}

	// The user name is written both as the owner id and as the title, and the title is also what
	// getId returns.
	public void setUserName(String userName) {
		
		setOwnerId(userName);
		setTitle(userName);
	}

	// The id always equals the title, so changing the user name changes the id.
	@Override
	public String getId() {
		return getUserName();
	}

	@Override
	public String getType() {
		return doc_type;
	}

	// On first access this creates a profile titled "FullProfile" and calls save2() on this user.
	// Later calls return the same instance.
	public UserProfileBean getFullProfile() {
		if(fullProfile==null){
			
			fullProfile=new UserProfileBean();
			fullProfile.setTitle("FullProfile");
			save2();
		}
			
		return fullProfile;
	}
	public void setFullProfile(UserProfileBean fullProfile) {
		this.fullProfile = fullProfile;
	}

	public UserProfileBean getPublicProfile() {
		return publicProfile;
	}

	public void setPublicProfile(UserProfileBean publicProfile) {
		this.publicProfile = publicProfile;
	}

	// The new bean's title includes the user id, while its id comes from the fixed string
	// "jsq-user". This user is saved after the bean is created. A bean whose document is null
	// reloads its properties instead.
	public JiShuQiHeJiBean getJiShuQiHeJiBean() {
		if(jiShuQiHeJiBean==null){
			jiShuQiHeJiBean = new JiShuQiHeJiBean();
			jiShuQiHeJiBean.setTitle("jsq-user-"+getId());
			jiShuQiHeJiBean.setId(QJ.toUniqueDocumentId("jsq-user"));
			save2();
		}else if(jiShuQiHeJiBean.document==null)
			jiShuQiHeJiBean.loadBeanProperties();
		return jiShuQiHeJiBean;
	}
	public void setJiShuQiHeJiBean(JiShuQiHeJiBean jiShuQiHeJiBean) {
		this.jiShuQiHeJiBean = jiShuQiHeJiBean;
	}


	public String getZuiXinFaBuId() {
		return zuiXinFaBuId;
	}


	public void setZuiXinFaBuId(String zuiXinFaBuId) {
		this.zuiXinFaBuId = zuiXinFaBuId;
	}
	
	
}
