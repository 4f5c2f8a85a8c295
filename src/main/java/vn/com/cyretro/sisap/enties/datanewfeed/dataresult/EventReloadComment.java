/*
 * Empty class; an instance carries no data beyond its type.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

public class EventReloadComment {
}
