/*
 * Models directed links between Couchbase Lite documents. Each line is a document of this doc type
 * that stores the ids of its from and to nodes, plus a title, owner, status and ta value copied
 * from the target node. Two queries find the lines leaving or entering a given node. Each query
 * uses a view named by the md5 of a type-specific prefix and the node id, giving one view per
 * node. The map function is attached only when that view does not already have one.
 */
package com.drasaren.models.document;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.Emitter;
import com.couchbase.lite.Mapper;
import com.couchbase.lite.Query;
import com.couchbase.lite.View;
import com.drasaren.app.WGHelper;

import java.util.HashMap;
import java.util.Map;

public class WGDocumentLine extends WGDocumentNode {
    public WGDocumentLine( String docType ) {
        super(docType);
    }

    /**
     * The prefix includes the doc type, so "link" gives "link_from_node" and line types of
     * different kinds use different views.
     */
    public String getLINE_FROM_VIEW_NAME() {
        return getDOC_TYPE() + "_from_node";
    }

    public String getLINE_TO_VIEW_NAME() {
        return getDOC_TYPE() + "_to_node";
    }

    public static String getTitleOfNode(Document node) {
        Map<String, Object> properties = node.getProperties();
        return properties.get("title") == null ? "" : properties.get("title").toString();
    }

    /**
     * A missing zhuangTai defaults to 2; otherwise the stored value's text is parsed, so "3"
     * becomes 3 and non-numeric text throws NumberFormatException.
     */
    public static Long getZhuangTaiOfNode(Document node) {
        Map<String, Object> properties = node.getProperties();
        return properties.get("zhuangTai") == null ? 2 : Long.parseLong(properties.get("zhuangTai").toString());
    }

    public static String getOwnerIdOfNode(Document node) {
        Map<String, Object> properties = node.getProperties();
        return properties.get("ownerId") == null ? "" : properties.get("ownerId").toString();
    }

    /**
     * Returns null rather than an empty string when absent, so createLine can leave the property
     * out.
     */
    public static String getTaOfNode(Document node) {
        Map<String, Object> properties = node.getProperties();
        return properties.get("ta") == null ? null : properties.get("ta").toString();
    }

    public Document createLine(Database database, Document fromNode, Document toNode, String lineName ) throws CouchbaseLiteException {
        Map<String, Object> properties = new HashMap<String, Object>();

        properties.put("fromNode", fromNode.getId() );
        properties.put("toNode", toNode.getId() );
        // Without a name, node ids "a" and "b" give the title "a-b".
        properties.put("title", lineName == null ? fromNode.getId() + "-" + toNode.getId() : lineName );
        // Owner and status are taken from the target node as they are at creation time.
        properties.put("ownerId", getOwnerIdOfNode(toNode));
        properties.put("zhuangTai", getZhuangTaiOfNode(toNode));
        String ta = getTaOfNode(toNode);
        if( ta != null ) properties.put("ta", getTaOfNode(toNode));
        // The assembled properties are handed to the inherited createNode.
        return createNode(database, properties);
    }

    public Query queryToNodesWithLinesFromNode(Document fromNode) {
        final String fromNodeId = fromNode.getId();
        View view = fromNode.getDatabase().getView(WGHelper.md5(getLINE_FROM_VIEW_NAME() + fromNodeId));
        // The map is set only once per view; the version "1" is what Couchbase Lite compares to
        // decide whether an existing index must be rebuilt.
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // Emits the target node id as key and the whole line document as value, but
                    // only for lines of this doc type that start at the given node.
                    if (getDOC_TYPE().equals(document.get("type")) && fromNodeId.equals(document.get("fromNode").toString())) {
                        emitter.emit(document.get("toNode"), document);
                    }
                }
            };
            view.setMap(map, "1");
        }

        // The query is returned without being run; the caller sets options and runs it.
        Query query = view.createQuery();
        return query;
    }

    public Query queryFromNodesWithLinesToNode(Document toNode) {
        final String toNodeId = toNode.getId();
        View view = toNode.getDatabase().getView(WGHelper.md5(getLINE_TO_VIEW_NAME() + toNodeId));
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // Mirrors the outgoing case: lines ending at the given node are keyed by their
                    // source node id.
                    if (getDOC_TYPE().equals(document.get("type")) && toNodeId.equals(document.get("toNode").toString())) {
                        emitter.emit(document.get("fromNode"), document);
                    }
                }
            };
            view.setMap(map, "1");
        }

        Query query = view.createQuery();
        return query;
    }
}
