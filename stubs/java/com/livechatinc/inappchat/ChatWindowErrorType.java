// Stand-in for LiveChat chat window (com.livechatinc.inappchat, not on Maven Central). The chat
// service itself is not rebuilt here:
// the kinds of error a chat window reports.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    InitialConfiguration, WebViewClient
}
