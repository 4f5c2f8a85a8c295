/*
 * Adapter over Session items whose CategoryHolder shows each session's name on a circle
 * background: blue with white text when the session is chosen, gray with colorGray5 text
 * otherwise. A tap on the label hands the bound Session to the adapter's OnSessionClickListener.
 * The inner holder reaches the adapter's context and listener through the two static helpers,
 * which pass SessionAdapter.this to the adapter's own getContext and getClickListener.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import app.base.ItemAdapter;
import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.device.Session;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SessionAdapter extends ItemAdapter<Session> {

    protected SessionAdapter() {
        super(null);
    }

    public interface OnSessionClickListener {
        void onSessionClick(Session session);
    }

    public class CategoryHolder extends ItemViewHolder<Session> {
        @Bind(R.id.tvLabel)
        public TextView tvLabel;

        protected CategoryHolder() {
            super(null);
        }

        @Override
        public void initViews(View v) {

        }

        /**
         * Styling reads isChoose() once per bind, so a changed flag only shows after the item is
         * bound again.
         */
        @Override
        public void bind(Session item, int position) {
            try {
                tvLabel.setText(item.getName());
                if (item.isChoose()) {
                    tvLabel.setBackgroundResource(R.drawable.ic_circle_blue);
                    tvLabel.setTextColor(SessionAdapter.getContext(SessionAdapter.this).getResources().getColor(R.color.white));
                } else {
                    tvLabel.setBackgroundResource(R.drawable.ic_circle_gray);
                    tvLabel.setTextColor(SessionAdapter.getContext(SessionAdapter.this).getResources().getColor(R.color.colorGray5));
                }
                tvLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is fetched when the tap happens, not when the row is bound.
                        // Because onClick runs later, the surrounding try does not cover an
                        // exception raised here.
                        SessionAdapter.getClickListener(SessionAdapter.this).onSessionClick(item);
                    }
                });
            } catch (Exception e) {
                // Any exception while setting text, background or colors goes to
                // MISACommon.handleException with a label and is not rethrown, so the row is left
                // partly styled.
                MISACommon.handleException(e, " PaymentViewHolder binData");
            }
        }
    }

    /**
     * Static entry points that let the inner holder call the adapter's getContext and
     * getClickListener through an explicit adapter reference.
     */
    public static Context getContext(SessionAdapter adapter) {
        return adapter.getContext();
    }

    public static OnSessionClickListener getClickListener(SessionAdapter adapter) {
        return adapter.getClickListener();
    }
}
