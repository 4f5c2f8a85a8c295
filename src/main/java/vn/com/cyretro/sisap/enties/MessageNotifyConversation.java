package vn.com.cyretro.sisap.enties;

/**
 * One participant named in a chat group notice message (MessageGroupText.participants).
 */
public class MessageNotifyConversation {
}
