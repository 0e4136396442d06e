/*
 * Supplies onCreateViewHolder for MultiItemTypeAdapter by inflating the same layout id for every
 * view type, leaving only convert to subclasses.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * An adapter whose items all use one layout.
 */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView add the view itself while parent still supplies
        // the layout params.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }
}
