/*
 * Shows suggested comment texts as a list of rows and passes a tapped suggestion to the listener
 * given at construction. Each row is inflated from item_suggest_comment. The holder's text view is
 * found in initViews, and bind fills it with the item's content and attaches the click handler.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.base.ItemAdapter;
import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.evaluatepreschool.CommentDefault;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CommentSuggestAdapter extends ItemAdapter<CommentDefault> {
    public Context context;
    public OnSuggestClickListener listener;

    public interface OnSuggestClickListener {
        void onSuggestClick(CommentDefault comment);
    }

    public CommentSuggestAdapter(Context applicationContext, OnSuggestClickListener listener) {
        super(applicationContext);
        this.context = applicationContext;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder<CommentDefault> onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_suggest_comment, viewGroup, false);
        return new SuggestViewHolder(v);
    }

    public class SuggestViewHolder extends ItemViewHolder<CommentDefault> {

        public TextView suggestText;

        public SuggestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Does nothing when the listener is null, so rows built without a listener show text but
         * react to no taps.
         */
        private void notifyClick(CommentDefault commentDefault, View v) {
            if (listener != null) {
                listener.onSuggestClick(commentDefault);
            }
        }

        @Override
        public void initViews(View itemView) {
            try {
                suggestText = itemView.findViewById(R.id.tvSuggest);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void bind(CommentDefault item, int position) {
            try {
                suggestText.setText(item.getCommentContent());
                // The handler is replaced on every bind, so a recycled row reports the item it was
                // last bound to rather than one it showed earlier.
                itemView.setOnClickListener(v -> notifyClick(item, v));
            } catch (Exception e) {
                MISACommon.handleException(e, " PaymentViewHolder binData");
            }

        }
    }
}
