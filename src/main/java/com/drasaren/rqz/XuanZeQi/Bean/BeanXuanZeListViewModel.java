/*
 * Turns Couchbase Lite query rows into picker list entries and resolves a picked document id back
 * into its bean. Each load method stores the enumerator, reads the currently chosen document's id,
 * then rebuilds items. It calls initItemOfPosition for each row, which uses the row's value as the
 * label and its source document id as the real value, and puts a check icon on the row matching
 * the current choice. loadDataFromEnumerator makes one entry per row; loadDataFromEnumerator2
 * packs rows in pairs.
 */
package com.drasaren.rqz.XuanZeQi.Bean;

import android.databinding.ObservableArrayList;
import android.util.Log;

import com.couchbase.lite.QueryEnumerator;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.XuanZeQiListItemViewModel;
import com.drasaren.rqz.Base.XuanZeQiListViewModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.FaBuFangShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;

public class BeanXuanZeListViewModel extends XuanZeQiListViewModel {

    /**
     * Kept from the last load so initItemOfPosition can read rows by index; it must be set before
     * that method runs.
     */
    public QueryEnumerator enumerator;
    public String selectedRealValue;

    /**
     * Maps the type code to a bean class and loads the document by id; any code other than fz,
     * fbfs, sydx, lx or cbs yields null.
     */
    public Object getRealValueByDocumentId(String documentId)
    {
        if ("fz".equals(biaoDanItemModel.getType())){//如果是选择分组的话，直接读取数据库并转换为具体类目
            return new GroupBean().getByDocumentId(documentId);
        }else if("fbfs".equals(biaoDanItemModel.getType())){
            return new FaBuFangShiBean().getByDocumentId(documentId);
        }else if( "sydx".equals(biaoDanItemModel.getType())){
            return new ShiYouDuiXiangBean().getByDocumentId(documentId);
        }else if( "lx".equals(biaoDanItemModel.getType())){
            return new ShiYouLeiXingBean().getByDocumentId(documentId);
        }else if( "cbs".equals(biaoDanItemModel.getType())){
            return new ChouBanShiBean().getByDocumentId(documentId);
        }
        return null;
    }

    public BiaoDanItemModel initItemOfPosition(int position) {

        BiaoDanItemModel item = new BiaoDanItemModel();
        item.setPosition(position);
        enumerator.getRow(position);

        // The row value is cast to String, so a query emitting any other value type would throw
        // ClassCastException here.
        String label = (String)enumerator.getRow(position).getValue();
        String realValue = enumerator.getRow(position).getSourceDocumentId();
        item.setLabel(label);
        item.setIsRequired(false);

        // The comparison ignores case; with no current choice or no source id, the row gets no
        // icon.
        if(selectedRealValue != null && realValue !=null){
            if(realValue.equalsIgnoreCase(selectedRealValue))
            {
                item.setIcon("{icon-duigou}");
            }
        }

        item.setRealValue(realValue);

        return item;
    }

    public void loadDataFromEnumerator(QueryEnumerator e) {
        enumerator = e;
        // Must run before the loop so each row can be compared with the current choice.
        this.initSelectedRealvalue();

        int count = e.getCount();
        items.clear();
        for(int i =0;i<count;i++){
            XuanZeQiListItemViewModel item = new XuanZeQiListItemViewModel();
            item.item = this.initItemOfPosition(i);
            //获取枚举中的值，并赋值给item
            items.add(item);
        }

    }

    private void initSelectedRealvalue(){
        BiaoDanItemModel biaoDanItemModel = (BiaoDanItemModel)QJ.rqz().getRequestData("xuanzeqi");
        if(biaoDanItemModel != null)
        {
            // The initiator's real value must be a DocumentBean, as the click handlers of
            // BeanXuanZeQiListItemViewModel store it; its id is what rows are matched against.
            DocumentBean documentBean = (DocumentBean) biaoDanItemModel.getRealValue();
            if(documentBean != null)
            {
                selectedRealValue = documentBean.getId();
            }
        }
    }

    public void loadDataFromEnumerator2(QueryEnumerator e) {
        enumerator = e;
        Log.d("rqz2",  " loadDataFromEnumerator2 步骤1");
        this.initSelectedRealvalue();

        Log.d("rqz2",  " loadDataFromEnumerator2 步骤2");
        int count = e.getCount();
        items.clear();
        Log.d("rqz2",  " loadDataFromEnumerator2 步骤3");

        ObservableArrayList oar = new ObservableArrayList<BiaoDanItemModel>();

        boolean b=true;

        // Rows are paired while b is true. With five rows A to E the entries are (A,B), (C,D),
        // (E,null), because i++ skips the partner and the last odd row has no i+1. Once a
        // partner's label is 其他 or 同事, b turns false and each later row gets its own entry. For
        // example, rows A, 同事, C, D give (A,同事), (C), (D).
        for(int i =0;i<count;i++){
            XuanZeQiListItemViewModel item = new XuanZeQiListItemViewModel();
            item.item = this.initItemOfPosition(i);

            if(b)
            {
                if(i<count-1)
                {
                    //如果是最后一个，而且是单数，那么item2的值应该是null
                    item.item2 = this.initItemOfPosition(i+1);
                    if(item.item2.getLabel().equalsIgnoreCase("其他") ||item.item2.getLabel().equalsIgnoreCase("同事")  )
                    {
                        b = false;//如果是同事或者其他，就跳出
                    }
                    i++;
                }

            }

            //获取枚举中的值，并赋值给item
            items.add(item);
        }
        Log.d("rqz2", " loadDataFromEnumerator2 步骤4");

    }

}
