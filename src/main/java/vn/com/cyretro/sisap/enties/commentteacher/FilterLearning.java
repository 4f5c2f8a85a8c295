/*
 * One selectable filter option: an optional numeric rank id, its name, the image pair for its
 * selected and unselected look, and whether it is currently selected.
 */
package vn.com.cyretro.sisap.enties.commentteacher;

public class FilterLearning {
    /**
     * Boxed Integer, so an option can carry no id (null).
     */
    private Integer SchoolHourRankID;
    private String SchoolHourRankName;
    private ImageTypeLearning imageType;

    /**
     * False by default. Its accessors are isSelect and setSelect, and the image shown should
     * follow this flag.
     */
    private boolean isSelect;

    public ImageTypeLearning getImageType() {
        return imageType;
    }

    public Integer getSchoolHourRankID() {
        return SchoolHourRankID;
    }

    public String getSchoolHourRankName() {
        return SchoolHourRankName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImageType(ImageTypeLearning imageType) {
        this.imageType = imageType;
    }

    public void setSchoolHourRankID(Integer schoolHourRankID) {
        SchoolHourRankID = schoolHourRankID;
    }

    public void setSchoolHourRankName(String schoolHourRankName) {
        SchoolHourRankName = schoolHourRankName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
