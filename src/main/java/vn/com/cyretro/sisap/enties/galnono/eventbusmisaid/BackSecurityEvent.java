/*
 * Defines an event type with no fields, so its class alone carries the meaning.
 */
package vn.com.cyretro.sisap.enties.galnono.eventbusmisaid;

public class BackSecurityEvent {

    public BackSecurityEvent() {
    }
}
