/*
 * Read access to an export response's data location, as text or bytes, for the message and its
 * builder.
 */
package com.google.datastore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ExportResponseOrBuilder
    extends
    MessageOrBuilder {

  String getDataLocation();

  ByteString getDataLocationBytes();
}
