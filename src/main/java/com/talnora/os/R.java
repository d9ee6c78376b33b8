package com.talnora.os;

/**
 * 静态字段集合类
 * 
 */
public final class R {
	public static final class anim {
		/** view 旋转 */
		public static final int efun_cycle = 0x7f040000;
		/** New apk footer appear */
		public static final int efun_platform_menu_footer_appear = 0x7f040001;
		/** New apk footer disappear */
		public static final int efun_platform_menu_footer_disappear = 0x7f040002;
		/** view 充抖动 */
		public static final int efun_shake = 0x7f040003;
		/**
		 * home 返回动画
		 */
		public static final int fragment_enter_back = 0x7f040004;
		/**
		 * home 向前跳转动画
		 */
		public static final int fragment_enter_go = 0x7f040005;
		/**
		 * home 向后退出跳转动画
		 */
		public static final int fragment_exit_back = 0x7f040006;
		/**
		 * home 向前退出跳转动画
		 */
		public static final int fragment_exit_go = 0x7f040007;
	}

	public static final class array {
		/** 注册界面，象限页面的高度 */
		public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_INSTRUCTIONS_BODY_BACKGROUND_HEIGHT = 0x7f090049;
		public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_INSTRUCTIONS_LAYOUT_BACKGROUND_HEIGHT = 0x7f090048;
		public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_LEVEL_BODY_BACKGROUND_HEIGHT = 0x7f090047;
		/** 个人中心：用户信息，头像的 */
		public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_MEMBER_ICONIV_HEIGHT = 0x7f090046;
		/* 个人中心：用户信息，头像底部背景 */
		public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BACKGROUND_HEIGHT = 0x7f090043;
		/**
		 * 个人中心：用户信息，头像顶上的文本右右边的标记
		 */
		public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BODY_CHANGE_ACCOUNT_HEIGHT = 0x7f090045;
		/* 个人中心：用户信息，头像的容器 */
		public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BODY_HEIGHT = 0x7f090044;
		/**
		 * action bar 的高度
		 */
		public static final int PLATFORM_EN_MULTI_ACTION_HEIGHT = 0x7f090028;
		/**
		 * action bar 的最上面的二项按钮的高度
		 */
		public static final int PLATFORM_EN_MULTI_ACTION_ITEM_HEIGHT = 0x7f090029;
		/** 屏幕的高度 */
		public static final int PLATFORM_EN_MULTI_SCREEN_HEIGHT = 0x7f09002a;
		/** 应用管理列表项头部 文本的容器 高度 */
		public static final int PLATFORM_EN_MULTI_APKMANAGER_LIST_ITEM_HEADER_HEIGHT = 0x7f090056;
		/*  应用管理 列表里面的项 的高度 */
		public static final int PLATFORM_EN_MULTI_APKMANAGER_LIST_ITEM_HEIGHT = 0x7f090055;
		/*  修改头像 选择相册图片 或者拍照 的按钮高度 */
		public static final int PLATFORM_EN_MULTI_CHANGE_HEAD_PICTURE_BUTTON_HEIGHT = 0x7f090058;
		/**  注册界面，第1个 条款说明 界面 里面的内容 */
		public static final int PLATFORM_EN_MULTI_CLAUSE_CENTER_BODY_BACKGROUND_HEIGHT = 0x7f09004e;
		/**  注册界面，第2个 条款说明 界面 里面的内容 */
		public static final int PLATFORM_EN_MULTI_CLAUSE_CENTER_INSTRUST_BACKGROUND_HEIGHT = 0x7f09004f;
		/* 通用 的按钮 的高度 */
		public static final int PLATFORM_EN_MULTI_COMMON_BUTTON_HEIGHT = 0x7f090032;
		/* 通用 的按钮，文本 的高度 */
		public static final int PLATFORM_EN_MULTI_COMMON_BUTTON_TEXT_HEIGHT = 0x7f090033;
		/* 客服中心 item 的 容器 的高度 */
		public static final int PLATFORM_EN_MULTI_CUSTOMSERVICE_CONTENT_BODY_HEIGHT = 0x7f090052;
	    

		public static final int PLATFORM_EN_MULTI_CUSTOM_SERVICE_CHOICE_ITEM_CONTENTTV_HEIGHT = 0x7f090053;
		
		/* 客服中心 item 的 容器 的高度 */
		public static final int PLATFORM_EN_MULTI_CUSTOMSERVICE_CONTENT_ITEM_BODY_HEIGHT = 0x7f090054;
		/* 客服中心 item 的 第一个右上角 的星星 的图标 高度 */
		public static final int PLATFORM_EN_MULTI_CUSTOMSERVICE_CONTENT_STAR_ICON_HEIGHT = 0x7f090051;
		/* 客服中心 item 的 第一个标题, 右边和中间文本的 的高度 */
		public static final int PLATFORM_EN_MULTI_CUSTOMSERVICE_CONTENT_TITLE_HEIGHT = 0x7f090050;
		// 多语言 客服中心 的填写提交 内容
		public static final int PLATFORM_EN_MULTI_CUSTOM_SERVICE_CENTER_IV_HEIGHT = 0x7f090035;
		/* 客服中心 提交按钮 的高度 */
		public static final int PLATFORM_EN_MULTI_CUSTOM_SERVICE_CONFIRM_BUTTON_HEIGHT = 0x7f090036;
		// 多语言 客服中心 的 第一个 类型 item 的高度
		public static final int PLATFORM_EN_MULTI_CUSTOM_SERVICE_FIRST_ITEM_HEIGHT = 0x7f090034;

		// 多语言 个人中心 的 第一行的item 的 容器 的高度
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_HEIGHT = 0x7f090037;
		// 多语言 个人中心 的 第一行的左右间视图 的 容器 的高度
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_LEFT_HEIGHT = 0x7f090038;
		// 多语言 个人中心 的 第一行的左右间视图 的 比例 的高度
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_RIGHT_HEIGHT = 0x7f090039;
		// 多语言 event area 的 自定义item 事件 高度
		public static final int PLATFORM_EN_MULTI_EVENT_AREA_HEAD_ICON_HEIGHT = 0x7f090057;
		// 多语言 event area 的 自定义item 的 标题的关闭标识 高度
		public static final int PLATFORM_EN_MULTI_EVENT_AREA_TITLE_LEFT_ICON_HEIGHT = 0x7f090059;
		
		/* 精髓: 个人中心 第一行 的等级 item 高度 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_LEVEL_INFO_ITEM_HEIGHT = 0x7f09003a;
		/* 精髓: 个人中心 第一行 的等级 item 中间的图 高度 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_LEVEL_INFO_ITEM_PICTURE_HEIGHT = 0x7f09003b;
		/* 精髓: 个人中心 第2行 的整一个的body item 高度 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_CENTER_ITEM_HEIGHT = 0x7f09003c;
		/* 精髓: 个人中心 第2行 的每一个的item 高度 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_CENTER_BODY_BORDER_ITEM_HEIGHT = 0x7f09003d;
		/* 精髓: 个人中心 第2行 的每一个的item 左边图片 高度 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_CENTER_LEFT_PICTURE_HEIGHT = 0x7f09003e;
		/* 精髓: 个人中心 第2行 的每一个的item 右边箭头 高度 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_CENTER_RIGHT_ARROW_HEIGHT = 0x7f09003f;
		/* 个人中心：底部 的按钮的容器 的高度 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_HEIGHT = 0x7f090040;
		/* 个人中心：底部 的按钮的图标 的高度 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_PICTURE_HEIGHT = 0x7f090041;
		/* 个人中心：底部 的按钮 item的高度 ，即个数 */
		public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_ITEM_HEIGHT = 0x7f090042;
		/** 注册界面，所有的 条款说明内容 高度 */
		public static final int PLATFORM_EN_MULTI_REGISTER_PROVISIONS_BACKGROUND_HEIGHT = 0x7f09004d;
		/** 登陆底部的，无需注册，用其它账号 */
		public static final int PLATFORM_EN_MULTI_LOGIN_UNDERLINE_TEXTVIEW_HEIGHT = 0x7f09004a;
		/** facebook 按钮 */
		public static final int PLATFORM_EN_MULTI_THIRD_LOGIN_BUTTON_HEIGHT = 0x7f09004b;
		/** facebook 按钮右边的箭头 */
		public static final int PLATFOR_EN_MULTI_REGISTER_PROVISIONS_RIGHTIV_HEIGHT = 0x7f09004c;
		/**
		 * web view的 主面板高度
		 */
		public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_HEIGHT = 0x7f09001f;
		/** web view的 284 头部 高度 */
		public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_HEADER_HEIGHT = 0x7f090020;
		/* web view的 284的底部 高度 */
		public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_FOOTER_HEIGHT = 0x7f090021;
		/** web view 284头部，游戏名字 高度 */
		public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_FBSHARE_HEIGHT = 0x7f090022;
		/** web view的 284 精髓游戏，游戏头部的图标 高度 */
		public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_STARIV_HEIGHT = 0x7f090023;
		/** web view的 284 精髓项目投票 */
		public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_IPHONEIV_HEIGHT = 0x7f090024;
		/** web view的 284 精髓安卓投票 */
		public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_ANDROIDIV_HEIGHT = 0x7f090025;
		/** web view的 284 精髓 底部的 描述内容项 高度 */
		public static final int PLATFORM_EN_MULTI_SUMMARY_ITEM_HEIGHT = 0x7f090026;
		/** web view的 284 精髓 底部 的 item 头部图标 分割线 高度 */
		public static final int PLATFORM_EN_MULTI_SUMMARY_ITEM_HEADER_HEIGHT = 0x7f090027;

		/** 游戏设置item 的高度 */
		public static final int PLATFORM_EN_MULTI_MENU_ICON_HEIGHT = 0x7f09002b;
		/** action bar 的 中心 名字的高度 */
		public static final int PLATFORM_EN_MULTI_TITLE_HEIGHT = 0x7f09002c;
		/** action bar 的 中心 滚动名字的高度 */
		public static final int PLATFORM_EN_MULTI_TITLE_NAME_HEIGHT = 0x7f09002d;
		/** action bar 的 左边图标的高度 */
		public static final int PLATFORM_EN_MULTI_TITLE_LEFT_HEIGHT = 0x7f09002e;
		/** action bar 的 右边图标的高度 */
		public static final int PLATFORM_EN_MULTI_TITLE_RIGHT_HEIGHT = 0x7f09002f;
		/** action bar 的 右边客服图标的高度 */
		public static final int PLATFORM_EN_MULTI_TITLE_CUSTOMSERVICE_RIGHT_HEIGHT = 0x7f090030;
		/** 花币购买界面 输入框 的高度 */
		public static final int PLATFORM_EN_MULTI_INPUT_ITEM_HEIGHT = 0x7f090031;
		/** 悬浮窗的高度 */
		public static final int PLATFORM_FLOATVIEW_HEIGHT = 0x7f090007;

		/** 平台公告界面 */
		public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_BODY_LAYOUT_HEIGHT = 0x7f09005a;
		public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_CLOSE_ICON_HEIGHT = 0x7f09005b;
		public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_DOWNLOAD_ICON_HEIGHT = 0x7f09005c;
		public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_CHECKBOX_BG_HEIGHT = 0x7f09005d;
		public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_MUTUAL_ICON_HEIGHT = 0x7f09005e;
		public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_GAME_ICON_HEIGHT = 0x7f09005f;

		public static  final int en_multi_margins_account_register_button_size=0x7f09001b;
		public static  final int en_multi_margins_account_register_check_view_size=0x7f09001c;
		/** 登陆重置或更改密码 身高 */
		public static  final int en_multi_margins_login_change_or_forget_password_size=0x7f09001d;
		public static final int efun_platform_en_multi_customs_service_login_questions_items_dialog = 2131296274;
		public static final int efun_platform_en_multi_choice_area_items_dialog = 2131296273;
		public static final int en_multi_event_area_function_item_choices_btn = 2131296261;
		public static final int en_multi_apk_manager_function_choice_btn = 2131296260;
		public static final int en_multi_custom_service_bottom_btn = 2131296259;
		public static final int en_multi_register_clause_bottom_btn = 2131296258;
		public static final int en_multi_action_bar_res_gifts = 2131296257;
		public static final int en_multi_action_bar_res_home = 2131296256;
		public static final int en_multi_personal_central_bottom_btn = 2131296262;
		/* “登陆”的提示语  */
		public static final int en_multi_hints_login = 2131296264;
		public static final int en_multi_hints_register=2131296265;
		public static final int en_multi_hints_forget_to_find_password=2131296266;
		public static final int en_multi_hints_confirmation_change_password=2131296267;
		
		/* “登陆”的输入框类型  */
		public static final int en_multi_input_types_login=2131296269;
		public static final int en_multi_input_types_register=2131296270;
		public static final int en_multi_input_types_forget_to_find_password=2131296271;
		public static final int en_multi_input_types_confirmation_change_password=2131296272;
		public static final int en_multi_input_types_rename=2131296268;
		
		/** 账号管理，账号信息 good facebook 的 下面内容 */
		public static final int en_multi_margins_account_info_unline_textview_size = 0x7f090019;

		// 顶上的margins
		public static final int en_multi_margins_1_top_size = 0x7f090013;
		/*
		 * 个人中心：用户信息，外围的背景，包括账户名，头像 size
		 */
		public static final int en_multi_margins_account_info_content_bodybackground_size = 0x7f090018;

		public static final int en_multi_margins_customservice_content_firstbackground_size = 0x7f090014;
		public static final int en_multi_margins_customservice_content_centerbackground_size = 0x7f090015;
		public static final int en_multi_margin_personal_central_content_firstline_item_size = 0x7f090016;
		public static final int en_multi_margin_personal_central_content_item_size = 0x7f090017;

		/** facebook ，good ，重置密码 按钮 */
		public static final int en_multi_margins_login_third_facebook_size = 0x7f09001a;

		/** 修改头像 上传图标的 size */
		public static final int en_multi_margins_change_head_picture_head_size = 0x7f09001e;

		/** 注册条款的勾选框 */
		public static final int en_multi_checkbox_register_provisions = 2131296352;
		/** 平台公告的勾选框 */
		public static final int en_multi_platform_announcements_checkbox = 2131296353;

	}
	
}
