/*
 * Holds a contact group with a status string. The group name is stored as the document title
 * rather than in a field of its own.
 */
package com.drasaren.rqz.model.bean.renmai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;

@JsonIgnoreProperties(value = { "fenZuMing", "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "_removed", "_local_seq", "document", "groupCount", "_conflicts" })
public class GroupBean extends DocumentBean{

	private static final String doc_type = "contact_group";
	private String fenZuMing;
	private String status;
	
	@Override
	public String getType() {
		return doc_type;
	}

	
	
	public String getStatus() {
		return status;
	}



	public void setStatus(String status) {
		this.status = status;
	}



	// Reads the title and not the fenZuMing field, which is why that field is left out of JSON.
	public String getFenZuMing() {
		return getTitle();
	}

	public void setFenZuMing(String fenZuMing) {
		setTitle(fenZuMing);
	}
	
	
}
