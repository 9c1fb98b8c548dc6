/*
 * Builds the rows of the user-centre settings list and picks a cell layout for each row for a
 * binding collection adapter. initGenRenZhongXin clears and refills items. The row count, and the
 * index of every row after the lock switch, depend on two global flags: login state and
 * QJ.disableAlipay. layoutOfPosition follows the same index mapping, so each row gets its matching
 * layout. Several rows carry a touch event type string that the fragment's event handler
 * dispatches on, so a string changed here must change there too.
 */
package com.drasaren.rqz.GeRenZhongXin;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.android.volley.Response;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.user.UserProfileBean;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_5_GeRenZhongXinViewModel {
    /**
     * Observable, so the bound list view updates when initGenRenZhongXin clears and refills it.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {
        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            // The layout is chosen by position alone, through layoutOfPosition, not by the item's
            // contents.
            itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));
        }
        @Override public int viewTypeCount() {
            // Reports the current row count (7 to 9) as the number of view types, so the value
            // varies with login and disableAlipay state.
            return items.size(); // <- the total number of different layouts
        }
    };

    /**
     * Reused as the loop variable of initGenRenZhongXin; after a rebuild it holds the last row
     * created.
     */
    public BiaoDanItemViewModel itemViewModel;

    public void initGenRenZhongXin() {
        items.clear();
        // Logged in gives 9 rows, or 8 with disableAlipay; logged out gives one fewer in each
        // case. When disableAlipay is set, every row after index 3 shifts down by one. The final
        // button row is reached only when logged in: logged out with disableAlipay gives indexes
        // 0–6 and never the button at 7.
        int count;
        if (QJ.isUserLoggedIn()) { // 已经登录
            if (QJ.disableAlipay) {
                count = 8;
            } else {
                count = 9;
            }
        }
        else { // 还没登录
            if (QJ.disableAlipay) {
                count = 7;
            } else {
                count = 8;
            }
        }
        for (int i = 0; i < count; i++) {
            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            if (i == 0) { // 头像
                itemViewModel.item.setName("name");
                itemViewModel.item.setLabel("头像");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("touxiang");
                itemViewModel.item.setBackground(QJ.rqz().getUserAvatarDrawable());
            } else if (i == 1) { // 个人信息
                itemViewModel.item.setName("name");
                itemViewModel.item.setLabel("个人信息");
                itemViewModel.item.setIcon("{icon-myfill}");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("gerenzhongxin");
                itemViewModel.item.setBackground(QJ.rqz().getDrawable(R.drawable.a_yuanxi_hongse));
            } else if (i == 2) { // 已登录？
                itemViewModel.item.setName("name");
                // Logged out, the row shows a prompt label with a white icon and its own
                // background. Logged in, it shows the user id, and no background is set here.
                if (!QJ.isUserLoggedIn()) {
                    itemViewModel.item.setLabel("未登录");
                    itemViewModel.item.setIconColor(R.color.baise);
                    itemViewModel.item.setBackground(QJ.rqz().getDrawable(R.drawable.yuanjiao_gerenzhongxin1));
                } else {
                    itemViewModel.item.setLabel("ID: " + QJ.mUser.getId());
                    itemViewModel.item.setIconColor(R.color.icon_hei);
                }
                // This row uses the second touch event type setter, unlike the other rows.
                itemViewModel.item.setTouchEventType2("weidenglu");
                itemViewModel.item.setIsRequired(true);
            } else if (i == 3) { // 开关登录锁
                // The switch mirrors the stored lock flag and is off when nothing is stored.
                if (QJ.getmLoginLock(QJ.rqz().mActivity, false)) {
                    itemViewModel.item.setChecked(true);
                } else {
                    itemViewModel.item.setChecked(false);
                }
                itemViewModel.item.setName("name");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("switchLock");
            } else if ( i == 4 && !QJ.disableAlipay) { //设置支付宝
                itemViewModel.item.setName("alipay");
                itemViewModel.item.setLabel("设置支付宝");
                itemViewModel.item.setIcon("{icon-zhuandaozhifubaozhanghao}");
                itemViewModel.item.setType("ZhiFuBao");
                itemViewModel.item.setBackground(QJ.rqz().getDrawable(R.drawable.a_yuanxi_lanse));
                itemViewModel.item.setSuccessListener(new Response.Listener<String>() {
                    final BiaoDanItemModel itm;
                    {
                        // Captured at construction because itemViewModel is reassigned on the next
                        // loop pass; reading the field later would give a different row.
                        this.itm = itemViewModel.item;
                    }
                    @Override
                    public void onResponse(String response) {
                    }
                });
            } else if ( i == (QJ.disableAlipay ? 4 : 5)) { // 导出excel
                itemViewModel.item.setLabel("收/行礼导出Excel");
                itemViewModel.item.setIcon("{icon-excel}");
                itemViewModel.item.setBackground(QJ.rqz().getDrawable(R.drawable.a_yuanxi_qingse));
                itemViewModel.item.setTouchEventType("export_excel");
            } else if ( i == (QJ.disableAlipay ? 5 : 6)) { // 人情二维码
                itemViewModel.item.setName("name");
                itemViewModel.item.setLabel("分享人情帐");
                itemViewModel.item.setIcon("{icon-fenxiang}");
                itemViewModel.item.setBackground(QJ.rqz().getDrawable(R.drawable.a_yuanxi_huang_erweima));
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("erweima");
            } else if ( i == (QJ.disableAlipay ? 6 : 7)) { // 关于人情帐
                itemViewModel.item.setName("name");
                itemViewModel.item.setDefaultValue("邮箱");
                itemViewModel.item.setLabel("关于人情帐");
                itemViewModel.item.setValue("邮箱");
                itemViewModel.item.setIcon("{icon-guanyu}");
                itemViewModel.item.setIsRequired(true);
                itemViewModel.item.setTouchEventType("guanyu");
                itemViewModel.item.setBackground(QJ.rqz().getDrawable(R.drawable.a_yuanxi_hongse));
            } else if ( i == (QJ.disableAlipay ? 7 : 8)) { // 按钮
                itemViewModel.item.setName("name");
                itemViewModel.item.setIsRequired(true);
            }
            items.add(itemViewModel);
        }
    }
    /**
     * Attaches the image to the user's full profile, creating one titled "FullProfile" when none
     * exists. It then clears updatedAt on both the profile and the user before one save of the
     * user. Both branches set the same fields; only the missing-profile branch also assigns the
     * new profile to the user.
     */
    private void saveAlipayImage(ImageBean mAliPayImage) {
        UserProfileBean mFullProfile;
        mFullProfile = QJ.mUser.getFullProfile();
        if (mFullProfile == null) {
            mFullProfile = new UserProfileBean();
            mFullProfile.setTitle("FullProfile");
            // 登记-保存-个人信息-到数据库
            mFullProfile.setAliPay(mAliPayImage);
            mFullProfile.setUpdatedAt(null);
            QJ.mUser.setFullProfile(mFullProfile);
        } else {
            // 登记-保存-个人信息-到数据库
            mFullProfile.setAliPay(mAliPayImage);
            mFullProfile.setUpdatedAt(null);
        }
        QJ.mUser.setUpdatedAt(null);
        QJ.mUser.save2();
    }

    /**
     * Must match the row indexes of initGenRenZhongXin. With alipay enabled, 4 is the alipay row
     * (cell 2), 5 and 6 are excel and share (cell 5), 7 is about (cell 2) and 8 is the button.
     * With disableAlipay each of those rows moves down one, so 4 and 5 use cell 5, 6 uses cell 2
     * and 7 uses the button layout. Any index past 8 also gets the button layout.
     */
    public final int layoutOfPosition(int i) {
        int res1;
        if (i == 0) {
            res1 = R.layout.cell_7_2_1_gerenzhongxin;
        } else if (i == 1) {
            res1 = R.layout.cell_7_2_2_gerenzhongxin;
        } else if (i == 2) {
            res1 = R.layout.cell_7_2_3_gerenzhongxin;
        } else if (i == 3) {
            res1 = R.layout.cell_7_2_4_gerenzhongxin;
        } else if (i == 4) {
            if (QJ.disableAlipay) {
                res1 = R.layout.cell_7_2_5_gerenzhongxin;
            } else {
                res1 = R.layout.cell_7_2_2_gerenzhongxin;
            }
        } else if (i == 5) {
            if (QJ.disableAlipay) {
                res1 = R.layout.cell_7_2_5_gerenzhongxin;
            } else {
                res1 = R.layout.cell_7_2_5_gerenzhongxin;
            }
        } else if (i == 6) {
            if (QJ.disableAlipay) {
                res1 = R.layout.cell_7_2_2_gerenzhongxin;
            } else {
                res1 = R.layout.cell_7_2_5_gerenzhongxin;
            }
        } else if (i == 7) {
            if (QJ.disableAlipay) {
                res1 = R.layout.cell_7_2_10_gerenzhongxin_button;
            } else {
                res1 = R.layout.cell_7_2_2_gerenzhongxin;
            }
        } else if (i == 8) {
            if (QJ.disableAlipay) {
                res1 = R.layout.cell_7_2_10_gerenzhongxin_button;
            } else {
                res1 = R.layout.cell_7_2_10_gerenzhongxin_button;
            }
        } else {
            res1 = R.layout.cell_7_2_10_gerenzhongxin_button;
        }
        return res1;
    }
}
