/*
 * Translates between protocol buffer messages and a JSON form shaped by per-field annotations,
 * which are looked up once when an instance is built and not changed afterwards. Writing walks a
 * message's descriptor recursively and builds a Gson tree in which annotated fields get other
 * names, become keyed maps, merge into their parent, appear even when unset, or show microsecond
 * counts as date-time text. Reading walks the keys of a JSON object, finds each field by the same
 * names, and fills a builder obtained reflectively from the request class. JSON that does not fit
 * the message makes the read return null rather than throw, while a class whose newBuilder cannot
 * be called raises IOException.
 */
package com.google.apphosting.client.datastoreservice.app.filter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Converts protocol buffer messages to and from JSON, following the field annotations: alternate
 * names, repeated messages shown as objects keyed by one of their fields, message fields whose
 * members are merged into the parent, fields always written, and microsecond timestamps written as
 * date and time.
 */
class ProtoJsonConverter {
    private static final Logger logger = Logger.getLogger(ProtoJsonConverter.class.getName());

    /**
     * Names that replace a field's protobuf JSON name; jsonName applies them both when writing and
     * when matching keys on read, so a renamed field is accepted only under its new name.
     */
    private final Map<FieldDescriptor, String> names;
    /**
     * Keyed by the element message type, not by the field, so every repeated field of an annotated
     * type is written as a map; the value is the name of the key field.
     */
    private final Map<Descriptor, String> mapKeys;
    /**
     * Message fields whose members are written into, and read from, the parent object itself.
     */
    private final Set<FieldDescriptor> flattened;
    /**
     * Fields written even when unset.
     */
    private final Set<FieldDescriptor> generateDefault;
    /**
     * 64-bit fields holding microseconds since the epoch, written as ISO-8601 instants.
     */
    private final Set<FieldDescriptor> dateTime;

    /**
     * Each map and set is taken from the annotations over the registry here and only read
     * afterwards.
     */
    ProtoJsonConverter(ApiAnnotations annotations, ApiAnnotations.ProtoRegistry registry) {
        names = annotations.getNameFieldAnnotations(registry);
        mapKeys = annotations.getMapKeyFieldAnnotations(registry);
        flattened = annotations.getFlattenMessageFieldAnnotations(registry);
        generateDefault = annotations.getGenerateDefaultFieldAnnotations(registry);
        dateTime = annotations.getDateTimeFieldAnnotations(registry);
    }

    /**
     * Reads a JSON request into a message of the given class; returns null when the body is not
     * valid JSON for it or leaves a required field unset.
     */
    <T extends MessageLite> MessageLite readJsonRequest(InputStream in, Class<T> requestClass)
            throws IOException {
        Message.Builder builder;
        try {
            // newBuilder is static, so invoke gets a null target; the cast requires a full Message
            // builder, not a lite one.
            builder = (Message.Builder) requestClass.getMethod("newBuilder").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IOException("not a generated message class: " + requestClass.getName(), e);
        }
        try {
            // An empty body parses to JsonNull, and a top-level array or number is not an object;
            // in both cases getAsJsonObject throws IllegalStateException, which the catch turns
            // into null.
            JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            readObject(json.getAsJsonObject(), builder);
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException
                | UnsupportedOperationException | DateTimeException | ArithmeticException e) {
            // Logged only at fine level; the caller sees just the null.
            logger.fine("bad JSON request: " + e);
            return null;
        }
        // Nested messages were built with buildPartial, so this check over the whole tree is where
        // a required field left unset at any depth is caught.
        return builder.isInitialized() ? builder.build() : null;
    }

    /**
     * Writes a response message as JSON.
     */
    void writeJsonResponse(OutputStream out, MessageLite response) throws IOException {
        // The writer is flushed but not closed, leaving the caller's stream open; the cast means
        // the response must be a full Message.
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        // A default Gson writes compact JSON and escapes HTML-sensitive characters such as < as
        // unicode escapes.
        new Gson().toJson(toJson((Message) response), writer);
        writer.flush();
    }

    /**
     * Without an annotation this is protobuf's lowerCamelCase name, so database_id becomes
     * databaseId.
     */
    private String jsonName(FieldDescriptor fd) {
        String name = names.get(fd);
        return name != null ? name : fd.getJsonName();
    }

    private JsonObject toJson(Message message) {
        JsonObject json = new JsonObject();
        for (FieldDescriptor fd : message.getDescriptorForType().getFields()) {
            // An empty repeated field counts as absent, like an unset singular one.
            boolean present = fd.isRepeated() ? message.getRepeatedFieldCount(fd) > 0 : message.hasField(fd);
            // Fields with generateDefault are written even when absent: a singular one with its
            // default value, a repeated one as an empty array or map.
            if (!present && !generateDefault.contains(fd)) {
                continue;
            }
            // The nested message's members are copied into this object; because JsonObject.add
            // replaces an existing key, a name clash keeps whichever field is written later.
            if (flattened.contains(fd)) {
                for (Map.Entry<String, JsonElement> e : toJson((Message) message.getField(fd)).entrySet()) {
                    json.add(e.getKey(), e.getValue());
                }
            } else if (fd.isRepeated() && mapKeyField(fd) != null) {
                // Elements {id: "a", size: 1} and {id: "b"} keyed by id are written as {"a":
                // {"size": 1}, "b": {}}.
                FieldDescriptor keyField = mapKeyField(fd);
                JsonObject map = new JsonObject();
                for (int i = 0; i < message.getRepeatedFieldCount(fd); i++) {
                    Message element = (Message) message.getRepeatedField(fd, i);
                    // The key is String.valueOf of the key field and that field is cleared from
                    // the element's body so it is not written twice; two elements with the same
                    // key leave only the later one.
                    map.add(String.valueOf(element.getField(keyField)),
                            toJson(element.toBuilder().clearField(keyField).build()));
                }
                json.add(jsonName(fd), map);
            } else if (fd.isRepeated()) {
                JsonArray array = new JsonArray();
                for (int i = 0; i < message.getRepeatedFieldCount(fd); i++) {
                    array.add(toJsonValue(fd, message.getRepeatedField(fd, i)));
                }
                json.add(jsonName(fd), array);
            } else {
                json.add(jsonName(fd), toJsonValue(fd, message.getField(fd)));
            }
        }
        return json;
    }

    /**
     * Returns the key field of a repeated message field written as a map.
     */
    private FieldDescriptor mapKeyField(FieldDescriptor fd) {
        if (fd.getJavaType() != FieldDescriptor.JavaType.MESSAGE) {
            return null;
        }
        String key = mapKeys.get(fd.getMessageType());
        // Null, meaning a plain array, for non-message fields, for types without an annotation,
        // and for an annotated key name the type does not have.
        return key == null ? null : fd.getMessageType().findFieldByName(key);
    }

    private JsonElement toJsonValue(FieldDescriptor fd, Object value) {
        switch (fd.getJavaType()) {
            case MESSAGE:
                return toJson((Message) value);
            case ENUM:
                // Enums are written by constant name, and fromJsonValue looks them up by that
                // name.
                return new JsonPrimitive(((EnumValueDescriptor) value).getName());
            case BYTE_STRING:
                // URL-safe alphabet with padding; fromJsonValue maps - and _ back, so both
                // alphabets are read.
                return new JsonPrimitive(Base64.getUrlEncoder().encodeToString(((ByteString) value).toByteArray()));
            case LONG:
                // 64-bit numbers are written as strings, so JSON clients keep every digit.
                long number = (Long) value;
                // floorDiv and floorMod keep the nano part non-negative: 1500000 gives second 1
                // and 500000000 nanos, written 1970-01-01T00:00:01.500Z, while -1 gives second -1
                // and 999999000 nanos, written 1969-12-31T23:59:59.999999Z.
                if (dateTime.contains(fd)) {
                    return new JsonPrimitive(Instant.ofEpochSecond(
                            Math.floorDiv(number, 1000000L), Math.floorMod(number, 1000000L) * 1000).toString());
                }
                return new JsonPrimitive(String.valueOf(number));
            case BOOLEAN:
                return new JsonPrimitive((Boolean) value);
            case STRING:
                return new JsonPrimitive((String) value);
            default:
                // Only INT, FLOAT and DOUBLE reach here, and they are written as JSON numbers.
                return new JsonPrimitive((Number) value);
        }
    }

    /**
     * Sets fields of builder from one JSON object, recursing through fromJsonValue for nested
     * messages.
     */
    private void readObject(JsonObject json, Message.Builder builder) {
        Descriptor type = builder.getDescriptorForType();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            // A direct field wins over a flattened member of the same name.
            FieldDescriptor fd = findField(type, e.getKey());
            if (fd != null) {
                readField(fd, e.getValue(), builder);
                continue;
            }
            // Otherwise the first flattened field, in declaration order, whose message type has
            // the name takes the value.
            Message.Builder flatBuilder = null;
            for (FieldDescriptor flat : type.getFields()) {
                if (flattened.contains(flat) && findField(flat.getMessageType(), e.getKey()) != null) {
                    // getFieldBuilder returns the parent's own nested builder, so several keys for
                    // one flattened field build up one nested message.
                    flatBuilder = builder.getFieldBuilder(flat);
                    readField(findField(flat.getMessageType(), e.getKey()), e.getValue(), flatBuilder);
                    break;
                }
            }
            if (flatBuilder == null) {
                // Ends the whole read with null through the catch in readJsonRequest.
                throw new IllegalArgumentException("unknown field: " + e.getKey());
            }
        }
    }

    /**
     * Linear search by the same names jsonName gives on write; null when nothing matches.
     */
    private FieldDescriptor findField(Descriptor type, String name) {
        for (FieldDescriptor fd : type.getFields()) {
            if (jsonName(fd).equals(name)) {
                return fd;
            }
        }
        return null;
    }

    private void readField(FieldDescriptor fd, JsonElement json, Message.Builder builder) {
        // A JSON null leaves the field unset, as if the key were absent.
        if (json.isJsonNull()) {
            return;
        }
        if (fd.isRepeated() && mapKeyField(fd) != null) {
            FieldDescriptor keyField = mapKeyField(fd);
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                Message.Builder element = builder.newBuilderForField(fd);
                readObject(e.getValue().getAsJsonObject(), element);
                // The key is set back as a string after the body is read, so it overrides a key
                // field of the same name inside the body.
                element.setField(keyField, e.getKey());
                builder.addRepeatedField(fd, element.build());
            }
        } else if (fd.isRepeated()) {
            for (JsonElement element : json.getAsJsonArray()) {
                builder.addRepeatedField(fd, fromJsonValue(fd, element, builder));
            }
        } else {
            builder.setField(fd, fromJsonValue(fd, json, builder));
        }
    }

    private Object fromJsonValue(FieldDescriptor fd, JsonElement json, Message.Builder parent) {
        switch (fd.getJavaType()) {
            case MESSAGE:
                // The nested builder comes from the parent builder, so it has the field's message
                // type.
                Message.Builder sub = parent.newBuilderForField(fd);
                readObject(json.getAsJsonObject(), sub);
                // buildPartial lets a nested message lack required fields here; readJsonRequest
                // checks the whole tree once at the end.
                return sub.buildPartial();
            case ENUM:
                EnumValueDescriptor value = fd.getEnumType().findValueByName(json.getAsString());
                if (value == null) {
                    throw new IllegalArgumentException("unknown enum value: " + json);
                }
                return value;
            case BYTE_STRING:
                // -, _ become + and /, so "AQ-_" is decoded as "AQ+/"; a character outside both
                // alphabets makes decode throw IllegalArgumentException.
                return ByteString.copyFrom(Base64.getDecoder().decode(
                        json.getAsString().replace('-', '+').replace('_', '/')));
            case LONG:
                if (dateTime.contains(fd)) {
                    // An ISO-8601 instant such as 1970-01-01T00:00:01.500Z gives 1 * 1000000 +
                    // 500000000 / 1000 = 1500000; digits below a microsecond are dropped and an
                    // overflow throws ArithmeticException.
                    Instant instant = Instant.parse(json.getAsString());
                    return Math.addExact(Math.multiplyExact(instant.getEpochSecond(), 1000000L),
                            instant.getNano() / 1000);
                }
                // getAsLong also parses a JSON string, so the quoted form written by toJsonValue
                // reads back unchanged.
                return json.getAsLong();
            case INT:
                return json.getAsInt();
            case DOUBLE:
                return json.getAsDouble();
            case FLOAT:
                return json.getAsFloat();
            case BOOLEAN:
                // A string value is parsed with Boolean.parseBoolean, so "true" in any case gives
                // true and any other text gives false.
                return json.getAsBoolean();
            default:
                // Only STRING fields reach here; a JSON number is taken as its text.
                return json.getAsString();
        }
    }
}
