package vn.com.cyretro.sisap.enties.syntheticevalua;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.PrideVel;

/**
 * Pairs a PrideVel with a semester number. The evaluate is held by reference, not copied,
 * and can be replaced through its setter.
 */
public class UpdateStudent {
    private PrideVel prideVel;
    private int semester;

    public UpdateStudent(PrideVel prideVel, int semester) {
        this.prideVel = prideVel;
        this.semester = semester;
    }

    public int getSemester() {
        return semester;
    }

    public PrideVel getPrideVel() {
        return prideVel;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public void setPrideVel(PrideVel prideVel) {
        this.prideVel = prideVel;
    }
}
