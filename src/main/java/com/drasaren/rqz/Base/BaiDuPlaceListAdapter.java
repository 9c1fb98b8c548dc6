package com.drasaren.rqz.Base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * The places under the map of the place picker: a row per place with its name and address. The
 * chosen row (setNotifyTip) is shown activated; the first row, the place chosen before or the
 * current location, is marked until one is tapped.
 */
public class BaiDuPlaceListAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<PoiInfo> mList;
    private int mNotifyTip = 0;

    public BaiDuPlaceListAdapter(LayoutInflater inflater, List<PoiInfo> list) {
        mInflater = inflater;
        mList = list;
    }

    /**
     * Marks the row at position as the chosen place.
     */
    public void setNotifyTip(int position) {
        mNotifyTip = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_activated_2, parent, false);
        }
        PoiInfo info = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(info.name);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(info.address);
        convertView.setActivated(position == mNotifyTip);
        return convertView;
    }
}
