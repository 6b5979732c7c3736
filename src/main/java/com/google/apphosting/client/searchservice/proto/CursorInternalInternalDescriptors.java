/*
 * Builds at class load, from a hand-made FileDescriptorProto, the descriptor of two search-service
 * cursor messages, each holding one required string field named cursor with number 1. The Java
 * package and outer class name options tie the built descriptor to generated code in this package.
 * A validation failure aborts class initialization instead of leaving the field null.
 */
package com.google.apphosting.client.searchservice.proto;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.Descriptors;

/**
 * Holds the file descriptor of the search service's internal cursor messages, read by
 * {@link CursorInternal}: {@code ListDocumentsCursor} and {@code ListIndexesCursor}, in that
 * order, each with {@code required string cursor = 1}.
 */
public final class CursorInternalInternalDescriptors {

  /**
   * Set once by the static initializer below.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    FileDescriptorProto file =
        FileDescriptorProto.newBuilder()
            .setName("apphosting/client/searchservice/proto/cursor_internal.proto")
            .setPackage("apphosting.client.searchservice.proto")
            .addMessageType(cursorMessage("ListDocumentsCursor"))
            .addMessageType(cursorMessage("ListIndexesCursor"))
            .setOptions(
                FileOptions.newBuilder()
                    .setJavaPackage("com.google.apphosting.client.searchservice.proto")
                    .setJavaOuterClassname("CursorInternal"))
            .build();
    try {
      // No dependencies are passed, as both messages use only a string field and import no other
      // file.
      descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
    } catch (Descriptors.DescriptorValidationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Both messages come from this one builder, so a change here changes both.
   */
  private static DescriptorProto cursorMessage(String name) {
    return DescriptorProto.newBuilder()
        .setName(name)
        .addField(
            FieldDescriptorProto.newBuilder()
                .setName("cursor")
                .setNumber(1)
                .setLabel(FieldDescriptorProto.Label.LABEL_REQUIRED)
                .setType(FieldDescriptorProto.Type.TYPE_STRING))
        .build();
  }

  private CursorInternalInternalDescriptors() {}
}
