/*
 * Holds the profile data of a user: age, birthday (shengri), sex, and avatar and Alipay images as
 * ImageBean references. The fields are set and read only through plain accessors.
 */
package com.drasaren.rqz.model.bean.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.attachement.ImageBean;

@JsonIgnoreProperties(value = { "aliPay", "avatar", "fenzu",  "xinMing", "dbbean", "userName", "lineType", "_attachments", "_revisions", "newestOne", "fromNode", "_removed", "_local_seq", "document", "_conflicts" })
public class UserProfileBean extends DocumentBean{
	private static final String doc_type="profile";

	@Override
	public String getType() {
		return doc_type;
	}

	// The two image references are excluded from JSON, so they are not written out with the
	// profile.
	private ImageBean avatar;
	private ImageBean aliPay;
	private String age;
	private Long shengri;
	private Long sex;
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	


	public Long getShengri() {
		return shengri;
	}
	public void setShengri(Long shengri) {
		this.shengri = shengri;
	}

	public ImageBean getAvatar() {
		return avatar;
	}
	public void setAvatar(ImageBean avatar) {
		this.avatar = avatar;
	}
	public ImageBean getAliPay() {
		return aliPay;
	}
	public void setAliPay(ImageBean aliPay) {
		this.aliPay = aliPay;
	}
	public Long getSex() {
		return sex;
	}
	public void setSex(Long sex) {
		this.sex = sex;
	}
	
}
