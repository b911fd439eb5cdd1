/*
 * Holds one change record as 26 mutable String properties, each reached only through its own
 * getter and setter pair. No method reads or combines two fields, so the class keeps no
 * cross-field rule and needs no call order: a caller fills it with setters in any sequence and
 * reads it back with getters.
 */
package com.drasazo.zhwl_android.Model.user_change;

/**
 * Declares no constructor, so only the implicit no-argument one exists and every field starts as
 * null until its setter runs. It does not override equals, hashCode or toString, so two instances
 * holding the same values are still unequal under equals.
 */
public class ChangeModel {
	/**
	 * Every field is a String, even those whose names suggest a flag, a date or a version, so
	 * nothing here parses, range-checks or formats a value; for example, setChangeDate accepts any
	 * text, including an empty string or null, and getChangeDate returns it unchanged.
	 */
	private String delistType;
	private String delistId;
	/**
	 * The vehicle and carrier properties come in old and new pairs of id, version and number or
	 * name, but nothing ties the two sides together, so setting a new value leaves its old
	 * counterpart as it was.
	 */
	private String newVehicleId;
	private String orderId;
	private String changeAduitId;
	private String changeType;
	private String recId;
	private String newVehicleNumber;
	private String newCarryName;
	private String newVehicleIdVesion;
	private String oldCarryIdVesion;
	private String isAccept;
	private String shipperVersion;
	private String wayBillNo;
	private String ownerId;
	private String oldCarryName;
	private String newCarryIdVesion;
	private String oldVehicleId;
	private String newCarryId;
	private String oldVehicleIdVesion;
	private String delistIdVesion;
	private String changeDate;
	private String oldCarryId;
	private String orderNo;
	private String oldVehicleNumber;

	/**
	 * Declared apart from the other fields but handled the same way: stored and returned as given,
	 * with no default beyond null.
	 */
	private String ownerme;

	public String getOwnerme() {
		return ownerme;
	}

	/**
	 * Each setter overwrites its field with the argument without checking it, so a later call
	 * replaces an earlier value and passing null clears it.
	 */
	public void setOwnerme(String ownerme) {
		this.ownerme = ownerme;
	}

	public String getChangeAduitId() {
		return changeAduitId;
	}

	public void setChangeAduitId(String changeAduitId) {
		this.changeAduitId = changeAduitId;
	}

	public String getOldVehicleId() {
		return oldVehicleId;
	}

	public void setOldVehicleId(String oldVehicleId) {
		this.oldVehicleId = oldVehicleId;
	}

	public String getNewVehicleId() {
		return newVehicleId;
	}

	public void setNewVehicleId(String newVehicleId) {
		this.newVehicleId = newVehicleId;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getWayBillNo() {
		return wayBillNo;
	}

	public void setWayBillNo(String wayBillNo) {
		this.wayBillNo = wayBillNo;
	}

	public String getNewCarryName() {
		return newCarryName;
	}

	public void setNewCarryName(String newCarryName) {
		this.newCarryName = newCarryName;
	}

	public String getOldVehicleIdVesion() {
		return oldVehicleIdVesion;
	}

	public void setOldVehicleIdVesion(String oldVehicleIdVesion) {
		this.oldVehicleIdVesion = oldVehicleIdVesion;
	}

	public String getRecId() {
		return recId;
	}

	public void setRecId(String recId) {
		this.recId = recId;
	}

	public String getOldCarryIdVesion() {
		return oldCarryIdVesion;
	}

	public void setOldCarryIdVesion(String oldCarryIdVesion) {
		this.oldCarryIdVesion = oldCarryIdVesion;
	}

	public String getNewCarryId() {
		return newCarryId;
	}

	public void setNewCarryId(String newCarryId) {
		this.newCarryId = newCarryId;
	}

	public String getDelistIdVesion() {
		return delistIdVesion;
	}

	public void setDelistIdVesion(String delistIdVesion) {
		this.delistIdVesion = delistIdVesion;
	}

	public String getChangeType() {
		return changeType;
	}

	/**
	 * changeType and isAccept are free text; this class compares them against no fixed set of
	 * values.
	 */
	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}

	public String getNewCarryIdVesion() {
		return newCarryIdVesion;
	}

	public void setNewCarryIdVesion(String newCarryIdVesion) {
		this.newCarryIdVesion = newCarryIdVesion;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOldCarryId() {
		return oldCarryId;
	}

	public void setOldCarryId(String oldCarryId) {
		this.oldCarryId = oldCarryId;
	}

	public String getDelistType() {
		return delistType;
	}

	public void setDelistType(String delistType) {
		this.delistType = delistType;
	}

	public String getDelistId() {
		return delistId;
	}

	public void setDelistId(String delistId) {
		this.delistId = delistId;
	}

	public String getOldVehicleNumber() {
		return oldVehicleNumber;
	}

	public void setOldVehicleNumber(String oldVehicleNumber) {
		this.oldVehicleNumber = oldVehicleNumber;
	}

	public String getNewVehicleNumber() {
		return newVehicleNumber;
	}

	public void setNewVehicleNumber(String newVehicleNumber) {
		this.newVehicleNumber = newVehicleNumber;
	}

	public String getNewVehicleIdVesion() {
		return newVehicleIdVesion;
	}

	public void setNewVehicleIdVesion(String newVehicleIdVesion) {
		this.newVehicleIdVesion = newVehicleIdVesion;
	}

	public String getIsAccept() {
		return isAccept;
	}

	public void setIsAccept(String isAccept) {
		this.isAccept = isAccept;
	}

	public String getShipperVersion() {
		return shipperVersion;
	}

	public void setShipperVersion(String shipperVersion) {
		this.shipperVersion = shipperVersion;
	}

	public String getOldCarryName() {
		return oldCarryName;
	}

	public void setOldCarryName(String oldCarryName) {
		this.oldCarryName = oldCarryName;
	}

	public String getOrderId() {
		return orderId;
	}

	/**
	 * Like every other pair here, getOrderId returns exactly what setOrderId last stored, or null
	 * if it was never called.
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}


}
