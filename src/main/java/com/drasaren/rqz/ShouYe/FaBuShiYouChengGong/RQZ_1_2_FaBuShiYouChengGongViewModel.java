/*
 * Holds the observable row list that the confirmation screen binds, and picks each row's layout by
 * its position. initXingLiView rebuilds three rows. Row 0 gets a sub-list made of an icon and two
 * labels. Rows 1 and 2 get the touch-event types that the fragment's event handler matches. The
 * selector binds every row to BR.itemViewModel and takes the layout from layoutOfPosition.
 */
package com.drasaren.rqz.ShouYe.FaBuShiYouChengGong;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * ShouYe 发布事由成功页面ViewModel
 */

public class RQZ_1_2_FaBuShiYouChengGongViewModel {

    /**
     * Because the list is observable, clearing it or adding to it updates the bound list view
     * directly.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            // Each row is bound through the same variable, and only its layout changes with
            // position.
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            // Returning the item count gives each position its own view type, which fits layouts
            // chosen by position; three rows give three types.
            return items.size();
        }
    };
    /**
     * After initXingLiView this field still points at the last row built, which is row 2.
     */
    public BiaoDanItemViewModel itemViewModel;

    public void initXingLiView(XingLiBean mXingLiBean) {
        // Clearing first keeps repeated calls from stacking extra rows.
        items.clear();
        for (int i = 0; i < 3; i++) {
            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            // The position stored here matches the index used by layoutOfPosition.
            itemViewModel.item.setPosition(i);
            if (i == 0) {
                chushidiyihang(null, itemViewModel);
            } else if (i == 1) {
                itemViewModel.item.setTouchEventType("fenxiangshiyou");
                itemViewModel.item.setIsRequired(true);
            } else if (i == 2) {
                itemViewModel.item.setTouchEventType("fanhuishouye");
            }
            items.add(itemViewModel);
        }
    }

    /**
     * Builds the sub-list in display order (check icon, success label, share hint label), wraps it
     * in a BiaoDanModel and attaches it as the row's subItems.
     */
    public void chushidiyihang(String documentId, BiaoDanItemViewModel itemViewModels) {
        ArrayList<BiaoDanItemModel> List = new ArrayList<>();

        BiaoDanItemModel itemModel1 = new BiaoDanItemModel();
        String cgIcon = "{icon-roundcheckfill}" ;
        itemModel1.setIcon(cgIcon);
        List.add(itemModel1);

        BiaoDanItemModel itemModel2 = new BiaoDanItemModel();
        String cgtext = "收礼事由发布成功" ;
        itemModel2.setLabel(cgtext);
        List.add(itemModel2);

        BiaoDanItemModel itemModel3 = new BiaoDanItemModel();
        String tsfxtext= "您还可以将此事由分享到以下平台";
        itemModel3.setLabel(tsfxtext);
        List.add(itemModel3);

        BiaoDanModel subItemModel = new BiaoDanModel();
        subItemModel.setList(List);
        itemViewModels.subItems = subItemModel;
    }

    /**
     * Position 0 gets the tip layout and position 1 the share button. Every other position,
     * including 2, gets the return button layout.
     */
    public final int layoutOfPosition(int position) {
        switch (position) {
            case 0:
                return R.layout.cell_12_4__fabushiyouchenggong_tishi;
            case 1:
                return R.layout.cell_12_4__fabushiyouchenggong_button;
            default:
                return R.layout.cell_12_4_1_fabushiyoufanhui_button;
        }
    }

}
