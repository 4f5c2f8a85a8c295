/*
 * Empty marker object; only its type carries meaning.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

public class EventReloadStudyPrimary {
    public EventReloadStudyPrimary() {
    }
}
