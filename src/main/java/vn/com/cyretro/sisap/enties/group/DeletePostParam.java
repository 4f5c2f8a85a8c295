package vn.com.cyretro.sisap.enties.group;

/**
 * Deletes the post with the given Id.
 */
public class DeletePostParam {
    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }
}
