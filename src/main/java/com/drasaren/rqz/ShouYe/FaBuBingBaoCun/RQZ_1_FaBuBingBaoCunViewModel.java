/*
 * Holds the three rows of the form as an observable list and supplies the selector that picks each
 * row's layout. The constructor fills the rows once. The layout comes from layoutOfPosition, which
 * looks only at the row's position, not at its content.
 */
package com.drasaren.rqz.ShouYe.FaBuBingBaoCun;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_1_FaBuBingBaoCunViewModel {

    /**
     * Observable, so the binding adapter sees every row the constructor adds.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel itemViewModel) {
            // Every row binds through the same BR.itemViewModel variable. Only the layout changes
            // with the position.
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }

        // Reports one view type per row. With the three rows built here that is three, which
        // matches the three distinct layouts for positions 0 to 2.
        @Override
        public int viewTypeCount() {
            return items.size();
        }
    };

    public RQZ_1_FaBuBingBaoCunViewModel() {

        // Builds exactly three rows, and each row's position equals its index. Row 0 has the touch
        // type "xingliduixiang". Rows 1 and 2 are set up the same way, both with "shiyou".
        for (int i = 0; i < 3; i++) {

            BiaoDanItemViewModel itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);

            if (i == 0) {
                itemViewModel.item.setName("name");
                itemViewModel.item.setDefaultValue("手机");
                itemViewModel.item.setLabel("发布方式");
                // Only row 0 gets a preset value. Rows 1 and 2 start with just a default value.
                itemViewModel.item.setValue("以夫妻双方名义");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("xingliduixiang");
                itemViewModel.item.setType("fbfs");
            } else if (i == 1) {
                itemViewModel.item.setName("name");
                itemViewModel.item.setDefaultValue("邮箱");
                itemViewModel.item.setLabel("事由对象");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("shiyou");
                itemViewModel.item.setType("sydx");
            } else if (i == 2) {
                itemViewModel.item.setName("name");
                itemViewModel.item.setDefaultValue("邮箱");
                itemViewModel.item.setLabel("事由对象");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("shiyou");
                itemViewModel.item.setType("sydx");
            }
            items.add(itemViewModel);
        }
    }

    /**
     * Positions 0, 1 and 2 each get their own layout. Any other position, for example 3, falls
     * through to cell_9_2_xingli_jine.
     */
    public final int layoutOfPosition(int position) {
        int i;
        switch (position) {
            case 0:
                i = R.layout.cell_12_4__fabushiyouchenggong_tishi;
                break;
            case 1:
                i = R.layout.cell_12_4__fabushiyouchenggong_button;
                break;
            case 2:
                i = R.layout.cell_12_4_1_fabushiyoufanhui_button;
                break;
            default:
                i = R.layout.cell_9_2_xingli_jine;
                break;
        }
        return i;
    }
}
