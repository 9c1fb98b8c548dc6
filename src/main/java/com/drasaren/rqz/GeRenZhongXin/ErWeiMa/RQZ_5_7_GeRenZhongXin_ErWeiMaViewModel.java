/*
 * Holds a fixed list of nine form rows for a binding collection adapter and tells the adapter
 * which layout each row uses. The constructor fills the list once. The selector asks
 * layoutOfPosition for each position and reports the row count as the number of view types, so
 * each position can have its own type.
 */
package com.drasaren.rqz.GeRenZhongXin.ErWeiMa;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_5_7_GeRenZhongXin_ErWeiMaViewModel {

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

    public RQZ_5_7_GeRenZhongXin_ErWeiMaViewModel() {
        // Only row 0 gets a name, label and values, all set to the avatar text. Rows 1 to 8 carry
        // just their position.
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
     * Position 0 maps to the header cell layout. Every other position, including out-of-range
     * ones, maps to the button cell layout.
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
