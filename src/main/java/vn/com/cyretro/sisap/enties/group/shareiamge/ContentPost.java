/*
 * Pairs a text string with a URL string. The class declares no constructor, so both fields start
 * null and can only be set through the setters.
 */
package vn.com.cyretro.sisap.enties.group.shareiamge;

public class ContentPost {
    private String content;
    private String stringUrl;

    public String getContent() {
        return content;
    }

    public String getStringUrl() {
        return stringUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStringUrl(String stringUrl) {
        this.stringUrl = stringUrl;
    }
}
