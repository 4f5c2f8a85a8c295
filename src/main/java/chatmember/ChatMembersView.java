/*
 * Lets the presenter display a loaded member list or an empty state.
 */
package chatmember;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.chat.Member;

public interface ChatMembersView extends LoadingView {
    void showMembers(List<Member> members);
    void showEmptyState();
}
