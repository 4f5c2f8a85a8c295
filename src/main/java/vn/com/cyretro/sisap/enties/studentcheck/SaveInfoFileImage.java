/*
 * Realm-persisted record for one image file: link, id, name, creation date, and two Boolean flags
 * for chosen and sent. Public accessors call realmGet$ and realmSet$, which a managed proxy
 * overrides so reads and writes reach the database. No field carries @PrimaryKey, so Realm does
 * not enforce that Id is unique.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_studentcheck_SaveInfoFileImageRealmProxyInterface;

import java.util.Date;

public class SaveInfoFileImage extends RealmObject implements vn_com_cyretro_sisap_enties_studentcheck_SaveInfoFileImageRealmProxyInterface {

    private String Link;
    private String Id;
    /**
     * Boxed Boolean, so it is null until set. Code that unboxes getChoose() to a boolean throws
     * NullPointerException for a record never given a value.
     */
    private Boolean isChoose;
    /**
     * Also a nullable Boolean, with the same unboxing risk as isChoose.
     */
    private Boolean isSentImage;
    private String nameImage;
    private Date CreateDate;


    public SaveInfoFileImage() {
        // Proxy instances get their Realm context injected here, while plain instances remain
        // standalone objects.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Named getChoose rather than isChoose, but it reads the isChoose field through
     * realmGet$isChoose.
     */
    public Boolean getChoose() {
        return realmGet$isChoose();
    }

    public void setChoose(Boolean choose) {
        realmSet$isChoose(choose);
    }

    public String getLink() {
        return realmGet$Link();
    }

    public void setLink(String link) {
        realmSet$Link(link);
    }

    public Boolean getSentImage() {
        return realmGet$isSentImage();
    }

    public void setSentImage(Boolean sentImage) {
        realmSet$isSentImage(sentImage);
    }
    public String getId() {
        return realmGet$Id();
    }

    public void setId(String id) {
        realmSet$Id(id);
    }
    public String getNameImage() {
        return realmGet$nameImage();
    }

    public void setNameImage(String nameImage) {
        realmSet$nameImage(nameImage);
    }

    public Date getCreateDate() {
        return realmGet$CreateDate();
    }

    public void setCreateDate(Date createDate) {
        realmSet$CreateDate(createDate);
    }

    @Override
    public String realmGet$Link() {
        return Link;
    }

    @Override
    public void realmSet$Link(String Link) {
        this.Link = Link;
    }

    @Override
    public String realmGet$Id() {
        return Id;
    }

    @Override
    public void realmSet$Id(String Id) {
        this.Id = Id;
    }

    @Override
    public Boolean realmGet$isChoose() {
        return isChoose;
    }

    @Override
    public void realmSet$isChoose(Boolean isChoose) {
        this.isChoose = isChoose;
    }

    @Override
    public Boolean realmGet$isSentImage() {
        return isSentImage;
    }

    @Override
    public void realmSet$isSentImage(Boolean isSentImage) {
        this.isSentImage = isSentImage;
    }

    @Override
    public String realmGet$nameImage() {
        return nameImage;
    }

    @Override
    public void realmSet$nameImage(String nameImage) {
        this.nameImage = nameImage;
    }

    @Override
    public Date realmGet$CreateDate() {
        return CreateDate;
    }

    @Override
    public void realmSet$CreateDate(Date CreateDate) {
        this.CreateDate = CreateDate;
    }
}
