/*
 * Gathers fixed values shared across the SDK: a broadcast action, platform strings, integer
 * result, menu and tab codes, HTTP request parameter names, keys for values kept in the platform
 * store, login platform and region codes, and RGB color triples. The nested classes only group
 * values and compute nothing. Every String and int here is a compile-time constant, so the
 * compiler copies it into each caller. Changing one therefore takes effect only once those callers
 * are rebuilt too.
 */
package com.talnora.enmulti.game.contants;

/**
 * 提取部分不变的常量
 */

public class Constants {

	/** 项目中Toggle的广播Action  */
	public static final String ToggleAction = "efun.game.platform.toggle";

	// device用于分辨手机还是平板
	public static final String PLAT_FORM = "android";
	/**
	 * Both strings are fixed, so every request built from PLAT_DEVICE reports a phone. Nothing in
	 * this class checks the real form factor.
	 */
	public static final String PLAT_DEVICE = "phone";

	/**
	 * Result codes grouped by screen. The profile edits and the crop step run from 2000 to 2004,
	 * and the phone-number steps use 3000 and 3001. Keep any new code inside its group's range so
	 * a handler switching on these values can still tell the groups apart.
	 */
	public class ActResult {

		/** 相册 */
		public static final int HEADER = 2000;

		/** 名称 */
		public static final int RENAME = 2001;

		/** 性别 */
		public static final int SEX = 2002;

		/** 地址 */
		public static final int ADDRESS = 2003;

		/** 相册裁剪 */
		public static final int PHOTO_REQUEST_CUT = 2004;

		/** 输入手机号码 */
		public static final int PHONE = 3000;

		/** 获取手机验证码 */
		public static final int THUMB = 3001;
	}

	/**
	 * Declared static, unlike ActResult, but reached the same way as
	 * Constants.ActivityResult.NAME. The values do not follow the declaration order, so compare by
	 * name and never by position or range.
	 */
	public static class ActivityResult {

		/***  启动usercenter中fb登陆 */
		public static final int  START_FACEBOOK_LOGIN = 1111;
		
		/** 通过fb登陆 */
		public static final int  COMMON_FACEBOOK_LOGIN = 1002;
		
		/** 绑定fb登陆 */
		public static final int  BIND_FACEBOOK_LOGIN = 1003;
		
		/** 通过fb登陆失败  */
		public static final int  COMMON_FACEBOOK_LOGIN_FAILURE = 2002;
		
		/** 注册账号服务 */
		public static final int  ACCOUNT_REGISTER_START_ACTIVITY = 5555;
		
		/** 注册账号服务 */
		public static final int  ACCOUNT_REGISTER_NEW_ACCOUNT_SUCCESS = 6666;
	}

	/**
	 * 提取部分不变的所有参数名称
	 */
	public class HttpParameter {
		/**
		 * Each value is the exact, case-sensitive key written into an HTTP request, so changing a
		 * string changes what the server receives. The NAME_ prefix is only a grouping.
		 */
		public static final String NAME_PARTNER= "partner";

		/** 奖品类型 */
		public static final String NAME_AWARDTYPE = "awardType";

		/**
		 * These two keys have no description of their own, and their meaning is set only by the
		 * request that uses them.
		 */
		public static final String NAME_IMGSRC = "imgSrc";
		public static final String NAME_FROMTYPE = "fromType";

		/**
		 * 游戏区服名称
		 */
		public static final String NAME_SERVERCODE = "serverCode";

		/**
		 * 设备类型 例如: xiaomi (这里的值需要和 efun_device_help.xml 对应)
		 */
		public static final String NAME_DEVICE = "device";
		/**
		 * 语言类型
		 */
		public static final String NAME_LANGUAGE = "language";
		/**
		 * 地区
		 */
		public static final String NAME_AREA = "area";
		/**
		 * 时间戳,毫秒值
		 */
		public static final String NAME_TIMESTAMP = "timestamp";
		/**
		 * 惟一识别码
		 */
		public static final String NAME_ANDROIDID = "androidid";
		/**
		 * imei
		 */
		public static final String NAME_IMEI = "imei";
		/**
		 * mac
		 */
		public static final String NAME_MAC = "mac";
		/**
		 * 是否websdk 参数 true false
		 */
		public static final String NAME_FLAG = "flag";
		/**
		 * 签名
		 */
		public static final String NAME_SIGN = "sign";
		/**
		 * 用户usename
		 */
		public static final String NAME_USERNAME = "userName";
		/**
		 * 平台
		 */
		public static final String NAME_PLATFORM = "platform";
		/**
		 * 游戏代码
		 */
		public static final String NAME_GAMECODE = "gameCode";
		/**
		 * 角色等级
		 */
		public static final String NAME_ROLELEVEL = "roleLevel";
		/**
		 * 用户等级
		 */
		public static final String NAME_EFUNLEVEL = "efunLevel";
		/**
		 * The undocumented keys from here on follow the same rule. The string after the equals
		 * sign is sent verbatim, and its casing must match the endpoint.
		 */
		public static final String NAME_PAYFROM = "payFrom";
		public static final String NAME_PID = "pid";
		public static final String NAME_CREDITID = "creditId";
		public static final String NAME_PAGESIZE = "pageSize";
		public static final String NAME_CURRENTPAGE = "currentPage";
		public static final String NAME_VERSION = "version";
		/**
		 * The key "userId" is camel-case, while NAME_LOW_USERID sends "userid". These are two
		 * distinct keys, so choose the one the target endpoint reads.
		 */
		public static final String NAME_USERID = "userId";
		public static final String NAME_GPID = "gpId";
		/**
		 * This differs from NAME_PLATFORM ("platform") in spelling and case, so the two constants
		 * put different keys into a request.
		 */
		public static final String NAME_PLATEFORM = "plateForm";
		public static final String NAME_JSONP = "jsonp";
		public static final String NAME_EMAIL = "email";
		public static final String NAME_ACTTYPE = "actType";
		public static final String NAME_ACTCODE = "actCode";
		public static final String NAME_TYPE = "type";
		public static final String NAME_QUESTIONTYPE = "questionType";
		public static final String NAME_TITLE = "title";
		public static final String NAME_CONTENT = "content";
		public static final String NAME_CONTACTWAY = "contactWay";
		public static final String NAME_FILENAME = "fileName";
		public static final String NAME_SIZE = "size";
		public static final String NAME_PICSIZE = "picSize";
		public static final String NAME_ENCODEFILE = "encodeFile";
		public static final String NAME_VERSIONCODE = "versionCode";
		public static final String NAME_EFUNROLE = "efunRole";
		public static final String NAME_DEPT = "dept";
		public static final String NAME_REMARK = "remark";
		public static final String NAME_PAYTYPE = "payType";
		/**
		 * 三字母游戏码
		 */
		public static final String NAME_MAINGAMECODE = "mainGameCode";
		/**
		 * Sends the one-letter key "v". It is separate from NAME_VERSION and NAME_VERSIONCODE.
		 */
		public static final String NAME_V = "v";
		/**
		 * 小写userid
		 */
		public static final String NAME_LOW_USERID = "userid";
		/**
		 *  活动的code
		 */
		public static final String NAME_ACTIVITYCODE = "activityCode";
		/**
		 * This is a role identifier key, distinct from NAME_EFUNROLE and NAME_ROLELEVEL.
		 */
		public static final String NAME_ROLEID = "roleId";
	}

	/**
	 * 平台SDK 存入数据库中的一些值的集合 定一个key，用户取出数据里的值
	 */
	public static class IPlatDatabaseValues {

		/** 平台的数据库名称 */
		public static final String PLATFORM_FILE = "platform.db";

		/** 平台的首次启动时间点 */
		public static final String DATA_FIRST_TIME = "FIRST_TIME";

		/** 平台启动总共使用时间,单位秒 */
		public static final String DATA_TOTAL_TIME = "TOTAL_TIME";

		/** 首页的数据存储 */
		public static final String DATA_KEY_HOME = "DATA_HOME";

		/** 账户信息 */
		public static final String DATA_KEY_ACCOUNT_INFO = "DATA_ACCOUNT_INFO";

		/** 个人设置 */
		public static final String DATA_KEY_PERSION = "DATA_PERSION";

		/** 不同地区的情况 */
		public static final String DATA_PLAYER_AREA = "DATA_PLAYER_AREA";

		/** 保存公告的最新修改时间 */
		public static final String DATA_KEY_NOTICE_0 = "DATA_NOTICE_0";

		/** 保存公告保存时间 */
		public static final String DATA_KEY_NOTICE_FLAG_SAVE_TIME = "DATA_NOTICE_FLAG_SAVE_TIME";

		/** 阿拉伯语言的地区存储 */
		public static final String DATA_KEY_COUNTRY_ARAB = "DATA_COUNTRY_ARAB";

		/** 用户信息区域管理 */
		public static final String PLAYER_AREA = "AREA";

		/** 广告联盟 */
		public static final String ADS_ADVERTISERS_NAME = "ADS_ADVERTISERS_NAME";
		/**
		 * Shares the ad-network heading above with ADS_ADVERTISERS_NAME. Like every field in this
		 * class, it is the lookup key in the store, not the stored value.
		 */
		public static final String ADS_PARTNER_NAME = "ADS_PARTNER_NAME";

		/** 判断是否用facebook登陆 */
		public static final String IS_FACEBOOK_LOGIN = "IS_FACEBOOK_LOGIN";

		/** 游戏的code,写入到数据库 */
		public static final String GAMECODE = "GAMECODE";
		
		/** 用户ID，提供给外部调用 */
		public static final String UID = "UID";
		/** user名称，提供给外部调用 */
		public static final String UNAME = "UNAME";
		/** 签名，提供给外部调用 */
		public static final String SIGN = "SIGN";
		/** 时间戳 ，提供给外部调用 */
		public static final String TIMESTAMP = "TIMESTAMP";

		/** 客户选择是否允许Facebook分享 */
		public static final String ALLOW_FACEBOOK_SHARE = "ALLOW_FACEBOOK_SHARE";
		
	}

	/**
	 * 菜单操作项中一些参数的解析
	 */
	public class MenuAction {

		/** 首页 菜单 */
		public static final int MENU_HOME = 0;
		/** 返回 菜单 */
		public static final int MENU_BACK = -1;
		/** 账户信息 */
		public static final int MENU_ACCOUNT_INFO = 2;
		/** 系统公告 */
		public static final int MENU_SYS_MESSAGE = 3;
		/** 应用管理 */
		public static final int MENU_APP_MANAGER = 4;
		/** 客服信息 */
		public static final int MENU_CUSTOM_SERVICE = 5;
		/** 活动信息 */
		public static final int MENU_EVENT_EARE = 6;
		/** 扭蛋机 */
		public static final int MENU_GASHAPON = 7;
	}

	/**
	 * 登录平台使用的一些参数类型
	 */
	public static class Platform {

		/** MAC 平台，参数 */
		public static final String MAC = "mac";
		/** Facebook 平台， 参数 */
		public static final String FB = "fb";
	}

	/**
	 * Region codes compared as plain strings. The names do not always match their values:
	 * AREA_COUNTRY_EU holds "REG_ZD". Code that parses or compares a stored region must therefore
	 * use these constants and not build "REG_" plus a suffix.
	 */
	public class PlayerArea {

		/** 地区类型 ，泰国 */
		public static final String AREA_COUNTRY_TH = "REG_TH";
		/** 地区类型 ，日本 */
		public static final String AREA_COUNTRY_JP = "REG_JP";
		/** 地区类型 ，俄罗斯 */
		public static final String AREA_COUNTRY_RU = "REG_RU";
		/** 地区类型 ，欧美 */
		public static final String AREA_COUNTRY_EU = "REG_ZD";
		/** 地区类型 ，东南亚 */
		public static final String AREA_COUNTRY_SEA = "REG_SEA";
		/** 地区类型 ，其它国家和地区 */
		public static final String AREA_COUNTRY_EN = "REG_EN";
		/** 地区类型 ，越南 */
		public static final String AREA_COUNTRY_VN = "REG_VN";
		/** 地区类型 ，阿拉伯地区 */
		public static final String AREA_COUNTRY_ARAB = "REG_ARAB";
	}

	/**
	 * 顶部页签的一些切换逻辑判断条件常量
	 */
	public class TabAction {

		/** 无页签 */
		public static final int TAB_NULL = 0;
		/**
		 * The tab ids run from 0 to 5 with no gaps, and TAB_NULL (0) means no tab is selected.
		 * Inserting a tab means shifting every later id and every place that stores one.
		 */
		public static final int TAB_NEW_SUMMARY = 1;
		public static final int TAB_PLATFORM_SUMMARY = 2;
		/** 礼包 */
		public static final int TAB_GIFTS = 3;
		/** 客服信息 */
		public static final int TAB_CUSTOM_SERVICE = 4;
		/** 商城 */
		public static final int TAB_SHOP = 5;
	}

	/**
	 * 按钮和界面的颜色，RGB值
	 */
	public static class ViewColor {
		/** 通用按钮颜色 */
		public static final int[] COLORS_COMMON_BUTTON = new int[] { 41, 88, 142 };
		/** 背景颜色 */
		public static final int[] COLORS_BACKGROUND = new int[] { 62, 181, 252 };
		/** 下划线文字颜色 */
		public static final int[] COLORS_UNLINE_TEXT = new int[] { 27, 102, 159 };
		
		/** 邀请界面背景颜色 */
		public static final int[] COLORS_INVITE_BACKGROUND = new int[] { 234, 237, 244 };
	}
}
