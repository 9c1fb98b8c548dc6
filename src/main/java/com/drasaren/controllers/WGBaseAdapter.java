/*
 * Connects a list of `WGBaseModel` items to an Android `ListView`-style widget. Construction only
 * records the context, the fallback cell layout id and the resource package from the params.
 * Callers must supply the data through `setmModelArray`. For each row, `getView` builds a fresh
 * `WGBaseViewLoader`, which inflates and fills the cell from that row's model.
 */
package com.drasaren.controllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drasaren.models.WGBaseModel;
import com.drasaren.models.WGBaseModelArray;
import com.drasaren.models.params.WGAdapterParams;

/**
 * <p>
 * 视图适配器， 用于加载和渲染布局视图
 * </p>
 */
public class WGBaseAdapter extends BaseAdapter {

    /**
     * 将布局并入的布局定义ID， 一般情况下是一个空白布局，或者列表布局
     */
    protected int mLayoutId = 0;

    /**
     * 资源相调用的包名
     */
    protected String mPackage = null;

    /**
     * 上下文定义
     */
    protected Context mContext = null;

    /**
     * 模型数据
     */
    protected WGBaseModelArray mModelArray = null;

    /**
     * 布局载入工具
     */
    protected LayoutInflater mLayoutInflater = null;


    /**
     * 构造方法
     */
    public WGBaseAdapter(Context pContext ,WGAdapterParams params) {
        super();

        this.mContext = pContext;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);

        // With null params, `mPackage` stays null and `mLayoutId` stays 0, so the loader can only
        // inflate layouts named by a row's "name" key.
        if (params != null) {
            this.mPackage = params.mPackageName;

            this.mLayoutId = params.mCellLayoutId;
        }
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        // Reports zero rows until `setmModelArray` has been given a non-null array.
        return this.mModelArray == null ? 0 : this.mModelArray.length();
    }

    @Override
    public WGBaseModel getItem(int position) {
        return this.mModelArray.getWGBaseModel(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, so ids follow positions rather than the data when the
        // array changes.
        return position;
    }

    /**
     * 将数据赋予适配器
     *
     * @param pModelArray
     */
    public void setmModelArray(WGBaseModelArray pModelArray) {
        this.mModelArray = pModelArray;
    }

    public void updateModelArrayOfRow(int row, WGBaseModel data) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WGBaseModel item = getItem(position);

        // A new loader is made for every row. The icon typefaces it needs are static, so only the
        // first loader reads them from assets.
        WGBaseViewLoader viewLoader = new WGBaseViewLoader(mContext, mLayoutId, mPackage);

        View newView = viewLoader.getView(item, convertView, parent);

        return newView;
    }
}
