/*
 * Draws each Device as a row with its category name and an editable count bounded by the device's
 * available amount. bindViewHolder sets the input type and a DecimalPatternFilter from the cached
 * decimal digit count, stores the Device in the holder and shows its count. The holder's minus and
 * plus buttons, text watcher and focus listener then edit that count through the text field. The
 * watcher is the one place that writes the value back to the Device. Delete taps go with the
 * holder to the DeleteListener, which owns removal.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.moredevice.itembindermoredevice;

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

import java.math.BigDecimal;

import butterknife.Bind;
import butterknife.ButterKnife;

import device.education.DecimalPatternFilter;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.moredevice.MoreDeviceActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemMoreDeviceBinder extends BaseAdapter2<Device, ItemMoreDeviceBinder.ViewHolder> {
    /**
     * Must be a MoreDeviceActivity: the holders cast it to that type to show warning toasts, and
     * also read strings and colors from it.
     */
    public Context context;
    public DeleteListener listener;

    public ItemMoreDeviceBinder(Context context, DeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(ItemMoreDeviceBinder.ViewHolder holder, Device item) {
        holder.selfHolder = holder;
        holder.tvNameDevice.setText(item.getCategoryName());
        // The digit count is read from MISACache on every bind, with 2 as the default, so a
        // changed setting applies to rows as they are rebound.
        int numberDecimalDigits = MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2);
        if (numberDecimalDigits == 0) {
            holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The filter gets the available amount truncated to int (for example 4 for 4.5), or 1
            // when nothing is available, together with the digit count.
            if (item.getCategoryRest() > 0) {
                holder.edtNumber.setFilters(new InputFilter[]{new DecimalPatternFilter(((int) item.getCategoryRest()), numberDecimalDigits)});
            } else {
                holder.edtNumber.setFilters(new InputFilter[]{new DecimalPatternFilter(1, numberDecimalDigits)});
            }

        }
        // The holder keeps the bound item because its click and text listeners are created once
        // and read whichever device is bound now. It is set only after the input type, whose first
        // change rewrites the field and runs the text watcher on the row's earlier text.
        holder.device = item;
        // Writing the count runs the text watcher, which stores the same value back into the
        // Device. With no decimals a count of 3.0 shows as 3; otherwise it shows as 3.0.
        if (item.getNumberOfEquipment() > 0) {
            if (numberDecimalDigits == 0) {
                holder.edtNumber.setText(String.valueOf(((int) item.getNumberOfEquipment())));
            } else {
                holder.edtNumber.setText(String.valueOf(item.getNumberOfEquipment()));
            }

        } else {
            // A zero or negative count is shown as the zero text built for the digit count.
            StringBuilder zeroText = MISACommon.getZezoSetUp(numberDecimalDigits);
            holder.edtNumber.setText(zeroText.toString());
        }
        holder.tvSpeciesDevice.setVisibility(View.GONE);
    }

    @Override
    public ItemMoreDeviceBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_list_device, parent, false);
        return new ItemMoreDeviceBinder.ViewHolder(view);
    }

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
        private Device device;
        /**
         * Set to the holder itself on each bind and passed to the DeleteListener, which reads the
         * row position from it.
         */
        private ViewHolder selfHolder;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.ivMinus.setOnClickListener(this::onMinusClicked);
            this.ivPlus.setOnClickListener(this::onPlusClicked);
            this.ivDelete.setOnClickListener(this::onDeleteClicked);
            this.edtNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A new row has no device until its first bind.
                    if (device == null) {
                        return;
                    }
                    try {
                        // An empty field counts as 0. Text that is not a number, such as a lone
                        // dot, makes parseFloat throw and goes to handleException, leaving the
                        // stored count unchanged.
                        if (MISACommon.isNullOrEmpty(s.toString())) {
                            device.setNumberOfEquipment(0);
                        } else if (Float.parseFloat(s.toString()) <= device.getCategoryRest()) {
                            device.setNumberOfEquipment(Float.parseFloat(s.toString()));
                        } else {
                            // Reached when the typed value exceeds the available amount. With 5
                            // available and 3 stored, typing 7 warns and puts 3 back. That rewrite
                            // reruns this watcher with 3, which is in range, so the loop ends
                            // there.
                            MISACommon.showToastWarning((MoreDeviceActivity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                            // The previous value is restored, without decimals when it is a whole
                            // number, and the cursor is moved to the end.
                            if ((int) device.getNumberOfEquipment() == device.getNumberOfEquipment()) {
                                edtNumber.setText(String.valueOf(((int) device.getNumberOfEquipment())));
                            } else {
                                edtNumber.setText(String.valueOf(device.getNumberOfEquipment()));
                            }
                            edtNumber.setSelection(edtNumber.getText().length());
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            this.edtNumber.setOnFocusChangeListener(this::onNumberFocusChanged);
        }

        /**
         * Subtracts one only when the stored count is at least 1, so 2.5 becomes 1.5 with decimals
         * and 3 becomes 2 without. A count below 1, such as 0.5, resets the field to the zero
         * text. The new text reaches the Device through the watcher.
         */
        private void onMinusClicked(View view) {
            int numberDecimalDigits = MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2);
            if (device.getNumberOfEquipment() >= 1) {
                if (numberDecimalDigits == 0) {
                    edtNumber.setText(String.valueOf((int) (device.getNumberOfEquipment() - 1)));
                } else {
                    // Stepped in decimal, as plus does.
                    edtNumber.setText(String.valueOf(new BigDecimal(String.valueOf(device.getNumberOfEquipment())).subtract(BigDecimal.ONE)));
                }
            } else {
                StringBuilder zeroText = MISACommon.getZezoSetUp(numberDecimalDigits);
                edtNumber.setText(zeroText.toString());
            }

        }

        /**
         * Adds one only while the count is below the available amount, and the watcher still
         * checks the result. With 5 available and no decimals, 4 becomes 5, and a further tap at 5
         * only shows the warning, leaving the text unchanged.
         */
        private void onPlusClicked(View view) {
            if (device.getNumberOfEquipment() < device.getCategoryRest()) {
                int numberDecimalDigits = MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2);
                if (numberDecimalDigits == 0) {
                    edtNumber.setText(String.valueOf((int) (device.getNumberOfEquipment() + 1)));
                } else {
                    // Stepped in decimal: in float, 0.18 + 1 gives 1.1800001, which the decimal
                    // filter refuses, emptying the field.
                    edtNumber.setText(String.valueOf(new BigDecimal(String.valueOf(device.getNumberOfEquipment())).add(BigDecimal.ONE)));
                }
            } else {
                if (device.getNumberOfEquipment() == device.getCategoryRest()) {
                    MISACommon.showToastWarning((MoreDeviceActivity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                } else {
                    MISACommon.showToastWarning((MoreDeviceActivity) context, context.getString(R.string.number_selected_not_exceed_number_available));
                }
            }
        }

        /**
         * Hands the holder and its current Device to the listener; the row is removed only if the
         * listener removes it.
         */
        private void onDeleteClicked(View view) {
            listener.onDeleteDevice(selfHolder, device);
        }

        /**
         * Colors the count while focused. On leaving an empty field it writes 0.0, which the
         * watcher stores as a count of 0.
         */
        private void onNumberFocusChanged(View v, boolean hasFocus) {
            if (hasFocus) {
                edtNumber.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                if (MISACommon.isNullOrEmpty(edtNumber.getText().toString())) {
                    edtNumber.setText("0.0");
                }
                edtNumber.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
        }
    }

    /**
     * Implemented by the screen hosting the rows. It receives the holder so the adapter position
     * can be read at the time of deletion.
     */
    public interface DeleteListener {
        void onDeleteDevice(ViewHolder holder, Device item);
    }
}
