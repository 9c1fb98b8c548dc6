/*
 * Groups four date-keyed counters for two kinds of records, ShouLi and XinLi. For each kind, one
 * counter moves by 1 per record and the other by the record's jinEr amount. Each counter is its
 * own document, created on first access with this document's id plus a suffix, and saved at once.
 * Add, edit and delete calls become AddCount calls dated by the record's timestamp.
 */
package com.drasaren.rqz.model.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Keeps the four counter getters out of this document's JSON, since they auto-create and save
 * documents of their own.
 */
@JsonIgnoreProperties(value = { "_removed", "dbbean", "lineType", "_attachments", 
		   "xlshumu", "xlbishu", "slshumu", "slbishu", "_revisions", "_local_seq", "document", "_conflicts"
		  })
public class JiShuQiHeJiBean extends DocumentBean {
	// 文档类型标识
	private static final String doc_type = "jishuqiji";

	// These stay null until a setter or getter runs. The getters fill them in through
	// autoCreateJiShuQiBean.
	private JiShuQiBean xlshumu;
	private JiShuQiBean xlbishu;
	private JiShuQiBean slshumu;
	private JiShuQiBean slbishu;

	@Override
	public String getType() {
    	return doc_type;
    }

	public JiShuQiBean getXlshumu() {
		// Stores the result back into the field, so a given instance creates and saves each
		// counter at most once.
		return xlshumu = autoCreateJiShuQiBean(xlshumu, "-xlshumu");
	}

	public void setXlshumu(JiShuQiBean xlshumu) {
		this.xlshumu = xlshumu;
	}

	public JiShuQiBean getXlbishu() {
		return xlbishu = autoCreateJiShuQiBean(xlbishu, "-xlbishu");
	}

	public void setXlbishu(JiShuQiBean xlbishu) {
		this.xlbishu = xlbishu;
	}

	public JiShuQiBean getSlshumu() {
		return slshumu = autoCreateJiShuQiBean(slshumu, "-slshumu");
	}

	public void setSlshumu(JiShuQiBean slshumu) {
		this.slshumu = slshumu;
	}

	public JiShuQiBean getSlbishu() {
		return slbishu = autoCreateJiShuQiBean(slbishu, "-slbishu");
	}

	// Returns the field as is, without creating a counter, so the result may be null.
	public JiShuQiBean orgSlbishu() {
		return slbishu;
	}

	public JiShuQiBean orgXlbishu() {
		return xlbishu;
	}

	public JiShuQiBean orgSlshumu() {
		return slshumu;
	}

	public JiShuQiBean orgXlshumu() {
		return xlshumu;
	}

	public void setSlbishu(JiShuQiBean slbishu) {
		this.slbishu = slbishu;
	}

	// 当关联计数器不存在时自动创建关联计数器
	public JiShuQiBean autoCreateJiShuQiBean(JiShuQiBean jiShuQiBean, String jsqType) {
		if (jiShuQiBean == null) {
			jiShuQiBean = new JiShuQiBean();
			jiShuQiBean.setId(getId() + jsqType);
			jiShuQiBean.setTitle("jiShuQiBean");
			jiShuQiBean.save2();
		}
		
		return jiShuQiBean;
	}

	public void addShouLi(Long shouLiShiJian, Long jinEr) {
		autoUpdateShouLi(false, false, null, shouLiShiJian, null, jinEr);
	}
	
	public void editShouLi(Long shouLiShiJian, Long jinEr, Long oldShouLiShiJian, Long oldJiner) {
		autoUpdateShouLi(false, true, oldShouLiShiJian, shouLiShiJian, oldJiner, jinEr);
	}
	
	public void deleteShouLi(Long oldShouLiShiJian, Long oldJiner) {
		autoUpdateShouLi(true, false, oldShouLiShiJian, null, oldJiner, null);
	}

	// keeps the slbishu/slshumu counters in step with an add, edit or delete
	public void autoUpdateShouLi(Boolean isDelete, Boolean isEdit, Long oldShouLiShiJian, Long shouLiShiJian, Long oldJiner, Long jinEr) {
		if (isDelete) {
			getSlbishu().AddCount(-1,oldShouLiShiJian);
			getSlshumu().AddCount(-oldJiner.intValue(),oldShouLiShiJian);
		} else {
			if (!isEdit) {
				getSlbishu().AddCount(1,shouLiShiJian);
				getSlshumu().AddCount(jinEr.intValue(),shouLiShiJian);
			} else {
				getSlbishu().AddCount(-1,oldShouLiShiJian);
				getSlshumu().AddCount(-oldJiner.intValue(),oldShouLiShiJian);
				getSlbishu().AddCount(1,shouLiShiJian);
				getSlshumu().AddCount(jinEr.intValue(),shouLiShiJian);
			}
		}
	}
	
	public void addXinLi(Long xinLiShiJian, Long jinEr) {
		autoUpdateXinLi(false, false, null, xinLiShiJian, null, jinEr);
	}
	
	public void editXinLi(Long xinLiShiJian, Long jinEr, Long oldXinLiShiJian, Long oldJiner) {
		autoUpdateXinLi(false, true, oldXinLiShiJian, xinLiShiJian, oldJiner, jinEr);
	}
	
	public void deleteXinLi(Long oldXinLiShiJian, Long oldJiner) {
		autoUpdateXinLi(true, false, oldXinLiShiJian, null, oldJiner, null);
	}

	// keeps the xlbishu/xlshumu counters in step with an add, edit or delete
	public void autoUpdateXinLi(Boolean isDelete, Boolean isEdit, Long oldXinLiShiJian, Long xinLiShiJian, Long oldJiner, Long jinEr) {
		if (isDelete) {
			getXlbishu().AddCount(-1,oldXinLiShiJian);
			getXlshumu().AddCount(-oldJiner.intValue(),oldXinLiShiJian);
		} else {
			if (!isEdit) {
				getXlbishu().AddCount(1,xinLiShiJian);
				getXlshumu().AddCount(jinEr.intValue(),xinLiShiJian);
			} else {
				getXlbishu().AddCount(-1,oldXinLiShiJian);
				getXlshumu().AddCount(-oldJiner.intValue(),oldXinLiShiJian);
				getXlbishu().AddCount(1,xinLiShiJian);
				getXlshumu().AddCount(jinEr.intValue(),xinLiShiJian);
			}
		}
	}

}
