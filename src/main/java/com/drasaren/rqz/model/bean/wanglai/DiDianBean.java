/*
 * Holds one didian record: a diDianName, an XiangXiDiZhi string, and latitude and longitude as
 * primitive doubles that read 0.0 until set. The diDian property has no field of its own; its
 * getter and setter go through the inherited title.
 */
package com.drasaren.rqz.model.bean.wanglai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.model.bean.DocumentBean;

/**
 * 地点
 * 
 */
@JsonIgnoreProperties(value = {"dbbean", "lineType", "_attachments", "_revisions", "newestOne", "_removed", "_local_seq", "document", "_conflicts"})
public class DiDianBean extends DocumentBean {

	private final static String doc_type = "didian";
	private String diDianName;
	private String XiangXiDiZhi;
	// 纬度
	private double latitude;
	// 经度
	private double longitude;

	@Override
	public String getType() {
		return doc_type;
	}

	public String getDiDianName() {
		return diDianName;
	}

	public void setDiDianName(String diDianName) {
		this.diDianName = diDianName;
	}

	// Reads the inherited title, so setDiDian and setTitle change the same value.
	public String getDiDian() {
		return getTitle();
	}

	public void setDiDian(String diDian) {
		setTitle(diDian);
	}

	public String getXiangXiDiZhi() {
		return XiangXiDiZhi;
	}

	public void setXiangXiDiZhi(String xiangXiDiZhi) {
		XiangXiDiZhi = xiangXiDiZhi;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
