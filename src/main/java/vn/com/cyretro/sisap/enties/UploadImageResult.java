/*
 * Describes one uploaded image: its URL, file name, extension, width and height.
 */
package vn.com.cyretro.sisap.enties;

/**
 * Thông tin ảnh tải lên
 */
public class UploadImageResult {
    /**
     * Đường dẫn
     */
    private String Url;
    /**
     * Tên file
     */
    private String PhotoName;
    /**
     * Đuôi mở rộng
     */
    private String Extension;
    /**
     * Chiều rộng
     */
    private int Width;
    /**
     * Chiều cao
     */
    private int Height;

    public String getUrl() {
        return Url;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    /**
     * The extension is returned as given; whether it has a leading dot is not decided here.
     */
    public String getExtension() {
        return Extension;
    }

    /**
     * Width and Height are ints, so they read 0 when absent. That cannot be told apart from a real
     * zero.
     */
    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public void setHeight(int height) {
        Height = height;
    }
}
