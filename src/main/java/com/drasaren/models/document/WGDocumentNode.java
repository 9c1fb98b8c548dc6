/*
 * Wraps Couchbase Lite documents of one type (the string given to the constructor) with helpers to
 * create, update, soft- or hard-delete them, attach images or audio as new revisions, and build
 * queries over map views. Writes made through createNode, updateNode and updateProperty pass
 * through mergeProperties, which stamps the document with a sort key, a combined title field and
 * an updatedAt time in milliseconds; the owner-ordered and keyword views read these fields. Each
 * query method picks a view name, installs a map only when that view has none yet, and returns a
 * new Query over it.
 */
package com.drasaren.models.document;

import android.graphics.Bitmap;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Instance methods filter on the document type held here, while the static helpers act on any
 * Document or on views named by the caller.
 */
public class WGDocumentNode {
    /**
     * Matched against each document's "type" field by the instance query maps and written into
     * "type" by createNode; it stays null when the no-argument constructor is used.
     */
    private String mDocType;
    public String getDOC_TYPE() {
        return mDocType;
    }
    /**
     * View names are built from the type, so two instances with the same type share views: for
     * type "note" this gives "notes_by_title".
     */
    public String getBY_TITLE_VIEW_NAME() {
        return getDOC_TYPE() + "s_by_title";
    };
    /**
     * Shared by queryNodesByOwnerId as a single view for all owners, and used as a prefix by the
     * per-owner views.
     */
    public String getBY_OWNER_ID_VIEW_NAME() {
        return getDOC_TYPE() + "s_by_ownerid11";
    };
    public String getBY_ALL() {
        return getDOC_TYPE() + "s_by_all001";
    };
    public String getBY_OTHER_OWNER_ID_VIEW_NAME() {
        return getDOC_TYPE() + "s_by_other_ownerid";
    };
    public WGDocumentNode(String docType) {
        this.mDocType = docType;
    }

    public WGDocumentNode() {

    }

    /**
     * Names the attachment with a random UUID string, so repeated calls add new attachments
     * instead of replacing one.
     */
    public static String attachImage(Document task, Bitmap image) {
        UUID uniqueKey = UUID.randomUUID();
        String uuidKey = uniqueKey.toString();

        return attachImage(task, image, uuidKey);
    }

    /**
     * Returns the attachment name on success and null when either argument is null or the save
     * fails, so callers can test the result to learn whether anything was stored.
     */
    public static String attachImage(Document task, Bitmap image, String imageName) {
        if (task != null && image != null) {
            try {
                // The attachment goes into a new child of the current revision; saving it makes a
                // new revision of the document.
                UnsavedRevision revision = task.getCurrentRevision().createRevision();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Re-encodes the bitmap as JPEG at quality 80 in memory before handing the bytes
                // to the attachment as a stream.
                image.compress(Bitmap.CompressFormat.JPEG, 80, out);
                InputStream in = new ByteArrayInputStream(out.toByteArray());

                revision.setAttachment(imageName, "image/jpg", in);
                revision.save();
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
                imageName = null;
            }
        } else {
            imageName = null;
        }

        return imageName;
    }

    public static String attachVoice(Document task, File voice) {
        UUID uniqueKey = UUID.randomUUID();
        String uuidKey = uniqueKey.toString();
        return attachVoice(task, voice, uuidKey);
    }

    /**
     * Same contract as attachImage: the name on success, null on null input, a missing file or a
     * failed save.
     */
    public static String attachVoice(Document task, File voice, String voiceName) {
        if (task != null && voice != null) {
            try {
                UnsavedRevision revision = task.getCurrentRevision().createRevision();
                // The file's bytes are streamed into the attachment as-is, stored under the
                // "audio/mp4" content type.
                InputStream in = new FileInputStream(voice);

                revision.setAttachment(voiceName, "audio/mp4", in);
                revision.save();
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
                voiceName = null;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                voiceName = null;
            }
        } else {
            voiceName = null;
        }

        return voiceName;
    }

    public static void removeImage(Document task, String imageName) {
        removeAttachement(task, imageName);
    }

    public static void removeVoice(Document task, String voiceName) {
        removeAttachement(task, voiceName);
    }

    /**
     * Saves a new revision without the named attachment; a failed save is logged and otherwise
     * ignored, and a null document does nothing.
     */
    public static void removeAttachement(Document task, String voiceName) {
        if (task != null) {
            try {
                UnsavedRevision newRev = task.getCurrentRevision().createRevision();
                newRev.removeAttachment(voiceName);
                newRev.save();
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void updateFoldStatus(Document node, int status) {
        updatePropertyInt(node, "status", status);
    }

    public static int getFoldStatus(Document node) {
        return getPropertyInt(node, "status");
    }

    /**
     * Stores the number as its decimal string, for example 2 becomes "2", which is the form
     * getPropertyInt parses back.
     */
    public static void updatePropertyInt(Document node, String key, int value) {
        updateProperty(node, key, Integer.toString(value));
    }

    /**
     * Goes through updateNode, so even a one-field change also refreshes sortKey, titleWithPy and
     * updatedAt from the merged properties.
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
     * Both a missing property and the string "-1" give -1, so -1 doubles as "not set"; a stored
     * "3" gives 3, and a non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    public static int getPropertyInt(Document node, String key) {
        String value = getProperty(node, key);
        if (value == null || value.equals("-1")) {
            return -1;
        }
        return Integer.valueOf(value);
    }

    public static String getProperty(Document node, String key) {
        // Any stored type is turned into its string form, so a number saved as 5 and a string
        // saved as "5" read back alike.
        Object obj = node.getProperty(key);
        return obj == null ? null : obj.toString();
    }

    /**
     * Keys in newProperties win over oldProperties because they are copied second; the derived
     * fields are then computed from the merged result.
     */
    public static Map<String, Object> mergeProperties(Map<String, Object> oldProperties, Map<String, Object> newProperties) {
        Map<String, Object> merged = new HashMap<String, Object>();
        merged.putAll(oldProperties);
        merged.putAll(newProperties);
        // generate sort key
        String title = merged.get("title").toString();
        String sortKey = WGHelper.getPinYinFirstLetter(title);
        // Title and sort key are joined into one string so the keyword query can match either text
        // with a single contains test.
        merged.put("titleWithPy", title + sortKey);
        merged.put("sortKey", sortKey);
        merged.put("updatedAt", getCurrentTime());
        return merged;
    }

    /**
     * Pre-seeds type and createdAt, but because mergeProperties copies newProperties last, the
     * caller can override either one.
     */
    public Document createNode(Database database, Map<String, Object> newProperties) throws CouchbaseLiteException {
        Map<String, Object> oldProperties = new HashMap<String, Object>();
        oldProperties.put("type", getDOC_TYPE());
        oldProperties.put("createdAt", getCurrentTime());

        Map<String, Object> mergedProperties = mergeProperties(oldProperties, newProperties);

        // The database assigns the document ID; putProperties then writes the first revision.
        Document document = database.createDocument();
        document.putProperties(mergedProperties);
        return document;
    }

    public static Document getNode(Database database, String nodeId) {
        return database.getDocument(nodeId);
    }

    /**
     * Milliseconds since the Unix epoch, boxed as Long, used for createdAt, updatedAt and
     * deletedAt.
     */
    public static Long getCurrentTime() {
        long unixTime = System.currentTimeMillis();
        return unixTime;
    }

    public static Document updateNode(Document node, Map<String, Object> newProperties) throws CouchbaseLiteException {
        // Starting from the current properties keeps every existing field, including the revision
        // ID that putProperties checks against the current revision, and changes only the keys
        // given.
        Map<String, Object> oldProperties = node.getProperties();
        node.putProperties(mergeProperties(oldProperties, newProperties));
        return node;
    }

    /**
     * With fakeDelete false the document is deleted outright; with true a deletion revision is
     * written that keeps the user properties and adds a deletedAt time.
     */
    public static void deleteNode(Document node, boolean fakeDelete) throws CouchbaseLiteException {
        if (fakeDelete !=true) {
            node.delete();
        } else {
            node.update(new Document.DocumentUpdater() {
                @Override
                public boolean update(UnsavedRevision newRevision) {
                    newRevision.setIsDeletion(true);
                    Map<String, Object> properties = newRevision.getUserProperties();
                    properties.put("deletedAt", getCurrentTime());
                    newRevision.setUserProperties(properties);
                    // Returning true tells the updater to save the revision just built.
                    return true;
                }
            });
        }
    }

    /**
     * Runs the query and logs each row's title and owner; every row value must be a full document
     * object, so views that emit a single field such as a title do not fit here.
     */
    public static void showDebugInfoOfQuery(Query query) {
        try {
            QueryEnumerator result = query.run();
            for (Iterator<QueryRow> it = result; it.hasNext(); ) {
                QueryRow row = it.next();
                LazyJsonObject lazyObj = (LazyJsonObject) row.getValue();
                String titleAndOwner = lazyObj.get("title").toString() + "-" + lazyObj.get("ownerId").toString();
                Log.d("node-query", titleAndOwner);
                // Only logs rows whose documents have conflicting revisions; nothing is resolved.
                if (row.getConflictingRevisions().size() > 0) {
                    com.couchbase.lite.util.Log.w("MYAPP", "Conflict in document: %s", row.getDocumentId());
                }
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }

    // query nodes whose title contains the keyword
    public Query queryNodesByTitle(Database database, final String keyword) {
        // Hashing the type prefix with the keyword gives each keyword its own view, because the
        // keyword is fixed inside the map rather than passed as a query parameter.
        String viewname = WGHelper.md5(getBY_TITLE_VIEW_NAME() + keyword);
        View view = database.getView(viewname);
        // A map is installed only when the view has none, so the map captures the arguments of the
        // first call for this view name; the version string set with it is what the library
        // compares to decide whether an existing index must be rebuilt.
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // Every document of this type must have a title, since its toString is called
                    // for each one; rows are keyed by title, so results come back in title order.
                    if (getDOC_TYPE().equals(document.get("type")) && document.get("title").toString().contains(keyword)) {
                        emitter.emit(document.get("title"), document);
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();
        return query;
    }

    // query an owner's nodes whose title contains the keyword
    public Query queryNodesByTitleAndOwnerId(Database database, final String keyword, final String ownerId) {
        // The view name folds in both the keyword and the owner, giving one view for each keyword
        // and owner pair.
        String viewname = WGHelper.md5(getBY_TITLE_VIEW_NAME() + keyword + getBY_OWNER_ID_VIEW_NAME() + ownerId);
        View view = database.getView(viewname);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // The ownerId null test comes before the document lookup, so a null owner
                    // emits nothing, while a document of this type with no ownerId throws on
                    // toString.
                    if (getDOC_TYPE().equals(document.get("type")) &&
                            ownerId != null && ownerId.equals(document.get("ownerId").toString()) &&
                            document.get("title").toString().contains(keyword)) {
                        emitter.emit(document.get("title"), document);
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();
        return query;
    }


    /**
     * Builds one view per set of keyword field names and owner, then looks up the concatenated
     * requested values as a single exact key: keywords {a: "x", b: "y"} give key "xy".
     */
    public Query customQueryNodesByKeywordsAndOwnerId(Database database, final Map<String, Object> keywords, final String ownerId) {
        String keys = "";
        String values = "";
        // Keys and values are joined with no separator, and the map below loops over the same
        // map's keySet so both sides concatenate fields in the same order.
        for (String key : keywords.keySet()) {
            keys +=key;
            String value = keywords.get(key).toString();
            values += value;
        }
        final String keyAsKey = keys;
        final String valuesAsValues = values;
        // Only field names and the owner go into the view name, not the values, so one view serves
        // any values for the same fields; the values are applied through setKeys below.
        String viewname = WGHelper.md5(getBY_TITLE_VIEW_NAME() + keyAsKey + getBY_OWNER_ID_VIEW_NAME() + ownerId);
        View view = database.getView(viewname);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    if (getDOC_TYPE().equals(document.get("type")) &&
                            ownerId != null && ownerId.equals(document.get("ownerId").toString())) {
                        // construct values from the keyword fields
                        String values = "";
                        for (String key : keywords.keySet()) {
                            // Every keyword field must be present on each matching document,
                            // because toString is called on it; the emitted key is that document's
                            // field values joined in keySet order.
                            String value = document.get(key).toString();
                            values += value;
                        }
                        emitter.emit(values, document);
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();

        java.util.List<Object> keyList = new ArrayList<Object>();
        keyList.add(valuesAsValues);
        // setKeys restricts results to rows whose key equals the joined value string exactly, for
        // example "xy".
        query.setKeys(keyList);

        return query;
    }


    public Query queryOthersNodesByOwnerId(Database database, final String ignoreOwnerId) {
        // The view name is not hashed and includes the excluded owner, so a null argument yields a
        // name ending in "null".
        String viewname = getBY_OTHER_OWNER_ID_VIEW_NAME() + ignoreOwnerId;
        View view = database.getView(viewname);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // With a null ignoreOwnerId every document of this type is emitted; otherwise
                    // documents whose ownerId equals it are skipped, including documents where it
                    // is absent and treated as not equal.
                    if (getDOC_TYPE().equals(document.get("type")) &&
                            (ignoreOwnerId == null || (ignoreOwnerId !=null && !ignoreOwnerId.equals(document.get("ownerId"))))) {
                        emitter.emit(document.get("title"), document);
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();
        return query;
    }

    /**
     * Shortcut with no key range, so the query covers every row the view emits.
     */
    static public Query queryNodesByNameAndFields(Database database, String name, Map<String, Object> fields, String sortField, Boolean onlyTA) {
        return queryNodesByNameAndFields(database, name, fields, sortField, null, null, onlyTA);
    }

    /**
     * Like queryNodesByNameAndFields, but after the include fields match, excludeFields can reject
     * the document; the caller-supplied name is the whole view identity, apart from the "-TA"
     * suffix.
     */
    static public Query queryNodesByNameFieldsAndExcludeFields(Database database, String name, Map<String, Object> fields, Map<String, Object> excludeFields, String sortField, Object filterStartKey, Object filterEndKey, Boolean onlyTA) {
        String viewname =  name + (onlyTA ? "-TA" : "");
        View view = database.getView(viewname);
        // Only the field names are snapshotted here; the map still reads the values from the
        // caller's maps when it runs.
        final Object[] fieldsInView = fields == null ? null : fields.keySet().toArray();
        final Object[] excludeFieldsInView = excludeFields == null ? null : excludeFields.keySet().toArray();
        if (view.getMap() == null) {
            final Object[] fieldKeysInView = fieldsInView;
            final Object[] keySetExclude  = excludeFieldsInView;
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // With no fields given, every document in the selected ID group passes the
                    // include test.
                    Boolean isInView = (fieldKeysInView == null);
                    String _id = ((String) document.get("_id"));
                    // Documents whose ID starts with "TA-" are included only when onlyTA is true,
                    // and only they are excluded when it is false, so the two groups never share a
                    // view.
                    if (onlyTA ? _id.startsWith("TA-") : !_id.startsWith("TA-") ) {
                        // only check when fields are given
                        if (fieldKeysInView != null) {
                            for (int j = 0; j < fieldKeysInView.length; j++) {
                                String key = (String) fieldKeysInView[j];
                                Object value = fields.get(key);
                                // A list value means "any of": the document matches when its field
                                // equals one element ignoring case, for example ["Open", "done"]
                                // accepts "open".
                                if (value instanceof ArrayList) {
                                    ArrayList<Object> arrayList = (ArrayList<Object>) value;
                                    Boolean subIsInView = false;
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        Object v1 = document.get(key);
                                        Object v2 = arrayList.get(i);
                                        if (v1 != null && v2 != null && (v2.toString().equalsIgnoreCase(v1.toString()))) {
                                            subIsInView = true;
                                            break;
                                        }
                                    }
                                    if (subIsInView == false) {
                                        isInView = false;
                                        break;
                                    } else {
                                        isInView = true;
                                    }
                                } else {
                                    Object v2 = document.get(key);
                                    // A single value must equal the document field exactly by
                                    // string form, so 5 and "5" match but "Open" and "open" do
                                    // not; a missing value on either side fails.
                                    if (value == null || v2 == null || !value.toString().equals(v2.toString())) {
                                        isInView = false;
                                        break;
                                    } else {
                                        isInView = true;
                                    }
                                }
                            }
                        }
                        // exclude fields are only checked for documents that matched the fields
                        if (isInView && keySetExclude != null) {
                            for (int j = 0; j < keySetExclude.length; j++) {
                                String key = (String) keySetExclude[j];
                                Object value = excludeFields.get(key);
                                // For a list, the document is kept when its field differs,
                                // ignoring case, from at least one element: with ["done"], a field
                                // of "Done" is excluded and "open" is kept.
                                if (value instanceof ArrayList) {
                                    ArrayList<Object> arrayList = (ArrayList<Object>) value;
                                    Boolean subIsInView = false;
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        Object v1 = document.get(key);
                                        Object v2 = arrayList.get(i);
                                        if (v1 != null && v2 != null && (!v2.toString().equalsIgnoreCase(v1.toString()))) {
                                            subIsInView = true;
                                            break;
                                        }
                                    }
                                    if (subIsInView == false) {
                                        isInView = false;
                                        break;
                                    } else {
                                        isInView = true;
                                    }
                                } else {
                                    Object v2 = document.get(key);
                                    // For a single value, the document is dropped when its field
                                    // equals the value or when either side is missing, so a
                                    // document without the field is excluded too.
                                    if (value == null || v2 == null || value.toString().equals(v2.toString())) {
                                        isInView = false;
                                        break;
                                    } else {
                                        isInView = true;
                                    }
                                }
                            }
                        }
                        if (isInView) {
                            // Rows are keyed by the sortField value, so the start and end keys
                            // below filter on that field's range.
                            Object key = document.get(sortField);
                            emitter.emit(key, document);
                        }
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();

        // Start and end keys are applied only when given, leaving that side of the range open.
        if (filterStartKey != null) {
            query.setStartKey(filterStartKey);
        }

        if (filterEndKey != null) {
            query.setEndKey(filterEndKey);
        }

        return query;
    }

    /**
     * Fields are all ANDed together; within a list value any one element may match, and a null
     * sortField sorts by document ID.
     */
    static public Query queryNodesByNameAndFields(Database database, String name, Map<String, Object> fields, String sortField1, Object filterStartKey, Object filterEndKey, Boolean onlyTA) {
        String viewname = name + (onlyTA ? "-TA" : "");
        String sortField = sortField1;
        if (sortField1 == null ) {
            sortField = "_id";
        }

        View view = database.getView(viewname);
        final Object[] fieldsInView = fields == null ? null : fields.keySet().toArray();
        if (view.getMap() == null) {
            final Object[] keySet = fieldsInView;
            final String sortFieldName = sortField;
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    Boolean isInView = (keySet == null);
                    String _id = ((String) document.get("_id"));
                    if (onlyTA ? _id.startsWith("TA-") : !_id.startsWith("TA-") ) {
                        // only check when fields are given
                        if (keySet != null) {
                            for (int j = 0; j < keySet.length; j++) {
                                String key = (String) keySet[j];
                                Object value = fields.get(key);
                                if (value instanceof ArrayList) {
                                    ArrayList<Object> arrayList = (ArrayList<Object>) value;
                                    Boolean subIsInView = false;
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        Object v1 = document.get(key);
                                        Object v2 = arrayList.get(i);
                                        if (v1 != null && v2 != null && (v2.toString().equalsIgnoreCase(v1.toString()))) {
                                            subIsInView = true;
                                            break;
                                        }
                                    }
                                    if (subIsInView == false) {
                                        isInView = false;
                                        break;
                                    } else {
                                        isInView = true;
                                    }
                                } else {
                                    Object v2 = document.get(key);
                                    if (value == null || v2 == null || !value.toString().equals(v2.toString())) {
                                        isInView = false;
                                        break;
                                    } else {
                                        isInView = true;
                                    }
                                }
                            }
                        }

                        if (isInView) {
                            Object key = document.get(sortFieldName);
                            emitter.emit(key, document);
                        }
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();

        if (filterStartKey != null) {
            query.setStartKey(filterStartKey);
        }

        if (filterEndKey != null) {
            query.setEndKey(filterEndKey);
        }

        return query;
    }

    static public Query queryNodesByNameAndFieldsAndKeywords(Database database, String name, Map<String, Object> fields, String sortField, Object filterStartKey, Object filterEndKey, String keyword, Boolean onlyTA) {
        // The keyword is part of the view name because the map filters on it; a null keyword adds
        // nothing and matches every title.
        String viewname = name + (keyword == null ? "" : keyword) + (onlyTA ? "-TA" : "");

        View view = database.getView(viewname);
        final Object[] fieldsInView = fields == null ? null : fields.keySet().toArray();
        if (view.getMap() == null) {
            final Object[] keySet = fieldsInView;
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    Boolean isInView = (keySet == null);
                    final String _id = ((String) document.get("_id"));
                    if (onlyTA ? _id.startsWith("TA-") : !_id.startsWith("TA-") ) {
                        // only check when fields are given
                        if (keySet != null) {
                            for (int j = 0; j < keySet.length; j++) {
                                String key = (String) keySet[j];
                                Object value = fields.get(key);
                                if (value instanceof ArrayList) {
                                    ArrayList<Object> arrayList = (ArrayList<Object>) value;
                                    Boolean subIsInView = false;
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        // only support strings array
                                        if (arrayList.get(i).equals(document.get(key))) {
                                            subIsInView = true;
                                            break;
                                        }
                                    }
                                    if (subIsInView == false) {
                                        isInView = false;
                                        break;
                                    } else {
                                        isInView = true;
                                    }
                                } else {
                                    // Same exact equals test for a single value: the Integer 5
                                    // does not match the string "5" here.
                                    if (value != null && value.equals(document.get(key))) {
                                        isInView = true;
                                    } else {
                                        isInView = false;
                                        break;
                                    }
                                }
                            }
                        }

                        // The keyword may appear in the title or in titleWithPy, which also holds
                        // the sort key; both fields must exist on documents that pass the field
                        // test when a keyword is given.
                        if (isInView && (keyword == null || (document.get("title").toString().contains(keyword)) || (document.get("titleWithPy").toString().contains(keyword)))) {
                            emitter.emit(document.get(sortField), document);
                        }
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();

        if (filterStartKey != null) {
            query.setStartKey(filterStartKey);
        }

        if (filterEndKey != null) {
            query.setEndKey(filterEndKey);
        }

        return query;
    }

    // query all documents of any type by owner id
    public Query queryAllNodesByOwnerId(Database database, final String ownerId) {
        // Matches documents of every type, not just this instance's type, with owner IDs compared
        // ignoring case, and rows are keyed by document ID.
        String viewname = "queryAllNodesByOwnerId2" + ownerId;
        View view = database.getView(viewname);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    Object ownerIdValue = document.get("ownerId");
                    if (ownerIdValue != null) {
                        String docOwnerId = ownerIdValue.toString();
                        if (docOwnerId.equalsIgnoreCase(ownerId)) {
                            emitter.emit(document.get("_id"), document);
                        }
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();

        return query;
    }

    // query nodes by owner id, sorted by sort key
    public Query queryNodesByOwnerId(Database database, final String ownerId) {
        // Unlike the other owner views, this name does not include the owner, which is why the
        // owner is placed in the key instead.
        String viewname = getBY_OWNER_ID_VIEW_NAME();
        View view = database.getView(viewname);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        // Keys are [ownerId, sortKey]. Owners are selected by the key
                        // range set below rather than in the map, so one view serves every owner.
                        String sortKey = document.get("sortKey").toString();
                        emitter.emit(Arrays.asList(document.get("ownerId").toString(), sortKey), document);
                    }
                }
            };
            // Version "2" marks a change from an earlier map for this view name, telling the
            // library to rebuild the stored index.
            String version = "2";
            view.setMap(map, version);
        }
        Query query = view.createQuery();
        // For ownerId "u1" the range runs from ["u1"] to ["u1", {}], which covers every key
        // whose first element is exactly "u1".
        query.setStartKey(Arrays.asList(ownerId));
        // An empty map sorts after strings and numbers in the view's key order, so it serves as
        // the upper bound of the owner's range.
        query.setEndKey(Arrays.asList(ownerId, new HashMap<String, Object>()));
        return query;
    }

    public Query queryNodesAllTitle(Database database, final String ownerId) {
        // A null owner leaves the suffix empty and yields a single view over all owners of this
        // type.
        String viewname = getBY_ALL() + "Title004" + (ownerId == null ? "" : ownerId);
        View view = database.getView(viewname);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        if (ownerId != null) { // query by owner id
                            String docOwnerId = document.get("ownerId").toString();
                            if (docOwnerId.equalsIgnoreCase(ownerId)) {
                                // Emits only the title as the row value, keyed by creation time,
                                // so rows sort oldest first and carry no other fields.
                                emitter.emit(document.get("createdAt"), document.get("title"));
                            }
                        } else {
                            emitter.emit(document.get("createdAt"), document.get("title"));
                        }
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();
        return query;
    }

    /**
     * Every document of this type keyed by createdAt, with the whole document as the value.
     */
    public Query queryNodesAll(Database database) {
        String viewname = getBY_ALL();
        View view = database.getView(viewname);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        emitter.emit(document.get("createdAt"), document);
                    }
                }
            };
            String version = "1";
            view.setMap(map, version);
        }
        Query query = view.createQuery();
        return query;
    }

    public Query queryNodesByOwnerIdOrderByUpdate(Database database, final String ownerId) {
        String viewname = getBY_OWNER_ID_VIEW_NAME() + ownerId;
        View view = database.getView(viewname);
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // Checks that ownerId exists before calling toString, so documents of this
                    // type without an owner are skipped rather than throwing.
                    if (getDOC_TYPE().equals(document.get("type")) &&
                            ownerId != null && document.get("ownerId") != null &&
                            ownerId.equals(document.get("ownerId").toString())) {
                        emitter.emit(document.get("updatedAt"), document);
                    }
                }
            };
            String version = "2";
            view.setMap(map, version);
        }
        Query query = view.createQuery();
        // Descending order on the updatedAt key returns the most recently updated documents first.
        query.setDescending(true);

        return query;
    }
}
