package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;
import com.google.protos.cloud.sql.Client;

import java.sql.SQLException;
import java.util.Arrays;

/**
 * Represents a value to be bound to a parameter, and a type to use for binding.
 */
public final class BoundValue {

    private final Object value;
    private final JdbcType dataType;
    private final Client.BindVariableProto.Direction direction;

    /**
     * Private so instances come only from the factories below. All fields are final, so a value
     * never changes after creation.
     */
    private BoundValue(Object value, JdbcType dataType, Client.BindVariableProto.Direction direction) {
        this.value = value;
        this.dataType = dataType;
        this.direction = direction;
    }

    /**
     * Creates a parameter that is null and whose type is {@code dataType} for
     * binding.
     */
    public static BoundValue nullValue(JdbcType dataType) {
        // Direction defaults to IN, as in the two-argument of.
        return new BoundValue(null, dataType, Client.BindVariableProto.Direction.IN);
    }

    /**
     * Creates a parameter that is null and whose type is {@code dataType} for
     * binding.
     */
    public static BoundValue nullValue(JdbcType dataType, Client.BindVariableProto.Direction direction) {
        return new BoundValue(null, dataType, direction);
    }

    /**
     * Creates a parameter whose value is {@code value} and datatype
     * {@code dataType}.
     */
    public static BoundValue of(Object value, JdbcType dataType) {
        return new BoundValue(value, dataType, Client.BindVariableProto.Direction.IN);
    }

    /**
     * Creates a parameter whose value is {@code value} and datatype
     * {@code dataType}.
     */
    public static BoundValue of(Object value, JdbcType dataType, Client.BindVariableProto.Direction direction) {
        return new BoundValue(value, dataType, direction);
    }

    /**
     * Keeps old's value and direction and swaps only the type. The value is not converted, yet the
     * new type's converter is the one later applied to it.
     */
    public static BoundValue withNewType(BoundValue old, JdbcType dataType) {
        return new BoundValue(old.value, dataType, old.direction);
    }


    /**
     * Gets the value of the parameter, with Java type indicated by
     * {@link #getDataType()}.
     */
    public Object getValue() {
        return value;
    }

    /**
     * The value encoded as a protobuf - a mysql wire protocol encoded value.
     *
     * It is an error to call this method if isNull returns true.
     * @throws SQLException if a problem occurs translating the value from its Java representation into a ByteString,
     *                      according to the JdbcType datatype of this parameter.
     */
    public ByteString getValueAsByteString() throws SQLException {
        return dataType.getConverter().toByteString(value);
    }

    /**
     * Gets the JDBC data type of this value.
     */
    public JdbcType getDataType() {
        return dataType;
    }

    /**
     * Determines whether this value is a bindable null;
     *
     * @return whether or not this value is a bindable null.
     */
    public boolean isNull() {
        return value == null;
    }

    public Client.BindVariableProto.Direction getDirection() {
        return direction;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal values hash alike.
        return Arrays.hashCode(new Object[]{value, dataType, direction});
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BoundValue)) {
            return false;
        }

        BoundValue that = (BoundValue) other;
        // Type and direction are compared by reference.
        return dataType == that.dataType
                && direction == that.direction
                && Util.equal(value, that.value);
    }

    public Client.BindVariableProto.Builder toBindVariableProtoBuilder() throws SQLException {
        Client.BindVariableProto.Builder builder = Client.BindVariableProto.newBuilder()
            .setDirection(direction)
            .setType(dataType.getCode());
        // A null value leaves the value field unset, so a null is sent as type and direction alone
        // and the converter never receives null.
        if (value != null) {
            builder.setValue(getValueAsByteString());
        }
        return builder;
    }

    @Override
    public String toString() {
        return "JDBC data type: " + dataType + ", Direction: " + direction + ", Value: " + value;
    }
}
