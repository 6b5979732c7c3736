package com.google.protobuf.bridge;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.Serializable;

/**
 Provides a marshaller for protocol buffers.
 */
public class MessageMarshaller<T extends Message> extends BaseMessageMarshaller<T>
    implements Serializable {
  private static final long serialVersionUID = 233811181L;
  /**
   * Transient because message instances are not serialized; readResolve rebuilds it from
   * messageClass.
   */
  private final transient T defaultInstance;
  private final Class<? extends Message> messageClass;
  /**
   * Off by default; when on, parsing uses the generated registry rather than none.
   */
  private boolean useExtensionRegistry = false;

  /**
   * Constructs a marshaller for the given message type.
   */
  public MessageMarshaller(T defaultInstance) {
    this.messageClass = defaultInstance.getClass();
    this.defaultInstance = defaultInstance;
    this.useExtensionRegistry = false;
  }

  @SuppressWarnings("unchecked")
  @Override protected T reconstituteMessage(CodedInputStream codedInputStream) throws IOException {
    if (useExtensionRegistry) {
      return (T) defaultInstance.getParserForType()
          .parsePartialFrom(codedInputStream, ExtensionRegistry.getGeneratedRegistry());
    }
    // Without a registry, extension fields are kept as unknown fields.
    return (T) defaultInstance.getParserForType().parsePartialFrom(codedInputStream);
  }

  /**
   * Returns a new instance of Marshaller that can be used to marshal or unmarshal
   * messages of the given type.
   */
  public static <T extends Message> MessageMarshaller<T> of(Class<T> messageClass) {
    return new MessageMarshaller<T>(getDefaultInstanceOf(messageClass));
  }

  /**
   * Makes this marshaller include generated extensions in its extension registry
   * and returns it.
   */
  public MessageMarshaller<T> includingGeneratedExtensions() {
    // Mutates and returns this same marshaller, so every holder of it sees the change.
    this.useExtensionRegistry = true;
    return this;
  }

  /**
   * Sets whether generated extensions are included and returns this marshaller.
   * This is here to help with serialization.
   */
  private MessageMarshaller<T> includingGeneratedExtensions(boolean useExtensionRegistry) {
    this.useExtensionRegistry = useExtensionRegistry;
    return this;
  }

  /**
   * Construct the object that should be returned after this one is deserialized.
   * This is here so that the final field defaultInstance is loaded correctly.
   */
  private Object readResolve() {
    // Builds a fresh marshaller from the class and carries over the extension flag, restoring the
    // transient default instance.
    return MessageMarshaller.of(messageClass).includingGeneratedExtensions(useExtensionRegistry);
  }
}
