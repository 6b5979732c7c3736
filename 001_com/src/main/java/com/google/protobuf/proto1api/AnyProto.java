/*
 * Declares no members, and its private constructor blocks outside instantiation.
 */
package com.google.protobuf.proto1api;

public final class AnyProto {

  private AnyProto() {}
}
