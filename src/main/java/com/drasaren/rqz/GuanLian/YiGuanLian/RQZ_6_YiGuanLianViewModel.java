/*
 * Holds the bound list for the linked-account screen. The constructor fills items with one
 * BiaoDanItemViewModel whose subItems hold four entries built from QJ.mUser. It tags that item
 * with touch type "qxgl" so a tap reaches the fragment's cancel dialog. multipleItemViews tells
 * the binding adapter which layout and binding variable each position uses.
 */
package com.drasaren.rqz.GuanLian.YiGuanLian;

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

public class RQZ_6_YiGuanLianViewModel {

    /**
     * Left pointing at the last item built by initXingLiView.
     */
    public BiaoDanItemViewModel itemViewModel;
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    private static final String TAG = "tupian";

    public RQZ_6_YiGuanLianViewModel()
    {
        initXingLiView();
    }

    public void initXingLiView()
    {
        // Clearing first keeps a repeat call from adding a second copy.
        items.clear();
        // The loop runs only for i = 0, so items always ends with exactly one entry.
        for (int i = 0; i < 1; i++) {
            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            if (i == 0) {
                initCancel(null,itemViewModel);
                itemViewModel.item.setTouchEventType("qxgl");
            }

            items.add(itemViewModel);
        }
    }
    public void initCancel( GuanLianBean mGuanLianBean,BiaoDanItemViewModel itemViewModels)
    {
        // Sub-items are added in a fixed order: the avatar for QJ.mUser.getTA(), that value as
        // text, the avatar for the current user's id, then the id as text.
        ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();

        BiaoDanItemModel item1 = new BiaoDanItemModel();
        // Each avatar entry carries the default round avatar as its background and the avatar URL
        // as its label.
        Drawable touxian = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
        item1.setBackground(touxian);
        item1.setLabel(QJ.getUserAvatarUrl(QJ.mUser.getTA()));
        List.add(item1);

        BiaoDanItemModel item2 = new BiaoDanItemModel();
        item2.setLabel(QJ.mUser.getTA());
        List.add(item2);

        BiaoDanItemModel item3 = new BiaoDanItemModel();
        Drawable touxian1 = QJ.rqz().getDrawable(R.drawable.morentouxiang_yuan);
        item3.setBackground(touxian1);
        item3.setLabel(QJ.getUserAvatarUrl(QJ.mUser.getId()));
        List.add(item3);

        BiaoDanItemModel item4 = new BiaoDanItemModel();
        item4.setLabel(QJ.mUser.getId());
        List.add(item4);

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);
        // The built list replaces any subItems already set on the given item.
        itemViewModels.subItems = subItems;
    }

    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews =
            new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel itemViewModel) {
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            // There is one view type per entry in items, which is 1 after initXingLiView.
            return items.size();
        }
    };

    /**
     * 返回当前位置的资源⽂件
     */
    public final int layoutOfPosition(int position) {
        int layoutRes;
        // Position 0 gets the linked-account cell. Any other position gets the bottom cell, which
        // the single-item list never reaches.
        switch (position) {
            case 0:
                layoutRes = R.layout.cell_5_3_guanlian_home_yiguanlian_beifen;
                break;
            default:
                layoutRes = R.layout.cell_5_1_guanlian_home_buttom;
                break;
        }
        return layoutRes;
    }

}
