package com.drasaren.rqz.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.Manager;
import com.couchbase.lite.android.AndroidContext;
import com.drasaren.rqz.ShouYe.HomeLiveQueryRestartEvent;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.services.BuZaiGuanZhuEvent;
import com.drasaren.rqz.services.LiveQueryRestartEvent;
import com.drasaren.views.activities.WGMenuNavActivity;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.replicator.Replication;
import com.couchbase.lite.support.LazyJsonObject;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.RoundedImageView;
import com.drasaren.app.WGHelper;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.models.events.WGLoginEvent;
import com.drasaren.models.events.WGTongBuEvent;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.DaoChu.RQZ_DaoChu_ShiBai_Fragment;
import com.drasaren.rqz.Helper.ImageViewerActivity;
import com.drasaren.rqz.Helper.UmengShareHelper;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.WGLoginOutEvent;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.DiDianBean;
import com.drasaren.rqz.model.bean.wanglai.GuanLianBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.model.tools.VolleyPlus;
import com.drasaren.rqz.model.tools.WGJsonObjectRequest;
import com.drasaren.rqz.services.RenMaiDeleteServiceEvent;
import com.drasaren.rqz.services.ShutDownEvent;
import com.drasaren.rqz.services.TADeleteServiceEvent;
import com.drasaren.rqz.services.WGPushFinishEvent;
import com.drasaren.views.WGIconCheckBox;
import com.drasaren.views.WGTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's global state: the database, the current user (a local user while nobody is logged
 * in), the activity in front, the data handed between screens, and the helpers every layer shares.
 */
public class QJ {

	private static final String TAG = "QJ";
	private static final String DATABASE_NAME = "rqz";

	private static QJ _rqz;

	// The current user. The app sets it at start-up; it is never null afterwards.
	public static UserBean mUser;

	// The app server; a setting, pointing at this machine unless told otherwise.
	public static String serverAddress = System.getProperty("rqz.serverAddress", "http://127.0.0.1:9058");

	// The sync server (CouchDB protocol) that every phone replicates its database with; a setting
	// like serverAddress.
	public static String syncAddress = System.getProperty("rqz.syncAddress", "http://127.0.0.1:5984");

	// Shared with the server to sign requests.
	private static final String secretKey = "rqz";

	public interface BuZaiGuanZhuChangeListener {
		void changed();
	}

	public Context mAppContext;
	public WGMenuNavActivity mActivity;
	public String mDeviceId;

	private Database mDatabase;
	private final HashMap<String, Object> mRequestData = new HashMap<String, Object>();
	private final HashMap<String, Object> mResponseData = new HashMap<String, Object>();
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private ProgressDialog mProgressDialog;

	public static synchronized QJ rqz() {
		if (_rqz == null) {
			_rqz = new QJ();
		}
		return _rqz;
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ database ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * The app's Couchbase Lite database, opened on first use through the app's Android context.
	 */
	public synchronized Database getDatabase() {
		if (mDatabase == null) {
			try {
				Manager manager = new Manager(new AndroidContext(mAppContext), Manager.DEFAULT_OPTIONS);
				mDatabase = manager.getDatabase(DATABASE_NAME);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (CouchbaseLiteException e) {
				e.printStackTrace();
			}
		}
		return mDatabase;
	}

	/**
	 * The id a document has on this device: the base id followed by the device id, so that the
	 * partner's copy of the same document differs only in that part.
	 */
	public static String toUniqueDocumentId(String base) {
		String deviceId = mUser == null ? null : mUser.getDeviceId();
		if (deviceId == null) {
			deviceId = rqz().mDeviceId;
		}
		return base + "-" + deviceId;
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ user and partner ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	// The local user that stands in while nobody is logged in has this name.
	private static final String GUEST = "guest";

	public static boolean isUserLoggedIn() {
		return mUser != null && mUser.getId() != null && !GUEST.equalsIgnoreCase(mUser.getId());
	}

	public static boolean hasTA() {
		return mUser != null && mUser.getTA() != null;
	}

	/**
	 * The user's or the partner's phone number (user id).
	 */
	public static boolean isWoMenDePhoneNumber(String phone) {
		return isWoDePhoneNumber(phone) || (phone != null && hasTA() && phone.equalsIgnoreCase(mUser.getTA()));
	}

	/**
	 * The user's own phone number (user id).
	 */
	public static boolean isWoDePhoneNumber(String phone) {
		return phone != null && mUser != null && phone.equalsIgnoreCase(mUser.getId());
	}

	/**
	 * A document owned by the user or the partner.
	 */
	public static boolean isWoMenDeDocument(Document document) {
		if (document == null) {
			return false;
		}
		Object ownerId = document.getProperty("ownerId");
		return ownerId != null && isWoMenDePhoneNumber(ownerId.toString());
	}

	public static boolean isMineBean(DocumentBean bean) {
		return bean != null && bean.getOwnerId() != null && isWoDePhoneNumber(bean.getOwnerId());
	}

	/**
	 * Sets (or, with nulls, clears) the partner and restarts the live queries that depend on it.
	 */
	public void setTa(String taPhone, String taDeviceId) {
		mUser.setTA(taPhone);
		mUser.setTADeviceId(taDeviceId);
		mUser.save2();
		EventBus.getDefault().post(new LiveQueryRestartEvent());
		EventBus.getDefault().postSticky(new HomeLiveQueryRestartEvent());
	}

	/**
	 * The user follows the contact with this phone number (guanZhu 1).
	 */
	public static boolean isGuanZhuZhong(String phone) {
		if (phone == null) {
			return false;
		}
		ContactBean contact = (ContactBean) new ContactBean().getByField("phoneNumber", phone);
		return contact != null && contact.getGuanZhu() == 1L;
	}

	/**
	 * Stops following the contact with this phone number: its guanZhu becomes 0, and
	 * WangLaiSaveService drops the documents that owner shared. When a contact deletion waits on
	 * this ("need-delete-"), the service calls the listener once the contact is gone; otherwise it
	 * is called here.
	 */
	public static void buZaiGuanZhu(String phone, BuZaiGuanZhuChangeListener listener) {
		ContactBean contact = (ContactBean) new ContactBean().getByField("phoneNumber", phone);
		if (contact != null) {
			contact.setGuanZhu(0L);
			contact.save2();
		}
		boolean deletionWaits = rqz().getRequestData("need-delete-" + phone) != null;
		EventBus.getDefault().post(new BuZaiGuanZhuEvent(phone, listener));
		if (listener != null && !deletionWaits) {
			listener.changed();
		}
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ data handed between screens ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	public void setRequestData(String key, Object value) {
		synchronized (mRequestData) {
			mRequestData.put(key, value);
		}
	}

	public Object getRequestData(String key) {
		return getRequestData(key, false);
	}

	/**
	 * With remove, the value is taken out as it is read.
	 */
	public Object getRequestData(String key, boolean remove) {
		synchronized (mRequestData) {
			return remove ? mRequestData.remove(key) : mRequestData.get(key);
		}
	}

	/**
	 * Removes the key from both the request and the response data.
	 */
	public void clearEvent(String key) {
		synchronized (mRequestData) {
			mRequestData.remove(key);
		}
		synchronized (mResponseData) {
			mResponseData.remove(key);
		}
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ on the screen ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * A short message on the screen; may be called from any thread.
	 */
	public void cuowudenglutishi(final String message) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mAppContext, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showProgressView(final String message) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mActivity == null) {
					return;
				}
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				mProgressDialog = new ProgressDialog(mActivity);
				mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				mProgressDialog.setCancelable(false);
				mProgressDialog.setMessage(message);
				mProgressDialog.show();
			}
		});
	}

	/**
	 * Moves the progress view to current of total, keeping its message when message is null.
	 */
	public void updateProgressViewMainUI(final int current, final Integer total, final String message) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mProgressDialog == null) {
					return;
				}
				if (total != null) {
					mProgressDialog.setMax(total);
				}
				mProgressDialog.setProgress(current);
				if (message != null) {
					mProgressDialog.setMessage(message);
				}
			}
		});
	}

	public void hideProgressView() {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
		});
	}

	public void hideSoftKeyBoard() {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mActivity != null) {
					mActivity.hideSoftKeyBoard();
				}
			}
		});
	}

	public void runUIWithDelay(int delayMillis, Runnable runnable) {
		mMainHandler.postDelayed(runnable, delayMillis);
	}

	public int getColor(int colorId) {
		return ContextCompat.getColor(mAppContext, colorId);
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ the server ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	public static String getSecretKey() {
		return secretKey;
	}

	/**
	 * A request's call id: the current time in milliseconds.
	 */
	public static String getCurrentTimeString() {
		return String.valueOf(System.currentTimeMillis());
	}

	/**
	 * Logs a failed request and tells the user.
	 */
	public Response.ErrorListener defaultErrorListener() {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.w(TAG, "request failed", error);
				cuowudenglutishi("网络连接失败");
			}
		};
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ conversions ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * Date and time, e.g. "2016-05-07 09:30".
	 */
	public static String ConverToStringddd(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
	}

	/**
	 * A number read from a document (Integer, Long, Double or text) as a Long; 0 for null or text
	 * that is no number.
	 */
	public static Long toLong(Object value) {
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		if (value != null) {
			try {
				return Long.parseLong(value.toString().trim());
			} catch (NumberFormatException e) {
				return 0L;
			}
		}
		return 0L;
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ the screens' part ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// Settings, the login, formats and totals, forms, the screen, pictures and places, sound, the
	// partner link, sync, export and the services.

	// List screens show live data, not their demo views.
	public static boolean mIsDemo = false;
	// The payment-QR rows are on.
	public static boolean disableAlipay = false;

	public Context mActivityContext;

	private static final String PREFS = "rqz";
	private static boolean mPeddingUserLogIn = false;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ picker answers ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	public void setResponseData(String key, Object value) {
		synchronized (mResponseData) {
			mResponseData.put(key, value);
		}
	}

	public Object getResponseData(String key) {
		synchronized (mResponseData) {
			return mResponseData.get(key);
		}
	}

	public void removeRequestData(String key) {
		synchronized (mRequestData) {
			mRequestData.remove(key);
		}
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ users ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * The app's start: its context, this device's id, its database and the user it starts with
	 * (the one logged in last, else the local user). A database opened for an earlier context is
	 * closed first.
	 */
	public void init(Context appContext, String deviceId) {
		if (mDatabase != null && mAppContext != appContext) {
			if (mDatabase.isOpen()) {
				mDatabase.getManager().close();
			}
			mDatabase = null;
		}
		mAppContext = appContext;
		mDeviceId = deviceId;
		getDatabase();
		SharedPreferences p = prefs(appContext);
		switchUser(p.getBoolean("loggedIn", false) ? p.getString("username", null) : null);
	}

	/**
	 * Makes the user with this phone number (null: the local user) the current one, creating its
	 * document on this device the first time, and restarts the live queries for it. An account
	 * has a device id of its own on this installation, so the ids toUniqueDocumentId gives its
	 * counters and contacts are not the local user's (nor another account's) here.
	 */
	private void switchUser(String phone) {
		String id = phone == null ? GUEST : phone;
		String deviceId = phone == null ? mDeviceId : WGHelper.md5(mDeviceId + phone);
		UserBean user = (UserBean) new UserBean().getByDocumentId(id);
		boolean isNew = user == null;
		if (isNew) {
			user = new UserBean();
			user.setUserName(id);
		}
		mUser = user;
		if (isNew || !deviceId.equals(user.getDeviceId())) {
			user.setDeviceId(deviceId);
			user.save2();
		}
		if (isNew) {
			initUserFirstRun();
		}
		EventBus.getDefault().post(new LiveQueryRestartEvent());
		EventBus.getDefault().postSticky(new HomeLiveQueryRestartEvent());
	}

	/**
	 * The sign-in server accepted this phone number and password: the number and the password's
	 * hash are kept for the password checks, and that user becomes the current one.
	 */
	public void login(String phone, String password) {
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		prefs(mAppContext).edit().putString("username", phone).putString("password", passwordHash(password, salt))
				.putString("passwordSalt", Base64.encodeToString(salt, Base64.NO_WRAP)).putBoolean("loggedIn", true).apply();
		switchUser(phone);
		EventBus.getDefault().postSticky(new WGLoginEvent(true));
	}

	/**
	 * Back to the local user; the stored name stays for the next login.
	 */
	public void logout() {
		prefs(mAppContext).edit().putBoolean("loggedIn", false).remove("password").apply();
		switchUser(null);
		EventBus.getDefault().postSticky(new WGLoginOutEvent());
		EventBus.getDefault().postSticky(new WGLoginEvent(false));
	}

	/**
	 * A login request is on its way.
	 */
	public static void setPeddingUserLogIn(boolean pedding) {
		mPeddingUserLogIn = pedding;
	}

	public static boolean isPeddingUserLogIn() {
		return mPeddingUserLogIn;
	}

	/**
	 * Guard of what needs an account: true when logged in; otherwise false, after opening the
	 * login page (jumpToLogin) and telling why (showHint).
	 */
	public static boolean isLogin(boolean jumpToLogin, boolean showHint) {
		if (isUserLoggedIn()) {
			return true;
		}
		if (showHint) {
			rqz().cuowudenglutishi("请先登录");
		}
		if (jumpToLogin) {
			rqz().jumpLogin();
		}
		return false;
	}

	public void jumpLogin() {
		mActivity.pushActivity("RQZ_10_DengLuFragment", "com.drasaren.rqz.DengLuZhuCe.DengLu");
	}

	public String getLocalUsername(Context context) {
		return prefs(context).getString("username", "");
	}

	/**
	 * The stored password hash of that user (hashLocalPassword), "" when none is stored.
	 */
	public String getLocalPassword(Context context, String username) {
		SharedPreferences p = prefs(context);
		return username != null && username.equalsIgnoreCase(p.getString("username", "")) ? p.getString("password", "") : "";
	}

	/**
	 * What the phone keeps of a password instead of the password: its PBKDF2 hash with the salt
	 * stored at login, in hex. The password checks on the phone ignore case, so the password is
	 * hashed in lower case.
	 */
	public String hashLocalPassword(Context context, String password) {
		return passwordHash(password, Base64.decode(prefs(context).getString("passwordSalt", ""), Base64.NO_WRAP));
	}

	private static String passwordHash(String password, byte[] salt) {
		try {
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
					new PBEKeySpec(password.toLowerCase(Locale.ROOT).toCharArray(), salt, 10000, 256)).getEncoded();
			return String.format("%064x", new BigInteger(1, hash));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean getmLoginLock(Context context, boolean defaultValue) {
		return prefs(context).getBoolean("loginLock", defaultValue);
	}

	public static void mLoginLock(Boolean enabled, Context context) {
		prefs(context).edit().putBoolean("loginLock", enabled).apply();
	}

	/**
	 * True on the app's first run only: reading it marks the first run as seen.
	 */
	public boolean isGetFirstRun() {
		SharedPreferences p = prefs(mAppContext);
		boolean firstRun = p.getBoolean("firstRun", true);
		if (firstRun) {
			p.edit().putBoolean("firstRun", false).apply();
		}
		return firstRun;
	}

	/**
	 * A new user's own lists for the form pickers: whose event (事由对象) and its type (类型).
	 */
	public void initUserFirstRun() {
		for (String title : new String[]{"本人", "子女", "父母", "兄弟姐妹", "其他"}) {
			if (BeanHelper.modelForDocumentTitle(title, ShiYouDuiXiangBean.class, mUser.getId()) == null) {
				ShiYouDuiXiangBean shiYouDuiXiang = new ShiYouDuiXiangBean();
				shiYouDuiXiang.setShiYouDuiXiang(title);
				shiYouDuiXiang.save2();
			}
		}
		for (String title : new String[]{"结婚", "生日", "满月", "乔迁", "升学", "丧事", "其他"}) {
			if (BeanHelper.modelForDocumentTitle(title, ShiYouLeiXingBean.class, mUser.getId()) == null) {
				ShiYouLeiXingBean leiXing = new ShiYouLeiXingBean();
				leiXing.setShiYouLeiXing(title);
				leiXing.save2();
			}
		}
	}

	public static String getAppVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static int getAppVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static boolean isEmulator() {
		return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
				|| Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| "google_sdk".equals(Build.PRODUCT);
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ dates and amounts ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	private static String format(String pattern, Date date) {
		return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/**
	 * A record's date and time in its row, e.g. "2016-05-07 09:30".
	 */
	public String ConverToString(Date date) {
		return format("yyyy-MM-dd HH:mm", date);
	}

	/**
	 * A date, e.g. "2016-05-07".
	 */
	public String ConverToStringd(Date date) {
		return format("yyyy-MM-dd", date);
	}

	/**
	 * A date in words, e.g. "2016年05月07日".
	 */
	public static String ConverToStringdd(Date date) {
		return format("yyyy年MM月dd日", date);
	}

	/**
	 * "2016-05-07" as the ms of that day's local midnight.
	 */
	public static Long ConverToDated(String date) throws ParseException {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
	}

	/**
	 * "20160507" as the ms of that day's local midnight.
	 */
	public static Long ConverToDatedd(String date) throws ParseException {
		return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(date).getTime();
	}

	/**
	 * "2016-5-7 9:3" (padded or not) as that minute.
	 */
	public static Date ConverToDateTime(String dateTime) throws ParseException {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(dateTime);
	}

	/**
	 * Now, to the minute.
	 */
	public static Long ConverToLong() {
		long now = System.currentTimeMillis();
		return now - now % 60000L;
	}

	public static Long getLongOfDate(Date date) {
		return date == null ? null : date.getTime();
	}

	public static Long getLongOfDate(Long time) {
		return time;
	}

	public static Date getDateOfLong(Long time) {
		return time == null ? null : new Date(time);
	}

	/**
	 * A time, told relative to now while recent: 刚刚, n分钟前, n小时前 (today), 昨天 HH:mm, else
	 * the date.
	 */
	public static String xianShiShiJian(Long time) {
		if (time == null || time == 0L) {
			return "";
		}
		long now = System.currentTimeMillis();
		long todayStart = BeanHelper.getTodayStartTime();
		if (time <= now && now - time < 60000L) {
			return "刚刚";
		} else if (time <= now && now - time < 3600000L) {
			return (now - time) / 60000L + "分钟前";
		} else if (time <= now && time >= todayStart) {
			return (now - time) / 3600000L + "小时前";
		} else if (time < todayStart && time >= todayStart - 86400000L) {
			return "昨天 " + format("HH:mm", new Date(time));
		}
		return format("yyyy-MM-dd", new Date(time));
	}

	/**
	 * Amounts are kept in fen and shown in yuan: 30000 as "300", 12345 as "123.45", -30000 as
	 * "-300".
	 */
	private static String yuan(long fen) {
		return new BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
	}

	public String getMoneyDisplayStr(int fen) {
		return yuan(fen);
	}

	public static String displayJiner(int fen) {
		return yuan(fen);
	}

	/**
	 * Digits only (an amount as typed).
	 */
	public static boolean isNumeric(String text) {
		return text != null && text.matches("[0-9]+");
	}

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/**
	 * An 11-digit mobile number: 1, then 3 to 9, then nine digits.
	 */
	public static boolean judgePhoneNum(String phone) {
		return phone != null && phone.matches("1[3-9][0-9]{9}");
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ totals ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * The total given on a day (yyyyMMdd), the partner's included, in yuan.
	 */
	public int getXinLiZongEToday(String day) {
		return mUser.getJiShuQiHeJiBean().getXlshumu().getCountByDateWithTa(day) / 100;
	}

	/**
	 * The number of gifts given on a day, the partner's included.
	 */
	public int getXinLiZongShuToday(String day) {
		return mUser.getJiShuQiHeJiBean().getXlbishu().getCountByDateWithTa(day);
	}

	public int getShouLiZongEToday(String day) {
		return mUser.getJiShuQiHeJiBean().getSlshumu().getCountByDateWithTa(day) / 100;
	}

	public int getShouLiZongShuToday(String day) {
		return mUser.getJiShuQiHeJiBean().getSlbishu().getCountByDateWithTa(day);
	}

	/**
	 * The number of gifts received from first to last (yyyyMMdd, both included).
	 */
	public static int getQuJianShouLiBiShu(String first, String last, JiShuQiHeJiBean heJi) {
		return heJi.getSlbishu().getCountByPeriod(first, last);
	}

	/**
	 * Their amount, in yuan.
	 */
	public static int getQuJianShouLiZongE(String first, String last, JiShuQiHeJiBean heJi) {
		return heJi.getSlshumu().getCountByPeriod(first, last) / 100;
	}

	public static int getQuJianXinLiBiShu(String first, String last, JiShuQiHeJiBean heJi) {
		return heJi.getXlbishu().getCountByPeriod(first, last);
	}

	public static int getQuJianXinLiZongE(String first, String last, JiShuQiHeJiBean heJi) {
		return heJi.getXlshumu().getCountByPeriod(first, last) / 100;
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ forms ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * Null when every required row has a value; else the message naming the first that has none.
	 */
	public String validateFormData(List<BiaoDanItemViewModel> items) {
		for (BiaoDanItemViewModel itemViewModel : items) {
			BiaoDanItemModel item = itemViewModel.item;
			if (item != null && item.getIsRequired()) {
				Object value = item.getRealValue();
				if (value == null) {
					value = item.getValue();
				}
				if (value == null || value.toString().trim().isEmpty() || (value instanceof Map && ((Map) value).isEmpty())) {
					String label = item.getLabel() != null ? item.getLabel() : item.getPlaceholder();
					return "请填写" + (label != null ? label : "必填项");
				}
			}
		}
		return null;
	}

	/**
	 * The same check; the message is shown here.
	 */
	public boolean isFormDataValid(List<BiaoDanItemViewModel> items) {
		String message = validateFormData(items);
		if (message != null) {
			cuowudenglutishi(message);
		}
		return message == null;
	}

	/**
	 * One cell per chosen contact (its avatar), then the cell that opens the chooser again; the
	 * chosen contacts become the row's value.
	 */
	public void showSelectedContacts(BiaoDanItemModel item, ObservableList<BiaoDanItemViewModel> cells, HashMap<String, ContactBean> selected) {
		cells.clear();
		int i = 0;
		for (ContactBean contact : selected.values()) {
			BiaoDanItemViewModel cell = new BiaoDanItemViewModel();
			cell.item = new BiaoDanItemModel();
			cell.item.setPosition(i++);
			cell.item.parent = item;
			cell.item.setLabel(contact.getXinMing());
			cell.item.setRealValue(contact);
			Drawable avatar = BeanHelper.getImageByName(contact.getShouJi() + "-avatar", "TouXiangImage");
			cell.item.setBackground(avatar != null ? avatar : ContextCompat.getDrawable(mAppContext, R.drawable.morentouxiang_yuan));
			cell.item.setType("YaoQingRen");
			cell.layoutId = R.layout.yao_qing_ren_tu_pian;
			cells.add(cell);
		}
		BiaoDanItemViewModel add = new BiaoDanItemViewModel();
		add.item = new BiaoDanItemModel();
		add.item.setPosition(i);
		add.item.parent = item;
		add.item.setType("YaoQingRen");
		add.layoutId = R.layout.cell_15_1_fabucoufenzi_yaoqing_item_add;
		cells.add(add);
		item.setRealValue(selected);
		item.updateItemsOfItemView();
	}

	/**
	 * A bean the partner owns.
	 */
	public static boolean isTaBean(DocumentBean bean) {
		return bean != null && bean.getOwnerId() != null && hasTA() && bean.getOwnerId().equalsIgnoreCase(mUser.getTA());
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ contacts ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * Asks before deleting the contact and its gifts (WangLaiSaveService does it); from a detail
	 * page, that page closes.
	 */
	public static void confirmShanChuLianXiRen(final String contactDocumentId, final boolean fromDetailPage) {
		final QJ qj = rqz();
		new AlertDialog.Builder(qj.mActivity)
				.setMessage("删除联系人会同时删除与TA的所有往来记录，确定删除吗？")
				.setNegativeButton("取消", null)
				.setPositiveButton("删除", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						qj.showProgressView("删除中...");
						EventBus.getDefault().post(new RenMaiDeleteServiceEvent(contactDocumentId));
						if (fromDetailPage) {
							qj.mActivity.popRootFragment();
						}
					}
				})
				.show();
	}

	/**
	 * Sets up a contact row's follow box, invite text, latest-post box, payment-QR icon and app
	 * icon. With registeredUsers (phone to user document) a registered contact can be followed and
	 * an unregistered one invited; without it, every contact can be followed.
	 */
	public static void initGuanZhuButton(WGTextView invite, final WGIconCheckBox follow, final String phone, LinearLayout zuiXinFaBuBox,
										 IconTextView aliPayIcon, RoundedImageView rqzIcon, HashMap<String, LazyJsonObject> registeredUsers) {
		LazyJsonObject user = registeredUsers == null || phone == null ? null : registeredUsers.get(phone);
		boolean registered = registeredUsers == null || user != null;
		follow.setVisibility(registered ? View.VISIBLE : View.GONE);
		// A contact's profile has the follow box alone (Converters.guanZhu): the row's other views
		// are null there.
		if (rqzIcon != null) {
			rqzIcon.setVisibility(user != null ? View.VISIBLE : View.GONE);
		}
		if (aliPayIcon != null) {
			aliPayIcon.setVisibility(user != null && toLong(user.get("hasAlipay")) == 1L ? View.VISIBLE : View.GONE);
		}
		if (zuiXinFaBuBox != null) {
			zuiXinFaBuBox.setVisibility(user != null && user.get("zuiXinFaBu") != null ? View.VISIBLE : View.GONE);
		}
		if (invite != null) {
			invite.setVisibility(registered ? View.GONE : View.VISIBLE);
			invite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new UmengShareHelper().shareGeRen(v.getContext());
				}
			});
		}
		follow.setOnCheckedChangeListener(null);
		follow.setChecked(isGuanZhuZhong(phone));
		follow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					ContactBean contact = (ContactBean) new ContactBean().getByField("phoneNumber", phone);
					if (contact != null) {
						contact.setGuanZhu(1L);
						contact.save2();
						EventBus.getDefault().post(new LiveQueryRestartEvent());
					}
				} else {
					buZaiGuanZhu(phone, null);
				}
			}
		});
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ the screen ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	private ProgressDialog mLoadingDialog;
	private TextView mTopWarning;
	private final HashMap<Integer, Drawable> mDrawables = new HashMap<Integer, Drawable>();

	/**
	 * A message, shown longer when longer is set.
	 */
	public void cuowudenglutishi(final String message, final boolean longer) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mAppContext, message, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showSnack(String message) {
		cuowudenglutishi(message, true);
	}

	/**
	 * Progress of max, on the main thread; opens the progress view when none shows. A null
	 * message keeps the current one.
	 */
	public void updateProgressView(int progress, int max, String message) {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(mActivity);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}
		mProgressDialog.setMax(max);
		mProgressDialog.setProgress(progress);
		if (message != null) {
			mProgressDialog.setMessage(message);
		}
	}

	/**
	 * A spinner over the page; the title bar takes no touches meanwhile.
	 */
	public void showLoadingView() {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				mActivity.disableActionBarOnLoading();
				if (mLoadingDialog == null) {
					mLoadingDialog = new ProgressDialog(mActivity);
					mLoadingDialog.setCancelable(false);
					mLoadingDialog.show();
				}
			}
		});
	}

	public void hideLoadingView() {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				mActivity.enableActionBarOnLoading();
				if (mLoadingDialog != null) {
					mLoadingDialog.dismiss();
					mLoadingDialog = null;
				}
			}
		});
	}

	public void showTopWarning(String text) {
		showTopWarning(text, null);
	}

	/**
	 * A banner across the top of the page; onTap, if any, runs when it is tapped.
	 */
	public void showTopWarning(final String text, final View.OnClickListener onTap) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				removeTopWarning();
				TextView banner = new TextView(mActivity);
				banner.setText(text);
				banner.setTextColor(Color.WHITE);
				banner.setBackgroundColor(Color.parseColor("#d0021b"));
				banner.setGravity(Gravity.CENTER);
				int padding = Math.round(8 * getScreenDensity());
				banner.setPadding(padding, padding, padding, padding);
				banner.setOnClickListener(onTap);
				ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
				content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
				mTopWarning = banner;
			}
		});
	}

	public void hideTopWarning() {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				removeTopWarning();
			}
		});
	}

	/**
	 * Hides the banner only while it shows this text.
	 */
	public void hideTopWarning(final String text) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mTopWarning != null && mTopWarning.getText().toString().equals(text)) {
					removeTopWarning();
				}
			}
		});
	}

	private void removeTopWarning() {
		if (mTopWarning != null) {
			if (mTopWarning.getParent() instanceof ViewGroup) {
				((ViewGroup) mTopWarning.getParent()).removeView(mTopWarning);
			}
			mTopWarning = null;
		}
	}

	/**
	 * The screen's height in px.
	 */
	public int getScreenHeight() {
		return mAppContext.getResources().getDisplayMetrics().heightPixels;
	}

	public float getScreenDensity() {
		return mAppContext.getResources().getDisplayMetrics().density;
	}

	/**
	 * The screen's height in dp less what is used.
	 */
	public float getScreenRemainHeightInDp(float usedDp) {
		return getScreenHeight() / getScreenDensity() - usedDp;
	}

	/**
	 * One Drawable per resource: the same id gives the same object.
	 */
	public Drawable getDrawable(int drawableId) {
		synchronized (mDrawables) {
			Drawable drawable = mDrawables.get(drawableId);
			if (drawable == null) {
				drawable = ContextCompat.getDrawable(mAppContext, drawableId);
				mDrawables.put(drawableId, drawable);
			}
			return drawable;
		}
	}

	public String getString(int stringId) {
		return mAppContext.getString(stringId);
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ pictures and places ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * The avatar of the user with this phone number on the server.
	 */
	public static String getUserAvatarUrl(String phone) {
		return serverAddress + "/api/img/?id=" + phone + "-avatar&name=TouXiangImage";
	}

	/**
	 * The same, for a phone number known to be a registered user's.
	 */
	public String getUserAvatarUrlRaw(String phone) {
		return getUserAvatarUrl(phone);
	}

	/**
	 * The payment QR of the user with this phone number on the server.
	 */
	public static String getUserAlipayUrl(String phone) {
		return serverAddress + "/api/img/?id=" + phone + "-alipay&name=alipay";
	}

	/**
	 * The user's avatar from the database; else the default picture, the same object each time.
	 */
	public Drawable getUserAvatarDrawable() {
		Drawable avatar = null;
		if (mUser.getHasAvatar()) {
			avatar = BeanHelper.getImageByName(mUser.getId() + "-avatar", "TouXiangImage");
		}
		return avatar != null ? avatar : getDrawable(R.drawable.default_image);
	}

	/**
	 * The user's avatar copied to a file; null without one.
	 */
	public String getUserAvatarTempFilePath() {
		Uri uri = BeanHelper.getTempFilePathForImageAttachmentUri(mUser.getId() + "-avatar", "TouXiangImage");
		return uri == null ? null : uri.getPath();
	}

	public boolean deleteFile(String path) {
		return path != null && deleteFile(new File(path));
	}

	public boolean deleteFile(File file) {
		return file.delete();
	}

	/**
	 * The payment QR full screen: from the database when it is here, else from the server.
	 */
	public static void showAlipayImageWithXiangCe(String phone) {
		QJ qj = rqz();
		Intent intent = new Intent(qj.mActivity, ImageViewerActivity.class);
		intent.putExtra("title", "收款二维码");
		String documentId = phone + "-alipay";
		if (qj.getDatabase().getExistingDocument(documentId) != null) {
			intent.putExtra("documentId", documentId);
		} else {
			ArrayList<String> urlList = new ArrayList<String>();
			urlList.add(getUserAlipayUrl(phone));
			intent.putExtra("urlList", urlList);
		}
		qj.mActivity.startActivity(intent);
	}

	public static LatLng latLngFromDiDianBean(DiDianBean diDian) {
		return new LatLng(diDian.getLatitude(), diDian.getLongitude());
	}

	private static LatLng mWoDeWeiZhi;
	private static LocationClient mLocationClient;

	/**
	 * How far a place is from the device's last fix, e.g. "800米" or "2.5公里"; null while there is
	 * none (asking for one then).
	 */
	public static String juLiWoString(LatLng place) {
		if (mWoDeWeiZhi == null) {
			rqz().mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (mLocationClient == null) {
						mLocationClient = new LocationClient(rqz().mAppContext);
						mLocationClient.registerLocationListener(new BDLocationListener() {
							@Override
							public void onReceiveLocation(BDLocation location) {
								if (location != null && location.getLatitude() != Double.MIN_VALUE) {
									mWoDeWeiZhi = new LatLng(location.getLatitude(), location.getLongitude());
								}
							}
						});
						mLocationClient.start();
					}
				}
			});
			return null;
		}
		double meters = DistanceUtil.getDistance(mWoDeWeiZhi, place);
		return meters < 1000 ? Math.round(meters) + "米" : String.format(Locale.CHINA, "%.1f公里", meters / 1000);
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ sound ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	private MediaPlayer mMediaPlayer;

	/**
	 * Plays a voice note from a file or a URL; a new one stops the one playing.
	 */
	public void playUrl(String pathOrUrl) {
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
		}
		mMediaPlayer = new MediaPlayer();
		try {
			mMediaPlayer.setDataSource(pathOrUrl);
			mMediaPlayer.prepare();
			mMediaPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A recording's length in whole seconds; 0 when it cannot be read.
	 */
	public int getSoundTime(String path) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			return ms == null ? 0 : Math.round(Long.parseLong(ms) / 1000f);
		} catch (RuntimeException e) {
			return 0;
		} finally {
			try {
				retriever.release();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The voice bubble's width in dp: 60, and 4 more a second, at most 200.
	 */
	public float getLuYinWidth(int seconds) {
		return Math.min(200f, 60f + 4f * seconds);
	}

	public String getLuYinWidthDisplayStr(int seconds) {
		return seconds + "\"";
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ the partner link ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * Whether the page showing is one of the link pages.
	 */
	public boolean isInGuanLianPage() {
		return mActivity != null && mActivity.activeFragment != null
				&& mActivity.activeFragment.getClass().getName().startsWith("com.drasaren.rqz.GuanLian.");
	}

	/**
	 * Sends a link message from the user to receiver, with this device's id; sync passes it on.
	 * The message belongs to its receiver, whose device marks it read (readStatus 2) once handled
	 * (RQZLiveQueryService.initGuanLian, the link notices), so it is stored as it is: save2 keeps
	 * only the user's own beans.
	 */
	private void sendGuanLian(String receiver, long status, String message) {
		GuanLianBean guanLian = new GuanLianBean();
		guanLian.setOwnerId(receiver);
		guanLian.setSenderPhone(mUser.getId());
		guanLian.setReceiverPhone(receiver);
		guanLian.setStatus(status);
		guanLian.setReadStatus(1L);
		guanLian.setMessage(message);
		guanLian.setTADeviceId(mUser.getDeviceId());
		BeanHelper.save2(getDatabase(), guanLian, false);
	}

	/**
	 * Invites phone to link (status 1).
	 */
	public void yaoQingGuanLian(String phone) {
		sendGuanLian(phone, 1L, "请求与你关联");
	}

	/**
	 * Accepts an invitation: the answer (status 200) goes to its sender, who becomes the TA.
	 */
	public void agreeGuanLian(GuanLianBean request) {
		sendGuanLian(request.getSenderPhone(), 200L, "已同意与你关联");
		request.setReadStatus(2L);
		request.saveInBackground();
		setTa(request.getSenderPhone(), request.getTADeviceId());
	}

	/**
	 * Turns an invitation down: the answer has status 400.
	 */
	public void disagreeGuanLian(GuanLianBean request) {
		sendGuanLian(request.getSenderPhone(), 400L, "拒绝了你的关联请求");
		request.setReadStatus(2L);
		request.saveInBackground();
	}

	/**
	 * Ends the link: the TA's records leave this device (WangLaiSaveService purges them as the
	 * event is posted), then the TA is told (status 400), in a message that is the TA's own and so
	 * would go with them if sent first.
	 */
	public void cancelGuanLian() {
		String ta = mUser.getTA();
		if (ta != null) {
			setTa(null, null);
			EventBus.getDefault().post(new TADeleteServiceEvent(ta));
			sendGuanLian(ta, 400L, "已取消与你的关联");
		}
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ the server and sync ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	public void getUser(String phone, Response.Listener<String> listener) {
		getUser(phone, listener, defaultErrorListener());
	}

	/**
	 * Asks the server whether phone has an account: Code "1" yes, "101" no.
	 */
	public void getUser(String phone, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		String url = serverAddress + "/api/user/?phone=" + Uri.encode(phone);
		VolleyPlus.getRequestQueue().add(new WGJsonObjectRequest(Request.Method.GET, url, null, listener, errorListener));
	}

	/**
	 * Syncs by hand with the server's copy of the database: one push and one pull, with
	 * WGTongBuEvent as they go and once both are done.
	 */
	public void shouDong() {
		URL url;
		try {
			url = new URL(syncAddress + "/" + getDatabase().getName());
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return;
		}
		final Replication push = getDatabase().createPushReplication(url);
		final Replication pull = getDatabase().createPullReplication(url);
		Replication.ChangeListener listener = new Replication.ChangeListener() {
			@Override
			public void changed(Replication.ChangeEvent event) {
				Replication replication = event.getSource();
				boolean done = !push.isRunning() && !pull.isRunning();
				EventBus.getDefault().post(new WGTongBuEvent(replication.getCompletedChangesCount(),
						replication.getChangesCount(), !done, replication == pull));
				if (replication == push && !push.isRunning()) {
					EventBus.getDefault().post(new WGPushFinishEvent());
				}
			}
		};
		push.addChangeListener(listener);
		pull.addChangeListener(listener);
		EventBus.getDefault().post(new WGTongBuEvent(0, 0, true, false));
		push.start();
		pull.start();
	}

	/**
	 * Feedback is sent with the user's phone number as its contact.
	 */
	public void initFeedbackAgent(Context context) {
		if (isUserLoggedIn()) {
			FeedbackAPI.setCustomContact(mUser.getId(), false);
		}
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ export ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	public static final int EXPORT_RESULT = 8344;

	/**
	 * Writes the gifts received for the events with these ids (joined by commas) to a
	 * spreadsheet (CSV) file, reporting progress 0..100 with code 8344 and, at 100, where it went.
	 */
	public void exportShouLi(final String chouBanShiIds, final ResultReceiver receiver) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<String[]> rows = new ArrayList<String[]>();
				rows.add(new String[]{"事由", "行礼人", "手机", "金额（元）", "时间", "备注"});
				String[] ids = chouBanShiIds.split(",");
				for (int i = 0; i < ids.length; i++) {
					ChouBanShiBean event = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(ids[i]);
					HashMap<String, Object> fields = new HashMap<String, Object>();
					fields.put("type", new ShouLiBean().getType());
					fields.put("chouBanShiBean", ids[i]);
					try {
						QueryEnumerator gifts = WGDocumentNode.queryNodesByNameAndFields(getDatabase(), "exportShouLi" + ids[i],
								fields, "shiJian", false).run();
						for (int j = 0; j < gifts.getCount(); j++) {
							ShouLiBean gift = (ShouLiBean) new ShouLiBean().getByDocumentId(gifts.getRow(j).getDocumentId());
							ContactBean contact = gift.getContact();
							rows.add(new String[]{event == null ? "" : event.getTitle(), contact == null ? "" : contact.getXinMing(),
									contact == null ? "" : contact.getShouJi(), gift.getJinEr() == null ? "" : yuan(gift.getJinEr()),
									gift.getShiJian() == null ? "" : format("yyyy-MM-dd HH:mm", new Date(gift.getShiJian())), gift.getBeiZhu()});
						}
					} catch (CouchbaseLiteException e) {
						exportFailed(e.getMessage());
						return;
					}
					if (i < ids.length - 1) {
						sendExportProgress(receiver, (i + 1) * 100 / ids.length, null);
					}
				}
				writeExport("收礼", rows, receiver);
			}
		}).start();
	}

	/**
	 * The same for gifts given: the records with these ids.
	 */
	public void exportXingLi(final String xingLiIds, final ResultReceiver receiver) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<String[]> rows = new ArrayList<String[]>();
				rows.add(new String[]{"事由", "行礼对象", "手机", "类型", "金额（元）", "时间", "备注"});
				String[] ids = xingLiIds.split(",");
				for (int i = 0; i < ids.length; i++) {
					XingLiBean gift = (XingLiBean) new XingLiBean().getByDocumentId(ids[i]);
					if (gift != null) {
						ContactBean contact = gift.getContact();
						ShiYouLeiXingBean leiXing = gift.getLeiXing();
						rows.add(new String[]{gift.getTitle(), contact == null ? "" : contact.getXinMing(),
								contact == null ? "" : contact.getShouJi(), leiXing == null ? "" : leiXing.getTitle(),
								gift.getJinEr() == null ? "" : yuan(gift.getJinEr()),
								gift.getShiJian() == null ? "" : format("yyyy-MM-dd HH:mm", new Date(gift.getShiJian())), gift.getBeiZhu()});
					}
					if (i < ids.length - 1) {
						sendExportProgress(receiver, (i + 1) * 100 / ids.length, null);
					}
				}
				writeExport("行礼", rows, receiver);
			}
		}).start();
	}

	private void writeExport(String name, List<String[]> rows, ResultReceiver receiver) {
		File folder = mAppContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
		if (folder == null) {
			folder = mAppContext.getFilesDir();
		}
		String fileName = name + "_" + format("yyyyMMdd_HHmmss", new Date()) + ".csv";
		File file = new File(folder, fileName);
		try {
			folder.mkdirs();
			Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			try {
				// The byte order mark lets spreadsheet programs read the file as UTF-8.
				out.write('\uFEFF');
				for (String[] row : rows) {
					for (int i = 0; i < row.length; i++) {
						String cell = row[i] == null ? "" : row[i];
						out.write((i > 0 ? "," : "") + "\"" + cell.replace("\"", "\"\"") + "\"");
					}
					out.write("\r\n");
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			exportFailed(e.getMessage());
			return;
		}
		Bundle extra = new Bundle();
		extra.putString("save_path", file.getAbsolutePath());
		extra.putString("export_folder", folder.getAbsolutePath());
		extra.putString("export_file_name", fileName);
		sendExportProgress(receiver, 100, extra);
	}

	/**
	 * Sent from the main thread, where the export pages show the progress and push the result,
	 * whichever thread the receiver would answer on.
	 */
	private void sendExportProgress(final ResultReceiver receiver, int progress, Bundle extra) {
		final Bundle data = extra == null ? new Bundle() : extra;
		data.putInt("progress", progress);
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				receiver.send(EXPORT_RESULT, data);
			}
		});
	}

	private void exportFailed(String message) {
		setRequestData("error_message", message);
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				hideProgressView();
				mActivity.pushRootFragment(new RQZ_DaoChu_ShiBai_Fragment());
			}
		});
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ the services ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * Both services stop themselves on ShutDownEvent.
	 */
	public void stopAllServices() {
		EventBus.getDefault().post(new ShutDownEvent());
	}
}
