/*
 * Appends a last value and the closing text to a builder that already holds the earlier fields,
 * and returns the whole string.
 */
package app.flow;

/**
 * Ends a "Name(field=" builder of a toString: appends the last value and the closing text.
 */
public final class LabelledAppender {

    private LabelledAppender() {
    }

    public static String build(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
