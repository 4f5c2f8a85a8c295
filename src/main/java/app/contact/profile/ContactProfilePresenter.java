/*
 * Turns contact-profile actions on a Member into platform actions: composing an email through an
 * app chooser, placing a call, or, after asking for contact permissions, offering the view an add
 * or override option. The constructor casts the view to a Context, and the add flow further casts
 * that Context to PermissionActivity2, so the view must be both. Adding runs from
 * addContactToPhone to checkContactPermissionWhenAdd, then through the permission callback's
 * onContinueAfterRequest, and ends in showAddContactOptions on the view.
 */
package app.contact.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import app.base.BasePresenter;
import app.base.PermissionActivity2;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ContactProfilePresenter extends BasePresenter<ContactProfileView> {

    /**
     * The view itself, kept as a Context to start activities, read string resources and request
     * permissions.
     */
    public Context context;

    public ContactProfilePresenter(ContactProfileView view)
    {
        super(view);
        // Throws ClassCastException here if the view is not also a Context.
        context = (Context) view;
    }

    public void sendEmail(Member member) {
        // A null or empty email is ignored without any feedback to the view.
        if (!MISACommon.isNullOrEmpty(member.getEmail())) {
            sendMailIntent(member);
        }
    }

    public void addContactToPhone(Member member) {
        try {
            // Only a non-empty phone starts the permission request; a blank one does nothing.
            if (!MISACommon.isNullOrEmpty(member.getPhone())) {
                checkContactPermissionWhenAdd(member);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ContactProfilePresenter addContactToPhone");
        }
    }

    public void callContact(Member member) {
        try {
            callPhone(member);
        } catch (Exception e) {
            MISACommon.handleException(e, " ContactProfilePresenter callContact");
        }
    }
    public final void checkContactPermissionWhenAdd(Member member) {
        try {
            // Requires the Context to be a PermissionActivity2; otherwise the cast throws and the
            // outer catch handles it.
            PermissionActivity2 mPermissionActivity = (PermissionActivity2) context;
            mPermissionActivity.requestPermission(new ICustomRequestPemission() {
                @Override
                public int getRequestCode() {
                    int DEFINE_CALL_PHONE = 124;
                    return DEFINE_CALL_PHONE;
                }

                @Override
                public String[] getPermission() {
                    // Both read and write are asked for, since the continuation looks up an
                    // existing contact before offering to add one.
                    return new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS};
                }

                @Override
                public String getPermissionNotifyString() {
                    return null;
                }

                @Override
                public void onContinueAfterRequest() {
                    try {
                        String[] arr = null;
                        // Only the first number parsed from the phone string is looked up; a
                        // non-null result means a matching contact exists, so the single option
                        // becomes the override label instead of the plain add label.
                        String strAddOverride = MISACommon.existContactByPhone(MISACommon.getListMobileNumber_ToSend(member.getPhone())[0].toString());
                        if (strAddOverride != null) {
                            arr = new String[]{context.getString(R.string.AddContactOveride)};
                        } else {
                            arr = new String[]{context.getString(R.string.AddContact)};
                        }
                        // The permission result can arrive after the view has detached, so the
                        // options are shown only if it is still attached.
                        if (getView() != null) {
                            getView().showAddContactOptions(arr, member);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, "checkPermisstionContact");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ContactProfilePresenter checkPermisstionContactWhenAdd");
        }
    }

    public final void sendMailIntent(Member member) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            // EXTRA_EMAIL takes a String array; the address is trimmed so stray spaces do not
            // reach the mail app.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{member.getEmail().trim()});
            try {
                // The chooser lets the user pick a mail app; a failure to start it is handled by
                // the inner catch under the same tag.
                context.startActivity(Intent.createChooser(intent, "Gửi Email"));
            } catch (Exception ex) {
                MISACommon.handleException(ex, " InforContactPresenter onSendMail");
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " InforContactPresenter onSendMail");
        }
    }
    public final void callPhone(Member member) {
        try {
            // Unlike the email and add paths, no empty-phone check happens before the call is
            // started.
            MISACommon.startCallActivity(member.getPhone(),context);
        } catch (Exception e) {
            MISACommon.handleException(e, "checkPermisstionContact");
        }
    }
}
