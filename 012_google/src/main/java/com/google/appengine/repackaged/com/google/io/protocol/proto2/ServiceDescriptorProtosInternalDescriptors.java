package com.google.appengine.repackaged.com.google.io.protocol.proto2;

import com.google.protobuf.Internal;

/**
 * Internal helper class for protocol buffer definitions.
 *
 */
public final class ServiceDescriptorProtosInternalDescriptors {
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        new String[] {
            "\n\u001Fnet/rpc/servicedescriptor.proto\"\u00B6\u0007\n\u0015RPC_ServiceDescriptor\u0012\u0010\n\bfilen"
                + "ame\u0018\u0001 \u0002(\t\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\u0012\u0011\n\tfull_name\u0018\u0012 \u0001(\t\u0012\u001F\n\u0017failure_de"
                + "tection_delay\u0018\u0010 \u0001(\u0001\u0012\u0016\n\u000Emulticast_stub\u0018\u0014 \u0001(\b\u0012-\n\u0006method\u0018\u0003 \u0003(\n2\u001D.RPC"
                + "_ServiceDescriptor.Method\u0012-\n\u0006stream\u0018\u0015 \u0003(\n2\u001D.RPC_ServiceDescriptor.Stream\u001A\u00F3\u0002\n\u0006Metho"
                + "d\u0012\f\n\u0004name\u0018\u0004 \u0002(\t\u0012\u0015\n\rargument_type\u0018\u0005 \u0002(\t\u0012\u0013\n\u000Bresult_type\u0018\u0006 \u0002(\t\u0012\u0013"
                + "\n\u000Bstream_type\u0018\u000E \u0001(\t\u0012\u0010\n\bprotocol\u0018\u0007 \u0001(\t\u0012\u0010\n\bdeadline\u0018\b \u0001(\u0001\u0012\u001D\n\u0015duplica"
                + "te_suppression\u0018\t \u0001(\b\u0012\u0011\n\tfail_fast\u0018\n \u0001(\b\u0012 \n\u0018end_user_creds_requested\u0018\" \u0001(\b\u0012\u0016\n\u000Eclient"
                + "_logging\u0018\u000B \u0001(\u0005\u0012\u0016\n\u000Eserver_logging\u0018\f \u0001(\u0005\u0012\u0016\n\u000Esecurity_level\u0018\r \u0001(\t\u0012\u0016\n\u000Esecurity_labe"
                + "l\u0018\u0013 \u0001(\t\u0012\u0017\n\u000Fresponse_format\u0018\u000F \u0001(\t\u0012\u0016\n\u000Erequest_format\u0018\u0011 \u0001(\t\u0012\u0011\n\tlog_level\u0018$ "
                + "\u0001(\t\u001A\u00DC\u0002\n\u0006Stream\u0012\f\n\u0004name\u0018\u0016 \u0002(\t\u0012\u001B\n\u0013client_message_type\u0018\u0017 \u0002(\t\u0012\u001B\n\u0013ser"
                + "ver_message_type\u0018\u0018 \u0002(\t\u0012\u001D\n\u0015client_initial_tokens\u0018\u0019 \u0001(\u0003\u0012\u001D\n\u0015server_initial"
                + "_tokens\u0018\u001A \u0001(\u0003\u0012\u0012\n\ntoken_unit\u0018\u001B \u0001(\t\u0012\u0016\n\u000Esecurity_level\u0018\u001C \u0001(\t\u0012\u0016\n\u000Esecur"
                + "ity_label\u0018\u001D \u0001(\t\u0012\u0016\n\u000Eclient_logging\u0018\u001E \u0001(\u0005\u0012\u0016\n\u000Eserver_logging\u0018\u001F \u0001(\u0005\u0012\u0010\n\bdeadline\u0018  \u0001(\u0001"
                + "\u0012\u0011\n\tfail_fast\u0018! \u0001(\b\u0012 \n\u0018end_user_creds_requested\u0018# \u0001(\b\u0012\u0011\n\tlog_level\u0018% \u0001(\tB}\n\u001Ccom.go"
                + "ogle.io.protocol.proto\u0010\u0002(\u0001B\u0017ServiceDescriptorProtosP\u0001p\u0002\u009A\u0001\u001Dcom.google.io.protoco"
                + "l.proto2\u00D0\u0001\u0001\u00F2\u0002\u0015OPEN_TO_OPAQUE_HYBRID\u0080\u0003\u0000",
        },
        com.google.appengine.repackaged.com.google.io.protocol.proto2.ServiceDescriptorProtosInternalDescriptors.class,
        new java.lang.String[] {
        },
        new java.lang.String[] {
        });
  }
}
