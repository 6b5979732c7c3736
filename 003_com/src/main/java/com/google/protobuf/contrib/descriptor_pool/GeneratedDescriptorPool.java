/*
 * Resolves message and enum descriptors by full name, filling an internal DescriptorPool only when
 * a lookup first misses. Both name-to-metadata maps are read from InternalProtobufMeta once, when
 * newInstance builds the pool, and never change afterwards. On a miss, the entry's load path names
 * a generated class; that class is loaded by reflection and its whole file, with dependencies, is
 * added to the pool, and the lookup is retried. Every access to the pool happens inside
 * synchronized(descriptorPool), while class loading and reflection run outside the lock.
 */
package com.google.protobuf.contrib.descriptor_pool;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.InternalProtobufMeta;
import com.google.protobuf.Message;
import com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry;
import com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry;
import com.google.protobuf.contrib.MessageUtils;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * A DescriptorPool that is filled lazily from the generated message and enum metadata.
 *
 */
public final class GeneratedDescriptorPool {
  /**
   * Keyed by the entry's name; because these maps are immutable after construction, they are read
   * without the lock.
   */
  private final ImmutableMap<String, GeneratedMessageEntry> generatedMessageMap;
  private final ImmutableMap<String, GeneratedEnumEntry> generatedEnumMap;

  /**
   * DescriptorPool is built on plain HashMaps, so every call on it is wrapped in
   * synchronized(descriptorPool).
   */
  @GuardedBy("descriptorPool")
  private final DescriptorPool descriptorPool;

  private GeneratedDescriptorPool(
      ImmutableMap<String, GeneratedMessageEntry> generatedMessageMap,
      ImmutableMap<String, GeneratedEnumEntry> generatedEnumMap) {
    this.generatedMessageMap = generatedMessageMap;
    this.generatedEnumMap = generatedEnumMap;
    this.descriptorPool = new DescriptorPool();
  }

  /**
   * Gets the Descriptor for the message type with the given name.
   */
  @Nullable
  public Descriptor getDescriptorForTypeName(String typeName) {
    Descriptor descriptor;
    synchronized (descriptorPool) {
      descriptor = descriptorPool.getDescriptorForTypeName(typeName);
    }
    // If two threads miss at once, both may populate; addFile stops early for a file name it
    // already holds, so the second pass adds nothing new.
    if (descriptor == null) {
      // Names absent from the metadata add nothing here, so the retry below still returns null.
      populateDescriptorPoolForTypeName(typeName);
      synchronized (descriptorPool) {
        descriptor = descriptorPool.getDescriptorForTypeName(typeName);
      }
    }
    return descriptor;
  }

  /**
   * Gets the EnumDescriptor for the enum type with the given name.
   */
  @Nullable
  public com.google.protobuf.Descriptors.EnumDescriptor getEnumDescriptorForName(String typeName) {
    com.google.protobuf.Descriptors.EnumDescriptor descriptor;
    synchronized (descriptorPool) {
      descriptor = descriptorPool.getEnumDescriptorForName(typeName);
    }
    if (descriptor == null) {
      populateDescriptorPoolForEnumName(typeName);
      synchronized (descriptorPool) {
        descriptor = descriptorPool.getEnumDescriptorForName(typeName);
      }
    }
    return descriptor;
  }

  private void populateDescriptorPoolForTypeName(String typeName) {
    GeneratedMessageEntry messageEntry = generatedMessageMap.get(typeName);
    if (messageEntry == null) {
      return;
    }
    String clazzName = messageEntry.getLoadPath();
    // Loading the class and its default instance happens before taking the lock, so other lookups
    // are not blocked meanwhile.
    Message defaultInstance = getDefaultInstance(clazzName);
    synchronized (descriptorPool) {
      descriptorPool.populateFromMessageType(defaultInstance);
    }
  }

  private void populateDescriptorPoolForEnumName(String typeName) {
    GeneratedEnumEntry enumEntry = generatedEnumMap.get(typeName);
    if (enumEntry == null) {
      return;
    }
    String clazzName = enumEntry.getLoadPath();
    com.google.protobuf.Descriptors.EnumDescriptor desc;
    try {
      // Calls the generated enum class's static getDescriptor; a missing class, a missing method
      // or a failed cast all surface as an AssertionError.
      Method method = Class.forName(clazzName).getMethod("getDescriptor");
      desc = (com.google.protobuf.Descriptors.EnumDescriptor) method.invoke(null);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    synchronized (descriptorPool) {
      // Adding the enum's whole file also registers every other message and enum type in it and in
      // its dependencies.
      descriptorPool.populateFromFileDescriptor(desc.getFile());
    }
  }

  private Message getDefaultInstance(String clazzName) {
    try {
      Class<Message> clazz = (Class<Message>) Class.forName(clazzName);
      return MessageUtils.getDefaultInstance(clazz);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(
          "Failed to load the class for the message at the load path: "
          + clazzName,
          e);
    }
  }

  /**
   * Creates a new instance of a generated descriptor pool.
   */
  public static GeneratedDescriptorPool newInstance() {
    return new GeneratedDescriptorPool(loadMessageMetadata(), loadEnumMetadata());
  }

  private static ImmutableMap<String, GeneratedMessageEntry> loadMessageMetadata() {
    Map<String, GeneratedMessageEntry> generatedMessageMap = new HashMap<>();
    // Entries go into a HashMap first, so a later entry with a duplicate name replaces the earlier
    // one instead of making ImmutableMap.copyOf throw.
    Collection<GeneratedMessageEntry> entries = InternalProtobufMeta.getInstance().getMessages();
    for (GeneratedMessageEntry entry : entries) {
      generatedMessageMap.put(entry.getName(), entry);
    }
    return ImmutableMap.copyOf(generatedMessageMap);
  }

  private static ImmutableMap<String, GeneratedEnumEntry> loadEnumMetadata() {
    Map<String, GeneratedEnumEntry> generatedEnumMap = new HashMap<>();
    Collection<GeneratedEnumEntry> entries = InternalProtobufMeta.getInstance().getEnums();
    for (GeneratedEnumEntry entry : entries) {
      generatedEnumMap.put(entry.getName(), entry);
    }
    return ImmutableMap.copyOf(generatedEnumMap);
  }
}
