/*
 * Holds the filters and paging values for a category query: subject, grade, keyword, Skip, Take
 * and a sort string, all stored as given without checks.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetCategoryPagingFromSubjectParameter {

    private int SubjectID;
    /**
     * GradeID alone starts at -1 rather than Java's default 0, so a caller that never calls
     * setGradeID sends -1 while the other ints stay 0.
     */
    private int GradeID = -1;
    private String Keyword;
    private int Skip;
    private int Take;
    private String Sort;

    public int getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(int SubjectID) {
        this.SubjectID = SubjectID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public void setGradeID(int GradeID) {
        this.GradeID = GradeID;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int Skip) {
        this.Skip = Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int Take) {
        this.Take = Take;
    }


    public String getSort() {
        return Sort;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }
}
