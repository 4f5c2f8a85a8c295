/*
 * Renders one Device as a list row and lets the user edit its selected quantity.
 * onCreateViewHolder inflates item_list_device, and onBindViewHolder fills the name, a
 * code-and-grades line and the quantity field, then wires the delete, plus, minus and focus
 * handlers. Plus and minus only rewrite the field's text; the TextWatcher kept in
 * ViewHolder.numberWatcher parses that text and writes the quantity back into the Device, checking
 * it against the available maximum. The decimal-digit setting read from MISACache decides the
 * input type, the input filter and how quantities are formatted.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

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

import device.education.DecimalPatternInputFilter;

import java.lang.reflect.Type;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Grade;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * One instance serves every row, so context and listener are shared by all rows. context is cast
 * to Activity wherever a warning toast is shown, so a context that is not an Activity makes that
 * cast throw.
 */
public class ItemDetailDeviceEducationBinder extends ItemViewBinder<Device, ItemDetailDeviceEducationBinder.ViewHolder> {

    public Context context;
    public OnDeleteClickListener listener;

    public ItemDetailDeviceEducationBinder(Context context, OnDeleteClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_list_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final Device device) {

        try {

            // isEdit true makes the row read-only: delete is hidden but keeps its space
            // (INVISIBLE), plus and minus leave the layout (GONE) and the field is disabled. Both
            // branches set every control so a reused holder keeps nothing from an earlier row.
            if (device.isEdit()) {
                holder.ivDelete.setVisibility(View.INVISIBLE);
                holder.ivMinus.setVisibility(View.GONE);
                holder.ivPlus.setVisibility(View.GONE);
                holder.edtNumber.setEnabled(false);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.ivPlus.setVisibility(View.VISIBLE);
                holder.ivMinus.setVisibility(View.VISIBLE);
                holder.edtNumber.setEnabled(true);
            }

            // Set on every bind so the lambda captures this row's Device rather than the one a
            // reused holder showed before.
            holder.ivDelete.setOnClickListener(view -> onDeleteClick(holder, device, view));
            // A null or empty name still calls setText with an empty string, clearing any text a
            // reused holder still shows.
            if (!MISACommon.isNullOrEmpty(device.getCategoryName())) {
                holder.tvNameDevice.setText(device.getCategoryName());
            } else {
                holder.tvNameDevice.setText("");
            }
            // Builds the secondary line: the category code followed by three spaces, then the
            // grade list.
            StringBuilder builder = new StringBuilder();
            if (!MISACommon.isNullOrEmpty(device.getEquipmentCategoryCode())) {
                builder.append(device.getEquipmentCategoryCode()).append("   ");
            }

            if (!MISACommon.isNullOrEmpty(device.getGradeApply())) {
                StringBuilder stringBuilder = new StringBuilder();
                // The anonymous TypeToken subclass keeps the generic List<Grade> type, so Gson
                // builds Grade objects instead of generic maps.
                Type itemType = new TypeToken<List<Grade>>() {
                }.getType();
                // gradeApply holds a JSON array of Grade; malformed JSON makes Gson throw, which
                // the outer catch handles, leaving the rest of this row unbound.
                List<Grade> listGrade = GsonHelper.getGson().fromJson(device.getGradeApply(), itemType);
                if (listGrade != null && listGrade.size() > 0) {
                    // Joins the grade ids with commas and none after the last. Example: code
                    // "TB01" with ids 6 and 7 gives "TB01   Khối: 6,7  ".
                    for (int i = 0; i < listGrade.size(); i++) {
                        if (i == listGrade.size() - 1) {
                            stringBuilder.append(listGrade.get(i).getGradeID());
                        } else {
                            stringBuilder.append(listGrade.get(i).getGradeID()).append(",");
                        }
                    }
                }
                if (!MISACommon.isNullOrEmpty(stringBuilder.toString())) {
                    builder.append("Khối: ").append(stringBuilder).append("  ");
                }
            }
            // When neither the code nor any grade produced text, the line is hidden rather than
            // shown empty.
            if (!MISACommon.isNullOrEmpty(builder.toString())) {
                holder.tvSpeciesDevice.setText(builder.toString());
                holder.tvSpeciesDevice.setVisibility(View.VISIBLE);
            } else {
                holder.tvSpeciesDevice.setVisibility(View.GONE);
            }
            /**
             * lấy số chữ số thập phân và bind dữ liệu ra edittext
             * */
            int eqNumberDecimalDigits = MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2);
            // With zero digits the keyboard allows whole numbers only, and no decimal filter is
            // set in this branch.
            if (eqNumberDecimalDigits == 0) {
                holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // The filter gets the remaining count truncated to int, or 1 when that count is
                // zero or negative, plus the digit setting. Example: categoryRest 3.5 with 2
                // digits gives DecimalPatternInputFilter(3, 2).
                if (device.getCategoryRest() > 0) {
                    holder.edtNumber.setFilters(new InputFilter[]{new DecimalPatternInputFilter((int) device.getCategoryRest(), eqNumberDecimalDigits)});
                } else {
                    holder.edtNumber.setFilters(new InputFilter[]{new DecimalPatternInputFilter(1, eqNumberDecimalDigits)});
                }

            }
            // Removal must come before the setText calls below: the old watcher still holds the
            // previous row's Device, and setText would run it and write this row's text into that
            // Device.
            if (holder.numberWatcher != null) {
                holder.edtNumber.removeTextChangedListener(holder.numberWatcher);
            }
            // With zero digits the quantity is truncated (3.7 shows "3"); otherwise String.valueOf
            // prints the float (3.0 shows "3.0"). Zero or negative quantities show getZezoSetUp's
            // text for the digit count.
            if (device.getNumberOfEquipment() > 0) {
                if (eqNumberDecimalDigits == 0) {
                    int number = (int) device.getNumberOfEquipment();

                    holder.edtNumber.setText(String.valueOf(number));
                } else {
                    holder.edtNumber.setText(String.valueOf(device.getNumberOfEquipment()));
                }
            } else {
                StringBuilder zezoSetUp = MISACommon.getZezoSetUp(eqNumberDecimalDigits);
                holder.edtNumber.setText(zezoSetUp.toString());
            }
            // addTextChangedListener adds a watcher rather than replacing one, so the watcher of
            // the previous bind is removed above and a reused holder keeps only one.
            holder.numberWatcher = new TextWatcher() {
                // Only afterTextChanged does work; this callback and onTextChanged are left empty.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Runs after every change to the field, both typing and the setText calls made by
                // plus, minus, focus loss and the over-limit reset below.
                @Override
                public void afterTextChanged(Editable s) {
                    // Text that is not a number, such as a lone ".", makes parseFloat throw; the
                    // catch leaves the Device's quantity as it was.
                    try {
                        if (!MISACommon.isNullOrEmpty(s.toString())) {
                            float numberInput = Float.parseFloat(s.toString());
                            /**
                             * lấy ra số lượng đã chọn nhỏ hơn hoặc bằng số lượng còn lại
                             * */
                            if (!device.isV2()) {
                                // Non-V2 devices accept only values up to categoryRest. Example:
                                // rest 4 and saved 4, typing "5" warns and resets the field to
                                // "4"; that reset runs this watcher again with "4", which passes
                                // and saves 4.
                                if (numberInput <= device.getCategoryRest()) {
                                    device.setNumberOfEquipment(Float.parseFloat(s.toString()));
                                } else {
                                    Activity activity = (Activity) context;
                                    if (activity != null)
                                        MISACommon.showToastWarning(activity, context.getString(R.string.number_selected_not_exceed_number_available));
                                    // The field is reset to the saved quantity, shown without a
                                    // decimal part when it is a whole number.
                                    if ((int) device.getNumberOfEquipment() == (device.getNumberOfEquipment())) {
                                        // A whole-number quantity is restored without a decimal
                                        // part, e.g. 4.0 as "4".
                                        int number = (int) device.getNumberOfEquipment();
                                        holder.edtNumber.setText(String.valueOf(number));
                                    } else {
                                        holder.edtNumber.setText(String.valueOf(device.getNumberOfEquipment()));
                                    }
                                    // Moves the cursor to the end of the restored text so further
                                    // typing appends to it.
                                    holder.edtNumber.setSelection(holder.edtNumber.getText().length());
                                }
                            } else {
                                /**
                                 * lưu số lượng đã chọn, cảnh báo nếu lớn hơn số lượng tối đa
                                 * */
                                device.setNumberOfEquipment(Float.parseFloat(s.toString()));
                                // V2 devices store the typed value before checking it, so a value
                                // above numberInAvailable stays in the Device and the field and
                                // only a warning is shown. Example: available 4, typing 5 stores 5
                                // and warns.
                                if (numberInput > getMaxNumber(device)) {
                                    MISACommon.showToastWarning((Activity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                                }
                            }
                        } else {
                            // An emptied field stores 0 while the field stays blank until it loses
                            // focus.
                            device.setNumberOfEquipment(0);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            };
            // Attached only after the bind's own setText calls, so filling the field during
            // binding does not trigger it.
            holder.edtNumber.addTextChangedListener(holder.numberWatcher);
            //đổi màu chữ khi focus của ô số lượng thay đổi
            holder.edtNumber.setOnFocusChangeListener((v, hasFocus) -> onNumberFocusChanged(holder, v, hasFocus));
            // The digit setting is captured at bind time, so plus and minus format with the value
            // read during this bind.
            holder.ivMinus.setOnClickListener(view -> onMinusClick(device, eqNumberDecimalDigits, holder, view));
            holder.ivPlus.setOnClickListener(view -> onPlusClick(device, eqNumberDecimalDigits, holder, view));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the binder that created it.
     * ButterKnife.bind in the constructor fills the annotated fields.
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
        /**
         * The watcher currently attached to edtNumber, kept so the next bind of this holder can
         * remove it; null until the first bind.
         */
        public TextWatcher numberWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * listen event delete button
     */
    public interface OnDeleteClickListener {
        /**
         * Receives the row's holder and Device; the binder removes nothing itself, so taking the
         * item out of the list is the listener's job.
         */
        void onDelete(ViewHolder holder, Device device);
    }

    /**
     * sự kiện focus change của edit chỉnh sửa số lượng: đổi màu chữ, nếu để trống thì đặt về 0.0
     */
    private void onNumberFocusChanged(ViewHolder holder, View v, boolean hasFocus) {
        // Gaining focus colours the text with the primary colour. Losing it with an empty field
        // writes "0.0", which runs the watcher and stores 0, then turns the text black.
        if (hasFocus) {
            holder.edtNumber.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            if (MISACommon.isNullOrEmpty(holder.edtNumber.getText().toString())) {
                holder.edtNumber.setText("0.0");
            }
            holder.edtNumber.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * bind event btn delete
     */
    private void onDeleteClick(ViewHolder holder, Device device, View view) {
        // Forwards the click to the listener given to the constructor, with this row's holder and
        // Device.
        this.listener.onDelete(holder, device);
    }

    /**
     * giảm số lượng đi 1 khi click vào dấu trừ, nếu số lượng nhỏ hơn 1 thì đặt về 0
     */
    public static void onMinusClick(Device device, int eqNumberDecimalDigits, ViewHolder holder, View view) {
        // Only the field text changes here; the watcher stores the new value. Example: 2.5 with 2
        // digits shows "1.5", and with 0 digits shows "1". A quantity below 1, such as 0.5, resets
        // to getZezoSetUp's text instead.
        if (device.getNumberOfEquipment() >= 1) {
            if (eqNumberDecimalDigits == 0) {
                int number = (int) (device.getNumberOfEquipment() - 1);
                holder.edtNumber.setText(String.valueOf(number));
            } else {
                holder.edtNumber.setText(String.valueOf((device.getNumberOfEquipment() - 1)));
            }
        } else {
            StringBuilder zezoSetUp = MISACommon.getZezoSetUp(eqNumberDecimalDigits);
            holder.edtNumber.setText(zezoSetUp.toString());
        }
    }

    /**
     * tăng số lượng thêm 1 khi click vào dấu cộng, không vượt quá số lượng tối đa
     */
    private void onPlusClick(Device device, int eqNumberDecimalDigits, ViewHolder holder, View view) {
        Activity activity = (Activity) context;
        // The maximum is numberInAvailable for V2 devices and categoryRest otherwise.
        float maxNumber = getMaxNumber(device);
        // Only the current quantity must be below the maximum, so one step may pass it. Example:
        // max 4.5, quantity 4, 2 digits sets "5.0"; for a non-V2 device the watcher rejects 5 and
        // resets the field to "4".
        if (device.getNumberOfEquipment() < maxNumber) {
            if (eqNumberDecimalDigits == 0) {
                int number = (int) (device.getNumberOfEquipment() + 1);
                holder.edtNumber.setText(String.valueOf(number));
            } else {
                holder.edtNumber.setText(String.valueOf((device.getNumberOfEquipment() + 1)));
            }
        } else {
            // At or above the maximum the field is left as it is and the same warning is shown
            // either way.
            if (device.getNumberOfEquipment() == maxNumber) {
                if (activity != null)
                    MISACommon.showToastWarning(activity, context.getString(R.string.number_selected_not_exceed_number_available));
            } else {
                if (activity != null)
                    MISACommon.showToastWarning(activity, context.getString(R.string.number_selected_not_exceed_number_available));
            }

        }
    }

    /**
     * lấy ra số lượng tối đa có thể nhập của device
     */
    public final float getMaxNumber(Device device) {
        // This is the limit that plus and the V2 watcher branch check against.
        if (device.isV2()) {
            return device.getNumberInAvailable();
        }
        return device.getCategoryRest();
    }
}
