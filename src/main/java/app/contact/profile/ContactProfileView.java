/*
 * Callback used to show the add-contact option labels for a member.
 */
package app.contact.profile;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.chat.Member;

public interface ContactProfileView extends LoadingView {
    void showAddContactOptions(String[] arr, Member member);
}
