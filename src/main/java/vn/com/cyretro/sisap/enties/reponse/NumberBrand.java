package vn.com.cyretro.sisap.enties.reponse;

/**
 * One piece of a kind of equipment (its code) offered in the choose dialog; isChoose tells whether
 * the user has ticked it.
 */
public class NumberBrand {
    private int FenraNoID;
    private String FenraNoCode;
    private String FenraNoName;
    private boolean IsChoose;

    public int getFenraNoID() {
        return FenraNoID;
    }

    public void setFenraNoID(int fenraNoID) {
        this.FenraNoID = fenraNoID;
    }

    public String getFenraNoCode() {
        return FenraNoCode;
    }

    public void setFenraNoCode(String fenraNoCode) {
        this.FenraNoCode = fenraNoCode;
    }

    public String getFenraNoName() {
        return FenraNoName;
    }

    public void setFenraNoName(String fenraNoName) {
        this.FenraNoName = fenraNoName;
    }

    public boolean isChoose() {
        return IsChoose;
    }

    public void setChoose(boolean choose) {
        this.IsChoose = choose;
    }
}
