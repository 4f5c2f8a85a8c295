/*
 * Holds a search request's cursor position, query text and a page count, all three set together by
 * the constructor; the page count is read back through getListIndexPage.
 */
package vn.com.cyretro.sisap.enties.chat;

public class SearchEvent {
    private int position;
    private String textSearch;
    private int countPage;

    public SearchEvent(int position, String textSearch, int countPage) {
        this.position = position;
        this.textSearch = textSearch;
        this.countPage = countPage;
    }

    /**
     * Returns countPage, the value given to the constructor.
     */
    public int getListIndexPage() {
        return countPage;
    }

    public int getPosition() {
        return position;
    }

    public String getTextSearch() {
        return textSearch;
    }

    public void setListIndexPage() {
        this.countPage = countPage;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTextSearch(String textSearch) {
        this.textSearch = textSearch;
    }


}
