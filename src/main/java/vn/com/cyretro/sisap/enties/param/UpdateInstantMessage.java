package vn.com.cyretro.sisap.enties.param;

/**
 * Bus event telling the chat screens that the quick messages have changed.
 */
public class UpdateInstantMessage {
}
