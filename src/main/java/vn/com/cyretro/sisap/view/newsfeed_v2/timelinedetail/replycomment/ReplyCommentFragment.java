/*
 * Shows one comment's reply thread and sends replies to it. The opener creates the fragment with
 * newInstance and sets the group, comment and reply flag before the view exists. onViewCreated
 * puts the parent comment at the top of the list and asks ReplyCommentPresenter for the replies,
 * which come back through showComments. A send becomes an add, or an update when an edit was
 * picked from the options dialog. Both outcomes reload the thread.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.replycomment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.comment2.CommentMediaView;
import app.comment2.ReplyCommentPresenter;
import app.ui.group.CommentOptionsDialog;
import comment.CommentActionListener;
import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.sisap.enties.DataUploadDrive;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaParam;
import vn.com.cyretro.sisap.enties.group.UserPost;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder.ItemCommentTwoClassBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * The replies of one comment of a post: the comment on top, its replies under it (loaded through
 * ReplyCommentPresenter) and a box to send a new reply to it.
 */
public class ReplyCommentFragment extends Fragment implements CommentMediaView, CommentActionListener {

    /**
     * Only take is set on the request, so each load asks for at most 20 replies and no later page
     * is requested here.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * These fields are filled by newInstance and the setters, not from a Bundle, and onViewCreated
     * reads comment and checkReply.
     */
    private NewsFeedDetail newsFeedDetail;
    private GroupDataDetail groupDetail;
    private CommentsData comment;
    private boolean checkReply;
    private ReplyCommentPresenter presenter;
    private final List<Object> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private EditText messageEditText;
    private LinearLayout noDataLayout;
    /**
     * This is non-null only between choosing "edit" and the next send, and it decides between an
     * update and an add.
     */
    private CommentsData editingComment;
    /**
     * The code is kept from the last send so that showDriveUpload can reuse it.
     */
    private String companyCode;

    public static ReplyCommentFragment newInstance(NewsFeedDetail newsFeedDetail) {
        ReplyCommentFragment fragment = new ReplyCommentFragment();
        fragment.newsFeedDetail = newsFeedDetail;
        return fragment;
    }

    public void setGroupDetail(GroupDataDetail groupDetail) {
        this.groupDetail = groupDetail;
    }

    public void setComment(CommentsData comment) {
        this.comment = comment;
    }

    /**
     * True when the screen was opened by tapping "reply": the keyboard opens on the reply box.
     */
    public void setCheckReply(boolean checkReply) {
        this.checkReply = checkReply;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A new presenter is made for each view and detached in onDestroyView.
            presenter = new ReplyCommentPresenter(this);
            ((TextView) view.findViewById(R.id.tvTitleToolbar)).setText(getString(R.string.title_reply_comment));
            view.findViewById(R.id.ivBack).setOnClickListener(v -> {
                MISACommon.hideKeyBoard(getActivity());
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            messageEditText = view.findViewById(R.id.messageEditText);
            noDataLayout = view.findViewById(R.id.lnNoData);
            view.findViewById(R.id.sendMessageButton).setOnClickListener(this::onSendClick);

            adapter = new MultiTypeAdapter();
            // The only registered type is CommentsData, and this fragment is passed as the
            // binder's action listener.
            adapter.register(CommentsData.class, new ItemCommentTwoClassBinder(this));
            // The adapter shares the items list, so edits to items appear after a notify call.
            adapter.setItems(items);
            RecyclerView recyclerView = view.findViewById(R.id.rvData);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // The parent comment appears at once, before any reply has loaded.
            if (comment != null) {
                items.add(comment);
                adapter.notifyDataSetChanged();
            }
            if (checkReply && messageEditText != null) {
                messageEditText.requestFocus();
                MISACommon.showKeyBoard(messageEditText, getContext());
            }
            loadReplies();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void loadReplies() {
        // Without a comment or post no request is made. The empty view then appears only if items
        // is also empty.
        if (comment == null || newsFeedDetail == null || newsFeedDetail.getNewFeed() == null) {
            showNoComments();
            return;
        }
        GetChildCommentPagingParam param = new GetChildCommentPagingParam();
        param.setPostID(newsFeedDetail.getNewFeed().getId());
        param.setCommentID(comment.getId());
        param.setTake(PAGE_SIZE);
        presenter.getChildComments(param);
    }

    private void onSendClick(View view) {
        try {
            String content = messageEditText.getText().toString().trim();
            // After trimming, text of only spaces counts as empty, and nothing is sent.
            if (content.isEmpty() || comment == null || newsFeedDetail == null || newsFeedDetail.getNewFeed() == null) {
                return;
            }
            MISACommon.disableView(view);
            NewFeedRespone post = newsFeedDetail.getNewFeed();
            PostCommentMediaParam param = new PostCommentMediaParam();
            param.setPostID(post.getId());
            param.setParentCommentID(comment.getId());
            param.setContent(content);
            UserPost createdBy = new UserPost();
            // A parent signs with ParentName and falls back to USER_NAME. A teacher signs from the
            // linked account. If that account is null, the author stays empty and no UserName is
            // set.
            if (MISACommon.isLoginParent()) {
                String name = MISACache.getInstance().getStringValue("ParentName");
                if (MISACommon.isNullOrEmpty(name)) {
                    name = MISACache.getInstance().getStringValue("USER_NAME");
                }
                createdBy.setName(name);
                createdBy.setLinkAvatar(MISACommon.getUrlImageParent(MISACache.getInstance().getStringValue("ParentID")));
                param.setUserName(name);
            } else {
                TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
                if (teacher != null) {
                    createdBy.setName(teacher.getFullName());
                    createdBy.setLinkAvatar(MISACommon.getURLImageTeacher(teacher.getEmployeeID()));
                    param.setUserName(teacher.getFullName());
                }
            }
            // The author goes into the request as a JSON string.
            param.setByUser(GsonHelper.getGson().toJson(createdBy));
            // The screen's group name comes first, then the post's group, and otherwise the name
            // is null.
            String groupName = groupDetail != null ? groupDetail.getName()
                    : post.getByGroup() != null ? post.getByGroup().getName() : null;
            param.setGroupName(groupName);
            // The presenter hands this on to the call's CompanyCode: the post's school, as the
            // post's own comment box sends it.
            companyCode = post.getByGroup() != null ? post.getByGroup().getCompanyCode()
                    : MISACache.getInstance().getStringValue("COMPANY_CODE");
            // editingComment is cleared before the call, so the next send adds a new reply even if
            // this update fails.
            if (editingComment != null) {
                param.setCommentID(editingComment.getId());
                editingComment = null;
                presenter.updateCommentMedia(param, companyCode);
            } else {
                presenter.addCommentMedia(param, companyCode);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showNoComments() {
        if (noDataLayout != null) {
            // The parent comment sits in items, so the empty view shows only when there is no
            // parent comment and no reply.
            noDataLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showComments(List<CommentsData> comments) {
        // The list is rebuilt from scratch, with the parent first and then the loaded replies, so
        // a reload never duplicates rows.
        items.clear();
        if (comment != null) {
            items.add(comment);
        }
        items.addAll(comments);
        adapter.notifyDataSetChanged();
        showNoComments();
    }

    @Override
    public void showAddCommentError() {
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void showCommentAdded(PostCommentMediaParam paramItem, String value) {
        // After an add or an update, the box is cleared, the keyboard is hidden and the first page
        // is reloaded, rather than the new item being inserted.
        messageEditText.setText("");
        MISACommon.hideKeyBoard(getActivity());
        loadReplies();
    }

    @Override
    public void showUpdatedComment(PostCommentMediaParam paramItem, CommentsData commentUpdated) {
        messageEditText.setText("");
        MISACommon.hideKeyBoard(getActivity());
        loadReplies();
    }

    @Override
    public void showDriveUpload(DataUploadDrive dataUpload, PostCommentMediaParam paramUpdate) {
        // This always adds a comment, using the company code kept from the last send.
        presenter.addCommentMedia(paramUpdate, companyCode);
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    /**
     * A reply to a reply is sent to the same thread: the box gets the focus.
     */
    @Override
    public void openReplyComment(CommentsData commentsData, int position, boolean isCheckReply) {
        // The comment and position passed in are not used; the next send still goes to
        // this.comment's thread.
        if (messageEditText != null) {
            messageEditText.requestFocus();
            MISACommon.showKeyBoard(messageEditText, getContext());
        }
    }

    /**
     * A long press offers the comment's options; "edit" puts its text into the box, and the next
     * send updates that comment instead of adding a reply.
     */
    @Override
    public void onEditCommentClick(CommentsData commentsData) {
        // The dialog gets the screen's group, and startEditComment runs when the user picks
        // "edit".
        new CommentOptionsDialog(getContext(), commentsData, groupDetail, this::startEditComment).show();
    }

    private void startEditComment(CommentsData commentsData) {
        // The edit target is kept even when the comment has no content, and in that case the box
        // stays as it was.
        editingComment = commentsData;
        if (messageEditText != null && commentsData.getContent() != null) {
            // The stored HTML is turned into plain trimmed text, and the cursor is moved to its
            // end.
            messageEditText.setText(HtmlCompat.fromHtml(commentsData.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
            messageEditText.setSelection(messageEditText.getText().length());
            MISACommon.showKeyBoard(messageEditText, getContext());
        }
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view whose setup threw before the presenter was made.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroyView();
    }
}
