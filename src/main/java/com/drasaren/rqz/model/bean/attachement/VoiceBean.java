/*
 * Handles a recorded voice clip attached to a document. initSaveVoiceBean builds a name with
 * ".mp4" appended and keeps luYin in info. It saves the document, stores the voice data under the
 * id and then takes the attachment revision.
 */
package com.drasaren.rqz.model.bean.attachement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.BeanHelper;

@JsonIgnoreProperties(value = { "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "voiceTempPath", "_removed", "_local_seq", "document", "_conflicts" })
public class VoiceBean extends AttachmentBean{
	private static final String doc_type="voice";
	@Override
	public String getType() {
		return doc_type;
	}
	
	public VoiceBean initSaveVoiceBean(String avatarVoiceName,String luYin){
		// For example, avatarVoiceName "v1" gives "v1.mp4" as both title and name.
		String name=avatarVoiceName+".mp4";
		setTitle(name);
		setName(name);
		setInfo(luYin);
		setCreatedAt(null);
		save2();
		BeanHelper.saveVoiceToNode(getId(), luYin,name);
		takeAttachmentRevision();
		return this;
	}
	
	// Unlike initSaveVoiceBean, this passes the name through without adding ".mp4" and does not
	// save the document.
	public VoiceBean saveVoiceBean(String avatarVoiceName,String luYin){
		BeanHelper.saveVoiceToNode(getId(), luYin,avatarVoiceName);
		return this;
	}
	
	public String getVoiceTempPath() {
		return BeanHelper.getTempFileUriForVoiceAttachment(getId(), getName());
	}
	
}
