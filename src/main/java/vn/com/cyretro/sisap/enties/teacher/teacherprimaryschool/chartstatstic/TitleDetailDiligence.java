package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

/**
 * Heading row of the diligence detail list.
 */
public class TitleDetailDiligence {
    private String name;

    public TitleDetailDiligence(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
