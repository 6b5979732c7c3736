package com.google.protobuf.contrib.descriptor.pool;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;

import javax.annotation.Nullable;

/**
 * Both lookups expect fully qualified names without a leading dot and return null when the name is
 * unknown.
 */
public interface DescriptorPool {
  /**
   * Look up a message {@link Descriptor} by name.
   *
   * Note that the name should not contain a leading ".".
   */
  @Nullable
  Descriptor getDescriptorForTypeName(String typeName);

  /**
   * Look up an {@link EnumDescriptor} by name.
   *
   * Note that the name should not contain a leading ".".
   */
  @Nullable EnumDescriptor getEnumDescriptorForName(String enumName);
}
