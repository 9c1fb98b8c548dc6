/*
 * Builds the observable list behind the ChouBanShi picker. Row 0 is a fixed placeholder row for
 * typing a reason type or keyword, and each later row is one ChouBanShi document owned by the
 * current user. The rows come from a Couchbase Lite LiveQuery sorted by updatedAt in descending
 * order. Its first change callback rebuilds the list on the UI thread and then stops the query, so
 * the list is a one-time snapshot. ItemViewSelector resolves each row's layout through
 * layoutOfPosition, and initYiWangShi builds a seven-entry detail card for a single document.
 */
package com.drasaren.rqz.ShouYe.ShouLi;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.Base.XuanZeQiListItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.RQZ_0_HomeViewModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;

import java.util.ArrayList;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_0_ShouLiShiYouViewModel {
    /**
     * Set on every change callback and read by initItemOfDocumentId, so it must be assigned before
     * any row is built.
     */
    public QueryEnumerator enumerator;
    private LiveQuery query;

    public final ObservableList<XuanZeQiListItemViewModel> items = new ObservableArrayList<XuanZeQiListItemViewModel>();

    public final ItemViewSelector<XuanZeQiListItemViewModel> multipleItemViews = new ItemViewSelector<XuanZeQiListItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, XuanZeQiListItemViewModel itemViewModel){
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }
        // Returning the item count lets every position have its own layout type.
        @Override
        public int viewTypeCount() {
            return items.size();
        }
    };

    /**
     * 首行为输入事由类型或关键字的项
     */
    public void initZero(){
        XuanZeQiListItemViewModel xuanZeQiListItemViewModel = new XuanZeQiListItemViewModel();
        xuanZeQiListItemViewModel.item = new BiaoDanItemModel();
        xuanZeQiListItemViewModel.item.setPosition(0);
        xuanZeQiListItemViewModel.item.setPlaceholder("请输入事由类型或者关键字");
        items.add(xuanZeQiListItemViewModel);
    }

    public void kaiShiChaXun(){
        yiWangShiChaXun();
    }

    public void yiWangShiChaXun(){
        query = getQuery();
        initBeanLoader();
    }

    /**
     * Filters on the ChouBanShi type and the current user's ownerId. The query node name joins a
     * fixed prefix with the user id, so each user gets their own node.
     */
    public static LiveQuery getQuery(){
        HashMap<String,Object> filterMap = new HashMap<String,Object>();
        ArrayList<String> types = new ArrayList<String>();
        ChouBanShiBean chouBanShiBean = new ChouBanShiBean();
        types.add(chouBanShiBean.getType());
        filterMap.put("type",types);
        filterMap.put("ownerId", QJ.mUser.getId());
        Query query = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), "yiwangfabu20150728" + QJ.mUser.getId(), filterMap, "updatedAt", false);
        LiveQuery liveQuery = query.toLiveQuery();
        liveQuery.setDescending(true);
        return liveQuery;
    }

    public void initBeanLoader(){
        //查询结果变化时在UI线程重建列表，取到结果后停止查询
        query.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(LiveQuery.ChangeEvent event) {
                QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //查询数据
                        enumerator = event.getRows();
                        int count = enumerator.getCount();
                        // Clearing and then calling initZero keeps the placeholder at list index
                        // 0. This shifts every query row by one: query row 0 becomes list index 1,
                        // although its item position stays 0.
                        items.clear();
                        initZero();
                        for (int i = 0; i < count; i++) {
                            XuanZeQiListItemViewModel xuanZeQiListViewModel = new XuanZeQiListItemViewModel();
                            initItemOfDocumentId(i, xuanZeQiListViewModel);
                            items.add(xuanZeQiListViewModel);
                        }
                        // Stopping after the first result means later database changes do not
                        // refresh this list.
                        query.stop();
                    }
                });
            }
        });
        // Started only after the listener is registered, so the first result is not missed.
        query.start();
    }

    /**
     * @param i :查询结果中的位置。
     *          根据位置获取到文档id，然后通过id在数据库中找到对应的实体
     */
    public void initItemOfDocumentId(int i,XuanZeQiListItemViewModel itemViewModel){
        BiaoDanItemModel item = new BiaoDanItemModel();
        item.setPosition(i);
        QueryRow queryRow = enumerator.getRow(i);
        Document doc = queryRow.getDocument();
        String documentId = doc.getId();
        ChouBanShiBean chouBanShiBean = (ChouBanShiBean)new ChouBanShiBean().getByDocumentId(documentId);
        item.setRealValue(chouBanShiBean);
        itemViewModel.item = item;
        itemViewModel.item.setTouchEventType("xuanzeqi");
        RQZ_0_HomeViewModel.initDay(documentId,itemViewModel,"normal");
        // layoutOfPosition returns this value for every row except row 0.
        itemViewModel.layoutId = R.layout.cell_1_3_1_home_botton_tody_cell;
    }

    /**
     * The card has a fixed order: background, type icon, date, album indicator, title, remark,
     * status. When the document is missing, the fields stay null and the text entries fall back to
     * "无数据", "无标题" and "无备注".
     */
    public void initYiWangShi(String documentId, XuanZeQiListItemViewModel itemViewModelXuanZeQi){
        ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
        String leiXingTitle = null,icon = null,date,title = null,content = null;
        Drawable leiXingBeiJingcaiSe = null, xiangce0 = null;
        HashMap<String,ImageBean> xiangCe = null;
        Long shiJian=null,zhuangtai=null;
        if (chouBanShiBean!=null) {
            // Assumes that a found bean always has a non-null leiXing.
            leiXingTitle = chouBanShiBean.getLeiXing().getTitle();
            xiangCe = chouBanShiBean.getXiangCe();
            icon = BeanHelper.getLeiXingByTuBiao(leiXingTitle);
            leiXingBeiJingcaiSe = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJingTuBiao(leiXingTitle));
            shiJian = chouBanShiBean.getShiJian();
            title = chouBanShiBean.getTitle();
            content = chouBanShiBean.getBeiZhu();
            zhuangtai = chouBanShiBean.getZhuangTai();
        }
        ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();
        BiaoDanItemModel item = new BiaoDanItemModel();

        BiaoDanItemModel xiangceItem = new BiaoDanItemModel();
        // The album indicator shows only when a "xiangce0" image exists; without one, the
        // background falls back to the type's default drawable.
        if (xiangCe!=null) {
            ImageBean xiangce0Bean = xiangCe.get("xiangce0");
            if (xiangce0Bean != null) {
                xiangceItem.setVisibility(View.VISIBLE);
                xiangce0 = BeanHelper.getImageByName(xiangce0Bean.getId(), "xiangce0");
            } else {
                xiangceItem.setVisibility(View.GONE);
                xiangce0 = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJing(leiXingTitle));
            }
        }else{
            xiangceItem.setVisibility(View.GONE);
            xiangce0 = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJing(leiXingTitle));
        }
        item.setBackground(xiangce0);
        List.add(item);

        item = new BiaoDanItemModel();
        item.setIcon(icon);
        item.setBackground(leiXingBeiJingcaiSe);
        List.add(item);

        item = new BiaoDanItemModel();
        if (shiJian!=null) {
            date = QJ.rqz().ConverToStringd(BeanHelper.getDate(shiJian));
        }else{
            date = "无数据";
        }
        item.setLabel(date);
        List.add(item);

        xiangceItem.setIcon("{icon-duotuwen}");
        List.add(xiangceItem);

        if (title==null){
            title = "无标题";
        }
        item = new BiaoDanItemModel();
        item.setLabel(title);
        List.add(item);

        if (content==null){
            content = "无备注";
        }
        item = new BiaoDanItemModel();
        item.setLabel(content);
        List.add(item);

        item = new BiaoDanItemModel();
        // A zhuangtai of 2 gives "未发布", and any other value, including null, gives "已发布"; the
        // content variable is reused here for the status text.
        if (zhuangtai!=null && zhuangtai.longValue()==2L){
            content = "未发布";
        }else{
            content = "已发布";
        }
        item.setLabel(content);
        List.add(item);

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);
        itemViewModelXuanZeQi.subItems = subItems;
    }

    /**
     * Position 0 has a fixed layout because initZero sets no layoutId on the placeholder; every
     * other position uses the layoutId stored on its row.
     */
    public final int layoutOfPosition(int mPosition){
        int layoutId;
        switch (mPosition){
            case 0:
                layoutId = R.layout.cell_11_2_2_4_fabuxinshi;
                break;
            default:
                layoutId = items.get(mPosition).layoutId;
                break;
        }
        return layoutId;
    }
}
