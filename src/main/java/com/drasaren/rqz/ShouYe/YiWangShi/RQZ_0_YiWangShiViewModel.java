/*
 * Holds the state behind the past-events list: an observable items list whose first entry is a
 * search box and whose other entries are one card per stored ChouBanShiBean of the current user.
 * kaiShiChaXun adds the search box and runs the first query. Each change to the box's real value
 * that differs from the last keyword, ignoring case, stops the running LiveQuery and starts a new
 * one filtered by the static keyword. Results are handled on the UI thread and written into items
 * from index 1 on, and the query is stopped after that. layoutOfPosition gives position 0 the
 * search layout and every other entry its own layoutId.
 */
package com.drasaren.rqz.ShouYe.YiWangShi;

import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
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

public class RQZ_0_YiWangShiViewModel {
    /**
     * Index 0 holds the search item added by initZero, and query row i is stored at index i + 1.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    /**
     * Rows of the latest handled result, set on the UI thread in initBeanLoader.
     */
    public QueryEnumerator enumerator;
    /**
     * The LiveQuery now in use; a listener whose own query no longer equals this field drops its
     * results.
     */
    private LiveQuery query;
    /**
     * Static, so the keyword is what the static getQuery reads; a new page's empty search box
     * (initZero) starts it again with none.
     */
    private static String keywords; //搜索关键字


    /**
     * 配置模板
     */
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            // Every position binds the same variable, itemViewModel; only the layout differs by
            // position.
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            return items.size();
        }
    };

    /**
     * The search item must be in place before the query runs, because results are written from
     * index 1.
     */
    public void kaiShiChaXun(){
        initZero();
        yiWangShiChaXun();
    }

    //标题栏(搜索)
    public void initZero(){
        keywords = null;
        final BiaoDanItemViewModel  biaoDanItemViewModel = new BiaoDanItemViewModel();
        biaoDanItemViewModel.item = new BiaoDanItemModel();
        biaoDanItemViewModel.item.setPosition(0);
        biaoDanItemViewModel.item.setPlaceholder("请输入事由类型或者关键字");//搜索框
        items.add(biaoDanItemViewModel);
        /*输入的关键字指令*/
        biaoDanItemViewModel.item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.realValue) {
                    String keywords1 = biaoDanItemViewModel.item.getRealValue().toString();
                    // Skips the case where no keyword was ever set and the box is still empty.
                    // Once a keyword exists, clearing the box still counts: with keywords "abc"
                    // and new input "", the strings differ, keywords becomes "" and the query runs
                    // again, and getQuery then passes no keyword at all.
                    if (keywords != null || !QJ.isEmpty(keywords1)){
                        // A null keywords never matches here, so the first non-empty input always
                        // triggers a query. Changes only in letter case are ignored.
                        if (!keywords1.equalsIgnoreCase(keywords)){
                            keywords = keywords1;
                            yiWangShiChaXun();
                        }
                    }
                }
            }
        });
    }

    //已往事由查询
    public void yiWangShiChaXun(){
        // Stopping the old query first ends its updates; a result it already posted is dropped by
        // the identity check in initBeanLoader.
        if (query != null) {
            query.stop();
        }
        // The field must be replaced before initBeanLoader, which attaches its listener to
        // whatever query holds and starts it.
        query = getQuery();
        initBeanLoader();
    }

    public static LiveQuery getQuery(){
        // Matches documents whose type is in the list holding ChouBanShiBean's type and whose
        // ownerId is the current user's id.
        HashMap<String, Object> constrains = new HashMap<>();
        ArrayList<String> type = new ArrayList<>();
        ChouBanShiBean chouBanShiBean = new ChouBanShiBean();
        type.add(chouBanShiBean.getType());
        constrains.put("type", type);
        constrains.put("ownerId", QJ.mUser.getId());
        String keywords = null;
        // Only a non-empty static keyword is passed on; otherwise the local stays null.
        if (!QJ.rqz().isEmpty(RQZ_0_YiWangShiViewModel.keywords)){
            keywords = RQZ_0_YiWangShiViewModel.keywords;
        }

        // The view name ends with the user id, so each user gets a separate view name; "shiJian"
        // is passed along with the constraints.
        LiveQuery liveQuery = WGDocumentNode.queryNodesByNameAndFieldsAndKeywords(QJ.rqz().getDatabase(),
                "yiwangfabu20160408" + QJ.mUser.getId(), constrains,
                "shiJian",
                null, null,
                keywords, false).toLiveQuery();

        // Rows are returned in descending order.
        liveQuery.setDescending(true);
        return liveQuery;
    }

    // 已往事由绑定
    public void initBeanLoader(){
        // Kept in a final local so the listener can later compare it with the field and tell
        // whether this query has been replaced.
        final LiveQuery liveQuery = query;
        liveQuery.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(final LiveQuery.ChangeEvent event) {
                // The result is handled on the activity's UI thread because items drives the bound
                // list.
                QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (liveQuery != query) {
                            return;
                        }
                        enumerator = event.getRows();
                        int endnum = enumerator.getCount();
                        //如果数据较少,去掉多余model
                        if (endnum + 1 < items.size()) {
                            for (int i = items.size() - 1; i > endnum; i--) {
                                items.remove(i);
                            }
                        }
                        //遍历查询结果初始化items
                        for (int i = 0; i < endnum; i++) {
                            QueryRow quertroe = enumerator.getRow(i);
                            Document document = quertroe.getDocument();
                            String docmentId = document.getId();
                            //初始化当前的列表项
                            // A tap on the card posts its touch type: "fhcbs", which the fragment
                            // answers by taking this event into the new-event form.
                            BiaoDanItemViewModel biaoDanItemViewModel = RQZ_0_HomeViewModel.initItemOfDocumentId(docmentId, items.size(), "fhcbs");
                            biaoDanItemViewModel.item.setRealValue(docmentId);

                            //已有的列表项直接复用
                            if (i + 1 < items.size() ) {
                                items.set(i + 1, biaoDanItemViewModel);
                            } else {
                                items.add(biaoDanItemViewModel);
                            }
                        }
                        //关闭查询
                        liveQuery.stop();
                    }
                });
            }
        });
        // Started only after the listener is attached.
        query.start();
    }

    /**
     * 处理历史请求列表项
     */
    public void initYiWangShi(String documentId, BiaoDanItemViewModel itemViewModels) {
        String shriIcon = null;
        Drawable shouZhongBackground = null;
        Drawable shouShangBackground = null;
        Long fuChuPanDing = null;
        String title = null;
        String beiZhu = null;
        String leiXing = null;
        Long zhuangTai = null;
        HashMap<String, ImageBean> xiangCe = null;
        //取得item对应的数据库bean
        ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
        if (chouBanShiBean != null) {
            leiXing = chouBanShiBean.getLeiXing().getTitle();
            chouBanShiBean.loadBeanProperties();
            //获取收中背景【相册】
            xiangCe = chouBanShiBean.getXiangCe();
            shriIcon = BeanHelper.getLeiXingByTuBiao(chouBanShiBean.getLeiXing().getTitle());
            shouShangBackground = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJingTuBiao(chouBanShiBean.getLeiXing().getTitle()));
            fuChuPanDing = chouBanShiBean.getShiJian();
            title = chouBanShiBean.getTitle();
            beiZhu = chouBanShiBean.getBeiZhu();
            zhuangTai = chouBanShiBean.getZhuangTai();
        }
        // Sub-items are added in this order: background, icon, date, image visibility, title,
        // remark, status, button, at indices 0 to 7.
        ArrayList<BiaoDanItemModel> List = new ArrayList<>();
        //背景
        BiaoDanItemModel item1 = new BiaoDanItemModel();
        //图片显示状态
        BiaoDanItemModel item4 = new BiaoDanItemModel();
        // When an album exists, only the "xiangce0" image is used and shown. Without that image, the
        // category's default background is used and the image item is hidden.
        //Map 根据key查找对应的值
        ImageBean imageBean = xiangCe != null ? xiangCe.get("xiangce0") : null;
        if (imageBean != null) {
            item4.setVisibility(View.VISIBLE);
            shouZhongBackground = BeanHelper.getImageByName(imageBean.getId(),
                    "xiangce0");
        } else {
            item4.setVisibility(View.GONE);
            shouZhongBackground = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJing(leiXing));
        }
        item1.setBackground(shouZhongBackground);

        List.add(item1);
        //左上角icon和背景色
        BiaoDanItemModel item2 = new BiaoDanItemModel();
        item2.setIcon(shriIcon);
        item2.setBackground(shouShangBackground);
        List.add(item2);
        //显示时间
        BiaoDanItemModel item3 = new BiaoDanItemModel();
        String layoutDate;
        if (fuChuPanDing != null) {
            // The stored shiJian value is turned into a date by BeanHelper.getDate and formatted
            // by ConverToStringd; a missing value shows "无数据".
            layoutDate = QJ.rqz().ConverToStringd(BeanHelper.getDate(fuChuPanDing));
        } else {
            layoutDate = "无数据";
        }
        item3.setLabel(layoutDate);
        List.add(item3);
        List.add(item4);
        //标题
        if (title == null) {
            title = "无标题";
        }
        BiaoDanItemModel item5 = new BiaoDanItemModel();
        item5.setLabel(title);
        List.add(item5);
        //备注
        if (beiZhu == null) {
            beiZhu = "无备注";
        }
        BiaoDanItemModel item6 = new BiaoDanItemModel();
        item6.setLabel(beiZhu);
        List.add(item6);
        //发布状态
        BiaoDanItemModel item7 = new BiaoDanItemModel();
        //发布或者编辑按钮
        BiaoDanItemModel item8 = new BiaoDanItemModel();
        String label2 ;
        String label3;
        String triggerType;
        // Only status 2 counts as unpublished and offers the publish action; null, 1 or any other
        // value shows the card as published with an edit action. The null check comes first
        // because comparing a null Long with 2 would throw when unboxing.
        if (zhuangTai != null && zhuangTai == 2) {
            label2 = "未发布";
            label3 = "发布";
            triggerType = "faBu";
        }else {
            label2 = "已发布";
            label3 = "编辑";
            triggerType = "bianJi";
        }
        item7.setLabel(label2);
        // The action type is set on the card's own item model as its second touch type, not on
        // item8.
        itemViewModels.item.setTouchEventType2(triggerType);
        item8.setLabel(label3);
        List.add(item7);
        List.add(item8);

        BiaoDanModel list = new BiaoDanModel();
        list.setList(List);
        // The built list replaces any sub-items the card already had.
        itemViewModels.subItems = list;
    }

    //用于多条布局的返回【样式】
    public final int layoutOfPosition(int position) {
        switch (position) {
            //搜索 titel
            case 0:
                return R.layout.cell_11_2_2_4_fabuxinshi;
            default:
                // Other positions take the layoutId that each item view model carries.
                return items.get(position).layoutId;
        }
    }
}
