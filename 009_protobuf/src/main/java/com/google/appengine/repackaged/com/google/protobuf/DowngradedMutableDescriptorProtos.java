/*
 * Wraps the descriptor messages of MutableDescriptorProtos in
 * MutableBridge.AbstractDowngradedMessage subclasses and describes each one's fields to
 * ProtocolType. Each wrapper carries one mutable message, handed to the superclass constructor,
 * and offers a fresh empty wrapper, a shared wrapper around the mutable default instance, and a
 * lazily built ProtocolType. That ProtocolType is built in a private holder class from the
 * message's protobuf descriptor, with one entry per listed field number. Message-valued entries
 * name the wrapper class in this file that represents them, and enum-valued entries name a
 * MutableDescriptorProtos enum class. Wrappers refer to each other only through class literals,
 * and evaluating a class literal does not initialize the class it names.
 */
package com.google.appengine.repackaged.com.google.protobuf;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;

/**
 * Downgraded wrappers for the messages in {@link MutableDescriptorProtos}.
 */
@Internal.ProtoNonnullApi
public class DowngradedMutableDescriptorProtos {
  /** Downgraded class for {@code MutableDescriptorProtos.FileDescriptorSet}. */
  public static final class FileDescriptorSet
      extends MutableBridge.AbstractDowngradedMessage<
          FileDescriptorSet, MutableDescriptorProtos.FileDescriptorSet> {

    /**
     * Backs the new wrapper with a message obtained from newMessage, so each wrapper built this
     * way gets its own empty FileDescriptorSet rather than the shared default one.
     */
    public FileDescriptorSet() {
      super(MutableDescriptorProtos.FileDescriptorSet.newMessage());
    }

    /**
     * Hands an existing mutable message to the superclass. This constructor makes no copy of its
     * own; whether the superclass keeps the reference or copies it is decided by MutableBridge.
     */
    public FileDescriptorSet(MutableDescriptorProtos.FileDescriptorSet message) {
      super(message);
    }

    /**
     * Overrides the superclass factory and returns a wrapper over a fresh empty message, not a
     * copy of the receiver, so none of this wrapper's field values carry over.
     */
    @Override
    public FileDescriptorSet newInstance() {
      return new FileDescriptorSet();
    }

    /**
     * Created when FileDescriptorSet itself initializes, wrapping the default message that
     * MutableDescriptorProtos shares. getDefaultInstanceForType returns this one object to every
     * caller, so anything written through it is seen by all of them.
     */
    private static FileDescriptorSet defaultInstance =
        new FileDescriptorSet(MutableDescriptorProtos.FileDescriptorSet.getDefaultInstance());

    /**
     * Returns the cached defaultInstance instead of allocating, so two calls yield the same object
     * by reference.
     */
    @Override
    public FileDescriptorSet getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Lazy holder: the JVM runs this class's static initializer only on the first access to
     * protocolType, which getProtocolType performs. Table construction is therefore deferred until
     * a ProtocolType is requested, runs at most once, and is serialized by class-initialization
     * locking. Initializing FileDescriptorSet does not initialize this nested class.
     */
    private static class Internal_StaticHolder {
      /**
       * Assigned once by the static block below; the only read in this file is getProtocolType.
       */
      private static ProtocolType protocolType;

      static {
        // Taking the descriptor from the default instance means every field number below is
        // resolved against the MutableDescriptorProtos schema for FileDescriptorSet.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.FileDescriptorSet.getDefaultInstance()
                .getDescriptorForType();
        // The single entry is field 1, whose values the FileDescriptorProto wrapper represents.
        // The third slot, which elsewhere in this file holds only enum classes, stays null. The
        // first argument ties the table to the wrapper class rather than to the mutable message
        // class.
        protocolType =
            ProtocolType.newProtocolType(
                FileDescriptorSet.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .FileDescriptorProto.class, null)),

                });
      }
    }

    /**
     * The first call forces Internal_StaticHolder to initialize; if newProtocolType threw there,
     * the JVM reports ExceptionInInitializerError on that call and NoClassDefFoundError on every
     * later one.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0, as getEndTag does in every wrapper in this file.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.FileDescriptorProto}. */
  public static final class FileDescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          FileDescriptorProto, MutableDescriptorProtos.FileDescriptorProto> {

    /**
     * Unlike defaultInstance, the message allocated here belongs to this wrapper alone, so
     * changing it does not alter the shared default FileDescriptorProto.
     */
    public FileDescriptorProto() {
      super(MutableDescriptorProtos.FileDescriptorProto.newMessage());
    }

    /**
     * Wraps a caller-supplied mutable FileDescriptorProto. The class declares no instance fields,
     * so all per-object state is the wrapped message held by the superclass.
     */
    public FileDescriptorProto(MutableDescriptorProtos.FileDescriptorProto message) {
      super(message);
    }

    /**
     * Produces an empty FileDescriptorProto wrapper of the same type, unrelated to the receiver's
     * contents.
     */
    @Override
    public FileDescriptorProto newInstance() {
      return new FileDescriptorProto();
    }

    /**
     * Static initializers run when FileDescriptorProto initializes, so this wrapper exists before
     * any ProtocolType is requested; the holder's table is built separately and later.
     */
    private static FileDescriptorProto defaultInstance =
        new FileDescriptorProto(MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance());

    /**
     * Always returns the same shared wrapper, built from
     * MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance().
     */
    @Override
    public FileDescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds the table that maps FileDescriptorProto field numbers to wrapper or enum classes,
     * built on first use.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // findFieldByNumber returns null for a number the descriptor does not declare, so each
        // number listed below has to match a field of FileDescriptorProto.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Thirteen entries. Fields 4, 5, 6, 7, 8 and 9 map to DescriptorProto,
        // EnumDescriptorProto, ServiceDescriptorProto, FieldDescriptorProto, FileOptions and
        // SourceCodeInfo; fields 1, 2, 3, 10, 11, 12 and 13 carry no class. Entries are not in
        // numeric order, since 10 and 11 come before 4, so look fields up by number rather than by
        // position.
        protocolType =
            ProtocolType.newProtocolType(
                FileDescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(10), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(11), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .DescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .EnumDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(6),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .ServiceDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(7),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .FieldDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(8),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .FileOptions.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(9),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .SourceCodeInfo.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(12), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(13), null, null)),
                });
      }
    }

    /**
     * The first call pays for resolving all thirteen field numbers; later calls only read the
     * holder's static field.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Constant 0, the same as the other wrappers.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.DescriptorProto}. */
  public static final class DescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          DescriptorProto, MutableDescriptorProtos.DescriptorProto> {

    /**
     * Each call to newMessage yields a separate message, so two wrappers built with this
     * constructor never share a backing DescriptorProto.
     */
    public DescriptorProto() {
      super(MutableDescriptorProtos.DescriptorProto.newMessage());
    }

    /**
     * Wraps an existing mutable DescriptorProto, for example one obtained from the message behind
     * a FileDescriptorProto wrapper.
     */
    public DescriptorProto(MutableDescriptorProtos.DescriptorProto message) {
      super(message);
    }

    /**
     * Returns a new empty wrapper; the nested ExtensionRange and ReservedRange types have their
     * own newInstance overrides and are not produced here.
     */
    @Override
    public DescriptorProto newInstance() {
      return new DescriptorProto();
    }

    /**
     * Wraps the shared default DescriptorProto. The defaults for the nested ExtensionRange and
     * ReservedRange are separate static fields inside those classes.
     */
    private static DescriptorProto defaultInstance =
        new DescriptorProto(MutableDescriptorProtos.DescriptorProto.getDefaultInstance());

    /**
     * Returns the wrapper created during class initialization, never a new one.
     */
    @Override
    public DescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Initialized independently of DescriptorProto and of the nested classes' holders, which reuse
     * this simple name but are distinct classes.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // The descriptor comes from the outer DescriptorProto message, not from either nested
        // range type.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.DescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Field 3 names DescriptorProto itself, so nested message types are wrapped by this same
        // class; the class literal does not re-enter this initializer. Fields 2 and 6 both map to
        // FieldDescriptorProto, 4 to EnumDescriptorProto, 5 to ExtensionRange, 8 to
        // OneofDescriptorProto, 7 to MessageOptions and 9 to ReservedRange, while 1 and 10 carry
        // no class. That is ten entries.
        protocolType =
            ProtocolType.newProtocolType(
                DescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .FieldDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(6),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .FieldDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .DescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .EnumDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .DescriptorProto.ExtensionRange.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(8),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .OneofDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(7),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .MessageOptions.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(9),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .DescriptorProto.ReservedRange.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(10), null, null)),
                });
      }
    }

    /**
     * Reads DescriptorProto's own holder; the nested classes read theirs.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0, like the other wrappers.
     */
    protected int getEndTag() {
      return 0;
    }

    /** Downgraded class for {@code MutableDescriptorProtos.DescriptorProto.ExtensionRange}. */
    public static final class ExtensionRange
        extends MutableBridge.AbstractDowngradedMessage<
            ExtensionRange, MutableDescriptorProtos.DescriptorProto.ExtensionRange> {

      /**
       * ExtensionRange is a static nested class, so a wrapper needs no enclosing DescriptorProto
       * instance; this creates a fresh mutable ExtensionRange.
       */
      public ExtensionRange() {
        super(MutableDescriptorProtos.DescriptorProto.ExtensionRange.newMessage());
      }

      /**
       * Wraps an existing mutable DescriptorProto.ExtensionRange without copying it here.
       */
      public ExtensionRange(MutableDescriptorProtos.DescriptorProto.ExtensionRange message) {
        super(message);
      }

      /**
       * Returns an empty ExtensionRange wrapper.
       */
      @Override
      public ExtensionRange newInstance() {
        return new ExtensionRange();
      }

      /**
       * Built when ExtensionRange initializes, which does not require DescriptorProto to have
       * initialized its own defaultInstance first.
       */
      private static ExtensionRange defaultInstance =
          new ExtensionRange(
              MutableDescriptorProtos.DescriptorProto.ExtensionRange.getDefaultInstance());

      /**
       * Returns the single shared ExtensionRange default wrapper.
       */
      @Override
      public ExtensionRange getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Shares its simple name with DescriptorProto.Internal_StaticHolder; inside ExtensionRange
       * the name refers to this class, which holds only ExtensionRange's table.
       */
      private static class Internal_StaticHolder {
        private static ProtocolType protocolType;

        static {
          // Resolves field numbers against the ExtensionRange descriptor, not the enclosing
          // DescriptorProto one.
          final Descriptors.Descriptor descriptor =
                  MutableDescriptorProtos.DescriptorProto.ExtensionRange.getDefaultInstance()
                  .getDescriptorForType();
          // Fields 1 and 2 carry no class; field 3 is represented by the top-level
          // ExtensionRangeOptions wrapper, named with its full package path.
          protocolType =
              ProtocolType.newProtocolType(
                  ExtensionRange.class,
                  descriptor,
                  new ProtocolType.FieldType[] {
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(1), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(2), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(3),
                        com.google.appengine.repackaged.com.google.protobuf
                                .DowngradedMutableDescriptorProtos.ExtensionRangeOptions.class,
                        null)),
                  });
        }
      }

      /**
       * Reads ExtensionRange's holder, not the outer class's holder with the same simple name.
       */
      @Override
      public ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
      }

      /**
       * Returns 0.
       */
      protected int getEndTag() {
        return 0;
      }
    }

    /** Downgraded class for {@code MutableDescriptorProtos.DescriptorProto.ReservedRange}. */
    public static final class ReservedRange
        extends MutableBridge.AbstractDowngradedMessage<
            ReservedRange, MutableDescriptorProtos.DescriptorProto.ReservedRange> {

      /**
       * Allocates a fresh mutable ReservedRange for this wrapper.
       */
      public ReservedRange() {
        super(MutableDescriptorProtos.DescriptorProto.ReservedRange.newMessage());
      }

      /**
       * Wraps a caller-supplied DescriptorProto.ReservedRange.
       */
      public ReservedRange(MutableDescriptorProtos.DescriptorProto.ReservedRange message) {
        super(message);
      }

      /**
       * Returns an empty ReservedRange wrapper.
       */
      @Override
      public ReservedRange newInstance() {
        return new ReservedRange();
      }

      /**
       * Shared default wrapper, separate from the ExtensionRange default although both are nested
       * in DescriptorProto.
       */
      private static ReservedRange defaultInstance =
          new ReservedRange(
              MutableDescriptorProtos.DescriptorProto.ReservedRange.getDefaultInstance());

      /**
       * Returns defaultInstance unchanged on every call.
       */
      @Override
      public ReservedRange getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Nested holder for ReservedRange only, distinct from the other classes named
       * Internal_StaticHolder.
       */
      private static class Internal_StaticHolder {
        private static ProtocolType protocolType;

        static {
          // The descriptor belongs to DescriptorProto.ReservedRange.
          final Descriptors.Descriptor descriptor =
                  MutableDescriptorProtos.DescriptorProto.ReservedRange.getDefaultInstance()
                  .getDescriptorForType();
          // Two entries, fields 1 and 2, neither naming a wrapper or enum class, so the table
          // records only their descriptors.
          protocolType =
              ProtocolType.newProtocolType(
                  ReservedRange.class,
                  descriptor,
                  new ProtocolType.FieldType[] {
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(1), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(2), null, null)),
                  });
        }
      }

      /**
       * Reads the ReservedRange holder, initializing it on first use.
       */
      @Override
      public ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
      }

      /**
       * Returns 0.
       */
      protected int getEndTag() {
        return 0;
      }
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.ExtensionRangeOptions}. */
  public static final class ExtensionRangeOptions
      extends MutableBridge.AbstractDowngradedMessage<
          ExtensionRangeOptions, MutableDescriptorProtos.ExtensionRangeOptions> {

    /**
     * Backs the wrapper with a new, empty mutable ExtensionRangeOptions.
     */
    public ExtensionRangeOptions() {
      super(MutableDescriptorProtos.ExtensionRangeOptions.newMessage());
    }

    /**
     * Wraps an existing ExtensionRangeOptions, such as field 3 of an ExtensionRange.
     */
    public ExtensionRangeOptions(MutableDescriptorProtos.ExtensionRangeOptions message) {
      super(message);
    }

    /**
     * Returns an empty ExtensionRangeOptions wrapper.
     */
    @Override
    public ExtensionRangeOptions newInstance() {
      return new ExtensionRangeOptions();
    }

    /**
     * Created when ExtensionRangeOptions initializes, wrapping its shared default message.
     */
    private static ExtensionRangeOptions defaultInstance =
        new ExtensionRangeOptions(MutableDescriptorProtos.ExtensionRangeOptions.getDefaultInstance());

    /**
     * Returns the same default wrapper to every caller.
     */
    @Override
    public ExtensionRangeOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Builds the ExtensionRangeOptions table on first access, independently of the nested Metadata
     * holder.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers below, including 999, are looked up in the ExtensionRangeOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.ExtensionRangeOptions.getDefaultInstance()
                .getDescriptorForType();
        // Field 999 maps to the UninterpretedOption wrapper, the mapping that every options
        // wrapper in this file gives that number. Field 1 maps to the nested Metadata wrapper. 999
        // is listed first, so table order does not follow field numbers.
        protocolType =
            ProtocolType.newProtocolType(
                ExtensionRangeOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .ExtensionRangeOptions.Metadata.class,
                      null)),
                });
      }
    }

    /**
     * Returns the lazily built table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }

    /** Downgraded class for {@code MutableDescriptorProtos.ExtensionRangeOptions.Metadata}. */
    public static final class Metadata
        extends MutableBridge.AbstractDowngradedMessage<
            Metadata, MutableDescriptorProtos.ExtensionRangeOptions.Metadata> {

      /**
       * Creates a wrapper over a fresh mutable ExtensionRangeOptions.Metadata.
       */
      public Metadata() {
        super(MutableDescriptorProtos.ExtensionRangeOptions.Metadata.newMessage());
      }

      /**
       * Wraps an existing Metadata message.
       */
      public Metadata(MutableDescriptorProtos.ExtensionRangeOptions.Metadata message) {
        super(message);
      }

      /**
       * Returns an empty Metadata wrapper.
       */
      @Override
      public Metadata newInstance() {
        return new Metadata();
      }

      /**
       * Shared default wrapper for Metadata, initialized with the Metadata class rather than with
       * ExtensionRangeOptions.
       */
      private static Metadata defaultInstance =
          new Metadata(
              MutableDescriptorProtos.ExtensionRangeOptions.Metadata.getDefaultInstance());

      /**
       * Returns the cached Metadata default.
       */
      @Override
      public Metadata getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * This Internal_StaticHolder belongs to Metadata and shadows the one in
       * ExtensionRangeOptions.
       */
      private static class Internal_StaticHolder {
        private static ProtocolType protocolType;

        static {
          // Uses the Metadata descriptor, so numbers 1 to 3 are Metadata's fields.
          final Descriptors.Descriptor descriptor =
                  MutableDescriptorProtos.ExtensionRangeOptions.Metadata.getDefaultInstance()
                  .getDescriptorForType();
          // Fields 1, 2 and 3, none naming a wrapper or enum class.
          protocolType =
              ProtocolType.newProtocolType(
                  Metadata.class,
                  descriptor,
                  new ProtocolType.FieldType[] {
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(1), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(2), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(3), null, null)),
                  });
        }
      }

      /**
       * Initializes Metadata's holder on the first call.
       */
      @Override
      public ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
      }

      /**
       * Returns 0.
       */
      protected int getEndTag() {
        return 0;
      }
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.FieldDescriptorProto}. */
  public static final class FieldDescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          FieldDescriptorProto, MutableDescriptorProtos.FieldDescriptorProto> {

    /**
     * Allocates a fresh mutable FieldDescriptorProto for the new wrapper.
     */
    public FieldDescriptorProto() {
      super(MutableDescriptorProtos.FieldDescriptorProto.newMessage());
    }

    /**
     * Wraps an existing FieldDescriptorProto, such as an element of DescriptorProto field 2 or 6.
     */
    public FieldDescriptorProto(MutableDescriptorProtos.FieldDescriptorProto message) {
      super(message);
    }

    /**
     * Returns an empty FieldDescriptorProto wrapper.
     */
    @Override
    public FieldDescriptorProto newInstance() {
      return new FieldDescriptorProto();
    }

    /**
     * Wrapper around the shared default FieldDescriptorProto.
     */
    private static FieldDescriptorProto defaultInstance =
        new FieldDescriptorProto(MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance());

    /**
     * Returns the one default wrapper.
     */
    @Override
    public FieldDescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Defers building the FieldDescriptorProto table until getProtocolType is first called.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // The descriptor is the FieldDescriptorProto schema from MutableDescriptorProtos.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Field 4 passes null in the wrapper slot and the Label enum in the third slot, and field
        // 5 does the same with Type; enum-valued fields use that layout, the reverse of
        // message-valued field 8, which names FieldOptions in the second slot. Enums come straight
        // from MutableDescriptorProtos because this file defines wrappers for messages only.
        // Fields 1, 3, 6, 2, 7, 9, 10 and 17 carry neither, for eleven entries in all.
        protocolType =
            ProtocolType.newProtocolType(
                FieldDescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.FieldDescriptorProto.Label.class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.FieldDescriptorProto.Type.class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(6), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(7), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(9), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(10), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(8),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .FieldOptions.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(17), null, null)),
                });
      }
    }

    /**
     * Returns the FieldDescriptorProto table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.OneofDescriptorProto}. */
  public static final class OneofDescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          OneofDescriptorProto, MutableDescriptorProtos.OneofDescriptorProto> {

    /**
     * Creates a wrapper over a fresh mutable OneofDescriptorProto.
     */
    public OneofDescriptorProto() {
      super(MutableDescriptorProtos.OneofDescriptorProto.newMessage());
    }

    /**
     * Wraps an existing OneofDescriptorProto, such as an element of DescriptorProto field 8.
     */
    public OneofDescriptorProto(MutableDescriptorProtos.OneofDescriptorProto message) {
      super(message);
    }

    /**
     * Returns an empty OneofDescriptorProto wrapper.
     */
    @Override
    public OneofDescriptorProto newInstance() {
      return new OneofDescriptorProto();
    }

    /**
     * Shared default wrapper, created during class initialization.
     */
    private static OneofDescriptorProto defaultInstance =
        new OneofDescriptorProto(MutableDescriptorProtos.OneofDescriptorProto.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public OneofDescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Lazily builds the OneofDescriptorProto table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Resolves numbers against the OneofDescriptorProto descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.OneofDescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Two entries: field 1 carries no class and field 2 is represented by OneofOptions.
        protocolType =
            ProtocolType.newProtocolType(
                OneofDescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .OneofOptions.class,
                      null)),
                });
      }
    }

    /**
     * Returns the cached table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.EnumDescriptorProto}. */
  public static final class EnumDescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          EnumDescriptorProto, MutableDescriptorProtos.EnumDescriptorProto> {

    /**
     * Backs the wrapper with a new empty EnumDescriptorProto.
     */
    public EnumDescriptorProto() {
      super(MutableDescriptorProtos.EnumDescriptorProto.newMessage());
    }

    /**
     * Wraps an existing EnumDescriptorProto, as found in FileDescriptorProto field 5 or
     * DescriptorProto field 4.
     */
    public EnumDescriptorProto(MutableDescriptorProtos.EnumDescriptorProto message) {
      super(message);
    }

    /**
     * Returns an empty EnumDescriptorProto wrapper.
     */
    @Override
    public EnumDescriptorProto newInstance() {
      return new EnumDescriptorProto();
    }

    /**
     * Shared default wrapper for EnumDescriptorProto.
     */
    private static EnumDescriptorProto defaultInstance =
        new EnumDescriptorProto(MutableDescriptorProtos.EnumDescriptorProto.getDefaultInstance());

    /**
     * Returns the same default object on each call.
     */
    @Override
    public EnumDescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the EnumDescriptorProto table; the nested EnumReservedRange keeps its own.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Field numbers below belong to EnumDescriptorProto.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.EnumDescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Field 2 maps to EnumValueDescriptorProto, 3 to EnumOptions and 4 to the nested
        // EnumReservedRange; fields 1 and 5 carry no class.
        protocolType =
            ProtocolType.newProtocolType(
                EnumDescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .EnumValueDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .EnumOptions.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .EnumDescriptorProto.EnumReservedRange.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5), null, null)),
                });
      }
    }

    /**
     * Returns the EnumDescriptorProto table, building it on first use.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }

    /** Downgraded class for {@code MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange}. */
    public static final class EnumReservedRange
        extends MutableBridge.AbstractDowngradedMessage<
            EnumReservedRange, MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange> {

      /**
       * Creates a wrapper over a fresh mutable EnumReservedRange.
       */
      public EnumReservedRange() {
        super(MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange.newMessage());
      }

      /**
       * Wraps an existing EnumReservedRange.
       */
      public EnumReservedRange(MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange message) {
        super(message);
      }

      /**
       * Returns an empty EnumReservedRange wrapper.
       */
      @Override
      public EnumReservedRange newInstance() {
        return new EnumReservedRange();
      }

      /**
       * Shared default wrapper for EnumReservedRange.
       */
      private static EnumReservedRange defaultInstance =
          new EnumReservedRange(
              MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange.getDefaultInstance());

      /**
       * Returns the cached default.
       */
      @Override
      public EnumReservedRange getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Holder scoped to EnumReservedRange, distinct from EnumDescriptorProto's holder of the same
       * name.
       */
      private static class Internal_StaticHolder {
        private static ProtocolType protocolType;

        static {
          // Uses the EnumReservedRange descriptor rather than DescriptorProto.ReservedRange's.
          final Descriptors.Descriptor descriptor =
                  MutableDescriptorProtos.EnumDescriptorProto.EnumReservedRange.getDefaultInstance()
                  .getDescriptorForType();
          // Same two-field shape as DescriptorProto.ReservedRange, but numbers 1 and 2 are
          // resolved against a different descriptor and the wrapper class differs, so the two
          // tables are not interchangeable.
          protocolType =
              ProtocolType.newProtocolType(
                  EnumReservedRange.class,
                  descriptor,
                  new ProtocolType.FieldType[] {
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(1), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(2), null, null)),
                  });
        }
      }

      /**
       * Returns the EnumReservedRange table.
       */
      @Override
      public ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
      }

      /**
       * Returns 0.
       */
      protected int getEndTag() {
        return 0;
      }
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.EnumValueDescriptorProto}. */
  public static final class EnumValueDescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          EnumValueDescriptorProto, MutableDescriptorProtos.EnumValueDescriptorProto> {

    /**
     * Backs the wrapper with a new empty EnumValueDescriptorProto.
     */
    public EnumValueDescriptorProto() {
      super(MutableDescriptorProtos.EnumValueDescriptorProto.newMessage());
    }

    /**
     * Wraps an existing EnumValueDescriptorProto, such as an element of EnumDescriptorProto field
     * 2.
     */
    public EnumValueDescriptorProto(MutableDescriptorProtos.EnumValueDescriptorProto message) {
      super(message);
    }

    /**
     * Returns an empty EnumValueDescriptorProto wrapper.
     */
    @Override
    public EnumValueDescriptorProto newInstance() {
      return new EnumValueDescriptorProto();
    }

    /**
     * Shared default wrapper, created when the class initializes.
     */
    private static EnumValueDescriptorProto defaultInstance =
        new EnumValueDescriptorProto(
            MutableDescriptorProtos.EnumValueDescriptorProto.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public EnumValueDescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Builds the EnumValueDescriptorProto table on first access.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers below are resolved against EnumValueDescriptorProto.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.EnumValueDescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Fields 1 and 2 carry no class; field 3 maps to EnumValueOptions.
        protocolType =
            ProtocolType.newProtocolType(
                EnumValueDescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .EnumValueOptions.class,
                      null)),
                });
      }
    }

    /**
     * Returns the EnumValueDescriptorProto table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.ServiceDescriptorProto}. */
  public static final class ServiceDescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          ServiceDescriptorProto, MutableDescriptorProtos.ServiceDescriptorProto> {

    /**
     * Allocates a fresh mutable ServiceDescriptorProto for the wrapper.
     */
    public ServiceDescriptorProto() {
      super(MutableDescriptorProtos.ServiceDescriptorProto.newMessage());
    }

    /**
     * Wraps an existing ServiceDescriptorProto, such as an element of FileDescriptorProto field 6.
     */
    public ServiceDescriptorProto(MutableDescriptorProtos.ServiceDescriptorProto message) {
      super(message);
    }

    /**
     * Returns an empty ServiceDescriptorProto wrapper.
     */
    @Override
    public ServiceDescriptorProto newInstance() {
      return new ServiceDescriptorProto();
    }

    /**
     * Shared default wrapper for ServiceDescriptorProto.
     */
    private static ServiceDescriptorProto defaultInstance =
        new ServiceDescriptorProto(MutableDescriptorProtos.ServiceDescriptorProto.getDefaultInstance());

    /**
     * Returns the same default wrapper every time.
     */
    @Override
    public ServiceDescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Lazily builds the ServiceDescriptorProto table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Uses the ServiceDescriptorProto descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.ServiceDescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Field 2 maps to MethodDescriptorProto, 4 to StreamDescriptorProto and 3 to
        // ServiceOptions, listed in that order; field 1 carries no class.
        protocolType =
            ProtocolType.newProtocolType(
                ServiceDescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .MethodDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .StreamDescriptorProto.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .ServiceOptions.class,
                      null)),
                });
      }
    }

    /**
     * Returns the ServiceDescriptorProto table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.MethodDescriptorProto}. */
  public static final class MethodDescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          MethodDescriptorProto, MutableDescriptorProtos.MethodDescriptorProto> {

    /**
     * Backs the wrapper with a fresh mutable MethodDescriptorProto.
     */
    public MethodDescriptorProto() {
      super(MutableDescriptorProtos.MethodDescriptorProto.newMessage());
    }

    /**
     * Wraps an existing MethodDescriptorProto, such as an element of ServiceDescriptorProto field
     * 2.
     */
    public MethodDescriptorProto(MutableDescriptorProtos.MethodDescriptorProto message) {
      super(message);
    }

    /**
     * Returns an empty MethodDescriptorProto wrapper.
     */
    @Override
    public MethodDescriptorProto newInstance() {
      return new MethodDescriptorProto();
    }

    /**
     * Shared default wrapper, created during class initialization.
     */
    private static MethodDescriptorProto defaultInstance =
        new MethodDescriptorProto(
            MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public MethodDescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the MethodDescriptorProto table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers are looked up in the MethodDescriptorProto descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Six entries, fields 1 to 6; only field 4 names a class, the MethodOptions wrapper.
        protocolType =
            ProtocolType.newProtocolType(
                MethodDescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .MethodOptions.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(6), null, null)),
                });
      }
    }

    /**
     * Returns the MethodDescriptorProto table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.StreamDescriptorProto}. */
  public static final class StreamDescriptorProto
      extends MutableBridge.AbstractDowngradedMessage<
          StreamDescriptorProto, MutableDescriptorProtos.StreamDescriptorProto> {

    /**
     * Backs the wrapper with a fresh mutable StreamDescriptorProto.
     */
    public StreamDescriptorProto() {
      super(MutableDescriptorProtos.StreamDescriptorProto.newMessage());
    }

    /**
     * Wraps an existing StreamDescriptorProto, such as an element of ServiceDescriptorProto field
     * 4.
     */
    public StreamDescriptorProto(MutableDescriptorProtos.StreamDescriptorProto message) {
      super(message);
    }

    /**
     * Returns an empty StreamDescriptorProto wrapper.
     */
    @Override
    public StreamDescriptorProto newInstance() {
      return new StreamDescriptorProto();
    }

    /**
     * Shared default wrapper for StreamDescriptorProto.
     */
    private static StreamDescriptorProto defaultInstance =
        new StreamDescriptorProto(
            MutableDescriptorProtos.StreamDescriptorProto.getDefaultInstance());

    /**
     * Returns the one default wrapper.
     */
    @Override
    public StreamDescriptorProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Builds the StreamDescriptorProto table on first access.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers are resolved against StreamDescriptorProto.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.StreamDescriptorProto.getDefaultInstance()
                .getDescriptorForType();
        // Four entries, fields 1 to 4; only field 4 names a class, the StreamOptions wrapper.
        protocolType =
            ProtocolType.newProtocolType(
                StreamDescriptorProto.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .StreamOptions.class,
                      null)),
                });
      }
    }

    /**
     * Returns the StreamDescriptorProto table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.FileOptions}. */
  public static final class FileOptions
      extends MutableBridge.AbstractDowngradedMessage<
          FileOptions, MutableDescriptorProtos.FileOptions> {

    /**
     * Backs the wrapper with a new empty mutable FileOptions.
     */
    public FileOptions() {
      super(MutableDescriptorProtos.FileOptions.newMessage());
    }

    /**
     * Wraps an existing FileOptions, such as field 8 of a FileDescriptorProto.
     */
    public FileOptions(MutableDescriptorProtos.FileOptions message) {
      super(message);
    }

    /**
     * Returns an empty FileOptions wrapper.
     */
    @Override
    public FileOptions newInstance() {
      return new FileOptions();
    }

    /**
     * Shared default wrapper for FileOptions.
     */
    private static FileOptions defaultInstance =
        new FileOptions(MutableDescriptorProtos.FileOptions.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public FileOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Defers building the 35-entry FileOptions table, the largest in this file, until it is first
     * requested.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // All 35 numbers below are resolved against the FileOptions descriptor when the holder
        // initializes.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.FileOptions.getDefaultInstance()
                .getDescriptorForType();
        // Only two of the 35 entries name a class: field 9 puts the OptimizeMode enum in the third
        // slot and field 999 puts the UninterpretedOption wrapper in the second. The rest carry
        // neither. Numbers run out of order, for instance 2, 24, 1 at the start and 46 between 11
        // and 12, so check for a number by searching rather than by position.
        protocolType =
            ProtocolType.newProtocolType(
                FileOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(24), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(6), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(7), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(19), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(26), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(8), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(10), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(27), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(28), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(29), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(9),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.FileOptions.OptimizeMode
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(11), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(46), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(12), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(14), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(16), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(17), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(18), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(42), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(23), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(31), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(36), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(37), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(39), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(40), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(41), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(44), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(45), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(47), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(48), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(49), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the FileOptions table; the first call resolves all 35 fields.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.MessageOptions}. */
  public static final class MessageOptions
      extends MutableBridge.AbstractDowngradedMessage<
          MessageOptions, MutableDescriptorProtos.MessageOptions> {

    /**
     * Backs the wrapper with a new empty MessageOptions.
     */
    public MessageOptions() {
      super(MutableDescriptorProtos.MessageOptions.newMessage());
    }

    /**
     * Wraps an existing MessageOptions, such as field 7 of a DescriptorProto.
     */
    public MessageOptions(MutableDescriptorProtos.MessageOptions message) {
      super(message);
    }

    /**
     * Returns an empty MessageOptions wrapper.
     */
    @Override
    public MessageOptions newInstance() {
      return new MessageOptions();
    }

    /**
     * Shared default wrapper for MessageOptions.
     */
    private static MessageOptions defaultInstance =
        new MessageOptions(MutableDescriptorProtos.MessageOptions.getDefaultInstance());

    /**
     * Returns the cached default.
     */
    @Override
    public MessageOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the MessageOptions table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers are looked up in the MessageOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.MessageOptions.getDefaultInstance()
                .getDescriptorForType();
        // Fields 1, 2, 3, 7 and 10 carry no class; field 999 maps to UninterpretedOption.
        protocolType =
            ProtocolType.newProtocolType(
                MessageOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(7), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(10), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the MessageOptions table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.FieldOptions}. */
  public static final class FieldOptions
      extends MutableBridge.AbstractDowngradedMessage<
          FieldOptions, MutableDescriptorProtos.FieldOptions> {

    /**
     * Backs the wrapper with a new empty FieldOptions.
     */
    public FieldOptions() {
      super(MutableDescriptorProtos.FieldOptions.newMessage());
    }

    /**
     * Wraps an existing FieldOptions, such as field 8 of a FieldDescriptorProto.
     */
    public FieldOptions(MutableDescriptorProtos.FieldOptions message) {
      super(message);
    }

    /**
     * Returns an empty FieldOptions wrapper.
     */
    @Override
    public FieldOptions newInstance() {
      return new FieldOptions();
    }

    /**
     * Shared default wrapper for FieldOptions.
     */
    private static FieldOptions defaultInstance =
        new FieldOptions(MutableDescriptorProtos.FieldOptions.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public FieldOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the FieldOptions table; the nested UpgradedOption keeps a separate one.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers are resolved against the FieldOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.FieldOptions.getDefaultInstance()
                .getDescriptorForType();
        // Twelve entries. Fields 1 and 6 are enum-valued, with CType and JSType in the third slot;
        // field 11 uses the nested UpgradedOption wrapper and 999 uses UninterpretedOption; fields
        // 2, 5, 15, 3, 10, 12, 13 and 14 carry no class.
        protocolType =
            ProtocolType.newProtocolType(
                FieldOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.FieldOptions.CType.class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(6),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.FieldOptions.JSType.class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(15), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(10), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(11),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .FieldOptions.UpgradedOption.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(12), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(13), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(14), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the FieldOptions table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }

    /** Downgraded class for {@code MutableDescriptorProtos.FieldOptions.UpgradedOption}. */
    public static final class UpgradedOption
        extends MutableBridge.AbstractDowngradedMessage<
            UpgradedOption, MutableDescriptorProtos.FieldOptions.UpgradedOption> {

      /**
       * Creates a wrapper over a fresh mutable FieldOptions.UpgradedOption.
       */
      public UpgradedOption() {
        super(MutableDescriptorProtos.FieldOptions.UpgradedOption.newMessage());
      }

      /**
       * Wraps an existing UpgradedOption, such as an element of FieldOptions field 11.
       */
      public UpgradedOption(MutableDescriptorProtos.FieldOptions.UpgradedOption message) {
        super(message);
      }

      /**
       * Returns an empty UpgradedOption wrapper.
       */
      @Override
      public UpgradedOption newInstance() {
        return new UpgradedOption();
      }

      /**
       * Shared default wrapper for UpgradedOption.
       */
      private static UpgradedOption defaultInstance =
          new UpgradedOption(MutableDescriptorProtos.FieldOptions.UpgradedOption.getDefaultInstance());

      /**
       * Returns the cached UpgradedOption default.
       */
      @Override
      public UpgradedOption getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Holder scoped to UpgradedOption, shadowing the FieldOptions holder of the same name.
       */
      private static class Internal_StaticHolder {
        private static ProtocolType protocolType;

        static {
          // Uses the UpgradedOption descriptor.
          final Descriptors.Descriptor descriptor =
                  MutableDescriptorProtos.FieldOptions.UpgradedOption.getDefaultInstance()
                  .getDescriptorForType();
          // Two entries, fields 1 and 2, neither naming a class.
          protocolType =
              ProtocolType.newProtocolType(
                  UpgradedOption.class,
                  descriptor,
                  new ProtocolType.FieldType[] {
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(1), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(2), null, null)),
                  });
        }
      }

      /**
       * Returns the UpgradedOption table.
       */
      @Override
      public ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
      }

      /**
       * Returns 0.
       */
      protected int getEndTag() {
        return 0;
      }
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.OneofOptions}. */
  public static final class OneofOptions
      extends MutableBridge.AbstractDowngradedMessage<
          OneofOptions, MutableDescriptorProtos.OneofOptions> {

    /**
     * Backs the wrapper with a new empty OneofOptions.
     */
    public OneofOptions() {
      super(MutableDescriptorProtos.OneofOptions.newMessage());
    }

    /**
     * Wraps an existing OneofOptions, such as field 2 of a OneofDescriptorProto.
     */
    public OneofOptions(MutableDescriptorProtos.OneofOptions message) {
      super(message);
    }

    /**
     * Returns an empty OneofOptions wrapper.
     */
    @Override
    public OneofOptions newInstance() {
      return new OneofOptions();
    }

    /**
     * Shared default wrapper for OneofOptions.
     */
    private static OneofOptions defaultInstance =
        new OneofOptions(MutableDescriptorProtos.OneofOptions.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public OneofOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the OneofOptions table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Resolves number 999 against the OneofOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.OneofOptions.getDefaultInstance()
                .getDescriptorForType();
        // A single entry, field 999 mapped to UninterpretedOption; the table lists no other field.
        protocolType =
            ProtocolType.newProtocolType(
                OneofOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the OneofOptions table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.EnumOptions}. */
  public static final class EnumOptions
      extends MutableBridge.AbstractDowngradedMessage<
          EnumOptions, MutableDescriptorProtos.EnumOptions> {

    /**
     * Backs the wrapper with a new empty EnumOptions.
     */
    public EnumOptions() {
      super(MutableDescriptorProtos.EnumOptions.newMessage());
    }

    /**
     * Wraps an existing EnumOptions, such as field 3 of an EnumDescriptorProto.
     */
    public EnumOptions(MutableDescriptorProtos.EnumOptions message) {
      super(message);
    }

    /**
     * Returns an empty EnumOptions wrapper.
     */
    @Override
    public EnumOptions newInstance() {
      return new EnumOptions();
    }

    /**
     * Shared default wrapper for EnumOptions.
     */
    private static EnumOptions defaultInstance =
        new EnumOptions(MutableDescriptorProtos.EnumOptions.getDefaultInstance());

    /**
     * Returns the same default each time.
     */
    @Override
    public EnumOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the EnumOptions table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers are looked up in the EnumOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.EnumOptions.getDefaultInstance()
                .getDescriptorForType();
        // Fields 1, 2 and 3 carry no class; field 999 maps to UninterpretedOption.
        protocolType =
            ProtocolType.newProtocolType(
                EnumOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the EnumOptions table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.EnumValueOptions}. */
  public static final class EnumValueOptions
      extends MutableBridge.AbstractDowngradedMessage<
          EnumValueOptions, MutableDescriptorProtos.EnumValueOptions> {

    /**
     * Backs the wrapper with a new empty EnumValueOptions.
     */
    public EnumValueOptions() {
      super(MutableDescriptorProtos.EnumValueOptions.newMessage());
    }

    /**
     * Wraps an existing EnumValueOptions, such as field 3 of an EnumValueDescriptorProto.
     */
    public EnumValueOptions(MutableDescriptorProtos.EnumValueOptions message) {
      super(message);
    }

    /**
     * Returns an empty EnumValueOptions wrapper.
     */
    @Override
    public EnumValueOptions newInstance() {
      return new EnumValueOptions();
    }

    /**
     * Shared default wrapper for EnumValueOptions.
     */
    private static EnumValueOptions defaultInstance =
        new EnumValueOptions(MutableDescriptorProtos.EnumValueOptions.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public EnumValueOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the EnumValueOptions table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Uses the EnumValueOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.EnumValueOptions.getDefaultInstance()
                .getDescriptorForType();
        // Two entries: field 1 with no class and field 999 with UninterpretedOption.
        protocolType =
            ProtocolType.newProtocolType(
                EnumValueOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the EnumValueOptions table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.ServiceOptions}. */
  public static final class ServiceOptions
      extends MutableBridge.AbstractDowngradedMessage<
          ServiceOptions, MutableDescriptorProtos.ServiceOptions> {

    /**
     * Backs the wrapper with a new empty ServiceOptions.
     */
    public ServiceOptions() {
      super(MutableDescriptorProtos.ServiceOptions.newMessage());
    }

    /**
     * Wraps an existing ServiceOptions, such as field 3 of a ServiceDescriptorProto.
     */
    public ServiceOptions(MutableDescriptorProtos.ServiceOptions message) {
      super(message);
    }

    /**
     * Returns an empty ServiceOptions wrapper.
     */
    @Override
    public ServiceOptions newInstance() {
      return new ServiceOptions();
    }

    /**
     * Shared default wrapper for ServiceOptions.
     */
    private static ServiceOptions defaultInstance =
        new ServiceOptions(MutableDescriptorProtos.ServiceOptions.getDefaultInstance());

    /**
     * Returns the cached default.
     */
    @Override
    public ServiceOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the ServiceOptions table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers are resolved against the ServiceOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.ServiceOptions.getDefaultInstance()
                .getDescriptorForType();
        // Fields 20, 16, 17 and 33 carry no class; field 999 maps to UninterpretedOption.
        protocolType =
            ProtocolType.newProtocolType(
                ServiceOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(20), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(16), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(17), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(33), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the ServiceOptions table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.MethodOptions}. */
  public static final class MethodOptions
      extends MutableBridge.AbstractDowngradedMessage<
          MethodOptions, MutableDescriptorProtos.MethodOptions> {

    /**
     * Backs the wrapper with a new empty MethodOptions.
     */
    public MethodOptions() {
      super(MutableDescriptorProtos.MethodOptions.newMessage());
    }

    /**
     * Wraps an existing MethodOptions, such as field 4 of a MethodDescriptorProto.
     */
    public MethodOptions(MutableDescriptorProtos.MethodOptions message) {
      super(message);
    }

    /**
     * Returns an empty MethodOptions wrapper.
     */
    @Override
    public MethodOptions newInstance() {
      return new MethodOptions();
    }

    /**
     * Shared default wrapper for MethodOptions.
     */
    private static MethodOptions defaultInstance =
        new MethodOptions(MutableDescriptorProtos.MethodOptions.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public MethodOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Defers building the 24-entry MethodOptions table until first use.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers are looked up in the MethodOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.MethodOptions.getDefaultInstance()
                .getDescriptorForType();
        // Several fields share an enum type: 13 and 14 both use SecurityLevel and 15 and 17 both
        // use Format, while 7 uses Protocol, 28 TokenUnit, 27 LogLevel and 34 IdempotencyLevel.
        // Field 999 uses UninterpretedOption. The other 15 fields, 8, 9, 10, 26, 11, 12, 19, 20,
        // 21, 22, 23, 29, 24, 25 and 33, carry no class.
        protocolType =
            ProtocolType.newProtocolType(
                MethodOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(7),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.Protocol
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(8), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(9), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(10), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(26), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(11), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(12), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(13),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.SecurityLevel
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(14),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.SecurityLevel
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(15),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.Format
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(17),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.Format
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(19), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(20), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(21), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(22), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(23), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(29), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(24), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(25), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(28),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.TokenUnit
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(27),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.LogLevel
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(33), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(34),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.IdempotencyLevel
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the MethodOptions table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.StreamOptions}. */
  public static final class StreamOptions
      extends MutableBridge.AbstractDowngradedMessage<
          StreamOptions, MutableDescriptorProtos.StreamOptions> {

    /**
     * Backs the wrapper with a new empty StreamOptions.
     */
    public StreamOptions() {
      super(MutableDescriptorProtos.StreamOptions.newMessage());
    }

    /**
     * Wraps an existing StreamOptions, such as field 4 of a StreamDescriptorProto.
     */
    public StreamOptions(MutableDescriptorProtos.StreamOptions message) {
      super(message);
    }

    /**
     * Returns an empty StreamOptions wrapper.
     */
    @Override
    public StreamOptions newInstance() {
      return new StreamOptions();
    }

    /**
     * Shared default wrapper for StreamOptions.
     */
    private static StreamOptions defaultInstance =
        new StreamOptions(MutableDescriptorProtos.StreamOptions.getDefaultInstance());

    /**
     * Returns the cached default.
     */
    @Override
    public StreamOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the StreamOptions table.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Numbers are resolved against the StreamOptions descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.StreamOptions.getDefaultInstance()
                .getDescriptorForType();
        // Field 3 uses StreamOptions' own TokenUnit enum, but fields 4 and 11 take
        // MethodOptions.SecurityLevel and MethodOptions.LogLevel, so those MethodOptions enums are
        // referenced by both tables. Field 999 uses UninterpretedOption; fields 1, 2, 5 to 10 and
        // 33 carry no class, for thirteen entries.
        protocolType =
            ProtocolType.newProtocolType(
                StreamOptions.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.StreamOptions.TokenUnit
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.SecurityLevel
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(6), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(7), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(8), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(9), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(10), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(11),
                      null,
                      com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.MethodOptions.LogLevel
                              .class)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(33), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(999),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.class,
                      null)),
                });
      }
    }

    /**
     * Returns the StreamOptions table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.UninterpretedOption}. */
  public static final class UninterpretedOption
      extends MutableBridge.AbstractDowngradedMessage<
          UninterpretedOption, MutableDescriptorProtos.UninterpretedOption> {

    /**
     * Backs the wrapper with a new empty UninterpretedOption. This is the wrapper type every
     * options table in this file assigns to field 999.
     */
    public UninterpretedOption() {
      super(MutableDescriptorProtos.UninterpretedOption.newMessage());
    }

    /**
     * Wraps an existing UninterpretedOption.
     */
    public UninterpretedOption(MutableDescriptorProtos.UninterpretedOption message) {
      super(message);
    }

    /**
     * Returns an empty UninterpretedOption wrapper.
     */
    @Override
    public UninterpretedOption newInstance() {
      return new UninterpretedOption();
    }

    /**
     * Shared default wrapper for UninterpretedOption.
     */
    private static UninterpretedOption defaultInstance =
        new UninterpretedOption(MutableDescriptorProtos.UninterpretedOption.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public UninterpretedOption getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the UninterpretedOption table; NamePart keeps its own.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Uses the UninterpretedOption descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.UninterpretedOption.getDefaultInstance()
                .getDescriptorForType();
        // Field 2 maps to the nested NamePart wrapper and fields 3 to 8 carry no class; the table
        // has no entry for field 1.
        protocolType =
            ProtocolType.newProtocolType(
                UninterpretedOption.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(2),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .UninterpretedOption.NamePart.class,
                      null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(3), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(4), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(5), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(6), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(7), null, null)),
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(8), null, null)),
                });
      }
    }

    /**
     * Returns the UninterpretedOption table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }

    /** Downgraded class for {@code MutableDescriptorProtos.UninterpretedOption.NamePart}. */
    public static final class NamePart
        extends MutableBridge.AbstractDowngradedMessage<
            NamePart, MutableDescriptorProtos.UninterpretedOption.NamePart> {

      /**
       * Creates a wrapper over a fresh mutable NamePart.
       */
      public NamePart() {
        super(MutableDescriptorProtos.UninterpretedOption.NamePart.newMessage());
      }

      /**
       * Wraps an existing NamePart, such as an element of UninterpretedOption field 2.
       */
      public NamePart(MutableDescriptorProtos.UninterpretedOption.NamePart message) {
        super(message);
      }

      /**
       * Returns an empty NamePart wrapper.
       */
      @Override
      public NamePart newInstance() {
        return new NamePart();
      }

      /**
       * Shared default wrapper for NamePart.
       */
      private static NamePart defaultInstance =
          new NamePart(
              MutableDescriptorProtos.UninterpretedOption.NamePart.getDefaultInstance());

      /**
       * Returns the cached NamePart default.
       */
      @Override
      public NamePart getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Holder scoped to NamePart, distinct from UninterpretedOption's holder.
       */
      private static class Internal_StaticHolder {
        private static ProtocolType protocolType;

        static {
          // Uses the NamePart descriptor.
          final Descriptors.Descriptor descriptor =
                  MutableDescriptorProtos.UninterpretedOption.NamePart.getDefaultInstance()
                  .getDescriptorForType();
          // Two entries, fields 1 and 2, neither naming a class.
          protocolType =
              ProtocolType.newProtocolType(
                  NamePart.class,
                  descriptor,
                  new ProtocolType.FieldType[] {
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(1), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(2), null, null)),
                  });
        }
      }

      /**
       * Returns the NamePart table.
       */
      @Override
      public ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
      }

      /**
       * Returns 0.
       */
      protected int getEndTag() {
        return 0;
      }
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.SourceCodeInfo}. */
  public static final class SourceCodeInfo
      extends MutableBridge.AbstractDowngradedMessage<
          SourceCodeInfo, MutableDescriptorProtos.SourceCodeInfo> {

    /**
     * Backs the wrapper with a new empty SourceCodeInfo.
     */
    public SourceCodeInfo() {
      super(MutableDescriptorProtos.SourceCodeInfo.newMessage());
    }

    /**
     * Wraps an existing SourceCodeInfo, such as field 9 of a FileDescriptorProto.
     */
    public SourceCodeInfo(MutableDescriptorProtos.SourceCodeInfo message) {
      super(message);
    }

    /**
     * Returns an empty SourceCodeInfo wrapper.
     */
    @Override
    public SourceCodeInfo newInstance() {
      return new SourceCodeInfo();
    }

    /**
     * Shared default wrapper for SourceCodeInfo.
     */
    private static SourceCodeInfo defaultInstance =
        new SourceCodeInfo(MutableDescriptorProtos.SourceCodeInfo.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public SourceCodeInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the SourceCodeInfo table; Location keeps its own.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Uses the SourceCodeInfo descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.SourceCodeInfo.getDefaultInstance()
                .getDescriptorForType();
        // A single entry: field 1, represented by the nested Location wrapper.
        protocolType =
            ProtocolType.newProtocolType(
                SourceCodeInfo.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .SourceCodeInfo.Location.class,
                      null)),
                });
      }
    }

    /**
     * Returns the SourceCodeInfo table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }

    /** Downgraded class for {@code MutableDescriptorProtos.SourceCodeInfo.Location}. */
    public static final class Location
        extends MutableBridge.AbstractDowngradedMessage<
            Location, MutableDescriptorProtos.SourceCodeInfo.Location> {

      /**
       * Creates a wrapper over a fresh mutable Location.
       */
      public Location() {
        super(MutableDescriptorProtos.SourceCodeInfo.Location.newMessage());
      }

      /**
       * Wraps an existing Location, such as an element of SourceCodeInfo field 1.
       */
      public Location(MutableDescriptorProtos.SourceCodeInfo.Location message) {
        super(message);
      }

      /**
       * Returns an empty Location wrapper.
       */
      @Override
      public Location newInstance() {
        return new Location();
      }

      /**
       * Shared default wrapper for Location.
       */
      private static Location defaultInstance =
          new Location(MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance());

      /**
       * Returns the cached Location default.
       */
      @Override
      public Location getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Holder scoped to Location, shadowing SourceCodeInfo's holder of the same name.
       */
      private static class Internal_StaticHolder {
        private static ProtocolType protocolType;

        static {
          // Uses the Location descriptor.
          final Descriptors.Descriptor descriptor =
                  MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance()
                  .getDescriptorForType();
          // Five entries, fields 1, 2, 3, 4 and 6, none naming a class; number 5 has no entry.
          protocolType =
              ProtocolType.newProtocolType(
                  Location.class,
                  descriptor,
                  new ProtocolType.FieldType[] {
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(1), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(2), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(3), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(4), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(6), null, null)),
                  });
        }
      }

      /**
       * Returns the Location table.
       */
      @Override
      public ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
      }

      /**
       * Returns 0.
       */
      protected int getEndTag() {
        return 0;
      }
    }
  }

  /** Downgraded class for {@code MutableDescriptorProtos.GeneratedCodeInfo}. */
  public static final class GeneratedCodeInfo
      extends MutableBridge.AbstractDowngradedMessage<
          GeneratedCodeInfo, MutableDescriptorProtos.GeneratedCodeInfo> {

    /**
     * Backs the wrapper with a new empty GeneratedCodeInfo. No field table in this file names
     * GeneratedCodeInfo, so a wrapper comes from one of its own constructors or from newInstance.
     */
    public GeneratedCodeInfo() {
      super(MutableDescriptorProtos.GeneratedCodeInfo.newMessage());
    }

    /**
     * Wraps an existing GeneratedCodeInfo.
     */
    public GeneratedCodeInfo(MutableDescriptorProtos.GeneratedCodeInfo message) {
      super(message);
    }

    /**
     * Returns an empty GeneratedCodeInfo wrapper.
     */
    @Override
    public GeneratedCodeInfo newInstance() {
      return new GeneratedCodeInfo();
    }

    /**
     * Shared default wrapper for GeneratedCodeInfo.
     */
    private static GeneratedCodeInfo defaultInstance =
        new GeneratedCodeInfo(MutableDescriptorProtos.GeneratedCodeInfo.getDefaultInstance());

    /**
     * Returns defaultInstance.
     */
    @Override
    public GeneratedCodeInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holder for the GeneratedCodeInfo table; Annotation keeps its own.
     */
    private static class Internal_StaticHolder {
      private static ProtocolType protocolType;

      static {
        // Uses the GeneratedCodeInfo descriptor.
        final Descriptors.Descriptor descriptor =
                MutableDescriptorProtos.GeneratedCodeInfo.getDefaultInstance()
                .getDescriptorForType();
        // A single entry: field 1, represented by the nested Annotation wrapper.
        protocolType =
            ProtocolType.newProtocolType(
                GeneratedCodeInfo.class,
                descriptor,
                new ProtocolType.FieldType[] {
                  (ProtocolType.Proto2ContainerFieldType.newFieldType(
                      descriptor.findFieldByNumber(1),
                      com.google.appengine.repackaged.com.google.protobuf.DowngradedMutableDescriptorProtos
                              .GeneratedCodeInfo.Annotation.class,
                      null)),
                });
      }
    }

    /**
     * Returns the GeneratedCodeInfo table.
     */
    @Override
    public ProtocolType getProtocolType() {
      return Internal_StaticHolder.protocolType;
    }

    /**
     * Returns 0.
     */
    protected int getEndTag() {
      return 0;
    }

    /** Downgraded class for {@code MutableDescriptorProtos.GeneratedCodeInfo.Annotation}. */
    public static final class Annotation
        extends MutableBridge.AbstractDowngradedMessage<
            Annotation, MutableDescriptorProtos.GeneratedCodeInfo.Annotation> {

      /**
       * Creates a wrapper over a fresh mutable Annotation.
       */
      public Annotation() {
        super(MutableDescriptorProtos.GeneratedCodeInfo.Annotation.newMessage());
      }

      /**
       * Wraps an existing Annotation, such as an element of GeneratedCodeInfo field 1.
       */
      public Annotation(MutableDescriptorProtos.GeneratedCodeInfo.Annotation message) {
        super(message);
      }

      /**
       * Returns an empty Annotation wrapper.
       */
      @Override
      public Annotation newInstance() {
        return new Annotation();
      }

      /**
       * Shared default wrapper for Annotation.
       */
      private static Annotation defaultInstance =
          new Annotation(MutableDescriptorProtos.GeneratedCodeInfo.Annotation.getDefaultInstance());

      /**
       * Returns the cached Annotation default.
       */
      @Override
      public Annotation getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Holder scoped to Annotation, distinct from GeneratedCodeInfo's holder.
       */
      private static class Internal_StaticHolder {
        private static ProtocolType protocolType;

        static {
          // Uses the Annotation descriptor.
          final Descriptors.Descriptor descriptor =
                  MutableDescriptorProtos.GeneratedCodeInfo.Annotation.getDefaultInstance()
                  .getDescriptorForType();
          // Fields 1 to 4 carry no class; field 5 is enum-valued, with Semantic in the third slot.
          protocolType =
              ProtocolType.newProtocolType(
                  Annotation.class,
                  descriptor,
                  new ProtocolType.FieldType[] {
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(1), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(2), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(3), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(4), null, null)),
                    (ProtocolType.Proto2ContainerFieldType.newFieldType(
                        descriptor.findFieldByNumber(5),
                        null,
                        com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.GeneratedCodeInfo.Annotation.Semantic
                                .class)),
                  });
        }
      }

      /**
       * Returns the Annotation table.
       */
      @Override
      public ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
      }

      /**
       * Returns 0.
       */
      protected int getEndTag() {
        return 0;
      }
    }
  }
}
