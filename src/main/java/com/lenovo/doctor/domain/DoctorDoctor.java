/*
 * Wraps a single DoctorPaiban schedule entry under M_YSPB, with no logic.
 */
package com.lenovo.doctor.domain;

public class DoctorDoctor {
	private DoctorPaiban M_YSPB;

	public DoctorPaiban getM_YSPB() {
		return M_YSPB;
	}

	public void setM_YSPB(DoctorPaiban m_YSPB) {
		M_YSPB = m_YSPB;
	}

}
