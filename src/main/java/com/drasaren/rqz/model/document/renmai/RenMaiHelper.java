/*
 * Imports phone contacts into the graph store as documents: a group node per group title, a
 * contact node per person, a phone node per number, and line documents joining group to contact
 * and contact to phone. The string form of DaoRu does one import on the caller's thread. The list
 * form repeats it for every entry on a new thread and posts progress and a finish message back.
 * DaoRuTongXunLu instead saves ContactBean records in an AsyncTask while driving a ProgressDialog.
 * The create helpers look up before creating, so re-importing a contact with the same title, owner
 * and number adds no new contact node or lines.
 */
package com.drasaren.rqz.model.document.renmai;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Document;
import com.drasaren.rqz.RenMai.tongxunlu.SortModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.document.RQZBaseHelper;
import com.drasaren.rqz.model.document.phone.line.PhoneInContactLine;
import com.drasaren.rqz.model.document.phone.node.PhoneNode;
import com.drasaren.rqz.model.document.renmai.line.ContactInFamilytLine;
import com.drasaren.rqz.model.document.renmai.line.ContactInGroupLine;
import com.drasaren.rqz.model.document.renmai.line.NoContactInContactLine;
import com.drasaren.rqz.model.document.renmai.node.ContactNode;
import com.drasaren.rqz.model.document.renmai.node.FamilyNode;
import com.drasaren.rqz.model.document.renmai.node.GroupNode;
import com.drasaren.rqz.model.document.renmai.node.NoContactNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenMaiHelper extends RQZBaseHelper {

    /**
     * The group node is created or found first, and an error there propagates to the caller. Lines
     * are made only when the contact node is new: for a stored contact the helper returns null,
     * and the rest is skipped. Errors after the group step are printed, not thrown.
     */
    public static void DaoRu(String daoruFenzu, String daorushouji, String yijiangShoujiHao) throws CouchbaseLiteException {
        String ownerId = QJ.mUser.getId();
        Document fenzuNode = createGroupNodeIfNotExist(daoruFenzu, ownerId);
        try {
            Document linkedNode = createLinxiRenNodeIfNotExist(daorushouji, ownerId, yijiangShoujiHao);
            if (linkedNode != null) {
                Document fenzuToLinkedNode = createGroupToLinxiRenLine(fenzuNode, linkedNode);
                Document phoneNode = createPhoneNodeIfNotExist(yijiangShoujiHao, ownerId);
                Document linkedNodeToPhone = createLinxiRenToPhoneLine(linkedNode, phoneNode);
            }
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both Handlers bind to the calling thread's Looper, so the caller must run on a thread that
     * has one, such as the main thread. Each contact produces a progress message with arg1 = index
     * + 1 and arg2 = list size. With 3 contacts, the callback sees 1/3, 2/3, 3/3, and then the
     * finish callback gets arg1 = 1.
     */
    public static void DaoRu(final List<SortModel> mAllContactsList, final String fenzu, Handler.Callback callbackProgress, Handler.Callback callbackOnTaskFinished) {
        String ownerId = QJ.mUser.getId();
        Handler handlerProgress = new Handler(callbackProgress);
        Handler handlerFinish = new Handler(callbackOnTaskFinished);
        int totalProgressTime = mAllContactsList.size();
        Thread mThread = new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < totalProgressTime; i++) {
                    final int step = i;

                    try {
                        // This runs on every iteration: the first one creates the group, and later
                        // ones find it by title.
                        Document fenzuNode = createGroupNodeIfNotExist(fenzu, QJ.mUser.getId());
                        SortModel m = mAllContactsList.get(i);
                        System.out.println("mAllContactsList =" + mAllContactsList.size() + m.name + m.simpleNumber + m.number);
                        Document linkedNode = createLinxiRenNodeIfNotExist(m.name, QJ.mUser.getId(), m.number);

                        if (linkedNode != null) {
                            Document fenzuToLinkedNode = createGroupToLinxiRenLine(fenzuNode, linkedNode);
                            // The phone node is keyed by simpleNumber, while the contact node
                            // above stores number, so the two strings may differ in form.
                            Document phoneNode = createPhoneNodeIfNotExist(m.simpleNumber, QJ.mUser.getId());
                            Document linkedNodeToPhone = createLinxiRenToPhoneLine(linkedNode, phoneNode);
                        }
                    } catch (CouchbaseLiteException e) {
                        e.printStackTrace();
                    }
                    // The main looper runs the Runnable, which forwards the message to the
                    // caller's handler. step is copied into a final local so the Runnable sees
                    // this iteration's index.
                    Handler h = new Handler(Looper.getMainLooper());
                    h.post(new Runnable() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.arg1 = step + 1;
                            msg.arg2 = totalProgressTime;
                            handlerProgress.sendMessage(msg);
                        }
                    });
                    try {
                        // This pause is 300 ms per contact, so 100 contacts take at least 30
                        // seconds. An interrupt ends only the pause, not the loop.
                        sleep(300);
                    } catch (Exception e) {

                    }
                }
                Handler h = new Handler(Looper.getMainLooper());
                h.post(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.arg1 = 1;
                        handlerFinish.sendMessage(msg);
                    }
                });
            }
        };
        mThread.start();
    }

    public static void yiJiangDaoRu(final List<SortModel> mAllContactsList, ProgressDialog progressDialog, final Handler.Callback callbackProgress, final Handler.Callback callbackOnTaskFinished) {
        new DaoRuTongXunLu(mAllContactsList, progressDialog, callbackProgress, callbackOnTaskFinished).execute();
    }


    /**
     * AsyncTask that saves one ContactBean per SortModel and takes each entry's own group from
     * getFenzu. Progress reaches the ProgressDialog through publishProgress. Completion reaches
     * the finish handler from onPostExecute, which AsyncTask runs only when the task was not
     * cancelled.
     */
    public static class DaoRuTongXunLu extends AsyncTask {
        private List<SortModel> mAllContactsList = null;
        private Handler mOnProgressUpdate;
        private Handler mOnTaskFinished;
        private int mTotalProgressTime;
        private ProgressDialog mProgressDialog;
        private String mFenzu;
        private int mI;

        public DaoRuTongXunLu(final List<SortModel> mf, ProgressDialog progressDialog, final Handler.Callback callback, Handler.Callback callbackOnTaskFinished) {
            this.mAllContactsList = mf;
            mOnProgressUpdate = new Handler(callback);
            mOnTaskFinished = new Handler(callbackOnTaskFinished);
            mProgressDialog = progressDialog;

        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            super.onProgressUpdate(values);
            // values[0] is the number of contacts handled so far, as passed to publishProgress(i +
            // 1).
            Integer progressIntValue = (Integer) values[0];
            mProgressDialog.setProgress(progressIntValue);

        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            Message msg = new Message();
            msg.arg1 = 1;
            mOnTaskFinished.sendMessage(msg);

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            mTotalProgressTime = mAllContactsList.size();
            mProgressDialog.setMax(mTotalProgressTime);
            for (int i = 0; i < mTotalProgressTime; i++) {
                mI = i;
                try {
                    SortModel m = mAllContactsList.get(i);

                    Document fenzuNode = createGroupNodeIfNotExist(m.getFenzu(), QJ.mUser.getId());
                    // The group document is reloaded as a GroupBean so the new contact can
                    // reference it.
                    GroupBean groupBean = (GroupBean) new GroupBean().getByDocumentId(fenzuNode.getId());

                    System.out.println("mAllContactsList =" + mAllContactsList.size() + m.name + m.number);
                    ContactBean contactBean = new ContactBean();
                    contactBean.setShouJi(m.number);
                    contactBean.setFenzu(groupBean);
                    contactBean.setXinMing(m.name);
                    // The id comes from the number. For example, "13800000000" gives
                    // "contact-13800000000" before QJ.toUniqueDocumentId, unless a contact edited
                    // since holds that id: then the store gives a new one.
                    String docId = "contact-" + m.number;
                    String uniqueDocId = QJ.toUniqueDocumentId(docId);
                    contactBean.setId(QJ.rqz().getDatabase().getExistingDocument(uniqueDocId) == null ? uniqueDocId : null);
                    contactBean.setGuanZhu(1L);
                    // A contact is saved only when no stored contact has the same phoneNumber, so
                    // importing the same number again saves nothing. guanZhu is set to 1 on every
                    // contact built here.
                    ContactBean existContactBean = (ContactBean) new ContactBean().getByField("phoneNumber", contactBean.getShouJi());
                    if (existContactBean == null) {
                        contactBean.save2(true);
                    }
                } catch (CouchbaseLiteException e) {
                    e.printStackTrace();
                }
                publishProgress(i + 1);
                // Cancellation is checked after progress is published, so the current contact
                // always finishes first.
                if (isCancelled()) break;
            }
            return null;
        }
    }

    /**
     * The contact document is loaded by id, a new node is built from holdProperties, and a line
     * joins the two. Any error is printed, and the method returns normally.
     */
    public static void guanLianHold(String lianXiRenNodeId, Map<String, Object> holdProperties) {
        try {
            Document lianXiRenNode = QJ.rqz().getDatabase().getDocument(lianXiRenNodeId);
            Document holdNode = createNoContactNodeIfNotExist(holdProperties);
            createNoContactToContactLine(lianXiRenNode, holdNode);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }


    /**
     * 通用 API
     */
    public static Document createGroupNodeIfNotExist(String title, String ownerId) throws CouchbaseLiteException {
        // The lookup passes the title alone; ownerId is written only when a new group is created.
        Document nodeDocument;
        boolean groupNodeExist = isGroupNodeExist(title);
        if (!groupNodeExist) {
            GroupNode groupNode = new GroupNode();
            Map<String, Object> newGroupProperties = new HashMap<>();
            newGroupProperties.put("title", title);
            newGroupProperties.put("ownerId", ownerId);
            nodeDocument = groupNode.createNode(QJ.rqz().getDatabase(), newGroupProperties);
        } else {
            GroupNode groupNode = new GroupNode();
            nodeDocument = getNodeByTitle(groupNode, title);
        }
        return nodeDocument;
    }

    /**
     * Returns null when a contact with the same title, owner and phone number exists, and callers
     * use that null to skip creating lines.
     */
    public static Document createLinxiRenNodeIfNotExist(String title, String ownerId, String phoneNumber) throws CouchbaseLiteException {
        Document nodeDocument;
        Map<String, Object> newProperties = new HashMap<>();
        newProperties.put("title", title);
        newProperties.put("ownerId", ownerId);
        newProperties.put("phoneNumber", phoneNumber);
        boolean nodeExist = isLianXiRenNodeExist(newProperties);
        if (!nodeExist) {
            ContactNode contactNode = new ContactNode();
            nodeDocument = contactNode.createNode(QJ.rqz().getDatabase(), newProperties);
        } else {
            nodeDocument = null;
        }
        return nodeDocument;
    }

    /**
     * Unlike the contact helper, an existing phone node is returned, found by title, because the
     * number doubles as its title.
     */
    public static Document createPhoneNodeIfNotExist(String phoneNumber, String ownerId) throws CouchbaseLiteException {
        Document nodeDocument;
        boolean phoneNodeExist = RQZBaseHelper.isNodeExist(new PhoneNode(), phoneNumber);
        if (!phoneNodeExist) {
            PhoneNode phoneNode = new PhoneNode();
            Map<String, Object> newProperties = new HashMap<>();
            newProperties.put("title", phoneNumber);
            newProperties.put("ownerId", ownerId);
            newProperties.put("phoneNumber", phoneNumber);
            nodeDocument = phoneNode.createNode(QJ.rqz().getDatabase(), newProperties);
        } else {
            PhoneNode phoneNode = new PhoneNode();
            nodeDocument = getNodeByTitle(phoneNode, phoneNumber);
        }
        return nodeDocument;
    }

    /**
     * Existence is checked against family nodes by title. When one exists, nothing is created and
     * null is returned.
     */
    public static Document createFamilyNode(String title, String ownerId) throws CouchbaseLiteException {
        Document nodeDocument;
        boolean familyNodeExist = RQZBaseHelper.isNodeExist(new FamilyNode(), title);
        if (!familyNodeExist) {
            FamilyNode node = new FamilyNode();
            Map<String, Object> newProperties = new HashMap<>();
            newProperties.put("title", title);
            newProperties.put("ownerId", ownerId);
            nodeDocument = node.createNode(QJ.rqz().getDatabase(), newProperties);
        } else {
            nodeDocument = null;
        }
        return nodeDocument;
    }

    /**
     * status becomes the node's properties unchanged, and no lookup precedes the create, so every
     * call adds a new node.
     */
    public static Document createNoContactNodeIfNotExist(Map<String, Object> status) throws CouchbaseLiteException {
        NoContactNode noContactNode = new NoContactNode();
        Document rtnDoc = noContactNode.createNode(QJ.rqz().getDatabase(), status);
        return rtnDoc;
    }

    public static Document createGroupToLinxiRenLine(Document groupNode, Document linxiRenNode) throws CouchbaseLiteException {
        ContactInGroupLine contactInGroupLine = new ContactInGroupLine();
        // The line goes into the group document's own database, with the group as source and the
        // contact as target.
        Document lineDocument = contactInGroupLine.createLine(groupNode.getDatabase(), groupNode, linxiRenNode);
        return lineDocument;
    }

    /**
     * This uses the ContactInGroupLine type, so a family attached to a group is stored with the
     * same line type as a contact in a group.
     */
    public static Document createGroupToFamilyLine(Document groupNode, Document familyNode) throws CouchbaseLiteException {
        ContactInGroupLine contactInGroupLine = new ContactInGroupLine();
        Document lineDocument = contactInGroupLine.createLine(QJ.rqz().getDatabase(), groupNode, familyNode);
        return lineDocument;
    }

    public static Document createFamilyToLinxiRenLine(Document familyNode, Document linxiRenNode) throws CouchbaseLiteException {
        ContactInFamilytLine familyNodeLine = new ContactInFamilytLine();
        Document lineDocument = familyNodeLine.createLine(QJ.rqz().getDatabase(), familyNode, linxiRenNode);
        return lineDocument;
    }

    public static Document createLinxiRenToPhoneLine(Document linkedNode, Document phoneNode) throws CouchbaseLiteException {
        PhoneInContactLine contactInGroupLine = new PhoneInContactLine();
        // The line runs from contact to phone and is written to the contact document's database.
        Document lineDocument = contactInGroupLine.createLine(linkedNode.getDatabase(), linkedNode, phoneNode);
        return lineDocument;
    }

    public static Document createNoContactToContactLine(Document noContactNode, Document contactNode) throws CouchbaseLiteException {
        NoContactInContactLine noContactNodeLine = new NoContactInContactLine();
        Document lineDocument = noContactNodeLine.createLine(noContactNode.getDatabase(), noContactNode, contactNode);
        return lineDocument;
    }


    /**
     * 图数据 API
     */
    public static boolean isGroupNodeExist(String daoruFenzu) {
        // Wrapping the title check in a GroupNode makes the lookup match only group-type
        // documents.
        boolean rtn = RQZBaseHelper.isNodeExist(new GroupNode(), daoruFenzu);
        return rtn;
    }

    public static boolean isLianXiRenNodeExist(Map<String, Object> keywords) {
        boolean rtn = RQZBaseHelper.isNodeExist(new ContactNode(), keywords);
        return rtn;
    }


}
