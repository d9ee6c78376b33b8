/*
 * Builds a customer-service form where a logged-in user picks a question type, game, server and
 * role, fills in a title, a body and an email, and sends them as one request. On creation it reads
 * the uid and the game's saved game, server and role codes. It then chains three list tasks: the
 * game task's success callback starts the server task, whose success callback starts the role
 * task, and each callback preselects the entry matching the saved code. Picking a game or server
 * in a dialog starts a fresh server or role task. The submit button validates every choice through
 * the shared index fields before sending, and requstFromService reads the reply.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.enmulti.game.bean.GameInfoBean;
import com.talnora.enmulti.game.bean.GameRoleInfoBean;
import com.talnora.enmulti.game.bean.GameServiceInfoBean;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.request.bean.ReqCsBean;
import com.talnora.enmulti.game.http.response.bean.RespCsBean;
import com.talnora.enmulti.game.http.task.IPlatCustomGameRoleTypeTask;
import com.talnora.enmulti.game.http.task.IPlatCustomServiceGameTypeTask;
import com.talnora.enmulti.game.http.task.IPlatCustomServiceServiceTypeTask;
import com.talnora.enmulti.game.interfaces.IPlatOnTouchListener;
import com.talnora.enmulti.game.ui.activity.WebViewActivity;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BaseChoiceItemView;
import com.talnora.enmulti.game.ui.widget.base.BaseEditTextView;
import com.talnora.enmulti.game.ui.widget.base.BaseMultiButtonView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

import java.util.ArrayList;

/**
 * 客服界面
 */
public class CustomServiceFragment extends BaseFragment {


    /**
     * 标题
     */
    EditText titleET;
    /**
     * 内容
     */
    EditText adviceET;

    /**
     * email
     */
    EditText emailET;


    /**
     * 底部的每个按钮
     */
    private View[] buttons;

    /**
     * Created anew on every valid submit; requstFromService reads its response, so it holds the
     * controller of the latest submission.
     */
    IPlatController controller;
    /**
     * Rebuilt on every submit with the form request type and the bean built from the current field
     * values.
     */
    Request mRequest;


    /**
     * 客户问题类别(登录，充值，游戏相关)
     */
    TextView loginQSTV;
    /**
     * <游戏类别<>>
     */
    TextView gameTypeTV;
    /**
     * <服务器类别<>>
     */
    TextView serviceTypeTV;
    /**
     * <角色的基本类别，主要提供昵称>
     */
    TextView roleQsTV;

    /**
     * These layouts wrap the three EditText fields above; the fields are fetched from them only
     * when submit is tapped, so titleET, adviceET and emailET stay null until the first tap.
     */
    BaseEditTextView titleETlayout;
    BaseEditTextView adviceETlayout;
    BaseEditTextView emailETlayout;
    CustomLoadingView mLoadingView;
    /**
     * 登录 问题类别
     */
    private BaseChoiceItemView loginQsItem;
    /**
     * 游戏类别
     */
    private BaseChoiceItemView gameTypeItem;
    /**
     * 服类别
     */
    private BaseChoiceItemView serviceTypeItem;
    /**
     * 角色列表
     */
    private BaseChoiceItemView roleQsItem;

    /**
     * Only button 0 is wired, as submit; button 1 is hidden in onCreateView.
     */
    private BaseMultiButtonView bottomButtons;



    /**
     * Created once in onCreateView; the game row's click handler later rereads its list instead of
     * keeping a separate copy.
     */
    IPlatCustomServiceGameTypeTask gameTypeTask;

    /**
     * Replaced each time a game is picked in GameNamesDialog, so the server dialog always reads
     * the list of the most recently started task.
     */
    IPlatCustomServiceServiceTypeTask gameServiceTypeTask;

    /**
     * Replaced each time a server is picked in GameServicesDialog or preselected by the server
     * callback.
     */
    IPlatCustomGameRoleTypeTask gameRoleTypeTask;

    /**
     * 用户uid
     */
    String  mUid;

    /**
     * 游戏编号 和对应的游戏名称
     */
    ArrayList<GameInfoBean> gameInfoBeanslist;
    /**
     * 服务器的编码，名称，和相关信息
     */
    ArrayList<GameServiceInfoBean> gameServiceInfoBeanslist;
    /**
     * 区服里面的角色有关信息（名称，角色编号）。。。。。。。。
     */
    ArrayList<GameRoleInfoBean> gameRoleInfoBeanslist;


    /**
     * Holds the code string sent with the form, not the label shown in loginQSTV; it starts as the
     * login code.
     */
    String questionType;

    /**
     * 当前选择的游戏在当前的列表里面的位置
     */
    int currentIndex;

    /**
     * Index of the chosen server in gameServiceInfoBeanslist, 0 until a match or a pick sets it;
     * submit reads the server code through it.
     */
    int ServiceCurrentIndex;

    /**
     * Index of the chosen role in gameRoleInfoBeanslist, used the same way as ServiceCurrentIndex.
     */
    int gameRoleCurrentIndex;

    /**
     * The value "REG_RU" selects a different area argument for the game and server tasks; every
     * list URL is built from this area.
     */
    String playerArea;

    /**
     * Derived from playerArea; it goes into both the request bean and the query string of the
     * history page.
     */
    String platform;

    /**
     * Set only in onCreateView; when it is empty the game callback skips everything, so neither
     * the server nor the role task is started there.
     */
    String gameCode;

    /**
     * Starts as the game's saved server code and is overwritten when the user picks a server.
     */
    String serverCode;

    /**
     * Starts as the game's saved role id and is overwritten when the user picks a role.
     */
    String roleId;


    /**
     * Star and title views of the game, server and role rows; all three pairs are hidden during
     * creation.
     */
    private ImageView starIV_1;
    private ImageView starIV_2;
    private ImageView starIV_3;

    private TextView titleTV_1;
    private TextView titleTV_2;
    private TextView titleTV_3;

    /**
     * Binds the views, reads the saved identifiers, starts the chain of list tasks and attaches
     * the click handlers, returning the inflated root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout and every view id are looked up by resource name at runtime rather than
        // through generated constants.
        View view = inflater.inflate(EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_en_multi_custom"), container, false);

        view.setOnTouchListener(new IPlatOnTouchListener());
        // Runs before the views are bound, so its null checks skip the label resets here and only
        // its reads of uid, server code and role id take effect.
        initDatas();


        // The left title button calls the base fragment's toggle listener; the right one opens the
        // list of earlier requests in a web view.
        mBaseTitleView = (BaseTitleView) view.findViewById(getResId("title"));
        mTitleLeftView = mBaseTitleView.getLeftView();
        mTitleRightView = mBaseTitleView.getRightView();

        if (mTitleLeftView != null) {
            mTitleLeftView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnToggleListener.toggle();
                }
            });
        }
        // serverCode and roleId were already read in initDatas; gameCode is read only here.
        mUid = LoginInfoSaveUtil.getInstanse().getUid();
        gameCode = GameToPlatformParamsSaveUtil.getInstanse().getGameCode();
        serverCode = GameToPlatformParamsSaveUtil.getInstanse().getServerCode();
        roleId = GameToPlatformParamsSaveUtil.getInstanse().getRoleId();

        // The area is read from the simple key-value store and drives the platform and every list
        // URL below.
        playerArea = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");

        platform = EfunPlayAreasChoiceUtils.getPlatform(mContext,playerArea);

        String baseUrl = LoginInfoSaveUtil.getInstanse().getBaseUrl();
        // The base URL followed by "html/" and the page name from resources; String.valueOf turns
        // a null baseUrl into the text "null" rather than throwing.
        final String s = new StringBuilder(String.valueOf(baseUrl)).append("html/").append(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_cs_list")).toString();

        if (mTitleRightView != null) {
            mTitleRightView.setOnClickListener(new OnClickListener() {
                @Override
                //点击进入客服列表界面
                public void onClick(View v) {

                    // Built at tap time so the current mUid is used; with uid 123 and platform p
                    // the query reads ?uid=123&platform=p&currentPage=0&pageSize=10, so the page
                    // opens at page 0 with ten entries.
                    final String cs_list_url = new StringBuilder(s).append("?").append("uid").append("=").append(mUid).append("&").append("platform").append("=")
                            .append(platform).append("&").append("currentPage").append("=0&").append("pageSize").append("=10").toString();
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    EfunLogUtil.logI("efun", "cs_list_url" + cs_list_url);
                    intent.putExtra("url", cs_list_url);
                    // The page address is handed to WebViewActivity under the extra key "url".
                    startActivity(intent);
                }
            });
        }
        mLoadingView = (CustomLoadingView) view.findViewById(getResId("loadingView"));
        titleETlayout = (BaseEditTextView) view.findViewById(getResId("content_title"));
        adviceETlayout = (BaseEditTextView) view.findViewById(getResId("content_body"));
        emailETlayout = (BaseEditTextView)view.findViewById(getResId("content_email"));

        loginQsItem = (BaseChoiceItemView) view.findViewById(getResId("content_login_question_type"));
        // Clicks go to the row's content TextView rather than to the row itself, and the same
        // holds for the other three rows.
        loginQSTV = loginQsItem.getContentTV();

        gameTypeItem = (BaseChoiceItemView) view.findViewById(getResId("content_choice_game_question_type"));
        starIV_1 = gameTypeItem.getStarView();
        titleTV_1 = gameTypeItem.getTitleView();
        // The star and title of each of the three choice rows are made INVISIBLE, so they keep
        // their space in the layout.
        starIV_1.setVisibility(View.INVISIBLE);
        titleTV_1.setVisibility(View.INVISIBLE);
        gameTypeTV = gameTypeItem.getContentTV();

        serviceTypeItem = (BaseChoiceItemView) view.findViewById(getResId("content_choice_service_question_type"));
        starIV_2 = serviceTypeItem.getStarView();
        titleTV_2 = serviceTypeItem.getTitleView();
        starIV_2.setVisibility(View.INVISIBLE);
        titleTV_2.setVisibility(View.INVISIBLE);
        serviceTypeTV = serviceTypeItem.getContentTV();

        roleQsItem = (BaseChoiceItemView) view.findViewById(getResId("content_choice_role_question_type"));
        starIV_3 = roleQsItem.getStarView();
        titleTV_3 = roleQsItem.getTitleView();
        starIV_3.setVisibility(View.INVISIBLE);
        titleTV_3.setVisibility(View.INVISIBLE);
        roleQsTV = roleQsItem.getContentTV();

        bottomButtons = (BaseMultiButtonView) view.findViewById(getResId("bottom_button"));

        buttons = bottomButtons.getButtons();

        // INVISIBLE keeps the hidden button's space, so the submit button stays in its position.
        buttons[1].setVisibility(View.INVISIBLE);

        // Label and code both default to login, so the question-type check passes even if the
        // dialog is never opened.
        loginQSTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_login")));//默认登录问题

        questionType = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_login_code"));


        // Each list URL is the area's button URL followed by a path taken from resources.
        final String gameNamesUrl = new StringBuilder(String.valueOf(EfunPlayAreasChoiceUtils.getButtonUrl(mContext,playerArea))).append(EfunResourceUtil.findStringByName(mContext,"efun_platform_en_multi_url_all_game_names")).toString();
        // "REG_RU" gets one area argument and every other area gets the other.
        final String area1 = playerArea.equals("REG_RU") ? "41" : "33";
        gameTypeTask = new IPlatCustomServiceGameTypeTask(mContext, gameNamesUrl, area1, "1",
                new IPlatCustomServiceGameTypeTask.OnCallBack() {
                    @Override
                    public void callBack() {

                        // The game list is only read and matched when the game passed a code;
                        // otherwise gameInfoBeanslist stays unassigned here and submit fails the
                        // game check.
                        if (!TextUtils.isEmpty(gameCode)){
                            gameInfoBeanslist = gameTypeTask.getGameInfoBeanslist();
                            if (gameInfoBeanslist != null){

                                // The loop does not break, so if several entries share the code
                                // the last one wins; with no match currentIndex stays 0 and the
                                // label is left unchanged.
                                for (int i = 0; i < gameInfoBeanslist.size(); i++){
                                    GameInfoBean gameInfoBean = gameInfoBeanslist.get(i);
                                    if (gameInfoBean.getGameCode().equals(gameCode)){
                                        currentIndex = i;
                                        gameTypeTV.setText(gameInfoBean.getGameName());
                                    }
                                }

                                final String gameServiceTypeUrl = new StringBuilder(String.valueOf(EfunPlayAreasChoiceUtils.getButtonUrl(mContext, playerArea))).append(EfunResourceUtil.findStringByName(mContext,"efun_platform_en_multi_url_all_game_to_service_list")).toString();
                                final String area2 = playerArea.equals("REG_RU") ? "41" : "33";

                                // The server task is given the game's saved gameCode, not the code
                                // of the matched list entry.
                                gameServiceTypeTask = new IPlatCustomServiceServiceTypeTask(mContext,gameServiceTypeUrl, area2, gameCode, new IPlatCustomServiceServiceTypeTask.OnCallBack() {
                                    @Override
                                    public void callBack() {



                                        // Continues only when a saved server code exists and the
                                        // game row no longer shows the game hint.
                                        if (!TextUtils.isEmpty(serverCode) && !gameTypeTV.getText().toString()
                                                .equals(mContext.getResources()
                                                        .getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_game_type")))){

                                            gameServiceInfoBeanslist = gameServiceTypeTask.getGameServiceInfoBeanslist();
                                            if (gameServiceInfoBeanslist != null){

                                                // Like the game loop, the last entry whose code
                                                // matches sets ServiceCurrentIndex and the label;
                                                // with no match the index stays at its earlier
                                                // value.
                                                for (int j = 0; j < gameServiceInfoBeanslist.size(); j++){
                                                    final GameServiceInfoBean gameServiceInfoBean = gameServiceInfoBeanslist.get(j);
                                                    if (gameServiceInfoBean.getServerCode().equals(serverCode)){
                                                        serverCode = gameServiceInfoBean.getServerCode();
                                                        ServiceCurrentIndex = j;
                                                        serviceTypeTV.setText(gameServiceInfoBean.getServerName());
                                                    }
                                                }
                                                final String gameRoleListUrl = new StringBuilder(String.valueOf(EfunPlayAreasChoiceUtils.getButtonUrl(mContext, playerArea))).append(EfunResourceUtil.findStringByName(mContext,"efun_platform_en_multi_url_all_game_role_list")).toString();
                                                // The role task is started only from inside the
                                                // server callback, so it always runs after the
                                                // server list has been matched.
                                                gameRoleTypeTask = new IPlatCustomGameRoleTypeTask(mContext,gameRoleListUrl, mUid, gameCode, serverCode, new IPlatCustomGameRoleTypeTask.OnCallBack() {
                                                    @Override
                                                    public void callBack() {
                                                        // Role matching works like server matching; with an
                                                        // empty saved roleId the list is never assigned here
                                                        // and submit fails the role check.
                                                        if (!TextUtils.isEmpty(roleId)){
                                                            gameRoleInfoBeanslist = gameRoleTypeTask.getGameRoleInfoBeanslist();
                                                            if (gameRoleInfoBeanslist != null ){
                                                                for (int j = 0; j < gameRoleInfoBeanslist.size(); j++){
                                                                    final GameRoleInfoBean gameRoleInfoBean = gameRoleInfoBeanslist.get(j);
                                                                    if (gameRoleInfoBean.getRoleid().equals(roleId)){
                                                                        roleId = gameRoleInfoBean.getRoleid();
                                                                        gameRoleCurrentIndex = j;
                                                                        roleQsTV.setText(gameRoleInfoBean.getName());
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void getRoleInfoFail() {
                                                        // On failure the role row falls back to its hint,
                                                        // which the submit check treats as no role chosen.
                                                        roleQsTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")));
                                                    }
                                                });
                                                gameRoleTypeTask.execute();

                                            }
                                        }
                                    }

                                    @Override
                                    public void getServiceInfoFail() {
                                        // A failed server list resets both the server and role
                                        // rows, because the role task depends on a server.
                                        serviceTypeTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_service_type")));
                                        roleQsTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")));

                                    }
                                });
                                gameServiceTypeTask.execute();

                            }
                        }
                    }

                    @Override
                    public void getGameInfoFail() {
                        // A failed game list resets all three dependent rows to their hints.
                        gameTypeTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_game_type")));
                        serviceTypeTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_service_type")));
                        roleQsTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")));
                    }
                });
        // Starts the chain game, then server, then role; each later task is created only inside
        // the previous task's success callback.
        gameTypeTask.execute();

        allListeners();

        return view;
    }

    /**
     * Wires the four choice rows and the submit button; each row clears the rows below it because
     * a new choice invalidates them.
     */
    private void allListeners() {
        loginQSTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not block, so the resets below happen at tap time, before the
                // user picks a question type.
                LoginQuestionsDialog();
                // Server and role labels are reset only when the game supplied none of the three
                // codes.
                if (TextUtils.isEmpty(gameCode) && TextUtils.isEmpty(serverCode) && TextUtils.isEmpty(roleId)){
                    serviceTypeTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_service_type")));
                    roleQsTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")));
                }

            }
        });

        gameTypeTV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                gameInfoBeanslist = gameTypeTask.getGameInfoBeanslist();
                if (gameInfoBeanslist != null) {
                    // Names are copied in list order, so the dialog's item index equals the list
                    // index that GameNamesDialog stores in currentIndex.
                    String[] gameNames = new String[gameInfoBeanslist.size()];
                    for (int i = 0; i < gameInfoBeanslist.size(); i++){

                        gameNames[i] = gameInfoBeanslist.get(i).getGameName();
                    }
                    GameNamesDialog(gameNames);
                    // A new game makes the old server and role invalid, so both rows go back to
                    // their hints.
                    serviceTypeTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_service_type")));
                    roleQsTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")));
                }
            }
        });//end gameTypeTV

        // Android's setOnClickListener makes a view clickable, so turning clickability off after
        // it stops taps on the game row and the game stays the one preselected from the saved
        // code.
        gameTypeTV.setClickable(false);

        serviceTypeTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A server list is shown only once a game is chosen; otherwise, or when the server
                // task has not filled its list yet, a prompt dialog asks for a game.
                if (!gameTypeTV.getText().toString().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_game_type")))){
                    gameServiceInfoBeanslist = gameServiceTypeTask.getGameServiceInfoBeanslist();
                    if (gameServiceInfoBeanslist != null){
                        String[] serviceNames = new String[gameServiceInfoBeanslist.size()];
                        for (int i = 0; i < gameServiceInfoBeanslist.size(); i++){
                            serviceNames[i] = gameServiceInfoBeanslist.get(i).getServerName();
                        }
                        GameServicesDialog(serviceNames);
                    }
                    else {
                        commondDialog(EfunResourceUtil.findStringByName(mContext,"en_multi_toast_custom_service_games_type_tips"));

                    }
                }else {
                    commondDialog(EfunResourceUtil.findStringByName(mContext,"en_multi_toast_custom_service_games_type_tips"));
                }
                // The role row is reset on every tap here, even when the user closes the server
                // dialog without choosing.
                roleQsTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")));
            }
        });

        roleQsTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in dependency order: a game first, then a server, then the role list
                // of the latest role task.
                if (gameTypeTV.getText().toString().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_game_type")))) {

                    commondDialog(EfunResourceUtil.findStringByName(mContext,"en_multi_toast_custom_service_games_type_tips"));

                } else if (serviceTypeTV.getText().toString().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_service_type")))) {

                    commondDialog(EfunResourceUtil.findStringByName(mContext,"en_multi_toast_custom_service_services_type_tips"));

                }else {
                    gameRoleInfoBeanslist = gameRoleTypeTask.getGameRoleInfoBeanslist();
                    if (gameRoleInfoBeanslist != null){
                        String[] roleNames = new String[gameRoleInfoBeanslist.size()];
                        for (int i = 0; i < gameRoleInfoBeanslist.size(); i++){
                            roleNames[i] = gameRoleInfoBeanslist.get(i).getName();
                        }
                        GameRoleDialog(roleNames);
                    }
                    else {
                        commondDialog(EfunResourceUtil.findStringByName(mContext,"en_multi_toast_custom_service_services_type_tips"));
                    }
                }

            }
        });
        buttons[0].setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The EditText fields are taken from their layouts here, and requstFromService
                // later clears these same instances.
                titleET = titleETlayout.getEditText();
                adviceET = adviceETlayout.getEditText();
                emailET = emailETlayout.getEditText();
                // The first failing check shows its toast and stops; the order is title, body,
                // question type, game, server, then role.
                if (TextUtils.isEmpty(titleET.getText().toString())) {
                    toast("en_multi_toast_empty_title");
                } else if (TextUtils.isEmpty(adviceET.getText().toString())) {
                    toast("en_multi_toast_empty_advice");
                } else if (TextUtils.isEmpty(questionType)) {
                    toast("en_multi_toast_custom_service_question_type_tips");
                } else if ( gameInfoBeanslist == null || TextUtils.isEmpty(gameInfoBeanslist.get(currentIndex).getGameCode())) {
                    toast("en_multi_toast_custom_service_games_type_tips");
                } else if (
                        gameServiceInfoBeanslist == null || TextUtils.isEmpty(gameServiceInfoBeanslist.get(ServiceCurrentIndex).getServerCode()) || EfunStringUtil.isEmpty(serverCode) || serviceTypeTV.getText().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_service_type")))) {
                    toast("en_multi_toast_custom_service_services_type_tips");
                } else if (      gameRoleInfoBeanslist == null || TextUtils.isEmpty(gameRoleInfoBeanslist.get(gameRoleCurrentIndex).getRoleid()) || EfunStringUtil.isEmpty(roleId) || roleQsTV.getText().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")))) {
                    toast("en_multi_toast_custom_service_roles_type_tips");
                } else {
                    // Email may be empty, since no check above covers it.
                    ReqCsBean bean = new ReqCsBean(mUid, titleET.getText().toString(), adviceET
                            .getText().toString(),
                            platform,
                            "",emailET.getText().toString());
                    bean.setQuestionType(questionType);
                    // The codes are read from the lists by index rather than from the serverCode
                    // and roleId fields; the dialogs keep both in step.
                    bean.setGameCode(gameInfoBeanslist.get(currentIndex).getGameCode());
                    bean.setServerCode(gameServiceInfoBeanslist.get(ServiceCurrentIndex).getServerCode());
                    bean.setRoleId(gameRoleInfoBeanslist.get(gameRoleCurrentIndex).getRoleid());
                    
                    EfunLogUtil.logI("efun","QuestionType--->"+questionType);
                    EfunLogUtil.logI("efun","GameCode--->"+gameInfoBeanslist.get(currentIndex).getGameCode());
                    EfunLogUtil.logI("efun","ServerCode--->"+gameServiceInfoBeanslist.get(ServiceCurrentIndex).getServerCode());
                    EfunLogUtil.logI("efun","RoleId--->"+gameRoleInfoBeanslist.get(gameRoleCurrentIndex).getRoleid());
                    
                    Log.i("efun", "bean:" + bean.toString());
                    // The request carries the form type and the bean; the controller runs it with
                    // mObserver and mLoadingView, and requstFromService later reads this
                    // controller's response.
                    mRequest = new Request(mContext);
                    mRequest.setRequestType(Request.REQUEST_CS_FORM); // 提交客服表单
                    mRequest.setRequestBean(bean);

                    controller = new IPlatController(mRequest, mObserver);
                    controller.execute(mLoadingView);
                }
            }
        });//end buttons[0]
    }


    /**
     * Stores the picked game as currentIndex and starts a new server task for that game's code.
     * Its callbacks are empty, so nothing is preselected and the server list is read only on the
     * next server tap, which shows the prompt if the list is still missing.
     */
    public void GameNamesDialog(final String[] gameNames) {
        
        new AlertDialog.Builder(mContext).setItems(gameNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gameTypeTV.setText(gameNames[which]);
                currentIndex = which;

                final String gameServiceTypeUrl = new StringBuilder(String.valueOf(EfunPlayAreasChoiceUtils.getButtonUrl(mContext, playerArea))).append(EfunResourceUtil.findStringByName(mContext,"efun_platform_en_multi_url_all_game_to_service_list")).toString();
                final String area3 = playerArea.equals("REG_RU") ? "41" : "33";

                gameServiceTypeTask = new IPlatCustomServiceServiceTypeTask(mContext,gameServiceTypeUrl, area3, gameInfoBeanslist.get(which).getGameCode(), new IPlatCustomServiceServiceTypeTask.OnCallBack() {
                    @Override
                    public void callBack() {

                    }

                    @Override
                    public void getServiceInfoFail() {

                    }
                });
                gameServiceTypeTask.execute();
            }
        }).show();
    }


    /**
     * Stores the picked server in ServiceCurrentIndex and serverCode, then starts a role task for
     * the current game and that server. Its callbacks are empty, so the role list is read only
     * when the role row is tapped.
     */
    public void GameServicesDialog(final String[] serviceNames) {
        new AlertDialog.Builder(mContext).setItems(serviceNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                serviceTypeTV.setText(serviceNames[which]);
                ServiceCurrentIndex = which;
                serverCode = gameServiceInfoBeanslist.get(ServiceCurrentIndex).getServerCode();
                final String gameRoleListUrl = new StringBuilder(String.valueOf(EfunPlayAreasChoiceUtils.getButtonUrl(mContext, playerArea))).append(EfunResourceUtil.findStringByName(mContext,"efun_platform_en_multi_url_all_game_role_list")).toString();
                gameRoleTypeTask = new IPlatCustomGameRoleTypeTask(mContext,gameRoleListUrl, mUid, gameInfoBeanslist.get(currentIndex).getGameCode(), gameServiceInfoBeanslist.get(ServiceCurrentIndex).getServerCode(), new IPlatCustomGameRoleTypeTask.OnCallBack() {
                    @Override
                    public void callBack() {

                    }

                    @Override
                    public void getRoleInfoFail() {

                    }
                });
                gameRoleTypeTask.execute();
            }
        }).show();

    }


    /**
     * Stores the picked role index and copies its id into roleId so the role check on submit can
     * pass.
     */
    public void GameRoleDialog(final String[] roleNames) {
        new AlertDialog.Builder(mContext).setItems(roleNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                roleQsTV.setText(roleNames[which]);
                gameRoleCurrentIndex = which;
                roleId = gameRoleInfoBeanslist.get(gameRoleCurrentIndex).getRoleid();
            }
        }).show();

    }




    /**
     *
     * 问题类别选择对话框
     *
     */

    public void LoginQuestionsDialog(){
        // Items come from an array resource; the click handler reloads the same array to map the
        // tapped index back to its label.
        new AlertDialog.Builder(mContext)
                .setItems(EfunResourceUtil.findArrayIdByName(mContext,"efun_platform_en_multi_customs_service_login_questions_items_dialog"), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] values =mContext.getResources().getStringArray(EfunResourceUtil.findArrayIdByName(mContext,"efun_platform_en_multi_customs_service_login_questions_items_dialog"));

                        // The label is matched against each known label to pick its code; a label
                        // with no match leaves the previous questionType in place while the row
                        // still shows the new label.
                        if (values[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,
                                "efun_platform_en_multi_question_type_login")))){
                            questionType = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_login_code"));
                        }
                        else if (values[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,
                                "efun_platform_en_multi_question_type_recharge")))){
                            questionType = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_recharge_code"));
                        }
                        else if (values[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,
                                "efun_platform_en_multi_question_type_feedback")))){
                            questionType = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_feedback_code"));
                        }
                        else if (values[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,
                                "efun_platform_en_multi_question_type_guides")))){
                            questionType = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_guides_code"));
                        }
                        else if (values[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,
                                "efun_platform_en_multi_question_type_suggestion")))){
                            questionType = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_suggestion_code"));
                        }
                        else if (values[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,
                                "efun_platform_en_multi_question_type_violation")))){
                            questionType = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_violation_code"));
                        }
                        else if (values[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,
                                "efun_platform_en_multi_question_type_others")))){
                            questionType = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_others_code"));
                        }

                        loginQSTV.setText(values[which]);
                    }
                }).show();

    }

    /**
     * A non-cancelable message dialog; both buttons only dismiss it, so one of them must be
     * pressed to close it.
     */
    public void commondDialog(String msg){

        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage(msg)
                .setNeutralButton(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_choice_area_alert_button_ok"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }

                )
                .setNegativeButton(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_choice_area_alert_button_cancel"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }

                )
                .show();
    }


    @Override
    public void requstFromService(int requestType) {
        // Only request type 6 is handled; every other type is ignored.
        if (requestType == 6) {

            RespCsBean cookieBean = (RespCsBean) controller.getResponse().getBaseResponseBean();
            // The transport result codes "TIMEOUNT" and "ERROR" are checked before the server's
            // own code, so a failed call never reaches the success branch.
            if (cookieBean.getEfunCode().equals("TIMEOUNT")) {
                toast("en_multi_toast_timeout");
            } else if (cookieBean.getEfunCode().equals("ERROR")) {
                toast("en_multi_toast_error");
            } else {
                if (cookieBean.getCode().equals(RespCsBean.SUCCESS)) {
                    toast("en_multi_toast_submit_advice_success");
                    // The three text fields are cleared only on success, so a failed submission
                    // keeps what the user typed.
                    titleET.setText("");
                    adviceET.setText("");
                    emailET.setText("");

                    // When any saved code is missing the rows go back to their defaults and the
                    // lists are dropped, so the next submit fails the game check until
                    // gameInfoBeanslist is assigned again.
                    if (TextUtils.isEmpty(gameCode) || TextUtils.isEmpty(serverCode) || TextUtils.isEmpty(roleId)){
                        loginQSTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_question_type_login")));
                        serviceTypeTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_service_type")));
                        roleQsTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")));
                        gameInfoBeanslist = null;
                        gameServiceInfoBeanslist = null;
                        gameRoleInfoBeanslist = null;
                    }
                }
                else {
                    toast("en_multi_toast_submit_advice_failure");
                }
            }
        }
    }


    /**
     * Rereads uid, server code and role id and resets the server and role rows; the null checks
     * make it usable before the views are bound.
     */
    @Override
    public void initDatas() {
        mUid = LoginInfoSaveUtil.getInstanse().getUid();
        serverCode = GameToPlatformParamsSaveUtil.getInstanse().getServerCode();
        roleId = GameToPlatformParamsSaveUtil.getInstanse().getRoleId();

        if (serviceTypeTV != null ){

            serviceTypeTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_service_type")));
        }
        if (roleQsTV != null ){

            roleQsTV.setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_role_type")));

        }
    }


}
