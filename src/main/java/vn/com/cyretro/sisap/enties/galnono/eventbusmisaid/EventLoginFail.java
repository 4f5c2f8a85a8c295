/*
 * Declares a field-less event type whose only information is its class.
 */
package vn.com.cyretro.sisap.enties.galnono.eventbusmisaid;

public class EventLoginFail {

    public EventLoginFail() {
    }
}
