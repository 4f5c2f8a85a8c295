/*
 * Holds one image entry's type, title, description, position and count in public mutable fields
 * with getters, and each of the two constructors fills a different subset of them.
 */
package app.image;

import vn.com.cyretro.sisap.enties.ImageType;

public class ImageItem {
    public ImageType type;
    public String title;
    public String description;
    public int position;
    public int count;
    /**
     * Sets count but leaves description null.
     */
    public ImageItem(ImageType type, String title, int position, int count) {
        this.type = type;
        this.title = title;
        this.position = position;
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public ImageType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Leaves count at 0, since only the other constructor sets it.
     */
    public ImageItem(ImageType type, String title, String description, int position) {
        this.type = type;
        this.title = title;
        this.position = position;
        this.description = description;
    }

}
