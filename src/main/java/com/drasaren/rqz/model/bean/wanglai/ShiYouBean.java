/*
 * Holds one shiyou record: a faBuFangShi of type FaBuFangShi, links to shiYouDuiXiang, leiXing and
 * diDian beans, a Date shiJian, a beiZhu note, and in-memory media as an InputStream sound and a
 * String-keyed map of Android Drawable images. Every accessor is a plain getter or setter, with
 * none of the lazy loading some other beans in this package use. Jackson skips images, sound and
 * the linked beans, so streams and drawables stay out of its JSON.
 */
package com.drasaren.rqz.model.bean.wanglai;

import android.graphics.drawable.Drawable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;

import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;

/**
 * 事由
 * 
 */
@JsonIgnoreProperties(value = {"images", "sound","shiYouDuiXiang", "leiXing", "diDian","dbbean", "lineType", "_attachments", "_revisions", "newestOne", "_removed", "_local_seq", "document", "_conflicts" })
public class ShiYouBean extends DocumentBean {

	// Returned by getType to tag records of this kind.
	private final static String doc_type = "shiyou";
	private FaBuFangShi faBuFangShi;
	private ShiYouDuiXiangBean shiYouDuiXiang;
	private ShiYouLeiXingBean leiXing;
	// 时间
	private Date shiJian;
	private DiDianBean diDian;
	private String beiZhu;
	private InputStream sound;
	private HashMap<String,Drawable> images;

	@Override
	public String getType() {
		return doc_type;
	}

	public FaBuFangShi getFaBuFangShi() {
		return faBuFangShi;
	}

	public void setFaBuFangShi(FaBuFangShi faBuFangShi) {
		this.faBuFangShi = faBuFangShi;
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

	public Date getShiJian() {
		return shiJian;
	}

	public void setShiJian(Date shiJian) {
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

	public HashMap<String, Drawable> getImages() {
		return images;
	}

	public void setImages(HashMap<String, Drawable> images) {
		this.images = images;
	}

	public InputStream getSound() {
		return sound;
	}

	public void setSound(InputStream sound) {
		this.sound = sound;
	}
}
