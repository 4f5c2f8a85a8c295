/*
 * Renders one ItemScoreStudent as a list row with a circular avatar, the student's name and either
 * a numeric score or a text label. Holders are inflated from item_student_score and bound by
 * ButterKnife in their constructor. onBindViewHolder chooses the score text from the item's
 * evaluation method and hands any exception to MISACommon.handleException. The Context given at
 * construction is used only to look up the label strings.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.grouporalpoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.lectureschedule.ItemScoreStudent;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemOralPointBinder extends ItemViewBinder<ItemScoreStudent, ItemOralPointBinder.ViewHolder> {
    public Context context;

    public ItemOralPointBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, ItemScoreStudent itemScoreStudent) {
        try {
            // The avatar URL is built from the student id with the normal avatar type, and
            // ic_avatar_default is passed to setCircleImage along with it.
            String urlAvatar = MISACommon.getURLAvatar(itemScoreStudent.getIdStudent(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
            ViewUtils.setCircleImage(viewHolder.ivAvatar, urlAvatar, R.drawable.ic_avatar_default);
            if (!MISACommon.isNullOrEmpty(itemScoreStudent.getNameStudent())) {
                viewHolder.tvNameStudent.setText(itemScoreStudent.getNameStudent());
            } else {
                // Empty text is set explicitly so a recycled holder does not keep the previous
                // student's name.
                viewHolder.tvNameStudent.setText("");
            }
            if (itemScoreStudent.getEvaluaMethod() == CommonEnum.TypeSubject.TypeScore.getValue()) {
                // Truncating to int detects a fractional part: 7.5 gives 7, which is less, so
                // "7.5" is shown; 8.0 gives 8, which is not less, so "8" is shown instead of
                // "8.0".
                int score = (int) itemScoreStudent.getScore();
                if (score < itemScoreStudent.getScore()) {
                    viewHolder.tvScore.setText(String.valueOf(itemScoreStudent.getScore()));
                } else {
                    viewHolder.tvScore.setText(String.valueOf(score));
                }
            } else if (itemScoreStudent.getScore() == 0) {
                viewHolder.tvScore.setText(context.getString(R.string.label_cd));
            } else {
                viewHolder.tvScore.setText(context.getString(R.string.label_d));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemScheduleBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        return new ViewHolder(inflater.inflate(R.layout.item_student_score, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvNameStudent)
        public TextView tvNameStudent;
        @Bind(R.id.tvScore)
        public TextView tvScore;

        public ViewHolder(View view) {
            super(view);
            // The fields must be bound here before the holder is used, since onBindViewHolder
            // writes to them directly.
            ButterKnife.bind(this, view);
        }
    }
}
