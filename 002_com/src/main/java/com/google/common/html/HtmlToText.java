package com.google.common.html;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.CharMatcher;
import com.google.common.base.StringUtil;
import com.google.common.collect.ImmutableMap;
import com.google.i18n.TextWrapper;

import java.util.Map;

/**
 * Utility class to convert HTML (usually email) to text.
 *
 * <p>Simple conversion attempts to transform HTML to equivalent text with minimum formatting loss.
 * For example, list items are preceded with a '-', paragraphs and line breaks become newlines,
 * multiple whitespaces are combined into one, and lines are wrapped at 72 characters.
 *
 * <p>Only very simple replacements and tag removal are done, no actual parsing of the HTML. The
 * methods below operate on the html using simple increasing character indices.
 */
@Deprecated
@GoogleInternal
@GwtIncompatible
public final class HtmlToText {

  /**
   * Used to skip the whitespace after a replaced tag.
   */
  private static final CharMatcher NOT_WHITESPACE = CharMatcher.whitespace().negate();
  /**
   * Keys are matched as prefixes, case-insensitively, against the text after '<', so "p" also
   * matches "pre" and "param", and "br" matches "br/".
   */
  private static final Map<String, String> TAG_REPLACEMENT_MAP =
      ImmutableMap.of(
          "li", "\n- ", // list items
          "br", "\n", // line breaks
          "p", "\n", // paragraphs
          "/p", "\n"); // paragraphs

  /** Maximal line length. */
  private static final int EMAIL_LINE_WIDTH_MAX = 72;

  /** Space-like characters that aren't included in {@link CharMatcher#breakingWhitespace}. */
  private static final String NON_LINE_BREAK_WS =
      " \t\u3000"
          + "\u00A0" // NO-BREAK SPACE
          + "\u2007" // FIGURE SPACE
          + "\u202F"; // NARROW NO-BREAK SPACE

  private HtmlToText() {}

  /**
   * Converts HTML to simple text, collapsing any and all spacing and unescaping HTML entities,
   * without wrapping lines.
   */
  @Deprecated
  public static String htmlToPlainTextNoWrap(String html) {
    if (html == null) {
      throw new NullPointerException("Html parameter may not be null.");
    }
    // Collapse tabs, newlines and other breaking whitespace into single spaces; they are just
    // part of the HTML source formatting.
    String text = CharMatcher.breakingWhitespace().trimAndCollapseFrom(html, ' ');
    // Tags are converted after whitespace is collapsed, so the newlines they add survive; the
    // entity unescape runs last so that an escaped "&lt;" is never taken for a tag.
    text = convertHtmlTagsToText(text); // tags
    text = CharMatcher.breakingWhitespace().trimFrom(StringUtil.unescapeHTML(text));
    return text;
  }

  /** Converts HTML to simple text, collapsing any and all spacing and wrapping lines. */
  @Deprecated
  public static String htmlToPlainText(String html) {
    // 1. Get the text with all the needed spacing removed.
    String text = htmlToPlainTextNoWrap(html);

    // 2. Collapse all BLANKs, but not EOLs
    // BLANK = space, hard space, ideographic space (U+3000)
    text = CharMatcher.anyOf(NON_LINE_BREAK_WS).collapseFrom(text, ' ');

    // 3. Wrap text to a specific line length.
    return TextWrapper.wrap(text, EMAIL_LINE_WIDTH_MAX, WRAP_OPTIONS);
  }

  private static final Map<String, Boolean> WRAP_OPTIONS =
      ImmutableMap.of("CollapseWs", true, "NoEolWs", true);

  /** Replaces known tags with their text equivalent and removes all other tags. */
  private static String convertHtmlTagsToText(String html) {
    int len = html.length();
    StringBuilder sb = new StringBuilder(len);
    // len is a "no open tag" marker, so a '>' without an earlier '<' is copied as plain text.
    int lastTagStart = len;
    int copyStart = 0;
    for (int i = 0; i < len; i++) {
      switch (html.charAt(i)) {
        case '<':
          lastTagStart = i;
          break;
        case '>':
          if (lastTagStart < i) {
            // Whitespace just before a tag is kept only if the tag is removed; a replaced tag
            // drops it so that "a <br>" gives "a\n", not "a \n".
            int leadingTagWhitespaceStart = findLeadingWhitespaceStart(html, copyStart, lastTagStart);
            sb.append(html, copyStart, leadingTagWhitespaceStart);
            if (replaceTag(sb, html, lastTagStart + 1)) {
              // Skip the whitespace following a replaced tag.
              i = NOT_WHITESPACE.indexIn(html, i + 1) - 1;
              if (i < 0) {
                i = len; // Only whitespace is left, so nothing more gets copied.
              }
            } else {
              sb.append(html, leadingTagWhitespaceStart, lastTagStart);
            }
            copyStart = i + 1;
            lastTagStart = len;
          }
          break;
        default:
          break;
      }
    }
    // Copies the tail, including any text after an unclosed '<'.
    if (copyStart < len) {
      sb.append(html, copyStart, len);
    }
    return sb.toString();
  }

  /**
   * Replace a tag using the given tag replacement map if a tag replacement exists.
   *
   * @param sb the destination string builder for the replacement tag
   * @param html the original HTML string
   * @param index the starting index for the tag in the original string
   * @return whether a replacement has been made.
   */
  private static boolean replaceTag(StringBuilder sb, String html, int index) {
    for (Map.Entry<String, String> entry : TAG_REPLACEMENT_MAP.entrySet()) {
      String tag = entry.getKey();
      if (tag.regionMatches(true, 0, html, index, tag.length())) {
        sb.append(entry.getValue());
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the start (inclusive) of the whitespace run ending just before {@code endIndex},
   * searching back no further than just after {@code startIndex}. If there is no whitespace
   * before {@code endIndex}, then {@code endIndex} is returned.
   */
  private static final int findLeadingWhitespaceStart(String html, int startIndex, int endIndex) {
    int leadingWhitespace = endIndex;
    // Stops at startIndex + 1, so the character at startIndex is never removed even if it is
    // whitespace.
    while (--leadingWhitespace > startIndex
        && CharMatcher.whitespace().matches(html.charAt(leadingWhitespace))) {}
    return leadingWhitespace + 1;
  }
}
