/*
 * Presents a mutable EnumOptions message through the proto1-style MutableBridge API, sharing one
 * static default wrapper and building its ProtocolType on first use. The ProtocolType covers four
 * field numbers; only 999 is paired with a wrapper class, UninterpretedOption, and 1, 2 and 3 pass
 * null.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded class that wraps a MutableDescriptorProtos.EnumOptions, but looks like an
 * old-style proto1 message.
 */
public final class EnumOptions
    extends MutableBridge
        .AbstractDowngradedMessage<
            EnumOptions, MutableDescriptorProtos.EnumOptions> {

  /**
   * Wraps a new empty mutable message; newInstance depends on it.
   */
  public EnumOptions() {
    super(MutableDescriptorProtos.EnumOptions.newMessage());
  }

  public EnumOptions(MutableDescriptorProtos.EnumOptions wrapped) {
    super(wrapped);
  }

  @Override
  public EnumOptions newInstance() {
    return new EnumOptions();
  }

  /**
   * Created once from the wrapped type's default instance; every getDefaultInstanceForType call
   * returns it.
   */
  private static EnumOptions defaultInstance = new EnumOptions(MutableDescriptorProtos.EnumOptions.getDefaultInstance());

  @Override
  public EnumOptions getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * The static block below runs when getProtocolType first reads this holder, not when EnumOptions
   * loads.
   */
  private static class Internal_StaticHolder {

    private static ProtocolType protocolType;

    static {
      Descriptors.Descriptor descriptor =
          MutableDescriptorProtos.EnumOptions.getDefaultInstance().getDescriptorForType();
      // Numbers 1 to 3 have no wrapper class; 999 uses UninterpretedOption, so building this
      // ProtocolType involves that class.
      protocolType =
          ProtocolType.newProtocolType(
              EnumOptions.class,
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
                  null, 
                  null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  descriptor.findFieldByNumber(999),
                  UninterpretedOption.class, 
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
