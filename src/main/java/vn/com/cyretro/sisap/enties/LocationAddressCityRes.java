/*
 * Models one page of location results: a response object carrying the page's items, a total count
 * and a free-form summary, where each item describes one place by kind, ID, name and place name.
 * Each @SerializedName annotation binds a field to a capitalised JSON key for Gson, so renaming a
 * Java field is harmless but changing an annotation string breaks the mapping. Both classes pair a
 * no-argument constructor for deserialisation with an all-fields constructor for building values
 * in code.
 */
package vn.com.cyretro.sisap.enties;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LocationAddressCityRes {
    /**
     * Static nested, so an item can be created on its own without a surrounding
     * LocationAddressCityRes instance.
     */
    public static class LocationAddressCityItem {
        /**
         * Primitive, so it reads as 0 when the key is absent from the JSON.
         */
        @SerializedName("Kind")
        private int kind;

        public LocationAddressCityItem() {
        }

        @SerializedName("LocationID")
        private String locationID;

        @SerializedName("LocationName")
        private String locationName;

        @SerializedName("PlaceName")
        private String placeName;

        public int getKind() {
            return kind;
        }

        public String getLocationID() {
            return locationID;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getPlaceName() {
            return placeName;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public void setLocationID(String locationID) {
            this.locationID = locationID;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        @Override
        public String toString() {
            return "LocationAddressCityItem{" +
                    "kind=" + kind +
                    ", locationID='" + locationID + '\'' +
                    ", locationName='" + locationName + '\'' +
                    ", placeName='" + placeName + '\'' +
                    '}';
        }

        public LocationAddressCityItem(int kind, String locationID, String locationName, String placeName) {
            this.kind = kind;
            this.locationID = locationID;
            this.locationName = locationName;
            this.placeName = placeName;
        }
    }

    @SerializedName("PageData")
    private List<LocationAddressCityItem> pageData;

    /**
     * Set independently of pageData and never checked against pageData.size().
     */
    @SerializedName("TotalCount")
    private int totalCount;

    /**
     * Declared as Object, so Gson fills it with its generic types (maps, lists, strings, numbers
     * as Double) and callers must cast.
     */
    @SerializedName("SummaryData")
    private Object summaryData;

    public LocationAddressCityRes() {
    }

    public List<LocationAddressCityItem> getPageData() {
        return pageData;
    }

    public Object getSummaryData() {
        return summaryData;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPageData(List<LocationAddressCityItem> pageData) {
        this.pageData = pageData;
    }

    public void setSummaryData(Object summaryData) {
        this.summaryData = summaryData;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "LocationAddressCityRes{" +
                "pageData=" + pageData +
                ", totalCount=" + totalCount +
                ", summaryData=" + summaryData +
                '}';
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through
     * getPageData.
     */
    public LocationAddressCityRes(List<LocationAddressCityItem> pageData, int totalCount, Object summaryData) {
        this.pageData = pageData;
        this.totalCount = totalCount;
        this.summaryData = summaryData;
    }
}
