/*
 * An empty class: it has no fields or methods and carries no data.
 */
package vn.com.cyretro.sisap.enties.inforstudentv2;

public class GetConversationUnRead {
}
