/*
 * Builds the Client.OpProto request messages for connection-level operations such as commit,
 * rollback, savepoints, auto-commit, read-only, isolation level, catalog, closing a statement,
 * ping and fetching the next result. Each static method sets the OpType and at most the one field
 * that operation needs, then builds the message. asJdbcSavePoint turns a returned Client.SavePoint
 * into the driver's own Savepoint. The class keeps no state, so the methods can be called in any
 * order.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.protos.cloud.sql.Client;

import java.sql.SQLException;
import java.sql.Savepoint;

/**
 * Contains utilities that help with converting JDBC operations into protobufs, that are then used
 * to facilitate their invocation on a remote (or local) database server.
 */
public final class ConnectionOperationHelper {

    public static Client.OpProto nativeSQL(String sql) {
        return Client.OpProto.newBuilder()
            .setType(Client.OpProto.OpType.NATIVE_SQL)
            .setSql(sql)
            .build();
    }

    public static Client.OpProto rollback() throws SQLException {
        // A null savepoint makes the message a rollback of the whole transaction, with no
        // savepoint field.
        return rollback(null);
    }

    public static Client.OpProto rollback(Savepoint savepoint) throws SQLException {
        Client.SavePoint.Builder savepointBuilder = Client.SavePoint.newBuilder();
        if (savepoint != null) {
            String name = savepoint.getSavepointName();
            // An empty or null name is left unset, so it doesn't count when deciding whether to
            // attach a savepoint below.
            if (!Util.isEmpty(name)) {
                savepointBuilder.setName(name);
            }
            // An id of 0 is treated as no id. For example, a savepoint with id 0 and name "sp1"
            // sends only the name.
            if (savepoint.getSavepointId() != 0) {
                savepointBuilder.setId(savepoint.getSavepointId());
            }
        }
        Client.OpProto.Builder builder = Client.OpProto.newBuilder().setType(Client.OpProto.OpType.ROLLBACK);
        // The savepoint is attached only if a name or an id was set. A savepoint with id 0 and an
        // empty name therefore gives a plain rollback.
        if (savepointBuilder.hasId() || savepointBuilder.hasName()) {
            builder.setSavepoint(savepointBuilder);
        }
        return builder.build();
    }

    public static Client.OpProto commit() {
        return Client.OpProto.newBuilder().setType(Client.OpProto.OpType.COMMIT).build();
    }

    public static Client.OpProto savePoint() {
        return savePoint(null);
    }

    public static Client.OpProto savePoint(String savepointName) {
        Client.OpProto.Builder builder = Client.OpProto.newBuilder().setType(Client.OpProto.OpType.SET_SAVEPOINT);
        // A null or empty name gives a SET_SAVEPOINT message with no savepoint field.
        if (savepointName != null && savepointName.length() > 0){
            builder.setSavepoint(Client.SavePoint.newBuilder().setName(savepointName).build());
        }
        return builder.build();
    }

    public static Client.OpProto autoCommit(boolean autoCommit) {
        return Client.OpProto.newBuilder()
            .setType(Client.OpProto.OpType.SET_AUTO_COMMIT)
            .setAutoCommit(autoCommit)
            .build();
    }

    public static Client.OpProto readOnly(boolean readOnly) {
        return Client.OpProto.newBuilder()
                .setType(Client.OpProto.OpType.SET_READ_ONLY)
                .setReadOnly(readOnly)
                .build();
    }

    public static Client.OpProto transactionIsolation(int level) {
        return Client.OpProto.newBuilder()
                .setType(Client.OpProto.OpType.SET_TRANSACTION_ISOLATION_LEVEL)
                .setTransactionIsolationLevel(Client.TransactionIsolationLevel.valueOf(level))
                .build();
    }

    public static Client.OpProto setCatalog(String catalog) {
        return Client.OpProto.newBuilder()
                .setType(Client.OpProto.OpType.SET_CATALOG)
                .setCatalog(catalog)
                .build();
    }

    public static Client.OpProto closeStatement(long statementId) {
        return Client.OpProto.newBuilder()
                .setType(Client.OpProto.OpType.CLOSE_STATEMENT)
                .setStatementId(statementId)
                .build();
    }

    /**
     * Creates an op proto for pinging the server.
     */
    public static Client.OpProto ping() {
        return Client.OpProto.newBuilder()
                .setType(Client.OpProto.OpType.PING)
                .build();
    }

    /**
     * Creates an op proto for getting more results of the given statement.
     */
    public static Client.OpProto nextResult(long statementId) {
        return Client.OpProto.newBuilder()
                .setType(Client.OpProto.OpType.NEXT_RESULT)
                .setStatementId(statementId)
                .build();
    }

    public static com.google.cloud.sql.jdbc.Savepoint asJdbcSavePoint(Client.SavePoint s) {
        // The proto id is a long, and intValue keeps only its low 32 bits. For example, 4294967297
        // becomes 1.
        return new com.google.cloud.sql.jdbc.Savepoint(Long.valueOf(s.getId()).intValue(), s.getName());
    }
}
