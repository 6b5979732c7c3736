package com.google.apphosting.datastore.rep.converter;

import com.google.apphosting.datastore.rep.PropertyName;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathSegment;
import com.google.apphosting.datastore.rep.SpecialPropertyDescriptor;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.storage.googlesql.GoogleSQLStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collection of functions to convert from GoogleSQL property path strings into PropertyPaths.
 */
public class GoogleSqlPropertyPathToRepConverter {
    /**
     * An input name equal to this string parses to PropertyName.KEY.
     */
    private final String entityKeyPropertyName;

    public GoogleSqlPropertyPathToRepConverter(String entityKeyPropertyName) {
        this.entityKeyPropertyName = entityKeyPropertyName;
    }

    /** The error message for ill-formed property path strings. */
    private static final String ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE =
            "Invalid property path \"%s\".";

    /** The error message for empty property path strings. */
    private static final String EMPTY_PROPERTY_PATH_STRING_ERROR_MESSAGE =
            "Invalid empty property path string.";

    /** A regex string for a single unquoted property name. */
    private static final String UNQUOTED_NAME_REGEX_STRING = "([a-zA-Z_][a-zA-Z_0-9]*)";

    /** A regex string for a single backtick-quoted property name. */
    private static final String QUOTED_NAME_REGEX_STRING =
            "(`(?:[^`\\\\]|(?:\\\\.))+`)";

    /** A regex string for property indices. */
    private static final String INDEX_REGEX_STRING =
            "(?:\\[(\\d+)\\])";

    /** The first segment doesn't have anything before it. */
    private static final String PROPERTY_PATH_FIRST_SEGMENT_REGEX_STRING =
            String.format("(?:%s|%s)",
                    UNQUOTED_NAME_REGEX_STRING,
                    QUOTED_NAME_REGEX_STRING);

    /** All segments after the first is preceded by a dot. */
    private static final String PROPERTY_PATH_REMAINING_SEGMENT_REGEX_STRING =
            String.format("(?:(?:\\.(?:%s|%s))|%s)",
                    UNQUOTED_NAME_REGEX_STRING,
                    QUOTED_NAME_REGEX_STRING,
                    INDEX_REGEX_STRING);

    /** A regex for property paths that have no separators (and no indices). */
    public static final Pattern UNQUOTED_PROPERTY_NAME_REGEX =
            Pattern.compile(UNQUOTED_NAME_REGEX_STRING);

    /**
     * A regex string for GoogleSQL property identifiers.
     * The whole string needs to pass this format to be valid.
     */
    public static final String PROPERTY_PATH_REGEX_STRING =
            String.format("(?:%s%s*)",
                    PROPERTY_PATH_FIRST_SEGMENT_REGEX_STRING,
                    PROPERTY_PATH_REMAINING_SEGMENT_REGEX_STRING);

    /**
     * A Pattern that can match with the first segment of a property path.  Note that second-or-later
     * segments cannot be matched because the special '.' operator is needed.
     */
    private static final Pattern PROPERTY_PATH_FIRST_OPERATION_REGEX =
            Pattern.compile(PROPERTY_PATH_FIRST_SEGMENT_REGEX_STRING, Pattern.DOTALL);

    /**
     * A Pattern that can match property path segments other than the first segment.  Note that it
     * cannot be used to match first segments because it requires that the first character is either
     * a '[', or the '.' operator.  To match the first segment, use PROPERTY_PATH_FIRST_OPERATION_REGEX
     * instead.
     */
    private static final Pattern PROPERTY_PATH_REST_OPERATION_REGEX =
            Pattern.compile(PROPERTY_PATH_REMAINING_SEGMENT_REGEX_STRING, Pattern.DOTALL);

    /**
     * The capture group within a segment match that holds an unquoted name.
     */
    private static final int PROPERTY_PATH_UNQUOTED_NAME_GROUP = 1;

    /**
     * The capture group within a segment match that holds a quoted name.
     */
    private static final int PROPERTY_PATH_QUOTED_NAME_GROUP = 2;

    /**
     * The capture group within a segment match that holds the index of non-first segments.
     */
    private static final int PROPERTY_PATH_INDEX_GROUP = 3;

    /** A regex that matches property paths made only of unquoted names joined by dots. */
    public static final Pattern UNQUOTED_PROPERTY_PATH_REGEX =
            Pattern.compile(String.format("%s([.]%s)*", UNQUOTED_NAME_REGEX_STRING, UNQUOTED_NAME_REGEX_STRING));

    /**
     * Converts a GoogleSQL property path into a property path
     */
    public PropertyPath convertPropertyPath(String stringPath)
            throws InvalidConversionException {
        // An empty string is rejected with its own message before any matching is done.
        InvalidConversionException.checkConversion(
                !stringPath.isEmpty(), EMPTY_PROPERTY_PATH_STRING_ERROR_MESSAGE);

        List<PropertyPathSegment> segments = new ArrayList<>();

        int endPathStringIndex = stringPath.length();

        // lookingAt anchors the match at the start of the string but not at the end. Any text
        // after the first segment is left for the loop below.
        Matcher segmentMatcher = PROPERTY_PATH_FIRST_OPERATION_REGEX.matcher(stringPath);
        boolean foundMatch = segmentMatcher.lookingAt();
        InvalidConversionException.checkConversion(foundMatch, ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
        segments.add(makeSegmentFromSegmentMatcher(stringPath, segmentMatcher));
        // Offset just past the first segment, where the next segment must begin.
        int startNextOpPathIndex = segmentMatcher.end();

        // A path with a single segment skips the loop entirely.
        if (startNextOpPathIndex < endPathStringIndex) {
            segmentMatcher = PROPERTY_PATH_REST_OPERATION_REGEX.matcher(stringPath);
            do {
                // Setting the region makes each segment start exactly where the previous one
                // ended. Segments therefore have to be contiguous, and any stray character makes
                // lookingAt fail for the whole path.
                segmentMatcher.region(startNextOpPathIndex, endPathStringIndex);
                foundMatch = segmentMatcher.lookingAt();
                InvalidConversionException.checkConversion(
                        foundMatch, ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
                segments.add(makeSegmentFromSegmentMatcher(stringPath, segmentMatcher));
                startNextOpPathIndex = segmentMatcher.end();
            } while (startNextOpPathIndex < endPathStringIndex);
        }
        return PropertyPath.createFromSegments(segments);
    }

    private PropertyPathSegment makeSegmentFromSegmentMatcher(String stringPath, Matcher segmentMatcher)
                throws InvalidConversionException {
        // Group 1 holds an unquoted name and group 2 a quoted one. Only the pattern for later
        // segments has group 3, the index.
        String nameString = segmentMatcher.group(PROPERTY_PATH_UNQUOTED_NAME_GROUP);
        if (nameString != null) {
            return PropertyPathSegment.Member.create(convertPropertyName(nameString));
        }
        nameString = segmentMatcher.group(PROPERTY_PATH_QUOTED_NAME_GROUP);
        if (nameString != null) {
            // The captured text still has its backticks and escapes. A null result is reported as
            // an ill-formed path.
            String unescapedText = GoogleSQLStrings.unescapeIdentifier(nameString);
            InvalidConversionException.checkConversion(
                    unescapedText != null,
                    ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
            return PropertyPathSegment.Member.create(convertPropertyName(unescapedText));
        }
        String indexText = segmentMatcher.group(PROPERTY_PATH_INDEX_GROUP);
        InvalidConversionException.checkConversion(indexText != null, ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);

        try {
            // The pattern allows only unsigned digits, but a long digit run overflows int and
            // throws NumberFormatException.
            int index = Integer.parseInt(indexText);
            InvalidConversionException.checkConversion(index >= 0, ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
            return PropertyPathSegment.Index.create(index);
        } catch (NumberFormatException exception) {
            // The parsing error shouldn't happen. Just in case it does happen, we report the exception as
            // an invalid property path exception.
            InvalidConversionException.checkConversion(false, ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
            throw new AssertionError();
        }
    }

    public PropertyName convertPropertyName(String nameString)
            throws InvalidConversionException {
        // The comparison is made on the unescaped name, so a quoted spelling of the configured
        // name also maps to KEY.
        if (nameString.equals(entityKeyPropertyName)) {
            return PropertyName.KEY;
        }
        // A name that PropertyName itself treats as the key is rejected. The key can therefore
        // only be reached through the configured name.
        PropertyName propertyName = PropertyName.fromUtf8(nameString);
        InvalidConversionException.checkConversion(
                propertyName.special() != SpecialPropertyDescriptor.KEY,
                "Invalid property path member name \"%s\".",
                PropertyName.KEY.string());
        return propertyName;
    }

}
