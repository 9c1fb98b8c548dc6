/*
 * Ties a targetId and targetAuthor to a Long count that reads as 1 when unset. The two-argument
 * constructor fills all three and builds this record's id from the target id and QJ.mUser's id;
 * the no-argument constructor leaves everything unset.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.DocumentBean;

@JsonIgnoreProperties(value = {"shouLiShiYou", "chouBanShiBean", "contactBean",  "xingLiDuiXiang", "shiYouBean",
		"shiYouDuiXiang", "diDian","dbbean", "lineType", "_removed", "_local_seq", "document", "contact", "_conflicts"})
public class YiDuBean extends DocumentBean {

	private final static String doc_type = "yidu";
	private String targetId;
	private Long count;
	private String targetAuthor;



	@Override
	public String getType() {
		return doc_type;
	}

	public String getTargetId() {
		return targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public Long getCount() {
		// A null count reads as 1 and is stored, so the first getCount also fills the field.
		if(count == null){
			count = 1L;
		}
		return count;
	}

	public String getTargetAuthor() {
		return targetAuthor;
	}

	public void setTargetAuthor(String targetAuthor) {
		this.targetAuthor = targetAuthor;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public YiDuBean(String yiDuDocumentId, String targetAuthor) {
		super();
		// With QJ.mUser null nothing is set, leaving id, targetId and targetAuthor empty. Example:
		// target id "a" and user id "u" give id "a-u".
		if(QJ.mUser!=null){
			setTargetId(yiDuDocumentId);
			setTargetAuthor(targetAuthor);
			setCount(1L);
			setId(yiDuDocumentId+"-"+ QJ.mUser.getId());
		}


	}
	
	public YiDuBean() {
		super();
	}

}
