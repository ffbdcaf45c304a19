/*
 * Builds a flat, publicly readable snapshot of one chart from a nested JSON response. The
 * constructor walks the "algorithm" object once and copies data into fields and lists: the four
 * pillar stems and branches, element percentages, gang totals, master element, user details, ten
 * luck pillars, component and talent factors, diagnosis values, super talents and talent bridge
 * data. Keys checked with has() are optional and fall back to 0.0 or an empty list; all others are
 * required. Several lists are filled in a fixed order, so callers read them by position.
 */
package com.cylanor.bazihero.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state sits in public mutable fields with no getters or later recalculation, so whatever the
 * constructor manages to read is what consumers see.
 */
public class BaziHero {
    /**
     * Share of each element in the branch boost grand total, copied as given from
     * "branches_boost_grand_total_percentage"; each stays 0.0 when its key is absent, so a chart
     * without water reads waterPercent as 0.0 instead of failing.
     */
    public double firePercent = 0.0;
    public double metalPercent = 0.0;
    public double earthPercent = 0.0;
    public double woodPercent = 0.0;
    public double waterPercent = 0.0;

    /**
     * Warm and cold come from gangs.total and are required. The six element fields take the
     * "percentage" of each entry under gangs.elements, whose earth keys contain a space ("dry
     * earth", "wet earth"), and stay 0.0 when missing.
     */
    public double qiAnalysisWarm = 0.0;
    public double qiAnalysisCold = 0.0;
    public double qiAnalysisWood = 0.0;
    public double qiAnalysisFire = 0.0;
    public double qiAnalysisDryEarth = 0.0;
    public double qiAnalysisMetal = 0.0;
    public double qiAnalysisWater = 0.0;
    public double qiAnalysisWetEarth = 0.0;

    /**
     * Stems and branches of the hour, day, month and year pillars, all required strings of
     * calculations; they stay "" only when algorithm or calculations itself is missing.
     */
    public String hour_stem = "";
    public String day_stem = "";
    public String month_stem = "";
    public String year_stem = "";

    public String hour_branch = "";
    public String day_branch = "";
    public String month_branch = "";
    public String year_branch = "";

    /**
     * Both are required keys of calculations and are kept as strings.
     */
    public String masterElementName = "";
    public String masterElementValue = "";

    /**
     * Codes from gangs.codes, kept in payload order; an empty JSON array leaves the list empty.
     */
    public ArrayList<String> qiAnalysisCodes = new ArrayList<String>();

    /**
     * Profile fields from algorithm.user_data, all required; date and time of birth stay the raw
     * JSON strings, with no parsing or validation here.
     */
    public String name = "";
    public String surname = "";
    public String gender = "";
    public String date_of_birth = "";
    public String time_of_birth = "";

    /**
     * Ten entries each after a full parse; the luck pillar step in the constructor fixes which
     * index is which pillar.
     */
    public ArrayList<String> stemArray = new ArrayList<String>();
    public ArrayList<String> branchArray = new ArrayList<String>();
    public ArrayList<String> pillarLabelArray = new ArrayList<String>();

    /**
     * Maps a spaced label such as "yang earth wet" or "rooster" to its diagnosis value. It holds
     * the 12 stem entries, the 12 branch entries, both or neither, depending on which sub-objects
     * the diagnosis has.
     */
    public Map<String, Double> diagnosisInfoMap = new HashMap<String, Double>();

    /**
     * Diagnosis value per element, with earth split into dry and wet; these come from the
     * diagnosis keys "dry_earth" and "wet_earth", which use underscores, unlike the gang element
     * keys.
     */
    public double qiBoostWood = 0.0;
    public double qiBoostFire = 0.0;
    public double qiBoostDry = 0.0;
    public double qiBoostWet = 0.0;
    public double qiBoostMetal = 0.0;
    public double qiBoostWater = 0.0;

    /**
     * Each list holds either nothing or five strings in the order reach, stem, gang, effectivness,
     * talent, so index 4 is the "talent" value; a list stays empty when its period is absent from
     * supertalents.
     */
    public ArrayList<String> superTalentsYearArray = new ArrayList<String>();
    public ArrayList<String> superTalentsMonthArray = new ArrayList<String>();
    public ArrayList<String> superTalentsHourArray = new ArrayList<String>();

    /**
     * Ten talent values in the fixed order Motivator, Competitor, Performer, Artist, Director,
     * Pioneer, Diplomat, Warrior, Analyzer, Philosopher. Once that step runs the size is ten,
     * because missing keys add 0.0, so index 0 is always Motivator.
     */
    public ArrayList<Double> talentBridgesArray = new ArrayList<Double>();
    /**
     * Five bridges stored as value pairs, ten doubles in all: index 2k is intensity_pondered and
     * 2k+1 is efficency, for mind_creativity, mind_wealth, creativity_power, body_wealth and
     * body_power in that order. For example, body_power's efficency is index 9.
     */
    public ArrayList<Double> talentBridgeDetailsForGraphicArray = new ArrayList<Double>();

    /**
     * Five analysis codes in the order mind_creativity, mind_wealth, creativity_power, body_power,
     * body_wealth. Body_power and body_wealth are swapped relative to the graphic array, so code
     * index 3 (body_power) pairs with graphic indices 8 and 9, not 6 and 7.
     */
    public ArrayList<String> talentBridgeAnalysisCodeArray = new ArrayList<String>();

    /**
     * Reads every field from baziInfo in one top-to-bottom pass. The first missing required key
     * throws and skips all later steps, yet the object is still returned, so the log line is the
     * only trace of a partial parse. For example, without "components" the pillars are filled but
     * talents, diagnosis and bridges stay empty or zero.
     */
    public BaziHero(JSONObject baziInfo) {
        try {

            // Every later read starts from algorithm or algorithm.calculations; both are required,
            // so without them no field is filled.
            JSONObject algorithmObj = baziInfo.getJSONObject("algorithm");
            JSONObject calculationsObj = algorithmObj.getJSONObject("calculations");
            this.hour_stem = calculationsObj.getString("hour_stem");
            this.hour_branch = calculationsObj.getString("hour_branch");
            this.day_stem = calculationsObj.getString("day_stem");
            this.day_branch = calculationsObj.getString("day_branch");
            this.month_stem = calculationsObj.getString("month_stem");
            this.month_branch = calculationsObj.getString("month_branch");
            this.year_stem = calculationsObj.getString("year_stem");
            this.year_branch = calculationsObj.getString("year_branch");
            // Both nested objects are required even though each element inside them is optional.
            JSONObject branchesBoostTotalObj = calculationsObj.getJSONObject("branches_boost_grand_total");
            JSONObject branchesBoostTotalPercentageObj = branchesBoostTotalObj.getJSONObject("branches_boost_grand_total_percentage");
            if (branchesBoostTotalPercentageObj.has("fire")) {
                this.firePercent = branchesBoostTotalPercentageObj.getDouble("fire");
            }
            if (branchesBoostTotalPercentageObj.has("earth")) {
                this.earthPercent = branchesBoostTotalPercentageObj.getDouble("earth");
            }
            if (branchesBoostTotalPercentageObj.has("metal")) {
                this.metalPercent = branchesBoostTotalPercentageObj.getDouble("metal");
            }
            if (branchesBoostTotalPercentageObj.has("water")) {
                this.waterPercent = branchesBoostTotalPercentageObj.getDouble("water");
            }
            if (branchesBoostTotalPercentageObj.has("wood")) {
                this.woodPercent = branchesBoostTotalPercentageObj.getDouble("wood");
            }

            //Gang Data
            JSONObject gangObj = calculationsObj.getJSONObject("gangs");
            // Unlike the element entries below, total and its warm and cold keys are required.
            JSONObject totalObj = gangObj.getJSONObject("total");
            this.qiAnalysisWarm = totalObj.getDouble("warm");
            this.qiAnalysisCold = totalObj.getDouble("cold");

            // elements is required; each of its six entries is optional, but one that is present
            // must be an object with a numeric "percentage".
            JSONObject elementsObj = gangObj.getJSONObject("elements");
            if (elementsObj.has("wood")) {
                this.qiAnalysisWood = elementsObj.getJSONObject("wood").getDouble("percentage");
            }
            if (elementsObj.has("fire")) {
                this.qiAnalysisFire = elementsObj.getJSONObject("fire").getDouble("percentage");
            }
            if (elementsObj.has("dry earth")) {
                this.qiAnalysisDryEarth = elementsObj.getJSONObject("dry earth").getDouble("percentage");
            }
            if (elementsObj.has("metal")) {
                this.qiAnalysisMetal = elementsObj.getJSONObject("metal").getDouble("percentage");
            }
            if (elementsObj.has("water")) {
                this.qiAnalysisWater = elementsObj.getJSONObject("water").getDouble("percentage");
            }
            if (elementsObj.has("wet earth")) {
                this.qiAnalysisWetEarth = elementsObj.getJSONObject("wet earth").getDouble("percentage");
            }
            // getJSONArray throws when "codes" is absent, which ends the parse here, before the
            // master element, user data and luck pillars are read.
            JSONArray codesArray = gangObj.getJSONArray("codes");
            if (codesArray != null) {
                for (int i = 0; i < codesArray.length(); i++) {
                    this.qiAnalysisCodes.add(codesArray.getString(i));
                }
            }

            //Master Element
            this.masterElementName = calculationsObj.getString("master_element_name");
            this.masterElementValue = calculationsObj.getString("master_element_value");

            //User Data
            JSONObject userDataObject = algorithmObj.getJSONObject("user_data");
            this.name = userDataObject.getString("name");
            this.surname = userDataObject.getString("surname");
            this.gender = userDataObject.getString("gender");
            this.date_of_birth = userDataObject.getString("date_of_birth");
            this.time_of_birth = userDataObject.getString("time_of_birth");


            // All ten pillar objects are required. stemArray and branchArray get one entry per
            // pillar in first-to-tenth order, so index i in both lists is the same pillar. Index 0
            // is "first_pillar_algo" and index 9 is "tenth_pillar_algo". The eighth key is spelled
            // "eight_..." as the payload names it.
            JSONObject luckPillarObj = calculationsObj.getJSONObject("luck_pillar");
            JSONObject fstPillar = luckPillarObj.getJSONObject("first_pillar_algo");
            this.stemArray.add(fstPillar.getString("element"));
            this.branchArray.add(fstPillar.getString("zodiac"));
            JSONObject sndPillar = luckPillarObj.getJSONObject("second_pillar_algo");
            this.stemArray.add(sndPillar.getString("element"));
            this.branchArray.add(sndPillar.getString("zodiac"));
            JSONObject trdPillar = luckPillarObj.getJSONObject("third_pillar_algo");
            this.stemArray.add(trdPillar.getString("element"));
            this.branchArray.add(trdPillar.getString("zodiac"));
            JSONObject fthPillar = luckPillarObj.getJSONObject("fourth_pillar_algo");
            this.stemArray.add(fthPillar.getString("element"));
            this.branchArray.add(fthPillar.getString("zodiac"));
            JSONObject fifPillar = luckPillarObj.getJSONObject("fifth_pillar_algo");
            this.stemArray.add(fifPillar.getString("element"));
            this.branchArray.add(fifPillar.getString("zodiac"));
            JSONObject sixPillar = luckPillarObj.getJSONObject("sixth_pillar_algo");
            this.stemArray.add(sixPillar.getString("element"));
            this.branchArray.add(sixPillar.getString("zodiac"));
            JSONObject svnPillar = luckPillarObj.getJSONObject("seventh_pillar_algo");
            this.stemArray.add(svnPillar.getString("element"));
            this.branchArray.add(svnPillar.getString("zodiac"));
            JSONObject eghPillar = luckPillarObj.getJSONObject("eight_pillar_algo");
            this.stemArray.add(eghPillar.getString("element"));
            this.branchArray.add(eghPillar.getString("zodiac"));
            JSONObject ninPillar = luckPillarObj.getJSONObject("ninth_pillar_algo");
            this.stemArray.add(ninPillar.getString("element"));
            this.branchArray.add(ninPillar.getString("zodiac"));
            JSONObject tenPillar = luckPillarObj.getJSONObject("tenth_pillar_algo");
            this.stemArray.add(tenPillar.getString("element"));
            this.branchArray.add(tenPillar.getString("zodiac"));

            // Labels use the same first-to-tenth order, so pillarLabelArray.get(i) captions
            // stemArray.get(i) and branchArray.get(i).
            this.pillarLabelArray.add(luckPillarObj.getString("first_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("second_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("third_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("fourth_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("fifth_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("sixth_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("seventh_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("eight_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("ninth_pillar_shorter"));
            this.pillarLabelArray.add(luckPillarObj.getString("tenth_pillar_shorter"));

            //Components
            JSONObject componentsObj = algorithmObj.getJSONObject("components");

            // Component values land in fields whose names differ from the JSON keys: Body fills
            // parallel, Creativity fills output and Mind fills sealResources, while Power and
            // Wealth keep their names. Absent keys leave the field at Java's default 0.0.
            if (componentsObj.has("Body")) {
                this.parallel = componentsObj.getDouble("Body");
            }

            if (componentsObj.has("Creativity")) {
                this.output = componentsObj.getDouble("Creativity");
            }

            if (componentsObj.has("Mind")) {
                this.sealResources = componentsObj.getDouble("Mind");
            }

            if (componentsObj.has("Power")) {
                this.power = componentsObj.getDouble("Power");
            }

            if (componentsObj.has("Wealth")) {
                this.wealth = componentsObj.getDouble("Wealth");
            }

            //Talents
            JSONObject talentsObj = algorithmObj.getJSONObject("talents");
            // Each "<Name>_factor" key fills a differently named field, for example
            // Analyzer_factor goes to directResources and Warrior_factor to sevenKillings. The
            // plain "<Name>" keys of the same object are read later into talentBridgesArray.
            if (talentsObj.has("Analyzer_factor")) {
                this.directResources = talentsObj.getDouble("Analyzer_factor");
            }

            if (talentsObj.has("Philosopher_factor")) {
                this.indirectResources = talentsObj.getDouble("Philosopher_factor");
            }

            if (talentsObj.has("Competitor_factor")) {
                this.robWealth = talentsObj.getDouble("Competitor_factor");
            }

            if (talentsObj.has("Motivator_factor")) {
                this.friend = talentsObj.getDouble("Motivator_factor");
            }

            if (talentsObj.has("Performer_factor")) {
                this.hurtingOfficer = talentsObj.getDouble("Performer_factor");
            }

            if (talentsObj.has("Artist_factor")) {
                this.eatingGod = talentsObj.getDouble("Artist_factor");
            }

            if (talentsObj.has("Director_factor")) {
                this.directWealth = talentsObj.getDouble("Director_factor");
            }

            if (talentsObj.has("Pioneer_factor")) {
                this.indirectWealth = talentsObj.getDouble("Pioneer_factor");
            }

            if (talentsObj.has("Diplomat_factor")) {
                this.directOfficer = talentsObj.getDouble("Diplomat_factor");
            }

            if (talentsObj.has("Warrior_factor")) {
                this.sevenKillings = talentsObj.getDouble("Warrior_factor");
            }

            //Diagnosis
            JSONObject diagnosisObj = calculationsObj.getJSONObject("diagnosis");
            // diagnosis is required. Its six element keys and its stem, branch and supertalents
            // sub-objects are each optional.
            if (diagnosisObj.has("wood")) {
                this.qiBoostWood = diagnosisObj.getDouble("wood");
            }
            if (diagnosisObj.has("fire")) {
                this.qiBoostFire = diagnosisObj.getDouble("fire");
            }
            if (diagnosisObj.has("metal")) {
                this.qiBoostMetal = diagnosisObj.getDouble("metal");
            }
            if (diagnosisObj.has("water")) {
                this.qiBoostWater = diagnosisObj.getDouble("water");
            }
            if (diagnosisObj.has("wet_earth")) {
                this.qiBoostWet = diagnosisObj.getDouble("wet_earth");
            }
            if (diagnosisObj.has("dry_earth")) {
                this.qiBoostDry = diagnosisObj.getDouble("dry_earth");
            }

            // Emptied before the stem and branch blocks so the map holds only keys taken from this
            // diagnosis.
            this.diagnosisInfoMap.clear();

            // Once stem is present, all twelve keys are required. A missing one throws mid-block,
            // which leaves the earlier stem entries in the map and skips branch, supertalents and
            // everything after. Underscores become spaces in the map keys, so "yin_earth_dry" is
            // stored as "yin earth dry".
            if (diagnosisObj.has("stem")) {
                JSONObject stemObj = diagnosisObj.getJSONObject("stem");
                Double dbVal = 0.0;
                dbVal = stemObj.getDouble("yang_wood");
                this.diagnosisInfoMap.put("yang wood", dbVal);
                dbVal = stemObj.getDouble("yin_wood");
                this.diagnosisInfoMap.put("yin wood", dbVal);
                dbVal = stemObj.getDouble("yang_fire");
                this.diagnosisInfoMap.put("yang fire", dbVal);
                dbVal = stemObj.getDouble("yin_fire");
                this.diagnosisInfoMap.put("yin fire", dbVal);
                dbVal = stemObj.getDouble("yang_earth_wet");
                this.diagnosisInfoMap.put("yang earth wet", dbVal);
                dbVal = stemObj.getDouble("yang_earth_dry");
                this.diagnosisInfoMap.put("yang earth dry", dbVal);
                dbVal = stemObj.getDouble("yin_earth_wet");
                this.diagnosisInfoMap.put("yin earth wet", dbVal);
                dbVal = stemObj.getDouble("yin_earth_dry");
                this.diagnosisInfoMap.put("yin earth dry", dbVal);
                dbVal = stemObj.getDouble("yang_metal");
                this.diagnosisInfoMap.put("yang metal", dbVal);
                dbVal = stemObj.getDouble("yin_metal");
                this.diagnosisInfoMap.put("yin metal", dbVal);
                dbVal = stemObj.getDouble("yang_water");
                this.diagnosisInfoMap.put("yang water", dbVal);
                dbVal = stemObj.getDouble("yin_water");
                this.diagnosisInfoMap.put("yin water", dbVal);
            }

            // Branch values are stored under their JSON names unchanged, in the same map as the
            // stem values; all twelve keys are required once branch exists.
            if (diagnosisObj.has("branch")) {
                JSONObject branchObj = diagnosisObj.getJSONObject("branch");
                Double dbVal = 0.0;
                dbVal = branchObj.getDouble("tiger");
                this.diagnosisInfoMap.put("tiger", dbVal);
                dbVal = branchObj.getDouble("rabbit");
                this.diagnosisInfoMap.put("rabbit", dbVal);
                dbVal = branchObj.getDouble("dragon");
                this.diagnosisInfoMap.put("dragon", dbVal);
                dbVal = branchObj.getDouble("snake");
                this.diagnosisInfoMap.put("snake", dbVal);
                dbVal = branchObj.getDouble("horse");
                this.diagnosisInfoMap.put("horse", dbVal);
                dbVal = branchObj.getDouble("goat");
                this.diagnosisInfoMap.put("goat", dbVal);
                dbVal = branchObj.getDouble("monkey");
                this.diagnosisInfoMap.put("monkey", dbVal);
                dbVal = branchObj.getDouble("rooster");
                this.diagnosisInfoMap.put("rooster", dbVal);
                dbVal = branchObj.getDouble("dog");
                this.diagnosisInfoMap.put("dog", dbVal);
                dbVal = branchObj.getDouble("pig");
                this.diagnosisInfoMap.put("pig", dbVal);
                dbVal = branchObj.getDouble("rat");
                this.diagnosisInfoMap.put("rat", dbVal);
                dbVal = branchObj.getDouble("ox");
                this.diagnosisInfoMap.put("ox", dbVal);
            }

            // Year, month and hour are each optional on their own. Each one present must have all
            // five string keys, and the order they are read in sets their list positions.
            if (diagnosisObj.has("supertalents")) {
                JSONObject superTalentsObj = diagnosisObj.getJSONObject("supertalents");
                if (superTalentsObj.has("year")) {
                    JSONObject yearTalentsObj = superTalentsObj.getJSONObject("year");
                    String reachVal = yearTalentsObj.getString("reach");
                    this.superTalentsYearArray.add(reachVal);
                    reachVal = yearTalentsObj.getString("stem");
                    this.superTalentsYearArray.add(reachVal);
                    reachVal = yearTalentsObj.getString("gang");
                    this.superTalentsYearArray.add(reachVal);
                    reachVal = yearTalentsObj.getString("effectivness");
                    this.superTalentsYearArray.add(reachVal);
                    reachVal = yearTalentsObj.getString("talent");
                    this.superTalentsYearArray.add(reachVal);
                }
                if (superTalentsObj.has("month")) {
                    JSONObject monthTalentsObj = superTalentsObj.getJSONObject("month");
                    String reachVal = monthTalentsObj.getString("reach");
                    this.superTalentsMonthArray.add(reachVal);
                    reachVal = monthTalentsObj.getString("stem");
                    this.superTalentsMonthArray.add(reachVal);
                    reachVal = monthTalentsObj.getString("gang");
                    this.superTalentsMonthArray.add(reachVal);
                    reachVal = monthTalentsObj.getString("effectivness");
                    this.superTalentsMonthArray.add(reachVal);
                    reachVal = monthTalentsObj.getString("talent");
                    this.superTalentsMonthArray.add(reachVal);
                }
                if (superTalentsObj.has("hour")) {
                    JSONObject hourTalentsObj = superTalentsObj.getJSONObject("hour");
                    String reachVal = hourTalentsObj.getString("reach");
                    this.superTalentsHourArray.add(reachVal);
                    reachVal = hourTalentsObj.getString("stem");
                    this.superTalentsHourArray.add(reachVal);
                    reachVal = hourTalentsObj.getString("gang");
                    this.superTalentsHourArray.add(reachVal);
                    reachVal = hourTalentsObj.getString("effectivness");
                    this.superTalentsHourArray.add(reachVal);
                    reachVal = hourTalentsObj.getString("talent");
                    this.superTalentsHourArray.add(reachVal);
                }
            }

            // A missing key adds 0.0 instead of being skipped, so every later talent keeps its
            // fixed index. For example, with no "Artist" key, index 3 holds 0.0 and Director stays
            // at index 4.
            if (talentsObj.has("Motivator")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Motivator"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Competitor")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Competitor"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Performer")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Performer"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Artist")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Artist"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Director")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Director"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Pioneer")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Pioneer"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Diplomat")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Diplomat"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Warrior")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Warrior"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Analyzer")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Analyzer"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            if (talentsObj.has("Philosopher")) {
                this.talentBridgesArray.add(talentsObj.getDouble("Philosopher"));
            } else {
                this.talentBridgesArray.add(0.0);
            }

            // bridge is required. Each of its five bridges is optional and falls back to a 0.0
            // pair, keeping the pairs at fixed positions.
            JSONObject bridgeObj = calculationsObj.getJSONObject("bridge");

            // Once a bridge exists, both of its keys must be present. If efficency is missing, the
            // parse stops after intensity_pondered has been appended, leaving the list with an odd
            // size.
            if (bridgeObj.has("mind_creativity")) {
                JSONObject mindCreativityObj = bridgeObj.getJSONObject("mind_creativity");
                this.talentBridgeDetailsForGraphicArray.add(mindCreativityObj.getDouble("intensity_pondered"));
                this.talentBridgeDetailsForGraphicArray.add(mindCreativityObj.getDouble("efficency"));
            } else {
                this.talentBridgeDetailsForGraphicArray.add(0.0);
                this.talentBridgeDetailsForGraphicArray.add(0.0);
            }
            if (bridgeObj.has("mind_wealth")) {
                JSONObject mindWealthObj = bridgeObj.getJSONObject("mind_wealth");
                this.talentBridgeDetailsForGraphicArray.add(mindWealthObj.getDouble("intensity_pondered"));
                this.talentBridgeDetailsForGraphicArray.add(mindWealthObj.getDouble("efficency"));
            } else {
                this.talentBridgeDetailsForGraphicArray.add(0.0);
                this.talentBridgeDetailsForGraphicArray.add(0.0);
            }
            if (bridgeObj.has("creativity_power")) {
                JSONObject creativityPowerObj = bridgeObj.getJSONObject("creativity_power");
                this.talentBridgeDetailsForGraphicArray.add(creativityPowerObj.getDouble("intensity_pondered"));
                this.talentBridgeDetailsForGraphicArray.add(creativityPowerObj.getDouble("efficency"));
            } else {
                this.talentBridgeDetailsForGraphicArray.add(0.0);
                this.talentBridgeDetailsForGraphicArray.add(0.0);
            }
            if (bridgeObj.has("body_wealth")) {
                JSONObject bodyWealthObj = bridgeObj.getJSONObject("body_wealth");
                this.talentBridgeDetailsForGraphicArray.add(bodyWealthObj.getDouble("intensity_pondered"));
                this.talentBridgeDetailsForGraphicArray.add(bodyWealthObj.getDouble("efficency"));
            } else {
                this.talentBridgeDetailsForGraphicArray.add(0.0);
                this.talentBridgeDetailsForGraphicArray.add(0.0);
            }
            if (bridgeObj.has("body_power")) {
                JSONObject bodyPowerObj = bridgeObj.getJSONObject("body_power");
                this.talentBridgeDetailsForGraphicArray.add(bodyPowerObj.getDouble("intensity_pondered"));
                this.talentBridgeDetailsForGraphicArray.add(bodyPowerObj.getDouble("efficency"));
            } else {
                this.talentBridgeDetailsForGraphicArray.add(0.0);
                this.talentBridgeDetailsForGraphicArray.add(0.0);
            }

            /*
             * Talent Bridges Analysis and Labels
             *Mind_Creativity
             *Mind_Wealth
             *Creativity_Power
             *Body_Power
             *Body_Wealth
             */

            JSONObject additionalAnalysisObj = bridgeObj.getJSONObject("additional_analysis");
            // additional_analysis and all five of its entries are required, each with a "code".
            // They are appended in the order of the block comment above, which puts body_power
            // before body_wealth.
            JSONObject mindCreativityObj = additionalAnalysisObj.getJSONObject("mind_creativity");
            this.talentBridgeAnalysisCodeArray.add(mindCreativityObj.getString("code"));

            JSONObject mindWealthObj = additionalAnalysisObj.getJSONObject("mind_wealth");
            this.talentBridgeAnalysisCodeArray.add(mindWealthObj.getString("code"));

            JSONObject creativityPowerObj = additionalAnalysisObj.getJSONObject("creativity_power");
            this.talentBridgeAnalysisCodeArray.add(creativityPowerObj.getString("code"));

            JSONObject bodyPowerObj = additionalAnalysisObj.getJSONObject("body_power");
            this.talentBridgeAnalysisCodeArray.add(bodyPowerObj.getString("code"));

            JSONObject bodyWealthObj = additionalAnalysisObj.getJSONObject("body_wealth");
            this.talentBridgeAnalysisCodeArray.add(bodyWealthObj.getString("code"));

        } catch (Exception jsonobjEx) {
            // Catching Exception rather than JSONException also swallows runtime errors, such as
            // the NullPointerException from a null baziInfo on the first read. Log.v writes at
            // verbose level, the lowest Android log priority.
            Log.v("soppy", jsonobjEx.toString());
        }
    }

    /**
     * These fields have no initializer, so they hold Java's default 0.0 before the constructor
     * runs, even though they are declared after it. In order, they receive the components keys
     * Body, Creativity, Mind, Power and Wealth.
     */
    public double parallel;
    public double output;
    public double sealResources;
    public double power;
    public double wealth;

    /**
     * Hold the ten "_factor" talent values in this order: Analyzer, Philosopher, Competitor,
     * Motivator, Performer, Artist, Director, Pioneer, Diplomat, Warrior. This differs from the
     * talentBridgesArray order, and each field is 0.0 when its key is missing.
     */
    public double directResources;
    public double indirectResources;
    public double robWealth;
    public double friend;
    public double hurtingOfficer;
    public double eatingGod;
    public double directWealth;
    public double indirectWealth;
    public double directOfficer;
    public double sevenKillings;
}
