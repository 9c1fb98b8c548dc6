/*
 * Renders a Couchbase Lite live query of contact groups and contacts as list rows, and handles
 * taps on them. getView picks each row's layout from the document's "type" property and the theme
 * given at construction. Group headers show a fold arrow, a member count and a red dot. Theme 1
 * contacts get swipeable info rows with edit and delete, theme 2 contacts get invite rows with a
 * checkbox, and the last position always gets a divider. Tapping a group flips its fold status and
 * reloads; tapping a contact either opens its details or fills a pending form item. Recycled rows
 * are recognized by their string tag, "contact_group" or "contact_item", and their click listeners
 * are attached only on inflate, reading the current document id from view tags.
 */
package com.drasaren.rqz.model.RenMai;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.hudomju.swipe.SwipeToDismissTouchListener;
import com.hudomju.swipe.adapter.ListViewAdapter;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.RoundedImageView;
import com.drasaren.controllers.WGNodeLineQueryAdapter;
import com.drasaren.models.document.WGNode;
import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Base.Converters;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.LianXiRenXuanZhongEvent;
import com.drasaren.rqz.RenMai.RenMaiLianXiRenZiLiao.RQZ_1_RenMaiLianXiRenZiLiaoFragment;
import com.drasaren.rqz.RenMai.TianJiaLianXiRen.RQZ_1_TianJiaLianXiRenFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.document.renmai.line.ContactInGroupLine;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.RenMaiHongDianEvent;
import com.drasaren.views.WGIconCheckBox;
import com.drasaren.views.WGTextView;
import com.drasaren.views.activities.WGMenuNavActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class RQZRenmaiAdapter extends WGNodeLineQueryAdapter implements AdapterView.OnItemClickListener {
    private SwipeToDismissTouchListener<ListViewAdapter> touchListener;
    /**
     * When true, tapping a contact pushes its details fragment; when false the tap writes the
     * contact into the pending form item and pops back.
     */
    private Boolean mTouchNextPage = true;
    /**
     * Selects the contact row style: 1 builds info rows with edit and delete, 2 builds invite rows
     * with a checkbox; any other value builds no contact row at all.
     */
    private Integer mTheme = 1;
    /**
     * Starts from the event held by RQZLiveQueryService and can be replaced through the setter;
     * groupHongDian reads its map to decide whether a group shows the red dot.
     */
    private RenMaiHongDianEvent renMaiHongDianEvent = RQZLiveQueryService.getRenMaiHongDianEvent();
    /**
     * onItemClick casts this to WGMenuNavActivity to push or pop fragments, so the adapter must be
     * created with that activity as its context.
     */
    private Context mContext;
    /**
     * Overwritten by every getGroupView call, so it refers to the arrow view of whichever group
     * row was bound last.
     */
    private TextView group_dianji;

    public RenMaiHongDianEvent getRenMaiHongDianEvent() {
        return renMaiHongDianEvent;
    }

    public void setRenMaiHongDianEvent( RenMaiHongDianEvent renMaiHongDianEvent) {
        this.renMaiHongDianEvent = renMaiHongDianEvent;
    }

    /**
     * 选中后同时要将选中的用户加入一个 Map
     * 当然，选中的用户是 ContactBean 不是 document
     */
    private HashMap<String, ContactBean> mSelectedContactBeans;

    /**
     * The caller's map is kept by reference, so later checkbox changes are visible to the caller
     * as well; a null map is replaced with a new empty one.
     */
    public RQZRenmaiAdapter(android.content.Context context, com.couchbase.lite.LiveQuery query, ContactInGroupLine contactInGroupLine, Boolean touchNextPage, Integer theme, HashMap<String, ContactBean> defaultSelectedContacts) {

        super(context, query, new ContactBean().getType(), "fenzu");
        mContext = context;
        mTouchNextPage = touchNextPage;
        mTheme = theme;
        mSelectedContactBeans = defaultSelectedContacts;
        if (mSelectedContactBeans == null) {
            mSelectedContactBeans = new HashMap<String, ContactBean>();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int lastPos = getCount() - 1;

        // The final position never reads a document: it always gets a freshly inflated divider and
        // ignores convertView.
        if (position == lastPos) {
            convertView = inflater.inflate(R.layout.cell_0_1_fen_ge_xian_classic, null);
            return convertView;
        }

        Document task = (Document) getItem(position);
        if (task == null) {
            //如果从数据库中读取不到，那么返回空
            return view;
        }

        // 读取 block 类型，获取模板
        String blockType = task.getProperty("type").toString();


        // 根据不同的 blockType，获取 template
        if (blockType.equals("contact_group")) {
            convertView = getGroupView(convertView, inflater, task, position);
        } else {
            //根据主题显示联系人内容
            if (mTheme == 1) {
                convertView = getXinxiView(convertView, inflater, task);
            } else if (mTheme == 2) {
                convertView = getYaoQingView(convertView, inflater, task);
            }
        }

        // With a theme other than 1 or 2 neither contact builder runs, so the recycled convertView
        // is returned unchanged and may be null or a group row.
        view = convertView;
        return view;
    }

    /**
     * Reuses a recycled view whose tag is non-null and not "contact_group"; otherwise it inflates
     * a new row and attaches the edit and delete listeners once. All contact-specific data is
     * rebound on every call.
     */
    public View getXinxiView(View convertView, LayoutInflater inflater, Document task) {
        if (convertView != null && convertView.getTag() != null && !convertView.getTag().equals("contact_group")) {
            //复用的视图已设置过监听事件
        } else {
            convertView = inflater.inflate(R.layout.cell_2_1_renmai_huadong_list_item, null);
            TextView editTextView = (TextView) convertView.findViewById(R.id.txt_edit);
            editTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QJ.rqz().mActivity.dismissSwipeLayoutLiJi(true);
                    // The id is read from the tag keyed by R.id.txt_edit, which is refreshed on
                    // each bind, so a recycled row edits the contact it currently shows.
                    QJ.rqz().setRequestData("documentId", (String) view.getTag(R.id.txt_edit));
                    //延迟 300 毫秒后跳转
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            QJ.rqz().mActivity.pushRootFragment(new RQZ_1_TianJiaLianXiRenFragment());
                        }
                    }, 300);
                }
            });
            TextView deleteTextView = (TextView) convertView.findViewById(R.id.txt_delete);
            deleteTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Like edit, this takes the document id from the keyed tag refreshed on each
                    // bind and passes false to the confirmation.
                    QJ.rqz().confirmShanChuLianXiRen((String) view.getTag(R.id.txt_delete), false);
                }
            });
        }

        // These keyed tags must be set on every bind, not only on inflate, because the listeners
        // above are shared by whatever contact a recycled row displays.
        convertView.findViewById(R.id.txt_edit).setTag(R.id.txt_edit, task.getId());
        convertView.findViewById(R.id.txt_delete).setTag(R.id.txt_delete, task.getId());
        //绑定联系人的滑动事件
        Converters.bindOnSwipeChouBanShi(convertView, task.getId());

        // Child views are looked up by exact string tags such as "3-1-0-0", so the layout must
        // carry these tags or the later calls hit a null.
        WGIconCheckBox follow = (WGIconCheckBox) convertView.findViewWithTag("3-1-0-0");
        WGTextView yaoqingTv = (WGTextView) convertView.findViewWithTag("3-1-0");

        String phoneNumber = (String) task.getProperty("phoneNumber");

        TextView diandian = (TextView) convertView.findViewById(R.id.renmaihongdian);

        LinearLayout zuiXinFaBuBox = (LinearLayout) convertView.findViewById(R.id.zui_xin_fa_bu_box);
        IconTextView aliPayIcon = (IconTextView) convertView.findViewById(R.id.alipay_icon);
        RoundedImageView rqzIcon = (RoundedImageView) convertView.findViewById(R.id.renmaiRQZTuBiao);
        // Reset to hidden on every bind so a recycled row starts from GONE before
        // initGuanZhuButton receives the icon.
        rqzIcon.setVisibility(View.GONE);
        //绑定人脉的监听事件和相关的人脉红点显示
        QJ.initGuanZhuButton(yaoqingTv, follow, phoneNumber, zuiXinFaBuBox, aliPayIcon, rqzIcon, null);

        diandian.setVisibility(View.VISIBLE);
        // This tag lets both contact builders reuse the row, and makes getGroupView reject it.
        convertView.setTag("contact_item");

        TextView display_name = (TextView) convertView.findViewWithTag("3-1-3-1");
        display_name.setText((String) task.getProperty("title"));
        TextView phone_number = (TextView) convertView.findViewWithTag("3-1-3-2");
        phone_number.setText((String) task.getProperty("phoneNumber"));
        //显示头像
        RoundedImageView touXiang = (RoundedImageView) convertView.findViewById(R.id.renmaiTouXiang1);
        // The avatar URL is derived from the phone number, not from an image property of the
        // document.
        Converters.loadImage(touXiang, QJ.rqz().getUserAvatarUrl((String) task.getProperty("phoneNumber")));

        return convertView;
    }


    /**
     * True only when the event, its HongDianShiYou map and an entry for this document's id all
     * exist; a null at any step means no dot.
     */
    private boolean groupHongDian(Document task) {
        boolean hasHongDian = false;
        if (renMaiHongDianEvent != null) {
            HashMap<String, String> HongDianShiYou = renMaiHongDianEvent.getHongDianShiYou();
            if (HongDianShiYou != null && HongDianShiYou.get(task.getId()) != null) {
                hasHongDian = true;
            }
        }
        return hasHongDian;
    }


    /**
     * Reuses only views tagged "contact_group", and a fresh inflate sets that tag; both paths
     * refresh group_dianji before the shared binding below.
     */
    public View getGroupView(View convertView, LayoutInflater inflater, Document task, int position) {

        if (convertView != null && convertView.getTag() != null && convertView.getTag().equals("contact_group")) {
            group_dianji = (TextView) convertView.findViewWithTag("3-1-2-1");

        } else {
            convertView = inflater.inflate(R.layout.cell_2_renmai_item_fenzu, null);
            group_dianji = (TextView) convertView.findViewWithTag("3-1-2-1");
            convertView.setTag("contact_group");
        }
        TextView group_name = (TextView) convertView.findViewWithTag("3-1-2-2");
        group_name.setText(task.getProperty("title").toString());
        TextView group_number = (TextView) convertView.findViewWithTag("3-1-2-3");
        // The displayed count comes from the parent adapter's getSubCount, not from a stored
        // property.
        int subCount = getSubCount(task);
        group_number.setText(String.valueOf(subCount));
        TextView groupHongDian = (TextView) convertView.findViewById(R.id.renmaihongdian);

        int statuss = WGNode.getFoldStatus(task);

        // Status 0 shows the youjiantou arrow and lets groupHongDian decide the dot; any other
        // status shows the xialajiantou_kong arrow and always hides the dot.
        if (statuss == 0) {
            String youjiantou = QJ.rqz().getString(R.string.youjiantou);
            group_dianji.setText(Html.fromHtml(youjiantou));
            boolean isGroupHongDian = groupHongDian(task);
            groupHongDian.setVisibility(isGroupHongDian ? View.VISIBLE : View.GONE);
        } else {
            String xiajiantou = QJ.rqz().getString(R.string.xialajiantou_kong);
            group_dianji.setText(Html.fromHtml(xiajiantou));
            groupHongDian.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns the live map itself, so changes made through it affect this adapter's selection.
     */
    public HashMap<String, ContactBean> getSelectedContacts() {
        return mSelectedContactBeans;
    }

    /**
     * 更新分组状态
     */
    private void toggleGroupView(Document task, int pos) {
        // 读取分组折叠状态
        int subCount = getSubCount(task);
        int status;
        // An empty group counts as -1 whatever its stored status is, so tapping it always writes
        // 0. Example: stored 0 with 3 members writes -1, while stored 0 with 0 members writes 0.
        if (subCount == 0) {
            status = -1;
        } else {
            status = WGNode.getFoldStatus(task);
        }
        if (status == 0) {
            // Both the document and the adapter's per-position state are updated so that the
            // stored and displayed status agree before reloadView redraws.
            WGNode.updateFoldStatus(task, -1);
            updateGroupFoldStatusOfPos(pos, -1);
        } else {
            WGNode.updateFoldStatus(task, 0);
            updateGroupFoldStatusOfPos(pos, 0);
        }
        // 更新 View 显示
        reloadView();
    }

    private void setSelected(String tag) {
        // The bean is stored under its own id, while removeSelected and getYaoQingView look
        // entries up by document id, so they match only when the two ids are equal.
        ContactBean contactBean = (ContactBean) new ContactBean().getByDocumentId(tag);
        mSelectedContactBeans.put(contactBean.getId(), contactBean);
    }

    private void removeSelected(String tag) {
        mSelectedContactBeans.remove(tag);
    }

    /**
     * Builds a theme 2 invite row, reusing any recycled view not tagged "contact_group"; the
     * change listener is attached only when a row is first inflated.
     */
    public View getYaoQingView(View convertView, LayoutInflater inflater, Document task){

        String tag = task.getId();
        CheckBox checkBox;
        if (convertView != null && convertView.getTag() != null && !convertView.getTag().equals("contact_group")) {
            checkBox = (CheckBox) convertView.findViewById(R.id.checkContact);
            // The tag is rewritten before setChecked below, so the shared listener always reads
            // the id of the contact now shown.
            checkBox.setTag(tag);
        } else {
            convertView = inflater.inflate(R.layout.cell_2_yaoqingren_cell, null);
            checkBox = (CheckBox) convertView.findViewById(R.id.checkContact);
            checkBox.setTag(tag);
            // 添加 checkbox change 监听
            // 如果选中，将这个文档 id 加入到已选用户列表
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        setSelected(compoundButton.getTag().toString());
                    } else {
                        removeSelected(compoundButton.getTag().toString());
                    }
                    // Posts the new total after each add or remove, so subscribers learn the count
                    // but not which contact changed.
                    EventBus.getDefault().post(
                            new LianXiRenXuanZhongEvent(mSelectedContactBeans.size())
                    );
                }
            });
            convertView.setTag("contact_item");
        }

        // Checked state comes from the map, so selections survive scrolling; if setChecked changes
        // state it fires the listener, which re-applies the same state and posts the count again.
        Boolean selected = mSelectedContactBeans.containsKey(tag);
        checkBox.setChecked(selected);
        TextView display_name = (TextView) convertView.findViewWithTag("3-1-3-1");
        display_name.setText((String) task.getProperty("title"));
        TextView phone_number = (TextView) convertView.findViewWithTag("3-1-3-2");
        phone_number.setText((String) task.getProperty("phoneNumber"));

        RoundedImageView touXiang1 = (RoundedImageView)convertView.findViewById(R.id.renmaiTouXiang);

        Converters.loadImage(touXiang1, QJ.rqz().getUserAvatarUrl((String)task.getProperty("phoneNumber")));

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // 获取被点击的 document，判断是否 contact_group
        Document task = (Document) getItem(position);
        // Group rows toggle their fold state; for contact rows, mTouchNextPage chooses between
        // opening details and picking for a form.
        if (task.getProperty("type").toString().equalsIgnoreCase("contact_group")) {
            /**
             * 点击分组，切换折叠状态
             */
            toggleGroupView(task, position);
        } else {
            if (mTouchNextPage) {
                /**
                 * 这个是跳转界面到下一个界面的
                 */
                RQZ_1_RenMaiLianXiRenZiLiaoFragment rqz_1_renMaiZiLiaoFragment = new RQZ_1_RenMaiLianXiRenZiLiaoFragment();
                // The document id goes into request data under "documentId", the same key the edit
                // button uses, before the details fragment is pushed.
                QJ.rqz().setRequestData("documentId", task.getId());
                ((WGMenuNavActivity) mContext).pushRootFragment(rqz_1_renMaiZiLiaoFragment);
            }
            //否则仅仅是更换表单栏中的值显示
            else {
                /**
                 * 点击单个联系人，将其填入表单项并返回
                 */
                ContactBean xinLiDuiXiang = (ContactBean) new ContactBean().getByDocumentId(task.getId());
                String name = xinLiDuiXiang.getTitle();
                // Picker mode expects a BiaoDanItemModel already stored under "xuanzeqi"; the
                // contact's title becomes its shown value and the bean its real value before
                // popping back.
                BiaoDanItemModel item = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
                item.setValue(name);
                item.setRealValue(xinLiDuiXiang);
                ((WGMenuNavActivity) mContext).popRootFragment();
            }
        }
    }
}
