package com.google.protobuf.contrib.descriptor.pool;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.Descriptors;

import javax.annotation.Nullable;

/** An abstract interface for a local registry of proto descriptors. */
public interface DescriptorPool {
  /** Returns the descriptor for the named Message type, or null if not found. */
  @Nullable
  Descriptors.Descriptor getDescriptorForTypeName(String name);

  /** Returns the descriptor for the fully-qualified named enum, or null if not found. */
  @Nullable
  Descriptors.EnumDescriptor getEnumDescriptorForName(String name);

  /** Returns the descriptor for the fully-qualified named service, or null if not found. */
  @Nullable
  Descriptors.ServiceDescriptor getServiceDescriptorForName(String name);

  /** Returns the extension descriptor for the given field number in the named Message type. */
  @Nullable
  Descriptors.FieldDescriptor getExtension(String concreteTypeName, int fieldNumber);

  /** Returns all extension fields defined for the given concrete type. */
  @Nullable ImmutableList<Descriptors.FieldDescriptor> getAllExtensionsForTypeName(String typeName);
}
