/*
 * Parses GQL text into a v1 query in two passes: the constructor splits the string into tokens up
 * front, then selector() walks them with one forward-moving position through small
 * recursive-descent helpers. Lexical problems raise TokenMgrError from the constructor, while
 * grammar problems and missing bindings raise ParseException from selector(). Bindings are looked
 * up in the given GqlQuery, and keys written as KEY(...) take the given partition. The position is
 * never reset, so a second selector() call starts past the end and fails at SELECT.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.datastore.v1.CompositeFilter;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.GqlQueryOrBuilder;
import com.google.datastore.v1.GqlQueryParameter;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyOrder;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.Value;
import com.google.protobuf.NullValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Parses a GQL query string with its bindings into a structured query:
 * {@code SELECT (* | __key__ | DISTINCT? p, ...) [FROM kind] [WHERE cond AND ...]
 * [ORDER BY p [ASC|DESC], ...] [LIMIT n] [OFFSET n]}, where a condition is
 * {@code p (= | < | <= | > | >=) value} or {@code __key__ HAS ANCESTOR value}, and a value is a
 * literal, {@code NULL}, {@code TRUE}, {@code FALSE}, {@code KEY(kind, id, ...)} or a binding
 * {@code @name} / {@code @1}.
 */
public class GqlParser {

  /** The API version whose query form is built. */
  public enum Version {
    V1,
  }

  private final GqlQueryOrBuilder gqlQuery;
  private final PartitionId partitionId;
  /**
   * Tokens from tokenize(): string literals start with a single quote and backquoted names with a
   * backquote, so later steps can tell them from keywords and numbers.
   */
  private final List<String> tokens = new ArrayList<>();
  /**
   * Index of the next unread token.
   */
  private int pos;

  public GqlParser(GqlQueryOrBuilder gqlQuery, PartitionId partitionId, Version version) {
    this.gqlQuery = gqlQuery;
    this.partitionId = partitionId;
    // Tokenizing runs here, so a lexical error surfaces at construction, before selector().
    tokenize(gqlQuery.getQueryString());
  }

  private void tokenize(String gql) {
    int i = 0;
    while (i < gql.length()) {
      char c = gql.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      } else if (c == '\'' || c == '"') {
        // Both quote kinds yield a token prefixed with a single quote, which value() takes as a
        // string literal; e.g. 'it''s' and 'it\'s' both give the token 'it's.
        StringBuilder literal = new StringBuilder().append('\'');
        int j = i + 1;
        while (true) {
          if (j >= gql.length()) {
            throw new TokenMgrError("Unterminated string literal at column " + (i + 1));
          }
          char d = gql.charAt(j);
          if (d == c) {
            if (j + 1 < gql.length() && gql.charAt(j + 1) == c) {
              literal.append(c);
              j += 2;
              continue;
            }
            break;
          }
          // A backslash keeps the next char as it is, so \n gives n, not a newline; a backslash as
          // the last char is copied and the literal then fails as unterminated.
          if (d == '\\' && j + 1 < gql.length()) {
            literal.append(gql.charAt(j + 1));
            j += 2;
            continue;
          }
          literal.append(d);
          j++;
        }
        tokens.add(literal.toString());
        i = j + 1;
      } else if (c == '`') {
        // A backquoted name has no escapes; its token is the text with a leading backquote, which
        // name() strips.
        int j = gql.indexOf('`', i + 1);
        if (j < 0) {
          throw new TokenMgrError("Unterminated quoted name at column " + (i + 1));
        }
        tokens.add("`" + gql.substring(i + 1, j));
        i = j + 1;
      } else if (c == '<' || c == '>') {
        // The two-char operators <= and >= are matched before the one-char ones.
        if (i + 1 < gql.length() && gql.charAt(i + 1) == '=') {
          tokens.add(gql.substring(i, i + 2));
          i += 2;
        } else {
          tokens.add(String.valueOf(c));
          i++;
        }
      } else if (c == '=' || c == ',' || c == '(' || c == ')' || c == '*') {
        tokens.add(String.valueOf(c));
        i++;
      } else if (Character.isLetterOrDigit(c) || c == '_' || c == '@' || c == '-' || c == '.'
          || c == '+') {
        int j = i + 1;
        while (j < gql.length()
            && (Character.isLetterOrDigit(gql.charAt(j)) || "_.$-+".indexOf(gql.charAt(j)) >= 0)) {
          j++;
        }
        tokens.add(gql.substring(i, j));
        i = j;
      } else {
        // Any other char, such as ; or !, is a lexical error.
        throw new TokenMgrError(
            "Lexical error at column " + (i + 1) + ". Encountered: \"" + c + "\"");
      }
    }
  }

  private String peek() {
    // null means the tokens are used up.
    return pos < tokens.size() ? tokens.get(pos) : null;
  }

  private boolean peekKeyword(String keyword) {
    String token = peek();
    // Keywords match case-insensitively, and the same check is used for symbols such as , and (; a
    // quoted name or literal never matches, since its marker char differs.
    return token != null && token.equalsIgnoreCase(keyword);
  }

  private boolean acceptKeyword(String keyword) {
    if (peekKeyword(keyword)) {
      pos++;
      return true;
    }
    return false;
  }

  private void expect(String keyword) throws ParseException {
    if (!acceptKeyword(keyword)) {
      throw new ParseException(
          "Encountered \"" + (peek() == null ? "<EOF>" : peek()) + "\", expected \"" + keyword
              + "\"");
    }
  }

  private String next() throws ParseException {
    String token = peek();
    if (token == null) {
      throw new ParseException("Encountered \"<EOF>\"");
    }
    pos++;
    return token;
  }

  private String name() throws ParseException {
    String token = next();
    // A backquoted token loses its marker, so a property may be named like a keyword; a bare token
    // is returned as it is, even a keyword or a number.
    return token.startsWith("`") ? token.substring(1) : token;
  }

  /** Parses the whole query string. */
  public Query.Builder selector() throws ParseException {
    Query.Builder query = Query.newBuilder();
    expect("SELECT");
    // SELECT * adds no projection.
    if (acceptKeyword("*")) {
      // All properties.
    } else {
      // DISTINCT applies to every listed property, each becoming both a projection and a
      // distinct-on entry.
      boolean distinct = acceptKeyword("DISTINCT");
      do {
        String property = name();
        query.addProjectionBuilder().getPropertyBuilder().setName(property);
        if (distinct) {
          query.addDistinctOnBuilder().setName(property);
        }
      } while (acceptKeyword(","));
    }
    // FROM is optional; without it the query names no kind.
    if (acceptKeyword("FROM")) {
      query.addKindBuilder().setName(name());
    }
    if (acceptKeyword("WHERE")) {
      // One condition is set directly; two or more are wrapped in a single AND composite, the only
      // connective accepted.
      List<Filter> filters = new ArrayList<>();
      do {
        filters.add(condition());
      } while (acceptKeyword("AND"));
      if (filters.size() == 1) {
        query.setFilter(filters.get(0));
      } else {
        query.getFilterBuilder().getCompositeFilterBuilder()
            .setOp(CompositeFilter.Operator.AND)
            .addAllFilters(filters);
      }
    }
    if (acceptKeyword("ORDER")) {
      expect("BY");
      do {
        PropertyOrder.Builder order = query.addOrderBuilder();
        order.getPropertyBuilder().setName(name());
        // The direction is always set explicitly: descending for DESC, otherwise ascending, with
        // ASC optional.
        if (acceptKeyword("DESC")) {
          order.setDirection(PropertyOrder.Direction.DESCENDING);
        } else {
          acceptKeyword("ASC");
          order.setDirection(PropertyOrder.Direction.ASCENDING);
        }
      } while (acceptKeyword(","));
    }
    if (acceptKeyword("LIMIT")) {
      // LIMIT and OFFSET take any value form, bindings included, as long as it is an integer that
      // fits in 32 bits; e.g. LIMIT @1 with a first binding of 10 gives limit 10.
      query.getLimitBuilder().setValue(integer(value()));
    }
    if (acceptKeyword("OFFSET")) {
      query.setOffset(integer(value()));
    }
    // Leftover tokens fail, so clauses must come in this order; e.g. OFFSET 5 LIMIT 10 fails at
    // LIMIT.
    if (peek() != null) {
      throw new ParseException("Encountered \"" + peek() + "\" after the end of the query");
    }
    return query;
  }

  private Filter condition() throws ParseException {
    // Any bare token is accepted as the property, and HAS ANCESTOR is not limited to the key here.
    String property = name();
    PropertyFilter.Builder filter = PropertyFilter.newBuilder();
    filter.getPropertyBuilder().setName(property);
    if (acceptKeyword("HAS")) {
      expect("ANCESTOR");
      filter.setOp(PropertyFilter.Operator.HAS_ANCESTOR);
    } else {
      // Any other token, such as a word, fails as not a comparison operator.
      String op = next();
      switch (op) {
        case "=":
          filter.setOp(PropertyFilter.Operator.EQUAL);
          break;
        case "<":
          filter.setOp(PropertyFilter.Operator.LESS_THAN);
          break;
        case "<=":
          filter.setOp(PropertyFilter.Operator.LESS_THAN_OR_EQUAL);
          break;
        case ">":
          filter.setOp(PropertyFilter.Operator.GREATER_THAN);
          break;
        case ">=":
          filter.setOp(PropertyFilter.Operator.GREATER_THAN_OR_EQUAL);
          break;
        default:
          throw new ParseException("Encountered \"" + op + "\", expected a comparison operator");
      }
    }
    filter.setValue(value());
    return Filter.newBuilder().setPropertyFilter(filter).build();
  }

  private static int integer(Value value) throws ParseException {
    if (value.getValueTypeCase() != Value.ValueTypeCase.INTEGER_VALUE) {
      throw new ParseException("Expected an integer, found " + value.getValueTypeCase());
    }
    // The cast round trip catches overflow: 3000000000 cast to int is -1294967296, which differs,
    // so it is rejected.
    if (value.getIntegerValue() != (int) value.getIntegerValue()) {
      throw new ParseException(
          "Encountered \"" + value.getIntegerValue() + "\", expected a 32-bit integer");
    }
    return (int) value.getIntegerValue();
  }

  private Value value() throws ParseException {
    // Tries string literal, binding, keyword and then number in turn; e.g. 42 becomes an integer,
    // 4.2 and 1e3 doubles, a bare word like foo fails, and an all-digit token past the long range
    // fails rather than becoming a double.
    String token = next();
    if (token.startsWith("'")) {
      return Value.newBuilder().setStringValue(token.substring(1)).build();
    }
    if (token.startsWith("@")) {
      return binding(token.substring(1));
    }
    // Locale.ROOT keeps keyword matching independent of the default locale.
    String upper = token.toUpperCase(Locale.ROOT);
    switch (upper) {
      case "NULL":
        return Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build();
      case "TRUE":
        return Value.newBuilder().setBooleanValue(true).build();
      case "FALSE":
        return Value.newBuilder().setBooleanValue(false).build();
      case "KEY":
        return Value.newBuilder().setKeyValue(key()).build();
      default:
        break;
    }
    try {
      if (token.matches("[-+]?\\d+")) {
        return Value.newBuilder().setIntegerValue(Long.parseLong(token)).build();
      }
      return Value.newBuilder().setDoubleValue(Double.parseDouble(token)).build();
    } catch (NumberFormatException e) {
      throw new ParseException("Encountered \"" + token + "\", expected a value");
    }
  }

  /**
   * Parses the (kind, id, ...) part after KEY; each kind and id pair adds one path element,
   * integers as ids and strings as names, and the key gets the parser's partition. E.g.
   * KEY(Parent, 'p', Child, 7) gives a two-element path.
   */
  private Key key() throws ParseException {
    expect("(");
    Key.Builder key = Key.newBuilder().setPartitionId(partitionId);
    do {
      Key.PathElement.Builder element = key.addPathBuilder().setKind(name());
      expect(",");
      Value id = value();
      if (id.getValueTypeCase() == Value.ValueTypeCase.INTEGER_VALUE) {
        element.setId(id.getIntegerValue());
      } else if (id.getValueTypeCase() == Value.ValueTypeCase.STRING_VALUE) {
        element.setName(id.getStringValue());
      } else {
        throw new ParseException("A key path element needs an integer id or a string name");
      }
    } while (acceptKeyword(","));
    expect(")");
    return key.build();
  }

  private Value binding(String name) throws ParseException {
    GqlQueryParameter parameter;
    // A name starting with a digit is positional and 1-based, so @1 reads the first positional
    // binding; any other name is looked up among the named bindings.
    if (!name.isEmpty() && Character.isDigit(name.charAt(0))) {
      int index = Integer.parseInt(name);
      if (index < 1 || index > gqlQuery.getPositionalBindingsCount()) {
        throw new ParseException("No binding for positional argument @" + name);
      }
      parameter = gqlQuery.getPositionalBindings(index - 1);
    } else {
      if (!gqlQuery.getNamedBindingsMap().containsKey(name)) {
        throw new ParseException("No binding for named argument @" + name);
      }
      parameter = gqlQuery.getNamedBindingsMap().get(name);
    }
    // The parameter must hold a value; a cursor parameter is refused.
    if (parameter.getParameterTypeCase() != GqlQueryParameter.ParameterTypeCase.VALUE) {
      throw new ParseException("Binding @" + name + " must hold a value");
    }
    return parameter.getValue();
  }
}
