/*
 * Renders one student row of an evaluation list and decides, from the student's flags, which
 * status label and icons the row shows and whether a tap is passed on. onCreateViewHolder inflates
 * the row and ButterKnife fills the holder's views. onBindViewHolder then sets the name, avatar,
 * status label, add-comment icon and completion check before it installs a click handler. The
 * Context given to the constructor supplies strings and colors, and the StudentClickListener
 * receives the taps that the click rule lets through.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.itembinder;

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

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemStudentEvaluateBinder extends ItemViewBinder<StudentEvaluate, ItemStudentEvaluateBinder.ViewHolder> {

    /**
     * Used to resolve label strings and text colors while binding.
     */
    public Context context;
    /**
     * Receives the StudentEvaluate of a tapped row, but only when the click rule in
     * onBindViewHolder allows it.
     */
    public StudentClickListener listener;

    public ItemStudentEvaluateBinder(Context context, StudentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the binder that created it.
     * ButterKnife.bind fills its public view fields from the ids in item_student_evaluate.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTypeStudent)
        public TextView tvTypeStudent;
        @Bind(R.id.tvNameStudent)
        public TextView tvNameStudent;
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;
        @Bind(R.id.ivAddComment)
        public ImageView ivAddComment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row its layout params from the list.
        View view = inflater.inflate(R.layout.item_student_evaluate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final StudentEvaluate item) {
        // A failure at any step stops the rest of the binding for this row, so the label, check
        // and click handler left from the holder's earlier use stay in place.
        try {
            holder.tvNameStudent.setText(item.getStudentName());
            // The avatar URL is built from the student ID, and ic_avatar_default is passed to
            // setCircleImage along with it.
            String urlImage = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, urlImage, R.drawable.ic_avatar_default);
            // Exemption is checked first and wins over any status or request type, so an exempt
            // student always gets the exemption label in colorPrimary and no add-comment icon.
            // Each branch sets both the label and the add-comment icon visibility because holders
            // are recycled, and a value left unset would keep the previous student's state.
            if (item.isExempt()) {
                holder.tvTypeStudent.setText(context.getString(R.string.evalua_free_learning));
                holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvTypeStudent.setVisibility(View.VISIBLE);// hiển thị loại học sinh
                holder.ivAddComment.setVisibility(View.GONE); // ẩn icon thêm nhận xét
            } else {  // hiển thị theo loại
                // The request type is only looked at when classStudentStatus is 0. MovedAway,
                // ChangeClass, LongTermAbsence and Dropout each get their own label in
                // color_bg_type_point2. Any other request type shows no label and shows the
                // add-comment icon.
                if (item.getClassStudentStatus() == 0) {
                    if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.MovedAway.getValue()) {
                        holder.tvTypeStudent.setText(context.getString(R.string.evalua_move_away));
                        holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                        holder.tvTypeStudent.setVisibility(View.VISIBLE);// hiển thị loại học sinh
                        holder.ivAddComment.setVisibility(View.GONE); // ẩn icon thêm nhận xét
                    } else if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.ChangeClass.getValue()) {
                        holder.tvTypeStudent.setText(context.getString(R.string.evalua_change_class));
                        holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                        holder.tvTypeStudent.setVisibility(View.VISIBLE);// hiển thị loại học sinh
                        holder.ivAddComment.setVisibility(View.GONE); // ẩn icon thêm nhận xét
                    } else if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.LongTermAbsence.getValue()) {
                        holder.tvTypeStudent.setText(context.getString(R.string.evalua_long_term_leave));
                        holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                        holder.tvTypeStudent.setVisibility(View.VISIBLE);// hiển thị loại học sinh
                        holder.ivAddComment.setVisibility(View.GONE); // ẩn icon thêm nhận xét
                    } else if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.Dropout.getValue()) {
                        holder.tvTypeStudent.setText(context.getString(R.string.evalua_dropout));
                        holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                        holder.tvTypeStudent.setVisibility(View.VISIBLE);// hiển thị loại học sinh
                        holder.ivAddComment.setVisibility(View.GONE); // ẩn icon thêm nhận xét
                    } else {
                        holder.tvTypeStudent.setVisibility(View.GONE);
                        holder.ivAddComment.setVisibility(View.VISIBLE); // bình thường hiển thị nhận xét
                    }
                } else {  // status khác 0 thì hiển thị thêm nhận xét
                    holder.tvTypeStudent.setVisibility(View.GONE);
                    holder.ivAddComment.setVisibility(View.VISIBLE); // bình thường hiển thị nhận xét
                }
            }

            //đã hoàn thành đánh giá hiển thị check
            if (item.isFinish()){
                // Shown only when isFinish is true; the else branch hides it again on recycled
                // rows.
                holder.ivCheck.setVisibility(View.VISIBLE);
            }else{
                holder.ivCheck.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on every bind, so a recycled row always reports
            // the item it was bound with last.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps reach the listener only for non-exempt students whose
                    // classStudentStatus is not 0, or whose request type is TransferTo,
                    // BackToSchool or GoSchool. For example, a status-0 student with request type
                    // Dropout shows the dropout label and the tap is ignored.
                    if (!item.isExempt()) {
                        if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.TransferTo.getValue() || item.getRequestType() == CommonEnum.TypeEvaluationStudent.BackToSchool.getValue()||item.getRequestType() == CommonEnum.TypeEvaluationStudent.GoSchool.getValue()|| item.getClassStudentStatus() != 0) {
                            listener.onStudentClick(item);
                        }
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudentCommentBinder onBindViewHolder");
        }
    }

    /**
     * Callback for row taps; onStudentClick gets the same StudentEvaluate instance the row was
     * bound with.
     */
    public interface StudentClickListener {

        void onStudentClick(StudentEvaluate student);

    }
}
