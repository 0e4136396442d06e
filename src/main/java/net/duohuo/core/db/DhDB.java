/*
 * Stores beans in a private SQLite database, one table per bean class named by its simple name,
 * with an autoincrement _id and one TEXT column per declared instance field. Saving writes each
 * field's toString; querying builds beans by their no-argument constructor and converts the text
 * back for a few numeric and boolean types. Each operation first makes sure the table exists.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * An SQLite store of beans: one table a bean class, named after it, with a column a field.
 */
public class DhDB {
    private final SQLiteDatabase db;

    public DhDB(Context context) {
        db = context.openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
    }

    public void save(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(bean.getClass())) {
                Object value = field.get(bean);
                // A null field is stored as SQL NULL; anything else as text, so a boolean true
                // becomes "true".
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.insert(table(bean.getClass()), null, values);
    }

    /**
     * The beans whose rows match the SQL where clause, oldest first.
     */
    public <T> List<T> queryList(Class<T> type, String where) {
        List<T> list = new ArrayList<T>();
        // The where text is appended as given after WHERE; null selects every row.
        Cursor cursor = db.rawQuery("SELECT * FROM " + table(type) + (where == null ? "" : " WHERE " + where), null);
        try {
            while (cursor.moveToNext()) {
                T bean = type.newInstance();
                for (Field field : fields(type)) {
                    String value = cursor.getString(cursor.getColumnIndex(field.getName()));
                    // NULL columns are skipped, leaving the field at whatever the constructor set.
                    if (value != null) {
                        field.set(bean, convert(field.getType(), value));
                    }
                }
                list.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // Closed in finally so a reflection failure does not leak the cursor.
            cursor.close();
        }
        return list;
    }

    public void deleteAll(Class type) {
        // Removes the rows but keeps the table.
        db.delete(table(type), null, null);
    }

    private String table(Class type) {
        // Runs CREATE TABLE IF NOT EXISTS on every call, so the first save, query or delete
        // creates the table; classes sharing a simple name share one table.
        StringBuilder columns = new StringBuilder("_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            columns.append(", ").append(field.getName()).append(" TEXT");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (" + columns + ")");
        return type.getSimpleName();
    }

    private static List<Field> fields(Class type) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : type.getDeclaredFields()) {
            // Static and synthetic fields are excluded; inherited fields are never examined, since
            // only getDeclaredFields is read.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object convert(Class type, String value) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(value);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(value);
        }
        // Types other than int, long, boolean, double and their boxes receive the stored string
        // unchanged; for example "42" read into an Integer field becomes 42.
        return value;
    }
}
