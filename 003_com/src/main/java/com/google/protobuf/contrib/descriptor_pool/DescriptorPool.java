package com.google.protobuf.contrib.descriptor_pool;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.io.protocol.MutableBridge;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A pool of file, message, enum and extension descriptors indexed by name.
 *
 */
public final class DescriptorPool {
  /**
   * Keyed by file name; an entry here marks the file and its dependencies as already loaded.
   */
  private final HashMap<String, FileDescriptor> fileNameToFileDescriptor = Maps.newHashMap();
  private final HashMap<String, Descriptor> typeNameToDescriptor = Maps.newHashMap();
  private final HashMap<String, EnumDescriptor> enumNameToDescriptor = Maps.newHashMap();
  /**
   * Containing message full name to extension number to extension; later registrations of the same
   * number replace earlier ones.
   */
  private final HashMap<String, HashMap<Integer, FieldDescriptor>> typeNameToExtensions =
      Maps.newHashMap();
  private final HashMap<String, FieldDescriptor> fieldNameToExtensions = Maps.newHashMap();

  /**
   * Gets the Descriptor for the message type with the given name.
   */
  @Nullable
  public Descriptor getDescriptorForTypeName(String typeName) {
    return typeNameToDescriptor.get(typeName);
  }

  /**
   * Gets the FileDescriptor for the file with the given name.
   */
  @Nullable
  public FileDescriptor getFileDescriptorForFileName(String fileName) {
    return fileNameToFileDescriptor.get(fileName);
  }

  /**
   * Gets the EnumDescriptor for the enum type with the given name.
   */
  @Nullable
  public EnumDescriptor getEnumDescriptorForName(String enumName) {
    return enumNameToDescriptor.get(enumName);
  }

  /**
   * Tries to find a type or field with the given symbol and returns
   * the FileDescriptor for the file that the symbol is in.
   */
  @Nullable
  public FileDescriptor getFileDescriptorForSymbol(String symbol) {
    // Lookup order is message types, enums, extensions, then ordinary fields; the first match
    // wins.
    Descriptor typeDesc = typeNameToDescriptor.get(symbol);
    if (typeDesc != null) {
      return typeDesc.getFile();
    }
    EnumDescriptor enumDesc = enumNameToDescriptor.get(symbol);
    if (enumDesc != null) {
      return enumDesc.getFile();
    }
    FieldDescriptor fieldDesc = fieldNameToExtensions.get(symbol);
    if (fieldDesc != null) {
      return fieldDesc.getFile();
    }
    fieldDesc = findField(symbol);
    if (fieldDesc != null) {
      return fieldDesc.getFile();
    }
    return null;
  }

  @Nullable
  private FieldDescriptor findField(String fullFieldName) {
    // Splits "pkg.Msg.field" at the last dot into "pkg.Msg" and "field"; a name without a dot
    // never matches a field.
    int index = fullFieldName.lastIndexOf('.');
    if (index != -1) {
      String fieldName = fullFieldName.substring(index + 1);
      String messageName = fullFieldName.substring(0, index);
      Descriptor messageDesc = typeNameToDescriptor.get(messageName);
      if (messageDesc != null) {
        return messageDesc.findFieldByName(fieldName);
      }
    }
    return null;
  }


  /**
   * Tries to find an extension for a message type with the given
   * name, returns null when no extension with the given number
   * is found.
   */
  @Nullable
  public FieldDescriptor getExtension(String containingName, int extensionNumber) {
    HashMap<Integer, FieldDescriptor>
        fieldIdToExtension = typeNameToExtensions.get(containingName);
    return (fieldIdToExtension == null) ? null : fieldIdToExtension.get(extensionNumber);
  }

  /**
   * Returns an immutable copy of all known extensions for the given type name.
   */
  @Nullable
  public ImmutableList<FieldDescriptor> getAllExtensionsForTypeName(String typeName) {
    HashMap<Integer, FieldDescriptor> fieldIdToExtension = typeNameToExtensions.get(typeName);
    // Returns null, not an empty list, when the type has no extensions registered.
    return fieldIdToExtension == null ? null : ImmutableList.copyOf(fieldIdToExtension.values());
  }

  /**
   * Populates the pool from the given message type and all of its dependencies.
   */
  public void populateFromMessageType(Message message) {
    Descriptor desc = message.getDescriptorForType();
    addFile(desc.getFile());
  }

  /**
   * Populates the pool from the given FileDescriptor and all of its dependencies.
   */
  public void populateFromFileDescriptor(FileDescriptor file) {
    addFile(file);
  }

  /**
   * Populates the pool from the given FileDescriptorProto and dependencies. The
   * dependencies for the proto must already exist in the pool, or an IllegalArgumentException
   * will be thrown.
   *
   * @throws DescriptorValidationException if the file descriptor cannot be built
   */
  public void populateFromFileDescriptorProto(FileDescriptorProto file)
        throws DescriptorValidationException {
    // A file already in the pool is skipped without rebuilding, even if this proto differs.
    if (fileNameToFileDescriptor.containsKey(file.getName())) {
      return;
    }
    List<FileDescriptor> dependencies = new ArrayList<>();
    for (String dependencyPath : file.getDependencyList()) {
      FileDescriptor dependency = fileNameToFileDescriptor.get(dependencyPath);
      Preconditions.checkArgument(
          dependency != null, "Missing .proto file dependency: %s", dependencyPath);
      dependencies.add(dependency);
    }
    // Dependencies are passed in the order listed by the proto, which buildFrom expects.
    addFile(FileDescriptor.buildFrom(file, dependencies.toArray(new FileDescriptor[0])));
  }

  private void addFile(FileDescriptor file) {
    // Dedupe if we've requested the same file before
    if (fileNameToFileDescriptor.put(file.getName(), file) != null) {
      return;
    }
    // Dependencies are added first so their types are present before this file's extensions are
    // indexed.
    for (FileDescriptor dependency : file.getDependencies()) {
      addFile(dependency);
    }
    for (Descriptors.Descriptor type : file.getMessageTypes()) {
      addMessageType(type);
    }
    for (FieldDescriptor extension : file.getExtensions()) {
      addExtension(extension);
    }
    for (EnumDescriptor enumDesc : file.getEnumTypes()) {
      enumNameToDescriptor.put(enumDesc.getFullName(), enumDesc);
    }
  }

  private void addExtension(FieldDescriptor extension) {
    fieldNameToExtensions.put(extension.getFullName(), extension);
    String containingName = extension.getContainingType().getFullName();
    HashMap<Integer, FieldDescriptor>
        fieldIdToExtension = typeNameToExtensions.get(containingName);
    if (fieldIdToExtension == null) {
      fieldIdToExtension = Maps.newHashMap();
      typeNameToExtensions.put(containingName, fieldIdToExtension);
    }
    fieldIdToExtension.put(extension.getNumber(), extension);
  }

  private void addMessageType(Descriptor type) {
    // Dedupe if we've requested the same type before
    if (typeNameToDescriptor.put(type.getFullName(), type) != null) {
      return;
    }
    // Nested types are also registered under their proto1 name
    if (type.getContainingType() != null) {
      // The same descriptor may now be stored under two keys, so dedupe on the full name alone
      // still re-adds the alias harmlessly.
      typeNameToDescriptor.put(MutableBridge.DescriptorDowngrader.getProto1Name(type), type);
    }
    for (Descriptor nested : type.getNestedTypes()) {
      addMessageType(nested);
    }
    for (FieldDescriptor extension : type.getExtensions()) {
      addExtension(extension);
    }
    for (EnumDescriptor enumDesc : type.getEnumTypes()) {
      enumNameToDescriptor.put(enumDesc.getFullName(), enumDesc);
    }
  }
}
