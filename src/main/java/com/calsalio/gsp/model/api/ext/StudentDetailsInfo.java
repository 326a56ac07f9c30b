package com.calsalio.gsp.model.api.ext;

/**
 * Marker interface for the sections of a student's details.
 */

public interface StudentDetailsInfo {

}
