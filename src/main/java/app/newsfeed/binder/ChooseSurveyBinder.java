/*
 * Renders one answer option of a survey question as a list row. The row's background and text
 * colour follow the option's chosen flag, and a tap on the row hands the option's model to the
 * listener given at construction. This binder only reads the flag and never changes it, so the
 * list must be rebound before a new selection shows.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.newsfeedv2.ChooseSurveyNew;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị một lựa chọn của câu hỏi khảo sát
 */
public class ChooseSurveyBinder extends BaseAdapter2<ChooseSurveyNew, ChooseSurveyBinder.ChooseSurveyViewHolder> {
	/**
	 * Receives the model of the tapped option from onItemClick.
	 */
	public OnSurveyChosenListener listener;

	public interface OnSurveyChosenListener {
		void onSurveyChosen(ChooseSurveyNew chooseSurveyNew);
	}


	public ChooseSurveyBinder(OnSurveyChosenListener listener) {
		this.listener = listener;
	}

	@Override
	public void bind(ChooseSurveyViewHolder h, ChooseSurveyNew model) {
		try {
			// Both branches set the background and the text colour, so a recycled row never keeps
			// the style of the option it showed before.
			if (model.isChoose()) {
				h.layoutContainer.setBackground(h.itemView.getContext().getDrawable(R.drawable.bg_border_blue_v6));
				h.textContent.setTextColor(h.itemView.getContext().getResources().getColor(R.color.colorWhite));
			} else {
				h.layoutContainer.setBackground(h.itemView.getContext().getDrawable(R.drawable.bg_border_gray_v3));
				h.textContent.setTextColor(h.itemView.getContext().getResources().getColor(R.color.colorBlack));
			}
			// The click listener is attached again on every bind, so its closure holds the model
			// this row shows now and not one from an earlier bind.
			h.itemView.setOnClickListener(view -> onItemClick(model, view));
			h.textContent.setText(model.getContent());
		} catch (Exception ex) {
			MISACommon.handleException(ex, " ItemHeaderBinder onBindViewHolder");
		}
	}

	private void onItemClick(ChooseSurveyNew model, View view) {
		listener.onSurveyChosen(model);
	}

	public class ChooseSurveyViewHolder extends NewsFeedViewHolder {
		public LinearLayout layoutContainer;
		public TextView textContent;

		public ChooseSurveyViewHolder(View itemView) {
			super(itemView);
			textContent = itemView.findViewById(R.id.tvContent);
			layoutContainer = itemView.findViewById(R.id.lvView);
		}
	}

	@Override
	public ChooseSurveyViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ChooseSurveyViewHolder(inflater.inflate(R.layout.item_content_survey_new, parent, false));
	}
}
