/*
 * Pairs a comment string with a list of Mention items; the list reference is stored as given, so
 * later changes to that list show through getMention.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;

public class TeacherCommentMobile {

   private String comment;
   private List<Mention> mention;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<Mention> getMention() {
        return mention;
    }

    public void setMention(List<Mention> mention) {
        this.mention = mention;
    }
}
