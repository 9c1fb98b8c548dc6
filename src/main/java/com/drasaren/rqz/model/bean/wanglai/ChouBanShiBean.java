/*
 * Holds one choubanshi record as a DocumentBean: a TA string, a Long shiJian, a beiZhu note, and
 * links to faBuFangShi, shiYou, shiYouDuiXiang, leiXing, diDian and voice beans plus an xiangCe
 * map of ImageBean keyed by String. The Jackson ignore list drops every linked bean and the map,
 * so only the plain values and DocumentBean's own properties go through Jackson. getLeiXing is the
 * one accessor with logic, loading its bean on first read.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.attachement.VoiceBean;

import java.util.HashMap;

/**
 * Jackson skips each listed property when reading and writing, which keeps the linked beans and
 * the underscore bookkeeping fields out of this record's JSON.
 */
@JsonIgnoreProperties(value = {"faBuFangShi", "shiYou",
        "shiYouDuiXiang", "leiXing", "diDian","dbbean", "lineType", "_attachments", "_revisions", "newestOne",
        "aliPay", "voice","xiangCe", "_removed", "_local_seq", "document", "shiYouDuiXiang1", "aliPay","_conflicts"})
public class ChouBanShiBean extends DocumentBean {

	// Returned by getType to tag records of this kind.
	private final static String doc_type = "choubanshi";
	private String TA;
	private FaBuFangShiBean faBuFangShi;
	private ShiYouBean shiYou;
	private ShiYouDuiXiangBean shiYouDuiXiang;
	private ShiYouLeiXingBean leiXing;
	private Long shiJian;
	private String beiZhu;
	private DiDianBean diDian;
	private VoiceBean voice;
	private HashMap<String,ImageBean> xiangCe;

	@Override
	public String getType() {
		return doc_type;
	}
	
	public String getTA() {
		return TA;
	}

	public void setTA(String tA) {
		TA = tA;
	}


	public FaBuFangShiBean getFaBuFangShi() {
		return faBuFangShi;
	}

	public void setFaBuFangShi(FaBuFangShiBean faBuFangShi) {
		this.faBuFangShi = faBuFangShi;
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
		// A leiXing that is set but whose document is still null gets loadBeanProperties before it
		// is handed out; a null leiXing comes back as null.
		if(leiXing!= null && leiXing.document == null){
			leiXing.loadBeanProperties();
		}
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

	public String getBeiZhu() {
		return beiZhu;
	}

	public void setBeiZhu(String beiZhu) {
		this.beiZhu = beiZhu;
	}

	public DiDianBean getDiDian() {
		return diDian;
	}

	public void setDiDian(DiDianBean diDian) {
		this.diDian = diDian;
	}

	public VoiceBean getVoice() {
		return voice;
	}

	public void setVoice(VoiceBean voice) {
		this.voice = voice;
	}

	public HashMap<String, ImageBean> getXiangCe() {
		return xiangCe;
	}

	public void setXiangCe(HashMap<String, ImageBean> xiangCe) {
		this.xiangCe = xiangCe;
	}
}
