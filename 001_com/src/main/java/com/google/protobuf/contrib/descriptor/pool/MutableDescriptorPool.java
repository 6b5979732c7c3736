/*
 * Keeps an in-memory index from fully qualified names to file, message, enum, service and
 * extension descriptors, filled by the populate methods and read by the lookup methods. Every
 * populate path ends in addFile, which registers a file's imports before its own contents and uses
 * the file-name map as its visited set, so each file is walked once. Proto inputs are first built
 * into FileDescriptors, which needs every imported file to be in the pool already; the set loader
 * meets that by recursing into imports before building. Lookups are plain map reads and return
 * null on a miss.
 */
package com.google.protobuf.contrib.descriptor.pool;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.io.protocol.MutableBridge;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A DescriptorPool implementation that allows dynamic updates. To populate a MutableDescriptorPool
 * initially, use populateFromFileDescriptorSet, populateFromFileDescriptorProto or
 * populateFromMessageType.
 *
 * <p>Then, when some .proto is loaded at run time, add its descriptor through one of:
 * <pre>
 * {@code
 * poolImpl.populateFromFileDescriptorSet(updatedSet); // updated set includes all the latest .protos
 * //or
 * poolImpl.populateFromFileDescriptorProto(currentFileDescriptorProto); // missing deps throw
 * }
 * </pre>
 */
public final class MutableDescriptorPool implements DescriptorPool {

  /**
   * Keyed by file name; besides serving lookups it is the visited set that addFile and both proto
   * loaders check, so a name already here is never built or walked again.
   */
  private final HashMap<String, Descriptors.FileDescriptor> fileNameToFileDescriptor = new HashMap<>();
  /**
   * Holds every message under its full name, nested ones included; nested messages get a second
   * key from their proto1-style name, so one descriptor can appear under two keys.
   */
  private final HashMap<String, Descriptors.Descriptor> typeNameToDescriptor = new HashMap<>();
  private final HashMap<String, Descriptors.EnumDescriptor> enumNameToDescriptor = new HashMap<>();
  private final HashMap<String, Descriptors.ServiceDescriptor> serviceNameToDescriptor = new HashMap<>();
  /**
   * Outer key is the full name of the extended message, inner key the extension's field number; an
   * extension whose number is already present for that message replaces the earlier one.
   */
  private final HashMap<String, HashMap<Integer, Descriptors.FieldDescriptor>> typeNameToExtensions =
      new HashMap<>();
  /**
   * Keyed by the extension's own full name, so getFileDescriptorForSymbol can find the file that
   * declares it.
   */
  private final HashMap<String, Descriptors.FieldDescriptor> fieldNameToExtensions = new HashMap<>();

  @Override
  @Nullable
  public Descriptors.Descriptor getDescriptorForTypeName(String name) {
    return typeNameToDescriptor.get(name);
  }

  @Nullable
  public Descriptors.FileDescriptor getFileDescriptorForFileName(String name) {
    return fileNameToFileDescriptor.get(name);
  }

  @Override
  @Nullable
  public Descriptors.EnumDescriptor getEnumDescriptorForName(String name) {
    return enumNameToDescriptor.get(name);
  }

  @Override
  @Nullable
  public Descriptors.ServiceDescriptor getServiceDescriptorForName(String name) {
    return serviceNameToDescriptor.get(name);
  }

  @Nullable
  public Descriptors.FileDescriptor getFileDescriptorForSymbol(String symbol) {
    // Tries the message, enum, service and extension maps in that order and returns the first
    // hit's file; a name present in more than one map resolves to the earliest kind.
    Descriptors.Descriptor type = typeNameToDescriptor.get(symbol);
    if (type != null) {
      return type.getFile();
    }
    Descriptors.EnumDescriptor enumDescriptor = enumNameToDescriptor.get(symbol);
    if (enumDescriptor != null) {
      return enumDescriptor.getFile();
    }
    Descriptors.ServiceDescriptor serviceDescriptor = serviceNameToDescriptor.get(symbol);
    if (serviceDescriptor != null) {
      return serviceDescriptor.getFile();
    }
    Descriptors.FieldDescriptor field = fieldNameToExtensions.get(symbol);
    if (field != null) {
      return field.getFile();
    }
    // Fall back to looking the symbol up as a regular field of a message type in this pool.
    field = findField(symbol);
    if (field != null) {
      return field.getFile();
    }
    return null;
  }

  @Nullable
  private Descriptors.FieldDescriptor findField(String fullFieldName) {
    // Splits at the last dot: "pkg.Outer.name" gives message "pkg.Outer" and field "name"; a name
    // with no dot, or whose prefix is not a registered message, yields null.
    int lastDot = fullFieldName.lastIndexOf('.');
    if (lastDot != -1) {
      String fieldName = fullFieldName.substring(lastDot + 1);
      String messageName = fullFieldName.substring(0, lastDot);
      Descriptors.Descriptor message = typeNameToDescriptor.get(messageName);
      if (message != null) {
        return message.findFieldByName(fieldName);
      }
    }
    return null;
  }

  @Override
  @Nullable
  public Descriptors.FieldDescriptor getExtension(final String concreteTypeName, int fieldNumber) {
    // Null when no extension of this type was ever registered, otherwise whatever is stored under
    // that number, which may itself be null.
    final HashMap<Integer, Descriptors.FieldDescriptor> fieldIdToExtension =
        typeNameToExtensions.get(concreteTypeName);
    return fieldIdToExtension == null ? null : fieldIdToExtension.get(fieldNumber);
  }

  @Override
  @Nullable
  public ImmutableList<Descriptors.FieldDescriptor> getAllExtensionsForTypeName(String typeName) {
    final HashMap<Integer, Descriptors.FieldDescriptor> fieldIdToExtension = typeNameToExtensions.get(typeName);
    // Returns null rather than an empty list for a type with no extensions; the list is a snapshot
    // in HashMap iteration order, not sorted by field number.
    return fieldIdToExtension == null ? null : ImmutableList.copyOf(fieldIdToExtension.values());
  }

  public void populateFromMessageType(Message message) {
    // Registers the whole file that declares the message, with its transitive imports, not just
    // this one type.
    Descriptors.Descriptor desc = message.getDescriptorForType();
    addFile(desc.getFile());
  }

  public void populateFromFileDescriptor(Descriptors.FileDescriptor file) {
    addFile(file);
  }

  /**
   * Builds FileDescriptor from given proto and adds to this pool.
   * A file's dependencies must be added individually, or this build will fail.
   */
  public void populateFromFileDescriptorProto(DescriptorProtos.FileDescriptorProto file)
      throws Descriptors.DescriptorValidationException {
    // A file whose name is already in the pool is skipped without building, even if this proto's
    // contents differ.
    if (fileNameToFileDescriptor.containsKey(file.getName())) {
      return;
    }
    List<Descriptors.FileDescriptor> dependencies = new ArrayList<>();
    // The first import not yet in the pool throws IllegalArgumentException before anything is
    // built; the array keeps the declared import order for buildFrom.
    for (String dependencyPath : file.getDependencyList()) {
      Descriptors.FileDescriptor dependency = fileNameToFileDescriptor.get(dependencyPath);
      Preconditions.checkArgument(dependency != null, "Missing .proto file dependency: %s", dependencyPath);
      dependencies.add(dependency);
    }
    addFile(Descriptors.FileDescriptor.buildFrom(file, dependencies.toArray(new Descriptors.FileDescriptor[0])));
  }

  /**
   * Builds FileDescriptors from the given protos in the given set and adds them to this pool.
   * A set must include all necessary dependencies as transitive closure, or this call will fail.
   */
  public void populateFromFileDescriptorSet(DescriptorProtos.FileDescriptorSet set)
      throws Descriptors.DescriptorValidationException {
    // A later proto with a repeated file name overwrites an earlier one here, so only one version
    // per name is loaded.
    Map<String, DescriptorProtos.FileDescriptorProto> descriptorMap = new HashMap<>();
    for (DescriptorProtos.FileDescriptorProto file : set.getFileList()) {
      descriptorMap.put(file.getName(), file);
    }
    // Key order is arbitrary; the recursion below still puts each file's imports in the pool
    // before the file itself.
    for (String fileName : descriptorMap.keySet()) {
      recursivePopulateFromFileDescriptorProtoInSet(fileName, descriptorMap);
    }
  }

  private void recursivePopulateFromFileDescriptorProtoInSet(
      String fileName, Map<String, DescriptorProtos.FileDescriptorProto> descriptorMap)
      throws Descriptors.DescriptorValidationException {
    // Ends the recursion for files loaded by this call or an earlier one, so an import may be
    // absent from the set if the pool already has it.
    if (fileNameToFileDescriptor.containsKey(fileName)) {
      return;
    }
    DescriptorProtos.FileDescriptorProto file = descriptorMap.get(fileName);
    Preconditions.checkArgument(file != null,  "Missing .proto file dependency: %s", fileName);
    // Example: with a.proto importing b.proto, visiting a first recurses into b and registers it,
    // so building a then passes the dependency check.
    for (String dependencyPath : file.getDependencyList()) {
      recursivePopulateFromFileDescriptorProtoInSet(dependencyPath, descriptorMap);
    }
    populateFromFileDescriptorProto(file);
  }

  private void addFile(Descriptors.FileDescriptor file) {
    // The put both records the file and reports a repeat; marking before recursing stops shared
    // imports being walked twice, and on a repeat nothing in the file is registered again.
    if (fileNameToFileDescriptor.put(file.getName(), file) != null) {
      // File already visited.
      return;
    }

    // Add all file dependencies first, so when types in this file reference types there,
    // all pieces are in place.
    for (Descriptors.FileDescriptor dependency : file.getDependencies()) {
      addFile(dependency);
    }

    for (Descriptors.Descriptor type : file.getMessageTypes()) {
      addMessageType(type);
    }
    // File-scope extensions only; extensions declared inside a message are picked up by
    // addMessageType.
    for (Descriptors.FieldDescriptor extension : file.getExtensions()) {
      addExtension(extension);
    }
    for (Descriptors.EnumDescriptor enumDesc : file.getEnumTypes()) {
      enumNameToDescriptor.put(enumDesc.getFullName(), enumDesc);
    }
    for (Descriptors.ServiceDescriptor serviceDesc : file.getServices()) {
      serviceNameToDescriptor.put(serviceDesc.getFullName(), serviceDesc);
    }
  }

  void addExtension(Descriptors.FieldDescriptor extension) {
    fieldNameToExtensions.put(extension.getFullName(), extension);
    // The containing type is the message being extended, so an extension numbered 100 on pkg.Base
    // lands at typeNameToExtensions["pkg.Base"][100].
    final String concreteTypeName = extension.getContainingType().getFullName();
    HashMap<Integer, Descriptors.FieldDescriptor> fieldIdToExtension =
        typeNameToExtensions.get(concreteTypeName);
    if (fieldIdToExtension == null) {
      fieldIdToExtension = new HashMap<>();
      typeNameToExtensions.put(concreteTypeName, fieldIdToExtension);
    }
    fieldIdToExtension.put(extension.getNumber(), extension);
  }

  private void addMessageType(Descriptors.Descriptor type) {
    // A non-null previous value means this full name was already registered, which also skips its
    // nested types, extensions and enums.
    if (typeNameToDescriptor.put(type.getFullName(), type) != null) {
      return;
    }
    // Nested types are also registered under their proto1-style name.
    if (type.getContainingType() != null) {
      typeNameToDescriptor.put(MutableBridge.DescriptorDowngrader.getProto1Name(type), type);
    }
    for (Descriptors.Descriptor nested : type.getNestedTypes()) {
      addMessageType(nested);
    }
    for (Descriptors.FieldDescriptor extension : type.getExtensions()) {
      addExtension(extension);
    }
    for (Descriptors.EnumDescriptor enumDesc : type.getEnumTypes()) {
      enumNameToDescriptor.put(enumDesc.getFullName(), enumDesc);
    }
  }
}
