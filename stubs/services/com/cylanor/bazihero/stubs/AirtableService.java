// Stand-in for the Airtable base the app reads (GET /v0/<base>/<table>?filterByFormula=...):
// serves the tables kept as data files under stubdata/airtable/<table>.json in Airtable's reply
// shape {"records":[{"id","createdTime","fields"}]}, filtered by the formulas the app sends:
// Field='v', (Field='v'), {Field name}='v', AND(...) and OR(...) of those, and != as well.
package com.cylanor.bazihero.stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AirtableService {

    private static final Map<String, List<Map<String, Object>>> TABLES = new ConcurrentHashMap<>();

    private AirtableService() {
    }

    /**
     * The records of the table matching the formula (all of them when formula is null), or null
     * when there is no such table. Throws IllegalArgumentException for a formula it can't read.
     */
    static List<Map<String, Object>> select(String table, String formula) {
        List<Map<String, Object>> rows = table(table);
        if (rows == null) return null;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> fields = rows.get(i);
            if (formula == null || formula.trim().isEmpty() || new Formula(formula, fields).evaluate()) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", recordId(table, i));
                record.put("createdTime", "2024-01-01T00:00:00.000Z");
                record.put("fields", fields);
                out.add(record);
            }
        }
        return out;
    }

    static boolean exists(String table) {
        return table(table) != null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> table(String name) {
        if (name.contains("/") || name.contains("..")) return null;
        return TABLES.computeIfAbsent(name, n -> {
            String text = StubServer.resource("airtable/" + n + ".json");
            if (text == null) return null;
            Map<String, Object> file = (Map<String, Object>) Json.parse(text);
            return (List<Map<String, Object>>) file.get("records");
        });
    }

    private static String recordId(String table, int index) {
        String id = Long.toString(((long) (table + "#" + index).hashCode() & 0xffffffffL) * 1000 + index, 36)
                .toUpperCase();
        StringBuilder sb = new StringBuilder("rec");
        for (int i = id.length(); i < 14; i++) sb.append('0');
        return sb.append(id).toString();
    }

    /** Recursive-descent reader of the formula subset, evaluated against one record's fields. */
    private static final class Formula {
        private final String text;
        private final Map<String, Object> fields;
        private int pos;

        Formula(String text, Map<String, Object> fields) {
            this.text = text;
            this.fields = fields;
        }

        boolean evaluate() {
            boolean result = expr();
            space();
            if (pos != text.length()) throw bad();
            return result;
        }

        private boolean expr() {
            space();
            if (pos >= text.length()) throw bad();
            if (text.charAt(pos) == '(') {
                pos++;
                boolean v = expr();
                space();
                expect(')');
                return v;
            }
            String upper = text.substring(pos).toUpperCase();
            if (upper.startsWith("AND(") || upper.startsWith("OR(")) {
                boolean and = upper.startsWith("AND(");
                pos += and ? 4 : 3;
                boolean result = and;
                while (true) {
                    boolean v = expr();
                    result = and ? result && v : result || v;
                    space();
                    char c = next();
                    if (c == ')') return result;
                    if (c != ',') throw bad();
                }
            }
            String field = field();
            space();
            boolean negate = false;
            if (text.startsWith("!=", pos)) {
                negate = true;
                pos += 2;
            } else {
                expect('=');
            }
            space();
            String value = value();
            Object actual = fields.get(field);
            String actualText = actual == null ? "" : actual instanceof Double && (Double) actual % 1 == 0
                    ? String.valueOf(((Double) actual).longValue()) : String.valueOf(actual);
            return actualText.equals(value) != negate;
        }

        private String field() {
            if (text.charAt(pos) == '{') {
                int end = text.indexOf('}', pos);
                if (end < 0) throw bad();
                String name = text.substring(pos + 1, end);
                pos = end + 1;
                return name;
            }
            int start = pos;
            while (pos < text.length() && "=!(),'\"".indexOf(text.charAt(pos)) < 0) pos++;
            String name = text.substring(start, pos).trim();
            if (name.isEmpty()) throw bad();
            return name;
        }

        private String value() {
            if (pos >= text.length()) throw bad();
            char q = text.charAt(pos);
            if (q == '\'' || q == '"') {
                StringBuilder sb = new StringBuilder();
                pos++;
                while (true) {
                    char c = next();
                    if (c == '\\') {
                        sb.append(next());
                    } else if (c == q) {
                        return sb.toString();
                    } else {
                        sb.append(c);
                    }
                }
            }
            int start = pos;
            while (pos < text.length() && ",)".indexOf(text.charAt(pos)) < 0) pos++;
            return text.substring(start, pos).trim();
        }

        private void space() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        private char next() {
            if (pos >= text.length()) throw bad();
            return text.charAt(pos++);
        }

        private void expect(char c) {
            if (next() != c) throw bad();
        }

        private IllegalArgumentException bad() {
            return new IllegalArgumentException("The formula for filtering records is invalid: " + text);
        }
    }
}
