/*
 * Builds the four rows of the contact edit form and picks each row's cell layout. initShuJu loads
 * the contact by document id and fills the name, phone and group-name rows, then adds a done
 * button. Every row gets the document id as its real value, so the fragment can detect rows the
 * user left unchanged. The selector binds each row to BR.itemViewModel and takes its layout from
 * layoutOfPosition.
 */
package com.drasaren.rqz.RenMai.RenMaiZiLiao;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.model.bean.renmai.ContactBean;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_1_RenMaiZiLiaoViewModel {

    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));

        }

        @Override
        public int viewTypeCount() {
            // One view type per row, which is four after initShuJu, so each position can have its
            // own layout.
            return items.size();
        }
    };

    /**
     * Callers must pass the id of a stored contact that has a group, because both are read
     * directly. items is not cleared, so a second call would append four more rows; the fragment
     * calls this once.
     */
    public void initShuJu(String documentId) {
        ContactBean mContact;
        mContact = (ContactBean)new ContactBean().getByDocumentId(documentId);

        String BianJiName = mContact.getXinMing();
        String BianJiPhone = mContact.getShouJi();
        String BianJiFenZu = mContact.getFenzu().getFenZuMing();

        for (int i = 0; i < 4; i++) {
            BiaoDanItemViewModel itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            // The id works as a marker: the fragment treats any row whose real value still equals
            // it as unedited.
            itemViewModel.item.setRealValue(documentId);

            if (i == 0) {
                itemViewModel.item.setName("xinMing");
                itemViewModel.item.setLabel("名称");
                itemViewModel.item.setValue(BianJiName);
            } else if (i == 1) {
                itemViewModel.item.setName("shouJi");
                itemViewModel.item.setLabel("电话");
                itemViewModel.item.setValue(BianJiPhone);
            } else if (i == 2) {
                itemViewModel.item.setName("fenzu");
                itemViewModel.item.setLabel("分组");
                itemViewModel.item.setValue(BianJiFenZu);
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setType("fz");
            } else if (i == 3) {
                // The done row has no name, so it maps to no contact field. Its touch type
                // "wancheng" is what the fragment's handler matches.
                itemViewModel.item.setLabel("完成");
                itemViewModel.item.setTouchEventType("wancheng");
            }

            items.add(itemViewModel);
        }
    }

    /**
     * Positions 0 and 1 get the text cell and 3 gets the single-button cell. The group row at 2,
     * and any other position, falls back to the generic item cell.
     */
    public final int layoutOfPosition(int position) {

        int cellLayout = R.layout.cell_0_item_cell;
        switch (position) {
            case 0:
            case 1:
                cellLayout = R.layout.cell_4_5_tianjialianxiren_textview;
                break;
            case 3:
                cellLayout = R.layout.cell_0_one_button;
                break;
            default:
                break;
        }

        return cellLayout;
    }
}
