/*
 * Maps Datastore admin export and import requests onto files on local disk and the local
 * datastore. Export turns the request's entity filter into one entity-set spec per
 * namespace-and-kind pair. For each set it writes the entities as a record file plus a backup
 * metadata file in its own subdirectory, then writes an overall metadata record file that points
 * at every set. Import reads that overall file, picks the pointers the filter asks for, and puts
 * the entities from each referenced file into the local datastore under the request's project.
 * Every path built from request or metadata contents is checked with requireInside against the
 * export or import base directory.
 */
package com.google.cloud.datastore.emulator.admin.v1beta1;

import com.google.apphosting.client.adminjobsv3.EntitySetSpec;
import com.google.apphosting.client.adminjobsv3.OverallExportMetadata;
import com.google.apphosting.client.adminjobsv3.SingleExportMetadataPointer;
import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.service.common.EquivalentMessageConverter;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.DatastoreExceptionHelper;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.emulator.impl.LocalDatastore;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.time.Clock;
import com.google.common.time.SystemClock;
import com.google.datastore.admin.v1beta1.EntityFilter;
import com.google.datastore.admin.v1beta1.ExportEntitiesRequest;
import com.google.datastore.admin.v1beta1.ExportEntitiesResponse;
import com.google.datastore.admin.v1beta1.ImportEntitiesRequest;
import com.google.io.recordio.InputRecordStream;
import com.google.io.recordio.OutputRecordStream;
import com.google.longrunning.Operation;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;
import com.google.protos.apphosting.ext.datastore_admin.BackupProtos;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;

/**
 * Emulator for the Datastore admin API. This implements a subset of Datastore admin API to enable
 * data import/export between emulated datastore and real datastore.
 *
 * <p>Must be thread-safe: a single instance serves all requests routed through
 * DatastoreAdminGrpcAdapter.
 */
public class DatastoreAdminV1Beta1Emulator {

  // Name of the data file written into each kind/namespace directory.
  private static final String OUTPUT_NAME = "output-0";

  /**
   * Static and shared by all instances; read for the backup start and end times and for export
   * names.
   */
  private static final Clock clock = new SystemClock();

  /**
   * Imports parse records with the proto2api EntityProto parser, and this converter turns each one
   * into the OnestoreEntity form that LocalDatastore.put accepts.
   */
  private static final EquivalentMessageConverter<
          com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto,
          OnestoreEntity.EntityProto>
      ENTITY_2_TO_ENTITY_1_PROTO_CONVERTER =
          EquivalentMessageConverter.create(OnestoreEntity.EntityProto.parser());

  private final LocalDatastore localDatastore;

  public DatastoreAdminV1Beta1Emulator(LocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
  }

  /**
   * Fetches the entities selected by spec and writes each one as a record into the file output-0
   * inside backupDir. The result is a Backup whose single kind entry lists that file relative to
   * backupDir, so importKindFromBackup can resolve it from the metadata file's directory.
   */
  private BackupProtos.Backup backupKind(String appId, File backupDir, EntitySetSpec spec)
      throws DatastoreException {
    ImmutableList<OnestoreEntity.EntityProto> entities;
    if (spec.getKindType().equals(EntitySetSpec.KindType.ALL_KINDS)) {
      // Both DEFAULT_NAMESPACE and ONE_NAMESPACE specs use the single-namespace queries with
      // spec.getNamespace(); only ALL_NAMESPACES widens the query.
      if (spec.getNamespaceType().equals(EntitySetSpec.NamespaceType.ALL_NAMESPACES)) {
        entities = localDatastore.getEntitiesOfAllKindsInAllNamespaces(appId);
      } else {
        entities = localDatastore.getEntitiesOfAllKindsInNamespace(appId, spec.getNamespace());
      }
    } else {
      if (spec.getNamespaceType().equals(EntitySetSpec.NamespaceType.ALL_NAMESPACES)) {
        entities = localDatastore.getEntitiesOfKindInAllNamespaces(appId, spec.getKind());
      } else {
        entities =
            localDatastore.getEntitiesOfKindInNamespace(appId, spec.getNamespace(), spec.getKind());
      }
    }
    File outputDir = new File(backupDir, OUTPUT_NAME);
    // The start and end times bracket only the file write, not the query, and are stored in
    // microseconds.
    Timestamp startTime = Timestamps.fromMillis(clock.now().getMillis());
    try {
      // The file is created first and the records are then appended to it; an IO failure is
      // reported as an internal DatastoreException.
      outputDir.createNewFile();
      try (OutputRecordStream out = OutputRecordStream.newAppendableInstance(outputDir)) {
        SerializerUtil.serializeProtosToLevelDB(out, entities);
      }
    } catch (IOException e) {
      throw DatastoreExceptionHelper.internalError(e);
    }
    Timestamp endTime = Timestamps.fromMillis(clock.now().getMillis());
    // With backupDir /out/exp/kind_A_all_namespaces, the listed file path becomes just output-0.
    return BackupProtos.Backup.newBuilder()
        .setBackupInfo(
            BackupProtos.BackupInfo.newBuilder()
                .setBackupName(backupDir.getName())
                .setStartTimestamp(Timestamps.toMicros(startTime))
                .setEndTimestamp(Timestamps.toMicros(endTime)))
        .addKindInfo(
            BackupProtos.KindBackupInfo.newBuilder()
                .setKind(spec.getKind())
                .addFile(getRelativePath(backupDir.getAbsolutePath(), outputDir.getAbsolutePath())))
        .build();
  }

  /**
   * Builds the cross product of namespaces and kinds. An empty namespace list gives one
   * ALL_NAMESPACES entry, an empty string gives the default namespace, and an empty kind list
   * gives ALL_KINDS. For namespaces ["", "ns1"] and kinds ["A", "B"], the result is four specs in
   * namespace-major order: default/A, default/B, ns1/A, ns1/B.
   */
  private ImmutableList<EntitySetSpec> entityFilterToEntitySetSpec(EntityFilter filter) {
    ImmutableList.Builder<EntitySetSpec.Builder> namespaceSpecListBuilder = ImmutableList.builder();
    if (filter.getNamespaceIdsList().isEmpty()) {
      namespaceSpecListBuilder.add(
          EntitySetSpec.newBuilder().setNamespaceType(EntitySetSpec.NamespaceType.ALL_NAMESPACES));
    } else {
      for (String namespace : filter.getNamespaceIdsList()) {
        if (namespace.equals("")) {
          namespaceSpecListBuilder.add(
              EntitySetSpec.newBuilder()
                  .setNamespaceType(EntitySetSpec.NamespaceType.DEFAULT_NAMESPACE));
        } else {
          namespaceSpecListBuilder.add(
              EntitySetSpec.newBuilder()
                  .setNamespaceType(EntitySetSpec.NamespaceType.ONE_NAMESPACE)
                  .setNamespace(namespace));
        }
      }
    }
    ImmutableList<EntitySetSpec.Builder> namespaceSpecList = namespaceSpecListBuilder.build();
    ImmutableList.Builder<EntitySetSpec> result = ImmutableList.builder();
    for (EntitySetSpec.Builder specBuilder : namespaceSpecList) {
      if (!filter.getKindsList().isEmpty()) {
        // One builder per namespace is reused for every kind. setKind overwrites the previous kind
        // and build() snapshots the current state, so each added spec keeps its own kind.
        for (String kind : filter.getKindsList()) {
          specBuilder.setKindType(EntitySetSpec.KindType.ONE_KIND);
          specBuilder.setKind(kind);
          result.add(specBuilder.build());
        }
      } else {
        specBuilder.setKindType(EntitySetSpec.KindType.ALL_KINDS);
        result.add(specBuilder.build());
      }
    }
    return result.build();
  }

  /**
   * The result is used only as the prefix of the overall metadata file name in exportEntities.
   */
  private String createExportName() {
    // RFC 3339 timestamp with ':' and '.' replaced by '-'.
    String time =
        Timestamps.toString(Timestamps.fromMillis(clock.now().getMillis()))
            .replace(':', '-')
            .replace('.', '-');
    return String.format("%s_export", time);
  }

  /**
   * Removes every occurrence of base followed by "/" from path. For base /out/exp and path
   * /out/exp/kind_A_all_namespaces/output-0 it returns kind_A_all_namespaces/output-0; a path not
   * under base comes back unchanged.
   */
  private String getRelativePath(String base, String path) {
    return path.replace(String.format("%s/", base), "");
  }

  /**
   * Builds the subdirectory name and metadata file stem for a spec as the kind part, an
   * underscore, then the namespace part. ONE_KIND "Book" in ONE_NAMESPACE "lib" gives
   * kind_Book_namespace_lib, and ALL_KINDS in ALL_NAMESPACES gives all_kinds_all_namespaces. An
   * unknown enum value raises an internal error.
   */
  private String createKindNamespaceDescription(EntitySetSpec spec) throws DatastoreException {
    String namespace;
    switch (spec.getNamespaceType()) {
      case ALL_NAMESPACES:
        namespace = "all_namespaces";
        break;
      case DEFAULT_NAMESPACE:
        namespace = "default_namespace";
        break;
      case ONE_NAMESPACE:
        namespace = String.format("namespace_%s", spec.getNamespace());
        break;
      default:
        throw DatastoreExceptionHelper.internalError(
            String.format("Unrecognized namespace type: %s", spec.getNamespaceType()), null);
    }
    String kind;
    switch (spec.getKindType()) {
      case ALL_KINDS:
        kind = "all_kinds";
        break;
      case ONE_KIND:
        kind = String.format("kind_%s", spec.getKind());
        break;
      default:
        throw DatastoreExceptionHelper.internalError(
            String.format("Unrecognized kind type: %s", spec.getKindType()), null);
    }
    return String.format("%s_%s", kind, namespace);
  }

  /**
   * The output prefix is used directly as a local directory path; if that path already exists, the
   * request is rejected as a bad request.
   */
  public Operation exportEntities(ExportEntitiesRequest req) throws DatastoreException {
    File exportDir = new File(req.getOutputUrlPrefix());
    if (exportDir.exists()) {
      throw DatastoreExceptionHelper.badRequest(
          "The output_url_prefix: %s already exists", req.getOutputUrlPrefix());
    }
    String exportName = createExportName();
    OverallExportMetadata.Builder overallMetadata = OverallExportMetadata.newBuilder();
    List<EntitySetSpec> setSpecs = entityFilterToEntitySetSpec(req.getEntityFilter());
    for (EntitySetSpec spec : setSpecs) {
      SingleExportMetadataPointer.Builder pointer = SingleExportMetadataPointer.newBuilder();
      pointer.setEntitySetSpec(spec);
      String kindNsDescription = createKindNamespaceDescription(spec);
      // The description can hold kind or namespace text taken from the request, so the directory
      // is checked to stay inside exportDir before mkdirs creates it, together with exportDir
      // itself.
      File kindNsDir = requireInside(exportDir, new File(exportDir, kindNsDescription));
      kindNsDir.mkdirs();
      // Entities are read using the request's project id as the app id.
      BackupProtos.Backup backup = backupKind(req.getProjectId(), kindNsDir, spec);
      // Write export metadata proto into a single file.
      try {
        // The metadata file sits next to output-0 as <description>.export_metadata. The pointer
        // stores its path relative to exportDir, for example
        // kind_A_all_namespaces/kind_A_all_namespaces.export_metadata.
        File backupFile =
            requireInside(
                exportDir,
                new File(kindNsDir, String.format("%s.export_metadata", kindNsDescription)));
        backupFile.createNewFile();
        try (FileOutputStream out = new FileOutputStream(backupFile)) {
          SerializerUtil.serializeProtoToFile(out, backup);
        }
        pointer.setExportMetadataFile(
            getRelativePath(exportDir.getAbsolutePath(), backupFile.getAbsolutePath()));
      } catch (IOException e) {
        throw DatastoreExceptionHelper.internalError(e);
      }
      // A failure for any spec throws before the overall metadata file is written.
      overallMetadata.addExportPointers(pointer);
    }
    // Write overall_export_metadata to recordio format file.
    File overallMetadataFile =
        new File(exportDir, String.format("%s.overall_export_metadata", exportName));
    try {
      // This is the record layout importEntities expects: the version string as the first record,
      // then one record holding the whole OverallExportMetadata.
      overallMetadataFile.createNewFile();
      try (OutputRecordStream out = OutputRecordStream.newAppendableInstance(overallMetadataFile)) {
        // Hard code '3' as version number.
        ByteString version = ByteString.copyFromUtf8("3");
        out.write(version);
        SerializerUtil.serializeProtosToLevelDB(out, ImmutableList.of(overallMetadata.build()));
      }
    } catch (IOException e) {
      throw DatastoreExceptionHelper.internalError(e);
    }
    // Export runs synchronously, so the Operation is already done. Its response carries the
    // absolute path of the overall metadata file, which is the input URL an import takes.
    return Operation.newBuilder()
        .setDone(true)
        .setResponse(
            Any.pack(
                ExportEntitiesResponse.newBuilder().setOutputUrl(overallMetadataFile.getAbsolutePath()).build()))
        .build();
  }

  /**
   * The input URL must name an existing overall metadata file; its parent directory is the base
   * against which every path in the metadata is resolved.
   */
  public Operation importEntities(ImportEntitiesRequest req) throws DatastoreException {
    validateFile(new File(req.getInputUrl()));
    File baseDir = new File(req.getInputUrl()).getParentFile();
    OverallExportMetadata overallMetadata;
    // Read overall export metadata.
    try (InputRecordStream in = InputRecordStream.newInstance(req.getInputUrl())) {
      Iterator<ByteBuffer> metadataIterator = in.iterator();
      // The first message is version, just discard it.
      metadataIterator.next();
      overallMetadata =
          SerializerUtil.deserializeLevelDBToProtos(
                  metadataIterator, OverallExportMetadata.parser())
              .get(0);
    } catch (IOException e) {
      throw DatastoreExceptionHelper.internalError(e);
    }
    // For each export pointer, import to data into local datastore.
    for (SingleExportMetadataPointer exportPointer :
        getExportPointersToImport(
            overallMetadata.getExportPointersList(), req.getEntityFilter())) {
      // Each pointer's metadata path is relative to baseDir, while its data files are relative to
      // the metadata file's own directory, so importKindFromBackup is given that parent directory.
      File metadataFile =
          requireInside(baseDir, new File(baseDir, exportPointer.getExportMetadataFile()));
      try (FileInputStream in = new FileInputStream(metadataFile)) {
        BackupProtos.Backup exportBackup =
            SerializerUtil.deserializeFileToProto(in, BackupProtos.Backup.parser());
        importKindFromBackup(
            requireInside(
                baseDir,
                new File(baseDir, new File(exportPointer.getExportMetadataFile()).getParent())),
            exportBackup,
            req.getProjectId());
      } catch (IOException e) {
        throw DatastoreExceptionHelper.internalError(e);
      }
    }
    // The import completes before returning, so the Operation is done and carries no response
    // payload.
    return Operation.newBuilder().setDone(true).build();
  }

  /**
   * An empty filter keeps all pointers. Otherwise the filter is expanded the same way as for
   * export, and a pointer is kept only if its spec equals one of the expanded specs exactly.
   * Example: kinds [A, B] with no namespaces expands to ALL_NAMESPACES/A and ALL_NAMESPACES/B. If
   * the export holds only the ALL_NAMESPACES/A pointer, that is one match against two specs, so
   * validation fails. Because specs are compared whole, an ALL_KINDS export never matches a filter
   * that names kinds.
   */
  @VisibleForTesting
  List<SingleExportMetadataPointer> getExportPointersToImport(
      List<SingleExportMetadataPointer> exportPointers, EntityFilter importFilter)
      throws ValidationException {
    // If none of kinds or namespaces are set, import everything.
    if (importFilter.getKindsList().isEmpty() && importFilter.getNamespaceIdsList().isEmpty()) {
      return exportPointers;
    }
    List<EntitySetSpec> importSpecs = entityFilterToEntitySetSpec(importFilter);
    ImmutableList.Builder<SingleExportMetadataPointer> validBuilder = ImmutableList.builder();
    for (SingleExportMetadataPointer pointer : exportPointers) {
      if (importSpecs.contains(pointer.getEntitySetSpec())) {
        validBuilder.add(pointer);
      }
    }
    ImmutableList<SingleExportMetadataPointer> validPointers = validBuilder.build();
    if (validPointers.size() != importSpecs.size()) {
      throw new ValidationException("The requested kinds/namespaces are not available");
    }
    return validPointers;
  }

  private void validateFile(File file) throws ValidationException {
    ValidationException.validateAssertion(file.exists(), "File %s does not exist.", file.getAbsolutePath());
  }

  /**
   * Rejects file unless its normalized absolute path starts with base's, so ".." segments in
   * stored or requested names cannot resolve outside base; a null base stands for the current
   * working directory. Path.startsWith compares whole name elements, so /a/bc is not inside /a/b.
   * Returns file so the check can be used inline.
   */
  private static File requireInside(File base, File file) throws ValidationException {
    Path basePath = (base == null ? Paths.get("") : base.toPath()).toAbsolutePath().normalize();
    ValidationException.validateAssertion(
        file.toPath().toAbsolutePath().normalize().startsWith(basePath),
        "Path %s is outside of the export directory.",
        file.getPath());
    return file;
  }

  @SuppressWarnings("deprecation")
  private void importKindFromBackup(File baseDir, BackupProtos.Backup backup, String projectId)
      throws DatastoreException {
    for (BackupProtos.KindBackupInfo kindInfo : backup.getKindInfoList()) {
      for (String exportFileName : kindInfo.getFileList()) {
        try {
          File exportFile = requireInside(baseDir, new File(baseDir, exportFileName));
          validateFile(exportFile);
          InputRecordStream in = InputRecordStream.newInstance(exportFile);
          ImmutableList<com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto>
              entities =
                  SerializerUtil.deserializeLevelDBToProtos(
                      in.iterator(),
                      com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto.parser());
          DatastoreV3Pb.PutRequest putRequest = new DatastoreV3Pb.PutRequest();
          // Convert proto2api entities to the OnestoreEntity form expected by the local datastore.
          for (com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto entity : entities) {
            OnestoreEntity.EntityProto entityV1 = ENTITY_2_TO_ENTITY_1_PROTO_CONVERTER.apply(entity);
            // Changes the converted entity in place before it is added to the request.
            entityV1.getKey().setApp(projectId);
            putRequest.addEntity(entityV1);
          }
          localDatastore.put(putRequest);
        } catch (IOException e) {
          throw DatastoreExceptionHelper.internalError(e);
        }
      }
    }
  }
}
