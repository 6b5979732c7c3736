package com.google.rpc;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class StatusProtoInternalDescriptors
{
  public static Descriptors.FileDescriptor descriptor;
  
  static
  {
    String[] descriptorData = {"\n\u0017google/rpc/status.proto\u0012\ngoogle.rpc\u001a\u0019google/protobuf/any.proto\"R\n\u0006Status\u0012\f\n\u0004code\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u0007message\u0018\u0002 \u0001(\tB\u0002h\0\u0012%\n\u0007details\u0018\u0003 \u0003(\u000b2\u0014.google.protobuf.AnyB(\n\u000ecom.google.rpcB\u000bStatusProtoP\u0001\u00a0\u0001\u0001\u00a2\u0002\u0003RPCb\u0006proto3"};
    
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, StatusProtoInternalDescriptors.class, new String[] {"com.google.protobuf.AnyProtoInternalDescriptors"}, new String[] {"google/protobuf/any.proto"});
  }
}
