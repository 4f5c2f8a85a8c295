/*
 * A Realm-persisted object holding one content string, with no primary key.
 */
package vn.com.cyretro.sisap.enties.inforstudentv2;

import io.realm.RealmObject;

public class NotifyStudent extends RealmObject {
    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
