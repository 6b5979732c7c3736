package io.gapi.emulators.protobuf;

import com.google.api.AnnotationsProto;
import com.google.api.HttpRule;
import com.google.common.annotations.Beta;
import com.google.protobuf.Descriptors;

import io.gapi.gax.protobuf.PathTemplate;
import io.gapi.gax.protobuf.ValidationException;

import javax.annotation.Nullable;

/**
 * Value class describing all aspects of an emulated http service.
 */
@Beta
public abstract class HttpConfig {

  /**
   * HTTP method categories, modeled after {@code google.api.HttpRule}.
   */
  public enum HttpKind {
    GET,
    PUT,
    PATCH,
    POST,
    DELETE,
  }

  /**
   * Creates an instance based on a {@link Descriptors.MethodDescriptor} with
   * {@code HttpRule} specified. Throws a {@link ValidationException} if the configuration could
   * not be derived.
   */
  public static HttpConfig create(Descriptors.MethodDescriptor method) {
    // Tags any ValidationException thrown below with the method's full name. The finally block
    // pops it even when validation throws, so the context never stays on the thread.
    ValidationException.pushCurrentThreadValidationContext(method.getFullName());
    try {
      if (!method.getOptions().hasExtension(AnnotationsProto.http)) {
        throw new ValidationException(
            "no google.api.http option from which to derive http configuration");
      }
      HttpRule httpRule = method.getOptions().getExtension(AnnotationsProto.http);
      switch (httpRule.getPatternCase()) {
        case GET:
          // GET always gets an empty body, whatever the rule's body says, so hasBody() is false
          // for GET.
          return create(HttpKind.GET, PathTemplate.create(httpRule.getGet()), "");
        case PUT:
          return create(HttpKind.PUT, PathTemplate.create(httpRule.getPut()), httpRule.getBody());
        case PATCH:
          return create(HttpKind.PATCH, PathTemplate.create(httpRule.getPatch()),
              httpRule.getBody());
        case DELETE:
          return create(HttpKind.DELETE, PathTemplate.create(httpRule.getDelete()),
              httpRule.getBody());
        case POST:
          return create(HttpKind.POST, PathTemplate.create(httpRule.getPost()), httpRule.getBody());
        // Any other pattern case, including none set, is rejected rather than mapped to a kind.
        default:
          throw new ValidationException("unsupported http kind '%s'", httpRule.getPatternCase());
      }
    } finally {
      ValidationException.popCurrentThreadValidationContext();
    }
  }

  /** Same as create but returns null if no http option is present in the method. */
  @Nullable
  public static HttpConfig createIfPresent(Descriptors.MethodDescriptor method) {
    // Checks for the option first so that its absence returns null instead of throwing. Every
    // other failure still throws from create.
    if (!method.getOptions().hasExtension(AnnotationsProto.http)) {
      return null;
    }
    return create(method);
  }

  /**
   * Creates an instance of {@link HttpConfig}.
   */
  public static HttpConfig create(HttpKind httpKind, PathTemplate pathTemplate,
      @Nullable String body) {
    return new AutoValue_HttpConfig(httpKind, pathTemplate, body);
  }

  /**
   * Get the {@link HttpKind} associated with the underlying http method.
   */
  public abstract HttpKind httpKind();

  /** Get the parsed {@link PathTemplate} for the http kind pattern. */
  public abstract PathTemplate pathTemplate();

  /**
   * Get the pattern representing either a field reference or '*', for a body field or whole request
   * body, respectively.
   */
  public abstract String body();

  /**
   * Returns {@code true} if request body is expected.
   */
  public boolean hasBody() {
    // The empty string means no body. Any other value, including "*", means a body is expected.
    return !body().isEmpty();
  }

  /**
   * Returns {@code true} if request body declares to capture all fields unbound by the path
   * template.
   */
  public boolean bodyCapturesAllUnbound() {
    // Only the exact string "*" matches. A field reference never does.
    return "*".equals(body());
  }
}
