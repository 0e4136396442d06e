/*
 * Paging state lives in page, hasMore, loading and a load counter: refresh asks for page 1
 * whatever the state, and next asks for the page after the last one applied unless a load is
 * running or the last page came back empty. Only the newest request's answer is applied; page 1
 * replaces the items and later pages append.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;

/**
 * A RecyclerView adapter that loads its video items page by page from a URL (GET, with its params
 * and "p" = the page, from 1), like DataPageAdapter. Each item shows its cover and title, and a tap
 * opens its link. The load callbacks hear of each page that came back with a list.
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<MagRecycleAdapter.Holder> {
    private final Activity activity;

    private final String url;

    private final Map<String, Object> params = new LinkedHashMap<String, Object>();

    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<DataPage.OnLoadSuccessCallBack>();

    private final JSONArray values = new JSONArray();

    /**
     * Last page whose list was applied; 0 until the first success.
     */
    private int page;

    /**
     * Counts requests made; each request keeps its own number to tell whether a newer one has
     * started since.
     */
    private int loads;

    private boolean loading;

    /**
     * Set false by an empty page and set again only by a successful load; refresh ignores it.
     */
    private boolean hasMore = true;

    public MagRecycleAdapter(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void param(String key, Object value) {
        params.put(key, value);
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void refresh() {
        load(1);
    }

    public void next() {
        if (!loading && hasMore) {
            load(page + 1);
        }
    }

    private void load(final int nowPage) {
        loading = true;
        // Example: next starts request 3 for page 3, then refresh starts request 4 for page 1;
        // when 3 answers, 3 != 4 and it is dropped, and loading stays true until 4 answers.
        final int load = ++loads;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        net.param("p", nowPage);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (load != loads) {
                    return;
                }
                loading = false;
                // A failed or list-less answer still clears loading but keeps page and items, so
                // the next call to next asks for the same page again.
                if (!result.success() || result.getList() == null) {
                    return;
                }
                if (nowPage == 1) {
                    // Cleared only when page 1 arrives, so the old items stay on screen while a
                    // refresh runs.
                    values.clear();
                }
                values.addAll(result.getList());
                page = nowPage;
                hasMore = !result.getList().isEmpty();
                notifyDataSetChanged();
                for (DataPage.OnLoadSuccessCallBack callBack : callBacks) {
                    callBack.onLoadSuccess(this, nowPage);
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (load == loads) {
                    loading = false;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(activity.getLayoutInflater().inflate(R.layout.item_mag_recycle_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Read on each bind and captured by the listener, because recycled holders are bound to
        // other positions and need their click reset every time.
        final JSONObject item = values.getJSONObject(position);
        holder.coverV.loadView(item.getString("cover_pic_url"), R.color.image_def);
        holder.titleV.setText(item.getString("title"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(activity, item.getString("link"));
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FrescoImageView coverV;

        final TextView titleV;

        Holder(View view) {
            super(view);
            coverV = (FrescoImageView) view.findViewById(R.id.image);
            titleV = (TextView) view.findViewById(R.id.title);
        }
    }
}
