/*
 * Walks the settings page and its sub-pages as a user would: the logged-out rows, the personal
 * info form, the avatar cropper, the payment QR page with its guide, and sharing. Logged-in tests
 * call QJ.rqz().login directly. They then check what the page stored, through UserBean and
 * BeanHelper, as well as what the screen shows. picture() supplies the gallery's answer wherever
 * an image is picked. The main looper is idled after taps whose effects are posted.
 */
package com.drasaren.rqz.GeRenZhongXin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.drasaren.rqz.GeRenZhongXin.ErWeiMa.RQZ_5_7_GeRenZhongXin_ErWeiMaFragment;
import com.drasaren.rqz.GeRenZhongXin.GeRenXinXi.RQZ_5_3_GeRenXinXiFragment;
import com.drasaren.rqz.GeRenZhongXin.GuanYu.RQZ_5_8_GeRenZhongXin_GuanYuFragment;
import com.drasaren.rqz.Helper.ZhiFuBaoTianJiaFragment;
import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShadowFileImageDecoder;
import com.drasaren.rqz.ZhiFuBao.RQZ_17_ZhiFuBaoTianJia5Fragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.Cell0ItemCellBinding;
import com.drasaren.rqz.databinding.Cell721GerenzhongxinBinding;
import com.drasaren.rqz.databinding.Cell7273GerenzhongxinGerenxinxiXingbieBinding;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.model.bean.user.UserProfileBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import www.drasaren.com.wgavatarpicker.ImageCropActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal centre, opened as the menu's 设置 opens it:
 * pushActivity("RQZ_5_GeRenZhongXinFragment", "com.drasaren.rqz.GeRenZhongXin").
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class GeRenZhongXinTest extends PageTest {

    /** A picture the gallery gives back. */
    private Intent picture() throws Exception {
        // Writes a 600 by 400 PNG into the activity's cache directory and returns it as a file Uri
        // in the intent's data, the way a gallery pick is answered.
        File photo = new File(activity.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return new Intent().setData(Uri.fromFile(photo));
    }

    private void openSettings() {
        open("RQZ_5_GeRenZhongXinFragment", "com.drasaren.rqz.GeRenZhongXin");
    }

    @Test
    public void loggedOutTheAccountRowsAskForALoginAndAboutShowsTheVersion() {
        openSettings();
        assertEquals("设置", activity.getTitle().toString());
        row("未登录");
        tapRow("个人信息");
        // Logged out, 个人信息 starts the login screen, named in the fragmentName extra, and leaves
        // the settings fragment active.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("RQZ_10_DengLuFragment", login.getStringExtra("fragmentName"));
        assertTrue(activity.activeFragment instanceof RQZ_5_GeRenZhongXinFragment);

        tapRow("关于人情帐");
        assertTrue(activity.activeFragment instanceof RQZ_5_8_GeRenZhongXin_GuanYuFragment);
        assertEquals("人情帖 1.0", text(page(), R.id.app_name));
        assertEquals("Build #Android-1", text(page(), R.id.build));
    }

    @Test
    public void personalInfoIsSavedToTheProfile() {
        // As the login screen does once the server accepts the phone number and password.
        QJ.rqz().login("13800000009", "secret");
        openSettings();
        row("ID: 13800000009");
        tapRow("个人信息");
        assertTrue(activity.activeFragment instanceof RQZ_5_3_GeRenXinXiFragment);

        ((Cell0ItemCellBinding) DataBindingUtil.getBinding(row("爱好"))).editValue.setText("钓鱼");
        tapRow("生日");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Date picker months count from zero, so 4 is May, as the assertion below checks.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ((Cell7273GerenzhongxinGerenxinxiXingbieBinding) DataBindingUtil.getBinding(row("性别"))).woman1.performClick();
        tapRow("确认");

        assertTrue(activity.activeFragment instanceof RQZ_5_GeRenZhongXinFragment);
        // Reads the stored user document rather than the form, so this checks what 确认 actually
        // saved.
        UserProfileBean saved = ((UserBean) new UserBean().getByDocumentId("13800000009")).getFullProfile();
        // The 爱好 row's text comes back through getAge.
        assertEquals("钓鱼", saved.getAge());
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(saved.getShengri());
        assertEquals(1990, birthday.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, birthday.get(Calendar.MONTH));
        assertEquals(20, birthday.get(Calendar.DAY_OF_MONTH));
        assertEquals(2L, saved.getSex().longValue());
    }

    @Test
    public void theCroppedAvatarIsSavedForTheUserAndAnnounced() throws Exception {
        QJ.rqz().login("13800000009", "secret");
        openSettings();
        tapRow("头像");
        // The 头像 row starts the cropper for a result; the crop page's answer is later returned
        // against this same intent.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        // In the crop page: a photo from the gallery, then 确定.
        ImageCropActivity cropPage = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        cropPage.findViewById(www.drasaren.com.wgavatarpicker.R.id.btnFromGallery).performClick();
        shadowOf(cropPage).receiveResult(shadowOf(cropPage).getNextStartedActivity(), Activity.RESULT_OK, picture());
        shadowOf(getMainLooper()).idle();
        cropPage.findViewById(www.drasaren.com.wgavatarpicker.R.id.btnUpdatePic).performClick();
        Intent cropped = shadowOf(cropPage).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cropPage).getResultCode());

        // Returning the crop result to the settings activity saves an image named after the user
        // id plus -avatar and sets the user's avatar flag.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        assertTrue(QJ.mUser.getHasAvatar());
        assertNotNull(BeanHelper.getImageByName("13800000009-avatar", "TouXiangImage"));
        assertEquals("13800000009-avatar", ((UserBean) new UserBean().getByDocumentId("13800000009")).getFullProfile().getAvatar().getId());
        // The 头像 row shows it at once (the menu's header takes the sticky UserAvatarChanged).
        assertNotSame(QJ.rqz().getDrawable(R.drawable.default_image),
                ((Cell721GerenzhongxinBinding) DataBindingUtil.getBinding(row("头像"))).getItemViewModel().item.getBackground());
        // The cropped file passed as image-path is deleted once its image has been saved.
        assertFalse(new File(((Uri) cropped.getParcelableExtra("image-path")).getPath()).exists());
    }

    @Test
    public void thePaymentQrIsSavedAndRemovedAndItsGuideLeadsBack() throws Exception {
        QJ.rqz().login("13800000009", "secret");
        openSettings();
        tapRow("设置支付宝");
        assertTrue(activity.activeFragment instanceof ZhiFuBaoTianJiaFragment);
        // Tag 17-1 asks for an image with ACTION_GET_CONTENT; the request is answered with
        // picture(), and the right title button saves it.
        page().findViewWithTag("17-1").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picture());
        activity.getRightBtn().performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeFragment instanceof RQZ_5_GeRenZhongXinFragment);
        assertTrue(((UserBean) new UserBean().getByDocumentId("13800000009")).getHasAlipay());
        assertNotNull(BeanHelper.getImageByName("13800000009-alipay", "alipay"));

        // Opened again it shows the code with 删除; confirmed, the code is gone.
        tapRow("设置支付宝");
        View remove = page().findViewById(R.id.removeAlipayBtn);
        assertEquals(View.VISIBLE, remove.getVisibility());
        // The remove button is driven by a raw ACTION_UP touch rather than performClick; the
        // confirm dialog's positive button then deletes the image document and clears the flag.
        remove.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(((UserBean) new UserBean().getByDocumentId("13800000009")).getHasAlipay());
        assertNull(new ImageBean().getByDocumentId("13800000009-alipay"));

        // The guide: five pages, the last one back to the settings.
        page().findViewWithTag("17-7").performClick();
        // Tag 17-7 opens guide page one; four taps on 17-2-1 (i from 1 to 4) step through to page
        // five, whose 17-2-2 returns to the settings.
        for (int i = 1; i < 5; i++) {
            shadowOf(getMainLooper()).idle();
            page().findViewWithTag("17-2-1").performClick();
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeFragment instanceof RQZ_17_ZhiFuBaoTianJia5Fragment);
        page().findViewWithTag("17-2-2").performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeFragment instanceof RQZ_5_GeRenZhongXinFragment);
    }

    @Test
    public void sharingTheAppOpensTheShareBoardAfterASecond() {
        openSettings();
        tapRow("分享人情帐");
        assertTrue(activity.activeFragment instanceof RQZ_5_7_GeRenZhongXin_ErWeiMaFragment);
        // The share board appears only after the main looper's clock has advanced a full second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView platforms = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Five platforms are listed, and position 4 is WEIXIN_CIRCLE.
        assertEquals(5, platforms.getCount());
        // 朋友圈 gets its own title.
        shadowOf(platforms).performItemClick(4);
        // The last recorded ShareAction is the one just sent, holding its platform, title and
        // target.
        List<ShareAction.Record> shares = ShareAction.recorded();
        ShareAction.Record shared = shares.get(shares.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform);
        assertEquals("使用\"人情帐APP\"记录人情往来账目，夫妻可共同记录。", shared.content.mTitle);
        assertEquals("http://www.share-app.example/app", shared.content.mTargetUrl);
    }
}
