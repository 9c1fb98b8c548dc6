/*
 * Backs one cell of a data-bound form list: it holds the cell's model, its layout and any
 * sub-models, and turns taps on the cell into a picker, dialog, viewer or new screen. The click
 * listeners first adjust the model's touch event type and then call handleTouchEvent. That method
 * works out which model was touched from the view tag, picks an action from the model's type, and
 * hands the model and its position to the next screen through QJ.rqz() request data under
 * "xuanzeqi" and "biaodanI". Edits return through the date and time listeners, the text watcher,
 * or updateXiangCes, which rebuilds a photo album cell's children. Touches no branch handles are
 * posted on EventBus as BiaoDanItemTouchEvent.
 */
package com.drasaren.rqz.Base;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableList;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.drasaren.rqz.Helper.BaiDuPlaceActivity;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.Helper.DateTimePickFragment;
import com.drasaren.rqz.Helper.ImageViewerActivity;
import com.drasaren.rqz.Helper.LuYinFragment;
import com.drasaren.rqz.Helper.ZhiFuBaoTianJiaFragment;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.RQZ_1_2_RenMaiYaoQingRenFragment;
import com.drasaren.rqz.RenMai.RQZ_1_RenMaiFragment;
import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiFragment;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiShiYouFragment;
import com.drasaren.rqz.XuanZeQi.Bean.BeanXuanZeFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.SimpleTextWatcher;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

import nl.changer.polypicker.Config;
import nl.changer.polypicker.ImagePickerActivity;
import nl.changer.polypicker.model.Image;

/**
 * Each instance wraps one BiaoDanItemModel. A cell that shows a nested row of children, such as an
 * album, lists them in item.itemsOfItemView as further BiaoDanItemViewModel instances.
 */
public class BiaoDanItemViewModel extends BaseObservable {

    /**
     * Lets a nested list pick a layout per child. Inside this anonymous class, item means the
     * outer view model's model, not the select parameter, so layouts come from that model's
     * itemsOfItemView.
     */
    public ItemViewSelector<BiaoDanItemViewModel> multipleItemViews = new ItemViewSelector<BiaoDanItemViewModel>() {

        @Override
        public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
            // Every child layout must declare the itemViewModel binding variable, because each one
            // is bound under BR.itemViewModel.
            itemView.setBindingVariable(BR.itemViewModel)
                    .setLayoutRes(layoutOfPosition(position));
        }

        // 超出子项数量的位置显示“添加”单元格
        public final int layoutOfPosition(int position) {

            // One position past the last child, for example position 3 with three children, gets
            // the "add" cell layout instead of an index error.
            if (position >= item.itemsOfItemView.size()) {
                return R.layout.cell_15_1_choubanshi_xiangce_item_add;
            }
            BiaoDanItemViewModel tm = item.itemsOfItemView.get(position);

            // Each child chooses its own layout through layoutId, which updateXiangCes sets when
            // it builds album children.
            return tm.layoutId;
        }

        @Override
        public int viewTypeCount() {
            // The count is the number of children, without the extra "add" position that
            // layoutOfPosition can return.
            return item.itemsOfItemView.size();
        }
    };

    /**
     * Layout resource for this cell when it appears as a child in a parent's nested list.
     */
    public int layoutId;
    /**
     * Model this cell shows and edits. Most listeners below read and write it, so it must be set
     * before any click or text event arrives.
     */
    public BiaoDanItemModel item;
    /**
     * Optional group of sub-models for cells that show several fields. When it is null, every
     * touch resolves to item.
     */
    public BiaoDanModel subItems;

    public void setSubItem1(BiaoDanItemModel subItem1) {
    }

    public void setSubItem2(BiaoDanItemModel subItem2) {
    }

    public void setSubItem3(BiaoDanItemModel subItem3) {
    }

    public void setSubItem4(BiaoDanItemModel subItem4) {
    }

    public void setSubItem5(BiaoDanItemModel subItem5) {
    }

    public void setSubItem6(BiaoDanItemModel subItem6) {
    }

    public void setSubItem7(BiaoDanItemModel subItem7) {
    }

    public void setSubItem8(BiaoDanItemModel subItem8) {
    }

    public void setSubItem9(BiaoDanItemModel subItem9) {
    }

    public void setSubItem10(BiaoDanItemModel subItem10) {
    }

    public void setSubItem11(BiaoDanItemModel subItem11) {
    }

    /**
     * The getters map a one-based name to a zero-based index: getSubItem1 reads element 0 and
     * getSubItem11 reads element 10. They need subItems to be set and its list to hold enough
     * elements.
     */
    public BiaoDanItemModel getSubItem1() {
        return subItems.getList().get(0);
    }

    public BiaoDanItemModel getSubItem2() {
        return subItems.getList().get(1);
    }

    public BiaoDanItemModel getSubItem3() {
        return subItems.getList().get(2);
    }

    public BiaoDanItemModel getSubItem4() {
        return subItems.getList().get(3);
    }

    public BiaoDanItemModel getSubItem5() {
        return subItems.getList().get(4);
    }

    public BiaoDanItemModel getSubItem6() {
        return subItems.getList().get(5);
    }

    public BiaoDanItemModel getSubItem7() {
        return subItems.getList().get(6);
    }

    public BiaoDanItemModel getSubItem8() {
        return subItems.getList().get(7);
    }

    public BiaoDanItemModel getSubItem9() {
        return subItems.getList().get(8);
    }

    public BiaoDanItemModel getSubItem10() {
        return subItems.getList().get(9);
    }

    public BiaoDanItemModel getSubItem11() {
        return subItems.getList().get(10);
    }

    /**
     * Central tap handler. It first resolves which model was touched, then branches on that
     * model's type, compared without regard to case. Most branches store the model and its
     * position as request data before opening the next screen, because that screen finds its
     * target there.
     */
    public final void handleTouchEvent(View v) {
        Object tag = v.getTag();
        BiaoDanItemModel theItem = null;
        // Without a tag or sub-models the whole cell counts as touched. Otherwise the tag must be
        // a numeric String naming a one-based sub-item, so tag "2" selects subItems element 1.
        if (tag == null || subItems == null) {
            theItem = item;
        } else {
            if (QJ.isNumeric((String) tag)) {
                Integer i = Integer.parseInt((String) tag);
                if (i >= 1) {
                    theItem = subItems.getList().get(i - 1);
                }
            }
        }

        // A tag of "0", or one that is not numeric, leaves theItem null. The raw event is then
        // posted for the outer model.
        if (theItem == null) {
            EventBus.getDefault().post(new BiaoDanItemTouchEvent(v, item));
            return;
        }

        // A model's own type wins. Only when it is null does the cell-level touch event type
        // apply, which the click listeners may have just replaced.
        String type = theItem.getType();
        if (type == null) {
            type = item.getTouchEventType();
            // A missing fallback type, or "xuanzeqi", is not handled here and goes to EventBus
            // subscribers.
            if (type == null || type.equalsIgnoreCase("xuanzeqi")) {
                EventBus.getDefault().post(new BiaoDanItemTouchEvent(v, theItem));
                return;
            }
        }
        // The "fz", "fbfs", "sydx" and "lx" branches run the same steps and open
        // BeanXuanZeFragment. "lxr" also stores a "XingLi" label and opens the contacts fragment.
        if (type.equalsIgnoreCase("fz")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new BeanXuanZeFragment());
        } else if (type.equalsIgnoreCase("lxr")) {
            QJ.rqz().setRequestData("XingLi", "选择行礼对象");
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new RQZ_1_RenMaiFragment());
        } else if (type.equalsIgnoreCase("fbfs")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new BeanXuanZeFragment());
        } else if (type.equalsIgnoreCase("sydx")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new BeanXuanZeFragment());
        } else if (type.equalsIgnoreCase("lx")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new BeanXuanZeFragment());
        } else if (type.equalsIgnoreCase("date")) {
            // The date and time dialogs start at the current moment. Their listeners write the
            // chosen value into this view model's item, not into theItem.
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            Date mydate = new Date();
            Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
            mycalendar.setTime(mydate);
            int year = mycalendar.get(Calendar.YEAR);
            int month = mycalendar.get(Calendar.MONTH);
            int day = mycalendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dpd = new DatePickerDialog(QJ.rqz().mActivity, Datelistener, year, month, day);
            dpd.show();
        } else if (type.equalsIgnoreCase("time")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            Date mydate = new Date();
            Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
            mycalendar.setTime(mydate);
            int hour = mycalendar.get(Calendar.HOUR_OF_DAY);
            int minute = mycalendar.get(Calendar.MINUTE);
            // The final true argument asks for a 24-hour clock.
            TimePickerDialog tpd = new TimePickerDialog(QJ.rqz().mActivity, Timelistener, hour, minute, true);
            tpd.show();
        } else if (type.equalsIgnoreCase("dateTime")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new DateTimePickFragment());
        } else if (type.equalsIgnoreCase("je")) {
            // Unlike the other picker branches, "je" stores no request data before opening the
            // date and time screen.
            QJ.rqz().mActivity.pushRootFragment(new DateTimePickFragment());
        } else if (type.equalsIgnoreCase("LuYin")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new LuYinFragment());
        } else if (type.equalsIgnoreCase("LuYinBoFang")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            // For playback, realValue holds the recording path as a String. A null path does
            // nothing.
            String tempVoicePath = (String) theItem.getRealValue();
            if (tempVoicePath != null) {
                QJ.rqz().playUrl(tempVoicePath);
                QJ.rqz().cuowudenglutishi("录音点击播放 ="+tempVoicePath);
            }
        } else if (type.equalsIgnoreCase("diDian")) {
            // The place branches and ShouLiShiYou store the cell's own item, not theItem. The
            // place screen is opened for result with request code 500.
            QJ.rqz().setRequestData("xuanzeqi", item);
            QJ.rqz().setRequestData("biaodanI", item.getPosition());
            Intent it = new Intent(QJ.rqz().mActivity, BaiDuPlaceActivity.class);
            QJ.rqz().mActivity.startActivityForResult(it, 500);
            QJ.rqz().mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (type.equalsIgnoreCase("diDianView")) {
            QJ.rqz().setRequestData("xuanzeqi", item);
            QJ.rqz().setRequestData("biaodanI", item.getPosition());
            // The extra "diDianView" flag is the only difference from diDian and lets the place
            // screen tell viewing from picking.
            QJ.rqz().setRequestData("diDianView", "yes");
            Intent it = new Intent(QJ.rqz().mActivity, BaiDuPlaceActivity.class);
            QJ.rqz().mActivity.startActivityForResult(it, 500);
            QJ.rqz().mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (type.equalsIgnoreCase("YaoQingRen")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new RQZ_1_2_RenMaiYaoQingRenFragment());
        } else if (type.equalsIgnoreCase("ShouLiShiYou")) {
            QJ.rqz().setRequestData("xuanzeqi", item);
            QJ.rqz().setRequestData("biaodanI", item.getPosition());
            QJ.rqz().mActivity.pushRootFragment(new RQZ_0_ShouLiShiYouFragment());
        } else if (type.equalsIgnoreCase("ShouLiShiYouEdit")) {
            // For editing, realValue must hold a ChouBanShiBean. Its id goes out as "documentId",
            // and a null value shows a message instead.
            ChouBanShiBean chouBanShiBean = (ChouBanShiBean) item.getRealValue();
            if (chouBanShiBean != null) {
                QJ.rqz().setRequestData("documentId", chouBanShiBean.getId());
                QJ.rqz().mActivity.pushRootFragment(new RQZ_1_FaBuXinShiFragment());
            } else {
                QJ.rqz().cuowudenglutishi("筹办事不存在");
            }

        } else if (type.equalsIgnoreCase("FaBuXinShi")) {

            QJ.rqz().mActivity.pushRootFragment(new RQZ_1_FaBuXinShiFragment());
        } else if (type.equalsIgnoreCase("XiangCe")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            Intent intent = new Intent(QJ.rqz().mActivity, ImagePickerActivity.class);
            // The picker is configured for at most 10 selections. setConfig is static, so it is
            // called before the activity starts.
            Config config = new Config.Builder()
                    .setTabBackgroundColor(R.color.white)
                    .setTabSelectionIndicatorColor(R.color.icon_hong)
                    .setCameraButtonColor(R.color.icon_hong)
                    .setSelectionLimit(10)
                    .build();
            // theItem is a child here, so the album's current HashMap of ImageBean lives on its
            // parent. It is sent as "drawableList" so the picker starts with those images, and as
            // null when there are none.
            HashMap<String, ImageBean> XuanZhongXiangCes = (HashMap<String, ImageBean>) theItem.parent.getRealValue();
            if (XuanZhongXiangCes != null) {
                ArrayList<Image> list = BeanHelper.ImageBeanToDrawable(XuanZhongXiangCes);
                intent.putExtra("drawableList", list);
            } else {
                ArrayList<Image> list =null;
                intent.putExtra("drawableList", list);
            }
            ImagePickerActivity.setConfig(config);


            QJ.rqz().mActivity.startActivityForResult(intent, INTENT_REQUEST_GET_IMAGES);
            QJ.rqz().mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (type.equalsIgnoreCase("XiangCeShow")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            // A tapped album child has a parent holding the full map. A cell with no parent is
            // read as holding the map itself.
            Intent intent = new Intent(QJ.rqz().mActivity, ImageViewerActivity.class);
            HashMap<String, ImageBean> XuanZhongXiangCes;
            if (item.parent != null) {
                XuanZhongXiangCes = (HashMap<String, ImageBean>) item.parent.getRealValue();
            } else {
                XuanZhongXiangCes = (HashMap<String, ImageBean>) item.getRealValue();
            }

            if (XuanZhongXiangCes != null) {
                ArrayList<Image> list = BeanHelper.ImageBeanToDrawable(XuanZhongXiangCes);
                intent.putExtra("drawableList", list);
            }
            QJ.rqz().mActivity.startActivityForResult(intent, INTENT_REQUEST_GET_IMAGES);
            QJ.rqz().mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (type.equalsIgnoreCase("ChouBanShiXiangCeShow")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());
            Intent intent = new Intent(QJ.rqz().mActivity, ImageViewerActivity.class);
            //根据documentId取出筹办事对象，再得到它的相册
            ChouBanShiBean item1 = new ChouBanShiBean();
            // Here realValue holds a document id String. The bean is loaded by that id and its
            // album map is shown.
            ChouBanShiBean chouBanShiBean = (ChouBanShiBean) item1.getByDocumentId((String) item.getRealValue());
            HashMap<String, ImageBean> XuanZhongXiangCes = chouBanShiBean.getXiangCe();
            if (XuanZhongXiangCes != null) {
                ArrayList<Image> list = BeanHelper.ImageBeanToDrawable(XuanZhongXiangCes);
                intent.putExtra("drawableList", list);
            }
            QJ.rqz().mActivity.startActivityForResult(intent, INTENT_REQUEST_GET_IMAGES);
            QJ.rqz().mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (type.equalsIgnoreCase("ZhiFuBao")) {
            QJ.rqz().setRequestData("xuanzeqi", theItem);
            QJ.rqz().setRequestData("biaodanI", theItem.getPosition());

            QJ.rqz().mActivity.pushRootFragment(new ZhiFuBaoTianJiaFragment());
        } else {
            // Any type with no branch above is passed to EventBus subscribers together with the
            // touched model.
            EventBus.getDefault().post(new BiaoDanItemTouchEvent(v, theItem));
        }

    }

    /**
     * Request code the image picker and viewer are started with. The activity's result handling
     * must use the same value.
     */
    private static final int INTENT_REQUEST_GET_IMAGES = 1222;//请求九宫格照片
    private static final int INTENT_REQUEST_VIEW_IMAGES = 1232;

    /**
     * Before dispatch, touchEventType1, when set, replaces the cell's touch event type.
     * handleTouchEvent then falls back to it for models without a type. "touchedDocumentId" is
     * cleared on every click.
     */
    public final View.OnClickListener itemClick1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            QJ.rqz().removeRequestData("touchedDocumentId");
            if (item.getTouchEventType1() != null) {
                item.setTouchEventType(item.getTouchEventType1());
            }
            handleTouchEvent(v);

        }
    };
    /**
     * Same as itemClick1 but with touchEventType2, so one cell can route two buttons to different
     * actions.
     */
    public final View.OnClickListener itemClick2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            QJ.rqz().removeRequestData("touchedDocumentId");
            if (item.getTouchEventType2() != null) {
                item.setTouchEventType(item.getTouchEventType2());
            }
            handleTouchEvent(v);

        }
    };

    public final View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            QJ.rqz().removeRequestData("touchedDocumentId");

            // Puts touchEventTypeOld back before dispatch, undoing a swap made by itemClick1 or
            // itemClick2. This only happens when a type is currently set.
            if (item.getTouchEventType() != null) {
                item.setTouchEventType(item.getTouchEventTypeOld());
            }
            handleTouchEvent(v);
        }
    };


    /**
     * Removes this child from its parent's list at index item.getPosition(), so a child's position
     * must equal its index. Returning true consumes the long press.
     */
    public final View.OnLongClickListener itemLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // 长按删除该子项
            item.parent.itemsOfItemView.remove(item.getPosition().intValue());
            // An album parent needs its ImageBean map rebuilt as well as its view. Any other
            // parent only refreshes its children.
            if (item.parent.getName().equalsIgnoreCase("xiangCe")) {
                updateXiangCes(null, item.parent);
            } else {
                item.parent.updateItemsOfItemView();
            }

            return true;


        }
    };

    /**
     * Syncs an album model's ImageBean map and child cells. With URIs it replaces everything from
     * the picker result. With null it tidies up after a removal. The album is the given model or,
     * when null, the parent of the stored "xuanzeqi" model.
     */
    public static void updateXiangCes(Uri[] mImagesToBeAttached, BiaoDanItemModel eventItemModel) {
        HashMap<String, ImageBean> XuanZhongXiangCes = null;
        BiaoDanItemModel itemModel;
        if (eventItemModel != null) {
            itemModel = eventItemModel;
        } else {
            itemModel = ((BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi")).parent;
        }

        // This is a live ObservableList, so clearing and adding to it updates the bound nested
        // list directly.
        ObservableList<BiaoDanItemViewModel> itemViewModel = itemModel.itemsOfItemView;
        //设置图片
        if (mImagesToBeAttached != null) {

            // A non-null but empty array leaves the map null and the children untouched. The
            // album's realValue is then cleared below.
            if (mImagesToBeAttached.length > 0) {
                XuanZhongXiangCes = new HashMap<>();
                itemViewModel.clear();
                int i = 0;
                // The URIs are walked from last to first while positions count up. With three
                // URIs, j goes 2, 1, 0, so "xiangce2" becomes position 0 and "xiangce0" becomes
                // position 2.
                for (int j = mImagesToBeAttached.length - 1; j >= 0; j--) {
                    Uri image = mImagesToBeAttached[j];

                    // The map key and the bean name share the same "xiangce" plus j string.
                    ImageBean imageBean = new ImageBean().initSaveBean("xiangce" + j, image);

                    XuanZhongXiangCes.put("xiangce" + j, imageBean);
                    BiaoDanItemViewModel ivm = new BiaoDanItemViewModel();
                    ivm.item = new BiaoDanItemModel();
                    // Each child gets the XiangCeShow type, so tapping it opens the viewer, and a
                    // position that matches its list index, which long-press removal depends on.
                    ivm.item.setPosition(i);
                    ivm.item.setRealValue(imageBean);
                    ivm.item.parent = itemModel;
                    ivm.layoutId = R.layout.yao_qing_ren_tu_pian;
                    ivm.item.setBackground(BeanHelper.getImageByName(imageBean.getId(), imageBean.getName()));
                    ivm.item.setType("XiangCeShow");
                    itemViewModel.add(ivm);
                    i++;
                }
            }
        } else {
            // A map larger than the child list means a child was removed. Then the map is rebuilt
            // from the remaining children, keys and positions are renumbered from 0, and the
            // children's ImageBeans are used as values.
            XuanZhongXiangCes = (HashMap<String, ImageBean>) itemModel.getRealValue();
            if (XuanZhongXiangCes != null) {
                if (XuanZhongXiangCes.size() > itemModel.itemsOfItemView.size()) {
                    XuanZhongXiangCes = new HashMap<>();
                    for (int i = 0; i < itemModel.itemsOfItemView.size(); i++) {
                        // Renumbering keeps each position equal to its index, so the next
                        // long-press removal hits the right child.
                        itemModel.itemsOfItemView.get(i).item.setPosition(i);
                        XuanZhongXiangCes.put("xiangce" + i, (ImageBean) itemModel.itemsOfItemView.get(i).item.getRealValue());
                    }
                }
                // An empty album is stored as null rather than as an empty map, so null means "no
                // images".
                if (XuanZhongXiangCes.size() == 0) {
                    XuanZhongXiangCes = null;
                }
            }
        }
        // The map is written back before the refresh, so the refreshed view sees the new value.
        itemModel.setRealValue(XuanZhongXiangCes);

        itemModel.updateItemsOfItemView();
    }

    /**
     * Builds a watcher that copies typed text into the model as a typed realValue. The position
     * captured at creation is checked on each change, so the watcher acts only while item still
     * has that position.
     */
    public TextWatcher getValueWatcher() {
        return new SimpleTextWatcher(item.getPosition()) {

            @Override
            public void afterTextChanged(final Editable editable) {

                if (this.getPosition() == item.getPosition()) {
                    // Text equal to the current value changes nothing.
                    if (!editable.toString().equals(item.getValue())) {

                        String type = item.getType();
                        // "text", "phone" and a null type store the String as is. Any other type
                        // not named here is ignored.
                        if (type == null || type.equalsIgnoreCase("text")) {

                            item.setRealValue(editable.toString());
                        } else if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("jinEr")) {
                            // Empty text leaves realValue as it was. "number" parses the whole
                            // text as a long, and "jinEr" does so only if QJ.isNumeric accepts it.
                            if (!QJ.isEmpty(editable.toString())) {
                                if (!type.equalsIgnoreCase("jinEr")) {
                                    item.setRealValue(Long.parseLong(editable.toString()));
                                } else {
                                    if (QJ.isNumeric(editable.toString())) {
                                        // An amount is stored times 100, so typing 25 stores 2500.
                                        item.setRealValue(Long.parseLong(editable.toString()) * 100);
                                    }

                                }
                            }
                        } else if (type.equalsIgnoreCase("phone")) {
                            item.setRealValue(editable.toString());
                        }
                    }
                }
            }
        };
    }

    /**
     * 日期设置
     */
    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear, int dayOfMonth) {
            // DatePicker months start at 0, hence the plus one: month index 0 becomes "01".
            String dateandtime = String.format("%04d-%02d-%02d", myyear, monthOfYear + 1, dayOfMonth);


            // The value field keeps the display string. realValue gets a long converted from that
            // same string by QJ.
            item.setValue(dateandtime);
            try {
                // If the conversion throws, the stack trace is printed and realValue keeps its
                // previous value, while value already shows the new date.
                item.setRealValue(QJ.rqz().getLongOfDate(QJ.ConverToDated(item.getValue().toString())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * 时间设置
     */
    private TimePickerDialog.OnTimeSetListener Timelistener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The display form is zero-padded, for example 9 and 5 become "09:05". realValue uses
            // the unpadded "9:5" form.
            String hour_string = String.format("%02d:%02d", hourOfDay, minute);
            item.setValue(hour_string);
            item.setRealValue(String.format("%d:%d", hourOfDay, minute));
        }
    };

    /**
     * Asks for confirmation before logging out. Only the positive button calls QJ.rqz().logout().
     * The negative button has no listener, so it just closes the dialog.
     */
    public final View.OnClickListener zhuxiaoTouched = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(QJ.rqz().mActivity).setTitle("注销提示框").setMessage("是否注销登录账号？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            QJ.rqz().logout();
                        }
                    }).setNegativeButton("取消", null).show();
        }
    };
}
