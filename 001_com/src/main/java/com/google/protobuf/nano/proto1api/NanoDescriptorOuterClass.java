/*
 * Declares nine file-scoped extensions on descriptor option messages. Seven are Boolean flags: two
 * on message options, two on enum options and three on enum value options. The other two are an
 * Integer value and a byte-array value, both on file options. Each extension is created from its
 * value class, the descriptor-holding class name given as a string, and the extension's name, so
 * it is matched by name against the descriptor built in NanoDescriptorInternalDescriptors.
 */
package com.google.protobuf.nano.proto1api;

import com.google.protobuf.GeneratedMessage;

public final class NanoDescriptorOuterClass {
  /**
   * Holds only static extension fields, so it is never instantiated.
   */
  private NanoDescriptorOuterClass() { }

  /**
   * null is passed for the default-instance argument, which message-typed extensions use; every
   * value type here is a Boolean, an Integer or a byte array.
   */
  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.MessageOptions, Boolean> legacyOneof = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "legacy_oneof");

  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.MessageOptions, Boolean> messageAsLite = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "message_as_lite");

  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.EnumOptions, Boolean> enumAsLite = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "enum_as_lite");

  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.EnumOptions, Boolean> legacyEnum = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "legacy_enum");

  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.EnumValueOptions, Boolean> watermarkCompliant = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "watermark_compliant");

  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.EnumValueOptions, Boolean> emeritus = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "emeritus");

  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.EnumValueOptions, Boolean> unmungedDepsCompliant = GeneratedMessage.newFileScopedGeneratedExtension(Boolean.class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "unmunged_deps_compliant");

  /**
   * This is the only Integer-typed extension. Its name string must match an extension declared in
   * the descriptor for the lookup to succeed.
   */
  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.FileOptions, Integer> munger = GeneratedMessage.newFileScopedGeneratedExtension(Integer.class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "munger");

  /**
   * The byte[] value class makes this a bytes-valued extension on file options. It is the only
   * extension here besides munger that is not Boolean.
   */
  public static final GeneratedMessage.GeneratedExtension<com.google.protobuf.MutableDescriptorProtos.FileOptions, byte[]> encodedMungee = GeneratedMessage.newFileScopedGeneratedExtension(byte[].class, null, "com.google.protobuf.nano.NanoDescriptorInternalDescriptors", "encoded_mungee");

}
