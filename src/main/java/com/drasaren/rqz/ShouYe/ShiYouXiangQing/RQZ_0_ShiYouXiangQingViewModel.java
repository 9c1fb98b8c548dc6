/*
 * Builds the form rows for one ChouBanShiBean and chooses a layout for each row position.
 * initShiYouXiangQingView resets state and takes one of two paths. If the record's owner counts as
 * ours, it adds the detail rows at once and then runs a Couchbase Lite live query for matching
 * "shouli" documents to append their rows. Otherwise it queries the owner's contact, and on the
 * first result it adds the detail rows under the contact name and then the xingLi rows. hasAlipay
 * is set while the detail rows are built and is read afterwards to shift later row positions, so
 * the detail rows must be built first. layoutOfPosition mirrors those positions, and
 * multipleItemViews hands it to the binding adapter.
 */
package com.drasaren.rqz.ShouYe.ShiYouXiangQing;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.couchbase.lite.Document;
import com.couchbase.lite.Emitter;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Mapper;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.JinRIZhangMu.RQZ_0_JinRiZhangMuViewModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.attachement.VoiceBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.DiDianBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class RQZ_0_ShiYouXiangQingViewModel {

    private ChouBanShiBean chouBanShiBean;
    private XingLiBean woDeXingLiBean;
    /**
     * This is the bound row list. Each row stores its intended position, and layoutOfPosition
     * indexes this list by adapter position.
     */
    public final ObservableList<BiaoDanItemViewModel> items = new ObservableArrayList<>();
    private LiveQuery query;
    /**
     * Reassigned for every row that is built, so after a build it holds the last row created.
     */
    public BiaoDanItemViewModel itemViewModel;
    /**
     * True when our own XingLiBean exists. It picks the own-record cell in xingLiXiangQingView and
     * the layout in dongTaiLayout.
     */
    private boolean isMyXingLi = false;
    private BiaoDanItemViewModel mImageBiaoDanItemViewModel;
    private Boolean isWoMenDeShiYou;
    /**
     * Starts false and changes only when the owner's UserBean is found, so an earlier value can
     * survive a later rebuild.
     */
    Boolean hasAlipay = false;

    public void initShiYouXiangQingView(ChouBanShiBean chouBanShiBean, XingLiBean woDeXingLiBean) {
        if (chouBanShiBean == null) {
            return;
        }
        if (chouBanShiBean == null) {
            return;
        }
        isWoMenDeShiYou = QJ.isWoMenDePhoneNumber(chouBanShiBean.getOwnerId());
        this.chouBanShiBean = chouBanShiBean;
        this.woDeXingLiBean = woDeXingLiBean;
        isMyXingLi = (woDeXingLiBean != null);
        // Stopping the old query before replacing it, together with the identity check in the
        // listeners, keeps results from a previous record out of the new list.
        if (query != null) {
            query.stop();
        }

        items.clear();


        if (isWoMenDeShiYou) {
            query = getShouLiQuery(chouBanShiBean.getId());
            // The initiator row shows "本人" when the owner is our own phone number, and "TA"
            // otherwise.
            shiYouXiangQingView(QJ.isWoDePhoneNumber(chouBanShiBean.getOwnerId())?"本人":"TA");
            initShouLiBeanLoader();
        } else {
            query = getXingLiQuery(chouBanShiBean.getOwnerId());
            initXingLiBeanLoader();
        }
    }

    /**
     * Builds an unstarted live query over nodes named "contact20151228". It matches ContactBean's
     * type and the given phone number, sorted on "updatedAt".
     */
    public static LiveQuery getXingLiQuery(String phoneNumber) {
        HashMap<String, Object> conditions = new HashMap<>();


        ArrayList<String> types = new ArrayList<String>();
        types.add(new ContactBean().getType());
        conditions.put("type", types);
        conditions.put("phoneNumber", phoneNumber);

        Query mQuery = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), "contact20151228", conditions, "updatedAt",false);

        return mQuery.toLiveQuery();
    }

    public void initXingLiBeanLoader() {
        // Captured so that the UI-thread callback can tell whether initShiYouXiangQingView has
        // installed a newer query since this one started.
        final LiveQuery liveQuery = query;
        query.addChangeListener(
                new LiveQuery.ChangeListener() {
                    @Override
                    public void changed(final LiveQuery.ChangeEvent event) {
                        QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (liveQuery != query) {
                                    return;
                                }
                                QueryEnumerator enumerator = event.getRows();
                                handleXingLiQueryResults(enumerator);
                                // The query stops after its first handled change, so the rows are
                                // built once per init. Later database changes appear only after a
                                // reload.
                                query.stop();
                            }
                        });
                    }
                });
        query.start();
    }

    /**
     * Only the first row is used. Its document id loads a ContactBean whose name fills the
     * initiator row. With no rows or no bean, nothing is added and the list stays empty.
     */
    public void handleXingLiQueryResults(QueryEnumerator enumerator) {
        int count = enumerator.getCount();
        if (count > 0) {
            Document document = enumerator.getRow(0).getDocument();
            String documentId = document.getId();
            ContactBean bean = (ContactBean) new ContactBean().getByDocumentId(documentId);
            if (bean != null) {
                String contactName = bean.getXinMing();

                shiYouXiangQingView(contactName);

                xingLiXiangQingView(contactName);


            }
        }
    }

    /**
     * Each record gets its own view, named after its id. The map version "3" must change whenever
     * the map code changes, or Couchbase Lite keeps the old index.
     */
    public static LiveQuery getShouLiQuery(final String chouBanShiBeanId) {
        com.couchbase.lite.View view = QJ.rqz().getDatabase().getView("getShouLiQuery" + chouBanShiBeanId);
        view.setMap(new Mapper() {
            @Override
            public void map(Map<String, Object> document, Emitter emitter) {
                String type = (String) document.get("type");
                if (type != null && type.equalsIgnoreCase("shouli")) {
                    String docChouBanShiBean = (String) document.get("chouBanShiBean");
                    if (docChouBanShiBean.equalsIgnoreCase(chouBanShiBeanId)) {

                        //发起人手机号
                        String contactPhoneNumber = (String) document.get("ownerId");
                        //收礼的时间
                        Object xingLiShiJian = document.get("shiJian");

                        // The key is the owner id joined to the time. For example, owner "u1" with
                        // shiJian 1500 emits "u1-1500", with the value 1.
                        emitter.emit(String.format("%s-%d", contactPhoneNumber, xingLiShiJian ), 1L);

                    }
                }
            }
        }, "3");
        LiveQuery liveQuery = view.createQuery().toLiveQuery();
        return liveQuery;
    }

    /**
     * Same flow as initXingLiBeanLoader: switch to the UI thread, drop results from a replaced
     * query, handle the rows once, then stop.
     */
    public void initShouLiBeanLoader() {
        final LiveQuery liveQuery = query;
        query.addChangeListener(
                new LiveQuery.ChangeListener() {
                    @Override
                    public void changed(final LiveQuery.ChangeEvent event) {
                        QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (liveQuery != query) {
                                    return;
                                }
                                QueryEnumerator enumerator = event.getRows();
                                handleShouLiQueryResults(enumerator);
                                query.stop();
                            }
                        });
                    }
                });
        query.start();
    }

    public void handleShouLiQueryResults(QueryEnumerator enumerator) {
        shouLiXiangQingView(enumerator);
    }

    /**
     * Adds rows 0–7, plus row 8 for the Alipay code when hasAlipay is true and QJ.disableAlipay is
     * false. Missing object, type and time values are left null, and a missing location or remark
     * gets placeholder text.
     */
    private void shiYouXiangQingView(String contactName) {
        String shiYouDuiXiang = null;
        String shiYouLeiXing = null;
        String shiYouShiJian = null;
        String shiYouDiDian = null;
        String shiYouFaQiRen = contactName;
        String shiYouBeiZhuXinQing = null;
        String shiYouBeiZhuLuYin = null;

        ShiYouDuiXiangBean shiYouDuiXiangBean = chouBanShiBean.getShiYouDuiXiang();
        if (shiYouDuiXiangBean != null) {
            shiYouDuiXiang = shiYouDuiXiangBean.getTitle();
        }
        ShiYouLeiXingBean shiYouLeiXingBean = chouBanShiBean.getLeiXing();
        if (shiYouLeiXingBean != null) {
            shiYouLeiXing = shiYouLeiXingBean.getTitle();
        }
        Long shiYouShiJianDate = chouBanShiBean.getShiJian();
        if (shiYouShiJianDate != null) {
            shiYouShiJian = QJ.rqz().ConverToStringddd(BeanHelper.getDate(shiYouShiJianDate));
        }
        DiDianBean shiYouDiDianBean = chouBanShiBean.getDiDian();
        if (shiYouDiDianBean != null) {
            shiYouDiDian = shiYouDiDianBean.getTitle();
        }else{
            shiYouDiDian = "未填写地点";
        }

        String beiZhuXinQing = chouBanShiBean.getBeiZhu();
        if (beiZhuXinQing != null) {
            shiYouBeiZhuXinQing = beiZhuXinQing;
        }else {
            shiYouBeiZhuXinQing = "未填写心情";
        }

        VoiceBean luYinBean = chouBanShiBean.getVoice();
        if (luYinBean != null) {
            shiYouBeiZhuLuYin = luYinBean.getVoiceTempPath();
        }
        // The owner's UserBean is looked up with ownerId as its document id. Its flag decides
        // whether row 8 exists and shifts every later section by one.
        UserBean owner = (UserBean) new UserBean().getByDocumentId(chouBanShiBean.getOwnerId());
        if (owner != null) {
            hasAlipay = owner.getHasAlipay();
        }
        int number = 8;
        if ((hasAlipay && !QJ.disableAlipay)) {
            number = 9;
        } else {
            number = 8;
        }
        for (int i = 0; i < number; i++) {
            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            if (i == 0) {
                itemViewModel.item.setLabel("事由详情");
            } else if (i == 1) {
                itemViewModel.item.setLabel("事由发起人");
                itemViewModel.item.setValue(shiYouFaQiRen);
            } else if (i == 2) {
                itemViewModel.item.setLabel("对象");
                itemViewModel.item.setValue(shiYouDuiXiang);
            } else if (i == 3) {
                itemViewModel.item.setLabel("类型");
                itemViewModel.item.setValue(shiYouLeiXing);
            } else if (i == 4) {
                itemViewModel.item.setLabel("时间");
                itemViewModel.item.setValue(shiYouShiJian);
            } else if (i == 5) {
                itemViewModel.item.setLabel("地点");
                itemViewModel.item.setValue(shiYouDiDian);
                itemViewModel.item.setRealValue(shiYouDiDianBean);

                if (shiYouDiDianBean != null) {
                    // The distance is measured from the location's coordinates. A null result
                    // shows a different placeholder.
                    String juLiStr = QJ.juLiWoString(QJ.latLngFromDiDianBean(shiYouDiDianBean));
                    if (juLiStr != null) {
                        itemViewModel.item.setPlaceholder("距您约" + juLiStr);
                    } else {
                        itemViewModel.item.setPlaceholder("定位失败");
                    }
                    itemViewModel.item.setRealValue(shiYouDiDianBean);
                    itemViewModel.item.setIcon("{icon-dingwei}");
                    itemViewModel.item.setIconColor(R.color.hongse);
                    itemViewModel.item.setType("diDianView");
                }
            } else if (i == 6) {
                beiZhuLuYinXinQing(itemViewModel, shiYouBeiZhuXinQing, shiYouBeiZhuLuYin);
            } else if (i == 7) {
                // Any existing sub-items are cleared before the album images are attached, so a
                // rebuild does not duplicate them.
                itemViewModel.item.itemsOfItemView.clear();
                itemViewModel.item.setName("xiangCe");
                if (chouBanShiBean.getXiangCe() != null) {
                    BeanHelper.ImagesAttachments(chouBanShiBean, itemViewModel.item, false);
                }
            } else if (i == 8) {
                itemViewModel.item.setLabel("支付宝二维码");
                String alipayUrl = QJ.getUserAlipayUrl(chouBanShiBean.getOwnerId());
                itemViewModel.item.setValue(alipayUrl);
                // This touch type makes the fragment show the owner's Alipay image.
                itemViewModel.item.setTouchEventType("alipayshowxiangce");
            }
            items.add(itemViewModel);
        }
    }

    /**
     * Adds two rows after the detail rows: a section header, then either the own-record summary or
     * a row whose touch type "xingLi" opens the XingLi screen. Without Alipay they take positions
     * 8 and 9; with it they take 9 and 10.
     */
    private void xingLiXiangQingView(String contactName) {
        int start = 8;
        if ((hasAlipay && !QJ.disableAlipay)) {
            start = 9;
        } else {
            start = 8;
        }
        int finish ;
        if((hasAlipay && !QJ.disableAlipay)){
            finish = start + 2;
        }else {
            finish = start + 2;
        }
        for (int i = start; i < finish; i++) {
            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            if (i == start) {
                itemViewModel.item.setLabel(isWoMenDeShiYou?"收礼清单":"行礼详情");
            } else if (i ==start +1) {
                if (isMyXingLi) {
                    myXingLiCell(itemViewModel);
                } else {
                    itemViewModel.item.setTouchEventType("xingLi");
                }
            }
            items.add(itemViewModel);
        }
    }

    /**
     * Appends a header, then one row per query result. With no results it appends a single
     * placeholder row using the plain cell layout. Without Alipay, start is 8, and the end is
     * count + 9 (10 when empty). For example, 3 results fill positions 8–11 and 0 results fill
     * 8–9. With Alipay, everything shifts up by one.
     */
    private void shouLiXiangQingView(QueryEnumerator enumerator) {
        int count = enumerator.getCount();
        int allNumberOfItems;
        if (count == 0) {
            allNumberOfItems = 11;
        } else {
            allNumberOfItems = count + 10;
        }
        boolean isShowWangLai = false;

        int newItemsAtStartIndex = 8;
        int newItemsAtEndIndex  = 9;

        if ((hasAlipay && !QJ.disableAlipay)) {
            newItemsAtStartIndex = 9;
        } else {
            newItemsAtStartIndex = 8;
        }
        if ((hasAlipay && !QJ.disableAlipay)) {
            newItemsAtEndIndex = allNumberOfItems;
        } else {
            newItemsAtEndIndex = allNumberOfItems -1;
        }
        for (int i = newItemsAtStartIndex; i < newItemsAtEndIndex; i++) {

            itemViewModel = new BiaoDanItemViewModel();
            itemViewModel.item = new BiaoDanItemModel();
            itemViewModel.item.setPosition(i);
            if (i == newItemsAtStartIndex) {
                itemViewModel.item.setLabel(count == 0 ? "收礼清单" : "我收礼");
            } else {
                itemViewModel.item.setLabel("暂无收礼记录");
                if (count == 0) {
                    itemViewModel.layoutId = R.layout.cell_0_item_cell;
                } else {
                    // Result rows start one past the header, so position start+1 reads result 0.
                    QueryRow row = enumerator.getRow(i - (newItemsAtStartIndex +1));
                    Document doc = row.getDocument();

                    // Before the first result whose document is not ours, an extra "TA收礼" header
                    // row is added. isShowWangLai limits this to one header per build.
                    if (!QJ.isWoMenDeDocument(doc)) {
                        if (!isShowWangLai) {
                            // 第一条他人收礼记录前插入分组标题
                            itemViewModel.layoutId = R.layout.cell_0_item_cell;
                            itemViewModel.item.setLabel("TA收礼");
                            items.add(itemViewModel);

                            isShowWangLai = true;
                        }
                    }
                    // The row is replaced by one built from the document by the JinRiZhangMu view
                    // model, which also receives the list. The document is kept as its real value.
                    itemViewModel = RQZ_0_JinRiZhangMuViewModel.initItemOfDocumentId(doc,items);
                    itemViewModel.item.setRealValue(doc);
                }
            }
            items.add(itemViewModel);
        }
    }

    /**
     * Fills the own-record row with five sub-items: the "我" label, a clock icon, the formatted
     * time, the amount, and an arrow icon. It relies on woDeXingLiBean being non-null, which
     * isMyXingLi guarantees.
     */
    private void myXingLiCell(BiaoDanItemViewModel itemViewModels) {
        ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();
        BiaoDanItemModel mYouJianLeiXingModel2_1 = new BiaoDanItemModel();
        mYouJianLeiXingModel2_1.setLabel("我");
        List.add(mYouJianLeiXingModel2_1);
        BiaoDanItemModel mYouJianLeiXingModel2_2 = new BiaoDanItemModel();
        mYouJianLeiXingModel2_2.setIcon("{icon-shijian}");
        List.add(mYouJianLeiXingModel2_2);
        BiaoDanItemModel mYouJianLeiXingModel2_3 = new BiaoDanItemModel();
        mYouJianLeiXingModel2_3.setLabel(QJ.xianShiShiJian(woDeXingLiBean.getShiJian()));
        List.add(mYouJianLeiXingModel2_3);
        BiaoDanItemModel mYouJianLeiXingModel2_4 = new BiaoDanItemModel();
        // The amount is divided by 100 with integer division, so 12345 shows as "123" and the
        // remainder is dropped.
        mYouJianLeiXingModel2_4.setLabel(woDeXingLiBean.getJinEr() / 100L + "");
        List.add(mYouJianLeiXingModel2_4);
        BiaoDanItemModel mYouJianLeiXingModel2_5 = new BiaoDanItemModel();
        mYouJianLeiXingModel2_5.setIcon("{icon-right}");
        List.add(mYouJianLeiXingModel2_5);


        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);
        itemViewModels.subItems = subItems;
        itemViewModels.item.setTouchEventType("chaKanWoDeXingLi");
    }

    /**
     * Builds the remark row's sub-items in a fixed order: label, remark text, two empty items,
     * voice bubble, voice icon, and duration. A null remark hides its text item.
     */
    private void beiZhuLuYinXinQing(BiaoDanItemViewModel itemViewModels, String beiZhuXinQing, String luYinFullPathStr) {
        ArrayList<BiaoDanItemModel> List = new ArrayList<BiaoDanItemModel>();
        BiaoDanItemModel mYouJianLeiXingModel2_1 = new BiaoDanItemModel();
        mYouJianLeiXingModel2_1.setLabel("备注");
        List.add(mYouJianLeiXingModel2_1);

        BiaoDanItemModel mYouJianLeiXingModel2_2 = new BiaoDanItemModel();
        if (beiZhuXinQing != null) {
            mYouJianLeiXingModel2_2.setLabel(beiZhuXinQing);
        }else {
            mYouJianLeiXingModel2_2.setVisibility(android.view.View.GONE);
        }
        List.add(mYouJianLeiXingModel2_2);
        BiaoDanItemModel mYouJianLeiXingModelL6 = new BiaoDanItemModel();
        BiaoDanItemModel mYouJianLeiXingModelL7 = new BiaoDanItemModel();
        List.add(mYouJianLeiXingModelL6);
        List.add(mYouJianLeiXingModelL7);
        BiaoDanItemModel mYouJianLeiXingModel2_3 = new BiaoDanItemModel();
        mYouJianLeiXingModel2_3.setBackground(QJ.rqz().getDrawable(R.drawable.yuanxi_shoulijiyibianhong_yuyin));

        BiaoDanItemModel mYouJianLeiXingModel2_4 = new BiaoDanItemModel();
        mYouJianLeiXingModel2_4.setIcon("{icon-yuyin2}");

        BiaoDanItemModel mYouJianLeiXingModel2_5 = new BiaoDanItemModel();

        // With a voice path, its duration sets the displayed length and the bubble width, and the
        // path goes on the bubble. Without one, the bubble, icon and duration are all hidden.
        if (luYinFullPathStr != null) {
            int shichang = QJ.rqz().getSoundTime(luYinFullPathStr);
            mYouJianLeiXingModel2_5.setLabel(QJ.rqz().getLuYinWidthDisplayStr(shichang));
            mYouJianLeiXingModel2_3.setRealValue(luYinFullPathStr);
            mYouJianLeiXingModel2_3.setWidth(QJ.rqz().getLuYinWidth(shichang));
        }else {
            mYouJianLeiXingModel2_3.setVisibility(android.view.View.GONE);
            mYouJianLeiXingModel2_4.setVisibility(android.view.View.GONE);
            mYouJianLeiXingModel2_5.setVisibility(android.view.View.GONE);

        }
        List.add(mYouJianLeiXingModel2_3);
        // The second touch type is set even when no voice exists.
        itemViewModels.item.setTouchEventType2("LuYinBoFang");

        List.add(mYouJianLeiXingModel2_4);
        List.add(mYouJianLeiXingModel2_5);

        BiaoDanModel subItems = new BiaoDanModel();
        subItems.setList(List);
        itemViewModels.subItems = subItems;
    }

    /**
     * For our own record, the row keeps the layout set on it. Otherwise, the layout depends only
     * on whether we have our own XingLiBean.
     */
    public final int dongTaiLayout(int position) {
        return isWoMenDeShiYou ? items.get(position).layoutId : (isMyXingLi ? R.layout.cell_0__xinglixiangqing_bukegai : R.layout.cell_0_daixingli_bukegai);
    }

    /**
     * Position 0 and the section headers use the default layout. With Alipay, position 8 is the QR
     * cell and 9 is the header. Without it, 8 is the header and 9 uses dongTaiLayout. Position 10
     * follows the same one-step shift, and higher positions use each row's own layoutId.
     */
    public final int layoutOfPosition(int position) {
        int mLayout =  R.layout.cell_9_2_xingli_qufenlan;
        switch (position) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                mLayout = R.layout.cell_0_item_cell;
                break;
            case 5:
                mLayout = R.layout.cell_0_item_cell_2_line;
                break;
            case 6:
                mLayout = R.layout.cell_0_beizhu_lunyin_xinqing_bukegai;
                break;
            case 7:
                mLayout = R.layout.cell_9_2_shouli_beizhu_wunaozhong_tupian;
                break;
            case 8:
                if (hasAlipay && !QJ.disableAlipay) {
                    mLayout = R.layout.cell_0_erweima_bekegai;
                }
                break;
            case 9:
                if (hasAlipay && !QJ.disableAlipay) {
                    break;
                }
                mLayout = dongTaiLayout(position);
                break;
            case 10:
                mLayout = (hasAlipay && !QJ.disableAlipay)?  dongTaiLayout(position) : items.get(position).layoutId;
                break;
            default:
                mLayout = items.get(position).layoutId;
                break;
        }
        return mLayout;
    }

    /**
     * Binds each row under BR.itemViewModel with the layout for its position. The number of view
     * types reported is the current row count.
     */
    public final ItemViewSelector<BiaoDanItemViewModel> multipleItemViews =
            new ItemViewSelector<BiaoDanItemViewModel>() {
                @Override
                public void select(ItemView itemView, int position, BiaoDanItemViewModel item) {
                    itemView.setBindingVariable(BR.itemViewModel).setLayoutRes(layoutOfPosition(position));
                }

                @Override
                public int viewTypeCount() {
                    return items.size();
                }
            };

}
