/*
 * Read-only view shared by AddActionsResponse and its Builder; it declares no accessors.
 */
package com.google.cloud.datastore.interop;

import com.google.protobuf.MessageOrBuilder;

public interface AddActionsResponseOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:cloud_datastore.interop.AddActionsResponse)
    MessageOrBuilder {

}
