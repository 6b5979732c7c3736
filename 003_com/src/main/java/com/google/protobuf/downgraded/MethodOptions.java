/*
 * Wraps a mutable MethodOptions message so it can be used through MutableBridge's
 * downgraded-message API. A wrapper either creates its own MutableDescriptorProtos.MethodOptions
 * or adopts one passed in. getDefaultInstanceForType returns one shared wrapper over the library's
 * default instance. getProtocolType returns a layout built once from that default's descriptor,
 * covering the enum-typed and message-typed fields.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

public final class MethodOptions
  extends MutableBridge.AbstractDowngradedMessage<MethodOptions, MutableDescriptorProtos.MethodOptions>
{
  public MethodOptions()
  {
    // Starts from a fresh empty message, so wrappers from newInstance do not share contents.
    super(MutableDescriptorProtos.MethodOptions.newMessage());
  }
  public MethodOptions(MutableDescriptorProtos.MethodOptions mutableInternal)
  {
    super(mutableInternal);
  }
  public MethodOptions newInstance()
  {
    return new MethodOptions();
  }
  
  /**
   * A single shared wrapper, created when this class initializes, that every
   * getDefaultInstanceForType call returns.
   */
  private static MethodOptions defaultInstance =
    new MethodOptions(MutableDescriptorProtos.MethodOptions.getDefaultInstance());
  public MethodOptions getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * The layout is kept in a nested class so its descriptor lookups are deferred until
   * getProtocolType first touches it.
   */
  private static class Internal_StaticHolder
  {
    private static ProtocolType protocolType;
    static
    {
      Descriptors.Descriptor d = MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType();
      // Fields are listed in this order, not by ascending number; for example, 26 comes between 10
      // and 11. Enum fields carry their enum class: 7 uses Protocol, 13 uses SecurityLevel, 15 and
      // 17 share Format, and 27 uses LogLevel. Field 999 is the only one with a message class
      // (UninterpretedOption). Null marks fields with neither.
      protocolType = ProtocolType.newProtocolType(MethodOptions.class, d, ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(7), null, 

              MutableDescriptorProtos.MethodOptions.Protocol.class), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(8), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(9), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(10), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(26), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(11), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(12), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(13), null, 

              MutableDescriptorProtos.MethodOptions.SecurityLevel.class), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(15), null, 

              MutableDescriptorProtos.MethodOptions.Format.class), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(17), null, 

              MutableDescriptorProtos.MethodOptions.Format.class), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(18), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(19), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(20), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(21), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(22), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(23), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(24), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(25), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(27), null, 

              MutableDescriptorProtos.MethodOptions.LogLevel.class), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(33), null, 

              null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(999), UninterpretedOption.class, 

              null));
    }
  }
  /**
   * Reading the holder's field here is what triggers its one-time initialization.
   */
  public ProtocolType getProtocolType()
  {
    return Internal_StaticHolder.protocolType;
  }
  protected int getEndTag()
  {
    return 0;
  }
}
