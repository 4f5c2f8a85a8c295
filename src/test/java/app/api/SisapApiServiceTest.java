/*
 * Makes a real API call after the access token has expired and checks the outcome. The call still
 * succeeds, and both cached tokens have been replaced, which shows the refresh ran and the call
 * was sent again. tearDown ends the session and removes the lifetime override, so later tests
 * start with normal tokens.
 */
package app.api;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetCommentTemplateParam;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;

/**
 * Job Z5: a call made with an expired access token gets 401, TokenAuthenticator refreshes the
 * session with the refresh token and the call is retried.
 */
@RunWith(RobolectricTestRunner.class)
public class SisapApiServiceTest {

    @After
    public void tearDown() {
        TeacherSession.stop();
        System.clearProperty("stub.token.ttl");
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        // The property has to be set before TeacherSession.start, because the tokens are issued
        // there.
        System.setProperty("stub.token.ttl", "1");
        TeacherSession.start();
        // Both tokens are read before the call so the test can later show that each one changed.
        String access = MISACache.getInstance().getStringValue("ACCESS_TOKEN");
        String refresh = MISACache.getInstance().getStringValue("REFRESH_TOKEN");
        // Sleeping 1200 ms lets the short-lived access token lapse, so the first request is
        // refused.
        Thread.sleep(1200);

        GetCommentTemplateParam param = new GetCommentTemplateParam();
        param.setCommentSide(1);
        param.setTake(20);
        // blockingFirst waits for the first emitted result. isStatus is true only if the retried
        // call came back successful.
        assertTrue(SisapApiService.getInstance().getCommentTemplate(param, "thcsdemo").blockingFirst().isStatus());

        assertNotEquals(access, MISACache.getInstance().getStringValue("ACCESS_TOKEN"));
        assertNotEquals(refresh, MISACache.getInstance().getStringValue("REFRESH_TOKEN"));
    }
}
