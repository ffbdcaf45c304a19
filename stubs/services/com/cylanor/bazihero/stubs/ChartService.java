// Stand-in for the chart service (POST /api/algo/firststep) that the app's BaziApi calls. It
// computes the reply from the posted birth data with the cn.6tail:lunar calendar library (four
// pillars, hidden stems, ten gods, luck pillars) and the plain rules below; every key that
// model/BaziHero and BaziApi read is present, and no other.
//
// Input (form fields): date as y-m-d or d-m-y (padded or not), hour, minute, gender, and
// optionally gmt_time, dst ("1"/"0", yes/no, true/false) and exact_longitude. Only when all three
// of those are present and valid (and the time is known) is the clock time turned into local
// solar time: solar = clock - (gmt + dst) h + longitude / 15 h. With no usable hour the chart is
// computed for 12:00 of that day and user_data.time_of_birth is "0:0" (the app's "no time" mark;
// a known midnight is "0:00"). Gender is female when it starts with "f" (any case), otherwise
// male (also for the literal "null" the home screen sends).
//
// Rules for every number (pillar = year, month, day, hour):
//  - Weights: each of the four stems weighs 1. Each branch weighs 1 (the month branch 2), split
//    over its hidden stems (from lunar) as 1 | 0.7/0.3 | 0.6/0.3/0.1 for one, two or three of
//    them. A weight counts for the element of its stem.
//  - branches_boost_grand_total.branches_boost_grand_total_percentage: weight per element / 9 *
//    100 (total weight 9; 2 decimals).
//  - Wet/dry earth, the app's own rule (Common.checkStemName): earth weight is "wet" or "dry" by
//    the branch it sits on (its own pillar's branch for a stem, the holding branch for a hidden
//    stem): wet on Rat, Pig, Ox, Dragon; dry on Snake, Horse, Goat, Dog; on Tiger, Rabbit,
//    Monkey, Rooster wet when the water percentage above (as sent, 2 decimals) is 20 or more.
//  - gangs.elements: the weights split into six (earth as dry/wet), percentage = weight / 9 *
//    100. gangs.total: warm = wood + fire + dry earth percentages, cold = metal + water + wet
//    earth percentages.
//  - Qi boost (diagnosis wood, fire, dry_earth, wet_earth, metal, water), 0..10, 5 = balanced:
//    clamp(10 - 0.3 * six-element percentage, 0, 10), 1 decimal.
//  - Diagnosis map: each stem key (earth as _wet/_dry) and each branch key gets the qi boost of
//    its element (Ox, Dragon = wet earth; Goat, Dog = dry earth), so above 5 = favourable.
//  - Talents: ten-god relation (lunar's ShiShen) to the day master of the year, month and hour
//    stems (weight 1 each) and of every hidden stem (weights as above); total 8. Names: Motivator
//    (bi jian), Competitor (jie cai), Performer (shang guan), Artist (shi shen), Director (zheng
//    cai), Pioneer (pian cai), Diplomat (zheng guan), Warrior (qi sha), Analyzer (zheng yin),
//    Philosopher (pian yin). "<Name>_factor" = raw weight, bare "<Name>" = weight / 8 * 100.
//  - Components (percent): Body = Motivator + Competitor, Creativity = Performer + Artist,
//    Wealth = Director + Pioneer, Power = Diplomat + Warrior, Mind = Analyzer + Philosopher.
//  - Master element: name = the day stem ("Yang Wood"...); value = (percentage of the day
//    master's element + percentage of the element that produces it) / 10, 1 decimal (0..10).
//  - Bridges (component a, component b): mind_creativity (Mind, Creativity), mind_wealth (Mind,
//    Wealth), creativity_power (Creativity, Power), body_wealth (Body, Wealth), body_power (Body,
//    Power). intensity_pondered = min(10, (a + b) / 6); efficency = 60 - 75 * |a - b| / (a + b)
//    (-15 when both are 0), both 1 decimal. additional_analysis code = level(a) + level(b) with
//    level H when >= 25, M when >= 12, else L (nine codes, e.g. "HM").
//  - Super talents (year, month, hour pillars): present only when the pillar's own branch hides
//    a stem of the pillar stem's element. stem = that pillar stem, talent = its ten god, gang =
//    its six-element name, reach = the pillars whose branches hide that element, effectivness =
//    min(10, 2 * hidden weight of that element over the four branches), 1 decimal.
//  - Gang codes (the Airtable "Gangs" API_Code with '=' for '+'): first "Dominant+<element>" for
//    the largest six-element share (ties: order wood, fire, dry earth, wet earth, metal, water;
//    written Wood, Fire, Dry Earth, Wet Earth, Metal, Water), then in this fixed order every
//    pattern whose members are all among the chart's stems / branches: stem pairs Yang Wood+Yin
//    Earth, Yin Wood+Yang Metal, Yang Fire+Yin Metal, Yin Fire+Yang Water, Yang Earth+Yin Water;
//    branch pairs Rat+Ox, Tiger+Pig, Rabbit+Dog, Dragon+Rooster, Snake+Monkey, Horse+Goat;
//    trios Monkey+Rat+Dragon, Pig+Rabbit+Goat, Tiger+Horse+Dog, Snake+Rooster+Ox; seasons
//    Tiger+Rabbit+Dragon, Snake+Horse+Goat, Monkey+Rooster+Dog, Pig+Rat+Ox; clashes Rat+Horse,
//    Ox+Goat, Tiger+Monkey, Rabbit+Rooster, Dragon+Dog, Snake+Pig.
//  - Luck pillars: lunar's DaYun list for the gender (male 1, female 0), the ten after the
//    pre-luck period; element = stem, zodiac = branch, "<n>_pillar_shorter" = "startAge-endAge".
package com.cylanor.bazihero.stubs;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ChartService {

    static final String[] STEMS = {"Yang Wood", "Yin Wood", "Yang Fire", "Yin Fire", "Yang Earth",
            "Yin Earth", "Yang Metal", "Yin Metal", "Yang Water", "Yin Water"};
    static final String[] BRANCHES = {"Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake", "Horse",
            "Goat", "Monkey", "Rooster", "Dog", "Pig"};
    static final String[] TALENTS = {"Motivator", "Competitor", "Performer", "Artist", "Director",
            "Pioneer", "Diplomat", "Warrior", "Analyzer", "Philosopher"};
    static final String[] SIX_KEYS = {"wood", "fire", "dry earth", "wet earth", "metal", "water"};
    static final String[] SIX_NAMES = {"Wood", "Fire", "Dry Earth", "Wet Earth", "Metal", "Water"};
    static final String[][] GANG_PATTERNS = {
            {"Yang Wood", "Yin Earth"}, {"Yin Wood", "Yang Metal"}, {"Yang Fire", "Yin Metal"},
            {"Yin Fire", "Yang Water"}, {"Yang Earth", "Yin Water"},
            {"Rat", "Ox"}, {"Tiger", "Pig"}, {"Rabbit", "Dog"}, {"Dragon", "Rooster"},
            {"Snake", "Monkey"}, {"Horse", "Goat"},
            {"Monkey", "Rat", "Dragon"}, {"Pig", "Rabbit", "Goat"}, {"Tiger", "Horse", "Dog"},
            {"Snake", "Rooster", "Ox"},
            {"Tiger", "Rabbit", "Dragon"}, {"Snake", "Horse", "Goat"}, {"Monkey", "Rooster", "Dog"},
            {"Pig", "Rat", "Ox"},
            {"Rat", "Horse"}, {"Ox", "Goat"}, {"Tiger", "Monkey"}, {"Rabbit", "Rooster"},
            {"Dragon", "Dog"}, {"Snake", "Pig"}};

    private static final String STEM_CN = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCH_CN = "子丑寅卯辰巳午未申酉戌亥";
    // Ten-god names as lunar writes them, in TALENTS order.
    private static final List<String> TEN_GODS_CN = Arrays.asList(
            "比肩", "劫财", "伤官", "食神", "正财", "偏财", "正官", "七杀", "正印", "偏印");
    private static final String[] ELEMENTS = {"wood", "fire", "earth", "metal", "water"};
    // Element of each branch (0 wood, 1 fire, 2 earth, 3 metal, 4 water).
    private static final int[] BRANCH_ELEMENT = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
    private static final double[][] SHARES = {{}, {1.0}, {0.7, 0.3}, {0.6, 0.3, 0.1}};
    private static final String[] PILLARS = {"year", "month", "day", "hour"};
    private static final String[] ORDINALS = {"first", "second", "third", "fourth", "fifth",
            "sixth", "seventh", "eight", "ninth", "tenth"};
    private static final String[][] BRIDGES = {{"mind_creativity", "Mind", "Creativity"},
            {"mind_wealth", "Mind", "Wealth"}, {"creativity_power", "Creativity", "Power"},
            {"body_wealth", "Body", "Wealth"}, {"body_power", "Body", "Power"}};

    private ChartService() {
    }

    /** Builds the reply; throws IllegalArgumentException for a missing or bad date. */
    static Map<String, Object> compute(Map<String, String> form) {
        LocalDate date = parseDate(form.get("date"));
        Integer hour = parseInt(form.get("hour"), 0, 23);
        boolean timeKnown = hour != null;
        Integer minute = timeKnown ? parseInt(form.get("minute"), 0, 59) : null;
        if (minute == null) minute = 0;
        String gender = form.get("gender");
        boolean female = gender != null && gender.trim().toLowerCase(Locale.ROOT).startsWith("f");
        Double gmt = parseDouble(form.get("gmt_time"), -14, 14);
        Double dst = parseDst(form.get("dst"));
        Double lon = parseDouble(form.get("exact_longitude"), -180, 180);
        boolean solar = timeKnown && gmt != null && dst != null && lon != null;

        LocalDateTime clock = date.atTime(timeKnown ? hour : 12, minute);
        LocalDateTime t = solar ? clock.plusSeconds(Math.round((lon / 15.0 - gmt - dst) * 3600)) : clock;
        EightChar ec = Solar.fromYmdHms(t.getYear(), t.getMonthValue(), t.getDayOfMonth(),
                t.getHour(), t.getMinute(), t.getSecond()).getLunar().getEightChar();

        int[] stem = {stemIndex(ec.getYearGan()), stemIndex(ec.getMonthGan()),
                stemIndex(ec.getDayGan()), stemIndex(ec.getTimeGan())};
        int[] branch = {branchIndex(ec.getYearZhi()), branchIndex(ec.getMonthZhi()),
                branchIndex(ec.getDayZhi()), branchIndex(ec.getTimeZhi())};
        String[] stemGod = {ec.getYearShiShenGan(), ec.getMonthShiShenGan(), null, ec.getTimeShiShenGan()};
        List<List<String>> hidden = Arrays.asList(ec.getYearHideGan(), ec.getMonthHideGan(),
                ec.getDayHideGan(), ec.getTimeHideGan());
        List<List<String>> hiddenGod = Arrays.asList(ec.getYearShiShenZhi(), ec.getMonthShiShenZhi(),
                ec.getDayShiShenZhi(), ec.getTimeShiShenZhi());

        double[] five = new double[5];
        double[] talent = new double[10];
        double[][] root = new double[4][5];
        for (int p = 0; p < 4; p++) {
            int e = stem[p] / 2;
            five[e] += 1;
            if (stemGod[p] != null) talent[talentIndex(stemGod[p])] += 1;
            List<String> hs = hidden.get(p);
            double mult = p == 1 ? 2 : 1;
            for (int k = 0; k < hs.size(); k++) {
                double w = SHARES[hs.size()][k] * mult;
                int he = stemIndex(hs.get(k)) / 2;
                five[he] += w;
                talent[talentIndex(hiddenGod.get(p).get(k))] += w;
                root[p][he] += w;
            }
        }
        double fiveTotal = sum(five);
        double talentTotal = sum(talent);
        double[] fivePct = new double[5];
        for (int i = 0; i < 5; i++) fivePct[i] = five[i] / fiveTotal * 100;
        double water = round(fivePct[4], 2);
        double[] six = {five[0], five[1], 0, 0, five[3], five[4]};
        for (int p = 0; p < 4; p++) {
            six[sixIndex(2, branch[p], water)] += root[p][2] + (stem[p] / 2 == 2 ? 1 : 0);
        }
        double[] sixPct = new double[6];
        double[] boost = new double[6];
        for (int i = 0; i < 6; i++) {
            sixPct[i] = six[i] / fiveTotal * 100;
            boost[i] = Math.max(0, Math.min(10, 10 - 0.3 * sixPct[i]));
        }
        double[] talentPct = new double[10];
        for (int i = 0; i < 10; i++) talentPct[i] = talent[i] / talentTotal * 100;
        Map<String, Double> comp = new LinkedHashMap<>();
        comp.put("Body", talentPct[0] + talentPct[1]);
        comp.put("Creativity", talentPct[2] + talentPct[3]);
        comp.put("Mind", talentPct[8] + talentPct[9]);
        comp.put("Power", talentPct[6] + talentPct[7]);
        comp.put("Wealth", talentPct[4] + talentPct[5]);

        Map<String, Object> calc = new LinkedHashMap<>();
        calc.put("year_stem", STEMS[stem[0]]);
        calc.put("year_branch", BRANCHES[branch[0]]);
        calc.put("month_stem", STEMS[stem[1]]);
        calc.put("month_branch", BRANCHES[branch[1]]);
        calc.put("day_stem", STEMS[stem[2]]);
        calc.put("day_branch", BRANCHES[branch[2]]);
        calc.put("hour_stem", STEMS[stem[3]]);
        calc.put("hour_branch", BRANCHES[branch[3]]);

        Map<String, Object> grandPct = new LinkedHashMap<>();
        for (int i = 0; i < 5; i++) grandPct.put(ELEMENTS[i], round(fivePct[i], 2));
        calc.put("branches_boost_grand_total", Map.of("branches_boost_grand_total_percentage", grandPct));

        Map<String, Object> gangs = new LinkedHashMap<>();
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("warm", round(sixPct[0] + sixPct[1] + sixPct[2], 2));
        total.put("cold", round(sixPct[3] + sixPct[4] + sixPct[5], 2));
        gangs.put("total", total);
        Map<String, Object> gangElements = new LinkedHashMap<>();
        for (int i = 0; i < 6; i++) gangElements.put(SIX_KEYS[i], Map.of("percentage", round(sixPct[i], 2)));
        gangs.put("elements", gangElements);
        gangs.put("codes", gangCodes(sixPct, stem, branch));
        calc.put("gangs", gangs);

        int dayElement = stem[2] / 2;
        int resource = (dayElement + 4) % 5;
        calc.put("master_element_name", STEMS[stem[2]]);
        calc.put("master_element_value",
                String.format(Locale.ROOT, "%.1f", (fivePct[dayElement] + fivePct[resource]) / 10));

        calc.put("luck_pillar", luckPillars(ec, female));
        calc.put("diagnosis", diagnosis(boost, stem, branch, stemGod, root, water));
        calc.put("bridge", bridges(comp));

        Map<String, Object> algorithm = new LinkedHashMap<>();
        algorithm.put("calculations", calc);

        Map<String, Object> user = new LinkedHashMap<>();
        user.put("name", "");
        user.put("surname", "");
        user.put("gender", female ? "Female" : "Male");
        user.put("date_of_birth", t.toLocalDate().toString());
        user.put("time_of_birth", timeKnown ? t.getHour() + ":" + two(t.getMinute()) : "0:0");
        algorithm.put("user_data", user);

        Map<String, Object> components = new LinkedHashMap<>();
        for (Map.Entry<String, Double> c : comp.entrySet()) components.put(c.getKey(), round(c.getValue(), 2));
        algorithm.put("components", components);

        Map<String, Object> talents = new LinkedHashMap<>();
        for (int i = 0; i < 10; i++) {
            talents.put(TALENTS[i], round(talentPct[i], 2));
            talents.put(TALENTS[i] + "_factor", round(talent[i], 2));
        }
        algorithm.put("talents", talents);

        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("algorithm", algorithm);
        return reply;
    }

    private static List<String> gangCodes(double[] sixPct, int[] stem, int[] branch) {
        List<String> codes = new ArrayList<>();
        int top = 0;
        for (int i = 1; i < 6; i++) if (sixPct[i] > sixPct[top]) top = i;
        codes.add("Dominant+" + SIX_NAMES[top]);
        List<String> present = new ArrayList<>();
        for (int p = 0; p < 4; p++) {
            present.add(STEMS[stem[p]]);
            present.add(BRANCHES[branch[p]]);
        }
        for (String[] pattern : GANG_PATTERNS) {
            if (present.containsAll(Arrays.asList(pattern))) codes.add(String.join("+", pattern));
        }
        return codes;
    }

    private static Map<String, Object> luckPillars(EightChar ec, boolean female) {
        Map<String, Object> luck = new LinkedHashMap<>();
        DaYun[] list = ec.getYun(female ? 0 : 1).getDaYun(11);
        for (int i = 0; i < 10; i++) {
            DaYun d = list[i + 1];
            String gz = d.getGanZhi();
            luck.put(ORDINALS[i] + "_pillar_algo", Map.of("element", STEMS[stemIndex(gz.substring(0, 1))],
                    "zodiac", BRANCHES[branchIndex(gz.substring(1, 2))]));
            luck.put(ORDINALS[i] + "_pillar_shorter", d.getStartAge() + "-" + d.getEndAge());
        }
        return luck;
    }

    private static Map<String, Object> diagnosis(double[] boost, int[] stem, int[] branch,
                                                 String[] stemGod, double[][] root, double water) {
        Map<String, Object> diag = new LinkedHashMap<>();
        String[] keys = {"wood", "fire", "dry_earth", "wet_earth", "metal", "water"};
        for (int i = 0; i < 6; i++) diag.put(keys[i], round(boost[i], 1));

        Map<String, Object> stems = new LinkedHashMap<>();
        for (int s = 0; s < 10; s++) {
            String key = STEMS[s].toLowerCase(Locale.ROOT).replace(' ', '_');
            int e = s / 2;
            if (e == 2) {
                stems.put(key + "_wet", round(boost[3], 1));
                stems.put(key + "_dry", round(boost[2], 1));
            } else {
                stems.put(key, round(boost[e < 2 ? e : e + 1], 1));
            }
        }
        diag.put("stem", stems);

        Map<String, Object> branches = new LinkedHashMap<>();
        for (int b = 0; b < 12; b++) {
            branches.put(BRANCHES[b].toLowerCase(Locale.ROOT), round(boost[sixIndex(BRANCH_ELEMENT[b], b, water)], 1));
        }
        diag.put("branch", branches);

        Map<String, Object> supers = new LinkedHashMap<>();
        for (int p : new int[]{0, 1, 3}) {
            int e = stem[p] / 2;
            if (root[p][e] <= 0) continue;
            List<String> reach = new ArrayList<>();
            double weight = 0;
            for (int q = 0; q < 4; q++) {
                if (root[q][e] > 0) reach.add(PILLARS[q]);
                weight += root[q][e];
            }
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("reach", String.join(",", reach));
            st.put("stem", STEMS[stem[p]]);
            st.put("gang", SIX_KEYS[sixIndex(e, branch[p], water)]);
            st.put("effectivness", String.format(Locale.ROOT, "%.1f", Math.min(10, 2 * weight)));
            st.put("talent", TALENTS[talentIndex(stemGod[p])]);
            supers.put(PILLARS[p], st);
        }
        diag.put("supertalents", supers);
        return diag;
    }

    private static Map<String, Object> bridges(Map<String, Double> comp) {
        Map<String, Object> bridge = new LinkedHashMap<>();
        Map<String, Object> analysis = new LinkedHashMap<>();
        for (String[] b : BRIDGES) {
            double a = comp.get(b[1]);
            double c = comp.get(b[2]);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("intensity_pondered", round(Math.min(10, (a + c) / 6), 1));
            entry.put("efficency", round(a + c == 0 ? -15 : 60 - 75 * Math.abs(a - c) / (a + c), 1));
            bridge.put(b[0], entry);
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("code", level(a) + level(c));
            analysis.put(b[0], code);
        }
        bridge.put("additional_analysis", analysis);
        return bridge;
    }

    private static String level(double pct) {
        return pct >= 25 ? "H" : pct >= 12 ? "M" : "L";
    }

    private static int sixIndex(int element, int branch, double water) {
        if (element != 2) return element < 2 ? element : element + 1;
        switch (BRANCHES[branch]) {
            case "Rat": case "Pig": case "Ox": case "Dragon": return 3;
            case "Snake": case "Horse": case "Goat": case "Dog": return 2;
            default: return water >= 20 ? 3 : 2;
        }
    }

    private static int stemIndex(String cn) {
        int i = STEM_CN.indexOf(cn);
        if (i < 0) throw new IllegalStateException("unknown stem " + cn);
        return i;
    }

    private static int branchIndex(String cn) {
        int i = BRANCH_CN.indexOf(cn);
        if (i < 0) throw new IllegalStateException("unknown branch " + cn);
        return i;
    }

    private static int talentIndex(String god) {
        int i = TEN_GODS_CN.indexOf(god);
        if (i < 0) throw new IllegalStateException("unknown ten god " + god);
        return i;
    }

    static LocalDate parseDate(String text) {
        if (text == null) throw new IllegalArgumentException("date is missing");
        String[] parts = text.trim().split("[-/.]");
        if (parts.length != 3) throw new IllegalArgumentException("date must be y-m-d or d-m-y: " + text);
        int[] n = new int[3];
        try {
            for (int i = 0; i < 3; i++) n[i] = Integer.parseInt(parts[i].trim());
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("date must be y-m-d or d-m-y: " + text);
        }
        boolean dayFirst = parts[0].trim().length() <= 2 && parts[2].trim().length() > 2;
        try {
            return dayFirst ? LocalDate.of(n[2], n[1], n[0]) : LocalDate.of(n[0], n[1], n[2]);
        } catch (RuntimeException ex) {
            throw new IllegalArgumentException("no such date: " + text);
        }
    }

    private static Integer parseInt(String text, int min, int max) {
        if (text == null) return null;
        try {
            int v = Integer.parseInt(text.trim());
            return v >= min && v <= max ? v : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static Double parseDouble(String text, double min, double max) {
        if (text == null) return null;
        try {
            double v = Double.parseDouble(text.trim());
            return v >= min && v <= max ? v : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static Double parseDst(String text) {
        if (text == null) return null;
        switch (text.trim().toLowerCase(Locale.ROOT)) {
            case "1": case "yes": case "true": return 1.0;
            case "0": case "no": case "false": return 0.0;
            default: return null;
        }
    }

    private static double sum(double[] values) {
        double s = 0;
        for (double v : values) s += v;
        return s;
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    private static String two(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
