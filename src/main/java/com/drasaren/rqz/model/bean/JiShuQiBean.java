/*
 * Keeps per-period tallies for one counter document in a single map whose keys are date strings: a
 * year key (yyyy), a month key (yyyyMM) and a day key (yyyyMMdd). AddCount turns a timestamp into
 * all three keys, adds the same delta to each, and saves the document. Reads look up one key, with
 * absent keys counting as 0. The "today", "this month" and "this year" getters use static keys
 * that every constructor call resets, so all instances share them. The "WithTa" variants add the
 * count from a partner's counter document, which is loaded once per instance and cached.
 */
package com.drasaren.rqz.model.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.app.QJ;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the computed count getters and the cached partner-counter state out of the serialized
 * document.
 */
@JsonIgnoreProperties(value = { "_removed", "dbbean", "lineType", "_attachments", "countByDay1", "countByMonth1"
		, "countByYear1", "countByDate", "countByMonth", "countByYear", "todayCount",  "thisMonthCount", "thisMonthCountWithTa"
        , "thisYearCount", "fromNode", "_revisions", "_local_seq", "document", "taJiShuQiBean", "isTaJiShuQiBeanLoaded"
        , "isUserJiShuQi", "userJiShuQi", "countByDateWithTa", "countByDateTA", "thisYearCountWithTa", "_conflicts" })
public class JiShuQiBean extends DocumentBean {
	
	// 文档类型标记
	private static final String doc_type = "jsq";
	
    private int    jishuNumber = 0;
	// These hold the current date's year, month and day keys. Each new instance overwrites them
	// through Calendar(), so they reflect the date at which the most recent JiShuQiBean was built.
	private static String day;
    private static String month;
    private static String year;
    private static String dayss;
    private static String monthss;
    private static String yearss;

    private int    sumDay      = 0;
    private int    sumMonth    = 0;
    private int    sumYear     = 0;

    // Holds year, month and day keys together. Their lengths of 4, 6 and 8 characters keep them
    // from colliding.
    private Map<String, Integer> map;
    private String lx;

    @Override
    public String getType() {
    	return doc_type;
    }
    
    public JiShuQiBean(){
        Calendar();
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

	@Override
	public String save2() {
        return save2(false);
    }

    @Override
    public String save2(boolean forceInsert) {
        // Clears the cached partner counter during the superclass save and then restores it, so
        // the cache survives the save.
        JiShuQiBean tempTaJiShuQiBean = taJiShuQiBean;
        taJiShuQiBean = null;
        String id = super.save2(forceInsert);
        taJiShuQiBean = tempTaJiShuQiBean;
        return id;
    }

	// A null argument means the current time. The year is read from a China-locale calendar in the
	// default time zone.
	public String yearOfLong(Long dateLong) {
        Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = null;

        if(dateLong == null)
        {
            mydate = new Date();
        }
        else{
        	mydate = new Date(dateLong);
        }

        mycalendar.setTime(mydate); // 获取指定时间
        int defaultYear = mycalendar.get(Calendar.YEAR);

        String yearss = "" + defaultYear;

        return yearss;
    }

    public String monthOfLong(Long dateLong) {
        Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = null;

        if(dateLong == null)
        {
            mydate = new Date();
        }
        else{
        	mydate = new Date(dateLong);
        }

        mycalendar.setTime(mydate); // 获取指定时间
        int defaultYear = mycalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. Single-digit months get a leading zero so
        // the keys match those that AddCount writes, e.g. month 3 becomes "03".
        int defaultMonth = mycalendar.get(Calendar.MONTH) + 1;
        String monthss;
        if (defaultMonth < 10) {
            monthss = "0" + Integer.parseInt(String.valueOf(defaultMonth));
        } else {
            monthss = "" + defaultMonth;
        }

        return "" + defaultYear + monthss;
    }

    // Builds the 8-character day key from the timestamp, or from now when it is null. For example,
    // day 5 of month 3 ends in "0305".
    public String dayOfLong(Long dateLong) {
        Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = null;

        if(dateLong == null)
        {
            mydate = new Date();
        }
        else{
        	mydate = new Date(dateLong);
        }

        mycalendar.setTime(mydate); // 获取指定时间
        int defaultYear = mycalendar.get(Calendar.YEAR);
        int defaultMonth = mycalendar.get(Calendar.MONTH) + 1;
        int defaultDay = mycalendar.get(Calendar.DAY_OF_MONTH);
        String monthss;
        if (defaultMonth < 10) {
            monthss = "0" + Integer.parseInt(String.valueOf(defaultMonth));
        } else {
            monthss = "" + defaultMonth;
        }
        String dayss;
        if (defaultDay < 10) {
            dayss = "0" + Integer.parseInt(String.valueOf(defaultDay));
        } else {
            dayss = "" + defaultDay;
        }

        return "" + defaultYear + monthss + dayss;
    }

    // Reads the current year, month and day totals, adds n to each, writes them back and saves. A
    // negative n undoes an earlier add. Missing keys start from 0. The three keys must describe
    // the same date for the totals to stay consistent.
    public void AddCount(int n, String year, String yearAndMonth, String yearMonthAndDay) {
        int firstDay = getCountByDate(yearMonthAndDay);
        int sumDay = (int) firstDay + n;

        int firstMonth = getCountByMonth(yearAndMonth);
        int sumMonth = firstMonth + n;

        int firstYear = getCountByYear(year);
        int sumYear = firstYear + n;

        getMap().put(year, (Integer) sumYear);
        getMap().put(yearAndMonth, (Integer) sumMonth);
        getMap().put(yearMonthAndDay, (Integer) sumDay);

        save2();
    }

    // Derives all three keys from one timestamp, so they always agree. A null timestamp means now.
    public void AddCount(int n, Long dateToAdd) {
        AddCount(n, yearOfLong(dateToAdd), monthOfLong(dateToAdd), dayOfLong(dateToAdd) );
    }

	public void AddCount(int n) {
		AddCount(n, (Long) null);
	}

	// Recomputes today's keys into the static fields. The constructor calls it, so
	// today/this-month/this-year reads follow the clock as of the latest construction.
	public void Calendar() {
		Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
		Date mydate = new Date();

		mycalendar.setTime(mydate); // 获取指定时间
		int defaultYear = mycalendar.get(Calendar.YEAR);
		int defaultMonth = mycalendar.get(Calendar.MONTH) + 1;
		int defaultDay = mycalendar.get(Calendar.DAY_OF_MONTH);
		if (defaultMonth < 10) {
			monthss = "0" + Integer.parseInt(String.valueOf(defaultMonth));
		} else {
			monthss = "" + defaultMonth;
		}
		if (defaultDay < 10) {
			dayss = "0" + Integer.parseInt(String.valueOf(defaultDay));
		} else {
			dayss = "" + defaultDay;
		}

		// 当天日期
		year = "" + defaultYear;
		month = "" + defaultYear + monthss;
		day = "" + defaultYear + monthss + dayss;

	}

    // Creates the map lazily, so lookups on a fresh or deserialized bean with no map return 0
    // rather than failing.
    public Map<String, Integer> getMap() {
        if ( map == null ){
            map = new HashMap<String, Integer>();
        }
        return map;
    }

    public void setMap(Map<String, Integer> map) {
        this.map = map;
    }

    // Returns the two-digit day-of-month text, not a count. The value is taken from a yyyy-MM-dd
    // rendering split on "-".
    public String getCountByDay1(Date day) {
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");
        String lunarDateDay = sdf.format(day).split("-")[2];
        return lunarDateDay;
    }

    public String getCountByMonth1(Date day) {
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");
        String lunarDateMonth = sdf.format(day).split("-")[1];
        return lunarDateMonth;
    }

    public String getCountByYear1(Date day) {
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");
        String lunarDateYear = sdf.format(day).split("-")[0];
        return lunarDateYear;
    }

    // Converts the Date to the matching key in the default time zone, then does a plain map
    // lookup.
    public int getCountByDate(Date day){
    	return getCountByDate(dayOfLong(day.getTime()));
    }
    public int getCountByMonth(Date day){
        return getCountByMonth(monthOfLong(day.getTime()));
    }
    public int getCountByYear(Date day){
    	return getCountByYear(yearOfLong(day.getTime()));
    }
    
    private boolean isTaJiShuQiBeanLoaded = false;
    private JiShuQiBean taJiShuQiBean;
    
    // Derives the partner's document id by swapping this user's device id for the partner's. The
    // flag is set even when the lookup returns null, so a missing partner document is not queried
    // again by this instance.
    private JiShuQiBean getTaJiShuQiBean() {
		if (!isTaJiShuQiBeanLoaded) {
			getId().replace(QJ.mUser.getId(), QJ.mUser.getTA());
			String taDocumentId = getId().replace(QJ.mUser.getDeviceId(), QJ.mUser.getTADeviceId());
			taJiShuQiBean = (JiShuQiBean) new JiShuQiBean().getByDocumentId(taDocumentId);
			isTaJiShuQiBeanLoaded = true;
		}
		
		return taJiShuQiBean;
	}

	// True only for a counter owned by the current user whose id contains "jsq-user".
	public boolean isUserJiShuQi() {
		return getOwnerId().equalsIgnoreCase(QJ.mUser.getId()) && getId().contains("jsq-user");
	}
	
	// Returns 0 unless this is the user's own counter, a partner exists, and the partner document
	// loaded.
	public int getCountByDateTA(String day){
		int ta_value = 0;
		if (isUserJiShuQi() && QJ.hasTA()) {
			JiShuQiBean jiShuQiBean = getTaJiShuQiBean();
			if (jiShuQiBean != null) {
				ta_value = jiShuQiBean.getCountByDate(day);
			}
		}

		return ta_value;
	}
	
	public int getCountByDate(String day) {
		int count = 0;
		Integer c = getMap().get(day);
		if(c != null){
			count = c;
		}
        return count;
    }
	
	public int getCountByDateWithTa(String day) {
		int countMe = getCountByDate(day);
		int countTa = getCountByDateTA(day);
		return (countMe + countTa);
    }

    // Month and year totals live in the same map as day totals, so only the key length selects the
    // period.
    public int getCountByMonth(String day){
    	return getCountByDate(day);
    }
    
    public int getCountByYear(String day){
    	return getCountByDate(day);
    }


    // Uses the static keys set at the latest construction, not the date at the moment of the call.
    public int getTodayCount(){
    	return getCountByDate(day);
    }

    public int getThisMonthCount(){
    	return getCountByMonth(month);
    }
    
    public int getThisMonthCountWithTa(){
    	return getCountByDateWithTa(month);
    }
    
    public int getThisYearCountWithTa(){
    	return getCountByDateWithTa(year);
    }

    public int getThisYearCount(){
    	return getCountByYear(year);
    }
    
    // Sums the stored day entries from day1 to day2 inclusive. Both must be yyyyMMdd strings.
    // Every month is walked through days 1–31; keys for nonexistent dates are never written, so
    // they add 0. A start after the end sums nothing, giving 0.
    public Integer getCountByPeriod(String day1,String day2){
    	String yserDay1 = day1.substring(0, 4);
    	String yserDay2 = day2.substring(0, 4);
    	
    	String monthDay1 = day1.substring(4,6);
    	String monthDay2 = day2.substring(4,6);
    	
    	String dayDay1 = day1.substring(6,8);
    	String dayDay2 = day2.substring(6,8);
    	
    	int ya = Integer.parseInt(yserDay1);
    	int yb = Integer.parseInt(yserDay2);
    	int i = ya - yb;
    	
    	int ma = Integer.parseInt(monthDay1);
    	int mb = Integer.parseInt(monthDay2);
    	int i1 = ma - mb;
    	
    	int da = Integer.parseInt(dayDay1);
    	int db = Integer.parseInt(dayDay2);
    	int i2 = da - db;
    	
    	Integer count = 0;
    	
    	for(int yi = ya; yi <= yb; yi++) {
    		int mia,mib;
    		// The first year starts at the start month, the last year stops at the end month, and
    		// middle years cover months 1–12. When both dates fall in the same year, both limits
    		// apply.
    		if ((yi ==yb && ya != yb) || ya == yb){
    			mib = mb;
    		}else{
    			mib = 12;
    		}
    		if ((yi ==ya && ya != yb) || ya == yb){
    			mia = ma;
    		}else{
    			mia = 1;
    		}
    		for (int mi = mia; mi <= mib; mi++){
    			int dia,dib;
    			// The day range is clipped to db only in the end month and to da only in the start
    			// month; every other month runs from 1 to 31. For example, yyyy0130 to yyyy0202
    			// visits 0130, 0131, 0201 and 0202.
    			if((yi ==yb && mi ==mb &&( ya != yb || ma != mb)) || (ya == yb && ma == mb)) {
    				dib = db;
    			}else{
    				dib = 31;
    			}
    			if((yi ==ya && mi ==ma &&( ya != yb || ma != mb)) || (ya == yb && ma == mb)) {
    				dia =da;
    			}else{
    				dia = 1;
    			}
    			for (int di = dia; di <= dib; di++) {
    				String ymd = String.format("%4d%2d%2d", yi, mi, di);
    				// Zero-pads the month and day so the key matches the format written by
    				// dayOfLong.
    				String mo = mi + "";
    				String da1 = di + "";
    				if (mi < 10){
    					mo = "0" + mi;
    				}
    				if(di < 10) {
    					da1 = "0" + di;
    				}
    				ymd = yi + mo + da1;
    				count = count + getCountByDate(ymd);
    			}
    			
    		}
    	}
    	return count;
   }

	public void handleBeanJiShuQi() {
     }

}
