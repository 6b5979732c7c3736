/*
 * Wraps a mutable FieldOptions message so it can be used through MutableBridge's
 * downgraded-message API. Each wrapper holds one MutableDescriptorProtos.FieldOptions: a new one
 * or one passed in. A shared wrapper sits over the library's default instance. getProtocolType
 * reports a field layout that is built once, on first use, from that default instance's
 * descriptor.
 */
package com.google.protobuf.downgraded;

import com.google.io.protocol.MutableBridge;
import com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MutableDescriptorProtos;

public final class FieldOptions
  extends MutableBridge.AbstractDowngradedMessage<FieldOptions, MutableDescriptorProtos.FieldOptions>
{
  public FieldOptions()
  {
    // Gives the wrapper its own new, empty mutable message; newInstance relies on this to hand out
    // independent wrappers.
    super(MutableDescriptorProtos.FieldOptions.newMessage());
  }
  public FieldOptions(MutableDescriptorProtos.FieldOptions mutableInternal)
  {
    super(mutableInternal);
  }
  public FieldOptions newInstance()
  {
    return new FieldOptions();
  }
  
  /**
   * Created when this class initializes; getDefaultInstanceForType returns this same object on
   * every call.
   */
  private static FieldOptions defaultInstance =
    new FieldOptions(MutableDescriptorProtos.FieldOptions.getDefaultInstance());
  public FieldOptions getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * The layout lives in a nested holder class, so the descriptor lookups run on the first
   * getProtocolType call rather than when FieldOptions loads.
   */
  private static class Internal_StaticHolder
  {
    private static ProtocolType protocolType;
    static
    {
      Descriptors.Descriptor d = MutableDescriptorProtos.FieldOptions.getDefaultInstance().getDescriptorForType();
      // Each entry looks a field up by number. The second argument names the wrapper class for
      // message fields (11 and 999), and the third names the enum class for enum fields (1, 4 and
      // 6). Null is passed where neither applies.
      protocolType = ProtocolType.newProtocolType(FieldOptions.class, d, ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(1), null, 

          MutableDescriptorProtos.FieldOptions.CType.class), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(2), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(4), null, 

          MutableDescriptorProtos.FieldOptions.JType.class), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(6), null, 

          MutableDescriptorProtos.FieldOptions.JSType.class), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(5), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(3), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(10), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(11), FieldOptions_UpgradedOption.class, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(12), null, 

          null), ProtocolType.Proto2ContainerFieldType.newFieldType(d.findFieldByNumber(13), null, 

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
