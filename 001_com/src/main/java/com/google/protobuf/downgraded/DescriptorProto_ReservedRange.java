/*
 * Presents a mutable DescriptorProto.ReservedRange through the proto1-style MutableBridge API.
 * Each wrapper holds either a new or a supplied mutable message, one static wrapper stands for the
 * default instance, and a lazily built ProtocolType describes two field numbers, neither paired
 * with a wrapper class.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded class that wraps a MutableDescriptorProtos.DescriptorProto.ReservedRange, but looks
 * like an old-style proto1 message.
 */
public final class DescriptorProto_ReservedRange
    extends MutableBridge
        .AbstractDowngradedMessage<
            DescriptorProto_ReservedRange, MutableDescriptorProtos.DescriptorProto.ReservedRange> {

  /**
   * No-argument form, wrapping a fresh empty message; newInstance uses it.
   */
  public DescriptorProto_ReservedRange() {
    super(MutableDescriptorProtos.DescriptorProto.ReservedRange.newMessage());
  }

  public DescriptorProto_ReservedRange(MutableDescriptorProtos.DescriptorProto.ReservedRange wrapped) {
    super(wrapped);
  }

  @Override
  public DescriptorProto_ReservedRange newInstance() {
    return new DescriptorProto_ReservedRange();
  }

  /**
   * Created during class initialization from the wrapped type's default instance and shared by all
   * callers of getDefaultInstanceForType.
   */
  private static DescriptorProto_ReservedRange defaultInstance = new DescriptorProto_ReservedRange(MutableDescriptorProtos.DescriptorProto.ReservedRange.getDefaultInstance());

  @Override
  public DescriptorProto_ReservedRange getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Java initializes this holder only on first access, which defers building the ProtocolType
   * until getProtocolType runs.
   */
  private static class Internal_StaticHolder {

    private static ProtocolType protocolType;

    static {
      Descriptors.Descriptor descriptor =
          MutableDescriptorProtos.DescriptorProto.ReservedRange.getDefaultInstance().getDescriptorForType();
      // Both entries pass null as the class argument.
      protocolType =
          ProtocolType.newProtocolType(
              DescriptorProto_ReservedRange.class,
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
