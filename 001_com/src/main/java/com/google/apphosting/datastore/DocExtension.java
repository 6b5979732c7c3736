/*
 * Declares a string-valued extension of the standard protobuf field options under field number
 * 1000 and binds it to the descriptor built by DocExtensionInternalDescriptors. The binding
 * happens in the static block, which runs after both static fields are set. Callers add the
 * extension to a registry so that parsed field options keep its value instead of treating it as
 * unknown.
 */
package com.google.apphosting.datastore;

public final class DocExtension {
  private DocExtension() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(doc);
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it this call would resolve to this same method
    // and recurse forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static final int DOC_FIELD_NUMBER = 1000;
  
  /**
   * Created unbound with a null default instance, since a string value needs no message prototype.
   * It cannot be used until the static block binds it to its descriptor.
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      java.lang.String> doc = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        java.lang.String.class,
        null);

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor = com.google.apphosting.datastore.DocExtensionInternalDescriptors.descriptor;
  static {
    // Binds the extension to the first extension declared in the descriptor, which supplies its
    // number and the type it extends.
    doc.internalInit(descriptor.getExtensions().get(0));
    // Forces the descriptor of the extended options type to be built as well.
    com.google.protobuf.DescriptorProtos.getDescriptor();
  }
}
