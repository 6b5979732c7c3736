/*
 * Declares the read-only accessors that a protobuf message and its builder both expose for an
 * internal request header, so callers can read either one the same way. Fields come in the usual
 * generated shapes: strings paired with byte views, message fields with presence checks, enums
 * paired with raw numbers, repeated enum lists, and a oneof case.
 */
package com.google.cloud.datastore.internal;

import com.google.apphosting.base.DatastorePb;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface InternalHeaderOrBuilder extends MessageOrBuilder {

  String getAppServerRequestingAppId();

  /**
   * Same text as the String getter, as UTF-8 bytes.
   */
  ByteString getAppServerRequestingAppIdBytes();

  String getResolvedTargetAppId();

  ByteString getResolvedTargetAppIdBytes();

  String getRequestingProjectNumber();

  ByteString getRequestingProjectNumberBytes();

  String getRequestingVersionId();

  ByteString getRequestingVersionIdBytes();

  boolean hasApiSettings();

  DatastorePb.DatastoreApiSettings getApiSettings();

  DatastorePb.DatastoreApiSettingsOrBuilder getApiSettingsOrBuilder();

  boolean hasTargetApiSettings();

  DatastorePb.DatastoreApiSettings getTargetApiSettings();

  DatastorePb.DatastoreApiSettingsOrBuilder getTargetApiSettingsOrBuilder();

  boolean hasRequestingApiSettings();

  DatastorePb.DatastoreApiSettings getRequestingApiSettings();

  DatastorePb.DatastoreApiSettingsOrBuilder getRequestingApiSettingsOrBuilder();

  boolean getTrusted();

  boolean getMarkChanges();

  /**
   * Raw enum number, which can hold values the typed getter cannot name.
   */
  int getPreauthorizationValue();

  InternalHeader.Preauthorization getPreauthorization();

  int getClientApiVersionValue();

  InternalHeader.ApiVersion getClientApiVersion();

  List<InternalHeader.LogsTags> getTagsList();

  int getTagsCount();

  InternalHeader.LogsTags getTags(int index);

  /**
   * Raw number of each tag, in the same order as getTagsList.
   */
  List<Integer> getTagsValueList();

  int getTagsValue(int index);

  List<InternalHeader.DatastoreRequestOptions> getRequestOptionsList();

  int getRequestOptionsCount();

  InternalHeader.DatastoreRequestOptions getRequestOptions(int index);

  List<Integer> getRequestOptionsValueList();

  int getRequestOptionsValue(int index);

  /**
   * Reports which member of the auth override oneof, if any, is set.
   */
  InternalHeader.AuthOverrideCase getAuthOverrideCase();
}
