/*
 * Wraps a list of OptionNewFeed entries; the list is null until setOptionNewFeedList is called and
 * is kept as the reference passed.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import java.util.List;

public class ListOptionNewFeed {
    public List<OptionNewFeed> getOptionNewFeedList() {
        return optionNewFeedList;
    }

    public void setOptionNewFeedList(List<OptionNewFeed> optionNewFeedList) {
        this.optionNewFeedList = optionNewFeedList;
    }

    private  List<OptionNewFeed> optionNewFeedList;

}
