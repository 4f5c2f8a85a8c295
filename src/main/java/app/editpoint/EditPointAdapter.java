/*
 * Binds each EditPoint to a cell that shows its score, and keeps at most one cell selected.
 * Binding records the first item, first empty and first scored views, selects once the item whose
 * position equals itemType, and sets the background and text from the click flag and the score. A
 * click deselects the previously selected cell, toggles the tapped one and reports it to the
 * PointSelectListener. Selection is shown by running a PointAnimation on the cell and scaling its
 * text, and is tracked in selectedHolder and selectedPosition.
 */
package app.editpoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.widget.PointAnimation;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.achievedpoints.EditPoint;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class EditPointAdapter extends ItemViewBinder<EditPoint, EditPointAdapter.EditPointHolder> {
    public Context context;
    public EditPointAdapter.EditPointHolder selectedHolder;;
    /**
     * -1 means no cell has been selected yet; while it holds -1 the click handler skips the
     * deselect step.
     */
    public int selectedPosition = -1;
    public PointSelectListener listener;
    public int itemType;
    /**
     * Set once the preset selection has run, so later rebinds of that position neither reselect it
     * nor call the listener again.
     */
    public boolean hasSelection = false;
    /**
     * These three views are assigned in bind order and never cleared here, so each names whichever
     * matching view was bound first.
     */
    public View firstScoredView;
    public View firstEmptyView;
    public View firstItemView;


    public interface PointSelectListener {
        void onPointChanged(EditPoint point, int position, EditPointHolder holder);
    }

    public EditPointAdapter(Context context, PointSelectListener listener, int itemType) {
        this.context = context;
        this.listener = listener;
        this.itemType = itemType;
    }

    @Override
    public EditPointHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new EditPointHolder(inflater.inflate(R.layout.item_edit_point, parent, false));
    }

    public class EditPointHolder extends RecyclerView.ViewHolder {

        public TextView pointText;

        public EditPointHolder(View view) {
            super(view);
            pointText = view.findViewById(R.id.tvEditPoint);
        }
    }

    @Override
    public void onBindViewHolder(EditPointHolder holder, EditPoint editPoint) {
        try {
            if (holder.getAdapterPosition() == 0) {
                firstItemView = holder.itemView;
            }

            if (firstEmptyView == null && editPoint.getScore() == null) {
                firstEmptyView = holder.itemView;
            }

            // Reaching the last position with no unscored view found falls back to the first item
            // view, which is still null unless position 0 was bound earlier.
            if (holder.getAdapterPosition() == getAdapter().getItemCount() - 1 && firstEmptyView == null) {
                firstEmptyView = firstItemView;
            }

            if (firstScoredView == null && editPoint.getScore() != null) {
                firstScoredView = holder.itemView;
            }

            if (holder.getAdapterPosition() == getAdapter().getItemCount() - 1 && firstScoredView == null) {
                firstScoredView = firstItemView;
            }
            // Select the item at the preset position once
            if (!hasSelection && getPosition(holder) == itemType) {
                animateSelect(holder);
                editPoint.setClick(true);
                selectedHolder = holder;
                selectedPosition = holder.getAdapterPosition();
                holder.pointText.setBackgroundResource(R.drawable.bg_item_point);
                // The listener hears of the preset cell as it would of a tap, with the click flag
                // already set.
                listener.onPointChanged(editPoint, getPosition(holder), holder);
                hasSelection = true;
            }
            // The empty background appears only when a cell is neither selected nor scored; a
            // selected cell with a null score still gets the point background.
            if (!editPoint.isClick() && editPoint.getScore() == null) {
                holder.pointText.setBackgroundResource(R.drawable.bg_item_no_point);
            } else {
                holder.pointText.setBackgroundResource(R.drawable.bg_item_point);
            }
            if (editPoint.getScore() != null) {
                // Score-type subjects show the rendered score string; other subjects show label_cd
                // when the score equals the FAIL value and label_d for any other score.
                if (editPoint.getTypeSubject() == CommonEnum.TypeSubject.TypeScore.getValue()) {
                    holder.pointText.setText(editPoint.getScroeRender());
                } else {
                    if (editPoint.getScore() == CommonEnum.EvalumentEnum.FAIL.getValue()) {
                        holder.pointText.setText(context.getString(R.string.label_cd));
                    } else {
                        holder.pointText.setText(context.getString(R.string.label_d));
                    }
                }
            } else {
                // Clearing the rendered string keeps it in step with the null score, because on
                // deselect the click handler picks the background from that string.
                holder.pointText.setText("");
                editPoint.setScroeRender("");
            }



            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Deselect the previously selected item
                        if (selectedHolder != null && selectedPosition != -1 && selectedPosition != holder.getAdapterPosition()) {
                            // The previous cell's background comes from the score of the item
                            // stored at selectedPosition in the adapter list, and that item's
                            // click flag is cleared.
                            List<?> data = getAdapter().getItems();
                            animateDeselect(selectedHolder);
                            if (data.get(selectedPosition) != null && ((EditPoint) data.get(selectedPosition)).getScore() != null) {
                                selectedHolder.pointText.setBackgroundResource(R.drawable.bg_item_point);
                            } else {
                                selectedHolder.pointText.setBackgroundResource(R.drawable.bg_item_no_point);
                            }
                            if (data.get(selectedPosition) != null) {
                                ((EditPoint) data.get(selectedPosition)).setClick(false);
                            }
                        }

                        // Tapping an unselected cell selects it; tapping the selected cell again
                        // deselects it, and an empty rendered score sends it back to the empty
                        // background.
                        if (!editPoint.isClick()) {
                            animateSelect(holder);
                            editPoint.setClick(true);
                            holder.pointText.setBackgroundResource(R.drawable.bg_item_point);
                        } else {
                            animateDeselect(holder);
                            editPoint.setClick(false);
                            if (MISACommon.isNullOrEmpty(editPoint.getScroeRender())) {
                                holder.pointText.setBackgroundResource(R.drawable.bg_item_no_point);
                            } else {
                                holder.pointText.setBackgroundResource(R.drawable.bg_item_point);
                            }
                        }
                        // The listener is called and this cell recorded as selected in both
                        // branches, so after a deselect selectedPosition still names this position
                        // and the listener can read isClick to tell the cases apart.
                        listener.onPointChanged(editPoint, getPosition(holder), holder);
                        selectedHolder = holder;
                        selectedPosition = holder.getAdapterPosition();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel; at density 2.0, 40 dp
     * gives 80 px, and at 1.5 it gives 60 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Starts a PointAnimation on the cell with widths of 40 then 60 dp and a height of 60 dp at
     * both ends, while the text scales to 1.5 times over 400 ms.
     */
    public final void animateSelect(EditPointHolder holder) {
        try {
            int fromWidth = dpToPx(40);
            int toWidth = dpToPx(60);
            int fromHeight = dpToPx(60);
            int toHeight = dpToPx(60);

            PointAnimation anim = new PointAnimation(holder.itemView, fromWidth, toWidth, fromHeight, toHeight);
            holder.itemView.startAnimation(anim);

            holder.pointText.animate().scaleX(1.5f).scaleY(1.5f).setDuration(400).start();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Reverses animateSelect: widths of 60 then 40 dp, height kept at 60 dp, and the text scaled
     * back to 1 over 200 ms.
     */
    public final void animateDeselect(EditPointHolder holder) {
        try {
            int fromWidth = dpToPx(60);
            int toWidth = dpToPx(40);
            int fromHeight = dpToPx(60);
            int toHeight = dpToPx(60);

            PointAnimation anim = new PointAnimation(holder.itemView, fromWidth, toWidth, fromHeight, toHeight);
            holder.itemView.startAnimation(anim);

            holder.pointText.animate().scaleX(1f).scaleY(1f).setDuration(200).start();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }
}
