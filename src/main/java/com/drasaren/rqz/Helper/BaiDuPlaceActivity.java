/*
 * Shows a Baidu map in one of two modes, chosen from the request value "diDianView": a read-only
 * view of a saved place, or a chooser where the user picks or types a place. In chooser mode, a
 * list of places is rebuilt by reverse geocoding after map drags, marker drags and list picks, and
 * by keyword search in the city of the device's location fix. A pick or typed text is written into
 * a DiDianBean, which is stored as the real value of the form model held under "xuanzeqi". A
 * location client delivers fixes every 5000 ms; only the first fix moves the camera. The fields
 * mInfoList, mCurentInfo, mSelectedInfo and mLocationLatLng are shared by these callbacks.
 */
package com.drasaren.rqz.Helper;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.drasaren.rqz.Base.BaiDuPlaceListAdapter;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.wanglai.DiDianBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 嵌套在Activity里面的百度地图和定位控件
 */
public class BaiDuPlaceActivity extends Activity {

    /**
     * Set once in onCreate. It picks the layout, and in read-only mode the edit box, button,
     * geocoder, POI search, list and adapter are never created and stay null.
     */
    Boolean mIsReadOnlyMap = false;
    Boolean isErrorShowed = false;

    MapView mMapView;
    BaiduMap mBaiduMap;

    EditText mMapEdit;
    Button mMapBtn;
    ProgressBar mLoadBar;
    ImageView mSelectImg;
    /**
     * Label for the current-location row; list clicks compare a row name against it to decide
     * whether to show only the address.
     */
    String mCurentInfoName = "[我的当前位置]";

    LocationClient mLocationClient = null;
    double mLantitude;
    double mLongtitude;

    MyBDLocationListener mListener = null;

    BitmapDescriptor mCurrentMarker = null;

    /**
     * Place being edited. It is loaded from the form model in initView and may be null there; it
     * is created lazily on manual entry or a list pick. The same object is handed to the form as
     * its real value, so later setter calls also change what the form holds.
     */
    DiDianBean mDiDianBean = null;
    /**
     * Built from the saved bean so the earlier choice stays at the head of every rebuilt list.
     */
    PoiInfo mSelectedInfo = null;


    /**
     * Manual entry changes only the place text. Coordinates, name and address already in an
     * existing bean are kept, and a new bean has none. The "ShouDongMap" response marks the result
     * as typed, then the activity closes. Empty text shows an error and stays open.
     */
    View.OnClickListener mMapEditClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String mapStr = mMapEdit.getText().toString();
            if (!QJ.isEmpty(mapStr)) {
                if (mDiDianBean == null) {
                    mDiDianBean = new DiDianBean();
                }
                mDiDianBean.setDiDian(mapStr);
                // The caller must have stored a BiaoDanItemModel under "xuanzeqi"; the cast fails
                // otherwise.
                BiaoDanItemModel biaoDanItemModel = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
                biaoDanItemModel.setValue(mapStr);
                biaoDanItemModel.setRealValue(mDiDianBean);
                QJ.rqz().setResponseData("ShouDongMap", "ShouDongMap");
                finish();
            } else {
                QJ.rqz().cuowudenglutishi("未输入地点");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Baidu SDK must be initialised before setContentView inflates the MapView.
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());

        String diDianView = (String) QJ.rqz().getRequestData("diDianView", true);
        // Only "yes", in any letter case, selects read-only mode; null or any other value selects
        // the chooser.
        mIsReadOnlyMap = ((diDianView != null) && (diDianView.equalsIgnoreCase("yes"))) ? true : false;
        setContentView(mIsReadOnlyMap ? R.layout.cell_baidu_viewplace :  R.layout.cell_baidu_chooseplace);

        // The edit box and confirm button exist only in the chooser layout.
        if (!mIsReadOnlyMap) {
            mMapEdit = (EditText) findViewById(R.id.mapEdit);
            mMapBtn = (Button) findViewById(R.id.mapBtn);
            mMapBtn.setOnClickListener(mMapEditClick);
        }

        // initView must run first: the search box watcher uses mGeoCoder and mLocationLatLng,
        // which initView creates.
        initView();
        if (!mIsReadOnlyMap) {
            initPOISearch();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        QJ.rqz().hideSoftKeyBoard();
    }

    /**
     * The adapter is built over this same list, so rows are changed in place and then
     * notifyDataSetChanged is called.
     */
    List<PoiInfo> mInfoList;
    BaiDuPlaceListAdapter mAdapter;
    ListView mListView;
    LatLng mLocationLatLng;


    //查找相关地点部分
    PoiSearch mPoiSearch = null;
    EditText mPoiSearchEdit = null;
    /**
     * Stays null until the first fix; the search box ignores edits until then because the search
     * city comes from it.
     */
    BDLocation mMyLocation = null;
    /**
     * Fixes keep arriving every 5 s, but this flag lets only the first one move the camera and
     * start the first lookup.
     */
    boolean isFirstLoc = true;

    // 列表重置为已选地点和当前位置
    private void renitInfoList() {
        // Order is saved choice, then current position, then search results. With a saved bean, a
        // fix and 10 results, the list has 12 rows.
        mInfoList.clear();
        if (mSelectedInfo != null) {
            mInfoList.add(mSelectedInfo);
        }
        if (mCurentInfo != null) {
            mInfoList.add(mCurentInfo);
        }
    }

    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // The list is reset even when the lookup fails, so a failed lookup leaves only the
            // saved and current-location rows.
            renitInfoList();
            if ((result != null) && (result.error == SearchResult.ERRORNO.NO_ERROR) && (result.getPoiList() != null)) {
                mInfoList.addAll(result.getPoiList());
            }
            mAdapter.notifyDataSetChanged();
        }
    };

    PoiInfo mCurentInfo;
    /**
     * Screen pixel of the initial map target. After a pan it is turned back into a LatLng to find
     * what now lies under the screen centre.
     */
    Point mCenterPoint = null; //地图操作的中心点
    GeoCoder mGeoCoder = null;


    BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {

            // Acting only on ACTION_UP sends one reverse geocode per gesture instead of one per
            // move event.
            if ((event.getAction() == MotionEvent.ACTION_UP) && (mCenterPoint != null)) {

                LatLng currentLatLng = mBaiduMap.getProjection().fromScreenLocation(mCenterPoint);
                System.out.println("----"+mCenterPoint.x);
                System.out.println("----"+currentLatLng.latitude);
                //发起坐标
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
            }
        }
    };


    /**
     * Highlights the row, moves the marker to it and builds the place text. The current-location
     * row shows just its address; other rows show name plus address, e.g. name "A", address "B"
     * gives "A (B)".
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mAdapter.setNotifyTip(position);
            PoiInfo info = (PoiInfo) mAdapter.getItem(position);
            LatLng la = info.location;
            addOverlay(la);

            String name = ((PoiInfo)mAdapter.getItem(position)).name;
            String address = ((PoiInfo)mAdapter.getItem(position)).address;

            String diDian = mCurentInfoName.equalsIgnoreCase(name) ? address : (name + " (" + address+")");
            mMapEdit.setText(diDian);
            updateEditField(diDian);

            if (mDiDianBean == null) {
                mDiDianBean = new DiDianBean();
            }
            mDiDianBean.setDiDian(diDian);
            mDiDianBean.setDiDianName(name);
            mDiDianBean.setXiangXiDiZhi(address);
            mDiDianBean.setLatitude(la.latitude);
            mDiDianBean.setLongitude(la.longitude);

            // The form is updated at once without closing the activity; the confirm button can
            // still overwrite the text.
            BiaoDanItemModel biaoDanItemModel = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
            // The form shows the place text, while the bean carries name, address and coordinates.
            biaoDanItemModel.setValue(diDian);
            biaoDanItemModel.setRealValue(mDiDianBean);

            //重新地址编码
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(la));
        }
    };

    /**
     * Needs mGeoCoder and mLocationLatLng from initView. Clearing the search box brings back the
     * nearby places around mLocationLatLng; any other text runs a city search capped at 10
     * results.
     */
    private void initPOISearch() {
        mPoiSearch = PoiSearch.newInstance();
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // Same rebuild as the reverse geocode results: fixed rows first, then search hits.
                renitInfoList();
                if ((result != null) && (result.error == SearchResult.ERRORNO.NO_ERROR) && (result.getAllPoi() != null)) {
                    mInfoList.addAll(result.getAllPoi());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };

        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        mPoiSearchEdit = (EditText) findViewById(R.id.didianSearchBox);
        mPoiSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // With no fix yet there is no city to search in, so the edit is dropped.
                if (mMyLocation != null) {
                    if (QJ.isEmpty(s.toString())) {
                        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLocationLatLng));
                    } else {
                        mPoiSearch.searchInCity((new PoiCitySearchOption())
                                .city(mMyLocation.getCity())     // 与定位一致的城市
                                .keyword(s.toString())
                                .pageCapacity(10));
                    }
                }
            }
        });
    }


    /**
     * Used only in read-only mode to fit the current fix and the saved place on screen; the return
     * value is 21 - i. For identical points the distance is 0, so the first threshold matches and
     * the zoom is 21.
     */
    private float getZoom(LatLng a, LatLng b) {
        // Thresholds are in metres: the first one strictly greater than the distance picks zoom 21
        // - i. For 300 m, 500 (i = 3) gives 18; for exactly 500 m, 1000 (i = 4) gives 17; at or
        // beyond 2000000 m it falls through to 5.
        double[] zoom = {50, 100, 200, 500, 1000, 2000,5000, 10000, 20000,25000, 50000, 100000, 200000, 500000, 1000000, 2000000};
        double distance = DistanceUtil.getDistance(a, b);

        int zoomLen = zoom.length;
        for (int i=0;i<zoomLen;i++) {
            if (zoom[i] - distance > 0) {
                return 18 - i +3;
            }
        }

        return 18 - zoomLen + 3;
    }
    /**
     * Plain average of both coordinates, e.g. (30, 120) and (32, 122) give (31, 121).
     */
    private LatLng getCenter(LatLng a, LatLng b) {
        double cenLat = (a.latitude + b.latitude)/2;
        double cenLng = (a.longitude+b.longitude)/2;
        return new LatLng(cenLat,cenLng);
    }

    /**
     * Loads the saved place, sets up the title, back button and map, and centres at zoom 17 on the
     * saved place if there is one. It then starts location updates. In chooser mode it also
     * creates the geocoder, place list and marker drag handling.
     */
    private void initView() {

        BiaoDanItemModel biaoDanItemModel = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
        // A null real value means no place has been chosen yet; the cast assumes a DiDianBean
        // otherwise.
        mDiDianBean = (DiDianBean) biaoDanItemModel.getRealValue();

        TextView mtitle = (TextView) findViewById(R.id.ivTitleName);
        mtitle.setText(mIsReadOnlyMap ? "办事地点" : "地点选择");


        TextView backBtn = (TextView) findViewById(R.id.back_btn);
        Typeface iconfont_back = Typeface.createFromAsset(getAssets(), "iconfont/FontAwesome.ttf");
        backBtn.setTypeface(iconfont_back);
        // Back is triggered from the touch listener; returning false leaves the event unconsumed.
        backBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                onBackPressed();
                return false;
            }
        });


        mMapView = (MapView) findViewById(R.id.chooseplace_bmapView);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        if (!mIsReadOnlyMap) {
            // Panning refreshes places only in chooser mode.
            mBaiduMap.setOnMapTouchListener(touchListener);
        }

        if (mDiDianBean != null) {

            // The saved coordinates are reused both for the camera target and for the list row
            // that keeps the earlier choice visible.
            LatLng cenpt = new LatLng(mDiDianBean.getLatitude(), mDiDianBean.getLongitude());
            mSelectedInfo = new PoiInfo();
            mSelectedInfo.address = mDiDianBean.getXiangXiDiZhi();
            mSelectedInfo.location = cenpt;
            mSelectedInfo.name = mDiDianBean.getDiDianName();
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(cenpt)
                    .zoom(17)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate);
            if (!mIsReadOnlyMap) {
                updateEditField(mDiDianBean.getDiDian());
            }

            // addOverlay clears the map first, so this marker is the only overlay.
            addOverlay(cenpt);

        } else {
            //默认缩放
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17F);
            mBaiduMap.setMapStatus(msu);
        }

        //为了实时更新位置与真实位置校订
        mBaiduMap.setMyLocationEnabled(true);
        // Options ask for GPS, high accuracy, no cached fix, bd09ll coordinates matching the map,
        // a fix every 5000 ms, and an address, which onReceiveLocation reads.
        mLocationClient = new LocationClient(getApplicationContext());
        mListener = new MyBDLocationListener();
        mLocationClient.registerLocationListener(mListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.disableCache(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);

        // After starting, one fix is requested at once instead of waiting for the first 5000 ms
        // scan.
        mLocationClient.start();
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            Log.d("LocSDK3", "locClient is null or not started");
        }

        if (!mIsReadOnlyMap) {
            // Everything from here on is chooser-only, which is why these fields stay null in
            // read-only mode.
            mInfoList = new ArrayList<>();
            // Captured from the initial map state; mLocationLatLng is replaced by the real
            // position once a fix arrives.
            mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
            mLocationLatLng = mBaiduMap.getMapStatus().target;
            // Every reverse geocode result goes to GeoListener, which rebuilds the list.
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);

            mListView = (ListView) findViewById(R.id.listitem_place);
            mListView.setOnItemClickListener(itemClickListener);
            mAdapter = new BaiDuPlaceListAdapter(getLayoutInflater(), mInfoList);
            mListView.setAdapter(mAdapter);

            mSelectImg = new ImageView(this);
            // Markers are draggable (see addOverlay). A drag end writes only the new coordinates
            // into the bean; its text, name and address keep their earlier values while the list
            // is refreshed around the new point.
            mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDrag(Marker marker) {
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                    LatLng la = marker.getPosition();
                    mDiDianBean.setLatitude(la.latitude);
                    mDiDianBean.setLongitude(la.longitude);
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(la));
                }

                @Override
                public void onMarkerDragStart(Marker marker) {

                }
            });
        }
    }


    /**
     * Moves the camera to the last fix, or to the initial map target before any fix, removes the
     * selection marker with every other overlay, and refreshes nearby places there.
     */
    public void turnBack(View view) {
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(mLocationLatLng);
        mBaiduMap.animateMapStatus(u);
        mBaiduMap.clear();

        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLocationLatLng));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must get the activity's resume and pause calls.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    protected void onDestroy() {
        // Stopping the client ends fix callbacks; the listener also ignores late fixes once
        // mMapView is null.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }

        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }

        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }

        if (mMapView != null) {
            // The location layer is turned off before the MapView is destroyed; clearing mMapView
            // is what onReceiveLocation checks.
            mBaiduMap.setMyLocationEnabled(false);
            mMapView.onDestroy();
            mMapView = null;
        }
    }


    /**
     * Each fix updates the stored coordinates, rebuilds the current-location row and redraws the
     * location dot; only the first fix also moves the camera and starts a lookup.
     */
    private class MyBDLocationListener implements BDLocationListener{

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null)
                return;

            // Collects a message for three failure types; it becomes the address of the failure
            // row.
            StringBuffer sb = new StringBuffer(256);
            if (location != null) {
                if (location.getLocType() == BDLocation.TypeServerError) {
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
            }


            mMyLocation = location;
            mLantitude = location.getLatitude();
            mLongtitude = location.getLongitude();

            // Overwritten on every fix, so turnBack and clearing the search box always use the
            // latest position.
            mLocationLatLng = new LatLng(mLantitude, mLongtitude);

            // A new row object on each fix; the list picks it up only at its next rebuild.
            mCurentInfo = new PoiInfo();
            float radius = location.getRadius();
            // A latitude equal to Double.MIN_VALUE is treated as a failed fix. On a device the row
            // shows the failure text. On an emulator a fixed coordinate pair and radius 100 are
            // used so the rest of the flow still runs.
            if (location.getLatitude() == Double.MIN_VALUE) {

                if (!QJ.isEmulator()) {
                    mCurentInfo.address = sb.toString();
                    mCurentInfo.location = mLocationLatLng;
                    mCurentInfo.name = "定位失败";
                } else {
                    mLocationLatLng = new LatLng(40.0370344753, 116.5387322445);
                    mCurentInfo.address = "模拟器临时定位到康营小区";
                    mCurentInfo.location = mLocationLatLng;
                    mCurentInfo.name = "定位失败";
                    radius = 100;
                }
            } else {
                mCurentInfo.address = location.getAddress().address;
                mCurentInfo.location = mLocationLatLng;
                mCurentInfo.name = mCurentInfoName;
            }

            // The radius sets the size of the accuracy circle drawn around the dot.
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(radius)
                    .latitude(mLocationLatLng.latitude)
                    .longitude(mLocationLatLng.longitude)
                    .build();
            mBaiduMap. setMyLocationData(data);
            // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
            MyLocationConfiguration config
                    = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);

            mBaiduMap.setMyLocationConfigeration(config);

            // Four cases. Chooser with a saved place looks up places around it and leaves the
            // camera where initView put it. Chooser without one moves to the fix and looks up
            // places there. Read-only without a place moves to the fix. Read-only with a place
            // fits both points.
            if (isFirstLoc) {
                isFirstLoc = false;

                if ((mDiDianBean != null) && !mIsReadOnlyMap) {
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(mDiDianBean.getLatitude(), mDiDianBean.getLongitude())));
                } else if (!mIsReadOnlyMap) {
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(mLocationLatLng);
                    mBaiduMap.animateMapStatus(u);

                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLocationLatLng));
                } else if (mDiDianBean == null) {
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mLocationLatLng));
                } else {
                    //定义地图状态
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(getCenter(mLocationLatLng, new LatLng(mDiDianBean.getLatitude(), mDiDianBean.getLongitude())))
                            .zoom(getZoom(mLocationLatLng, new LatLng(mDiDianBean.getLatitude(), mDiDianBean.getLongitude())))
                            .build();
                    //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    //改变地图状态
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                }
            }
        }
    }

    /**
     * Clears every overlay, so at most one selection marker exists. It then animates to the point
     * and adds a centre-anchored, draggable marker; dragging it fires the drag listener set in
     * initView.
     */
    public void addOverlay(LatLng la) {

        BitmapDescriptor mSelectIco = BitmapDescriptorFactory.fromResource(R.drawable.map_marker);

        mBaiduMap.clear();

        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(la);
        mBaiduMap.animateMapStatus(u);

        OverlayOptions ooA = new MarkerOptions().position(la).icon(mSelectIco)
                .anchor(0.5F, 0.5F).zIndex(9).draggable(true);
        mBaiduMap.addOverlay(ooA);
    }

    /**
     * Usable only in chooser mode, since mMapEdit is never looked up in read-only mode.
     */
    public void updateEditField(String address) {
        mMapEdit.setText(address);
    }

}
