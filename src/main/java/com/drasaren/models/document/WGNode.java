/*
 * Gives every node document type a shared set of create, update, delete and query helpers over a
 * Couchbase Lite database. Writes pass through mergeProperties, which layers new values over
 * existing ones and stamps sort fields and an update time, so createNode and updateNode share one
 * path. The small property helpers store ints as strings through that same path. Each query method
 * gets or creates a named view and sets its map only when none is present, filtering on
 * getDOC_TYPE, which subclasses override so each type sees only its own documents.
 */
package com.drasaren.models.document;

import android.util.Log;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.Emitter;
import com.couchbase.lite.Mapper;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.UnsavedRevision;
import com.couchbase.lite.View;
import com.couchbase.lite.support.LazyJsonObject;
import com.drasaren.app.WGHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of nodes
 */
public class WGNode {
    /**
     * Cached per WGNode object and created on first call; it is always of the base class, whatever
     * the caller's subclass.
     */
    private WGNode mInstance;
    public WGNode getInstance(){
        if(mInstance == null) {
            mInstance = new WGNode();
        }
        return mInstance;
    }
    /**
     * Subclasses override this; createNode writes it to the "type" field, and every map compares
     * against it.
     */
    public String getDOC_TYPE() {
        return "";
    }

    public String getBY_TITLE_VIEW_NAME() {
        return getDOC_TYPE() + "s_by_title";
    }

    public String getBY_OWNER_ID_VIEW_NAME() {
        return getDOC_TYPE() + "s_by_ownerid";
    }
    public String getBY_OTHER_OWNER_ID_VIEW_NAME() {
        return getDOC_TYPE() + "s_by_other_ownerid";
    }

    /**
     * The fold status is stored as the string form of the int under "status", so 2 is saved as
     * "2".
     */
    public static void updateFoldStatus(Document node, int status) {
        updatePropertyInt(node, "status", status);
    }

    public static int getFoldStatus(Document node) {
        return getPropertyInt(node, "status");
    }

    public static void updatePropertyInt(Document node, String key, int value) {
        updateProperty(node, key, Integer.toString(value));
    }

    /**
     * Only the one key changes; mergeProperties keeps the rest and refreshes updatedAt and the
     * sort fields. Save failures are printed, not rethrown, so callers cannot tell whether the
     * write happened.
     */
    public static void updateProperty(Document node, String key, String value) {
        Map<String, Object> oldProperties = new HashMap<String, Object>();
        oldProperties.put(key, value);
        try {
            updateNode(node, oldProperties);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing value and the string "-1" both give -1. Otherwise the text is parsed, so "3" gives
     * 3, and a non-numeric value throws NumberFormatException.
     */
    public static int getPropertyInt(Document node, String key) {
        String value = getProperty(node, key);
        return (value == null || value.equals("-1")) ? -1 : Integer.valueOf(value).intValue();
    }

    /**
     * Keeps null for absent keys so getPropertyInt can tell them apart from stored values.
     */
    public static String getProperty(Document node, String key) {
        Object obj = node.getProperty(key);
        return obj == null ? null : obj.toString();
    }

    /**
     * Merge old properties and new properties
     */
    public static Map<String, Object> mergeProperties(Map<String, Object> oldProperties,
                                                      Map<String, Object> newProperties){
        Map<String, Object> map3 = new HashMap<String,Object>();
        // The later putAll wins, so a key present in both maps takes its value from newProperties.
        map3.putAll(oldProperties);
        map3.putAll(newProperties);

        // Add extra property - sortKey
        // 提取第一个字的拼音
        String title = map3.get("title").toString();
        String sortKey = WGHelper.getPinYinFirstLetter(title);
        map3.put("titleWithPy", title + sortKey);
        map3.put("sortKey", sortKey);

        // Add extra property - updatedAt
        map3.put("updatedAt", getCurrentTime());

        return map3;
    }

    /**
     * create node(document)
     */
    public Document createNode(Database database, Map<String, Object> newProperties) throws CouchbaseLiteException{
        // Add default values
        Map<String, Object> oldProperties = new HashMap<String,Object>();
        // Type and createdAt go into the old map, so a caller passing the same keys in
        // newProperties overrides them.
        oldProperties.put("type", getDOC_TYPE());
        oldProperties.put("createdAt", getCurrentTime());

        Map<String, Object> properties3 = mergeProperties(oldProperties, newProperties);
        Document document2 = database.createDocument();
        // putProperties saves the new document immediately and throws CouchbaseLiteException on
        // failure.
        document2.putProperties(properties3);

        return document2;
    }

    /**
     * update node(document)
     * this method should only be called from other specific classes
     */
    public static Document updateNode(Document node, Map<String, Object> newProperties)
            throws CouchbaseLiteException {
        // Starting from the stored properties keeps every field that newProperties does not
        // mention.
        Map<String, Object> oldProperties = node.getProperties();
        node.putProperties(mergeProperties(oldProperties, newProperties));
        return node;
    }

    public static Document getNode(Database database, String nodeId) {
        return database.getDocument(nodeId);
    }

    /**
     * Query nodes whose field value contains the given value.
     */
    public Query queryNodesByField(Database database, final String fieldName, final String fieldValue) {
        // Gives one view per field and value pair, because the map closes over both.
        View view = database.getView(WGHelper.md5(getBY_TITLE_VIEW_NAME() + fieldName + fieldValue));
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // only query this doc type
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        // Substring match on the field's string form, so the value "ab" matches
                        // both "cab" and "abc".
                        if (document.get(fieldName).toString().contains(fieldValue)) {
                            emitter.emit(document.get(fieldName), document);
                        }
                    }
                }
            };
            view.setMap(map, "1");
        }
        Query query = view.createQuery();
        return query;
    }

    /**
     * Query nodes by title.
     * @param keyword title
     */
    public Query queryNodesByTitle(Database database, final String keyword) {
        // Uses the same per-keyword view scheme as queryNodesByField, fixed to the title field.
        View view = database.getView(WGHelper.md5(getBY_TITLE_VIEW_NAME() + keyword));
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // only query this doc type
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        if (document.get("title").toString().contains(keyword)) {
                            emitter.emit(document.get("title"), document);
                        }
                    }
                }
            };
            view.setMap(map, "1");
        }
        Query query = view.createQuery();
        return query;
    }

    /**
     * search nodes by keywords which belong to ownerid
     */
    public Query queryNodesByTitleAndOwnerId(Database database, final String keyword, final String ownerId) {
        // The view name hashes the keyword and the owner together, since both are baked into the
        // map.
        View view = database.getView(WGHelper.md5(getBY_TITLE_VIEW_NAME() + keyword + getBY_OWNER_ID_VIEW_NAME() + ownerId));
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // only query this doc type
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        // The owner must match exactly and the title must contain the keyword; a
                        // null ownerId emits nothing.
                        if (ownerId != null && ownerId.equals(document.get("ownerId").toString())) {
                            if (document.get("title").toString().contains(keyword)) {
                                emitter.emit(document.get("title"), document);
                            }
                        }
                    }
                }
            };
            view.setMap(map, "1");
        }
        Query query = view.createQuery();
        return query;
    }

    public Query customQueryNodesByKeywordsAndOwnerId(Database database, final Map<String, Object> keywords, final String ownerId) {
        String keyAsKey = "";
        String valuesAsValues = "";
        // Keys and values are concatenated in the map's iteration order, and the map below walks
        // the same keywords object, so the emitted key lines up with valuesAsValues. For
        // {title:"A", status:"1"} in that order, the view name uses "titlestatus" and the lookup
        // key is "A1".
        for (String key : keywords.keySet()){
            keyAsKey += (key);
            String value = keywords.get(key).toString();
            valuesAsValues += value;
        }

        // Only the key names and the owner go into the view name, not the values. The map emits
        // whatever values a document has, so one view serves every value set for the same keys.
        View view = database.getView(WGHelper.md5(getBY_TITLE_VIEW_NAME() + keyAsKey + getBY_OWNER_ID_VIEW_NAME() + ownerId));
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // only query this doc type
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        if (ownerId != null && ownerId.equals(document.get("ownerId").toString())) {
                            String values = "";
                            for (String key : keywords.keySet()){
                                String value = document.get(key).toString();
                                values += value;
                            }
                            emitter.emit(values, document);
                        }
                    }
                }
            };
            view.setMap(map, "1");
        }
        Query query = view.createQuery();
        List<Object> keyss = new ArrayList<Object>();
        keyss.add(valuesAsValues);
        // setKeys restricts the results to rows whose emitted key equals the concatenated
        // requested values exactly.
        query.setKeys(keyss);
        return query;
    }

    /**
     * search others' nodes
     */
    public Query queryOthersNodesByOwnerId(Database database, final String ignoreOwnerId) {
        // One view per ignored owner: a view keeps the map set on its first call.
        View view = database.getView(getBY_OTHER_OWNER_ID_VIEW_NAME() + ignoreOwnerId);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // only query this doc type
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        // A null ignoreOwnerId keeps every document of this type. Otherwise
                        // documents with that owner are dropped, and documents with no owner are
                        // kept.
                        if (ignoreOwnerId == null || (ignoreOwnerId != null && !ignoreOwnerId.equals(document.get("ownerId")))) {
                            emitter.emit(document.get("title"), document);
                        }
                    }
                }
            };
            view.setMap(map, "1");
        }
        Query query = view.createQuery();
        return query;
    }

    public Query queryNodesByOwnerId(Database database, final String ownerId) {
        // Unlike the other queries, this view is shared by all owners; the key range below picks
        // the owner, not the map.
        View view = database.getView(getBY_OWNER_ID_VIEW_NAME());
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // only query this doc type
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        // The key is ownerId followed by sortKey, so rows group by owner and sort
                        // within it by the title's sort key.
                        String sortKey = document.get("ownerId").toString() + document.get("sortKey").toString();
                        emitter.emit(sortKey, document);
                    }
                }
            };
            view.setMap(map, "1");
        }
        Query query = view.createQuery();
        // For ownerId "u1" the range runs from "u1" to "u1ZZZZZZ", covering keys that start with
        // "u1" and collate no later than that end key.
        query.setStartKey(ownerId);
        query.setEndKey(ownerId + "ZZZZZZ");
        return query;
    }

    /**
     * Epoch milliseconds, boxed; used for createdAt, updatedAt and deletedAt.
     */
    public static Long getCurrentTime() {
        long unixTime = System.currentTimeMillis();
        return unixTime;
    }

    /**
     * Delete node, basically, it can be normal delete or fake delete.
     * @param fakeDelete mark the revision as deleted and record deletedAt instead of a plain delete
     */
    public static void deleteNode(Document node, boolean fakeDelete)
            throws CouchbaseLiteException {
        // A plain delete writes a deletion revision without user fields. The fake path also marks
        // the new revision as a deletion, but keeps the current user properties and adds
        // deletedAt.
        if (!fakeDelete) {
            node.delete();
        } else {
            node.update(new Document.DocumentUpdater() {
                @Override
                public boolean update(UnsavedRevision newRevision) {
                    newRevision.setIsDeletion(true);
                    Map<String, Object> properties = newRevision.getUserProperties();
                    properties.put("deletedAt", getCurrentTime());
                    newRevision.setUserProperties(properties);
                    // Returning true tells update to save this revision.
                    return true;
                }
            });
        }
    }

    /**
     * debug query
     */
    public static void showDebugInfoOfQuery(Query query) {
        try {
            QueryEnumerator result = query.run();
            for (Iterator<QueryRow> it = result; it.hasNext();){
                QueryRow row = it.next();
                // The cast relies on the row value being the emitted document, as every map here
                // emits it. Both title and ownerId must be present.
                LazyJsonObject obj = (LazyJsonObject)row.getValue();
                String s = obj.get("title").toString() + "-" + obj.get("ownerId").toString();
                Log.d("node-query", s);
                // Conflict checking:
                if (row.getConflictingRevisions().size() > 0) {
                    com.couchbase.lite.util.Log.w("MYAPP", "Conflict in document: %s", row.getDocumentId());
                }
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }
}
