package profile;

import java.util.List;

import app.base.LoadingView;
import vn.com.cyretro.sisap.enties.LocationAddressCityRes;

/**
 * View của màn hình cập nhật thông tin MISA ID: danh sách tỉnh/quận/phường để chọn, kết quả cập nhật
 */
public interface UpdateProfileView extends LoadingView {

    void showDialog();

    void hideDialog();

    void onUpdateSuccess();

    void onUpdateFail();

    void onGetProvincesSuccess(List<LocationAddressCityRes.LocationAddressCityItem> provinces);

    void onGetProvincesFail();

    void onGetDistrictsSuccess(List<LocationAddressCityRes.LocationAddressCityItem> districts);

    void onGetDistrictsFail();

    void onGetWardsSuccess(List<LocationAddressCityRes.LocationAddressCityItem> wards);

    void onGetWardsFail();
}
