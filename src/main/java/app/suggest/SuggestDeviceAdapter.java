/*
 * Binds suggested-device entries, each showing a lesson, a day-and-session title, a selection
 * checkbox and a nested list of equipment. The equipment list is stored on each entry as a JSON
 * string. Every bind parses it and copies the entry's subject name and class data onto each
 * EquipmentDetail, then hands the items to the holder's own MultiTypeAdapter, which renders them
 * with SuggestEquipmentAdapter. Clicking the row, the checkbox or the equipment list flips the
 * entry's selected flag in place and reports the entry and its position to SuggestSelectListener.
 */
package app.suggest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import it.emperor.animatedcheckbox.AnimatedCheckBox;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.param.EquipmentDetail;
import vn.com.cyretro.sisap.enties.param.SuggestDevice;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class SuggestDeviceAdapter extends BaseAdapter2<SuggestDevice, SuggestDeviceAdapter.SuggestDeviceViewHolder> {
    public Context context;
    public SuggestSelectListener selectListener;
    /**
     * Nested adapter, replaced each time a view holder is created; each view holder keeps the
     * instance created for it and its items are overwritten on each bind of that holder.
     */
    public MultiTypeAdapter equipmentAdapter;


    public SuggestDeviceAdapter(Context context, SuggestSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final SuggestDeviceViewHolder m, final SuggestDevice entity) {
        try {
            if (!MISACommon.isNullOrEmpty(entity.getLessonName())) {
                m.lessonView.setVisibility(View.VISIBLE);
                m.lessonView.setText(entity.getLessonName());
            } else {
                m.lessonView.setVisibility(View.GONE);
            }
            Calendar calendar = Calendar.getInstance();
            if (entity.getFromDate1() != null) {
                calendar.setTime(entity.getFromDate1());
                String dateTitle = "";
                // The day field is parsed as text; a non-numeric value throws here. Values 1 to 7
                // take the numbered-day format, and any other value takes the Sunday format.
                int day = Integer.parseInt(entity.getDay());
                if (day >= 1 && day <= 7) {
                    // The date text arrives as MM/dd/yyyy and is reformatted to dd/MM for the
                    // title.
                    dateTitle = String.format(m.itemView.getContext().getString(R.string.format_date_to_day4), day + "",
                            MISACommon.convertDateToString(MISACommon.convertStringToDate(entity.getDateOfDay(), "MM/dd/yyyy"),
                                    "dd/MM"));
                } else {
                    //Chủ nhật
                    dateTitle = String.format(m.itemView.getContext().getString(R.string.format_date_sunday),
                            MISACommon.convertDateToString(MISACommon.convertStringToDate(entity.getDateOfDay(), "MM/dd/yyyy"),
                                    "dd/MM"));
                }
                String session = "";
                // With no session data the title still gets the " - " separator, followed by empty
                // text.
                if (entity.getSessionApply() != null) {
                    session = String.format(context.getString(R.string.title_session), MISACommon.buildSession(entity.getSessionApply())) + "";
                }
                m.sessionView.setText(dateTitle + " - " + session);
            }
            // The conditional yields false for both false and null, and it assigns only the
            // checked state; the click listeners below change the entity flag.
            m.checkBox.setChecked(entity.isSelected() ? true : false);

            Type type = new TypeToken<List<EquipmentDetail>>() {

            }.getType();
            // Parsed from the entry's JSON on every bind, so each bind produces fresh
            // EquipmentDetail objects.
            List<EquipmentDetail> equipments = GsonHelper.getGson().fromJson(entity.getListEquipment(), type);
            // When the JSON parses to null, the holder's nested adapter keeps whatever items it
            // held before.
            if (equipments != null) {
                for (EquipmentDetail equipmentDetail : equipments) {
                    equipmentDetail.setSubjectName(entity.getSubjectName());
                    equipmentDetail.setClassApply(entity.getClassApply());
                }
                m.equipmentList.setLayoutManager(new LinearLayoutManager(context));
                m.equipmentAdapter.setItems(equipments);
                m.equipmentList.setAdapter(m.equipmentAdapter);
            }
            // event
            m.contentView.setOnClickListener(view -> onContentClicked(entity, m, view));
            m.checkBox.setOnChangeListener(isChecked -> onCheckChanged(entity, m, isChecked));
            m.equipmentList.setOnClickListener(view -> onEquipmentListClicked(entity, m, view));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The flip is skipped when the flag is null, but the listener is still notified with the
     * position the base adapter reports for the holder.
     */
    private void onEquipmentListClicked(SuggestDevice suggestDevice, SuggestDeviceViewHolder holder, View view) {
        if (suggestDevice.isSelected() != null) {
            suggestDevice.setSelected(!suggestDevice.isSelected());
        }
        selectListener.onSuggestSelected(suggestDevice, this.getPosition(holder));
    }

    /**
     * Ignores the checkbox value it receives and flips the entity's own flag instead. It returns
     * null for the Kotlin Unit return type that the checkbox's change listener expects.
     */
    private Unit onCheckChanged(SuggestDevice suggestDevice, SuggestDeviceViewHolder holder, Boolean aBoolean) {
        if (suggestDevice.isSelected() != null) {
            suggestDevice.setSelected(!suggestDevice.isSelected());
        }
        selectListener.onSuggestSelected(suggestDevice, this.getPosition(holder));
        return null;
    }

    private void onContentClicked(SuggestDevice suggestDevice, SuggestDeviceViewHolder holder, View view) {
        if (suggestDevice.isSelected() != null) {
            suggestDevice.setSelected(!suggestDevice.isSelected());
        }
        selectListener.onSuggestSelected(suggestDevice, this.getPosition(holder));
    }

    @Override
    public SuggestDeviceViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        try {
            // Runs on every view holder creation, so each holder gets its own nested adapter.
            equipmentAdapter = new MultiTypeAdapter();
            equipmentAdapter.register(EquipmentDetail.class, new SuggestEquipmentAdapter(context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The holder receives the nested adapter created just above. The shared field is
        // overwritten by the next holder creation.
        View view = layoutInflater.inflate(R.layout.item_suggest_device, parent, false);
        SuggestDeviceViewHolder holder = new SuggestDeviceViewHolder(view);
        holder.equipmentAdapter = equipmentAdapter;
        return holder;
    }

    public class SuggestDeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView sessionView;
        public TextView lessonView;
        public RecyclerView equipmentList;
        public AnimatedCheckBox checkBox;
        public LinearLayout contentView;
        public MultiTypeAdapter equipmentAdapter;

        public SuggestDeviceViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binding runs first; the views are then assigned explicitly by ID.
            ButterKnife.bind(this, itemView);
            equipmentList = itemView.findViewById(R.id.rcvEquipment);
            sessionView = itemView.findViewById(R.id.tvSession);
            lessonView = itemView.findViewById(R.id.tvLesson);
            checkBox = itemView.findViewById(R.id.animatedcheckbox);
            contentView = itemView.findViewById(R.id.lnContentView);
        }
    }

    /**
     * Called after the entry's selected flag has already been flipped.
     */
    public interface SuggestSelectListener {
        void onSuggestSelected(SuggestDevice entity, int pos);
    }
}
