/*
 * Stores one evaluation line, a time string and its content text, as a Realm model. Its getters
 * and setters go through realmGet$ and realmSet$, so managed proxies read stored values instead of
 * the fields.
 */
package vn.com.cyretro.sisap.enties.evaluatepreschool;

import io.realm.RealmObject;
import io.realm.h3_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Chi tiết đánh giá
 */
public class EvaluateDetail extends RealmObject implements h3_2 {
    private String time;
    private String content;

    public String getContent() {
        return realmGet$content();
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    /**
     * A plain new EvaluateDetail() skips the proxy branch and leaves both time and content null.
     */
    public EvaluateDetail() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets both strings through realmSet$, so a proxy subclass stores them as well.
     */
    public EvaluateDetail(String time, String content) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$time(time);
        realmSet$content(content);
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
