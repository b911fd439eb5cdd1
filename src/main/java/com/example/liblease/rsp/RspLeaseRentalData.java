/*
 * Groups five lists of option entries, for companies, tractor manufacturers, trailer brands, cycle
 * numbers and project sites, in a subclass of ResultData. Each setter keeps the given list
 * reference without copying, and each getter returns that same reference, or null when the list
 * was never set. The lists are independent, so one can be empty while others hold entries.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class RspLeaseRentalData extends ResultData {

    private List<RspLeaseCompanysList> companys;
    /**
     * The element type is RspLeaseFactoryList, not a type named after manufacturers, so code
     * reading this list must use that class.
     */
    private List<RspLeaseFactoryList> tractorManufacturers;
    private List<RspLeaseBrandList> trailerBrands;
    /**
     * Each entry is an RspLeaseTermList holding a single cycleNum String.
     */
    private List<RspLeaseTermList> cycleNums;
    private List<RspLeaseDestinationList> projectSites;

    public List<RspLeaseCompanysList> getCompanys() {
        return companys;
    }

    public void setCompanys(List<RspLeaseCompanysList> companys) {
        this.companys = companys;
    }

    public List<RspLeaseFactoryList> getTractorManufacturers() {
        return tractorManufacturers;
    }

    public void setTractorManufacturers(List<RspLeaseFactoryList> tractorManufacturers) {
        this.tractorManufacturers = tractorManufacturers;
    }

    public List<RspLeaseBrandList> getTrailerBrands() {
        return trailerBrands;
    }

    public void setTrailerBrands(List<RspLeaseBrandList> trailerBrands) {
        this.trailerBrands = trailerBrands;
    }

    public List<RspLeaseTermList> getCycleNums() {
        return cycleNums;
    }

    public void setCycleNums(List<RspLeaseTermList> cycleNums) {
        this.cycleNums = cycleNums;
    }

    public List<RspLeaseDestinationList> getProjectSites() {
        return projectSites;
    }

    public void setProjectSites(List<RspLeaseDestinationList> projectSites) {
        this.projectSites = projectSites;
    }
}
