package net.duohuo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * A ListView adapter that shows each bean through a DataView: the adapter's own DataView class,
 * or for a TypeBean the class registered for its type. Rows may be wrapped in a layout.
 */
public class BeanAdapter<T> extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(Object itemData, int position);
    }

    /**
     * DataView classes by type name; registered when the app starts.
     */
    static final Map<String, Class> types = new LinkedHashMap<String, Class>();

    protected final Context context;

    protected Class dataViewClass;

    protected final List values = new ArrayList();

    private final Map<String, Object> extras = new HashMap<String, Object>();

    private OnItemClickListener onItemClickListener;

    private int wrapLayout;

    private int wrapContainer;

    public BeanAdapter(Context context, Class dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    public static void registerType(String type, Class dataViewClass) {
        types.put(type, dataViewClass);
    }

    /**
     * Puts each row's view inside the container of this layout; (0, 0) shows rows unwrapped.
     */
    public void setWrapLayout(int layout, int container) {
        wrapLayout = layout;
        wrapContainer = container;
    }

    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List getValues() {
        return values;
    }

    public void remove(int position) {
        values.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return values.size();
    }

    /**
     * The bean at the position; for a TypeBean, the bean it holds.
     */
    @Override
    public Object getItem(int position) {
        Object item = values.get(position);
        return item instanceof TypeBean ? ((TypeBean) item).getData() : item;
    }

    /**
     * The item as the list holds it (a TypeBean where the list has types).
     */
    public Object getTItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return types.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return new ArrayList<Class>(types.values()).indexOf(viewClass(position)) + 1;
    }

    Class viewClass(int position) {
        Object item = values.get(position);
        Class typed = item instanceof TypeBean ? types.get(((TypeBean) item).getType()) : null;
        return typed != null ? typed : dataViewClass;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Class viewClass = viewClass(position);
        DataView dataView = convertView == null ? null : (DataView) convertView.getTag();
        if (dataView == null || dataView.getClass() != viewClass || (wrapLayout == 0) != (convertView == dataView.getRootView())) {
            try {
                dataView = (DataView) viewClass.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new IllegalStateException("can't make " + viewClass, e);
            }
            convertView = dataView.getRootView();
            if (wrapLayout != 0) {
                convertView = View.inflate(context, wrapLayout, null);
                ((ViewGroup) convertView.findViewById(wrapContainer)).addView(dataView.getRootView());
            }
            convertView.setTag(dataView);
        }
        dataView.setAdapter(this, position);
        dataView.setOnItemClickListener(onItemClickListener);
        dataView.setData(getItem(position));
        return convertView;
    }
}
