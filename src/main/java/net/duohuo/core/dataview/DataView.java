package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

/**
 * A view of one bean. The subclass inflates its layout and hands it to setView, which binds it
 * with ButterKnife and fills its injected fields; setData then shows a bean through bindView.
 * In a list, the adapter hands the row its position and the values set on the adapter (get).
 */
public abstract class DataView<T> {
    protected Context context;

    public BeanAdapter.OnItemClickListener onItemClickListener;

    private View rootView;

    private T data;

    private int position;

    private BeanAdapter adapter;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        ProxyTool.inject(context, this);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public abstract void bindView(T data);

    public T getData() {
        return data;
    }

    /**
     * Shows the current bean again, after it has changed.
     */
    public void notifyChange() {
        bindView(data);
    }

    public void setAdapter(BeanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The value set on the list's adapter under this key; null outside a list.
     */
    public Object get(String key) {
        return adapter == null ? null : adapter.get(key);
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
