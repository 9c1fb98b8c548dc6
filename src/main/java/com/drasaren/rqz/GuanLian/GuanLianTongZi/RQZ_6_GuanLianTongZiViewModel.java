/*
 * Builds the current user's list of link requests from a Couchbase Lite query and exposes it as an
 * observable list for a binding collection adapter. initGuanLianChaXun goes through
 * autoGenXinWeiDu to initAllMessageChaXun, which runs the query and calls showOneRow for each
 * result row. showOneRow wraps a document id in a BiaoDanItemViewModel and has initTongZhi fill
 * its sub-items from the GuanLianBean. The ItemViewSelector picks each row's layout from the
 * layoutId stored on that row. guanLianQuery2 is the shared state: while it is non-null, later
 * calls to initAllMessageChaXun add nothing.
 */
package com.drasaren.rqz.GuanLian.GuanLianTongZi;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.wanglai.GuanLianBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_6_GuanLianTongZiViewModel {
    /**
     * The current user's id is appended to this name when the query is built, so each user gets a
     * separate view name.
     */
    private static final String guanLianQueryViewName = "qbguanLian20160507";
    private static final String guanLianQuerySortKey = "updatedAt";
    /**
     * Set on the first build, and reset to null when run() throws.
     */
    private Query guanLianQuery2 = null;

    /**
     * Holds the last row built by showOneRow; the list itself is reached through items.
     */
    public BiaoDanItemViewModel itemViewModel;
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>(){
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item){
            // Each position gets the layoutId stored on its row, and that row is bound to the
            // itemViewModel variable.
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));
        }
        @Override
        public int viewTypeCount(){
            // One view type per row, so the count grows with the list.
            return items.size();
        }
    };
    public void initGuanLianChaXun(){
        autoGenXinWeiDu();
    }
    public void stopLiveQuery(){
        if (guanLianQuery2 != null){
        }
    }
    //生成表单
    public void autoGenXinWeiDu(){
        initAllMessageChaXun();
    }

    public void initAllMessageChaXun(){
        //初始化
        HashMap<String, Object> args = new HashMap<>();
        // Filter fields: documents of the GuanLianBean type that have readStatus 1 and the current
        // user's id as receiverPhone.
        ArrayList<String> types = new ArrayList<>();
        types.add(new GuanLianBean().getType());
        args.put("type", types);
        args.put("readStatus", 1);
        args.put("receiverPhone", QJ.mUser.getId());
        if (guanLianQuery2 == null){
            // Sorted on updatedAt; setDescending puts the newest documents first, and rows are
            // appended in that order.
            guanLianQuery2 = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), guanLianQueryViewName + QJ.mUser.getId(), args, guanLianQuerySortKey, null, null, false);
            guanLianQuery2.setDescending(true);
            QueryEnumerator result = null;
            try {
                result = guanLianQuery2.run();
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
                // Cleared so the next call rebuilds and reruns the query instead of skipping it.
                guanLianQuery2 = null;
                return;
            }
            for (Iterator<QueryRow> it = result; it.hasNext(); ) {
                QueryRow row = it.next();
                //生成对象
                GuanLianBean guanLianBean = (GuanLianBean) new GuanLianBean().getByDocumentId(row.getDocumentId());

                int type = 0;  //1代表服务器自动信息
                // Status 1 gives type 0, a row with accept and reject buttons. Any other status
                // gives type 1, a plain message row.
                if (guanLianBean.getStatus() == 1L){
                    type = 0;
                    //如果文档是用户自己的则显示接受通知信息
                }
                else{
                    type = 1;   //服务器消息
                    // Non-status-1 documents are set to readStatus 2 and saved, so they no longer
                    // meet the readStatus 1 filter. Status-1 requests are left at their current
                    // read state.
                    if (!guanLianBean.getReadStatus().equals(2L)){
                        guanLianBean.setReadStatus(2L);
                        guanLianBean.saveInBackground();
                    }
                }
                showOneRow(type, guanLianBean.getId());

            }
        }
    }

    public void showOneRow(int type, String documentId){
        itemViewModel = new BiaoDanItemViewModel();
        itemViewModel.item = new BiaoDanItemModel();
        // The position is the index this row will take, read before the add at the end of the
        // method.
        itemViewModel.item.setPosition(items.size());
        // The document id is kept as the real value; the fragment reads it back when a button is
        // touched.
        itemViewModel.item.setRealValue(documentId);
        if (type == 0){
            itemViewModel.layoutId = R.layout.cell_5_2_guanlian_xiaoxitongzhi;
            initTongZhi(documentId, itemViewModel, true);
            // Names for the two buttons, which the fragment's touch handler matches.
            itemViewModel.item.setTouchEventType1("yiguanlian");
            itemViewModel.item.setTouchEventType2("jujueguanlian");
        }
        else if (type ==1){
            itemViewModel.layoutId = R.layout.cell_5_2_guanlian_xiaoxitongzhi;
            initTongZhi(documentId, itemViewModel, false);
        }
        items.add(itemViewModel);
    }

    /**
     *
     * @param documentId  主键关联
     * @param isShowButton  是否显示同意与拒绝
     */
    public void initTongZhi(String documentId, BiaoDanItemViewModel itemViewModels, boolean isShowButton){
        // Sub-items in order: avatar (default drawable as background, avatar URL as label), sender
        // phone, message, the accept and reject labels, and the formatted creation date.
        GuanLianBean guanLianBean = (GuanLianBean) new GuanLianBean().getByDocumentId(documentId);
        ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();

        String dhtext = guanLianBean.getSenderPhone();

        BiaoDanItemModel item1 = new BiaoDanItemModel();
        Drawable touxian = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
        item1.setBackground(touxian);
        String avatarUrl = QJ.getUserAvatarUrl(dhtext);
        item1.setLabel(avatarUrl);
        List.add(item1);

        BiaoDanItemModel item2 = new BiaoDanItemModel();
        item2.setLabel(dhtext);
        List.add(item2);
        BiaoDanItemModel item3 = new BiaoDanItemModel();
        String sqtext = guanLianBean.getMessage();

        item3.setLabel(sqtext);
        if (!isShowButton){
            // Rows without buttons get an empty input type on the message item.
            item3.setInputType("");
        }
        List.add(item3);
        BiaoDanItemModel item4 = new BiaoDanItemModel();
        String jstext = "接受";
        item4.setLabel(jstext);
        List.add(item4);
        BiaoDanItemModel item5 = new BiaoDanItemModel();
        String jutext = "拒绝";
        item5.setLabel(jutext);
        List.add(item5);
        BiaoDanItemModel item6 = new BiaoDanItemModel();
        Long time = guanLianBean.getCreatedAt();
        // createdAt is turned into a date by BeanHelper.getDate, then formatted by
        // ConverToStringdd.
        String rqtext = QJ.rqz().ConverToStringdd(BeanHelper.getDate(time));
        item6.setLabel(rqtext);
        List.add(item6);

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);
        itemViewModels.subItems = subItems;

    }
    /**
     * Builds four sub-items like initTongZhi, without the accept and reject labels, and always
     * gives the message item an empty input type.
     */
    public void initDisagree(String documentId, BiaoDanItemViewModel itemViewModels){
        GuanLianBean guanLianBean = (GuanLianBean) new GuanLianBean().getByDocumentId(documentId);
        ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();

        String dhtext = guanLianBean.getSenderPhone();

        BiaoDanItemModel item1 = new BiaoDanItemModel();
        Drawable touxian = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
        item1.setBackground(touxian);
        String avatarUrl = QJ.getUserAvatarUrl(dhtext);
        item1.setLabel(avatarUrl);
        List.add(item1);

        BiaoDanItemModel item2 = new BiaoDanItemModel();
        item2.setLabel(dhtext);
        List.add(item2);
        BiaoDanItemModel item3 = new BiaoDanItemModel();
        String xxtext = guanLianBean.getMessage();

        item3.setLabel(xxtext);
        item3.setInputType("");

        List.add(item3);

        BiaoDanItemModel item6 = new BiaoDanItemModel();
        Long time = guanLianBean.getCreatedAt();
        String rqtext = QJ.rqz().ConverToStringdd(BeanHelper.getDate(time));
        item6.setLabel(rqtext);
        List.add(item6);

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);
        itemViewModels.subItems = subItems;

    }

    public final int layoutOfPosition(int position){
        // Returns the layout stored by showOneRow; position must be a valid index into items.
        int layoutId = items.get(position).layoutId;
        return layoutId;
    }
}
