/*
 * Empty holder with no members; the private constructor blocks instantiation entirely.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto;

import com.google.protobuf.Internal;

public final class MutableProtocolTypeProtos {

  private MutableProtocolTypeProtos() {}
}
