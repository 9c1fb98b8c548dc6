/*
 * Static lookups over node documents in the database from QJ.rqz(). Each method builds a query
 * from a WGNode, runs it, and reduces the rows to a yes/no, the first matching Document, or a list
 * of titles. A failed query is printed and swallowed, so callers get false or null instead of an
 * exception. RenMaiHelper extends this class and uses these checks before it creates nodes.
 */
package com.drasaren.rqz.model.document;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Document;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.support.LazyJsonObject;
import com.couchbase.lite.util.Log;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.models.document.WGNode;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.GroupBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RQZBaseHelper {

    public static boolean isNodeExist(WGNode wgNode, String title) {
        boolean rtn = false;
        try {
            Query nodeQuery = wgNode.queryNodesByTitle(QJ.rqz().getDatabase(), title);
            QueryEnumerator result = nodeQuery.run();
            if (result.getCount() != 0) {
                rtn = true;
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        return rtn;
    }

    /**
     * Unlike the title variant, this query also matches the signed-in user's id from QJ.mUser, so
     * a node owned by another user does not count as existing.
     */
    public static boolean isNodeExist(WGNode wgNode, Map<String, Object> keywords) {
        boolean rtn = false;
        try {
            Query nodeQuery = wgNode.customQueryNodesByKeywordsAndOwnerId(QJ.rqz().getDatabase(), keywords, QJ.mUser.getId());
            QueryEnumerator result = nodeQuery.run();
            if (result.getCount() != 0) {
                rtn = true;
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        return rtn;
    }

    /**
     * field_name picks which property is compared with title. When several rows match, row 0 is
     * returned. Null means no match or a failed query.
     */
    public static Document getNodeByTitle(WGNode wgNode, String field_name, String title) {
        Document nodeDocument = null;
        try {
            Query nodeQuery = wgNode.queryNodesByField(QJ.rqz().getDatabase(), field_name, title);
            QueryEnumerator result = nodeQuery.run();
            if (result.getCount() != 0) {
                nodeDocument = result.getRow(0).getDocument();
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        return nodeDocument;
    }

    public static Document getNodeByTitle(WGNode wgNode, String title) {
        Document nodeDocument = null;
        try {
            Query nodeQuery = wgNode.queryNodesByTitle(QJ.rqz().getDatabase(), title);
            QueryEnumerator result = nodeQuery.run();
            if (result.getCount() != 0) {
                nodeDocument = result.getRow(0).getDocument();
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        return nodeDocument;
    }

    /**
     * The query comes from a group-type WGDocumentNode, and each row's emitted value supplies its
     * "title". The result is null for zero rows and for a failed query, so a returned list always
     * has at least one entry.
     */
    public static ArrayList<String> getTitleArrayAdapterOfAllNodes(WGNode wgNode) {
        try {
            WGDocumentNode document = new WGDocumentNode(new GroupBean().getType());
            Query nodeQuery = document.queryNodesAll(QJ.rqz().getDatabase());
            QueryEnumerator result = nodeQuery.run();
            if (result.getCount() == 0) {
                return null;
            } else {
                ArrayList<String> mGroupTitleList;
                mGroupTitleList = new ArrayList<String>();
                for (Iterator<QueryRow> it = result; it.hasNext(); ) {
                    QueryRow row = it.next();
                    LazyJsonObject value = (LazyJsonObject) row.getValue();
                    String title = value.get("title").toString();
                    mGroupTitleList.add(title);
                    List conflicts = row.getConflictingRevisions();
                    if (conflicts.size() > 0) {
                        // A conflict does not stop the walk. The title is already added, and only
                        // the document id is logged as a warning.
                        Log.w("MYAPP", "Conflict in document: %s", row.getDocumentId());
                    }
                }
                return mGroupTitleList;
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        return null;
    }

}
