/*
 * A sydx record whose single value, shiYouDuiXiang, lives in the inherited title, which
 * getShiYouDuiXiang and setShiYouDuiXiang read and write.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;

/**
 * 事由指向对象
 * 
 */
@JsonIgnoreProperties(value = {"shiYouDuiXiang", "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "_removed", "_local_seq", "document", "shiYouDuiXiang1","_conflicts" })
public class ShiYouDuiXiangBean extends DocumentBean {

	private final static String doc_type = "sydx";

	@Override
	public String getType() {
		return doc_type;
	}

	public String getShiYouDuiXiang() {
		return getTitle();
	}

	public void setShiYouDuiXiang(String shiYouDuiXiang) {
		setTitle(shiYouDuiXiang);
	}
}
