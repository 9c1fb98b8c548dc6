/*
 * Holds one coufenzi record as a DocumentBean: a yaoQingRen map of ContactBean keyed by String, an
 * xinLiDuiXiang contact, links to shiYou, shiYouDuiXiang, leiXing and diDian beans, a Long
 * shiJian, a beiZhu note and an Integer jinEr. Every accessor is a plain getter or setter with no
 * loading, so linked beans come back exactly as they were set. Jackson skips yaoQingRen and the
 * linked beans, but xinLiDuiXiang is not in the list and is read and written with the record.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;

import java.util.HashMap;

/**
 * Jackson skips the listed names in both directions, including the storage bookkeeping ones that
 * start with an underscore.
 */
@JsonIgnoreProperties(value = {"yaoQingRen", "faBuFangShi", "shiYou", "shiYouDuiXiang", "leiXing", "diDian",
        "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "zhuangTai", "_removed", "_local_seq", "document", "_conflicts"})
public class CouFenZiBean extends DocumentBean {

	private final static String doc_type = "coufenzi";
	private HashMap<String, ContactBean> yaoQingRen;
	private ContactBean xinLiDuiXiang;
	private ShiYouBean shiYou;
	private ShiYouDuiXiangBean shiYouDuiXiang;
	private ShiYouLeiXingBean leiXing;
	// 时间
	private Long shiJian;
	private DiDianBean diDian;
	private String beiZhu;
	// Integer here, while ShouLiBean and XingLiBean keep jinEr as Long.
	private Integer jinEr;

	@Override
	public String getType() {
		return doc_type;
	}

	public HashMap<String, ContactBean> getYaoQingRen() {
		return yaoQingRen;
	}

	public void setYaoQingRen(HashMap<String, ContactBean> yaoQingRen) {
		this.yaoQingRen = yaoQingRen;
	}

	public ContactBean getXinLiDuiXiang() {
		return xinLiDuiXiang;
	}

	public void setXinLiDuiXiang(ContactBean xinLiDuiXiang) {
		this.xinLiDuiXiang = xinLiDuiXiang;
	}

	public ShiYouBean getShiYou() {
		return shiYou;
	}

	public void setShiYou(ShiYouBean shiYou) {
		this.shiYou = shiYou;
	}

	public ShiYouDuiXiangBean getShiYouDuiXiang() {
		return shiYouDuiXiang;
	}

	public void setShiYouDuiXiang(ShiYouDuiXiangBean shiYouDuiXiang) {
		this.shiYouDuiXiang = shiYouDuiXiang;
	}

	public ShiYouLeiXingBean getLeiXing() {
		return leiXing;
	}

	public void setLeiXing(ShiYouLeiXingBean leiXing) {
		this.leiXing = leiXing;
	}

	public Long getShiJian() {
		return shiJian;
	}

	public void setShiJian(Long shiJian) {
		this.shiJian = shiJian;
	}

	public DiDianBean getDiDian() {
		return diDian;
	}

	public void setDiDian(DiDianBean diDian) {
		this.diDian = diDian;
	}

	public String getBeiZhu() {
		return beiZhu;
	}

	public void setBeiZhu(String beiZhu) {
		this.beiZhu = beiZhu;
	}

	public Integer getJinEr() {
		return jinEr;
	}

	public void setJinEr(Integer jinEr) {
		this.jinEr = jinEr;
	}
}
