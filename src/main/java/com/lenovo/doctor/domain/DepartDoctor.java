package com.lenovo.doctor.domain;

/**
 * SYH is an int, so a missing count reads as 0, the same as no slots left.
 */
public class DepartDoctor {
/*
 * 	参数	字段	描述	类型	是否可为空
 * 	YSPB	YSPB	医生排班	YS_YSPB	False
	SYH	SYH	剩余号	int	False
 */
	private DoctorPaiban M_YSPB;
	private int SYH;
	public DoctorPaiban getM_YSPB() {
		return M_YSPB;
	}
	public void setM_YSPB(DoctorPaiban m_YSPB) {
		M_YSPB = m_YSPB;
	}
	public int getSYH() {
		return SYH;
	}
	public void setSYH(int sYH) {
		SYH = sYH;
	}
	
}
