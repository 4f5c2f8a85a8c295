/*
 * Declares one get and set pair, mediaDataList, for a list of MediaData items.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public interface f5_2 {
    public RealmList<MediaData> realmGet$mediaDataList();
    public void realmSet$mediaDataList(RealmList<MediaData> value);
}
