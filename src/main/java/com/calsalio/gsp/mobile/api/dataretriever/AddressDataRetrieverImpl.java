/*
 * Builds student or teacher address models from one JSON object. Each public getter creates its
 * own subtype. Both then call retrieveAddress, which copies eight string fields by key into the
 * shared Address base. The caller gets the subtype back with all eight fields filled.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.Address;
import com.calsalio.gsp.model.api.ext.StudentAddress;
import com.calsalio.gsp.model.api.ext.teacher.TeacherAddress;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressDataRetrieverImpl implements DataRetriever {

	public StudentAddress getStudentAddress(JSONObject jsonAddressObject) throws JSONException {

		StudentAddress address = new StudentAddress();
		retrieveAddress(address, jsonAddressObject);
		
		return address;
	}

	public TeacherAddress getTeacherAddress(JSONObject jsonAddressObject) throws JSONException {

		TeacherAddress address = new TeacherAddress();
		retrieveAddress(address, jsonAddressObject);
		
		return address;
	}
	
	/**
	 * Every key is read with getString, so a missing key throws JSONException partway through. The
	 * caller then gets no address, and fields already set on the half-filled object are lost.
	 */
	private void retrieveAddress(Address address, JSONObject jsonAddressObject) throws JSONException {
		address.setAddressType(jsonAddressObject.getString("addressType"));
		address.setCountry(jsonAddressObject.getString("country"));
		address.setDetails(jsonAddressObject.getString("details"));
		address.setDistrict(jsonAddressObject.getString("district"));
		address.setDivision(jsonAddressObject.getString("division"));
		address.setPostalCode(jsonAddressObject.getString("postalCode"));
		address.setTownship(jsonAddressObject.getString("township"));
		address.setWard(jsonAddressObject.getString("ward"));
	}

	@Override
	public StudentAddress getJsonData(JSONObject jsonObject) throws JSONException {
		return null;
	}

}
