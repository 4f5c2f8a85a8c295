package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool;

/**
 * Row shown for a day without lectures, with the reason (holiday, weekend, no schedule).
 */
public class NoSchedulePrimary {
    private String content;

    public NoSchedulePrimary(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
