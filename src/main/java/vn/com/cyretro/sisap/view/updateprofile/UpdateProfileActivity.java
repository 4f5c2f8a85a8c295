package vn.com.cyretro.sisap.view.updateprofile;


import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.PermissionActivity2;

import datepicker.CustomDatePickerBottomSheet;

import widget.LoadingDialog;

import kotlin.Unit;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import profile.UpdateProfilePresenter;
import profile.UpdateProfileView;

import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisap.enties.LocationAddressCityRes;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.group.ListImageShare;
import vn.com.cyretro.sisap.enties.reponse.GalnoNoProfileUpdateParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetMISAIDIInfoRes;
import vn.com.cyretro.sisap.enties.teacher.EventGalnoNoShowForceFrom;
import vn.com.cyretro.sisap.enties.teacher.supervior.EventDateUpdateInfo;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.updateprofile.calendar.CalendarUpdateInfoActivity;
import vn.com.cyretro.sisap.view.updateprofile.chooseimageinfo.SelectImageInfoActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Activity để cập nhật thông tin MISA ID (Profile Update)
 * Tuân thủ mô hình MVP
 * Tích hợp chọn ảnh đại diện
 */
public class UpdateProfileActivity extends PermissionActivity2<UpdateProfilePresenter> implements UpdateProfileView, View.OnClickListener {

    // Views
    public TextView cancelText;
    public CircleImageView avatarImage;
    public RelativeLayout changeAvatarLayout;
    public EditText emailInput;
    public EditText birthDateInput;
    public RadioGroup genderGroup;
    public RadioButton maleRadio;
    public RadioButton femaleRadio;
    public EditText provinceInput;
    public EditText districtInput;
    public EditText wardInput;
    public EditText addressInput;
    public Button updateButton;
    public RelativeLayout birthdayLayout;

    // Loading Dialog
    public LoadingDialog loadingDialog;

    // Address selection tracking - lưu object thực tế  
    public LocationAddressCityRes.LocationAddressCityItem selectedProvince;
    public LocationAddressCityRes.LocationAddressCityItem selectedDistrict;
    public LocationAddressCityRes.LocationAddressCityItem selectedWard;
    
    // Birth date tracking - lưu object Date thực tế
    public Date selectedBirthDate;
    
    // Container layout để xử lý events
    public LinearLayout contentLayout;
    
    // Avatar path - lưu đường dẫn trực tiếp
    public String avatarPath;


    /**
     * Returns the layout whose view IDs initView looks up and onClick switches on, so any renamed
     * ID must change in both places.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_profile;
    }

    @Override
    public UpdateProfilePresenter createPresenter() {
        return new UpdateProfilePresenter(this);
    }

    @Override
    public void initViews() {
        // Every lookup and setup step shares one try block, so an exception partway through leaves
        // the later fields null and is only passed to handleException.
        try {
            // Đăng ký EventBus
            EventBus.getDefault().register(this);

            cancelText = findViewById(R.id.tvCancel);
            avatarImage = findViewById(R.id.ivAvatar);
            changeAvatarLayout = findViewById(R.id.llChangeAvatar);
            emailInput = findViewById(R.id.etEmail);
            birthDateInput = findViewById(R.id.etBirthDate);
            genderGroup = findViewById(R.id.rgGender);
            maleRadio = findViewById(R.id.rbMale);
            femaleRadio = findViewById(R.id.rbFemale);
            provinceInput = findViewById(R.id.etProvince);
            districtInput = findViewById(R.id.etDistrict);
            wardInput = findViewById(R.id.etWard);
            addressInput = findViewById(R.id.etAddress);
            updateButton = findViewById(R.id.btnUpdate);
            birthdayLayout = findViewById(R.id.rlBirthday);
            contentLayout = findViewById(R.id.llView);

            // This listener opens the calendar screen, but it only holds until addEvents sets this
            // activity as the listener of the same view, because a view keeps just one click
            // listener.
            if (birthdayLayout != null) {
                birthdayLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(UpdateProfileActivity.this, CalendarUpdateInfoActivity.class);
                        UpdateProfileActivity.this.startActivity(intent);
                    }
                });
            }

            // The dialog is built once here and reused by showDialog and hideDialog, which test
            // isShowing so repeated calls do not stack.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.dismiss();

        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity initView");
        }
        // The base class runs initData before initViews, so the form is filled here, once its
        // views are bound.
        fillForm();
    }

    /**
     * Khởi tạo dữ liệu
     */
    @Override
    public void initData() {
    }

    private void fillForm() {
        // The stored link account and the cached MISA ID use different gender codes. Here 0 means
        // male and 1 means female; in the cache, 1 means male and 2 means female.
        try {
            // Load thông tin hiện tại từ login
            TeacherLinkAccount linkAccount = MISACommon.getTeacherLinkAccountObject();
            if (linkAccount != null && linkAccount.getGender() != null) {
                if (linkAccount.getGender() == 0) {
                    maleRadio.setChecked(true);
                } else if (linkAccount.getGender() == 1) {
                    femaleRadio.setChecked(true);
                }
            }
            // Thêm events
            addEvents();

            // Hiển thị thông tin MISA ID từ cache
            displayGalnoNoInfo();

        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity initData");
        }
    }

    /**
     * Hiển thị thông tin MISA ID từ cache
     */
    public final void displayGalnoNoInfo() {
        try {
            // Each field is filled only when its cached value is non-empty, so a blank cached
            // value leaves the current text as it is rather than clearing it.
            String galnoNoInfo = MISACache.getInstance().getGalnoNoInfo();
            if (!MISACommon.isNullOrEmpty(galnoNoInfo)) {
                GetMISAIDIInfoRes galnoNoInfoRes = GsonHelper.getInstance().fromJson(galnoNoInfo, GetMISAIDIInfoRes.class);
                if (galnoNoInfoRes != null && galnoNoInfoRes.getUserData() != null) {
                    GetMISAIDIInfoRes.GalnoNoUser userData = galnoNoInfoRes.getUserData();

                    if (!MISACommon.isNullOrEmpty(userData.getEmail())) {
                        emailInput.setText(userData.getEmail());
                    }
                    if (!MISACommon.isNullOrEmpty(userData.getAddress())) {
                        addressInput.setText(userData.getAddress());
                    }
                    if (!MISACommon.isNullOrEmpty(userData.getAvatarUrl())) {
                        ViewUtils.setCircleImage(avatarImage,userData.getAvatarUrl(), R.drawable.ic_avatar_default );
                    }
                    // Display province info
                    if (!MISACommon.isNullOrEmpty(userData.getProvinceName())) {
                        // Create LocationAddressCityItem object for province
                        LocationAddressCityRes.LocationAddressCityItem provinceItem = new LocationAddressCityRes.LocationAddressCityItem();
                        // The cached province becomes the selection without going through
                        // onProvinceSelected, so the district and ward read from the cache below
                        // are not reset.
                        provinceItem.setLocationID(userData.getProvince());
                        provinceItem.setLocationName(userData.getProvinceName());
                        selectedProvince = provinceItem;
                        provinceInput.setText(userData.getProvinceName());
                    }

                    // Display district info
                    if (!MISACommon.isNullOrEmpty(userData.getDistrictName())) {
                        // Create LocationAddressCityItem object for district
                        LocationAddressCityRes.LocationAddressCityItem districtItem = new LocationAddressCityRes.LocationAddressCityItem();
                        districtItem.setLocationID(userData.getDistrict());
                        districtItem.setLocationName(userData.getDistrictName());
                        selectedDistrict = districtItem;
                        districtInput.setText(userData.getDistrictName());
                    }

                    // Display ward info
                    if (!MISACommon.isNullOrEmpty(userData.getWardName())) {
                        // Create LocationAddressCityItem object for ward
                        LocationAddressCityRes.LocationAddressCityItem wardItem = new LocationAddressCityRes.LocationAddressCityItem();
                        wardItem.setLocationID(userData.getWard());
                        wardItem.setLocationName(userData.getWardName());
                        selectedWard = wardItem;
                        wardInput.setText(userData.getWardName());
                    }

                    // Hiển thị birth date (Date -> Formatted String)
                    if (userData.getBirthDay() != null) {
                        // This pattern is the same one updateProfile uses to parse the text back
                        // and that both date pickers use to write it. For example, 5 March 1990 is
                        // shown as "05/03/1990".
                        SimpleDateFormat birthDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        String formattedBirthDate = birthDateFormat.format(userData.getBirthDay());

                        // Loại bỏ khoảng trắng ở đầu và cuối
                        formattedBirthDate = formattedBirthDate.trim().toString();
                        // Only the text is set here and selectedBirthDate stays null, so on submit
                        // the date is taken from this text rather than from the cached Date.
                        birthDateInput.setText(formattedBirthDate);
                    }

                    // Display gender
                    if (userData.getGender() == 1) {
                        maleRadio.setChecked(true);
                    } else if (userData.getGender() == 2) {
                        femaleRadio.setChecked(true);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity displayGalnoNoInfo");
        }
    }

    /**
     * Thêm sự kiện click
     */
    public final void addEvents() {
        try {
            changeAvatarLayout.setOnClickListener(this);
            birthDateInput.setOnClickListener(this);
            // This replaces the calendar-screen listener set in initView, so a tap on this layout
            // reaches onClick and opens the bottom-sheet date picker.
            birthdayLayout.setOnClickListener(this);
            provinceInput.setOnClickListener(this);
            districtInput.setOnClickListener(this);
            wardInput.setOnClickListener(this);
            updateButton.setOnClickListener(this);
            contentLayout.setOnClickListener(this);
            cancelText.setOnClickListener(this);

        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity addEvents");
        }
    }

    /**
     * Xử lý sự kiện click
     */
    @Override
    public void onClick(View view) {
        try {
            // Both the birth-date field and its surrounding layout open the same picker, which is
            // why those two cases share one block.
            switch (view.getId()) {
                case R.id.tvCancel:
                    onBackPressed();
                    break;
                case R.id.llChangeAvatar:
                    // Mở màn hình chọn ảnh đại diện
                    Intent intent = new Intent(this, SelectImageInfoActivity.class);
                    intent.putExtra("SELECT_MULTI_PICTURE", false);
                    startActivity(intent);
                    break;
                case R.id.etBirthDate:
                case R.id.rlBirthday:
                    // Clear focus trước khi hiển thị date picker
                    emailInput.clearFocus();
                    addressInput.clearFocus();

                    // Lấy ngày hiện tại từ selectedBirthDate (Date object) để set vào picker
                    int currentDay = -1;
                    int currentMonth = -1;
                    int currentYear = -1;
                    if (selectedBirthDate != null) {
                        java.util.Calendar calendar = java.util.Calendar.getInstance();
                        calendar.setTime(selectedBirthDate);
                        currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                        // Calendar months are numbered 0 to 11, so 1 is added here and subtracted
                        // again in setBirthDateFromPicker. March, for example, is stored as 2 and
                        // passed as 3.
                        currentMonth = calendar.get(java.util.Calendar.MONTH) + 1; // Calendar.MONTH là 0-based
                        currentYear = calendar.get(java.util.Calendar.YEAR);
                    }

                    // Hiển thị CustomDatePickerBottomSheet với ngày hiện tại
                    CustomDatePickerBottomSheet datePicker = new CustomDatePickerBottomSheet(
                            (day, month, year) -> setBirthDateFromPicker(day, month, year),
                            currentDay > 0 ? currentDay : null,
                            currentMonth > 0 ? currentMonth : null,
                            currentYear > 0 ? currentYear : null
                    );
                    // getSupportFragmentManager() is the fragment manager this activity uses for every bottom sheet it
                    // shows, including the address pickers.
                    datePicker.show(getSupportFragmentManager(), "CustomDatePickerBottomSheet");
                    break;
                case R.id.etProvince:
                    // Clear focus trước khi hiển thị bottom sheet
                    emailInput.clearFocus();
                    addressInput.clearFocus();
                    showProvinceSelection();
                    break;
                case R.id.etDistrict:
                    // Clear focus trước khi hiển thị bottom sheet
                    emailInput.clearFocus();
                    addressInput.clearFocus();
                    showDistrictSelection();
                    break;
                case R.id.etWard:
                    // Clear focus trước khi hiển thị bottom sheet
                    emailInput.clearFocus();
                    addressInput.clearFocus();
                    showWardSelection();
                    break;
                case R.id.btnUpdate:
                    updateProfile();
                    break;

                case R.id.llView:
                    MISACommon.hideKeyBoard(contentLayout, this);
                    break;
            }
        } catch (Exception e) {
            // The error is logged here as well as passed to handleException, so a failing click
            // shows up under the "UpdateProfile" tag.
            android.util.Log.e("UpdateProfile", "Error in onClick: " + e.getMessage());
            MISACommon.handleException(e, "UpdateProfileActivity onClick");
        }
    }

    /**
     * Hiển thị bottom sheet chọn tỉnh/thành phố
     */
    public final void showProvinceSelection() {
        try {
            // Load tỉnh từ API
            if (presenter != null) {
                presenter.loadProvinces();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity showProvinceSelection");
        }
    }

    /**
     * Hiển thị bottom sheet chọn quận/huyện
     */
    public final void showDistrictSelection() {
        try {
            // Kiểm tra đã chọn tỉnh chưa
            if (selectedProvince == null) {
                MISACommon.showToastWarning(this, "Vui lòng chọn tỉnh/thành phố trước");
                return;
            }

            // Load quận/huyện theo tỉnh đã chọn
            if (presenter != null) {
                // The lookup goes by the location name, not the location ID.
                presenter.loadDistricts(selectedProvince.getLocationName());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity showDistrictSelection");
        }
    }

    /**
     * Hiển thị bottom sheet chọn phường/xã
     */
    public final void showWardSelection() {
        try {
            // Kiểm tra đã chọn tỉnh chưa
            if (selectedProvince == null) {
                MISACommon.showToastWarning(this, "Vui lòng chọn tỉnh/thành phố trước");
                return;
            }

            // Load phường/xã theo tỉnh và quận đã chọn
            if (presenter != null) {
                String cityName = selectedProvince.getLocationName();
                String districtName = selectedDistrict != null ? selectedDistrict.getLocationName() : null;
                presenter.loadWards(cityName, districtName);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity showWardSelection");
        }
    }

    /**
     * @param day day được chọn
     * @param month tháng được chọn
     * @param year năm được chọn
     */
    private Unit setBirthDateFromPicker(Integer day, Integer month, Integer year) {
        try {
            // Lưu ngày tháng năm được chọn vào biến Date (đối tượng Date)
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // The day, month and year are expected to be non-null. If one is null, unboxing
            // throws, the exception is caught below, and the earlier date is kept.
            calendar.set(java.util.Calendar.YEAR, year);
            calendar.set(java.util.Calendar.MONTH, month - 1); // Calendar.MONTH là 0-based
            calendar.set(java.util.Calendar.DAY_OF_MONTH, day);

            // Lưu thành Date object
            selectedBirthDate = calendar.getTime();

            // Chỉ hiển thị ngày đã chọn theo format dd/MM/yyyy
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String displayDateText = displayFormat.format(selectedBirthDate);
            birthDateInput.setText(displayDateText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The return value exists only to satisfy the picker's callback type; nothing reads it.
        return null;
    }

    /**
     * Chuyển đổi ảnh thành Base64 string
     */
    public final String convertImageToBase64(String imagePath) {
        try {
            if (MISACommon.isNullOrEmpty(imagePath)) {
                return null;
            }

            // Đọc file ảnh
            File imageFile = new File(imagePath);
            if (!imageFile.exists()) {
                return null;
            }

            // 1. Đọc file ảnh thành byte array
            FileInputStream fileInputStream = new FileInputStream(imageFile);
            // The buffer is sized from the file length cast to int, and a single read call is used
            // to fill it.
            byte[] bytes = new byte[(int) imageFile.length()];
            fileInputStream.read(bytes);
            fileInputStream.close();

            // 2. Chuyển đổi thành Base64 string
            return Base64.encodeToString(bytes, Base64.DEFAULT);

        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity convertImageToBase64");
            return null;
        }
    }

    /**
     * Chuyển đổi String thành Date theo format
     */
    public final Date convertStringToDate(String dateString, String format) {
        try {
            if (MISACommon.isNullOrEmpty(dateString)) {
                return null;
            }

            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.parse(dateString);
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity convertStringToDate");
            return null;
        }
    }

    /**
     * Cập nhật profile
     */
    public final void updateProfile() {
        try {
            // Validate form trước khi submit
            if (!validateForm()) {
                return;
            }

            String email = emailInput.getText().toString().trim();
            // Chuyển đổi birth date: Date -> Date (nếu có) hoặc String -> Date (nếu chưa chọn từ picker)
            Date birthDay = selectedBirthDate;
            if (birthDay == null) {
                String birthDateText = birthDateInput.getText().toString().trim();
                if (!MISACommon.isNullOrEmpty(birthDateText)) {
                    try {
                        // Parse từ format dd/MM/yyyy (hiển thị)
                        birthDay = convertStringToDate(birthDateText, "dd/MM/yyyy");
                    } catch (Exception e) {
                        MISACommon.handleException(e, "UpdateProfileActivity parse birth date");
                    }
                }
            }

            // Chuyển đổi gender
            Integer gender = null;
            if (maleRadio.isChecked()) {
                gender = 1;
            } else if (femaleRadio.isChecked()) {
                gender = 2;
            }

            // Chuyển đổi address - lấy locationID từ object đã lưu
            String province = selectedProvince != null ? selectedProvince.getLocationID() : "";
            String provinceName = selectedProvince != null ? selectedProvince.getLocationName() : "";
            String district = selectedDistrict != null ? selectedDistrict.getLocationID() : "";
            String districtName = selectedDistrict != null ? selectedDistrict.getLocationName() : "";
            String ward = selectedWard != null ? selectedWard.getLocationID() : "";
            String wardName = selectedWard != null ? selectedWard.getLocationName() : "";
            String address = addressInput.getText().toString().trim();

            // Lấy avatar và chuyển đổi sang Base64
            String avatarImg = null;
            if (!MISACommon.isNullOrEmpty(avatarPath)) {
                try {
                    avatarImg = convertImageToBase64(avatarPath);
                } catch (Exception e) {
                    MISACommon.handleException(e, "UpdateProfileActivity convert image to base64");
                }
            }
            // Lấy MISA ID từ cache
            String galnoNo = "";
            String galnoNoInfo = MISACache.getInstance().getGalnoNoInfo();
            if (!MISACommon.isNullOrEmpty(galnoNoInfo)) {
                try {
                    GetMISAIDIInfoRes galnoNoInfoRes = GsonHelper.getInstance().fromJson(galnoNoInfo, GetMISAIDIInfoRes.class);
                    if (galnoNoInfoRes != null && galnoNoInfoRes.getUserData() != null) {
                        galnoNo = galnoNoInfoRes.getUserData().getId();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "UpdateProfileActivity get MISA ID");
                }
            }

            // Tạo request sử dụng constructor không tham số và setters
            GalnoNoProfileUpdateParam request = new GalnoNoProfileUpdateParam();
            request.setGalnoNo(galnoNo); // Sử dụng MISA ID từ cache

            request.setGender(gender);
            request.setBirthDay(birthDay);
            request.setEmail(email);
            // The country is always sent as "VN".
            request.setCountry("VN");
            request.setProvince(province);
            request.setProvinceName(provinceName);
            request.setDistrict(district);
            request.setDistrictName(districtName);
            request.setWard(ward);
            request.setWardName(wardName);
            request.setAddress(address);
            // Chỉ set avatarImg nếu đã chuyển đổi thành công
            if (!MISACommon.isNullOrEmpty(avatarImg)) {
                // Thêm prefix data:image/png;base64, vào trước Base64 string
                String avatarImgWithPrefix = "data:image/png;base64," + avatarImg;
                request.setAvatarImg(avatarImgWithPrefix);
            }

            // Gọi API
            if (presenter != null) {
                presenter.updateGalnoNo(request);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity updateProfile");
        }
    }

    /**
     * Validate form trước khi submit
     *
     * @return true nếu form hợp lệ, false nếu có lỗi
     */
    public final boolean validateForm() {
        try {
            // Validate email - kiểm tra email có hợp lệ không
            String email = emailInput.getText().toString().trim();
            // Only this empty-email case also opens the keyboard; an email with a bad format only
            // takes the focus.
            if (MISACommon.isNullOrEmpty(email)) {
                MISACommon.showToastWarning(this, "Email không được để trống");
                emailInput.requestFocus();
                MISACommon.showKeyBoard(emailInput, this);
                return false;
            }

            // Kiểm tra email có đúng định dạng không
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                MISACommon.showToastWarning(this, "Email không hợp lệ");
                emailInput.requestFocus();
                return false;
            }

            // Validate ngày sinh - kiểm tra có được chọn không
            String birthDate = birthDateInput.getText().toString().trim();
            if (MISACommon.isNullOrEmpty(birthDate)) {
                MISACommon.showToastWarning(this, "Ngày sinh không được để trống");
                birthDateInput.requestFocus();
                return false;
            }

            // Validate giới tính - kiểm tra có được chọn không
            if (genderGroup.getCheckedRadioButtonId() == -1) {
                MISACommon.showToastWarning(this, "Vui lòng chọn giới tính");
                return false;
            }

            // Validate địa chỉ - kiểm tra tỉnh/thành phố có được chọn không
            String province = provinceInput.getText().toString().trim();
            if (MISACommon.isNullOrEmpty(province)) {
                MISACommon.showToastWarning(this, "Tỉnh/Thành phố không được để trống");
                provinceInput.requestFocus();
                return false;
            }

            // Validate địa chỉ - kiểm tra phường/xã có được chọn không
            String ward = wardInput.getText().toString().trim();
            if (MISACommon.isNullOrEmpty(ward)) {
                MISACommon.showToastWarning(this, "Phường/Xã không được để trống");
                wardInput.requestFocus();
                return false;
            }

            // Validate địa chỉ - kiểm tra địa chỉ chi tiết có được nhập không
            String address = addressInput.getText().toString().trim();
            if (MISACommon.isNullOrEmpty(address)) {
                MISACommon.showToastWarning(this, "Địa chỉ không được để trống");
                addressInput.requestFocus();
                MISACommon.showKeyBoard(addressInput, this);
                return false;
            }
            return true;
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity validateForm");
            return false;
        }
    }

    // Loading state
    @Override
    public void showDialog() {
        try {
            // The isShowing checks make show and hide safe to call more than once.
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity showDialog");
        }
    }

    @Override
    public void hideDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity hideDialog");
        }
    }

    @Override
    public void setLoading(boolean loading) {
        try {
            if (loading) {
                showDialog();
            } else {
                hideDialog();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onLoading");
        }
    }

    // UpdateProfileView callbacks
    @Override
    public void onUpdateSuccess() {
        // Cập nhật thành công
        
        MISACommon.showToastSuccessful(this, "Cập nhật thông tin MISA ID thành công");
        // The cached flag and the event are both cleared before finish(), so other screens stop
        // requiring this form.
        MISACache.getInstance().saveGalnoNoShowForceFrom(false);
        EventBus.getDefault().post(new EventGalnoNoShowForceFrom(false));
        finish();
    }

    @Override
    public void onUpdateFail() {
        MISACommon.showToastError(this, "Cập nhật thông tin MISA ID thất bại");
    }

    @Override
    public void onGetProvincesSuccess(List<LocationAddressCityRes.LocationAddressCityItem> provinces) {
        try {
            // Hiển thị bottom sheet với danh sách tỉnh/thành phố
            AddressSelectionBottomSheet bottomSheet = AddressSelectionBottomSheet.newInstance(
                    "Chọn tỉnh/thành phố", provinces,
                    selectedProvince != null ? selectedProvince.getLocationName() : "");
            bottomSheet.setOnAddressSelectedListener(new AddressSelectionBottomSheet.SheetSelectionListener() {
                @Override
                public void onAddressSelected(LocationAddressCityRes.LocationAddressCityItem item) {
                    onProvinceSelected(item);
                }
            });
            bottomSheet.show(getSupportFragmentManager(), "ProvinceSelection");
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onGetProvincesSuccess");
        }
    }

    @Override
    public void onGetProvincesFail() {
        try {
            android.widget.Toast.makeText(this,
                    "Không thể tải danh sách tỉnh/thành phố",
                    android.widget.Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onGetProvincesFail");
        }
    }

    @Override
    public void onGetDistrictsSuccess(List<LocationAddressCityRes.LocationAddressCityItem> districts) {
        try {
            // Hiển thị bottom sheet với danh sách quận/huyện
            AddressSelectionBottomSheet bottomSheet = AddressSelectionBottomSheet.newInstance(
                    "Chọn quận/huyện", districts,
                    selectedDistrict != null ? selectedDistrict.getLocationName() : "");
            bottomSheet.setOnAddressSelectedListener(item -> selectDistrict(item));
            bottomSheet.show(getSupportFragmentManager(), "DistrictSelection");
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onGetDistrictsSuccess");
        }
    }

    @Override
    public void onGetDistrictsFail() {
        try {
            android.widget.Toast.makeText(this,
                    "Không thể tải danh sách quận/huyện",
                    android.widget.Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onGetDistrictsFail");
        }
    }

    @Override
    public void onGetWardsSuccess(List<LocationAddressCityRes.LocationAddressCityItem> wards) {
        try {
            // Hiển thị bottom sheet với danh sách phường/xã
            AddressSelectionBottomSheet bottomSheet = AddressSelectionBottomSheet.newInstance(
                    "Chọn phường/xã", wards,
                    selectedWard != null ? selectedWard.getLocationName() : "");
            bottomSheet.setOnAddressSelectedListener(item -> selectWard(item));
            bottomSheet.show(getSupportFragmentManager(), "WardSelection");
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onGetWardsSuccess");
        }
    }

    @Override
    public void onGetWardsFail() {
        try {
            android.widget.Toast.makeText(this,
                    "Không thể tải danh sách phường/xã",
                    android.widget.Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onGetWardsFail");
        }
    }

    /**
     * Xử lý khi chọn tỉnh/thành phố
     */
    public void onProvinceSelected(LocationAddressCityRes.LocationAddressCityItem selectedProvince) {
        try {
            // Reset quận/huyện và phường/xã khi thay đổi tỉnh/thành phố
            resetDistrictAndWard();

            // Lưu thông tin tỉnh/thành phố đã chọn
            this.selectedProvince = selectedProvince;

            // Hiển thị tên tỉnh/thành phố đã chọn
            provinceInput.setText(selectedProvince.getLocationName());

        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onProvinceSelected");
        }
    }

    /**
     * Reset quận/huyện và phường/xã khi thay đổi tỉnh/thành phố
     */
    public final void resetDistrictAndWard() {
        try {
            // Reset quận/huyện
            selectedDistrict = null;
            districtInput.setText("");

            // Reset phường/xã
            selectedWard = null;
            wardInput.setText("");

            // Log để debug
            android.util.Log.d("UpdateProfile", "Đã reset quận/huyện và phường/xã");
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity resetDistrictAndWard");
        }
    }

    /**
     * Xử lý khi chọn quận/huyện
     */
    public void onDistrictSelected(LocationAddressCityRes.LocationAddressCityItem selectedDistrict) {
        try {
            // Kiểm tra xem có thay đổi quận/huyện không
            boolean isDistrictChanged = this.selectedDistrict == null ||
                    !selectedDistrict.getLocationID().equals(this.selectedDistrict.getLocationID());

            // Reset phường/xã khi thay đổi quận/huyện
            boolean wasWardSelected = hasSelectedWard();
            // The ward is cleared even when the same district is picked again; the toast appears
            // only when the district actually changed and a ward had been selected.
            resetWard();

            // Lưu thông tin quận/huyện đã chọn
            this.selectedDistrict = selectedDistrict;

            // Hiển thị tên quận/huyện đã chọn
            districtInput.setText(selectedDistrict.getLocationName());

            // Hiển thị thông báo reset phường/xã
            if (isDistrictChanged && wasWardSelected) {
                android.widget.Toast.makeText(this, "Đã xóa phường/xã đã chọn", android.widget.Toast.LENGTH_SHORT).show();
            }

            // Log để debug
            android.util.Log.d("UpdateProfile", "Đã chọn quận/huyện: " + selectedDistrict.getPlaceName() +
                    (isDistrictChanged ? " (quận/huyện mới)" : " (cùng quận/huyện)"));
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onDistrictSelected");
        }
    }

    /**
     * Reset phường/xã khi thay đổi quận/huyện
     */
    public final void resetWard() {
        try {
            // Reset phường/xã
            selectedWard = null;
            wardInput.setText("");

            // Log để debug
            android.util.Log.d("UpdateProfile", "Đã reset phường/xã");
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity resetWard");
        }
    }

    /**
     * Kiểm tra xem đã chọn phường/xã chưa
     */
    public final boolean hasSelectedWard() {
        return selectedWard != null;
    }

    public void onWardSelected(LocationAddressCityRes.LocationAddressCityItem selectedWard) {
        try {
            // Lưu thông tin phường/xã đã chọn
            this.selectedWard = selectedWard;

            // Hiển thị tên phường/xã đã chọn
            wardInput.setText(selectedWard.getLocationName());

        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onWardSelected");
        }
    }

    /**
     * Xử lý khi chọn quận/huyện
     */
    private void selectDistrict(LocationAddressCityRes.LocationAddressCityItem selectedDistrict) {
        onDistrictSelected(selectedDistrict);
    }

    /**
     * Xử lý khi chọn phường/xã
     */
    private void selectWard(LocationAddressCityRes.LocationAddressCityItem selectedWard) {
        onWardSelected(selectedWard);
    }


    @Override
    public void onDestroy() {
        // Unregistering after super.onDestroy means no further events reach this activity once it
        // has been destroyed.
        super.onDestroy();

        // Hủy đăng ký EventBus
        EventBus.getDefault().unregister(this);

        // Ẩn loading dialog
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onDestroy");
        }
    }

    /**
     * EventBus listener để nhận ngày sinh được chọn
     */
    @Subscribe
    public void onEvent(EventDateUpdateInfo eventDateUpdateInfo) {
        try {
            // A date from the calendar screen replaces selectedBirthDate just as a pick from the
            // bottom sheet does, so whichever arrives last is the one submitted.
            if (eventDateUpdateInfo != null && eventDateUpdateInfo.getSelectDate() != null) {
                Date selectedDate = eventDateUpdateInfo.getSelectDate();

                // Lưu thành Date object
                selectedBirthDate = selectedDate;

                // Hiển thị ngày đã chọn theo format dd/MM/yyyy
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                String selectedDateText = sdf.format(selectedBirthDate);
                birthDateInput.setText(selectedDateText);

                // Log để debug
                android.util.Log.d("UpdateProfile", "Ngày sinh được chọn: " + selectedDateText);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onEvent EventDateUpdateInfo");
        }
    }

    /**
     * EventBus listener để nhận ảnh được chọn
     */
    @Subscribe
    public void onEvent(ListImageShare listImageShare) {
        try {
            // Only the first path is used, because the image screen is opened with multi-select
            // off. An empty or null list leaves the current avatar unchanged.
            if (listImageShare != null && listImageShare.getListPathSelected() != null && listImageShare.getListPathSelected().size() > 0) {
                // Lưu đường dẫn ảnh được chọn

                avatarPath = listImageShare.getListPathSelected().get(0);

                // Hiển thị ảnh trong ImageView avatarImage
                ViewUtils.setImageFile(avatarImage, avatarPath);

                // Log để debug
                android.util.Log.d("UpdateProfile", "Avatar đã được cập nhật với ảnh: " + avatarPath);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "UpdateProfileActivity onEvent ListImageShare");
        }
    }

}
