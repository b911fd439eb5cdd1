/*
 * Serializable description of one vehicle: identifiers, type name, purchase time, dimensions, a
 * heavy value and a list of photo beans, all stored and returned unchanged by the accessors.
 */
package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;
import java.util.List;

public class CyrDetailVehicleBean implements Serializable {
	private static final long serialVersionUID = 4165998942642496830L;

	private String carriageId;
	private String vehicleTypeName;
	private String buyCarTime;
	private String plateNumber;
	/**
	 * Height, width, length and heavy are held as strings, so no unit or number format is enforced
	 * here; callers that compute with them must parse the text and handle null or non-numeric
	 * values themselves.
	 */
	private String vehicleHeight;
	private String vehicleWidth;
	private String carriageLength;
	private String heavy;
	/**
	 * The getter hands back this same list reference, so changes made through it show up in the
	 * bean; serializing the bean also writes the list and each of its elements.
	 */
	private List<CyrDetailVehiclePhotoBean> vehiclePhoto;

	public List<CyrDetailVehiclePhotoBean> getVehiclePhoto() {
		return vehiclePhoto;
	}

	public void setVehiclePhoto(List<CyrDetailVehiclePhotoBean> vehiclePhoto) {
		this.vehiclePhoto = vehiclePhoto;
	}

	public String getCarriageId() {
		return carriageId;
	}

	public void setCarriageId(String carriageId) {
		this.carriageId = carriageId;
	}

	public String getVehicleTypeName() {
		return vehicleTypeName;
	}

	public void setVehicleTypeName(String vehicleTypeName) {
		this.vehicleTypeName = vehicleTypeName;
	}

	public String getBuyCarTime() {
		return buyCarTime;
	}

	public void setBuyCarTime(String buyCarTime) {
		this.buyCarTime = buyCarTime;
	}

	public String getPlateNumber() {
		return plateNumber;
	}

	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}

	public String getVehicleHeight() {
		return vehicleHeight;
	}

	public void setVehicleHeight(String vehicleHeight) {
		this.vehicleHeight = vehicleHeight;
	}

	public String getVehicleWidth() {
		return vehicleWidth;
	}

	public void setVehicleWidth(String vehicleWidth) {
		this.vehicleWidth = vehicleWidth;
	}

	public String getCarriageLength() {
		return carriageLength;
	}

	public void setCarriageLength(String carriageLength) {
		this.carriageLength = carriageLength;
	}

	public String getHeavy() {
		return heavy;
	}

	public void setHeavy(String heavy) {
		this.heavy = heavy;
	}
}
