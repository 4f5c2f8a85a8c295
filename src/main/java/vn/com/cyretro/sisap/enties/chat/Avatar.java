/*
 * Stores a user identifier together with raw image bytes as a Realm object. The no-argument
 * constructor is the one Realm needs to build instances, and the two-argument one fills both
 * fields at once.
 */
package vn.com.cyretro.sisap.enties.chat;

import io.realm.RealmObject;

public class Avatar extends RealmObject {

    private String userId;
    /**
     * The array is stored and returned by reference, so edits to it after setBytes or getBytes
     * reach this object.
     */
    private byte[] bytes;

    public Avatar() {

    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getUserId() {
        return userId;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Avatar(String userId, byte[] bytes) {
        this.userId = userId;
        this.bytes = bytes;
    }
}
