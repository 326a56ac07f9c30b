/*
 * Plain holder for a student's health section: current medication, drug allergy, remarks, current
 * and previous health problems and major injuries. Each value has its own getter and setter, with
 * no checks or conversion. Implementing StudentDetailsInfo lets it be handled alongside the other
 * student detail sections.
 */
package com.calsalio.gsp.model.api.ext;

public class Health implements StudentDetailsInfo{

    /**
     * All six fields are Strings that stay null until their setter runs; getters return whatever
     * was stored, including null or empty text.
     */
    private String currentMedication;
    private String drugAllergy;
    private String remarks;

    private String healthCurrentProblem;
    private String healthPreviousProblem;
    private String majorInjuries;

    public String getCurrentMedication() {
        return currentMedication;
    }

    public void setCurrentMedication(String currentMedication) {
        this.currentMedication = currentMedication;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getHealthCurrentProblem() {
        return healthCurrentProblem;
    }

    public void setHealthCurrentProblem(String healthCurrentProblem) {
        this.healthCurrentProblem = healthCurrentProblem;
    }

    public String getHealthPreviousProblem() {
        return healthPreviousProblem;
    }

    public void setHealthPreviousProblem(String healthPreviousProblem) {
        this.healthPreviousProblem = healthPreviousProblem;
    }

    public String getMajorInjuries() {
        return majorInjuries;
    }

    public void setMajorInjuries(String majorInjuries) {
        this.majorInjuries = majorInjuries;
    }
}
