/*
 * Shows a bound list form titled "筹办事" and answers taps on its rows with a prompt. The view and
 * its view model are built once on the first onCreateView and reused after that. The nav bar's
 * right button, "已往事由", pushes RQZ_0_YiWangShiFragment. onEventMainThread picks the prompt text
 * from the touch type of the tapped row.
 */
package com.drasaren.rqz.ShouYe.FaBuBingBaoCun;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.ShouYe.YiWangShi.RQZ_0_YiWangShiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz1FabubingbaocunBinding;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZ_1_FaBuBingBaoCunFragment extends WGBaseFragment {

    private View contentView;
    private XmlRqz1FabubingbaocunBinding xmlBinding;
    private RQZ_1_FaBuBingBaoCunViewModel viewModel;

    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContext = getActivity();
        mTitle = "筹办事";

        // Inflate only on the first call. Later calls return the cached root, so the same view
        // model and rows survive when the fragment's view is created again.
        if (contentView == null) {
            viewModel = new RQZ_1_FaBuBingBaoCunViewModel();
            xmlBinding = XmlRqz1FabubingbaocunBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            // Pushes the view model into the layout at once, so the root is fully bound before it
            // is returned.
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
        }
        return contentView;
    }

    @Override
    public void configureNavBar() {
        // The base bar is set up first, and then the right button is replaced.
        super.configureNavBar();
        showFinishBtn();
    }


    void showFinishBtn() {
        mActivity.configureRightBtn("已往事由", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJ.rqz().mActivity.pushRootFragment(new RQZ_0_YiWangShiFragment());
            }
        });
        mActivity.getRightBtn().setTextSize(13);
    }

    /**
     * Reads the touch type from the tapped row's model. The match ignores case, and a null or
     * unknown type does nothing. For example, row 0 of this form carries "xingliduixiang", so
     * tapping it passes "行礼对象" to cuowudenglutishi. Rows 1 and 2 carry "shiyou", which gives "事由".
     */
    public void onEventMainThread( BiaoDanItemTouchEvent biaoDanItemTouchEvent ) {
        BiaoDanItemModel itemModel = biaoDanItemTouchEvent.getItemModel();
        String touchEvent = itemModel.getTouchEventType();

        if ( touchEvent != null ) {
            if (touchEvent.equalsIgnoreCase("xingliduixiang")) {
                QJ.rqz().cuowudenglutishi("行礼对象");
            } else if (touchEvent.equalsIgnoreCase("shiyou")) {
                QJ.rqz().cuowudenglutishi("事由");
            } else if (touchEvent.equalsIgnoreCase("leixing")) {
                QJ.rqz().cuowudenglutishi("类型");
            } else if (touchEvent.equalsIgnoreCase("shijian")) {
                QJ.rqz().cuowudenglutishi("时间");
            }
        }
    }

}
