/*
 * Left-pads each string with zeros to a fixed width and joins the results in their array order.
 */
package com.online.bhartipay.helpers;

/**
 * Utility class for padding text
 */
public final class StringPadder {
    /**
     * Pads the strings and concat them
     * @param strings strings to be padded
     * @param expectedLength length of each string
     * @return padded and concatinated string
     */
    public static String padAndConcat(final String []strings,final int expectedLength){
        final StringBuilder finalValue = new StringBuilder("");

        for (final String string:strings){
            final StringBuilder paddedString = new StringBuilder("");
            // A string as long as expectedLength or longer gets a zero or negative count, so it is
            // appended whole, not cut. For example, {"7", "123"} with length 3 gives "007123".
            final int paddingCount = expectedLength-string.length();

            for (int paddingIndex = 0;paddingIndex<paddingCount;paddingIndex++){
                paddedString.append('0');
            }

            paddedString.append(string);

            finalValue.append(paddedString);
        }
        return finalValue.toString();
    }

}
