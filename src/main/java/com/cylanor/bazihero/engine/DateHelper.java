/*
 * Converts between Date values and the text forms the app stores and shows. Most methods build a
 * fresh SimpleDateFormat with the device's default locale and time zone. Formatting methods split
 * a Date into year, month, day, hour and minute strings, or render display text. Parsing methods
 * read one fixed input pattern each, print the stack trace on failure and return null or
 * "LOADING..." instead of throwing. The single instance holds no state, so the order of calls does
 * not matter.
 */
package com.cylanor.bazihero.engine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class DateHelper {
    static DateHelper sharedInstance;

    static public DateHelper sharedInstance()
    {
        if(sharedInstance == null){
            sharedInstance = new DateHelper();
        }
        return sharedInstance;
    }


    /**
     * Returns three strings in order: the date as yyyy-MM-dd, then the 24-hour hour and the
     * minute, each zero-padded, so 9:05 in the evening gives "21" and "05".
     */
    public ArrayList<String> dateToText(Date date)
    {
        ArrayList<String> dateStrings = new ArrayList<>();
        SimpleDateFormat datefm = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat hourfm = new SimpleDateFormat("HH");
        SimpleDateFormat minfm = new SimpleDateFormat("mm");

        dateStrings.add(datefm.format(date));
        dateStrings.add(hourfm.format(date));
        dateStrings.add(minfm.format(date));
        return dateStrings;
    }

    /**
     * Returns year, month and day in that order as separate strings, with month and day
     * zero-padded to two digits.
     */
    public ArrayList<String> birthDateToText(Date date)
    {
        ArrayList<String> dateStrings = new ArrayList<>();
        SimpleDateFormat yearfm = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthfm = new SimpleDateFormat("MM");
        SimpleDateFormat dayfm = new SimpleDateFormat("dd");
        dateStrings.add(yearfm.format(date));
        dateStrings.add(monthfm.format(date));
        dateStrings.add(dayfm.format(date));
        return dateStrings;
    }

    public String dateTimeToText(Date date)
    {
        // hh with a gives a 12-hour clock plus an AM/PM marker, so 14:07 prints as 02:07 followed
        // by the default locale's PM marker.
        SimpleDateFormat format = new SimpleDateFormat("d. MM, yyyy, hh:mm a");
        return format.format(date);
    }

    public String birthdayToText(Date date)
    {
        // MMMM prints the full month name in the default locale's language.
        SimpleDateFormat format = new SimpleDateFormat("d. MMMM, yyyy");
        return  format.format(date);
    }


    public String getYear(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return  format.format(date);
    }

    public String getMonth(Date date){
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return  format.format(date);
    }

    public String getDay(Date date){
        SimpleDateFormat format = new SimpleDateFormat("dd");
        return  format.format(date);
    }
    public int day(Date date)
    {
        // A null date yields 0, which no real day of the month can be; otherwise the result lies
        // between 1 and 31.
        if(date == null) return 0;
        SimpleDateFormat format = new SimpleDateFormat("dd");
        return  Integer.parseInt(format.format(date));
    }



    public String meetingTimeToString(String strTime)
    {
        // The trailing Z is a quoted literal that is matched only as text, so it is the UTC zone
        // set on the next line that makes the input read as UTC.
        SimpleDateFormat formatter = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" );
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date value = null;
        try {
            value = formatter.parse(strTime);
            // The new formatter has no zone set, so the parsed UTC instant is shown in the
            // device's default zone.
            formatter = new SimpleDateFormat( "dd. MMMM, h:mma*" );
            return formatter.format(value);
        }catch (ParseException e) {
            e.printStackTrace();
            return "LOADING...";
        }
    }

    public String blogTimeToString(String strTime)
    {
        SimpleDateFormat formatter = null;
        try {

            // XXX accepts an ISO offset such as +02:00 or a plain Z, so the input's own offset
            // fixes the instant; catching Exception also covers a null input.
            formatter = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ssXXX" );
            Date value = formatter.parse(strTime);
            formatter = new SimpleDateFormat( "dd. MMM yyyy" );
            return formatter.format(value);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "LOADING...";
    }

    public String dateToCSVTime(Date date){
        // Underscores separate the time fields, so the result contains no colons.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH_mm_ss");
        return sdf.format(date);
    }

    public Date getBirthDateFromString(String date)
    {
        // Parsing is lenient by default, so an out-of-range day such as 32 rolls into the next
        // month instead of failing; text that does not fit the pattern returns null.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(date);
            return startDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getYearFromString(String date){
        try{
            // Reads the date in day-month-year order, the reverse of getBirthDateFromString, and
            // reformats only the year; the month and day getters below use the same input order.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");
            Date fromDate = sdf1.parse(date);
            String year = sdf2.format(fromDate);
            return year;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public String getMonthFromString(String date){
        try{
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
            Date fromDate = sdf1.parse(date);
            String month = sdf2.format(fromDate);
            return month;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public String getDayFromString(String date){
        try{
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
            Date fromDate = sdf1.parse(date);
            String day = sdf2.format(fromDate);
            return day;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public String getHourFromString(String date){
        try{
            // Only hour and minute are parsed, so the Date falls on the epoch day; single digits
            // are accepted, so "9:5" gives "09" here and "05" in getMinFromString.
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH");

            Date fromDate = sdf1.parse(date);
            String hour = sdf2.format(fromDate);
            return hour;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public String getMinFromString(String date){
        try{
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            SimpleDateFormat sdf2 = new SimpleDateFormat("mm");

            Date fromDate = sdf1.parse(date);
            String min = sdf2.format(fromDate);
            return min;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Get a diff between two dates
     *
     * @param date1 the oldest date
     * @param date2 the newest date
     * @return the diff value, in the days
     */
    public long getDayDifference(Date date1, Date date2) {
        // Dividing by 86,400,000 ms truncates toward zero, so a 36-hour gap gives 1 and a date2
        // earlier than date1 gives a negative count.
        long diff = date2.getTime() - date1.getTime();
        long day = diff / (24 * 60 * 60 * 1000);
        return day;
    }

    public String backupDateToString(Date date){
        // Uses the same yyyy-MM-dd pattern as backupStringToDate, so a date survives the round
        // trip but its time of day is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public Date backupStringToDate(String date)
    {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(date);
            return startDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
