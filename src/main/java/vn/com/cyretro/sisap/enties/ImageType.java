/*
 * Two enum constants with no fields, where the empty parentheses pass nothing to the constructor.
 */
package vn.com.cyretro.sisap.enties;

public enum ImageType {
    IMAGE_DRAWABLE(),
    IMAGE_FROM_URL();
}
