/*
 * Holds the parts of one postal address as plain strings, each set on its own through a setter,
 * with addressType marking which kind of address it is. No field is checked or given a default, so
 * any part not set stays null.
 */
package com.calsalio.gsp.model.api.ext;

/**
 * A postal address of a student or a teacher; addressType tells local from permanent.
 */
public class Address {

    /**
     * addressType is free text here. The class does not limit it to particular values.
     */
    private String addressType;
    private String country;
    private String details;
    private String district;
    private String division;
    private String postalCode;
    private String township;
    private String ward;

    /**
     * Getters return the stored strings as they are, including null when the matching setter was
     * never called.
     */
    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }
}
