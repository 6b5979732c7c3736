/*
 * Indexes protobuf descriptors by full message type name and by file name, so callers can look
 * them up later. The builder walks from a message's file to every file it depends on,
 * transitively. It records each message type, including nested types at any depth. build copies
 * the collected maps into the pool, so further population of the builder does not change a pool
 * already built.
 */
package com.google.appengine.repackaged.com.google.protobuf.contrib.descriptor_pool;

import com.google.appengine.repackaged.com.google.common.collect.Maps;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Message;

import java.util.HashMap;

public final class DescriptorPool {

  private final HashMap<String, Descriptors.Descriptor> typeNameToDescriptor;
  private final HashMap<String, Descriptors.FileDescriptor> fileNameToFileDescriptor;

  private DescriptorPool(HashMap<String, Descriptors.Descriptor> typeNameToDescriptor,
      HashMap<String, Descriptors.FileDescriptor> fileNameToFileDescriptor) {
    // Copies are taken, so the builder can keep being populated after build without changing this
    // pool.
    this.typeNameToDescriptor = Maps.newHashMap(typeNameToDescriptor);
    this.fileNameToFileDescriptor = Maps.newHashMap(fileNameToFileDescriptor);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns null for a name that no populated message reached.
   */
  public Descriptors.Descriptor getDescriptorForTypeName(String typeName) {
    return this.typeNameToDescriptor.get(typeName);
  }

  public Descriptors.FileDescriptor getFileDescriptorForFileName(String fileName) {
    return this.fileNameToFileDescriptor.get(fileName);
  }

  public static final class Builder {

    private final HashMap<String, Descriptors.Descriptor> typeNameToDescriptor =
	      Maps.newHashMap();
    private final HashMap<String, Descriptors.FileDescriptor> fileNameToFileDescriptor =
	      Maps.newHashMap();

    private Builder() {
    }

    /**
     * Only files and message types reachable from this message's file are recorded. Enums and
     * services are not indexed by type name.
     */
    public void populateFromMessageType(Message message) {
      Descriptors.Descriptor desc = message.getDescriptorForType();
      addFile(desc.getFile());
    }

    public DescriptorPool build() {
      return new DescriptorPool(this.typeNameToDescriptor, this.fileNameToFileDescriptor);
    }

    private void addFile(Descriptors.FileDescriptor file) {
      // Putting first and checking the previous entry means a shared dependency is walked only
      // once. For example, if A and B both import C, C is visited a single time.
      Descriptors.FileDescriptor prev = this.fileNameToFileDescriptor.put(file.getName(), file);

      if (prev != null) {
        // File was already added.
        return;
      }

      // Dependencies are recorded before the file's own message types.
      for (Descriptors.FileDescriptor dependency : file.getDependencies()) {
        this.addFile(dependency);
      }
      for (Descriptors.Descriptor type : file.getMessageTypes()) {
        this.addMessageType(type);
      }
    }

    private void addMessageType(Descriptors.Descriptor type) {
      // Types are keyed by full name, so equal simple names in different packages or enclosing
      // types do not collide.
      Descriptors.Descriptor prev =
          this.typeNameToDescriptor.put(type.getFullName(), type);
      if (prev != null) {
        // Type was already added.
        return;
      }
      // Each nested type is recorded under its own full name, recursively.
      for (Descriptors.Descriptor nested : type.getNestedTypes()) {
        this.addMessageType(nested);
      }
    }
  }
}
