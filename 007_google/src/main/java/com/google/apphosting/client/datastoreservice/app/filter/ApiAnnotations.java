/*
 * Loads a JSON document of protocol-buffer-to-JSON annotations with Gson and turns its string
 * names into protobuf descriptors. The document has three parts: a version, per-field annotations
 * (alternate names, map keys, flattened messages, generated defaults, date-time fields) and, for
 * each service, its methods' request and response message names. ProtoRegistry indexes a
 * FileDescriptor's top-level messages by simple name and the fields of all messages, nested ones
 * included, by full name with the file package stripped. Each annotation getter resolves its names
 * through that registry and fails on the first unknown one. getServiceDescriptors goes further and
 * uses reflection to load the generated classes and their PARSER fields. The getters read the
 * sections without null checks, so they rely on read having checked that each one is present.
 */
package com.google.apphosting.client.datastoreservice.app.filter;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/**
 * This class encapsulates annotations necessary for conversion between Protocol Buffers and JSON.
 */
public class ApiAnnotations {
    /**
     * Gson fills these final fields by reflection from the JSON keys named in SerializedName; a
     * key absent from the JSON leaves its field null.
     */
    @SerializedName("Version")                  private final String                       version;
    @SerializedName("Fields")                   private final FieldAnnotations             fields;
    /**
     * Service name maps to method name, which maps to that method's request and response message
     * names.
     */
    @SerializedName("Services")                 private final Map<String, Map<String, MethodAnnotation>> services;

    public static final class FieldAnnotations {
        /**
         * Keys are field names with the package stripped, e.g. "Outer.field", matching the keys of
         * ProtoRegistry's field index; values are the alternate JSON names.
         */
        @SerializedName("Name")                     private final Map<String, String>       name;
        @SerializedName("MapKey")                   private final Set<String>               mapKey;
        @SerializedName("FlattenMessage")           private final Set<String>               flattenMessage;
        @SerializedName("GenerateDefault")          private final Set<String>               generateDefault;
        @SerializedName("DateTime")                 private final Set<String>               dateTime;

        FieldAnnotations(Map<String, String> name, Set<String> mapKey, Set<String> flattenMessage, Set<String> generateDefault,
                         Set<String> dateTime) {
            this.name = name;
            this.mapKey = mapKey;
            this.flattenMessage = flattenMessage;
            this.generateDefault = generateDefault;
            this.dateTime = dateTime;
        }
    }

    /**
     * Request and response hold simple message names, resolved later through
     * ProtoRegistry.getMessage.
     */
    public static final class MethodAnnotation {
        @SerializedName("Request")                  private final String                       request;
        @SerializedName("Response")                 private final String                       response;

        MethodAnnotation(String request, String response) {
            this.request = request;
            this.response = response;
        }

        String getRequest() {
            return request;
        }

        String getResponse() {
            return response;
        }
    }

    /**
     * Pairs the class a JSON request is decoded into with the parser that reads the binary
     * response.
     */
    public static class ProtoMethodDescriptor<T extends MessageLite, U extends MessageLite> {
        private final Class<T>                      requestClass;
        private final Parser<U>                     responseParser;

        public ProtoMethodDescriptor (Class<T> requestClass, Parser<U> responseParser) {
            this.requestClass = requestClass;
            this.responseParser = responseParser;
        }

        public Class<T> getRequestClass() { return requestClass; }
        public Parser<U> getResponseParser() { return responseParser; }
    }

    /**
    *  Utility class to access protocol fields and message descriptors from protocol fields and message names.
    */
    public static class ProtoRegistry {
        /**
         * Keyed by the field's full name with "package." removed, e.g. "pkg.Outer.Inner.f" becomes
         * "Outer.Inner.f".
         */
        private final Map<String, FieldDescriptor>      fieldRegistry;
        /**
         * Holds only top-level messages, keyed by simple name; nested message types are not
         * entered here.
         */
        private final Map<String, Descriptor>           messageRegistry;

        public ProtoRegistry(FileDescriptor fileDesc) {
            fieldRegistry = Maps.newHashMap();
            messageRegistry = Maps.newHashMap();
            // Runs after both maps exist, since initRegistry fills them.
            initRegistry(fileDesc);
        }

        /**
         * Returns null for a name that was never registered; the resolve methods turn that into an
         * exception instead.
         */
        public FieldDescriptor getField(String name) { return fieldRegistry.get(name); }

        public Descriptor getMessage(String name) { return messageRegistry.get(name); }

        private final void initRegistry(FileDescriptor fileDesc) {
            for (Descriptor desc : fileDesc.getMessageTypes()) {
                messageRegistry.put(desc.getName(), desc);
                // Fields are registered per top-level message, and the walk then recurses into
                // that message's nested types.
                registerMessageFields(fileDesc.getPackage(), desc);
            }
        }

        private final void registerMessageFields(String filePackage, Descriptor desc) {
            for (FieldDescriptor fd: desc.getFields()) {
                String fieldName = fd.getFullName().replace(filePackage + ".", "");
                fieldRegistry.put(fieldName, fd);
            }
            // Recursing here puts the fields of nested types in the index too, under names like
            // "Outer.Inner.f".
            for (Descriptor nestedDesc: desc.getNestedTypes()) {
                registerMessageFields(filePackage, nestedDesc);
            }
        }

        /**
         * Resolves every entry and stops with IllegalArgumentException at the first unknown key;
         * the values are carried over unchanged.
         */
        public Map<FieldDescriptor, String> resolveFieldDescriptors(Map<String, String> fieldMapping) {
            Map<FieldDescriptor, String> result = Maps.newHashMap();
            for (Map.Entry<String, String> e: fieldMapping.entrySet()) {
                FieldDescriptor fd = fieldRegistry.get(e.getKey());
                if (fd == null) throw new IllegalArgumentException("field not found: " + e.getKey());
                result.put(fd, e.getValue());
            }
            return result;
        }

        /**
         * Same rule as the map form: every name must be registered or the whole call fails.
         */
        public Set<FieldDescriptor> resolveFieldDescriptors(Set<String> fieldSet) {
            Set<FieldDescriptor> result = Sets.newHashSet();
            for (String f : fieldSet) {
                FieldDescriptor fd = fieldRegistry.get(f);
                if (fd == null) throw new IllegalArgumentException("field not found: " + f);
                result.add(fd);
            }
            return result;
        }
    }

    /**
     * Package-private constructor; use {@link #read(InputStream)} to create instance.
     */
    ApiAnnotations(String version,
                           Map<String, String> name,
                           Set<String> mapKey,
                           Set<String> flattenMessage,
                           Set<String> generateDefault,
                           Set<String> dateTime,
                           Map<String, Map<String, MethodAnnotation>> services) {
        this.version = version;
        this.fields = new FieldAnnotations(name, mapKey, flattenMessage, generateDefault, dateTime);
        this.services = services;
    }

    /**
     * Reads JSON proto annotations from input stream.
     */
    public static ApiAnnotations read(InputStream stream) throws IOException {
        // InputStreamReader without a charset decodes with the platform default charset.
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new InputStreamReader(stream));
        ApiAnnotations apiAnnotations = gson.fromJson(reader, ApiAnnotations.class);
        String errorMessage = "\'%s\' annotations not found in JSON input stream";
        // Sections are checked in a fixed order; the first missing one is named in the
        // IOException, e.g. "'MapKey' annotations not found in JSON input stream".
        if (apiAnnotations.version == null)
            throw new IOException(String.format(errorMessage, "Version"));
        if (apiAnnotations.fields.name == null)
            throw new IOException(String.format(errorMessage, "Name"));
        if (apiAnnotations.fields.mapKey == null)
            throw new IOException(String.format(errorMessage, "MapKey"));
        if (apiAnnotations.fields.flattenMessage == null)
            throw new IOException(String.format(errorMessage, "FlattenMessage"));
        if (apiAnnotations.fields.generateDefault == null)
            throw new IOException(String.format(errorMessage, "GenerateDefault"));
        if (apiAnnotations.fields.dateTime == null)
            throw new IOException(String.format(errorMessage, "DateTime"));
        if (apiAnnotations.services == null)
            throw new IOException(String.format(errorMessage, "Services"));
        return apiAnnotations;
    }

    /**
     * Returns alternate string names of a set of protocol buffer fields.
     */
    public Map<FieldDescriptor, String> getNameFieldAnnotations(ProtoRegistry registry) {
        // Turns the alternate-name map into a map from FieldDescriptor to alternate name.
        return registry.resolveFieldDescriptors(fields.name);
    }

    /**
     * Returns the name of a key field of a repeated field represented as a map.
     */
    public Map<Descriptor, String> getMapKeyFieldAnnotations(ProtoRegistry registry) {
        // Each annotated key field is mapped from the message that contains it to its simple name;
        // for example, a key field "key" in message Entity maps Entity to "key".
        Set<FieldDescriptor> mapKeyFields = registry.resolveFieldDescriptors(fields.mapKey);
        Map<Descriptor, String> repeatedKeyMapping = Maps.newHashMap();
        for (FieldDescriptor fd: mapKeyFields) {
            // If two key fields share a containing message, the one visited last in hash-set order
            // wins.
            repeatedKeyMapping.put(fd.getContainingType(), fd.getName());
        }
        return repeatedKeyMapping;
    }

    /**
     * Returns protocol fields represented as message which has to be flattened.
     */
    public Set<FieldDescriptor> getFlattenMessageFieldAnnotations(ProtoRegistry registry) {
        return registry.resolveFieldDescriptors(fields.flattenMessage);
    }

    /**
     * Returns fields that have to be initialized to a default value.
     */
    public Set<FieldDescriptor> getGenerateDefaultFieldAnnotations(ProtoRegistry registry) {
        return registry.resolveFieldDescriptors(fields.generateDefault);
    }

    /**
     * Returns fields that represent time stamps intended to be rendered as date and time.
     */
    public Set<FieldDescriptor> getDateTimeFieldAnnotations(ProtoRegistry registry) {
        return registry.resolveFieldDescriptors(fields.dateTime);
    }

    /**
     * Returns request and response descriptors for all service methods.
     */
    public Map<String, ProtoMethodDescriptor> getServiceDescriptors(String serviceName, ProtoRegistry registry, String classNamePrefix) {
        Map<String, ProtoMethodDescriptor> serviceAnnotations = Maps.newHashMap();
        // Each method's request and response names are looked up among top-level messages only.
        for (Map.Entry<String, MethodAnnotation> e : services.get(serviceName).entrySet()) {
            Descriptor requestDesc = registry.getMessage(e.getValue().getRequest());
            Descriptor responseDesc = registry.getMessage(e.getValue().getResponse());
            // The prefix is expected to end in "$", so prefix plus simple name forms the binary
            // name of a nested generated class that Class.forName can load.
            String requestClassName = classNamePrefix + requestDesc.getName();
            String responseClassName = classNamePrefix + responseDesc.getName();
            try {
                Class<?> requestClass = Class.forName(requestClassName);
                Class<?> responseClass = Class.forName(responseClassName);
                // PARSER is read from the response class as a static field, hence get(null);
                // setAccessible allows the read even when the field is not public.
                Field parserField = responseClass.getDeclaredField("PARSER");
                parserField.setAccessible(true);
                Parser<?> responseParser = (Parser<?>)parserField.get(null);
                serviceAnnotations.put(e.getKey(), new ProtoMethodDescriptor(requestClass, responseParser));
            } catch(ClassNotFoundException | NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException ex) {
                // Any reflective failure is rethrown unchecked, so the whole map is either fully
                // built or not returned at all.
                throw new RuntimeException("Datastore introspection error.", ex);
            }
        }
        return serviceAnnotations;
    }

};
