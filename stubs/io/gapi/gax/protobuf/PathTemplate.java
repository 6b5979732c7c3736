// Stands in for the path template class of the outside API helper library (io.gapi.gax.protobuf):
// parses the http rule paths of HttpConfig and matches request paths against them.
package io.gapi.gax.protobuf;

import com.google.common.annotations.Beta;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A path template of an http rule, such as {@code /v1/projects/{project_id}:commit} or
 * {@code v1/{name=operations/**}}: literal segments, {@code *} (one segment), {@code **} (any
 * number of segments), variables {@code {name}} or {@code {name=pattern}}, and an optional
 * {@code :verb} at the end. Matching is done on paths without a leading slash.
 */
@Beta
public final class PathTemplate {
  private static final Pattern VARIABLE = Pattern.compile("\\{([\\w.]+)(?:=([^{}]*))?\\}");

  private final Pattern pattern;
  private final ImmutableList<String> variables;

  private PathTemplate(Pattern pattern, ImmutableList<String> variables) {
    this.pattern = pattern;
    this.variables = variables;
  }

  /** Parses {@code template}, throwing {@link ValidationException} if it is malformed. */
  public static PathTemplate create(String template) {
    String path = template.startsWith("/") ? template.substring(1) : template;
    StringBuilder regex = new StringBuilder();
    ImmutableList.Builder<String> variables = ImmutableList.builder();
    Matcher m = VARIABLE.matcher(path);
    int last = 0;
    while (m.find()) {
      regex.append(segmentsRegex(path.substring(last, m.start()), template));
      variables.add(m.group(1));
      String sub = m.group(2) == null ? "*" : m.group(2);
      regex.append('(').append(segmentsRegex(sub, template)).append(')');
      last = m.end();
    }
    regex.append(segmentsRegex(path.substring(last), template));
    return new PathTemplate(Pattern.compile(regex.toString()), variables.build());
  }

  private static String segmentsRegex(String text, String template) {
    if (text.contains("{") || text.contains("}")) {
      throw new ValidationException("invalid path template '%s'", template);
    }
    StringBuilder regex = new StringBuilder();
    List<String> parts = ImmutableList.copyOf(text.split("/", -1));
    for (int i = 0; i < parts.size(); i++) {
      if (i > 0) {
        regex.append('/');
      }
      String part = parts.get(i);
      if (part.equals("**")) {
        regex.append(".*");
      } else if (part.equals("*")) {
        regex.append("[^/]+");
      } else if (!part.isEmpty()) {
        regex.append(Pattern.quote(part));
      }
    }
    return regex.toString();
  }

  /**
   * Matches {@code path} (without leading slash) against this template, returning the variable
   * values, or null if it does not match.
   */
  public ImmutableMap<String, String> match(String path) {
    Matcher m = pattern.matcher(path);
    if (!m.matches()) {
      return null;
    }
    ImmutableMap.Builder<String, String> values = ImmutableMap.builder();
    for (int i = 0; i < variables.size(); i++) {
      values.put(variables.get(i), m.group(i + 1));
    }
    return values.build();
  }
}
