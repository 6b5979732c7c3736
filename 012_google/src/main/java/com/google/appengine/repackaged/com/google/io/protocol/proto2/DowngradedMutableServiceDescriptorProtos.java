/*
 * Adapts the mutable RPC_ServiceDescriptor message and its nested Method and Stream messages to
 * MutableBridge.AbstractDowngradedMessage, with the same pattern for each type: a constructor for
 * a fresh message and one for an existing message, a shared default wrapper, and a ProtocolType
 * built lazily in a holder class. The top-level ProtocolType lists field 3 with the Method wrapper
 * and field 21 with the Stream wrapper, which is how the nested classes are reached from it.
 * getEndTag returns 0 at the top and an end tag computed from the parent field for Method and
 * Stream.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto2;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

@Internal.ProtoNonnullApi
public class DowngradedMutableServiceDescriptorProtos {

    /**
     * Wrapper for MutableServiceDescriptorProtos.RPC_ServiceDescriptor; Method and Stream are
     * nested in it as the mutable nested messages are nested in theirs.
     */
    public static final class RPC_ServiceDescriptor extends MutableBridge.AbstractDowngradedMessage<
            RPC_ServiceDescriptor, MutableServiceDescriptorProtos.RPC_ServiceDescriptor> {

        /**
         * Starts from a new, empty mutable message, so each instance has its own state.
         */
        public RPC_ServiceDescriptor() {
            super(MutableServiceDescriptorProtos.RPC_ServiceDescriptor.newMessage());
        }

        /**
         * Wraps an existing mutable message, as the default instance below does.
         */
        public RPC_ServiceDescriptor(MutableServiceDescriptorProtos.RPC_ServiceDescriptor message) {
            super(message);
        }

        /**
         * An empty wrapper of its own on each call, never the shared default.
         */
        @Override
        public RPC_ServiceDescriptor newInstance() {
            return new RPC_ServiceDescriptor();
        }

        /**
         * Built once when the class initializes and returned by every getDefaultInstanceForType
         * call, so all callers see the same object.
         */
        private static RPC_ServiceDescriptor defaultInstance =
                new RPC_ServiceDescriptor(MutableServiceDescriptorProtos.RPC_ServiceDescriptor.getDefaultInstance());

        @Override
        public RPC_ServiceDescriptor getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Defers building the ProtocolType to the first getProtocolType call; Java runs the static
         * block only once, even with concurrent callers.
         */
        private static class ProtocolTypeHolder {
            private static ProtocolType protocolType;

            static {
                // The field numbers below are looked up in the wrapped type's descriptor;
                // findFieldByNumber returns null for a number that schema does not define.
                Descriptors.Descriptor descriptor =
                        MutableServiceDescriptorProtos.RPC_ServiceDescriptor.getDefaultInstance().getDescriptorForType();
                // Seven fields; 3 is wrapped by Method and 21 by Stream, the rest pass null. The
                // order is not numeric (18 precedes 16), and no number here recurs in Method's or
                // Stream's list, so numbers stay distinct across this whole nested tree.
                protocolType = ProtocolType.newProtocolType(
                        RPC_ServiceDescriptor.class,
                        descriptor,
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(1), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(2), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(18), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(16), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(20), null, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(3),
                                        Method.class, null),
                        ProtocolType.Proto2ContainerFieldType
                                .newFieldType(descriptor.findFieldByNumber(21),
                                        Stream.class, null));
            }
        }

        /**
         * The first call runs the holder's static block; later calls reuse its result.
         */
        @Override
        public ProtocolType getProtocolType() {
            return ProtocolTypeHolder.protocolType;
        }

        /**
         * 0 for the top-level type, since no field list in this file names RPC_ServiceDescriptor
         * as a nested wrapper.
         */
        @Override
        protected int getEndTag() {
            return 0;
        }

        /**
         * Wrapper for the nested message at field 3 of RPC_ServiceDescriptor.
         */
        public static final class Method extends MutableBridge.AbstractDowngradedMessage<
                Method, MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Method> {

            /**
             * Starts from a fresh mutable Method message, not shared with other wrappers.
             */
            public Method() {
                super(MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Method.newMessage());
            }

            public Method(MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Method message) {
                super(message);
            }

            @Override
            public Method newInstance() {
                return new Method();
            }

            /**
             * Shared default Method wrapper around the mutable type's default instance.
             */
            private static Method defaultInstance =
                    new Method(MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Method.getDefaultInstance());

            @Override
            public Method getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Its own holder, so Method's ProtocolType waits for Method.getProtocolType; the
             * Method.class literal in the parent list does not initialize Method.
             */
            private static class ProtocolTypeHolder {
                private static ProtocolType protocolType;

                static {
                    Descriptors.Descriptor descriptor =
                            MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Method.getDefaultInstance()
                                    .getDescriptorForType();
                    // Sixteen fields, none a nested message. The numbers are 4 to 15 plus 17, 19,
                    // 34 and 36, with 34 placed between 10 and 11 and 36 last, so the list order
                    // does not follow the numbers.
                    protocolType = ProtocolType.newProtocolType(
                            Method.class,
                            descriptor,
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(4), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(5), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(6), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(14), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(7), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(8), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(9), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(10), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(34), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(11), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(12), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(13), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(19), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(15), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(17), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(36), null, null));
                }
            }

            @Override
            public ProtocolType getProtocolType() {
                return ProtocolTypeHolder.protocolType;
            }

            /**
             * End tag for field 3 in the parent: (3 << 3) | 4 = 28, 4 being the protobuf wire type
             * that ends a group.
             */
            @Override
            protected int getEndTag() {
                return 28;
            }
        }  // Method

        /**
         * Wrapper for the nested message at field 21 of RPC_ServiceDescriptor.
         */
        public static final class Stream extends MutableBridge.AbstractDowngradedMessage<
                Stream, MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Stream> {

            /**
             * Starts from a fresh mutable Stream message.
             */
            public Stream() {
                super(MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Stream.newMessage());
            }

            public Stream(MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Stream message) {
                super(message);
            }

            @Override
            public Stream newInstance() {
                return new Stream();
            }

            /**
             * Shared default Stream wrapper, same pattern as Method's.
             */
            private static Stream defaultInstance =
                    new Stream(MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Stream.getDefaultInstance());

            @Override
            public Stream getDefaultInstanceForType() {
                return defaultInstance;
            }

            private static class ProtocolTypeHolder {
                private static ProtocolType protocolType;

                static {
                    // Descriptor of the mutable Stream type, whose schema the numbers below refer
                    // to.
                    Descriptors.Descriptor descriptor =
                            MutableServiceDescriptorProtos.RPC_ServiceDescriptor.Stream.getDefaultInstance()
                                    .getDescriptorForType();
                    // Fourteen fields, 22 to 33 plus 35 and 37, none nested; 34 and 36 do not
                    // appear here but in Method's list.
                    protocolType = ProtocolType.newProtocolType(
                            Stream.class,
                            descriptor,
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(22), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(23), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(24), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(25), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(26), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(27), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(28), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(29), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(30), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(31), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(32), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(33), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(35), null, null),
                            ProtocolType.Proto2ContainerFieldType
                                    .newFieldType(descriptor.findFieldByNumber(37), null, null));
                }
            }

            /**
             * Reads the ProtocolType the holder built once.
             */
            @Override
            public ProtocolType getProtocolType() {
                return ProtocolTypeHolder.protocolType;
            }

            /**
             * Field 21 in RPC_ServiceDescriptor: (21 << 3) | 4 = 172.
             */
            @Override
            protected int getEndTag() {
                return 172;
            }

        }  // Stream

    }  // RPC_ServiceDescriptor

}  // DowngradedMutableServiceDescriptorProtos
