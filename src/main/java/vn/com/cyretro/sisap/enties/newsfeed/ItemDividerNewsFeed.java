/*
 * Declares no fields or methods; instances carry only their type.
 */
package vn.com.cyretro.sisap.enties.newsfeed;

public class ItemDividerNewsFeed {

}
