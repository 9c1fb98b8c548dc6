/*
 * Builds the five rows of the personal-info form from a user profile and picks a layout for each
 * row by position. initGenRenZhongXin clears and refills items in this order: a phone row from the
 * user id, a text row from the profile's age, a birthday date row, a sex row and a confirm row.
 * The confirm row carries the touch type "baocun", which the fragment listens for. The
 * ItemViewSelector maps each position to a layout through layoutOfPosition.
 */
package com.drasaren.rqz.GeRenZhongXin.GeRenXinXi;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.user.UserProfileBean;

import java.util.Date;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_5_3_GeRenXinXiViewModel {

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
    /**
     * Holds the last row built by initGenRenZhongXin. It is reassigned on each loop pass, so after
     * init it points at the confirm row.
     */
    public BiaoDanItemViewModel itemViewModel;


    public RQZ_5_3_GeRenXinXiViewModel() {

    }

    public void initGenRenZhongXin(UserProfileBean userProfileBean) {
        // Clearing first lets the method run again without duplicating rows.
        items.clear();

        for(int i=0; i<5; i++) {
            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);

            if(i==0) {
                // The user id is shown as the phone placeholder. When it is null, the placeholder
                // falls back to the fill-in prompt text.
                String phoneNumber = QJ.mUser.getId();
                if(phoneNumber == null) {
                    phoneNumber = "请填写";
                }
                itemViewModel.item.setLabel("手机");
                itemViewModel.item.setPlaceholder(phoneNumber);
                itemViewModel.item.setType("number");
            } else if(i==1) {
                String age = userProfileBean.getAge();
                itemViewModel.item.setName("age");
                itemViewModel.item.setLabel("爱好");
                // Value and real value stay unset when the profile age is empty, so only the
                // placeholder shows.
                if(!QJ.isEmpty(age)) {
                    itemViewModel.item.setValue(age);
                    itemViewModel.item.setRealValue(age);
                }
                itemViewModel.item.setInputType("text");
                itemViewModel.item.setPlaceholder("请输入");
                itemViewModel.item.setIsRequired(true);
            } else if(i==2) {
                Long shengri = userProfileBean.getShengri();
                itemViewModel.item.setName("shengri");
                itemViewModel.item.setLabel("生日");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setType("date");
                itemViewModel.item.setIcon("{icon-right}");
                // The stored birthday is a Long. It is turned into a Date and formatted as the
                // display value, while the raw Long is kept as the real value.
                if(shengri != null) {
                    Date date = BeanHelper.getDate(shengri);
                    String shengriTime = QJ.rqz().ConverToStringd(date);
                    itemViewModel.item.setValue(shengriTime);
                    itemViewModel.item.setRealValue(shengri);
                }
            } else if(i==3) {
                Long sex = userProfileBean.getSex();
                // The real value is set even when sex is null, unlike on the age and birthday
                // rows.
                itemViewModel.item.setRealValue(sex);
                itemViewModel.item.setName("sex");
                itemViewModel.item.setLabel("性别");
                itemViewModel.item.setIsRequired(true);
            } else if(i==4) {
                itemViewModel.item.setName("name");
                itemViewModel.item.setLabel("确认");
                itemViewModel.item.setTouchEventType("baocun");
            }
            items.add(itemViewModel);

        }
    }



    /**
     * Positions 0 to 2 share the generic item cell and 3 uses the sex selector cell. Position 4,
     * like any other position, uses the button cell.
     */
    public final int layoutOfPosition(int pos) {
        int layoutId;
        switch(pos) {
            case 0:
            case 1:
            case 2:
                layoutId = R.layout.cell_0_item_cell;
                break;
            case 3:
                layoutId = R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_xingbie;
                break;
            default:
                layoutId = R.layout.cell_4_5_tianjialianxiren_button;
                break;
        }
        return layoutId;

    }



}
