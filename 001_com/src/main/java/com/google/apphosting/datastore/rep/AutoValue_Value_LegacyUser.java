package com.google.apphosting.datastore.rep;

import javax.annotation.Nullable;

final class AutoValue_Value_LegacyUser extends Value.LegacyUser {

  private final String email;

  private final String authDomain;

  private final long gaiaId;

  private final String obfuscatedGaiaId;

  private final boolean isObfuscated;

  private final String federatedIdentity;

  private final String federatedProvider;

  AutoValue_Value_LegacyUser(
      String email,
      String authDomain,
      long gaiaId,
      String obfuscatedGaiaId,
      boolean isObfuscated,
      @Nullable String federatedIdentity,
      @Nullable String federatedProvider) {
    // The null checks run in argument order, so the exception names only the first null value
    // found; a later null argument is not reported.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (authDomain == null) {
      throw new NullPointerException("Null authDomain");
    }
    this.authDomain = authDomain;
    this.gaiaId = gaiaId;
    if (obfuscatedGaiaId == null) {
      throw new NullPointerException("Null obfuscatedGaiaId");
    }
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    this.isObfuscated = isObfuscated;
    // These two may stay null; equals treats null as equal only to null, and hashCode gives it 0.
    this.federatedIdentity = federatedIdentity;
    this.federatedProvider = federatedProvider;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String authDomain() {
    return authDomain;
  }

  @Override
  public long gaiaId() {
    return gaiaId;
  }

  @Override
  public String obfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }

  @Override
  public boolean isObfuscated() {
    return isObfuscated;
  }

  @Override
  @Nullable
  public String federatedIdentity() {
    return federatedIdentity;
  }

  @Override
  @Nullable
  public String federatedProvider() {
    return federatedProvider;
  }

  @Override
  public String toString() {
    return "LegacyUser"
        + "{email="
        + email
        + ", authDomain="
        + authDomain
        + ", gaiaId="
        + gaiaId
        + ", obfuscatedGaiaId="
        + obfuscatedGaiaId
        + ", isObfuscated="
        + isObfuscated
        + ", federatedIdentity="
        + federatedIdentity
        + ", federatedProvider="
        + federatedProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Value.LegacyUser, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof Value.LegacyUser) {
      Value.LegacyUser that = (Value.LegacyUser) o;
      return this.email.equals(that.email())
          && this.authDomain.equals(that.authDomain())
          && this.gaiaId == that.gaiaId()
          && this.obfuscatedGaiaId.equals(that.obfuscatedGaiaId())
          && this.isObfuscated == that.isObfuscated()
          && (this.federatedIdentity == null 
              ? that.federatedIdentity() == null 
              : this.federatedIdentity.equals(that.federatedIdentity()))
          && (this.federatedProvider == null
              ? that.federatedProvider() == null
              : this.federatedProvider.equals(that.federatedProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // so the order of the fields affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= authDomain.hashCode();
    h$ *= 1000003;
    // Folds the long into 32 bits by XOR of its halves: for gaiaId 0x100000002 the high half 1 XOR
    // 0x100000002 leaves low bits 3.
    h$ ^= (int) ((gaiaId >>> 32) ^ gaiaId);
    h$ *= 1000003;
    h$ ^= obfuscatedGaiaId.hashCode();
    h$ *= 1000003;
    // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
    h$ ^= isObfuscated ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (federatedIdentity == null) ? 0 : federatedIdentity.hashCode();
    h$ *= 1000003;
    h$ ^= (federatedProvider == null) ? 0 : federatedProvider.hashCode();
    return h$;
  }

}
