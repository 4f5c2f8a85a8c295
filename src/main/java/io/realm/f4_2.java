/*
 * Declares a single get and set pair for a list of MediaData items.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public interface f4_2 {
    public RealmList<MediaData> realmGet$mediaDataList();
    public void realmSet$mediaDataList(RealmList<MediaData> value);
}
