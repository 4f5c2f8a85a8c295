/*
 * Plain record of a privacy document's changeset, ID, publish date, URI and version, all kept as
 * strings with no parsing. Each field starts null and is read and written only through its
 * matching getter and setter.
 */
package vn.com.cyretro.sisap.enties.param;

public class Privacy {
    private String Changeset;
    private String Id;
    /**
     * Stored as text, so no date format is enforced here.
     */
    private String PublishDate;
    private String Uri;
    private String Version;

    public String getChangeset() {
        return Changeset;
    }

    public String getId() {
        return Id;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public String getUri() {
        return Uri;
    }

    public String getVersion() {
        return Version;
    }

    public void setChangeset(String changeset) {
        Changeset = changeset;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
