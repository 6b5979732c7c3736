/*
 * Presents a mutable EnumDescriptorProto through the proto1-style MutableBridge API, with a shared
 * default instance and a ProtocolType built on first use. The ProtocolType lists five field
 * numbers; 2, 3 and 4 are paired with the sibling wrappers EnumValueDescriptorProto, EnumOptions
 * and EnumDescriptorProto_EnumReservedRange, and 1 and 5 with null.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded class that wraps a MutableDescriptorProtos.EnumDescriptorProto, but looks like an
 * old-style proto1 message.
 */
public final class EnumDescriptorProto
    extends MutableBridge
        .AbstractDowngradedMessage<
            EnumDescriptorProto, MutableDescriptorProtos.EnumDescriptorProto> {

  /**
   * Wraps a new empty mutable message; this is what newInstance returns.
   */
  public EnumDescriptorProto() {
    super(MutableDescriptorProtos.EnumDescriptorProto.newMessage());
  }

  public EnumDescriptorProto(MutableDescriptorProtos.EnumDescriptorProto wrapped) {
    super(wrapped);
  }

  @Override
  public EnumDescriptorProto newInstance() {
    return new EnumDescriptorProto();
  }

  /**
   * Initialized once with the wrapped type's default instance; getDefaultInstanceForType always
   * returns this one object.
   */
  private static EnumDescriptorProto defaultInstance = new EnumDescriptorProto(MutableDescriptorProtos.EnumDescriptorProto.getDefaultInstance());

  @Override
  public EnumDescriptorProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Holder class: its static block runs on the first getProtocolType call, not when
   * EnumDescriptorProto loads.
   */
  private static class Internal_StaticHolder {

    private static ProtocolType protocolType;

    static {
      Descriptors.Descriptor descriptor =
          MutableDescriptorProtos.EnumDescriptorProto.getDefaultInstance().getDescriptorForType();
      // The class arguments tie this wrapper to EnumOptions and
      // EnumDescriptorProto_EnumReservedRange in this package, so those classes take part in
      // building it.
      protocolType =
          ProtocolType.newProtocolType(
              EnumDescriptorProto.class,
              descriptor,
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(1), 
                  null, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(2),
                  EnumValueDescriptorProto.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(3), 
                  EnumOptions.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(4), 
                  EnumDescriptorProto_EnumReservedRange.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(5), 
                  null, 
                  null));
    }
  }

  @Override
  public ProtocolType getProtocolType() {
    // The holder's static block runs only on the first call.
    return Internal_StaticHolder.protocolType;
  }

  // for internal use
  @Override 
  protected int getEndTag() {
    return 0;
  }
  
}
