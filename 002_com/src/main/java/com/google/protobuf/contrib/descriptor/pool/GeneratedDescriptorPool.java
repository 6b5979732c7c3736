package com.google.protobuf.contrib.descriptor.pool;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.InternalProtobufMeta;
import com.google.protobuf.Message;
import com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedEnumEntry;
import com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry;
import com.google.protobuf.contrib.MessageUtils;

import java.lang.reflect.Method;
import java.util.Collection;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Provides access to the global pool of protos compiled into the current binary.
 */
public final class GeneratedDescriptorPool implements DescriptorPool {
  /**
   * Initialization on demand holder idiom.
   *
   * <p>This holder class holds the {@link GeneratedDescriptorPool} instance.  Its initializer will
   * not run until the class is used for the first time.  Because the class initializer executes
   * exactly once, the {@link GeneratedDescriptorPool} instance is initialized exactly once, on the
   * first call to {@link #getInstance()}.
   */
  private static class Holder {
    /**
     * Built lazily on first getInstance(); loading all message and enum metadata happens here,
     * once per class loader.
     */
    private static final GeneratedDescriptorPool INSTANCE = newInstance();
  }

  /**
   * MutableDescriptorPool has no locking of its own, so every read and write of it goes through a
   * block on this object.
   */
  @GuardedBy("descriptorPool")
  private final MutableDescriptorPool descriptorPool;
  /**
   * Both maps are filled only in the constructor and never change, so they are read without
   * holding the lock.
   */
  private final ImmutableMultimap<String, GeneratedMessageEntry> generatedMessageMap;
  private final ImmutableMultimap<String, GeneratedEnumEntry> generatedEnumMap;

  private GeneratedDescriptorPool(ImmutableMultimap<String, GeneratedMessageEntry> generatedMessageMap,
      ImmutableMultimap<String, GeneratedEnumEntry> generatedEnumMap) {
    this.generatedMessageMap = generatedMessageMap;
    this.generatedEnumMap = generatedEnumMap;
    this.descriptorPool = new MutableDescriptorPool();
  }

  /**
   * Constructs a new {@link GeneratedDescriptorPool}. In general, {@link #getInstance} should be
   * used instead of calling this method.
   *
   * @deprecated
   */
  @Deprecated
  public static GeneratedDescriptorPool newInstance() {
    // Each call rereads all metadata and starts with an empty descriptor pool, sharing no cached
    // descriptors with the singleton.
    return new GeneratedDescriptorPool(
        loadMessageMetadata(), loadEnumMetadata());
  }

  /**
   * Returns the default global singleton pool created from via the gen'ed metadata.
   */
  public static GeneratedDescriptorPool getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Load all GeneratedMessageMap entries from InternalProtobufMeta.
   */
  private static ImmutableMultimap<String, GeneratedMessageEntry> loadMessageMetadata() {
    // Multimap because several entries may share the same message name.
    Multimap<String, GeneratedMessageEntry> generatedMessageMap = LinkedHashMultimap.create();

    // Entries with the same name stay in load order, and that is the order in which their classes
    // are tried later.
    Collection<GeneratedMessageEntry> entries =
        InternalProtobufMeta.getInstance().getMessages();
    for (GeneratedMessageEntry entry : entries) {
      generatedMessageMap.put(entry.getName(), entry);
    }

    // The immutable copy keeps per-key insertion order, so lookups try candidates in the order
    // they were loaded.
    return ImmutableMultimap.copyOf(generatedMessageMap);
  }

  /**
   * Load all GeneratedEnumMap entries from InternalProtobufMeta.
   */
  private static ImmutableMultimap<String, GeneratedEnumEntry> loadEnumMetadata() {
    // Multimap because several entries may share the same enum name.
    Multimap<String, GeneratedEnumEntry> generatedEnumMap = LinkedHashMultimap.create();

    Collection<GeneratedEnumEntry> entries =
        InternalProtobufMeta.getInstance().getEnums();
    for (GeneratedEnumEntry entry : entries) {
      generatedEnumMap.put(entry.getName(), entry);
    }

    return ImmutableMultimap.copyOf(generatedEnumMap);
  }

  /**
   * Look up a message {@link Descriptor} by name.
   *
   * Note that the name should not contain a leading ".".
   *
   * This method will return null rather than throwing an exception
   * if the named symbol is not found.
   */
  @Override
  @Nullable
  public Descriptor getDescriptorForTypeName(String typeName) {
    Descriptor descriptor;
    // First check the pool alone; a hit avoids any class loading or reflection.
    synchronized (descriptorPool) {
      descriptor = descriptorPool.getDescriptorForTypeName(typeName);
    }
    if (descriptor != null) {
      return descriptor;
    }

    // Runs without the lock, so two threads may load the same file at once; the second addFile
    // sees the file name already present and stops.
    populateDescriptorPoolForTypeName(typeName);
    synchronized (descriptorPool) {
      // Still null if no metadata entry exists, or if the loaded file does not define this exact
      // name.
      descriptor = descriptorPool.getDescriptorForTypeName(typeName);
    }

    return descriptor;
  }

  /**
   * Look up an {@link EnumDescriptor} by name.
   *
   * Note that the name should not contain a leading ".".
   *
   * This method will return null rather than throwing an exception
   * if the named symbol is not found.
   */
  @Override
  @Nullable
  public EnumDescriptor getEnumDescriptorForName(String typeName) {
    EnumDescriptor descriptor;
    synchronized (descriptorPool) {
      descriptor = descriptorPool.getEnumDescriptorForName(typeName);
    }
    if (descriptor != null) {
      return descriptor;
    }

    // Throws IllegalStateException, not null, when metadata names the enum but none of its classes
    // can be loaded.
    populateDescriptorPoolForEnumName(typeName);
    synchronized (descriptorPool) {
      descriptor = descriptorPool.getEnumDescriptorForName(typeName);
    }

    return descriptor;
  }

  private void populateDescriptorPoolForTypeName(String typeName) {
    Collection<GeneratedMessageEntry> messageEntries = generatedMessageMap.get(typeName);
    // A name with no metadata is not an error; the caller's second lookup then returns null.
    if (messageEntries.isEmpty()) {
      return;
    }

    for (GeneratedMessageEntry messageEntry : messageEntries) {
      String clazzName = messageEntry.getLoadPath();

      // Only a missing class is skipped here; other reflection failures inside getDefaultInstance
      // are not caught.
      Message defaultInstance = getDefaultInstance(clazzName);
      if (defaultInstance == null) {
        continue;
      }

      synchronized (descriptorPool) {
        descriptorPool.populateFromMessageType(defaultInstance);
      }

      // One class that loads is enough, since adding its file indexes every type in that file and
      // its dependencies.
      return;
    }

    // Reached only when every candidate class is missing, e.g. metadata lists two load paths and
    // neither class is on the classpath.
    throw new IllegalStateException(String.format(
        "Unable to locate any class for message %s tried %s",
        typeName, messageEntries));
  }

  private void populateDescriptorPoolForEnumName(String typeName) {
    Collection<GeneratedEnumEntry> enumEntries = generatedEnumMap.get(typeName);
    if (enumEntries.isEmpty()) {
      return;
    }

    for (GeneratedEnumEntry enumEntry : enumEntries) {
      String clazzName = enumEntry.getLoadPath();

      EnumDescriptor desc;

      // use reflection to grab the enum descriptor directly
      try {
        // Any failure, including a missing class, no static getDescriptor, or a wrong return type,
        // moves on to the next candidate.
        Method m = Class.forName(clazzName).getMethod("getDescriptor");
        desc = (EnumDescriptor) m.invoke(null);
      } catch (Exception e) {
        continue;
      }

      synchronized (descriptorPool) {
        // The whole file is added, so sibling messages and enums become findable too.
        descriptorPool.populateFromFileDescriptor(desc.getFile());
      }

      return;
    }

    throw new IllegalStateException(String.format(
        "Unable to locate any class for enum %s tried %s",
        typeName, enumEntries));
  }

  /**
   * Attempts to retrieve a {@link Message} instance's default (empty message) instance using
   * reflections from the given {@code clazzName}.
   *
   * @return the {@link Message} instance's default instance or {@code null} if the class is not
   *     found
   */
  private @Nullable Message getDefaultInstance(String clazzName) {
    try {
      // Unchecked cast: a non-Message class is not rejected here.
      Class<Message> clazz = (Class<Message>) Class.forName(clazzName);
      return MessageUtils.getDefaultInstance(clazz);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
