/*
 * Presents a mutable DescriptorProto message through the proto1-style API of
 * MutableBridge.AbstractDowngradedMessage. Instances wrap either a fresh message or a supplied
 * one, a shared static instance wraps the wrapped type's default instance, and a lazily built
 * ProtocolType ties this class to the wrapped descriptor. That ProtocolType lists ten of the
 * descriptor's field numbers, each paired with the sibling wrapper class used for it, or with
 * null.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded class that wraps a MutableDescriptorProtos.DescriptorProto, but looks like an
 * old-style proto1 message.
 */
public final class DescriptorProto
    extends MutableBridge
        .AbstractDowngradedMessage<
            DescriptorProto, MutableDescriptorProtos.DescriptorProto> {

  /**
   * Starts from a new empty mutable message; newInstance relies on this constructor.
   */
  public DescriptorProto() {
    super(MutableDescriptorProtos.DescriptorProto.newMessage());
  }

  /**
   * Used for the shared default instance and for wrapping a mutable message that already exists.
   */
  public DescriptorProto(MutableDescriptorProtos.DescriptorProto wrapped) {
    super(wrapped);
  }

  @Override
  public DescriptorProto newInstance() {
    return new DescriptorProto();
  }

  /**
   * Built once when the class initializes; getDefaultInstanceForType returns this same object on
   * every call.
   */
  private static DescriptorProto defaultInstance = new DescriptorProto(MutableDescriptorProtos.DescriptorProto.getDefaultInstance());

  @Override
  public DescriptorProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Holder class, so the ProtocolType is built on the first getProtocolType call rather than when
   * DescriptorProto itself loads, following Java's lazy class initialization.
   */
  private static class Internal_StaticHolder {

    private static ProtocolType protocolType;

    static {
      Descriptors.Descriptor descriptor =
          MutableDescriptorProtos.DescriptorProto.getDefaultInstance().getDescriptorForType();
      // Entries run 1, 2, 6, 3, 4, 5, 8, 7, 9, 10 rather than in numeric order; a non-null class
      // is the wrapper type for that field, and null entries name no class.
      protocolType =
          ProtocolType.newProtocolType(
              DescriptorProto.class,
              descriptor,
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(1), 
                  null, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(2), 
                  FieldDescriptorProto.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(6), 
                  FieldDescriptorProto.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(3), 
                  DescriptorProto.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(4),
                  EnumDescriptorProto.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(5), 
                  DescriptorProto_ExtensionRange.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(8),
                  OneofDescriptorProto.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(7),
                  MessageOptions.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(9), 
                  DescriptorProto_ReservedRange.class, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(10), 
                  null, 
                  null));
    }
  }

  @Override
  public ProtocolType getProtocolType() {
    // The first read runs the holder's static block; later calls get the same ProtocolType.
    return Internal_StaticHolder.protocolType;
  }

  // for internal use
  @Override 
  protected int getEndTag() {
    return 0;
  }
  
}
