/*
 * Shows a day's account entries and lets the user switch between three modes and open an entry's
 * detail page. The view, binding and view model are created once and reused, and mode 0, 1 or 2 is
 * passed to inintDay on start and from the title popup menu. Touch events from form items move to
 * the left or right day or open a detail fragment chosen by the entry document's type.
 */
package com.drasaren.rqz.ShouYe.JinRIZhangMu;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.couchbase.lite.Document;
import com.drasaren.models.events.WGTitleViewTouchedEvent;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiFragment;
import com.drasaren.rqz.ShouYe.XingLi.RQZ_0_XingLiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0JinrizhangmuBinding;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_0_JinRiZhangMuFragment extends WGBaseFragment {

    /**
     * Starts true; set to true for mode 1 and false for mode 2.
     */
    private boolean isXingShou = true;
    private RQZ_0_JinRiZhangMuViewModel viewModel;
    private View ContentView;
    private XmlRqz0JinrizhangmuBinding xmlBinding;
    private Context mContext;

    public RQZ_0_JinRiZhangMuFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The content view is cached, so a repeated onCreateView returns the same view and does
        // not reset the view model; only the title is set again.
        if (ContentView == null) {
            viewModel = new RQZ_0_JinRiZhangMuViewModel();
            xmlBinding = XmlRqz0JinrizhangmuBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            ContentView = xmlBinding.getRoot();
            viewModel.inintDay(0);
        }
        mTitle = "今日账目 ▽";
        return ContentView;
    }

    /**
     * Handles a title touch by opening the popup_tubiaomenu menu anchored at the touched view.
     */
    public void onEventMainThread(WGTitleViewTouchedEvent event) {
        View contentView = event.getView();
        PopupMenu popup = new PopupMenu(getActivity(), contentView);
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.popup_tubiaomenu, popup.getMenu());
        final PopupMenu finalPopup = popup;
        // PopupMenu.setGravity exists only from API 23, so older devices keep the default
        // placement.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popup.setGravity(Gravity.CENTER);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.xinglizonge:
                        showXingLi();
                        finalPopup.dismiss();
                        break;
                    case R.id.shoulizonge:
                        showShouLi();
                        finalPopup.dismiss();
                        break;
                }
                // Returns false for every item, including the two handled ones, which dismiss the
                // popup themselves.
                return false;
            }
        });
        popup.show();
    }
    /**
     * Resets to mode 0 with the default title, the same state onCreateView starts in.
     */
    private void zongShouLi() {
        mTitle = "今日账目 ▽";
        configureNavBar();
        viewModel.inintDay(0);
    }
    /**
     * mTitle is changed before configureNavBar is called, so the call sees the new mode's title.
     */
    private void showXingLi() {
        mTitle = "今日账目 - 行礼▽";
        configureNavBar();
        isXingShou = true;
        viewModel.inintDay(1);
    }

    private void showShouLi() {
        mTitle = "今日账目 - 收礼▽";
        configureNavBar();
        isXingShou = false;
        viewModel.inintDay(2);
    }

    /**
     * Touch types are matched ignoring case; a null or unknown type is ignored.
     */
    public void onEventMainThread(BiaoDanItemTouchEvent event) {
        String eventString = event.getItemModel().getTouchEventType();
        if (eventString != null) {
            if (eventString.equalsIgnoreCase("zuojt")) {
                viewModel.initLeftDay();
            } else if (eventString.equalsIgnoreCase("youjt")) {
                viewModel.initRightDay();
            } else if (eventString.equalsIgnoreCase("XingShou")) {
                xiangQing(event);
            }
        }
    }

    /**
     * The item's real value must be a Couchbase Lite Document with a "type" property. Only an
     * exact, case-sensitive "xingli" opens the XingLi fragment; any other type opens the ShouLi
     * fragment. In both cases the document id is stored as "documentId" before the fragment is
     * pushed.
     */
    public static void xiangQing(BiaoDanItemTouchEvent event) {
        BiaoDanItemModel sendItem = event.getItemModel();
        Document doc = (Document) sendItem.getRealValue();
        if (doc.getProperty("type").toString().equals("xingli")) {
            //详情行礼
            QJ.rqz().setRequestData("documentId", doc.getId());
            RQZ_0_XingLiFragment xingLiFragment = new RQZ_0_XingLiFragment();
            QJ.rqz().mActivity.pushRootFragment(xingLiFragment);
        } else {
            //详情收礼
            QJ.rqz().setRequestData("documentId", doc.getId());
            RQZ_0_ShouLiFragment xingLiFragment = new RQZ_0_ShouLiFragment();
            QJ.rqz().mActivity.pushRootFragment(xingLiFragment);
        }
    }
}
