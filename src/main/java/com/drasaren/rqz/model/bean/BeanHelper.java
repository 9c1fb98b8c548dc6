package com.drasaren.rqz.model.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.couchbase.lite.Attachment;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.Emitter;
import com.couchbase.lite.Mapper;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.SavedRevision;
import com.couchbase.lite.UnsavedRevision;
import com.couchbase.lite.View;
import com.couchbase.lite.support.LazyJsonObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.drasaren.models.document.WGDocumentLine;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.attachement.ImageBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nl.changer.polypicker.model.Image;

/**
 * Maps beans to Couchbase documents and back. Jackson writes a bean's own properties; its relation
 * fields (private fields holding DocumentBeans, or Lists and HashMaps of them) are written by
 * save2 as the children's document ids under the field name, which is how
 * DocumentBean.loadBeanProperties reads them back.
 */
public class BeanHelper {

	private static final String TAG = "BeanHelper";
	private static final ObjectMapper objectMapper = new ObjectMapper();

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ documents to beans ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * The bean of a stored document, with the document attached. Null for a missing or deleted
	 * document, or one Jackson cannot read into the class.
	 */
	public static <T> T modelForDocument(Document document, Class<T> beanClass) {
		if (document == null || document.isDeleted()) {
			return null;
		}
		Map<String, Object> properties = document.getProperties();
		if (properties == null) {
			return null;
		}
		T bean;
		try {
			bean = objectMapper.convertValue(properties, beanClass);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		}
		if (bean instanceof DocumentBean) {
			((DocumentBean) bean).document = document;
		}
		return bean;
	}

	public static <T> T modelForDocumentId(String documentId, Class<T> beanClass) {
		return modelForDocument(getDocumentById(documentId), beanClass);
	}

	public static Document getDocumentById(String documentId) {
		if (documentId == null) {
			return null;
		}
		return QJ.rqz().getDatabase().getExistingDocument(documentId);
	}

	public static <T> T modelForLazyJsonObject(LazyJsonObject lazyJsonObject, Class<T> beanClass) {
		if (lazyJsonObject == null) {
			return null;
		}
		return objectMapper.convertValue(lazyJsonObject, beanClass);
	}

	/**
	 * The first document of the bean's type whose title is exactly this title.
	 */
	public static <T> T modelForDocumentTitle(String title, Class<T> beanClass) {
		return modelForDocumentTitle(title, beanClass, null);
	}

	/**
	 * The first document of the bean's type whose title is exactly this title and, when ownerId is
	 * given, whose owner it is.
	 */
	public static <T> T modelForDocumentTitle(String title, Class<T> beanClass, String ownerId) {
		return modelForFirstRow(queryByField(beanClass, "title", title), "title", title, beanClass, ownerId);
	}

	/**
	 * The current user's first document of the bean's type whose field key holds this value.
	 */
	public static <T> T modelForDocumentField(String key, Object value, Class<T> beanClass) {
		String ownerId = QJ.mUser == null ? null : QJ.mUser.getId();
		return modelForFirstRow(queryByField(beanClass, key, value), key, value, beanClass, ownerId);
	}

	private static <T> T modelForFirstRow(Query query, String key, Object value, Class<T> beanClass, String ownerId) {
		if (query == null) {
			return null;
		}
		try {
			QueryEnumerator rows = query.run();
			for (Iterator<QueryRow> it = rows; it.hasNext(); ) {
				Document document = it.next().getDocument();
				if (document == null) {
					continue;
				}
				Object stored = document.getProperty(key);
				if (stored == null || !stored.toString().equals(value.toString())) {
					continue;
				}
				Object owner = document.getProperty("ownerId");
				if (ownerId != null && (owner == null || !ownerId.equalsIgnoreCase(owner.toString()))) {
					continue;
				}
				return modelForDocument(document, beanClass);
			}
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * One view per type and field, keyed by the field's value; the partner copies ("TA-" ids) are
	 * left out, as in WGDocumentNode's queries.
	 */
	private static Query queryByField(Class<?> beanClass, final String key, Object value) {
		if (key == null || value == null) {
			return null;
		}
		final String type = typeOf(beanClass);
		if (type == null) {
			return null;
		}
		View view = QJ.rqz().getDatabase().getView(type + "s_by_field_" + key);
		if (view.getMap() == null) {
			view.setMap(new Mapper() {
				@Override
				public void map(Map<String, Object> document, Emitter emitter) {
					Object id = document.get("_id");
					Object fieldValue = document.get(key);
					if (type.equals(document.get("type")) && fieldValue != null
							&& id != null && !id.toString().startsWith("TA-")) {
						emitter.emit(fieldValue, null);
					}
				}
			}, "1");
		}
		Query query = view.createQuery();
		query.setStartKey(value);
		query.setEndKey(value);
		return query;
	}

	private static String typeOf(Class<?> beanClass) {
		try {
			Object bean = beanClass.newInstance();
			return bean instanceof DocumentBean ? ((DocumentBean) bean).getType() : null;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ beans to documents ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * Writes the bean as the next revision of its document (a new document when it has no id, or
	 * none is stored under its id) and returns the document id, or null when the bean's _rev is
	 * not the document's current one; a bean with an id and no _rev whose document is stored
	 * first takes that document's properties and revision. The revision is made from the current
	 * one, so its attachments and the keys the bean does not write stay. updatedAt is set to now, and
	 * createdAt, when the bean has none, is kept from the document or set to now. With
	 * saveSubNodes each related bean is saved first; every related bean that has an id is written
	 * as that id.
	 */
	public static String save2(Database database, DocumentBean bean, boolean saveSubNodes) {
		boolean isInsert = bean.getId() == null;
		Map<String, Object> links = new HashMap<String, Object>();
		for (Field f : bean.getClass().getDeclaredFields()) {
			if (!Modifier.isPrivate(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) {
				continue;
			}
			Object value;
			try {
				f.setAccessible(true);
				value = f.get(bean);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				continue;
			}
			if (value == null) {
				continue;
			}
			if (DocumentBean.class.isAssignableFrom(f.getType())) {
				DocumentBean child = (DocumentBean) value;
				if (saveSubNodes) {
					bean.helpSaveHandleDocumentBean2(f.getName(), child, isInsert, null, null);
				}
				if (child.getId() != null) {
					links.put(f.getName(), child.getId());
				}
			} else if (List.class.isAssignableFrom(f.getType())) {
				ArrayList<String> ids = new ArrayList<String>();
				for (Object element : (List<?>) value) {
					if (!(element instanceof DocumentBean)) {
						ids = null;
						break;
					}
					DocumentBean child = (DocumentBean) element;
					if (saveSubNodes) {
						bean.helpSaveHandleDocumentBean2(f.getName(), child, isInsert, null, null);
					}
					if (child.getId() != null) {
						ids.add(child.getId());
					}
				}
				if (ids != null) {
					links.put(f.getName(), ids);
				}
			} else if (HashMap.class.isAssignableFrom(f.getType())) {
				HashMap<String, String> ids = new HashMap<String, String>();
				for (Map.Entry<?, ?> entry : ((HashMap<?, ?>) value).entrySet()) {
					if (!(entry.getValue() instanceof DocumentBean)) {
						ids = null;
						break;
					}
					DocumentBean child = (DocumentBean) entry.getValue();
					if (saveSubNodes) {
						bean.helpSaveHandleDocumentBean2(f.getName(), child, isInsert, null, null);
					}
					if (child.getId() != null) {
						ids.put(String.valueOf(entry.getKey()), child.getId());
					}
				}
				if (ids != null) {
					links.put(f.getName(), ids);
				}
			}
		}

		return write(database, bean, links);
	}

	/**
	 * The older save: only the bean's own properties, its relations being line documents
	 * (addLine). Returns the document id.
	 */
	public static String save(Database database, DocumentBean bean) {
		return write(database, bean, new HashMap<String, Object>());
	}

	private static String write(Database database, DocumentBean bean, Map<String, Object> links) {
		Document document = bean.getId() == null ? database.createDocument() : database.getDocument(bean.getId());
		SavedRevision current = document.getCurrentRevision();
		String currentRev = current == null ? null : current.getId();
		if (bean.getId() != null && bean.getRev() == null && current != null) {
			// A bean made again under the known id of a stored document (a tally's counter, the
			// tally having been saved before its counters existed, so without links to them):
			// it takes the stored document, counts included, and is saved as its next revision.
			try {
				objectMapper.readerForUpdating(bean).readValue(objectMapper.valueToTree(current.getProperties()));
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		if (bean.getId() != null && (bean.getRev() == null ? currentRev != null : !bean.getRev().equals(currentRev))) {
			// Like a 409 from the store: the bean was read from another revision than the
			// current one. A bean without an id is a new document whatever _rev an earlier save
			// left on it (a batch saves one bean once per contact; a past event is copied into a
			// new one).
			Log.w(TAG, "conflict saving " + document.getId() + ": " + bean.getRev() + " is not " + currentRev);
			return null;
		}

		long curTime = getCurrentTime();
		bean.setUpdatedAt(curTime);
		if (bean.getCreatedAt() == null) {
			Object createdAt = current == null ? null : current.getProperty("createdAt");
			bean.setCreatedAt(createdAt instanceof Number ? ((Number) createdAt).longValue() : curTime);
		}

		// The bean's properties and links go over the current ones; keys starting with "_" (_id,
		// _rev, _attachments) stay the revision's own.
		Map<String, Object> properties = new HashMap<String, Object>();
		if (current != null) {
			properties.putAll(current.getUserProperties());
		}
		Map<String, Object> beanProperties = objectMapper.convertValue(bean, Map.class);
		for (Map.Entry<String, Object> entry : beanProperties.entrySet()) {
			if (!entry.getKey().startsWith("_")) {
				properties.put(entry.getKey(), entry.getValue());
			}
		}
		properties.putAll(links);

		UnsavedRevision revision = current == null ? document.createRevision() : current.createRevision();
		revision.setUserProperties(properties);
		try {
			bean.setRev(revision.save().getId());
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
			return null;
		}
		bean.document = document;
		return document.getId();
	}

	/**
	 * Joins child to parent with a line document of type nodeKey (child → parent).
	 */
	public static void addLine(DocumentBean child, DocumentBean parent, String nodeKey, String lineName) {
		Document childDocument = getDocumentById(child.getId());
		Document parentDocument = getDocumentById(parent.getId());
		if (childDocument == null || parentDocument == null) {
			return;
		}
		try {
			new WGDocumentLine(nodeKey).createLine(QJ.rqz().getDatabase(), childDocument, parentDocument, lineName);
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The first line of type nodeKey that ends at parent, or null.
	 */
	public static Document getLine(DocumentBean parent, String nodeKey) {
		QueryEnumerator lines = getLines(parent, nodeKey);
		if (lines == null || lines.getCount() == 0) {
			return null;
		}
		return lines.getRow(0).getDocument();
	}

	/**
	 * The lines of type nodeKey that end at parent (rows keyed by their fromNode), or null.
	 */
	public static QueryEnumerator getLines(DocumentBean parent, String nodeKey) {
		Document parentDocument = getDocumentById(parent.getId());
		if (parentDocument == null) {
			return null;
		}
		try {
			return new WGDocumentLine(nodeKey).queryFromNodesWithLinesToNode(parentDocument).run();
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Purges (removes without a tombstone) every document whose owner is ownerId.
	 */
	public static void purgeDocumentsOfOwner(String ownerId) {
		if (ownerId == null) {
			return;
		}
		Query query = new WGDocumentNode().queryAllNodesByOwnerId(QJ.rqz().getDatabase(), ownerId);
		try {
			QueryEnumerator rows = query.run();
			for (Iterator<QueryRow> it = rows; it.hasNext(); ) {
				Document document = it.next().getDocument();
				if (document != null) {
					document.purge();
				}
			}
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
		}
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ times ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	public static long getCurrentTime() {
		return System.currentTimeMillis();
	}

	public static Date getDate(Long time) {
		return time == null ? null : new Date(time);
	}

	/**
	 * Local midnight at the start of today, in milliseconds.
	 */
	public static Long getTodayStartTime() {
		return getTodayStartTime(getCurrentTime());
	}

	/**
	 * Local midnight at the start of the day that holds time.
	 */
	public static Long getTodayStartTime(Long time) {
		return startOfDay(time, 0);
	}

	/**
	 * Local midnight at the end of the day that holds time.
	 */
	public static Long getTomorrowStartTime(Long time) {
		return startOfDay(time, 1);
	}

	/**
	 * Local midnight n days after (before, for a negative n) the start of today.
	 */
	public static Long getNextNDayStartTime(int n) {
		return startOfDay(getCurrentTime(), n);
	}

	private static Long startOfDay(long time, int daysLater) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.DAY_OF_MONTH, daysLater);
		return calendar.getTimeInMillis();
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ attachments ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	/**
	 * Stores the picture at uri as the JPEG attachment imageName of the document.
	 */
	public static void saveImageToNode(String documentId, Uri uri, Context context, String imageName) {
		Document document = getDocumentById(documentId);
		if (document == null || uri == null) {
			return;
		}
		if (context == null) {
			context = QJ.rqz().mAppContext;
		}
		Bitmap bitmap = null;
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		WGDocumentNode.attachImage(document, bitmap, imageName);
	}

	/**
	 * Stores the recording at path as the attachment voiceName of the document.
	 */
	public static void saveVoiceToNode(String documentId, String path, String voiceName) {
		Document document = getDocumentById(documentId);
		if (document == null || path == null) {
			return;
		}
		WGDocumentNode.attachVoice(document, new File(path), voiceName);
	}

	/**
	 * The image attachment copied to a cache file, as a file Uri; null without it.
	 */
	public static Uri getTempFilePathForImageAttachmentUri(String documentId, String name) {
		File file = writeAttachmentToTempFile(documentId, name);
		return file == null ? null : Uri.fromFile(file);
	}

	/**
	 * The voice attachment copied to a cache file, as the file's path; null without it.
	 */
	public static String getTempFileUriForVoiceAttachment(String documentId, String name) {
		File file = writeAttachmentToTempFile(documentId, name);
		return file == null ? null : file.getAbsolutePath();
	}

	private static Attachment getAttachment(String documentId, String name) {
		Document document = getDocumentById(documentId);
		if (document == null || name == null || document.getCurrentRevision() == null) {
			return null;
		}
		return document.getCurrentRevision().getAttachment(name);
	}

	private static File writeAttachmentToTempFile(String documentId, String name) {
		Attachment attachment = getAttachment(documentId, name);
		if (attachment == null) {
			return null;
		}
		File file = new File(QJ.rqz().mAppContext.getCacheDir(), (documentId + "-" + name).replaceAll("[^A-Za-z0-9._-]", "_"));
		try {
			InputStream in = attachment.getContent();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}

	/**
	 * The image attachment as a Drawable; null without it.
	 */
	public static Drawable getImageByName(String documentId, String name) {
		Attachment attachment = getAttachment(documentId, name);
		if (attachment == null) {
			return null;
		}
		try {
			InputStream in = attachment.getContent();
			try {
				return Drawable.createFromStream(in, name);
			} finally {
				in.close();
			}
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The album's pictures as the photo picker's images (temp files of their attachments).
	 */
	public static ArrayList<Image> ImageBeanToDrawable(HashMap<String, ImageBean> xiangCe) {
		ArrayList<Image> images = new ArrayList<Image>();
		for (String key : albumKeys(xiangCe)) {
			ImageBean imageBean = xiangCe.get(key);
			Uri uri = getTempFilePathForImageAttachmentUri(imageBean.getId(), imageBean.getName());
			if (uri != null) {
				images.add(new Image(uri));
			}
		}
		return images;
	}

	/**
	 * Fills an editable album row with one picture cell per image of the event, as
	 * BiaoDanItemViewModel.updateXiangCes does after picking.
	 */
	public static void ImagesAttachments(ChouBanShiBean chouBanShiBean, BiaoDanItemModel xiangCeItem) {
		ImagesAttachments(chouBanShiBean, xiangCeItem, true);
	}

	/**
	 * Fills an album row with one picture cell per image of the event; a cell of an editable row
	 * opens the row's pictures, one of a read-only row the event's.
	 */
	public static void ImagesAttachments(ChouBanShiBean chouBanShiBean, BiaoDanItemModel xiangCeItem, boolean isEditable) {
		HashMap<String, ImageBean> xiangCe = chouBanShiBean.getXiangCe();
		xiangCeItem.itemsOfItemView.clear();
		int position = 0;
		for (String key : albumKeys(xiangCe)) {
			ImageBean imageBean = xiangCe.get(key);
			BiaoDanItemViewModel ivm = new BiaoDanItemViewModel();
			ivm.item = new BiaoDanItemModel();
			ivm.item.setPosition(position++);
			ivm.item.parent = xiangCeItem;
			ivm.layoutId = R.layout.yao_qing_ren_tu_pian;
			ivm.item.setBackground(getImageByName(imageBean.getId(), imageBean.getName()));
			if (isEditable) {
				ivm.item.setRealValue(imageBean);
				ivm.item.setType("XiangCeShow");
			} else {
				ivm.item.setRealValue(chouBanShiBean.getId());
				ivm.item.setType("ChouBanShiXiangCeShow");
			}
			xiangCeItem.itemsOfItemView.add(ivm);
		}
		xiangCeItem.setRealValue(xiangCe);
		xiangCeItem.updateItemsOfItemView();
	}

	// The album's keys "xiangce<n>", last picked first, as updateXiangCes lays them out.
	private static List<String> albumKeys(HashMap<String, ImageBean> xiangCe) {
		List<String> keys = new ArrayList<String>();
		if (xiangCe == null) {
			return keys;
		}
		keys.addAll(xiangCe.keySet());
		Collections.sort(keys, new Comparator<String>() {
			@Override
			public int compare(String a, String b) {
				return Integer.valueOf(albumIndex(b)).compareTo(albumIndex(a));
			}
		});
		return keys;
	}

	private static int albumIndex(String key) {
		try {
			return Integer.parseInt(key.replaceAll("\\D", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ event types ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	// The colours an event type's icon sits on; a type keeps its colour by its title.
	private static final int[] leiXingBeiJingTuBiao = {R.drawable.a_yuanxi_hongse, R.drawable.a_yuanxi_lanse, R.drawable.a_yuanxi_qingse};

	/**
	 * The icon (Iconify markup) shown for an event type.
	 */
	public static String getLeiXingByTuBiao(String leiXing) {
		return "{icon-friendfavor}";
	}

	/**
	 * The picture an event of this type shows when it has no photo of its own.
	 */
	public static int getLeiXingByBeiJing(String leiXing) {
		return R.drawable.default_image;
	}

	/**
	 * The round colour behind an event type's icon.
	 */
	public static int getLeiXingByBeiJingTuBiao(String leiXing) {
		int index = leiXing == null ? 0 : (leiXing.hashCode() & 0x7fffffff) % leiXingBeiJingTuBiao.length;
		return leiXingBeiJingTuBiao[index];
	}
}
