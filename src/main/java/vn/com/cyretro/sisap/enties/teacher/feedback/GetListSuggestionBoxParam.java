/*
 * Holds four int inputs for a suggestion-box list: school year, Skip, Take and TypeStatus. The
 * fields are private, so the accessors are the only way in, and none of the setters checks its
 * value.
 */
package vn.com.cyretro.sisap.enties.teacher.feedback;

public class GetListSuggestionBoxParam {
    private int SchoolYear;
    private int Skip;
    private int Take;
    private int TypeStatus;

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public int getTypeStatus() {
        return TypeStatus;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }

    public void setTypeStatus(int typeStatus) {
        TypeStatus = typeStatus;
    }
}
