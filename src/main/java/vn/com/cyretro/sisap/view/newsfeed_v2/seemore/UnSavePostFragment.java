/*
 * Shows a one-action bottom sheet that lets the user unsave a post and reports the choice through
 * UnSavePostListener. onCreate applies the bottom-sheet theme, onCreateView inflates the layout,
 * binds the views and wires the two click handlers, and onDestroyView releases the bindings.
 * Tapping the outer area only dismisses the sheet. Tapping the unsave row dismisses it and then
 * calls onUnSave when a listener is present.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.seemore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class UnSavePostFragment extends BottomSheetDialogFragment {

    @Bind(R.id.ivBackground)
    public ImageView ivBackground;
    @Bind(R.id.lnUnSavePost)
    public LinearLayout lnUnSavePost;
    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public UnSavePostListener listener;

    public UnSavePostFragment() {
    }

    public UnSavePostFragment(UnSavePostListener listener) {
        this.listener = listener;
    }

    // ✅ Click ngoài popup để đóng
    private void closeOnOutsideClick(View view) {
        MISACommon.disableView(view);
        dismiss();
    }

    // ✅ Khi bấm "Hủy lưu bài viết"
    private void onUnSaveClick(View view) {
        dismiss();
        MISACommon.disableView(view);
        // The listener is null after the system recreates the sheet; the callback is then skipped.
        if (listener != null) {
            listener.onUnSave(); // gọi callback
        }
    }

    // ✅ Gán tất cả sự kiện click
    public final void bindClickListeners() {
        try {
            lnOutside.setOnClickListener(this::closeOnOutsideClick);
            lnUnSavePost.setOnClickListener(this::onUnSaveClick);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set in onCreate, before the dialog is built, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_un_save_post, container, false);
        // Binding must come before bindClickListeners, which dereferences lnOutside and
        // lnUnSavePost.
        ButterKnife.bind(this, view);

        bindClickListeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public interface UnSavePostListener {
        /**
         * Takes no arguments, so the receiver must already know which post the sheet was opened
         * for.
         */
        void onUnSave();
    }
}
