// Stand-in for LiveChat chat window (com.livechatinc.inappchat, not on Maven Central). The chat
// service itself is not rebuilt here:
// the chat window laid over the activity (a layer it owns). It holds its configuration, reports
// initialisation and visibility to the listener and closes on back; with no chat service here it
// shows a notice instead of a conversation.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ChatWindowView {
    private final FrameLayout mLayer;
    private ChatWindowConfiguration mConfiguration;
    private ChatWindowEventsListener mListener;
    private boolean mInitialized;

    public ChatWindowView(Context context) {
        mLayer = new FrameLayout(context);
        mLayer.setBackgroundColor(Color.WHITE);
        mLayer.setVisibility(View.GONE);
        mLayer.setClickable(true);
    }

    /** The layer the window is drawn in. */
    FrameLayout getLayer() {
        return mLayer;
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        mConfiguration = configuration;
    }

    public void setEventsListener(ChatWindowEventsListener listener) {
        mListener = listener;
    }

    /** Prepares the window; a window set up without a licence number reports an error instead. */
    public void initialize() {
        if (mConfiguration == null || mConfiguration.licenceNumber == null) {
            if (mListener != null) mListener.onError(ChatWindowErrorType.InitialConfiguration, -1, "licence number missing");
            return;
        }
        mLayer.removeAllViews();
        TextView notice = new TextView(mLayer.getContext());
        notice.setGravity(Gravity.CENTER);
        notice.setText(mConfiguration.visitorName != null ? mConfiguration.visitorName : "");
        mLayer.addView(notice, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mInitialized = true;
        if (mListener != null) mListener.onWindowInitialized();
    }

    public void showChatWindow() {
        if (!mInitialized) return;
        mLayer.setVisibility(View.VISIBLE);
        if (mListener != null) mListener.onChatWindowVisibilityChanged(true);
    }

    /** Closes an open window; false when it was not open. */
    public boolean onBackPressed() {
        if (mLayer.getVisibility() != View.VISIBLE) return false;
        mLayer.setVisibility(View.GONE);
        if (mListener != null) mListener.onChatWindowVisibilityChanged(false);
        return true;
    }

    /** The window starts no activity for a result, so none is its. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The window asks for no permission, so no result is its. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }
}
