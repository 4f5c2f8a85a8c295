/*
 * Holds one menu title entry: a display name, a detail text and a CommonEnum.TitleMenuItem type,
 * each changeable through a plain setter.
 */
package vn.com.cyretro.sisap.enties.preschool;

import vn.com.cyretro.sisap.utils.CommonEnum;

public class TitleMenu {
    private String name;
    private String nameDetail;
    private CommonEnum.TitleMenuItem type;

    /**
     * Arguments come as name, type, then nameDetail, which is not the field order, so passing the
     * two String arguments in swapped positions still compiles.
     */
    public TitleMenu(String name, CommonEnum.TitleMenuItem type,String nameDetail) {
        this.name = name;
        this.type = type;
        this.nameDetail=nameDetail;
    }

    public String getName() {
        return name;
    }

    public String getNameDetail() {
        return nameDetail;
    }

    public CommonEnum.TitleMenuItem getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDetail(String nameDetail) {
        this.nameDetail = nameDetail;
    }

    public void setType(CommonEnum.TitleMenuItem type) {
        this.type = type;
    }

    public TitleMenu() {
    }

    public TitleMenu(String text, int value) {
    }
}
