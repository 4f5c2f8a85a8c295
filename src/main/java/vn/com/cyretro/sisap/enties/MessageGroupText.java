/*
 * Describes a group conversation message by group name, participant list, a removedBy string and
 * an integer type, all set and read through plain accessors.
 */
package vn.com.cyretro.sisap.enties;

import java.util.List;

public class MessageGroupText {
    private String groupName;
    /**
     * Stored and returned by reference, so changes made to the setter's argument or the getter's
     * result alter this object.
     */
    private List<MessageNotifyConversation> participants;
    private String removedBy;
    private int type;

    public String getGroupName() {
        return this.groupName;
    }

    public List<MessageNotifyConversation> getParticipants() {
        return this.participants;
    }

    public String getRemovedBy() {
        return this.removedBy;
    }

    public int getType() {
        return this.type;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setParticipants(List<MessageNotifyConversation> participants) {
        this.participants = participants;
    }

    public void setRemovedBy(String removedBy) {
        this.removedBy = removedBy;
    }

    public void setType(int type) {
        this.type = type;
    }
}
