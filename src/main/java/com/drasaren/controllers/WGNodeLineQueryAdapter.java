/*
 * Presents a Couchbase Lite live query of group documents as a flat, foldable list. Each
 * live-query update is posted to the UI thread, where it replaces the stored rows and database. It
 * then reruns one child query per group, keyed by the group's document id, and notifies the list.
 * Counting and position lookup both iterate the shared group enumerator. They rebuild or read two
 * parallel arrays, `groupChildCount` and `groupFoldStatus`, indexed by group order. A group row is
 * always visible, and its children follow it only when its fold status is non-zero.
 */
package com.drasaren.controllers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.models.document.WGNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *
 *
 * 可折叠数据的视类
 */
public class WGNodeLineQueryAdapter extends BaseAdapter {

    /**
     * Holds the last visible-row total computed by `getCount`; `reloadView` zeroes it.
     */
    private int mCount = 0;

    /**
     * 上下文
     */
    private Context context = null;

    /**
     * 当前的查询对象实例
     */
    private LiveQuery query = null;

    /**
     * 查询的枚举类型
     */
    private com.couchbase.lite.QueryEnumerator enumerator = null;

    /**
     * 组中的子查询枚举类型
     */
    private Map<String,QueryEnumerator> subQueryEnumerator = null;

    /**
     * Matched against each child's "type" field in the per-group child queries.
     */
    private String type;

    /**
     * Name of the child field that must equal the group document's id for a child to belong to
     * that group.
     */
    private String groupFieldName;

    /**
     * Taken from each live-query change event and used to run the child queries.
     */
    private Database database;

    /**
     * 构造方法
     * @param context
     * @param query
     * @param type
     * @param groupFieldName
     */
    public WGNodeLineQueryAdapter(Context context, LiveQuery query, String type, String groupFieldName) {
        super();

        this.context = context;
        this.query = query;
        this.type = type;
        this.groupFieldName = groupFieldName;


        // Maps group document id to that group's most recent child query result.
        subQueryEnumerator = new HashMap<String,QueryEnumerator>();



        /** * 设定一个改变的监听活动  */
        this.query.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(LiveQuery.ChangeEvent event) {
                // 保存最新的查询结果及其数据库
                final QueryEnumerator rows = event.getRows();

                // The rows and database are captured here on the listener's thread, but stored and
                // used only on the UI thread.
                final Database db = event.getSource().getDatabase();

                //更新界面，以触发界面的再次绘制

                ((Activity)WGNodeLineQueryAdapter.this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WGNodeLineQueryAdapter.this.enumerator = rows;
                        WGNodeLineQueryAdapter.this.database = db;
                        Log.d("rqz2", "WGNodeLineQueryAdapter 2");
                        reStart();
                    }
                });
            }
        });

        // Starting the query here means change events can arrive as soon as construction ends.
        this.query.start();

        Log.d("rqz2","WGNodeLineQueryAdapter 1");
    }

    /**
     * Same as `invalidate`: it stops the live query but keeps the last results.
     */
    public void stop(){
        // 停止查询
        invalidate();
    }

    /**
     * 停止当前的查询
     */
    public void invalidate(){
        if (this.query != null) {
            this.query.stop();
        }
    }


    public void start(){
        this.query.start();
    }


    /**
     * Child queries must be rerun before the notification, because `getCount` reads their counts.
     */
    public void reStart() {

        reloadSubQuery();

        reloadView();
    }

    /**
     * 重新统计并刷新
     */
    public void reloadView(){
        mCount = 0;

        notifyDataSetChanged();
    }



    /**
     * 重新加载子查询
     */
    public void reloadSubQuery() {
        // Nothing is loaded before the first change event arrives.
        if (this.enumerator == null) return;


        for (int i=0; i<this.enumerator.getCount(); i++) {
            QueryRow row = this.enumerator.getRow(i);

            String groupId = row.getDocumentId();

            Map<String, Object> queryMap = new HashMap<String, Object>();
            queryMap.put("type", type);
            queryMap.put(groupFieldName, groupId);

            // Children are selected by the given type and by `groupFieldName` equal to the group's
            // id, ordered by "createdAt". The view name is made unique per group by appending the
            // id.
            Query queryFromTheView = WGDocumentNode.queryNodesByNameAndFields(database,
                    "group_children001" + groupId, queryMap, "createdAt", false);
            try {
                // Each child query runs synchronously on the UI thread. A failed run leaves that
                // group's earlier result in the map.
                QueryEnumerator sub = queryFromTheView.run();
                int k = sub.getCount();

                Log.d("rqz2","WGNodeLineQueryAdapter Count"+k);
                this.subQueryEnumerator.put(groupId, sub);

            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 每个组的子数据个数
     */
    protected int[] groupChildCount;
    /**
     * 将每个组的折叠记录
     */
    protected int[] groupFoldStatus;

    /**
     * 取得总数
     * @return
     */
    public int getCountAgain() {

        if (this.enumerator == null) {
            return 0;
        }

        int count = 0;

        groupChildCount = null;

        if (groupChildCount == null) {

            int i = 0;

            // 注意，这里必须的。
            // 如果不每次都重置为零，则统计会出错
            this.enumerator.reset();

            // The arrays are sized and filled in enumerator order, which `getItem` and
            // `getGroupPosOfPos` rely on.
            groupChildCount = new int[this.enumerator.getCount()];
            groupFoldStatus = new int[this.enumerator.getCount()];

            for (Iterator it = this.enumerator; it.hasNext(); ) {
                QueryRow row = (QueryRow)it.next();

                Document document = row.getDocument();

                // Fold status comes from each group document, so these arrays are rebuilt from
                // stored data on every count.
                int foldStatus = WGNode.getFoldStatus(document);

                groupChildCount[i] = getSubCount(document);

                groupFoldStatus[i] = foldStatus;

                // Example: fold statuses [0,1,0] with child counts [2,3,1] give 1 + (1+3) + 1 = 6
                // visible rows.
                if (foldStatus == 0) {
                    ++count;
                }
                else {
                    ++count;
                    count += getSubCount(document);
                }

                ++i;
            }
        }
        else {
            for (int i=0; i<groupChildCount.length; i++) {
                if (groupFoldStatus[i] == 0) {
                    ++count;
                } else {
                    ++count;
                    count += groupChildCount[i];
                }
            }
        }
        return count;
    }

    /**
     * Returns null for a group whose child query has not run or failed.
     */
    public QueryEnumerator getSubQueryEnumerator(Document parentDocument) {
        // 取得组名
        QueryEnumerator result = this.subQueryEnumerator.get(parentDocument.getId());
        return result;
    }

    /**
     * 取得组下的指定子Item文档实例
     * @param parentDocument
     * @param subPosition
     * @return
     */
    public Document getSubDocument(Document parentDocument, int subPosition) {

        Document document = null;

        QueryEnumerator result = getSubQueryEnumerator(parentDocument);
        if (result == null) return document;

        // `subPosition` must be below the group's child count.
        document = result.getRow(subPosition).getDocument();

        return document;
    }

    /**
     * 取得组下子数据的个数
     * @param document
     * @return
     */
    public int getSubCount(Document document) {
        int count = 0;

        // 取得组名
        QueryEnumerator result = getSubQueryEnumerator(document);
        if (result != null) {
            count = result.getCount();
        }

        return count;
    }


    @Override
    public int getCount() {
        // Every count request rebuilds both arrays. The reported total is one more than the
        // computed rows, so with the example above it is 7.
        mCount = getCountAgain();
        return mCount + 1;
    }

    /**
     * 对某一group内的某个位置的item的折叠状态进行更新
     *
     * @param posIndex
     * @param foldFlg
     */
    public void updateGroupFoldStatusOfPos(int posIndex, int foldFlg) {
        // The new status is written into the array that the next `getCountAgain` call rebuilds.
        int groupPos = getGroupPosOfPos(posIndex);
        groupFoldStatus[groupPos] = foldFlg;
    }

    /**
     * 取得某一个Pos的GroupPos
     */
    int getGroupPosOfPos(int pos) {
        // Walks groups while accumulating visible rows. Example: statuses [0,1,0] and counts
        // [2,3,1] put position 0 in group 0, positions 1 to 4 in group 1, and position 5 in group
        // 2.
        int groupPos = 0;
        int curPos = 0;

        int foldStatus = 0;
        for (; groupPos < groupFoldStatus.length; groupPos++) {
            foldStatus = groupFoldStatus[groupPos];
            ++curPos;

            if (foldStatus != 0) {
                curPos += groupChildCount[groupPos];
            }
            if (curPos > pos) {
                break;
            }
        }
        // A position past the last row yields `groupFoldStatus.length`.
        return groupPos;
    }

    @Override
    /**
     * 每一项的改变都要重新处理
     */
    public Object getItem(int position) {

        Document document = null;
        if (this.enumerator == null) return document;

        int preIndex = 0;
        int index = 0;
        Boolean isChild = false;

        // 注意，这里必须的。
        // 如果不每次都重置为零，则统计会出错
        this.enumerator.reset();

        // 枚举
        for (Iterator it = this.enumerator; it.hasNext(); ) {
            // 取得值
            QueryRow row = (QueryRow)it.next();

            // 取得组文档
            Document groupDocument = row.getDocument();

            // Needs the arrays from a prior `getCount`, indexed in the same enumerator order.
            int k = groupFoldStatus[index];

            if (k == 0) {
                if (preIndex >= position) {
                    document = groupDocument;
                    break;
                }
                ++preIndex;
            }
            else {
                // Using the example arrays, position 1 returns group 1's document, and positions 2
                // to 4 fall through to its children 0 to 2.
                if (preIndex >= position) {
                    document = groupDocument;
                    break;
                }

                ++preIndex;

                if (preIndex + groupChildCount[index] > position) {
                    // `position - preIndex` is the child's offset, since `preIndex` now points at
                    // the group's first child row.
                    document = getSubDocument(groupDocument, position - preIndex);
                    isChild = true;

                    break;
                }
                else {
                    preIndex += groupChildCount[index];
                }
            }

            ++index;
        }

        if (isChild) {
            return document;
        }

        return document;
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {




        return null;
    }





    /**
     * Runs on the UI thread. It stops the live query, takes its current rows, and notifies the
     * list without rerunning the child queries.
     */
    public void updateQueryToShowConflictingRevisions(Database.ChangeEvent event) {

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WGNodeLineQueryAdapter.this.query.stop();

                WGNodeLineQueryAdapter.this.enumerator = WGNodeLineQueryAdapter.this.query.getRows();

                WGNodeLineQueryAdapter.this.notifyDataSetChanged();
            }
        });



    }
}
