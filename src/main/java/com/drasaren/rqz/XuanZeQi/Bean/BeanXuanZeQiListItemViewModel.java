/*
 * Holds up to two picker entries for one list row and handles a tap on either one. Both listeners
 * follow the same order. They clear the check icon on the item returned by getOldItem, write the
 * tapped entry's label and resolved DocumentBean into the form item from
 * getRequestData("xuanzeqi"), and post the tapped entry under "xuanzeqi" plus the "biaodanI"
 * value. Then they mark the entry with the check icon and pop the root fragment.
 */
package com.drasaren.rqz.XuanZeQi.Bean;

import android.view.View;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.XuanZeQiListViewModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.FaBuFangShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;

public class BeanXuanZeQiListItemViewModel extends BiaoDanItemViewModel{

    /**
     * The second entry shown in the same row; item2Click reads it, so it must be set wherever that
     * listener is bound.
     */
    public BiaoDanItemModel item2;
    public BiaoDanItemModel getItem1()
    {
        return  this.item;
    }

    public BiaoDanItemModel getItem2(){return this.item2;}
    /**
     * Uses the same type-code mapping as BeanXuanZeListViewModel.getRealValueByDocumentId, but
     * takes the form item as an argument; unknown codes give null, which the callers store as the
     * real value.
     */
    public Object getRealValueByDocumentId(String documentId,BiaoDanItemModel biaoDanItemModel)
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

    // 用于选择的item
    public final View.OnClickListener itemClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            BiaoDanItemModel item = (BiaoDanItemModel)XuanZeQiListViewModel.getOldItem();

            if(item != null)
            {
                item.setIcon(null);
            }
            BiaoDanItemModel biaoDanItemModel = (BiaoDanItemModel)QJ.rqz().getRequestData("xuanzeqi");//选择器发起者

            biaoDanItemModel.setValue(BeanXuanZeQiListItemViewModel.this.item.getLabel());
            // The entry's real value holds the source document id string, which is turned back
            // into a bean here; later loads match rows against that bean's id.
            DocumentBean obj = (DocumentBean) getRealValueByDocumentId((String)BeanXuanZeQiListItemViewModel.this.item.getRealValue(),biaoDanItemModel);
            biaoDanItemModel.setRealValue(obj);

            Integer pos = (Integer)QJ.rqz().getRequestData("biaodanI");
            // If no "biaodanI" value is set, pos is null and string concatenation makes the key
            // "xuanzeqinull".
            QJ.rqz().setResponseData("xuanzeqi"+pos,BeanXuanZeQiListItemViewModel.this.item);//回传选中的item

            BeanXuanZeQiListItemViewModel.this.item.setIcon("{icon-duigou}");

            // Popping comes last, after the form item, the response and the icon have all been
            // updated.
            QJ.rqz().mActivity.popRootFragment();

        }
    };

    public final View.OnClickListener item2Click = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            BiaoDanItemModel item = (BiaoDanItemModel)XuanZeQiListViewModel.getOldItem();

            if(item != null)
            {
                item.setIcon(null);
            }
            BiaoDanItemModel biaoDanItemModel = (BiaoDanItemModel)QJ.rqz().getRequestData("xuanzeqi");//选择器发起者

            biaoDanItemModel.setValue(BeanXuanZeQiListItemViewModel.this.item2.getLabel());
            biaoDanItemModel.setValue(BeanXuanZeQiListItemViewModel.this.item2.getLabel());
            // Resolves item2's document id instead of item's; the other steps match itemClick.
            DocumentBean obj = (DocumentBean) getRealValueByDocumentId((String)BeanXuanZeQiListItemViewModel.this.item2.getRealValue(),biaoDanItemModel);
            biaoDanItemModel.setRealValue(obj);



            Integer pos = (Integer)QJ.rqz().getRequestData("biaodanI");
            QJ.rqz().setResponseData("xuanzeqi"+pos,BeanXuanZeQiListItemViewModel.this.item2);//回传选中的item
            BeanXuanZeQiListItemViewModel.this.item2.setIcon("{icon-duigou}");

            QJ.rqz().mActivity.popRootFragment();

        }
    };
}
