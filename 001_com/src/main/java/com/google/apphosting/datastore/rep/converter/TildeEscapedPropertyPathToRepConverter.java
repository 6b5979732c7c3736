package com.google.apphosting.datastore.rep.converter;

import com.google.apphosting.datastore.rep.PropertyName;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathSegment;
import com.google.apphosting.datastore.rep.SpecialPropertyDescriptor;
import com.google.cloud.datastore.core.exception.InvalidConversionException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collection of functions to convert from tilde-escaped property path strings into PropertyPaths.
 * <p>
 * The scheme for tilde-escaped property paths is as follows:
 * <ul>
 * <li>The path is split into segments. Each segment can be of the following types:
 * <ol>
 * <li>Member, identified by a name: <code>name</code>
 * <li>Array index: <code>[index]</code>
 * </ol>
 * <li>In member names, the following characters must be escaped
 * using the tilde character ('~'):
 * <ul>
 * <li>~
 * <li>/
 * <li>.
 * <li>*
 * <li>[
 * <li>]
 * </ul>
 * </li>
 * <li>Escaped characters are represented by a '~' followed by a single-digit integer
 * specifying the escaped character by its index in {@link TildeEscapedPropertyPathToRepConverter#SPECIAL_CHARS}.
 * </li>
 * </ul>
 */
public class TildeEscapedPropertyPathToRepConverter {
    /** The character to use to create escape sequences. */
    public static final char ESCAPE_CHAR = '~';

    /** The list of characters that need to be escaped if a name member. */
    public static final String SPECIAL_CHARS = "~/.*[]";

    /** The error message for ill-formed property path strings. */
    private static final String ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE =
            "Invalid property path \"%s\".";

    /** The error message for empty property path strings. */
    private static final String EMPTY_PROPERTY_PATH_STRING_ERROR_MESSAGE =
            "Invalid empty property path string.";

    /** A regex string for a single member name. */
    private static final String MEMBER_REGEX_STRING =
            "((?:[^~/.*\\[\\]]|(?:~[0-5]))+)";

    /** A regex string for property indices. */
    private static final String INDEX_REGEX_STRING =
            "(?:\\[(\\d+)\\])";

    /** A Pattern that can match with the first segment of a property path.  Note that second-or-later
     * segments cannot be matched because the special '.' operator is needed.
     */
    private static final Pattern PROPERTY_PATH_FIRST_OPERATION_REGEX =
            Pattern.compile(MEMBER_REGEX_STRING);

    /** A Pattern that can match property path segments other than the first segment.  Note that it
     * cannot be used to match first segments because it requires that the first character is either
     * a '[', or the '.' operator.  To match the first segment, use PROPERTY_PATH_FIRST_OPERATION_REGEX
     * instead.
     */
    private static final Pattern PROPERTY_PATH_REST_OPERATION_REGEX =
            Pattern.compile(
                    String.format("(?:\\.%s)|(?:%s)", MEMBER_REGEX_STRING, INDEX_REGEX_STRING));

    /** The capture group within a segment match that holds a member name. */
    private static final int PROPERTY_PATH_MEMBER_GROUP = 1;

    /**
     * The capture group within a segment match that holds the index of non-first segments.
     */
    private static final int PROPERTY_PATH_INDEX_GROUP = 2;

    /**
     * An input name equal to this string parses to PropertyName.KEY.
     */
    private final String entityKeyPropertyName;

    public TildeEscapedPropertyPathToRepConverter(String entityKeyPropertyName) {
        this.entityKeyPropertyName = entityKeyPropertyName;
    }

    /** Converts a tilde-escaped property path into a property path. */
    public PropertyPath convertPropertyPath(String stringPath)
            throws InvalidConversionException {
        // An empty string is rejected with its own message before any matching is done.
        InvalidConversionException.checkConversion(
                !stringPath.isEmpty(), EMPTY_PROPERTY_PATH_STRING_ERROR_MESSAGE);

        List<PropertyPathSegment> segments = new ArrayList<>();

        int endPathStringIndex = stringPath.length();

        Matcher segmentMatcher = PROPERTY_PATH_FIRST_OPERATION_REGEX.matcher(stringPath);
        // lookingAt anchors the match at the start but not at the end. A first segment can only be
        // a member, since the member pattern excludes '['.
        boolean foundMatch = segmentMatcher.lookingAt();
        InvalidConversionException.checkConversion(foundMatch, ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
        segments.add(makeSegmentFromSegmentMatcher(stringPath, segmentMatcher));
        int startNextOpPathIndex = segmentMatcher.end();

        // A path with a single segment skips the loop entirely.
        if (startNextOpPathIndex < endPathStringIndex) {
            segmentMatcher = PROPERTY_PATH_REST_OPERATION_REGEX.matcher(stringPath);
            do {
                // Setting the region makes each segment start exactly where the previous one
                // ended, so a stray character anywhere fails the whole path.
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
        // Group 1 holds a member name. Group 2, the index, exists only in the pattern for later
        // segments.
        String memberString = segmentMatcher.group(PROPERTY_PATH_MEMBER_GROUP);
        if (memberString != null) {
            return PropertyPathSegment.Member.create(convertMemberName(stringPath, memberString));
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
            throw new InvalidConversionException(
                    String.format(ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath));
        }
    }

    /**
     * Converts a tilde-escaped name to a PropertyName.
     *
     * Handles special case escapes.
     */

    private PropertyName convertMemberName(String stringPath, String memberString)
            throws InvalidConversionException {
        // Names with no tilde need no unescaping and are converted directly.
        if (memberString.indexOf(ESCAPE_CHAR) < 0) {
            return convertPropertyName(memberString);
        }

        StringBuilder stringBuilder = new StringBuilder();
        int numChars = memberString.length();
        for (int i = 0; i < numChars; i++) {
            char ch = memberString.charAt(i);
            if (ch == ESCAPE_CHAR) {
                // The pre-increment consumes the digit after the tilde. A tilde at the very end of
                // the name is rejected here.
                InvalidConversionException.checkConversion(
                        ++i < numChars, ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
                ch = memberString.charAt(i);
                // The member pattern allows a tilde only before a digit from 0 to 5, so this index
                // always lies within SPECIAL_CHARS. For example, ~3 decodes to '*'.
                int escapedCharIndex = ch - '0';
                ch = SPECIAL_CHARS.charAt(escapedCharIndex);
            }
            stringBuilder.append(ch);
        }
        // The key check runs on the unescaped name, so an escaped spelling of the configured name
        // also maps to KEY.
        return convertPropertyName(stringBuilder.toString());
    }

    public PropertyName convertPropertyName(String nameString)
            throws InvalidConversionException {
        // A match on the configured name returns KEY before PropertyName parses the string.
        if (nameString.equals(entityKeyPropertyName)) {
            return PropertyName.KEY;
        }
        // A name that PropertyName itself treats as the key is rejected. The key can only be
        // reached through the configured name.
        PropertyName propertyName = PropertyName.fromUtf8(nameString);
        InvalidConversionException.checkConversion(
                propertyName.special() != SpecialPropertyDescriptor.KEY,
                "Invalid property path member name \"%s\".",
                PropertyName.KEY.string());
        return propertyName;
    }
}
