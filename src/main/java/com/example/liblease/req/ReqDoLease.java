/*
 * Holds a lease application, bound to the fixed applyEx path given to the base constructor, with
 * the response typed as RspLeaseRental. Every field is a String with a plain setter and getter, no
 * validation and no default, so any field never set stays null. The fields cover the customer, the
 * company, the truck and trailer choices by id and by display name, and the salesman.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseRental;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqDoLease extends BaseLeaseRequest<BaseRsp<RspLeaseRental>> {

    private String custId;
    private String address;
    private String custType;
    private String uusc;
    private String custNm;
    private String companyId;
    private String branchCompany;
    private String companyAbbr;
    /**
     * Series id; its display name is held separately in seriesNm and nothing keeps the two in
     * step.
     */
    private String seriesId;
    private String manufacturerFactoryId;
    private String productId;
    private String projectLocationId;
    /**
     * 申请车辆范围
     */
    private String applyNum;
    /**
     * 经营年限
     */
    private String tenancy;
    /**
     * 销售人员工号
     */
    private String salesmanNo;
    /**
     * 销售人员姓名
     */
    private String salesmanName;
    /**
     * 销售人员手机号
     */
    private String salesmanPhone;
    /**
     * 驾驶什么车
     */
    private String drivingLicense;
    /**
     * Trailer counterparts of seriesId and productId; nothing here requires them to be set, and
     * unset they stay null.
     */
    private String trailerSeriesId;
    private String trailerProductId;

    /**
     * Display names set apart from their ids; a caller changing an id must update the matching
     * name too, since no setter does it.
     */
    private String trailerSeriesNm;
    private String seriesNm;

    /**
     * These three setters sit before the constructor; their position has no effect, and each
     * simply overwrites its field.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTrailerProductId(String trailerProductId) {
        this.trailerProductId = trailerProductId;
    }

    public void setManufacturerFactoryId(String manufacturerFactoryId) {
        this.manufacturerFactoryId = manufacturerFactoryId;
    }

    /**
     * Every instance targets the same path; no constructor takes field values, so the request is
     * filled through setters after creation.
     */
    public ReqDoLease() {
        super("truck-app/app/truckApply/applyEx");
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setUusc(String uusc) {
        this.uusc = uusc;
    }

    public void setCustNm(String custNm) {
        this.custNm = custNm;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setBranchCompany(String branchCompany) {
        this.branchCompany = branchCompany;
    }

    public void setCompanyAbbr(String companyAbbr) {
        this.companyAbbr = companyAbbr;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setProjectLocationId(String projectLocationId) {
        this.projectLocationId = projectLocationId;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public void setTenancy(String tenancy) {
        this.tenancy = tenancy;
    }

    public void setSalesmanNo(String salesmanNo) {
        this.salesmanNo = salesmanNo;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setSalesmanPhone(String salesmanPhone) {
        this.salesmanPhone = salesmanPhone;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setTrailerSeriesId(String trailerSeriesId) {
        this.trailerSeriesId = trailerSeriesId;
    }

    public void setTrailerSeriesNm(String trailerSeriesNm) {
        this.trailerSeriesNm = trailerSeriesNm;
    }

    public void setSeriesNm(String seriesNm) {
        this.seriesNm = seriesNm;
    }

    /**
     * Getters return fields as stored, including null for anything not set.
     */
    public String getCustId() {
        return custId;
    }

    public String getAddress() {
        return address;
    }

    public String getCustType() {
        return custType;
    }

    public String getUusc() {
        return uusc;
    }

    public String getCustNm() {
        return custNm;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getBranchCompany() {
        return branchCompany;
    }

    public String getCompanyAbbr() {
        return companyAbbr;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getManufacturerFactoryId() {
        return manufacturerFactoryId;
    }

    public String getProjectLocationId() {
        return projectLocationId;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getTenancy() {
        return tenancy;
    }

    public String getSalesmanNo() {
        return salesmanNo;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getSalesmanPhone() {
        return salesmanPhone;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getTrailerSeriesId() {
        return trailerSeriesId;
    }

    public String getTrailerSeriesNm() {
        return trailerSeriesNm;
    }

    public String getSeriesNm() {
        return seriesNm;
    }

    public String getProductId() {
        return productId;
    }

    public String getTrailerProductId() {
        return trailerProductId;
    }
}
