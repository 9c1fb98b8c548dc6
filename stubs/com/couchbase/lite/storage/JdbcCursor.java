// Stands in for the cursor of Couchbase Lite 1.4.1's native SQLite engine (SQLiteStorageEngineBase.SQLiteCursor):
// a storage.Cursor over the rows JdbcSQLiteStorageEngine read, starting before the first row, with
// SQLite's conversions between integers, reals, text and blobs.
package com.couchbase.lite.storage;

import java.nio.charset.StandardCharsets;
import java.util.List;

class JdbcCursor implements Cursor {
    private final List<Object[]> rows;
    private int position = -1;

    JdbcCursor(List<Object[]> rows) {
        this.rows = rows;
    }

    @Override
    public boolean moveToNext() {
        if (position < rows.size()) position++;
        return position < rows.size();
    }

    @Override
    public boolean isAfterLast() {
        return rows.isEmpty() || position >= rows.size();
    }

    @Override
    public String getString(int columnIndex) {
        Object value = value(columnIndex);
        if (value instanceof byte[]) return new String((byte[]) value, StandardCharsets.UTF_8);
        return value == null ? null : value.toString();
    }

    @Override
    public int getInt(int columnIndex) {
        return (int) getLong(columnIndex);
    }

    @Override
    public long getLong(int columnIndex) {
        Object value = value(columnIndex);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value == null) return 0;
        // Text that only begins with a number, such as "12abc", gives 0 here, whereas SQLite reads
        // the leading number and gives 12.
        String text = getString(columnIndex).trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException notANumber) {
                return 0;
            }
        }
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        Object value = value(columnIndex);
        if (value == null || value instanceof byte[]) return (byte[]) value;
        return value.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean isNull(int columnIndex) {
        return value(columnIndex) == null;
    }

    @Override
    public void close() {
        position = rows.size();
    }

    private Object value(int columnIndex) {
        if (position < 0 || position >= rows.size())
            throw new IllegalStateException("cursor is not on a row (position " + position + ")");
        return rows.get(position)[columnIndex];
    }
}
