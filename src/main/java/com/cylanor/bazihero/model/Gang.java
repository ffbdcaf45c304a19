/*
 * Holds four display strings for one gang entry (title, diagnosis, suggestion and note), set and
 * read through plain accessors.
 */
package com.cylanor.bazihero.model;

// Gang - used to make objects/items showing gang title, diagnosis, suggestions, note

public class Gang {
    /**
     * Each field reads "Loading..." until its setter runs; setters store the argument as given,
     * null included.
     */
    String title = "Loading...";
    String diagnosis = "Loading...";
    String suggestion = "Loading...";
    String note = "Loading...";

    public String getTitle(){
        return title;
    }

    public String getDiagnosis(){
        return diagnosis;
    }

    public String getSuggestion(){
        return suggestion;
    }

    public String getNote(){
        return note;
    }

    public void setTitle(String gTitle){title= gTitle;}

    public void setDiagnosis(String gDiagnosis){diagnosis= gDiagnosis;}

    public void setSuggestion(String gSuggestion){suggestion = gSuggestion;}

    public void setNote(String gNote){note = gNote;}
}
