/*
 * Shows the user's contact groups through a mode-1 RQZRenmaiAdapter2, whose live queries run until
 * onDestroy. The list view is inflated and bound only once; later getLiveView calls just reset the
 * nav bar and return the cached view. A "XingLi" request entry is read once and then cleared; it
 * replaces the 人脉 title and turns off the adapter's touch-next-page flag. The 添加 button opens a
 * three-way menu: create a group in an inline panel, import from the phone's contacts, or add a
 * contact. EventBus handlers refresh the list after deletions, red-dot changes and user info
 * changes.
 */
package com.drasaren.rqz.RenMai;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.couchbase.lite.Query;
import com.hudomju.swipe.SwipeToDismissTouchListener;
import com.hudomju.swipe.adapter.ListViewAdapter;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.TianJiaLianXiRen.RQZ_1_TianJiaLianXiRenFragment;
import com.drasaren.rqz.RenMai.tongxunlu.ContactsActivity;
import com.drasaren.rqz.adapter.RQZRenmaiAdapter2;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.document.renmai.line.ContactInGroupLine;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.RegisteredUserInfoChanged;
import com.drasaren.rqz.services.RenMaiHongDianEvent;
import com.drasaren.rqz.views.fragments.RQZBaseListViewFragment;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class RQZ_1_RenMaiFragment extends RQZBaseListViewFragment {

    /**
     * Replaced by each rebindAdapter call. The event handlers below all go through it.
     */
    protected RQZRenmaiAdapter2 mRenmaiAdapter;
    /**
     * Inflated on the first getLiveView call and reused afterwards, so rebindAdapter runs only
     * once per view.
     */
    protected View view;
    /**
     * True unless the fragment was opened with XingLi request data. It is handed to the adapter
     * unchanged.
     */
    private Boolean mTouchNextPage = true;
    /**
     * Holds the name last typed into the group panel when its create button is pressed.
     */
    private String fenzuName;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only after getLiveView has built the view, hence the null check
        // before stopping its live queries.
        if (mRenmaiAdapter != null) {
            mRenmaiAdapter.stopLiveQueries();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getLiveView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        mContext = getActivity();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_list_view_fenzu, container, false);

            listview = (ListView) view.findViewById(R.id.listview_1);
            if ((String) QJ.rqz().getRequestData("XingLi") != null) {
                mTitle = ((String) QJ.rqz().getRequestData("XingLi"));
                mTouchNextPage = false;
                // Cleared right after use, so the next reader of XingLi sees null and the default
                // title applies on a later opening.
                QJ.rqz().clearEvent("XingLi");

            } else {
                mTitle = "人脉";
                // Only the plain contacts screen shows this snack hint; the XingLi path skips it.
                QJ.rqz().showSnack("加入对方手机号，即可看到对方的办事信息哦");
            }

            rebindAdapter();
        }
        // "XingLi" was cleared above, so the picker gets the add button too; a contact added
        // there fills the form row that opened the picker.
        if (((String) QJ.rqz().getRequestData("XingLi")) != null) {
            super.configureNavBar();
        } else {
            super.configureNavBar();
            showRightBtn();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void rebindAdapter() {
        // Mode 1 with no preselected contacts. This differs from the picker subclass, which passes
        // mode 2 and a selection map.
        mRenmaiAdapter = new RQZRenmaiAdapter2(getActivity(), null,new ContactInGroupLine(), mTouchNextPage,1, null );
        listview.setAdapter(mRenmaiAdapter);
        initListener();
    }


    /**
     * Matches documents whose type equals GroupBean's type and whose ownerId is the current user.
     * The query name carries the user id as a suffix, so each user gets a separate named query.
     * Results are ordered on createdAt with the flag false.
     */
    public static Query getQuery() {
        Map<String, Object> conditions = new HashMap<String, Object>();
        String groupType = new GroupBean().getType();
        conditions.put("type", groupType);
        conditions.put("ownerId", QJ.mUser.getId());
        Query query = WGDocumentNode.queryNodesByNameAndFields(
                QJ.rqz().getDatabase(), "renmai_all_groups_004" + QJ.mUser.getId(), conditions,
                "createdAt", false);
        return query;
    }


    @Override
    protected void initListener() {
        // Every row may be swiped, but onDismiss is empty, so a swipe changes no data here.
        SwipeToDismissTouchListener<ListViewAdapter> touchListener =
                new SwipeToDismissTouchListener<>(
                        new ListViewAdapter(listview),
                        new SwipeToDismissTouchListener.DismissCallbacks<ListViewAdapter>() {
                            @Override
                            public boolean canDismiss(int position) {
                                return true;
                            }

                            @Override
                            public void onDismiss(ListViewAdapter recyclerView, int position) {
                            }
                        });
        listview.setOnTouchListener(touchListener);
        // Setting this manually is a must for touch listener to work!
        listview.setOnScrollListener((AbsListView.OnScrollListener) touchListener.makeScrollListener());
        // Shared through request data so code outside this fragment can reach the same listener.
        QJ.rqz().setRequestData("touchListener", touchListener);
        // The adapter itself receives row clicks, alongside the touch and scroll listeners set
        // above.
        listview.setOnItemClickListener(mRenmaiAdapter);
    }

    // 添加人脉
    public void configRightAddButton() {
        mActivity.configureRightBtn("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Resources res2 = getResources();
                final String[] items = res2.getStringArray(R.array.renMaiItem);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Indices follow the order of R.array.renMaiItem: 0 creates a group, 1
                        // opens the phone's contacts, 2 pushes the add-contact fragment. Any other
                        // index does nothing.
                        switch (which) {
                            case 0:
                                creatFenZu();
                                break;

                            case 1:
                                //这是获取本机通讯录
                                Intent intent = new Intent(getActivity(), ContactsActivity.class);
                                // Launched for a result with request code 500; the slide
                                // transition is applied right after the start.
                                startActivityForResult(intent, 500);
                                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                break;
                            case 2:
                                QJ.rqz().mActivity.pushRootFragment(new RQZ_1_TianJiaLianXiRenFragment());
                                break;
                        }
                    }
                }).show();
            }
        });
        mActivity.getRightBtn().setTextSize(14);
    }

    void showRightBtn() {
        configRightAddButton();
    }

    void hideFinishBtn() {
        mActivity.hideRightBtn();
    }

    //创建分组
    private void creatFenZu() {
        // Reveals the inline group panel and hides the right button while it is open. Both the
        // create and cancel buttons restore that button.
        final RelativeLayout rl_fenzu;

        rl_fenzu = (RelativeLayout) view.findViewById(R.id.fenzu_rongqi);
        rl_fenzu.setVisibility(View.VISIBLE);
        mActivity.hideRightBtn();

        final EditText et_fenzu_name;
        Button bt_fenzu, bt_quxiao;

        et_fenzu_name = (EditText) view.findViewById(R.id.fenzumingcheng);
        bt_fenzu = (Button) view.findViewById(R.id.chuanjianfenzu);
        bt_fenzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenzuName = et_fenzu_name.getText().toString();

                //判断是否已经添加这组，
                GroupBean dbGroupBean = (GroupBean) new GroupBean().getByTitle(fenzuName);

                if (dbGroupBean == null) {
                    GroupBean groupBean = new GroupBean();

                    groupBean.setFenZuMing(fenzuName);
                    // Saves first, then closes the panel and keyboard, so a failed save would
                    // leave the panel visible.
                    groupBean.save2();
                    mActivity.showRightBtn();
                    rl_fenzu.setVisibility(View.GONE);
                    QJ.rqz().hideSoftKeyBoard();

                } else {
                    Toast.makeText(mContext, fenzuName + "已存在", Toast.LENGTH_SHORT).show();
                }

            }
        });
        bt_quxiao = (Button) view.findViewById(R.id.quxiaofenzu);
        bt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_fenzu.setVisibility(View.GONE);
                QJ.rqz().hideSoftKeyBoard();
                mActivity.showRightBtn();
            }
        });

    }


    public void onEventMainThread(LianXiRenDeleteEvent deleteContactEvent) {
        QJ.rqz().hideProgressView();
        // Removing the sticky copy stops greenrobot EventBus from handing this same deletion to
        // subscribers that register later.
        EventBus.getDefault().removeStickyEvent(deleteContactEvent);
    }

    public void onEventMainThread(RenMaiHongDianEvent hongDianEvent) {
        // Ignores the delivered event and reads the current red-dot state from RQZLiveQueryService
        // instead.
        mRenmaiAdapter.setRenMaiHongDianEvent(RQZLiveQueryService.getRenMaiHongDianEvent());

    }

    public void onEventMainThread(RegisteredUserInfoChanged userInfoChanged) {
        // Redraws the existing rows without rebuilding the adapter or its queries.
        mRenmaiAdapter.notifyDataSetChanged();

    }

}
