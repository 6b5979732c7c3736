/*
 * Validates a list of property paths and, only when every path passes, turns the whole list into
 * one PropertyMask through PropertyMaskHelper. The first invalid path throws
 * InvalidConversionException, so no mask is built.
 */
package com.google.apphosting.datastore.service.common;

import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.rep.PropertyMaskHelper;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.base.Preconditions;

import java.util.List;

/** Validates property paths and turns them into a property mask. */
public class PropertyPathToMaskConverter {

  /**
   * Does the per-path checks; required, so the constructor rejects null.
   */
  private final PropertyPathValidator propertyPathValidator;

  public PropertyPathToMaskConverter(PropertyPathValidator propertyPathValidator) {
    // Fails at construction rather than on the first conversion.
    this.propertyPathValidator = Preconditions.checkNotNull(propertyPathValidator);
  }

  /** Validates each path, then builds the mask holding all of them. */
  public PropertyMask validateAndConvertPathsToMask(
      List<PropertyPath> propertyPaths, ValidationConstraint constraint)
      throws InvalidConversionException {
    // Every path is checked before any conversion, so a bad path anywhere in the list stops the
    // whole call.
    for (PropertyPath propertyPath : propertyPaths) {
      propertyPathValidator.validatePropertyPath(propertyPath, constraint);
    }
    // Reached only when no path threw, so the mask is never built from an invalid path.
    return PropertyMaskHelper.convertPathsToMask(propertyPaths);
  }
}
