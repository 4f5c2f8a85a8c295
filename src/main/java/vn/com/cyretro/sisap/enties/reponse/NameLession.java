package vn.com.cyretro.sisap.enties.reponse;

/**
 * Lesson found for a section of a subject's programme.
 */
public class NameLession {
    private String Lesson;

    public String getLesson() {
        return Lesson;
    }
}
