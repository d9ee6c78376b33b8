/*
 * Builds one game-list row entirely in code. init reads custom attributes from the res-auto
 * namespace and turns each size resource into pixels with the inherited getWidgetHeight and
 * getWidgetWidth. It then adds an app icon, a weighted text column and a download button to a
 * horizontal content layout. The column stacks three lines: the game type with an optional share
 * icon, the bold game name, and up to five rating stars with the score text and optional iPhone
 * and Android icons. Until setGameInfo is called, the row shows placeholder text and grey stars;
 * setGameInfo then fills in the icon, texts and score, and recreatedStar repaints the stars from
 * the shared starNum field.
 */
package com.talnora.enmulti.game.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.EfunPlatformMainActivity;
import com.talnora.enmulti.game.http.response.bean.RespGameBean;
import com.talnora.enmulti.game.ui.widget.base.BaseLinearLayout;
import com.talnora.enmulti.game.utils.IPlatImageManager;

import java.util.ArrayList;

/**
 * 自定义ListView的Item
 *
 */
public class CustomListItemView extends BaseLinearLayout {

    private ImageView headerIV;
    private ImageView fbShareIV;
    private ImageView iphoneIV;
    private ImageView androidIV;
    private ImageView downIV;
    private ImageView starIV;
    /**
     * Every star ImageView created in init, in left-to-right order; recreatedStar indexes into it,
     * so it stays empty when the star size attributes are missing.
     */
    private ArrayList<ImageView> starLists;
    private LinearLayout scoreLayout;
    private TextView typeTV;
    private TextView scoreTV;
    private TextView gameNameTV;
    /**
     * Score that drives the stars; each of the five stars covers 2 points, so any score of 10 or
     * more fills them all. It is 0 while init runs, so the stars drawn there are all grey.
     */
    private float starNum = 0;

    public CustomListItemView(Context context) {
        super(context);
        // A row built in code has no XML, so an attribute set from a new, unread parser is passed.
        // init still has a set to query, but none of the custom attributes are present, which
        // leaves out every sized image and the stars.
        init(Xml.asAttributeSet(Xml.newPullParser()));
    }

    public CustomListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Reads every attribute before building any views, because most images are placed only when
     * their background, height array and width string are all given. Height attributes name string
     * arrays, from which the inherited index picks one entry; width attributes name a single
     * string. The local height and width ints are reused, first as resource ids and then as pixel
     * sizes for the child being added.
     */
    @SuppressLint("Recycle")
    private void init(AttributeSet attrs) {
        LinearLayout contentLayout = new LinearLayout(mContext);
        headerIV = new ImageView(mContext);
        fbShareIV = new ImageView(mContext);
        downIV = new ImageView(mContext);

        typeTV = new TextView(mContext);
        scoreTV = new TextView(mContext);
        gameNameTV = new TextView(mContext);
        scoreLayout = new LinearLayout(mContext);
        scoreLayout.setOrientation(LinearLayout.VERTICAL);
        iphoneIV = new ImageView(mContext);
        androidIV = new ImageView(mContext);
        starLists = new ArrayList<>();

        //整体布局
        LayoutParams params = null;
        String[] layoutParamsHeight = null;
        String layoutParamsWidth = null;
        // 0 is the default and means the attribute is absent; only a nonzero id is looked up, so
        // an absent attribute leaves its array or string null.
        int height = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
        if(height!=0){
            layoutParamsHeight = mContext.getResources().getStringArray(height);
        }
        int width = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
        if(width!=0){
            layoutParamsWidth = mContext.getResources().getString(width);
        }
        int margins = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
        String[] layoutMargins = null;
        if(margins!=0){
            layoutMargins = mContext.getResources().getStringArray(margins);
        }
        // The row gets explicit layout params only when both the height array and the width string
        // exist; otherwise contentLayout is added with default params below.
        if(layoutParamsHeight!=null&&layoutParamsWidth!=null){
            // A width of "-1", or one equal to the PLATFORM_EN_MULTI_SCREEN_WIDTH string, gives a
            // full-width row; any other width is derived by getWidgetWidth from the height
            // computed just before it.
            if(layoutParamsWidth.equals("-1")){
                params = new LayoutParams(LayoutParams.MATCH_PARENT, getWidgetHeight(layoutParamsHeight[index]));
            }else if(layoutParamsWidth.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))){
                params = new LayoutParams(LayoutParams.MATCH_PARENT, getWidgetHeight(layoutParamsHeight[index]));
            }else{
                height = getWidgetHeight(layoutParamsHeight[index]);
                width = getWidgetWidth(height, layoutParamsWidth);
                params = new LayoutParams(width, height);
            }
        }
        if(params!=null&&layoutMargins!=null){
            // The margin array must hold at least four integer strings in left, top, right, bottom
            // order, each scaled by marginSize; e.g. {"1","0","1","0"} with a marginSize of 20
            // gives margins 20, 0, 20, 0. A non-integer entry makes parseInt throw
            // NumberFormatException.
            Integer[] margin = new Integer[]{Integer.parseInt(layoutMargins[0])*marginSize,Integer.parseInt(layoutMargins[1])*marginSize,Integer.parseInt(layoutMargins[2])*marginSize,Integer.parseInt(layoutMargins[3])*marginSize};
            params.setMargins(margin[0], margin[1], margin[2], margin[3]);
        }
        if (params != null) {
            addView(contentLayout, params);
        } else {
            addView(contentLayout);
        }

        //APP LOGO
        int headerBackgroundRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemHeaderBackground", 0);
        // WRAP_CONTENT stands for "not set" in this and the following resource reads; the later
        // checks compare against it rather than against 0.
        if (headerBackgroundRes == 0) {
            headerBackgroundRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        height = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemHeaderHeight", 0);
        String[] headerHeight = null;
        if(height!=0){
            headerHeight = mContext.getResources().getStringArray(height);
        }
        width = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemHeaderWidth", 0);
        String headerWidth = null;
        if(width!=0){
            headerWidth = mContext.getResources().getString(width);
        }
        //下载按钮
        int footerBackgroundRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemFooterBackground", 0);
        if (footerBackgroundRes == 0) {
            footerBackgroundRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        height = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemFooterHeight", 0);
        String[] footerHeight = null;
        if(height!=0){
            footerHeight = mContext.getResources().getStringArray(height);
        }
        width = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemFooterWidth", 0);
        String footerWidth = null;
        if(width!=0){
            footerWidth = mContext.getResources().getString(width);
        }

        //type
        int typeTextRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemTypeTVText", 0);
        if (typeTextRes == 0) {
            typeTextRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        int typeTextColorRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemTypeTVTextColor", 0);
        if (typeTextColorRes == 0) {
            typeTextColorRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        //评分分享
        int fbShareBackgroundRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemFbShareIVBackground", 0);
        if (fbShareBackgroundRes == 0) {
            fbShareBackgroundRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        height = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemFbShareIVHeight", 0);
        String[] fbShareHeight = null;
        if(height!=0){
            fbShareHeight = mContext.getResources().getStringArray(height);
        }
        width = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemFbShareIVWidth", 0);
        String fbShareWidth = null;
        if(width!=0){
            fbShareWidth = mContext.getResources().getString(width);
        }

        //name
        int gameNameTextRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemGameNameTVText", 0);
        if (gameNameTextRes == 0) {
            gameNameTextRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        int gameNameTextColorRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemGameNameTVTextColor", 0);
        if (gameNameTextColorRes == 0) {
            gameNameTextColorRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }


        //评级

        height = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemStarIVHeight", 0);
        String[] starHeight = null;
        if(height!=0){
            starHeight = mContext.getResources().getStringArray(height);
        }
        width = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemStarIVWidth", 0);
        String starWidth = null;
        if(width!=0){
            starWidth = mContext.getResources().getString(width);
        }
        //分数
        int scoreTextColorRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemScoreTVTextColor", 0);
        if (scoreTextColorRes == 0) {
            scoreTextColorRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        //iphone
        int iphoneBackgroundRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemIphoneIVBackground", 0);
        if (iphoneBackgroundRes == 0) {
            iphoneBackgroundRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        height = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemIphoneIVHeight", 0);
        String[] iphoneHeight = null;
        if(height!=0){
            iphoneHeight = mContext.getResources().getStringArray(height);
        }
        width = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemIphoneIVWidth", 0);
        String iphoneWidth = null;
        if(width!=0){
            iphoneWidth = mContext.getResources().getString(width);
        }
        //android
        int androidBackgroundRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemAndroidIVBackground", 0);
        if (androidBackgroundRes == 0) {
            androidBackgroundRes = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        height = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemAndroidIVHeight", 0);
        String[] androidHeight = null;
        if(height!=0){
            androidHeight = mContext.getResources().getStringArray(height);
        }
        width = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemAndroidIVWidth", 0);
        String androidWidth = null;
        if(width!=0){
            androidWidth = mContext.getResources().getString(width);
        }

        // The header is added only when its background, height array and width string are all set.
        // When EfunPlatformMainActivity.getTortStatue() returns true, the untort default drawable
        // replaces the configured background.
        if (headerBackgroundRes != LinearLayout.LayoutParams.WRAP_CONTENT&&headerHeight!=null&&headerWidth!=null) {
            if(EfunPlatformMainActivity.getTortStatue()){
                headerIV.setBackgroundDrawable(mContext.getResources().getDrawable(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_app_header_default_untort")));
            }else{
                headerIV.setBackgroundResource(headerBackgroundRes);
            }
            height = getWidgetHeight(headerHeight[index]);
            width = getWidgetWidth(height, headerWidth);
            params = new LayoutParams(width, height);
            params.setMargins(marginSize/2,0,0,0);
            params.gravity = Gravity.CENTER_VERTICAL;
            contentLayout.addView(headerIV, params);
        }
        // contentLayout keeps LinearLayout's default horizontal orientation, so its children run
        // header, scoreLayout, download button; weight 1 lets scoreLayout take the width left
        // between the two images.
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(marginSize/2, 0, marginSize/2, 0);
        scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.weight = 1;
        contentLayout.addView(scoreLayout, params);
        // First line of the text column: the game type, followed by the share icon.
        LinearLayout ll = new LinearLayout(mContext);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        scoreLayout.addView(ll, params);
        //游戏类型
        if (typeTextRes != LinearLayout.LayoutParams.WRAP_CONTENT) {
            // A configured string resource is shown here; otherwise the literal "ACT" is a
            // placeholder until setGameInfo sets the real type.
            typeTV.setText(typeTextRes);
        } else {
            typeTV.setText("ACT");
        }
        // Without a color attribute, the type text keeps the TextView's default color.
        if (typeTextColorRes != LinearLayout.LayoutParams.WRAP_CONTENT) {
            typeTV.setTextColor(getResources().getColor(typeTextColorRes));
        }
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Non-phone screens get a fixed 22sp text, while phones keep the default size; the same
        // rule is applied to the name and score texts.
        if(!isPhone){
            typeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        }
        params.gravity = Gravity.CENTER_VERTICAL;
        ll.addView(typeTV, params);
        //评分 分享
        if (fbShareBackgroundRes != LinearLayout.LayoutParams.WRAP_CONTENT&&fbShareHeight!=null&&fbShareWidth!=null) {
            fbShareIV.setBackgroundResource(fbShareBackgroundRes);
            height = getWidgetHeight(fbShareHeight[index]);
            width = getWidgetWidth(height, fbShareWidth);
            params = new LayoutParams(width, height);
            params.weight = 1;
            params.setMargins(marginSize, 0, 0, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            ll.addView(fbShareIV, params);
        }
        //游戏名
        if (gameNameTextRes != LinearLayout.LayoutParams.WRAP_CONTENT) {
            gameNameTV.setText(gameNameTextRes);
        } else {
            gameNameTV.setText("Bomb Me");
        }
        if (gameNameTextColorRes != LinearLayout.LayoutParams.WRAP_CONTENT) {
            gameNameTV.setTextColor(getResources().getColor(gameNameTextColorRes));
        } else {
            // Unlike the type and score texts, the name falls back to black when no color is set.
            gameNameTV.setTextColor(Color.BLACK);
        }
        if(!isPhone){
            gameNameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        }
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        // Fake bold draws the name bold without needing a bold typeface.
        gameNameTV.getPaint().setFakeBoldText(true);
        scoreLayout.addView(gameNameTV, params);
        //评级
        LinearLayout starLayout = new LinearLayout(mContext);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
        scoreLayout.addView(starLayout, params);
        // Stars are built only when both star size attributes are set, and all five share one
        // computed size. Each star is added to starLists in order so that recreatedStar can
        // repaint it later.
        if (starHeight!=null&&starWidth!=null) {
            height = getWidgetHeight(starHeight[index]);
            width = getWidgetWidth(height, starWidth);
            // The star at threshold i is full when starNum >= i, half when starNum lies strictly
            // between i - 2 and i, and grey otherwise. For starNum 7.0, the stars at 2, 4 and 6
            // are full, 8 is half (6 < 7 < 8) and 10 is grey. starNum is still 0 here, so every
            // star starts grey.
            for (int i = 2; i <= 10; i = i + 2) {
                starIV = new ImageView(mContext);
                starLists.add(starIV);
                if (starNum >= i) {
                    params = new LayoutParams(width, height);
                    params.setMargins(0,0, marginSize/8, 0);
                    starIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_info_star"));
                    params.gravity = Gravity.CENTER_VERTICAL;
                    starLayout.addView(starIV, params);
                } else if (starNum > i - 2 && starNum < i) {
                    params = new LayoutParams(width, height);
                    params.setMargins(0,0, marginSize/8, 0);
                    starIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_info_star_half"));
                    params.gravity = Gravity.CENTER_VERTICAL;
                    starLayout.addView(starIV, params);
                } else {
                    params = new LayoutParams(width, height);
                    params.setMargins(0,0, marginSize/8, 0);
                    starIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_info_star_hui"));
                    params.gravity = Gravity.CENTER_VERTICAL;
                    starLayout.addView(starIV, params);
                }
            }
        }

        if (scoreTextColorRes != LinearLayout.LayoutParams.WRAP_CONTENT) {
            scoreTV.setTextColor(getResources().getColor(scoreTextColorRes));
        }
        if(!isPhone){
            scoreTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        }
        // Placeholder score text; setGameInfo overwrites it with the bean's score string.
        scoreTV.setText("8.0");
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(marginSize/2,0,0,0);
        starLayout.addView(scoreTV, params);

        // The iPhone and Android icons follow the score on the same line. Like the other images,
        // they appear only when their background, height and width are all set.
        if (iphoneBackgroundRes != LinearLayout.LayoutParams.WRAP_CONTENT&&iphoneHeight!=null&&iphoneWidth!=null) {
            iphoneIV.setBackgroundResource(iphoneBackgroundRes);
            height = getWidgetHeight(iphoneHeight[index]);
            width = getWidgetWidth(height, iphoneWidth);
            params = new LayoutParams(width, height);
            params.setMargins(marginSize/2, 0,0,0);
            params.gravity = Gravity.CENTER_VERTICAL;
            starLayout.addView(iphoneIV, params);
        }
        if (androidBackgroundRes != LinearLayout.LayoutParams.WRAP_CONTENT&&androidHeight!=null&&androidWidth!=null) {
            androidIV.setBackgroundResource(androidBackgroundRes);
            height = getWidgetHeight(androidHeight[index]);
            width = getWidgetWidth(height, androidWidth);
            params = new LayoutParams(width, height);
            params.setMargins(marginSize/2, 0,0,0);
            params.gravity = Gravity.CENTER_VERTICAL;
            starLayout.addView(androidIV, params);
        }
        // The download button is added last, so it sits at the right end of contentLayout with a
        // right margin of half marginSize.
        if (footerBackgroundRes != LinearLayout.LayoutParams.WRAP_CONTENT&&footerHeight!=null&&footerWidth!=null) {
            downIV.setBackgroundResource(footerBackgroundRes);
            height = getWidgetHeight(footerHeight[index]);
            width = getWidgetWidth(height, footerWidth);
            params = new LayoutParams(width, height);
            params.setMargins(0, 0, marginSize/2, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            contentLayout.addView(downIV, params);
        }
    }

    /**
     * Repaints the stars from starNum using the same thresholds as init. A row built without both
     * star size attributes has no stars, and nothing is repainted.
     */
    private void recreatedStar() {
        // i steps through the even thresholds 2, 4, and so on up to twice the list size. i / 2 - 1
        // maps these to list positions 0, 1, and so on, so star k is judged against threshold 2(k
        // + 1).
        for (int i = 2; i <= starLists.size() * 2; i = i + 2) {
            ImageView starIV = starLists.get(i / 2 - 1);
            if (starNum >= i) {
                starIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_info_star"));
            } else if (starNum > i - 2 && starNum < i) {
                starIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_info_star_half"));
            } else {
                starIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_info_star_hui"));
            }
        }
    }

    /**
     * A null listener is ignored, so this cannot clear a listener already set. The listener is
     * attached even when init did not add the button to the layout.
     */
    public void setDownloadListener(OnClickListener listener) {
        if (downIV != null && listener != null)
            downIV.setOnClickListener(listener);
    }

    public void setFbShareListener(OnClickListener listener) {
        if (fbShareIV != null && listener != null)
            fbShareIV.setOnClickListener(listener);
    }

    /**
     * Fills the row from a game bean; a null or empty game name leaves the row unchanged. Phones
     * load the small icon and other screens the big one, with a default header drawable as
     * placeholder; the untort variant is used when getTortStatue() returns true. The score string
     * is both parsed into starNum for the stars and shown as text.
     */
    public void setGameInfo(RespGameBean bean) {
        if(!TextUtils.isEmpty(bean.getGameName())){
            IPlatImageManager imageManager = IPlatImageManager.from(mContext);

            String url = bean.getBigIcon();
            if(isPhone){
                url = bean.getSmallIcon();
            }
            if(EfunPlatformMainActivity.getTortStatue()){
                imageManager.displayImage(headerIV, url, EfunResourceUtil.findDrawableIdByName(mContext,"efun_platform_en_multi_app_header_default_untort"), true);
            }else{
                imageManager.displayImage(headerIV, url, EfunResourceUtil.findDrawableIdByName(mContext,"efun_platform_en_multi_app_header_default"), true);
            }
            typeTV.setText(bean.getGameType());
            gameNameTV.setText(bean.getGameName());
            // The score must parse as a float; otherwise NumberFormatException is thrown after the
            // icon and texts are already set. For example, "7.5" gives starNum 7.5, drawn as three
            // full stars, one half star and one grey star.
            starNum = Float.parseFloat(bean.getScore());
            recreatedStar();
            scoreTV.setText(bean.getScore());
            scoreLayout.setVisibility(View.VISIBLE);
            // The standard download drawable is set first and is replaced below when the link is
            // not a Google Play details link.
            downIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext,"efun_platform_en_multi_game_item_down"));
            downIV.setVisibility(View.VISIBLE);
            // Logs the game code, the Android download link and the same flag that the following
            // check computes.
            EfunLogUtil.logI("efun","第"+bean.getGameCode()+"个："+bean.getAndroidDownload()+"=================bean "+" flag==="+(!(bean.getAndroidDownload().contains("https://play.google.com/store/apps/details")||bean.getAndroidDownload().contains("market://details"))));
            if(!(bean.getAndroidDownload().contains("https://play.google.com/store/apps/details")||bean.getAndroidDownload().contains("market://details"))){
                downIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext,"efun_platform_en_multi_game_item_down_for_platform"));
            }
        }

    }

}
