/*
 * Lets the user tick records in a list and export them. RQZ_DaoChu_ShouLi_ViewModel fills the
 * list: row 0 is a keyword filter and each later row is one record whose real value is its
 * document ID. On the export button, the IDs of ticked rows are joined with commas and passed to
 * exportShouLi together with an ExportReceiver. The receiver reports progress and, at 100, stores
 * the export folder and file name and pushes RQZ_DaoChu_ChengGong_Fragment, which reads them.
 */
package com.drasaren.rqz.DaoChu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqzDaoChuShouLiShiYouBinding;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_DaoChu_ShouLi_Fragment extends WGBaseFragment {
    private View contentView;
    private Context mContext = null;

    private XmlRqzDaoChuShouLiShiYouBinding xmlBinding;
    private RQZ_DaoChu_ShouLi_ViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "选择收礼事由";
        // The view model, binding and query are created only on the first call; later calls reuse
        // the cached view and keep the current list and filter.
        if (contentView == null) {
            viewModel = new RQZ_DaoChu_ShouLi_ViewModel();
            xmlBinding = XmlRqzDaoChuShouLiShiYouBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
            // Starts the query after the binding is set, so rows added to items reach the bound
            // list.
            viewModel.kaiShiChaXun();
            initDaoChuButton(contentView);
        }
        return contentView;

    }

    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent) {

        String viewTouchEventType = biaoDanItemTouchEvent.getItemModel().getTouchEventType();

    }

    /**
     * Joins the real values of ticked rows with commas, for example ticked rows with IDs "a" and
     * "c" give "a,c". It returns "" when nothing is ticked or when only the filter row exists.
     */
    private String getCheckedChouBanShiIds() {
        String mRecordList = "";
        int count = viewModel.items.size();
        if (count > 1) {
            // Starts at 1 because index 0 is the filter row, which carries no record ID.
            for (int i = 1; i < count; i++) {

                BiaoDanItemViewModel temp = viewModel.items.get(i);

                Boolean checked = temp.getSubItem1().getChecked();
                if (checked) {
                    String mId = (String) temp.item.getRealValue();
                    if (mId != null) {
                        mRecordList = mRecordList + mId + ",";
                    }
                }
            }
            if (!mRecordList.isEmpty()) {
                // Drops the trailing comma left by the loop.
                mRecordList = mRecordList.substring(0, mRecordList.length() - 1);
            }
        }
        return mRecordList;
    }

    private void initDaoChuButton(View contentView) {

        Button exportButton = (Button) contentView.findViewById(R.id.export_to_excel);
        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String checkedRecordList = getCheckedChouBanShiIds();
                // With nothing ticked, a prompt is shown instead of starting an export.
                if (checkedRecordList.isEmpty()) {
                    QJ.rqz().cuowudenglutishi("请选择事由。");
                } else {
                    // The Handler is made on the thread running onClick, the UI thread, so
                    // ResultReceiver delivers onReceiveResult on that thread.
                    ExportReceiver exportReceiver = new ExportReceiver(new Handler());
                    QJ.rqz().exportShouLi(checkedRecordList, exportReceiver);
                }
            }
        });
    }

    /**
     * Receives progress results from exportShouLi and drives the progress view and the move to the
     * success page.
     */
    @SuppressLint("ParcelCreator")
    private class ExportReceiver extends ResultReceiver {


        public ExportReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            // Only result code 8344 is acted on; any other code is ignored.
            if (resultCode == 8344) {
                // Progress is read as a value out of 100, matching the maximum given to
                // updateProgressView.
                int progress = resultData.getInt("progress");
                QJ.rqz().updateProgressView(progress, 100, "导出中...");
                // Only a progress of exactly 100 finishes the flow. The progress view is hidden
                // and the two stored values must be set before the success fragment reads them.
                if (progress == 100) {
                    QJ.rqz().hideProgressView();
                    // 记录导出路径
                    String saveFilePath = resultData.getString("save_path");
                    QJ.rqz().setRequestData("export_folder", resultData.getString("export_folder"));
                    QJ.rqz().setRequestData("export_file_name", resultData.getString("export_file_name"));
                    mActivity.pushRootFragment(new RQZ_DaoChu_ChengGong_Fragment());
                }
            }


        }
    }
}
