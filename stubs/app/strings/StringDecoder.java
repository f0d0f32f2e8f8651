package app.strings;

/**
 * Stand-in for the app's hidden string table. It decodes nothing: each index gives a
 * placeholder that names it, "s" followed by the index, so that its callers run.
 */
public final class StringDecoder {

    public static String decode(final int id) {
        return "s" + id;
    }
}
