package net.duohuo.core.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * A BeanAdapter that loads its items page by page from a URL (GET, with its params and "p" =
 * the page, from 1). Each page's items come from the DataBuilder when one is set, else from the
 * answer's "list" parsed into the bean class. next() loads the following page, refresh() page 1
 * again; a page with no items, or a single-page list, ends the loading.
 */
public class DataPageAdapter<T> extends BeanAdapter<T> {
    private String url;

    private Class beanClass;

    private final Map<String, Object> params = new LinkedHashMap<String, Object>();

    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<DataPage.OnLoadSuccessCallBack>();

    private DataPage.DataBuilder dataBuilder;

    private int page;

    private int loads;

    private boolean loading;

    private boolean hasMore = true;

    private boolean singlePage;

    private boolean cache;

    private boolean showProgress = true;

    private boolean typed;

    public DataPageAdapter(Context context, String url, Class beanClass, Class dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.beanClass = beanClass;
    }

    /**
     * Items are shown by the DataView registered for the type (or for their own "_type") and
     * parsed into that view's bean class.
     */
    public DataPageAdapter(Context context, String url, String type) {
        this(context, url, null, types.get(type));
        typed = true;
        if (dataViewClass != null) {
            Type bean = ((ParameterizedType) dataViewClass.getGenericSuperclass()).getActualTypeArguments()[0];
            beanClass = bean instanceof Class ? (Class) bean : Object.class;
        }
    }

    /**
     * A list with no rows of its own: the answers reach the load callbacks only.
     */
    public DataPageAdapter(Context context, String url) {
        this(context, url, null, null);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A null value drops the key.
     */
    public void param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void cache() {
        cache = true;
    }

    public void singlePage() {
        singlePage = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void next() {
        if (!loading && hasMore) {
            load(page + 1);
        }
    }

    public void refresh() {
        load(1);
    }

    private void load(final int nowPage) {
        loading = true;
        final int load = ++loads;
        Net net = Net.url(url).showProgress(showProgress);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        net.param("p", nowPage);
        if (cache) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (load != loads) {
                    return;
                }
                List list = !result.success() ? null : dataBuilder != null ? dataBuilder.buildList(result, nowPage) : parse(result);
                if (list != null) {
                    if (nowPage == 1) {
                        values.clear();
                    }
                    values.addAll(list);
                    page = nowPage;
                    hasMore = !singlePage && !list.isEmpty();
                    notifyDataSetChanged();
                }
                done(this, nowPage);
            }

            @Override
            public void onError() {
                super.onError();
                if (load == loads) {
                    done(this, nowPage);
                }
            }
        });
    }

    private void done(Task task, int nowPage) {
        loading = false;
        for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<DataPage.OnLoadSuccessCallBack>(callBacks)) {
            callBack.onLoadSuccess(task, nowPage);
        }
    }

    private List parse(Result result) {
        if (beanClass == null || result.getList() == null) {
            return new ArrayList();
        }
        String items = result.getList().toJSONString();
        return typed ? TypeBean.parseList(items, beanClass) : JSON.parseArray(items, beanClass);
    }
}
