// Stands in for Couchbase Lite 1.4.1's native collators (SQLiteJsonCollator, SQLiteRevCollator), which the
// store's SQL names: JSON (CouchDB order, strings by ICU's root collator), JSON_ASCII (strings by code point),
// JSON_RAW (CouchDB's raw order: numbers < false < null < true < objects < arrays < strings, strings by
// code point) and REVID (generation number, then digest), written in Java for sqlite-jdbc.
package com.couchbase.lite.storage;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.icu.text.Collator;
import com.ibm.icu.text.RuleBasedCollator;
import com.ibm.icu.util.ULocale;

import org.sqlite.Collation;

import java.io.IOException;
import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class JsonCollation extends Collation {
    private static final int JSON = 0, ASCII = 1, RAW = 2;
    // Rank of null, false, true, number, string, array, object in CouchDB's order and in the raw order.
    private static final int[][] RANK = {{0, 1, 2, 3, 4, 5, 6}, {0, 1, 2, 3, 4, 5, 6}, {2, 1, 3, 0, 6, 5, 4}};
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Collator UNICODE = unicodeCollator();

    private final int mode;

    private JsonCollation(int mode) {
        this.mode = mode;
    }

    // Every new connection gets the four collations before its first statement.
    static void register(Connection connection) throws java.sql.SQLException {
        Collation.create(connection, "JSON", new JsonCollation(JSON));
        Collation.create(connection, "JSON_ASCII", new JsonCollation(ASCII));
        Collation.create(connection, "JSON_RAW", new JsonCollation(RAW));
        Collation.create(connection, "REVID", new Collation() {
            @Override
            protected int xCompare(String rev1, String rev2) {
                return compareRevIds(rev1, rev2);
            }
        });
    }

    @Override
    protected int xCompare(String json1, String json2) {
        Object value1, value2;
        try {
            value1 = MAPPER.readValue(json1, Object.class);
            value2 = MAPPER.readValue(json2, Object.class);
        } catch (IOException e) {
            return compareCodePoints(json1, json2);
        }
        return compare(value1, value2);
    }

    private int compare(Object a, Object b) {
        int rankA = RANK[mode][typeOf(a)], rankB = RANK[mode][typeOf(b)];
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return compareStrings((String) a, (String) b);
        if (a instanceof List) {
            List<?> listA = (List<?>) a, listB = (List<?>) b;
            for (int i = 0; i < listA.size() && i < listB.size(); i++) {
                int c = compare(listA.get(i), listB.get(i));
                if (c != 0) return c;
            }
            return Integer.compare(listA.size(), listB.size());
        }
        if (a instanceof Map) {
            Iterator<? extends Map.Entry<?, ?>> itA = ((Map<?, ?>) a).entrySet().iterator();
            Iterator<? extends Map.Entry<?, ?>> itB = ((Map<?, ?>) b).entrySet().iterator();
            while (itA.hasNext() && itB.hasNext()) {
                Map.Entry<?, ?> entryA = itA.next(), entryB = itB.next();
                int c = compareStrings((String) entryA.getKey(), (String) entryB.getKey());
                if (c == 0) c = compare(entryA.getValue(), entryB.getValue());
                if (c != 0) return c;
            }
            return Boolean.compare(itA.hasNext(), itB.hasNext());
        }
        return 0; // null, false, true: equal to their own kind
    }

    private int compareStrings(String a, String b) {
        return mode == JSON ? UNICODE.compare(a, b) : compareCodePoints(a, b);
    }

    private static int typeOf(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        if (value instanceof List) return 5;
        return 6;
    }

    static int compareCodePoints(String a, String b) {
        int i = 0, j = 0;
        while (i < a.length() && j < b.length()) {
            int cpA = a.codePointAt(i), cpB = b.codePointAt(j);
            if (cpA != cpB) return Integer.compare(cpA, cpB);
            i += Character.charCount(cpA);
            j += Character.charCount(cpB);
        }
        return Boolean.compare(i < a.length(), j < b.length());
    }

    // "gen-digest": by generation number first, then by digest.
    static int compareRevIds(String rev1, String rev2) {
        int dash1 = rev1.indexOf('-'), dash2 = rev2.indexOf('-');
        try {
            int c = Long.compare(Long.parseLong(rev1.substring(0, dash1)), Long.parseLong(rev2.substring(0, dash2)));
            return c != 0 ? c : compareCodePoints(rev1.substring(dash1 + 1), rev2.substring(dash2 + 1));
        } catch (RuntimeException malformed) {
            return compareCodePoints(rev1, rev2);
        }
    }

    private static Collator unicodeCollator() {
        RuleBasedCollator collator = (RuleBasedCollator) Collator.getInstance(ULocale.ROOT);
        collator.setStrength(Collator.TERTIARY);
        collator.setLowerCaseFirst(true);
        return collator.freeze();
    }
}
