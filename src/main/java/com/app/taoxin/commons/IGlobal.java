/*
 * Holds shared int codes and string keys as interface fields, which Java makes public, static and
 * final. Every class that refers to them therefore sees the same fixed values.
 */
package com.app.taoxin.commons;

public interface IGlobal {
	
	/**
	 * Leaving out final changes nothing here, because interface fields are constants anyway. That
	 * also lets these codes serve as switch case labels. The codes form two runs, 1 to 6 and 101
	 * to 127, with no repeats.
	 */
	public  static int Regist =1;
	public  static int Forget =2;
	public  static int LocSucess =3;	
	public  static int ADD =4;
	public  static int DEL =5;
	public  static int UPDATE =6;
	public  static int LoginIn = 101;
	public  static int LoginOut = 102;
	public  static int PageRefresh = 103;
	public  static int PageBack = 104;
	public  static int AboutUs = 105;
	public  static int ShoppingCar = 106;	
	public  static int PageClose = 107;	
	public  static int Start= 108;
	public  static int End= 109;
	public	static int PushMsg=110;
	public	static int UPDATE_MSG=111;
	public	static int UPDATE_ADDRESS=112;	
	public	static int RED_PECKET_SEND_SUCCESS=113;	
	public	static int RED_PACKET_OBTAINED=114;
	public	static int CHECK_AGE_AND_SEX=115;
	public	static int UPDATE_HAS_QUAN=116;
	public	static int SHOW_QUAN=117;
	public	static int SHOW_QUAN_BTN=118;
	public	static int UPDATE_QUAN_NUM=119;
	/**
	 * Declaration order is not numeric order in this stretch: 120, then 122, then 121, then 124 to
	 * 127, with 123 last.
	 */
	public	static int COUPON_TYPE=120;
	public	static int JUMP=122;
	public	static int UPDATE_SHIWU_COUPON_LIST=121;
	public	static int UPDATE_MANJIAN_COUPON_LIST=124;
	public	static int UPDATE_XIANJIN_COUPON_LIST=125;
	public	static int JUMPTOFRGGETREDPACKET=126;
	public	static int UPDATE_ACTIVE_COUPON_LIST=127;
	public	static int UPDATE_QIANGGOU_TIME=123;
	
	/**
	 * Every key below except unlogin_tip has a value equal to its own name; for example, userid
	 * holds the text userid.
	 */
	public  static final String loccity="loccity";
	public  static final String cityname="cityname";
	public  static final String areacode="areacode";
	public  static final String longitude="longitude";
	public  static final String latitude="latitude";
	public  static final String address="address";	
	public  static final String userid="userid";
	public  static final String utype="utype";
	public  static final String verify="verify";
	/**
	 * Unlike the keys around it, this value is message text in Chinese, not a name that matches
	 * the field.
	 */
	public  static final String unlogin_tip="您还没有登录，赶紧登录吧!";
	public  static final String adcode="adcode";

}
