package com.cylanor.bazihero.model;

// Alert - one alert post of the blog site: title, text without markup, date and link (no list shows the image)

public class Alert {
    /**
     * Empty until the matching setter runs; setters store the value as given.
     */
    String title = "";
    String content = "";
    String date = "";
    String url = "";
    String imagePath = "";

    public String getTitle(){
        return title;
    }

    public String getContent(){
        return content;
    }

    public String getDate(){
        return date;
    }

    public String getUrl(){
        return url;
    }

    public void setTitle(String aTitle){title = aTitle;}

    public void setContent(String aContent){content = aContent;}

    public void setDate(String aDate){date = aDate;}

    public void setImagePath(String aImagePath){imagePath = aImagePath;}

    public void setUrl(String aUrl){url = aUrl;}
}
