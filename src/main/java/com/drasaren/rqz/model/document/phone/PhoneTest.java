/*
 * Debug helpers that run Couchbase Lite queries and walk their rows, logging what they find.
 * handleDiYiJiQuery drives a two-level walk: for each row of the first query, it builds a
 * ContactInGroupLine query from that row's document and hands it to handleDiErJiQuery. Query
 * errors are thrown to the caller, not caught here.
 */
package com.drasaren.rqz.model.document.phone;

import android.util.Log;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.support.LazyJsonObject;
import com.drasaren.rqz.model.document.renmai.line.ContactInGroupLine;

import java.util.Iterator;
import java.util.List;

public class PhoneTest {
    public static void test() throws CouchbaseLiteException {
    }

    public static void handleDGroupNodeQuery(Query groupNodeQuery) throws CouchbaseLiteException {
        QueryEnumerator result = groupNodeQuery.run();
        for (Iterator<QueryRow> it = result; it.hasNext(); ) {
            QueryRow row = it.next();
            LazyJsonObject value = (LazyJsonObject) row.getValue();
            String title = value.get("title").toString();
            // Each row logs as "title-ownerId", for example "Friends-u1". Both keys must be
            // present in the row value, or toString throws on the missing one.
            String display = title + "-" + value.get("ownerId").toString();
            Log.d("group-node-query", display);
            List conflicts = row.getConflictingRevisions();
            if (conflicts.size() > 0) {
                com.couchbase.lite.util.Log.w("MYAPP", "Conflict in document: %s", row.getDocumentId());
            }
        }
    }

    public static void handleDiYiJiQuery(Query groupNodeQuery) throws CouchbaseLiteException {
        QueryEnumerator result = groupNodeQuery.run();
        for (Iterator<QueryRow> it = result; it.hasNext(); ) {
            QueryRow row = it.next();
            LazyJsonObject value = (LazyJsonObject) row.getValue();
            // The row's full document, not its emitted value, is the start node for the
            // second-level query.
            Query diErJi = new ContactInGroupLine().queryToNodesWithLinesFromNode(row.getDocument());
            handleDiErJiQuery(diErJi);
            List conflicts = row.getConflictingRevisions();
            if (conflicts.size() > 0) {
                com.couchbase.lite.util.Log.w("MYAPP", "Conflict in document: %s", row.getDocumentId());
            }
        }
    }

    public static void handleDiErJiQuery(Query groupNodeQuery) throws CouchbaseLiteException {
        QueryEnumerator result = groupNodeQuery.run();
        for (Iterator<QueryRow> it = result; it.hasNext(); ) {
            QueryRow row = it.next();
            LazyJsonObject value = (LazyJsonObject) row.getValue();
            String toContactFrom = value.get("toNode").toString();
        }
    }
}
