/*
 * Keeps a set of Couchbase Lite live queries running for the current user and publishes their
 * results through EventBus events and static fields. onCreate registers with EventBus and creates
 * the map that tracks the started queries. A LiveQueryRestartEvent calls restart, which stops
 * every query in that map and then calls startAll; ShutDownEvent and onDestroy stop them without
 * restarting. startAll starts the registered-user, owner-id, daily-count, guanLian and saved-copy
 * queries; initJinRiXinShi and initFaBuXingShiUpComing are public starters that startAll does not
 * call. Static helpers read the owner list, the red-dot event and the counts, and recompute the
 * latest item stored on the user.
 */
package com.drasaren.rqz.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Document;
import com.couchbase.lite.Emitter;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Mapper;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.Reducer;
import com.couchbase.lite.support.LazyJsonObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.drasaren.app.WGHelper;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.models.events.WGJumpEvent;
import com.drasaren.rqz.Helper.HongDianEvent;
import com.drasaren.rqz.ShouYe.HomeLiveQueryRestartEvent;
import com.drasaren.rqz.ShouYe.XingLi.LianXiRenShiYouReady;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.GuanLianBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.model.bean.wanglai.YiDuBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RQZLiveQueryService extends IntentService {

    ExecutorService fixedThreadPool;
    /**
     * Every started live query is kept here under a fixed name, or under a per-mode name for
     * initFaBuXingShiUpComing, so stopAll can stop them. It is created in onCreate, so the init
     * methods must not run before it.
     */
    private HashMap<String,LiveQuery> _liveQueryHashMap;
    /**
     * Rebuilt by the initJinRiXinShi listener on each change and set back to null by stopAll.
     */
    private static RenMaiHongDianEvent renMaiHongDianEvent = null;
    /**
     * Latest yiban/daiban counts from initCountOfDaiBanYiBan; the same object is also posted as a
     * sticky event.
     */
    public static RQZTongJi tongji = null;
    /**
     * View name and sort key shared by initJinRiXinShi and initFaBuXingShiUpComing; shiJian is the
     * time field that both ranges filter on.
     */
    private static final String xingLiQueryViewName = "xingli20151121";
    private static final String xingLiQuerySortKey = "shiJian";
    private static final String guanLianQueryViewName = "wdguanLian20151124";
    private static final String guanLianQueryViewName1 = "wdguanLian20151125";
    private static final String guanLianQuerySortKey = "updatedAt";
    /**
     * Replaced with a newly built list on each change of the followed-contacts query, never
     * changed in place; the first entry is always the current user's id.
     */
    public static ArrayList<String> validChouBanShiOwnerIds;
    /**
     * Registered user documents keyed by document id; created lazily by the listener, and entries
     * are only added or overwritten here, never removed.
     */
    public static HashMap<String,LazyJsonObject> mRegisteredUsers;
    public static RenMaiHongDianEvent getRenMaiHongDianEvent() {
        return renMaiHongDianEvent;
    }
    /**
     * Only the HongDianShiYou map counts, so an event that holds only the user's own documents
     * (the Mine list) gives false.
     */
    public static boolean hasRenMainHongDian(){
        if(renMaiHongDianEvent != null && renMaiHongDianEvent.getHongDianShiYou() != null && renMaiHongDianEvent.getHongDianShiYou().size() > 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Selects contact documents owned by the current user with guanZhu set to 1, sorted by
     * createdAt. The user id is appended to the view name so each user gets a separate view.
     * QJ.mUser must be non-null.
     */
    public static Query getGuanZhuZhongContactsQuery(){
        Map<String, Object> keys = new HashMap<String, Object>();
        String type = new ContactBean().getType();
        keys.put("type", type);
        keys.put("ownerId", QJ.mUser.getId());
        keys.put("guanZhu", 1);
        return WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), "getGuanZhuZhongContactsQuery_001" + QJ.mUser.getId(), keys, "createdAt", false);
    }
    /**
     * Null for a null or empty list, otherwise the md5 of the list's toString, so ["a","b"] is
     * hashed as "[a, b]". Order counts: ["b","a"] gives another hash and so another view name; a
     * null result becomes the text "null" when concatenated.
     */
    public static String md5OfArrayList(ArrayList<String> arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            return null;
        } else {
            String  string = arrayList.toString();
            return WGHelper.md5(string);
        }
    }
    /**
     * Starts a live query on the followed contacts and rebuilds the allowed owner list on each
     * change; registered under "ValidChouBanShiOwnerIds" so stopAll stops it. Nothing happens
     * without a user.
     */
    public void queryvValidChouBanShiOwnerIds() {
        if (QJ.mUser != null) {
            Query query = RQZLiveQueryService.getGuanZhuZhongContactsQuery();
            LiveQuery liveQuery = query.toLiveQuery();
            liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(LiveQuery.ChangeEvent event) {
                    // The list always starts with the user's id, then the getTA() value when
                    // QJ.hasTA(), then each followed contact's phone number in row order.
                    QueryEnumerator queryEnumerator = event.getRows();
                    ArrayList<String> newV = new ArrayList<String>();
                    newV.add(QJ.mUser.getId());
                    if (QJ.hasTA()) {
                        newV.add(QJ.mUser.getTA());
                    }
                    if (queryEnumerator != null) {
                        int count = queryEnumerator.getCount();
                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                QueryRow row = queryEnumerator.getRow(i);
                                // Each followed contact must carry phoneNumber; a row without it
                                // makes toString throw inside the listener.
                                Object value = row.getDocument().getProperty("phoneNumber");
                                newV.add(value.toString());
                            }
                        }
                    }
                    // The field gets the whole list in one assignment, so a reader sees either the
                    // previous list or the new one, never a half-built list.
                    validChouBanShiOwnerIds = newV;
                    // Sticky, so a subscriber that registers later still learns that the owner
                    // list changed.
                    EventBus.getDefault().postSticky(new HomeLiveQueryRestartEvent());
                }

            });
            liveQuery.start();
            _liveQueryHashMap.put("ValidChouBanShiOwnerIds", liveQuery);
        }
    }
    /**
     * Returns true when there is no user, or when a YiDu document exists with the id made of the
     * item id, a dash and the user id. For example item "abc" and user "138" look up "abc-138"; if
     * it is missing the result is false.
     */
    public static boolean isYiDuHongDianShiYou(String shiYouDocumentId) {
        boolean b = true;
        if (QJ.mUser != null) {
            YiDuBean input = new YiDuBean();
            YiDuBean output = (YiDuBean) input.getByDocumentId(shiYouDocumentId + "-" + QJ.mUser.getId());
            if (output == null) {
                b = false;
            }
        }
        return b;
    }
    /**
     * Merges a read record on a new thread. The class lock serialises merges, so two events for
     * the same id cannot both find nothing and each save a new document. A new record is saved and
     * posts HomeLiveQueryRestartEvent. An existing one takes the new target fields and adds the
     * counts, e.g. a stored 2 plus an incoming 3 saves 5, and posts nothing.
     */
    public void onEvent(final YiDuBean yiDuBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (RQZLiveQueryService.class) {
                YiDuBean oldYiDuBean = (YiDuBean) yiDuBean.getByDocumentId(yiDuBean.getId());
                if (oldYiDuBean == null) {
                    yiDuBean.save2();
                    EventBus.getDefault().postSticky(new HomeLiveQueryRestartEvent());
                } else {
                    oldYiDuBean.setTargetAuthor(yiDuBean.getTargetAuthor());
                    oldYiDuBean.setTargetId(yiDuBean.getTargetId());
                    oldYiDuBean.setCount(oldYiDuBean.getCount() + yiDuBean.getCount());
                    oldYiDuBean.save2();
                }
                }
            }
        }).start();
    }
    /**
     * stopSelf leads to onDestroy, which calls stopAll again; that second pass finds an empty map
     * and a null event, so it posts nothing more.
     */
    public void onEvent(ShutDownEvent event) {
        stopAll();
        stopSelf();
    }
    public RQZLiveQueryService() {
        // IntentService needs a name for its worker thread.
        super("RQZLiveQueryService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {

    }
    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind to this service.
        Log.d("OURAPP_SERVICE", "BOUND");
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Does not call the IntentService implementation, so no intent is queued for
        // onHandleIntent. The system is also told not to recreate the service after killing it.
        return START_NOT_STICKY;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here lets the onEvent and onEventMainThread methods receive events. The map
        // below is created in the same call, before the main thread can deliver a restart event.
        EventBus.getDefault().register(this);
        fixedThreadPool = Executors.newFixedThreadPool(3);
        _liveQueryHashMap = new HashMap<String, LiveQuery>();
    }
    @Override
    public void onDestroy() {
        // Unregistering first means no restart event can start new queries while stopAll runs.
        EventBus.getDefault().unregister(this);
        stopAll();
        super.onDestroy();
    }
    /**
     * The restart event is removed after use so it is not delivered again to a subscriber that
     * registers later.
     */
    public void onEventMainThread(LiveQueryRestartEvent event) {
        restart();
        EventBus.getDefault().removeStickyEvent(event);
    }
    /**
     * Lets other code hand a live query to this service so that stopAll also stops it; ignored
     * before onCreate has built the map.
     */
    public void onEventMainThread(LiveQueryAddEvent event) {
        if (_liveQueryHashMap != null) {
            _liveQueryHashMap.put(event.getName(), event.getLiveQuery());
        }
    }
    public void restart() {
        // Stop before start, because the init methods put queries under the same names and would
        // otherwise replace map entries of queries still running.
        stopAll();
        startAll();
    }
    public void stopAll() {
        // Posted only when an event existed: an empty RenMaiHongDianEvent makes subscribers drop
        // red dots from the discarded data.
        if (renMaiHongDianEvent != null) {
            renMaiHongDianEvent = null;
            EventBus.getDefault().postSticky(new RenMaiHongDianEvent());
        }
        // Stops each tracked query, then empties the map so the next startAll starts from an empty
        // map.
        Iterator<String> it = _liveQueryHashMap.keySet().iterator();
        while(it.hasNext()){
            String s = it.next();
            LiveQuery m = _liveQueryHashMap.get(s);
            if(m != null) {
                m.stop();
            }
        }
        _liveQueryHashMap.clear();
    }
    public void startAll() {
        // Without a user nothing starts. The guanLian query also needs a logged-in user, and the
        // saved-copy query needs QJ.hasTA().
        if (QJ.mUser != null) {
            initRegisteredUserInfo();
            queryvValidChouBanShiOwnerIds();
            initCountOfDaiBanYiBan();
            if (QJ.isUserLoggedIn()) {
                initGuanLian();
            }
            if (QJ.hasTA()) {
                initTaSaveQuery();
            }
        }
    }
    /**
     * Counts the user's choubanshi items before and from today's start and keeps their ids.
     * Today's start time and the user id are part of the view name, so a new day or user builds a
     * new view, not a stale index.
     */
    public void initCountOfDaiBanYiBan() {
        if (QJ.mUser != null) {
            final Long todayTimeStamp = BeanHelper.getTodayStartTime();
            com.couchbase.lite.View view = QJ.rqz().getDatabase().getView("CountOfDaiBanYiBan" + todayTimeStamp + QJ.mUser.getId());
            Mapper mapper = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    String type = (String) document.get("type");
                    // Only choubanshi documents whose owner passes QJ.isWoMenDePhoneNumber are
                    // indexed.
                    if (type != null && type.equalsIgnoreCase("choubanshi")) {
                        String ownerId = (String) document.get("ownerId");
                        if (QJ.isWoMenDePhoneNumber(ownerId)) {
                            // An item dated before today's start is yiban, anything else is
                            // daiban. With a start of 1000, shiJian 900 emits yiban, while 1000
                            // and 1500 emit daiban, because the test is strictly greater.
                            if (todayTimeStamp >  QJ.toLong(document.get("shiJian"))) {
                                emitter.emit("yiban", document.get("_id"));
                            } else {
                                emitter.emit("daiban", document.get("_id"));
                            }
                        }
                    }
                }
            };
            Reducer reducer = new Reducer() {
                @Override
                public Object reduce(List<Object> keys, List<Object> values, boolean rereduce) {
                    Integer yiban = 0,daiban = 0;
                    ArrayList<String> docIds = new ArrayList<String>();
                    int i = 0;
                     for(Object key: keys) {
                        if (key.equals("yiban")) {
                            yiban++;
                        } else if (key.equals("daiban")) {
                            daiban++;
                            docIds.add((String) values.get(i));
                        }
                        i++;
                    }
                    return new RQZTongJi(yiban, daiban, docIds.size() > 0 ? TextUtils.join(",", docIds) : null);
                }
            };
            // The version string tells Couchbase Lite when to rebuild the index; it must be raised
            // whenever the map or reduce code changes.
            view.setMapReduce(mapper, reducer, String.valueOf(8));
            // The query is not grouped, so the reduce gives a single row that holds the RQZTongJi
            // for the whole view.
            Query query = view.createQuery();
            LiveQuery liveQuery = query.toLiveQuery();
            liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(LiveQuery.ChangeEvent event) {
                    QueryEnumerator todayEnumerator = event.getRows();
                    if (todayEnumerator != null) {
                        int count = todayEnumerator.getCount();
                        // With rows, the first row's value is the reduced RQZTongJi. With none,
                        // zero counts are posted so subscribers still get a current value.
                        if (count > 0) {
                            Iterator<QueryRow> it = todayEnumerator;
                            if (it.hasNext()) {
                                QueryRow row = it.next();
                                tongji = (RQZTongJi)row.getValue();
                                EventBus.getDefault().postSticky(tongji);
                            }
                        } else {
                            tongji = new RQZTongJi(0,0,null);
                            EventBus.getDefault().postSticky(tongji);
                        }
                    }
                }
            });
            liveQuery.start();
            _liveQueryHashMap.put("CountOfDaiBanYiBan", liveQuery);
        }
    }
    /**
     * Finds the first choubanshi item with zhuangTai 1 from today's start onward, owned by the
     * user or by the getTA() value, and stores its title, time and id on the user. If nothing is
     * found or the query throws, it falls back to the three-day lookback. QJ.mUser must be
     * non-null.
     */
    public static void reCalculateZuiXinFaBuToday() {
        final Long todayTimeStamp = BeanHelper.getTodayStartTime();
        // A range end 9999 days ahead works as an open end for upcoming items.
        Long tomorrowTimeStamp =BeanHelper.getNextNDayStartTime(9999);//9999 天后
        Map<String, Object> keys = new HashMap<String, Object>();
        // Both timestamps are part of the view name, so the view changes each day. The TAHe prefix
        // and the md5 of the owner list keep the single-owner and two-owner views apart.
        String queryMark = "WoDeZuiXinFaBu" + todayTimeStamp +tomorrowTimeStamp;
        if(QJ.hasTA()) {
            queryMark = "TAHe" + queryMark;
        }
        ArrayList<String> types = new ArrayList<String>();
        types.add(new ChouBanShiBean().getType());
        keys.put("type", types);
        ArrayList<String> ownerIds1 = new ArrayList<String>();
        ownerIds1.add(QJ.mUser.getId());
        if( QJ.hasTA()) {
            ownerIds1.add(QJ.mUser.getTA());
        }
        keys.put("ownerId", ownerIds1);
        keys.put("zhuangTai",1);
        Query query = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(),queryMark + md5OfArrayList(ownerIds1),keys,"shiJian",todayTimeStamp,tomorrowTimeStamp,false);
        // One row is enough: with the default ascending order it is the earliest item in the
        // window.
        query.setLimit(1);
        try {
            QueryEnumerator queryEnumerator = query.run();
            if (queryEnumerator != null) {
                int count = queryEnumerator.getCount();
                if (count > 0) {
                    QueryRow row = queryEnumerator.getRow(0);
                    ChouBanShiBean bean = (ChouBanShiBean) new ChouBanShiBean().getByDocument(row.getDocument());
                    QJ.mUser.setZuiXinFaBu(bean.getTitle());
                    QJ.mUser.setZuiXinFaBuShiJian(bean.getShiJian());
                    QJ.mUser.setZuiXinFaBuId(bean.getId());
                    QJ.mUser.save2();
                    return ;
                }
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        // Reached only when the query returned no row or threw.
        reCalculateZuiXinFaBu3TianQian();
    }
    /**
     * Covers three days ago up to today's start, descending with limit 1, so the most recent item
     * in that window wins. When nothing is found or the query throws, the stored title, time and
     * id are cleared.
     */
    public static void reCalculateZuiXinFaBu3TianQian() {
        // Here todayTimeStamp holds the start of the day three days back and tomorrowTimeStamp
        // holds today's start.
        Long todayTimeStamp =BeanHelper.getNextNDayStartTime(-3);
        Long tomorrowTimeStamp =BeanHelper.getTodayStartTime();
        Map<String, Object> keys = new HashMap<String, Object>();
        String queryMark = "WoDeZuiJin3TianFaBu" + todayTimeStamp +tomorrowTimeStamp;
        if(QJ.hasTA()) {
            queryMark = "TAHe" + queryMark;
        }
        ArrayList<String> types = new ArrayList<String>();
        types.add(new ChouBanShiBean().getType());
        keys.put("type", types);
        ArrayList<String> ownerIds1 = new ArrayList<String>();
        ownerIds1.add(QJ.mUser.getId());
        if( QJ.hasTA()) {
            ownerIds1.add(QJ.mUser.getTA());
        }
        keys.put("ownerId", ownerIds1);
        keys.put("zhuangTai",1);
        // Descending, so the range runs from today's start down to three days ago.
        Query query = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(),queryMark + md5OfArrayList(ownerIds1),keys,"shiJian",tomorrowTimeStamp,todayTimeStamp,false);
        query.setLimit(1);
        query.setDescending(true);
        try {
            QueryEnumerator queryEnumerator = query.run();
            if(queryEnumerator != null) {
                int count = queryEnumerator.getCount();
                if(count > 0) {
                    QueryRow row = queryEnumerator.getRow(0);
                    ChouBanShiBean bean =  (ChouBanShiBean) new ChouBanShiBean().getByDocument(row.getDocument());
                    QJ.mUser.setZuiXinFaBu(bean.getTitle());
                    QJ.mUser.setZuiXinFaBuShiJian(bean.getShiJian());
                    QJ.mUser.setZuiXinFaBuId(bean.getId());
                    QJ.mUser.save2();
                    return ;
                }
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        // Clearing all three fields keeps the user from showing an item that has left both
        // windows.
        QJ.mUser.setZuiXinFaBu(null);
        QJ.mUser.setZuiXinFaBuShiJian(null);
        QJ.mUser.setZuiXinFaBuId(null);
        QJ.mUser.save2();
    }
    /**
     * Rebuilds the red-dot data from choubanshi items dated from three days ago to 9999 days
     * ahead. The view name has no user part, so all users share one view. Registered as
     * "jinRiXinShi".
     */
    public void initJinRiXinShi() {
        Map<String, Object> keys = new HashMap<String, Object>();
        ArrayList<String> types = new ArrayList<String>();
        types.add(new ChouBanShiBean().getType());
        keys.put("type", types);
        Long todayTimeStamp =BeanHelper.getNextNDayStartTime(-3);
        Long tomorrowTimeStamp =BeanHelper.getNextNDayStartTime(9999);
        Long lastUpdateTime = BeanHelper.getTodayStartTime();
        final Query query = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(),xingLiQueryViewName,keys,xingLiQuerySortKey,todayTimeStamp,tomorrowTimeStamp,false);
        final LiveQuery liveQuery = query.toLiveQuery();
        liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(LiveQuery.ChangeEvent event) {
                QueryEnumerator todayEnumerator = event.getRows();
                int count = todayEnumerator != null ? todayEnumerator.getCount() : 0;
                if (todayEnumerator != null) {
                    // Reset on each change so the event reflects only the current rows, not
                    // earlier results.
                    renMaiHongDianEvent = null;
                    if (count > 0) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        for (int i = 0; i < count; i++) {
                            QueryRow queryRow = todayEnumerator.getRow(i);
                            Document document = queryRow.getDocument();
                            if(document != null) {
                                String documentId = document.getId();
                                Long shiJian = objectMapper.convertValue(document.getProperty("shiJian"),Long.class);
                                String ownerId = (String) document.getProperty("ownerId");
                                // Documents that pass QJ.isWoMenDeDocument go to the Mine list.
                                // Other rows count only when their owner is a known contact or
                                // passes QJ.isWoDePhoneNumber.
                                if(QJ.isWoMenDeDocument(document)) {
                                    if (renMaiHongDianEvent == null) {
                                        renMaiHongDianEvent = new RenMaiHongDianEvent();
                                    }
                                    if(renMaiHongDianEvent.getHongDianShiYouMine() == null){
                                        ArrayList<String> arrayList = new ArrayList<String>();
                                        renMaiHongDianEvent.setHongDianShiYouMine(arrayList);
                                    }
                                    renMaiHongDianEvent.getHongDianShiYouMine().add(documentId);
                                } else {
                                    if(renMaiHongDianEvent == null){
                                        renMaiHongDianEvent = new RenMaiHongDianEvent();
                                    }
                                    if(renMaiHongDianEvent.getHongDianShiYou() == null) {
                                        HashMap<String, String> map = new HashMap<String, String>();
                                        renMaiHongDianEvent.setHongDianShiYou(map);
                                    }
                                    ContactBean contactBean = (ContactBean) new ContactBean().getByField("phoneNumber", ownerId);
                                    if(contactBean != null || QJ.isWoDePhoneNumber(ownerId)) {
                                        // Keyed by owner phone and, for a contact, by its fenzu
                                        // id. When several documents share an owner or group, the
                                        // later row overwrites, so each key holds the document id
                                        // of the last matching row.
                                        renMaiHongDianEvent.getHongDianShiYou().put(ownerId, documentId);
                                        if(contactBean != null ) {
                                            renMaiHongDianEvent.getHongDianShiYou().put(contactBean.getFenzu().getId(), documentId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A fresh empty event is posted when nothing matched, so the sticky value is
                    // always replaced.
                    EventBus.getDefault().postSticky(renMaiHongDianEvent != null ? renMaiHongDianEvent : new RenMaiHongDianEvent());
                }
            }
        });
        liveQuery.start();
        _liveQueryHashMap.put("jinRiXinShi", liveQuery);
    }
    public void restartJinRiXinShiQuery() {

    }
    /**
     * Watches guanLian messages to the current user that are still at readStatus 1, sorted by
     * updatedAt with no range, and acts on each one. Registered as "guanLianQuery".
     */
    public void initGuanLian() {
        if(QJ.mUser != null) {
            Map<String, Object> keys = new HashMap<String, Object>();
            ArrayList<String> types = new ArrayList<String>();
            types.add(new GuanLianBean().getType());
            keys.put("type", types);
            keys.put("receiverPhone", QJ.mUser.getId());
            keys.put("readStatus", 1);
            final Query query = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), guanLianQueryViewName + QJ.mUser.getId(), keys, guanLianQuerySortKey, null, null, false);
            final LiveQuery liveQuery = query.toLiveQuery();
            liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(LiveQuery.ChangeEvent event) {
                    QueryEnumerator queryEnumerator = event.getRows();
                    if (queryEnumerator == null) {
                        return;
                    }
                    int count = queryEnumerator.getCount();
                    // The raw row count is stored before processing, so it includes rows that this
                    // pass marks as read.
                    QJ.rqz().setRequestData("hd-weidu", count);//记录关联的未读数量
                    for (int i = 0; i < count; i++) {
                        QueryRow row = queryEnumerator.getRow(i);
                        GuanLianBean guanLianBean = (GuanLianBean) new GuanLianBean().getByDocumentId(row.getDocumentId());
                        // Status 400 clears the stored TA pair, but only when one is currently
                        // set.
                        if(guanLianBean.getStatus().equals(400L)) {
                            if(QJ.mUser.getTA() != null) {
                               QJ.rqz().setTa(null, null);
                            }
                        } else {
                           if(guanLianBean.getReadStatus().equals(1L)) {
                               // Status 1 only posts a jump event. Status 200 sets the sender as
                               // TA right away, or when the sender is still being followed, only
                               // after buZaiGuanZhu reports the change. In that case no jump event
                               // is posted here.
                               if (guanLianBean.getStatus().equals(1L)) {
                                   EventBus.getDefault().postSticky(new WGJumpEvent(true));
                               } else if (guanLianBean.getStatus().equals(200L)) {
                                   final String SenderPhone = guanLianBean.getSenderPhone();
                                   final String tADeviceId = guanLianBean.getTADeviceId();
                                   if (!QJ.isGuanZhuZhong(SenderPhone)) {
                                       QJ.rqz().setTa(SenderPhone, tADeviceId);
                                       EventBus.getDefault().postSticky(new WGJumpEvent(true));
                                   } else {
                                       QJ.buZaiGuanZhu(SenderPhone,new QJ.BuZaiGuanZhuChangeListener() {
                                           @Override
                                           public void changed() {
                                               QJ.rqz().setTa(SenderPhone, tADeviceId);
                                           }
                                       });
                                   }
                                   // Moving to readStatus 2 takes the message out of this query,
                                   // so the next change does not handle it again. Status 1
                                   // messages are not marked here and stay in the result.
                                   guanLianBean.setReadStatus(2L);//设置自己已读本条消息
                                   guanLianBean.saveInBackground();
                               }
                           }
                        }
                    }
                    // Posted without sticky, so only current subscribers get the count.
                    EventBus.getDefault().post(new HongDianEvent(count));
                }
            });
            liveQuery.start();
            _liveQueryHashMap.put("guanLianQuery", liveQuery);
        }
    }
    /**
     * isMine matches the user and TA. A given phone matches only that owner. Otherwise the user
     * and TA are excluded. docName differs per mode and per phone, so each gets its own view. This
     * query is put in _liveQueryHashMap under docName, so stopAll stops it.
     */
    public void initFaBuXingShiUpComing(final boolean isMine,String LianXiRenPhone) {
        if (QJ.mUser != null) {
            // The owner list holds the user id and, when set, the getTA() value. Its md5 is added
            // to the view name, so the view changes when that pair changes.
            HashMap<String, Object> keys = new HashMap<String, Object>();
            ArrayList<String> types = new ArrayList<String>();
            types.add(new ChouBanShiBean().getType());
            keys.put("type", types);
            ArrayList<String> xingLiRen = new ArrayList<String>();
            xingLiRen.add(QJ.mUser.getId());
            if (QJ.mUser.getTA() != null) {
                xingLiRen.add(QJ.mUser.getTA());
            }
            // Exclude keys are set only in the all-others mode; the other two modes pass null.
            HashMap<String, Object> exludekeys = null;
            String docName = "ChaXunFaBuXingShiUpComing001";
            if (isMine) {
                keys.put("ownerId", xingLiRen);
                docName += "mine";
            } else if(LianXiRenPhone != null) {
                keys.put("ownerId", LianXiRenPhone);
                docName += "other" + LianXiRenPhone;
            } else {
                exludekeys = new HashMap<String, Object>();
                exludekeys.put("ownerId", xingLiRen);
                docName += "other";
            }
            // The window runs from the start of the day three days back to 30 days ahead.
            Long todayTimeStamp =BeanHelper.getNextNDayStartTime(-3);
            Long tomorrowTimeStamp =BeanHelper.getNextNDayStartTime(30);//30天后
            final Query query = WGDocumentNode.queryNodesByNameFieldsAndExcludeFields(QJ.rqz().getDatabase(),docName + md5OfArrayList(xingLiRen),keys,exludekeys,xingLiQuerySortKey,todayTimeStamp,tomorrowTimeStamp,false);
            final LiveQuery liveQuery = query.toLiveQuery();
            liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(LiveQuery.ChangeEvent event) {
                    QueryEnumerator todayEnumerator = event.getRows();
                    int count = todayEnumerator != null ? todayEnumerator.getCount() : 0;
                    // With no rows nothing is posted and the stored request data keeps its
                    // previous value.
                    if (todayEnumerator != null && count > 0) {
                        // The loop picks the first row, in row order, whose shiJian is after
                        // today's start; if none is, the index stays 0. For times [yesterday,
                        // today's start, tomorrow] it picks index 2, since today's start is not
                        // strictly greater.
                        int followingDocumentIdIndex = 0;
                        ObjectMapper objectMapper = new ObjectMapper();
                        for (int i = 0; i < count; i++) {
                            QueryRow queryRow = todayEnumerator.getRow(i);
                            Document document = queryRow.getDocument();
                            if (document != null) {
                                Long shiJian = objectMapper.convertValue(document.getProperty("shiJian"), Long.class);
                                Long todayShiJian= BeanHelper.getTodayStartTime();
                                if (shiJian > todayShiJian) {
                                    followingDocumentIdIndex = i;
                                    break;
                                }
                            }
                        }
                        // The non-mine modes store the chosen id as selectedChouBanShiDocumentId
                        // and post LianXiRenShiYouReady. The mine mode stores
                        // newestChouBanShiShouLiDocumentId and posts nothing.
                        if(!isMine) {
                            String documentId = todayEnumerator.getRow(followingDocumentIdIndex).getDocumentId();
                            QJ.rqz().setRequestData("selectedChouBanShiDocumentId", documentId);
                            EventBus.getDefault().post(new LianXiRenShiYouReady());
                        } else {
                            String documentId = todayEnumerator.getRow(followingDocumentIdIndex).getDocumentId();
                            QJ.rqz().setRequestData("newestChouBanShiShouLiDocumentId", documentId);
                        }
                    }
                }
            });
            liveQuery.start();
            _liveQueryHashMap.put(docName, liveQuery);
        }
    }
    /**
     * Watches documents owned by the getTA() value with zhuangTai 9999 and applies each saved copy
     * to the local document it was made from. The getTA() value is part of the view name, so
     * another getTA() value gets its own view. Registered as "taSaveQuery".
     */
    public void initTaSaveQuery() {
        String queryName = "TaSaveQuery";
        if (QJ.mUser != null && QJ.mUser.getTA() != null) {
            Map<String, Object> keys = new HashMap<String, Object>();
            keys.put("zhuangTai", 9999);
            keys.put("ownerId", QJ.mUser.getTA());
            final Query query = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), queryName + QJ.mUser.getTA(), keys, null, null, null, true);
            final LiveQuery liveQuery = query.toLiveQuery();
            liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(LiveQuery.ChangeEvent event) {
                    QueryEnumerator todayEnumerator = event.getRows();
                    int count = todayEnumerator != null ? todayEnumerator.getCount() : 0;
                    if (todayEnumerator != null && count > 0) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        for (int i = 0; i < count; i++) {
                            QueryRow queryRow = todayEnumerator.getRow(i);
                            Document document = queryRow.getDocument();
                            if (document != null) {
                                String TADocumentId = todayEnumerator.getRow(i).getDocumentId();
                                // Only ids with the TA- prefix are handled, and the rest gives the
                                // local id, so "TA-abc" maps to "abc".
                                if(TADocumentId.startsWith("TA-")) {
                                    String documentId = TADocumentId.substring(3);
                                    String type = (String) document.getProperty("type");
                                    // The type is compared without regard to case; each row must
                                    // have a type, or the call on it throws.
                                    if (type.equalsIgnoreCase("xingli")) {
                                        XingLiBean xingLiBean = (XingLiBean) (new XingLiBean()).getByDocumentId(documentId);
                                        XingLiBean taXingLiBean = (XingLiBean) (new XingLiBean()).getByDocumentId(TADocumentId);
                                        // The TA copy is applied only if it was made from the
                                        // local document's current rev, as the next revision of
                                        // that rev, keeping its status (9999 only marks the copy).
                                        // Otherwise it is set to 9998, which takes it out of this
                                        // zhuangTai 9999 query so it is not retried.
                                        if(xingLiBean.getRev().equalsIgnoreCase(taXingLiBean.getTaRev())) {
                                            taXingLiBean.setId(xingLiBean.getId());
                                            taXingLiBean.setRev(xingLiBean.getRev());
                                            taXingLiBean.setZhuangTai(xingLiBean.getZhuangTai());
                                            taXingLiBean.setOwnerId(xingLiBean.getOwnerId());
                                            // The posted bean keeps the copy's content but carries
                                            // the local document's id, rev, zhuangTai and ownerId.
                                            EventBus.getDefault().post(taXingLiBean);
                                        } else {
                                            taXingLiBean.setZhuangTai(9998L);
                                            taXingLiBean.save2();
                                        }
                                    } else if (type.equalsIgnoreCase("shouli")) {
                                        ShouLiBean shouLiBean = (ShouLiBean)(new ShouLiBean()).getByDocumentId(documentId);
                                        ShouLiBean taShouLiBean = (ShouLiBean)(new ShouLiBean()).getByDocumentId(TADocumentId);
                                        if(shouLiBean.getRev().equalsIgnoreCase(taShouLiBean.getTaRev())) {
                                            taShouLiBean.setId(shouLiBean.getId());
                                            taShouLiBean.setRev(shouLiBean.getRev());
                                            taShouLiBean.setZhuangTai(shouLiBean.getZhuangTai());
                                            taShouLiBean.setOwnerId(shouLiBean.getOwnerId());
                                            // The single contact of the copy is put in a one-entry
                                            // map keyed by its shouJi, so the batch-edit event can
                                            // carry it.
                                            HashMap<String,ContactBean> contactBeanHashMap = new HashMap<String,ContactBean>();
                                            ContactBean contactBean = taShouLiBean.getContact();
                                            contactBeanHashMap.put(contactBean.getShouJi(), contactBean);
                                            EventBus.getDefault().post(new ShouLiBatchEditEvent(contactBeanHashMap,taShouLiBean));
                                        } else {
                                            taShouLiBean.setZhuangTai(9998L);
                                            taShouLiBean.save2();
                                        }
                                   } else if (type.equalsIgnoreCase("choubanshi")) {
                                        ChouBanShiBean chouBanShiBean = (ChouBanShiBean) (new ChouBanShiBean()).getByDocumentId(documentId);
                                        ChouBanShiBean taChouBanShiBean = (ChouBanShiBean) (new ChouBanShiBean()).getByDocumentId(TADocumentId);
                                        if(chouBanShiBean.getRev().equalsIgnoreCase(taChouBanShiBean.getTaRev())) {
                                            taChouBanShiBean.setId(chouBanShiBean.getId());
                                            taChouBanShiBean.setRev(chouBanShiBean.getRev());
                                            taChouBanShiBean.setZhuangTai(chouBanShiBean.getZhuangTai());
                                            taChouBanShiBean.setOwnerId(chouBanShiBean.getOwnerId());
                                            EventBus.getDefault().post(taChouBanShiBean);
                                        } else {
                                            taChouBanShiBean.setZhuangTai(9998L);
                                            taChouBanShiBean.save2();
                                        }
                                    }
                                    // Posted for each TA- row, whatever its type and whether or
                                    // not the copy was applied.
                                    EventBus.getDefault().post(new LianXiRenShiYouReady());
                                }
                            }
                        }
                    }
                }
            });
            liveQuery.start();
            _liveQueryHashMap.put("taSaveQuery", liveQuery);
        }
    }

    /**
     * Builds a view of all user documents, keyed by document id with the whole document as value,
     * and mirrors it into mRegisteredUsers. Unlike the other init methods it does not check for a
     * current user. Registered as "RegisteredUserInfo".
     */
    public void initRegisteredUserInfo() {
            String queryName = "RegisteredUserInfo";
            com.couchbase.lite.View view = QJ.rqz().getDatabase().getView(queryName);
            Mapper mapper = new Mapper() {
                @Override
                public void map(Map<String, Object> document, Emitter emitter) {
                    String type = (String) document.get("type");
                    if (type != null && type.equalsIgnoreCase("user")) {
                        emitter.emit(document.get("_id"), document);//文档id，文档内容(Map<String, Object>)
                    }
                }
            };
            // Version "2"; raise it when the map code changes so the index is rebuilt.
            view.setMap(mapper, String.valueOf(2));
            Query query = view.createQuery();
            LiveQuery liveQuery = query.toLiveQuery();
            liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(LiveQuery.ChangeEvent event) {
                    QueryEnumerator todayEnumerator = event.getRows();
                    if (todayEnumerator != null) {
                        int count = todayEnumerator.getCount();
                        if (mRegisteredUsers == null) {
                            mRegisteredUsers = new HashMap<String,LazyJsonObject>();
                        }
                        Iterator<QueryRow> it;
                        // Each row adds or overwrites the entry for its id. The map is not cleared
                        // first, so a user document that leaves the view keeps its old entry.
                        for(it = todayEnumerator;it.hasNext();){
                            QueryRow row = it.next();
                            mRegisteredUsers.put((String)row.getKey(),(LazyJsonObject)row.getValue());
                        }
                        // The change notice is posted through runUIWithDelay with a delay of 20,
                        // after the map has been updated.
                        QJ.rqz().runUIWithDelay(20, new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new RegisteredUserInfoChanged());
                            }
                        });
                    }
                }
            });
            liveQuery.start();
            _liveQueryHashMap.put("RegisteredUserInfo", liveQuery);
    }
}
