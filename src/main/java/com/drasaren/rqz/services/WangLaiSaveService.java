/*
 * Background service that takes its work as EventBus events instead of intents, saving or deleting
 * XingLiBean, ShouLiBean and ChouBanShiBean records on threads of their own and removing contacts
 * together with their records. Each save or delete of an own record first updates three
 * JiShuQiHeJiBean tallies (the user's, the contact's and the type's) from the stored copy, so that
 * step must run before the record itself is saved or deleted. Removing a contact posts a delete
 * for each of its records back to this same service, and a countdown kept in QJ request data
 * removes the contact once the last delete reports in. Published ChouBanShiBean saves park their
 * id until a WGPushFinishEvent on the main thread calls the push API.
 */
package com.drasaren.rqz.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.RenMai.LianXiRenDeleteEvent;
import com.drasaren.rqz.ShouYe.HomeLiveQueryRestartEvent;
import com.drasaren.rqz.ShouYe.ShiYouXiangQing.XinLiNeedReloadChouBanShiEvent;
import com.drasaren.rqz.ShouYe.ShouLi.ShouLiNeedReloadChouBanShiEvent;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.model.tools.VolleyPlus;
import com.drasaren.rqz.model.tools.WGJsonObjectRequest;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lives from onCreate, which registers it with the bus, until onDestroy; EventBus delivers the
 * public onEvent methods on the posting thread and onEventMainThread on the main thread.
 */
public class WangLaiSaveService extends IntentService {
    public WangLaiSaveService() {
        super("WangLaiSaveService");
    }
    /**
     * Returns null, so clients cannot bind; the log line only marks the attempt.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        Log.d("OURAPP_SERVICE", "BOUND");
        return null;
    }
    /**
     * START_NOT_STICKY tells Android not to recreate the service after the system kills it; the
     * work arrives through the event handlers, and onHandleIntent stays empty.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
    ExecutorService fixedThreadPool;
    @Override
    public void onCreate() {
        super.onCreate();
        // Registering makes every public onEvent method a subscriber; the unregister in onDestroy
        // must match it, or the bus keeps delivering to a destroyed service.
        EventBus.getDefault().register(this);
        fixedThreadPool = Executors.newFixedThreadPool(3);
    }
    @Override
    protected void onHandleIntent(Intent intent) {
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Status 2016 takes the delete path and anything else saves, both off the calling thread.
     * Unless a missing contact cuts the run short, a sticky WangLaiJiShuQiEvent is posted at the
     * end so tally views, including ones that register later, see the change.
     */
    public void onEvent(final XingLiBean saveXingLiBean) {
        final XingLiBean mSaveXingLiBean = saveXingLiBean;
        new Thread( new Runnable() { public void run() {
            if (mSaveXingLiBean.getZhuangTai() == 2016) {
                Log.d("rqz2", "删除行礼 1");
                // The stored copy, not the incoming bean, supplies contact and amount, so a caller
                // only needs to set the id and the status; with no stored document the delete does
                // nothing beyond the sticky event.
                XingLiBean mOldXingLiBean = (XingLiBean) new XingLiBean().getByDocumentId(mSaveXingLiBean.getId());
                if (mOldXingLiBean != null) {
                    ContactBean contactBean = mOldXingLiBean.getContact();
                    String contactId = contactBean.getId();
                    if (QJ.isMineBean(mSaveXingLiBean)) {
                        // Tallies are adjusted before the delete because initXinLiJiShuQi rereads
                        // the stored document for the old values.
                        initXinLiJiShuQi(mOldXingLiBean.getJinEr(), contactBean, mOldXingLiBean, true);
                    }
                    mOldXingLiBean.delete();
                    // Reports the contact id so an ongoing contact removal can count this record
                    // off; outside such a removal no countdown exists and the report has no
                    // effect.
                    EventBus.getDefault().post(new RenMaiDeleteAfterXinLiShouLiDeleteEvent(contactId));
                }
                Log.d("rqz2", "删除行礼 2");
            } else {
                Log.d("rqz2", "编辑行礼 1");
                ContactBean contactBean = mSaveXingLiBean.getContact();
                mSaveXingLiBean.getShiYouDuiXiang();
                mSaveXingLiBean.getLeiXing();
                // Without a contact nothing is saved, and this return also skips the sticky event
                // at the end of run.
                if (contactBean == null) {
                    return;
                }
                String title = "行 " + contactBean.getTitle();
                mSaveXingLiBean.setTitle(title);
                // Must come before save2: initXinLiJiShuQi reads the stored copy for the old time,
                // amount, contact and type, and after saving, that copy would already hold the new
                // values.
                if (QJ.isMineBean(mSaveXingLiBean)) {
                    initXinLiJiShuQi(mSaveXingLiBean.getJinEr(), contactBean, mSaveXingLiBean, false);
                }
                mSaveXingLiBean.save2();
                Log.d("rqz2", "编辑行礼 2");
                EventBus.getDefault().post(new XinLiNeedReloadChouBanShiEvent());
            }
            EventBus.getDefault().postSticky(new WangLaiJiShuQiEvent());
        } }).start();
    }
    /**
     * Keeps three tallies in step for one XingLi: the user's, the contact's and the event type's.
     * A null id means a new record. Otherwise the stored copy supplies the old values. Example: an
     * edit from 200 to 300 on the same contact calls editXinLi(t, 300, oldT, 200). If the contact
     * changed from A to B, A gets deleteXinLi(oldT, 200) and B gets addXinLi(t, 300). Records are
     * saved on threads of their own; one tally update at a time keeps the shared counters' saves
     * from conflicting.
     */
    public synchronized void initXinLiJiShuQi(Long jinEr, ContactBean contactBean, XingLiBean xingLiBean, Boolean isDelete) {
        Long xinLiShiJian = xingLiBean.getShiJian();
        Long oldXinLiShiJian = null;
        Long oldJiner = null;
        ContactBean oldContact = null;
        XingLiBean mOldXingLiBean = null;
        Boolean isEdit = xingLiBean.getId() != null;
        // On delete the caller passes the stored copy itself, so this read returns the same
        // values; on edit this read is what supplies the old ones.
        if (isEdit || isDelete) {
            mOldXingLiBean = (XingLiBean) new XingLiBean().getByDocumentId(xingLiBean.getId());
            oldXinLiShiJian = mOldXingLiBean.getShiJian();
            oldJiner = mOldXingLiBean.getJinEr();
            oldContact = mOldXingLiBean.getContact();
        }
        JiShuQiHeJiBean jiShuQiHeJiBean = QJ.mUser.getJiShuQiHeJiBean();
        if (isDelete) {
            jiShuQiHeJiBean.deleteXinLi(oldXinLiShiJian, oldJiner);
        } else if (!isEdit) {
            jiShuQiHeJiBean.addXinLi(xinLiShiJian, jinEr);
        } else {
            jiShuQiHeJiBean.editXinLi(xinLiShiJian, jinEr, oldXinLiShiJian, oldJiner);
        }
        // The user's tally and then the user are saved before the type lookup below, so a missing
        // type still leaves the user and contact tallies updated.
        jiShuQiHeJiBean.save2();
        QJ.mUser.save2();
        JiShuQiHeJiBean jiShuQiHeJiBean3 = contactBean.getJiShuQiHeJiBean();
        if (isDelete) {
            JiShuQiHeJiBean oldContactJiShuQiHeJi = oldContact.getJiShuQiHeJiBean();
            oldContactJiShuQiHeJi.deleteXinLi(oldXinLiShiJian, oldJiner);
        } else if (!isEdit) {
            jiShuQiHeJiBean3.addXinLi(xinLiShiJian, jinEr);
        } else if (oldContact != null && !oldContact.getShouJi().equalsIgnoreCase(contactBean.getShouJi())) {
            JiShuQiHeJiBean oldContactJiShuQiHeJi = oldContact.getJiShuQiHeJiBean();
            oldContactJiShuQiHeJi.deleteXinLi(oldXinLiShiJian, oldJiner);
            jiShuQiHeJiBean3.addXinLi(xinLiShiJian, jinEr);
        } else {
            jiShuQiHeJiBean3.editXinLi(xinLiShiJian, jinEr, oldXinLiShiJian, oldJiner);
        }
        jiShuQiHeJiBean3.save2();
        ShiYouLeiXingBean otherShiYouLeiXingBean =  xingLiBean.getLeiXing();
        // A missing type is reported through cuowudenglutishi, and only the type tally is skipped.
        if (otherShiYouLeiXingBean == null) {
            QJ.rqz().cuowudenglutishi("找不到事由类型" + xingLiBean.getTitle());
        } else {
            String leixingTitle = otherShiYouLeiXingBean.getTitle();
            // The type is looked up again by its title among the documents of the record's owner,
            // and loadBeanProperties fills it before its tally is read.
            ShiYouLeiXingBean shiYouLeiXingBean = BeanHelper.modelForDocumentTitle(leixingTitle, ShiYouLeiXingBean.class, xingLiBean.getOwnerId());
            if (shiYouLeiXingBean == null) {
                QJ.rqz().cuowudenglutishi("找不到事由类型" + xingLiBean.getTitle());
            } else {
                shiYouLeiXingBean.loadBeanProperties();
                JiShuQiHeJiBean jiShuQiHeJiBean2 = shiYouLeiXingBean.getJiShuQiHeJiBean();
                if (jiShuQiHeJiBean2 == null) {
                    QJ.rqz().cuowudenglutishi("找不到事由类型的计数器" + shiYouLeiXingBean.getTitle());
                } else {
                    if (isDelete) {
                        jiShuQiHeJiBean2.deleteXinLi(oldXinLiShiJian, oldJiner);
                    } else if (isEdit) {
                        ShiYouLeiXingBean oldShiYouLeiXingBean =  mOldXingLiBean.getLeiXing();
                        // A type change is detected by comparing getShiYouLeiXing strings,
                        // ignoring case; with no old type, the edit is applied to the new type's
                        // tally.
                        if (oldShiYouLeiXingBean != null && !oldShiYouLeiXingBean.getShiYouLeiXing().equalsIgnoreCase(shiYouLeiXingBean.getShiYouLeiXing())) {
                            JiShuQiHeJiBean oldShiYouLeiXingJiShuQiHeJi = oldShiYouLeiXingBean.getJiShuQiHeJiBean();
                            oldShiYouLeiXingJiShuQiHeJi.deleteXinLi(oldXinLiShiJian, oldJiner);
                            jiShuQiHeJiBean2.addXinLi(xinLiShiJian, jinEr);
                        } else {
                            jiShuQiHeJiBean2.editXinLi(xinLiShiJian, jinEr, oldXinLiShiJian, oldJiner);
                        }
                    } else {
                        jiShuQiHeJiBean2.addXinLi(xinLiShiJian, jinEr);
                    }
                    jiShuQiHeJiBean2.save2();
                }
            }
        }
    }
    /**
     * Saves one ShouLi for each selected contact, or deletes one record, on a thread of its own.
     * The delete path never reads the contact map and works as the XingLi delete does, including
     * the report to the countdown.
     */
    public void onEvent(final ShouLiBatchEditEvent shouLiBatchEditEvent) {
        final ShouLiBean mSaveShouLiBean = shouLiBatchEditEvent.shouLiBean;
        new Thread( new Runnable() { public void run() {
            if (mSaveShouLiBean.getZhuangTai() == 2016) {
                Log.d("rqz2", "删除收礼 开始");
                ShouLiBean mOldShouLiBean = (ShouLiBean) new ShouLiBean().getByDocumentId(mSaveShouLiBean.getId());
                if (mOldShouLiBean != null) {
                    ContactBean contactBean = mOldShouLiBean.getContact();
                    String contactId = contactBean.getId();
                    if (QJ.isMineBean(mSaveShouLiBean)) {
                        initShouLiJiShuQi(mOldShouLiBean.getJinEr(), contactBean, mOldShouLiBean, true);
                    }
                    mOldShouLiBean.delete();
                    EventBus.getDefault().post(new RenMaiDeleteAfterXinLiShouLiDeleteEvent(contactId));
                }
                Log.d("rqz2", "删除收礼 结束");
            } else {
                Log.d("rqz2", "编辑收礼 开始");
                HashMap<String, ContactBean> selectedXuanZeQiContacts = shouLiBatchEditEvent.selectedXuanZeQiContacts;
                // Decided once before the loop: for a new record the id is cleared before every
                // contact, so initShouLiJiShuQi counts each pass as an addition. Example: a new
                // record for contacts A and B adds its amount to the user's tally twice, once per
                // contact.
                Boolean isInsert = null;
                if (mSaveShouLiBean.getId() == null) {
                    isInsert = true;
                } else {
                    isInsert = false;
                }
                for (String key : selectedXuanZeQiContacts.keySet()) {
                    if (isInsert) {
                        mSaveShouLiBean.setId(null);
                    }
                    mSaveShouLiBean.setContact(selectedXuanZeQiContacts.get(key));
                    ContactBean contactBean = selectedXuanZeQiContacts.get(key);
                    mSaveShouLiBean.getChouBanShiBean();
                    String title = "收 " + mSaveShouLiBean.getContact().getTitle();
                    mSaveShouLiBean.setTitle(title);
                    if (QJ.isMineBean(mSaveShouLiBean)) {
                        // As with XingLi, this runs before save2 so the stored copy still holds
                        // the old values.
                        initShouLiJiShuQi(mSaveShouLiBean.getJinEr(), contactBean, mSaveShouLiBean, false);
                    }
                    mSaveShouLiBean.save2();
                }
                Log.d("rqz2", "编辑收礼 完成");
            }
            EventBus.getDefault().postSticky(new WangLaiJiShuQiEvent());
        } }).start();
    }
    /**
     * Same three-tally bookkeeping as initXinLiJiShuQi, except the type comes from the linked
     * ChouBanShiBean and nothing here checks it for null. One update at a time, as there.
     */
    public synchronized void initShouLiJiShuQi(Long jinEr, ContactBean contactBean, ShouLiBean shouLiBean, Boolean isDelete) {
        Long shouLiShiJian = shouLiBean.getShiJian();
        Long oldShouLiShiJian = null;
        Long oldJiner = null;
        ShouLiBean mOldShouLiBean = null;
        ContactBean oldContact = null;
        Boolean isEdit = shouLiBean.getId() != null;
        if (isEdit || isDelete) {
            mOldShouLiBean = (ShouLiBean) new ShouLiBean().getByDocumentId(shouLiBean.getId());
            oldShouLiShiJian = mOldShouLiBean.getShiJian();
            oldJiner = mOldShouLiBean.getJinEr();
            oldContact = mOldShouLiBean.getContact();
        }
        JiShuQiHeJiBean jiShuQiHeJiBean = QJ.mUser.getJiShuQiHeJiBean();
        if (isDelete) {
            jiShuQiHeJiBean.deleteShouLi(oldShouLiShiJian, oldJiner);
        } else if (!isEdit) {
            jiShuQiHeJiBean.addShouLi(shouLiShiJian, jinEr);
        } else {
            jiShuQiHeJiBean.editShouLi(shouLiShiJian, jinEr, oldShouLiShiJian, oldJiner);
        }
        jiShuQiHeJiBean.save2();
        QJ.mUser.save2();
        JiShuQiHeJiBean jiShuQiHeJiBean3 = contactBean.getJiShuQiHeJiBean();
        if (isDelete) {
            JiShuQiHeJiBean oldContactJiShuQiHeJi = oldContact.getJiShuQiHeJiBean();
            oldContactJiShuQiHeJi.deleteShouLi(oldShouLiShiJian, oldJiner);
        } else if (!isEdit) {
            jiShuQiHeJiBean3.addShouLi(shouLiShiJian, jinEr);
        } else if (oldContact != null && !oldContact.getShouJi().equalsIgnoreCase(contactBean.getShouJi())) {
            JiShuQiHeJiBean oldContactJiShuQiHeJi = oldContact.getJiShuQiHeJiBean();
            oldContactJiShuQiHeJi.deleteShouLi(oldShouLiShiJian, oldJiner);
            jiShuQiHeJiBean3.addShouLi(shouLiShiJian, jinEr);
        } else {
            jiShuQiHeJiBean3.editShouLi(shouLiShiJian, jinEr, oldShouLiShiJian, oldJiner);
        }
        jiShuQiHeJiBean3.save2();
        // The type comes from the linked ChouBanShiBean on both the new record and the stored
        // copy, so moving a record to an event of another type moves its amount between the two
        // types' tallies.
        ShiYouLeiXingBean shiYouLeiXingBean =  shouLiBean.getChouBanShiBean().getLeiXing();
        JiShuQiHeJiBean jiShuQiHeJiBean2 = shiYouLeiXingBean.getJiShuQiHeJiBean();
        if (isDelete) {
            jiShuQiHeJiBean2.deleteShouLi(oldShouLiShiJian, oldJiner);
        } else if (isEdit) {
            ShiYouLeiXingBean oldShiYouLeiXingBean =  mOldShouLiBean.getChouBanShiBean().getLeiXing();
            if (oldShiYouLeiXingBean != null && !oldShiYouLeiXingBean.getShiYouLeiXing().equalsIgnoreCase(shiYouLeiXingBean.getShiYouLeiXing())) {
                JiShuQiHeJiBean oldShiYouLeiXingJiShuQiHeJi = oldShiYouLeiXingBean.getJiShuQiHeJiBean();
                oldShiYouLeiXingJiShuQiHeJi.deleteShouLi(oldShouLiShiJian, oldJiner);
                jiShuQiHeJiBean2.addShouLi(shouLiShiJian, jinEr);
            } else {
                jiShuQiHeJiBean2.editShouLi(shouLiShiJian, jinEr, oldShouLiShiJian, oldJiner);
            }
        } else {
            jiShuQiHeJiBean2.addShouLi(shouLiShiJian, jinEr);
        }
        jiShuQiHeJiBean2.save2();
    }
    /**
     * Deletes or saves a ChouBanShiBean on its own thread; unlike the record handlers, it touches
     * no tallies and posts no sticky WangLaiJiShuQiEvent.
     */
    public void onEvent(final ChouBanShiBean mSaveChouBanShiBean) {
        new Thread( new Runnable() { public void run() {
            if (mSaveChouBanShiBean.getZhuangTai() == 2016) {
                Log.d("rqz2", "删除筹办事 开始");
                String oldChouBanShiId = mSaveChouBanShiBean.getId();
                ChouBanShiBean mOldChouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(oldChouBanShiId);
                if (mOldChouBanShiBean != null) {
                    mOldChouBanShiBean.delete();
                    maybeRemoveZuiXinFaBu(oldChouBanShiId);
                    EventBus.getDefault().post(new ShouLiNeedReloadChouBanShiEvent());
                }
                Log.d("rqz2", "删除筹办事 结束");
            } else {
                Log.d("rqz2", "添加编辑筹办事 开始");
                // Every save moves shiJian forward by 1000 before storing: a bean holding 5000 is
                // stored as 6000, and saving that bean again stores 7000.
                mSaveChouBanShiBean.setShiJian(mSaveChouBanShiBean.getShiJian() + 1000L);
                mSaveChouBanShiBean.save2();
                QJ.rqz().setRequestData("selectedChouBanShiDocumentId", mSaveChouBanShiBean.getId());
                // A published event is pushed to the followers once the next sync has sent it up
                // (WGPushFinishEvent).
                if (mSaveChouBanShiBean.getZhuangTai() == 1) {
                    // The lock pairs with onEventMainThread(WGPushFinishEvent), which reads and
                    // clears the id on the main thread. Only one id is held, so a second published
                    // save before the next push finish replaces the first.
                    synchronized (pendingPushLock) {
                        pendingPushChouBanShiId = mSaveChouBanShiBean.getId();
                    }
                }
                EventBus.getDefault().post(new ShouLiNeedReloadChouBanShiEvent());
                Log.d("rqz2", "添加编辑筹办事 完成");
                // Runs on both paths after the stored state has changed, so the recalculation sees
                // the save or the delete.
                maybeRemoveZuiXinFaBu(mSaveChouBanShiBean.getId());
            }
        } }).start();
    }
    /**
     * At most one event id waiting to be pushed; it is written from worker threads and taken on
     * the main thread, always under pendingPushLock.
     */
    private String pendingPushChouBanShiId = null;
    private final Object pendingPushLock = new Object();
    /**
     * The id parameter is not read; every call asks RQZLiveQueryService for a full recalculation.
     */
    public void maybeRemoveZuiXinFaBu(final String mSaveChouBanShiBeanId) {
        RQZLiveQueryService.reCalculateZuiXinFaBuToday();
    }
    /**
     * Saves any bean on a new thread, with no tally bookkeeping and no follow-up event.
     */
    public void onEvent(final SaveBeanEvent mSaveBeanEvent) {
        new Thread( new Runnable() { public void run() {
            mSaveBeanEvent.oneBean.save2();
        } }).start();
    }
    /**
     * Runs on the posting thread. Purges everything stored for the owner and restarts live
     * queries, the home one sticky so a screen that registers later still gets it. It then
     * finishes a contact removal parked by the RenMaiDeleteServiceEvent handler under need-delete
     * plus phone number, which matches only when the event's owner equals that phone number.
     */
    public void onEvent(final BuZaiGuanZhuEvent mBuZaiGuanZhuEvent) {
        BeanHelper.purgeDocumentsOfOwner(mBuZaiGuanZhuEvent.getOwner());
        EventBus.getDefault().post(new LiveQueryRestartEvent());
        EventBus.getDefault().postSticky(new HomeLiveQueryRestartEvent());
        Object object = QJ.rqz().getRequestData("need-delete-" + mBuZaiGuanZhuEvent.getOwner(), true);
        if (object != null) {
            if (mBuZaiGuanZhuEvent.getBuZaiGuanZhuChangeListener() != null) {
                // The listener is parked under buZaiGuanZhuCallback plus the contact id, and
                // realDeleteLianXiRen reads it once the contact is finally gone.
                QJ.rqz().setRequestData("buZaiGuanZhuCallback" +((ContactBean)object).getId(), mBuZaiGuanZhuEvent.getBuZaiGuanZhuChangeListener());
            }
            deleteReMainLianXiRen((ContactBean) object);
        }
    }
    private Query getAllXinLiQuery(String contacBeanId) {
        return getAllByContactQuery(contacBeanId, new XingLiBean().getType());
    }
    private Query getAllShouLiQuery(String contacBeanId) {
        return getAllByContactQuery(contacBeanId, new ShouLiBean().getType());
    }
    /**
     * Selects documents whose type is in the one-element list and whose contact field equals the
     * id; the query name carries both type and contact id, so each pair gets its own named query.
     */
    private Query getAllByContactQuery(String contacBeanId, String beanType) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        ArrayList<String> types = new ArrayList<>();
        types.add(beanType);
        map.put("type", types);
        map.put("contact", contacBeanId);
        return WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), "all_contact_" + beanType + "_" + contacBeanId, map, null, null, null, false);
    }
    /**
     * Removes a contact the current user owns. With records left, it starts the countdown and
     * posts a delete for each record back to this service; with none, it deletes the contact at
     * once. A null contact, no logged-in user, or another owner (ids compared ignoring case) ends
     * it silently.
     */
    public void deleteReMainLianXiRen(ContactBean xinLiDuiXiang) {
        if (xinLiDuiXiang == null) {
            return;
        }
        if (QJ.mUser == null) {
            return;
        }
        if (!xinLiDuiXiang.getOwnerId().equalsIgnoreCase(QJ.mUser.getId())) {
            return;
        }
        Query allXingLiQuery = getAllXinLiQuery(xinLiDuiXiang.getId());
        Query allShouLiQuery = getAllShouLiQuery(xinLiDuiXiang.getId());
        QueryEnumerator allXingLi;
        int allXinLiCount;
        QueryEnumerator allShouLi;
        int allShouLiCount;
        try {
            allXingLi = allXingLiQuery.run();
            allXinLiCount = allXingLi.getCount();
            allShouLi = allShouLiQuery.run();
            allShouLiCount = allShouLi.getCount();
            // Both keys start at the total, e.g. 2 ShouLi plus 3 XingLi gives 5; the first key
            // stays as the progress total and the Left key is counted down.
            int totalCount = allShouLiCount + allXinLiCount;
            if (totalCount > 0) {
                // These must be set before any delete is posted, since each delete thread reads
                // them when it reports back.
                QJ.rqz().setRequestData("allXinLiShouLiCountOfContact" + xinLiDuiXiang.getId(), allShouLiCount + allXinLiCount);
                QJ.rqz().setRequestData("allXinLiShouLiCountOfContactLeft" + xinLiDuiXiang.getId(), allShouLiCount + allXinLiCount);
                if (allShouLiCount > 0) {
                    ShouLiBean shouLiBean = null;
                    for (int i = 0; i < allShouLiCount; i++) {
                        shouLiBean = (ShouLiBean) new ShouLiBean().getByDocumentId(allShouLi.getRow(i).getDocumentId());
                        shouLiBean.setZhuangTai(2016l);
                        // The map only satisfies the event's constructor; the delete branch of the
                        // ShouLi handler never reads it.
                        HashMap<String, ContactBean> selectedXuanZeQiContacts = new HashMap<String, ContactBean>();
                        selectedXuanZeQiContacts.put(xinLiDuiXiang.getShouJi(), xinLiDuiXiang);
                        ShouLiBatchEditEvent shouLiBatchEditEvent = new ShouLiBatchEditEvent(selectedXuanZeQiContacts, shouLiBean);
                        EventBus.getDefault().post(shouLiBatchEditEvent);
                    }
                }
                if (allXinLiCount > 0) {
                    XingLiBean xinLiBean = null;
                    for (int i = 0; i < allXinLiCount; i++) {
                        xinLiBean = (XingLiBean) new XingLiBean().getByDocumentId(allXingLi.getRow(i).getDocumentId());
                        xinLiBean.setZhuangTai(2016l);
                        // Posting the bean itself routes it to onEvent(XingLiBean), which sees
                        // status 2016 and deletes it.
                        EventBus.getDefault().post(xinLiBean);
                    }
                }
            } else {
                realDeleteLianXiRen(xinLiDuiXiang.getId());
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }
    private void realDeleteLianXiRen(String documentId) {
        String key = "allXinLiShouLiCountOfContact" + documentId;
        String keyLeft = "allXinLiShouLiCountOfContactLeft" + documentId;
        // Cleanup order: delete the contact's counters and the contact, notify lists, clear both
        // countdown keys, hide progress, then run any stored unfollow callback.
        ContactBean xinLiDuiXiang = (ContactBean) new ContactBean().getByDocumentId(documentId);
        // Each of the four sub-counters is deleted on its own before the tally document, and any
        // that is null is skipped.
        JiShuQiHeJiBean jiShuQiHeJiBean = xinLiDuiXiang.getJiShuQiHeJiBean();
        if (jiShuQiHeJiBean != null) {
            if (jiShuQiHeJiBean.getSlbishu() != null) {
                jiShuQiHeJiBean.getSlbishu().delete();
            }
            if (jiShuQiHeJiBean.getXlbishu() != null) {
                jiShuQiHeJiBean.getXlbishu().delete();
            }
            if (jiShuQiHeJiBean.getSlshumu() != null) {
                jiShuQiHeJiBean.getSlshumu().delete();
            }
            if (jiShuQiHeJiBean.getXlshumu() != null) {
                jiShuQiHeJiBean.getXlshumu().delete();
            }
            jiShuQiHeJiBean.delete();
        }
        xinLiDuiXiang.delete();
        EventBus.getDefault().post(new LianXiRenDeleteEvent());
        QJ.rqz().clearEvent(key);
        QJ.rqz().clearEvent(keyLeft);
        QJ.rqz().hideProgressView();
        QJ.BuZaiGuanZhuChangeListener buZaiGuanZhuChangeListener = (QJ.BuZaiGuanZhuChangeListener) QJ.rqz().getRequestData("buZaiGuanZhuCallback" + documentId, true);
        if (buZaiGuanZhuChangeListener != null) {
            buZaiGuanZhuChangeListener.changed();
        }
    }
    /**
     * Countdown set up in deleteReMainLianXiRen. Each record delete lowers "Left" by one, and the
     * delete that finds it at 1 removes the contact. Example: 2 ShouLi plus 3 XingLi gives 5; four
     * deletes bring Left to 1 and the fifth calls realDeleteLianXiRen. Without a stored count, as
     * for an ordinary single delete, this does nothing. The deletes report from threads of their
     * own, so the count is taken and lowered by one at a time.
     */
    public synchronized void onEvent(RenMaiDeleteAfterXinLiShouLiDeleteEvent renMaiDeleteAfterXinLiShouLiDeleteEvent) {
        String key = "allXinLiShouLiCountOfContact" + renMaiDeleteAfterXinLiShouLiDeleteEvent.getDocumentId();
        String keyLeft = "allXinLiShouLiCountOfContactLeft" + renMaiDeleteAfterXinLiShouLiDeleteEvent.getDocumentId();
        Object allXinLiShouLiCount = QJ.rqz().getRequestData(key);
        Object allXinLiShouLiCountLeft = QJ.rqz().getRequestData(keyLeft);
        if (allXinLiShouLiCountLeft != null) {
            int countLeft = (Integer) allXinLiShouLiCountLeft;
            if (countLeft == 1) {
                realDeleteLianXiRen(renMaiDeleteAfterXinLiShouLiDeleteEvent.getDocumentId());
            } else {
                // The progress view receives the count before it is lowered, e.g. (5, 5) on the
                // first of five reports, and then 4 is stored.
                QJ.rqz().updateProgressViewMainUI(countLeft, (Integer) allXinLiShouLiCount, null);
                QJ.rqz().setRequestData(keyLeft, countLeft - 1);
            }
        }
    }
    /**
     * stopSelf leads to onDestroy, which unregisters the service from the bus.
     */
    public void onEvent(ShutDownEvent shutDownEvent) {
        stopSelf();
    }
    /**
     * Entry point for removing a contact by document id. A contact that is still followed is
     * parked under need-delete plus its phone number and unfollowed with no listener, and the
     * BuZaiGuanZhuEvent handler reads that key to finish the removal. Any other contact is removed
     * from here.
     */
    public void onEvent(RenMaiDeleteServiceEvent renMaiDeleteServiceEvent) {
        ContactBean xinLiDuiXiang = (ContactBean) new ContactBean().getByDocumentId(renMaiDeleteServiceEvent.documentId);
        if (xinLiDuiXiang != null) {
            if (QJ.isGuanZhuZhong(xinLiDuiXiang.getShouJi())) {
                QJ.rqz().setRequestData("need-delete-" + xinLiDuiXiang.getShouJi(), xinLiDuiXiang);
                QJ.buZaiGuanZhu(xinLiDuiXiang.getShouJi(), null);
                return;
            }
            deleteReMainLianXiRen(xinLiDuiXiang);
        }
    }
    public void onEvent(TADeleteServiceEvent taDeleteServiceEvent) {
        deleteTA(taDeleteServiceEvent.getTa());
    }
    /**
     * Purges every document owned under the phone number on the calling thread. When an activity
     * is attached, it then hides the progress view and pops back to the root fragment, and it
     * restarts live queries as the unfollow handler does.
     */
    public void deleteTA(String taPhoneNumber) {
        if (taPhoneNumber == null) { return; }
        if (QJ.mUser == null) {  return; }
        QJ.rqz().showProgressView("清理中...");
        BeanHelper.purgeDocumentsOfOwner(taPhoneNumber);
        if (QJ.rqz().mActivity != null) {
            // UI work goes through runOnUiThread because this handler runs on whatever thread
            // posted the event.
            QJ.rqz().mActivity.runOnUiThread(new Runnable() { public void run() {
                QJ.rqz().hideProgressView();
                QJ.rqz().mActivity.popRootFragment();
            } });
        }
        EventBus.getDefault().post(new LiveQueryRestartEvent());
        EventBus.getDefault().postSticky(new HomeLiveQueryRestartEvent());
    }
    /**
     * Sends a GET to the push API with the event id and, as rnd, the value of
     * BeanHelper.getTodayStartTime. Errors go to the shared default listener, and the success
     * listener is handed to WGJsonObjectRequest as given, null included.
     */
    public void pushChouBanShi(String chouBanShiId, Response.Listener<String> successListener) {
        String pushAPIUrl = QJ.serverAddress + "/pushChouBanShi/?id=" + chouBanShiId + "&rnd=" + BeanHelper.getTodayStartTime();
        Log.d("rqz2", "pushAPIUrl = " + pushAPIUrl);
        RequestQueue queue = VolleyPlus.getRequestQueue();
        WGJsonObjectRequest myReq = new WGJsonObjectRequest(Request.Method.GET, pushAPIUrl, null, successListener, QJ.rqz().defaultErrorListener());
        queue.add(myReq);
    }
    /**
     * Taking and clearing the id under the lock means each parked id is pushed once; with nothing
     * parked, the finish event is ignored.
     */
    public void onEventMainThread(WGPushFinishEvent pushEndEvent) {
        String pushId;
        synchronized (pendingPushLock) {
            pushId = pendingPushChouBanShiId;
            pendingPushChouBanShiId = null;
        }
        if (pushId != null) {
            pushChouBanShi(pushId, null);
        }
    }
}
