/*
 * Lets the user pick an image from the device and preview it. On Save it stores the image as the
 * alipay image of the current user's full profile, then reports it back to the form item that
 * opened the screen. onCreateView inflates the layout, reads that BiaoDanItemModel from the shared
 * request data, shows any saved image with a delete button, and wires the pick, info and Save
 * buttons. originalUri is their shared state: it is loaded from the saved image, replaced by the
 * picker result and cleared by delete. Save writes a new image only when originalUri is non-null.
 */
package com.drasaren.rqz.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ZhiFuBao.RQZ_17_ZhiFuBaoTianJia1Fragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.user.UserProfileBean;
import com.drasaren.views.activities.WGMenuNavActivity;
import com.drasaren.views.fragments.WGBaseFragment;

public class ZhiFuBaoTianJiaFragment extends WGBaseFragment {

    private View view ;
    private BiaoDanItemModel item;
    private Context mContext;

    private final String IMAGE_TYPE = "image/*";
    /**
     * Ties the picker launch in initJump to the request-code check in onActivityResult.
     */
    private final int IMAGE_CODE    = 17;
    /**
     * Same value as Activity.RESULT_OK.
     */
    private final int RESULT_OK = -1;
    private Uri originalUri;

    private ImageView zhiFuBaoImage;

    @Override
    public void configureNavBar(){
        super.configureNavBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContext = getActivity();
        view = inflater.inflate(R.layout.xml_rqz_zhifubao_shouye, container, false);

        mTitle = "添加支付宝二维码";

        zhiFuBaoImage = (ImageView)view.findViewWithTag("17-3");

        // The form item must already be stored under "xuanzeqi", because Save reads its success
        // listener without a null check.
        item = (BiaoDanItemModel)QJ.rqz().getRequestData("xuanzeqi");

        UserProfileBean userProfileBean = QJ.mUser.getFullProfile();
        if(userProfileBean != null){

            ImageBean alipayBean = userProfileBean.getAliPay();
            if(alipayBean != null) {
                // The preview starts from the saved image's temp path. The delete button is shown
                // only when a saved image exists.
                originalUri = alipayBean.getImageTempPath();
                showAlipayImage(originalUri);
                showDeleteBtn();
            }
        }

        initJump();
        setpush();
        showRightBtn();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initJump(){
        Button zhiFuBao = (Button)view.findViewWithTag("17-1");
        zhiFuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
                getAlbum.setType(IMAGE_TYPE);
                startActivityForResult(getAlbum, IMAGE_CODE);
            }
        });
    }

    private void setpush(){

        Button jianjie = (Button)view.findViewWithTag("17-7");
        jianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QJ.rqz().mActivity.pushRootFragment(new RQZ_17_ZhiFuBaoTianJia1Fragment());
            }
        });
    }

    private void showDeleteBtn(){

        final TextView removeAlipayBtn = (TextView) view.findViewById(R.id.removeAlipayBtn);
        removeAlipayBtn.setOnTouchListener( new View.OnTouchListener() {
            @Override
            // Click event handling code goes into this function.
            public boolean onTouch(View v, MotionEvent event) {
                // The confirmation dialog opens on finger release, not on press.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    AlertDialog alert = null;
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                            .setTitle(QJ.rqz().getString(R.string.rqz_name))
                            .setMessage(QJ.rqz().getString(R.string.er_wei_ma_shan_chu))
                            .setPositiveButton(QJ.rqz().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Confirming deletes the saved image bean and saves the
                                    // profile. It then clears the user's alipay flag and saves the
                                    // user, even when no profile exists. originalUri is reset, so
                                    // a later Save stores nothing and reports null.
                                    UserProfileBean userProfileBean = QJ.mUser.getFullProfile();
                                    if(userProfileBean != null){
                                        ImageBean alipayBean = userProfileBean.getAliPay();
                                        if(alipayBean != null) {
                                            userProfileBean.getAliPay().delete();
                                            userProfileBean.setAliPay(null);
                                            userProfileBean.save2();
                                        }
                                    }

                                    QJ.mUser.setHasAlipay(false);
                                    QJ.mUser.save2();

                                    originalUri = null;
                                    removeAlipayBtn.setVisibility(View.GONE);
                                    // The cast selects the Uri overload, since a bare null would
                                    // match both showAlipayImage overloads and not compile.
                                    showAlipayImage((Uri)null);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    alert = builder.create();
                    alert.show();
                }
                return false;
            }
        });

        removeAlipayBtn.setVisibility(View.VISIBLE);
    }

    private void showAlipayImage(Uri uri){
        zhiFuBaoImage.setImageURI(uri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves originalUri and the preview unchanged.
        if (resultCode != RESULT_OK) {
            Log.e("TAG", "ActivityResult resultCode error");
        } else {
            mContext.getContentResolver();
            if(requestCode == IMAGE_CODE){
                // Only the in-memory selection and the preview change here, and nothing is stored
                // until Save.
                originalUri = data.getData();        //获得图片的uri
                showAlipayImage(originalUri);
            }
        }
    }

    void showRightBtn() {

        mActivity.showRightBtn();

        // Save writes the image only if one is selected. It passes the resulting bean, or null, to
        // the form item through setRealValue, fires the item's listener with "ok", then pops this
        // screen. mContext must be a WGMenuNavActivity.
        mActivity.configureRightBtn("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ImageBean imageBean = null;
                if(originalUri != null){
                    imageBean = saveAlipayImage();
                }

                Response.Listener<String> successListener = item.getSuccessListener();
                if(successListener != null){

                    item.setRealValue(imageBean);
                    successListener.onResponse("ok");
                }

                WGMenuNavActivity hiddenVenueActivity = (WGMenuNavActivity)mContext;
                hiddenVenueActivity.popRootFragment();
            }
        });
        mActivity.getRightBtn().setTextSize(14);

    }

    void hideRightBtn() {

        mActivity.hideRightBtn();
    }

    /**
     * True when the user's profile currently holds an alipay image bean.
     */
    private boolean isAlipayBean(){
        if(showAlipayBean() != null){
            return true;
        }
        return false;
    }

    private ImageBean saveAlipayImage(){

        String avatarImageName = "alipay";
        // The bean is named "alipay", and its parent id joins the user id and that name, so id
        // "u1" gives "u1-alipay".
        String parentItemId = QJ.mUser.getId() + "-" + avatarImageName;

        ImageBean imageBean = new ImageBean().initSaveBean(avatarImageName, originalUri, parentItemId);

        UserProfileBean fullProfile = QJ.mUser.getFullProfile();
        // With no profile yet, a new one titled "FullProfile" is created to hold the image and
        // attached to the user. Otherwise the image is set on the existing profile.
        if(fullProfile == null){

            fullProfile = new UserProfileBean();
            fullProfile.setTitle("FullProfile");
            fullProfile.setAliPay(imageBean);
            fullProfile.setUpdatedAt(null);
            QJ.mUser.setFullProfile(fullProfile);
        }
        else{

            fullProfile.setAliPay(imageBean);
            fullProfile.setUpdatedAt(null);
        }

        // The user is marked as having an alipay image and saved. The returned bean is what Save
        // hands to the form item.
        QJ.mUser.setHasAlipay(true);
        QJ.mUser.setUpdatedAt(null);

        QJ.mUser.save2();
        return imageBean;
    }

    /**
     * 获取支付宝二维码
     */
    private ImageBean showAlipayBean(){
        // Returns null when either the profile or its alipay bean is missing.
        UserProfileBean userProfileBean = QJ.mUser.getFullProfile();
        if(userProfileBean != null){
            ImageBean alipayBean = userProfileBean.getAliPay();
            if(alipayBean != null) {
                return alipayBean;
            }
        }
        return null;
    }

    /**
     * 显示支付宝二维码
     * @param imageView
     */
    private void showAlipayImage(ImageView imageView){
        // A saved bean must exist, since getName on a null result throws. The drawable is looked
        // up by bean id and name, and the view keeps its current image when none is found.
        String imageName = showAlipayBean().getName();
        Drawable figureDrawable = BeanHelper.getImageByName(showAlipayBean().getId(), imageName);
        if(figureDrawable != null){
            imageView.setImageDrawable(figureDrawable);
        }
    }
}
