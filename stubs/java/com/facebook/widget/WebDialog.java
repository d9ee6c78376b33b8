/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): the feed and requests dialogs,
 * as a plain dialog that shows what is to be posted or sent. Its positive button
 * (android.R.id.button1, "Post" or "Send") completes with a new post id ("post_id") or request id
 * ("request") while the session is open, else with a FacebookException. Its negative button
 * (android.R.id.button2, "Cancel") and back complete with FacebookOperationCanceledException.
 */
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds its text from the builder's set fields, one per line, and tells the listener at most
 * once: the Cancel button and back both reach the cancel listener, and the completed flag keeps a
 * second completion out. Unlike the SDK's WebDialog, it loads no page and sends nothing to
 * Facebook.
 */
public class WebDialog extends AlertDialog {

    /**
     * Seeded with the clock and raised by one for each post or send, so the ids are plain
     * increasing numbers rather than the ids Facebook returns.
     */
    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());
    private final OnCompleteListener listener;
    private boolean completed;

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    WebDialog(Context context, final Session session, String text, String action, final String idKey,
            OnCompleteListener listener) {
        super(context);
        this.listener = listener;
        setTitle("Facebook");
        setMessage(text);
        setButton(BUTTON_POSITIVE, action, (dialog, which) -> {
            if (session == null || !session.isOpened()) {
                complete(null, new FacebookException("the session is not open"));
                return;
            }
            Bundle values = new Bundle();
            values.putString(idKey, String.valueOf(lastId.incrementAndGet()));
            complete(values, null);
        });
        setButton(BUTTON_NEGATIVE, "Cancel", (dialog, which) -> cancel());
        setOnCancelListener(dialog -> complete(null, new FacebookOperationCanceledException("the user cancelled")));
    }

    private void complete(Bundle values, FacebookException error) {
        if (!completed && listener != null) {
            completed = true;
            listener.onComplete(values, error);
        }
    }

    public static class FeedDialogBuilder {
        private final Context context;
        private final Session session;
        private OnCompleteListener listener;
        private String link, picture, name, caption, description;

        public FeedDialogBuilder(Context context, Session session) {
            this.context = context;
            this.session = session;
        }

        public FeedDialogBuilder setLink(String link) {
            this.link = link;
            return this;
        }

        public FeedDialogBuilder setPicture(String picture) {
            this.picture = picture;
            return this;
        }

        public FeedDialogBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public FeedDialogBuilder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public FeedDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            StringBuilder text = new StringBuilder();
            for (String line : new String[] { name, caption, description, link, picture }) {
                if (!TextUtils.isEmpty(line)) {
                    text.append(text.length() == 0 ? "" : "\n").append(line);
                }
            }
            return new WebDialog(context, session, text.toString(), "Post", "post_id", listener);
        }
    }

    public static class RequestsDialogBuilder {
        private final Context context;
        private final Session session;
        private final Bundle parameters;
        private OnCompleteListener listener;

        public RequestsDialogBuilder(Context context, Session session, Bundle parameters) {
            this.context = context;
            this.session = session;
            this.parameters = parameters;
        }

        public RequestsDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            String message = parameters == null ? null : parameters.getString("message");
            return new WebDialog(context, session, message, "Send", "request", listener);
        }
    }
}
