/*
 * A fbfs record whose only own value, faBuFangShi, is kept as the inherited title, so
 * getFaBuFangShi and setFaBuFangShi read and write the same value as getTitle and setTitle.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;

@JsonIgnoreProperties(value = {"faBuFangShi", "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "_removed", "_local_seq", "document", "_conflicts"})
public class FaBuFangShiBean extends DocumentBean {

	private final static String doc_type = "fbfs";

	@Override
	public String getType() {
		return doc_type;
	}

	public String getFaBuFangShi() {
		return getTitle();
	}

	public void setFaBuFangShi(String faBuFangShi) {
		setTitle(faBuFangShi);
	}
}
