package vn.com.cyretro.sisap.view.stringeechatui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import chat.StringeeFileAdapter;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.stringee.StringeeFile;
import vn.com.cyretro.sisap.enties.stringee.common.CallBack;
import vn.com.cyretro.sisap.enties.stringee.common.DataHandler;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Browses storage for a single file and returns its absolute path to the caller in the "path"
 * extra of the launching intent with RESULT_OK. depth counts directory levels below the root list,
 * where 0 means the root list is showing.
 */
public class SelectFileActivity extends BaseActivity implements CallBack {

    public ListView listView;
    public CustomToolbar toolbar;
    public StringeeFileAdapter adapter;
    public List<StringeeFile> files = new ArrayList<>();
    public String currentPath;
    public int depth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_file);
        bindViews();
        setupItemClickListener();
        showRootDirectories();
    }

    public final void bindViews() {
        listView = (ListView) findViewById(R.id.lv_file);
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
    }

    // Thiết lập sự kiện click cho mỗi mục trong listview
    public final void setupItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StringeeFile file = (StringeeFile) adapter.getItem(position);
                // Type -1 marks the synthetic "..." row that doWork puts first in every directory
                // listing, so tapping it goes up a level exactly like Back.
                if (file.getType() == -1) {
                    onBackPressed();
                } else {
                    if (file.getType() == 1) {
                        loadDirectory(file.getPath());
                        // depth is raised only after the load is queued, so a second tap before
                        // the listing arrives also counts a level even though currentPath holds
                        // only the last path.
                        depth++;
                    } else {
                        // The result reuses the launching intent, so any extras the caller sent
                        // are returned alongside "path".
                        Intent intent = getIntent();
                        intent.putExtra("path", file.getPath());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    // Hiển thị các thư mục gốc của ứng dụng
    public final void showRootDirectories() {
        // Resetting depth to 0 makes the next Back press finish the activity instead of walking up
        // from a stale currentPath.
        depth = 0;
        files = new ArrayList<>();

        // Tạo và cấu hình file đại diện cho thư mục điện thoại (Android).
        String phoneDir = FileUtils.getStorage(getBaseContext());
        StringeeFile phone = new StringeeFile();
        phone.setPath(phoneDir);
        phone.setName(this.getString(R.string.stringee_external_storage));
        phone.setType(1);
        files.add(phone);

        // Tạo và cấu hình file đại diện cho thư mục ứng dụng.
        String appDir = Utils.getAppDirectory(getBaseContext()).getAbsolutePath();
        StringeeFile app = new StringeeFile();
        app.setPath(appDir);
        app.setName(this.getString(R.string.app_name));
        app.setType(1);
        files.add(app);

        if (files == null) {
            return;
        }

        // The adapter is created once and then only refilled, so both the root list and directory
        // listings share one ListView adapter.
        if (adapter == null) {
            adapter = new StringeeFileAdapter(getBaseContext(), files);
            listView.setAdapter(adapter);
        } else {
            adapter.setFiles(files);
        }

    }

    // Load thông tin các file trong thư mục với đường dẫn cụ thể.
    public final void loadDirectory(String path) {
        currentPath = path;
        showProgress(this.getString(R.string.loading));
        new DataHandler(this, this).execute(null, path);
    }

    @Override
    public void start() {

    }

    @Override
    public void doWork(Object... objects) {
        // Index 1 holds the path because loadDirectory passes null first and the path second to
        // DataHandler.
        String path = (String) objects[1];
        files = new ArrayList<>();
        StringeeFile parent = new StringeeFile();
        parent.setType(-1);
        parent.setName("...");
        files.add(parent);
        // This local list shadows the field, so this.files is required below to append to the list
        // being shown.
        List<StringeeFile> files = FileUtils.getFiles(path, null, 1);
        if (files != null && files.size() > 0) {
            this.files.addAll(files);
        }

    }

    @Override
    public void end(Object[] objects) {
        hideProgress();

        if (files == null) {
            return;
        }

        // An empty list leaves the previous listing and title in place; with the "..." row always
        // added this only happens if doWork did not run.
        if (files.size() == 0) {
            return;
        }

        if (adapter == null) {
            adapter = new StringeeFileAdapter(getBaseContext(), files);
            listView.setAdapter(adapter);
        } else {
            adapter.setFiles(files);
        }
        toolbar.setTitle(currentPath);
    }

    @Override
    public void onBackPressed() {
        // At depth 2 or more the parent of currentPath is loaded; at depth 1 the parent would be
        // the storage root's own parent, so the fixed root list is rebuilt instead.
        if (depth > 1) {  // Nếu đang ở thư mục cấp 2 trở lên
            File parent = new File(currentPath);
            loadDirectory(parent.getParent());
            depth--;
        } else if (depth == 1) { // Nếu đang ở thư mục cấp 1
            showRootDirectories();
        } else {
            finish();// Kết thúc hoạt động nếu đang ở danh sách thư mục gốc
        }
    }

    // Xử lý sự kiện khi người dùng chọn một mục trong menu tùy chọn..
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // Nếu mục được chọn là nút "Home" (mũi tên quay lại)
            onBackPressed(); // Gọi phương thức onBackPressed
            return true;
        }
        return super.onOptionsItemSelected(item); // Trả về kết quả của việc xử lý sự kiện chung

    }
}
