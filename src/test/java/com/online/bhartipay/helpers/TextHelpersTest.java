/*
 * Plain JUnit tests, run without Robolectric, for XmlResponseParser.parseFields, the key set of
 * RequestBuilder.parseResponse, and StringPadder.padAndConcat.
 */
package com.online.bhartipay.helpers;

import static org.junit.Assert.assertEquals;

import app.strings.StringDecoder;

import com.online.bhartipay.RequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class TextHelpersTest {

    @Test
    public void parseFieldsReadsEachNamedFieldOfBtresp() {
        // ABSENT occurs in no input, so it checks that a missing field maps to an empty string
        // rather than null.
        ArrayList<String> names = new ArrayList<>(Arrays.asList("STATUS", "MSG", "ABSENT"));

        HashMap<String, String> plain = XmlResponseParser.parseFields(
                "<RESP><BTRESP><STATUS>00</STATUS><MSG>Done</MSG></BTRESP></RESP>", names);
        assertEquals("00", plain.get("STATUS"));
        assertEquals("Done", plain.get("MSG"));
        assertEquals("", plain.get("ABSENT"));

        // The escaped form inside a string element must be unescaped first, so that &lt;STATUS&gt;
        // is read as a tag.
        HashMap<String, String> escaped = XmlResponseParser.parseFields(
                "<string>&lt;BTRESP&gt;&lt;STATUS&gt;01&lt;/STATUS&gt;&lt;/BTRESP&gt;</string>", names);
        assertEquals("01", escaped.get("STATUS"));
        assertEquals("", escaped.get("MSG"));

        // An unclosed STATUS, and a STATUS outside any BTRESP, must both give an empty value.
        assertEquals("", XmlResponseParser.parseFields("<BTRESP><STATUS>00</BTRESP>", names).get("STATUS"));
        assertEquals("", XmlResponseParser.parseFields("<RESP><STATUS>00</STATUS></RESP>", names).get("STATUS"));
    }

    @Test
    public void parseResponseIsKeyedByItsFiveNames() {
        HashMap<String, String> fields = RequestBuilder.parseResponse("<BTRESP></BTRESP>");
        HashSet<String> expected = new HashSet<>();
        // Even an empty BTRESP must yield exactly the five keys, decoder strings 125 to 129.
        for (int index = 125; index <= 129; index++) {
            expected.add(StringDecoder.decode(index));
        }
        assertEquals(expected, fields.keySet());
    }

    @Test
    public void padAndConcatPadsWithZerosOnTheLeft() {
        // Each part is left-padded with zeros to width 4. "12" becomes "0012", "0345" stays as it
        // is, and the longer "abcdef" is kept whole, giving "00120345abcdef".
        assertEquals("00120345abcdef", StringPadder.padAndConcat(new String[]{"12", "0345", "abcdef"}, 4));
    }
}
