/*
 * Fills an existing view from a single plist entry rather than a list. It loads the plist, takes
 * the model under the params' key, and renders it with a `WGBaseViewLoader`.
 */
package com.drasaren.controllers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.models.WGBaseModel;
import com.drasaren.models.WGPlistModel;
import com.drasaren.models.params.WGAdapterParams;

/**
 * Plist 用的视图加载类
 */
public class WGPlistViewLoader {

    /**
     * 初始化
     * @param pContext
     * @param params
     * @param view
     * @param viewGroup
     */
    public static void init(Context pContext ,WGAdapterParams params, View view, ViewGroup viewGroup) {

        // 装载PLIST文件到模型中
        WGPlistModel model = new WGPlistModel(pContext, params.mPackageName);
        // 将模型数据装载到适配器中
        model.loadData(params.mPlistId);
        WGBaseModel item = model.getWGBaseModelOfKey(params.mKey);

        WGBaseViewLoader viewLoader = new WGBaseViewLoader(pContext, params.mCellLayoutId, params.mPackageName);

        // Passing true makes a non-null view be filled in place. The returned view is not kept.
        viewLoader.getView(item, view, viewGroup, true);

    }
}
