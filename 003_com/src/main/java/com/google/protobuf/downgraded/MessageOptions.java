/*
 * Wraps a mutable MessageOptions message so it can be used through MutableBridge's
 * downgraded-message API. Each wrapper holds one MutableDescriptorProtos.MessageOptions, new or
 * passed in, and a shared wrapper covers the default instance. The field layout is built lazily
 * from the default instance's descriptor.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

public final class MessageOptions
  extends MutableBridge.AbstractDowngradedMessage<MessageOptions, MutableDescriptorProtos.MessageOptions>
{
  public MessageOptions()
  {
    // Each no-argument wrapper gets its own new, empty message, which is what newInstance returns.
    super(MutableDescriptorProtos.MessageOptions.newMessage());
  }
  public MessageOptions(MutableDescriptorProtos.MessageOptions mutableInternal)
  {
    super(mutableInternal);
  }
  public MessageOptions newInstance()
  {
    return new MessageOptions();
  }
  
  private static MessageOptions defaultInstance =
    new MessageOptions(MutableDescriptorProtos.MessageOptions.getDefaultInstance());
  public MessageOptions getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * The lazy holder idiom defers building the layout until getProtocolType is first called.
   */
  private static class Internal_StaticHolder
  {
    private static ProtocolType protocolType;
    static
    {
      Descriptors.Descriptor d = MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType();
      // Lists nine fields by number in the order given. Only field 999 names a message class
      // (UninterpretedOption), and no field names an enum class.
      protocolType = ProtocolType.newProtocolType(MessageOptions.class, d, ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(4), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(5), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(6), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(8), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(1), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(2), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(3), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(7), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(999), UninterpretedOption.class, 

          null));
    }
  }
  public ProtocolType getProtocolType()
  {
    return Internal_StaticHolder.protocolType;
  }
  protected int getEndTag()
  {
    return 0;
  }
}
