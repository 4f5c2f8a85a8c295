/*
 * Serializable type with no fields, so its instances carry no data.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;

public class EventFinish implements Serializable {
}
