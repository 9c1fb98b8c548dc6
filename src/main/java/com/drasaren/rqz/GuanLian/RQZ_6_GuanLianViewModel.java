/*
 * Supplies the rows for the link home screen in one of two modes, set by the last init call:
 * initGuanLianView for the unlinked layout and initYiGuanLianView for the linked one. Each init
 * clears items, records the mode in isYiGuanLian and adds count rows, whose touch types the
 * fragment handles. layoutOfPosition then maps each position to a cell layout according to the
 * mode. In linked mode, initCancel fills the first row with four sub-items built from QJ.mUser.
 */
package com.drasaren.rqz.GuanLian;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.wanglai.GuanLianBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

//关联
public class RQZ_6_GuanLianViewModel{
    /**
     * Null until an init method runs; layoutOfPosition reads it for every row.
     */
    private Boolean isYiGuanLian;  //当前是否已经关联，如果关联为true, 详情页显示另外的布局
    public BiaoDanItemViewModel itemViewModel;
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>(){
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item){
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));
        }
        @Override
        public int viewTypeCount(){
            return items.size();
        }
    };
    public void initGuanLianView(int count){
        isYiGuanLian = false;
        items.clear();
        // count 3 measures the remaining height against 455, any other count against 395; the
        // result becomes the height of the button row.
        float dpRemained = QJ.rqz().getScreenRemainHeightInDp(count == 3 ? 455.0F : 395.0F);
        for (int i=0;i<count;i++){
            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            // Row 0 is the header label, row 1 the two buttons ("ytgl", "yqtkt"), and row 2 the
            // notice row ("xglxx"). A count of 2 leaves out the notice row.
            if (i == 0){
                itemViewModel.item.setLabel("夫妻一起记，夫妻一起看");
            }
            else if (i == 1){
                itemViewModel.item.setTouchEventType1("ytgl");
                itemViewModel.item.setTouchEventType2("yqtkt");
                itemViewModel.item.setHeight(dpRemained);
            }
            else if (i == 2){
                //关联信息
                itemViewModel.item.setTouchEventType("xglxx");
            }
            items.add(itemViewModel);
        }
    }
    public final int layoutOfPosition(int position){
        // Unlinked mode maps 0 to the home cell, 2 to the info cell, and every other position,
        // including 1, to the bottom button cell. Example: count 3 gives home, button, info.
        int layoutId = R.layout.cell_5_1_guanlian_home_buttom;
        if (isYiGuanLian){
            layoutId = layoutOfPositionYiGuanLian(position);
        }
        else{
            switch (position){
                case 0:
                    layoutId = R.layout.cell_5_1_guanlian_home;
                    break;
                case 2:
                    layoutId = R.layout.cell_5_1_guanlian_home_xinxi;
                    break;
            }
        }
        return layoutId;
    }
    public final int layoutOfPositionYiGuanLian(int position){
        // Linked mode maps 0 to the linked card, 1 to the info cell, and any other position to the
        // bottom cell.
        int layoutId = R.layout.cell_5_1_guanlian_home_buttom;
        switch (position){
            case 0:
                layoutId = R.layout.cell_5_3_guanlian_home_yiguanlian_beifen;
                break;
            case 1:
                layoutId = R.layout.cell_5_1_guanlian_home_xinxi;
                break;
        }
        return layoutId;
    }

    /***
     * 已关联显示界面
     */
    public void initYiGuanLianView(int count){
        isYiGuanLian = true;
        items.clear();
        for (int i=0;i<count;i++){
            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            // Row 0 shows both users and handles "qxgl"; row 1, present only when count is 2, is
            // the notice row.
            if (i == 0){
                initCancel(null, itemViewModel);
                //清空关联
                itemViewModel.item.setTouchEventType("qxgl");
            }
            else if (i == 1){
                //关联信息
                itemViewModel.item.setTouchEventType("xglxx");
            }
            items.add(itemViewModel);
        }
    }

    /**
     * Sub-items in order: the avatar and label for getTA(), then the avatar and label for the
     * current user's id. Each avatar uses the default drawable as background and the avatar URL as
     * label.
     */
    public void initCancel(GuanLianBean mGuanLianBean, BiaoDanItemViewModel itemViewModels){
        ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();
        BiaoDanItemModel item1 = new BiaoDanItemModel();
        Drawable touxian = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
        item1.setBackground(touxian);
        String avatarUrl = QJ.getUserAvatarUrl(QJ.mUser.getTA());
        item1.setLabel(avatarUrl);
        List.add(item1);

        BiaoDanItemModel item2 = new BiaoDanItemModel();
        String nctext = QJ.mUser.getTA();
        item2.setLabel(nctext);
        List.add(item2);

        BiaoDanItemModel item3 = new BiaoDanItemModel();
        Drawable touxian2 = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
        item3.setBackground(touxian2);
        String avatarUrl2 = QJ.getUserAvatarUrl(QJ.mUser.getId());
        item3.setLabel(avatarUrl2);
        List.add(item3);

        BiaoDanItemModel item4 = new BiaoDanItemModel();
        String dhtext = QJ.mUser.getId();
        item4.setLabel(dhtext);
        List.add(item4);

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);

        itemViewModels.subItems = subItems;
    }
}
