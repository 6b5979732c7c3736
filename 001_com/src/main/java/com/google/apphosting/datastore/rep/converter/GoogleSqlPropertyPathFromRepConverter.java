/*
 * Renders a PropertyPath, a chain of segments followed through next(), as one GoogleSQL path
 * string. convertPropertyPath walks the chain from its head and hands each segment to
 * convertPropertyPathSegment, which appends to one shared StringBuilder. Member names are written
 * bare when they fit the unquoted-name pattern of GoogleSqlPropertyPathToRepConverter, and are
 * otherwise backtick-quoted. Index segments become bracketed numbers. For example, member a, then
 * index 2, then member "b c" gives a[2].`b c`.
 */
package com.google.apphosting.datastore.rep.converter;

import com.google.apphosting.datastore.rep.PropertyName;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathSegment;
import com.google.apphosting.datastore.rep.SpecialPropertyDescriptor;

/**
 * Collection of functions to convert from a property path into a GoogleSQL property path.
 */
public class GoogleSqlPropertyPathFromRepConverter {
    /**
     * Text written in place of any member whose name carries the KEY special descriptor.
     */
    private final String entityKeyPropertyName;

    public GoogleSqlPropertyPathFromRepConverter(String entityKeyPropertyName) {
        this.entityKeyPropertyName = entityKeyPropertyName;
    }

    /** Converts a property path into GoogleSQL format. */
    public String convertPropertyPath(PropertyPath propertyPath) {
        StringBuilder stringBuilder = new StringBuilder();
        // Only the head segment is treated as first, so the output never starts with a dot.
        boolean isFirstSegment = true;
        while (propertyPath != null) {
            convertPropertyPathSegment(stringBuilder, isFirstSegment, propertyPath.segment());
            isFirstSegment = false;
            propertyPath = propertyPath.next();
        }
        return stringBuilder.toString();
    }

    /** Converts a PropertyPathSegment into GoogleSQL format. */
    private void convertPropertyPathSegment(
            StringBuilder stringBuilder, boolean isFirstSegment, PropertyPathSegment segment) {
        if (segment instanceof PropertyPathSegment.Member) {
            PropertyPathSegment.Member memberSegment = (PropertyPathSegment.Member) segment;
            // Only member segments take a dot. Index segments attach directly to whatever came
            // before them.
            if (!isFirstSegment) {
                stringBuilder.append('.');
            }
            String propertyName = convertPropertyName(memberSegment.name());
            // matches() tests the whole name. "_x1" is written bare, while "1x", "a-b" or an empty
            // name is quoted, so an empty name comes out as two backticks.
            if (GoogleSqlPropertyPathToRepConverter.UNQUOTED_PROPERTY_NAME_REGEX.matcher(propertyName).matches()) {
                stringBuilder.append(propertyName);
            } else {
                convertPropertyNameRequiringQuoting(stringBuilder, propertyName);
            }
        } else if (segment instanceof PropertyPathSegment.Index) {
            PropertyPathSegment.Index indexSegment = (PropertyPathSegment.Index) segment;
            stringBuilder.append('[');
            stringBuilder.append(indexSegment.index());
            stringBuilder.append(']');
        } else {
            // This should not happen.
            throw new IllegalArgumentException("Unknown PropertyPathSegment class.");
        }
    }

    /** Appends the given identifier to the output, quoted with backticks and escaped. */
    private void convertPropertyNameRequiringQuoting(StringBuilder stringBuilder, String propertyName) {
        stringBuilder.append('`');
        int numChars = propertyName.length();
        for (int i = 0; i < numChars; i++) {
            char ch = propertyName.charAt(i);
            // A backtick or backslash inside the name is preceded by a backslash, so a`b becomes
            // `a\`b`.
            if (ch == '`') {
                stringBuilder.append("\\`");
            } else if (ch == '\\') {
                stringBuilder.append("\\\\");
            } else {
                stringBuilder.append(ch);
            }
        }
        stringBuilder.append('`');
    }

    /** Converts a PropertyName into GoogleSQL format. */
    private String convertPropertyName(PropertyName propertyName) {
        // The key name is substituted before the quoting decision, so it is quoted if it falls
        // outside the unquoted pattern.
        if (propertyName.special() == SpecialPropertyDescriptor.KEY) {
            return entityKeyPropertyName;
        }
        return propertyName.string();
    }
}
