/*
 * Shows the player's account page: user name, a member experience bar, a medal bar and a web page
 * of member tips, with the VIP row hidden. onCreateView binds the views and then calls initDatas.
 * initDatas either renders the cached account JSON for the current uid through
 * requstFromService(-1) or sends a player-info request whose status reaches requstFromService
 * through the inherited mObserver. The change-account dialog wipes the saved login, game
 * parameters and cached account data before handing control to the menu toggle listener.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.enmulti.game.EfunPlatformMainActivity;
import com.talnora.enmulti.game.contants.Constants;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.request.bean.ReqPlayerInfoBean;
import com.talnora.enmulti.game.http.response.bean.RespPlayerInfoBean;
import com.talnora.enmulti.game.interfaces.IPlatOnTouchListener;
import com.talnora.enmulti.game.interfaces.OnActionAfterLogin;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BaseAccountInfoLevelBasicView;
import com.talnora.enmulti.game.ui.widget.base.BaseAccountInfoPlayerInfo;
import com.talnora.enmulti.game.ui.widget.base.BaseAccountInfoWebView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.utils.DrawRoundRectViewUtil;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

import java.util.Locale;

public class AccountInfoFragment extends BaseFragment {

  private CustomLoadingView mLoadingView;

  private BaseAccountInfoWebView webView;

  private BaseAccountInfoPlayerInfo playerInfo;

  private BaseAccountInfoLevelBasicView memberView;

  private BaseAccountInfoLevelBasicView medalView;

  private BaseAccountInfoLevelBasicView vipView;

  private TextView userNameValueTV;

  private DrawRoundRectViewUtil memberLevelValue;
  private DrawRoundRectViewUtil medalLevelValue;
  private DrawRoundRectViewUtil vipLevelValue;
  
  private ImageView changeAccountIV;

  private View rootView;

  private IPlatController controller;

  private String muid = "";


  String localData="";

  private String playerArea;

  private String webViewUrl;

  private RespPlayerInfoBean bean=null;

  /**
   * Confirmation shown by the change-account icon. setCancelable(false) means back or an outside
   * touch cannot close it, so the user must choose OK, which clears all saved state, or Cancel,
   * which only dismisses.
   */
  protected void dialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setMessage(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_change_account_dialog_message"));
    builder.setCancelable(false);
    builder.setPositiveButton(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_choice_area_alert_button_ok"), new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        LoginInfoSaveUtil.getInstanse().setUid("");
        LoginInfoSaveUtil.getInstanse().setUserName("");
        EfunLogUtil.logI("efun", "uid ---->  " + LoginInfoSaveUtil.getInstanse().getUid());
        EfunLogUtil.logI("efun", "uName  ---->  " + LoginInfoSaveUtil.getInstanse().getUserName());
        EfunLogUtil.logI("efun", mOnToggleListener.hasLogin() + "");
        EfunPlatformMainActivity.setHasLogin(false);
        GameToPlatformParamsSaveUtil.getInstanse().setCreditId("");
        GameToPlatformParamsSaveUtil.getInstanse().setEfunLevel("");
        GameToPlatformParamsSaveUtil.getInstanse().setEfunRole("");
        GameToPlatformParamsSaveUtil.getInstanse().setOrderNumber(true);
        GameToPlatformParamsSaveUtil.getInstanse().setRemark("");
        GameToPlatformParamsSaveUtil.getInstanse().setRoleId("");
        GameToPlatformParamsSaveUtil.getInstanse().setServerCode("");
        // Both the in-memory copy and the stored DATA_ACCOUNT_INFO are emptied, so the next
        // initDatas finds no cache and requests fresh data for whatever uid is then set.
        localData="";
        EfunDatabase.saveSimpleInfo(mContext, "platform.db", "DATA_HOME", "");
        //清空你的帐号信息
        EfunDatabase.saveSimpleInfo(mContext, "platform.db", "DATA_ACCOUNT_INFO", "");
        // The callback stores the value it receives as the new uid, replacing the empty uid set
        // above.
        mOnToggleListener.toggle(Constants.MenuAction.MENU_ACCOUNT_INFO, -2, new OnActionAfterLogin() {
          
          @Override
          public void onAction(String refresh_token) {
            LoginInfoSaveUtil.getInstanse().setUid(refresh_token);//本来为空的
          }
        });
        dialog.dismiss();
      }
    });
    builder.setNegativeButton(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_choice_area_alert_button_cancel"), new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    Dialog dialog = builder.create();
    dialog.show();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Kept in a field because initDatas looks up the loading view from it again.
    rootView = inflater.inflate(EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_en_multi_account_info"), container, false);
    rootView.setOnTouchListener(new IPlatOnTouchListener());
    // 加载等待
    mLoadingView = (CustomLoadingView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "loadingView"));
    mBaseTitleView = (BaseTitleView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "title"));
    mTitleLeftView = mBaseTitleView.getLeftView();
    mTitleRightView = mBaseTitleView.getRightView();

    webView = (BaseAccountInfoWebView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "account_info_webview"));
    playerInfo = (BaseAccountInfoPlayerInfo) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "account_info_player_info"));
    userNameValueTV = playerInfo.getUserNameValueTV();
    changeAccountIV = playerInfo.getChangeAccountIV();
    memberView = (BaseAccountInfoLevelBasicView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "account_info_memberLevel"));
    medalView = (BaseAccountInfoLevelBasicView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "account_info_medalLevel"));
    vipView = (BaseAccountInfoLevelBasicView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "account_info_vipLevel"));
    // The VIP row is hidden; requstFromService fills only the member and medal bars.
    vipView.setVisibility(View.GONE);
    memberLevelValue = memberView.getExperienceBarTV();
    medalLevelValue = medalView.getExperienceBarTV();
    vipLevelValue = vipView.getExperienceBarTV();
    
    // 判断是否被屏蔽
      if (EfunPlatformMainActivity.getTortStatue()) {
        // When getTortStatue() is true, the member icon is replaced by an alternate drawable.
        Drawable drawable = mContext.getResources().getDrawable(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_account_info_member_untort"));
        memberView.getIconIV().setBackgroundDrawable(drawable);
      }
    

    if (mTitleLeftView != null) {
      mTitleLeftView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          mOnToggleListener.toggle();
        }
      });
    }

    changeAccountIV.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
        dialog();
      }
    });

    // Must run after every view above is bound, because the cached path calls
    // requstFromService(-1) synchronously, and that method writes to userNameValueTV and both
    // bars.
    initDatas();
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    EfunLogUtil.logI("efun", "AccountInfoFragment--->onResume()");
    
  }

  @Override
  public void initDatas() {
    // The area picks both the web base URL and, on the request path, the platform and default game
    // code.
    playerArea = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");
    webViewUrl = EfunPlayAreasChoiceUtils.getWebViewUrl(mContext, playerArea);
    muid = LoginInfoSaveUtil.getInstanse().getUid();
    localData = EfunDatabase.getSimpleString(mContext, "platform.db", "DATA_ACCOUNT_INFO");//从数据库中读取数据
    // A fresh bean is parsed only when a cache exists; the condition below also requires non-empty
    // localData, so a missing cache always takes the request path.
    bean = new RespPlayerInfoBean();
    if(!TextUtils.isEmpty(localData)){
      bean.parseJsonString2Bean(localData);//转换为对象
    }
    // The cache is reused only when its stored uid matches the logged-in uid; after an account
    // switch, the cached uid differs and a new request is sent.
    if (muid.equals(bean.getUid()) && !TextUtils.isEmpty(localData)) {
      requstFromService(-1);
    } else {

    mLoadingView = (CustomLoadingView) rootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "loadingView"));
    // 发起请求
    String AreaInfo = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");
    String Platform = EfunPlayAreasChoiceUtils.getPlatform(mContext, AreaInfo);
    ReqPlayerInfoBean reqGetGuideBean = new ReqPlayerInfoBean(muid, Platform);
    // The test is on the saved server code, but the else branch uses the saved game code; with no
    // server code, element [1] of the area's defaults becomes the game code.
    if(EfunStringUtil.isEmpty(GameToPlatformParamsSaveUtil.getInstanse().getServerCode())){
      //如果最终是空的，则取默认值
      reqGetGuideBean.setGameCode(EfunPlayAreasChoiceUtils.getPlatformCodeOrLanguage(mContext, AreaInfo)[1]);
    }else{
      reqGetGuideBean.setGameCode(GameToPlatformParamsSaveUtil.getInstanse().getGameCode());
    }
    Request request = new Request(mContext);
    request.setRequestType(Request.REQUEST_GET_PLAYER_INFO);
    request.setRequestBean(reqGetGuideBean);
    // The controller notifies mObserver when done, and StatusObserver passes the response status
    // to requstFromService.
    controller = new IPlatController(request, mObserver);
    controller.execute(mLoadingView);
    }
    
    // 将系统语言转换为页面使用的语言参数
    Locale locale = getResources().getConfiguration().locale;
    String language = locale.getLanguage();
    String country = locale.getCountry();
    String newLanguage;
    if (language.equals("zh")) {
      if (country.equals("CN")) {
        newLanguage = language + "_CH";
      } else {
        newLanguage = language + "_HK";
      }
    } else if (language.equals("en")) {
      newLanguage = language + "_US";
    } else if (language.equals("vi")) {
      newLanguage = language + "_VN";
    } else if (language.equals("th")) {
      newLanguage = language + "_TH";
    } else if (language.equals("ja")) {
      newLanguage = language + "_JP";
    } else {
      newLanguage = language + "_" + country;
    }

    String memberTips = webViewUrl + EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_float_member_tips");
    String size = EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_float_member_tips_size");
    // E.g. base URL plus tips path plus "?size=" plus the size string plus "&language=en_US". The
    // page loads on both the cached and request paths, regardless of the player-info result.
    String memberUrl = memberTips + "?size=" + size + "&language=" + newLanguage;
    EfunLogUtil.logI("efun", "memberUrl:" + memberUrl);
    Log.i("efun", "memberUrl:" + memberUrl);
    webView.loadUrl(memberUrl);
  }


  @Override
  public void requstFromService(int status) {
    // Status -1 is the cache path: localData is parsed again into the bean built in initDatas. Any
    // other status takes the bean from the controller's response.
    if(status==-1){
      bean.parseJsonString2Bean(localData);
    }else{
      bean = (RespPlayerInfoBean)controller.getResponse().getBaseResponseBean();
      // On timeout or error codes, a toast is shown and the method returns early, leaving both the
      // views and the stored cache unchanged.
      if (bean.getEfunCode().equals("TIMEOUNT")) {
        toast("en_multi_toast_timeout");
        return;
      }
      if (bean.getEfunCode().equals("ERROR")) {
        toast("en_multi_toast_error");
        return;
      }
      
      // Persisting the raw response lets the next open with the same uid skip the request.
      EfunDatabase.saveSimpleInfo(mContext, "platform.db", "DATA_ACCOUNT_INFO", bean.getResponseJson2String());
    }

    String AccountName = bean.getAccountName();
    // A literal "null" string or an empty name falls back to the user name saved at login.
    if (AccountName.equals("null") || TextUtils.isEmpty(AccountName)) {
      AccountName = LoginInfoSaveUtil.getInstanse().getUserName();
    }
    userNameValueTV.setText(AccountName);

    // Bar fill is currentExp / levelupExp times the full bar width, e.g. 250 / 1000 of a 400 px
    // bar gives 100 px. Both values are parsed as floats.
    float memberCurrentWidth = Float.parseFloat(bean.getCurrentExp()) / Float.parseFloat(bean.getLevelupExp()) * memberView.getEwidth();
    memberLevelValue.setCurrentWidth(memberCurrentWidth);
    // invalidate after changing the width so the bar redraws with the new fill.
    memberLevelValue.invalidate();
    memberLevelValue.setText(bean.getCurrentExp() + "/" + bean.getLevelupExp() + " LV " + bean.getMemberLevel());

    // The medal bar is scaled against a fixed 1000, so a gold value of 300 fills 0.3 of the width;
    // the label shows the raw gold value.
    float medalCurrentWidth = Float.parseFloat(bean.getGoldValue()) / 1000f * medalView.getEwidth();
    medalLevelValue.setCurrentWidth(medalCurrentWidth);
    medalLevelValue.invalidate();
    medalLevelValue.setText(bean.getGoldValue());
  }

}
