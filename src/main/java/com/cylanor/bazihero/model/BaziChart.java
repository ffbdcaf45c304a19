package com.cylanor.bazihero.model;

// BaziChart - one stored chart: a row of the bazichart table (see DBHelper)

public class BaziChart {
    /**
     * All fields are text as stored, except category (an index into Common.categoryArray) and
     * favorite (1 for a favourite, else 0). A new chart has no idx yet and category -1 (none
     * chosen); hour and min stay null when the time is unknown, and gmt, dst and lon stay null
     * when unknown.
     */
    String idx;
    String name;
    String year;
    String month;
    String day;
    String hour;
    String min;
    String gender;
    int category = -1;
    String dayMaster;
    int favorite = 0;
    String gmt;
    String dst;
    String lon;

    public BaziChart() {
    }

    public BaziChart(String idx, String name, String year, String month, String day, String hour, String min,
                     String gender, int category, String dayMaster, int favorite, String gmt, String dst, String lon) {
        this.idx = idx;
        this.name = name;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.gender = gender;
        this.category = category;
        this.dayMaster = dayMaster;
        this.favorite = favorite;
        this.gmt = gmt;
        this.dst = dst;
        this.lon = lon;
    }

    public String getIdx(){ return idx; }

    public String getName(){ return name; }

    public String getYear(){ return year; }

    public String getMonth(){ return month; }

    public String getDay(){ return day; }

    public String getHour(){ return hour; }

    public String getMin(){ return min; }

    public String getGender(){ return gender; }

    public int getCategory(){ return category; }

    public String getDayMaster(){ return dayMaster; }

    public int getFavorite(){ return favorite; }

    public String getGmt(){ return gmt; }

    public String getDst(){ return dst; }

    public String getLon(){ return lon; }

    public void setIdx(String cIdx){idx = cIdx;}

    public void setName(String cName){name = cName;}

    public void setYear(String cYear){year = cYear;}

    public void setMonth(String cMonth){month = cMonth;}

    public void setDay(String cDay){day = cDay;}

    public void setHour(String cHour){hour = cHour;}

    public void setMin(String cMin){min = cMin;}

    public void setGender(String cGender){gender = cGender;}

    public void setCategory(int cCategory){category = cCategory;}

    public void setDayMaster(String cDayMaster){dayMaster = cDayMaster;}

    public void setFavorite(int cFavorite){favorite = cFavorite;}

    public void setGmt(String cGmt){gmt = cGmt;}

    public void setDst(String cDst){dst = cDst;}

    public void setLon(String cLon){lon = cLon;}
}
