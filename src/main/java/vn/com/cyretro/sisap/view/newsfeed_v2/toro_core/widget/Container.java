package vn.com.cyretro.sisap.view.newsfeed_v2.toro_core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import playback.PlaybackInfo;
import provider.ItemProvider;

/**
 * Danh sách bài viết giữ trạng thái phát video theo từng vị trí: khi dữ liệu của adapter thay
 * đổi, CacheSyncObserver dời trạng thái theo các vị trí mới.
 */
public class Container extends RecyclerView {

    public interface DefaultStateProvider {
        PlaybackInfo getDefaultState(int position);
    }

    // Vị trí chưa có trạng thái nào thì phát lại từ đầu.
    public DefaultStateProvider defaultStateProvider = position -> new PlaybackInfo();

    public final CacheSyncObserver playbackInfoCache = new CacheSyncObserver(this);

    public ItemProvider cacheManager;

    public Container(Context context) {
        super(context);
    }

    public Container(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Container(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemProvider getCacheManager() {
        return cacheManager;
    }

    public void setCacheManager(ItemProvider cacheManager) {
        if (this.cacheManager == cacheManager) {
            return;
        }
        playbackInfoCache.resetStates();
        this.cacheManager = cacheManager;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(playbackInfoCache);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(playbackInfoCache);
        }
    }

    public PlaybackInfo getPlaybackInfo(int position) {
        return playbackInfoCache.getState(position);
    }
}
