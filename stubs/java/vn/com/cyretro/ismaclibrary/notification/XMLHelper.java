// Stand-in for the iSMAC library's XMLHelper (vn.com.cyretro.ismaclibrary, a module the project
// cannot have): keeps the notifications read on the detail screen in an XML file in the app's
// files folder, one Notification element each, keyed by NotificationID.
package vn.com.cyretro.ismaclibrary.notification;

import android.content.Context;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class XMLHelper {

    private static File file(Context context) {
        return new File(context.getFilesDir(), "Notification.xml");
    }

    private static Document read(Context context) throws Exception {
        File f = file(context);
        if (f.exists()) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
        }
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("Notifications"));
        return doc;
    }

    private static void write(Context context, Document doc) throws Exception {
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file(context)));
    }

    private static Element find(Document doc, String notificationID) {
        NodeList list = doc.getElementsByTagName("Notification");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            if (e.getAttribute("NotificationID").equals(notificationID)) {
                return e;
            }
        }
        return null;
    }

    public boolean checkExistNote(Context context, String notificationID) throws Exception {
        return find(read(context), notificationID) != null;
    }

    public void updateNoteXMLFileNotification(Context context, String notificationID, boolean isRead,
                                              String subContent, String contentDetail) throws Exception {
        Document doc = read(context);
        Element e = find(doc, notificationID);
        e.setAttribute("IsRead", String.valueOf(isRead));
        e.setAttribute("SubContent", subContent);
        e.setAttribute("ContentDetail", contentDetail);
        write(context, doc);
    }

    public void addNoteXMLFileNotificaiton(Context context, NotificationEntity entity) throws Exception {
        Document doc = read(context);
        Element e = doc.createElement("Notification");
        e.setAttribute("NotificationID", String.valueOf(entity.getNotificationID()));
        e.setAttribute("Title", entity.getTitle());
        e.setAttribute("SubContent", entity.getSubContent());
        e.setAttribute("ContentDetail", entity.getContentDetail());
        e.setAttribute("DetailUri", entity.getDetailUri());
        e.setAttribute("CreateDate", entity.getCreateDate());
        e.setAttribute("IsRead", String.valueOf(entity.isRead()));
        e.setAttribute("IsForceRead", String.valueOf(entity.isForceRead()));
        doc.getDocumentElement().appendChild(e);
        write(context, doc);
    }
}
