package vn.com.cyretro.sisap.enties.chat;

/**
 * Bus event carrying the whole text typed in the contact search box.
 */
public class SearchChat {
    private String textSearch;

    public SearchChat(String textSearch) {
        this.textSearch = textSearch;
    }

    public String getTextSearch() {
        return textSearch;
    }
}
