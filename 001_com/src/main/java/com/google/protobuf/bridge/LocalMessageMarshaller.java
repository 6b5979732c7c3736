package com.google.protobuf.bridge;

import com.google.io.base.Marshaller;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 Provides a marshaller for extensions protocol buffers.
 
 */
public class LocalMessageMarshaller<T extends Message> extends BaseMessageMarshaller<T> {
  protected final T defaultInstance;
  protected final ExtensionRegistry extensionRegistry;
  
  /**
   * Constructs a marshaller for the given message type.
   */
  public LocalMessageMarshaller(T defaultInstance) {
    this(defaultInstance, null);
  }
  
  /**
   * Constructs a marshaller for the given message type.
   */
  public LocalMessageMarshaller(T defaultInstance,
      @Nullable ExtensionRegistry extensionRegistry) {
    this.defaultInstance = defaultInstance;
    // A null registry becomes the empty registry, so parsing never receives null.
    this.extensionRegistry = (extensionRegistry == null) ?
          ExtensionRegistry.getEmptyRegistry() : extensionRegistry;
  }

  @SuppressWarnings("unchecked")
  @Override protected T reconstituteMessage(CodedInputStream codedInputStream) throws IOException {
    // Parses partially, so missing required fields do not cause a failure here.
    return (T) defaultInstance.getParserForType()
        .parsePartialFrom(codedInputStream, extensionRegistry);
  }
  
  /**
   * Returns a new instance of Marshaller that can be used to marshal or unmarshal
   * messages of the given type.
   */
  public static <T extends Message> Marshaller<T> of(Class<T> messageClass, 
      @Nullable ExtensionRegistry extensionRegistry) {
    T defaultInstance = getDefaultInstanceOf(messageClass);
    return new LocalMessageMarshaller<T>(defaultInstance, extensionRegistry);
  }
}
