/*
 * Reuses the contacts list as a picker for the form row that opened it. onCreate takes the parent
 * of the item model stored as "xuanzeqi" request data, and rebindAdapter seeds a mode-2 adapter
 * with that parent's current contact map. The adapter reports selection changes through
 * LianXiRenXuanZhongEvent, which updates the count in the title and puts 完成 on the right button.
 * Pressing 完成 passes the selected contacts and the parent's item view models to
 * showSelectedContacts, then pops back to the root fragment.
 */
package com.drasaren.rqz.RenMai;

import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.couchbase.lite.Query;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.adapter.RQZRenmaiAdapter2;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.document.renmai.line.ContactInGroupLine;
import com.drasaren.views.activities.WGMenuNavActivity;

import java.util.HashMap;

public class RQZ_1_2_RenMaiYaoQingRenFragment extends RQZ_1_RenMaiFragment {

    /**
     * Shadows the parent's private flag. It starts false and is only ever set to false, so the
     * picker always passes false to the adapter.
     */
    private Boolean mTouchNextPage = false;
    private Query query;
    /**
     * Last count reported by LianXiRenXuanZhongEvent. It stays zero until the first event arrives.
     */
    private int selectedCount = 0;
    private BiaoDanItemModel xuanzeqiItemModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xuanzeqiItemModel = ((BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi")).parent;
    }

    @Override
    public View getLiveView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        mContext = getActivity();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_list_view_fenzu, container, false);

            listview = (ListView) view.findViewById(R.id.listview_1);
            // Unlike the parent, this class leaves the XingLi request data in place after reading
            // it.
            if (((String) QJ.rqz().getRequestData("XingLi")) != null) {
                mTitle = ((String) QJ.rqz().getRequestData("XingLi"));
                mTouchNextPage = false;
            } else {
                mTitle = "选择行礼人";
            }

            rebindAdapter();
        }
        configureNavBar();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void rebindAdapter() {
        // 会有不同, 展示已经选择的个数
        BiaoDanItemModel yaoqingrenItemModel = ((BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi")).parent;
        // Unchecked cast: the parent's real value must be a map of contacts, possibly null, a copy
        // of which mode 2 of the adapter takes as the current selection (the row changes on 完成).
        HashMap<String, ContactBean> selectedHM = (HashMap) yaoqingrenItemModel.getRealValue();

        mRenmaiAdapter = new RQZRenmaiAdapter2(getActivity(), null,new ContactInGroupLine(), mTouchNextPage, 2,selectedHM == null ? null : new HashMap<String, ContactBean>(selectedHM));
        listview.setAdapter(mRenmaiAdapter);
        initListener();
    }


    @Override
    public void configureNavBar() {
        super.configureNavBar();
        // With no selection yet, the parent's 添加 dialog is offered. Once a selection event has
        // arrived, 完成 comes back each time the nav bar is rebuilt.
        if (selectedCount > 0) {
            showFinishBtn();
        } else {
            configRightAddButton();
        }
    }

    void showFinishBtn() {
        mActivity.configureRightBtn("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, ContactBean> selecteds = mRenmaiAdapter.getSelectedContacts();
                // A null selection writes nothing back, but the fragment is still popped, so 完成
                // always leaves the picker.
                if (selecteds != null) {

                    ObservableList<BiaoDanItemViewModel> itemViewModel = xuanzeqiItemModel.itemsOfItemView;
                    QJ.rqz().showSelectedContacts(xuanzeqiItemModel,itemViewModel, selecteds);
                }

                ((WGMenuNavActivity) mContext).popRootFragment();
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }

    /**
     * Registers only the adapter's item clicks and leaves out the parent's swipe-to-dismiss touch
     * listener.
     */
    @Override
    protected void initListener() {
        listview.setOnItemClickListener(mRenmaiAdapter);

    }


    // eventBus
    public void onEventMainThread(LianXiRenXuanZhongEvent event) {
        // Every event shows 完成, even one reporting zero. A count of 3 gives the title 选择行礼人（3）.
        selectedCount = event.getCount();
        mActivity.setTitle("选择行礼人（" + selectedCount + "）");
        showFinishBtn();

    }
}
