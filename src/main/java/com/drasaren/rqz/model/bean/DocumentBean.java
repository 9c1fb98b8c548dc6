/*
 * Maps an app bean to a Couchbase Lite document and back, and links it to its child beans through
 * reflection over the private fields declared on the runtime class. Loading reads each field's
 * same-named document property as a child id, or as a list or map of ids, and loads the children
 * recursively through BeanHelper. Saving writes this bean first and then saves each child through
 * helpSaveHandleDocumentBean, which adds or updates the line documents that link child to parent.
 * save2 writes only the user's or partner's beans, turning partner beans into TA- copies. Form
 * items are copied to and from fields of the same name; forceReSave and mBiaoDanItems let a save
 * replay attachment items once an id exists.
 */
package com.drasaren.rqz.model.bean;

import android.databinding.ObservableList;
import android.net.Uri;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Document;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.support.LazyJsonObject;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.drasaren.app.WGHelper;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.BiaoDanModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.services.SaveBeanEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jackson skips these keys when mapping, so document metadata and the live Document handle never
 * become bean properties.
 */
@JsonIgnoreProperties({"_removed", "dbbean", "_attachments", "_removed", "_local_seq", "document", "_conflicts"})
public class DocumentBean {

	// Type.toString() of a plain class reads "class com.x.Foo"; stripping this prefix leaves
	// "com.x.Foo", which Class.forName accepts.
	private static final String TYPE_NAME_PREFIX = "class ";

	// Bound to the Couchbase revision key, so a non-null rev makes a save update that revision.
	@JsonProperty("_rev")
	private String rev;

	// Bound to the Couchbase document id; null means the bean has not been stored yet, and
	// save/save2 treat that as an insert.
	@JsonProperty("_id")
	private String id;

	public enum FaBuFangShi {
		YI_FU_QI_SHUANG_FANG_MING_YI, YI_ZHANG_FU_MING_YI, YI_QI_ZI_MING_YI
	}

	// Set by initBeanItem when an attachment item arrives before the bean has an id; save and
	// save2 clear it and replay initBean after the id is assigned.
	private boolean forceReSave = false;

	// getType() is virtual, so a subclass override supplies the value here; the base getter only
	// returns this same field, which is still null while it is being initialised.
	private String type = getType();

	private String ownerId;

	private String title;

	private Long createdAt;

	private Long updatedAt;

	private String sortKey;

	private String titleWithPy;

	private Long zhuangTai;

	
	// 数据库相关
	public Document document;
	
	// ta原文档的rev
	private String taRev;

	// ownerId defaults to the logged-in user's user name, or "guest" when no user is set;
	// zhuangTai starts at 2 because nothing assigns it before the constructor runs.
	public DocumentBean() {
		if (QJ.mUser != null) {
			ownerId = QJ.mUser.getUserName();
		} else {
			ownerId = "guest";
		}

		if (zhuangTai == null) {
			zhuangTai = 2l;
		}
	}

	

	// A null type yields an empty string; for example "class com.x.Foo" becomes "com.x.Foo", while
	// text without the prefix is returned as is.
	public static String getClassName(Type type) {
		String className = "";
		if (type == null) {
			className = "";
		} else {
			className = type.toString();
			if (className.startsWith(TYPE_NAME_PREFIX)) {
				className = className.substring(TYPE_NAME_PREFIX.length());
			}
		}
		return className;
	}

	// Returns null for a null type. A type whose text lacks the "class " prefix, such as a
	// parameterized List<Foo>, goes to forName unchanged and throws ClassNotFoundException.
	public static Class<?> getClass(Type type) throws ClassNotFoundException {
		String className = getClassName(type);
		if (className == null || className.isEmpty()) {
			return null;
		}
		return Class.forName(className);
	}
	
	// ta原文档的rev
	public String getTaRev() {
		return taRev;
	}
	
	public void setTaRev(String taRev) {
		this.taRev = taRev;
	}

	// New-style loading: each link is stored as ids inside this bean's own document. Without a
	// document, one is fetched by id; if that also fails, the method returns and every field is
	// left unchanged. Each child found is loaded recursively before it is assigned.
	public void loadBeanProperties() {

		if (document == null) {
			document = BeanHelper.getDocumentById(getId());
		}

		if (document == null) {
			return;
		}
		List<DocumentBean> documentBeanList = new ArrayList<DocumentBean>();
		// getDeclaredFields sees only fields declared on the runtime class itself, so fields
		// inherited from superclasses, including DocumentBean's own, are never linked.
		Field fs[] = this.getClass().getDeclaredFields(); // 获得反射对象的属性引用，属性数组
		for (Field f : fs) {
			if (Modifier.isPrivate(f.getModifiers())) {
				//
				if (DocumentBean.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);

					// A single linked bean is stored as the child's document id under the field's
					// name.
					String connectNodeId = (String) document.getProperty(f
							.getName());

					if (connectNodeId == null) {
						// 确实没有找到对应字段与对应的值
						continue;
					}

					// getDBBean2 treats the id as a document id directly; it returns null only
					// when document is null, which was ruled out above.
					DocumentBean parentDocumentBean = (DocumentBean) getDBBean2(f.getType(),
							connectNodeId);
					if (parentDocumentBean != null) {
						parentDocumentBean.loadBeanProperties(); // 加载子项节点
						try {
							f.set(this, parentDocumentBean);
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}

					continue;
				}
				// list
				if (List.class.isAssignableFrom(f.getType())) {

					f.setAccessible(true);
					// A list field is stored as a list of child ids under the field's name; when
					// the property is absent, the field keeps its current value.
					ArrayList<String> foundList = (ArrayList<String>) document
							.getProperty(f.getName());
					if (foundList != null) {

						ParameterizedType pt = (ParameterizedType) f
								.getGenericType();
						// Argument 0 is the element type, e.g. Foo in List<Foo>; if it is not a
						// DocumentBean subclass, the field is not touched.
						Type classList = pt.getActualTypeArguments()[0];
						try {
							Class documentBeanClass = DocumentBean.class;
							Class subDocumentBeanClass = getClass(classList);
							if (documentBeanClass
									.isAssignableFrom(subDocumentBeanClass)) {
								ArrayList<DocumentBean> dbList = new ArrayList<DocumentBean>();

								// Ids that load no bean are skipped, so the rebuilt list can be
								// shorter than the stored id list.
								for (int i = 0; i < foundList.size(); i++) {
									String nodeId = foundList.get(i);
									DocumentBean documentBean = (DocumentBean) BeanHelper
											.modelForDocumentId(nodeId,
													subDocumentBeanClass);
									if (documentBean != null) {
										documentBean.loadBeanProperties(); // 加载子项节点
										dbList.add(documentBean);
									}
								}

								try {
									f.set(this, dbList);
								} catch (IllegalAccessException e) {
									e.printStackTrace();
								}
							}
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}

					}
				}
				// hashmap
				else if (HashMap.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					HashMap<String, String> foundList = (HashMap<String, String>) document
							.getProperty(f.getName());
					if (foundList != null) {
						HashMap<String, DocumentBean> myBList = new HashMap<String, DocumentBean>();
						ParameterizedType pt = (ParameterizedType) f
								.getGenericType();
						// Argument 1 is the value type of HashMap<String, Foo>; keys are kept
						// exactly as stored in the document.
						Type classList = pt.getActualTypeArguments()[1];
						try {
							Class documentBeanClass = DocumentBean.class;
							Class subDocumentBeanClass1 = getClass(classList);
							if (documentBeanClass
									.isAssignableFrom(subDocumentBeanClass1)) {

								// Entries whose id loads no bean are left out of the rebuilt map.
								for (String innerKey : foundList.keySet()) {
									String nodeId = foundList.get(innerKey);
									DocumentBean documentBean = (DocumentBean) BeanHelper
											.modelForDocumentId(nodeId,
													subDocumentBeanClass1);
									if (documentBean != null) {
										documentBean.loadBeanProperties(); // 加载子项节点
										myBList.put(innerKey, documentBean);
									}
								}

								try {
									f.set(this, myBList);
								} catch (IllegalAccessException e) {
									e.printStackTrace();
								}
							}
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * 老方式，使用line存关系
	 */
	public void loadBeanPropertiesOld() {
		// Old-style loading, where relations live in separate line documents found per field name
		// and each line's "fromNode" holds the child id. Children found this way are then loaded
		// with the new-style loadBeanProperties.
		List<DocumentBean> documentBeanList = new ArrayList<DocumentBean>();
		Field fs[] = this.getClass().getDeclaredFields(); // 获得反射对象的属性引用，属性数组
		for (Field f : fs) {
			if (Modifier.isPrivate(f.getModifiers())) {
				//
				if (DocumentBean.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					DocumentBean parentDocumentBean = (DocumentBean) getDBBean(f.getType(),
							f.getName());
					if (parentDocumentBean != null) {
						parentDocumentBean.loadBeanProperties(); // 加载子项节点
						try {
							f.set(this, parentDocumentBean);
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
					continue;
				}
				// list
				if (List.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					// getLines finds the line documents linking this bean under the field's name;
					// when it returns null, the field is left unchanged.
					QueryEnumerator lines = BeanHelper.getLines(this,
							f.getName());
					if (lines != null) {
						ArrayList<DocumentBean> dbList = new ArrayList<DocumentBean>();
						while (lines.hasNext()) {
							QueryRow row = lines.next();
							String nodeId = (String) row.getDocument()
									.getProperty("fromNode");

							DocumentBean documentBean = (DocumentBean) BeanHelper
									.modelForDocumentId(nodeId, f.getType());
							if (documentBean != null) {
								documentBean.loadBeanProperties(); // 加载子项节点
								dbList.add(documentBean);
							}
						}

						try {
							f.set(this, dbList);
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
				}
				// hashmap
				else if (HashMap.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);

					// For maps, each entry's key is the "title" of the line document, not a
					// property of the child.
					QueryEnumerator lines = BeanHelper.getLines(this,
							f.getName());
					if (lines != null) {
						HashMap<String, DocumentBean> myBList = new HashMap<String, DocumentBean>();
						while (lines.hasNext()) {
							QueryRow row = lines.next();

							Document lineDocument = row.getDocument();
							String nodeId = (String) lineDocument
									.getProperty("fromNode");
							ParameterizedType pt = (ParameterizedType) f
									.getGenericType();
							Type classList = pt.getActualTypeArguments()[1];

							DocumentBean documentBean = null;
							try {
								documentBean = (DocumentBean) BeanHelper
										.modelForDocumentId(nodeId,
												getClass(classList));
							} catch (ClassNotFoundException e) {
								e.printStackTrace();
							}
							if (documentBean != null) {
								documentBean.loadBeanProperties(); // 加载子项节点
								myBList.put(
										(String) lineDocument
												.getProperty("title"),
										documentBean);
							}
						}

						try {
							f.set(this, myBList);
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	// Resolves a single child through the line document stored under nodeKey and returns null when
	// no line exists; the child id is read from that line's "fromNode".
	public <T> T getDBBean(Class<T> parentBeanClass, String nodeKey) {
		Document lineDocument = BeanHelper.getLine(this, nodeKey);
		if (lineDocument == null) {
			return null;
		}
		String nodeId = (String) lineDocument.getProperty("fromNode");
		return BeanHelper.modelForDocumentId(nodeId, parentBeanClass);
	}

	// Unlike getDBBean, nodeKey here is already the child's document id; it returns null while
	// this bean has no loaded document.
	public <T> T getDBBean2(Class<T> parentBeanClass, String nodeKey) {
		if (document == null) {
			return null;
		}
		return BeanHelper.modelForDocumentId(nodeKey, parentBeanClass);
	}

	// Saves one child and records its link to this bean under nodeKey. The child must be saved
	// first so its id exists before a line is added or repointed.
	public void helpSaveHandleDocumentBean(String nodeKey,
			DocumentBean subDocumentBean, Boolean isInsert) {
		if (subDocumentBean == null) {
			return;
		}

		// 设置文档bean状态，GUEST 为 2
		if ("guest".equals(subDocumentBean.getOwnerId())) {
			subDocumentBean.setZhuangTai(2l);
		} else {
			subDocumentBean.setZhuangTai(getZhuangTai());
		}

		// 增加了常规属性
		String nodeId = subDocumentBean.save2();
		subDocumentBean.setId(nodeId);

		// 增加关联属性
		if (isInsert) {
			BeanHelper.addLine(subDocumentBean, this, nodeKey, null);

		} else {

			DocumentBean oldSubDocumentBean = getDBBean(
					subDocumentBean.getClass(), nodeKey);
			if (oldSubDocumentBean == null) {
				BeanHelper.addLine(subDocumentBean, this, nodeKey, null);
			} else {
				// 再次修改关联的节点的id
				Document linkDocument = BeanHelper.getLine(this, nodeKey);
				Map<String, Object> nodeProperties = new HashMap<String, Object>();

				nodeProperties.put("zhuangTai", getZhuangTai());
				nodeProperties.put("fromNode", subDocumentBean.getId());

				// QJ.mUser is dereferenced here, so this update path needs a logged-in user.
				String userTAStr = QJ.mUser.getTA();
				if (userTAStr != null) {
					nodeProperties.put("ta", QJ.mUser.getTA());
				}
				try {
					WGDocumentNode.updateNode(linkDocument, nodeProperties);
				} catch (CouchbaseLiteException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// Applies the same status rule and save2 call as helpSaveHandleDocumentBean but writes and
	// changes no line document.
	public void helpSaveHandleDocumentBean2(String nodeKey,
			DocumentBean subDocumentBean, Boolean isInsert,
			Document lineDocument, String nodeId) {
		if (subDocumentBean == null) {
			return;
		}

		// 设置文档bean状态，GUEST 为 2
		if ("guest".equals(subDocumentBean.getOwnerId())) {
			subDocumentBean.setZhuangTai(2l);
		} else {
			subDocumentBean.setZhuangTai(getZhuangTai());
		}

		// 增加了常规属性
		String nodeId2 = subDocumentBean.save2();
		subDocumentBean.setId(nodeId2);

	}

	public boolean delete() {
		return delete(false);
	}

	/**
	 * 如果是自己的节点或强制删除，则在本地删除。
	 */
	public boolean delete(boolean isForce) {
		String nodeId = this.getId();
		if (nodeId == null) {
			return false;
		}

		// 非本地节点且非强制，则不删除
		if (!this.getOwnerId().equalsIgnoreCase(QJ.mUser.getId())
				&& !isForce) {
			return false;
		}

		// This walk only reads the child fields; only this bean's own document is deleted below,
		// and linked children stay in the database.
		List<DocumentBean> documentBeanList = new ArrayList<DocumentBean>();
		Field fs[] = this.getClass().getDeclaredFields(); // 获得反射对象的属性引用，属性数组
		for (Field f : fs) {
			if (Modifier.isPrivate(f.getModifiers())) {

				if (DocumentBean.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
				} else if (List.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					List<DocumentBean> foundList = null;
					try {
						foundList = (List<DocumentBean>) f.get(this);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				} else if (HashMap.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);

					HashMap<String, DocumentBean> foundList = null;
					try {
						foundList = (HashMap<String, DocumentBean>) f.get(this);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
		}

		Document document = null;
		try {
			// A missing document is not an error: nothing is deleted and the method still returns
			// true.
			document = QJ.rqz().getDatabase()
					.getExistingDocument(nodeId);
			if (document != null) {
				document.delete();
			}
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	public String save() {
		return save(false);
	}

	/**
	 * 保存bean及其子项节点
	 * 
	 * @return 文档id
	 */
	public String save(boolean isForce) {
		Boolean isInsert = this.getId() == null ? true : false;

		long curTime = BeanHelper.getCurrentTime();

		if (isInsert || isForce) {
			this.setCreatedAt(curTime);
		}

		// The parent is written before its children, because the line documents added for children
		// refer to this bean.
		id = BeanHelper.save(QJ.rqz().getDatabase(), this);

		// 属性子项节点处理
		List<DocumentBean> documentBeanList = new ArrayList<DocumentBean>();
		Field fs[] = this.getClass().getDeclaredFields(); // 获得反射对象的属性引用，属性数组
		for (Field f : fs) {
			if (Modifier.isPrivate(f.getModifiers())) {
				//
				if (DocumentBean.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					DocumentBean parentDocumentBean = null;
					try {
						parentDocumentBean = (DocumentBean) f.get(this);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
					if (parentDocumentBean != null) {
						helpSaveHandleDocumentBean(f.getName(),
								parentDocumentBean, isInsert);
					}
				} else if (List.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					List<DocumentBean> foundList = null;
					try {
						foundList = (List<DocumentBean>) f.get(this);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
					// The list is walked in order and stops at the first element that is not a
					// DocumentBean.
					if (foundList != null && !foundList.isEmpty()) {
						int na = foundList.size();
						for (int i = 0; i < na; i++) {
							Object element = foundList.get(i);
							if (DocumentBean.class
									.isAssignableFrom(element
											.getClass())) {
								DocumentBean documentBean = foundList.get(i);
								if (documentBean != null) {
									helpSaveHandleDocumentBean(f.getName(),
											documentBean, isInsert);
								}
							} else {
								break;
							}
						}
					}
				} else if (HashMap.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					HashMap<String, DocumentBean> foundList = null;
					try {
						foundList = (HashMap<String, DocumentBean>) f.get(this);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
					if (foundList != null && !foundList.isEmpty()) {
						for (Map.Entry<String, DocumentBean> entry : foundList
								.entrySet()) {
							// Null map values are tolerated because helpSaveHandleDocumentBean
							// returns immediately for a null child.
							DocumentBean documentBean = entry.getValue();
							helpSaveHandleDocumentBean(f.getName(),
									documentBean, isInsert);
						}

					}
				}
			}
		}

		// 有附件未能保存时，再次transform
		if (forceReSave) {
			forceReSave = false;
			initBean(mBiaoDanItems);
		}

		return id;
	}

	/**
	 * asynchronous
	 */
	public void saveInBackground() {
		SaveBeanEvent event = new SaveBeanEvent(this);
		EventBus.getDefault().post(event);
	}

	/**
	 * 修正为TA， 并返回该bean是否要覆盖保存～！
	 * 
	 * @return 是否已经修正完成，已经变为入库状态～~
	 */
	private boolean autoFixSaveForTA() {
		boolean isInsert = false;

		if( QJ.mUser != null && QJ.mUser.getTA() != null
				//是ta时，当前节点不以TA-开头，bean的type不是user类型。
				&& getId() != null && !getId().startsWith("TA-") &&
				!this.getType().equalsIgnoreCase("user") 
				 && QJ.mUser.getTA().equalsIgnoreCase(this.getOwnerId())
				 
				&&  !this.getType().equalsIgnoreCase("contact") && !this.getType().equalsIgnoreCase("group")
				&& !this.getType().equalsIgnoreCase("group") ) {

			long curTime = BeanHelper.getCurrentTime();

			this.setId("TA-" + this.getId());
			this.setOwnerId(QJ.mUser.getId());
			this.setZhuangTai(9999l);
			this.setTaRev( getRev() );
			
			this.setCreatedAt(curTime);
			
			this.setRev(null);
			
			isInsert = true;
		}

		return isInsert;
	}

	/**
	 * ta使用非ta一样的保存～！
	 */
	public String save2() {
		return save2(false);
	}

	public String save2(boolean isForce) {
		// Only the current user's beans and the partner's are saved (the partner's become the
		// user's TA- copies below). In every other case the method returns null and nothing is
		// written.
		if (QJ.mUser == null) {
			return null;
		} else if (this.getOwnerId() == null) {
			return null;
		} else if (!QJ.isWoMenDePhoneNumber(this.getOwnerId())) {
			return null;
		}

		// Computed before autoFixSaveForTA runs; a converted TA copy gets its createdAt from that
		// method.
		Boolean isInsert = this.getId() == null ? true : false;

		long curTime = BeanHelper.getCurrentTime();

		// 新建或强制时，初始化创建时间
		if (isInsert || isForce) {
			this.setCreatedAt(curTime);
		}

		// Beans of type "guanlian" skip TA conversion and the owner check, so they are saved for
		// any owner that passed the phone-number check.
		if (!this.getType().equalsIgnoreCase("guanlian")) {
			// ta自动转轨为自己的数据。
			autoFixSaveForTA();
			// 必须跟随创建者的程序走～！ 否则无法修改与保存
			if (!this.getOwnerId().equalsIgnoreCase(QJ.mUser.getId())) {
				return null;
			}
		}

		// 只有特定类型保存子项节点
		boolean isSaveSubNodeNic = false;
		// Only these three types ask BeanHelper.save2 to store sub-nodes as well; every other type
		// saves just its own document.
		if (this.getType().equalsIgnoreCase("choubanshi")
				|| this.getType().equalsIgnoreCase("jishuqiji") || this.getType().equalsIgnoreCase("user") ) {
			isSaveSubNodeNic = true;
		}

		if (this.zhuangTai == null) {
			this.zhuangTai = 2l;
		}

		id = BeanHelper.save2(QJ.rqz().getDatabase(), this, isSaveSubNodeNic);

		//有附件未能保存时，再次transform
		if( forceReSave ){
			forceReSave = false;
			initBean(mBiaoDanItems);
		}

		
		return id;
	}

	// Finds this bean type's most recently updated document owned by the current user's user name,
	// so QJ.mUser must be set. Returns null when there are no rows or the query throws.
	public DocumentBean queryNewestOne() {
		WGDocumentNode documentNode = new WGDocumentNode(this.getType());
		Query query = documentNode.queryNodesByOwnerIdOrderByUpdate(
				QJ.rqz().getDatabase(), QJ.mUser.getUserName());
		query.setLimit(1);
		QueryEnumerator rs = null;
		DocumentBean returnDocumentBean = null;
		try {
			rs = query.run();
			if (rs.getCount() == 0) {
				return null;
			}
			QueryRow queryRow = rs.next();
			String rowId = queryRow.getDocumentId();
			returnDocumentBean = getByDocumentId(rowId);
		} catch (CouchbaseLiteException e) {
			e.printStackTrace();
		}
		return returnDocumentBean;
	}

	public DocumentBean getByDocumentId(String docId) {
		Document doc = QJ.rqz().getDatabase()
				.getExistingDocument(docId);
		return getByDocument(doc);
	}

	// Sets this.document to doc as a side effect, even when doc is null. The result is a separate
	// bean of this runtime class, built by BeanHelper, with its links loaded; this instance only
	// serves as a template.
	public DocumentBean getByDocument(Document doc) {
		this.document = doc;
		if (this.document != null) {

			DocumentBean bean = BeanHelper.modelForDocument(doc, this.getClass());
			if ( bean != null ){
				bean.loadBeanProperties();
			}
			return bean;
		}
		return null;
	}

	// Unlike getByDocument, this.document is not set; the returned bean's loadBeanProperties
	// fetches its own document by id.
	public DocumentBean getByLazyJsonObject(LazyJsonObject doc) {
		DocumentBean bean = BeanHelper.modelForLazyJsonObject(doc,
				this.getClass());
		if ( bean != null ){
			bean.loadBeanProperties();
		}
		return bean;
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	private ObservableList<BiaoDanItemViewModel> mBiaoDanItems;

	// Copies form values into fields: for each row, its sub-items are applied first and then the
	// row's own item, so a main item with the same name overwrites a sub-item.
	public void initBean(
			ObservableList<BiaoDanItemViewModel> mBiaoDanItems) {
		this.mBiaoDanItems = mBiaoDanItems;

		// 解析结果显示
		for (int i = 0; i < mBiaoDanItems.size(); i++) {
			BiaoDanItemViewModel itemViewModel = mBiaoDanItems.get(i);
			BiaoDanModel model = itemViewModel.subItems;
			if (model != null ){
				for( int z = 0 ; z < model.getList().size() ;z++ ){
					//还有子项，处理子项
					BiaoDanItemModel itemModel = (BiaoDanItemModel) model.getList().get(z);
					initBeanItem(itemModel);
				}
			}
			BiaoDanItemModel item = itemViewModel.item;
			initBeanItem(item);
		}
		QJ.rqz().hideSoftKeyBoard();
	}

	/**
	 * 将bean转为显示的表单项目
	 * 
	 * @param mBiaoDanItems
	 */
	public void initFormItemsWithBean(
			ObservableList<BiaoDanItemViewModel> mBiaoDanItems) {
		this.mBiaoDanItems = mBiaoDanItems;

		// 解析结果显示
		for (int i = 0; i < mBiaoDanItems.size(); i++) {
			BiaoDanItemViewModel itemViewModel = mBiaoDanItems.get(i);
			BiaoDanModel model = itemViewModel.subItems;
			if ( model != null ){
				for( int z = 0 ; z < model.getList().size() ;z++ ){
					//还有子项，处理子项
					BiaoDanItemModel itemModel = (BiaoDanItemModel) model.getList().get(z);
					initFormItem(itemModel);
				}
			}
			BiaoDanItemModel item = itemViewModel.item;
			initFormItem(item);
		}
		QJ.rqz().hideSoftKeyBoard();
	}

	/**
	 * item转bean～
	 * @param biaoDanItemModel
	 * @return true 查找到对应字段～！
	 */
	private Boolean initBeanItem(BiaoDanItemModel biaoDanItemModel) {
		try {
			String key = biaoDanItemModel.getName();
			if (key == null) {
				return false;
			}

			Field f = this.getClass().getDeclaredField(key);
			Object value = (Object) biaoDanItemModel.getRealValue();
			if (f != null) {
				f.setAccessible(true);
				// 對應 表單的值
				if (value != null) {
					//其他附属信息
					String attacmentName = biaoDanItemModel.getAttachmentName();
					String attacmentType = biaoDanItemModel.getAttachmentType();

					//是需要存为文件的类型
					if( attacmentName == null || attacmentType == null ){
						f.set(this, value);
					}else{
						String nodeId = this.getId();
						// Attachments need a node id; without one the item is skipped and flagged
						// so the next save replays it.
						if( nodeId == null ){
							//循环过程中无法处理关联关系，忽略则关联关系无法设置～！
							forceReSave = true;
						}else{
							if( attacmentType.equalsIgnoreCase("image") ){
								BeanHelper.saveImageToNode( nodeId	, Uri.parse(value.toString()), QJ.rqz().mActivity, attacmentName);
							}else if( attacmentType.equalsIgnoreCase("voice") ){
								BeanHelper.saveVoiceToNode( nodeId	, value.toString(), attacmentName);
							}
							//这些信息已经赋值到附件中了
						}

					}
				} else if (key.toLowerCase().contains("shijian")) {
					f.set(this, Long.valueOf(0));
					return true;
				}
			}

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 控件赋值
	 * @param biaoDanItemModel
	 * @return true 查找到对应字段～
	 */
	private Boolean initFormItem(BiaoDanItemModel biaoDanItemModel) {
		try {
			String key = biaoDanItemModel.getName();
			if (key == null) {
				return false;
			}

			Field f = this.getClass().getDeclaredField(key);
			if (f != null) {
				f.setAccessible(true);
				Object value = (Object) f.get(this);

				// 對應 表單的值
				if (value != null) {
					// A linked bean shows its title, not its id.
					if (DocumentBean.class.isAssignableFrom(f.getType())) {
						DocumentBean documentBean = (DocumentBean) value;
						biaoDanItemModel.setValue(documentBean.getTitle());
					} else if ( key.toLowerCase().contains("shijian") ) {
						// Time fields are expected to hold epoch milliseconds as a Long.
						String str = QJ.ConverToStringddd(new Date( (Long) value ));
						biaoDanItemModel.setValue(str);
					} else if ( key.toLowerCase().contains("jiner") ) {
						// Amount fields ("jiner") are stored in hundredths and shown with integer
						// division, e.g. 12345 shows as "123", so the remainder is dropped from
						// the display.
						biaoDanItemModel.setValue( String.valueOf(((Long)value).longValue() /(long) 100 ) );
					}else {
						//归还
						biaoDanItemModel.setValue(value.toString());
					}

					biaoDanItemModel.setRealValue(value);
				}

			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	// Looks up a bean of this runtime class by title and loads its links; returns null when none
	// matches.
	public DocumentBean getByTitle(String title) {
		DocumentBean bean = BeanHelper.modelForDocumentTitle(title,
				this.getClass());
		if ( bean != null ){
			bean.loadBeanProperties();
		}
		return bean;
	}

	/**
	 * 根据document中的属性查询
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public DocumentBean getByField(String key, Object value) {
		// Same as getByTitle, but matches an arbitrary document property key against value.
		DocumentBean bean = BeanHelper.modelForDocumentField(key, value,
				this.getClass());
		if ( bean != null ){
			bean.loadBeanProperties();
		}
		return bean;
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ getter setter ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	public String getRev() {
		return rev;
	}

	public void setRev(String rev) {
		this.rev = rev;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}
	// Returns the same value as getType().
	public String getLineType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getTitle() {
		return title;
	}

	// Also derives pinyin first letters: titleWithPy becomes the title followed by those letters,
	// and the letters alone become the sortKey.
	public void setTitle(String title) {
		this.title = title;

		String py = WGHelper.getPinYinFirstLetter(title);
		setTitleWithPy(title + py);

		setSortKey(py);
	}

	public String getTitleWithPy() {
		return titleWithPy;
	}

	public void setTitleWithPy(String titleWithPy) {
		this.titleWithPy = titleWithPy;
	}

	public Long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Long createdAt) {
		this.createdAt = createdAt;
	}

	public Long getUpdatedAt() {
		return updatedAt;
	}

	// A null argument stamps the current time instead of clearing the field.
	public void setUpdatedAt(Long updatedAt) {
		if (updatedAt == null) {
			this.updatedAt = BeanHelper.getCurrentTime();
		} else {
			this.updatedAt = updatedAt;
		}
	}

	public String getSortKey() {
		return sortKey;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public Long getZhuangTai() {
		return zhuangTai;
	}

	public void setZhuangTai(Long zhuangTai) {
		this.zhuangTai = zhuangTai;
	}
}
