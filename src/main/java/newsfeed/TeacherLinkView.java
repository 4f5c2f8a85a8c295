/*
 * Single callback that hands a teacher link account to the screen.
 */
package newsfeed;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;

public interface TeacherLinkView {

    void showTeacherLinkAccount(TeacherLinkAccount data);
}
