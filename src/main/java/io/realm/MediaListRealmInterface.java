package io.realm;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

/**
 * Tập hợp các đối tượng MediaData
 */
public interface MediaListRealmInterface {
    /**
     * The list may be empty, and as an object type it may also be null.
     */
    public RealmList<MediaData> realmGet$mediaDataList();
    public void realmSet$mediaDataList(RealmList<MediaData> value);
}
