/*
 * Runs one Facebook action per launch: inviting friends through a requests dialog, posting a story
 * through a feed dialog, or uploading a local photo to /me/photos. onCreate restores or creates
 * the active Session, starts opening it with statusCallback, and stores the action code taken from
 * the intent. Every state change the session reports goes through statusCallback to updateView,
 * which starts the chosen action only once the session is open. The two dialogs set EXTRA_SUCCESS
 * or EXTRA_FAIL before finishing, and onDestroy closes the session and clears its token.
 */
package com.talnora.facebook.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.talnora.core.tools.EfunLogUtil;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;
import com.facebook.widget.WebDialog.RequestsDialogBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class EfunFBFunctionActivity extends Activity{
    
    public static final String EXTRA_LINK = "EXTRA_LINK";
    public static final String EXTRA_PICTURE = "EXTRA_PICTURE";
    public static final String EXTRA_NAME = "EXTRA_NAME";
    public static final String EXTRA_CAPTION = "EXTRA_CAPTION";
    public static final String EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    /**
     * Result codes passed to setResult; a dialog gives EXTRA_SUCCESS only when it returns a
     * request id or post id, otherwise EXTRA_FAIL.
     */
    public static final int EXTRA_SUCCESS = 10000;
    public static final int EXTRA_FAIL = 20000;
    /**
     * Action codes read from EXTRA_ACTION into fb_action; EfunFacebookCommonUtil also uses them as
     * request codes.
     */
    public static final int EXTRA_INVITE_FLAG = 1;
    public static final int EXTRA_SHARE_DIALOG_FLAG = 2;
    public static final int EXTRA_SHARE_PHOTO_FLAG = 3;
    public static final String EXTRA_ACTION = "EXTRA_ACTION";
    public static final String EXTRA_SHAPE_PHOTOS_SOURCE = "EXTRA_SHAPE_PHOTOS_SOURCE";
    private static final List<String> PUBLISH_ACTIONS = Arrays.asList("publish_actions");
    private static final String MESSAGE_PARAM = "message";
    private static final String PICTURE_PARAM = "source";
    private static final String MY_PHOTOS = "/me/photos";
    /**
     * Set once the publish-permission check throws, so later calls to publishPhotos skip the check
     * and post directly.
     */
    private boolean unsupportedOperation = false;
    /**
     * Stays 0 when the intent has no EXTRA_ACTION, which matches no case in updateView, so no
     * action runs.
     */
    private int fb_action = 0;
    /**
     * Ignores state and exception; updateView itself checks whether the session is open before
     * acting.
     */
    private StatusCallback statusCallback = new StatusCallback(){
        
        @Override
        public void call(final Session session, final SessionState state, final Exception exception) {
            updateView();
        }
    };
    
    /**
     * Fetches the current user and returns without finishing when a non-empty id comes back; a
     * null user or an empty id finishes the activity.
     */
    private void executeMeRequestAsync(final Session session){
        Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {
            
            @Override
            public void onCompleted(final GraphUser user, final Response response) {
                if(user != null){
                    EfunLogUtil.logD("at executeMeRequestAsync userId = " + user.getId());
                    if(!TextUtils.isEmpty(user.getId())){
                        return;
                    }
                }
                finish();
            }
        });
        
        request.executeAsync();
    }
    
    /**
     * Shows a requests dialog with message as its text. Cancellation and other errors both leave
     * result at EXTRA_FAIL, and so does a completed dialog whose bundle has no "request" entry.
     */
    private void invite(final Session session, final String message){
        Bundle parameters = new Bundle();
        parameters.putString(MESSAGE_PARAM, message);
        
        RequestsDialogBuilder builder = new RequestsDialogBuilder(this, session, parameters);
        builder.setOnCompleteListener(new WebDialog.OnCompleteListener() {
            
            @Override
            public void onComplete(final Bundle values, final FacebookException error) {
                int result = EXTRA_FAIL;
                if(error != null){
                    if(error instanceof FacebookOperationCanceledException){
                        EfunLogUtil.logE("FacebookOperationCanceledException");
                    }else{
                        EfunLogUtil.logE("invite error : " + error.getMessage());
                    }
                }else{
                    final String requestId = values.getString("request");
                    if(requestId != null){
                        result = EXTRA_SUCCESS;
                    }
                }
                setResult(result);
                finish();
            }
        });
        WebDialog webDialog = builder.build();
        webDialog.show();
    }
    
    /**
     * Relies on onCreate having set an active session; when the session is not yet open, the call
     * does nothing and waits for a later state change.
     */
    final void updateView(){
        Session session = Session.getActiveSession();
        
        if(session.isOpened()){
            switch (fb_action) {
                case EXTRA_INVITE_FLAG:
                    String message = getIntent().getStringExtra(EXTRA_MESSAGE);
                    invite(session, message);
                    break;
                case EXTRA_SHARE_DIALOG_FLAG:
                    feed(session, getIntent().getStringExtra(EXTRA_LINK), getIntent().getStringExtra(EXTRA_PICTURE),
                            getIntent().getStringExtra(EXTRA_NAME), getIntent().getStringExtra(EXTRA_CAPTION), getIntent().getStringExtra(EXTRA_DESCRIPTION));
                    break;
                case EXTRA_SHARE_PHOTO_FLAG:
                    String Photos_path = getIntent().getStringExtra(EXTRA_SHAPE_PHOTOS_SOURCE);
                    String waterMark = getIntent().getStringExtra(EXTRA_MESSAGE);
                    publishPhotos(session, Photos_path, waterMark);
                    break;
                default:
                    break;
            }
        }
    }
    
    /**
     * Example: the user closes the dialog, so an error arrives or the bundle has no "post_id", and
     * the caller receives EXTRA_FAIL; only a post id with no error gives EXTRA_SUCCESS.
     */
    public void feed(final Session session, final String link, final String picture, final String name, final String caption, final String description){
        EfunLogUtil.logD("feed link=" + link + " picture=" + picture + " name=" + name + " caption=" + caption + " description=" + description);
        WebDialog.FeedDialogBuilder builder = new WebDialog.FeedDialogBuilder(this, session);
        builder.setOnCompleteListener(new WebDialog.OnCompleteListener(){
            
            @Override
            public void onComplete(final Bundle bundle, final FacebookException error) {
                int result = EXTRA_FAIL;
                if(bundle != null){
                    final String postId = bundle.getString("post_id");
                    if(postId != null && error == null){
                        result = EXTRA_SUCCESS;
                    }
                }
                if(error != null){
                    error.printStackTrace();
                }
                EfunLogUtil.logD("feed. webDialog onComplete result:" + result);
                setResult(result);
                finish();
            }});
        WebDialog webDialog = builder.setLink(link).setPicture(picture).setName(name).setCaption(caption).setDescription(description).build();
        webDialog.show();
    }
    
    /**
     * Hands the login or permission activity's result to the session so it can update its state
     * and fire statusCallback. If the session is still not open afterwards, the activity finishes
     * without calling setResult.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        Session.getActiveSession().onActivityResult(this, requestCode, resultCode, intent);
        if(!Session.getActiveSession().isOpened()){
            finish();
        }
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Adds access tokens to the SDK's logging output.
        Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        Session session = Session.getActiveSession();
        
        // With no active session, restores one from saved state or else creates a new one. A
        // session that loaded a cached token (CREATED_TOKEN_LOADED) is opened for read at once.
        if (session == null) {
            if (savedInstanceState != null) {
                session = Session.restoreSession(this, null, statusCallback, savedInstanceState);
            }
            if (session == null) {
                session = new Session(this);
            }
            Session.setActiveSession(session);
            if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
                session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
            }
        }
        
        // A session that is neither opened nor closed is opened for read; any other session goes
        // through openActiveSession with the login UI allowed.
        if (!session.isOpened() && !session.isClosed()) {
            session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
        } else {
            Session.openActiveSession(this, true, statusCallback);
        }
        
        // updateView switches on this field, so it must be set before the session reports that it
        // is open.
        fb_action = getIntent().getIntExtra(EXTRA_ACTION, 0);
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        Session session = Session.getActiveSession();
        // Clearing the token here means the next launch finds no cached token and has to log in
        // again.
        if(!session.isClosed()){
            session.closeAndClearTokenInformation();
        }
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean flag = false;
        int i = keyCode;
        // Only the first back press (repeat count 0) finishes and is consumed; other keys return
        // false.
        if(i == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            finish();
            flag= true;
        }
        return flag;
    }
    
    /**
     * A null path finishes at once; otherwise the file is opened read-only and sent as "source",
     * and the message is added only when non-empty.
     */
    public void publishPhotos(final Session session, final String photos_path, final String waterMark){
        if(photos_path == null){
            finish();
            return;
        }
        
        Bundle parameters = new Bundle();
        File file = new File(photos_path);
        try {
            final ParcelFileDescriptor file_param =  ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);

            if(file_param == null){
                finish();
                return;
            }
            
            parameters.putParcelable(PICTURE_PARAM, file_param);
            
            if (!TextUtils.isEmpty(waterMark)) {
                parameters.putString(MESSAGE_PARAM, waterMark);
            }
            try {
                // When publish_actions is missing, this asks for it, registers statusCallback and
                // closes the descriptor before returning. Once permission arrives, updateView
                // calls this method again and the file is reopened.
                if (!unsupportedOperation && !session.getPermissions().containsAll(PUBLISH_ACTIONS)) {
                    Log.i("efun", "at executeMeRequestAsync containsAll true.");
                    session.requestNewPublishPermissions(new Session.NewPermissionsRequest(
                            this, PUBLISH_ACTIONS));
                    session.addCallback(statusCallback);
                    try {
                        file_param.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }

                    return;
                }
            } catch(Exception e){
                e.printStackTrace();
                unsupportedOperation = true;
            }
            
            // Posts the photo; the callback shows a toast, closes the descriptor and finishes
            // without calling setResult.
            Request request = new Request(session, MY_PHOTOS, parameters, HttpMethod.POST, new Request.Callback() {
                @Override
                public void onCompleted(Response response) {                     

                    if (response.getError() == null) {
                        Toast.makeText(EfunFBFunctionActivity.this, "sucess", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EfunFBFunctionActivity.this, "error", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        file_param.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    finish();
                }
            });
            request.executeAsync();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finish();
        }
    } 
}
