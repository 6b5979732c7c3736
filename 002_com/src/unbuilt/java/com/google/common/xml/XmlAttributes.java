package com.google.common.xml;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Verify;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This class is a simple extension of AttributesImpl so as to make collections
 * of Attributes easier to create and fill.
 */
@GoogleInternal
@GwtIncompatible
public class XmlAttributes extends AttributesImpl implements Attributes {

  /** Create an empty XmlAttributes. */
  public XmlAttributes() {}

  /**
   * Copies every attribute of the source, including namespace URI, qualified name and type, which
   * the addAttribute overloads here leave empty.
   */
  public XmlAttributes(Attributes attributes) {
    super(attributes);
  }

  /**
   * Create an XmlAttributes with first key/value attribute set to
   * passed value.
   * @param name1 localName of first attribute to add.
   * @param value1 value for first attribute.
   */
  public XmlAttributes(String name1, String value1) {
    addAttribute(name1, value1);
  }

  /**
   * Create an XmlAttributes with first key/value attribute set to
   * passed int value.
   * @param name1 localName of first attribute to add.
   * @param value1 int value for first attribute.
   */
  public XmlAttributes(String name1, int value1) {
    addAttribute(name1, value1);
  }

  /**
   * Create an XmlAttributes with first key/value attribute set to
   * passed boolean value.
   * @param name1 localName of first attribute to add.
   * @param value1 boolean value for first attribute.
   */
  public XmlAttributes(String name1, boolean value1) {
    addAttribute(name1, value1);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * passed String values.
   * @param name1 localName of first attribute to add.
   * @param value1 String value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 String value for second attribute.
   */
  public XmlAttributes(String name1, String value1, String name2, String value2) {
    // Attributes keep insertion order, so name1 always has index 0 and name2 index 1; no duplicate
    // check is made, so equal names give two entries.
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * int and String values respectively.
   * @param name1 localName of first attribute to add.
   * @param value1 int value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 String value for second attribute.
   */
  public XmlAttributes(String name1, int value1, String name2, String value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * boolean and String values respectively.
   * @param name1 localName of first attribute to add.
   * @param value1 boolean value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 String value for second attribute.
   */
  public XmlAttributes(String name1, boolean value1, String name2, String value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * String and int values respectively.
   * @param name1 localName of first attribute to add.
   * @param value1 String value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 int value for second attribute.
   */
  public XmlAttributes(String name1, String value1, String name2, int value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * int values.
   * @param name1 localName of first attribute to add.
   * @param value1 int value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 int value for second attribute.
   */
  public XmlAttributes(String name1, int value1, String name2, int value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * boolean and int values respectively.
   * @param name1 localName of first attribute to add.
   * @param value1 boolean value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 int value for second attribute.
   */
  public XmlAttributes(String name1, boolean value1, String name2, int value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * String and boolean values respectively.
   * @param name1 localName of first attribute to add.
   * @param value1 String value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 boolean value for second attribute.
   */
  public XmlAttributes(String name1, String value1, String name2, boolean value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * int and boolean values respectively.
   * @param name1 localName of first attribute to add.
   * @param value1 int value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 boolean value for second attribute.
   */
  public XmlAttributes(String name1, int value1, String name2, boolean value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Create an XmlAttributes with first and second key/value attributes set to
   * boolean values.
   * @param name1 localName of first attribute to add.
   * @param value1 boolean value for first attribute.
   * @param name2 localName of second attribute to add.
   * @param value2 boolean value for second attribute.
   */
  public XmlAttributes(String name1, boolean value1, String name2, boolean value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Add attribute with given name and value - chainable.
   * @param localName attribute name
   * @param value String attribute value
   * @return this XmlAttributes
   */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttribute(String localName, String value) {
    // Both checks run before anything is stored, so a null name or value throws VerifyException
    // and leaves the list unchanged rather than adding a partial entry.
    Verify.verify(null != localName, "localName is null, value = %s",value);
    Verify.verify(null != value, "value is null for %s", localName);
    // Namespace URI, qualified name and type are all passed as empty strings, so only the local
    // name identifies the attribute; lookups by qualified name will not find it.
    this.addAttribute("", localName, "", "",value);
    return this;
  }

  /**
   * Add attribute with given name and int value - chainable.
   * @param localName attribute name
   * @param value int attribute value
   * @return this XmlAttributes
   */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttribute(String localName, int value) {
    Verify.verify(null != localName, "localName is null, value = %s",value);
    // Delegates to the String overload, so the value is never null here and the stored text is the
    // decimal form, e.g. -42 becomes "-42".
    this.addAttribute(localName, Integer.toString(value));
    return this;
  }

  /**
   * Add attribute with given name and long value - chainable.
   * @param localName attribute name
   * @param value long attribute value
   * @return this XmlAttributes
   */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttribute(String localName, long value) {
    Verify.verify(null != localName, "localName is null, value = %s",value);
    this.addAttribute(localName, Long.toString(value));
    return this;
  }
  
  /**
   * Add attribute with given name and value - chainable.
   * @param localName attribute name
   * @param value boolean attribute value
   * @return this XmlAttributes
   */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttribute(String localName, boolean value) {
    Verify.verify(null != localName, "localName is null, value = %s",value);
    // Stored as the lowercase words "true" or "false".
    this.addAttribute(localName, Boolean.toString(value));
    return this;
  }

  /**
   * Add attribute to XmlAttributes if value is not null and not the empty string.
   */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttributeIfNonEmpty(String localName, Object value) {
    // Unlike the value, a null localName is rejected even when nothing would be added.
    Verify.verify(null != localName, "localName is null, value = %s",value);
    // Only null and the exact empty String are skipped; a whitespace-only String or any non-String
    // object is stored via String.valueOf, e.g. Integer 0 becomes "0".
    if (null != value && !"".equals(value)) {
      this.addAttribute("", localName, "", "", String.valueOf(value));
    }
    return this;
  }

  @Override
  public String toString() {
    StringBuffer answer = new StringBuffer();
    int len = getLength();
    answer.append("XmlAttributes, len=" + len);
    answer.append(" {");
    // Output looks like "XmlAttributes, len=2 {[0]=a->x [1]=b->y }", with a space after each
    // entry; only local names are shown.
    for (int i = 0; i < getLength(); ++i) {
      answer.append("[" + i + "]=" + getLocalName(i)
                    + "->" + getValue(i));
      answer.append(" ");
    }
    answer.append("}");
    return answer.toString();
  }

}
