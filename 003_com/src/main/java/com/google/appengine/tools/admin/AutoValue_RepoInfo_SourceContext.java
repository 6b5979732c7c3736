/*
 * Holds six source-context strings for a repository: URL, revision ID, JSON, project ID, repo ID
 * and repo name. Only revisionId is required, and the other five may be null. The getters return
 * the stored fields. equals, hashCode and toString all cover the six fields in the same order.
 */
package com.google.appengine.tools.admin;

import javax.annotation.Nullable;

final class AutoValue_RepoInfo_SourceContext extends RepoInfo.SourceContext {

  private final String repositoryUrl;

  private final String revisionId;

  private final String json;

  private final String projectId;

  private final String repoId;

  private final String repoName;

  AutoValue_RepoInfo_SourceContext(
      @Nullable String repositoryUrl,
      String revisionId,
      @Nullable String json,
      @Nullable String projectId,
      @Nullable String repoId,
      @Nullable String repoName) {
    this.repositoryUrl = repositoryUrl;
    // Rejecting null here lets equals and hashCode call methods on revisionId with no null check;
    // every other argument is stored as given, null included.
    if (revisionId == null) {
      throw new NullPointerException("Null revisionId");
    }
    this.revisionId = revisionId;
    this.json = json;
    this.projectId = projectId;
    this.repoId = repoId;
    this.repoName = repoName;
  }

  @Nullable
  @Override
  String getRepositoryUrl() {
    return repositoryUrl;
  }

  @Override
  String getRevisionId() {
    return revisionId;
  }

  @Nullable
  @Override
  String getJson() {
    return json;
  }

  @Nullable
  @Override
  String getProjectId() {
    return projectId;
  }

  @Nullable
  @Override
  String getRepoId() {
    return repoId;
  }

  @Nullable
  @Override
  String getRepoName() {
    return repoName;
  }

  @Override
  public String toString() {
    return "SourceContext{"
        + "repositoryUrl=" + repositoryUrl + ", "
        + "revisionId=" + revisionId + ", "
        + "json=" + json + ", "
        + "projectId=" + projectId + ", "
        + "repoId=" + repoId + ", "
        + "repoName=" + repoName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any RepoInfo.SourceContext through its getters, so a different subclass
    // holding equal values counts as equal; a null o fails instanceof and returns false.
    if (o instanceof RepoInfo.SourceContext) {
      RepoInfo.SourceContext that = (RepoInfo.SourceContext) o;
      return ((this.repositoryUrl == null) ? (that.getRepositoryUrl() == null) : this.repositoryUrl.equals(that.getRepositoryUrl()))
           && (this.revisionId.equals(that.getRevisionId()))
           && ((this.json == null) ? (that.getJson() == null) : this.json.equals(that.getJson()))
           && ((this.projectId == null) ? (that.getProjectId() == null) : this.projectId.equals(that.getProjectId()))
           && ((this.repoId == null) ? (that.getRepoId() == null) : this.repoId.equals(that.getRepoId()))
           && ((this.repoName == null) ? (that.getRepoName() == null) : this.repoName.equals(that.getRepoName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, h is multiplied by 1000003 and then XORed with that field's hash,
    // with null adding 0. The int math wraps on overflow, so the result may be negative, and
    // swapping two field values usually changes it.
    int h = 1;
    h *= 1000003;
    h ^= (repositoryUrl == null) ? 0 : this.repositoryUrl.hashCode();
    h *= 1000003;
    h ^= this.revisionId.hashCode();
    h *= 1000003;
    h ^= (json == null) ? 0 : this.json.hashCode();
    h *= 1000003;
    h ^= (projectId == null) ? 0 : this.projectId.hashCode();
    h *= 1000003;
    h ^= (repoId == null) ? 0 : this.repoId.hashCode();
    h *= 1000003;
    h ^= (repoName == null) ? 0 : this.repoName.hashCode();
    return h;
  }

}
