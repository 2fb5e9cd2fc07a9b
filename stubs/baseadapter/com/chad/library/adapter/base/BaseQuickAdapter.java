// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base, not served by any
// registry; the served 3.x/4.x have another API): only the members this app calls.
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over the caller's own list: callers may change that list and call
 * notifyDataSetChanged. Data rows bind through onBindViewHolder(K, int), which calls convert.
 * While the data is empty the empty view (if set) is the only row; while load-more is enabled a
 * load-more row follows the data. Those two rows never reach onBindViewHolder(K, int), so
 * subclasses that override it see data rows only.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int EMPTY_VIEW = 0x00000555;
    private static final int LOAD_MORE_VIEW = 0x00000222;

    private final int layoutResId;
    private List<T> data;
    private View emptyView;

    private OnItemClickListener onItemClickListener;
    /**
     * Read by BaseViewHolder when a child registered with addOnClickListener is clicked.
     */
    OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnable;
    /**
     * True from the moment the listener is asked until loadMoreComplete, loadMoreFail or load-more
     * is enabled again.
     */
    private boolean loading;
    /**
     * True after loadMoreEnd until new data is set (setNewData or loadMoreComplete).
     */
    private boolean loadEnd;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the list (the adapter keeps the one given) and starts paging afresh.
     */
    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loading = false;
        loadEnd = false;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /**
     * Sets the listener and enables load-more. The listener is asked on the main thread through
     * recyclerView.post, never while the list is being laid out.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = requestLoadMoreListener;
        this.loadMoreRecyclerView = recyclerView;
        loading = false;
        setEnableLoadMore(true);
    }

    /**
     * Turning load-more back on arms the row again, so the listener is asked when it is next bound.
     */
    public void setEnableLoadMore(boolean enable) {
        boolean shown = isLoadMoreShown();
        if (enable && !loadMoreEnable) {
            loading = false;
        }
        loadMoreEnable = enable;
        if (shown != isLoadMoreShown()) {
            notifyDataSetChanged();
        }
    }

    /**
     * The page asked for has arrived; the load-more row asks again when it is next bound.
     */
    public void loadMoreComplete() {
        loading = false;
        loadEnd = false;
        refreshLoadMoreRow();
    }

    /**
     * The page asked for failed; the load-more row asks again when it is next bound.
     */
    public void loadMoreFail() {
        loading = false;
        refreshLoadMoreRow();
    }

    /**
     * All pages are in; the listener is not asked again until new data is set.
     */
    public void loadMoreEnd() {
        loading = false;
        loadEnd = true;
        refreshLoadMoreRow();
    }

    private void refreshLoadMoreRow() {
        if (isLoadMoreShown()) {
            notifyDataSetChanged();
        }
    }

    private boolean isEmptyViewShown() {
        return emptyView != null && data.isEmpty();
    }

    private boolean isLoadMoreShown() {
        return requestLoadMoreListener != null && loadMoreEnable && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return 1;
        }
        return data.size() + (isLoadMoreShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyViewShown()) {
            return EMPTY_VIEW;
        }
        if (position == data.size()) {
            return LOAD_MORE_VIEW;
        }
        return 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            // The empty view itself is put into this frame when the row is bound.
            FrameLayout emptyLayout = new FrameLayout(parent.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(emptyLayout);
        }
        if (viewType == LOAD_MORE_VIEW) {
            TextView loadMoreView = new TextView(parent.getContext());
            loadMoreView.setGravity(Gravity.CENTER);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            loadMoreView.setPadding(0, padding, 0, padding);
            loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(loadMoreView);
        }
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    /**
     * Sends data rows to onBindViewHolder(K, int) and binds the empty and load-more rows here.
     */
    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            bindEmptyRow((FrameLayout) holder.itemView);
            return;
        }
        if (viewType == LOAD_MORE_VIEW) {
            bindLoadMoreRow((TextView) holder.itemView);
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position));
    }

    /**
     * Moves the one empty view into this row's frame. It may still sit in the frame of an older
     * row, e.g. in the list of a screen view that was destroyed and made again.
     */
    private void bindEmptyRow(FrameLayout emptyLayout) {
        if (emptyView.getParent() == emptyLayout) {
            return;
        }
        if (emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
    }

    /**
     * Asks the listener once per armed state: not again until loadMoreComplete or loadMoreFail,
     * and not at all after loadMoreEnd until new data is set.
     */
    private void bindLoadMoreRow(TextView loadMoreView) {
        if (loadEnd) {
            loadMoreView.setText("没有更多了");
            return;
        }
        loadMoreView.setText("加载中...");
        if (!loading) {
            loading = true;
            loadMoreRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    requestLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
