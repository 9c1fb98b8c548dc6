/*
 * Row view model for a picker list where each row shows two options, item and item2, each with its
 * own click listener. A click clears the check icon of the previous choice and copies the option's
 * label and resolved value into the form item stored under request key "xuanzeqi". It then records
 * the option as the new choice under response key "xuanzeqi" plus the biaodanI index, checks it
 * and closes the page.
 */
package com.drasaren.rqz.Base;

import android.view.View;

import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.FaBuFangShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;

public class XuanZeQiListItemViewModel extends BiaoDanItemViewModel {

    public BiaoDanItemModel getItem1() {
        return item;
    }

    public BiaoDanItemModel getItem2() {
        return item2;
    }

    public BiaoDanItemModel item2;
    public final View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //将原选项图标赋值为为空
            BiaoDanItemModel oldItem = XuanZeQiListViewModel.getOldItem();
            if (oldItem != null) {
                oldItem.setIcon(null);
            }


            // The form item must already be stored under "xuanzeqi" as a BiaoDanItemModel; the
            // type used for the lookup is that form item's, not the option's.
            BiaoDanItemModel item = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
            item.setValue(XuanZeQiListItemViewModel.this.item.getLabel());
            item.setRealValue(getRealValueByDocumentId(XuanZeQiListItemViewModel.this.item.getRealValue(), item));

            // If biaodanI is unset, i is null and the key becomes "xuanzeqinull", which getOldItem
            // never reads because it returns null first.
            Integer i = (Integer) QJ.rqz().getRequestData("biaodanI");

            QJ.rqz().setResponseData("xuanzeqi" + i, XuanZeQiListItemViewModel.this.item);
            //设置打勾
            XuanZeQiListItemViewModel.this.item.setIcon("{icon-duigou}");


            //不跳转直接关闭页面
            QJ.rqz().mActivity.popRootFragment();
        }
    };

    /**
     * For types fz, fbfs, sydx, lx and cbs the id is cast to String and passed to getByDocumentId
     * on a new bean of the matching class, so an id of another class throws ClassCastException;
     * for example type "lx" with id "a1" returns ShiYouLeiXingBean.getByDocumentId("a1"). Any
     * other type returns id unchanged.
     */
    public Object getRealValueByDocumentId(Object id,BiaoDanItemModel biaoDanItemModel){
        // 类型不匹配时原样返回
        Object item = id;
        if("fz".equals(biaoDanItemModel.getType())){
            GroupBean group = new GroupBean();
            item = group.getByDocumentId((String) id);
        }else if("fbfs".equals(biaoDanItemModel.getType())){
            FaBuFangShiBean shiBean = new FaBuFangShiBean();
            item = shiBean.getByDocumentId((String)id);
        }else if("sydx".equals(biaoDanItemModel.getType())){
            ShiYouDuiXiangBean item1 = new ShiYouDuiXiangBean();
            item = item1.getByDocumentId((String) id);
        }else if("lx".equals(biaoDanItemModel.getType())){
            ShiYouLeiXingBean shiYouLeiXingBean = new ShiYouLeiXingBean();
            item = shiYouLeiXingBean.getByDocumentId((String)id);
        }else if("cbs".equals(biaoDanItemModel.getType())){
            ChouBanShiBean item1 = new ChouBanShiBean();
            item= item1.getByDocumentId((String) id);
                }
        return item;
    }

    /**
     * Same flow as itemClick, acting on the row's second option.
     */
    public final View.OnClickListener item2Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //将原选项图标赋值为为空
            BiaoDanItemModel oldItem = XuanZeQiListViewModel.getOldItem();
            if (oldItem != null) {
                oldItem.setIcon(null);
            }
            BiaoDanItemModel item = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
            item.setValue(XuanZeQiListItemViewModel.this.item2.getLabel());
            item.setRealValue(getRealValueByDocumentId(XuanZeQiListItemViewModel.this.item2.getRealValue(), item));

            Integer i = (Integer) QJ.rqz().getRequestData("biaodanI");

            QJ.rqz().setResponseData("xuanzeqi" + i, XuanZeQiListItemViewModel.this.item2);
            XuanZeQiListItemViewModel.this.item2.setIcon("{icon-duigou}");
            //不跳转直接关闭页面
            QJ.rqz().mActivity.popRootFragment();





        }
    };
}
