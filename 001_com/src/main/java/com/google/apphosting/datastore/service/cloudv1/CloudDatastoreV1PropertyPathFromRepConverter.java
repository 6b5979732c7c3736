/*
 * Turns a property mask into the set of dot-separated path strings, or null for a full mask. A
 * recursive helper walks the mask depth-first, sharing one StringBuilder as the current prefix and
 * cutting it back after each name. Names are escaped so that a '.' or '\' inside a name stays
 * distinct from the separator.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.rep.PropertyName;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

/**
 * CloudDatastoreV1PropertyPathFromRepConverter converts a Rep PropertyMask into the set of
 * escaped property path strings used by Cloud Datastore v1.
 */
public class CloudDatastoreV1PropertyPathFromRepConverter {
  public static final CloudDatastoreV1PropertyPathFromRepConverter INSTANCE =
      new CloudDatastoreV1PropertyPathFromRepConverter();

  // Hiding default constructor to ensure usage of the singleton.
  private CloudDatastoreV1PropertyPathFromRepConverter() {}

  @Nullable
  public ImmutableSet<String> convertPropertyMaskToPropertyPathStringSet(
      PropertyMask propertyMask) {
    if (propertyMask.equals(PropertyMask.FULL)) {
      // A full mask is represented by no path set.
      return null;
    }
    ImmutableSet.Builder<String> propertyPathStringSetBuilder = ImmutableSet.builder();
    StringBuilder stringBuilder = new StringBuilder();
    convertPropertyMaskToPropertyPathStringSetHelper(propertyPathStringSetBuilder,
        stringBuilder, propertyMask);
    return propertyPathStringSetBuilder.build();
  }

  private void convertPropertyMaskToPropertyPathStringSetHelper(
      ImmutableSet.Builder<String> propertyPathStringSetBuilder,
      StringBuilder stringBuilder,
      PropertyMask propertyMask) {
    // The length on entry marks this level's prefix, and restoring it after each name keeps
    // sibling paths from picking up each other's names.
    int saveStringBuilderLength = stringBuilder.length();
    if (propertyMask.hasKey()) {
      convertPropertyNameHelper(stringBuilder, PropertyName.KEY);
      propertyPathStringSetBuilder.add(stringBuilder.toString());
      stringBuilder.setLength(saveStringBuilderLength);
    }
    for (PropertyName propertyName : propertyMask.getPropertyNames()) {
      convertPropertyNameHelper(stringBuilder, propertyName);
      PropertyMask nestedMask = propertyMask.getNestedMask(propertyName);
      // A full nested mask ends the path here; otherwise a dot is appended and recursion extends
      // the prefix, so a mask with a holding a full b yields "a.b".
      if (nestedMask.equals(PropertyMask.FULL)) {
        propertyPathStringSetBuilder.add(stringBuilder.toString());
      } else {
        stringBuilder.append('.');
        convertPropertyMaskToPropertyPathStringSetHelper(propertyPathStringSetBuilder,
            stringBuilder, nestedMask);
      }
      stringBuilder.setLength(saveStringBuilderLength);
    }
  }

  /**
   * Escapes a single name without walking a mask, using the same encoding that each path segment
   * gets.
   */
  public String convertPropertyName(PropertyName propertyName) {
    StringBuilder stringBuilder = new StringBuilder();
    convertPropertyNameHelper(stringBuilder, propertyName);
    return stringBuilder.toString();
  }

  private void convertPropertyNameHelper(StringBuilder stringBuilder, PropertyName propertyName) {
    String stringPropertyName = propertyName.string();
    int numChars = stringPropertyName.length();
    for (int index = 0; index < numChars; ++index) {
      char character = stringPropertyName.charAt(index);
      // For example, the name a.b becomes a\.b, so the reverse converter reads it back as one
      // segment instead of two.
      if (character == '.' || character == '\\') {
        // Escape the '.' and '\' characters.
        stringBuilder.append('\\');
      }
      stringBuilder.append(character);
    }
  }
}
