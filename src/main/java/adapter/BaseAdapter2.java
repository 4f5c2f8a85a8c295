package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Base of the item binders registered on a MultiTypeAdapter (one binder per item type).
 * Subclasses make the holder and bind the item under one of several hook names; each hook hands
 * over to the next one until the subclass has overridden it:
 * onCreateViewHolder, createViewHolder, createHolder, createItem for the holder, and
 * onBindViewHolder, bindViewHolder, bind, bindItem, bindHolder, bindData, onBindItem for the item.
 * bindPayloads receives partial updates and by default binds the whole item again.
 *
 * @param <T>  item type
 * @param <VH> view holder type
 */
public abstract class BaseAdapter2<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    @Override
    protected VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    protected VH createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    protected VH createHolder(LayoutInflater inflater, ViewGroup parent) {
        return createItem(inflater, parent);
    }

    protected VH createItem(LayoutInflater inflater, ViewGroup parent) {
        throw new IllegalStateException(getClass().getName() + " chưa tạo ViewHolder");
    }

    @Override
    protected void onBindViewHolder(VH holder, T item, List<Object> payloads) {
        bindPayloads(holder, item, payloads);
    }

    /**
     * Cập nhật một phần theo payloads; mặc định hiển thị lại toàn bộ item.
     */
    protected void bindPayloads(VH holder, T item, List<Object> payloads) {
        super.onBindViewHolder(holder, item, payloads);
    }

    @Override
    protected void onBindViewHolder(VH holder, T item) {
        bindViewHolder(holder, item);
    }

    protected void bindViewHolder(VH holder, T item) {
        bind(holder, item);
    }

    protected void bind(VH holder, T item) {
        bindItem(holder, item);
    }

    protected void bindItem(VH holder, T item) {
        bindHolder(holder, item);
    }

    protected void bindHolder(VH holder, T item) {
        bindData(holder, item);
    }

    protected void bindData(VH holder, T item) {
        onBindItem(holder, item);
    }

    protected void onBindItem(VH holder, T item) {
        throw new IllegalStateException(getClass().getName() + " chưa hiển thị item");
    }
}
