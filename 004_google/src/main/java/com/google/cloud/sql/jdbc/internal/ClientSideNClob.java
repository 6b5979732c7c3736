package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;

import java.sql.NClob;

/**
 * An in-memory implementation of a {@link NClob}.  Arrays of chars represent clobs.
 * The {@code pos} parameter, used to indicate offset to various API methods,
 * is one-based.
 */
public class ClientSideNClob extends ClientSideClob implements NClob {

    /**
     * Adds no behaviour; every NClob method comes from ClientSideClob.
     */
    public ClientSideNClob(char[] data) {
        super(data);
    }

    public ClientSideNClob(ByteString data) {
        super(data);
    }
}
