package com.google.protobuf.contrib.descriptor.pool;

import static com.google.common.base.Preconditions.checkArgument;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.io.protocol.MutableBridge.DescriptorDowngrader;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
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
 * An index of dynamically added descriptors, so that clients can lookup any descriptor by name.
 */
public final class MutableDescriptorPool implements DescriptorPool {
  /**
   * Not thread-safe; callers that share an instance must synchronize on it themselves.
   */
  private final HashMap<String, FileDescriptor> fileNameToFileDescriptor = Maps.newHashMap();

  private final HashMap<String, Descriptor> typeNameToDescriptor = Maps.newHashMap();

  private final HashMap<String, EnumDescriptor> enumNameToDescriptor = Maps.newHashMap();

  /**
   * Container type name -> (field id -> extension)
   */
  private final HashMap<String, HashMap<Integer, FieldDescriptor>> typeNameToExtensions =
      Maps.newHashMap();

  /**
   * Extension full name -> extension
   */
  private final HashMap<String, FieldDescriptor> fieldNameToExtensions = Maps.newHashMap();

  /**
   * Look up a message {@link Descriptor} by name.
   *
   * Note that the name should not contain a leading ".".
   *
   * This method will return null rather than throwing an exception
   * if the named symbol is not found.
   */
  @Override
  public @Nullable Descriptor getDescriptorForTypeName(String typeName) {
    return typeNameToDescriptor.get(typeName);
  }

  /**
   * Look up the {@link FileDescriptor} corresponding to the given ".proto"
   * file name.
   *
   * This method will return null rather than throwing an exception
   * if the named file is not found.
   */
  public @Nullable FileDescriptor getFileDescriptorForFileName(String fileName) {
    return fileNameToFileDescriptor.get(fileName);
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
  public @Nullable EnumDescriptor getEnumDescriptorForName(String enumName) {
    return enumNameToDescriptor.get(enumName);
  }

  /**
   * Look up the {@link FileDescriptor} defining the given fully qualified message, enum,
   * extension or field name.
   *
   * Note that the name should not contain a leading ".".
   *
   * This method will return null rather than throwing an exception
   * if the named symbol is not found.
   */
  public @Nullable FileDescriptor getFileDescriptorForSymbol(String symbol) {
    // Checks messages, then enums, then extensions, then plain fields; the first match wins.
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

  private @Nullable FieldDescriptor findField(String fullFieldName) {
    // Splits at the last dot, so "pkg.Outer.field" looks for a message named "pkg.Outer" with
    // field "field".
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
   * @param containingName the full name of the extended type
   * @param extensionNumber the field number of the extension
   * @return the extension with the given field number and containing type
   */
  public @Nullable FieldDescriptor getExtension(String containingName, int extensionNumber) {
    HashMap<Integer, FieldDescriptor> fieldIdToExtension =
        this.typeNameToExtensions.get(containingName);

    return fieldIdToExtension == null ? null : fieldIdToExtension.get(extensionNumber);
  }

  public @Nullable ImmutableList<FieldDescriptor> getAllExtensionsForTypeName(String typeName) {
    HashMap<Integer, FieldDescriptor> fieldIdToExtension =
        this.typeNameToExtensions.get(typeName);
    // Null, not an empty list, when no extension of this type has been added.
    return fieldIdToExtension == null ? null : ImmutableList.copyOf(fieldIdToExtension.values());
  }

  public void populateFromMessageType(Message message) {
    final Descriptor desc = message.getDescriptorForType();
    addFile(desc.getFile());
  }

  public void populateFromFileDescriptor(FileDescriptor file) {
    addFile(file);
  }

  public void populateFromFileDescriptorProto(FileDescriptorProto file)
      throws DescriptorValidationException {
    // A file name already present is kept as it is, even if the given proto has different
    // contents.
    if (this.fileNameToFileDescriptor.containsKey(file.getName())) {
      return;
    }

    List<FileDescriptor> dependencies = new ArrayList<>();

    // Dependencies are not resolved recursively; each must be added first, or checkArgument throws
    // IllegalArgumentException.
    for (String dependencyPath : file.getDependencyList()) {
      FileDescriptor dependency = fileNameToFileDescriptor.get(dependencyPath);
      checkArgument(
          dependency != null, "Missing .proto file dependency: %s", dependencyPath);

      dependencies.add(dependency);
    }

    addFile(
        FileDescriptor.buildFrom(
            file, dependencies.toArray(new FileDescriptor[0])));
  }

  private void addFile(FileDescriptor file) {
    // Registers the file before walking its dependencies, which stops import cycles and repeated
    // work on shared dependencies.
    if (fileNameToFileDescriptor.put(file.getName(), file) != null) {
      return;
    }

    for (FileDescriptor dependency : file.getDependencies()) {
      addFile(dependency);
    }

    for (Descriptor type : file.getMessageTypes()) {
      addMessageType(type);
    }

    for (FieldDescriptor extension : file.getExtensions()) {
      addExtension(extension);
    }

    for (EnumDescriptor enumDesc : file.getEnumTypes()) {
      // Only top-level enums are added here; nested ones are added through addMessageType.
      this.enumNameToDescriptor.put(enumDesc.getFullName(), enumDesc);
    }
  }

  private void addExtension(FieldDescriptor extension) {
    this.fieldNameToExtensions.put(extension.getFullName(), extension);

    String containingName = extension.getContainingType().getFullName();

    HashMap<Integer, FieldDescriptor> fieldIdToExtension =
        this.typeNameToExtensions.get(containingName);
    if (fieldIdToExtension == null) {
      fieldIdToExtension = Maps.newHashMap();
      this.typeNameToExtensions.put(containingName, fieldIdToExtension);
    }

    // A later extension with the same number on the same containing type replaces the earlier one.
    fieldIdToExtension.put(extension.getNumber(), extension);
  }

  private void addMessageType(Descriptor type) {
    // A full name seen before ends the walk, so nested types of a duplicate are not walked again.
    if (this.typeNameToDescriptor.put(type.getFullName(), type) != null) {
      return;
    }

    // Nested types are also indexed under their proto1 name.
    if (type.getContainingType() != null) {
      // This second key can overwrite a different type that has the same proto1 name.
      typeNameToDescriptor.put(DescriptorDowngrader.getProto1Name(type), type);
    }

    for (Descriptor nested : type.getNestedTypes()) {
      addMessageType(nested);
    }

    for (FieldDescriptor extension : type.getExtensions()) {
      addExtension(extension);
    }

    for (EnumDescriptor enumDesc : type.getEnumTypes()) {
      this.enumNameToDescriptor.put(enumDesc.getFullName(), enumDesc);
    }
  }
}
