/*
 * Stores a pending registration as a Realm object, keyed by chatId and holding a token, a user
 * name and a registed flag. The three-argument constructor fills chatId, token and userName but
 * leaves registed false. A new entry therefore reads as unregistered until setRegisted(true) is
 * called.
 */
package vn.com.cyretro.sisap.enties.chat;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QueueRegisterStringee extends RealmObject {

    /**
     * The primary key; storing a second entry with the same chatId through an update-style insert
     * replaces the first instead of adding a row.
     */
    @PrimaryKey
    private String chatId;
    private String token;
    private String userName;
    private boolean registed;

    public QueueRegisterStringee() {
    }

    public String getChatId() {
        return chatId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isRegisted() {
        return registed;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setRegisted(boolean registed) {
        this.registed = registed;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public QueueRegisterStringee(String chatId, String token, String userName) {
        this.chatId = chatId;
        this.token = token;
        this.userName = userName;
    }
}
