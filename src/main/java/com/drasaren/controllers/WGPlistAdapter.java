/*
 * Extends the base adapter so its rows come from a plist resource. The constructor loads the plist
 * named in the params and installs the array found under the params' key. Row clicks replay that
 * row's "touch" actions through the `WGMenuNavActivity` context. `updateModelArray` writes an
 * edited subview model back into the underlying JSON. Every built row view is announced with a
 * `CellViewReadyEvent` carrying the key.
 */
package com.drasaren.controllers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.drasaren.models.WGBaseModel;
import com.drasaren.models.WGBaseModelArray;
import com.drasaren.models.WGPlistModel;
import com.drasaren.models.events.CellViewReadyEvent;
import com.drasaren.models.params.WGAdapterParams;
import com.drasaren.views.activities.WGMenuNavActivity;
import com.drasaren.views.event.WGBaseModelChangeEvent;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 基于PLIST配置解析的视图适配器
 * </p>
 */
public class WGPlistAdapter extends WGBaseAdapter {

    /**
     * 在PLIST中的KEY
     */
    public String mKey = null;

    /**
     * 构造方法
     */
    public WGPlistAdapter(Context pContext ,WGAdapterParams pAdapterParams) {
        super(pContext, pAdapterParams);

        // Unlike the base constructor, this one reads the params directly, so they must not be
        // null.
        this.mKey = pAdapterParams.mKey;

        // 装载PLIST文件到模型中
        WGPlistModel model = new WGPlistModel(pContext, pAdapterParams.mPackageName);
        // 将模型数据装载到适配器中
        model.loadData(pAdapterParams.mPlistId);

        // The rows are the array stored under `mKey` in the loaded plist.
        this.setmModelArray(model.getWGBaseModelArrayOfKey(pAdapterParams.mKey));
    }


    /**
     * 触摸事件的回调方法
     *
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    public void handleCellItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

        // The context must be a `WGMenuNavActivity`, as in the loader's click handling.
        WGMenuNavActivity activity = ((WGMenuNavActivity) this.mContext);

        // Rows without a "touch" array ignore the click.
        WGBaseModelArray touches = this.mModelArray.getWGBaseModel(position).arrayForKey("touch");
        if (touches != null) {
            int length = touches.length();
            for (int i = 0; i < length; i++) {
                WGBaseModel touch = touches.getWGBaseModel(i);

                String action = touch.getString("action");
                String fragment = touch.getString("fragment");
                activity.handleTouchDefault(action, fragment);
            }
        }
    }

    /**
     * 将修改的某一列数据，应用到整个数组中
     * @param baseModelChangeEvent
     */
    public void updateModelArray(WGBaseModelChangeEvent baseModelChangeEvent) throws JSONException {
        // Edits the JSON backing the model array in place. Example: an event for row 2, subview 1
        // replaces `subviews[1]` of `rows[2]` with the edited model's root.
        JSONArray arr = this.mModelArray.getJSONArray();
        JSONObject json = arr.getJSONObject(baseModelChangeEvent.mRow);
        JSONArray subviews = json.getJSONArray("subviews");
        subviews.put(baseModelChangeEvent.mSubviewIndex, baseModelChangeEvent.mData.getRoot());
        arr.put(baseModelChangeEvent.mRow, json);

        Log.d("updateModelArray",arr.toString());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = super.getView(position, convertView, parent);

        // No ready event is sent without a key, so listeners can tell which plist list a cell
        // belongs to.
        if (this.mKey != null && view != null) {
            // 发出数据装载完成的事件
            CellViewReadyEvent data = new CellViewReadyEvent(view, position, mKey);
            EventBus.getDefault().post(data);
        }

        return view;

    }
}
