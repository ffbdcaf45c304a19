// Stand-in for the Airtable base the app reads (GET /v0/<base>/<table>?filterByFormula=...):
// serves the tables kept as data files under stubdata/airtable/<table>.json in Airtable's reply
// shape {"records":[{"id","createdTime","fields"}]}, filtered by the formulas BaziApi sends:
// Field='v', (Field='v') and AND(Field='v',Other='w').
package com.cylanor.bazihero.stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AirtableService {

    private static final Pattern CONDITION = Pattern.compile("(\\w+)='([^']*)'");

    private AirtableService() {
    }

    /**
     * The records of the table matching the formula (all of them when formula is null), or null
     * when there is no such table. Throws IllegalArgumentException for a formula it can't read.
     */
    static List<Map<String, Object>> select(String table, String formula) {
        if (table.contains("/") || table.contains("..")) return null;
        JSONObject file = StubServer.json("airtable/" + table + ".json");
        if (file == null) return null;
        JSONArray rows = file.optJSONArray("records");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject fields = rows.optJSONObject(i);
            if (formula == null || matches(formula, fields)) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", "rec" + i);
                record.put("createdTime", "2024-01-01T00:00:00.000Z");
                record.put("fields", fields);
                out.add(record);
            }
        }
        return out;
    }

    private static boolean matches(String formula, JSONObject fields) {
        String f = formula;
        if (f.startsWith("AND(") && f.endsWith(")")) {
            f = f.substring(4, f.length() - 1);
        } else if (f.startsWith("(") && f.endsWith(")")) {
            f = f.substring(1, f.length() - 1);
        }
        boolean all = true;
        for (String condition : f.split("(?<='),")) {
            Matcher m = CONDITION.matcher(condition);
            if (!m.matches()) {
                throw new IllegalArgumentException("The formula for filtering records is invalid: " + formula);
            }
            all &= m.group(2).equals(fields.optString(m.group(1)));
        }
        return all;
    }
}
