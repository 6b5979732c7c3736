/*
 * Renders a PropertyPath as a tilde-escaped path string by walking the segment chain from its head
 * through next(). Each segment is appended to one shared StringBuilder. Member names are joined by
 * dots and index segments are written as [n]. Inside a name, each character found in
 * TildeEscapedPropertyPathToRepConverter.SPECIAL_CHARS becomes '~' followed by its position in
 * that string. For example, a member "a.b" followed by index 3 gives a~2b[3].
 */
package com.google.apphosting.datastore.rep.converter;

import com.google.apphosting.datastore.rep.PropertyName;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathSegment;
import com.google.apphosting.datastore.rep.SpecialPropertyDescriptor;

/**
 * Collection of functions to convert from a property path into a tilde-escaped property path.
 */
public class TildeEscapedPropertyPathFromRepConverter {
    /**
     * Text written in place of any member whose name carries the KEY special descriptor.
     */
    private final String entityKeyPropertyName;

    public TildeEscapedPropertyPathFromRepConverter(String entityKeyPropertyName) {
        this.entityKeyPropertyName = entityKeyPropertyName;
    }

    /** Converts a property path into tilde-escaped format. */
    public String convertPropertyPath(PropertyPath propertyPath) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstSegment = true;
        while (propertyPath != null) {
            convertPropertyPathSegment(stringBuilder, isFirstSegment, propertyPath.segment());
            isFirstSegment = false;
            propertyPath = propertyPath.next();
        }
        return stringBuilder.toString();
    }

    /** Converts a PropertyPathSegment into tilde-escaped format. */
    private void convertPropertyPathSegment(
            StringBuilder stringBuilder, boolean isFirstSegment, PropertyPathSegment segment) {
        if (segment instanceof PropertyPathSegment.Member) {
            PropertyPathSegment.Member memberSegment = (PropertyPathSegment.Member) segment;
            // Members after the first are separated by a dot. Index segments are never preceded by
            // one.
            if (!isFirstSegment) {
                stringBuilder.append('.');
            }
            PropertyName propertyName = memberSegment.name();

            String propertyNameText;
            // The substituted key name also goes through the escaping loop, so special characters
            // in it are escaped too.
            if (propertyName.special() == SpecialPropertyDescriptor.KEY) {
                propertyNameText = entityKeyPropertyName;
            } else {
                propertyNameText = propertyName.string();
            }
            convertPropertyName(stringBuilder, propertyNameText);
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

    /** Appends the given propertyName to the output, escaping special characters with tildes. */
    private void convertPropertyName(StringBuilder stringBuilder, String propertyName) {
        int numChars = propertyName.length();
        for (int i = 0; i < numChars; i++) {
            char ch = propertyName.charAt(i);
            // SPECIAL_CHARS is "~/.*[]", so offsets run from 0 to 5: '~' is 0, '.' is 2 and ']' is
            // 5.
            int specialCharOffset = TildeEscapedPropertyPathToRepConverter.SPECIAL_CHARS.indexOf(ch);
            if (specialCharOffset < 0) {
                stringBuilder.append(ch);
            } else {
                stringBuilder.append(TildeEscapedPropertyPathToRepConverter.ESCAPE_CHAR);
                // With six special characters, the offset always fits one decimal digit, which the
                // parser can read back as a single character after the tilde.
                stringBuilder.append(Character.forDigit(specialCharOffset, /* radix= */ 10));
            }
        }
    }
}
