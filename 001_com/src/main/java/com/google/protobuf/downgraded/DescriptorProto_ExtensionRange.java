/*
 * Presents a mutable DescriptorProto.ExtensionRange through the proto1-style MutableBridge API,
 * with a shared default instance and a ProtocolType built on first use. The ProtocolType covers
 * three field numbers, and only number 3 is paired with a wrapper class, ExtensionRangeOptions.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded class that wraps a MutableDescriptorProtos.DescriptorProto.ExtensionRange, but looks
 * like an old-style proto1 message.
 */
public final class DescriptorProto_ExtensionRange
    extends MutableBridge
        .AbstractDowngradedMessage<
            DescriptorProto_ExtensionRange, MutableDescriptorProtos.DescriptorProto.ExtensionRange> {

  /**
   * Backs the wrapper with a new empty mutable message, as newInstance needs.
   */
  public DescriptorProto_ExtensionRange() {
    super(MutableDescriptorProtos.DescriptorProto.ExtensionRange.newMessage());
  }

  public DescriptorProto_ExtensionRange(MutableDescriptorProtos.DescriptorProto.ExtensionRange wrapped) {
    super(wrapped);
  }

  @Override
  public DescriptorProto_ExtensionRange newInstance() {
    return new DescriptorProto_ExtensionRange();
  }

  /**
   * One shared wrapper around the wrapped type's default instance, created at class initialization
   * and returned by every getDefaultInstanceForType call.
   */
  private static DescriptorProto_ExtensionRange defaultInstance = new DescriptorProto_ExtensionRange(MutableDescriptorProtos.DescriptorProto.ExtensionRange.getDefaultInstance());

  @Override
  public DescriptorProto_ExtensionRange getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Nested so the ProtocolType is built only when getProtocolType is first called.
   */
  private static class Internal_StaticHolder {

    private static ProtocolType protocolType;

    static {
      Descriptors.Descriptor descriptor =
          MutableDescriptorProtos.DescriptorProto.ExtensionRange.getDefaultInstance().getDescriptorForType();
      // Numbers 1 and 2 pass null for the class argument, and number 3 passes
      // ExtensionRangeOptions.
      protocolType =
          ProtocolType.newProtocolType(
              DescriptorProto_ExtensionRange.class,
              descriptor,
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(1), 
                  null, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(2), 
                  null, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(3),
                  ExtensionRangeOptions.class, 
                  null));
    }
  }

  @Override
  public ProtocolType getProtocolType() {
    // Reading the holder's field runs its static block once; later calls return the same object.
    return Internal_StaticHolder.protocolType;
  }

  // for internal use
  @Override 
  protected int getEndTag() {
    return 0;
  }
  
}
