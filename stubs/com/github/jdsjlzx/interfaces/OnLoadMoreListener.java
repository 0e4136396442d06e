// Stand-in for the jdsjlzx LRecyclerView load-more callback.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
