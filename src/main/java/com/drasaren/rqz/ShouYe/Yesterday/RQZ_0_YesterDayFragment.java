/*
 * Shows past entries in a RecyclerView bound to RQZ_0_YesterDayViewModel, and turns taps on its
 * swipeable rows into delete, edit, navigation, voice playback or publish actions. The layout is
 * inflated and bound only once: later onCreateView calls return the cached view, onResume restarts
 * the view model's query and onDestroy stops it. A tap on the delete button posts a ChouBanShiBean
 * on EventBus, and the edit button pushes the compose fragment. Any other tap is stored as request
 * data and, 13 ms later, reposted as a BiaoDanItemTouchEvent, which the matching onEventMainThread
 * handler routes by the item's touch event type. Document ids reach the next screen through
 * QJ.rqz() request data.
 */
package com.drasaren.rqz.ShouYe.Yesterday;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hudomju.swipe.OnItemClickListener;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.WGSwipeableItemClickListener;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.Helper.NewBiaoDanItemViewModelEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiFragment;
import com.drasaren.rqz.ShouYe.RQZ_0_HomeFragment;
import com.drasaren.rqz.ShouYe.ShiYouXiangQing.RQZ_0_ShiYouXiangQingFragment;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0YestdayBinding;
import com.drasaren.rqz.model.bean.attachement.VoiceBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.views.fragments.WGBaseFragment;

import de.greenrobot.event.EventBus;

public class RQZ_0_YesterDayFragment extends WGBaseFragment {

    public RecyclerView mRecyclerView;
    private RQZ_0_YesterDayViewModel viewModel;
    private Context mContext;
    /**
     * Cached root view; while it is non-null, onCreateView skips building a new view model and
     * binding, so the list built so far is kept.
     */
    private View contentView;
    private XmlRqz0YestdayBinding xmlBinding;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the live query so no further change events rewrite the list once the fragment is
        // gone; viewModel is created in onCreateView.
        viewModel.stopLiveQuery();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mTitle = "以往事";
        if(contentView == null) {
            viewModel = new RQZ_0_YesterDayViewModel();
            xmlBinding = XmlRqz0YestdayBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
            mRecyclerView = (RecyclerView)contentView.findViewById(R.id.list);
            // Attached only together with the first inflation, so repeated onCreateView calls do
            // not stack several touch listeners on the same list.
            initSwipteListener();
        }

        return contentView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page rebuilds the query with the current
        // owner ids and keyword; the view model does not use the fragment argument.
        mActivity.hideRightBtn();
        viewModel.kaiShiChaXun(this);

    }

    protected void initSwipteListener(){

        mRecyclerView.addOnItemTouchListener(new WGSwipeableItemClickListener(mContext, new OnItemClickListener() {
            @Override
            public void onItemClick(final View view , final int position) {

                // Positions outside items are ignored, as is a row without a model.
                if (position < 0 || position >= viewModel.items.size()) {
                    return;
                }

                BiaoDanItemModel itemModel = viewModel.items.get(position).item;
                if (itemModel == null ) {
                    return;
                }
                Object maybeDocumentId = itemModel.getRealValue();
                // Only a non-null real value whose class String is assignable to is used as the
                // document id; the live query rows store their document id there.
                if (maybeDocumentId == null || !maybeDocumentId.getClass().isAssignableFrom(String.class)) {
                    return;
                }
                String documentId = (String) maybeDocumentId;

                // Delete button: the bean is loaded by id, its status set to 2016L, and the bean
                // posted on EventBus for a subscriber of ChouBanShiBean events; nothing is saved
                // here.
                if(view.getId() == R.id.txt_delete){
                    ChouBanShiBean mChouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
                    mChouBanShiBean.setZhuangTai(2016L);
                    EventBus.getDefault().post(mChouBanShiBean);
                }else if(view.getId() == R.id.txt_edit){
                    // Edit button: the id is handed over under documentId before the compose
                    // fragment becomes the root.
                    QJ.rqz().setRequestData("documentId", documentId);
                    QJ.rqz().mActivity.pushRootFragment(new RQZ_1_FaBuXinShiFragment());
                }else{
                    // Any other tap: the id goes into shared request data and is read back when
                    // the delayed task runs, so each pending run handles whichever id was stored
                    // last.
                    QJ.rqz().setRequestData("touchedDocumentId", documentId);
                    Handler handler = new Handler();
                    // short delay before dispatching the touch event for the item
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            String documentId = (String) QJ.rqz().getRequestData("touchedDocumentId");
                            if (documentId != null) {

                                BiaoDanItemModel itemModel = null;
                                // The item is found again by document id instead of by position,
                                // because the live query may have replaced or moved rows during
                                // the delay; if it is gone, nothing is posted.
                                for (int i = 0; i < viewModel.items.size(); i++) {
                                    BiaoDanItemModel candidate = viewModel.items.get(i).item;
                                    if (candidate != null && documentId.equals(candidate.getRealValue())) {
                                        itemModel = candidate;
                                        break;
                                    }
                                }
                                if (itemModel == null) {
                                    return;
                                }
                                // A set touch event type is reset to the stored old type before
                                // posting, and the handler below dispatches on that value.
                                if (itemModel.getTouchEventType() != null) {
                                    itemModel.setTouchEventType(itemModel.getTouchEventTypeOld());
                                }
                                EventBus.getDefault().post(new BiaoDanItemTouchEvent(view, itemModel ));
                            }
                        }
                    }, 13);

                }
            }
        }));
    }
    //===============================事件处理========================================================================================

    /**
     * 动态加入备担项时候表单增加对应的ItemViewModel
     */
    public void onEventMainThread(NewBiaoDanItemViewModelEvent biaoDanItemTouchEvent){

        // Appends the new row view model in arrival order; the event flagged as last hides the
        // loading view.
        viewModel.items.add( biaoDanItemTouchEvent.itemViewModel());
        if(biaoDanItemTouchEvent.isLast()){
            QJ.rqz().hideLoadingView();
        }

    }

    /**
     * Routes a row tap by its touch event type, compared ignoring case; null or unmatched types do
     * nothing. Live query rows are built with type Today. That type opens ShouLi when
     * RQZ_0_HomeFragment.isMyChouBanShi accepts the id, and the details page otherwise, after
     * storing the id under selectedChouBanShiDocumentId.
     */
    public void onEventMainThread(BiaoDanItemTouchEvent biaoDanItemTouchEvent) {
        String touchEventType = biaoDanItemTouchEvent.getItemModel().getTouchEventType();
        if (touchEventType == null) {
            return;
        }
        if (touchEventType.equalsIgnoreCase("Today")) {
            // 表单内列表控件被点击：进入详情 或者 收利
            BiaoDanItemModel biaoDanItemModel = biaoDanItemTouchEvent.getItemModel();
            String documentId = biaoDanItemModel.getRealValue().toString();
            if (RQZ_0_HomeFragment.isMyChouBanShi(documentId)) {
                QJ.rqz().setRequestData("selectedChouBanShiDocumentId", documentId);
                QJ.rqz().mActivity.pushRootFragment(new RQZ_0_ShouLiFragment());
            }else{
                QJ.rqz().setRequestData("selectedChouBanShiDocumentId", documentId);
                QJ.rqz().mActivity.pushRootFragment(new RQZ_0_ShiYouXiangQingFragment());
            }
        } else if (touchEventType.equalsIgnoreCase("haha")) {
            // haha: plays the attached voice from its temporary path; without a voice nothing
            // happens.
            BiaoDanItemModel biaoDanItemModel = biaoDanItemTouchEvent.getItemModel();
            String documentId = biaoDanItemModel.getRealValue().toString();
            ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
            VoiceBean voiceBean = chouBanShiBean.getVoice();
            if (voiceBean != null) {
                QJ.rqz().playUrl(voiceBean.getVoiceTempPath());
            }
        } else if (touchEventType.equalsIgnoreCase("fhcbs")) {
            // fhcbs and bianJi both decide the next screen by owner id in xiangQing.
            xiangQing(biaoDanItemTouchEvent);
        }else if (touchEventType.equalsIgnoreCase("faBu")) {
            BiaoDanItemModel biaoDanItemModel = biaoDanItemTouchEvent.getItemModel();
            String documentId = biaoDanItemModel.getRealValue().toString();

            // faBu: only when isLogin accepts, the bean gets status 1L and a null updatedAt, and
            // is written with save2.
            if (QJ.rqz().isLogin(false,true)) {
                ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
                chouBanShiBean.setZhuangTai(1L);
                chouBanShiBean.setTitle(chouBanShiBean.getTitle());
                chouBanShiBean.setUpdatedAt(null);
                chouBanShiBean.save2();
            }
        }else if (touchEventType.equalsIgnoreCase("bianJi")) {
            xiangQing(biaoDanItemTouchEvent);
        }

    }
    /**
     * Chooses the next screen by comparing the bean's owner id with the current user's, ignoring
     * case: equal opens ShouLi, anything else the details page; either way the id is stored under
     * selectedChouBanShiDocumentId first.
     */
    private void xiangQing(BiaoDanItemTouchEvent biaoDanItemTouchEvent){
        BiaoDanItemModel biaoDanItemModel = biaoDanItemTouchEvent.getItemModel();
        String documentId = biaoDanItemModel.getRealValue().toString();
        ChouBanShiBean chouBanShiBean = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(documentId);
        String ownerId = chouBanShiBean.getOwnerId();
        String myOwnerId = QJ.mUser.getOwnerId();
        if (ownerId.equalsIgnoreCase(myOwnerId)) {
            QJ.rqz().setRequestData("selectedChouBanShiDocumentId", documentId);
            QJ.rqz().mActivity.pushRootFragment(new RQZ_0_ShouLiFragment());
        }else{
            QJ.rqz().setRequestData("selectedChouBanShiDocumentId", documentId);
            QJ.rqz().mActivity.pushRootFragment(new RQZ_0_ShiYouXiangQingFragment());
        }
    }
    //===============================事件处理END======================================================================================
}
