/*
 * Provides the two fixed rows of the export start page, "收礼记录" and "行礼记录", all bound with one
 * layout. Each row carries the touch type that RQZ_DaoChu_ShouYe_Fragment matches to choose the
 * next page.
 */
package com.drasaren.rqz.DaoChu;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_DaoChu_ShouYe_ViewModel {

    /**
     * Holds the last row built by initView, the second row after a full run.
     */
    public BiaoDanItemViewModel itemViewModel;

    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();

    /**
     * binding children of convert view by set the LayoutId
     */
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            // One view type per row, even though every row shares a layout.
            return items.size();
        }
    };

    /**
     * The switch has only a default branch, so every position gets the same layout.
     */
    public final int layoutOfPosition(final int position) {

        int mLayoutId;

        switch (position) {
            default: {
                mLayoutId = R.layout.cell_0_4_ju_zhong_yuan_an_niu;
            }
            break;
        }

        return mLayoutId;
    }

    /**
     * Clears items first, so calling this on every resume never duplicates rows.
     */
    public void initView(){

        items.clear();

        final int c = 2;


        for (int i = 0; i < c; i++) {

            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);

            // Row 0 gets touch type "shou_li_ji_lu" and row 1 gets "xing_li_ji_lu"; with c fixed
            // at 2, no other branch is reached.
            if (i == 0) {
                itemViewModel.item.setValue("收");
                itemViewModel.item.setLabel("收礼记录");
                itemViewModel.item.setBackground(QJ.rqz().getDrawable(R.drawable.yuanjiao_shou_li_ji_lu));
                itemViewModel.item.setTouchEventType("shou_li_ji_lu");
            } else if (i == 1) {
                itemViewModel.item.setValue("行");
                itemViewModel.item.setLabel("行礼记录");
                itemViewModel.item.setBackground(QJ.rqz().getDrawable(R.drawable.yuanjiao_xing_li_ji_lu));
                itemViewModel.item.setTouchEventType("xing_li_ji_lu");
            }
            items.add(itemViewModel);
        }
    }
}
