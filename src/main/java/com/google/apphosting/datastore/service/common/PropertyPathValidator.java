/*
 * Checks property paths one segment at a time against limits from the datastore config. Each
 * segment must be a named member whose name is non-empty and no longer than the indexed-value byte
 * limit. The key property name may appear only as a single-segment path, unless the
 * ValidationConstraint allows reserved names. The first rule that fails throws
 * InvalidConversionException.
 */
package com.google.apphosting.datastore.service.common;

import com.google.apphosting.datastore.rep.PropertyName;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathSegment;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.exception.InvalidConversionException;

/** Checks the segments of property paths against the datastore configuration. */
public class PropertyPathValidator {

  /**
   * Supplies the byte limit on each segment name.
   */
  private final Config.DatastoreConfig config;

  public PropertyPathValidator(Config.DatastoreConfig config) {
    this.config = config;
  }

  /**
   * Checks that every segment of the path is a non-empty member name within the indexed value
   * limit, and that the key appears only as a whole path.
   */
  public void validatePropertyPath(PropertyPath propertyPath, ValidationConstraint constraint)
      throws InvalidConversionException {
    // True only while the first segment is being checked, for the key-placement rule below.
    boolean first = true;
    // A path is a linked chain; next() yields the remaining segments and null ends the walk.
    for (PropertyPath rest = propertyPath; rest != null; rest = rest.next()) {
      PropertyPathSegment segment = rest.segment();
      // A segment of any other kind fails here, before the cast to Member below is attempted.
      InvalidConversionException.checkConversion(
          segment instanceof PropertyPathSegment.Member,
          "property path \"%s\" may only hold property names", propertyPath.asStringLossy());
      PropertyName name = ((PropertyPathSegment.Member) segment).name();
      InvalidConversionException.checkConversion(
          name.bytes().length > 0, "property path contains empty name");
      // The limit applies to each segment separately, not to the whole path, and a name exactly at
      // the limit passes.
      InvalidConversionException.checkConversion(
          name.bytes().length <= config.getMaxIndexedValueBytes(),
          "The property.name is longer than %d bytes.", config.getMaxIndexedValueBytes());
      // For "__key__" as the whole path, first is true and next() is null, so it passes. In
      // "a.__key__" or "__key__.a" the key segment is not alone, so it fails unless the constraint
      // allows reserved names.
      InvalidConversionException.checkConversion(
          !PropertyPath.KEY.equals(PropertyPath.createFromByteArray(name.bytes()))
              || (first && rest.next() == null)
              || constraint.allowReservedName(),
          "property path \"%s\" contains the key property inside a path",
          propertyPath.asStringLossy());
      // Cleared after the first segment, so any later key segment can pass only through the
      // constraint.
      first = false;
    }
  }
}
