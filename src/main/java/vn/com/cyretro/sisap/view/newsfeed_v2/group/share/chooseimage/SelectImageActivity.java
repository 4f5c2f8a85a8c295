/*
 * Lets the user pick one or several device images from a three-column grid, then posts the chosen
 * paths on the EventBus and finishes. loadData checks media permissions and asks the presenter for
 * images only when full or partial access is held. onImagesLoaded turns the result into
 * ItemPicture rows, checked when their path is already in selectedPaths, which the intent's paths
 * seed. Row taps reach onPictureSelected, which keeps selectedPaths in step under a 35-image cap.
 * Permission answers from the launcher and from requestPermission's continue callback both run
 * loadData again.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.chooseimage;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.BaseListActivity;
import app.images.ImagePathsPresenter;
import app.images.ImagePathsView;

import androidx.activity.result.contract.ActivityResultContracts;
import app.picker.PictureItemBinder;

import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.group.ListImageShare;
import vn.com.cyretro.sisap.enties.group.ListImageShareV2;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;
public class SelectImageActivity extends BaseListActivity<ImagePathsPresenter> implements ImagePathsView, PictureItemBinder.PictureItemListener {

    // ── Views ────────────────────────────────────────────────────────────────

    @Bind(R.id.imgBack)                   public ImageView           imgBack;
    @Bind(R.id.tvDone)                    public TextView            tvDone;
    @Bind(R.id.rvData)                    public RecyclerView        rvData;
    @Bind(R.id.mSwipe)                    public SwipeRefreshLayout  mSwipe;
    @Bind(R.id.tvMediaPermissionPartial)  public TextView            tvMediaPermissionPartial;
    @Bind(R.id.lnRequestPermission)       public LinearLayout        lnRequestPermission;
    @Bind(R.id.tvRequestPermission)       public TextView            tvRequestPermission;

    // ── State ─────────────────────────────────────────────────────────────────

    public ArrayList<String>                  selectedPaths      = new ArrayList<>();
    /**
     * Filled from the SELECT_PICTURE_RESULT extra; it becomes null when the extras lack that key,
     * which is why setupEvents null-checks it before copying.
     */
    public ArrayList<String>                  initialPaths       = new ArrayList<>();
    /**
     * When false, a new check replaces the previous one. Read from SELECT_MULTI_PICTURE, which
     * gives false when absent.
     */
    public boolean                            multiSelect;
    /**
     * True when the device is on API 34+ and READ_MEDIA_VISUAL_USER_SELECTED is held. Set in
     * initViews and refreshed in onPartialAccessClick; onPartialPermissionClick uses the stored
     * value without rechecking.
     */
    public boolean                            hasPartialAccess   = false;
    /**
     * Chooses which event class confirmSelection posts: ListImageShareV2 when true, ListImageShare
     * otherwise.
     */
    public boolean                            editImageMode;
    public BottomSheetDialog                  bottomSheetDialog;
    public ActivityResultLauncher<String[]>   permissionLauncher;

    // ── BaseListActivity ──────────────────────────────────────────────────────

    @Override public int                 getLayoutId()       { return R.layout.activity_select_picture; }
    @Override public MultiTypeAdapter                 createAdapter()     { return new MultiTypeAdapter(); }
    @Override public ImagePathsPresenter createPresenter()   { return new ImagePathsPresenter(this); }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three cells per row; onImagesLoaded adds one ItemPicture per image, so each row holds
        // three images.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public void initViews() {
        try {
            ButterKnife.bind(this);
            // partial access is only supported on API 34+
            hasPartialAccess = android.os.Build.VERSION.SDK_INT >= 34
                    && EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            setupBottomSheet();
            // AndroidX accepts registerForActivityResult only before the activity reaches STARTED,
            // so registration happens during setup. Every result from this launcher lands in
            // onPermissionResult.
            permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    @Override
    public void setupEvents() {
        try {
            // Read initialPaths and flags
            if (getIntent().getExtras() != null) {
                // A bare intent with extras but no keys gives null paths and false for both flags:
                // single-select, non-edit mode, with nothing preselected.
                initialPaths  = getIntent().getExtras().getStringArrayList("SELECT_PICTURE_RESULT");
                multiSelect   = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
                editImageMode = getIntent().getExtras().getBoolean("EDIT_IMAGE_ACTIVITY");
                if (initialPaths != null && initialPaths.size() > 0) {
                    selectedPaths.addAll(initialPaths); // restore previously selected
                }
            }
            // Switch image loading by scroll state (idle / dragging)
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    try {
                        // SETTLING is left alone, so loading stays paused after a drag until the
                        // list comes to rest and IDLE resumes it.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            Glide.with(rv.getContext()).resumeRequests();
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                            Glide.with(rv.getContext()).pauseRequests();
                    } catch (Exception e) { MISACommon.handleException(e); }
                }
            });
            imgBack.setOnClickListener(backClickListener);
            tvDone.setOnClickListener(doneClickListener);
            tvRequestPermission.setOnClickListener(requestPermissionListener);
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // Every ItemPicture in items is drawn by PictureItemBinder, which reports taps back to
            // this activity through onPictureSelected.
            adapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    @Override public void initListeners() { }

    // ── Data ──────────────────────────────────────────────────────────────────

    /**
     * Returns the permissions needed to read device media for the current API level.
     *
     * <ul>
     *   <li>API 34+ (A14): {@code READ_MEDIA_IMAGES} + {@code READ_MEDIA_VIDEO} + {@code READ_MEDIA_VISUAL_USER_SELECTED}</li>
     *   <li>API 33 (A13)  : {@code READ_MEDIA_IMAGES} + {@code READ_MEDIA_VIDEO}</li>
     *   <li>API 30-32 (A11-A12): {@code READ_EXTERNAL_STORAGE}</li>
     *   <li>API 29 and below (A10) : {@code READ_EXTERNAL_STORAGE} + {@code WRITE_EXTERNAL_STORAGE}</li>
     * </ul>
     */
    public final String[] getRequiredPermissions() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        // Used both for the full-access check in loadData and as the request list in
        // requestMediaPermission, so changing an entry here changes both.
        if (sdk >= 34) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            };
        } else if (sdk >= 33) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else if (sdk >= 30) {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        } else {
            // API 29 and below
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * Shows the partial-access banner if {@code hasPartial} is true.
     *
     * @param hasPartial whether READ_MEDIA_VISUAL_USER_SELECTED is granted
     */
    public final void setupPartialAccessView(boolean hasPartial) {
        try {
            if (hasPartial) {
                // The two-argument Html.fromHtml only exists from Android N, so older devices keep
                // the text from the layout; the banner still becomes visible.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvMediaPermissionPartial.setText(Html.fromHtml(String.format(getString(R.string.select_image_partial)),
                            Html.FROM_HTML_MODE_LEGACY));
                }
                tvMediaPermissionPartial.setVisibility(View.VISIBLE);
                // When called from loadData, this listener is replaced right after by
                // onPartialAccessClick on the same view.
                tvMediaPermissionPartial.setOnClickListener(this::onPartialPermissionClick);
            } else {
                tvMediaPermissionPartial.setVisibility(View.GONE);
            }
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    @Override
    public void loadData() {
        try {
            // Partial access means API 34+, user-selected media granted, and READ_MEDIA_IMAGES not
            // granted. With full media access this stays false, so the banner is hidden.
            boolean hasPartialPerm = android.os.Build.VERSION.SDK_INT >= 34
                    && EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    && !EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES);
            // Full access needs every permission from getRequiredPermissions at once; on API 34+
            // that includes READ_MEDIA_VISUAL_USER_SELECTED.
            boolean hasFullPerm    = EasyPermissions.hasPermissions(this, getRequiredPermissions());

            // Example on API 34: with only user-selected granted, partial is true and full is
            // false, so images load with the banner. With all three granted, full is true and
            // partial is false, so images load without it. With none granted, the request panel
            // shows and nothing loads.
            if (hasFullPerm || hasPartialPerm) {
                setupPartialAccessView(hasPartialPerm);
                if (hasPartialPerm) {
                    tvMediaPermissionPartial.setText(Html.fromHtml(String.format(getString(R.string.select_image_partial)),
                            Html.FROM_HTML_MODE_COMPACT));
                    tvMediaPermissionPartial.setVisibility(View.VISIBLE);
                    tvMediaPermissionPartial.setOnClickListener(this::onPartialAccessClick);
                } else {
                    tvMediaPermissionPartial.setVisibility(View.GONE);
                }
                lnRequestPermission.setVisibility(View.GONE);
                // The presenter reports back through onImagesLoaded. Without access no load is
                // started, so the grid keeps its previous items.
                presenter.loadImages(this);
            } else {
                tvMediaPermissionPartial.setVisibility(View.GONE);
                lnRequestPermission.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    @Override
    public void onImagesLoaded(List<String> imagePaths) {
        try {
            mSwipe.setRefreshing(false); // swipe spin done
            // Clearing first makes each load replace the grid rather than append to it; a null or
            // empty list leaves the grid empty.
            items.clear();
            lnRequestPermission.setVisibility(View.GONE);

            if (imagePaths != null && imagePaths.size() > 0) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    boolean isChecked = false;
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        // A row is checked when its path equals any selected path, so earlier
                        // choices stay ticked after a reload. Example: images [a, b, c] with
                        // selectedPaths [b] give a unchecked, b checked, c unchecked. A selected
                        // path that is not among the images stays in selectedPaths but appears in
                        // no row.
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            if (TextUtils.equals(imagePaths.get(i), selectedPaths.get(j))) {
                                isChecked = true;
                                break;
                            }
                        }
                    }
                    items.add(new ItemPicture(imagePaths.get(i), isChecked));
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    // ── Click listeners ───────────────────────────────────────────────────────

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                closeWithCancel();
            } catch (Exception e) { MISACommon.handleException(e); }
        }
    };

    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                confirmSelection();
            } catch (Exception e) { MISACommon.handleException(e); }
        }
    };

    /** Back / cancel: finish without returning any data. */
    public void closeWithCancel() {
        try {
            // Returns an empty intent with RESULT_CANCELED; unlike confirmSelection, nothing is
            // posted on the event bus.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    /** Done button: posts [selectedPaths] on the event bus and finishes. */
    public void confirmSelection() {
        try {
            // Exactly 35 is accepted; 36 or more only shows the warning and keeps the screen open.
            // Within this class, a list above 35 can only come from initialPaths, because
            // onPictureSelected adds paths only while below 35.
            if (selectedPaths.size() <= 35) {
                // No result intent is set, so the receiver learns the selection only from the
                // posted event.
                if (editImageMode) {
                    EventBus.getDefault().post(new ListImageShareV2(selectedPaths));
                } else {
                    EventBus.getDefault().post(new ListImageShare(selectedPaths));
                }
                finish();
            } else {
                MISACommon.showToastWarning(this, "Số lượng ảnh đã đạt giới hạn (35 ảnh)");
            }
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    /** Request-media permission button: asks for the media permissions. */
    public View.OnClickListener requestPermissionListener = view -> {
        try {
            requestMediaPermission();
        } catch (Exception e) { MISACommon.handleException(e); }};

    public final void requestMediaPermission() {
        // Hands the request to the inherited requestPermission with this callback.
        // onContinueAfterRequest re-runs loadData, so the grid or the request panel follows the
        // new grant.
        requestPermission(new ICustomRequestPemission() {
            @Override
            public void onContinueAfterRequest() {
                try {
                    loadData();
                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }
            }

            @Override
            public String[] getPermission() {
                return getRequiredPermissions();
            }

            @Override
            public int getRequestCode() {
                // Code handed to requestPermission to tag this particular request.
                return 202;
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }
        });

    }

    /** Partial-permission banner tapped. */
    private void onPartialPermissionClick(View v) {
        try {
            pendingPermission = null;
            // Uses hasPartialAccess as stored, whereas onPartialAccessClick reads the permission
            // again first.
            if (hasPartialAccess) {
                showBottomSheet();
            } else {
                // The answer arrives in onPermissionResult, which calls loadData to refresh the
                // banner and the grid.
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } catch (Exception e) { MISACommon.handleException(e); }
    }

   private void onPartialAccessClick(View v) {
        try {
            pendingPermission = null;
            // Rechecked at tap time because the grant can change while the screen is open, for
            // example through the app settings page opened from the sheet.
            hasPartialAccess = android.os.Build.VERSION.SDK_INT >= 34
                    && EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            // loadData sets this handler only when partial access was found, so this branch
            // usually opens the sheet. The launch covers a grant withdrawn since then.
            if (hasPartialAccess) {
                showBottomSheet();
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
   }

    // ── Permission callbacks ──────────────────────────────────────────────────

    /** System permission result received from permissionLauncher. */
    private void onPermissionResult(Map<String, Boolean> result) {
        // Permissions are checked again whatever the map says, so the banner and the request
        // panel follow the current grant.
        loadData();
    }

    // ── PictureItemBinder.PictureItemListener ─────────────────────────────────

    @Override
    public void onPictureSelected(ItemPicture item) {
        try {
            // Unchecking is always allowed; once 35 paths are held, adding a picture is refused
            // with the warning; below 35, every multi-select add can reach exactly 35.
            if (selectedPaths.size() < 35 || (item != null && !item.isCheck())) { // limit 35 images per selection
                // A null item passes only while fewer than 35 paths are held, and then it just
                // refreshes the adapter.
                if (item != null) {
                    if (!item.isCheck()) {
                        // item was just unchecked → remove from list
                        for (int i = 0; i < selectedPaths.size(); i++) {
                            // Only the first equal path is removed, so a path listed twice, which
                            // repeated initialPaths can cause, leaves one copy behind.
                            if (TextUtils.equals(selectedPaths.get(i), item.getPath())) {
                                selectedPaths.remove(i);
                                break;
                            }
                        }
                    } else if (!multiSelect) {
                        // single-select mode: replace previous selection
                        for (int i = 0; i < items.size(); i++) {
                            Object o = items.get(i);
                            // The identity check skips the tapped item itself. Other checked rows
                            // are swapped for fresh unchecked ItemPicture objects rather than
                            // changed in place, and the adapter refresh below redraws them.
                            if (o instanceof ItemPicture && o != item && ((ItemPicture) o).isCheck()) {
                                items.set(i, new ItemPicture(((ItemPicture) o).getPath(), false));
                            }
                        }
                        // Example: with selectedPaths [a], a tap on b in single mode gives [b];
                        // after any check in this mode the list holds exactly one path.
                        selectedPaths.clear();
                        selectedPaths.add(item.getPath());
                    } else {
                        // multi-select: add to list
                        selectedPaths.add(item.getPath());
                    }
                }
                // A full refresh redraws every row, so the single-select unchecks and the tapped
                // row's new state show together.
                adapter.notifyDataSetChanged();
            } else {
                // Reached when a check arrives while 35 or more paths are held, or for a null item
                // at that size; selectedPaths is left unchanged.
                MISACommon.showToastWarning(this, "Số lượng ảnh đã đạt giới hạn (35 ảnh)");
            }
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    // ── BottomSheet ───────────────────────────────────────────────────────────

    /** Builds the bottom-sheet dialog used for partial-permission management. */
    public final void setupBottomSheet() {
        try {
            // Built once here and reused by showBottomSheet; the grant and settings handlers
            // dismiss it before acting.
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottomsheet_grant_partical_access_media);

            if (bottomSheetDialog.getWindow() != null) {
                // Dims the activity behind the sheet to half strength.
                bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                bottomSheetDialog.getWindow().setDimAmount(0.5f);
            }
            View sheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            // design_bottom_sheet is the Material container around the content; clearing its
            // background lets the inflated layout's own background show.
            if (sheet != null) sheet.setBackground(null);

            LinearLayout lnGrantMore = bottomSheetDialog.findViewById(R.id.lnGrantMoreMedias);
            // Each view is null-checked, so a layout without one of these ids leaves that action
            // with no handler instead of failing setup.
            if (lnGrantMore != null) lnGrantMore.setOnClickListener(this::onGrantMoreMediaClick);

            LinearLayout lnChangePerm = bottomSheetDialog.findViewById(R.id.lnChangePermission);
            if (lnChangePerm != null) lnChangePerm.setOnClickListener(this::onChangePermissionClick);

            RelativeLayout rlClose = bottomSheetDialog.findViewById(R.id.rlClose);
            if (rlClose != null) rlClose.setOnClickListener(this::onCloseSheetClick);
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity setupBottomSheet");
        }
    }

    private void onGrantMoreMediaClick(View v) {
        try {
            bottomSheetDialog.dismiss();
            // only on API 34+
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                // The answer returns to onPermissionResult and then to loadData, which reloads the
                // grid with whatever is now allowed. Below API 34 the tap only closes the sheet.
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    private void onChangePermissionClick(View v) {
        try {
            bottomSheetDialog.dismiss();
            // open OS App Info screen – user can manage all permission here
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI carrying this app's own package name selects its App Info page.
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            i.setData(uri);
            startActivity(i);
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    private void onCloseSheetClick(View v) {
        try {
            // dismiss detaches the dialog; showBottomSheet can still show it again without running
            // setupBottomSheet again.
            bottomSheetDialog.dismiss();
        } catch (Exception e) { MISACommon.handleException(e); }
    }

    public final void showBottomSheet() {
        try {
            // Shows the single dialog built in setupBottomSheet. If setup failed and left it null,
            // the call ends in handleException.
            bottomSheetDialog.show();
        } catch (Exception e) { MISACommon.handleException(e); }
    }
}
