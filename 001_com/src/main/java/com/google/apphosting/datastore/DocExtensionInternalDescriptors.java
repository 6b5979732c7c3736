/*
 * Builds the descriptor for the doc extension proto file once, at class initialization. Its only
 * dependency is the standard descriptor proto, supplied by the holder class named below.
 * DocExtension reads the resulting field to bind its extension.
 */
package com.google.apphosting.datastore;

public final class DocExtensionInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n(apphosting/datastore/doc_extension.prot"
        + "o\022\024apphosting.datastore\032!net/proto2/prot"
        + "o/descriptor.proto:\"\n\003doc\022\024.proto2.Field"
        + "Options\030\350\007 \001(\tB!\n\037com.google.apphosting.d"
        + "atastore"};
    // The single class name pairs with the single path by position; both arrays must stay in step.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      DocExtensionInternalDescriptors.class,
      new java.lang.String[] {
        "com.google.protobuf.DescriptorProtosInternalDescriptors",
      },
      new java.lang.String[] {
        "net/proto2/proto/descriptor.proto",
      });
  }
}
