/*
 * Builds and maintains the observable list the yesterday page binds to: a keyword input row
 * followed by one row per document from a Couchbase Lite live query. getQuery filters
 * ChouBanShiBean documents by the owner ids held in RQZLiveQueryService, by a shiJian range ending
 * at today's start, and by the current keyword. yiWangShiChaXun stops the old query and builds a
 * new one. Through initBeanLoader it then resets the rows and attaches a listener that rewrites
 * them on the UI thread whenever results change. Editing the input row's value updates the static
 * keyword and reruns the query, and multipleItemViews picks each position's layout for the binding
 * adapter.
 */
package com.drasaren.rqz.ShouYe.Yesterday;

import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.util.TimingLogger;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;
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
import com.drasaren.rqz.services.RQZLiveQueryService;

import java.util.ArrayList;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * Index 0 of items is always the keyword input row. Indexes 1..n hold the live query rows that
 * yield a row, in order.
 */
public class  RQZ_0_YesterDayViewModel {
    /**
     * Current live query; null until owner ids are known, and replaced on each run of
     * yiWangShiChaXun.
     */
    private LiveQuery query;
    public QueryEnumerator enumerator;

    /**
     * Static, so the keyword is visible to the static getQuery; a new page (view model) starts
     * with none.
     */
    private static String keywords;

    public RQZ_0_YesterDayViewModel() {
        keywords = null;
    }

    TimingLogger timings;

    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();

    /**
     * viewTypeCount reports the current list size, so it grows and shrinks with the rows.
     */
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));

        }

        @Override
        public int viewTypeCount() {
            return items.size();
        }
    };



    public void stopLiveQuery(){
        // query is null before the first run that found owner ids, hence the check.
        if(query != null)
         query.stop();
    }

    /**
     * Adds the keyword input row at index 0 and reruns the query whenever its realValue changes.
     */
    public void initZero(){

        final  BiaoDanItemViewModel biaoDanItemViewModel = new  BiaoDanItemViewModel();
        biaoDanItemViewModel.item = new BiaoDanItemModel();
        biaoDanItemViewModel.item.setPosition(0);
        biaoDanItemViewModel.item.setPlaceholder("请输入事由类型或者关键字");
        items.add(biaoDanItemViewModel);

        biaoDanItemViewModel.item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.realValue) {
                    String newKeywords = biaoDanItemViewModel.item.getRealValue().toString();
                    // A change counts only if a keyword was set before or the new text is not
                    // empty, and only if it differs from the old keyword ignoring case. From the
                    // initial null, empty text does nothing; typing abc stores abc and reruns;
                    // clearing it afterwards stores the empty string and reruns, and getQuery then
                    // passes no keyword.
                    if(null != keywords || !QJ.isEmpty(newKeywords) ) {
                        if(!newKeywords.equalsIgnoreCase(keywords)) {
                            keywords = newKeywords;
                            kaiShiChaXun(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * The fragment argument is unused; each call rebuilds the query.
     */
    public void kaiShiChaXun(Fragment fragment){
        yiWangShiChaXun();
    }



    /**
     * Stops and replaces the query. When owner ids are not known yet, nothing is loaded and items
     * stay as they are.
     */
    public void  yiWangShiChaXun(){
        // The old query is stopped before being replaced, so its listener stops rewriting items
        // before the new query's listener takes over.
        stopLiveQuery();
        query = getQuery();
        if(query != null)
            initBeanLoader();

    }

    /**
     * Builds, but does not start, a live query over ChouBanShiBean documents; returns null while
     * RQZLiveQueryService has no owner id list.
     */
    public static LiveQuery getQuery(){
        HashMap<String, Object> hashMap = new HashMap<String,Object>();

        ArrayList<String> listType = new ArrayList<>();
        listType.add(new ChouBanShiBean().getType());
        hashMap.put("type", listType);

        ArrayList<String> listOwnerId = RQZLiveQueryService.validChouBanShiOwnerIds;
        LiveQuery query;
        if (listOwnerId == null) {
            query = null;
        } else {
            hashMap.put("ownerId", listOwnerId);
            // The cache name carries a value derived from the owner id list, so each set of owners
            // gets its own cached query.
            String cacheName = "yiwangfabu201604067-8" + RQZLiveQueryService.md5OfArrayList(listOwnerId);
            String validQueryKey = "shiJian";
            String _keywords = null;
            Long startTime = 0L;
            // shiJian is bounded from 0 to the start of today, and the keyword is passed only when
            // not empty, otherwise null.
            Long todayStartTime = BeanHelper.getTodayStartTime();
            if (!QJ.rqz().isEmpty(keywords)) {
                _keywords = keywords;
            }
            query = WGDocumentNode.queryNodesByNameAndFieldsAndKeywords(QJ.rqz().getDatabase(), cacheName, hashMap,
                    validQueryKey, startTime, todayStartTime, _keywords, false).toLiveQuery();
        }
        return query;
    }

    /**
     * Keeps only the input row: rows are removed from the end down to index 1, e.g. size 4 removes
     * 3, 2 and 1, which keeps the remaining indexes valid. An empty list gets a fresh input row
     * through initZero.
     */
    public void reInitItems(){
        if(this.items.size() >= 1) {
            for(int i =this.items.size()-1 ;i> 0 ;i--){
                this.items.remove(i);
            }
        }else {
            this.items.clear();
            this.initZero();
        }

    }

    public void initBeanLoader(){
        reInitItems();
        // The listener is added before start so it is in place for the first results; it reads the
        // rows, then changes items only inside runOnUiThread because the list drives bound views.
        query.addChangeListener(new LiveQuery.ChangeListener(){
            @Override
            public void changed(LiveQuery.ChangeEvent event) {
                final QueryEnumerator enumerator = event.getRows();
                final int count = enumerator.getCount();

                QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        int i = 0;
                        int pos = 1;
                        for (i = 0; i < count; i++) {

                            Document document = enumerator.getRow(i).getDocument();
                            String documentId = document.getId();

                            // Each row is built with the list size as position and type Today,
                            // which the fragment's touch handler routes; a null result leaves pos
                            // unchanged.
                            BiaoDanItemViewModel itemViewModel = RQZ_0_HomeViewModel.initItemOfDocumentId(documentId , RQZ_0_YesterDayViewModel.this.items.size() ,"Today" );

                            if (itemViewModel != null) {
                                // The fragment's tap handler reads this document id back from
                                // realValue.
                                itemViewModel.item.setRealValue(documentId);

                                // Rows start at index 1 because of the input row. An
                                // existing slot is replaced, otherwise the row is appended.
                                if(pos < RQZ_0_YesterDayViewModel.this.items.size()) {
                                    RQZ_0_YesterDayViewModel.this.items.set(pos, itemViewModel);

                                }else {
                                    RQZ_0_YesterDayViewModel.this.items.add(itemViewModel);
                                }
                                pos++;
                            }
                        }
                        // Rows beyond the last one built are dropped, whether the query shrank or
                        // some rows yielded nothing.
                        for (int k = RQZ_0_YesterDayViewModel.this.items.size() - 1; k >= pos; k--) {
                            RQZ_0_YesterDayViewModel.this.items.remove(k);
                        }
                    }
                });

            }
        });
        query.start();


    }


    /**
     * Fills the given view model's subItems with seven BiaoDanItemModel entries in fixed order:
     * background, corner icon, date, album, title, remark and publish status. All values stay null
     * when no bean exists for the id, and each step records a split on timings.
     */
    public void initYiWangShi(String documentId , BiaoDanItemViewModel itemViewModels){
        timings.addSplit("准备得到ChouBanShiBean");

        ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
        timings.addSplit("得到ChouBanShiBean");

        String ZuoShangJiaoIcon = null;
        Drawable ZuoShangJiaoBackground =null;
        Drawable ZuoCeBackground = null;
        Long DiBuShiJian = null;
        String title = null;
        String Content = null;
        String leixing= null;
        Long ZhuangTai =null;

        HashMap<String,ImageBean> xiangce = null;
        timings.addSplit("第1步");
        if( chouBanShiBean != null){
            timings.addSplit("第1.1步");
            // The type title read here selects both the corner icon and its background drawable.
            leixing = chouBanShiBean.getLeiXing().getTitle();
            timings.addSplit("第1.2步");

            xiangce = chouBanShiBean.getXiangCe();
            timings.addSplit("第1.3步");

            ZuoShangJiaoIcon = BeanHelper.getLeiXingByTuBiao(leixing);
            timings.addSplit("第1.4步");

            ZuoShangJiaoBackground =  QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJingTuBiao(leixing));
            timings.addSplit("第1.5步");

            DiBuShiJian = chouBanShiBean.getShiJian();
            timings.addSplit("第1.6步");

            title =  chouBanShiBean.getTitle();
            Content =  chouBanShiBean.getBeiZhu();
            timings.addSplit("第1.7步");

            ZhuangTai = chouBanShiBean.getZhuangTai();
        }

        timings.addSplit("第2步");
        ArrayList<BiaoDanItemModel> modelList = new ArrayList<>();

        BiaoDanItemModel rootItem = new BiaoDanItemModel();
        BiaoDanItemModel itemXiangCe = new BiaoDanItemModel();

        // With an album map, the album row turns visible and the background comes from the
        // xiangce0 image, but only when that entry exists; otherwise visibility keeps its default
        // and the background stays null. Without a map, the album row is gone and the background
        // follows the type.
        if(xiangce != null){
            ImageBean imageBeanPDFCELUE =  xiangce.get("xiangce0");
            if(imageBeanPDFCELUE != null){
                itemXiangCe.setVisibility(View.VISIBLE);
                ZuoCeBackground =  BeanHelper.getImageByName(imageBeanPDFCELUE.getId(), "xiangce0");
            }
        }else{
            itemXiangCe.setVisibility(View.GONE);
            ZuoCeBackground =  QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJing(leixing));
        }

        rootItem.setBackground(ZuoCeBackground);
        modelList.add(rootItem);

        timings.addSplit("第3步");

        BiaoDanItemModel itemShangJiaoIcon = new BiaoDanItemModel();
        itemShangJiaoIcon.setIcon(ZuoShangJiaoIcon);

        timings.addSplit("第4步");
        itemShangJiaoIcon.setBackground(ZuoShangJiaoBackground);
        modelList.add(itemShangJiaoIcon);

        BiaoDanItemModel itemDiBuShiJian =new BiaoDanItemModel();
        // A missing time shows 无数据; a missing title or remark falls back to 无标题 or 无备注 below.
        itemDiBuShiJian.setLabel(DiBuShiJian != null?	QJ.rqz().ConverToStringd(BeanHelper.getDate(DiBuShiJian)) :"无数据");
        modelList.add(itemDiBuShiJian);

        timings.addSplit("第5步");

        modelList.add(itemXiangCe);

        if(title == null){
            title = "无标题";
        }

        BiaoDanItemModel itemBianQian =new BiaoDanItemModel();
        itemBianQian.setLabel(title);
        modelList.add(itemBianQian);



        if(Content == null){  Content =  "无备注" ;}

        BiaoDanItemModel itemShiJian =new BiaoDanItemModel();
        itemShiJian.setLabel(Content);

        modelList.add(itemShiJian);

        timings.addSplit("第6步");

        BiaoDanItemModel itemActionFaBu = new BiaoDanItemModel();
        // Status 2 shows 未发布; any other value, including null, shows 已发布.
        if(ZhuangTai != null && ZhuangTai.longValue() == 2L){
            itemActionFaBu.setLabel("未发布");
        }else{
            itemActionFaBu.setLabel("已发布");
        }
        modelList.add(itemActionFaBu);

        BiaoDanModel subItems = new BiaoDanModel();

        subItems.setList(modelList);

        timings.addSplit("第7步");

        BiaoDanItemViewModel itemViewModel = itemViewModels;
        itemViewModel.subItems = subItems;

        timings.addSplit("第8步");
    }


    /**
     * Called by multipleItemViews on every bind: index 0 always gets the input row layout, and
     * higher positions read the layoutId of the view model stored there.
     */
    public final int layoutOfPosition(int position) {
        int layout = 0;
        switch (position) {
            case 0:
                layout = R.layout.cell_11_2_2_4_fabuxinshi;
                break;
            default:
                layout = items.get(position).layoutId;
        }
        return layout;
    }

}
