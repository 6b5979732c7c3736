// Stand-in for the proto1 runtime's store of unknown fields (outside library): keeps fields a
// message does not know, by tag, so they are written back unchanged.
package com.google.io.protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UninterpretedTags implements MessageAppender, java.io.Serializable {
  private static final long serialVersionUID = 1L;
  private final TreeMap<Integer, List<byte[]>> tags = new TreeMap<>();

  @Override
  public void putBytes(int tag, byte[] value) {
    tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(value);
  }

  public void putAll(UninterpretedTags that) {
    for (Map.Entry<Integer, List<byte[]>> e : that.tags.entrySet()) {
      for (byte[] v : e.getValue()) {
        putBytes(e.getKey(), v);
      }
    }
  }

  public boolean isEmpty() {
    return tags.isEmpty();
  }

  public void put(ProtocolSink sink) {
    for (Map.Entry<Integer, List<byte[]>> e : tags.entrySet()) {
      for (byte[] v : e.getValue()) {
        sink.putVarInt(e.getKey());
        sink.putRaw(v);
      }
    }
  }

  public int encodingSize() {
    int n = 0;
    for (Map.Entry<Integer, List<byte[]>> e : tags.entrySet()) {
      for (byte[] v : e.getValue()) {
        n += Protocol.varLongSize(e.getKey()) + v.length;
      }
    }
    return n;
  }

  public int maxEncodingSize() {
    return encodingSize();
  }

  /** Null and empty stores are equivalent. */
  public static boolean equivalent(UninterpretedTags a, UninterpretedTags b) {
    boolean aEmpty = a == null || a.isEmpty();
    boolean bEmpty = b == null || b.isEmpty();
    return aEmpty || bEmpty ? aEmpty == bEmpty : a.equals(b);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof UninterpretedTags)) {
      return false;
    }
    TreeMap<Integer, List<byte[]>> other = ((UninterpretedTags) o).tags;
    if (!tags.keySet().equals(other.keySet())) {
      return false;
    }
    for (Map.Entry<Integer, List<byte[]>> e : tags.entrySet()) {
      List<byte[]> x = e.getValue();
      List<byte[]> y = other.get(e.getKey());
      if (x.size() != y.size()) {
        return false;
      }
      for (int i = 0; i < x.size(); i++) {
        if (!Arrays.equals(x.get(i), y.get(i))) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int h = 0;
    for (Map.Entry<Integer, List<byte[]>> e : tags.entrySet()) {
      for (byte[] v : e.getValue()) {
        h = h * 31 + e.getKey() * 17 + Arrays.hashCode(v);
      }
    }
    return h;
  }
}
