/*
 * Wraps a single bonus-content string in a mutable bean; a new instance holds null until
 * setContentBonus is called.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

public class ContentBonus {

    private String contentBonus;

    public ContentBonus() {
    }

    public String getContentBonus() {
        return contentBonus;
    }

    public void setContentBonus(String contentBonus) {
        this.contentBonus = contentBonus;
    }
}
