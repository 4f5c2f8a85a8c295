/*
 * Holds the inputs of a comment-template lookup: an int side code, a query string, and two int
 * counts, Skip and Take. The fields are public and also have getters and setters, so both routes
 * read and change the same values.
 */
package vn.com.cyretro.sisap.enties.teacher.commentTemplate;

public class GetCommentTemplateParam {
    public int CommentSide;
    public String QueryText;
    public int Skip;
    public int Take;

    public int getCommentSide() {
        return CommentSide;
    }

    public String getQueryText() {
        return QueryText;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setCommentSide(int commentSide) {
        CommentSide = commentSide;
    }

    public void setQueryText(String queryText) {
        QueryText = queryText;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }
}
