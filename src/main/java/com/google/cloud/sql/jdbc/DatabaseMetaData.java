/*
 * Answers JDBC metadata queries for one connection by drawing on three sources. Facts about the
 * server (user name, product name and version, and major and minor version numbers) are read from
 * a proto kept in a final field. The connection and its URL come from the Connection passed in.
 * Driver and JDBC version facts are fixed constants in the code. Every other interface method
 * throws the exception built by Exceptions.newNotYetImplementedException instead of returning a
 * value. Both fields are final and nothing is cached, so an instance never changes after
 * construction.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Wrapper;
import com.google.protos.cloud.sql.Client;

import java.sql.SQLException;

/**
 * Facts about the database the server reported once per connection, and about this driver.
 */
public class DatabaseMetaData extends Wrapper implements java.sql.DatabaseMetaData {

  /**
   * Read fresh on every getter call, with no copying or conversion, so each server fact is exactly
   * what this proto held when the constructor received it.
   */
  private final Client.JdbcDatabaseMetadataProto metadata;
  /**
   * The owning connection, returned as it is by getConnection and asked for the URL on each getURL
   * call.
   */
  private final Connection connection;

  /**
   * Package-private, so only code in this package can build one. The references are stored without
   * null checks. A null metadata would only show up as a NullPointerException on the first
   * server-fact getter, and a null connection on getConnection's callers or on getURL.
   */
  DatabaseMetaData(Client.JdbcDatabaseMetadataProto metadata, Connection connection, Url url) {
    this.metadata = metadata;
    this.connection = connection;
  }

  /**
   * The return type narrows java.sql.Connection to this package's Connection, which Java allows
   * for an override. Callers holding this class can reach driver-specific methods without a cast.
   */
  @Override
  public Connection getConnection() {
    return connection;
  }

  @Override
  public String getURL() {
    // Delegates to the connection on every call rather than keeping its own copy. Whatever the
    // connection reports at that moment is what callers see.
    return connection.getUrl();
  }

  @Override
  public String getUserName() {
    // Comes straight from the proto. Protobuf Java getters return the field's default instead of
    // null when the field is unset, so callers get a string either way.
    return metadata.getUserName();
  }

  @Override
  public String getDatabaseProductName() {
    // Like the other server facts, this is passed through from the proto and not checked or
    // normalised here.
    return metadata.getDatabaseProductName();
  }

  @Override
  public String getDatabaseProductVersion() {
    // Reported exactly as the proto carries it. This string is separate from the two numeric
    // version getters below and is not built from them.
    return metadata.getDatabaseProductVersion();
  }

  @Override
  public int getDatabaseMajorVersion() {
    // An unset int field in the proto reads as 0, so a 0 here may mean the server did not fill the
    // field.
    return metadata.getDatabaseMajorVersion();
  }

  @Override
  public int getDatabaseMinorVersion() {
    // Together with the major version this gives the server version as two ints. For example, a
    // proto holding 5 and 1 yields 5 and 1, with no parsing of the product version string.
    return metadata.getDatabaseMinorVersion();
  }

  @Override
  public String getDriverName() {
    // Driver has no import, so it resolves to this package's class. The result is its fully
    // qualified name, com.google.cloud.sql.jdbc.Driver, and it follows any rename or move of that
    // class.
    return Driver.class.getName();
  }

  @Override
  public String getDriverVersion() {
    // Built from the two getters below, not from a literal. With 1 and 0 this gives "1.0", and
    // changing either constant updates the string with no further edit.
    return getDriverMajorVersion() + "." + getDriverMinorVersion();
  }

  @Override
  public int getDriverMajorVersion() {
    // A fixed driver version, independent of the server; getDriverVersion reads it to form its
    // string.
    return 1;
  }

  @Override
  public int getDriverMinorVersion() {
    // Paired with the major version in getDriverVersion. Raising it to 2, for instance, makes that
    // string "1.2".
    return 0;
  }

  @Override
  public int getJDBCMajorVersion() {
    // Declares the JDBC level as 4. Together with the minor version below this reports JDBC 4.0 to
    // tools that check the level before calling newer interface methods.
    return 4;
  }

  @Override
  public int getJDBCMinorVersion() {
    // The minor half of the JDBC 4.0 level reported with the major version above.
    return 0;
  }

  @Override
  public boolean allProceduresAreCallable() throws SQLException {
    // From here to the end, each method throws the exception built by
    // Exceptions.newNotYetImplementedException rather than returning. No boolean default of false
    // or true ever comes back, so a capability probe must be wrapped in exception handling.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean allTablesAreSelectable() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean deletesAreDetected(int type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean generatedKeyAlwaysReturned() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
    // Methods returning java.sql.ResultSet also throw instead of returning an empty result set.
    // Tools that list attributes, columns, keys or tables get an exception, not zero rows.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getCatalogSeparator() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getCatalogTerm() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getCatalogs() throws SQLException {
    // No catalog list is produced. A caller that falls back to empty catalogs has to do so in its
    // own catch block.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getClientInfoProperties() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getDefaultTransactionIsolation() throws SQLException {
    // Callers wanting a default isolation level get an exception, not one of the
    // java.sql.Connection TRANSACTION_ constants. They must decide their own default when it
    // fails.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getExtraNameCharacters() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getIdentifierQuoteString() throws SQLException {
    // No quote string is returned, not even a space. Code that quotes identifiers from this value
    // must provide its own when the call throws.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxBinaryLiteralLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxCatalogNameLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxCharLiteralLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxColumnNameLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxColumnsInGroupBy() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxColumnsInIndex() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxColumnsInOrderBy() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxColumnsInSelect() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxColumnsInTable() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxConnections() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxCursorNameLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxIndexLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxProcedureNameLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxRowSize() throws SQLException {
    // The getMax methods never return 0 (the JDBC value for no known limit). They throw instead,
    // so a caller cannot treat the result as unlimited without catching the exception.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxSchemaNameLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxStatementLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxStatements() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxTableNameLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxTablesInSelect() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getMaxUserNameLength() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getNumericFunctions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getProcedureTerm() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getResultSetHoldability() throws SQLException {
    // The holdability constant is not reported. The exception is raised before any use of the
    // connection or the proto.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.RowIdLifetime getRowIdLifetime() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getSQLKeywords() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public int getSQLStateType() throws SQLException {
    // No SQLSTATE convention is given here, so callers cannot tell from this method how SQLState
    // codes on this driver's exceptions are formatted.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getSchemaTerm() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getSchemas() throws SQLException {
    // Both overloads of getSchemas throw, so neither the no-argument nor the filtered form can
    // list schemas.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getSearchStringEscape() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getStringFunctions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getSystemFunctions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getTableTypes() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
    // The patterns and the types array are never read. Nulls or empty arrays make no difference,
    // because the method throws before looking at its arguments.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public String getTimeDateFunctions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getTypeInfo() throws SQLException {
    // Type information is not reported, so tools that map SQL types from this call must supply
    // their own mapping when it throws.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
    // The types array is never read, so null and non-null arguments get the same result: the
    // exception.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public java.sql.ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean insertsAreDetected(int type) throws SQLException {
    // The result set type argument is never checked. Any int, including values outside the
    // ResultSet TYPE_ constants, leads to the same exception.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isCatalogAtStart() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean isReadOnly() throws SQLException {
    // This does not consult the connection's own read-only setting. It throws no matter what state
    // the connection is in.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean locatorsUpdateCopy() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean nullPlusNonNullIsNull() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean nullsAreSortedAtEnd() throws SQLException {
    // All four null-ordering questions throw, so callers cannot learn from this class where nulls
    // sort.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean nullsAreSortedAtStart() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean nullsAreSortedHigh() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean nullsAreSortedLow() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean othersDeletesAreVisible(int type) throws SQLException {
    // The visibility and detection methods take a result set type but throw before reading it, so
    // every type gives the same outcome.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean othersInsertsAreVisible(int type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean othersUpdatesAreVisible(int type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean ownDeletesAreVisible(int type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean ownInsertsAreVisible(int type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean ownUpdatesAreVisible(int type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean storesLowerCaseIdentifiers() throws SQLException {
    // None of the identifier case questions are answered here. Code that folds identifier case
    // must choose a rule on its own when these throw.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean storesMixedCaseIdentifiers() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean storesUpperCaseIdentifiers() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsANSI92EntryLevelSQL() throws SQLException {
    // The SQL grammar-level and ANSI92 capability checks throw as well, so a tool checking grammar
    // support must be ready to catch an exception on each one.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsANSI92FullSQL() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsANSI92IntermediateSQL() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsAlterTableWithAddColumn() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsAlterTableWithDropColumn() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsBatchUpdates() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsCatalogsInDataManipulation() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsCatalogsInProcedureCalls() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsCatalogsInTableDefinitions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsColumnAliasing() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsConvert() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsConvert(int fromType, int toType) throws SQLException {
    // Both supportsConvert overloads throw, and the two-argument form never reads fromType or
    // toType, so every pair gives the same result.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsCoreSQLGrammar() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsCorrelatedSubqueries() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsDifferentTableCorrelationNames() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsExpressionsInOrderBy() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsExtendedSQLGrammar() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsFullOuterJoins() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsGetGeneratedKeys() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsGroupBy() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsGroupByBeyondSelect() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsGroupByUnrelated() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsIntegrityEnhancementFacility() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsLikeEscapeClause() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsLimitedOuterJoins() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsMinimumSQLGrammar() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsMixedCaseIdentifiers() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsMultipleOpenResults() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsMultipleResultSets() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsMultipleTransactions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsNamedParameters() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsNonNullableColumns() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsOrderByUnrelated() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsOuterJoins() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsPositionedDelete() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsPositionedUpdate() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
    // The type and concurrency ints are never checked against the ResultSet constants. Every
    // combination throws the same way.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsResultSetHoldability(int holdability) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsResultSetType(int type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSavepoints() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSchemasInDataManipulation() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSchemasInIndexDefinitions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSchemasInProcedureCalls() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSchemasInTableDefinitions() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSelectForUpdate() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsStatementPooling() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsStoredProcedures() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSubqueriesInComparisons() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSubqueriesInExists() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSubqueriesInIns() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsSubqueriesInQuantifieds() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsTableCorrelationNames() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
    // The isolation level argument is never read. Every level, valid or not, leads to the same
    // exception, with no true or false answer.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsTransactions() throws SQLException {
    // No transaction support answer is given, so callers cannot use this method to decide whether
    // to call commit or rollback on the connection.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsUnion() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean supportsUnionAll() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean updatesAreDetected(int type) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean usesLocalFilePerTable() throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public boolean usesLocalFiles() throws SQLException {
    // As with every method after getJDBCMinorVersion, the result is the exception from
    // Exceptions.newNotYetImplementedException, produced without touching the metadata or
    // connection fields.
    throw Exceptions.newNotYetImplementedException();
  }
}
