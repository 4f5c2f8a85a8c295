package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

/**
 * Legend entry of a chart: colour drawable and label.
 */
public class NoteChart {
    private int color;
    private String name;

    public NoteChart(int color, String name) {
        this.color = color;
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }
}
