/*
 * Holds a flat table of named int constants that other code uses as fixed ids, one per name, with
 * no methods, no logic and no mutable state. The names fall into families: sizes ending in WIDTH
 * or HEIGHT, many split into LANDSCAPE and PORTRAIT variants; per-region settings with one field
 * per region suffix; and labels, messages and URLs grouped by screen or feature through a shared
 * prefix. Every field is a static final int set from a literal, so it is a compile-time constant
 * that javac copies into each class that reads it, and a changed value reaches those classes only
 * when they are recompiled. No call order or setup is needed, since reading a field needs no
 * instance and no value changes at run time.
 */
package com.talnora.os;

/**
 * Declared final with only static fields plus a no-argument constructor, so it cannot be
 * subclassed and every constant is read through the class name. Fields appear in character-code
 * order of their names, with uppercase letters before the underscore and the underscore before
 * lowercase letters, so PLATFORM_ names come first, then Region, then com_facebook_, efun,
 * en_multi_ and en_us_. The ids therefore do not rise with position: 0x7f07029c is followed by
 * 0x7f07029b. There are 699 fields, and the lowest and highest ids are 0x7f070000 and 0x7f0702ba,
 * a span of exactly 699 values, so any added id has to be checked against the whole span.
 */
public final class R$string {

    /**
     * Names in this run end in WIDTH and carry no LANDSCAPE or PORTRAIT part, so there is one id
     * per element whatever the orientation, while the heights further down are split by
     * orientation. For the title bar, TITLE_WIDTH is 0x7f07028a, but the heights are 0x7f07020a
     * under LANDSCAPE and 0x7f07024a under PORTRAIT, so code that needs both dimensions reads two
     * differently named fields.
     */
    public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_BODY_CHANGE_ACCOUNT_WIDTH = 0x7f07029c;
    public static final int PLATFORM_EN_MULTI_ACCOUNT_INFO_LEVEL_MEMBER_ICONIV_WIDTH = 0x7f07029b;
    public static final int PLATFORM_EN_MULTI_ACTION_ITEM_BG_WIDTH = 0x7f070294;
    public static final int PLATFORM_EN_MULTI_ACTION_ITEM_GIFTS_BG_WIDTH = 0x7f070295;
    public static final int PLATFORM_EN_MULTI_ACTION_ITEM_WIDTH = 0x7f070293;
    public static final int PLATFORM_EN_MULTI_COMMON_BUTTON_TEXT_WIDTH = 0x7f070292;
    public static final int PLATFORM_EN_MULTI_CUSTOM_SERVICE_CENTER_IV_WIDTH = 0x7f0702ad;
    public static final int PLATFORM_EN_MULTI_CUSTOM_SERVICE_CHOICE_ITEM_CONTENTTV_WIDTH = 0x7f0702ae;
    /**
     * Elements that share a name prefix do not share a run of ids. CENTER_IV,
     * CHOICE_ITEM_CONTENTTV and STAR_ICON take 0x7f0702ad, 0x7f0702ae and 0x7f0702af, but this
     * CONFIRM_BUTTON width is 0x7f07028b, so gathering a group by scanning a numeric range would
     * skip it; refer to each field by name.
     */
    public static final int PLATFORM_EN_MULTI_CUSTOM_SERVICE_CONFIRM_BUTTON_WIDTH = 0x7f07028b;
    public static final int PLATFORM_EN_MULTI_CUSTOM_SERVICE_STAR_ICON_WIDTH = 0x7f0702af;
    public static final int PLATFORM_EN_MULTI_EVENT_AREA_HEAD_ICON_WIDTH = 0x7f0702b0;
    /**
     * The four icon widths of a game list item take consecutive ids in the order FBSHARE
     * 0x7f070297, STARIV 0x7f070298, IPHONEIV 0x7f070299 and ANDROIDIV 0x7f07029a, which is not
     * their name order. HEADER and FOOTER sit far from them at 0x7f0702b9 and 0x7f0702ba.
     */
    public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_ANDROIDIV_WIDTH = 0x7f07029a;
    public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_FBSHARE_WIDTH = 0x7f070297;
    public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_FOOTER_WIDTH = 0x7f0702ba;
    public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_HEADER_WIDTH = 0x7f0702b9;
    public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_IPHONEIV_WIDTH = 0x7f070299;
    public static final int PLATFORM_EN_MULTI_GAME_LIST_ITEM_STARIV_WIDTH = 0x7f070298;
    public static final int PLATFORM_EN_MULTI_INPUT_ITEM_WIDTH = 0x7f0702ac;
    public static final int PLATFORM_EN_MULTI_LOGO_WIDTH = 0x7f07029e;
    public static final int PLATFORM_EN_MULTI_MENU_HEADER_ICON_WIDTH = 0x7f0702b8;
    /**
     * The three personal-central bottom-button widths are spread apart: BOTTOM_BUTTON_ITEM_WIDTH
     * is 0x7f070291, while BOTTOM_BUTTON_WIDTH and BOTTOM_BUTTON_CENTER_PICTURE_WIDTH are
     * 0x7f0702a9 and 0x7f0702aa. Position in this list says nothing about which ids are
     * neighbours.
     */
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_CENTER_PICTURE_WIDTH = 0x7f0702aa;
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_ITEM_WIDTH = 0x7f070291;
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_WIDTH = 0x7f0702a9;
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_CENTER_ITEM_PICTURE_WIDTH = 0x7f0702a6;
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_CENTER_ITEM_WIDTH = 0x7f070290;
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_CENTER_RIGHT_ARROW_WIDTH = 0x7f0702a8;
    /**
     * This name reads FIRLSTLINE and RIHGT, while the LEFT counterpart on the next line reads
     * FIRSTLINE. A search or a name built from the FIRSTLINE pattern will not find this field, so
     * callers must copy the name exactly as written.
     */
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_FIRLSTLINE_ITEM_RIHGT_WIDTH = 0x7f0702a5;
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_LEFT_WIDTH = 0x7f0702a4;
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_WIDTH = 0x7f07028e;
    public static final int PLATFORM_EN_MULTI_PERSONAL_CENTRAL_LEVEL_INFO_WIDTH = 0x7f07028f;
    /**
     * The name reads CNETRAL where its neighbours read CENTRAL, so it sorts after every CENTRAL
     * field and a lookup built from the CENTRAL spelling will not match it.
     */
    public static final int PLATFORM_EN_MULTI_PERSONAL_CNETRAL_CENTER_LEFT_PICTURE_WIDTH = 0x7f0702a7;
    public static final int PLATFORM_EN_MULTI_PHONE_BUTTON_CHANGE_HEAD_PICTURE_WIDTH = 0x7f0702b1;
    public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_CHECKBOX_BG_WIDTH = 0x7f0702b5;
    public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_CLOSE_ICON_WIDTH = 0x7f0702b3;
    public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_DOWNLOAD_ICON_WIDTH = 0x7f0702b4;
    public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_GAME_ICON_WIDTH = 0x7f0702b7;
    public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_MUTUAL_ICON_WIDTH = 0x7f0702b6;
    public static final int PLATFORM_EN_MULTI_PLATFORM_ANNOUNCEMENTS_WIDTH = 0x7f0702b2;
    public static final int PLATFORM_EN_MULTI_REGISTER_PROVISIONS_RIGHTIV_WIDTH = 0x7f07029d;
    /**
     * SCREEN_HEIGHT is the only HEIGHT name in this run with no orientation part. It pairs with
     * SCREEN_WIDTH on the next line, and the two ids are adjacent with the width first: 0x7f07028c
     * for width and 0x7f07028d for height.
     */
    public static final int PLATFORM_EN_MULTI_SCREEN_HEIGHT = 0x7f07028d;
    public static final int PLATFORM_EN_MULTI_SCREEN_WIDTH = 0x7f07028c;
    public static final int PLATFORM_EN_MULTI_SUMMARY_ITEM_HEADER_WIDTH = 0x7f070296;
    public static final int PLATFORM_EN_MULTI_TITLE_CUSTOMSERVICE_RIGHT_WIDTH = 0x7f0702ab;
    public static final int PLATFORM_EN_MULTI_TITLE_LEFT_WIDTH = 0x7f0702a2;
    public static final int PLATFORM_EN_MULTI_TITLE_LOGIN_WIDTH = 0x7f07029f;
    public static final int PLATFORM_EN_MULTI_TITLE_MESSAGE_WIDTH = 0x7f0702a0;
    /**
     * Unlike every other name in this run, this one has no WIDTH suffix, so code that forms names
     * by appending WIDTH to TITLE_PERSONAL_CENTER will not reach it. Its id, 0x7f0702a1, sits
     * between TITLE_MESSAGE_WIDTH at 0x7f0702a0 and TITLE_LEFT_WIDTH at 0x7f0702a2.
     */
    public static final int PLATFORM_EN_MULTI_TITLE_PERSONAL_CENTER = 0x7f0702a1;
    public static final int PLATFORM_EN_MULTI_TITLE_RIGHT_WIDTH = 0x7f0702a3;
    /**
     * The 49 PLATFORM_EN_MULTI_ fields above use every id from 0x7f07028a to 0x7f0702ba exactly
     * once. This one is the lowest, and GAME_LIST_ITEM_FOOTER_WIDTH at 0x7f0702ba is the highest,
     * so 0x2ba minus 0x28a plus one gives 49 ids for 49 names.
     */
    public static final int PLATFORM_EN_MULTI_TITLE_WIDTH = 0x7f07028a;
    /**
     * The float-view width, landscape height and portrait height form a separate run outside the
     * other PLATFORM_ blocks: landscape height 0x7f0700d1, portrait height 0x7f0700d2, then this
     * width 0x7f0700d3. The order of the ids differs from the order of the names.
     */
    public static final int PLATFORM_FLOATVIEW_WIDTH = 0x7f0700d3;
    /**
     * Every PLATFORM_LANDSCAPE_EN_MULTI_ field takes an id from 0x7f07020a to 0x7f070249, 64
     * values for the 64 names in this run. The PORTRAIT run takes 0x7f07024a to 0x7f070289 in the
     * same way, so the two orientations occupy neighbouring blocks and never overlap.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACCOUNT_INFO_INSTRUCTIONS_BODY_BACKGROUND_HEIGHT = 0x7f07022c;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACCOUNT_INFO_INSTRUCTIONS_LAYOUT_BACKGROUND_HEIGHT = 0x7f07022a;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACCOUNT_INFO_LEVEL_BODY_BACKGROUND_HEIGHT = 0x7f070229;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACCOUNT_INFO_MEMBER_ICONIV_HEIGHT = 0x7f070230;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BACKGROUND_HEIGHT = 0x7f070228;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BODY_CHANGE_ACCOUNT_HEIGHT = 0x7f07022f;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BODY_HEIGHT = 0x7f07022e;
    /**
     * A landscape id cannot be turned into its portrait twin by adding a fixed number.
     * ACTION_HEIGHT is 0x7f070232 here and 0x7f07025d under PORTRAIT, a gap of 0x2b, while
     * TITLE_HEIGHT goes from 0x7f07020a to 0x7f07024a, a gap of 0x40. Look each one up by name.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACTION_HEIGHT = 0x7f070232;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_ACTION_ITEM_HEIGHT = 0x7f070233;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_APKMANAGER_LIST_ITEM_HEADER_HEIGHT = 0x7f07023b;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_APKMANAGER_LIST_ITEM_HEIGHT = 0x7f070239;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CHANGE_HEAD_PICTURE_BUTTON_HEIGHT = 0x7f070242;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CLAUSE_CENTER_BODY_BACKGROUND_HEIGHT = 0x7f07022b;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CLAUSE_CENTER_INSTRUST_BACKGROUND_HEIGHT = 0x7f07022d;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_COMMON_BUTTON_HEIGHT = 0x7f070215;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_COMMON_BUTTON_TEXT_HEIGHT = 0x7f07021a;
    /**
     * Two name styles coexist: CUSTOMSERVICE_CONTENT_ fields take the consecutive ids 0x7f07020f
     * to 0x7f070213 together with CUSTOM_SERVICE_CHOICE_ITEM_CONTENTTV at 0x7f070212, while
     * CUSTOM_SERVICE_CENTER_IV, FIRST_ITEM and CONFIRM_BUTTON lie elsewhere. Both spellings must
     * be used exactly as written.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CUSTOMSERVICE_CONTENT_BODY_HEIGHT = 0x7f070211;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CUSTOMSERVICE_CONTENT_ITEM_BODY_HEIGHT = 0x7f070210;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CUSTOMSERVICE_CONTENT_STAR_ICON_HEIGHT = 0x7f070213;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CUSTOMSERVICE_CONTENT_TITLE_HEIGHT = 0x7f07020f;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CUSTOM_SERVICE_CENTER_IV_HEIGHT = 0x7f070237;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CUSTOM_SERVICE_CHOICE_ITEM_CONTENTTV_HEIGHT = 0x7f070212;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CUSTOM_SERVICE_CONFIRM_BUTTON_HEIGHT = 0x7f07021b;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_CUSTOM_SERVICE_FIRST_ITEM_HEIGHT = 0x7f070236;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_EVENT_AREA_HEAD_ICON_HEIGHT = 0x7f070241;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_EVENT_AREA_TITLE_LEFT_ICON_HEIGHT = 0x7f070243;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_GAME_LIST_ITEM_ANDROIDIV_HEIGHT = 0x7f070240;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_GAME_LIST_ITEM_FBSHARE_HEIGHT = 0x7f07023d;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_GAME_LIST_ITEM_FOOTER_HEIGHT = 0x7f07023c;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_GAME_LIST_ITEM_HEADER_HEIGHT = 0x7f07023a;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_GAME_LIST_ITEM_HEIGHT = 0x7f070238;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_GAME_LIST_ITEM_IPHONEIV_HEIGHT = 0x7f07023f;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_GAME_LIST_ITEM_STARIV_HEIGHT = 0x7f07023e;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_INPUT_ITEM_HEIGHT = 0x7f070214;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_LOGIN_UNDERLINE_TEXTVIEW_HEIGHT = 0x7f070216;
    /**
     * MENU_ICON_HEIGHT has no WIDTH partner in the EN_MULTI run, which instead holds
     * MENU_HEADER_ICON_WIDTH at 0x7f0702b8, so a menu element's height and width come from fields
     * whose names differ beyond the suffix.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_MENU_ICON_HEIGHT = 0x7f070231;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_HEIGHT = 0x7f070225;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_ITEM_HEIGHT = 0x7f070227;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_PICTURE_HEIGHT = 0x7f070226;
    /**
     * The twelve landscape personal-central heights take the consecutive ids 0x7f07021c to
     * 0x7f070227, in the order FIRSTLINE_ITEM, its LEFT and RIGHT, LEVEL_INFO_ITEM, its PICTURE,
     * CENTER_ITEM, CENTER_BODY_BORDER_ITEM, CENTER_LEFT_PICTURE, CENTER_RIGHT, BOTTOM_BUTTON, its
     * PICTURE and its ITEM. The portrait twelve run from 0x7f07026b to 0x7f070276 in the same
     * order, a gap of 0x4f that holds only inside this group.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_CENTER_BODY_BORDER_ITEM_HEIGHT = 0x7f070222;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_CENTER_ITEM_HEIGHT = 0x7f070221;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_CENTER_LEFT_PICTURE_HEIGHT = 0x7f070223;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_CENTER_RIGHT_HEIGHT = 0x7f070224;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_HEIGHT = 0x7f07021c;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_LEFT_HEIGHT = 0x7f07021d;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_RIGHT_HEIGHT = 0x7f07021e;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_LEVEL_INFO_ITEM_HEIGHT = 0x7f07021f;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PERSONAL_CENTRAL_LEVEL_INFO_ITEM_PICTURE_HEIGHT = 0x7f070220;
    /**
     * The announcements heights run BODY_LAYOUT, CLOSE_ICON, DOWNLOAD_ICON, CHECKBOX_BG,
     * MUTUAL_ICON, GAME_ICON over 0x7f070244 to 0x7f070249. Portrait repeats that order over
     * 0x7f070284 to 0x7f070289, and the matching widths, from ANNOUNCEMENTS_WIDTH through
     * GAME_ICON_WIDTH, follow the same order over 0x7f0702b2 to 0x7f0702b7.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PLATFORM_ANNOUNCEMENTS_BODY_LAYOUT_HEIGHT = 0x7f070244;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PLATFORM_ANNOUNCEMENTS_CHECKBOX_BG_HEIGHT = 0x7f070247;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PLATFORM_ANNOUNCEMENTS_CLOSE_ICON_HEIGHT = 0x7f070245;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PLATFORM_ANNOUNCEMENTS_DOWNLOAD_ICON_HEIGHT = 0x7f070246;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PLATFORM_ANNOUNCEMENTS_GAME_ICON_HEIGHT = 0x7f070249;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_PLATFORM_ANNOUNCEMENTS_MUTUAL_ICON_HEIGHT = 0x7f070248;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_REGISTER_PROVISIONS_RIGHTIV_HEIGHT = 0x7f070219;
    /**
     * The landscape name reads REGISTER_PROVISION_BACKGROUND while the portrait name reads
     * REGISTER_PROVISIONS_BACKGROUND. Swapping LANDSCAPE for PORTRAIT in this name does not give a
     * field that exists, so the two must be named separately.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_REGISTER_PROVISION_BACKGROUND_HEIGHT = 0x7f070217;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_SUMMARY_ITEM_HEADER_HEIGHT = 0x7f070235;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_SUMMARY_ITEM_HEIGHT = 0x7f070234;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_THIRD_LOGIN_BUTTON_HEIGHT = 0x7f070218;
    /**
     * Landscape calls this TITLE_CUSTOMSERVICE_RIGHT_HEIGHT, but the portrait field is
     * TITLE_CUSTOMSERVICE_HEIGHT, with no RIGHT. The width field matching both is
     * TITLE_CUSTOMSERVICE_RIGHT_WIDTH at 0x7f0702ab.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_TITLE_CUSTOMSERVICE_RIGHT_HEIGHT = 0x7f07020e;
    /**
     * The landscape title heights take five consecutive ids: TITLE_HEIGHT 0x7f07020a, TITLE_NAME
     * 0x7f07020b, TITLE_LEFT 0x7f07020c, TITLE_RIGHT 0x7f07020d and TITLE_CUSTOMSERVICE_RIGHT
     * 0x7f07020e. The portrait title fields repeat that order from 0x7f07024a to 0x7f07024e.
     */
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_TITLE_HEIGHT = 0x7f07020a;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_TITLE_LEFT_HEIGHT = 0x7f07020c;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_TITLE_NAME_HEIGHT = 0x7f07020b;
    public static final int PLATFORM_LANDSCAPE_EN_MULTI_TITLE_RIGHT_HEIGHT = 0x7f07020d;
    /**
     * Lies outside the landscape block of 0x7f07020a to 0x7f070249 because it belongs to the
     * separate float-view run at 0x7f0700d1 to 0x7f0700d3. Code that treats ids in the landscape
     * block as all landscape sizes will not include it.
     */
    public static final int PLATFORM_LANDSCAPE_FLOATVIEW_HEIGHT = 0x7f0700d1;
    /**
     * Start of the portrait run, whose 64 fields take ids from 0x7f07024a to 0x7f070289. Most
     * landscape names have a portrait twin here with LANDSCAPE replaced by PORTRAIT, though a few
     * names differ beyond that word.
     */
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACCOUNT_INFO_INSTRUCTIONS_BODY_BACKGROUND_HEIGHT = 0x7f07027b;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACCOUNT_INFO_INSTRUCTIONS_LAYOUT_BACKGROUND_HEIGHT = 0x7f070279;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACCOUNT_INFO_LEVEL_BODY_BACKGROUND_HEIGHT = 0x7f070278;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACCOUNT_INFO_MEMBER_ICONIV_HEIGHT = 0x7f07027f;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BACKGROUND_HEIGHT = 0x7f070277;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BODY_CHANGE_ACCOUNT_HEIGHT = 0x7f07027e;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACCOUNT_INFO_PLAYER_INFO_BODY_HEIGHT = 0x7f07027d;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACTION_HEIGHT = 0x7f07025d;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_ACTION_ITEM_HEIGHT = 0x7f07025e;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_APKMANAGER_LIST_ITEM_HEADER_HEIGHT = 0x7f070264;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_APKMANAGER_LIST_ITEM_HEIGHT = 0x7f070262;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CHANGE_HEAD_PICTURE_BUTTON_HEIGHT = 0x7f070282;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CLAUSE_CENTER_BODY_BACKGROUND_HEIGHT = 0x7f07027a;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CLAUSE_CENTER_INSTRUST_BACKGROUND_HEIGHT = 0x7f07027c;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_COMMON_BUTTON_HEIGHT = 0x7f070255;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_COMMON_BUTTON_TEXT_HEIGHT = 0x7f07025a;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CUSTOMSERVICE_CONTENT_BODY_HEIGHT = 0x7f070251;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CUSTOMSERVICE_CONTENT_ITEM_BODY_HEIGHT = 0x7f070250;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CUSTOMSERVICE_CONTENT_STAR_ICON_HEIGHT = 0x7f070253;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CUSTOMSERVICE_CONTENT_TITLE_HEIGHT = 0x7f07024f;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CUSTOM_SERVICE_CENTER_IV_HEIGHT = 0x7f07025c;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CUSTOM_SERVICE_CHOICE_ITEM_CONTENTTV_HEIGHT = 0x7f070252;
    /**
     * The portrait CUSTOM_SERVICE_CONFIRM_BUTTON id, 0x7f07026a, sits right after the game-list
     * ids 0x7f070261 to 0x7f070269, while the landscape twin is 0x7f07021b, next to
     * COMMON_BUTTON_TEXT. The relative position of a field within its block differs between
     * orientations.
     */
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CUSTOM_SERVICE_CONFIRM_BUTTON_HEIGHT = 0x7f07026a;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_CUSTOM_SERVICE_FIRST_ITEM_HEIGHT = 0x7f07025b;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_EVENT_AREA_HEAD_ICON_HEIGHT = 0x7f070281;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_EVENT_AREA_TITLE_LEFT_ICON_HEIGHT = 0x7f070283;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_GAME_LIST_ITEM_ANDROIDIV_HEIGHT = 0x7f070269;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_GAME_LIST_ITEM_FBSHARE_HEIGHT = 0x7f070266;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_GAME_LIST_ITEM_FOOTER_HEIGHT = 0x7f070265;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_GAME_LIST_ITEM_HEADER_HEIGHT = 0x7f070263;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_GAME_LIST_ITEM_HEIGHT = 0x7f070261;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_GAME_LIST_ITEM_IPHONEIV_HEIGHT = 0x7f070268;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_GAME_LIST_ITEM_STARIV_HEIGHT = 0x7f070267;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_INPUT_ITEM_HEIGHT = 0x7f070254;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_LOGIN_UNDERLINE_TEXTVIEW_HEIGHT = 0x7f070256;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_MENU_ICON_HEIGHT = 0x7f070280;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_HEIGHT = 0x7f070274;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_ITEM_HEIGHT = 0x7f070276;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_BOTTOM_BUTTON_PICTURE_HEIGHT = 0x7f070275;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_CENTER_BODY_BORDER_ITEM_HEIGHT = 0x7f070271;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_CENTER_ITEM_HEIGHT = 0x7f070270;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_CENTER_LEFT_PICTURE_HEIGHT = 0x7f070272;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_CENTER_RIGHT_HEIGHT = 0x7f070273;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_HEIGHT = 0x7f07026b;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_FIRSTLINE_ITEM_LEFT_HEIGHT = 0x7f07026c;
    /**
     * This portrait name reads FRISTLINE, while the landscape twin and the neighbouring portrait
     * fields read FIRSTLINE. A name formed by swapping LANDSCAPE for PORTRAIT in the landscape
     * field will not resolve, so it has to be written exactly as here.
     */
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_FRISTLINE_ITEM_RIGHT_HEIGHT = 0x7f07026d;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_LEVEL_INFO_ITEM_HEIGHT = 0x7f07026e;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PERSONAL_CENTRAL_LEVEL_INFO_ITEM_PICTURE_HEIGHT = 0x7f07026f;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PLATFORM_ANNOUNCEMENTS_BODY_LAYOUT_HEIGHT = 0x7f070284;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PLATFORM_ANNOUNCEMENTS_CHECKBOX_BG_HEIGHT = 0x7f070287;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PLATFORM_ANNOUNCEMENTS_CLOSE_ICON_HEIGHT = 0x7f070285;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PLATFORM_ANNOUNCEMENTS_DOWNLOAD_ICON_HEIGHT = 0x7f070286;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PLATFORM_ANNOUNCEMENTS_GAME_ICON_HEIGHT = 0x7f070289;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_PLATFORM_ANNOUNCEMENTS_MUTUAL_ICON_HEIGHT = 0x7f070288;
    /**
     * The portrait name uses PROVISIONS, plural, where the landscape twin uses PROVISION. Its id,
     * 0x7f070257, falls between LOGIN_UNDERLINE_TEXTVIEW at 0x7f070256 and THIRD_LOGIN_BUTTON at
     * 0x7f070258, the same neighbours its landscape twin has.
     */
    public static final int PLATFORM_PORTRAIT_EN_MULTI_REGISTER_PROVISIONS_BACKGROUND_HEIGHT = 0x7f070257;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_REGISTER_PROVISIONS_RIGHTIV_HEIGHT = 0x7f070259;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_SUMMARY_ITEM_HEADER_HEIGHT = 0x7f070260;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_SUMMARY_ITEM_HEIGHT = 0x7f07025f;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_THIRD_LOGIN_BUTTON_HEIGHT = 0x7f070258;
    /**
     * The portrait counterpart of the landscape TITLE_CUSTOMSERVICE_RIGHT_HEIGHT drops RIGHT from
     * the name but keeps the same place in the title run, as 0x7f07024e after TITLE_RIGHT at
     * 0x7f07024d.
     */
    public static final int PLATFORM_PORTRAIT_EN_MULTI_TITLE_CUSTOMSERVICE_HEIGHT = 0x7f07024e;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_TITLE_HEIGHT = 0x7f07024a;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_TITLE_LEFT_HEIGHT = 0x7f07024c;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_TITLE_NAME_HEIGHT = 0x7f07024b;
    public static final int PLATFORM_PORTRAIT_EN_MULTI_TITLE_RIGHT_HEIGHT = 0x7f07024d;
    /**
     * Belongs to the float-view run with the landscape height at 0x7f0700d1 and the width at
     * 0x7f0700d3. It is not inside the portrait block at 0x7f07024a to 0x7f070289.
     */
    public static final int PLATFORM_PORTRAIT_FLOATVIEW_HEIGHT = 0x7f0700d2;
    /**
     * The only name that starts with an uppercase R, so it sorts after every PLATFORM_ name and
     * before the lowercase names. Its id sits in a small run of four with efunSystemPlatform at
     * 0x7f070095, efunGetCommand at 0x7f070097 and efunCheckNetWork at 0x7f070098, even though
     * those names appear far from it.
     */
    public static final int Region = 0x7f070096;
    /**
     * The 26 com_facebook_ fields use each id from 0x7f070000 to 0x7f070019 once, the start of the
     * whole span. This one is 0x7f07000f, while the first in id order is
     * dialogloginactivity_ok_button at 0x7f070000.
     */
    public static final int com_facebook_choose_friends = 0x7f07000f;
    public static final int com_facebook_dialogloginactivity_ok_button = 0x7f070000;
    public static final int com_facebook_internet_permission_error_message = 0x7f070013;
    public static final int com_facebook_internet_permission_error_title = 0x7f070012;
    public static final int com_facebook_loading = 0x7f070011;
    public static final int com_facebook_loginview_cancel_action = 0x7f070006;
    public static final int com_facebook_loginview_log_in_button = 0x7f070002;
    public static final int com_facebook_loginview_log_out_action = 0x7f070005;
    public static final int com_facebook_loginview_log_out_button = 0x7f070001;
    public static final int com_facebook_loginview_logged_in_as = 0x7f070003;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f070004;
    public static final int com_facebook_logo_content_description = 0x7f070007;
    public static final int com_facebook_nearby = 0x7f070010;
    public static final int com_facebook_picker_done_button_text = 0x7f07000e;
    /**
     * The three placepicker subtitle fields take consecutive ids, with the plain format at
     * 0x7f07000b, this one at 0x7f07000c and were_here_only at 0x7f07000d. The name contains
     * catetory and must be used exactly in that form.
     */
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f07000c;
    public static final int com_facebook_placepicker_subtitle_format = 0x7f07000b;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f07000d;
    /**
     * The five requesterror_ fields run from 0x7f070014 to 0x7f070018 in the order web_login,
     * relogin, password_changed, reconnect, permissions, which does not match their name order.
     */
    public static final int com_facebook_requesterror_password_changed = 0x7f070016;
    public static final int com_facebook_requesterror_permissions = 0x7f070018;
    public static final int com_facebook_requesterror_reconnect = 0x7f070017;
    public static final int com_facebook_requesterror_relogin = 0x7f070015;
    public static final int com_facebook_requesterror_web_login = 0x7f070014;
    public static final int com_facebook_tooltip_default = 0x7f070019;
    public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f070008;
    public static final int com_facebook_usersettingsfragment_logged_in = 0x7f070009;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f07000a;
    /**
     * The camel-case efun names, apart from efunCheckNetWork, efunGetCommand and
     * efunSystemPlatform, take the 31 ids from 0x7f07001a to 0x7f070038. efunAppPlatform is the
     * lowest, at 0x7f07001a, and this one is the highest, at 0x7f070038.
     */
    public static final int efunActivityCode = 0x7f070038;
    /**
     * Each Preferred field has the id just below its Spare partner: Ads 0x22 and 0x23, Login 0x20
     * and 0x21, Pay 0x24 and 0x25, Fb 0x26 and 0x27, and GameDomain 0x28 and 0x29, all with the
     * 0x7f0700 prefix. The per-region login URL pairs further down keep the same
     * preferred-then-spare order.
     */
    public static final int efunAdsPreferredUrl = 0x7f070022;
    public static final int efunAdsSpareUrl = 0x7f070023;
    public static final int efunAppKey = 0x7f07001f;
    public static final int efunAppPlatform = 0x7f07001a;
    public static final int efunChannelAdvertiser = 0x7f070036;
    public static final int efunChannelEnable = 0x7f070034;
    public static final int efunChannelPartner = 0x7f070037;
    public static final int efunChannelPayForm = 0x7f070035;
    /**
     * Sits outside the camel-case efun run at 0x7f07001a to 0x7f070038; its id, 0x7f070098, is
     * next to efunGetCommand at 0x7f070097. Code that works from the efun run by range will not
     * include these two.
     */
    public static final int efunCheckNetWork = 0x7f070098;
    /**
     * The four ListenerName fields take consecutive ids in the order GA 0x7f07002a, S2S
     * 0x7f07002b, Login 0x7f07002c and Event 0x7f07002d, while name order puts Event first.
     */
    public static final int efunEventListenerName = 0x7f07002d;
    public static final int efunFBApplicationId = 0x7f07001b;
    public static final int efunFbPreferredUrl = 0x7f070026;
    public static final int efunFbSpareUrl = 0x7f070027;
    public static final int efunGAListenerName = 0x7f07002a;
    public static final int efunGameCode = 0x7f07001d;
    public static final int efunGamePreferredDomainUrl = 0x7f070028;
    public static final int efunGameShortName = 0x7f07001e;
    public static final int efunGameSpareDomainUrl = 0x7f070029;
    public static final int efunGetCommand = 0x7f070097;
    public static final int efunGoogleAnalyticsTrackingId = 0x7f07001c;
    /**
     * efunGoogleServerError, BuyFailError and StoreError take 0x7f070031, 0x7f070032 and
     * 0x7f070033, and the en_us_ fields with the same endings take 0x7f070075, 0x7f070076 and
     * 0x7f070077. These are separate ids, so the prefix decides which one a caller gets.
     * en_us_efunGooglePlaySelectNothing, at 0x7f070078, has no efun twin.
     */
    public static final int efunGoogleBuyFailError = 0x7f070032;
    public static final int efunGoogleServerError = 0x7f070031;
    public static final int efunGoogleStoreError = 0x7f070033;
    public static final int efunLanguage = 0x7f07002f;
    public static final int efunLoginListenerName = 0x7f07002c;
    public static final int efunLoginPreferredUrl = 0x7f070020;
    public static final int efunLoginSpareUrl = 0x7f070021;
    public static final int efunPayPreferredUrl = 0x7f070024;
    public static final int efunPaySpareUrl = 0x7f070025;
    public static final int efunPrefixName = 0x7f070030;
    public static final int efunS2SListenerName = 0x7f07002b;
    public static final int efunScreenOrientation = 0x7f07002e;
    /**
     * The third camel-case efun name outside the main efun run. Its id, 0x7f070095, is the first
     * of the four-id run it shares with Region, efunGetCommand and efunCheckNetWork.
     */
    public static final int efunSystemPlatform = 0x7f070095;
    /**
     * The efun_platform_ names without en_multi fall into two runs by name, before and after the
     * efun_platform_en_multi_ block. By id, though, they form one block of 56 values from
     * 0x7f070099 to 0x7f0700d0, which ends just below the float-view ids at 0x7f0700d1.
     */
    public static final int efun_platform_button_cancel_download = 0x7f0700ae;
    public static final int efun_platform_button_queue_for_wifi = 0x7f0700ad;
    public static final int efun_platform_button_start_now = 0x7f0700af;
    public static final int efun_platform_cancel_running_download = 0x7f0700cd;
    public static final int efun_platform_delete_download = 0x7f0700c9;
    public static final int efun_platform_deselect_all = 0x7f0700cf;
    /**
     * The dialog fields take ids from 0x7f0700bb to 0x7f0700c6, with title_not_available lowest.
     * Body and title names interleave by id: failed_body 0xbc, running_body 0xbd, paused_body
     * 0xbe, title_queued_body 0xbf, queued_body 0xc0.
     */
    public static final int efun_platform_dialog_cannot_resume = 0x7f0700c4;
    public static final int efun_platform_dialog_failed_body = 0x7f0700bc;
    public static final int efun_platform_dialog_file_already_exists = 0x7f0700c5;
    public static final int efun_platform_dialog_file_missing_body = 0x7f0700c1;
    public static final int efun_platform_dialog_insufficient_space_on_cache = 0x7f0700c3;
    public static final int efun_platform_dialog_insufficient_space_on_external = 0x7f0700c2;
    public static final int efun_platform_dialog_media_not_found = 0x7f0700c6;
    public static final int efun_platform_dialog_paused_body = 0x7f0700be;
    public static final int efun_platform_dialog_queued_body = 0x7f0700c0;
    public static final int efun_platform_dialog_running_body = 0x7f0700bd;
    public static final int efun_platform_dialog_title_not_available = 0x7f0700bb;
    public static final int efun_platform_dialog_title_queued_body = 0x7f0700bf;
    public static final int efun_platform_download_error = 0x7f0700b9;
    public static final int efun_platform_download_installed = 0x7f0700ba;
    /**
     * sort_by_size, at 0x7f0700b3, has a lower id than sort_by_date, at 0x7f0700b4, the reverse of
     * their name order.
     */
    public static final int efun_platform_download_menu_sort_by_date = 0x7f0700b4;
    public static final int efun_platform_download_menu_sort_by_size = 0x7f0700b3;
    public static final int efun_platform_download_no_application_title = 0x7f0700c7;
    public static final int efun_platform_download_paused = 0x7f0700b7;
    public static final int efun_platform_download_queued = 0x7f0700b5;
    public static final int efun_platform_download_running = 0x7f0700b6;
    public static final int efun_platform_download_success = 0x7f0700b8;
    public static final int efun_platform_download_title = 0x7f0700b0;
    public static final int efun_platform_download_unknown_title = 0x7f0700a3;
    /**
     * The three player-info fields run game 0x7f0701df, roleId 0x7f0701e0 and userName 0x7f0701e1,
     * so their id order matches name order here. That holds only because of how these three names
     * happen to sort.
     */
    public static final int efun_platform_en_multi_account_info_player_info_game = 0x7f0701df;
    public static final int efun_platform_en_multi_account_info_player_info_roleId = 0x7f0701e0;
    public static final int efun_platform_en_multi_account_info_player_info_userName = 0x7f0701e1;
    public static final int efun_platform_en_multi_account_register_provision_content = 0x7f0701f2;
    public static final int efun_platform_en_multi_account_register_provision_description = 0x7f0701f1;
    /**
     * The buttonUrl set has six region suffixes: en, eu, ru, sea, th and vn, with no jp field. The
     * ids follow the order th 0x195, vn 0x196, eu 0x197, en 0x198, sea 0x199 and ru 0x19a, which
     * is the same region order the webViewUrl, recharge, url_base and fb_base sets use.
     */
    public static final int efun_platform_en_multi_buttonUrl_en = 0x7f070198;
    public static final int efun_platform_en_multi_buttonUrl_eu = 0x7f070197;
    public static final int efun_platform_en_multi_buttonUrl_ru = 0x7f07019a;
    public static final int efun_platform_en_multi_buttonUrl_sea = 0x7f070199;
    public static final int efun_platform_en_multi_buttonUrl_th = 0x7f070195;
    public static final int efun_platform_en_multi_buttonUrl_vn = 0x7f070196;
    public static final int efun_platform_en_multi_change_account_dialog_message = 0x7f0701e7;
    /**
     * The choice-area alert ids run title 0x7f0701f3, body 0x7f0701f4, ok 0x7f0701f5 and cancel
     * 0x7f0701f6, so ok comes before cancel even though cancel sorts first by name.
     */
    public static final int efun_platform_en_multi_choice_area_alert_body = 0x7f0701f4;
    public static final int efun_platform_en_multi_choice_area_alert_button_cancel = 0x7f0701f6;
    public static final int efun_platform_en_multi_choice_area_alert_button_ok = 0x7f0701f5;
    public static final int efun_platform_en_multi_choice_area_alert_title = 0x7f0701f3;
    public static final int efun_platform_en_multi_commonlogin_button = 0x7f0701e2;
    public static final int efun_platform_en_multi_confirmation_change_button = 0x7f0701e6;
    /**
     * The country set has five suffixes, en, eu, jp, th and vn, with no ru or sea field, unlike
     * the six-region URL sets. Their ids are th 0x1fe, vn 0x1ff, eu 0x200, jp 0x201 and en 0x202,
     * so a region missing here has no fallback within this class.
     */
    public static final int efun_platform_en_multi_country_en = 0x7f070202;
    public static final int efun_platform_en_multi_country_eu = 0x7f070200;
    public static final int efun_platform_en_multi_country_jp = 0x7f070201;
    public static final int efun_platform_en_multi_country_th = 0x7f0701fe;
    public static final int efun_platform_en_multi_country_vn = 0x7f0701ff;
    public static final int efun_platform_en_multi_custom_button_submit = 0x7f0701de;
    public static final int efun_platform_en_multi_custom_contact_information = 0x7f0701dd;
    public static final int efun_platform_en_multi_custom_your_advice = 0x7f0701dc;
    public static final int efun_platform_en_multi_custom_your_title = 0x7f0701db;
    public static final int efun_platform_en_multi_efunFacebookVersionNoSupportShare = 0x7f07014e;
    /**
     * Each of the seven regions en, eu, jp, ru, sea, th and vn has an appkey, a language and a
     * platformCode field. Their ids run appkey, platformCode, language, unlike the name order; for
     * en the values are 0x17a, 0x17b and 0x17c, and the seven triples fill 0x7f07016e to
     * 0x7f070182 in the order th, vn, eu, jp, en, sea, ru.
     */
    public static final int efun_platform_en_multi_en_appkey = 0x7f07017a;
    public static final int efun_platform_en_multi_en_language = 0x7f07017c;
    public static final int efun_platform_en_multi_en_platformCode = 0x7f07017b;
    public static final int efun_platform_en_multi_eu_appkey = 0x7f070174;
    public static final int efun_platform_en_multi_eu_language = 0x7f070176;
    public static final int efun_platform_en_multi_eu_platformCode = 0x7f070175;
    /**
     * The event-area head-photo ids run shoot 0x1f8, album 0x1f9 and cancel 0x1fa, right after
     * title_right_submit at 0x1f7; name order instead lists album, cancel, shoot.
     */
    public static final int efun_platform_en_multi_event_area_head_photo_album = 0x7f0701f9;
    public static final int efun_platform_en_multi_event_area_head_photo_cancel = 0x7f0701fa;
    public static final int efun_platform_en_multi_event_area_head_photo_shoot = 0x7f0701f8;
    public static final int efun_platform_en_multi_event_area_title_right_submit = 0x7f0701f7;
    public static final int efun_platform_en_multi_event_type_value = 0x7f0701c1;
    public static final int efun_platform_en_multi_facelogin_button = 0x7f0701e3;
    /**
     * fbshare_success, at 0x7f0701ef, has the id just below fbshare_failure, at 0x7f0701f0. The
     * en_multi_efun_platform_share pair further down uses its own ids, 0x117 and 0x118, in the
     * same success-then-failure order.
     */
    public static final int efun_platform_en_multi_fbshare_failure = 0x7f0701f0;
    public static final int efun_platform_en_multi_fbshare_success = 0x7f0701ef;
    public static final int efun_platform_en_multi_find_password_button = 0x7f0701e5;
    public static final int efun_platform_en_multi_float_member_tips = 0x7f0701ad;
    public static final int efun_platform_en_multi_float_member_tips_size = 0x7f0701ae;
    /**
     * The three fragment_tag fields run home 0x14f, sys_message 0x150 and custom_service 0x151,
     * just after progress_msg at 0x14d and efunFacebookVersionNoSupportShare at 0x14e, which open
     * the efun_platform_en_multi_ block.
     */
    public static final int efun_platform_en_multi_fragment_tag_custom_service = 0x7f070151;
    public static final int efun_platform_en_multi_fragment_tag_home = 0x7f07014f;
    public static final int efun_platform_en_multi_fragment_tag_sys_message = 0x7f070150;
    public static final int efun_platform_en_multi_home_summary_news = 0x7f0701d9;
    public static final int efun_platform_en_multi_home_summary_raiders = 0x7f0701da;
    public static final int efun_platform_en_multi_jp_appkey = 0x7f070177;
    public static final int efun_platform_en_multi_jp_language = 0x7f070179;
    public static final int efun_platform_en_multi_jp_platformCode = 0x7f070178;
    public static final int efun_platform_en_multi_login_change_password = 0x7f0701e8;
    /**
     * Login URL pairs exist for en, eu, ru, sea, th and vn but not for jp, even though jp has its
     * own appkey, language and platformCode fields. Pairs run from 0x7f070183 to 0x7f07018e in the
     * order th, vn, eu, en, sea, ru, preferred before spare.
     */
    public static final int efun_platform_en_multi_login_en_preferredUrl = 0x7f070189;
    public static final int efun_platform_en_multi_login_en_spareUrl = 0x7f07018a;
    public static final int efun_platform_en_multi_login_eu_preferredUrl = 0x7f070187;
    public static final int efun_platform_en_multi_login_eu_spareUrl = 0x7f070188;
    public static final int efun_platform_en_multi_login_failure = 0x7f0701ee;
    public static final int efun_platform_en_multi_login_forget_password = 0x7f0701e9;
    public static final int efun_platform_en_multi_login_have_no_account = 0x7f0701eb;
    public static final int efun_platform_en_multi_login_registration_account = 0x7f0701ec;
    public static final int efun_platform_en_multi_login_retrieve_password = 0x7f0701ea;
    public static final int efun_platform_en_multi_login_ru_preferredUrl = 0x7f07018d;
    public static final int efun_platform_en_multi_login_ru_spareUrl = 0x7f07018e;
    public static final int efun_platform_en_multi_login_sea_preferredUrl = 0x7f07018b;
    public static final int efun_platform_en_multi_login_sea_spareUrl = 0x7f07018c;
    public static final int efun_platform_en_multi_login_success = 0x7f0701ed;
    public static final int efun_platform_en_multi_login_th_preferredUrl = 0x7f070183;
    public static final int efun_platform_en_multi_login_th_spareUrl = 0x7f070184;
    public static final int efun_platform_en_multi_login_vn_preferredUrl = 0x7f070185;
    public static final int efun_platform_en_multi_login_vn_spareUrl = 0x7f070186;
    /**
     * The seven menu fields take 0x7f0701d2 to 0x7f0701d8 in the order home, cs, account,
     * system_message, app_manager, event_area and gashapon, which is their id order but not their
     * name order.
     */
    public static final int efun_platform_en_multi_menu_account = 0x7f0701d4;
    public static final int efun_platform_en_multi_menu_app_manager = 0x7f0701d6;
    public static final int efun_platform_en_multi_menu_cs = 0x7f0701d3;
    public static final int efun_platform_en_multi_menu_event_area = 0x7f0701d7;
    public static final int efun_platform_en_multi_menu_gashapon = 0x7f0701d8;
    public static final int efun_platform_en_multi_menu_home = 0x7f0701d2;
    public static final int efun_platform_en_multi_menu_system_message = 0x7f0701d5;
    /**
     * flag, versioncode and pay_recharge_version take 0x1bc, 0x1bd and 0x1be, so in id order
     * versioncode sits between the other two. platform_versionCode, at 0x1c2, is a separate field
     * with a similar name.
     */
    public static final int efun_platform_en_multi_params_flag = 0x7f0701bc;
    public static final int efun_platform_en_multi_params_pay_recharge_version = 0x7f0701be;
    /**
     * params_platform covers seven regions at 0x7f0701a6 to 0x7f0701ac, but here jp, at 0x1a8,
     * falls between vn, at 0x1a7, and eu, at 0x1a9, while in the appkey triples jp comes after eu.
     * No region order holds across every set.
     */
    public static final int efun_platform_en_multi_params_platform_en = 0x7f0701aa;
    public static final int efun_platform_en_multi_params_platform_eu = 0x7f0701a9;
    public static final int efun_platform_en_multi_params_platform_jp = 0x7f0701a8;
    public static final int efun_platform_en_multi_params_platform_ru = 0x7f0701ac;
    public static final int efun_platform_en_multi_params_platform_sea = 0x7f0701ab;
    public static final int efun_platform_en_multi_params_platform_th = 0x7f0701a6;
    public static final int efun_platform_en_multi_params_platform_vn = 0x7f0701a7;
    public static final int efun_platform_en_multi_params_versioncode = 0x7f0701bd;
    public static final int efun_platform_en_multi_platform_announcements_checkbox_tips_value = 0x7f0701fd;
    public static final int efun_platform_en_multi_platform_announcements_download_button_value = 0x7f0701fc;
    public static final int efun_platform_en_multi_platform_announcements_title_value = 0x7f0701fb;
    public static final int efun_platform_en_multi_platform_versionCode = 0x7f0701c2;
    public static final int efun_platform_en_multi_progress_msg = 0x7f07014d;
    /**
     * Each question type has a label field and a _code field. The seven labels take 0x203 to 0x209
     * and the codes take 0x1b5 to 0x1bb in the same order: login, recharge, feedback, guides,
     * suggestion, violation, others. For feedback, 0x205 minus 0x1b7 is 0x4e, as for the other
     * six, but pair them by name.
     */
    public static final int efun_platform_en_multi_question_type_feedback = 0x7f070205;
    public static final int efun_platform_en_multi_question_type_feedback_code = 0x7f0701b7;
    public static final int efun_platform_en_multi_question_type_guides = 0x7f070206;
    public static final int efun_platform_en_multi_question_type_guides_code = 0x7f0701b8;
    public static final int efun_platform_en_multi_question_type_login = 0x7f070203;
    public static final int efun_platform_en_multi_question_type_login_code = 0x7f0701b5;
    public static final int efun_platform_en_multi_question_type_others = 0x7f070209;
    public static final int efun_platform_en_multi_question_type_others_code = 0x7f0701bb;
    public static final int efun_platform_en_multi_question_type_recharge = 0x7f070204;
    public static final int efun_platform_en_multi_question_type_recharge_code = 0x7f0701b6;
    public static final int efun_platform_en_multi_question_type_suggestion = 0x7f070207;
    public static final int efun_platform_en_multi_question_type_suggestion_code = 0x7f0701b9;
    public static final int efun_platform_en_multi_question_type_violation = 0x7f070208;
    public static final int efun_platform_en_multi_question_type_violation_code = 0x7f0701ba;
    /**
     * paytype, at 0x7f0701bf, has a lower id than passwordkey, at 0x7f0701c0, the reverse of name
     * order, and both sit between the params_ run and event_type_value at 0x7f0701c1.
     */
    public static final int efun_platform_en_multi_recharge_params_passwordkey = 0x7f0701c0;
    public static final int efun_platform_en_multi_recharge_params_paytype = 0x7f0701bf;
    public static final int efun_platform_en_multi_register_button = 0x7f0701e4;
    public static final int efun_platform_en_multi_ru_appkey = 0x7f070180;
    public static final int efun_platform_en_multi_ru_language = 0x7f070182;
    public static final int efun_platform_en_multi_ru_platformCode = 0x7f070181;
    public static final int efun_platform_en_multi_sea_appkey = 0x7f07017d;
    public static final int efun_platform_en_multi_sea_language = 0x7f07017f;
    public static final int efun_platform_en_multi_sea_platformCode = 0x7f07017e;
    public static final int efun_platform_en_multi_th_appkey = 0x7f07016e;
    public static final int efun_platform_en_multi_th_language = 0x7f070170;
    public static final int efun_platform_en_multi_th_platformCode = 0x7f07016f;
    /**
     * The title fields fill 0x7f0701c3 to 0x7f0701d1, starting with title_message at 0x1c3 and
     * ending with title_right_customer at 0x1d1. title_account, at 0x1c5, is neither first nor
     * last, although it sorts first by name.
     */
    public static final int efun_platform_en_multi_title_account = 0x7f0701c5;
    public static final int efun_platform_en_multi_title_account_register = 0x7f0701c8;
    public static final int efun_platform_en_multi_title_app_manager = 0x7f0701cc;
    public static final int efun_platform_en_multi_title_app_manager_download_successful = 0x7f0701cd;
    public static final int efun_platform_en_multi_title_app_manager_download_unsuccessful = 0x7f0701ce;
    public static final int efun_platform_en_multi_title_change_password = 0x7f0701ca;
    public static final int efun_platform_en_multi_title_customer = 0x7f0701c4;
    public static final int efun_platform_en_multi_title_event_area = 0x7f0701cf;
    public static final int efun_platform_en_multi_title_forget_password = 0x7f0701c9;
    public static final int efun_platform_en_multi_title_gashapon = 0x7f0701d0;
    public static final int efun_platform_en_multi_title_login = 0x7f0701c6;
    public static final int efun_platform_en_multi_title_message = 0x7f0701c3;
    public static final int efun_platform_en_multi_title_right_customer = 0x7f0701d1;
    public static final int efun_platform_en_multi_title_system_message = 0x7f0701c7;
    public static final int efun_platform_en_multi_title_terms_service_and_policy = 0x7f0701cb;
    /**
     * The url_ fields form two id runs: 0x152 to 0x161 for home, person info, cs, system message,
     * event and gashapon URLs, and 0x1a1 to 0x1b4 for floating button, game lists, gifts, member
     * reward, game data and service terms. The region-suffixed sets lie between them.
     */
    public static final int efun_platform_en_multi_url_all_game_event_names = 0x7f07015c;
    public static final int efun_platform_en_multi_url_all_game_names = 0x7f0701b0;
    public static final int efun_platform_en_multi_url_all_game_role_list = 0x7f0701b2;
    public static final int efun_platform_en_multi_url_all_game_to_service_list = 0x7f0701b1;
    public static final int efun_platform_en_multi_url_app_annount = 0x7f070161;
    /**
     * The six url_base fields take 0x7f070162 to 0x7f070167 in the order th, vn, eu, en, sea, ru,
     * directly before the six fb_base fields at 0x7f070168 to 0x7f07016d in the same order.
     */
    public static final int efun_platform_en_multi_url_base_en = 0x7f070165;
    public static final int efun_platform_en_multi_url_base_eu = 0x7f070164;
    public static final int efun_platform_en_multi_url_base_ru = 0x7f070167;
    public static final int efun_platform_en_multi_url_base_sea = 0x7f070166;
    public static final int efun_platform_en_multi_url_base_th = 0x7f070162;
    public static final int efun_platform_en_multi_url_base_vn = 0x7f070163;
    public static final int efun_platform_en_multi_url_cs = 0x7f070159;
    public static final int efun_platform_en_multi_url_cs_list = 0x7f07015a;
    public static final int efun_platform_en_multi_url_event_area_events_save_info = 0x7f07015d;
    public static final int efun_platform_en_multi_url_fb_base_en = 0x7f07016b;
    public static final int efun_platform_en_multi_url_fb_base_eu = 0x7f07016a;
    public static final int efun_platform_en_multi_url_fb_base_ru = 0x7f07016d;
    public static final int efun_platform_en_multi_url_fb_base_sea = 0x7f07016c;
    public static final int efun_platform_en_multi_url_fb_base_th = 0x7f070168;
    public static final int efun_platform_en_multi_url_fb_base_vn = 0x7f070169;
    /**
     * floatingButton is 0x1a1, the phone and ipad gamelist fields are 0x1a2 and 0x1a3, and the
     * phone and ipad gifts fields are 0x1a4 and 0x1a5. Phone comes before ipad in both pairs, the
     * reverse of name order.
     */
    public static final int efun_platform_en_multi_url_floatingButton = 0x7f0701a1;
    public static final int efun_platform_en_multi_url_gashapon = 0x7f070160;
    public static final int efun_platform_en_multi_url_gifts_ipad = 0x7f0701a5;
    public static final int efun_platform_en_multi_url_gifts_phone = 0x7f0701a4;
    public static final int efun_platform_en_multi_url_home_all = 0x7f070152;
    public static final int efun_platform_en_multi_url_home_games = 0x7f070155;
    public static final int efun_platform_en_multi_url_home_news = 0x7f070154;
    public static final int efun_platform_en_multi_url_home_vpager_imgs = 0x7f070153;
    public static final int efun_platform_en_multi_url_ipad_gamelist = 0x7f0701a3;
    public static final int efun_platform_en_multi_url_member_member_reward = 0x7f0701af;
    public static final int efun_platform_en_multi_url_peason_info = 0x7f070156;
    public static final int efun_platform_en_multi_url_phone_gamelist = 0x7f0701a2;
    public static final int efun_platform_en_multi_url_platform_announcentments_info = 0x7f07015f;
    /**
     * The six recharge fields take 0x7f07019b to 0x7f0701a0 in the order th, vn, eu, en, sea, ru,
     * like the buttonUrl and webViewUrl sets; there is no jp recharge field.
     */
    public static final int efun_platform_en_multi_url_recharge_en = 0x7f07019e;
    public static final int efun_platform_en_multi_url_recharge_eu = 0x7f07019d;
    public static final int efun_platform_en_multi_url_recharge_ru = 0x7f0701a0;
    public static final int efun_platform_en_multi_url_recharge_sea = 0x7f07019f;
    public static final int efun_platform_en_multi_url_recharge_th = 0x7f07019b;
    public static final int efun_platform_en_multi_url_recharge_vn = 0x7f07019c;
    /**
     * The service_term pair uses the suffixes en and zh, not the region suffixes of the other URL
     * sets, so code that selects by region code has no field here for most of those codes.
     */
    public static final int efun_platform_en_multi_url_service_term_en = 0x7f0701b3;
    public static final int efun_platform_en_multi_url_service_term_zh = 0x7f0701b4;
    public static final int efun_platform_en_multi_url_system_message = 0x7f07015b;
    public static final int efun_platform_en_multi_url_update_peason_info = 0x7f070157;
    public static final int efun_platform_en_multi_url_upload_area_event_image = 0x7f07015e;
    public static final int efun_platform_en_multi_url_upload_peason_header = 0x7f070158;
    public static final int efun_platform_en_multi_vn_appkey = 0x7f070171;
    public static final int efun_platform_en_multi_vn_language = 0x7f070173;
    public static final int efun_platform_en_multi_vn_platformCode = 0x7f070172;
    /**
     * The six webViewUrl fields take 0x7f07018f to 0x7f070194 in the order th, vn, eu, en, sea,
     * ru, right after the login URL pairs, with no jp field.
     */
    public static final int efun_platform_en_multi_webViewUrl_en = 0x7f070192;
    public static final int efun_platform_en_multi_webViewUrl_eu = 0x7f070191;
    public static final int efun_platform_en_multi_webViewUrl_ru = 0x7f070194;
    public static final int efun_platform_en_multi_webViewUrl_sea = 0x7f070193;
    public static final int efun_platform_en_multi_webViewUrl_th = 0x7f07018f;
    public static final int efun_platform_en_multi_webViewUrl_vn = 0x7f070190;
    /**
     * The second run of plain efun_platform_ names by sort order, after the en_multi block. Its
     * ids, such as keep_queued_download at 0x7f0700cc, still fall inside the 0x7f070099 to
     * 0x7f0700d0 block of the first run.
     */
    public static final int efun_platform_keep_queued_download = 0x7f0700cc;
    public static final int efun_platform_missing_title = 0x7f0700b2;
    public static final int efun_platform_no_downloads = 0x7f0700b1;
    public static final int efun_platform_no_sd_card = 0x7f0700d0;
    public static final int efun_platform_notification_download_complete = 0x7f0700a6;
    public static final int efun_platform_notification_download_failed = 0x7f0700a7;
    public static final int efun_platform_notification_filename_extras = 0x7f0700a5;
    public static final int efun_platform_notification_filename_separator = 0x7f0700a4;
    public static final int efun_platform_notification_need_wifi_for_size = 0x7f0700a8;
    public static final int efun_platform_pause_download = 0x7f0700ca;
    /**
     * Each permlab field has the id just below its permdesc partner: downloadManager 0x99 and
     * 0x9a, downloadManagerAdvanced 0x9b and 0x9c, downloadCompletedIntent 0x9d and 0x9e,
     * downloadCacheNonPurgeable 0x9f and 0xa0, and accessAllDownloads 0xa1 and 0xa2.
     */
    public static final int efun_platform_permdesc_accessAllDownloads = 0x7f0700a2;
    public static final int efun_platform_permdesc_downloadCacheNonPurgeable = 0x7f0700a0;
    public static final int efun_platform_permdesc_downloadCompletedIntent = 0x7f07009e;
    public static final int efun_platform_permdesc_downloadManager = 0x7f07009a;
    public static final int efun_platform_permdesc_downloadManagerAdvanced = 0x7f07009c;
    public static final int efun_platform_permlab_accessAllDownloads = 0x7f0700a1;
    public static final int efun_platform_permlab_downloadCacheNonPurgeable = 0x7f07009f;
    public static final int efun_platform_permlab_downloadCompletedIntent = 0x7f07009d;
    public static final int efun_platform_permlab_downloadManager = 0x7f070099;
    public static final int efun_platform_permlab_downloadManagerAdvanced = 0x7f07009b;
    public static final int efun_platform_remove_download = 0x7f0700c8;
    public static final int efun_platform_resume_download = 0x7f0700cb;
    public static final int efun_platform_retry_download = 0x7f0700ce;
    /**
     * In both wifi pairs the title id is one below the body id: required title 0xa9 and body 0xaa,
     * then recommended title 0xab and body 0xac. The required pair comes first by id, although
     * recommended sorts first by name.
     */
    public static final int efun_platform_wifi_recommended_body = 0x7f0700ac;
    public static final int efun_platform_wifi_recommended_title = 0x7f0700ab;
    public static final int efun_platform_wifi_required_body = 0x7f0700aa;
    public static final int efun_platform_wifi_required_title = 0x7f0700a9;
    /**
     * The en_multi_ names fill 0x7f0700d4 to 0x7f07014c. The share pair here takes 0x118 for
     * failure and 0x117 for success, and sits between the toast run ending at 0x116 and the
     * language-suffixed hints starting at 0x119.
     */
    public static final int en_multi_efun_platform_share_failure = 0x7f070118;
    public static final int en_multi_efun_platform_share_success = 0x7f070117;
    /**
     * The eight unsuffixed hint fields take 0x7f0700d4 to 0x7f0700db in the order account,
     * password, old_password, new_password, repassword, confirmation_new_password, email and
     * register_email. The cs hints and the two success hints follow at 0xdc to 0xe5.
     */
    public static final int en_multi_hint_account = 0x7f0700d4;
    public static final int en_multi_hint_account_forgettofind_success = 0x7f0700e1;
    public static final int en_multi_hint_account_register_success = 0x7f0700e0;
    /**
     * The hints come in five language-suffixed sets, cn, ja, th, tw and vi, besides the unsuffixed
     * one. Ids cannot be shifted from one language to another: accountja to accountth is 0x119 to
     * 0x121, and passwordja to passwordcn is 0x11a to 0x132, but repasswordja is 0x11d while
     * repasswordcn is 0x133, not 0x135.
     */
    public static final int en_multi_hint_accountcn = 0x7f070131;
    public static final int en_multi_hint_accountja = 0x7f070119;
    public static final int en_multi_hint_accountth = 0x7f070121;
    public static final int en_multi_hint_accounttw = 0x7f070139;
    public static final int en_multi_hint_accountvi = 0x7f070129;
    public static final int en_multi_hint_confirmation_new_password = 0x7f0700d9;
    public static final int en_multi_hint_confirmation_new_passwordcn = 0x7f070138;
    public static final int en_multi_hint_confirmation_new_passwordja = 0x7f07011e;
    public static final int en_multi_hint_confirmation_new_passwordth = 0x7f070126;
    public static final int en_multi_hint_confirmation_new_passwordtw = 0x7f07013e;
    public static final int en_multi_hint_confirmation_new_passwordvi = 0x7f07012e;
    public static final int en_multi_hint_cs_advice = 0x7f0700dc;
    public static final int en_multi_hint_cs_contact = 0x7f0700de;
    public static final int en_multi_hint_cs_game_type = 0x7f0700e3;
    public static final int en_multi_hint_cs_infos = 0x7f0700df;
    public static final int en_multi_hint_cs_qs_type = 0x7f0700e2;
    public static final int en_multi_hint_cs_role_type = 0x7f0700e5;
    public static final int en_multi_hint_cs_service_type = 0x7f0700e4;
    public static final int en_multi_hint_cs_title = 0x7f0700dd;
    public static final int en_multi_hint_email = 0x7f0700da;
    public static final int en_multi_hint_emailcn = 0x7f070134;
    public static final int en_multi_hint_emailja = 0x7f07011f;
    public static final int en_multi_hint_emailth = 0x7f070127;
    public static final int en_multi_hint_emailtw = 0x7f07013f;
    public static final int en_multi_hint_emailvi = 0x7f07012f;
    public static final int en_multi_hint_new_password = 0x7f0700d7;
    public static final int en_multi_hint_new_passwordcn = 0x7f070137;
    public static final int en_multi_hint_new_passwordja = 0x7f07011c;
    public static final int en_multi_hint_new_passwordth = 0x7f070124;
    public static final int en_multi_hint_new_passwordtw = 0x7f07013c;
    public static final int en_multi_hint_new_passwordvi = 0x7f07012c;
    public static final int en_multi_hint_old_password = 0x7f0700d6;
    public static final int en_multi_hint_old_passwordcn = 0x7f070136;
    public static final int en_multi_hint_old_passwordja = 0x7f07011b;
    public static final int en_multi_hint_old_passwordth = 0x7f070123;
    public static final int en_multi_hint_old_passwordtw = 0x7f07013b;
    public static final int en_multi_hint_old_passwordvi = 0x7f07012b;
    public static final int en_multi_hint_password = 0x7f0700d5;
    public static final int en_multi_hint_passwordcn = 0x7f070132;
    public static final int en_multi_hint_passwordja = 0x7f07011a;
    public static final int en_multi_hint_passwordth = 0x7f070122;
    public static final int en_multi_hint_passwordtw = 0x7f07013a;
    public static final int en_multi_hint_passwordvi = 0x7f07012a;
    public static final int en_multi_hint_register_email = 0x7f0700db;
    public static final int en_multi_hint_register_emailcn = 0x7f070135;
    public static final int en_multi_hint_register_emailja = 0x7f070120;
    public static final int en_multi_hint_register_emailth = 0x7f070128;
    public static final int en_multi_hint_register_emailtw = 0x7f070140;
    public static final int en_multi_hint_register_emailvi = 0x7f070130;
    public static final int en_multi_hint_repassword = 0x7f0700d8;
    /**
     * Within the cn set the order is account 0x131, password 0x132, repassword 0x133, email 0x134,
     * register_email 0x135, old 0x136, new 0x137, confirmation 0x138, unlike the ja, th, tw and vi
     * sets, where repassword comes fifth. Any code that steps through a set by id reads the fields
     * in a different order here.
     */
    public static final int en_multi_hint_repasswordcn = 0x7f070133;
    public static final int en_multi_hint_repasswordja = 0x7f07011d;
    public static final int en_multi_hint_repasswordth = 0x7f070125;
    public static final int en_multi_hint_repasswordtw = 0x7f07013d;
    public static final int en_multi_hint_repasswordvi = 0x7f07012d;
    /**
     * The four personal_central fields run shop 0x149, kang 0x14a, prize 0x14b and gift 0x14c, the
     * last ids of the en_multi_ names. Name order reverses that, putting gift first.
     */
    public static final int en_multi_personal_central_gift = 0x7f07014c;
    public static final int en_multi_personal_central_kang = 0x7f07014a;
    public static final int en_multi_personal_central_prize = 0x7f07014b;
    public static final int en_multi_personal_central_shop = 0x7f070149;
    /**
     * The pull_to_paging and pull_to_refresh sets each take four consecutive ids in the order
     * pull, release, refreshing, tap: refresh at 0x141 to 0x144 and paging at 0x145 to 0x148. Name
     * order puts release last among the first three.
     */
    public static final int en_multi_pull_to_paging_pull_label = 0x7f070145;
    public static final int en_multi_pull_to_paging_refreshing_label = 0x7f070147;
    public static final int en_multi_pull_to_paging_release_label = 0x7f070146;
    public static final int en_multi_pull_to_paging_tap_label = 0x7f070148;
    public static final int en_multi_pull_to_refresh_pull_label = 0x7f070141;
    public static final int en_multi_pull_to_refresh_refreshing_label = 0x7f070143;
    public static final int en_multi_pull_to_refresh_release_label = 0x7f070142;
    public static final int en_multi_pull_to_refresh_tap_label = 0x7f070144;
    /**
     * The 49 en_multi_toast_ fields use every id from 0x7f0700e6 to 0x7f070116 once. This one is
     * 0xfb, while the first in id order is submit_advice_success at 0xe6 and the last is
     * announcement_tips at 0x116.
     */
    public static final int en_multi_toast_account_change_pwd_failure = 0x7f0700fb;
    public static final int en_multi_toast_account_change_pwd_no_account = 0x7f0700fd;
    public static final int en_multi_toast_account_change_pwd_old_pwderror = 0x7f0700fe;
    public static final int en_multi_toast_account_change_pwd_success = 0x7f0700fc;
    public static final int en_multi_toast_account_forget_to_find_pwd_email_input_error = 0x7f070100;
    public static final int en_multi_toast_account_forget_to_find_pwd_error = 0x7f0700ff;
    public static final int en_multi_toast_account_register_account_already_create = 0x7f0700f9;
    public static final int en_multi_toast_account_register_account_error_format = 0x7f0700f6;
    public static final int en_multi_toast_account_register_account_firstly_none = 0x7f0700f7;
    public static final int en_multi_toast_account_register_email_type = 0x7f0700f3;
    public static final int en_multi_toast_account_register_failure = 0x7f0700f8;
    public static final int en_multi_toast_account_register_re_new_password = 0x7f0700f5;
    public static final int en_multi_toast_account_register_repassword = 0x7f0700f1;
    public static final int en_multi_toast_account_system_error = 0x7f0700fa;
    public static final int en_multi_toast_announcement_tips = 0x7f070116;
    public static final int en_multi_toast_custom_service_gamelist_fail = 0x7f070108;
    public static final int en_multi_toast_custom_service_gamerole_fail = 0x7f07010a;
    public static final int en_multi_toast_custom_service_games_type_tips = 0x7f070102;
    public static final int en_multi_toast_custom_service_gameservice_fail = 0x7f070109;
    public static final int en_multi_toast_custom_service_question_type_tips = 0x7f070101;
    public static final int en_multi_toast_custom_service_roles_type_tips = 0x7f070104;
    public static final int en_multi_toast_custom_service_services_type_tips = 0x7f070103;
    public static final int en_multi_toast_download_installed = 0x7f07010f;
    public static final int en_multi_toast_download_installing = 0x7f07010d;
    public static final int en_multi_toast_download_newest_version = 0x7f07010c;
    public static final int en_multi_toast_download_starting = 0x7f07010e;
    public static final int en_multi_toast_empty_account_register_account = 0x7f0700ef;
    public static final int en_multi_toast_empty_account_register_clause = 0x7f0700ee;
    public static final int en_multi_toast_empty_account_register_email = 0x7f0700f2;
    public static final int en_multi_toast_empty_account_register_new_password = 0x7f0700f4;
    public static final int en_multi_toast_empty_account_register_password = 0x7f0700f0;
    public static final int en_multi_toast_empty_advice = 0x7f0700ec;
    public static final int en_multi_toast_empty_email = 0x7f0700e8;
    public static final int en_multi_toast_empty_title = 0x7f0700ed;
    public static final int en_multi_toast_en_area_event_crop_picture_tips = 0x7f070115;
    public static final int en_multi_toast_en_area_event_event_type_empty = 0x7f070110;
    public static final int en_multi_toast_en_area_event_get_events_list_fail = 0x7f070114;
    public static final int en_multi_toast_en_area_event_image_empty = 0x7f070111;
    public static final int en_multi_toast_en_area_event_submit_fail = 0x7f070113;
    public static final int en_multi_toast_en_area_event_submit_success = 0x7f070112;
    public static final int en_multi_toast_error = 0x7f0700eb;
    public static final int en_multi_toast_error_email = 0x7f0700e9;
    public static final int en_multi_toast_login_password_error = 0x7f070106;
    public static final int en_multi_toast_platform_download_button_clicked = 0x7f070107;
    public static final int en_multi_toast_recharge_button_load_view = 0x7f07010b;
    public static final int en_multi_toast_submit_advice_failure = 0x7f0700e7;
    public static final int en_multi_toast_submit_advice_success = 0x7f0700e6;
    public static final int en_multi_toast_system_other_error = 0x7f070105;
    public static final int en_multi_toast_timeout = 0x7f0700ea;
    /**
     * The en_us_ names fill 0x7f070039 to 0x7f070094, between the camel-case efun run and Region
     * at 0x7f070096. This field sits at 0x7b, inside the invite and friend-list messages from 0x79
     * to 0x94.
     */
    public static final int en_us_Facebook = 0x7f07007b;
    public static final int en_us_button_bind_account_btn = 0x7f070053;
    public static final int en_us_button_bind_fb_btn = 0x7f070055;
    public static final int en_us_button_bind_mac_btn = 0x7f070054;
    public static final int en_us_button_check_rewards = 0x7f07003b;
    public static final int en_us_button_facebook = 0x7f07004a;
    public static final int en_us_button_for_more_account = 0x7f07004c;
    public static final int en_us_button_login_btn = 0x7f07004d;
    public static final int en_us_button_mac = 0x7f07004b;
    public static final int en_us_button_register_btn = 0x7f070050;
    public static final int en_us_button_register_text_1 = 0x7f07004e;
    public static final int en_us_button_register_text_2 = 0x7f07004f;
    public static final int en_us_button_reset_pwd_btn = 0x7f070051;
    public static final int en_us_button_retrieve_pwd_btn = 0x7f070052;
    public static final int en_us_button_send_invite = 0x7f07003a;
    public static final int en_us_buy = 0x7f07003f;
    public static final int en_us_cancel = 0x7f07003e;
    public static final int en_us_efunGoogleBuyFailError = 0x7f070076;
    public static final int en_us_efunGooglePlaySelectNothing = 0x7f070078;
    public static final int en_us_efunGoogleServerError = 0x7f070075;
    public static final int en_us_efunGoogleStoreError = 0x7f070077;
    public static final int en_us_efun_FB_login_fail = 0x7f07008e;
    public static final int en_us_efun_fb_canceled = 0x7f070089;
    public static final int en_us_efun_fb_error = 0x7f07008a;
    public static final int en_us_efun_introduce_message = 0x7f070079;
    public static final int en_us_efun_invite_check = 0x7f07007f;
    public static final int en_us_efun_invite_condition = 0x7f070083;
    public static final int en_us_efun_invite_fail = 0x7f07008d;
    public static final int en_us_efun_invite_fans = 0x7f07007c;
    public static final int en_us_efun_invite_friendlist = 0x7f070080;
    public static final int en_us_efun_invite_message = 0x7f07007a;
    public static final int en_us_efun_invite_prize = 0x7f07007d;
    public static final int en_us_efun_invite_prize_1 = 0x7f07007e;
    public static final int en_us_efun_invite_reward = 0x7f070084;
    public static final int en_us_efun_invite_send_request = 0x7f070082;
    public static final int en_us_efun_invite_success = 0x7f070091;
    public static final int en_us_efun_invite_title = 0x7f070085;
    public static final int en_us_efun_invited_count = 0x7f070081;
    public static final int en_us_efun_loading_friendlist = 0x7f07008f;
    public static final int en_us_efun_nofriend_notic = 0x7f07008c;
    public static final int en_us_efun_not_select_notic = 0x7f070090;
    public static final int en_us_efun_over50_notic = 0x7f070086;
    public static final int en_us_efun_over_cycletimes_notic1 = 0x7f070087;
    public static final int en_us_efun_over_cycletimes_notic2 = 0x7f070088;
    public static final int en_us_efun_repeat_notic = 0x7f07008b;
    public static final int en_us_efun_reward_condition_not_reach = 0x7f070094;
    public static final int en_us_efun_reward_fail = 0x7f070093;
    public static final int en_us_efun_reward_success = 0x7f070092;
    public static final int en_us_hint_account = 0x7f07005d;
    public static final int en_us_hint_cnew_password = 0x7f070060;
    public static final int en_us_hint_confirm_new_password = 0x7f070066;
    public static final int en_us_hint_confirn_password = 0x7f070061;
    public static final int en_us_hint_email = 0x7f070062;
    public static final int en_us_hint_email_address = 0x7f070064;
    public static final int en_us_hint_forget_email = 0x7f070063;
    public static final int en_us_hint_new_password = 0x7f070065;
    public static final int en_us_hint_old_password = 0x7f07005f;
    public static final int en_us_hint_password = 0x7f07005e;
    public static final int en_us_notify_internet_time_out = 0x7f070068;
    /**
     * The six pay fields go by number word: payone 0x44, paytwo 0x45, paythree 0x46, payfour 0x47,
     * payfive 0x48 and paysix 0x49. The ids rise with the number, while name order lists five,
     * four, one, six, three, two.
     */
    public static final int en_us_payfive = 0x7f070048;
    public static final int en_us_payfour = 0x7f070047;
    public static final int en_us_payone = 0x7f070044;
    public static final int en_us_paysix = 0x7f070049;
    public static final int en_us_paythree = 0x7f070046;
    public static final int en_us_paytwo = 0x7f070045;
    public static final int en_us_progress_msg = 0x7f070067;
    /**
     * The four text fields follow the same number-word pattern, from text_one at 0x40 up to
     * text_four at 0x43, right before payone at 0x44. Sorting by name would instead give four,
     * one, three, two.
     */
    public static final int en_us_text_four = 0x7f070043;
    public static final int en_us_text_one = 0x7f070040;
    public static final int en_us_text_three = 0x7f070042;
    public static final int en_us_text_two = 0x7f070041;
    public static final int en_us_title_bind_account = 0x7f07005c;
    public static final int en_us_title_google = 0x7f070056;
    public static final int en_us_title_introduce = 0x7f07003d;
    public static final int en_us_title_invite = 0x7f070039;
    public static final int en_us_title_login = 0x7f070058;
    public static final int en_us_title_nums = 0x7f07003c;
    public static final int en_us_title_register = 0x7f070059;
    public static final int en_us_title_reset_pwd = 0x7f07005a;
    public static final int en_us_title_retrieve_pwd = 0x7f07005b;
    public static final int en_us_title_web = 0x7f070057;
    /**
     * The bind_facebook toast takes 0x73 for other_account and 0x74 for this_account_title, after
     * email_match at 0x72 and before the en_us_efunGoogle errors, which start at 0x75.
     */
    public static final int en_us_toast_bind_facebook_user_other_account = 0x7f070073;
    public static final int en_us_toast_bind_facebook_user_this_account_title = 0x7f070074;
    public static final int en_us_toast_email_match = 0x7f070072;
    public static final int en_us_toast_empty_account = 0x7f070069;
    public static final int en_us_toast_empty_confirm_new_password = 0x7f07006e;
    public static final int en_us_toast_empty_confirm_password = 0x7f07006b;
    public static final int en_us_toast_empty_email = 0x7f07006f;
    public static final int en_us_toast_empty_new_password = 0x7f07006d;
    public static final int en_us_toast_empty_old_password = 0x7f07006c;
    public static final int en_us_toast_empty_password = 0x7f07006a;
    public static final int en_us_toast_frond_behind_password_different = 0x7f070070;
    public static final int en_us_toast_login_format_error = 0x7f070071;

    /**
     * The only non-static member; it creates an object with no state. Every field is static, so
     * reading a constant never needs an instance.
     */
    public R$string() {
    }
}
