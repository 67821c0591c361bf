/*
 * Shared compile-time constants for anchor points, display layers, number alignment and styles,
 * and screen size; anything implementing this interface also gets every constant of PAK_ASSETS.
 */
package com.ralmenix.pak;

public interface GameConstant 
extends PAK_ASSETS
{


	/**
	 * Like every interface field, this is implicitly public static final, so it is a constant even
	 * without modifiers.
	 */
	boolean isShowRect=false;

	/** 是否显示 FPS值
		是否显示 渲染数*/
	
	public static final boolean
	isFilter=true,
	isShowFps=true,
	isShowRender=true;

	public static final int
//锚点值
	ANTHOR_HCENTER_VCENTER= 1,
	ANTHOR_HCENTER_BOTTOM = 3,
	ANTHOR_HCENTER_TOP = 5,
	ANTHOR_VCENTER_LEFT = 9,
	ANTHOR_BOTTOM_LEFT  = 10,
	ANTHOR_VCENTER_RIGHT = 17,
	ANTHOR_BOTTOM_RIGHT  = 18,
	ANTHOR_TOP_LEFT = 12,
	ANTHOR_TOP_RIGHT = 20,

//显示层
	LAYER0_BOTTOM = 0,
	LAYER1_MAP    = 1,
	LAYER2_SPRITE = 2,
	LAYER3_UI     = 3,
	LAYER4_TOP    = 4,
	LAYER5_MAX    = 5;
	
	


 /**
  * No modifiers are written, but as interface fields these alignment values are public static
  * final like the rest.
  */
 final byte
	NUMBER_LEFT   = 0,
	NUMBER_CENTER = 1,
	NUMBER_RIGHT  = 2;
 /**数字风格枚举*/
 public static final byte
	NUMBER_STYLE_0  = 0,
	NUMBER_STYLE_1  = 1,
	NUMBER_STYLE_2_task = 2,
	NUMBER_STYLE_3_achie = 3,
	NUMBER_STYLE_4_achi = 4,
	NUMBER_STYLE_5_batt = 5, 
	NUMBER_STYLE_6_endle = 6, 
	NUMBER_STYLE_7_endl = 7, 
	NUMBER_STYLE_8_main = 8,
	NUMBER_STYLE_9_ranki = 9,
	NUMBER_STYLE_10_rank = 10,
	NUMBER_STYLE_11_rolek = 11,
	NUMBER_STYLE_12_role = 12,
	NUMBER_STYLE_13_shuzi = 13,//带图标的角色等级及等级字体
	NUMBER_STYLE_14_shop = 14,//人民币字体
	NUMBER_STYLE_14_cgold = 14,//ui可修改金币字体风格
	NUMBER_STYLE_15_GiftNum =15;//领取礼包个数
 /**
  * The 848 by 480 screen size is used, for example, by EditRankScreen to size its full-screen
  * panel and its top bar.
  */
 public static final int
	SCREEN_WIDTH=848,
	SCREEN_HEIGHT=480,
	fps=100;
	
	
	 
}
