/*
 * Carries no fields or behaviour, so only its type conveys anything.
 */
package vn.com.cyretro.sisap.enties.news;

public class ReloadPage {
    public ReloadPage() {
    }
}
