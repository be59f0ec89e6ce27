/*
 * Holds site-wide constants, here the fixed site code string.
 */
package com.renvolor.admin.support.env;

public class TsaConstants {
	
	/** 사이트코드 */
	public static final String SITE_CD	= "10";		
	
}
