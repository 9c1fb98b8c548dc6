/*
 * A sylx record whose name is the inherited title, plus one lazily created JiShuQiHeJiBean.
 * getJiShuQiHeJiBean builds that bean on its first call, with an id derived from the title, saves
 * it and then saves this record; later calls only load it while its document is null.
 * orgJiShuQiHeJiBean returns the field without creating or loading anything.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.app.WGHelper;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;

/**
 *
 * 事由类型
 * 
 */
@JsonIgnoreProperties(value = {"shiYouLeiXing", "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "jiShuQiHeJiBean","_removed", "_local_seq", "document","_conflicts" })
public class ShiYouLeiXingBean extends DocumentBean {

	private final static String doc_type = "sylx";
	private JiShuQiHeJiBean jiShuQiHeJiBean;

	@Override
	public String getType() {
		return doc_type;
	}

	public String getShiYouLeiXing() {
		return getTitle();
	}

	public void setShiYouLeiXing(String shiYouLeiXing) {
		setTitle(shiYouLeiXing);
	}

	private String getJiShuQiHeJiId(){
		// Because the id comes from the title, the title has to be set before the first
		// getJiShuQiHeJiBean call fixes the id.
		return QJ.toUniqueDocumentId("jsq-sylx-" + WGHelper.getFullPinYin(getTitle()));
	}
	public JiShuQiHeJiBean getJiShuQiHeJiBean() {
		if(jiShuQiHeJiBean == null){
			jiShuQiHeJiBean = new JiShuQiHeJiBean();
			jiShuQiHeJiBean.setTitle("jiShuQiHeJiBean");
			jiShuQiHeJiBean.setId(getJiShuQiHeJiId());
			// First access writes twice: the new bean through save2(true), then this record
			// through save2().
			jiShuQiHeJiBean.save2(true);

			save2();
		}else if(jiShuQiHeJiBean.document == null){
			jiShuQiHeJiBean.loadBeanProperties();
		}

		return jiShuQiHeJiBean;
	}

	public JiShuQiHeJiBean orgJiShuQiHeJiBean() {
		return jiShuQiHeJiBean;
	}
	public void setJiShuQiHeJiBean(JiShuQiHeJiBean jiShuQiHeJiBean) {
		this.jiShuQiHeJiBean = jiShuQiHeJiBean;
	}
}
