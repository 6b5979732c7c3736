/*
 * Holds the file-level protobuf descriptor and, when this class initializes, takes the message
 * descriptors at positions 0 and 1 from it and builds a reflection accessor table for each from a
 * list of field names. The results sit in package-private static fields that other classes in the
 * package can read.
 */
package com.google.cloudsearch.v1;

public final class CommonProto {

  private CommonProto() {
  }

  public static void registerAllExtensions(com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry registry) {
  }

  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Java runs this initializer before the static block below because it comes first in the text,
   * so the getDescriptor() calls in that block see the value assigned here.
   */
  private static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor = CommonProtoInternalDescriptors.descriptor;

  static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
    internal_static_google_cloudsearch_v1_FieldValue_descriptor;
  static
  com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_cloudsearch_v1_FieldValue_fieldAccessorTable;
  static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
    internal_static_google_cloudsearch_v1_FieldValueList_descriptor;
  static
  com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_google_cloudsearch_v1_FieldValueList_fieldAccessorTable;

  static {
    // Indices 0 and 1 must follow the order of messages in the file descriptor, and each name
    // array must list that message's fields; a mismatch binds the accessor table to the wrong
    // message or field.
    internal_static_google_cloudsearch_v1_FieldValue_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_google_cloudsearch_v1_FieldValue_fieldAccessorTable =
        new com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_cloudsearch_v1_FieldValue_descriptor,
        new String[] { "StringValue", "TimestampValue", "NumberValue", "GeoValue", "StringFormat", "Lang", "Value", });
    internal_static_google_cloudsearch_v1_FieldValueList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_google_cloudsearch_v1_FieldValueList_fieldAccessorTable =
        new com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_google_cloudsearch_v1_FieldValueList_descriptor,
        new String[] { "Values", });
    // The call makes the Timestamp descriptor class load and initialize; only that side effect is
    // wanted, and the returned descriptor is discarded.
    com.google.appengine.repackaged.com.google.protobuf.TimestampProto.getDescriptor();
  }

}
