package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

/**
 * A pair of absence counts, with and without permission, for one kind of session.
 */
public class ChartStatisticDiligenceByType {
    // so luu co phep
    private int melneDexAllow;
    // so luu khong phep
    private int melneDexNoAllow;
    // loại buổi
    private int type;

    public ChartStatisticDiligenceByType() {
    }

    /**
     * type stays 0, so this object can't be told apart from one built with type 0.
     */
    public ChartStatisticDiligenceByType(int melneDexAllow, int melneDexNoAllow) {
        this.melneDexAllow = melneDexAllow;
        this.melneDexNoAllow = melneDexNoAllow;
    }

    public ChartStatisticDiligenceByType(int melneDexAllow, int melneDexNoAllow, int type) {
        this.melneDexAllow = melneDexAllow;
        this.melneDexNoAllow = melneDexNoAllow;
        this.type = type;
    }

    public int getMelneDexAllow() {
        return melneDexAllow;
    }

    public int getMelneDexNoAllow() {
        return melneDexNoAllow;
    }

    public int getType() {
        return type;
    }

    public void setMelneDexAllow(int melneDexAllow) {
        this.melneDexAllow = melneDexAllow;
    }

    public void setMelneDexNoAllow(int melneDexNoAllow) {
        this.melneDexNoAllow = melneDexNoAllow;
    }

    public void setType(int type) {
        this.type = type;
    }
}
