/*
 * Handles an Alipay image attached to a document. initSaveAlipayBean copies the given name into
 * title, name and info, clears the creation time and saves the document. It then stores the image
 * from the Uri under this bean's id and takes the attachment revision. saveAlipayBean only
 * rewrites the image for the id the bean already has.
 */
package com.drasaren.rqz.model.bean.attachement;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;

@JsonIgnoreProperties(value = { "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "avatarAlipayNameTempPath", "_removed", "_local_seq", "document", "_conflicts" })
public class AlipayBean extends AttachmentBean{
	private static final String doc_type="alipay";
	@Override
	public String getType() {
		return doc_type;
	}

	public AlipayBean initSaveAlipayBean(String avatarAlipayName,Uri originalUri){
		setTitle(avatarAlipayName);
		setName(avatarAlipayName);
		setInfo(avatarAlipayName);
		setCreatedAt(null);
		// The document is saved before the image is stored, so the image goes under the id this
		// bean holds after saving.
		save2();
		BeanHelper.saveImageToNode(getId(), originalUri, QJ.rqz().mActivity,avatarAlipayName);
		takeAttachmentRevision();
		return this;
	}
	
	public AlipayBean saveAlipayBean(String avatarAlipayName,Uri originalUri){

		BeanHelper.saveImageToNode(getId(), originalUri, QJ.rqz().mActivity,avatarAlipayName);
		return this;
	}
	
	// The temp file Uri is derived from the current id and name, so it changes if either one
	// changes.
	public Uri getavatarAlipayNameTempPath() {

			return BeanHelper.getTempFilePathForImageAttachmentUri(getId(), getName());
		
		

	}
	
}
