/*
 * Settings screen for the user centre. It inflates a data-bound list backed by
 * RQZ_5_GeRenZhongXinViewModel and rebuilds that list on every resume. Row taps arrive as
 * BiaoDanItemTouchEvent through EventBus, and each tap pushes another fragment, shares, toggles
 * the login lock or starts the avatar crop activity. Results from the crop activity (request 501)
 * and the lock activity (request 500) come back through onActivityResult. For a new avatar, that
 * method stores it on the current user, refreshes the list and posts a sticky UserAvatarChanged
 * event.
 */
package com.drasaren.rqz.GeRenZhongXin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.DaoChu.RQZ_DaoChu_ShouYe_Fragment;
import com.drasaren.rqz.DengLuZhuCe.DengLu.RQZ_10_DengLuFragment;
import com.drasaren.rqz.GeRenZhongXin.ErWeiMa.RQZ_5_7_GeRenZhongXin_ErWeiMaFragment;
import com.drasaren.rqz.GeRenZhongXin.GeRenXinXi.RQZ_5_3_GeRenXinXiFragment;
import com.drasaren.rqz.GeRenZhongXin.GuanYu.RQZ_5_8_GeRenZhongXin_GuanYuFragment;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.Helper.UmengShareHelper;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz5GerenzhongxinBinding;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.user.UserProfileBean;
import com.drasaren.rqz.views.fragments.Base.ShuaXinFragment;

import de.greenrobot.event.EventBus;

import java.io.File;

import www.drasaren.com.wgavatarpicker.ImageCropActivity;
import www.drasaren.com.wglock.WGLockActivity;

public class RQZ_5_GeRenZhongXinFragment extends ShuaXinFragment {

    /**
     * Cached root view. Once it is set, later onCreateView calls return it instead of inflating
     * again, so the binding and the view model last as long as this fragment instance.
     */
    private View contentView;
    private XmlRqz5GerenzhongxinBinding xmlBinding;
    private RQZ_5_GeRenZhongXinViewModel viewModel;
    private Context mContext;
    /**
     * Request code for the crop activity; the login lock activity uses the literal 500 instead.
     */
    public static final int REQUEST_CODE_UPDATE_PIC = 501;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so toasts and lock storage
        // use the current activity.
        mContext = getActivity();
        mTitle = "设置";
        if (contentView == null) {
            viewModel = new RQZ_5_GeRenZhongXinViewModel();
            xmlBinding = XmlRqz5GerenzhongxinBinding.inflate(inflater);
            xmlBinding.setViewModel(viewModel);
            xmlBinding.executePendingBindings();
            contentView = xmlBinding.getRoot();
        }

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Android lifecycle runs this after onCreateView, so viewModel is set. Rebuilding here
        // lets the rows pick up login, lock and avatar changes made on other screens.
        viewModel.initGenRenZhongXin();
        mActivity.hideRightBtn();
    }

    private void jumpToTouXiang() {
        // 1. Intent to go to the crop page
        Intent intent = new Intent(getActivity(), ImageCropActivity.class);

        // 2. if already has avatar, send the image file path to intent to open from the file
        Drawable defaultImage = QJ.rqz().getDrawable(R.drawable.default_image);
        // This is a reference comparison: the avatar counts as absent only when the returned
        // drawable is the very same object as the default image.
        Drawable currentImage = QJ.rqz().getUserAvatarDrawable();
        if (defaultImage == currentImage) {
            currentImage = null;
        }
        if (currentImage != null) {
            // Kept in a field so onActivityResult can delete this temp file once the crop activity
            // returns, whatever its result.
            mAatarFilePath = QJ.rqz().getUserAvatarTempFilePath();
            intent.putExtra("imagePath", mAatarFilePath);
            startActivityForResult(intent, REQUEST_CODE_UPDATE_PIC);
            getActivity().overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        } else {
            startActivityForResult(intent, REQUEST_CODE_UPDATE_PIC);
            getActivity().overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        }
    }
    private String mAatarFilePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code, so the temp avatar file is removed even when the lock
        // activity is the one returning.
        if (mAatarFilePath != null) {
            QJ.rqz().deleteFile(mAatarFilePath);
            mAatarFilePath = null;
        }
        // Any non-OK return from the lock screen (request 500) turns the stored lock flag back
        // off.
        if (requestCode == 500 && resultCode != Activity.RESULT_OK) {
            QJ.mLoginLock(false, mContext);
        }
        if (requestCode == REQUEST_CODE_UPDATE_PIC) {
            if (resultCode == Activity.RESULT_OK) {
                Parcelable imageParcel = data.getParcelableExtra("image-path");
                Uri imageUri = (Uri) imageParcel;

                // 检查FullProfile的存在性
                UserProfileBean mFullProfile;
                // The avatar hangs off the full profile, so a missing profile is created and saved
                // before the avatar is attached to it below.
                mFullProfile = QJ.mUser.getFullProfile();
                if (mFullProfile == null) {
                    mFullProfile = new UserProfileBean();
                    mFullProfile.setTitle("FullProfile");
                    QJ.mUser.setFullProfile(mFullProfile);
                    QJ.mUser.save2();
                }

                // 检查头像的存在性
                mFullProfile.getId();
                final String avatarImageName = "TouXiangImage";
                // Gives one avatar record per user. For user id "u1" the document id is
                // "u1-avatar", so a second upload loads and overwrites the same record instead of
                // adding a new one.
                String avatarImageId = QJ.mUser.getId()
                        + "-avatar";
                ImageBean mAvatarImage = (ImageBean)new ImageBean().getByDocumentId(avatarImageId);
                if (mAvatarImage == null) {
                    mAvatarImage = new ImageBean();
                    mAvatarImage.setId(avatarImageId);
                }


                // 编辑-保存-头像-到数据库
                mAvatarImage.initSaveBean(avatarImageName, imageUri);
                // Both the image record and the user are saved before initGenRenZhongXin rebuilds
                // the rows. Row 0 of those rows takes its background from
                // QJ.rqz().getUserAvatarDrawable().
                mAvatarImage.save2();
                QJ.mUser.getFullProfile().setAvatar(mAvatarImage);
                QJ.mUser.getFullProfile().setUpdatedAt(null);
                QJ.mUser.setHasAvatar(true);
                QJ.mUser.save2();
                viewModel.initGenRenZhongXin();

                // The cropped image at the returned URI is deleted only after the image record has
                // been saved from it.
                String imagePath = imageUri.getPath();
                //noinspection ResultOfMethodCallIgnored
                QJ.rqz().deleteFile(new File(imagePath));

                // Posted as sticky, so subscribers that register after this post still receive the
                // latest avatar change.
                EventBus.getDefault().postSticky(new UserAvatarChanged());

            } else if (resultCode != Activity.RESULT_CANCELED) {
                // Only results that are neither OK nor cancelled show the crop activity's error
                // text.
                String errorMsg = data.getStringExtra("error_msg");
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    /**
     * EventBus calls this on the main thread. It dispatches on the row's touch event type,
     * compared case-insensitively, and ignores rows whose type is null. Only the avatar and
     * personal-info rows are gated by isLogin(true,false).
     */
    public void onEventMainThread(BiaoDanItemTouchEvent event) {
        final BiaoDanItemModel itm = event.getItemModel();
        final String touchEventType2 = itm.getTouchEventType();
        if (touchEventType2 != null) {
            if (touchEventType2.equalsIgnoreCase("touxiang")) {
                if (QJ.rqz().isLogin(true,false)) {
                    jumpToTouXiang();
                }
            } else if (touchEventType2.equalsIgnoreCase("gerenzhongxin")) {
                if (QJ.rqz().isLogin(true,false)) {
                    QJ.rqz().mActivity.pushRootFragment(new RQZ_5_3_GeRenXinXiFragment());
                }
            } else if (touchEventType2.equalsIgnoreCase("switchLock")) {
                // The new state is the inverse of the stored flag, which defaults to false.
                // Turning the lock on stores it and then opens WGLockActivity with request 500;
                // backing out of it turns the lock off again (onActivityResult).
                // Turning it off only stores it.
                Boolean mLoginLock = !QJ.getmLoginLock(mContext, false);
                if (mLoginLock) {
                    QJ.mLoginLock(mLoginLock, mContext);
                    Intent lock = new Intent(getActivity(), WGLockActivity.class);
                    startActivityForResult(lock, 500);
                    getActivity().overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    QJ.mLoginLock(mLoginLock, mContext);
                }
            } else if (touchEventType2.equalsIgnoreCase("fenxiang")) {
                UmengShareHelper umengShareHelper = new UmengShareHelper();
                umengShareHelper.shareGeRen(mContext);
            } else if (touchEventType2.equalsIgnoreCase("erweima")) {
                QJ.rqz().mActivity.pushRootFragment(new RQZ_5_7_GeRenZhongXin_ErWeiMaFragment());
            } else if (touchEventType2.equalsIgnoreCase("guanyu")) {

                QJ.rqz().mActivity.pushRootFragment(new RQZ_5_8_GeRenZhongXin_GuanYuFragment());
            } else if (touchEventType2.equalsIgnoreCase("export_excel")) {
                QJ.rqz().mActivity.pushRootFragment(new RQZ_DaoChu_ShouYe_Fragment());
            } else if (touchEventType2.equalsIgnoreCase("weidenglu")) {
                // Both branches rebuild the list first and then relabel row 2. initGenRenZhongXin
                // always creates that row, because every row count it uses is at least 7.
                if (!QJ.isUserLoggedIn()) {
                    viewModel.initGenRenZhongXin();
                    viewModel.items.get(2).item.setLabel("未登录");
                    QJ.rqz().mActivity.pushRootFragment(new RQZ_10_DengLuFragment());
                } else {
                    viewModel.initGenRenZhongXin();
                    viewModel.items.get(2).item.setLabel("已登录");
                }
            }
        }
    }
}
