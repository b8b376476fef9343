/*
 * Checks Utils' conversion between second-count strings and formatted dates, its number parsing
 * with fallback values, and its phone-number and email checks.
 */
package com.torvodor.tframework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void serverTimeShowsAsADateAndGoesBack() {
        String shown = Utils.transDate("1450800000", "yyyy年MM月dd日");
        // Formatting, parsing back and formatting again must give the same text, so the round trip
        // holds at the pattern's day precision.
        assertEquals(Utils.transDate(Utils.returnTransDate(shown, "yyyy年MM月dd日"), "yyyy年MM月dd日"), shown);
        // Text that does not match the pattern parses to an empty string, and a null time formats
        // to an empty string.
        assertEquals("", Utils.returnTransDate("2015-12-23", "yyyy年MM月dd日"));
        assertEquals("", Utils.transDate(null, "yyyy年MM月dd日"));
    }

    @Test
    public void numbersFallBackWhenTheyDoNotParse() {
        // The leading space still parses.
        assertEquals(12.5, Utils.tryParseDouble(" 12.5", 0), 0);
        assertEquals(0, Utils.tryParseDouble(null, 0), 0);
        assertEquals(-1, Utils.tryParseInteger("abc", -1));
        assertEquals(0, Utils.parseInt(""));
    }

    @Test
    public void mobileNumbersAndEmails() {
        assertTrue(Utils.isPhoneNumberValid("13800000000"));
        // Ten digits fails the check, and so does a number whose first digit is 2.
        assertFalse(Utils.isPhoneNumberValid("1380000000"));
        assertFalse(Utils.isPhoneNumberValid("23800000000"));
        assertTrue(Utils.isEmail("a.b@shop.example"));
        // A domain without a dot fails the check.
        assertFalse(Utils.isEmail("a.b@shop"));
        assertFalse(Utils.isEmail(""));
    }
}
