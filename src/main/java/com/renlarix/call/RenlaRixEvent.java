/*
 * Holds the integer ids that tag every message between Unity and this code under the
 * "RenlarixEvent" key. ExecuteRenlarixEvent switches on them, and the replies reuse them.
 */
package com.renlarix.call;

public class RenlaRixEvent {
	/**
	 * The handled ids must stay unique, because they are case labels in ExecuteRenlarixEvent's
	 * switch and a duplicate value there would not compile.
	 */
	public static final int EVENT_INIT_GAME = 100;// 初始化
	public static final int EVENT_LOADING_SWITCH = 107;// 加载风火轮开关
	/**
	 * Ids 401 to 403 also come back as the event id in the login reply; 410 has no case in the
	 * dispatcher.
	 */
	public static final int LOGIN_FOR_ONE_CLICK = 401;// 调用点击登陆
	public static final int LOGIN_FOR_TWO_CLICK = 402;// 调用登陆，先点击登陆界面两次登陆按钮
	public static final int LOGIN_FOR_THREE_CLICK = 403;// 调用登陆，先点击登陆界面三次登陆按钮
	public static final int LOGIN_FOR_ERROR = 410;// 调用错误，重新登录
	public static final int QUIT_GAME = 411;//调用退出游戏 
	
	
	
	public static final int EVENT_IS_LANGUAGE_EN = 102;
	public static final int EVENT_IAP = 103;// IAP购买
	public static final int EVENT_PAY_SUCCESS = 104;// 购买成功，验证前回调
	public static final int EVENT_PAY_ERROR = 105;// 购买验证失败
	

	public static final int EVENT_DEVICE_CODE = 106;// 获取设备唯一识别码
	public static final int EVENT_DEVICE_NAME = 108;
	public static final int EVENT_TO_APPSTORE = 109;
	/**
	 * Copy and paste replies carry these same ids, so Unity tells the two replies apart by
	 * RenlarixEvent.
	 */
	public static final int EVENT_COPY = 112;// 文字复制到剪贴板
	public static final int EVENT_PASTE = 113;// 获取手机剪贴板内容

	public static final int EVENT_HELP_GET_PHONE_NUM = 301;// 获取本机号码
	public static final int EVENT_HELP_GET_SHOW_FADE = 302;// 显示帮助信息
	
	public static final int EVENT_TO_OPENURL= 110;//跳转并打开url
	public static final int EVENT_UM_FEEDBACK= 211;//友盟反馈系统
	public static final int EVENT_UMENG_UPDATE = 303;// 友盟更新

	/**
	 * Ids 201 to 216 have no case in ExecuteRenlarixEvent, except 211, so messages with the other
	 * ids in that range are ignored.
	 */
	public static final int EVENT_UM_PAY = 201;
	public static final int EVENT_UM_BUY = 202;
	public static final int EVENT_UM_USE = 203;
	public static final int EVENT_UM_START_LEVEL = 204;
	public static final int EVENT_UM_FINISH_LEVEL = 205;
	public static final int EVENT_UM_FAIL_LEVEL = 206;
	public static final int EVENT_UM_BONUS_COIN = 207;
	public static final int EVENT_UM_BONUS_ITEM = 208;
	public static final int EVENT_UM_PROFILE_SIGN = 209;
	public static final int EVENT_UM_SET_USER_LEVEL_ID = 210;
	public static final int EVENT_UM_COUNT_EVENT = 212;
	public static final int EVENT_UM_DURATION_EVENT_START = 213;
	public static final int EVENT_UM_DURATION_EVENT_END = 214;
	public static final int EVENT_UM_COUNT_ATTR_EVENT = 215;
	public static final int EVENT_UM_COUNT_ATTR_AMOUNT_EVENT = 216;
}
