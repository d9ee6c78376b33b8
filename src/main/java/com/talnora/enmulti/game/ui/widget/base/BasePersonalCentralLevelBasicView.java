/*
 * Builds, entirely in code, a vertical panel with two parts: a header row of a fixed title, a
 * drawn bar, a "0/0" value text and a "Lv0" level text, and below it a bordered row of three equal
 * columns split by thin dividers. Each column has an optional icon and a name on top and a value
 * on a tinted strip below. Each constructor calls init once, after super has set up mContext and
 * the inherited sizes. Layout sizes come from res-auto attributes resolved to string and
 * string-array resources, combined with inherited sizing values. Getters hand out the bar and
 * value views so callers can fill in real data later.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.utils.DrawRectViewUtil;

/**
 * The nested views are all created in init and added to the hierarchy there, so callers get a
 * fully built panel; only the text and bar views behind the getters are meant to be changed
 * afterwards.
 */
public class BasePersonalCentralLevelBasicView extends BaseLinearLayout {


    /**
     * Holds a fixed title in the header row; no getter exposes it.
     */
    protected TextView titleNameTV;
    /**
     * Custom drawn view whose size is pushed in through setMwidth/setMheight to match its layout
     * params; exposed by getExperienceBar.
     */
    protected DrawRectViewUtil experienceBarTV;
    /**
     * Starts as "0/0"; callers update it through getExperience_valueTV.
     */
    protected TextView experience_valueTV;
    /**
     * Starts as "Lv0"; callers update it through getLevelTV.
     */
    protected TextView levelTV;

    /**
     * The three name views hold fixed labels and sit beside the optional icon in the top half of
     * each column.
     */
    protected TextView MPFNameTV;
    protected TextView MilitaryRankNameTV;
    protected TextView PrivilegeNameTV;

    /**
     * The three value views sit on the tinted lower strip of each column and are the only column
     * views with public getters.
     */
    protected TextView MPFValueTV;
    protected TextView MilitaryRankValueTV;
    protected TextView PrivilegeValueTV;

    /**
     * These icons are added to the layout only when their background, width and height attributes
     * are all present; otherwise they are created but never attached.
     */
    protected ImageView MPFIV;
    protected ImageView MilitaryRankIV;
    protected ImageView PrivilegeIV;

    /**
     * Bar height, set in init as mHeight / 100 (for example 1080 gives 10); read back through
     * getEheight.
     */
    protected int eheight;
    /**
     * Bar width, set in init as one third of contentSize2 (for example 900 gives 300); read back
     * through getEwidht.
     */
    protected int ewidth;
    /**
     * With this constructor init gets an empty attribute set, so every attribute takes its
     * default.
     */
    public BasePersonalCentralLevelBasicView(Context context) {
        super(context);
        init(Xml.asAttributeSet(Xml.newPullParser()));
    }

    /**
     * Inflation path: the attribute set comes from XML, so the res-auto attributes read in init
     * can size and decorate the panel.
     */
    public BasePersonalCentralLevelBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @SuppressLint("Recycle")
    private void init(AttributeSet attrs) {

        // Stacks the single child levelLayout; everything else nests inside that child.
        setOrientation(LinearLayout.VERTICAL);

        LinearLayout levelLayout = new LinearLayout(mContext);

        titleNameTV = new TextView(mContext);
        experienceBarTV = new DrawRectViewUtil(mContext);

        experience_valueTV = new TextView(mContext);
        levelTV = new TextView(mContext);

        MPFIV = new ImageView(mContext);
        MilitaryRankIV = new ImageView(mContext);
        PrivilegeIV = new ImageView(mContext);

        MPFNameTV = new TextView(mContext);
        MilitaryRankNameTV = new TextView(mContext);
        PrivilegeNameTV = new TextView(mContext);

        MPFValueTV = new TextView(mContext);
        MilitaryRankValueTV = new TextView(mContext);
        PrivilegeValueTV = new TextView(mContext);

        // Null arrays and strings mean "attribute not given"; the three icon backgrounds and the
        // panel background use -2 for that instead, because their defaults are -2 rather than 0.
        String[] layoutParamsHeight = null;
        String layoutParamsWidth = null;
        String[] layoutMargins = null;
        int layoutBackground = -2;
        int mpfBackground = -2;
        String mpfWidth = null;
        String mpfHeight[] = null;
        int rankBackground = -2;
        String rankWidth = null;
        String rankHeight[] = null;
        int privilegeBackground = -2;
        String privilegeWidth = null;
        String privilegeHeight[] = null;
        String[] eheights = null;

        // Height attributes point to string arrays; one entry is picked later with the inherited
        // index, so each array needs an entry at that position.
        int layoutParamsHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
        if(layoutParamsHeightId != 0){
            layoutParamsHeight = mContext.getResources().getStringArray(layoutParamsHeightId);
        }
        int layoutParamsWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
        if(layoutParamsWidthId != 0){
            layoutParamsWidth = mContext.getResources().getString(layoutParamsWidthId);
        }
        int layoutMarginsId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
        if(layoutMarginsId != 0){
            layoutMargins = mContext.getResources().getStringArray(layoutMarginsId);
        }
        // Backgrounds use -2 as the default instead of 0, and the id is then passed straight to
        // setBackgroundResource instead of being read as a string.
        int layoutBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", -2);
        if(layoutBackgroundId != -2){
            layoutBackground = layoutBackgroundId;
        }
        int mpfBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoMPFBackground", -2);
        if(mpfBackgroundId != -2){
            mpfBackground = mpfBackgroundId;
        }
        int mpfWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoMPFWidth", 0);
        if(mpfWidthId != 0){
            mpfWidth = mContext.getResources().getString(mpfWidthId);
        }
        int mpfHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoMPFHeight", 0);
        if(mpfHeightId != 0){
            mpfHeight = mContext.getResources().getStringArray(mpfHeightId);
        }
        int rankBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoMilitaryRankBackground", -2);
        if(rankBackgroundId != -2){
            rankBackground = rankBackgroundId;
        }
        int rankWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoMilitaryRankWidth", 0);
        if(rankWidthId != 0){
            rankWidth = mContext.getResources().getString(rankWidthId);
        }
        int rankHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoMilitaryRankHeight", 0);
        if(rankHeightId != 0){
            rankHeight = mContext.getResources().getStringArray(rankHeightId);
        }
        int privilegeBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoPrivilegeBackground", -2);
        if(privilegeBackgroundId != -2){
            privilegeBackground = privilegeBackgroundId;
        }
        int privilegeWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoPrivilegeWidth", 0);
        if(privilegeWidthId != 0){
            privilegeWidth = mContext.getResources().getString(privilegeWidthId);
        }
        int privilegeHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperiencePictureInfoPrivilegeHeight", 0);
        if(privilegeHeightId != 0){
            privilegeHeight = mContext.getResources().getStringArray(privilegeHeightId);
        }
        // Supplies the height of the bordered body row; without it that row and all its
        // half-height strips get height 0.
        int bodyBorderHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultipesonalCentralCententExperienceBodyborderHeight", 0);
        if(bodyBorderHeightId != 0){
            eheights = mContext.getResources().getStringArray(bodyBorderHeightId);
        }

        // Stays null unless both a height array and a width string were given; in that case
        // levelLayout is added with default params and the margins below are skipped.
        LinearLayout.LayoutParams levelLayoutParams =null;
        if (layoutParamsHeight != null  && layoutParamsWidth != null) {
            // A width of "-1" maps to MATCH_PARENT, which also has the value -1 in Android, so the
            // panel stretches to its parent.
            if (layoutParamsWidth.equals("-1")) {
                levelLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, getWidgetHeight(layoutParamsHeight[index]));
            } else if (layoutParamsWidth.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
                levelLayoutParams = new LayoutParams(contentSize2, getWidgetHeight(layoutParamsHeight[index]));
            } else {
                int eHeight = getWidgetHeight(layoutParamsHeight[index]);
                int eWidth = getWidgetWidth(eHeight, layoutParamsWidth);
                levelLayoutParams = new LayoutParams(eWidth, eHeight);

            }
        }
        // The panel background is applied even when the size attributes are missing, since it only
        // depends on its own attribute.
        if(layoutBackground!=-2){
            levelLayout.setBackgroundResource(layoutBackground);
        }
        // Margins need a four-entry array of integer strings in left, top, right, bottom order,
        // each scaled by marginSize; for example "1","0","1","0" with marginSize 30 gives 30, 0,
        // 30, 0. A non-integer entry makes parseInt throw.
        if (levelLayoutParams != null && layoutMargins != null ) {
            Integer[] mymargins = {Integer.parseInt(layoutMargins[0]) * marginSize,
                    Integer.parseInt(layoutMargins[1]) * marginSize,
                    Integer.parseInt(layoutMargins[2]) * marginSize,
                    Integer.parseInt(layoutMargins[3]) * marginSize
            };
            levelLayoutParams.setMargins(mymargins[0], mymargins[1], mymargins[2], mymargins[3])
            ;
            // Centering is set here, so it only takes effect when margins were also supplied.
            levelLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }

        levelLayout.setOrientation(LinearLayout.VERTICAL);
        // When levelLayoutParams is null, addView falls back to the default layout params that
        // LinearLayout generates.
        if (levelLayoutParams != null) {
            addView(levelLayout, levelLayoutParams);
        } else {
            addView(levelLayout);
        }

        /**
         * 只要包括删目title和经验值
         */
        LinearLayout experienceLayout = new LinearLayout(mContext);

        // The header row is contentSize2 wide, so the bar width set below (contentSize2 / 3) is a
        // fixed share of it.
        LayoutParams experienceLayoutParams = new LayoutParams(contentSize2, LayoutParams.WRAP_CONTENT);

        // Half a margin on top and none at the bottom, so the header sits close to the bordered
        // body added next.
        experienceLayoutParams.setMargins(marginSize, marginSize / 2, marginSize, 0);

        experienceLayout.setGravity(Gravity.CENTER_VERTICAL);
        levelLayout.addView(experienceLayout, experienceLayoutParams);

        /**
         * 经验标题
         */
        LayoutParams experienceTitleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The fake-bold paint flag thickens the glyphs of this title only; the value views below
        // stay at normal weight.
        titleNameTV.setText("經驗條");
        titleNameTV.setTextColor(Color.BLACK);
        titleNameTV.getPaint().setFakeBoldText(true);
        experienceLayout.addView(titleNameTV, experienceTitleLayoutParams);

        /**
         * 经验颜色
         */
        eheight = mHeight/ 100;
        ewidth = contentSize2 / 3;

        LayoutParams experienceColorLayoutParams = new LayoutParams(ewidth, eheight);

        experienceColorLayoutParams.setMargins(marginSize / 2, 0, 0, 0);
        // The bar gets the same width and height as its layout params, so what it draws internally
        // matches the space it is given.
        experienceBarTV.setMwidth(ewidth);
        experienceBarTV.setMheight(eheight);
        experienceLayout.addView(experienceBarTV, experienceColorLayoutParams);

        /**
         * 经验数字
         */
        LayoutParams experienceValueLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        experienceValueLayoutParams.setMargins(marginSize / 2, 0, 0, 0);
        // Placeholder until a caller sets real values through getExperience_valueTV; the level
        // text below works the same way through getLevelTV.
        experience_valueTV.setText("0/0");
        experience_valueTV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_persona_central_level_basic_value_text_color")));
        experienceLayout.addView(experience_valueTV, experienceValueLayoutParams);

        /**
         * 等级数字
         */
        LayoutParams experienceLevelLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        experienceLevelLayoutParams.setMargins(marginSize / 2, 0, 0, 0);
        levelTV.setText("Lv0");
        levelTV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_persona_central_level_basic_value_text_color")));
        experienceLayout.addView(levelTV, experienceLevelLayoutParams);
        /**
         * 主体部分的边框
         */

        LinearLayout personalCentralExperienceBodyLayout = new LinearLayout(mContext);

        // Stays 0 when the body-border attribute is absent, which collapses the row and every
        // half-height strip inside it.
        int personalCentralExperienceBodyLayoutHeight = 0;
        if (eheights != null ) {
            personalCentralExperienceBodyLayoutHeight = getWidgetHeight(eheights[index]);
        }
        // Body width leaves one marginSize on each side, matching the left and right margins set
        // on it just below.
        int personalCentralExperienceBodyLayoutWidth = contentSize2 - marginSize * 2;

        LayoutParams experienceBodyLayoutParams = new LayoutParams(personalCentralExperienceBodyLayoutWidth, personalCentralExperienceBodyLayoutHeight);

        experienceBodyLayoutParams.setMargins(marginSize, marginSize, marginSize, 0);

        personalCentralExperienceBodyLayout.setGravity(Gravity.CENTER_VERTICAL);
        personalCentralExperienceBodyLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The border drawable is looked up by name at run time; if no drawable has that name the
        // lookup result decides what gets set.
        personalCentralExperienceBodyLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_border"));
        levelLayout.addView(personalCentralExperienceBodyLayout, experienceBodyLayoutParams);

        /**
         * 主体部分的横条
         */

        LinearLayout personalCentralExperienceBodyMPFLayout = new LinearLayout(mContext);

        // Splits the body width into three columns after taking out the 2 px left and right
        // margins of each column (3 × 4 = 12) and the two dividers of mWidth / 500 each (about
        // mWidth / 250). For example contentSize2 900, marginSize 30, mWidth 1000 gives (900 - 60
        // - 12 - 4) / 3 = 274.
        int personalCentralExperienceBodyMPFLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;

        LayoutParams experienceBodyMPFLayoutParams = new LayoutParams(personalCentralExperienceBodyMPFLayoutWidth, LayoutParams.WRAP_CONTENT);

        // These 2 px margins are the ones counted as 12 in the width formula; changing them
        // without changing the formula makes the columns overflow or leave a gap.
        experienceBodyMPFLayoutParams.setMargins(2, 2, 2, 2);

        personalCentralExperienceBodyMPFLayout.setOrientation(LinearLayout.VERTICAL);
        personalCentralExperienceBodyLayout.addView(personalCentralExperienceBodyMPFLayout, experienceBodyMPFLayoutParams);

        /**
         * MPF 名称条约束
         */
        LinearLayout personalCentralExperienceBodyMPFNameLayout =new LinearLayout(mContext);
        // Name and value strips each take half the body height using integer division, so an odd
        // height such as 121 gives 60 + 60 and leaves 1 px.
        int personalCentralExperienceBodyMPFNameLayoutHeight =personalCentralExperienceBodyLayoutHeight/2;
        int personalCentralExperienceBodyMPFNameLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;
        LayoutParams experienceBodyMPFNameLayoutParams=new LayoutParams(personalCentralExperienceBodyMPFNameLayoutWidth,personalCentralExperienceBodyMPFNameLayoutHeight);
        personalCentralExperienceBodyMPFNameLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        personalCentralExperienceBodyMPFNameLayout.setOrientation(LinearLayout.HORIZONTAL);
        personalCentralExperienceBodyMPFLayout.addView(personalCentralExperienceBodyMPFNameLayout,experienceBodyMPFNameLayoutParams);
        /**
         * MPF 数值条约束
         */
        LinearLayout personalCentralExperienceBodyMPFValueLayout =new LinearLayout(mContext);
        // Same width and half height as the name strip, so the two strips stack exactly in the
        // column.
        int personalCentralExperienceBodyMPFValueLayoutHeight =personalCentralExperienceBodyLayoutHeight/2;
        int personalCentralExperienceBodyMPFValueLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;
        LayoutParams experienceBodyMPFValueLayoutParams=new LayoutParams(personalCentralExperienceBodyMPFValueLayoutWidth,personalCentralExperienceBodyMPFValueLayoutHeight);
        personalCentralExperienceBodyMPFValueLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        personalCentralExperienceBodyMPFValueLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A color resource is used as the background, tinting the value strip so it stands apart
        // from the name strip above it.
        personalCentralExperienceBodyMPFValueLayout.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_persona_central_level_basic_value_bg"));
        personalCentralExperienceBodyMPFLayout.addView(personalCentralExperienceBodyMPFValueLayout,experienceBodyMPFValueLayoutParams);
        /**
         * MPF 图标
         */
        if(mpfBackground!=-2&&mpfHeight!=null&&mpfWidth!=null){
            MPFIV.setBackgroundResource(mpfBackground);

            // The icon height comes from the array entry at the inherited index, and its width is
            // derived from that height and the width string.
            int MPFIVHeight= getWidgetHeight(mpfHeight[index]);
            int MPFIVWidth=getWidgetWidth(MPFIVHeight,mpfWidth);

            LayoutParams MPFIVLayoutParams=new LayoutParams(MPFIVWidth,MPFIVHeight);
            MPFIVLayoutParams.gravity=Gravity.CENTER_VERTICAL;
            personalCentralExperienceBodyMPFNameLayout.addView(MPFIV,MPFIVLayoutParams);
        }
        /**
         * MPF 等级名称
         */
        LayoutParams mpfNameLayoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // Fixed label; the value shown below it is the one callers change through getMPFValueTV.
        MPFNameTV.setText("積金");
        mpfNameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        personalCentralExperienceBodyMPFNameLayout.addView(MPFNameTV,mpfNameLayoutParams);
        /**
         * MPF 等级数值
         */
        LayoutParams mpfValueLayoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        mpfValueLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        MPFValueTV.setText("0");
        MPFValueTV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_persona_central_level_basic_value_text_color")));
        personalCentralExperienceBodyMPFValueLayout.addView(MPFValueTV,mpfValueLayoutParams);
        /**
         * 分割line
         */
        TextView lineView1 = new TextView(mContext);
        lineView1.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_settingInfo_after_line"));
        // Divider width is mWidth / 500; two of these make up the mWidth / 250 subtracted in the
        // column width formula. MATCH_PARENT stretches it over the full body height.
        personalCentralExperienceBodyLayout.addView(lineView1, new LinearLayout.LayoutParams(mWidth / 500, ViewGroup.LayoutParams.MATCH_PARENT));



        /**
         * 主体部分的横条
         */
        LinearLayout personalCentralExperienceBodyRankLayout = new LinearLayout(mContext);

        // Second column, built exactly like the first, with the same width formula and 2 px
        // margins.
        int personalCentralExperienceBodyRankLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;

        LayoutParams experienceBodyRankLayoutParams = new LayoutParams(personalCentralExperienceBodyRankLayoutWidth, LayoutParams.WRAP_CONTENT);

        experienceBodyRankLayoutParams.setMargins(2, 2, 2, 2);

        personalCentralExperienceBodyRankLayout.setOrientation(LinearLayout.VERTICAL);
        personalCentralExperienceBodyLayout.addView(personalCentralExperienceBodyRankLayout, experienceBodyRankLayoutParams);
        /**
         * 军衔 名称条约束
         */
        LinearLayout personalCentralExperienceBodyRankNameLayout =new LinearLayout(mContext);
        // Half of the body height, as for the first column, so all three columns line up.
        int personalCentralExperienceBodyRankNameHeight =personalCentralExperienceBodyLayoutHeight/2;
        int personalCentralExperienceBodyRankNameLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;
        LayoutParams experienceBodyRankNameLayoutParams=new LayoutParams(personalCentralExperienceBodyRankNameLayoutWidth,personalCentralExperienceBodyRankNameHeight);
        personalCentralExperienceBodyRankNameLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        personalCentralExperienceBodyRankNameLayout.setOrientation(LinearLayout.HORIZONTAL);
        personalCentralExperienceBodyRankLayout.addView(personalCentralExperienceBodyRankNameLayout,experienceBodyRankNameLayoutParams);
        /**
         * 军衔数值条约束
         */
        LinearLayout personalCentralExperienceBodyRankValueLayout =new LinearLayout(mContext);
        int personalCentralExperienceBodyRankValueLayoutHeight =personalCentralExperienceBodyLayoutHeight/2;
        int personalCentralExperienceBodyRankValueLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;
        LayoutParams experienceBodyRankValueLayoutParams=new LayoutParams(personalCentralExperienceBodyRankValueLayoutWidth,personalCentralExperienceBodyRankValueLayoutHeight);
        personalCentralExperienceBodyRankValueLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        personalCentralExperienceBodyRankValueLayout.setOrientation(LinearLayout.HORIZONTAL);
        personalCentralExperienceBodyRankValueLayout.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_persona_central_level_basic_value_bg"));
        personalCentralExperienceBodyRankLayout.addView(personalCentralExperienceBodyRankValueLayout,experienceBodyRankValueLayoutParams);
        /**
         * 军衔 图标
         */

       if(rankBackground!=-2&&rankHeight!=null&&rankWidth!=null){
          MilitaryRankIV.setBackgroundResource(rankBackground);
          int rankIVHeight=getWidgetHeight(rankHeight[index]);
          int rankIVWidth=getWidgetWidth(rankIVHeight,rankWidth);
          LayoutParams rankIVLayoutParams=new LayoutParams(rankIVWidth,rankIVHeight);
          rankIVLayoutParams.gravity=Gravity.CENTER_VERTICAL;
          personalCentralExperienceBodyRankNameLayout.addView(MilitaryRankIV,rankIVLayoutParams);
        }
        /**
         * 军衔 等级名称
         */
        LayoutParams rankNameLayoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        rankNameLayoutParams.gravity=Gravity.CENTER_VERTICAL;
        MilitaryRankNameTV.setText("军衔");
        personalCentralExperienceBodyRankNameLayout.addView(MilitaryRankNameTV,rankNameLayoutParams);
        /**
         * 军衔 等级数值
         */
        LayoutParams rankValueLayoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        rankValueLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Placeholder text; callers replace it through getMilitaryRankValueTV.
        MilitaryRankValueTV.setText("士兵");
        MilitaryRankValueTV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_persona_central_level_basic_value_text_color")));
        personalCentralExperienceBodyRankValueLayout.addView(MilitaryRankValueTV,rankValueLayoutParams);
        /**
         * 分割line
         */
        TextView lineView2 = new TextView(mContext);
        lineView2.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_settingInfo_after_line"));
        // Second divider, between the middle and last columns; it is the other half of the mWidth
        // / 250 allowance.
        personalCentralExperienceBodyLayout.addView(lineView2, new LinearLayout.LayoutParams(mWidth / 500, ViewGroup.LayoutParams.MATCH_PARENT));
        /**
         * 主体部分的横条
         */

        LinearLayout personalCentralExperienceBodyPrivilegeLayout = new LinearLayout(mContext);

        // Third column, using the same formula, so all three columns are equal in width.
        int personalCentralExperienceBodyPrivilegeLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;

        LayoutParams personalCentralExperienceBodyPrivilegeLayoutParams = new LayoutParams(personalCentralExperienceBodyPrivilegeLayoutWidth, LayoutParams.WRAP_CONTENT);

        personalCentralExperienceBodyPrivilegeLayoutParams.setMargins(2, 2, 2, 2);

        personalCentralExperienceBodyPrivilegeLayout.setOrientation(LinearLayout.VERTICAL);
        personalCentralExperienceBodyLayout.addView(personalCentralExperienceBodyPrivilegeLayout, personalCentralExperienceBodyPrivilegeLayoutParams);
        /**
         * Privilege 名称条约束
         */
        LinearLayout personalCentralExperienceBodyPrivilegeNameLayout =new LinearLayout(mContext);
        int personalCentralExperienceBodyPrivilegeNameLayoutHeight =personalCentralExperienceBodyLayoutHeight/2;
        int personalCentralExperienceBodyPrivilegeNameLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;
        LayoutParams experienceBodyPrivilegeNameLayoutParams=new LayoutParams(personalCentralExperienceBodyPrivilegeNameLayoutWidth,personalCentralExperienceBodyPrivilegeNameLayoutHeight);
        personalCentralExperienceBodyPrivilegeNameLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        personalCentralExperienceBodyPrivilegeNameLayout.setOrientation(LinearLayout.HORIZONTAL);
        personalCentralExperienceBodyPrivilegeLayout.addView(personalCentralExperienceBodyPrivilegeNameLayout,experienceBodyPrivilegeNameLayoutParams);
        /**
         * Privilege数值条约束
         */
        LinearLayout personalCentralExperienceBodyPrivilegeValueLayout =new LinearLayout(mContext);
        int personalCentralExperienceBodyPrivilegeValueLayoutHeight =personalCentralExperienceBodyLayoutHeight/2;
        int personalCentralExperienceBodyPrivilegeValueLayoutWidth = (contentSize2 - marginSize * 2 - 12 - mWidth / 250) / 3;
        LayoutParams experienceBodyPrivilegeValueLayoutParams=new LayoutParams(personalCentralExperienceBodyPrivilegeValueLayoutWidth,personalCentralExperienceBodyPrivilegeValueLayoutHeight);
        personalCentralExperienceBodyPrivilegeValueLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        personalCentralExperienceBodyPrivilegeValueLayout.setOrientation(LinearLayout.HORIZONTAL);
        personalCentralExperienceBodyPrivilegeValueLayout.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_persona_central_level_basic_value_bg"));
        personalCentralExperienceBodyPrivilegeLayout.addView(personalCentralExperienceBodyPrivilegeValueLayout,experienceBodyPrivilegeValueLayoutParams);
        /**
         * Privilege 图标
         */
        if(privilegeBackground!=-2&&privilegeHeight!=null&&privilegeWidth!=null){
            PrivilegeIV.setBackgroundResource(privilegeBackground);
            int privilegeIVHeight=getWidgetHeight(privilegeHeight[index]);
            int privilegeIVWidth=getWidgetWidth(privilegeIVHeight,privilegeWidth);
            LayoutParams privilegeIVLayoutParams=new LayoutParams(privilegeIVWidth,privilegeIVHeight);
            privilegeIVLayoutParams.gravity=Gravity.CENTER_VERTICAL;
            personalCentralExperienceBodyPrivilegeNameLayout.addView(PrivilegeIV,privilegeIVLayoutParams);
        }
        /**
         * Privilege 等级名称
         */
        LayoutParams PrivilegeNameLayoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        PrivilegeNameLayoutParams.gravity=Gravity.CENTER_VERTICAL;
        PrivilegeNameTV.setText("特权");
        personalCentralExperienceBodyPrivilegeNameLayout.addView(PrivilegeNameTV,PrivilegeNameLayoutParams);
        /**
         * Privilege 等级数值
         */
        LayoutParams PrivilegeValueLayoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        PrivilegeValueLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Placeholder; callers replace it through getPrivilegeValueTV.
        PrivilegeValueTV.setText("0");
        PrivilegeValueTV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_persona_central_level_basic_value_text_color")));
        personalCentralExperienceBodyPrivilegeValueLayout.addView(PrivilegeValueTV,PrivilegeValueLayoutParams);
    }

    /**
     * Returns the bar height fixed in init (mHeight / 100); it does not change after construction.
     */
    public int getEheight() {
        return eheight;
    }
    /**
     * Returns the bar width fixed in init (contentSize2 / 3).
     */
    public int getEwidht() {
        return ewidth;
    }

    /**
     * Returns the same bar instance added to the header row, so changes to it show up in this
     * panel.
     */
    public DrawRectViewUtil getExperienceBar() {
        return experienceBarTV;
    }

    /**
     * The returned view is already attached, so a setText call on it updates the header right
     * away.
     */
    public TextView getExperience_valueTV() {
        return experience_valueTV;
    }

    public TextView getLevelTV() {
        return levelTV;
    }

    /**
     * The three value getters return views that live on the tinted strips; the name labels and
     * icons have no getters.
     */
    public TextView getMPFValueTV(){
        return MPFValueTV;}
    public TextView getMilitaryRankValueTV(){
        return MilitaryRankValueTV;
    }
    public TextView getPrivilegeValueTV()
    {
        return PrivilegeValueTV;
    }

}
