/*
 * Groups the details of a carrier change: the new carrier's name, a ChangeForm object, and lists
 * of new and old partnerships, all read and written through plain accessors that store references
 * as given.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;
import java.util.List;

public class CarrierChangeDetail implements Serializable{
    
    private static final String TAG = "CarrierChangeDetail";
    
    private String newCarrier; //新的运输公司

    /**
     * The field shares its name with its type; in expressions such as the setter's assignment, the
     * simple name ChangeForm resolves to this field.
     */
    private ChangeForm ChangeForm;
    
    private List<NewPartnership> newPartnership;

    /**
     * Uses the same element type as newPartnership, so old and new entries share one shape.
     */
    private List<NewPartnership> oldPartnership;
    public ChangeForm getChangeForm() {
        return ChangeForm;
    }
    public void setChangeForm(ChangeForm changeForm) {
        ChangeForm = changeForm;
    }
    public List<NewPartnership> getNewPartnership() {
        return newPartnership;
    }
    public void setNewPartnership(List<NewPartnership> newPartnership) {
        this.newPartnership = newPartnership;
    }
    public List<NewPartnership> getOldPartnership() {
        return oldPartnership;
    }
    public void setOldPartnership(List<NewPartnership> oldPartnership) {
        this.oldPartnership = oldPartnership;
    }
    public String getNewCarrier() {
        return newCarrier;
    }
    public void setNewCarrier(String newCarrier) {
        this.newCarrier = newCarrier;
    }

}
