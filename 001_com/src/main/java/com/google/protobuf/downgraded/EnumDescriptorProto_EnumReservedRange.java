/*
 * Presents a mutable EnumDescriptorProto.EnumReservedRange through the proto1-style MutableBridge
 * API. Each wrapper holds a new or supplied mutable message, a static wrapper around the default
 * instance is shared by all callers, and a ProtocolType built on first use covers two field
 * numbers with no wrapper classes.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded class that wraps a MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange, but
 * looks like an old-style proto1 message.
 */
public final class EnumDescriptorProto_EnumReservedRange
    extends MutableBridge
        .AbstractDowngradedMessage<
            EnumDescriptorProto_EnumReservedRange, MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange> {

  /**
   * Starts from a new empty mutable message; newInstance builds instances through here.
   */
  public EnumDescriptorProto_EnumReservedRange() {
    super(MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange.newMessage());
  }

  /**
   * Wraps a mutable message that already exists; the shared default instance is built this way.
   */
  public EnumDescriptorProto_EnumReservedRange(MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange wrapped) {
    super(wrapped);
  }

  @Override
  public EnumDescriptorProto_EnumReservedRange newInstance() {
    return new EnumDescriptorProto_EnumReservedRange();
  }

  /**
   * Built at class initialization and handed out unchanged by getDefaultInstanceForType.
   */
  private static EnumDescriptorProto_EnumReservedRange defaultInstance = new EnumDescriptorProto_EnumReservedRange(MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange.getDefaultInstance());

  @Override
  public EnumDescriptorProto_EnumReservedRange getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Defers building the ProtocolType to the first getProtocolType call, by Java's lazy
   * initialization of nested classes.
   */
  private static class Internal_StaticHolder {

    private static ProtocolType protocolType;

    static {
      Descriptors.Descriptor descriptor =
          MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange.getDefaultInstance().getDescriptorForType();
      // Both entries pass null as the class argument.
      protocolType =
          ProtocolType.newProtocolType(
              EnumDescriptorProto_EnumReservedRange.class,
              descriptor,
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(1), 
                  null, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(2), 
                  null, 
                  null));
    }
  }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }

  // for internal use
  @Override 
  protected int getEndTag() {
    return 0;
  }
  
}
