/*
 * Shows the device's media paths in a three-column grid, lets the user check one or many, and
 * publishes the chosen paths. loadData asks for media read permission. Once it is granted, the
 * presenter loads the paths and hands them back through onPicturesLoaded, which rebuilds the grid
 * and keeps earlier choices checked. Taps come back through onPictureSelected, which keeps
 * selectedPaths in step with the checked items, in single or multi mode as set by the launching
 * intent. Done posts the paths on EventBus and closes; back closes with a cancelled result.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.chooseimageandvideo;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.picker.PictureItemBinder;

import me.drakeet.multitype.MultiTypeAdapter;

import mo.SelectImageAndVideoPresenter;
import mo.SelectImageAndVideoView;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseListActivity;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.group.ListImageShare;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;

/**
 * presenter, items, adapter and recyclerView are not declared here and are inherited from
 * BaseListActivity.
 */
public class SelectImageAndVideoActivity extends BaseListActivity<SelectImageAndVideoPresenter>  implements SelectImageAndVideoView, PictureItemBinder.PictureItemListener {

    @Bind(R.id.imgBack)
    public ImageView imgBack;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    /**
     * Paths the user has checked, in the order they were checked. The list survives reloads so
     * that onPicturesLoaded can restore the checks, and it is the list posted on Done.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<String> allPaths = new ArrayList<>();

    /**
     * False by default, so without the intent extra only one picture can be checked at a time.
     */
    public boolean selectMultiPicture;
    /**
     * Back goes through cancelSelection, so the screen ends with a cancelled result and posts no
     * selection.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            try {
                cancelSelection();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * The tapped view is passed to disableView before confirming, and the result leaves through
     * EventBus rather than through the activity result.
     */
    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            try {
                MISACommon.disableView(view);
                confirmSelection();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @Override
    public void initViews() {
        try {
            // Binds the @Bind fields through the generated binder; setupEvents uses imgBack and
            // tvDone, so it needs these views bound.
            ButterKnife.bind(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // Each ItemPicture in items is drawn by PictureItemBinder, with this activity as its
            // listener, so taps reach onPictureSelected.
            adapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Description: Xin quyền truy cập ảnh và video
     */
    public final void requestMediaPermission() {
        // The permission set depends on the OS version, and loading starts only from
        // onContinueAfterRequest.
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                // From Android 13 (API 33) reading media needs the separate image and video
                // permissions; older versions ask for the storage permissions instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO};
                }
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    // The presenter receives this activity as its context and answers later
                    // through onPicturesLoaded.
                    presenter.loadPictures(SelectImageAndVideoActivity.this);
                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public int getRequestCode() {
                // 202 is the code this permission request's results come back under.
                return 202;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    public SelectImageAndVideoPresenter createPresenter() {
        return new SelectImageAndVideoPresenter(this);
    }

    public void cancelSelection() {
        try {
            // 0 is Activity.RESULT_CANCELED, so a caller waiting for a result sees a cancel with
            // an empty intent.
            setResult(0, new Intent());
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void confirmSelection() {
        try {
            // The selected list is wrapped in ListImageShare and posted to EventBus subscribers,
            // then the screen finishes; setResult is not called on this path.
            EventBus.getDefault().post(new ListImageShare(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPicturesLoaded(List<String> paths) {
        try {
            // The refresh spinner is stopped first, so it also stops when the list comes back
            // empty.
            mSwipe.setRefreshing(false);
            // items is rebuilt from scratch, and each path becomes an ItemPicture that is checked
            // only if it is already in selectedPaths. For example, paths [a, b, c] with
            // selectedPaths [b] give a unchecked, b checked and c unchecked.
            items.clear();
            if (paths != null && paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    boolean isExits = false;
                    // This is a linear scan for each path, so the work grows with paths times
                    // selections; a null or empty selection leaves every item unchecked.
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            if (TextUtils.equals(paths.get(i), selectedPaths.get(j))) {
                                isExits = true;
                                break;
                            }
                        }
                    }
                    ItemPicture itemPicture = new ItemPicture(paths.get(i), isExits);
                    items.add(itemPicture);
                }
            }
            // Called even for a null or empty list, so the grid is cleared.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPictureSelected(ItemPicture pictureModel) {
        try {
            if (pictureModel != null) {
                // The check flag is read as the item's state after the tap. If it is unchecked,
                // the first matching path is removed; if it is checked, its path is added.
                if (!pictureModel.isCheck()) {
                    for (int i = 0; i < selectedPaths.size(); i++) {
                        if (TextUtils.equals(selectedPaths.get(i), pictureModel.getPath())) {
                            selectedPaths.remove(i);
                            break;
                        }
                    }
                } else {
                    // In single-select mode a new check replaces the previous selection.
                    // Other checked items are replaced by unchecked ones, and notifyDataSetChanged
                    // then redraws the grid.
                    if (!selectMultiPicture) {
                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item instanceof ItemPicture && item != pictureModel && ((ItemPicture) item).isCheck()) {
                                items.set(i, new ItemPicture(((ItemPicture) item).getPath(), false));
                            }
                        }
                        selectedPaths.clear();
                        // For example, with selectedPaths [a], checking b leaves selectedPaths as
                        // [b].
                        selectedPaths.add(pictureModel.getPath());
                    } else {
                        // In multi mode each newly checked path is appended, which keeps the order
                        // of checking.
                        selectedPaths.add(pictureModel.getPath());
                    }
                }
            }
            // Runs for null input too, and redraws the whole grid so that replaced items show
            // their new state.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        try {
            requestMediaPermission();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns per row.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setupEvents() {
        try {
            if (getIntent().getExtras() != null) {
                // SELECT_MULTI_PICTURE turns on multi selection; without extras the default single
                // mode stays.
                selectMultiPicture = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView_, int newState) {
                    try {
                        // Pause image loading while the list is dragged, resume when idle
                        if (newState == 0) {
                            Glide.with(recyclerView_.getContext()).resumeRequests();
                        }

                        if (newState == 1) {
                            Glide.with(recyclerView_.getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            // The listeners are attached after the extras are read, and they need the views bound
            // in initViews.
            imgBack.setOnClickListener(backClickListener);
            tvDone.setOnClickListener(doneClickListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
