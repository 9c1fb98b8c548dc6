/*
 * Binds list rows to entries read from the plist resource R.raw.data: the constructor loads the
 * array stored under data and then the adapter's key, and each entry is a dictionary with an
 * optional layout name and a list of subview settings. getView inflates or reuses a row view,
 * finds each configured subview by its tag and passes it to fillSubview. fillSubview sets text,
 * font, colour, image, visibility and background from that subview's settings. The owning fragment
 * then gets the row to adjust. The two icon typefaces are static, so every instance shares them,
 * and the first constructor to run loads them from assets.
 */
package com.drasaren.views.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;
import com.drasaren.views.R;
import com.drasaren.views.fragments.WGBaseFragment;

import java.io.InputStream;

public class WGBaseAdapter2 extends BaseAdapter {

    protected  int mLayoutId = 0;
    protected String mKey = null;
    protected String mPackage = null;

    protected NSArray mData = null;

    protected WGBaseFragment mDataFragment = null;

    protected Context mContext = null;
    protected LayoutInflater mLayoutInflater = null;

    /**
     * Both fonts are always assigned together, so checking only mIconFont1 for null is enough to
     * load each of them once.
     */
    protected static  Typeface mIconFont1 = null;
    protected static  Typeface mIconFont2 = null;

    public WGBaseAdapter2(Context pContext, String key, int layoutId, String packageName, WGBaseFragment fragment){
        mContext = pContext;
        mDataFragment = fragment;
        mPackage  = packageName;
        mKey = key;
        mLayoutId  = layoutId;

        mLayoutInflater = LayoutInflater.from(mContext);

        if(mIconFont1 == null){
            mIconFont1 = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf");
            mIconFont2 = Typeface.createFromAsset(mContext.getAssets(), "iconfont/FontAwesome.ttf");
        }

        // onLoadData is public and overridable, and it runs inside the constructor, before any
        // subclass field initializers have run.
        onLoadData();
    }

    /**
     * Any parse or cast failure is swallowed and leaves mData as it was. A key missing from the
     * data dictionary sets mData to null.
     */
    public void loadData(String key){
        //从plist文件读取配置信息
        InputStream is = null;
        try {
            Resources res = mContext.getResources();
            is = res.openRawResource(R.raw.data);
            NSDictionary rootDict = (NSDictionary)PropertyListParser.parse(is);
            NSDictionary dataDict = (NSDictionary) rootDict.objectForKey("data");
            NSArray data = (NSArray) dataDict.objectForKey(key);
            mData = data;
        }
        catch (Exception e){}
        finally {
            // Closing in finally releases the raw resource stream whether parsing succeeded or
            // failed.
            if (is != null) {
                try { is.close(); } catch (Exception e) {}
            }
        }
    }

    public Context getContext(){
        return mContext;
    }

    @Override
    public int getCount() {
        // Requires mData to be non-null, that is, loadData found an array for the key.
        return mData.count();
    }

    @Override
    public NSDictionary getItem(int i) {
        return (NSDictionary)mData.objectAtIndex(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids change whenever rows move.
        return i;
    }

    //获取颜色
    public int getColor(String hexString){
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". For example, "#ff0000"
        // gives opaque red, and an unknown string throws IllegalArgumentException.
        int returnColor = Color.parseColor(hexString);
        return returnColor;
    }

    //获取字符图标
    public Spanned getIcon(String iconString){
        // Titles pass through HTML parsing, so a numeric character entity in the plist becomes one
        // glyph for the icon fonts.
        Spanned icon = Html.fromHtml(iconString);
        return icon;
    }

    public void onLoadData(){
        loadData(mKey);
    }

    @Override
    public View getView(int p, View view, ViewGroup viewGroup) {
        NSDictionary data = (NSDictionary) mData
                .objectAtIndex(p);

        NSObject name = data.objectForKey("name");
        // A recycled view is kept only when its id equals mLayoutId. Otherwise a new row is
        // inflated, from the layout named by the entry's "name" in mPackage or from mLayoutId when
        // no name is given.
        if (view==null||view.getId()!=mLayoutId){
            if(name==null)
                view = mLayoutInflater.inflate(mLayoutId, viewGroup,false);
            else
                view = mLayoutInflater.inflate(getResourceId(name.toString(),"layout",mPackage),viewGroup,false);
        }

        // Every row entry must carry a "subviews" array.
        NSArray subviews = (NSArray) data.objectForKey("subviews");
        int count = subviews.count();

        //遍历填充
        for(int i=0;i<count;i++){
            NSDictionary viewConfig = (NSDictionary)subviews.objectAtIndex(i);
            NSObject tag = viewConfig.objectForKey("tag");
            // Settings without a tag are skipped, and the tag is matched against view tags as a
            // string.
            if(tag!=null){
                View tempView = view.findViewWithTag(tag.toString());
                fillSubview(viewConfig, tempView);
            }
        }

        // The fragment hook runs after the plist settings, so anything it sets on the row wins.
        if(mDataFragment!=null){
            mDataFragment.cellViewData(p, view, viewGroup);
        }

        return  view;
    };

    //填充子view
    public void fillSubview(NSDictionary viewConfig, View tempView){
        // Type-specific settings are applied only for "label" and "image", but the common settings
        // below run for every subview whatever its type.
        NSObject ltype = viewConfig.objectForKey("type");
        if(ltype!=null){
            if(ltype.toString().contentEquals("label")){
                TextView textview = (TextView)tempView;
                fillSubviewTypeTextView(viewConfig, textview);
            }
            else if(ltype.toString().contentEquals("image")){
                ImageView imageview = (ImageView)tempView;
                fillSubviewTypeImageView(viewConfig, imageview);
            }
        }
        fillSubviewTypeView(viewConfig, tempView);
    }

    //填充通用view属性
    public void fillSubviewTypeView(NSDictionary viewConfig, View tempView){

        NSObject lhidden = viewConfig.objectForKey("hidden");
        if(lhidden!=null){
            // Only the exact value "yes" hides the view, as GONE, so it takes no space; any other
            // value makes it visible.
            if(lhidden.toString().contentEquals("yes")){
                tempView.setVisibility(View.GONE);
            }
            else{
                tempView.setVisibility(View.VISIBLE);
            }
        }

        // fillSubviewBackground repeats this lookup itself, so it can also be called on its own.
        NSObject lbg = viewConfig.objectForKey("background");
        if(lbg!=null){
            fillSubviewBackground(viewConfig, tempView);
        }

    }

    //填充文本属性
    public void fillSubviewTypeTextView(NSDictionary viewConfig, TextView tempView){

        NSObject ltitle = viewConfig.objectForKey("title");
        if(ltitle!=null){
            tempView.setText(getIcon(ltitle.toString()));
        }

        NSObject font = viewConfig.objectForKey("font-size");
        if(font!=null){
            // The size must be an integer string, since "14.5" throws NumberFormatException;
            // setTextSize(float) treats the value as scaled pixels.
            tempView.setTextSize(Integer.parseInt(font.toString()));
        }

        NSObject fontfamily = viewConfig.objectForKey("font-family");
        if(fontfamily!=null){
            // Values other than "icon1" and "icon2" leave the current typeface unchanged.
            if(fontfamily.toString().contentEquals("icon1")) {
                tempView.setTypeface(mIconFont1);
            }
            else if(fontfamily.toString().contentEquals("icon2")){
                tempView.setTypeface(mIconFont2);
            }
        }

        NSObject fontcolor = viewConfig.objectForKey("font-color");
        if(fontcolor!=null){
            tempView.setTextColor(getColor(fontcolor.toString()));
        }

    }

    public int getResourceId(String pVariableName, String pResourcename,
                             String pPackageName)  {
        try  {
            // getIdentifier returns 0 for a name it cannot find; -1 comes back only when the
            // lookup throws.
            return mContext.getResources().getIdentifier(
                    pVariableName, pResourcename, pPackageName);
        }  catch  (Exception e)  {
            e.printStackTrace();
            return  -1 ;
        }
    }

    //填充图片属性
    public void fillSubviewTypeImageView(NSDictionary viewConfig, ImageView tempView){
        NSObject id = viewConfig.objectForKey("id");
        if(id!=null){
            // The "id" setting names a drawable resource in mPackage, not a view id.
            int resource = getResourceId(id.toString(), "drawable", mPackage);
            tempView.setImageResource(resource);
        }
    }

    //填充背景属性
    public void fillSubviewBackground(NSDictionary viewConfig, View tempView){
        NSObject lbg = viewConfig.objectForKey("background");
        if(lbg!=null){
            int ResourceID = getResourceId(lbg.toString(), "drawable", mPackage);
            // A name that resolves to 0 removes the background, since setBackgroundResource(0)
            // clears it.
            tempView.setBackgroundResource(ResourceID);
        }
    }
}
