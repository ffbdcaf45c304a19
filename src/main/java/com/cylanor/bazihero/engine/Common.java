package com.cylanor.bazihero.engine;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.model.BaziHero;
import com.cylanor.bazihero.model.Gang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared state passed between screens (the selected chart and its loaded hero, lists, flags) and
 * the fixed tables the screens read: categories, month names, stem/branch images and talent texts.
 */
public class Common {

    static Common sharedInstance = null;

    public static Common sharedInstance() {
        if(sharedInstance == null) {
            sharedInstance = new Common();
        }
        return sharedInstance;
    }

    // Placeholder in the same style as the base id in BaziApi's URLs.
    public String accessToken = "YOUR_AIRTABLE_TOKEN";

    public BaziHero selectedHero;
    public BaziChart selectedChart;
    public ArrayList<BaziChart> selectedChartArr = new ArrayList<>();
    public ArrayList<BaziChart> totalChart = new ArrayList<>();
    public String selectedCategory;

    public BaziChart matchMakerSelectedChart;
    public boolean matchMakerFirstPerson;

    public boolean isSubscribed = false;
    // 1, 2 or 3: the page SubscriptionDetailActivity shows.
    public int selectedSubscriptionDetail;

    public Gang selectedGang;
    public ArrayList<Gang> qiAnalysisArr = new ArrayList<>();

    // Filled by BaziApi.loadTalentBridgeInfo; null until that bridge has loaded.
    public String selectedBridge;
    public ArrayList<String> bridgeCreativityArr;
    public ArrayList<String> bridgeBusinessArr;
    public ArrayList<String> bridgeLeadershipArr;
    public ArrayList<String> bridgeJusticeArr;
    public ArrayList<String> bridgeDominanceArr;

    // A chart's category is an index into categoryArray. categoryArrayForDB is the Database
    // screen's row list: Favorites first, then categoryArray in the same order.
    public String[] categoryArray = {"Friends", "Family", "Work", "Clients", "Celebrities", "Others"};
    public String[] categoryArrayForDB = new String[categoryArray.length + 1];

    // Keyed by the ten talent codes of the super-talent entries.
    public Map<String, String> superGodsNames = new HashMap<>();
    public Map<String, String> originProfiles = new HashMap<>();

    String[] monthNames = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    public Common() {
        categoryArrayForDB[0] = "Favorites";
        System.arraycopy(categoryArray, 0, categoryArrayForDB, 1, categoryArray.length);
        superGodsNames.put("Motivator", "Friend");
        superGodsNames.put("Competitor", "Rob Wealth");
        superGodsNames.put("Performer", "Hurting Officer");
        superGodsNames.put("Artist", "Eating God");
        superGodsNames.put("Director", "Direct Wealth");
        superGodsNames.put("Pioneer", "Indirect Wealth");
        superGodsNames.put("Diplomat", "Direct Officer");
        superGodsNames.put("Warrior", "Seven Killings");
        superGodsNames.put("Analyzer", "Direct Resource");
        superGodsNames.put("Philosopher", "Indirect Resource");

        originProfiles.put("Motivator", "The Motivator: self-reliant and loyal, leads peers by example and keeps a team going.");
        originProfiles.put("Competitor", "The Competitor: bold and driven, measures itself against others and wins through daring.");
        originProfiles.put("Performer", "The Performer: expressive and quick, needs an audience and breaks the rules to shine.");
        originProfiles.put("Artist", "The Artist: calm and creative, enjoys craft and refinement and works at its own pace.");
        originProfiles.put("Director", "The Director: steady and practical, manages resources and builds wealth step by step.");
        originProfiles.put("Pioneer", "The Pioneer: opportunistic and generous, spots openings early and takes the risk.");
        originProfiles.put("Diplomat", "The Diplomat: fair and orderly, respects structure and earns trust through duty.");
        originProfiles.put("Warrior", "The Warrior: decisive under pressure, takes on hard challenges and defends its ground.");
        originProfiles.put("Analyzer", "The Analyzer: studious and caring, learns deeply and supports others with knowledge.");
        originProfiles.put("Philosopher", "The Philosopher: intuitive and unconventional, seeks hidden meaning and new ideas.");
    }

    /**
     * month is 1-based, as the date dialog reports it and charts store it: 3 gives "March".
     * Anything outside 1..12 gives an empty string.
     */
    public String getMonth(int month) {
        if(month < 1 || month > 12) return "";
        return monthNames[month - 1];
    }

    /**
     * Short form of getMonth: 3 gives "Mar".
     */
    public String getMonthFormat(int month) {
        String name = getMonth(month);
        return name.isEmpty() ? name : name.substring(0, 3);
    }

    /**
     * Image of a heavenly stem ("Yang Wood" ... "Yin Water"). The day stem is the chart's day
     * master, so it gets the day-master image instead. An unknown name gives 0 (no image).
     */
    public int stemCases(String stem, boolean isDayStem) {
        if(isDayStem) return getDayMaster(stem);
        switch (stem) {
            case "Yang Wood": return R.drawable.stem_yang_wood;
            case "Yin Wood": return R.drawable.stem_yin_wood;
            case "Yang Fire": return R.drawable.stem_yang_fire;
            case "Yin Fire": return R.drawable.stem_yin_fire;
            case "Yang Earth": return R.drawable.stem_yang_earth;
            case "Yin Earth": return R.drawable.stem_yin_earth;
            case "Yang Metal": return R.drawable.stem_yang_metal;
            case "Yin Metal": return R.drawable.stem_yin_metal;
            case "Yang Water": return R.drawable.stem_yang_water;
            case "Yin Water": return R.drawable.stem_yin_water;
        }
        return 0;
    }

    /**
     * Image of an earthly branch ("Rat" ... "Pig"). An unknown name gives 0 (no image).
     */
    public int branchCases(String branch) {
        switch (branch) {
            case "Rat": return R.drawable.branch_rat;
            case "Ox": return R.drawable.branch_ox;
            case "Tiger": return R.drawable.branch_tiger;
            case "Rabbit": return R.drawable.branch_rabbit;
            case "Dragon": return R.drawable.branch_dragon;
            case "Snake": return R.drawable.branch_snake;
            case "Horse": return R.drawable.branch_horse;
            case "Goat": return R.drawable.branch_goat;
            case "Monkey": return R.drawable.branch_monkey;
            case "Rooster": return R.drawable.branch_rooster;
            case "Dog": return R.drawable.branch_dog;
            case "Pig": return R.drawable.branch_pig;
        }
        return 0;
    }

    /**
     * Day-master image for a name holding a stem, such as the hero's master element name or a
     * super-talent entry's stem. The name only has to contain the stem, as in
     * TalentBridgeDetailActivity. A name with no stem gives 0 (no image).
     */
    public int getDayMaster(String name) {
        if(name.contains("Yang Wood")) return R.drawable.dm_yang_wood;
        if(name.contains("Yin Wood")) return R.drawable.dm_yin_wood;
        if(name.contains("Yang Fire")) return R.drawable.dm_yang_fire;
        if(name.contains("Yin Fire")) return R.drawable.dm_yin_fire;
        if(name.contains("Yang Earth")) return R.drawable.dm_yang_earth;
        if(name.contains("Yin Earth")) return R.drawable.dm_yin_earth;
        if(name.contains("Yang Metal")) return R.drawable.dm_yang_metal;
        if(name.contains("Yin Metal")) return R.drawable.dm_yin_metal;
        if(name.contains("Yang Water")) return R.drawable.dm_yang_water;
        if(name.contains("Yin Water")) return R.drawable.dm_yin_water;
        return 0;
    }

    /**
     * Page about the day master: "Yang Wood" gives https://blog-site.example/day-master/yang-wood.
     */
    public String getDayMasterLink(String name) {
        return "https://blog-site.example/day-master/" + name.trim().toLowerCase().replace(' ', '-');
    }

    /**
     * Thumbnail for a diagnosis value on the 0-10 scale, in the same upper-inclusive bands as the
     * super-talent efficiency: up to 2 poor, 4 low, 6 moderate, 8 high, above 8 excellent. A null
     * value (a name missing from the diagnosis map) gives the "none" thumbnail.
     */
    public int getDiagnosisThumb(Double value) {
        if(value == null) return R.drawable.diag_none;
        if(value <= 2) return R.drawable.diag_poor;
        if(value <= 4) return R.drawable.diag_low;
        if(value <= 6) return R.drawable.diag_moderate;
        if(value <= 8) return R.drawable.diag_high;
        return R.drawable.diag_excellent;
    }

    /**
     * Turns an earth stem into its diagnosis name, "Yang Earth" into "Yang Earth Wet" or
     * "Yang Earth Dry" (and Yin alike). The stem is wet on a water branch (Rat, Pig) or a wet
     * earth branch (Ox, Dragon), dry on a fire branch (Snake, Horse) or a dry earth branch (Goat,
     * Dog). On the other branches (Tiger, Rabbit, Monkey, Rooster) it is wet when water holds at
     * least a fifth of the chart (waterPercent >= 20), else dry.
     */
    public String checkStemName(String stem, String branch, Double waterPercent) {
        boolean wet;
        switch (branch) {
            case "Rat":
            case "Pig":
            case "Ox":
            case "Dragon":
                wet = true;
                break;
            case "Snake":
            case "Horse":
            case "Goat":
            case "Dog":
                wet = false;
                break;
            default:
                wet = waterPercent != null && waterPercent >= 20.0;
        }
        return stem + (wet ? " Wet" : " Dry");
    }
}
