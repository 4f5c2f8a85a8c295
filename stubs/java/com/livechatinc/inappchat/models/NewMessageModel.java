// Stand-in for LiveChat chat window (com.livechatinc.inappchat, not on Maven Central). The chat
// service itself is not rebuilt here:
// a message that arrived in the chat.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
