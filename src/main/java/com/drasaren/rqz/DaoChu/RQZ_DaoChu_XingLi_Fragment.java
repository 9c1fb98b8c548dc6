/*
 * Builds the page once and fills it from a one-shot live query over the signed-in user's XingLi
 * documents. On export, it joins the ticked records' document ids into a comma list for
 * QJ.rqz().exportXingLi. The view model keeps the filter row at items index 0 and record cards
 * from index 1, and both the query refresh and the id collector rely on that split. Progress
 * arrives through a Handler made in the click listener, so the progress view updates and the
 * success page push run on that handler's thread. At 100, the export folder and file name are
 * saved as request data before the success page opens.
 */
package com.drasaren.rqz.DaoChu;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqzDaoChuShouLiShiYouBinding;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.views.fragments.WGBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lets the user tick gifts given (行礼记录) and export them, the twin of RQZ_DaoChu_ShouLi_Fragment:
 * the same page and filter row, one ticked card per XingLi record instead of per event. Export
 * progress comes back through ExportReceiver.
 */
public class RQZ_DaoChu_XingLi_Fragment extends WGBaseFragment {
    private View contentView;

    private XmlRqzDaoChuShouLiShiYouBinding xmlBinding;
    private XingLiViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTitle = "选择行礼记录";
        // The view, binding and view model are built only on the first call and handed back
        // afterwards, so ticks and the loaded cards survive the fragment's view being recreated.
        if (contentView == null) {
            viewModel = new XingLiViewModel();
            xmlBinding = XmlRqzDaoChuShouLiShiYouBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
            // The filter row goes to index 0 before any record rows.
            viewModel.kaiShiChaXun();
            initDaoChuButton(contentView);
        }
        return contentView;
    }

    /**
     * The ids of the ticked records (index 0 is the filter row), joined with commas.
     */
    private String getCheckedXingLiIds() {
        String mRecordList = "";
        // Starts at 1 to skip the filter row. A ticked card whose realValue is null adds nothing.
        for (int i = 1; i < viewModel.items.size(); i++) {
            BiaoDanItemViewModel temp = viewModel.items.get(i);
            if (temp.getSubItem1().getChecked()) {
                String mId = (String) temp.item.getRealValue();
                if (mId != null) {
                    mRecordList = mRecordList + mId + ",";
                }
            }
        }
        // Only a non-empty list ends in a comma, so only then is the last character cut. Example:
        // ticked ids a and b build "a,b," and return "a,b".
        if (!mRecordList.isEmpty()) {
            mRecordList = mRecordList.substring(0, mRecordList.length() - 1);
        }
        return mRecordList;
    }

    private void initDaoChuButton(View contentView) {
        Button exportButton = (Button) contentView.findViewById(R.id.export_to_excel);
        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String checkedRecordList = getCheckedXingLiIds();
                // Nothing ticked shows a message and starts no export.
                if (checkedRecordList.isEmpty()) {
                    QJ.rqz().cuowudenglutishi("请选择行礼记录。");
                } else {
                    // Each click makes a new receiver whose Handler is bound to the click's
                    // thread, so the results below are delivered there.
                    QJ.rqz().exportXingLi(checkedRecordList, new ExportReceiver(new Handler()));
                }
            }
        });
    }

    @SuppressLint("ParcelCreator")
    private class ExportReceiver extends ResultReceiver {

        public ExportReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Only result code 8344 is handled, and any other code is ignored. Each report moves
            // the progress view to progress out of 100, and only exactly 100 closes it and moves
            // on.
            if (resultCode == 8344) {
                int progress = resultData.getInt("progress");
                QJ.rqz().updateProgressView(progress, 100, "导出中...");
                if (progress == 100) {
                    QJ.rqz().hideProgressView();
                    // The folder and file name are stored as request data before the success page
                    // is pushed.
                    QJ.rqz().setRequestData("export_folder", resultData.getString("export_folder"));
                    QJ.rqz().setRequestData("export_file_name", resultData.getString("export_file_name"));
                    mActivity.pushRootFragment(new RQZ_DaoChu_ChengGong_Fragment());
                }
            }
        }
    }

    /**
     * The ShouLi export view model with the user's XingLi records, newest first, in place of the
     * events: the filter row stays at index 0 and its text narrows the records by title.
     */
    public static class XingLiViewModel extends RQZ_DaoChu_ShouLi_ViewModel {

        private LiveQuery xingLiQuery;

        @Override
        public void yiWangShiChaXun() {
            // A query left running from an earlier call is stopped first, so only the newest one
            // writes rows.
            if (xingLiQuery != null) {
                xingLiQuery.stop();
            }
            HashMap<String, Object> queryMap = new HashMap<String, Object>();
            ArrayList<String> types = new ArrayList<String>();
            types.add(new XingLiBean().getType());
            queryMap.put("type", types);
            queryMap.put("ownerId", QJ.mUser.getId());
            // The keyword is the filter row's realValue. A missing filter row, a null value or
            // text that QJ.isEmpty accepts all give no keyword, so every record of the user is
            // listed.
            Object text = items.size() > 0 ? items.get(0).item.getRealValue() : null;
            String keyword = text == null || QJ.isEmpty(text.toString()) ? null : text.toString();
            // The query name ends with the user id, so each user gets a separate query. Rows are
            // keyed on shiJian, and setDescending puts the newest first.
            final LiveQuery query = WGDocumentNode.queryNodesByNameAndFieldsAndKeywords(QJ.rqz().getDatabase(), "daochuxingli20160408" + QJ.mUser.getId(),
                    queryMap, "shiJian", null, null, keyword, false).toLiveQuery();
            query.setDescending(true);
            xingLiQuery = query;
            query.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(final LiveQuery.ChangeEvent event) {
                    // Rows are applied on the UI thread because items backs the bound list. The
                    // query stops after its first change, so later edits to records don't reach
                    // the page until yiWangShiChaXun runs again.
                    QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showRows(event.getRows());
                            query.stop();
                        }
                    });
                }
            });
            query.start();
        }

        private void showRows(QueryEnumerator rows) {
            int count = rows.getCount();
            // Trims items to the filter row plus count cards, then overwrites or appends from
            // index 1. Example: 6 items and 2 rows remove indexes 5, 4 and 3, then set indexes 1
            // and 2.
            for (int i = items.size() - 1; i > count; i--) {
                items.remove(i);
            }
            for (int i = 0; i < count; i++) {
                // Position i + 1 matches the card's own index in items.
                BiaoDanItemViewModel card = initXingLiCard(rows.getRow(i).getDocumentId(), i + 1);
                if (i + 1 < items.size()) {
                    items.set(i + 1, card);
                } else {
                    items.add(card);
                }
            }
        }

        /**
         * A ticked card (the event-card layout) for one gift given: picture of the event type,
         * title, amount, date and time, place mark, note, and the event it was given at.
         */
        static BiaoDanItemViewModel initXingLiCard(String documentId, int position) {
            XingLiBean bean = (XingLiBean) new XingLiBean().getByDocumentId(documentId);
            // The type's title picks the picture and is also the fallback for the event shown on
            // the card.
            String leiXing = bean.getLeiXing() == null ? null : bean.getLeiXing().getTitle();

            BiaoDanItemModel picture = new BiaoDanItemModel();
            Drawable drawable = leiXing == null ? null : QJ.rqz().getDrawable(BeanHelper.getLeiXingByBeiJing(leiXing));
            picture.setBackground(drawable);
            picture.setVisibility(View.VISIBLE);
            picture.setChecked(false);

            ArrayList<BiaoDanItemModel> list = new ArrayList<>();
            list.add(picture);
            list.add(label(bean.getTitle() == null ? "无标题" : bean.getTitle()));
            Long jinEr = bean.getJinEr();
            // jinEr is divided as a long, dropping the remainder: 12345 shows as ￥123.
            list.add(label(jinEr == null ? "无数据" : "￥" + jinEr / 100));
            Long shiJian = bean.getShiJian();
            list.add(label(shiJian == null ? "无数据" : QJ.ConverToStringddd(BeanHelper.getDate(shiJian))));
            // The two GONE items fill slots 4 and 5 of the list, which puts the place mark, note
            // and event at slots 6, 7 and 8.
            list.add(hidden());
            list.add(hidden());
            BiaoDanItemModel place = new BiaoDanItemModel();
            place.setIcon("{icon-dingwei}");
            place.setVisibility(bean.getDiDian() != null ? View.VISIBLE : View.GONE);
            list.add(place);
            list.add(label(bean.getBeiZhu() == null ? "无备注" : bean.getBeiZhu()));
            // The event shown is the linked ChouBanShi's title, or else the type's title. With
            // neither, the item is hidden.
            String shiYou = bean.getChouBanShiBean() != null ? bean.getChouBanShiBean().getTitle() : leiXing;
            BiaoDanItemModel shiYouItem = label(shiYou);
            shiYouItem.setVisibility(shiYou == null ? View.GONE : View.VISIBLE);
            list.add(shiYouItem);

            BiaoDanItemViewModel card = new BiaoDanItemViewModel();
            card.item = new BiaoDanItemModel();
            card.item.setPosition(position);
            card.item.setTouchEventType("checkbox");
            // realValue holds the document id, which is what getCheckedXingLiIds collects from
            // ticked cards.
            card.item.setRealValue(documentId);
            card.subItems = new BiaoDanModel();
            card.subItems.setList(list);
            card.layoutId = R.layout.cell_1_3_1_home_botton_tody_cell;
            return card;
        }

        private static BiaoDanItemModel label(String text) {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setLabel(text);
            return item;
        }

        private static BiaoDanItemModel hidden() {
            BiaoDanItemModel item = new BiaoDanItemModel();
            item.setVisibility(View.GONE);
            return item;
        }
    }
}
