/*
 * An empty Serializable class with no fields, so a serialized instance carries nothing but its
 * class.
 */
package vn.com.cyretro.sisap.enties.chat;

import java.io.Serializable;

public class JsonMarker implements Serializable {
}
