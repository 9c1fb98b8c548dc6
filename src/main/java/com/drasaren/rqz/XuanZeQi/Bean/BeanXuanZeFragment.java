/*
 * Shows a picker list whose rows come from a Couchbase Lite live query chosen by the type code of
 * the form item returned by getRequestData("xuanzeqi"). onCreateView builds the data-bound view
 * once, sets the title from the type code and calls initQuery. initQuery builds a title query for
 * the matching bean type and hands it to one of two loaders. Each loader registers a change
 * listener and starts the query. On the first change event it moves to the UI thread, passes the
 * rows to BeanXuanZeListViewModel and stops the query. initBeanLoader gives one row per list
 * entry; initBeanLoader2 pairs rows.
 */
package com.drasaren.rqz.XuanZeQi.Bean;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0XuanzeqiBinding;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.bean.wanglai.FaBuFangShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.views.fragments.WGBaseFragment;

public class BeanXuanZeFragment extends WGBaseFragment {

    private BeanXuanZeListViewModel viewModel;
    private View contentView;
    private XmlRqz0XuanzeqiBinding binding;
    /**
     * Set by initQuery and read by both loaders; it stays unassigned when the type code matches
     * none of the four handled codes, and then neither loader does anything.
     */
    private LiveQuery mLiveQuery;
    public BeanXuanZeFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        QJ.rqz().hideSoftKeyBoard();

        // The view and view model are built only on the first call; later calls on the same
        // instance return the cached contentView without querying again.
        if(contentView == null){
            viewModel = new BeanXuanZeListViewModel();
            binding = XmlRqz0XuanzeqiBinding.inflate(inflater);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
            contentView = binding.getRoot();
            // The title follows the view model's type code; an unmatched code leaves mTitle
            // unchanged.
            if("fz".equals(viewModel.biaoDanItemModel.getType())){
                mTitle = "分组";
            }else if("fbfs".equals(viewModel.biaoDanItemModel.getType())){
                mTitle = "发布方式";
            }else if("sydx".equals(viewModel.biaoDanItemModel.getType())){
                mTitle = "事由对象";
            }else if("lx".equals(viewModel.biaoDanItemModel.getType())){
                mTitle = "选择类型";
            }
                this.initQuery();

        }

        return contentView;
    }

    public void initQuery()
    {
        //判断哪种需求：分组，发布方式，事由对象，选择类型

        BiaoDanItemModel biaoDanItemModel = (BiaoDanItemModel)QJ.rqz().getRequestData("xuanzeqi");
        // fz and fbfs use the single-entry loader, while sydx and lx use the paired loader; all
        // four build the same query, differing only in the bean's type string, filtered by the id
        // from QJ.mUser.
        if("fz".equals(biaoDanItemModel.getType())){
            GroupBean groupBean = new GroupBean();
            String type = groupBean.getType();
            WGDocumentNode doc = new WGDocumentNode(type);
            Query query = doc.queryNodesAllTitle(QJ.rqz().getDatabase(), QJ.mUser.getId());
            mLiveQuery = query.toLiveQuery();
            this.initBeanLoader();
        }else if("fbfs".equals(biaoDanItemModel.getType())){
            FaBuFangShiBean faBuFangShiBean = new FaBuFangShiBean();
            String type = faBuFangShiBean.getType();
            WGDocumentNode doc = new WGDocumentNode(type);
            Query query = doc.queryNodesAllTitle(QJ.rqz().getDatabase(), QJ.mUser.getId());
            mLiveQuery = query.toLiveQuery();
            this.initBeanLoader();
        }else if("sydx".equals(biaoDanItemModel.getType())){
            ShiYouDuiXiangBean shiYouDuiXiangBean = new ShiYouDuiXiangBean();
            String type = shiYouDuiXiangBean.getType();
            WGDocumentNode doc = new WGDocumentNode(type);
            Query query = doc.queryNodesAllTitle(QJ.rqz().getDatabase(), QJ.mUser.getId());
            mLiveQuery = query.toLiveQuery();
            this.initBeanLoader2();
        }else if("lx".equals(biaoDanItemModel.getType())){
            ShiYouLeiXingBean shiYouLeiXingBean = new ShiYouLeiXingBean();
            String type = shiYouLeiXingBean.getType();
            WGDocumentNode doc = new WGDocumentNode(type);
            Query query = doc.queryNodesAllTitle(QJ.rqz().getDatabase(), QJ.mUser.getId());
            mLiveQuery = query.toLiveQuery();
            this.initBeanLoader2();
        }

    }

    public void initBeanLoader()
    {
        if (mLiveQuery != null) {
            //主线程中得执行以下东西
            mLiveQuery.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(LiveQuery.ChangeEvent event) {

                    // Rows are handed over through the activity's UI thread, so the view model's
                    // item list changes on the main thread.
                    QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.loadDataFromEnumerator(event.getRows());
                            // Stopping after the first event makes the list a one-time snapshot;
                            // later database changes do not refresh it.
                            mLiveQuery.stop();
                        }
                    });

                }
            });

            // The listener is registered before start so it is in place when the first result
            // arrives.
            mLiveQuery.start();

        }
    }

    /**
     * Same flow as initBeanLoader, but rows go to loadDataFromEnumerator2, which places two rows
     * in each list entry, and each stage is logged under the rqz2 tag.
     */
    public void initBeanLoader2()
    {
        if (mLiveQuery != null) {
            //主线程中得执行以下东西
            mLiveQuery.addChangeListener(new LiveQuery.ChangeListener() {
                @Override
                public void changed(LiveQuery.ChangeEvent event) {

                    QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("rqz2"," 获取数据成功");
                            viewModel.loadDataFromEnumerator2(event.getRows());
                            mLiveQuery.stop();
                            Log.d("rqz2"," 枚举并显示数据成功");
                        }
                    });

                }
            });

            mLiveQuery.start();

            Log.d("rqz2"," 开始获得数据");

        }
    }

}
