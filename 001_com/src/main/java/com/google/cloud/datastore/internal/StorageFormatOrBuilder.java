/*
 * Declares a message view that adds no accessors beyond those MessageOrBuilder provides.
 */
package com.google.cloud.datastore.internal;

import com.google.protobuf.MessageOrBuilder;

public interface StorageFormatOrBuilder extends
    MessageOrBuilder {
}
