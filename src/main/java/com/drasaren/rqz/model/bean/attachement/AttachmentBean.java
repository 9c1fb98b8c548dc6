package com.drasaren.rqz.model.bean.attachement;

import com.couchbase.lite.Document;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.DocumentBean;

/**
 * A document that holds one attachment: name is the attachment's name on this document, info
 * its description.
 */
public class AttachmentBean extends DocumentBean {

	private String name;
	private String info;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * The attachment went in as a new revision of the document: this bean's later saves build on
	 * it.
	 */
	protected void takeAttachmentRevision() {
		Document document = BeanHelper.getDocumentById(getId());
		if (document != null) {
			setRev(document.getCurrentRevisionId());
		}
	}
}
