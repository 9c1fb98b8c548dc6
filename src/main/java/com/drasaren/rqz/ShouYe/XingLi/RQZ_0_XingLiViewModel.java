/*
 * Builds the fixed 12-cell form list bound by the 行礼 fragment and chooses a layout for each
 * position. initXingLiForm rebuilds every cell with its label, field name, picker type and
 * required flag, then fills the values from the bean. The contact cell at position 1 carries a
 * property callback: when a ContactBean is picked, it finds the user by the contact's phone
 * number, stores that user's latest published 事由 id in request data and posts a sticky
 * LianXiRenShiYouReady so the fragment rebuilds the form. multipleItemViews and layoutOfPosition
 * map positions to layouts, and the last cell's layout depends on whether the bean is new and has
 * no 事由.
 */
package com.drasaren.rqz.ShouYe.XingLi;

import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import de.greenrobot.event.EventBus;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

//行礼表单的ViewModel
public class RQZ_0_XingLiViewModel {

    /* 用于绑定UI专门定制的Model */
    public BiaoDanItemViewModel itemViewModel;
    /**
     * The order is fixed: position i is cell i. The fragment reads items.get(1) as the contact and
     * passes the whole list to validation and to initBean.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<BiaoDanItemViewModel>();

    /**
     * Kept so that layoutOfPosition can pick the button layout for position 11.
     */
    private XingLiBean mXingLiBean;
    private boolean isOtherXingLi = false;




    /**
     * When isShiYouBeanReadOnly is true, cells 1 to 5 are built without an icon or a type, and the
     * contact callback ignores changes.
     */
    public void initXingLiForm(XingLiBean xingLiBean, final boolean isShiYouBeanReadOnly) {


        mXingLiBean = xingLiBean;

        // Clearing first lets the same list be rebuilt when the form re-runs after a contact
        // change or a "save again", without duplicating cells.
        items.clear();
        for (int i = 0; i < 12; i++) {
            itemViewModel = new BiaoDanItemViewModel();//item绑定
            itemViewModel.item = new BiaoDanItemModel();//数据绑定
            itemViewModel.item.setPosition(i);

            if (i == 0) {
                itemViewModel.item.setLabel("事由");
            } else if (i == 1) {


                itemViewModel.item.setLabel("行礼对象");
                if (!isShiYouBeanReadOnly){
                    itemViewModel.item.setIcon("{icon-right}");
                    itemViewModel.item.setType("lxr");
                }


                itemViewModel.item.setName("contact");
                itemViewModel.item.setIsRequired(true);

                itemViewModel.item.setIconColor2(R.color.icon_hui);
                itemViewModel.item.setIconColor(R.color.icon_hong);

                // The callback belongs to this cell object; a rebuild creates new cells, so
                // callbacks from an earlier build stay on the discarded cells.
                itemViewModel.item.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int i) {
                        if (!isShiYouBeanReadOnly) {
                            //联系人更改了，事由也应该随之更改！
                            if (i == BR.realValue) {
                                // The 事由 id stored earlier, used below so that the event fires
                                // only when the latest 事由 actually changes.
                                String selectedChouBanShiId = (String) QJ.rqz().getRequestData("xzqXinLiChouBanShiDocumentId");

                                BiaoDanItemModel itemModel = (BiaoDanItemModel) sender;

                                // Filters out null and any value that is not a ContactBean, so
                                // clearing the cell or setting another kind of value does nothing.
                                if (
                                        itemModel.getRealValue() != null && ContactBean.class.isAssignableFrom(itemModel.getRealValue().getClass())

                                        ) {
                                    //联系人被选择后，查找该联系人对应用户最新发布的事由
                                    ContactBean contactBean = (ContactBean) itemModel.getRealValue();
                                    if(contactBean!=null){
                                        String phoneNumber =contactBean.getShouJi();
                                        if (phoneNumber!=null){
                                            // The contact's phone number is used directly as the
                                            // user document id.
                                            UserBean userBean = (UserBean) new UserBean().getByDocumentId(phoneNumber);
                                            if (userBean!=null){
                                                String ChouBanShiId = userBean.getZuiXinFaBuId();
                                                if(ChouBanShiId!=null){
                                                    // Without this check, every change to the same
                                                    // contact whose latest 事由 is already stored would
                                                    // rebuild the form again. For example, choosing
                                                    // contact A stores A's latest id; choosing A again
                                                    // posts nothing.
                                                    if (selectedChouBanShiId==null||!selectedChouBanShiId.equalsIgnoreCase(ChouBanShiId)){
                                                        QJ.rqz().setRequestData("xzqXinLiChouBanShiDocumentId", ChouBanShiId);
                                                        // Sticky, so the event stays available until the
                                                        // fragment handles it and removes it.
                                                        EventBus.getDefault().postSticky(new LianXiRenShiYouReady());
                                                    }
                                                }
                                            }
                                        }
                                    }


                                }

                            }
                        }
                    }
                });
            } else if (i == 2) {


                itemViewModel.item.setLabel("事由对象");
                if (!isShiYouBeanReadOnly){
                    itemViewModel.item.setIcon("{icon-right}");
                    itemViewModel.item.setType("sydx");
                }


                itemViewModel.item.setName("shiYouDuiXiang");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setIconColor2(R.color.icon_hui);
                itemViewModel.item.setIconColor(R.color.icon_hong);

            } else if (i == 3) {
                itemViewModel.item.setLabel("类型");
                if (!isShiYouBeanReadOnly){
                    itemViewModel.item.setIcon("{icon-right}");
                    itemViewModel.item.setType("lx");
                }


                itemViewModel.item.setName("leiXing");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setIconColor2(R.color.icon_hui);
                itemViewModel.item.setIconColor(R.color.icon_hong);
            } else if (i == 4) {
                itemViewModel.item.setLabel("时间");

                if (!isShiYouBeanReadOnly){
                    itemViewModel.item.setIcon("{icon-right}");
                    itemViewModel.item.setType("dateTime");
                }


                itemViewModel.item.setName("banShiShiJian");
                itemViewModel.item.setIsRequired(false);
            } else if (i == 5) {
                itemViewModel.item.setLabel("地点");

                if (!isShiYouBeanReadOnly){
                    itemViewModel.item.setIcon("{icon-dingwei}");
                    itemViewModel.item.setType("diDian");
                }


                itemViewModel.item.setName("diDian");
                itemViewModel.item.setIsRequired(false);
                itemViewModel.item.setIconColor2(R.color.icon_hong);
                itemViewModel.item.setBorderColor(R.color.icon_bai);
            } else if (i == 6) {
                // Hidden, but it still takes position 6, so later positions and layoutOfPosition
                // stay aligned.
                itemViewModel.item.setVisibility(View.GONE);
            } else if (i == 7) {
                itemViewModel.item.setLabel("行礼");
            } else if (i == 8) {
                itemViewModel.item.setLabel("时间");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setType("dateTime");
                itemViewModel.item.setName("shiJian");
                itemViewModel.item.setIsRequired(true);
            } else if (i == 9) {
                itemViewModel.item.setLabel("金额");
                itemViewModel.item.setPlaceholder("￥0");
                itemViewModel.item.setType("jinEr");
                itemViewModel.item.setName("jinEr");
                itemViewModel.item.setIsRequired(true);
                // Touching the amount cell makes the fragment open the chosen contact's profile.
                itemViewModel.item.setTouchEventType("jinerxingli");


                // Focuses the amount only for a new record prefilled from a 事由, where the amount
                // is the main field left to fill.
                if(mXingLiBean.getChouBanShiBean()!=null && mXingLiBean.getId() == null){
                    itemViewModel.item.setAutoFocus(true);
                }
            } else if (i == 10) {
                itemViewModel.item.setName("beiZhu");
                itemViewModel.item.setPlaceholder("请填写备注信息...");
            } else if (i == 11) {
                // One cell carries both button events: "xinlijiyibi" saves and resets the form,
                // and "xinlibaocun" saves and leaves.
                itemViewModel.item.setTouchEventType1("xinlijiyibi");
                itemViewModel.item.setTouchEventType2("xinlibaocun");
            }

            items.add(itemViewModel);
            // Runs after every add, so the bean is applied to a growing list 12 times; only the
            // last call sees all the cells.
            mXingLiBean.initFormItemsWithBean(items);
        }

    }

    /**
     * Picks the layout from the position alone; viewTypeCount is items.size(), which is 12 after
     * init, so each position is its own view type.
     */
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel itemViewModel) {
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            return items.size();
        }
    };



    /**
     * Positions 1 to 5 and 8 share the generic cell layout; the other positions use their own
     * layouts.
     */
    public final int layoutOfPosition(int position){
        switch (position){
            case 0:
                return R.layout.cell_9_2_xingli_qufenlan;
            case 1:


                return R.layout.cell_0_item_cell;

            case 2:
                return R.layout.cell_0_item_cell;

            case 3:
                return R.layout.cell_0_item_cell;

            case 4:
                return R.layout.cell_0_item_cell;

            case 5:
                return R.layout.cell_0_item_cell;

            case 6:
                return R.layout.cell_10_2_gerenxingli_zhifubao;

            case 7:
                return R.layout.cell_9_2_xingli_qufenlan;

            case 8:
                return R.layout.cell_0_item_cell;

            case 9:
                return R.layout.cell_9_2_xingli_jine;

            case 10:
                return R.layout.cell_9_2_xingli_beizhu_new;

            case 11:
                // A new record (no id) with no 事由 gets the first button layout; a record being
                // edited, or one prefilled from a 事由, gets the save layout.
                return mXingLiBean.getId()==null&&mXingLiBean.getChouBanShiBean()==null?R.layout.cell_9_2_zaijiyibi_button:R.layout.cell_9_2_save_button;

            // Unused while the list holds exactly 12 cells.
            default:
                return R.layout.cell_9_2_xingli_jine;

        }
    }

}
