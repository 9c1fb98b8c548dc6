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
}
