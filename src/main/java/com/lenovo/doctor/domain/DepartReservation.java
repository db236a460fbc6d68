package com.lenovo.doctor.domain;

public class DepartReservation {
	/*
	YYXH	YYXH	预约序号	long	False
	YYDDH	YYDDH	预约单登记号	long	False
	YYMLDM	YYMLDM	预约项目编码	String	False
	BRBH	BRBH	病人编号	String	False
	YYSJ	YYSJ	预约时间	String	False
	ZZBZ	ZZBZ	取消标志	String	False
	 */
		
//		YYSJ	YYSJ	预约时间	String	False
	private int YYXH;
	private String YYSJ;
	public int getYYXH() {
		return YYXH;
	}
	public void setYYXH(int yYXH) {
		YYXH = yYXH;
	}
	/**
	 * Returns the second space-separated token, so "A B" and "A B C" both give "B". A value
	 * without a space, or null, throws instead.
	 */
	public String getYYSJ() {
		return YYSJ.split(" ")[1];
	}
	public void setYYSJ(String yYSJ) {
		YYSJ = yYSJ;
	}
	
	
}
