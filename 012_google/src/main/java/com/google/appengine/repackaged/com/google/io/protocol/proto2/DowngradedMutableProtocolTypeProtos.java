/*
 * Wraps mutable proto2 messages in classes built on MutableBridge.AbstractDowngradedMessage, one
 * wrapper per message type, nested the same way as the messages they wrap. Each wrapper either
 * starts a fresh mutable message or wraps one passed in, hands out a single shared default
 * wrapper, and builds its ProtocolType lazily in a private holder class from the wrapped type's
 * descriptor and a list of field types. A field holding a nested message names that message's
 * wrapper class, which links the types into a tree. getEndTag gives 0 at the top and a computed
 * end tag for each nested wrapper.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto2;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

@Internal.ProtoNonnullApi
public class DowngradedMutableProtocolTypeProtos {

    /**
     * Wrapper for MutableProtocolTypeProtos.ProtocolDescriptor; the generic parameters tie this
     * wrapper type to the mutable message type it holds, and its nested classes wrap the messages
     * at field numbers 2 and 14.
     */
    public static final class ProtocolDescriptor extends
            MutableBridge.AbstractDowngradedMessage<ProtocolDescriptor, MutableProtocolTypeProtos.ProtocolDescriptor> {

        /**
         * Starts from a new, empty mutable message from newMessage(), so each instance made this
         * way has its own state.
         */
        public ProtocolDescriptor() {
            super(MutableProtocolTypeProtos.ProtocolDescriptor.newMessage());
        }

        /**
         * Wraps a message the caller already has, as the shared default instance below does with
         * the mutable default.
         */
        public ProtocolDescriptor(MutableProtocolTypeProtos.ProtocolDescriptor message) {
            super(message);
        }

        /**
         * Gives an empty wrapper around a new message of its own; unlike
         * getDefaultInstanceForType, each call returns a distinct object.
         */
        @Override
        public ProtocolDescriptor newInstance() {
            return new ProtocolDescriptor();
        }

        /**
         * Created when the class is initialized, around the mutable type's default instance; every
         * call of getDefaultInstanceForType returns this same object, so all callers share it.
         */
        private static ProtocolDescriptor defaultInstance =
                new ProtocolDescriptor(MutableProtocolTypeProtos.ProtocolDescriptor.getDefaultInstance());

        @Override
        public ProtocolDescriptor getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Keeps the ProtocolType in its own class so that, by Java's class initialization rules,
         * it is built on the first getProtocolType call rather than when ProtocolDescriptor loads,
         * and only once even with several threads calling.
         */
        private static class ProtocolTypeHolder {
            private static ProtocolType protocolType;

            static {
                // The descriptor comes from the wrapped mutable type, so the field numbers below
                // are looked up in that message's schema; findFieldByNumber gives null for a
                // number the schema lacks.
                Descriptors.Descriptor descriptor = MutableProtocolTypeProtos.ProtocolDescriptor.getDefaultInstance().getDescriptorForType();
                // Each entry pairs one field with, for a nested message field, the wrapper class
                // for it: field 2 uses Tag and field 14 uses EnumType, the rest pass null. The
                // list is not in numeric order (11 comes before 1), and no number here recurs in
                // any nested type's list.
                protocolType = ProtocolType.newProtocolType(
                        ProtocolDescriptor.class,
                        descriptor,
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(11), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(1), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(27), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(2),
                                        Tag.class, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(14),
                                        EnumType.class, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(23), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(24), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(25), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(29), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(30), null, null));
            }
        }

        /**
         * The first call triggers ProtocolTypeHolder's static block; later calls read the field it
         * already set.
         */
        @Override
        public ProtocolType getProtocolType() {
            return ProtocolTypeHolder.protocolType;
        }

        /**
         * Returns 0, while each nested wrapper here returns an end tag derived from its parent
         * field; no field list in this file names ProtocolDescriptor as a wrapper, so there is no
         * parent field to derive one from.
         */
        @Override
        protected int getEndTag() {
            return 0;
        }

        /**
         * Wrapper for the nested message at field 2 of ProtocolDescriptor; how its end tag follows
         * from that number is worked out in getEndTag below.
         */
        public static final class Tag extends
                MutableBridge.AbstractDowngradedMessage<Tag, MutableProtocolTypeProtos.ProtocolDescriptor.Tag> {

            /**
             * Like the outer no-argument constructor, starts from a fresh mutable Tag message.
             */
            public Tag() {
                super(MutableProtocolTypeProtos.ProtocolDescriptor.Tag.newMessage());
            }

            public Tag(MutableProtocolTypeProtos.ProtocolDescriptor.Tag message) {
                super(message);
            }

            @Override
            public Tag newInstance() {
                return new Tag();
            }

            /**
             * Shared default for this nested type, built the same way as the outer
             * defaultInstance.
             */
            private static Tag defaultInstance =
                    new Tag(MutableProtocolTypeProtos.ProtocolDescriptor.Tag.getDefaultInstance());

            @Override
            public Tag getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Its own holder class, so this ProtocolType is built on the first Tag.getProtocolType
             * call and not together with the outer one; naming Tag.class in the outer list does
             * not by itself initialize Tag.
             */
            private static class ProtocolTypeHolder {
                private static ProtocolType protocolType;

                static {
                    Descriptors.Descriptor descriptor =
                            MutableProtocolTypeProtos.ProtocolDescriptor.Tag.getDefaultInstance().getDescriptorForType();
                    // Thirteen fields, 3 to 10, 12, 13, 20, 26 and 28, in the order shown; only
                    // field 20 holds a nested message, wrapped by Option.
                    protocolType = ProtocolType.newProtocolType(
                            Tag.class,
                            descriptor,
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(3), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(4), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(5), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(6), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(7), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(8), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(9), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(28), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(10), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(12), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(13), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(26), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(20),
                                            Option.class, null));
                }
            }

            @Override
            public ProtocolType getProtocolType() {
                return ProtocolTypeHolder.protocolType;
            }

            /**
             * End tag for field 2 in the parent: (2 << 3) | 4 = 20, where 4 is the protobuf wire
             * type that ends a group. The same rule gives every other nested wrapper's value in
             * this file.
             */
            @Override
            protected int getEndTag() {
                return 20;
            }

            /**
             * Wrapper for the nested message at field 20 of Tag, two levels below
             * ProtocolDescriptor.
             */
            public static final class Option extends
                    MutableBridge.AbstractDowngradedMessage<Option, MutableProtocolTypeProtos.ProtocolDescriptor.Tag.Option> {

                /**
                 * Starts from a fresh mutable Option message, not shared with any other wrapper.
                 */
                public Option() {
                    super(MutableProtocolTypeProtos.ProtocolDescriptor.Tag.Option.newMessage());
                }

                public Option(MutableProtocolTypeProtos.ProtocolDescriptor.Tag.Option message) {
                    super(message);
                }

                @Override
                public Option newInstance() {
                    return new Option();
                }

                private static Option defaultInstance =
                        new Option(MutableProtocolTypeProtos.ProtocolDescriptor.Tag.Option.getDefaultInstance());

                @Override
                public Option getDefaultInstanceForType() {
                    return defaultInstance;
                }

                private static class ProtocolTypeHolder {
                    private static ProtocolType protocolType;

                    static {
                        Descriptors.Descriptor descriptor =
                                MutableProtocolTypeProtos.ProtocolDescriptor.Tag.Option.getDefaultInstance()
                                        .getDescriptorForType();
                        // Only fields 21 and 22, neither a nested message, so both pass null for
                        // the wrapper class.
                        protocolType = ProtocolType.newProtocolType(
                                Option.class,
                                descriptor,
                                ProtocolType.Proto2ContainerFieldType
                                        .newFieldType(descriptor.findFieldByNumber(21), null, null),
                                ProtocolType.Proto2ContainerFieldType
                                        .newFieldType(descriptor.findFieldByNumber(22), null, null));
                    }
                }

                @Override
                public ProtocolType getProtocolType() {
                    return ProtocolTypeHolder.protocolType;
                }

                /**
                 * Field 20 in Tag: (20 << 3) | 4 = 164.
                 */
                @Override
                protected int getEndTag() {
                    return 164;
                }
            }  // Option

        }  // Tag

        /**
         * Wrapper for the nested message at field 14 of ProtocolDescriptor; it has its own nested
         * Tag, a different class from ProtocolDescriptor.Tag.
         */
        public static final class EnumType extends MutableBridge.AbstractDowngradedMessage<EnumType,
                MutableProtocolTypeProtos.ProtocolDescriptor.EnumType> {

            public EnumType() {
                super(MutableProtocolTypeProtos.ProtocolDescriptor.EnumType.newMessage());
            }

            public EnumType(MutableProtocolTypeProtos.ProtocolDescriptor.EnumType message) {
                super(message);
            }

            @Override
            public EnumType newInstance() {
                return new EnumType();
            }

            private static EnumType defaultInstance =
                    new EnumType(MutableProtocolTypeProtos.ProtocolDescriptor.EnumType.getDefaultInstance());

            @Override
            public EnumType getDefaultInstanceForType() {
                return defaultInstance;
            }

            private static class ProtocolTypeHolder {
                private static ProtocolType protocolType;

                static {
                    Descriptors.Descriptor descriptor =
                            MutableProtocolTypeProtos.ProtocolDescriptor.EnumType.getDefaultInstance()
                                    .getDescriptorForType();
                    // Inside EnumType the simple name Tag resolves to EnumType.Tag, the nearer
                    // member class, so field 17 is wrapped by that class and not by
                    // ProtocolDescriptor.Tag as field 2 is.
                    protocolType = ProtocolType.newProtocolType(
                            EnumType.class,
                            descriptor,
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(15), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(16), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(17),
                                            Tag.class, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(31), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(33), null, null));
                }
            }

            @Override
            public ProtocolType getProtocolType() {
                return ProtocolTypeHolder.protocolType;
            }

            /**
             * Field 14 in ProtocolDescriptor: (14 << 3) | 4 = 116.
             */
            @Override
            protected int getEndTag() {
                return 116;
            }

            /**
             * Wrapper for field 17 of EnumType; it shares the simple name Tag with
             * ProtocolDescriptor.Tag, so code outside EnumType must qualify it.
             */
            public static final class Tag extends MutableBridge.AbstractDowngradedMessage<Tag,
                    MutableProtocolTypeProtos.ProtocolDescriptor.EnumType.Tag> {

                public Tag() {
                    super(MutableProtocolTypeProtos.ProtocolDescriptor.EnumType.Tag.newMessage());
                }

                public Tag(MutableProtocolTypeProtos.ProtocolDescriptor.EnumType.Tag message) {
                    super(message);
                }

                @Override
                public Tag newInstance() {
                    return new Tag();
                }

                private static Tag defaultInstance =
                        new Tag(MutableProtocolTypeProtos.ProtocolDescriptor.EnumType.Tag.getDefaultInstance());

                @Override
                public Tag getDefaultInstanceForType() {
                    return defaultInstance;
                }

                private static class ProtocolTypeHolder {
                    private static ProtocolType protocolType;

                    static {
                        Descriptors.Descriptor descriptor =
                                MutableProtocolTypeProtos.ProtocolDescriptor.EnumType.Tag.getDefaultInstance()
                                        .getDescriptorForType();
                        // Two fields, 18 and 19, neither with a nested wrapper.
                        protocolType = ProtocolType.newProtocolType(
                                Tag.class,
                                descriptor,
                                ProtocolType.Proto2ContainerFieldType
                                        .newFieldType(descriptor.findFieldByNumber(18), null, null),
                                ProtocolType.Proto2ContainerFieldType
                                        .newFieldType(descriptor.findFieldByNumber(19), null, null));
                    }
                }

                @Override
                public ProtocolType getProtocolType() {
                    return ProtocolTypeHolder.protocolType;
                }

                /**
                 * Field 17 in EnumType: (17 << 3) | 4 = 140.
                 */
                @Override
                protected int getEndTag() {
                    return 140;
                }
            }  // Tag

        }  // EnumType

    }  // ProtocolDescriptor

    /**
     * Wrapper for MutableProtocolTypeProtos.ProtocolFileDescriptor, built like ProtocolDescriptor
     * but with no nested wrappers and no link to the ProtocolDescriptor tree in this file.
     */
    public static final class ProtocolFileDescriptor extends MutableBridge.AbstractDowngradedMessage<
            ProtocolFileDescriptor, MutableProtocolTypeProtos.ProtocolFileDescriptor> {

        public ProtocolFileDescriptor() {
            super(MutableProtocolTypeProtos.ProtocolFileDescriptor.newMessage());
        }

        public ProtocolFileDescriptor(MutableProtocolTypeProtos.ProtocolFileDescriptor message) {
            super(message);
        }

        @Override
        public ProtocolFileDescriptor newInstance() {
            return new ProtocolFileDescriptor();
        }

        /**
         * Shared default, returned by every getDefaultInstanceForType call.
         */
        private static ProtocolFileDescriptor defaultInstance =
                new ProtocolFileDescriptor(MutableProtocolTypeProtos.ProtocolFileDescriptor.getDefaultInstance());

        @Override
        public ProtocolFileDescriptor getDefaultInstanceForType() {
            return defaultInstance;
        }

        private static class ProtocolTypeHolder {
            private static ProtocolType protocolType;

            static {
                Descriptors.Descriptor descriptor =
                        MutableProtocolTypeProtos.ProtocolFileDescriptor.getDefaultInstance().getDescriptorForType();
                // Fields 1, 2 and 3, all passing null for the wrapper class; these numbers are
                // looked up in this message's own descriptor, so they can match numbers used in
                // ProtocolDescriptor.
                protocolType = ProtocolType.newProtocolType(
                        ProtocolFileDescriptor.class,
                        descriptor,
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(1), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(2), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(3), null, null));
            }
        }

        @Override
        public ProtocolType getProtocolType() {
            return ProtocolTypeHolder.protocolType;
        }

        /**
         * 0, as for ProtocolDescriptor: no list in this file names this class as a nested wrapper.
         */
        @Override
        protected int getEndTag() {
            return 0;
        }

    }  // ProtocolFileDescriptor

}  // DowngradedMutableProtocolTypeProtos
