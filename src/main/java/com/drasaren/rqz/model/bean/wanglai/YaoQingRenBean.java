/*
 * A ContactBean whose getLineType returns "yaoqingren" instead of the inherited value, with fenzu
 * and xinMing also skipped by Jackson.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.renmai.ContactBean;

@JsonIgnoreProperties(value = {"fenzu", "xinMing", "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "_removed",
		"_local_seq", "document", "_conflicts"})
public class YaoQingRenBean extends ContactBean {

	private final static String doc_type = "yaoqingren";

	@Override
	public String getLineType() {
		return doc_type;
	}

}
