/*
 * Takes type and url as plain constructor parameters, not stored properties.
 */
package vn.com.cyretro.sisap.enties

class EmotionType(type: Int, url: String)
