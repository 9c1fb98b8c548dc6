/*
 * Holds the rows of the contact edit form: initShuJu appends three BiaoDanItemViewModel rows taken
 * from a ContactBean. multipleItemViews tells the binding collection adapter to bind each row to
 * BR.itemViewModel with the layout from layoutOfPosition, which returns the same edit cell for
 * every position. items is never cleared, so each further initShuJu call adds three more rows.
 */
package com.drasaren.rqz.RenMai.LianXiRenZiLiao;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.model.bean.renmai.ContactBean;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * 联系人资料 ViewModel
 */
public class RQZ_1_LianXiRenZiLiaoViewModel {

    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();

    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel itemViewModel) {
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            // The view type count follows the row count, three after one initShuJu call, even
            // though every row uses the same layout.
            return items.size();
        }
    };

    public void initShuJu(ContactBean mConttact){

        for (int i = 0;i<3;i++) {

            BiaoDanItemViewModel itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);

            if (i == 0){


                String BianJiName = mConttact.getXinMing();
                itemViewModel.item.setDefaultValue(BianJiName);
                itemViewModel.item.setIsRequired(true);

            }else if (i == 1){

                String shouJi = mConttact.getShouJi();
                itemViewModel.item.setName("phone");
                itemViewModel.item.setDefaultValue(shouJi);
                itemViewModel.item.setIsRequired(true);

            }else if (i == 2){

                // getFenzu() is dereferenced directly, so a contact without a group throws a
                // NullPointerException here. The group name goes into both the default value and
                // the value, with a ">" icon and type "fz".
                String groupStr = mConttact.getFenzu().getFenZuMing();
                itemViewModel.item.setName("group");
                itemViewModel.item.setDefaultValue(groupStr);
                itemViewModel.item.setValue(groupStr);
                itemViewModel.item.setIcon(">");
                itemViewModel.item.setType("fz");
                itemViewModel.item.setIsRequired(true);
            }
            items.add(itemViewModel);
        }
    }


    public final int layoutOfPosition(int position) {

        switch (position) {

            default:
                return R.layout.cell_0_item_edit_cell;

        }

    }
}
