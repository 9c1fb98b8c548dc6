/*
 * Backs the picker page: reads the form item being edited from request key "xuanzeqi" and finds
 * the previously chosen option through the biaodanI index. It also supplies the observable row
 * list and a selector that binds each row to BR.itemViewModel with a layout picked from the form
 * item's type.
 */
package com.drasaren.rqz.Base;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.views.fragments.WGBaseFragment;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class XuanZeQiListViewModel {

    /**
     * Computed at construction: the previous option's position, or -1 when there is no index or no
     * stored BiaoDanItemModel.
     */
    public int oldI = getOldI();

    public  BiaoDanItemModel biaoDanItemModel;

    {
        biaoDanItemModel = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
    }

    public int getOldI(){

        BiaoDanItemModel oldItem = getOldItem();
        return (oldItem != null ? oldItem.getPosition() : -1);
    }

    /**
     * Shared with XuanZeQiListItemViewModel, which clears the returned option's icon; returns null
     * when biaodanI is missing or the response under "xuanzeqi" plus that index is absent or not a
     * BiaoDanItemModel.
     */
    public static BiaoDanItemModel getOldItem(){
        Integer i =  (Integer)QJ.rqz().getRequestData("biaodanI");
        if(i == null){
            return null;
        }else{
            Object oldItem = QJ.rqz().getResponseData("xuanzeqi"+i);
            if(oldItem != null && BiaoDanItemModel.class.isInstance(oldItem)){
                BiaoDanItemModel oldItemModel = (BiaoDanItemModel) oldItem;
                return oldItemModel;
            }else{
                return null;
            }
        }
    }

    public final ObservableList<XuanZeQiListItemViewModel> items = new ObservableArrayList<>();
    public  WGBaseFragment.OnPullrefreshFinished pullrefreshHandler = null;
    public final ItemViewSelector<XuanZeQiListItemViewModel> multipleItemViews = new
            ItemViewSelector<XuanZeQiListItemViewModel>() {

                @Override
                public void select(ItemView itemView, int position, XuanZeQiListItemViewModel item) {

                    itemView.setBindingVariable(BR.itemViewModel)
                            .setLayoutRes(layoutOfPosition(position));

                }

                @Override
                public int viewTypeCount() {
                    // Reports as many view types as there are rows.
                    return items.size();
                }
            };
    /**
     * Ignores p: "sydx" and "lx" use cell_0_xuanze_item0, every other type uses
     * cell_0_xuanze_item; biaoDanItemModel must be non-null.
     */
    public final int layoutOfPosition(int p){
        //默认布局
        int layout = R.layout.cell_0_xuanze_item;
        if("fz".equals(biaoDanItemModel.getType())){
            layout = R.layout.cell_0_xuanze_item;
        }else if("fbfs".equals(biaoDanItemModel.getType())){
            layout = R.layout.cell_0_xuanze_item;
        }else if("sydx".equals(biaoDanItemModel.getType())){
            layout = R.layout.cell_0_xuanze_item0;
        }else if("lx".equals(biaoDanItemModel.getType())){
            layout = R.layout.cell_0_xuanze_item0;
        }




        return layout;
    }
}
