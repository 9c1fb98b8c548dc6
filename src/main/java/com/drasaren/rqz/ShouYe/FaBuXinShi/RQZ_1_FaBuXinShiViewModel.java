/*
 * Builds the eight-row form used to publish a ChouBanShiBean and tells a binding-collection
 * adapter which layout each row uses. initChouBanShiForm fills the observable items list row by
 * row. It keeps the image row at position 5 across calls, wires it to the album sub-item of row 6,
 * and then hands the finished list to the bean. multipleItemViews and layoutOfPosition pick a
 * layout from the row position alone, so the order in which rows are added must match the switch
 * in layoutOfPosition.
 */
package com.drasaren.rqz.ShouYe.FaBuXinShi;

import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.android.volley.Response;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_1_FaBuXinShiViewModel {

    /**
     * Observable list the adapter renders; after initChouBanShiForm it holds exactly eight rows,
     * indexed 0 to 7 in build order.
     */
    public ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    /**
     * Reference to the row currently being built; it keeps pointing at the last newly created row,
     * so on a repeat call it still refers to row 4 while index 5 is handled.
     */
    public BiaoDanItemViewModel itemViewModel ;
    /**
     * Image row at position 5, created on the first call and reused on later calls so its property
     * callback is registered only once.
     */
    private BiaoDanItemViewModel mImageBiaoDanItemViewModel;
    private ChouBanShiBean mChouBanShiBean;
    public RQZ_1_FaBuXinShiViewModel() {
    }

    /**
     * The bean must be non-null, since rows 5 and 7 read from it. Calling again rebuilds every row
     * except position 5, which keeps its view model but has its sub-items cleared and refilled.
     */
    public void initChouBanShiForm(ChouBanShiBean bean){
        // A non-empty list means a previous call ran, so the image row already exists and its
        // sub-items can be cleared before the list is emptied.
        if (items.size() > 0) {
            mImageBiaoDanItemViewModel.item.itemsOfItemView.clear();
            items.clear();
        }
        mChouBanShiBean = bean;

        for (int i = 0; i < 8; i++) {
            // New view models are made for every index except 5 once the image row exists; on the
            // first call index 5 also gets a new one, which is then kept as the image row.
            if (mImageBiaoDanItemViewModel == null || i != 5) {
                itemViewModel = new BiaoDanItemViewModel();
                itemViewModel.item = new BiaoDanItemModel();
                itemViewModel.item.setPosition(i);
                if (i == 5) {
                    mImageBiaoDanItemViewModel = itemViewModel;
                }
            }
            // Rows 0 to 2 are required rows with the same right icon and colours, differing only
            // in label, type and name; row 3 is optional and sets only the second icon colour.
            if (i == 0) {
                itemViewModel.item.setLabel("对象");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setType("sydx");
                itemViewModel.item.setName("shiYouDuiXiang");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setIconColor2(R.color.icon_hui);
                itemViewModel.item.setIconColor(R.color.icon_hong);
            }else if (i == 1) {
                itemViewModel.item.setLabel("类型");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setType("lx");
                itemViewModel.item.setName("leiXing");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setIconColor2(R.color.icon_hui);
                itemViewModel.item.setIconColor(R.color.icon_hong);
            }else if (i == 2) {
                itemViewModel.item.setLabel("时间");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setType("dateTime");
                itemViewModel.item.setName("shiJian");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setIconColor2(R.color.icon_hui);
                itemViewModel.item.setIconColor(R.color.icon_hong);
            }else if (i == 3){
                itemViewModel.item.setLabel("地点");
                itemViewModel.item.setIcon("{icon-dingwei}");
                itemViewModel.item.setType("diDian");
                itemViewModel.item.setName("diDian");
                itemViewModel.item.setIsRequired(false);
                itemViewModel.item.setIconColor2(R.color.icon_hong);
            }else if (i == 4){
                // Row 4 gets a placeholder and auto focus instead of a label, and layoutOfPosition
                // gives it cell_9_2_xingli_beizhu_new.
                itemViewModel.item.setName("beiZhu");
                itemViewModel.item.setPlaceholder("介绍一下呗！（500字内）");
                itemViewModel.item.setAutoFocus(true);
            } else if (i == 5) {
                // Cleared here as well because on the first call the list was empty and nothing
                // was cleared at the top.
                mImageBiaoDanItemViewModel.item.itemsOfItemView.clear();
                mImageBiaoDanItemViewModel.item.setName("xiangCe");
                // Attachments are loaded from the bean only when it has a xiangCe value; otherwise
                // the row keeps no sub-items after the clear above.
                if (mChouBanShiBean.getXiangCe() != null) {
                    BeanHelper.ImagesAttachments(mChouBanShiBean, mImageBiaoDanItemViewModel.item);

                }
                if (mImageBiaoDanItemViewModel.item.itemsOfItemView.size() > 0) {
                }
                mImageBiaoDanItemViewModel.item.setBorderColor(R.color.baise);
                // When the real value changes, it is copied into the
                // third sub-item of row 6 so that row's album entry shows the same images. The
                // size check covers the time before row 6 has been added, since this row is built
                // first.
                // Registered only when the row is first built, since later calls reuse this row.
                if (mImageBiaoDanItemViewModel == itemViewModel) {
                    mImageBiaoDanItemViewModel.item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            if (propertyId == BR.realValue && items.size() > 6) {
                                //保存图片的
                                BiaoDanItemModel duotu = items.get(6).getSubItem3();
                                duotu.setRealValue(mImageBiaoDanItemViewModel.item.getRealValue());
                                duotu.notifyChange();
                            }
                        }
                    });
                }
            } else if (i == 6) {
                //录音
                BiaoDanItemModel ly = new BiaoDanItemModel();
                // Row 6 holds three sub-items in fixed order: voice, aliPay and the album entry;
                // the callback on the image row relies on the album being the third.
                ly.setIconColor2(R.color.hongse);
                ly.setName("voice");
                ly.setIcon("{icon-yuyin}");
                ly.setType("LuYin");
                // 设置支付宝
                final BiaoDanItemModel zfb = new BiaoDanItemModel();
                // On success the stored value is cast to ImageBean and set again, so the real
                // value must be an ImageBean or null by then; then " 保存成功" is shown.
                zfb.setSuccessListener(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        ImageBean imageBean = (ImageBean) zfb.getRealValue();
                        new ImageBean();
                        zfb.setRealValue(imageBean);
                        QJ.rqz().cuowudenglutishi(" 保存成功");
                    }
                });
                zfb.setName("aliPay");
                zfb.setIcon("{icon-zhifubao}");
                zfb.setType("ZhiFuBao");
                zfb.setIconColor2(R.color.hongse);
                // The aliPay value is prefilled only when a user with a full profile is loaded;
                // otherwise it is left unset.
                if (QJ.mUser != null && QJ.mUser.getFullProfile() != null) {
                    zfb.setRealValue(QJ.mUser.getFullProfile().getAliPay());
                }
                //设置保存图片
                final BiaoDanItemModel duotu = new BiaoDanItemModel();
                duotu.setIconColor2(R.color.hongse);
                duotu.setName("xiangCe");
                duotu.setIcon("{icon-duotuwen}");
                // The album entry links back to the image row's model and starts with its current
                // real value; later changes arrive through the callback registered on that row.
                duotu.parent = mImageBiaoDanItemViewModel.item;
                duotu.setType("XiangCe");
                duotu.setRealValue(mImageBiaoDanItemViewModel.item.getRealValue());

                itemViewModel.subItems = new BiaoDanModel();
                ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel> ();
                List.add(ly);
                List.add(zfb);
                List.add(duotu);
                itemViewModel.subItems.setList(List);
            }else if (i == 7) {
                //保存按钮
                itemViewModel.item.setTouchEventType1("choubanshibaocun");
                itemViewModel.item.setTouchEventType2("choubanshifabu");
                Long type = mChouBanShiBean.getZhuangTai();
                if (type != null && type.equals(1L)) {
                    itemViewModel.item.setPlaceholder("保存（不公开）");
                } else {
                    itemViewModel.item.setPlaceholder("保存（不公开）");
                }
            }

            // The image row is added through the kept reference because on later calls
            // itemViewModel at index 5 still points to row 4.
            if (i == 5){
                items.add(mImageBiaoDanItemViewModel);
            }else {
                items.add(itemViewModel);
            }
        }
        // Runs only after all eight rows are in the list, so the bean receives the complete form.
        mChouBanShiBean.initFormItemsWithBean(items);

    }

    private void viewImages() {
    }

    /**
     * Binds each row to the itemViewModel variable and picks its layout by position. viewTypeCount
     * returns the current row count, so each of the eight positions counts as its own view type;
     * it is 0 before the form is built.
     */
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {

        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            return items.size();
        }
    };
    
    /**
     * Positions 0 to 3 and any position outside 4 to 7 fall back to cell_0_item_cell; for example
     * position 2, the time row, gets the default cell, while position 6 gets
     * cell_9_2_shouli_beizhu_wunaozhong.
     */
    public final int layoutOfPosition(int position){
        int layout = R.layout.cell_0_item_cell;
        switch (position) {
            case 4:
                layout = R.layout.cell_9_2_xingli_beizhu_new;
                break;
            case 5:
                layout = R.layout.cell_9_2_shouli_beizhu_wunaozhong_tupian;
                break;
            case 6:
                layout = R.layout.cell_9_2_shouli_beizhu_wunaozhong;
                break;
            case 7:
                layout = R.layout.cell_12_5_fabushoulishiyou_button;
                break;
            default:
                break;

        }
        return layout;
    }
}
