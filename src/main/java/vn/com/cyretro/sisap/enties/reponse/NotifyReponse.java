package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;
import vn.com.cyretro.sisap.enties.Notification;

/**
 * A page of notifications and the number there are in all.
 */
public class NotifyReponse {
    private int TotalCount;
    private List<Notification> Data;

    public int getTotalCount() {
        return TotalCount;
    }

    public List<Notification> getData() {
        return Data;
    }
}
