/*
 * Base RecyclerView adapter that lays out an optional header, the subclass's data items, an
 * optional footer and, once a loading listener is set, a trailing loading row, in that order.
 * Subclasses create and bind normal holders; header and footer holders are passed in ready-made,
 * and the loading holder is inflated once and reused. A scroll listener asks for the next page
 * when the list settles at its bottom, and the caller reports the outcome through
 * setLoadingComplete, setLoadingNoMore or setLoadingError, which update the loading row and clear
 * the mIsLoading guard (setLoadingError only once that row exists).
 */
package cn.com.pridenia.evaluation.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.pridenia.evaluation.R;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "BaseListAdapter";

    /**
     * View-type codes for the fixed rows; values from getItemNormalViewType must differ from all
     * four, or onCreateViewHolder hands out the header, loading or footer holder instead.
     */
    private static final int TYPE_HEADER_ITEM = -1;
    private static final int TYPE_NORMAL_ITEM = 999999;
    private static final int TYPE_LOADING_ITEM = 1000000;
    private static final int TYPE_FOOTER_ITEM = 222222;
    public List<T> mTs;
    private OnLoadingListener mOnLoadingListener;
    /**
     * Guard against overlapping page requests: set just before loading() is called and cleared by
     * the setLoading methods.
     */
    public boolean mIsLoading = false;
    private BaseRecyclerAdapter.LoadingViewHolder mLoadingViewHolder;
    protected RecyclerView mRecyclerView;
    /**
     * Set only when the RecyclerView already has a StaggeredGridLayoutManager at construction, so
     * the layout manager must be attached before the adapter is built.
     */
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;

    private BaseRecyclerHolder baseHeaderHolder;

    private BaseRecyclerHolder footerHolder;

    private boolean isFirstPage = true;

    public BaseRecyclerAdapter(RecyclerView recyclerView, BaseRecyclerHolder headerHolder, BaseRecyclerHolder footerHolder, LinkedList<T> ts) {
        mTs = ts;
        this.footerHolder = footerHolder;
        mRecyclerView = recyclerView;
        baseHeaderHolder = headerHolder;
        setSpanCount(mRecyclerView);
    }

    public BaseRecyclerAdapter(RecyclerView recyclerView, BaseRecyclerHolder headerHolder, LinkedList<T> ts) {
        mTs = ts;
        mRecyclerView = recyclerView;
        baseHeaderHolder = headerHolder;
        setSpanCount(mRecyclerView);

    }
    public BaseRecyclerAdapter(RecyclerView recyclerView,List<T> ts){
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mTs = ts;
        mRecyclerView = recyclerView;
        baseHeaderHolder = null;
        setSpanCount(mRecyclerView);

    }

    protected OnItemClickListener itemListener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemListener = listener;
    }

    public OnItemClickListener getItemListener() {
        return itemListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLoadingListener {
        void loading();
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        // Paging starts only once a listener is set, and the listener also adds the loading row to
        // getItemCount.
        setScrollListener(mRecyclerView);
        mOnLoadingListener = onLoadingListener;

    }

    public void setLoadingComplete() {
        mIsLoading = false;
        // Hides the whole loading row; the scroll listener makes lly_loading visible again on the
        // next load.
        if (mLoadingViewHolder != null)
            mLoadingViewHolder.itemView.setVisibility(View.GONE);
    }

    public void setLoadingNoMore() {
        // mIsLoading is cleared here as well, so reaching the bottom again still calls loading();
        // only the row text changes.
        mIsLoading = false;
        if (mLoadingViewHolder != null) {
            mLoadingViewHolder.progressBar.setVisibility(View.GONE);
            mLoadingViewHolder.tvLoading.setText("已加载所有数据！");
        }
    }

    public void setLoadingError() {
        // When the loading row was never created, nothing is reset here and mIsLoading keeps its
        // value.
        if (mLoadingViewHolder != null) {
            mIsLoading = false;
            mLoadingViewHolder.progressBar.setVisibility(View.GONE);
            mLoadingViewHolder.tvLoading.setText("加载失败，点击重新加载！");
            mLoadingViewHolder.tvLoading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries only if no request is pending, so repeated taps issue a single
                    // loading() call.
                    if (mOnLoadingListener != null && !mIsLoading) {
                        mIsLoading = true;
                        mLoadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                        mLoadingViewHolder.tvLoading.setText("正在加载...");
                        mOnLoadingListener.loading();
                    }
                }
            });

        }

    }

    private boolean canScrollDown(RecyclerView recyclerView) {
        // Direction 1 is downward; false means the list is at its bottom edge or too short to
        // scroll.
        return ViewCompat.canScrollVertically(recyclerView, 1);
    }

    /**
     * 记录瀑布流布局管理器
     */
    private void setSpanCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            mStaggeredGridLayoutManager = staggeredGridLayoutManager;
        }
    }

    private void setScrollListener(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // All three must hold: at the bottom, no request pending, and scrolling settled,
                // so a fling triggers at most one request when it stops.
                if (!canScrollDown(recyclerView) && !mIsLoading && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The row is updated only if onCreateViewHolder has created it; loading() is
                    // called either way.
                    if (mLoadingViewHolder != null&&mOnLoadingListener!=null) {
                        mLoadingViewHolder.lly_loading.setVisibility(View.VISIBLE);
                        mLoadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                        mLoadingViewHolder.tvLoading.setText("正在加载...");

                    }
                    if (mOnLoadingListener != null) {
                        mIsLoading = true;
                        mOnLoadingListener.loading();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout lly_loading;

        public ProgressBar progressBar;

        public TextView tvLoading;

        public LinearLayout rootLayout;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            lly_loading = itemView.findViewById(R.id.lly_loading);
            progressBar = itemView.findViewById(R.id.progress_loading);
            tvLoading = itemView.findViewById(R.id.tv_loading);
            // Same id as lly_loading, so both fields refer to one view.
            rootLayout = itemView.findViewById(R.id.lly_loading);
        }
    }

    public abstract RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return baseHeaderHolder;
    }

    public abstract void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Ignores the holder argument and binds the stored header with no item and position 0.
     */
    public void onBindHeaderViewHolder(BaseRecyclerHolder holder) {

        baseHeaderHolder.bindViewHolder(null, 0);
    }

    public int getItemNormalViewType(int position) {
        return TYPE_NORMAL_ITEM;
    }

    @Override
    public int getItemViewType(int position) {
        // With n items the header takes 0, items follow, then the footer, then the loading row;
        // for example, n = 3 with a header, a footer and a listener gives header 0, items 1 to 3,
        // footer 4, loading 5, and the four loading cases give that last index for each header and
        // footer combination.
        if (position == 0 && baseHeaderHolder != null) {
            return TYPE_HEADER_ITEM;
        } else if (mOnLoadingListener != null &&
                (
                        ((position == mTs.size()) && baseHeaderHolder == null && footerHolder == null)
                                ||
                                ((baseHeaderHolder != null && position == mTs.size() + 1) && footerHolder == null)
                                ||
                                ((position == mTs.size() + 1) && baseHeaderHolder == null && footerHolder != null)
                                ||
                                (position == mTs.size() + 2 && baseHeaderHolder != null && footerHolder != null)
                )
        ) {
            return TYPE_LOADING_ITEM;
        } else if ((position == mTs.size() && baseHeaderHolder == null && footerHolder != null)
                || (position == mTs.size() + 1 && baseHeaderHolder != null && footerHolder != null)) {
            return TYPE_FOOTER_ITEM;
        } else {
            return getItemNormalViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_ITEM) {
            // Header and footer each have one holder instance, reused for their single position.
            return baseHeaderHolder;
        } else if (viewType == TYPE_LOADING_ITEM) {
            // Created on first request and kept, so the setLoading methods can reach the row
            // afterwards.
            if (mLoadingViewHolder == null) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadding, parent, false);
                mLoadingViewHolder = new LoadingViewHolder(view);
            }
            return mLoadingViewHolder;
        } else if (viewType == TYPE_FOOTER_ITEM) {
            return footerHolder;
        } else {
            return onCreateNormalViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER_ITEM) {
            onBindHeaderViewHolder((BaseRecyclerHolder) holder);
        } else if (type == TYPE_LOADING_ITEM) {

            // In a staggered grid the loading row is made full-span so it sits below all columns.
            if (mStaggeredGridLayoutManager != null) {
                StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setFullSpan(true);
                mLoadingViewHolder.rootLayout.setLayoutParams(params);
            }
        } else if (type == TYPE_FOOTER_ITEM) {

        } else {
            // Subclasses receive the data index, not the adapter position: with a header, position
            // 1 maps to item 0.
            onBindNormalViewHolder(holder, position - (baseHeaderHolder == null ? 0 : 1));
        }
    }

    /**
     * The position is captured when this is called, so clicks report the bind-time position.
     */
    public void BindOnClickItemListener(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(holder.itemView, position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, including no header, footer or loading row; otherwise, for
        // example, 3 items plus a header, a footer and a listener gives 6.
        return mTs == null ? 0 : (mTs.size() + (mOnLoadingListener == null ? 0 : 1) + (baseHeaderHolder == null ? 0 : 1) + (footerHolder == null ? 0 : 1));
    }
}
