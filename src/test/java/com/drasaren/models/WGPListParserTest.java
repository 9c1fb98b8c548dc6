/*
 * Checks that WGPListParser turns an XML property list into nested JSON: dicts become objects,
 * arrays become arrays, and typed values keep their types.
 */
package com.drasaren.models;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WGPListParserTest {

    @Test
    public void rowsOfAPlistBecomeJson() throws Exception {
        // One row covers a string, a boolean true, an integer and a nested array of dicts.
        String plist = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<plist version=\"1.0\"><dict><key>rows</key><array>"
                + "<dict><key>name</key><string>cell</string><key>hidden</key><true/>"
                + "<key>font-size</key><integer>14</integer>"
                + "<key>subviews</key><array><dict><key>type</key><string>label</string></dict></array></dict>"
                + "</array></dict></plist>";
        // The parser reads a stream, so the text is fed as UTF-8 bytes; the keys of the root dict
        // become the keys of the result.
        JSONObject data = new WGPListParser().parse(new ByteArrayInputStream(plist.getBytes("UTF-8")));
        JSONArray rows = data.getJSONArray("rows");
        JSONObject row = rows.getJSONObject(0);
        assertEquals("cell", row.getString("name"));
        assertTrue(row.getBoolean("hidden"));
        assertEquals(14, row.getInt("font-size"));
        assertEquals("label", row.getJSONArray("subviews").getJSONObject(0).getString("type"));
    }
}
