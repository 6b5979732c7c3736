// Stand-in for the proto1 runtime's enum interface (outside library).
package com.google.io.protocol;

public interface ProtocolMessageEnum {
  int getValue();
}
