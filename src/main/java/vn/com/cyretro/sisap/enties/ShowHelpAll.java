/*
 * Stores a set of on/off flags through Realm, one boolean for each of Diligence, Comment,
 * RegisterDevice, RegisterRoom, ObreLor and InputPoint, under a string key. Every flag starts
 * false in the constructor and is read and changed only through its plain getter and setter pair,
 * with no checks.
 */
package vn.com.cyretro.sisap.enties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ShowHelpAll extends RealmObject {

    /**
     * Realm primary key. The constructor always sets it to "1", so two instances made that way
     * cannot be stored as separate records unless setId gives one a different key.
     */
    @PrimaryKey
    public String Id;

    public boolean Diligence;

    public boolean Comment;

    public boolean RegisterDevice;

    public boolean RegisterRoom;

    public boolean ObreLor;

    public boolean InputPoint;

    /**
     * Realm needs a public no-argument constructor to build instances. This one also fixes the key
     * to "1" and turns every flag off, which matches Java's default for boolean fields.
     */
    public ShowHelpAll() {
        this.Id = "1";
        this.Diligence = false;
        this.Comment = false;
        this.RegisterDevice = false;
        this.RegisterRoom = false;
        this.ObreLor = false;
        this.InputPoint = false;
    }

    public String getId() {
        return Id;
    }

    public boolean isDiligence() {
        return Diligence;
    }

    public boolean isComment() {
        return Comment;
    }

    public boolean isRegisterDevice() {
        return RegisterDevice;
    }

    public boolean isRegisterRoom() {
        return RegisterRoom;
    }

    public boolean isObreLor() {
        return ObreLor;
    }

    public boolean isInputPoint() {
        return InputPoint;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setDiligence(boolean diligence) {
        Diligence = diligence;
    }

    public void setComment(boolean comment) {
        Comment = comment;
    }

    public void setRegisterDevice(boolean registerDevice) {
        RegisterDevice = registerDevice;
    }

    public void setRegisterRoom(boolean registerRoom) {
        RegisterRoom = registerRoom;
    }

    public void setObreLor(boolean obreLor) {
        ObreLor = obreLor;
    }

    public void setInputPoint(boolean inputPoint) {
        InputPoint = inputPoint;
    }
}
