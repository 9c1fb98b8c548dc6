/*
 * Pins WGHelper's string helpers: MD5 as lowercase hex, pinyin initials of Chinese text, and full
 * uppercase pinyin. The initials drop spaces, keep digits and turn null into an empty string.
 */
package com.drasaren.app;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WGHelperTest {

    @Test
    public void md5NamesViewsAsLowerCaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", WGHelper.md5("abc"));
        assertEquals(WGHelper.md5("按标题查找" + "张三"), WGHelper.md5("按标题查找张三"));
    }

    @Test
    public void pinyinInitialsSortContactsBelowTheRangeEnd() {
        assertEquals("ZS", WGHelper.getPinYinFirstLetter("张三"));
        assertEquals("LS2", WGHelper.getPinYinFirstLetter("李四 2"));
        assertEquals("", WGHelper.getPinYinFirstLetter(null));
        // With the same owner prefix, initials of a three-character name sort below the ZZZZZZ
        // range end.
        assertTrue(("owner" + WGHelper.getPinYinFirstLetter("赵钱孙")).compareTo("owner" + "ZZZZZZ") < 0);
        assertTrue(WGHelper.getPinYinFirstLetter("王五").compareTo(WGHelper.getPinYinFirstLetter("李四")) > 0);
    }

    @Test
    public void fullPinyinKeysEventTypes() {
        assertEquals("HUNLI", WGHelper.getFullPinYin("婚礼"));
        // ü is written as V.
        assertEquals("LV", WGHelper.getFullPinYin("旅"));
    }
}
