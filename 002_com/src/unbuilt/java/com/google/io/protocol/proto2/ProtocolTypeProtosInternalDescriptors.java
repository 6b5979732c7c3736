package com.google.io.protocol.proto2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class ProtocolTypeProtosInternalDescriptors
{
  static public Descriptors.FileDescriptor descriptor;

  static
  {
    // Serialized FileDescriptorProto for net/proto/protocoltype.proto
    String[] descriptorData =
    {
      "\n\u001cnet/proto/protocoltype.proto\"Â\t\n\u0012ProtocolDescriptor\u0012\u0010\n\bfilename\u0018\u000b \u0002(\t\u0012\f\n\u0004name\u0018\u0001 \u0002(\t\u0012\u0012\n" +
      "\nproto_name\u0018\u001b \u0001(\t\u0012$\n\u0003tag\u0018\u0002 \u0003(\n2\u0017.ProtocolDescriptor.Tag\u0012.\n\benumtype\u0018\u000e \u0003(\n2\u001c.ProtocolDes" +
      "criptor.EnumType\u0012\u001e\n\u0016proto2_file_descriptor\u0018\u0017 \u0001(\f\u0012\u001a\n\u0012proto2_file_master\u0018\u0018 \u0001(\t\u0012\u0013\n" +
      "\u000bproto2_name\u0018\u0019 \u0001(\t\u0012\u001d\n\u0015proto2_extension_info\u0018\u001d \u0001(\f\u0012\u001e\n\u0016proto2_file_scope_info\u0018\u001e \u0001(\f\u001a\u00ca\u0002\n\u0003Tag\u0012\f\n\u0004nam" +
      "e\u0018\u0003 \u0002(\t\u0012\u000e\n\u0006number\u0018\u0004 \u0002(\u0005\u0012\u0011\n\twire_type\u0018\u0005 \u0002(\u0005\u0012\u0015\n\rdeclared_type\u0018\u0006" +
      " \u0002(\u0005\u0012\r\n\u0005label\u0018\u0007 \u0002(\u0005\u0012\u0015\n\rdefault_value\u0018\b \u0001(\t\u0012\u000f\n\u0007foreign\u0018\t \u0001(\t" +
      "\u0012\u001a\n\u0012foreign_proto_name\u0018\u001c \u0001(\t\u0012\r\n\u0005flags\u0018\n \u0001(\u0005\u0012\u0012\n\u0006parent\u0018\f \u0001(\u0005:\u0002-1\u0012\u0013" +
      "\n\u0007enum_id\u0018\r \u0001(\u0005:\u0002-1\u0012\u0019\n\ndeprecated\u0018\u001a \u0001(\b:\u0005false\u0012.\n\u0006option\u0018\u0014 \u0003(\n2\u001e.P" +
      "rotocolDescriptor.Tag.Option\u001a%\n\u0006Option\u0012\f\n\u0004name\u0018\u0015 \u0002(\t\u0012\r\n\u0005value\u0018\u0016 \u0002(\t\u001a\u00a5\u0001\n\bEnu" +
      "mType\u0012\f\n\u0004name\u0018\u000f \u0002(\t\u0012\u000e\n\u0006parent\u0018\u0010 \u0001(\u0005\u0012-\n\u0003tag\u0018\u0011 \u0003(\n2 .ProtocolDescr" +
      "iptor.EnumType.Tag\u0012\u0013\n\u000bproto2_name\u0018\u001f \u0001(\t\u0012\u0013\n\u000ballow_alias\u0018! \u0001(\b\u001a\"\n\u0003Tag\u0012\f\n\u0004name\u0018\u0012" +
      " \u0002(\t\u0012\r\n\u0005value\u0018\u0013 \u0002(\u0005\"\u008e\u0001\n\bWireType\u0012\u0014\n\u0010WIRETYPE_NUMERIC\u0010\u0000\u0012\u0013\n\u000fWIRETYPE_DOUBLE\u0010\u0001\u0012\u0013\n\u000f" +
      "WIRETYPE_STRING\u0010\u0002\u0012\u0017\n\u0013WIRETYPE_STARTGROUP\u0010\u0003\u0012\u0015\n\u0011WIRETYPE_ENDGROUP\u0010\u0004\u0012\u0012\n\u000eWIRETY" +
      "PE_FLOAT\u0010\u0005\"C\n\u0005Label\u0012\u0012\n\u000eLABEL_OPTIONAL\u0010\u0001\u0012\u0012\n\u000eLABEL_REQUIRED\u0010\u0002\u0012\u0012\n\u000eLABEL_REPEATED\u0010" +
      "\u0003\"\u00c6\u0001\n\fDeclaredType\u0012\u000f\n\u000bTYPE_DOUBLE\u0010\u0001\u0012\u000e\n\nTYPE_FLOAT\u0010\u0002\u0012\u000e\n\nTYPE_INT64\u0010\u0003\u0012\u000f\n\u000bTYPE_UINT64\u0010\u0004\u0012" +
      "\u000e\n\nTYPE_INT32\u0010\u0005\u0012\u0010\n\fTYPE_FIXED64\u0010\u0006\u0012\u0010\n\fTYPE_FIXED32\u0010\u0007\u0012\r\n\tTYPE_BOOL\u0010\b\u0012\u000f\n\u000bTYPE_STRING\u0010\t\u0012\u000e\n\nTYPE_GROUP\u0010" +
      "\n\u0012\u0010\n\fTYPE_FOREIGN\u0010\u000b\"I\n\u0016ProtocolFileDescriptor\u0012\u0010\n\bfilename\u0018\u0001 \u0002(\t\u0012\f\n\u0004type\u0018\u0002 \u0003(\t\u0012\u000f\n" +
      "\u0007service\u0018\u0003 \u0003(\t\"\u00b6\u0007\n\u0015RPC_ServiceDescriptor\u0012\u0010\n\bfilename\u0018\u0001 \u0002(\t\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\u0012\u0011\n\tfull_name\u0018\u0012 \u0001" +
      "(\t\u0012\u001f\n\u0017failure_detection_delay\u0018\u0010 \u0001(\u0001\u0012\u0016\n\u000emulticast_stub\u0018\u0014 \u0001(\b\u0012-\n\u0006method\u0018\u0003 \u0003(\n2\u001d.RPC_ServiceD" +
      "escriptor.Method\u0012-\n\u0006stream\u0018\u0015 \u0003(\n2\u001d.RPC_ServiceDescriptor.Stream\u001a\u00f3\u0002\n\u0006Method\u0012\f\n\u0004name\u0018\u0004 \u0002(\t\u0012\u0015\n\r" +
      "argument_type\u0018\u0005 \u0002(\t\u0012\u0013\n\u000bresult_type\u0018\u0006 \u0002(\t\u0012\u0013\n\u000bstream_type\u0018\u000e \u0001(\t\u0012\u0010\n\bprotocol\u0018\u0007 \u0001(\t\u0012\u0010\n\bdeadline" +
      "\u0018\b \u0001(\u0001\u0012\u001d\n\u0015duplicate_suppression\u0018\t \u0001(\b\u0012\u0011\n\tfail_fast\u0018\n \u0001(\b\u0012 \n\u0018end_user_creds_requested\u0018\" \u0001(\b" +
      "\u0012\u0016\n\u000eclient_logging\u0018\u000b \u0001(\u0005\u0012\u0016\n\u000eserver_logging\u0018\f \u0001(\u0005\u0012\u0016\n\u000esecurity_level\u0018\r \u0001(\t\u0012\u0016\n\u000es" +
      "ecurity_label\u0018\u0013 \u0001(\t\u0012\u0017\n\u000fresponse_format\u0018\u000f \u0001(\t\u0012\u0016\n\u000erequest_format\u0018\u0011 \u0001(\t\u0012\u0011\n\tlog_lev" +
      "el\u0018$ \u0001(\t\u001a\u00dc\u0002\n\u0006Stream\u0012\f\n\u0004name\u0018\u0016 \u0002(\t\u0012\u001b\n\u0013client_message_type\u0018\u0017 \u0002(\t\u0012\u001b\n\u0013server_message_type\u0018\u0018" +
      " \u0002(\t\u0012\u001d\n\u0015client_initial_tokens\u0018\u0019 \u0001(\u0003\u0012\u001d\n\u0015server_initial_tokens\u0018\u001a \u0001(\u0003\u0012\u0012\n\n" +
      "token_unit\u0018\u001b \u0001(\t\u0012\u0016\n\u000esecurity_level\u0018\u001c \u0001(\t\u0012\u0016\n\u000esecurity_label\u0018\u001d \u0001(\t\u0012\u0016\n\u000eclient_logging\u0018\u001e " +
      "\u0001(\u0005\u0012\u0016\n\u000eserver_logging\u0018\u001f \u0001(\u0005\u0012\u0010\n\bdeadline\u0018  \u0001(\u0001\u0012\u0011\n\tfail_fast\u0018! \u0001(\b\u0012 \n\u0018e" +
      "nd_user_creds_requested\u0018# \u0001(\b\u0012\u0011\n\tlog_level\u0018% \u0001(\tB]\n\u001ccom.google.io.protocol.proto\u0010\u0001 \u0001(\u0001B\u0012ProtocolTypeProto" +
      "sP\u0001\u009a\u0001\u001dcom.google.io.protocol.proto2\u00d0\u0001\u0001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner()
      {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor rep)
        {
          ProtocolTypeProtosInternalDescriptors.descriptor = rep;
          return null;
        }
      };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      descriptorData, ProtocolTypeProtosInternalDescriptors.class,
      new String[] { },
      new String[] { },
      assigner);
  }
}
