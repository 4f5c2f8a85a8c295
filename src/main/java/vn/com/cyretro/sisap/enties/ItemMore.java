/*
 * Pairs a CommonEnum.MoreItem type with an int resource and a label string. The constructor sets
 * all three, and each setter can change one of them later.
 */
package vn.com.cyretro.sisap.enties;

import vn.com.cyretro.sisap.utils.CommonEnum;

public class ItemMore {
    /**
     * Because this is a plain int, a never-set value would read 0, but the constructor always sets
     * it.
     */
    private int resource;
    private String label;
    private CommonEnum.MoreItem type;

    public ItemMore(CommonEnum.MoreItem type, int resource, String label) {
        this.type = type;
        this.resource = resource;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getResource() {
        return resource;
    }

    public CommonEnum.MoreItem getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setType(CommonEnum.MoreItem type) {
        this.type = type;
    }
}
