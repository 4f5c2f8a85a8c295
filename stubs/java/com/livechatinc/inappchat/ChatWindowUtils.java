// Stand-in for LiveChat chat window (com.livechatinc.inappchat, not on Maven Central). The chat
// service itself is not rebuilt here:
// makes a chat window and lays it over the activity's content.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.view.ViewGroup;

public final class ChatWindowUtils {

    private ChatWindowUtils() {
    }

    public static ChatWindowView createAndAttachChatWindowInstance(Activity activity) {
        ChatWindowView view = new ChatWindowView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view.getLayer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
