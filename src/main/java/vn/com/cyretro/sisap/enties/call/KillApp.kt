/*
 * Empty class with no fields or members, so instances carry no data.
 */
package vn.com.cyretro.sisap.enties.call

class KillApp
