/*
 * Exercises the comment template screens: the kind list in CustomCommentActivity, the template
 * list in CommentFormListActivity, and the CommentDialog used both to add and to edit a template.
 * Each test seeds one template with ID 7 and CommentSide 8 in the stub server. It then checks both
 * the list's items and the stored CommentTemplate records. The save helper finds the open dialog,
 * types the text and taps save. layOut must run before each getChildAt, because rows exist only
 * after a layout pass.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.customcomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ids.ViewIds;
import app.start.StartScreens;
import comment.CommentDialog;
import stubserver.StubServer;
import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetFormCommentResponse;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.CommentForm;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.customcomment.commentform.CommentFormListActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D2: the preschool teacher opens her comment templates, picks the general kind, adds a
 * template; the backend stand-in stores it under that kind and the reloaded list shows it. She makes
 * the other template a favourite and edits it; reopened, the list shows it edited and favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTemplatesTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start("0912000006", "mndemo");
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    /**
     * Measures the list 1080 wide and at most 1920 tall, then lays it out at the measured height.
     */
    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    }

    @Test
    public void addTemplate_storedAndListed() throws Exception {
        StubServer.current().store().insert("CommentTemplate", JsonParser.parseString(
                "{\"CompanyCode\":\"mndemo\",\"ID\":7,\"CommentSide\":8,\"CommentContent\":\"Bé ngoan, lễ phép\"}").getAsJsonObject());

        CustomCommentActivity kinds = Robolectric.buildActivity(CustomCommentActivity.class).setup().get();
        // One kind is expected for the single seeded template.
        assertTrue(TeacherSession.idleUntil(() -> kinds.items.size() == 1));
        RecyclerView kindRows = kinds.findViewById(ViewIds.rvData);
        layOut(kindRows);
        kindRows.getChildAt(0).performClick();
        // Tapping a kind only starts an intent. The template list is built from that same intent,
        // so it carries the chosen kind.
        Intent open = StartScreens.nextStarted(kinds);
        assertEquals(CommentFormListActivity.class.getName(), open.getComponent().getClassName());

        CommentFormListActivity list = Robolectric.buildActivity(CommentFormListActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> list.items.size() == 1));
        View add = list.findViewById(ViewIds.lnAddComment);
        // The add row must be both shown and laid out with a height, not merely present.
        assertTrue(add.isShown() && add.getHeight() > 0);
        add.performClick();
        save(list, "Bé ăn hết suất");

        assertTrue(TeacherSession.idleUntil(() -> list.items.stream().anyMatch(i -> i instanceof CommentForm
                && "Bé ăn hết suất".equals(((CommentForm) i).commentName))));
        // Index 1 is the newly added record, stored after the seeded one. It must carry the kind's
        // CommentSide 8 and MISAEntityState 1.
        JsonObject stored = StubServer.current().store().all("CommentTemplate").get(1);
        assertEquals("Bé ăn hết suất", stored.get("CommentContent").getAsString());
        assertEquals(8, stored.get("CommentSide").getAsInt());
        assertEquals(1, stored.get("MISAEntityState").getAsInt());

        RecyclerView rows = list.findViewById(ViewIds.rvData);
        layOut(rows);
        rows.getChildAt(0).findViewById(ViewIds.ivFavourite).performClick();
        // Marking a favourite reloads the list, after which the first item must be the favourite.
        assertTrue(TeacherSession.idleUntil(() -> list.items.size() == 2 && ((CommentForm) list.items.get(0)).isFavourite));
        ((CustomToolbar) list.findViewById(ViewIds.tooBar)).nameDetailLayout.performClick();
        // The toolbar's nameDetailLayout is tapped first, and a row tap then opens the edit
        // dialog. The rows are laid out again because the reload replaced them.
        layOut(rows);
        rows.getChildAt(0).performClick();
        save(list, "Bé ngoan, biết chào hỏi");
        assertTrue(TeacherSession.idleUntil(() -> list.items.stream().anyMatch(i -> i instanceof CommentForm
                && "Bé ngoan, biết chào hỏi".equals(((CommentForm) i).commentName))));

        // Reopened from the same intent, the list is loaded again from the server, so the edit and
        // the favourite must have been stored.
        CommentFormListActivity again = Robolectric.buildActivity(CommentFormListActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> again.items.size() == 2));
        assertEquals("Bé ngoan, biết chào hỏi", ((CommentForm) again.items.get(0)).commentName);
        assertTrue(((CommentForm) again.items.get(0)).isFavourite);
    }

    /** Saving a template edited to empty text is refused, and the listed template keeps its text. */
    @Test
    public void editTemplateToEmpty_keepsItsText() throws Exception {
        StubServer.current().store().insert("CommentTemplate", JsonParser.parseString(
                "{\"CompanyCode\":\"mndemo\",\"ID\":7,\"CommentSide\":8,\"CommentContent\":\"Bé ngoan, lễ phép\"}").getAsJsonObject());
        // Builds the kind directly as KEY_DATA_COMMENT_TEMPLATE, skipping the kind list; only
        // CommentSide 8 is set.
        GetFormCommentResponse kind = new GetFormCommentResponse();
        kind.setCommentSide(8);
        CommentFormListActivity list = Robolectric.buildActivity(CommentFormListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommentFormListActivity.class).putExtra("KEY_DATA_COMMENT_TEMPLATE", kind)).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> list.items.size() == 1));
        ((CustomToolbar) list.findViewById(ViewIds.tooBar)).nameDetailLayout.performClick();
        RecyclerView rows = list.findViewById(ViewIds.rvData);
        layOut(rows);
        rows.getChildAt(0).performClick();
        // Saving empty text must be refused, so right after the click the item still holds its
        // seeded text.
        save(list, "");
        assertEquals("Bé ngoan, lễ phép", ((CommentForm) list.items.get(0)).commentName);
    }

    /**
     * Polls until a CommentDialog with a view exists, keeping the last one found among the
     * fragments, then types the text and taps save.
     */
    private static void save(CommentFormListActivity list, String text) throws Exception {
        CommentDialog[] dialog = new CommentDialog[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommentDialog && f.getView() != null) {
                    dialog[0] = (CommentDialog) f;
                }
            }
            return dialog[0] != null;
        }));
        ((EditText) dialog[0].getView().findViewById(R.id.edtComment)).setText(text);
        dialog[0].getView().findViewById(R.id.tvSaveComment).performClick();
    }
}
