/*
 * Builds the most-liked and most-commented stories pages from two parsed posts and checks their
 * cards. Each page is placed into a bare FragmentActivity with commitNow, so its view is ready at
 * once. The second page replaces the first in the same container. assertCards holds the checks
 * both pages share: the first post as the centre card, the second as the left card, and the right
 * card not shown.
 */
package feed.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job G5: the school-year stories' most-liked and most-commented pages show the posts they are
 * given as cards, the first in the centre and the second on the left; with no third post the right
 * card stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesFeedPagesTest {

    /**
     * The first post has a group, 12 likes and 4 comments but no media; the second has no group, a
     * single image, 5 likes and 1 comment.
     */
    private static final String POSTS = "[{\"Id\":\"p-1\",\"Content\":\"Cả lớp trồng cây\",\"CreatedDate\":\"2025-03-26T08:00:00.000\","
            + "\"ByUser\":{\"Name\":\"Nguyễn Thị Lan\"},\"ByGroup\":{\"Name\":\"Lớp 6A1\"},\"LikeCount\":{\"Like\":12},\"CommentCount\":4},"
            + "{\"Id\":\"p-2\",\"Content\":\"Ngày hội đọc sách\",\"CreatedDate\":\"2025-04-21T08:00:00.000\",\"ByUser\":{\"Name\":\"Lê Thu Hà\"},"
            + "\"Media\":[{\"MediaID\":\"m-1\",\"Type\":1,\"Link\":\"http://127.0.0.1/a.jpg\"}],\"LikeCount\":{\"Like\":5},\"CommentCount\":1}]";

    @Test
    public void bestLikedAndBestCommentedPages_showPostCards() {
        // Parsed as an array, so p-1 comes first and feeds the centre card.
        List<NewFeedRespone> posts = Arrays.asList(GsonHelper.getGson().fromJson(POSTS, NewFeedRespone[].class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        StoriesFeedFragment liked = StoriesFeedFragment.Companion.newInstance();
        // The posts are handed over before the fragment is attached, so they are present when its
        // view is built.
        liked.setFeeds(posts);
        View page = show(host, liked);
        assertCards(page);
        // Both totals come from the first post: 12 likes here and 4 comments on the second page.
        assertEquals("12 lượt thích", text(page, R.id.tvNumberLike));

        StoriesFeedBestCommentFragment commented = StoriesFeedBestCommentFragment.Companion.create();
        commented.setFeedList(posts);
        page = show(host, commented);
        assertCards(page);
        assertEquals("4 bình luận", text(page, R.id.tvNumberComment));
    }

    private static View show(FragmentActivity host, Fragment page) {
        // commitNow makes the view exist when this method returns, and replace removes the earlier
        // page from android.R.id.content.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        return page.requireView();
    }

    private static void assertCards(View page) {
        View center = page.findViewById(R.id.viewFeedCenter);
        assertEquals("Cả lớp trồng cây", text(center, R.id.tvContent2));
        assertEquals("Lớp 6A1", text(center, R.id.tvLabel));
        assertEquals("Nguyễn Thị Lan", text(center, R.id.tvLabel2));
        assertEquals("12", text(center, R.id.tvNumberLikeChild));
        View left = page.findViewById(R.id.viewFeedLeft);
        assertEquals("Lê Thu Hà", text(left, R.id.tvLabel));
        assertEquals("Ngày hội đọc sách", text(left, R.id.tvContent));
        // The left card shows one image view for the second post's one media item and hides its
        // rlContent block.
        assertEquals(1, ((ViewGroup) left.findViewById(R.id.lnImage)).getChildCount());
        assertEquals(View.GONE, left.findViewById(R.id.rlContent).getVisibility());
        // Only the parent is checked, and any value other than VISIBLE passes, because the page
        // has no third post for the right card.
        assertNotEquals(View.VISIBLE, ((View) page.findViewById(R.id.viewFeedRight).getParent()).getVisibility());
    }

    private static String text(View parent, int id) {
        // A missing id fails with a NullPointerException instead of an assertion message.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
