package util;

/**
 * The string-building helpers that the toString() methods of the decompiled API models call.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Builds the text in a builder of the given capacity, as the inlined code did. */
    public static String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** Appends the value and then the suffix to the builder and returns its text. */
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
