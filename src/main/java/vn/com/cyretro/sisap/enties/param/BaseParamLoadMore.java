/*
 * Holds two ints, Skip and Take, and two strings, KeyWord and Sort, all set through setters. With
 * only the default constructor, Skip and Take start at 0 and the strings at null.
 */
package vn.com.cyretro.sisap.enties.param;

public class BaseParamLoadMore {
    private int Skip;
    private int Take;
    private String KeyWord;
    private String Sort;

    public String getKeyWord() {
        return KeyWord;
    }

    public int getSkip() {
        return Skip;
    }

    public String getSort() {
        return Sort;
    }

    public int getTake() {
        return Take;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setTake(int take) {
        Take = take;
    }
}
