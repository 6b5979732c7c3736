package com.google.apphosting.datastore.service.cloudv1;

import com.google.apphosting.datastore.rep.PropertyMask;
import com.google.apphosting.datastore.rep.PropertyName;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.PropertyPathSegment;
import com.google.apphosting.datastore.rep.SpecialPropertyDescriptor;
import com.google.apphosting.datastore.service.common.PropertyPathToMaskConverter;
import com.google.apphosting.datastore.service.common.ValidationConstraint;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.base.Preconditions;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CloudDatastoreV1PropertyPathToRepConverter converts property paths used by a CloudDatastoreV1
 * property mask into a Rep PropertyMask object.
 */
public class CloudDatastoreV1PropertyPathToRepConverter {
  private final PropertyPathToMaskConverter propertyPathToMaskConverter;

  public CloudDatastoreV1PropertyPathToRepConverter(
      PropertyPathToMaskConverter propertyPathToMaskConverter) {
    this.propertyPathToMaskConverter = Preconditions.checkNotNull(propertyPathToMaskConverter);
  }

  /**
   * Converts a Cloud Datastore v1 property mask into a Rep PropertyMask.
   *
   * Each path of the mask is an escaped property path string.
   *
   * Implicitly augments the property path mask with the Key property path, thus returns
   * "PropertyMask(true)" if the specified property mask is "PropertyMask()".
   *
   * @param apiPropertyMask the Cloud Datastore v1 API property mask representation.
   * @param constraint the validation constraints
   * @return the Rep PropertyMask associated the specified apiPropertyMask.
   */
  public PropertyMask convertPropertyMask(
      com.google.datastore.v1.PropertyMask apiPropertyMask,
      ValidationConstraint constraint)
      throws InvalidConversionException {
    // Paths are read as raw bytes so escape handling works byte by byte.
    List<PropertyPath> propertyPaths = new ArrayList<>();
    for (ByteString apiPropertyPathByteString : apiPropertyMask.getPathsList().asByteStringList()) {
      propertyPaths.add(convertPropertyPath(apiPropertyPathByteString));
    }
    // Implicitly add the "__key__" to the PropertyMask.
    propertyPaths.add(PropertyPath.KEY);
    return propertyPathToMaskConverter.validateAndConvertPathsToMask(propertyPaths, constraint);
  }

  /**
   * Converts a CloudDatastoreV1 property path with escaping to a Rep PropertyPath.
   *
   * @param apiPathByteString a CloudDatastoreV1 path encoded with escaping.
   * @return the Rep PropertyPath associated with the specific apiPropertyPathByteString.
   */
  public PropertyPath convertPropertyPath(ByteString apiPathByteString)
      throws InvalidConversionException {
    PropertyPath propertyPath = PropertyPath.createFromSegments(
        convertPropertyPathToPropertyPathSegments(apiPathByteString));
    return propertyPath;
  }

  private List<PropertyPathSegment> convertPropertyPathToPropertyPathSegments(
      ByteString apiPathByteString) throws InvalidConversionException {
    // An empty path is rejected up front; empty segments such as "a..b" or a trailing '.' fail in
    // addPropertyName.
    final int numBytes = apiPathByteString.size();
    InvalidConversionException.checkConversion(numBytes != 0,
        "a property path must not be empty.");
    // Each segment's unescaped bytes are never longer than the whole path, so one buffer of
    // numBytes serves every segment and is reused from index 0.
    final byte[] byteArray = new byte[numBytes];
    List<PropertyPathSegment> segments = new ArrayList<>();

    int nameIndex = 0;
    for (int pathIndex = 0; pathIndex < numBytes; ++pathIndex) {
      byte currentByte = apiPathByteString.byteAt(pathIndex);
      if (currentByte == '.') { // Segment name separator.
        addPropertyName(segments, byteArray, nameIndex);
        nameIndex = 0;
      } else {
        if (currentByte == '\\') { // Escape character.
          // Only '.' and '\' may follow a backslash, and a trailing backslash is an error.
          // Example: "a\.b" is one segment "a.b", while "a.b" is two segments.
          ++pathIndex;
          InvalidConversionException.checkConversion(pathIndex < numBytes,
              "property path ends in %c", (byte) '\\');
          currentByte = apiPathByteString.byteAt(pathIndex);
          InvalidConversionException.checkConversion(currentByte == '.' || currentByte == '\\',
              "unnown escaped character %c in property path", currentByte);
        }
        byteArray[nameIndex] = currentByte;
        ++nameIndex;
      }
    }
    // The last segment has no '.' after it, so it is added once the loop ends.
    addPropertyName(segments, byteArray, nameIndex);
    return segments;
  }

  private void addPropertyName(List<PropertyPathSegment> segments, byte[] byteArray, int numBytes)
      throws InvalidConversionException {
    InvalidConversionException.checkConversion(numBytes > 0, "property path contains empty name");
    // Copies just the used prefix, because the shared buffer may still hold bytes from a longer
    // earlier segment.
    byte[] propertyNameByteArray = Arrays.copyOf(byteArray, numBytes);
    PropertyName propertyName = PropertyName.from(propertyNameByteArray);
    SpecialPropertyDescriptor special = propertyName.special();
    // Reserved names are rejected, except the key name, which is allowed as a segment.
    InvalidConversionException.checkConversion(special == null || special == SpecialPropertyDescriptor.KEY,
        "property path contains reserved name");
    segments.add(PropertyPathSegment.Member.create(propertyName));
  }
}
