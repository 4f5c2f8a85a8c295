/*
 * Memberless class whose instances carry no data, only their type.
 */
package vn.com.cyretro.sisap.enties

class LoadISMACSuccess
