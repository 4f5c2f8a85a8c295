package vn.com.cyretro.sisap.enties.newsfeedv2;

/**
 * Last row of the quick message settings list, the one that adds a new message.
 */
public class AddContenInstantMessage {
}
