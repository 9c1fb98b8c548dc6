/*
 * Backs a contacts list grouped into collapsible sections, fed by two Couchbase Lite live queries:
 * one lists the owner's contact_group documents by createdAt, and the other map-reduces the
 * owner's contact documents into per-group counts and lists. Each query result is swapped into the
 * adapter's maps on the main thread, and the list is then invalidated. getCount rebuilds a
 * position table that getItem uses to turn a flat list position into a group header or a contact,
 * and it adds one separator row at the end. Rows are drawn in one of two themes: an information
 * row with edit, delete and follow actions, or an invitation row whose check box adds the contact
 * to a shared selection map and posts the selection count on EventBus. Tapping a header flips and
 * saves its fold state; tapping a contact either opens its detail page or hands it back to the
 * form that asked for a pick.
 */
package com.drasaren.rqz.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.couchbase.lite.Emitter;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Mapper;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.Reducer;
import com.couchbase.lite.View;
import com.couchbase.lite.support.LazyJsonObject;
import com.hudomju.swipe.SwipeToDismissTouchListener;
import com.hudomju.swipe.adapter.ListViewAdapter;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.RoundedImageView;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.LianXiRenXuanZhongEvent;
import com.drasaren.rqz.RenMai.RenMaiLianXiRenZiLiao.RQZ_1_RenMaiLianXiRenZiLiaoFragment;
import com.drasaren.rqz.RenMai.TianJiaLianXiRen.RQZ_1_TianJiaLianXiRenFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.document.renmai.line.ContactInGroupLine;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.RenMaiHongDianEvent;
import com.drasaren.views.WGIconCheckBox;
import com.drasaren.views.WGTextView;
import com.drasaren.views.activities.WGMenuNavActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RQZRenmaiAdapter2 extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context mContext;
    /**
     * Cutoff for the recent-post red dot, computed once from getNextNDayStartTime(-3) when the
     * adapter is built and never refreshed while it lives; getCount counts a contact as recent
     * only when its registered user's zuiXinFaBuShiJian is strictly greater than it.
     */
    private Long sanTianQian = BeanHelper.getNextNDayStartTime(-3);
    /**
     * Group document id to GroupBean, in the row order of the FenZuStat query, so sorted by
     * createdAt; it is null until that query first reports.
     */
    private LinkedHashMap<String,GroupBean> mGroupBeans;
    /**
     * Contact count per group, filled from the reduce result; getCount and getGroupView look it up
     * by group document id.
     */
    private HashMap<String,Integer> mGroupSubCount;
    /**
     * Filled by getCount: for each group, the position just past its last row, which is also where
     * the next group header sits. Example: A unfolded with 3 contacts and B folded give A=4 and
     * B=5.
     */
    private HashMap<String,Integer> mGroupSubPositions;
    /**
     * Per group, how many contacts posted after sanTianQian; rebuilt in getCount and read by
     * groupHongDian.
     */
    private HashMap<String,Integer> mGroupSubEventCount;
    /**
     * Per group, the contact documents from the reduce in emitted key order, so sorted by sortKey
     * and then _id; getItem indexes into these lists.
     */
    private HashMap<String,ArrayList<LazyJsonObject>> mGroupedContactIds;
    private Boolean mTouchNextPage=true; //点击切换分页面，设置为false,则代表回传
    private Integer mTheme=1; //1为信息 2为邀请人
    private HashMap<String, ContactBean> mSelectedContactBeans;
    /**
     * Taken from the service when the adapter is built; read only by groupHongDianOld.
     */
    private RenMaiHongDianEvent renMaiHongDianEvent = RQZLiveQueryService.getRenMaiHongDianEvent();
    //属性
    public RenMaiHongDianEvent getRenMaiHongDianEvent() {
        return renMaiHongDianEvent;
    }
    public void setRenMaiHongDianEvent(RenMaiHongDianEvent renMaiHongDianEvent) {
        this.renMaiHongDianEvent = renMaiHongDianEvent;
    }
    private SwipeToDismissTouchListener<ListViewAdapter> touchListener;
    // The two live queries the constructor starts, stopped when the screen closes.
    private final List<LiveQuery> mLiveQueries = new ArrayList<LiveQuery>();
    /**
     * Arrow label of whichever group header was bound last; getGroupView overwrites it on every
     * call.
     */
    private TextView group_dianji;
    /**
     * Both live queries start here, so database callbacks begin as soon as the adapter exists; a
     * null selection map is replaced by an empty one so invitation rows can always read and write
     * it.
     */
    public RQZRenmaiAdapter2(Context context,LiveQuery liveQueryPeople,ContactInGroupLine contactInGroupLine,
                             Boolean mTouchNextPage,Integer mTheme,
                             HashMap<String, ContactBean> defaultSelectedContacts){
        mContext=context;
        this.mTouchNextPage=mTouchNextPage;
        this.mTheme=mTheme;
        this.mSelectedContactBeans=defaultSelectedContacts;
        if(mSelectedContactBeans==null){mSelectedContactBeans=new HashMap<>();}
        initSubCountOfFenZu();
        initFenZuStat();
    }

    /**
     * Each query keeps running and calling back into this adapter until it is stopped here.
     */
    public void stopLiveQueries() {
        for (LiveQuery liveQuery : mLiveQueries) {
            liveQuery.stop();
        }
    }

    /**
     * Builds a per-user view that reduces all of the owner's contacts into one
     * GroupedContactsInfo, and keeps mGroupSubCount and mGroupedContactIds in step with it.
     */
    public void initSubCountOfFenZu(){
        // The view name includes the user id and TA, so each signed-in account gets its own index.
        View viewSubCountOfFenZu = QJ.rqz().getDatabase().getView("SubCountOfFenZu" + QJ.mUser.getId() + QJ.mUser.getTA());
        viewSubCountOfFenZu.setMapReduce(new Mapper() {
            @Override
            public void map(Map<String, Object> document, Emitter emitter) {
                String type=	(String) document.get("type");
                if (type!=null&&type.equalsIgnoreCase("contact")) {
                    String ownerId = (String) document.get("ownerId");
                    // Contacts whose ownerId fails isWoMenDePhoneNumber are left out of the index
                    // entirely.
                    if(!QJ.isWoMenDePhoneNumber(ownerId)){return;}
                    // The key joins fenzu, sortKey and _id with "||", so the index sorts by group
                    // first; the reducer gets the group back from the text before the first "||".
                    // Example: fenzu g1, sortKey li and id c9 give "g1||li||c9" and the group g1.
                    // A contact without fenzu is keyed under the text null.
                    emitter.emit(document.get("fenzu")+"||"+document.get("sortKey")+"||"+document.get("_id"), document);
                }
            }
        }, new Reducer() {
            @Override
            public Object reduce(List<Object> keys, List<Object> values, boolean rereduce) {
                Integer subcount=0;
                Integer eventCount=0;
                HashMap<String, Integer> counterEvents = new HashMap<String, Integer>();
                HashMap<String, ArrayList<LazyJsonObject>> groupedContacts = new HashMap<String, ArrayList<LazyJsonObject>>();
                int c=0;
                // Keys and values are read with the same index c, so values.get(c) is the document
                // emitted with this key.
                for (Object key : keys) {
                    String fenzu = key.toString().split("\\|\\|")[0];
                    // The first time a group is seen, its counter and its list are created; each
                    // later key adds one to the counter and appends its document.
                    if(counterEvents.get(fenzu)==null){
                        counterEvents.put(fenzu,0);
                    }
                    if(groupedContacts.get(fenzu)==null){
                        groupedContacts.put(fenzu,new ArrayList<LazyJsonObject>());
                    }
                    int oldvalue=counterEvents.get(fenzu);
                    counterEvents.put(fenzu, oldvalue+1);
                    LazyJsonObject value = (LazyJsonObject) values.get(c);
                    groupedContacts.get(fenzu).add(value);

                    c++;
                }
                // One object for all rows; since the query does not group, it returns a single row
                // holding this value.
                return new GroupedContactsInfo(groupedContacts,counterEvents);
            }
        }, "8");
        LiveQuery liveQuerySubCountOfFenZu = viewSubCountOfFenZu.createQuery().toLiveQuery();
        liveQuerySubCountOfFenZu.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(LiveQuery.ChangeEvent event) {
                QueryEnumerator mRows = event.getRows();//获取新的通知
                if (mRows != null) {
                    // With no contacts the reduce yields no row, so the maps are reset to empty
                    // here; mGroupSubEventCount is set to null and getCount rebuilds it.
                    if (mRows.getCount() == 0) {
                        QJ.rqz().runUIWithDelay(20, new Runnable() {
                                @Override
                                public void run() {
                                    mGroupSubCount=new HashMap<String, Integer>();
                                    mGroupedContactIds=new HashMap<String, ArrayList<LazyJsonObject>>();
                                    mGroupSubEventCount=null;
                                    RQZRenmaiAdapter2.this.notifyDataSetInvalidated();//update data
                                }
                            }
                        );
                    }
                    // Only the first row is read before the loop breaks, since the reduced query
                    // returns one row.
                    for (QueryRow row : mRows) {
                        final GroupedContactsInfo newValue =(GroupedContactsInfo)row.getValue();
                        // The data changes on the main thread 20 ms later, with the refresh, not
                        // inside the listener.
                        QJ.rqz().runUIWithDelay(20, new Runnable() {
                                @Override
                                public void run() {
                                    mGroupSubCount=newValue.getGroupSubCount();
                                    mGroupedContactIds=newValue.getGroupedContactIds();
                                    RQZRenmaiAdapter2.this.notifyDataSetInvalidated();//update data
                                }
                            }
                        );

                        break;
                    }

                }
            }
        });
        // Kept in mLiveQueries so that stopLiveQueries can stop it.
        liveQuerySubCountOfFenZu.start();
        mLiveQueries.add(liveQuerySubCountOfFenZu);
    }
    /**
     * Lists the owner's contact_group documents ordered by createdAt, and replaces mGroupBeans
     * with a fresh ordered map on each change.
     */
    public void initFenZuStat(){
        View viewSubCountOfFenZu = QJ.rqz().getDatabase().getView("FenZuStat" + QJ.mUser.getId() + QJ.mUser.getTA());
        viewSubCountOfFenZu.setMap(new Mapper() {
            @Override
            public void map(Map<String, Object> document, Emitter emitter) {
                String type=	(String) document.get("type");
                if (type!=null&&type.equalsIgnoreCase("contact_group")) {
                    String ownerId = (String) document.get("ownerId");
                    if(!QJ.isWoMenDePhoneNumber(ownerId)){return;}
                    // createdAt is the key, so rows, and thus group headers, come in creation
                    // order; no value is emitted because the listener loads each full document.
                    emitter.emit(document.get("createdAt"), null);
                }
            }
        } , "2");
        LiveQuery liveQuerySubCountOfFenZu = viewSubCountOfFenZu.createQuery().toLiveQuery();
        liveQuerySubCountOfFenZu.addChangeListener(new LiveQuery.ChangeListener() {
            @Override
            public void changed(LiveQuery.ChangeEvent event) {
                QueryEnumerator mRows = event.getRows();//获取新的通知
                if (mRows != null) {
                    mRows.getCount();
                    // A new map is built on each change and swapped in whole on the main thread,
                    // so getCount never sees a half-filled map.
                    final LinkedHashMap<String,GroupBean> fenZuInfo=new LinkedHashMap<String,GroupBean>();
                    for (QueryRow row : mRows) {
                        String id=row.getDocumentId();
                        // Keyed by document id, which must equal a contact's fenzu for that
                        // contact to appear under this group.
                        fenZuInfo.put(id,(GroupBean)new GroupBean().getByDocument(row.getDocument()));
                    }
                    QJ.rqz().runUIWithDelay(20, new Runnable() {
                            @Override
                            public void run() {
                                mGroupBeans=fenZuInfo;
                                RQZRenmaiAdapter2.this.notifyDataSetInvalidated();//update data
                            }
                        }
                    );
                }
            }
        });
        liveQuerySubCountOfFenZu.start();
        mLiveQueries.add(liveQuerySubCountOfFenZu);
    }

    /**
     * Also rebuilds mGroupSubPositions and mGroupSubEventCount, so getItem depends on this having
     * run against the current data. Each group adds one header row, plus its contact count when
     * unfolded, and one separator row is added at the end. Example: A unfolded with 3 contacts and
     * B folded with 2 give A ending at 4, B at 5, a total of 6, and the separator at index 5.
     */
    @Override
    public int getCount() {
        //先数据已经准备好
        if (mGroupBeans == null) {
            // Until the group query reports, the list shows nothing, not even the separator.
            return 0;
        }
        if (mGroupSubPositions == null) {
            mGroupSubPositions = new HashMap<String, Integer>();
        }
        if (mGroupSubEventCount == null) {
            mGroupSubEventCount = new HashMap<String, Integer>();
        }
        //然后数据要显示的数量
        int count = 0;
        for (String key : mGroupBeans.keySet()) {
            count += 1;
            if (mGroupSubCount != null) {
                GroupBean task = mGroupBeans.get(key);
                if (!isFolded(task)) {//展开的条数
                    if (mGroupSubCount.get(key) != null) {
                        count += mGroupSubCount.get(key);
                    }
                }
            }
            // Stored after this group's rows are added, so the value is the index of the next
            // header.
            mGroupSubPositions.put(key, count);
            // Red-dot counting needs both the contact lists and the registered-user map; without
            // either, this group keeps whatever count it had before.
            if(mGroupedContactIds==null){continue;}
            if(RQZLiveQueryService.mRegisteredUsers==null){continue;}
            ArrayList<LazyJsonObject> grouped = mGroupedContactIds.get(key);
            if(grouped==null){continue;}
            int eventSubCount=0;
            int innerCount=grouped.size();
            for(int y=0;y<innerCount;y++){
                LazyJsonObject contact=grouped.get(y);
                String phoneNumber = (String) contact.get("phoneNumber");
                LazyJsonObject registeredUsers=RQZLiveQueryService.mRegisteredUsers.get(phoneNumber);
                // Contacts whose phone number has no registered user never count as recent.
                if(registeredUsers==null){continue;}
                Long zuiXinFaBuShiJian=QJ.toLong(registeredUsers.get("zuiXinFaBuShiJian"));
                if (zuiXinFaBuShiJian > sanTianQian) {
                    eventSubCount++;
                }
            }
            mGroupSubEventCount.put(key,eventSubCount);
        }
        // Extra trailing row for the separator that getView draws at the last position.
        count += 1;
        return count;
    }

    /**
     * Walks the groups in order, with oldLastPos holding the current group's header index. A hit
     * on that index returns the GroupBean, and a position inside the group's range maps to contact
     * index position-oldLastPos-1. Example with A ending at 4: position 2 gives A's contact 1, and
     * position 4 gives header B. Positions past every group, such as the separator, return null.
     * Needs getCount to have filled mGroupSubPositions for every key in mGroupBeans.
     */
    @Override
    public Object getItem(int position) {
        int oldLastPos = 0;
        Object result=null;
        for(String key : mGroupBeans.keySet()) {
            int groupLastPos = mGroupSubPositions.get(key);
            if (position == oldLastPos) {//如果这个命中的是当前组
                result = mGroupBeans.get(key);
                break;
            }
            if (position >= groupLastPos) {//如果在当前组的后一组
                oldLastPos = groupLastPos;//当前组的结果了，移到遍下一组
                continue;
            }
            int realPos= position-oldLastPos-1;
            // Missing contact data falls back to the group itself, so a tap there acts on the
            // header.
            if(mGroupedContactIds==null){result = mGroupBeans.get(key); break;}
            ArrayList<LazyJsonObject> currentContacts = mGroupedContactIds.get(key);
            if(currentContacts==null){result = mGroupBeans.get(key); break;}
            if(realPos<currentContacts.size()){
                result=currentContacts.get(realPos);
                if(result!=null){break;}
            }
            // Also reached when the index is past the list or the entry is null, again falling
            // back to the group.
            result = mGroupBeans.get(key); break;
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }
    //此处获取view,不是getCount()
    @Override
    public android.view.View getView(int position, android.view.View view, ViewGroup parent) {
        // Recycled views are told apart only by their tag: contact_group for headers, contact_item
        // for contact rows, and none for the separator; each bind method reinflates when the tag
        // does not match its kind.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getCount runs again on every bind, which also refreshes the position table that getItem
        // reads next.
        int lastPos=getCount()-1;
        if(position==lastPos) {
            view = inflater.inflate(R.layout.cell_0_1_fen_ge_xian_classic, null);
            return view;
        }
        Object task =this.getItem(position);
        // Null here means a position past all groups, drawn as a separator.
        if(task==null){
            //直接不显示就可以了
            view = inflater.inflate(R.layout.cell_0_1_fen_ge_xian_classic, null);
            return view;
        }else if(GroupBean.class.isAssignableFrom(task.getClass())){

            view=getGroupView(view,inflater,(GroupBean)task,position);


        }else if(mTheme==1){
            // The theme is fixed at construction: 1 draws the information row and 2 the invitation
            // row. Both tag their views contact_item, which works only because one adapter never
            // mixes themes.
            view=getXinxiView(view,inflater,(LazyJsonObject)task);

        }else if(mTheme==2){
            view=getYaoQingView(view,inflater,(LazyJsonObject)task);
        }


        return view;
    }

    //信息列表显示
    public android.view.View getXinxiView(android.view.View view,LayoutInflater inflater,LazyJsonObject task){
        // Reuses the view only when it is a contact row; headers and untagged separators are
        // replaced by a fresh row layout.
        if (view == null || view.getTag()==null||view.getTag().equals("contact_group")) {
            LayoutInflater vi = (LayoutInflater) inflater;
            view = vi.inflate(R.layout.cell_2_1_renmai_huadong_list_item, null);
        }
        //动作
        {
            // Edit and delete carry the contact id in their tag, and their listeners are reset on
            // each bind, so they act on the contact now shown.
            TextView txt_edit = (TextView) view.findViewById(R.id.txt_edit);
            String id = task.get("_id").toString();
            txt_edit.setTag("" + id);
            txt_edit.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Closes the open swipe menu first, then waits 300 ms before pushing the edit
                    // page, with the document id handed over through the shared request data.
                    QJ.rqz().mActivity.dismissSwipeLayoutLiJi(true);
                    QJ.rqz().setRequestData("documentId", v.getTag());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            QJ.rqz().mActivity.pushRootFragment(new RQZ_1_TianJiaLianXiRenFragment());
                        }
                    }, 300);
                }
            });

            TextView txt_delete = (TextView) view.findViewById(R.id.txt_delete);
            txt_delete.setTag("" + id);
            txt_delete.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Delete goes through the app's confirmation step with the contact id and
                    // false.
                    QJ.rqz().confirmShanChuLianXiRen(v.getTag().toString(), false);
                }
            });

            // Swipe handling is rebound with the id of the contact this row now shows.
            Converters.bindOnSwipeChouBanShi(view, task.get("_id").toString());
        }

        //联络人
        {
            WGIconCheckBox follow = (WGIconCheckBox) view.findViewWithTag("3-1-0-0");
            WGTextView yaoqingTv = (WGTextView) view.findViewById(R.id.fen_xiang);
            String phoneNumber = (String) task.get("phoneNumber");

            TextView diandian = (TextView) view.findViewById(R.id.renmaihongdian);


            LinearLayout zuiXinFaBuBox = (LinearLayout) view.findViewById(R.id.zui_xin_fa_bu_box);
            IconTextView aliPayIcon = (IconTextView) view.findViewById(R.id.alipay_icon);
            RoundedImageView rqzIcon = (RoundedImageView) view.findViewById(R.id.renmaiRQZTuBiao);
            // Hidden by default; initGuanZhuButton receives it along with the registered-user map.
            rqzIcon.setVisibility(android.view.View.GONE);

            yaoqingTv.setTag("" + phoneNumber);
            QJ.initGuanZhuButton(yaoqingTv, follow, phoneNumber, zuiXinFaBuBox, aliPayIcon, rqzIcon, RQZLiveQueryService.mRegisteredUsers);
            // The dot view is shown on every information row.
            diandian.setVisibility(android.view.View.VISIBLE);
            view.setTag("contact_item");
            TextView display_name = (TextView) view.findViewWithTag("3-1-3-1");
            display_name.setText((String) task.get("title"));

            TextView phone_number = (TextView) view.findViewWithTag("3-1-3-2");
            phone_number.setText((String) task.get("phoneNumber"));

            RoundedImageView touXiang = (RoundedImageView) view.findViewById(R.id.renmaiTouXiang1);
            // Loading null for numbers with no registered user clears any avatar left in a
            // recycled view.
            if (RQZLiveQueryService.mRegisteredUsers != null) {
                if (RQZLiveQueryService.mRegisteredUsers.get(phoneNumber) != null) {
                    Converters.loadImage(touXiang, QJ.rqz().getUserAvatarUrlRaw(phoneNumber));
                } else {
                    Converters.loadImage(touXiang, null);
                }
            } else {
                Converters.loadImage(touXiang, null);
            }
        }
        return view;
    }

    /**
     * Red dot for a folded header: true when getCount found at least one contact in this group
     * whose registered user posted after sanTianQian.
     */
    private boolean groupHongDian(GroupBean task){
        boolean status=false;
        if(mGroupSubEventCount!=null) {
            Integer count = mGroupSubEventCount.get(task.getId());
            if (count != null && count > 0) {
                status = true;
            }
        }
        return status;
    }
    /**
     * Older red-dot rule: true when the service's event has any entry for this group id in its
     * HongDianShiYou map.
     */
    private boolean groupHongDianOld(GroupBean task){
        boolean status=false;
        if(renMaiHongDianEvent!=null) {
            HashMap<String, String> HongDianShiYou = renMaiHongDianEvent.getHongDianShiYou();
            if (HongDianShiYou != null) {
                if (HongDianShiYou.get(task.getId()) != null) {
                    status = true;
                }
            }
        }
        return status;
    }
    public android.view.View getGroupView(android.view.View view,LayoutInflater inflater,GroupBean task,int position){
        // The header layout is reinflated unless the view is already tagged contact_group.
        if (view == null||view.getTag()==null||!view.getTag().equals("contact_group")) {
            LayoutInflater vi = (LayoutInflater) inflater;
            view = vi.inflate(R.layout.cell_2_renmai_item_fenzu, null);
            group_dianji=(TextView)view.findViewWithTag("3-1-2-1");
            view.setTag("contact_group");
        }else{
            group_dianji=(TextView)view.findViewWithTag("3-1-2-1");
        }
        TextView group_name = (TextView) view.findViewWithTag("3-1-2-2");
        group_name.setText(task.getTitle());

        TextView group_number = (TextView) view.findViewWithTag("3-1-2-3");
        int subcount=0;
        String taskid = task.getId();
        if(mGroupSubCount!=null) {
            if(mGroupSubCount.get(taskid)!=null){
                subcount = mGroupSubCount.get(taskid);
            }
        }
        // Shows the full contact count even when the group is folded.
        group_number.setText(String.valueOf(subcount));
        String youjiantou;
        String xiajiantou;

        TextView group_hongdian=(TextView)view.findViewById(R.id.renmaihongdian);
        // Folded shows the right arrow, and the red dot only when groupHongDian holds; unfolded
        // shows the down arrow and always hides the dot, since the contact rows are on screen.
        if (isFolded(task)) {
             youjiantou= QJ.rqz().getString(R.string.youjiantou);
            group_dianji.setText(Html.fromHtml(youjiantou));
            boolean groupHongDian=groupHongDian(task);
            if(groupHongDian){
                group_hongdian.setVisibility(android.view.View.VISIBLE);
            }else{
                group_hongdian.setVisibility(android.view.View.GONE);
            }
        }else{
            xiajiantou = QJ.rqz().getString(R.string.xialajiantou_kong);
            group_dianji.setText(Html.fromHtml(xiajiantou));
            group_hongdian.setVisibility(android.view.View.GONE);
        }

        return view;
    }
    /**
     * Only a status of "0", in any case, means folded; null or any other value means unfolded, so
     * a group without a status starts open.
     */
    private boolean isFolded(GroupBean groupBean){
        boolean status=false;
        if(groupBean.getStatus()!=null){
            if(groupBean.getStatus().equalsIgnoreCase("0")){
                //fold-重叠
                status=true;
            }else{ //unfold-展开
                status=false;
            }
        }
        return status;
    }
    /**
     * Same fold rule, read from the status field of a raw document.
     */
    private boolean isFolded(LazyJsonObject groupBean){
        boolean status=false;
        if(groupBean.get("status")!=null){
            if(groupBean.get("status").toString().equalsIgnoreCase("0")){
                //fold-重叠
                status=true;
            }else{ //unfold-展开
                status=false;
            }
        }
        return status;
    }
    /////用于邀请人
    ///////用作联系人列表
    public HashMap<String, ContactBean> getSelectedContacts() {
        // Returns the live selection map itself; when the caller passed a map in, it is that same
        // map, so changes show on both sides.
        return mSelectedContactBeans;
    }

    /**
     * Flips the fold state between "0" and "1" and saves the group, but only when it has at least
     * one contact, so empty groups stay as they are. It makes no notify call; the GroupBean
     * changed is the same object that mGroupBeans holds.
     */
    private void toggleGroupView(GroupBean groupBean,int pos){
        if(groupBean!=null) {
            if(mGroupSubCount!=null) {
                Integer count = mGroupSubCount.get(groupBean.getId());
                if(count!=null&&count>0){
                    if (isFolded(groupBean)) {
                        groupBean.setStatus("1");
                    } else {
                        groupBean.setStatus("0");
                    }
                    groupBean.save2();
                }
            }
        }
    }
    /**
     * Loads the contact by document id and keys it by the bean's id; getYaoQingView looks
     * selections up by document id, so the two must be equal. A repeat call replaces the entry.
     */
    private void setSelected(String tag){
        ContactBean contactBean=(ContactBean)new ContactBean().getByDocumentId(tag);
        mSelectedContactBeans.put(contactBean.getId(), contactBean);
    }
    /**
     * Removing an id that is not selected does nothing.
     */
    private void removeSelected(String tag){
        mSelectedContactBeans.remove(tag);
    }
    public android.view.View getYaoQingView(android.view.View convertView,LayoutInflater inflater,LazyJsonObject task){
        CheckBox cha;
        String id = task.get("_id").toString();
        // The listener is attached only when the row is inflated; a reused row keeps it and reads
        // the current contact id from the check box tag.
        if (convertView == null || convertView.getTag()==null ||convertView.getTag().equals("contact_group")) {
            convertView = inflater.inflate(R.layout.cell_2_yaoqingren_cell, null);
            cha = (CheckBox) convertView.findViewById(R.id.checkContact);
            cha.setTag("" + id);
            cha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setSelected(buttonView.getTag().toString());
                    } else {
                        removeSelected(buttonView.getTag().toString());
                    }
                    // Every change posts the new selection size, including changes made by
                    // setChecked while binding.
                    EventBus.getDefault().post(new LianXiRenXuanZhongEvent(mSelectedContactBeans.size()));
                }
            });
            convertView.setTag("contact_item");
        }else{
            cha = (CheckBox) convertView.findViewById(R.id.checkContact);
            // The tag must be updated before setChecked below, because setChecked fires the
            // listener when the state changes; with the old tag it would add or remove the
            // previous contact. With the new tag, the listener only re-puts or removes an entry
            // that already matches the map.
            cha.setTag(""+id);
        }


        // The check state comes from the selection map, so selections survive scrolling and view
        // reuse.
        Boolean selected = mSelectedContactBeans.containsKey(id);
        cha.setChecked(selected);

            TextView display_name = (TextView) convertView.findViewWithTag("3-1-3-1");
            display_name.setText((String) task.get("title"));
            TextView phone_number = (TextView) convertView.findViewWithTag("3-1-3-2");
            phone_number.setText((String) task.get("phoneNumber"));

            RoundedImageView touXiang1 = (RoundedImageView) convertView.findViewById(R.id.renmaiTouXiang);

            String phoneNumber = (String) task.get("phoneNumber");
            // Same avatar rule as the information row: null clears a recycled image.
            if (RQZLiveQueryService.mRegisteredUsers != null) {
                if (RQZLiveQueryService.mRegisteredUsers.get(phoneNumber) != null) {
                    Converters.loadImage(touXiang1, QJ.rqz().getUserAvatarUrlRaw(phoneNumber));
                } else {
                    Converters.loadImage(touXiang1, null);
                }
            } else {
                Converters.loadImage(touXiang1, null);
            }
        return convertView;
    }

    /**
     * Header taps fold or unfold; contact taps either open the detail page or return the contact
     * to the waiting form. The separator yields null and is ignored. mContext must be a
     * WGMenuNavActivity for the page changes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        //得到点中的包
        Object taskMaybeGroup =this.getItem(position);
        if(taskMaybeGroup==null){return;}
        //点中的是组
         if(GroupBean.class.isAssignableFrom(taskMaybeGroup.getClass())) {
            toggleGroupView((GroupBean)taskMaybeGroup,position);
        }else {

             //点中的是信息
             LazyJsonObject task=(LazyJsonObject)taskMaybeGroup;
             if(mTouchNextPage) {//点击切换分页面，设置为false,则代表回传
                 RQZ_1_RenMaiLianXiRenZiLiaoFragment rqz_1_renMaiZiLiaoFragment = new RQZ_1_RenMaiLianXiRenZiLiaoFragment();

                 // The detail page reads the contact id from the shared request data under
                 // documentId.
                 QJ.rqz().setRequestData("documentId", task.get("_id"));

                 ((WGMenuNavActivity) mContext).pushRootFragment(rqz_1_renMaiZiLiaoFragment);

             }
             //获取此项之初，就传递的参数对象，然后设置其值
             else {
                 // The contact is loaded again from the database by id, rather than taken from the
                 // row document.
                 ContactBean xinLiDuiXiang=(ContactBean)new ContactBean().getByDocumentId(task.get("_id").toString());

                 String name = xinLiDuiXiang.getTitle();
                 //反回给指定的表单
                 BiaoDanItemModel item = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");

                 // The form item stored under xuanzeqi before this list opened gets the name as
                 // its shown value and the bean as its real value, then this page is popped.
                 item.setValue(name);
                 item.setRealValue(xinLiDuiXiang);

                 ((WGMenuNavActivity) mContext).popRootFragment();
             }

        }

    }
}
