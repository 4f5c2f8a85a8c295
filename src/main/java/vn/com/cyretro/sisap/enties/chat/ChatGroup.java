/*
 * Holds a chat group's id, name, view type and member list. ChatGroup(int) sets only viewType,
 * ChatGroup(int, String) sets id and name, and the three-argument form sets id, members and name.
 * Any field a constructor skips stays zero or null.
 */
package vn.com.cyretro.sisap.enties.chat;

import java.util.List;

public class ChatGroup {
    private int id;
    private String groupName;
    private int viewType;
    /**
     * The list is held by reference and never copied here, so changes the caller makes to it later
     * show through; null until set.
     */
    private List<Member> contactList;

    public ChatGroup() {
    }

    public List<Member> getContactList() {
        return contactList;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public int getViewType() {
        return viewType;
    }

    public void setContactList(List<Member> contactList) {
        this.contactList = contactList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public ChatGroup(int viewType) {
        this.viewType = viewType;
    }

    public ChatGroup(int id, String groupName) {
        this.id = id;
        this.groupName = groupName;
    }

    public ChatGroup(int id, List<Member> contactList, String groupName) {
        this.id = id;
        this.contactList = contactList;
        this.groupName = groupName;
    }
}
