/*
 * Turns a response string into a map of field values. Escaped angle brackets are restored, the
 * text is parsed into a DOM, and each requested field's text is read from inside the first BTRESP
 * element. Every requested name appears in the map; if parsing fails, BTRESP is missing or a field
 * has no text, the value is the empty string. Duplicate names collapse into one key.
 */
package com.online.bhartipay.helpers;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class XmlResponseParser {

    public static HashMap<String, String> parseFields(final String response, final ArrayList<String> fieldNames) {

        //replace any xml tag where data will be there   &lt; -> <   &gt; -> >
        String responseXml = response.replace("&lt;", "<").replace("&gt;", ">");
        // Only &lt; and &gt; are replaced before parsing, so an escaped body such as
        // &lt;A&gt;1&lt;/A&gt; becomes <A>1</A> and is read as elements. Other entities are left
        // to the XML parser.
        Document responseXmlDoc = parseXml(responseXml);
        NodeList nodeList = responseXmlDoc == null ? null : responseXmlDoc.getElementsByTagName("BTRESP");
        Element btresp = nodeList == null ? null : (Element) nodeList.item(0);
        HashMap<String, String> responseMap = new HashMap<>();
        for (int index = 0; index < fieldNames.size(); index++) {
            String value = btresp == null ? "" : getChildText(btresp, fieldNames.get(index));
            responseMap.put(fieldNames.get(index), value);
        }
        return responseMap;

    }

    /**
     * Util method to get xml text from node
     * @param elem
     * @param tagName - tag name
     * @return actual data
     */
    private static String getChildText(final Element elem, final String tagName) {
        // getElementsByTagName searches all descendants, not only direct children, so the first
        // match in document order wins, however deeply it is nested.
        NodeList textNodes = elem.getElementsByTagName(tagName);
        Node textNode = textNodes.item(0);
        if(textNode != null && textNode.hasChildNodes()) {
            Node child = textNode.getFirstChild();
            while(child != null) {
                // Returns the first text child only: for <A><B/>x</A> that is "x". CDATA sections
                // do not match this node type, and text split by a comment yields only its first
                // part.
                if(child.getNodeType() == Node.TEXT_NODE) {
                    return child.getNodeValue();
                }
                child = child.getNextSibling();
            }
        }
        return "";
    }


    /**
     * Util to parse xml string
     * @param in - xml
     * @return document
     */
    private static Document parseXml(final String in) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db;
        Document doc = null;
        try {
            // The resolver below answers every external entity or DTD reference with empty input,
            // so parsing reads nothing outside the given string.
            db = dbf.newDocumentBuilder();
            // external entities resolve to nothing
            db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(in));
            doc = db.parse(is);
        } catch(ParserConfigurationException | SAXException | IOException e) {
            // A setup or parse failure returns null, which parseFields turns into empty values for
            // every field.
            return doc;
        }
        return doc;
    }

}
