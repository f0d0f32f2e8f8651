/*
 * Builds request fragments and reads responses. buildXmlField joins a tag and a body between
 * decoded pieces. parseResponse passes a response to XmlResponseParser with five fixed field
 * names. The static defaultValue and the names list are filled once, when the class loads.
 */
package com.online.bhartipay;

import com.online.bhartipay.helpers.XmlResponseParser;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public final class RequestBuilder {

    public static String defaultValue = StringDecoder.decode(130);
    public static ArrayList<String> names = new ArrayList<>();
    static {
        names.add(StringDecoder.decode(131));
        names.add(StringDecoder.decode(132));
        names.add(StringDecoder.decode(133));
    }

    public static String buildXmlField(final String tag, final String body) {
        // The tag sits between the first two decoded pieces and the body between the last two.
        return StringDecoder.decode(121) + tag + StringDecoder.decode(122) + body + StringDecoder.decode(123);
    }

    public static HashMap<String, String> parseResponse(final String response) {

        ArrayList<String> fieldNames = new ArrayList<>();
        fieldNames.add(StringDecoder.decode(125));
        fieldNames.add(StringDecoder.decode(126));
        fieldNames.add(StringDecoder.decode(127));
        fieldNames.add(StringDecoder.decode(128));
        fieldNames.add(StringDecoder.decode(129));
        // The result has a key for each of the five names, with an empty value for any field that
        // is absent.
        return XmlResponseParser.parseFields(response, fieldNames);
    }
}
