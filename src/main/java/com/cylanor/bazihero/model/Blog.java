package com.cylanor.bazihero.model;

// Blog - one post of the blog's JSON feed: title, link, text, date and its last tag (no list shows the image)

public class Blog {
    /**
     * Empty until the matching setter runs; setters store the value as given.
     */
    String title = "";
    String url = "";
    String content = "";
    String date = "";
    String tags = "";
    String imagePath = "";

    public String getTitle(){
        return title;
    }

    public String getUrl(){
        return url;
    }

    public String getContent(){
        return content;
    }

    public String getDate(){
        return date;
    }

    public String getTags(){
        return tags;
    }

    public void setTitle(String bTitle){title = bTitle;}

    public void setUrl(String bUrl){url = bUrl;}

    public void setContent(String bContent){content = bContent;}

    public void setDate(String bDate){date = bDate;}

    public void setImagePath(String bImagePath){imagePath = bImagePath;}

    public void setTags(String bTags){tags = bTags;}
}
