/*
 * Shows one education device per row in a multitype RecyclerView list and lets the teacher set how
 * many of it to take. onBindViewHolder stores the Device on the holder and fills in its name, a
 * description, the input format and the current count. The holder's text watcher writes each edit
 * back into that Device and reports it to the DeviceNumberListener. Minus, plus and focus changes
 * only set the field's text, so every change passes through that same watcher. The decimal-digit
 * setting comes from MISACache under "KEY_EQ_NUMBER_DECIMAL_DIGITS" (default 2), and a value of 0
 * switches all display and stepping to whole numbers.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.itembinder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.lang.reflect.Type;
import java.util.List;

import device.education.DecimalPatternInputFilter;

import me.drakeet.multitype.ItemViewBinder;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Grade;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Description: Item binder danh mục thiết bị
 */
public class ItemDeviceEducationBinder extends ItemViewBinder<Device, ItemDeviceEducationBinder.ViewHolder> {
    /**
     * The non-V2 paths cast it to DeviceEducationActivity for warning toasts and V2 paths cast it
     * to Activity, so it must be that activity.
     */
    public Context context;
    /**
     * Called from the text watcher on every accepted edit, including the edits made by binding and
     * by the buttons.
     */
    public DeviceNumberListener listener;

    public interface DeviceNumberListener {
        /**
         * Called when a positive count has been stored on the device.
         */
        void onNumberChanged(Device device);

        /**
         * Called when the field is empty or its value is zero or below. An empty field does not
         * overwrite the stored count.
         */
        void onNumberCleared(Device device);
    }

    public ItemDeviceEducationBinder(Context context, DeviceNumberListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Inflates the row without attaching it, because the RecyclerView adds it to the parent
     * itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {

        return new ViewHolder(inflater.inflate(R.layout.item_list_device, parent, false));
    }

    /**
     * Sets holder.device before anything else, because the holder's listeners read it. Any
     * exception stops binding partway and goes to MISACommon.handleException.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ViewHolder holder, Device device) {
        try {
            holder.device = device;
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvNameDevice.setText(device.getCategoryName());
            StringBuilder description = new StringBuilder();
            if (!MISACommon.isNullOrEmpty(device.getEquipmentCategoryCode())) {
                description.append(device.getEquipmentCategoryCode());
                description.append("   ");
            }
            // gradeApply holds a JSON list of Grade objects, and their grade IDs are joined with
            // commas. For example, grades 6 and 7 become "Khối: 6,7".
            if (!MISACommon.isNullOrEmpty(device.getGradeApply())) {
                StringBuilder listGradeStr = new StringBuilder();
                Type listType = new TypeToken<List<Grade>>() {
                }.getType();
                List<Grade> listGrade = GsonHelper.getGson().fromJson(device.getGradeApply(), listType);
                if (listGrade != null && listGrade.size() > 0) {
                    for (int i = 0; i < listGrade.size(); i++) {
                        if (i == listGrade.size() - 1) {
                            listGradeStr.append(listGrade.get(i).getGradeID());
                        } else {
                            listGradeStr.append(listGrade.get(i).getGradeID());
                            listGradeStr.append(",");
                        }
                    }
                }
                if (!MISACommon.isNullOrEmpty(listGradeStr.toString())) {
                    description.append("Khối: ");
                    description.append(listGradeStr);
                    description.append("  ");
                }
            }
            // A newline goes in only when both the code and the grade text were present, so the
            // type and remaining count start a second line.
            if (!MISACommon.isNullOrEmpty(device.getEquipmentCategoryCode()) && !MISACommon.isNullOrEmpty(device.getGradeApply())) {
                description.append("\n");
            }
            // If the remaining count is a whole number, it is shown without a fraction. For
            // example, 5.0 shows as "(5 unit)" and 2.5 shows as "(2.5 unit)". Without a type name,
            // only the bracketed part is appended.
            int categoryRest = (int) device.getCategoryRest();
            if (device.getCategoryTypeName() != null) {
                if (categoryRest == device.getCategoryRest()) {
                    description.append(device.getCategoryTypeName());
                    description.append(" (");
                    description.append(categoryRest);
                    description.append(" ");
                    description.append(device.getUnit());
                    description.append(")");
                } else {
                    description.append(device.getCategoryTypeName());
                    description.append(" (");
                    description.append(device.getCategoryRest());
                    description.append(" ");
                    description.append(device.getUnit());
                    description.append(")");
                }
            } else if (categoryRest == device.getCategoryRest()) {
                description.append(" (");
                description.append(categoryRest);
                description.append(" ");
                description.append(device.getUnit());
                description.append(")");
            } else {
                description.append(" (");
                description.append(device.getCategoryRest());
                description.append(" ");
                description.append(device.getUnit());
                description.append(")");
            }
            if (!MISACommon.isNullOrEmpty(description.toString())) {
                holder.tvSpeciesDevice.setText(description.toString());
                holder.tvSpeciesDevice.setVisibility(View.VISIBLE);
            } else {
                holder.tvSpeciesDevice.setVisibility(View.GONE);
            }
            //text view edt number
            if (MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2) == 0) {
                holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (device.getCategoryRest() > 0) {
                    holder.edtNumber.setFilters(new InputFilter[]{new DecimalPatternInputFilter((int) device.getCategoryRest(), MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2))});
                } else {
                    holder.edtNumber.setFilters(new InputFilter[]{new DecimalPatternInputFilter(1, MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2))});
                }
            }

            // This setText triggers the holder's text watcher, so binding itself stores the value
            // and calls the listener. For an item with no count, MISACommon.getZezoSetUp builds
            // the zero text for the current digit setting.
            if (device.getNumberOfEquipment() > 0) {
                if (MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2) == 0) {
                    holder.edtNumber.setText(String.valueOf((int) device.getNumberOfEquipment()));
                } else holder.edtNumber.setText(String.valueOf(device.getNumberOfEquipment()));
            } else {
                StringBuilder zezoSetUp = MISACommon.getZezoSetUp(MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2));
                holder.edtNumber.setText(zezoSetUp.toString());
            }
            // Hides the divider on the first row only.
            if (holder.getAdapterPosition() == 0) {
                holder.viewLine.setVisibility(View.GONE);
            } else {
                holder.viewLine.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Keeps the row's views and the Device it currently shows. Its listeners are set once in the
     * constructor and act on whatever device the latest bind stored.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivDelete)
        public ImageView ivDelete;
        @Bind(R.id.tvNameDevice)
        public TextView tvNameDevice;
        @Bind(R.id.tvSpeciesDevice)
        public TextView tvSpeciesDevice;
        @Bind(R.id.llName)
        public LinearLayout llName;
        @Bind(R.id.ivMinus)
        public ImageView ivMinus;
        @Bind(R.id.edtNumber)
        public EditText edtNumber;
        @Bind(R.id.ivPlus)
        public ImageView ivPlus;
        @Bind(R.id.llNumber)
        public LinearLayout llNumber;
        @Bind(R.id.ctsItemDevice)
        public LinearLayout ctsItemDevice;
        @Bind(R.id.viewLine)
        public View viewLine;

        /**
         * Shared state between binding and the listeners; it is null until the first bind.
         */
        public Device device;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            edtNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // An empty field counts as 0. Text that cannot be parsed, such as a lone
                        // ".", throws and is only printed.
                        float number = MISACommon.isNullOrEmpty(s.toString()) ? 0 : Float.parseFloat(s.toString());

                        // For non-V2 devices a count above the remaining stock is rejected. For
                        // example, with 3 left and 2 stored, typing "25" shows a warning and
                        // resets the text to "2". That reset runs this watcher again, and it
                        // stores 2 again.
                        if (!device.isV2()) {
                            if (number <= device.getCategoryRest()) {
                                if (!MISACommon.isNullOrEmpty(s.toString())) {
                                    device.setNumberOfEquipment(Float.parseFloat(s.toString()));
                                    if (Float.parseFloat(s.toString()) > 0) {
                                        listener.onNumberChanged(device);
                                    } else {
                                        listener.onNumberCleared(device);
                                    }
                                } else {
                                    listener.onNumberCleared(device);
                                }
                            } else {
                                MISACommon.showToastWarning((DeviceEducationActivity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                                // The text is reset only when the stored count is whole; the
                                // cursor is moved to the end either way.
                                if ((int) device.getNumberOfEquipment() == device.getNumberOfEquipment()) {
                                    edtNumber.setText(String.valueOf((int) device.getNumberOfEquipment()));
                                }
                                edtNumber.setSelection(edtNumber.getText().length());
                            }
                        } else {
                            // V2 devices accept any count: it is stored and reported first, and
                            // the warning is only advisory.
                            if (!MISACommon.isNullOrEmpty(s.toString())) {
                                device.setNumberOfEquipment(Float.parseFloat(s.toString()));
                                if (Float.parseFloat(s.toString()) > 0) {
                                    listener.onNumberChanged(device);
                                } else {
                                    listener.onNumberCleared(device);
                                }
                            } else {
                                listener.onNumberCleared(device);
                            }
                            if (number > device.getCategoryRest()) {
                                MISACommon.showToastWarning((Activity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            edtNumber.setOnFocusChangeListener((view, isFocus) -> onNumberFocusChanged(view, isFocus));
            ivMinus.setOnClickListener((view) -> onMinusClicked(view));
            ivPlus.setOnClickListener((view) -> onPlusClicked(view));

        }

        /**
         * Highlights the field while it is focused. When it loses focus empty, "0.0" is written,
         * which the watcher stores as 0 and reports as cleared.
         */
        private void onNumberFocusChanged(View view, boolean isFocus) {
            if (isFocus) {
                edtNumber.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                if (MISACommon.isNullOrEmpty(edtNumber.getText().toString())) {
                    edtNumber.setText("0.0");
                }
                edtNumber.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
        }

        /**
         * Lowers the count by one when at least 1 is stored. For example, 2.5 becomes "1.5" with
         * decimals on, and 2 becomes "1" with zero digits. Below 1 the field is set to the zero
         * text. The watcher then stores the new value.
         */
        private void onMinusClicked(View view) {
            int numberDecimalDigits = MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2);
            if (device.getNumberOfEquipment() >= 1) {
                if (numberDecimalDigits == 0) {
                    edtNumber.setText(String.valueOf((int) (device.getNumberOfEquipment() - 1)));
                } else {
                    edtNumber.setText(String.valueOf((device.getNumberOfEquipment() - 1)));
                }
            } else {
                StringBuilder zezoSetUp = MISACommon.getZezoSetUp(numberDecimalDigits);
                edtNumber.setText(zezoSetUp.toString());
            }
        }

        /**
         * For non-V2 devices, one is added only while the stored count is below the remaining
         * stock. For example, 2 with 3 left becomes "3", and at or above the stock only a warning
         * shows.
         */
        private void onPlusClicked(View view) {
            if (!device.isV2()) {
                if (device.getNumberOfEquipment() < device.getCategoryRest()) {
                    if (MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2) == 0) {
                        edtNumber.setText(String.valueOf((int) (device.getNumberOfEquipment() + 1)));
                    } else edtNumber.setText(String.valueOf((device.getNumberOfEquipment() + 1)));

                } else {
                    if (device.getNumberOfEquipment() == device.getCategoryRest()) {
                        MISACommon.showToastWarning((DeviceEducationActivity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                    } else {
                        MISACommon.showToastWarning((DeviceEducationActivity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                    }
                }
            } else {
                // The setText runs the watcher right away, so the check below already sees the
                // increased stored count.
                if (MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2) == 0) {
                    edtNumber.setText(String.valueOf((int) (device.getNumberOfEquipment() + 1)));
                } else edtNumber.setText(String.valueOf((device.getNumberOfEquipment() + 1)));
                if (device.getNumberOfEquipment() > device.getCategoryRest()) {
                    MISACommon.showToastWarning((Activity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                }
            }
        }
    }
}
