/*
 * These tests check that MISACache keeps its values in the SharedPreferences file named
 * PREFERENCES_NAME, so a cache obtained after installing a new context reads what an earlier one
 * wrote. Clearing a key yields "" or the supplied default. The second test saves a teacher account
 * through MISACommon and reads back the details derived from it, including the homeroom class. It
 * then checks that logging out clears them.
 */
package vn.com.cyretro.sisap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.ContextInstaller;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

@RunWith(RobolectricTestRunner.class)
public class MISACacheTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts with the cache bound to the application context.
        ContextInstaller.install(app);
    }

    @Test
    public void valuesSurviveANewCacheOverTheSamePreferences() {
        MISACache.getInstance().putStringValue("COMPANY_CODE", "TH001");
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2);

        // như khi mở lại ứng dụng: context mới, cache mới, cùng file SharedPreferences
        ContextInstaller.install(new ContextWrapper(app));
        // Values read through the new instance prove they were stored in the preferences file, not
        // only in memory.
        MISACache reopened = MISACache.getInstance();
        assertEquals("TH001", reopened.getStringValue("COMPANY_CODE"));
        assertTrue(reopened.getBooleanValue("IS_LOGIN"));
        assertEquals(2, reopened.getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 0));
        // Reading the file directly confirms that the key is stored under its plain name.
        assertEquals("TH001", app.getSharedPreferences(MISACache.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString("COMPANY_CODE", null));

        reopened.clearValue("COMPANY_CODE");
        // A cleared key reads as "" without a default and as the supplied default when one is
        // given.
        assertEquals("", MISACache.getInstance().getStringValue("COMPANY_CODE"));
        assertEquals("x", MISACache.getInstance().getStringValue("COMPANY_CODE", "x"));
    }

    @Test
    public void teacherAccountRoundTripAndLogout() {
        // màn đăng nhập luôn ghi vai trò phụ huynh trước khi đăng nhập
        MISACache.getInstance().putIntValue("TYPE_LOGIN", CommonEnum.EnumContactType.PARENT.getValue());
        // Class 12 is the only one marked IsHomeRoomTeacher; class 11 comes first in the list.
        TeacherLinkAccount teacher = GsonHelper.getGson().fromJson("{\"CompanyCode\":\"TH001\",\"EmployeeID\":\"E-7\","
                + "\"FullName\":\"Nguyễn Thị Lan\",\"SchoolLevel\":2,\"SchoolYear\":2024,"
                + "\"ListClassTeachingAssignment\":[{\"ClassID\":11,\"ClassName\":\"1A\"},"
                + "{\"ClassID\":12,\"ClassName\":\"1B\",\"IsHomeRoomTeacher\":true}]}", TeacherLinkAccount.class);
        MISACommon.saveTeacherLinkAcount(teacher);

        // Saving the teacher account overrides the parent role written just before.
        assertFalse(MISACommon.isLoginParent());
        TeacherLinkAccount saved = MISACommon.getTeacherLinkAccountObject();
        assertEquals("Nguyễn Thị Lan", saved.getFullName());
        assertEquals("E-7", saved.getEmployeeID());
        assertEquals("TH001", MISACache.getInstance().getStringValue(MISAConstant.COMPANY_CODE));
        // SCHOOL_LEVEL is cached as a string, and getSchoolLevel turns it back into 2.
        assertEquals(2, MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL")));
        assertEquals(2024, MISACommon.getSchoolYear());
        // 12 rather than the first class, 11, shows that the homeroom class is the one chosen.
        assertEquals(12, MISACommon.getClassIDForTeacher());
        assertEquals("1B", MISACommon.getClassNameForTeacher());

        MISACommon.clearCacheOnLogout();
        assertNull(MISACommon.getTeacherLinkAccountObject());
        assertFalse(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
        // After logout no class is selected, which reads as −1.
        assertEquals(-1, MISACommon.getClassIDForTeacher());
    }
}
