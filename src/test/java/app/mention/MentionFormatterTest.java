package app.mention;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import vn.com.cyretro.sisap.enties.EmployeeEntity;
import vn.com.cyretro.sisapteacher.R;

/**
 * A comment's mention tags drawn into its text view, as the feed's comment rows draw them.
 */
@RunWith(RobolectricTestRunner.class)
public class MentionFormatterTest {

    /** A mention piece without a parsed "tag-user" element keeps its text and the other mentions. */
    @Test
    public void mentionWithoutTagUser_keepsTextAndOtherMentions() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        List<EmployeeEntity> mentions = MentionFormatter.INSTANCE.appendMentionsToTextView(view,
                "<p><span class=\"tag-user\" user-fullname=\"Lan\" user-id=\"u-1\" title=\"Lan\"><span><span>Lan</span></span></span>"
                        + " hỏi <span class=\"dx-mention\"><span><span>Nam</span></span></span> nhé</p>",
                RuntimeEnvironment.getApplication(), null, R.color.colorPrimary, false, false);
        assertEquals("Lan hỏi Nam nhé", view.getText().toString());
        assertEquals(1, mentions.size());
        assertEquals("u-1", mentions.get(0).getUserID());
        assertEquals(0, mentions.get(0).getStartPosition());
        assertEquals(3, mentions.get(0).getLenght());
    }

    private static final String TWO_LINES = "<p><span class=\"tag-user\" user-fullname=\"Lan\" user-id=\"u-1\" title=\"Lan\"><span><span>Lan</span></span></span>"
            + "<br>hỏi <span class=\"tag-user\" user-fullname=\"Nam\" user-id=\"u-2\" title=\"Nam\"><span><span>Nam</span></span></span> nhé</p>";

    /** A mention followed by a line break still counts, so each mention keeps its own place. */
    @Test
    public void mentionBeforeLineBreak_textView_eachMentionAtItsPlace() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        List<EmployeeEntity> mentions = MentionFormatter.INSTANCE.appendMentionsToTextView(view, TWO_LINES,
                RuntimeEnvironment.getApplication(), null, R.color.colorPrimary, false, false);
        assertEquals("Lan\nhỏi Nam nhé", view.getText().toString());
        assertEquals(0, mentions.get(0).getStartPosition());
        assertEquals(8, mentions.get(1).getStartPosition());
        assertEquals(3, mentions.get(1).getLenght());
    }

    /** The same in the comment box, whose offsets the mention tags are later put back at. */
    @Test
    public void mentionBeforeLineBreak_editText_eachMentionAtItsPlace() {
        EditText box = new EditText(RuntimeEnvironment.getApplication());
        List<EmployeeEntity> mentions = MentionFormatter.INSTANCE.appendMentionsToEditText(box, TWO_LINES,
                RuntimeEnvironment.getApplication(), null, R.color.colorPrimary, false, false);
        assertEquals("Lan\nhỏi Nam nhé", box.getText().toString());
        assertEquals(0, mentions.get(0).getStartPosition());
        assertEquals(8, mentions.get(1).getStartPosition());
        assertEquals(3, mentions.get(1).getLenght());
    }
}
