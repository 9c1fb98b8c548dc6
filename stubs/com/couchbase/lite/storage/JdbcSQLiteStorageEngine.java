// Stands in for Couchbase Lite 1.4.1's native SQLite engine (SQLiteStorageEngineBase and its Android
// subclass, which need libcbljavasqlitecustom): the same SQLiteStorageEngine over org.xerial:sqlite-jdbc,
// with the store's collations written in Java (JsonCollation) and Android's insert/update/delete semantics.
package com.couchbase.lite.storage;

import com.couchbase.lite.internal.database.ContentValues;
import com.couchbase.lite.support.security.SymmetricKey;

import org.sqlite.SQLiteConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class JdbcSQLiteStorageEngine implements SQLiteStorageEngine {
    private static final String[] CONFLICT_VALUES =
            {"", " OR ROLLBACK", " OR ABORT", " OR FAIL", " OR IGNORE", " OR REPLACE"};

    // One connection. The lock is held for each statement; a transaction keeps the connection for its thread
    // from beginTransaction to its endTransaction, and other threads' statements wait until it ends. close()
    // waits for a running statement only, not for another thread's transaction (Couchbase's engine does not
    // either): Database.close() closes the view stores under a re-indexing running on another thread (a live
    // query's), whose endTransaction is then never called. Closing the connection rolls that transaction back.
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition transactionEnded = lock.newCondition();
    private volatile Thread transactionThread;
    private Connection connection;
    private int transactionDepth;
    private boolean levelSuccessful;
    private boolean transactionFailed;

    @Override
    public boolean open(String path, SymmetricKey encryptionKey) throws SQLException {
        lock.lock();
        try {
            if (isOpen()) return true;
            if (encryptionKey != null)
                throw new SQLException(SQLException.SQLITE_ENCRYPTION_NOTAVAILABLE, "Encryption not available");
            Connection c = new SQLiteConfig().createConnection("jdbc:sqlite:" + path);
            JsonCollation.register(c);
            connection = c;
            return true;
        } catch (java.sql.SQLException e) {
            throw wrap(e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int getVersion() {
        Cursor cursor = rawQuery("PRAGMA user_version", null);
        try {
            return cursor.moveToNext() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void setVersion(int version) {
        execSQL("PRAGMA user_version = " + version);
    }

    @Override
    public boolean isOpen() {
        try {
            return connection != null && !connection.isClosed();
        } catch (java.sql.SQLException e) {
            return false;
        }
    }

    @Override
    public void beginTransaction() {
        acquire();
        try {
            if (transactionDepth == 0) {
                execSQL("BEGIN IMMEDIATE");
                transactionFailed = false;
                transactionThread = Thread.currentThread();
            }
            // All nesting levels share the one success flag, so a mark set on an outer level
            // before a nested beginTransaction is cleared here, and that outer level's end then
            // counts as failed. Android's SQLiteDatabase instead throws IllegalStateException when
            // a transaction begins inside a level already marked successful.
            levelSuccessful = false;
            transactionDepth++;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setTransactionSuccessful() {
        if (transactionThread != Thread.currentThread())
            throw new IllegalStateException("no transaction is open on this thread");
        // Marking the same level successful twice passes silently here, unlike Android's
        // SQLiteDatabase, which throws IllegalStateException when the current level is already
        // marked successful.
        levelSuccessful = true;
    }

    @Override
    public void endTransaction() {
        if (transactionThread != Thread.currentThread())
            throw new IllegalStateException("no transaction is open on this thread");
        lock.lock();
        try {
            if (!levelSuccessful) transactionFailed = true;
            levelSuccessful = false;
            if (--transactionDepth == 0) execSQL(transactionFailed ? "ROLLBACK" : "COMMIT");
        } finally {
            if (transactionDepth == 0) {
                transactionThread = null;
                transactionEnded.signalAll();
            }
            lock.unlock();
        }
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        acquire();
        try (Statement statement = connection().createStatement()) {
            statement.executeUpdate(sql);
        } catch (java.sql.SQLException e) {
            throw wrap(e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        acquire();
        try (PreparedStatement statement = prepare(sql, bindArgs)) {
            statement.execute();
        } catch (java.sql.SQLException e) {
            throw wrap(e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        acquire();
        try (PreparedStatement statement = prepare(sql, selectionArgs)) {
            // Every row is copied into memory and the statement is closed before the cursor is
            // returned, unlike Android's SQLiteCursor, which fills a window of rows from its query
            // as the cursor moves.
            List<Object[]> rows = new ArrayList<Object[]>();
            if (statement.execute()) {
                try (ResultSet rs = statement.getResultSet()) {
                    int columns = rs.getMetaData().getColumnCount();
                    while (rs.next()) {
                        Object[] row = new Object[columns];
                        for (int i = 0; i < columns; i++) row[i] = rs.getObject(i + 1);
                        rows.add(row);
                    }
                }
            }
            return new JdbcCursor(rows);
        } catch (java.sql.SQLException e) {
            throw wrap(e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        try {
            return insertWithOnConflict(table, nullColumnHack, values, CONFLICT_NONE);
        } catch (SQLException e) {
            return -1;
        }
    }

    @Override
    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) throws SQLException {
        return insertWithOnConflict(table, nullColumnHack, values, CONFLICT_NONE);
    }

    // As Android: the new row's id, or -1 when the conflict rule dropped the row.
    @Override
    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        StringBuilder sql = new StringBuilder("INSERT").append(CONFLICT_VALUES[conflictAlgorithm])
                .append(" INTO ").append(table).append('(');
        List<Object> args = new ArrayList<Object>();
        if (values == null || values.size() == 0) {
            sql.append(nullColumnHack).append(") VALUES (NULL)");
        } else {
            StringBuilder marks = new StringBuilder();
            for (Map.Entry<String, Object> entry : values.valueSet()) {
                sql.append(args.isEmpty() ? "" : ",").append(entry.getKey());
                marks.append(args.isEmpty() ? "?" : ",?");
                args.add(entry.getValue());
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        acquire();
        try (PreparedStatement statement = prepare(sql.toString(), args.toArray())) {
            if (statement.executeUpdate() == 0) return -1;
            try (Statement s = connection().createStatement(); ResultSet rs = s.executeQuery("SELECT last_insert_rowid()")) {
                return rs.next() ? rs.getLong(1) : -1;
            }
        } catch (java.sql.SQLException e) {
            throw wrap(e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        if (values == null || values.size() == 0) throw new IllegalArgumentException("Empty values");
        StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
        List<Object> args = new ArrayList<Object>();
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            sql.append(args.isEmpty() ? "" : ",").append(entry.getKey()).append("=?");
            args.add(entry.getValue());
        }
        if (whereClause != null && !whereClause.isEmpty()) sql.append(" WHERE ").append(whereClause);
        if (whereArgs != null) for (String arg : whereArgs) args.add(arg);
        return executeUpdate(sql.toString(), args.toArray());
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        String where = whereClause != null && !whereClause.isEmpty() ? " WHERE " + whereClause : "";
        return executeUpdate("DELETE FROM " + table + where, whereArgs);
    }

    @Override
    public void close() {
        lock.lock();
        try {
            if (connection != null) connection.close();
        } catch (java.sql.SQLException e) {
            throw wrap(e);
        } finally {
            connection = null;
            transactionEnded.signalAll();
            lock.unlock();
        }
    }

    // No SQLCipher here: like Couchbase's engine built without it.
    @Override
    public boolean supportEncryption() {
        return false;
    }

    @Override
    public byte[] derivePBKDF2SHA256Key(String password, byte[] salt, int rounds) {
        return null;
    }

    private int executeUpdate(String sql, Object[] args) {
        acquire();
        try (PreparedStatement statement = prepare(sql, args)) {
            return statement.executeUpdate();
        } catch (java.sql.SQLException e) {
            throw wrap(e);
        } finally {
            lock.unlock();
        }
    }

    // Takes the lock once no other thread's transaction holds the open connection.
    private void acquire() {
        lock.lock();
        while (connection != null && transactionThread != null && transactionThread != Thread.currentThread())
            transactionEnded.awaitUninterruptibly();
    }

    private Connection connection() {
        if (connection == null) throw new SQLException(SQLException.SQLITE_ERROR, "database is not open");
        return connection;
    }

    // Binds as Android does: booleans as 1/0, byte[] as blobs, the rest by their own type.
    private PreparedStatement prepare(String sql, Object[] args) throws java.sql.SQLException {
        PreparedStatement statement = connection().prepareStatement(sql);
        try {
            for (int i = 0; args != null && i < args.length; i++) {
                Object arg = args[i];
                if (arg == null) statement.setNull(i + 1, java.sql.Types.NULL);
                else if (arg instanceof Boolean) statement.setLong(i + 1, (Boolean) arg ? 1 : 0);
                else statement.setObject(i + 1, arg);
            }
            return statement;
        } catch (java.sql.SQLException e) {
            statement.close();
            throw e;
        }
    }

    private static SQLException wrap(java.sql.SQLException e) {
        return new SQLException(e.getErrorCode() & 0xff, e);
    }
}
