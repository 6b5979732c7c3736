// Stand-in for the proto1 runtime's store of the unknown fields and extensions of an extendable
// message (outside library): kept by tag and written back unchanged.
package com.google.io.protocol;

public class ExtensionTags extends UninterpretedTags {
  private static final long serialVersionUID = 1L;
}
