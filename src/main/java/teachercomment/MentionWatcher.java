/*
 * Turns an EditText into a comment box in which typing @ and part of a name searches the class's
 * students, and picking one inserts a highlighted name. onTextChanged keeps the stored mention
 * offsets in step with edits and loads the class list from Realm once. afterTextChanged schedules
 * a search 500 ms later; that task runs on the UI thread, drops the mention the cursor has moved
 * into, re-renders the spans, and filters the chip view by the text after the last @. Picks come
 * back through StudentCommentListener. renderMentions assumes the mentions are sorted by start and
 * do not overlap.
 */
package teachercomment;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.com.cyretro.sisap.enties.commentteacher.ClassSchool;
import vn.com.cyretro.sisap.enties.commentteacher.CommentMentionEntity;
import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.commentteacher.ChipFilterView;

import app.spans.PlainLinkSpan;
import db.RealmController;
import app.base.BaseActivity;

/**
 * bắt sự kiện gõ với thẻ @ và trả lại tên hs đã bắt dầu bằng kí tự bắt đầu.
 */
public class MentionWatcher implements TextWatcher, StudentCommentAdapter.StudentCommentListener {

    /**
     * Class whose stored student list supplies the suggestions.
     */
    public int classId;
    public EditText editText;
    /**
     * Each entry holds a student plus the start offset and length of their name in the text.
     * shiftMentions keeps the offsets current, and onStudentSelected keeps the list ordered by
     * start.
     */
    public List<CommentMentionEntity> mentions = new ArrayList<>();
    /**
     * Set after the first text change whether or not a list was found, so Realm is queried only
     * once per watcher.
     */
    public boolean hasLoadedStudents = false;
    public ChipFilterView filterView;
    public Context context;
    /**
     * Reference to this watcher for use inside the anonymous Runnable, where this would mean the
     * Runnable.
     */
    public MentionWatcher self;
    public ClassSchool classSchool;
    /**
     * Timer for the most recently scheduled search. onTextChanged cancels it, then
     * afterTextChanged schedules a new one.
     */
    public Timer debounceTimer;
    /**
     * Constructor.
     *
     * @param filterView chipFilterView
     * @param editText   editText
     * @param classId    classId
     */
    public MentionWatcher(Context context, ChipFilterView filterView, EditText editText, int classId) {

        this.filterView = filterView;
        this.editText = editText;
        this.classId = classId;
        this.context = context;
        self = this;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // A change that replaces the whole text, as setText does when a saved comment is
            // loaded, leaves the positions as they are: they belong to the new text.
            if (start != 0 || count != s.length()) {
                // Example: with a mention at 10, replacing 2 characters at 3 with 5 new ones moves
                // it to 10 + 5 - 2 = 13.
                shiftMentions(start, before, count);
            }
            String text = s.toString();

            if (!hasLoadedStudents) {
                classSchool = RealmController.getInstance().getClassSchool(classId);

                // Suggestions are wired up only if the text is non-empty on that first change. The
                // listener is set so that picks in the chip list come back to onStudentSelected.
                if (classSchool != null && !MISACommon.isNullOrEmpty(text)) {
                    // gán filter cho view
                    List<TeacherCommentStudent> listAdapter = classSchool.getStudentCommentList();
                    if (listAdapter != null && listAdapter.size() > 0) {
                        filterView.setListData(listAdapter);

                        if (filterView.getAdapter() instanceof StudentCommentAdapter) {
                            StudentCommentAdapter filterAdapter = (StudentCommentAdapter) filterView.getAdapter();
                            filterAdapter.setListener(this);
                        }
                    }

                }
                hasLoadedStudents = true;
            }


            // Cancelling here and rescheduling in afterTextChanged means the search runs only once
            // 500 ms have passed since the last keystroke.
            if (debounceTimer != null) {
                debounceTimer.cancel();
            }


            // An empty box hides the suggestions at once, without waiting for the delayed search.
            if (MISACommon.isNullOrEmpty(editText.getText().toString())) {
                filterView.hide();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        scheduleMentionSearch();

    }

    /**
     * khi chọn 1 item trong list thì ra set lại để render phần xanh trong edittext
     *
     * @param student học sinh được chọn
     */
    @Override
    public void onStudentSelected(TeacherCommentStudent student) {
        try {
            // The watcher is detached during these edits so the replace and insert calls do not
            // re-enter onTextChanged; the offsets are shifted by hand below instead.
            editText.removeTextChangedListener(self);
            // Lấy textt đến thẻ @ cuối cùng
            String text = editText.getText().toString().substring(0, editText.getSelectionStart());
            // Deletes the typed query, from the last @ before the cursor up to the cursor, then
            // moves later mentions left by that length. Example: with the cursor at 8 and @ at 5,
            // three characters go and a mention at 20 moves to 17.
            int index = text.lastIndexOf("@");
            if (index >= 0) {
                editText.getText().replace(index, text.length(), "");
                shiftMentions(index, text.length() - index, 0);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder("");
            // The name is built as a clickable span followed by a space. The mention's length
            // covers only the name, not the space.
            PlainLinkSpan.appendClickable(context,
                    builder, builder.length(), student.getFullName());

            builder.append(" ");
            CommentMentionEntity mention = new CommentMentionEntity();
            mention.setStudentID(student.getStudentID());
            mention.setFullName(student.getFullName());
            // The start is taken from the cursor after the query has been removed, which is where
            // the name is inserted below.
            mention.setStartPosition(editText.getSelectionStart());
            mention.setLength(student.getFullName().length());
            // Mentions at or after the insertion point move right by the name length plus one for
            // the space.
            shiftMentions(mention.getStartPosition(), 0, builder.length());
            // Inserting at this position keeps the list ordered by start, which renderMentions
            // depends on.
            int pos = 0;
            while (pos < mentions.size() && mentions.get(pos).getStartPosition() < mention.getStartPosition()) {
                pos++;
            }
            mentions.add(pos, mention);
            editText.getText().insert(editText.getSelectionStart(), builder);
            filterView.hide();
            editText.addTextChangedListener(self);

        } catch (Exception e) {
            try {
                MISACommon.handleException(e);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }


    }

    @Override
    public void onResultsFound() {
        try {
            filterView.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onResultsEmpty() {
        try {
            filterView.hide();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * tên bạn hs đã nhập chưa hoặc rỗng.
     *
     * @return text
     */
    public String getMentionQuery() {
        // Returns the text from the last @ in the whole box up to the cursor, including the @.
        // Example: for "Hi @An" with the cursor at 6 it returns "@An". A lone "@", or an @ that
        // lies after the cursor, gives an empty string.
        String text = editText.getText().toString();
        int startSelection = editText.getSelectionStart();
        int start = editText.getText().toString().lastIndexOf("@");

        String mentionDisplay;
        if (start != -1 && start < startSelection) {
            mentionDisplay = text.substring(start, startSelection);
            mentionDisplay = mentionDisplay.equalsIgnoreCase("@") ? "" : mentionDisplay;

        } else {
            mentionDisplay = "";
        }
        return mentionDisplay;
    }


    public List<CommentMentionEntity> getMentions() {
        return mentions;
    }

    /**
     * Moves each mention that starts at or after the end of the replaced range by count - before.
     * Mentions that start before that point are left where they are. A null list is skipped.
     */
    private void shiftMentions(int start, int before, int count) {
        if (mentions == null) {
            return;
        }
        for (CommentMentionEntity item : mentions) {
            if (item.getStartPosition() >= start + before) {
                item.setStartPosition(item.getStartPosition() + count - before);
            }
        }
    }

    /**
     * tìm kiếm học sinh trong danh sách lớp.
     */
    public void scheduleMentionSearch() {
        try {

            // With no loaded student list no search is scheduled, so mentions work only if
            // onTextChanged found a stored ClassSchool.
            if (classSchool == null || classSchool.getStudentCommentList() == null || classSchool.getStudentCommentList().size() == 0) {
                return;
            }

            // Each keystroke creates a new Timer with its own background thread. The task switches
            // to the UI thread because the EditText may only be touched there, and context is cast
            // to BaseActivity to reach runOnUiThread.
            debounceTimer = new Timer();
            debounceTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((BaseActivity) (context)).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Detached so that setText and setSelection in renderMentions do
                                // not start another search or shift the mentions.
                                editText.removeTextChangedListener(self);
                                String text = editText.getText().toString();
                                int curentPosition = editText.getSelectionStart();
                                //kiểm tra trong các vị trí @ có vị trí cuòi tại vị trí hiện tại thì xóa mention đó
                                if (mentions != null && !mentions.isEmpty()) {
                                    int inRange = 0;
                                    for (int i = mentions.size() - 1; i >= 0; i--) {
                                        CommentMentionEntity item = mentions.get(i);
                                        // The cursor counts as inside a mention from its start up
                                        // to, but not including, its end. Example: a mention at 4
                                        // with length 5 covers cursor positions 4 to 8, and a
                                        // cursor at 9 keeps it. Only the first match found,
                                        // scanning from the end of the list, is removed.
                                        if (curentPosition >= item.getStartPosition() && curentPosition < item.getStartPosition() + item.getLength()) {
                                            mentions.remove(i);
                                            inRange = 1;
                                            break;
                                        }
                                    }
                                    if (inRange == 1) renderMentions(text, curentPosition);
                                }
                                String mentionText = getMentionQuery();
                                if (!MISACommon.isNullOrEmpty(mentionText)) {
                                    // Every @ is stripped, so only the name fragment is passed to
                                    // the filter.
                                    mentionText = mentionText.replaceAll("@", "");
                                    filterView.filterByText(mentionText);
                                } else {
                                    filterView.hide();
                                }
                                editText.addTextChangedListener(self);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });
                }
            }, 500); // 500ms debounce
        } catch (Exception ex) {
            try {
                MISACommon.handleException(ex);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * render lại chuỗi.
     *
     * @param text text
     */
    public final void renderMentions(String text, int currentPosition) {
        try {
            // Rebuilds the whole text: plain text between mentions is copied, and each mention's
            // range is added back as a clickable span. Example: "Hi An ok" with a mention at 3 and
            // length 2 gives "Hi " + span "An" + " ok". Offsets that are out of order or out of
            // range make substring throw, and the text is then left unchanged.
            SpannableStringBuilder spannableText = new SpannableStringBuilder("");
            int totalCurrent = 0;

            for (CommentMentionEntity item : mentions) {
                spannableText.append(text.substring(totalCurrent, item.getStartPosition()));
                PlainLinkSpan.appendClickable(context,
                        spannableText, spannableText.length(), text.substring(item.getStartPosition(), item.getStartPosition() + item.getLength()));
                totalCurrent = item.getStartPosition() + item.getLength();
            }
            spannableText.append(text.substring(totalCurrent, text.length()));

            // The rebuilt text has the same length as the input, so the earlier cursor position is
            // still valid and is restored after setText.
            editText.setText(spannableText);
            editText.setSelection(currentPosition);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /***
     * gán danh sách học sinh được tag.
     * @param list
     */
    public void setMentions(List<CommentMentionEntity> list) {
        // The list is kept by reference, so later changes here also change the caller's list. It
        // must be ordered by start, with offsets that match the current text.
        mentions = list;
    }

}
