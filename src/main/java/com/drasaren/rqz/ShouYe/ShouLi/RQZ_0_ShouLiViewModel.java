/*
 * Builds and rebuilds a nine-row form as bindable row models, and fills a summary card for an
 * event. initShouLiForm reads a ShouLiBean and creates rows 0 to 8 in order. It keeps references
 * to the event row (1) and the contact row (6), lets the bean write its values into the rows, then
 * stores the selected-contact map on row 6. The selector asks layoutOfPosition for each row's
 * layout, which depends on the FaBuShiYou flag that initShouLiForm sets. initShouLiCell turns an
 * event bean held as a row's real value into seven sub-models for the card.
 */
package com.drasaren.rqz.ShouYe.ShouLi;

import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.RQZ_0_HomeViewModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;

import java.util.ArrayList;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_0_ShouLiViewModel {

    /**
     * Rows of the form in display order; after initShouLiForm each row's index equals the position
     * set on it, from 0 to 8.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();

    /**
     * Binds every row to the itemViewModel variable and picks its layout by position; the view
     * type count equals the current row count, so each position may have its own layout.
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
     * Scratch reference to the row being built in the loop; after initShouLiForm it is left
     * pointing at row 8.
     */
    public BiaoDanItemViewModel itemViewModel;
    private ShouLiBean mShouLiBean;
    /**
     * True when the bean already has an event; it chooses row 1's content and layout and allows
     * autofocus on row 4.
     */
    private boolean FaBuShiYou;
    private ChouBanShiBean chuShiChouBanShiBean;
    /**
     * Kept so the change callback on row 1 can read back that row's current value.
     */
    private BiaoDanItemViewModel mChouBanShiItemViewModel;
    /**
     * Row 6, the contact picker; it is created on the first call and reused by later calls, so its
     * children are cleared on each rebuild.
     */
    private BiaoDanItemViewModel mXinLiRenItemViewModel;

    public void initShouLiForm(ShouLiBean shouLiBean, boolean needEditChouBanShi) {
        mShouLiBean = shouLiBean;
        chuShiChouBanShiBean = this.mShouLiBean.getChouBanShiBean();
        FaBuShiYou = chuShiChouBanShiBean != null;
        // On a rebuild, row 6's old children and all rows are dropped; row 6 itself survives and
        // is re-added at index 6.
        if (this.items.size() > 0) {
            mXinLiRenItemViewModel.item.itemsOfItemView.clear();
            this.items.clear();
        }
        for (int idx = 0; idx < 9; idx++) {
            // A new row model is made for each index except 6 once row 6 exists; at that index
            // itemViewModel still points at row 5, but only mXinLiRenItemViewModel is touched and
            // added.
            if ((mXinLiRenItemViewModel == null) || (idx != 6)) {
                itemViewModel = new BiaoDanItemViewModel();
                itemViewModel.item = new BiaoDanItemModel();
                itemViewModel.item.setPosition(idx);
                if (idx == 6) {
                    mXinLiRenItemViewModel = itemViewModel;
                }
            }
            if (idx == 0) {
                itemViewModel.item.setLabel("事由");
            } else if (idx == 1) {
                if (FaBuShiYou) {
                    String touchType;
                    // The touch type tells the row whether the event may be changed from here.
                    if (needEditChouBanShi) {
                        touchType = "ShouLiShiYouEdit";
                    } else {
                        touchType = "ShouLiShiYou";
                    }
                    // Row 1 becomes the model built from the event's document id and given this
                    // position; the fresh row created above is not used.
                    mChouBanShiItemViewModel = RQZ_0_HomeViewModel.initItemOfDocumentId(chuShiChouBanShiBean.getId(), idx, touchType, true);
                    mChouBanShiItemViewModel.item.setName("chouBanShiBean");
                    mChouBanShiItemViewModel.item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            // When the real value changes, the day display is recomputed from the
                            // new bean's id and the row is refreshed.
                            if (propertyId == BR.realValue) {
                                RQZ_0_HomeViewModel.initDay(((ChouBanShiBean) mChouBanShiItemViewModel.item.getRealValue()).getId(), mChouBanShiItemViewModel, "normal");
                                mChouBanShiItemViewModel.notifyChange();
                            }
                        }
                    });
                    mChouBanShiItemViewModel.item.setIsRequired(true);
                    itemViewModel = mChouBanShiItemViewModel;
                } else {
                    // Without an event, row 1 is a required prompt of type FaBuXinShi instead of
                    // an event summary.
                    itemViewModel.item.setLabel("请新建收礼事由");
                    itemViewModel.item.setType("FaBuXinShi");
                    itemViewModel.item.setIsRequired(true);
                }
            } else if (idx == 2) {
                itemViewModel.item.setLabel("收礼");
            } else if (idx == 3) {
                itemViewModel.item.setLabel("时间");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setType("dateTime");
                itemViewModel.item.setName("shiJian");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setIconColor2(R.color.icon_hui);
                itemViewModel.item.setIconColor(R.color.icon_hong);
            } else if (idx == 4) {
                itemViewModel.item.setLabel("金额（每人）");
                itemViewModel.item.setPlaceholder("￥0");
                itemViewModel.item.setType("jinEr");
                itemViewModel.item.setName("jinEr");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("jinerxingli");
                itemViewModel.item.setBorderColor(R.color.icon_bai);
                if (FaBuShiYou) {
                    // The amount gets autofocus only for a record with no id that already has an
                    // event; editing an existing record leaves focus alone.
                    if (mShouLiBean.getId() == null) {
                        itemViewModel.item.setAutoFocus(true);
                    }
                }
            } else if (idx == 5) {
                itemViewModel.item.setLabel("选择行礼人");
            } else if (idx == 6) {
                mXinLiRenItemViewModel.item.itemsOfItemView.clear();
                mXinLiRenItemViewModel.item.setName("contact");
                mXinLiRenItemViewModel.item.setIsRequired(true);
                mXinLiRenItemViewModel.item.setType("YaoQingRen");
                if (mShouLiBean.getContact() != null) {
                    // One preselected contact: the map is keyed by contact id and holds just that
                    // entry, and showSelectedContacts is given it together with the new list to
                    // fill for display.
                    selectedContacts = new ObservableArrayList<>();
                    BiaoDanItemModel itemModel = mXinLiRenItemViewModel.item;
                    mSelectedXuanZeQiContacts = new HashMap<>();
                    mSelectedXuanZeQiContacts.put(mShouLiBean.getContact().getId(), mShouLiBean.getContact());
                    QJ.rqz().showSelectedContacts(itemModel, selectedContacts, mSelectedXuanZeQiContacts);
                } else {
                    selectedContacts = null;
                    mSelectedXuanZeQiContacts = null;
                }
                // With no selection, row 6 shows only the add cell at child position 0.
                if (selectedContacts == null) {
                    BiaoDanItemViewModel ivm0 = new BiaoDanItemViewModel();
                    ivm0.item = new BiaoDanItemModel();
                    ivm0.item.setPosition(0);
                    ivm0.item.parent = mXinLiRenItemViewModel.item;
                    ivm0.item.setType("YaoQingRen");
                    ivm0.layoutId = R.layout.cell_15_1_fabucoufenzi_yaoqing_item_add;
                    mXinLiRenItemViewModel.item.itemsOfItemView.add(ivm0);
                } else {
                    // Otherwise row 6's children are the cells produced for the selected contacts.
                    mXinLiRenItemViewModel.item.itemsOfItemView.addAll(selectedContacts);
                }

            } else if (idx == 7) {
                itemViewModel.item.setName("beiZhu");
                itemViewModel.item.setPlaceholder("请填写备注信息...");
            } else if (idx == 8) {
                itemViewModel.item.setTouchEventType1("shoulinjiyibi");
                itemViewModel.item.setTouchEventType2("shoulibaocun");
            }
            if (idx == 6) {
                // Row 6 is added through the kept reference because on rebuilds itemViewModel does
                // not point at it.
                this.items.add(mXinLiRenItemViewModel);
            } else {
                this.items.add(itemViewModel);
            }
        }
        // This runs after all nine rows exist. Whatever it leaves on row 6, the contact map set
        // next becomes row 6's real value, and that map is null when the bean has no contact.
        mShouLiBean.initFormItemsWithBean(this.items);
        mXinLiRenItemViewModel.item.setRealValue(mSelectedXuanZeQiContacts);
    }

    /**
     * Fills the given row's subItems with seven card parts built from the event bean held as its
     * real value. A null value gives the texts 无标题, 无备注 and 无数据 and the unpublished label.
     * Example: a bean with a title, no BeiZhu and ZhuangTai 1 yields that title, 无备注 and 已发布.
     */
    public void initShouLiCell(BiaoDanItemViewModel itemViewModels) {
        String ZuoShangJiaoIcon = null;
        Drawable ZuoShangJiaoBackground = null;
        Drawable ZuoCeBackground = null;
        Long DiBuShiJian = null;
        String title = null;
        String Content = null;
        ChouBanShiBean chouBanShiBean = (ChouBanShiBean) itemViewModels.item.getRealValue();
        String leixing = null;
        Long ZhuangTai = null;
        HashMap<String, ImageBean> xiangce = null;
        if (chouBanShiBean != null) {
            // getLeiXing() is read without a null check, so a non-null event is expected to carry
            // a type.
            leixing = chouBanShiBean.getLeiXing().getTitle();
            xiangce = chouBanShiBean.getXiangCe();
            ZuoShangJiaoIcon = BeanHelper.getLeiXingByTuBiao(chouBanShiBean.getLeiXing().getTitle()); //左上角icon
            ZuoShangJiaoBackground = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJingTuBiao(chouBanShiBean.getLeiXing().getTitle()));
            DiBuShiJian = chouBanShiBean.getShiJian();
            title = chouBanShiBean.getTitle();
            Content = chouBanShiBean.getBeiZhu();
            ZhuangTai = chouBanShiBean.getZhuangTai();
        }
        // Parts are added in a fixed order: left background, top-left badge, bottom time,
        // top-right icon, title, bottom-right text, status.
        ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();
        BiaoDanItemModel item1 = new BiaoDanItemModel();//左侧
        BiaoDanItemModel item4 = new BiaoDanItemModel();//右上角

        // With an album whose xiangce0 entry exists, item4 is shown and the left background is
        // that image; with no album, item4 is hidden and the left background comes from the event
        // type.
        if (xiangce != null) {
            ImageBean imageBean = xiangce.get("xiangce0");
            if (imageBean != null) {
                item4.setVisibility(View.VISIBLE);
                ZuoCeBackground = BeanHelper.getImageByName(imageBean.getId(), "xiangce0");
            }
        } else {
            item4.setVisibility(View.GONE);
            ZuoCeBackground = QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJing(leixing));
        }
        item1.setBackground(ZuoCeBackground);
        List.add(item1);

        BiaoDanItemModel item2 = new BiaoDanItemModel();//左上角
        item2.setIcon(ZuoShangJiaoIcon);
        item2.setBackground(ZuoShangJiaoBackground);
        List.add(item2);

        BiaoDanItemModel item3 = new BiaoDanItemModel();//底部时间
        String diBuShiJian;
        // The stored time is turned into a Date and formatted by the app helper; a missing time
        // shows 无数据.
        if (DiBuShiJian != null) {
            diBuShiJian = QJ.rqz().ConverToStringd(BeanHelper.getDate(DiBuShiJian));
        } else {
            diBuShiJian = "无数据";
        }
        item3.setLabel(diBuShiJian);
        List.add(item3);

        item4.setIcon("{icon-duotuwen}");
        List.add(item4);

        if (title == null) title = "无标题";
        BiaoDanItemModel item5 = new BiaoDanItemModel();//标题
        item5.setLabel(title);
        List.add(item5);

        if (Content == null) Content = "无备注";
        BiaoDanItemModel item6 = new BiaoDanItemModel();//右下角
        item6.setLabel(Content);
        List.add(item6);

        BiaoDanItemModel item7 = new BiaoDanItemModel();
        String zhuangTaiStr;
        // ZhuangTai is unboxed for the comparison; null or 2 reads 未发布, and any other value reads
        // 已发布.
        if (ZhuangTai == null || ZhuangTai == 2) {
            zhuangTaiStr = "未发布";
        }else{
            zhuangTaiStr = "已发布";
        }
        item7.setLabel(zhuangTaiStr);
        List.add(item7);

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);
        // The caller's row is changed in place; nothing is returned.
        BiaoDanItemViewModel itemViewModel = itemViewModels;
        itemViewModel.subItems = subItems;
        QJ.rqz().clearEvent("MyChouBanShiBean");
    }

    public QueryEnumerator enumerator;
    private LiveQuery query;
    private HashMap<String, ContactBean> mSelectedXuanZeQiContacts;
    private ObservableList<BiaoDanItemViewModel> selectedContacts;

    /**
     * Maps a row position to its layout: 0, 2 and 5 share the divider layout, row 1 depends on
     * FaBuShiYou, and any position past 8 uses the layoutId stored on that row. Example: position
     * 1, after a form whose bean has an event, gives the home cell layout.
     */
    public final int layoutOfPosition(int position) {
        int layoutId = R.layout.cell_9_2_xingli_qufenlan;
        switch (position) {
            case 0:
            case 2:
            case 5:
                layoutId = R.layout.cell_9_2_xingli_qufenlan; //内部分割线
                break;
            case 1:
                if (FaBuShiYou) {
                    layoutId = R.layout.cell_1_3_1_home_botton_tody_cell;
                } else {
                    layoutId = R.layout.cell_9_2_shoulisyk_cell;
                }
                break;
            case 3:
                layoutId = R.layout.cell_0_item_cell;
                break;
            case 4:
                layoutId = R.layout.cell_10_2_xingli_jine; //输入框
                break;
            case 6:
                layoutId = R.layout.cell_15_1_fabucoufenzi_yaoqing;
                break;
            case 7:
                layoutId = R.layout.cell_9_2_xingli_beizhu_new; //输入框
                break;
            case 8:
                layoutId = R.layout.cell_9_2_zaijiyibi_button;
                break;
            default:
                layoutId = items.get(position).layoutId;
                break;
        }
        return layoutId;
    }

}
