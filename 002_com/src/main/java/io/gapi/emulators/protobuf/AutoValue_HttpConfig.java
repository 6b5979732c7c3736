/*
 * Immutable HttpConfig holding an HTTP kind, a parsed path template and a body pattern, all set
 * once in the constructor. Equality accepts any HttpConfig and compares the three accessor values,
 * and the hash mixes the same three fields, so equal objects hash alike.
 */
package io.gapi.emulators.protobuf;

import io.gapi.gax.protobuf.PathTemplate;

final class AutoValue_HttpConfig extends HttpConfig {

  private final HttpConfig.HttpKind httpKind;
  private final PathTemplate pathTemplate;
  private final String body;

  /**
   * Each argument is checked before it is stored, and a null one throws NullPointerException
   * naming it, so equals, hashCode and toString can use all three fields without null checks.
   */
  AutoValue_HttpConfig(
      HttpConfig.HttpKind httpKind,
      PathTemplate pathTemplate,
      String body) {
    if (httpKind == null) {
      throw new NullPointerException("Null httpKind");
    }
    this.httpKind = httpKind;
    if (pathTemplate == null) {
      throw new NullPointerException("Null pathTemplate");
    }
    this.pathTemplate = pathTemplate;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
  }

  @Override
  public HttpConfig.HttpKind httpKind() {
    return httpKind;
  }

  @Override
  public PathTemplate pathTemplate() {
    return pathTemplate;
  }

  @Override
  public String body() {
    return body;
  }

  @Override
  public String toString() {
    return "HttpConfig{"
        + "httpKind=" + httpKind + ", "
        + "pathTemplate=" + pathTemplate + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HttpConfig) {
      HttpConfig that = (HttpConfig) o;
      return (this.httpKind.equals(that.httpKind()))
          && (this.pathTemplate.equals(that.pathTemplate()))
          && (this.body.equals(that.body()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field is folded in with XOR, the running value is multiplied by 1000003, so
    // field order matters: h goes 1, then 1000003, then 1000003 ^ httpKind.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.httpKind.hashCode();
    h *= 1000003;
    h ^= this.pathTemplate.hashCode();
    h *= 1000003;
    h ^= this.body.hashCode();
    return h;
  }

}
