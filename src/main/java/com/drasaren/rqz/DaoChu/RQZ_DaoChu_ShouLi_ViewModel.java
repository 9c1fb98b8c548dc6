/*
 * Holds the list for the record selection page. Row 0 is a keyword filter row. Each later row is
 * one ChouBanShiBean document of the current user, found by a LiveQuery that getQuery builds from
 * the static keywords. Changing the filter's real value stores the new keywords and runs a new
 * query. initBeanLoader reconciles items with the query result in place and stops the query after
 * its first delivery. initYiWangShi builds the detail sub-items of one row from its document.
 */
package com.drasaren.rqz.DaoChu;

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

public class RQZ_DaoChu_ShouLi_ViewModel {

    /**
     * The newest query. Listeners of older queries compare against this field and stop themselves.
     */
    private LiveQuery query;
    /**
     * Rows of the last result applied to items.
     */
    public QueryEnumerator enumerator;

    /**
     * Index 0 is the filter row, and index i+1 holds query row i.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    /**
     * Static, so the static getQuery reads it directly; a new page's empty filter row (initZero)
     * starts it again with none.
     */
    private static String keywords;

    /**
     * binding children of convert view by set the LayoutId
     */
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            // Each position gets the layout from layoutOfPosition and binds its view model as
            // itemViewModel.
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            // One view type per row, so each row can use its own layout.
            return items.size();
        }
    };

    /**
     * Position 0 always uses the filter layout. Any other position uses the layoutId carried by
     * that row's view model.
     */
    public final int layoutOfPosition(final int position) {

        int mLayoutId;

        switch (position) {

            case 0: {
                mLayoutId = R.layout.cell_11_2_2_4_fabuxinshi;

            }
            break;
            default: {
                mLayoutId = items.get(position).layoutId;
            }
            break;
        }

        return mLayoutId;
    }

    /**
     * Clears the keywords and appends the filter row. Called on an empty list, the row lands at
     * index 0, which layoutOfPosition and getCheckedChouBanShiIds rely on.
     */
    public void initZero() {
        keywords = null;
        // 添加筛选器
        BiaoDanItemViewModel biaoDanItemViewModel = new BiaoDanItemViewModel();
        biaoDanItemViewModel.item = new BiaoDanItemModel();
        biaoDanItemViewModel.item.setPosition(0);
        biaoDanItemViewModel.item.setPlaceholder("请输入事由类型或者关键字");
        items.add(biaoDanItemViewModel);

        biaoDanItemViewModel.item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the real value can trigger a re-query. All other property changes are
                // ignored.
                if (propertyId == BR.realValue) {
                    String newText = biaoDanItemViewModel.item.getRealValue().toString();
                    if ((keywords == null) && QJ.isEmpty(newText)) {

                    } else if (newText.equalsIgnoreCase(keywords)) {

                    } else {
                        keywords = newText;
                        yiWangShiChaXun();
                    }
                }
            }
        });
    }

    /**
     * initZero must come first so the keywords are reset before getQuery reads them and the filter
     * row sits before every record row.
     */
    public void kaiShiChaXun() {

        initZero();

        // 加载已往事数据库
        yiWangShiChaXun();
    }

    public void yiWangShiChaXun() {

        // 查询数据库
        query = getQuery();
        // 添加查询监听器
        initBeanLoader();

    }

    /**
     * Filters on the ChouBanShiBean type and the current user's ownerId, sorts on "shiJian", and
     * adds the keywords only when they are not empty. Being static, it reads the static keywords
     * rather than any instance state.
     */
    public static LiveQuery getQuery() {
        /*根据keywords，在名称和扩展字段中查询*/
        HashMap<String, Object> queryMap = new HashMap<String, Object>();

        ArrayList mTypeList = new ArrayList<String>();
        mTypeList.add(new ChouBanShiBean().getType());

        queryMap.put("type", mTypeList);
        queryMap.put("ownerId", QJ.mUser.getId());

        String mKeyWords = null;

        String mSortField = "shiJian";
        if (!QJ.rqz().isEmpty(keywords)) {
            mKeyWords = keywords;
        }

        LiveQuery query = WGDocumentNode.queryNodesByNameAndFieldsAndKeywords(QJ.rqz().getDatabase(), "yiwangfabu20160408" + QJ.mUser.getId()
                , queryMap, mSortField, null, null, mKeyWords, false).toLiveQuery();


        // Reverses the sort, so the highest "shiJian" values come first.
        query.setDescending(true);

        return query;
    }

    public void initBeanLoader() {

        // Captures this query, so the callback can tell whether a newer query has since replaced
        // it.
        final LiveQuery liveQuery = query;
        // 查询监听器
        query.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(final LiveQuery.ChangeEvent event) {
                // The change is applied on the UI thread because items drives bound views.
                QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A result from a superseded query is dropped and that query is stopped.
                        if (liveQuery != query) {
                            liveQuery.stop();
                            return;
                        }
                        enumerator = event.getRows();
                        int count = enumerator.getCount();

                        // Trims surplus rows from the end. With 2 results and 5 items, indexes 4
                        // and 3 are removed, leaving the filter row plus 2 rows.
                        if (count + 1 < items.size()) {
                            for (int i = items.size() - 1; i > count; i--) {
                                items.remove(i);
                            }
                        }

                        for (int i = 0; i < count; i++) {
                            QueryRow row = enumerator.getRow(i);
                            Document document = row.getDocument();
                            String documentId = document.getId();

                            BiaoDanItemViewModel biaoDanItemViewModel = RQZ_0_HomeViewModel.initItemOfDocumentId(documentId, items.size(), "checkbox");
                            // The document ID becomes the row's real value, which
                            // getCheckedChouBanShiIds collects for export.
                            biaoDanItemViewModel.item.setRealValue(documentId);

                            // An existing row is replaced in place and a missing one is appended.
                            // With 3 items and 4 results, rows 0 and 1 replace indexes 1 and 2,
                            // and rows 2 and 3 are appended.
                            if (i + 1 < items.size()) {
                                items.set(i + 1, biaoDanItemViewModel);
                            } else {
                                items.add(biaoDanItemViewModel);
                            }
                        }

                        // Stops after the first delivery, so the list is a snapshot until the next
                        // query.
                        liveQuery.stop();
                    }
                });
            }
        });
        // 开始监听
        query.start();
    }

    /**
     * Loads the document as a ChouBanShiBean; if none is found, every field stays null and the
     * fallback labels are used. It always builds eight sub-items in a fixed order and sets them as
     * the row's subItems.
     */
    public void initYiWangShi(String mDocumentId, BiaoDanItemViewModel biaoDanItemViewModel) {

        ChouBanShiBean mYiWangShi = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(mDocumentId);

        Drawable ZuoShangJiaoBackground = null;
        String ZuoShangJiaoIcon = null;
        Long DiBuShiJian = null;
        String Title = null;
        String Content = null;
        String leixing = null;
        Long ZhuangTai = null;
        HashMap<String, ImageBean> xiangce = null;

        if (mYiWangShi != null) {

            leixing = mYiWangShi.getLeiXing().getTitle();

            mYiWangShi.loadBeanProperties();
            xiangce = mYiWangShi.getXiangCe();

            ZuoShangJiaoIcon = BeanHelper.getLeiXingByTuBiao(mYiWangShi.getLeiXing().getTitle());
            ZuoShangJiaoBackground = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJingTuBiao(mYiWangShi.getLeiXing().getTitle()));
            DiBuShiJian = mYiWangShi.getShiJian();
            Title = mYiWangShi.getTitle();
            Content = mYiWangShi.getBeiZhu();
            ZhuangTai = mYiWangShi.getZhuangTai();
        }

        ArrayList<BiaoDanItemModel> mYiWangShiItems = new ArrayList<>();
        BiaoDanItemModel MuBan = new BiaoDanItemModel();

        BiaoDanItemModel DiYiHang = new BiaoDanItemModel();

        Drawable tempDrawable;
        // With an album that has "xiangce0", that image is shown and MuBan is visible. With an
        // album lacking it, there is no background and MuBan's visibility is left unset. With no
        // album, a type background is shown and MuBan is hidden.
        if (xiangce != null) {
            ImageBean mdianshinianIB = xiangce.get("xiangce0");

            if (mdianshinianIB != null) {
                MuBan.setVisibility(View.VISIBLE);
                tempDrawable = BeanHelper.getImageByName(mdianshinianIB.getId(), "xiangce0");
            } else {
                tempDrawable = null;
            }
        } else {
            MuBan.setVisibility(View.GONE);
            tempDrawable = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJing(leixing));
        }

        DiYiHang.setBackground(tempDrawable);

        mYiWangShiItems.add(DiYiHang);

        BiaoDanItemModel ZuoShangJiao = new BiaoDanItemModel();
        ZuoShangJiao.setIcon(ZuoShangJiaoIcon);
        ZuoShangJiao.setBackground(ZuoShangJiaoBackground);
        mYiWangShiItems.add(ZuoShangJiao);

        BiaoDanItemModel XinRenShouXiangXinXi = new BiaoDanItemModel();
        // The date label is shown only when shiJian is present; otherwise the "无数据" placeholder is
        // used.
        if (DiBuShiJian != null) {
            XinRenShouXiangXinXi.setLabel(QJ.rqz().ConverToStringd(BeanHelper.getDate(DiBuShiJian)));
        } else {
            XinRenShouXiangXinXi.setLabel("无数据" );
        }
        mYiWangShiItems.add(XinRenShouXiangXinXi);

        mYiWangShiItems.add(MuBan);

        if (Title == null) {
            Title = "无标题";
        }

        BiaoDanItemModel XinRenQianDao = new BiaoDanItemModel();
        XinRenQianDao.setLabel(Title);

        mYiWangShiItems.add(XinRenQianDao);


        if (Content == null) {
            Content = "无备注";
        }

        BiaoDanItemModel BenRenXinXi = new BiaoDanItemModel();
        BenRenXinXi.setLabel(Content);

        mYiWangShiItems.add(BenRenXinXi);

        BiaoDanItemModel Btn1 = new BiaoDanItemModel();
        BiaoDanItemModel Btn2 = new BiaoDanItemModel();

        String btn1Str;
        String btn2Str;
        String jumpStr;
        // A ZhuangTai of 2 selects the first label pair and the "faBu" touch type; null and every
        // other value select "bianJi".
        if (ZhuangTai != null && ZhuangTai == 2L) {
            btn1Str = "未发布";
            btn2Str = "发布";
            jumpStr = "faBu";
        } else {
            btn1Str = "已发布";
            btn2Str = "编辑";
            jumpStr = "bianJi";
        }

        Btn1.setLabel(btn1Str);
        // The touch type is set on the row's own item, not on either button.
        biaoDanItemViewModel.item.setTouchEventType2(jumpStr);
        Btn2.setLabel(btn2Str);

        mYiWangShiItems.add(Btn1);
        mYiWangShiItems.add(Btn2);

        BiaoDanModel mYiWangShiSubItems = new BiaoDanModel();
        mYiWangShiSubItems.setList(mYiWangShiItems);

        biaoDanItemViewModel.subItems = mYiWangShiSubItems;
    }

}
