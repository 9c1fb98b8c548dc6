/*
 * Builds the four rows of the add/edit contact form and picks their cell layouts. initShuJu clears
 * the list, then creates required name, phone and group rows and a save row. The first three are
 * pre-filled from the given contact when it is not null. The fragment reads the name from index 0
 * and matches the save row by its touch type, so this row order matters to it.
 */
package com.drasaren.rqz.RenMai.TianJiaLianXiRen;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_1_TianJiaLianXiRenViewModel {
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));

        }

        @Override
        public int viewTypeCount() {
            // One view type per row, so each position can have its own layout.
            return items.size();
        }
    };

    public void initShuJu(ContactBean mContacts) {
        // Clearing first lets initShuJu rebuild the form without duplicating rows.
        items.clear();

        for (int i = 0; i < 4; i++) {
            BiaoDanItemViewModel itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);

            if (i == 0) {
                itemViewModel.item.setName("xinMing");
                itemViewModel.item.setLabel("姓名");
                itemViewModel.item.setPlaceholder("请填写");
                itemViewModel.item.setInputType("text");
                itemViewModel.item.setIsRequired(true);
                // A null contact leaves both value and real value unset, which gives an empty
                // form. For edits, both show the stored data.
                if (mContacts != null) {
                    itemViewModel.item.setValue(mContacts.getXinMing());
                    itemViewModel.item.setRealValue(mContacts.getXinMing());
                }
                itemViewModel.item.setAutoFocus(true);
            } else if (i == 1) {
                itemViewModel.item.setName("shouJi");
                itemViewModel.item.setLabel("手机号");
                itemViewModel.item.setInputType("phone");
                itemViewModel.item.setPlaceholder("请填写");
                itemViewModel.item.setIsRequired(true);
                if (mContacts != null) {
                    itemViewModel.item.setValue(mContacts.getShouJi());
                    itemViewModel.item.setRealValue(mContacts.getShouJi());
                }
            } else if (i == 2) {
                itemViewModel.item.setName("fenzu");
                itemViewModel.item.setLabel("分组");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setType("fz");
                itemViewModel.item.setIsRequired(true);
                if (mContacts != null) {
                    GroupBean group = mContacts.getFenzu();
                    // The shown value is the group name, but the real value is the GroupBean
                    // itself. A contact without a group leaves the row empty for the required
                    // check.
                    if (group != null) {
                        itemViewModel.item.setValue(group.getFenZuMing());
                        itemViewModel.item.setRealValue(group);
                    }
                }
                itemViewModel.item.setIconColor2(R.color.icon_hui);
                itemViewModel.item.setIconColor(R.color.icon_hong);
            } else if (i == 3) {
                // The save row has no name or label. Its touch type "tjbc" is what the fragment's
                // event handler matches.
                itemViewModel.item.setTouchEventType("tjbc");
            }

            items.add(itemViewModel);
        }
    }

    /**
     * Only position 3 gets the button cell. Every other row, including the group selector, uses
     * the generic item cell.
     */
    public final int layoutOfPosition(int position) {

        int cellLayout = R.layout.cell_0_item_cell;
        switch (position) {
            case 3:
                cellLayout = R.layout.cell_4_5_tianjialianxiren_button;
                break;
            default:
                break;
        }

        return cellLayout;
    }
}
