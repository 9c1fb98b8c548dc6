/*
 * A base list fragment: onCreateView returns getDemoView when either demo flag is set, otherwise
 * getLiveView. getListView inflates a layout once and caches it in mView. It builds a
 * WGPlistAdapter over R.raw.data for the given key, binds that adapter to the ListView and wires a
 * 19-button numeric keypad. The keypad writes into whichever EditText the latest
 * WGNumberKeyBoardEvent supplied, so that event must arrive before any key is tapped. Cell-ready
 * events are passed on only when their key matches the adapter's key.
 */
package com.drasaren.rqz.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.drasaren.controllers.WGPlistAdapter;
import com.drasaren.models.events.CellViewReadyEvent;
import com.drasaren.models.events.WGNumberKeyBoardEvent;
import com.drasaren.models.params.WGAdapterParams;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.views.event.WGBaseModelChangeEvent;
import com.drasaren.views.fragments.WGBaseFragment;
import com.drasaren.views.model.ItemCategoryModel;

import java.util.List;

import org.json.JSONException;

public class RQZBaseListViewFragment extends WGBaseFragment {

    protected ListView listview;
    protected WGPlistAdapter mAdapter;
    protected View mView;
    protected boolean mIsDemo = false;
    protected Context mContext;
    protected String numberKeyBoard;
    /**
     * Scratch values rewritten on each pass of the keypad loop; a local View in that loop shadows
     * mBtton.
     */
    private String mTag;
    private String mBtton;
    /**
     * The target of keypad input; it is null until onEventMainThread(WGNumberKeyBoardEvent) runs,
     * and each later event replaces it.
     */
    private EditText mEditText;
    private List<ItemCategoryModel> mLists;
    /**
     * Set only by the keyboard event handler; keypad button 19 hides it.
     */
    protected View keyboardView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mIsDemo || QJ.mIsDemo) {
            return getDemoView(inflater, container, savedInstanceState);

        }
        else {
            return getLiveView(inflater, container, savedInstanceState);
        }
    }

    /**
     * Returns null here, and onCreateView hands that result back unchanged, so a subclass must
     * override this method to show a view.
     */
    public View getDemoView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return null;
    }

    public View getLiveView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return null;
    }

    public View getListView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String key) {
        return getListView(inflater, container, savedInstanceState, R.layout.fragment_list_view, key);

    }

    public View getListView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId, String key) {

        // The view is built once per fragment instance. Later calls reuse the cached mView, so the
        // setup steps and keypad listeners are not attached twice.
        if (mView == null) {
            mView = inflater.inflate(layoutId, container, false);
            // The order matters: initView finds the ListView, initValidata creates mAdapter,
            // bindData needs both, and initListener needs the ListView.
            initView();
            initValidata(key);
            bindData();
            initListener();

            // 数字键盘的按钮，tag 为 "0-0-0-1" 到 "0-0-0-19"
            for (int i = 1; i < 20; i++) {
                mBtton = "mBtton"+i;
                mTag = "0-0-0-"+i;
                final int number = i; //每一次循环给number赋一个值

                // The inflated layout must contain a view for each of the 19 tags, because the
                // result is used without a null check.
                View mBtton = (View)mView.findViewWithTag(mTag);
                mBtton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content;
                        // Buttons 1 to 5 replace the text with a preset amount, 6 to 16 send digit
                        // keys, 17 sends a decimal point, 18 deletes and 19 hides the keypad; for
                        // example, button 7 sends KEYCODE_4, which types 4 at the cursor.
                        switch (number){
                            case 1:
                                content = "200";
                                mEditText.setText(content);
                                // Placing the cursor after the preset (position 3 for "200") makes
                                // later digit presses append to it.
                                mEditText.setSelection(content.length());
                                break;
                            case 2:
                                content = "400";
                                mEditText.setText(content);
                                mEditText.setSelection(content.length());
                                break;
                            case 3:
                                content = "600";
                                mEditText.setText(content);
                                mEditText.setSelection(content.length());
                                break;
                            case 4:
                                content = "800";
                                mEditText.setText(content);
                                mEditText.setSelection(content.length());
                                break;
                            case 5:
                                content = "1000";
                                mEditText.setText(content);
                                mEditText.setSelection(content.length());
                                break;
                            case 6:
                                pressKey(KeyEvent.KEYCODE_7);
                                break;
                            case 7:
                                pressKey(KeyEvent.KEYCODE_4);
                                break;
                            case 8:
                                pressKey(KeyEvent.KEYCODE_1);
                                break;
                            case 9:
                                pressKey(KeyEvent.KEYCODE_0);
                                break;
                            case 10:
                                pressKey(KeyEvent.KEYCODE_8);
                                break;
                            case 11:
                                pressKey(KeyEvent.KEYCODE_5);
                                break;
                            case 12:
                                pressKey(KeyEvent.KEYCODE_2);
                                break;
                            case 13:
                                pressKey(KeyEvent.KEYCODE_0);
                                // Two down events type two zeros, so "12" with the cursor at the
                                // end becomes "1200".
                                pressKey(KeyEvent.KEYCODE_0);
                                break;
                            case 14:
                                pressKey(KeyEvent.KEYCODE_9);
                                break;
                            case 15:
                                pressKey(KeyEvent.KEYCODE_6);
                                break;
                            case 16:
                                pressKey(KeyEvent.KEYCODE_3);
                                break;
                            case 17:
                                pressKey(KeyEvent.KEYCODE_PERIOD);
                                break;
                            case 18:
                                pressKey(KeyEvent.KEYCODE_DEL);
                                break;
                            case 19:
                                keyboardView.setVisibility(View.GONE);
                                break;
                        }
                    }
                });

            }
        }

        else  {
            // A cached view may still be attached from an earlier creation, and Android refuses to
            // add a view that already has a parent, so the view is detached first.
            ViewGroup viewParent = (ViewGroup) mView.getParent();
            if (viewParent != null) {
                viewParent.removeView(mView);

            }

        }


        return  mView;

    }


    private void initView() {
        listview = (ListView) mView.findViewById(R.id.listview_1);
    }

    /**
     * mContext comes from the inflated view, so this must run after inflation; the adapter reads
     * R.raw.data with the given key.
     */
    private void initValidata(String key) {
        mContext = mView.getContext();

        WGAdapterParams params = new WGAdapterParams();

        params.mKey = key;
        params.mPackageName = getActivity().getPackageName();
        params.mCellLayoutId = 0;
        params.mPlistId = R.raw.data;

        mAdapter = new WGPlistAdapter(getActivity(), params);

    }

    /**
     * Forwards model changes to the adapter; mAdapter is created only in getListView, so this
     * handler expects getListView to have run.
     */
    public void onEvent(WGBaseModelChangeEvent baseModelChangeEvent) throws JSONException {

        mAdapter.updateModelArray(baseModelChangeEvent);
    }

    private void bindData() {

        listview.setAdapter(mAdapter);
    }

    /**
     * 绑定相关控件的动作
     */
    protected void initListener() {

        listview.setOnItemClickListener(new MyOnItemClickListener());
    }

    /**
     * Sends only an ACTION_DOWN event to the EditText, which applies it at the cursor as typed
     * input; KEYCODE_DEL removes the character before the cursor.
     */
    private void pressKey(int keyCode) {
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        mEditText.onKeyDown(keyCode,keyEvent);
    }
    /**
     * 在numberkeyboard里面，需要在文本框显示输入数字
     */
    public void onEventMainThread(WGNumberKeyBoardEvent wgNumberKeyBoardEvent) {

        mEditText = wgNumberKeyBoardEvent.getNumberKeyBoard();

        // Looked up on each event. A null EditText hides the keypad and any other shows it; if the
        // layout has no numberKeyBoard view, the visibility is left alone.
        keyboardView = mView.findViewById(R.id.numberKeyBoard);
        if (keyboardView != null) {

            if (mEditText == null) {
                keyboardView.setVisibility(View.GONE);
            }
            else {
                keyboardView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An empty hook, called only for cell-ready events whose key matches the adapter's key; a
     * subclass overrides it to react.
     */
    public void onCellViewReadyEvent(CellViewReadyEvent cellViewReadyEvent){


    }
    public void onEventMainThread(CellViewReadyEvent cellViewReadyEvent) {
        String eKey = cellViewReadyEvent.getKey();

        // Drops the event if the adapter, its key or the event key is null; otherwise the keys
        // compare ignoring case, so "Contacts" matches "contacts".
        if (mAdapter != null && mAdapter.mKey != null && eKey != null && eKey.equalsIgnoreCase(mAdapter.mKey)) {

            onCellViewReadyEvent(cellViewReadyEvent);

        }
    }

    /**
     * Delegates every list item click, with all its arguments, to the adapter's
     * handleCellItemClick.
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mAdapter.handleCellItemClick(parent, view, position, id);

        }
    }
}
