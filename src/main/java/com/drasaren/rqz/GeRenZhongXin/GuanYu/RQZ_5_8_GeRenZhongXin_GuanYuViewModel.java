/*
 * Holds nine form rows for a binding collection adapter and picks a layout for each position. The
 * constructor fills the list once, and the selector reports the row count as the view type count.
 */
package com.drasaren.rqz.GeRenZhongXin.GuanYu;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_5_8_GeRenZhongXin_GuanYuViewModel {

    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override public void select(ItemView itemView,  int position, BiaoDanItemViewModel itemViewModel) {
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }
        @Override public int viewTypeCount() {
            return items.size();
        }
    };

    public RQZ_5_8_GeRenZhongXin_GuanYuViewModel() {
        // Only row 0 is given a name, label, default value and value, all set to the avatar text.
        // Rows 1 to 8 hold only their position and render with the button layout.
        for(int i=0; i<9; i++) {
            BiaoDanItemViewModel itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            if(i==0) {
                itemViewModel.item.setName("name");
                itemViewModel.item.setDefaultValue("头像");
                itemViewModel.item.setLabel("头像");
                itemViewModel.item.setValue("头像");
                itemViewModel.item.setIsRequired(true);
            }
            items.add(itemViewModel);
        }
    }

    /**
     * Any position other than 0, including ones past the end of the list, falls through to the
     * button cell layout.
     */
    public final int layoutOfPosition(int pos) {
        int layoutId;
        switch(pos) {
            case 0:
                layoutId = R.layout.cell_7_2_1_gerenzhongxin;
                break;
            default:
                layoutId = R.layout.cell_7_2_10_gerenzhongxin_button;
                break;
        }
        return layoutId;

    }
}
