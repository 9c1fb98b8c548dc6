/*
 * Models a link between two node documents. createLine stores the ids of both ends, a combined
 * title and the start node's owner, then hands off to the inherited createNode, which adds type,
 * timestamps and sort fields. The two query methods walk such links in either direction: each
 * builds a per-node view whose map keeps documents of this subclass's type that point at the given
 * node, and emits the node at the other end as key.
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

public abstract class WGLine extends WGNode {

    /**
     * View names are prefixed with the subclass's document type, so each line type keeps its own
     * views.
     */
    public String getLINE_FROM_VIEW_NAME() {
        return getDOC_TYPE() + "_from_node";
    }
    public String getLINE_TO_VIEW_NAME() {
        return getDOC_TYPE() + "_to_node";
    }

    /**
     * Returns an empty string rather than null when the title is absent, so createLine can always
     * concatenate.
     */
    public static String getTitleOfNode(Document node) {
        Map<String, Object> properties = node.getProperties();
        return properties.get("title") == null ? "" : properties.get("title").toString();
    }

    public static String getOwnerIdOfNode(Document node) {
        Map<String, Object> properties = node.getProperties();
        return properties.get("ownerId") == null ? "" : properties.get("ownerId").toString();
    }

    /**
     * For nodes titled "A" and "B" the line's title is "A-B". Ownership follows the start node
     * only.
     */
    public Document createLine(Database database, Document fromNode, Document toNode) throws CouchbaseLiteException {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("fromNode", fromNode.getId());
        properties.put("toNode", toNode.getId());
        // Calculate title
        properties.put("title", getTitleOfNode(fromNode) + "-" + getTitleOfNode(toNode));
        properties.put("ownerId", getOwnerIdOfNode(fromNode));
        return createNode(database, properties);
    }

    /**
     * Find nodes which belong to the node(document) and connected the node
     * by this line
     *
     * @param fromNode fromNode in line
     * @return Query list of nodes
     */
    public Query queryToNodesWithLinesFromNode(Document fromNode) {
        final String fromNodeId = fromNode.getId();
        Database database = fromNode.getDatabase();
        // The view name hashes the view name together with this node's id, giving one view per
        // start node; the map below closes over that id, so it fits only that view.
        View view = database.getView(WGHelper.md5(getLINE_FROM_VIEW_NAME() + fromNodeId));
        // A view keeps its map once set, so the closure is built only on the first query for this
        // node.
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // only query this doc type
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        if(fromNodeId.equals(document.get("fromNode").toString())) {
                            // Key is the id of the node at the far end; value is the whole line
                            // document.
                            emitter.emit(document.get("toNode"), document);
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
     * Find nodes which belong to the node(document) and connected the node
     * by this line
     * @param toNode toNode in line
     * @return Query list of nodes
     */
    public Query queryFromNodesWithLinesToNode(Document toNode) {
        final String toNodeId = toNode.getId();
        Database database = toNode.getDatabase();
        // Mirrors the from-node query, with one view per end node.
        View view = database.getView(WGHelper.md5(getLINE_TO_VIEW_NAME() + toNodeId));
        if (view.getMap() == null) {
            Mapper map = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    // only query this doc type
                    if (getDOC_TYPE().equals(document.get("type"))) {
                        if(toNodeId.equals(document.get("toNode").toString())) {
                            // Emits the start node id, so results list the nodes that point at
                            // toNode.
                            emitter.emit(document.get("fromNode"), document);
                        }
                    }
                }
            };
            view.setMap(map, "1");
        }
        Query query = view.createQuery();
        return query;
    }

}
