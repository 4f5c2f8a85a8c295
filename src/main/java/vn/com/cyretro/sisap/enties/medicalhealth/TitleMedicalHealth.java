/*
 * Holds only an integer medical type code with no list attached. The default constructor leaves
 * the code at zero.
 */
package vn.com.cyretro.sisap.enties.medicalhealth;

public class TitleMedicalHealth {
    private int typeMedical;

    public TitleMedicalHealth() {
    }

    public int getTypeMedical() {
        return typeMedical;
    }

    public void setTypeMedical(int typeMedical) {
        this.typeMedical = typeMedical;
    }

    public TitleMedicalHealth(int typeMedical) {
        this.typeMedical = typeMedical;
    }
}
