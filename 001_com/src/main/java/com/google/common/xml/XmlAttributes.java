package com.google.common.xml;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Verify;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * XML Attributes object: this is like a Map for SAX (XML) element attributes. This is just a
 * convenience class to construct attributes.
 */
@GoogleInternal
@GwtIncompatible
public class XmlAttributes extends AttributesImpl implements Attributes {
  public XmlAttributes() {
  }
  public XmlAttributes(Attributes atts) {
    super(atts);
  }
  public XmlAttributes(String name1, String value1) {
    addAttribute(name1, value1);
  }
  public XmlAttributes(String name1, int value1) {
    addAttribute(name1, value1);
  }
  public XmlAttributes(String name1, boolean value1) {
    addAttribute(name1, value1);
  }
  public XmlAttributes(String name1, String value1, String name2, String value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }
  public XmlAttributes(String name1, int value1, String name2, String value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }
  public XmlAttributes(String name1, boolean value1, String name2, String value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }
  public XmlAttributes(String name1, String value1, String name2, int value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }
  public XmlAttributes(String name1, int value1, String name2, int value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }
  public XmlAttributes(String name1, boolean value1, String name2, int value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }
  public XmlAttributes(String name1, String value1, String name2, boolean value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }
  public XmlAttributes(String name1, int value1, String name2, boolean value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }
  public XmlAttributes(String name1, boolean value1, String name2, boolean value2) {
    addAttribute(name1, value1);
    addAttribute(name2, value2);
  }

  /**
   * Adds the attribute name/value pair with no namespace, no qualified name and an empty type.
   *
   * <p>In this fluent add* style incoming null values are treated as bugs -- Allow only for
   * attributes that simply DO NOT evaluate to a value: {@link #addAttributeIfNonEmpty} focuses on
   * this attributes (which might be common because sometimes the {@code .toString()} of the values
   * is just an empty string).
   */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttribute(String name, String value) {
    // A null name or value fails here straight away; use addAttributeIfNonEmpty for values that
    // may be absent.
    Verify.verify(null != name, "localName is null, value = %s", value);
    Verify.verify(null != value, "value is null for %s", name);
    // Namespace URI, qualified name and type are all empty strings, so only the local name and the
    // value identify the attribute.
    addAttribute(/* uri= */ "", name, /* qName= */ "", /* type= */ "", value);
    return this;
  }

  /** Adds the int attribute name/value pair. */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttribute(String localName, int value) {
    Verify.verify(null != localName, "localName is null, value = %s", value);
    // Written in decimal, so -5 becomes "-5".
    addAttribute(localName, Integer.toString(value));
    return this;
  }

  /** Adds the long attribute name/value pair. */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttribute(String localName, long value) {
    Verify.verify(null != localName, "localName is null, value = %s", value);
    addAttribute(localName, Long.toString(value));
    return this;
  }

  /** Adds the boolean attribute name/value pair. */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttribute(String localName, boolean value) {
    Verify.verify(null != localName, "localName is null, value = %s", value);
    // Always written as "true" or "false".
    addAttribute(localName, Boolean.toString(value));
    return this;
  }

  /**
   * Adds the attribute if it is a non-null or non-empty string: simply call the objects toString
   * method before evaluating.
   */
  @CanIgnoreReturnValue
  public final XmlAttributes addAttributeIfNonEmpty(String localName, Object value) {
    Verify.verify(null != localName, "localName is null, value = %s", value);
    // Only a String equal to "" is skipped; any other object whose toString is empty is still
    // added with an empty value.
    if (null != value && !"".equals(value)) {
      addAttribute("", localName, "", "", value.toString());
    }
    return this;
  }

  @Override
  public String toString() {
    StringBuffer answer = new StringBuffer();
    int len = getLength();
    answer.append("XmlAttributes, len=" + len);
    answer.append(" {");
    // Each pair prints as "[0]=id->7 ", so two attributes give "XmlAttributes, len=2 {[0]=a->1
    // [1]=b->2 }".
    for (int i = 0; i < getLength(); i++) {
      answer.append("[" + i + "]=" + getLocalName(i) + "->" + getValue(i));
      answer.append(" ");
    }
    answer.append("}");
    return answer.toString();
  }
}
