/*
 * Shows a searchable, single-choice list of address items in a bottom sheet and reports the tapped
 * item. newInstance packs the title, the selected key and a copy of the list into the fragment
 * arguments. loadData unpacks them into allAddresses and filteredAddresses, builds the adapter
 * over filteredAddresses, and wires up search and the buttons. Each change of the search text
 * rebuilds filteredAddresses in place from allAddresses and refreshes both the list and the
 * empty-state view. Tapping a row calls the registered listener, if any, and dismisses the sheet.
 */
package vn.com.cyretro.sisap.view.updateprofile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseBottomSheetFragment;

import vn.com.cyretro.sisap.enties.LocationAddressCityRes.LocationAddressCityItem;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Bottom Sheet hiển thị danh sách các địa chỉ (Tỉnh/Xã/Phường/Quận/Huyện)
 * Tổng quát cho mọi loại cấp địa chỉ
 */
public class AddressSelectionBottomSheet extends BaseBottomSheetFragment {

    /** Tiêu đề BottomSheet */
    public String title = "Chọn địa chỉ";

    /** Danh sách địa chỉ đầy đủ */
    public List<LocationAddressCityItem> allAddresses = new ArrayList<>();

    /** Danh sách địa chỉ sau filter */
    public List<LocationAddressCityItem> filteredAddresses = new ArrayList<>();

    /** Adapter danh sách địa chỉ */
    public AddressSelectionAdapter adapter;

    /** ID địa chỉ đang chọn */
    public String selectedId = "";

    /** Listener sự kiện chọn địa chỉ */
    public SheetSelectionListener listener;

    /**
     * These six fields are filled by ButterKnife.bind in initViews and set to null in
     * onDestroyView; they are null outside that window.
     */
    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    @Bind(R.id.ivClose)
    public ImageView ivClose;

    @Bind(R.id.etSearch)
    public EditText etSearch;

    @Bind(R.id.ivClearSearch)
    public ImageView ivClearSearch;

    @Bind(R.id.rvAddressList)
    public RecyclerView rvAddressList;

    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;

    /**
     * Interface callback khi chọn địa chỉ
     */
    public interface SheetSelectionListener {
        /**
         * Sự kiện chọn địa chỉ
         * @param item LocationAddressCityItem đã chọn
         */
        void onAddressSelected(LocationAddressCityItem item);
    }

    /**
     * Khởi tạo BottomSheet với tham số
     * @param title Tiêu đề BottomSheet
     * @param addressList Danh sách địa chỉ cần hiển thị
     * @param selectedId ID địa chỉ đang chọn (để highlight)
     * @return AddressSelectionBottomSheet instance
     */
    public static AddressSelectionBottomSheet newInstance(String title, 
                                                          List<LocationAddressCityItem> addressList,
                                                          String selectedId) {
        AddressSelectionBottomSheet sheet = new AddressSelectionBottomSheet();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("selectedId", selectedId);
        // addressList must not be null, because the ArrayList copy constructor throws on null. The
        // copy also keeps later changes to the caller's list out of the arguments.
        args.putSerializable("addressList", new ArrayList<>(addressList));
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void loadData() {
        try {
            if (getArguments() != null) {
                // A missing key falls back to the default title or to an empty key. A null title
                // passed to newInstance also falls back, because getString with a default returns
                // the default for null values too.
                title = getArguments().getString("title", "Chọn địa chỉ");
                selectedId = getArguments().getString("selectedId", "");
                Object serializableObj = getArguments().getSerializable("addressList");
                @SuppressWarnings("unchecked")
                ArrayList<LocationAddressCityItem> list = (ArrayList<LocationAddressCityItem>) serializableObj;
                if (list != null) {
                    // Both lists start with the same items. allAddresses stays the source for
                    // every later filter, while filteredAddresses holds what is displayed.
                    allAddresses.addAll(list);
                    filteredAddresses.addAll(list);
                }
            }

            // This uses the bound views, so initViews must already have run. Otherwise the
            // NullPointerException lands in the catch below and nothing after this line is set up.
            tvTitle.setText(title);

            // The adapter shares the filteredAddresses object itself. selectedId reaches it as
            // selectedLocationName, so the tick marks the row whose location name equals this key.
            adapter = new AddressSelectionAdapter(filteredAddresses, selectedId, item -> {
                // Callback khi item được chọn
                onAddressPicked(item);
            });

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvAddressList.setLayoutManager(linearLayoutManager);
            DividerItemDecoration dividerItemDecoration
                    = new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation());
            rvAddressList.addItemDecoration(dividerItemDecoration);
            rvAddressList.setAdapter(adapter);

            // The search watcher calls filterList, which uses adapter, so the adapter has to exist
            // before the watcher is attached.
            setupSearch();
            addEvents();
            // Sets the initial visibility of the list and the empty-state view for the unfiltered
            // data.
            updateUI();

        } catch (Exception e) {
            MISACommon.handleException(e, "AddressSelectionBottomSheet init");
        }
    }

    @Override
    public void initViews(View view) {
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            MISACommon.handleException(e, "AddressSelectionBottomSheet initView");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the generated binder, so the fragment keeps no
        // references to the destroyed views.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottomsheet_address_selection;
    }

    /**
     * Thiết lập sự kiện chọn địa chỉ
     * @param listener SheetSelectionListener callback
     */
    public void setOnAddressSelectedListener(SheetSelectionListener listener) {
        // The listener is read only when a row is tapped, so it can be set before or after the
        // sheet is shown.
        this.listener = listener;
    }

    public final void setupSearch() {
        try {
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Do nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filtering runs on every text change, including programmatic ones such as the
                    // empty text set by the clear button.
                    filterList(s.toString());
                    if (s.length() > 0) {
                        ivClearSearch.setVisibility(View.VISIBLE);
                    } else {
                        ivClearSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Do nothing
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "AddressSelectionBottomSheet setupSearch");
        }
    }

    public final void updateUI() {
        try {
            // An empty result, including an empty source list, hides the list and shows lnNoData
            // instead.
            if (filteredAddresses.isEmpty()) {
                rvAddressList.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
            } else {
                rvAddressList.setVisibility(View.VISIBLE);
                lnNoData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddressSelectionBottomSheet updateUI");
        }
    }

    public final void addEvents() {
        try {
            ivClose.setOnClickListener(v -> onCloseClicked(v));
            ivClearSearch.setOnClickListener(v -> onClearSearchClicked(v));
        } catch (Exception e) {
            MISACommon.handleException(e, "AddressSelectionBottomSheet addEvents");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void filterList(String query) {
        try {
            filteredAddresses.clear();

            // An empty query restores the full list.
            if (MISACommon.isNullOrEmpty(query)) {
                filteredAddresses.addAll(allAddresses);
            } else {
                // The query and each name get the same lowercase, trim and removeVietnameseSign
                // treatment, so the substring test compares like with like. For example, "Ha " is
                // lowercased and trimmed to "ha" before removeVietnameseSign runs.
                String queryLower = MISACommon.removeVietnameseSign(query.toLowerCase().trim());

                // Only the location name is searched, not the place name a row may display. The
                // test is a substring match, so "an" keeps any name that contains "an".
                for (LocationAddressCityItem item : allAddresses) {
                    String locationName = item.getLocationName() == null ? null
                            : MISACommon.removeVietnameseSign(item.getLocationName().toLowerCase().trim());

                    // Items without a location name never match a non-empty query.
                    if (!MISACommon.isNullOrEmpty(locationName) &&
                            locationName.toLowerCase().contains(queryLower)) {
                        filteredAddresses.add(item);
                    }
                }
            }

            // Because the adapter holds this same list object, a full refresh is enough for it to
            // see the rebuilt contents.
            adapter.notifyDataSetChanged();
            updateUI();
        } catch (Exception e) {
            MISACommon.handleException(e, "AddressSelectionBottomSheet filterList");
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onClearSearchClicked(View view) {
        // Setting empty text fires onTextChanged, which restores the full list and hides this
        // button.
        etSearch.setText("");
    }

    private void onAddressPicked(LocationAddressCityItem item) {
        // The listener is notified before dismiss runs; with no listener the sheet just closes.
        if (listener != null) {
            listener.onAddressSelected(item);
        }
        dismiss();
    }
}
