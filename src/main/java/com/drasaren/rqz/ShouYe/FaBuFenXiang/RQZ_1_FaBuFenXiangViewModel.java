/*
 * Builds the eleven-row share form as an observable list with a layout selector based on position.
 * The form is either empty or prefilled from a ChouBanShiBean. initChouBanShi first pulls display
 * strings and attachments out of the bean, then clears and rebuilds every row, so each call
 * replaces the whole form. A row keeps its display text in value and the underlying object in
 * realValue. Rows 9 and 10 carry the save and publish touch types that the fragment handles.
 */
package com.drasaren.rqz.ShouYe.FaBuFenXiang;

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
import com.drasaren.rqz.model.bean.attachement.VoiceBean;
import com.drasaren.rqz.model.bean.user.UserProfileBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.DiDianBean;

import java.util.ArrayList;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_1_FaBuFenXiangViewModel {

    /**
     * Observable, so the bound list redraws when initChouBanShi clears and refills it.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel itemViewModel) {
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }

        @Override
        public int viewTypeCount() {
            // One view type per row, which is 11 after initChouBanShi. That is more than the nine
            // distinct layouts layoutOfPosition returns.
            return items.size();
        }
    };


    /**
     * A null bean gives empty rows with placeholders. A non-null bean gives rows prefilled from
     * its fields.
     */
    public void initChouBanShi( ChouBanShiBean mChouBanShiBean ) {

        ChouBanShiBean mChouBanShi = null;
        String shiYouDuiXiangStr = null;
        String shiYouLeiXingStr = null;
        Long shiJianLong = null;
        String diDianXiangXi = null;
        String wenzi = null;
        ImageBean aliPay = null;
        VoiceBean voice = null;

        HashMap<String, ImageBean> XiangCeMap = null;

        // Clearing first means the calls from onCreateView and then onResume do not stack two sets
        // of eleven rows.
        items.clear();

        if (null != mChouBanShiBean) {

            mChouBanShi = mChouBanShiBean;

            // Both objects are dereferenced directly, so a loaded bean must have its event target
            // and its type set.
            shiYouDuiXiangStr = mChouBanShi.getShiYouDuiXiang().getTitle();
            shiYouLeiXingStr = mChouBanShi.getLeiXing().getTitle();

            shiJianLong = mChouBanShi.getShiJian();

            DiDianBean diDianBean = mChouBanShi.getDiDian();
            if ( null != diDianBean ) {
                diDianXiangXi = diDianBean.getXiangXiDiZhi();
            }

            wenzi = mChouBanShi.getBeiZhu();

            voice = mChouBanShi.getVoice();
            if ( null != voice ) {
                voice.getVoiceTempPath();

            }

            if ( null != QJ.mUser) {
                // This is read from the logged-in user's profile, not from the bean.
                UserProfileBean profileBean = QJ.mUser.getFullProfile();
                if ( null != profileBean ) {
                    aliPay = profileBean.getAliPay();
                    if ( null != aliPay ) {
                        aliPay.getInfo();

                    }
                }
            }

            // Decides row 8: a null album gives a single add tile, otherwise the attachments are
            // built from the bean.
            XiangCeMap = mChouBanShi.getXiangCe();


        }

        // Rows 0 to 10, with each position equal to its index, which is what layoutOfPosition
        // switches on.
        for ( int i = 0; i < 11 ; i++ ) {

            BiaoDanItemViewModel itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);

            if ( i == 0 ) {
                // The bean object's title is shown as text, and the object itself is kept as the
                // real value.
                if ( null != shiYouDuiXiangStr ) {
                    itemViewModel.item.setValue(shiYouDuiXiangStr);
                    itemViewModel.item.setRealValue( mChouBanShi.getShiYouDuiXiang() );
                }
                itemViewModel.item.setName("shiYouDuiXiang");
                itemViewModel.item.setLabel("事由对象");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setIsRequired(true);

                itemViewModel.item.setType("sydx");
            } else if ( i == 1 ) {
                // Row 1 has only a label and no name. It is shown with the divider layout.
                itemViewModel.item.setLabel("事由");
            } else if ( i == 2 ) {
                // Set up like row 0, with the same name, label, type and value.
                if ( null != shiYouDuiXiangStr ) {
                    itemViewModel.item.setValue(shiYouDuiXiangStr);
                    itemViewModel.item.setRealValue( mChouBanShi.getShiYouDuiXiang() );
                }
                itemViewModel.item.setName("shiYouDuiXiang");
                itemViewModel.item.setLabel("事由对象");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setType("sydx");
            } else if ( i == 3 ) {

                // The fragment's save builds its title from row 0 plus this row's value. For
                // example, with values A and B it gets "AB", or "夫妻共同发布AB" when the user has a TA.
                if ( null != shiYouLeiXingStr ) {
                    itemViewModel.item.setValue(shiYouLeiXingStr);
                    itemViewModel.item.setRealValue( mChouBanShi.getLeiXing() );
                }
                itemViewModel.item.setName("leiXing");
                itemViewModel.item.setLabel("类型");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setType("lx");
            } else if ( i == 4 ) {

                if ( null != shiJianLong ) {
                    // The text goes through ConverToStringdd(getDateOfLong(...)), while the real
                    // value keeps the raw Long. An empty time calls clearEvent("DateTime")
                    // instead.
                    itemViewModel.item.setValue( QJ.ConverToStringdd( QJ.getDateOfLong( mChouBanShi.getShiJian()) ));
                    itemViewModel.item.setRealValue( mChouBanShi.getShiJian() );
                } else {
                    QJ.rqz().clearEvent("DateTime");
                }
                itemViewModel.item.setName("shiJian");
                itemViewModel.item.setIcon("{icon-right}");
                itemViewModel.item.setLabel("时间");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setType("dateTime");
            } else if ( i ==  5 ) {
                if ( null != diDianXiangXi ) {
                    itemViewModel.item.setValue( diDianXiangXi );
                } else {
                    String didian = (String)QJ.rqz().getResponseData("ShouDongMap");
                }
                // Uses a red icon with the location glyph. Only the address text is prefilled.
                itemViewModel.item.setIconColor2(R.color.hongse);
                itemViewModel.item.setName("diDian");
                itemViewModel.item.setLabel("办事地点");
                itemViewModel.item.setIcon("{icon-dingwei}");
                itemViewModel.item.setType("diDian");
            } else if ( i == 6 ) {

                // Row 6 has no value of its own. Its subItems list holds a voice entry ("LuYin")
                // and then an Alipay image entry ("ZhiFuBao").
                BiaoDanItemModel ly = new BiaoDanItemModel();
                ly.setIconColor2(R.color.hongse);
                ly.setName("voice");
                ly.setIcon("{icon-yuyin}");
                ly.setType("LuYin");

                BiaoDanItemModel zfb = new BiaoDanItemModel();
                // Runs when the image entry reports success. It sets the entry's real value and
                // shows " 保存成功".
                zfb.setSuccessListener(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        ImageBean imageBean = (ImageBean)zfb.getRealValue();
                        new ImageBean();
                        zfb.setRealValue( imageBean );
                        QJ.rqz().cuowudenglutishi(" 保存成功");
                    }
                });
                zfb.setIconColor2(R.color.hongse);
                zfb.setName("image");
                zfb.setIcon("{icon-zhifubao}");
                zfb.setType("ZhiFuBao");

                itemViewModel.subItems = new BiaoDanModel();
                ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();
                List.add(ly);
                List.add(zfb);
                itemViewModel.subItems.setList(List);
            } else if ( i == 7 ) {
                // Shows the stored remark when there is one. Otherwise it shows a placeholder
                // asking for up to 500 characters.
                if ( null != wenzi ) {
                    itemViewModel.item.setValue(wenzi);
                    itemViewModel.item.setRealValue( mChouBanShi.getBeiZhu() );
                } else {
                    itemViewModel.item.setPlaceholder("介绍一下呗！（500字内）");
                }
                itemViewModel.item.setName("beizhu");
                itemViewModel.item.setLabel("大家一定要来，大家一定要来，大家一定要来。");
            } else if ( i == 8 ) {

                // The nested list is emptied before filling. The add tile sits at position 0 of
                // the nested list, records row 8 as its parent and uses its own layoutId.
                itemViewModel.item.itemsOfItemView.clear();
                itemViewModel.item.setName("xiangCe");

                if ( null == XiangCeMap ) {

                    BiaoDanItemViewModel ivm0 = new BiaoDanItemViewModel();
                    ivm0.item = new BiaoDanItemModel();
                    ivm0.item.setPosition(0);
                    ivm0.item.parent = itemViewModel.item;
                    ivm0.item.setType("XiangCe");
                    ivm0.layoutId = R.layout.cell_15_1_choubanshi_xiangce_item_add;
                    itemViewModel.item.itemsOfItemView.add(ivm0);
                } else {
                    // The album is non-null only when a bean was passed in, so mChouBanShiBean is
                    // non-null here.
                    BeanHelper.ImagesAttachments( mChouBanShiBean, itemViewModel.item );
                }
            } else if ( i == 9 ) {
                // Rows 9 and 10 both carry these two types. In the fragment, "choubanshibaocun"
                // saves with status 2 and "choubanshifabu" publishes with status 1.
                itemViewModel.item.setTouchEventType1("choubanshibaocun");
                itemViewModel.item.setTouchEventType2("choubanshifabu");
            } else if ( i == 10 ) {
                itemViewModel.item.setTouchEventType1("choubanshibaocun");
                itemViewModel.item.setTouchEventType2("choubanshifabu");
            }
            items.add(itemViewModel);
        }

    }


    public RQZ_1_FaBuFenXiangViewModel() {}

    private void viewImages() {
    }


    public final int layoutOfPosition(int position) {
        // Positions with no case, here 2, 3 and 4, and any position past 10, keep
        // cell_0_item_cell. For example, the type row at position 3 uses it.
        int i = R.layout.cell_0_item_cell;
        switch (position) {
            case 0:
                i = R.layout.cell_12_6_fabufenxiang_top_tupian;
                break;
            case 1:
                i = R.layout.cell_9_2_xingli_qufenlan;
                break;
            case 5:
                i = R.layout.cell_9_2_xingli_didian;
                break;
            case 6:
                i = R.layout.cell_9_2_shouli_beizhu_wunaozhong;
                break;
            case 7:
                i = R.layout.cell_9_2_xingli_wenzi;
                break;
            case 8:
                i = R.layout.cell_9_2_shouli_beizhu_wunaozhong_tupian;
                break;
            case 9:
                i = R.layout.cell_12_6_fabufenxiang_bottom_erweima;
                break;
            case 10:
                i = R.layout.cell_12_6_fabufenxiang_bottom_tupian;
                break;
            default:
                break;
        }
        return i;
    }

}
