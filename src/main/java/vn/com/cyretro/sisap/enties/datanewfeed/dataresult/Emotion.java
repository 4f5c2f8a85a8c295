/*
 * Holds reaction counts for an item as a Realm model: six per-reaction integers plus a Total.
 * Public getters and setters forward to realmGet$/realmSet$ methods. A managed Realm proxy that
 * overrides those methods can therefore handle the storage, while an unmanaged instance just uses
 * the fields.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_datanewfeed_dataresult_EmotionRealmProxyInterface;

public class Emotion extends RealmObject implements vn_com_cyretro_sisap_enties_datanewfeed_dataresult_EmotionRealmProxyInterface {
    /**
     * All counts are primitive ints, so an unset count reads as 0, never null.
     */
    private int Angry;
    private int Like;
    private int Wow;
    private int Love;
    private int HaHa;
    private int Cry;
    /**
     * Total is stored as given and no code in this class sums the six reaction counts into it. A
     * caller that changes one count must also set Total if it should stay equal to the sum.
     */
    private int Total;

    public Emotion() {
        // Managed proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAngry() {
        return realmGet$Angry();
    }

    public int getCry() {
        return realmGet$Cry();
    }

    public int getHaHa() {
        return realmGet$HaHa();
    }

    public int getLike() {
        return realmGet$Like();
    }

    public int getLove() {
        return realmGet$Love();
    }

    public int getTotal() {
        return realmGet$Total();
    }

    public int getWow() {
        return realmGet$Wow();
    }

    public void setAngry(int angry) {
        realmSet$Angry(angry);
    }

    public void setCry(int cry) {
        realmSet$Cry(cry);
    }

    public void setHaHa(int haHa) {
        realmSet$HaHa(haHa);
    }

    public void setLike(int like) {
        realmSet$Like(like);
    }

    public void setLove(int love) {
        realmSet$Love(love);
    }

    /**
     * Overwrites Total with the argument alone. For example, after setLike(3) and setLove(2),
     * getTotal still returns the value last passed here, or 0 if setTotal was never called.
     */
    public void setTotal(int total) {
        realmSet$Total(total);
    }

    public void setWow(int wow) {
        realmSet$Wow(wow);
    }

    @Override
    public int realmGet$Angry() {
        return Angry;
    }

    @Override
    public int realmGet$Cry() {
        return Cry;
    }

    @Override
    public int realmGet$HaHa() {
        return HaHa;
    }

    @Override
    public int realmGet$Like() {
        return Like;
    }

    @Override
    public int realmGet$Love() {
        return Love;
    }

    @Override
    public int realmGet$Total() {
        return Total;
    }

    @Override
    public int realmGet$Wow() {
        return Wow;
    }

    @Override
    public void realmSet$Angry(int angry) {
        Angry = angry;
    }

    @Override
    public void realmSet$Cry(int cry) {
        Cry = cry;
    }

    @Override
    public void realmSet$HaHa(int haHa) {
        HaHa = haHa;
    }

    @Override
    public void realmSet$Like(int like) {
        Like = like;
    }

    @Override
    public void realmSet$Love(int love) {
        Love = love;
    }

    @Override
    public void realmSet$Total(int total) {
        Total = total;
    }

    @Override
    public void realmSet$Wow(int wow) {
        Wow = wow;
    }
}
