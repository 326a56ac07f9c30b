/*
 * Maps a layout resource ID to a new StudentInfoView that knows how to fill that layout: one
 * method covers the student sections and one covers the guardian layout.
 */
package com.calsalio.gsp.ui.viewgenerator;

import com.calsalio.gsp.R;

public class StudentDetailsViewFactory {

	public static StudentInfoView getStudentInfoView(int viewID) {
		switch (viewID) {
		case R.layout.student_details:
			return new StudentDetailsViewImpl();
		case R.layout.student_address:
			return new StudentAddressViewImpl();
		case R.layout.student_general:
			return new StudentGeneralViewImpl();
		case R.layout.student_health:
			return new StudentHealthViewImpl();
		case R.layout.student_hospitalization:
			return new StudentHospitalizationViewImpl();
		case R.layout.student_sibling:
			return new StudentSiblingViewImpl();
		// Any unlisted ID yields null, so callers must check before calling generateView.
		default:
			return null;
		}

	}

	public static StudentInfoView getGuardiansInfoView(int viewId) {
		switch (viewId) {
		case R.layout.student_guardian_dtl:
			return new StudentGuardianViewImpl();
		default:
			return null;
		}
	}
}
