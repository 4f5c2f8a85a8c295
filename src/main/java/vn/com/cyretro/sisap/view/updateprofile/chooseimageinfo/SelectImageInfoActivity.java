/*
 * Shows the pictures the presenter loads in a three-column grid and lets the user pick one, or up
 * to 35 in multi-select mode. The chosen paths are posted on the EventBus, and then the activity
 * closes. setupEvents reads the preselected paths and mode flags from the intent extras. loadData
 * checks media permissions and either shows the request panel or asks the presenter to load
 * pictures. onPicturesLoaded rebuilds the grid items, marking paths already in selectedPaths, and
 * taps go through onPictureSelected, which keeps selectedPaths and each item's check flag in step.
 * When access is partial, a hint line and a bottom sheet let the user grant more access or open
 * the app settings.
 */
package vn.com.cyretro.sisap.view.updateprofile.chooseimageinfo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import selectimage.SelectImagePresenter;
import selectimage.SelectImageView;

import app.picker.PictureItemBinder;

import app.base.BaseListActivity;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.group.ListImageShare;
import vn.com.cyretro.sisap.enties.group.ListImageShareV2;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;

public class SelectImageInfoActivity extends BaseListActivity<SelectImagePresenter> implements SelectImageView, PictureItemBinder.PictureItemListener {

    /**
     * Upper bound on selectedPaths in multi-select mode. onPictureSelected refuses a new pick once
     * this many are selected, and confirmSelection refuses to post more than this.
     */
    private static final int MAX_PICTURE = 35;
    /**
     * Paths the user has picked, in pick order. It is seeded from initialPaths, matched against
     * loaded pictures by exact string equality, and handed to the posted event by
     * confirmSelection.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    @Bind(R.id.imgBack)
    public ImageView imgBack;
    @Bind(R.id.tvDone)
    public TextView tvDone;

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    @Bind(R.id.tvMediaPermissionPartial)
    public TextView tvMediaPermissionPartial;

    @Bind(R.id.lnRequestPermission)
    public LinearLayout lnRequestPermission;
    @Bind(R.id.tvRequestPermission)
    public TextView tvRequestPermission;
    /**
     * Registered in initViews and launched by the partial-access handlers. Every result, granted
     * or not, goes to onPermissionResult.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Replaced by the intent's SELECT_PICTURE_RESULT list, which is null when the extras lack that
     * key.
     */
    public ArrayList<String> initialPaths = new ArrayList<>();

    /**
     * False unless the SELECT_MULTI_PICTURE extra is true. It decides the Done label, the tap
     * behaviour and the checks in confirmSelection.
     */
    public boolean isMultiSelect;
    /**
     * Chooses the event type confirmSelection posts: ListImageShareV2 when true, ListImageShare
     * otherwise.
     */
    public boolean isEditImage;
    /**
     * Built once in setupBottomSheet and reused by showBottomSheet. Its grant and settings buttons
     * dismiss it before acting.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * True only on API 34+ when the user-selected visual permission is held but READ_MEDIA_IMAGES
     * is not. It is assigned only in initViews, and the partial-access click handlers read it.
     * loadData works from its own local copy instead.
     */
    public boolean isPartialAccess = false;

    /**
     * Lấy layout của màn hình
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    /**
     * khởi tạo view mặc định
     */
    @Override
    public void initViews() {
        try {
            ButterKnife.bind(this);
            // Evaluated once here, so a permission change made later in the screen's life does not
            // update this field.
            isPartialAccess = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
                    !EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES);

            setupBottomSheet();
            // Registering here makes the launcher exist before any click handler calls launch on
            // it.
            permissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionResult
            );
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * đăng ký view holder
     */
    @Override
    public void setupAdapter(MultiTypeAdapter pAdapter) {
        try {
            // This activity is passed as the binder's PictureItemListener, so the binder can
            // report taps to the onPictureSelected implemented below.
            pAdapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void checkPermission() {
        // Hands the version-specific list from getRequiredPermissions to requestPermission, with
        // request code 202 and no notice text. When that flow calls onContinueAfterRequest,
        // loadData re-checks the grants, then either loads pictures or shows the request panel
        // again.
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                return getRequiredPermissions();
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public int getRequestCode() {
                return 202;
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    loadData();
                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }

            }

        });
    }

    /**
     * khởi tạo presenter
     */
    @Override
    public SelectImagePresenter createPresenter() {
        return new SelectImagePresenter(this);
    }

    /**
     * lấy các quyền cần yêu cầu, từ sdk 34 có thêm READ_MEDIA_VISUAL_USER_SELECTED
     */
    public final String[] getRequiredPermissions() {
        // Danh sách các quyền yêu cầu tùy theo phiên bản Android
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14 (API 34) trở lên
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) trở lên
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (API 30) trở lên
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        } else {
            // Android 10 (API 29) trở xuống
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * Reloads pictures through the presenter whatever the grant map holds. Unlike loadData, it
     * neither re-checks permissions nor updates the hint or the request panel.
     */
    private void onPermissionResult(Map<String, Boolean> grantResults) {
        presenter.loadPictures(this);
    }

    /**
     * Kept in a field so setupEvents can attach it to tvRequestPermission. It runs the same flow
     * as checkPermission.
     */
    public View.OnClickListener onRequestPermissionClick = this::onRequestPermissionClicked;
    private void onRequestPermissionClicked(View view){
        try {
            checkPermission();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    public final void showPartialAccessInfo(boolean isPartialAccess) {
        try {
            if (isPartialAccess) {
                // The flags overload of Html.fromHtml exists only from API 24. Below that the text
                // is left unset and the view shows whatever its layout already holds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvMediaPermissionPartial.setText(Html.fromHtml(String.format(getString(R.string.select_image_partial)), Html.FROM_HTML_MODE_LEGACY));
                }
                tvMediaPermissionPartial.setVisibility(View.VISIBLE);
                // A tap on the hint opens the bottom sheet or requests full media access,
                // depending on the isPartialAccess field.
                tvMediaPermissionPartial.setOnClickListener(this::onPartialAccessTextClick);
            } else {
                tvMediaPermissionPartial.setVisibility(View.GONE);
            }
        } catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }


    /**
     * sự kiện của các view trong activity
     */
    @Override
    public void setupEvents() {
        try {
            // Extras are read only when the intent carries some. Without them the screen starts in
            // single-select, non-edit mode with nothing preselected.
            if (getIntent().getExtras() != null) {
                // Lấy danh sách ảnh đã được chọn
                initialPaths = getIntent().getExtras().getStringArrayList("SELECT_PICTURE_RESULT");

                // Kiểm tra xem có cho phép chọn nhiều ảnh không
                isMultiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");

                isEditImage = getIntent().getExtras().getBoolean("EDIT_IMAGE_ACTIVITY");

                // Nếu có danh sách ảnh đã chọn ban đầu
                if (initialPaths != null && initialPaths.size() > 0) {
                    // Thêm toàn bộ ảnh đã chọn vào danh sách selectedPaths
                    selectedPaths.addAll(initialPaths);
                }
            }
            // Cập nhật text của nút Done dựa vào chế độ chọn ảnh
            updateDoneText();

            // Đăng ký sự kiện
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Pauses Glide requests while the user drags the grid and resumes them when
                // scrolling stops. The settling state changes neither, so loading stays paused
                // through a fling until the list comes to rest.
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    try {
                        // Khi dừng cuộn thì tiếp tục tải ảnh, khi kéo thì tạm dừng tải ảnh
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Glide.with(recyclerView.getContext()).resumeRequests();
                        }
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            Glide.with(recyclerView.getContext()).pauseRequests();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            // Back cancels, Done validates and posts the selection, and the request button starts
            // the permission flow.
            imgBack.setOnClickListener(onBackClick);

            tvDone.setOnClickListener(onDoneClick);

            tvRequestPermission.setOnClickListener(onRequestPermissionClick);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * cập nhật text done
     */
    public final void updateDoneText() {
        try {
            // The label is Chọn in single-select mode and Xong in multi-select mode. It is called
            // after the extras are read, so isMultiSelect is already set.
            if (!isMultiSelect) {
                tvDone.setText("Chọn");
            }else{
                tvDone.setText("Xong");
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Lắng nghe sự kiện khi nút Done được click
     */
    public View.OnClickListener onDoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {

                 // All checks and posting live in confirmSelection, so the Done button and any
                 // other caller behave the same.
                 confirmSelection();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };


    /**
     * Lắng nghe sự kiện khi nút Back được click
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                cancelSelection();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Sets RESULT_CANCELED with an empty intent and closes without posting any EventBus event, so
     * the selection is dropped.
     */
    public void cancelSelection() {
        try {
            Intent intent = new Intent();

            setResult(RESULT_CANCELED, intent);
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Single-select mode needs at least one path, while multi-select mode accepts an empty list
     * but rejects more than MAX_PICTURE. onPictureSelected already stops new picks at the limit,
     * but the initial list can be longer. Example: 40 preselected paths in multi mode show the
     * limit toast, and the activity stays open.
     */
    public void confirmSelection() {
        try {
            // Kiểm tra xem đã chọn ảnh chưa
            if (!isMultiSelect && selectedPaths.size() == 0) {
                MISACommon.showToastWarning(this, "Vui lòng chọn ít nhất một ảnh");
                return;
            }
            if (isMultiSelect && selectedPaths.size() > MAX_PICTURE) {
                MISACommon.showToastWarning(this, "Số lượng ảnh đã đạt giới hạn (" + MAX_PICTURE + " ảnh)");
                return;
            }

            // The result travels as an EventBus event built from selectedPaths, not through
            // setResult, so the receiver must subscribe to whichever of the two types this flag
            // selects.
            if (isEditImage){
                EventBus.getDefault().post(new ListImageShareV2(selectedPaths));
            }else {
                EventBus.getDefault().post(new ListImageShare(selectedPaths));
            }
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void loadData() {
        try {
            // Recomputed into a local on every call, so this method follows the current grants
            // rather than the field set in initViews.
            boolean isPartialAccess = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
                    !EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES);

            // Kiểm tra quyền truy cập
            if (!EasyPermissions.hasPermissions(this, getRequiredPermissions()) && !isPartialAccess) {
                // Nếu không có quyền, hiển thị UI yêu cầu quyền
                tvMediaPermissionPartial.setVisibility(View.GONE);
                // Without full grants and without partial access, only the request panel is shown
                // and no load starts. Example: on API 34 with only the user-selected permission,
                // the full-list check fails but the local flag is true, so pictures still load and
                // the hint shows.
                lnRequestPermission.setVisibility(View.VISIBLE);
            } else {
                // showPartialAccessInfo sets the hint first. The branch below sets it again with
                // compact formatting and replaces its click listener with onPartialAccessClick.
                showPartialAccessInfo(isPartialAccess);
                if (isPartialAccess) {
                    // This call needs no version check because the local flag can be true only on
                    // API 34 and above.
                    tvMediaPermissionPartial.setText(Html.fromHtml(String.format(getString(R.string.select_image_partial)), Html.FROM_HTML_MODE_COMPACT));
                    tvMediaPermissionPartial.setVisibility(View.VISIBLE);
                    tvMediaPermissionPartial.setOnClickListener(this::onPartialAccessClick);
                } else {
                    tvMediaPermissionPartial.setVisibility(View.GONE);
                }

                // Có quyền truy cập ảnh, tiến hành load ảnh
                lnRequestPermission.setVisibility(View.GONE);
                // Loaded pictures come back through onPicturesLoaded, the SelectImageView callback
                // that rebuilds the grid.
                presenter.loadPictures(this);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initListeners() {

    }

    /**
     * Clears pendingPermission, then reads the field computed in initViews. If it marked partial
     * access, the bottom sheet opens; otherwise full and user-selected media permissions are
     * requested in one launch, whose result reloads pictures.
     */
    private void onPartialAccessClick(View view) {
        try {
            pendingPermission = null;
            if (isPartialAccess) {
                showBottomSheet();
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Behaves exactly like onPartialAccessClick. This is the listener that showPartialAccessInfo
     * attaches.
     */
    private void onPartialAccessTextClick(View view) {
        try {
            pendingPermission = null;
            if (isPartialAccess) {
                showBottomSheet();
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Rebuilds items from scratch on every load, so check flags come only from selectedPaths,
     * never from earlier ItemPicture objects. The nested scan costs pictures × selected
     * comparisons: 500 pictures with 35 selected means at most 17,500 string compares. A null or
     * empty list leaves an empty grid.
     */
    @Override
    public void onPicturesLoaded(List<String> pictures) {
        try {
            mSwipe.setRefreshing(false);
            items.clear();
            // The request panel is hidden whenever a load reports back, even when no pictures
            // arrived.
            lnRequestPermission.setVisibility(View.GONE);
            if (pictures != null && pictures.size() > 0) {
                for (int i = 0; i < pictures.size(); i++) {
                    boolean containsSelected = false;
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            if (TextUtils.equals(pictures.get(i), selectedPaths.get(j))) {
                                containsSelected = true;
                                break;
                            }
                        }
                    }
                    items.add(new ItemPicture(pictures.get(i), containsSelected));
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * nếu dùng layout manager riêng thì cần bổ xung
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three thumbnails per row.
        return new GridLayoutManager(this, 3);
    }

    /**
     * nếu trong list cần row riêng thì phải bổ xung phương thức này
     */
    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * In single mode, selectedPaths becomes just this path, and every item is rechecked against
     * it, so only items with that exact path end up checked. In multi mode a tap toggles: a
     * checked item is removed, and an unchecked one is added only while fewer than MAX_PICTURE are
     * selected. Example: with 35 selected, a further tap on an unchecked picture shows the toast
     * and changes nothing.
     */
    @Override
    public void onPictureSelected(ItemPicture item) {
        if (item != null) {
            try {
                if (!isMultiSelect) {
                    // Nếu chỉ cho phép chọn một ảnh
                    selectedPaths.clear(); // Xóa tất cả ảnh đã chọn trước đó
                    selectedPaths.add(item.getPath()); // Thêm ảnh mới được chọn

                    // Cập nhật trạng thái check cho tất cả ảnh trong danh sách
                    for (int i = 0; i < items.size(); i++) {
                        ItemPicture itemCheckDefault = (ItemPicture) items.get(i);
                        if (TextUtils.equals(itemCheckDefault.getPath(), item.getPath())) {
                            itemCheckDefault.setCheck(true); // Đánh dấu ảnh được chọn
                        } else {
                            itemCheckDefault.setCheck(false); // Bỏ đánh dấu các ảnh khác
                        }
                    }
                } else {
                    // Chế độ chọn nhiều ảnh
                    if (item.isCheck()) {
                        // Nếu ảnh đang được chọn -> bỏ chọn ảnh
                        for (int i = 0; i < selectedPaths.size(); i++) {
                            String path = selectedPaths.get(i);
                            if (TextUtils.equals(path, item.getPath())) {
                                // Removes only the first equal entry. A path listed twice in
                                // initialPaths therefore stays in selectedPaths after one untick.
                                selectedPaths.remove(i); // Xóa ảnh khỏi danh sách đã chọn
                                break;
                            }
                        }
                        item.setCheck(false); // Đánh dấu bỏ chọn
                    } else {
                        // Kiểm tra số lượng ảnh tối đa được phép chọn
                        if (selectedPaths.size() < MAX_PICTURE) {
                            // Thêm ảnh mới vào danh sách đã chọn
                            String path = item.getPath();
                            selectedPaths.add(path);
                            item.setCheck(true); // Đánh dấu ảnh được chọn
                        } else {
                            // Hiển thị thông báo khi đạt giới hạn
                            MISACommon.showToastWarning(this, "Số lượng ảnh đã đạt giới hạn (" + MAX_PICTURE + " ảnh)");
                        }
                    }
                }

                // Redraws every cell. Single mode needs this because other items' flags change
                // too, not just the tapped one.
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
    /**
     * Called once from initViews. A button whose id findViewById cannot find is simply left
     * without a listener.
     */
    public final void setupBottomSheet() {
        try {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottomsheet_grant_partical_access_media);

            // Dim the background behind the dialog
            if (bottomSheetDialog.getWindow() != null) {
                bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Darkens the screen behind the sheet at half strength.
                bottomSheetDialog.getWindow().setDimAmount(0.5f);
            }

            View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Clears the container's own background so only the inflated layout's background
                // is drawn.
                bottomSheet.setBackground(null);
            }

            // Setup views after inflation
            LinearLayout lnGrantMoreMedias = bottomSheetDialog.findViewById(R.id.lnGrantMoreMedias);
            if (lnGrantMoreMedias != null) {
                lnGrantMoreMedias.setOnClickListener(this::onGrantMoreMediaClick);
            }

            LinearLayout lnChangePermission = bottomSheetDialog.findViewById(R.id.lnChangePermission);
            if (lnChangePermission != null) {
                lnChangePermission.setOnClickListener(this::onChangePermissionClick);
            }

            RelativeLayout rlClose = bottomSheetDialog.findViewById(R.id.rlClose);
            if (rlClose != null) {
                rlClose.setOnClickListener(this::onCloseBottomSheetClick);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex," CommentStudentActivity setupBottomSheet");
        }
    }

    /**
     * On API 34+ this requests full plus user-selected media access, and the result reloads
     * pictures. Below API 34 the tap only dismisses the sheet.
     */
    private void onGrantMoreMediaClick(View view) {
        try {
            bottomSheetDialog.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onChangePermissionClick(View view) {
        try {
            bottomSheetDialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package-scheme URI points the system's app details screen at this app, where the
            // user can change its media access.
            intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onCloseBottomSheetClick(View view) {
        try {
            // dismiss detaches the dialog; showBottomSheet can still show it again, as the other
            // buttons also dismiss it.
            bottomSheetDialog.dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Shows the dialog built in setupBottomSheet. If that setup failed before creating it, the
     * resulting exception is handled here and nothing is shown.
     */
    public final void showBottomSheet() {
        try {
            bottomSheetDialog.show();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
