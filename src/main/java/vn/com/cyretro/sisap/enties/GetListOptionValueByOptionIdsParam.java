/*
 * Wraps one string of option ids, set through the constructor or the setter, and the no-argument
 * constructor leaves it null. All ids live in that single string, so any joining or splitting
 * happens outside this class.
 */
package vn.com.cyretro.sisap.enties;

public class GetListOptionValueByOptionIdsParam {

    private String ListOptionIds;

    public GetListOptionValueByOptionIdsParam(String listOptionIds) {
        ListOptionIds = listOptionIds;
    }

    public String getListOptionIds() {
        return ListOptionIds;
    }

    public void setListOptionIds(String listOptionIds) {
        ListOptionIds = listOptionIds;
    }

    public GetListOptionValueByOptionIdsParam() {
    }
}
