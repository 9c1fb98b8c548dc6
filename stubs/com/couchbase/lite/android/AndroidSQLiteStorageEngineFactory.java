// Stands in for couchbase-lite-android 1.4.1's AndroidSQLiteStorageEngineFactory (same name, so it replaces
// the AAR's class that AndroidContext.getSQLiteStorageEngineFactory() creates): its engine needed Couchbase's
// native SQLite library, which loads on no Arm JVM; this one hands out the engine over sqlite-jdbc.
package com.couchbase.lite.android;

import com.couchbase.lite.storage.JdbcSQLiteStorageEngine;
import com.couchbase.lite.storage.SQLiteStorageEngine;
import com.couchbase.lite.storage.SQLiteStorageEngineFactory;

public class AndroidSQLiteStorageEngineFactory implements SQLiteStorageEngineFactory {

    public AndroidSQLiteStorageEngineFactory(android.content.Context context) {
    }

    @Override
    public SQLiteStorageEngine createStorageEngine() {
        return new JdbcSQLiteStorageEngine();
    }
}
