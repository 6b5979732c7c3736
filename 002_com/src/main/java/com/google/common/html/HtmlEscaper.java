/*
 * Escapes plain text for HTML by turning Builder flags into one per-character escaper, fixed when
 * the Builder's create() is called. The only step the escaper cannot do is turning a two-character
 * "\n\n" into "<p>". escapeTo handles that by splitting the text at each double newline before it
 * escapes each piece.
 */
package com.google.common.html;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.escape.CharEscaperBuilder;
import com.google.common.escape.Escaper;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/** Escapes text for HTML, configured through a {@link Builder}. */
@GoogleInternal
@GwtIncompatible
public final class HtmlEscaper {

  /** Builder for instances of {@link HtmlEscaper}. */
  public static class Builder {

    /**
     * By default only the reserved characters are escaped; every conversion is off until switched
     * on.
     */
    private boolean escapeReservedHtmlChars = true;
    private boolean convertSingleLineBreaksToTags = false;
    private boolean convertDoubleLineBreaksToTags = false;
    private boolean convertLatin1ToEntities = false;
    private boolean convertMsExtensionsToEntities = false;

    @CanIgnoreReturnValue
    public Builder escapeReservedHtmlChars(boolean escape) {
      this.escapeReservedHtmlChars = escape;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder convertSingleLineBreaksToTags(boolean convert) {
      this.convertSingleLineBreaksToTags = convert;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder convertDoubleLineBreaksToTags(boolean convert) {
      this.convertDoubleLineBreaksToTags = convert;
      return this;
    }

    /**
     * Sets both line-break flags together, so single newlines become "<br>" and double newlines
     * become "<p>".
     */
    @CanIgnoreReturnValue
    public Builder convertLineBreaksToTags(boolean convert) {
      this.convertSingleLineBreaksToTags = convert;
      this.convertDoubleLineBreaksToTags = convert;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder convertLatin1ToEntities(boolean convert) {
      this.convertLatin1ToEntities = convert;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder convertMsExtensionsToEntities(boolean convert) {
      this.convertMsExtensionsToEntities = convert;
      return this;
    }

    public HtmlEscaper create() {
      return new HtmlEscaper(this);
    }
  }

  // Range of Latin-1 characters converted to numeric entities.
  private static final char FIRST_LATIN1_CHAR = (char) 160;
  private static final char LAST_LATIN1_CHAR = (char) 255;

  private final boolean convertDoubleNewlineToParagraphTag;
  private final Escaper singleCharEscaper;

  private HtmlEscaper(Builder builder) {
    // Kept apart from the char escaper because it matches a two-character sequence, which escapeTo
    // handles before any per-character escaping.
    this.convertDoubleNewlineToParagraphTag = builder.convertDoubleLineBreaksToTags;
    CharEscaperBuilder escaperBuilder = new CharEscaperBuilder();

    if (builder.convertSingleLineBreaksToTags) {
      // The "<br>" replacement is emitted as-is even when reserved characters are escaped, since
      // each input character is replaced once and the output is not escaped again.
      escaperBuilder.addEscape('\n', "<br>");
    }

    if (builder.escapeReservedHtmlChars) {
      escaperBuilder
          .addEscape('\'', "&#39;")
          .addEscape('"', "&quot;")
          .addEscape('&', "&amp;")
          .addEscape('<', "&lt;")
          .addEscape('>', "&gt;");
    }

    // Maps the listed characters in the range U+0080 to U+009F to named entities; any character
    // not listed passes through unchanged.
    if (builder.convertMsExtensionsToEntities) {
      escaperBuilder
          .addEscape('\u0082', "&lsquor;")
          .addEscape('\u0083', "&fnof;")
          .addEscape('\u0084', "&ldquor;")
          .addEscape('\u0085', "&hellip;")
          .addEscape('\u0086', "&dagger;")
          .addEscape('\u0087', "&Dagger;")
          .addEscape('\u0089', "&permil;")
          .addEscape('\u008a', "&Scaron;")
          .addEscape('\u008b', "&lsaquo;")
          .addEscape('\u008c', "&OElig;")
          .addEscape('\u0091', "&lsquo;")
          .addEscape('\u0092', "&rsquo;")
          .addEscape('\u0093', "&ldquo;")
          .addEscape('\u0094', "&rdquo;")
          .addEscape('\u0095', "&bull;")
          .addEscape('\u0096', "&ndash;")
          .addEscape('\u0097', "&mdash;")
          .addEscape('\u0098', "&tilde;")
          .addEscape('\u0099', "&trade;")
          .addEscape('\u009a', "&scaron;")
          .addEscape('\u009b', "&rsaquo;")
          .addEscape('\u009c', "&oelig;")
          .addEscape('\u009f', "&Yuml;");
    }

    if (builder.convertLatin1ToEntities) {
      // Covers 160 through 255 inclusive. For example, 160 becomes "&#160;" and 255 becomes
      // "&#255;". The loop ends because 256 fits in a char.
      for (char ch = FIRST_LATIN1_CHAR; ch <= LAST_LATIN1_CHAR; ch++) {
        escaperBuilder.addEscape(ch, "&#" + Integer.toString(ch) + ";");
      }
    }

    // Snapshot of the Builder's flags; later Builder changes do not affect this instance.
    this.singleCharEscaper = escaperBuilder.toEscaper();
  }

  /** Escapes special HTML characters, converting them to their corresponding entity. */
  public String escape(String plainText) {
    StringBuilder out = new StringBuilder();
    // Returns a new string built by escapeTo; for empty input the result is empty.
    escapeTo(plainText, out);
    return out.toString();
  }

  /**
   * Escapes special HTML characters, appending the corresponding entities to the given {@link
   * StringBuilder}.
   */
  public void escapeTo(String plainText, StringBuilder out) {
    // Everything before pos has already been written to out.
    int pos = 0;
    if (convertDoubleNewlineToParagraphTag) {
      int doubleNewlinePos;
      // Each "\n\n" is consumed whole, so "a\n\n\nb" with both line-break flags on gives "a<p>"
      // and then "<br>b". The appended "<p>" is never passed through the escaper.
      while ((doubleNewlinePos = plainText.indexOf("\n\n", pos)) >= 0) {
        escapeSingleChars(plainText.substring(pos, doubleNewlinePos), out);
        out.append("<p>");
        pos = doubleNewlinePos + 2;
      }
    }
    // Escapes the tail after the last double newline, or the whole text when the paragraph flag is
    // off or no "\n\n" occurs.
    escapeSingleChars(plainText.substring(pos, plainText.length()), out);
  }

  private void escapeSingleChars(String text, StringBuilder out) {
    // Each segment is escaped alone, which is correct because every mapping covers a single
    // character.
    out.append(singleCharEscaper.escape(text));
  }
}
