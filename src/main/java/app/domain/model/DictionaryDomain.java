/*
 * Dictionary entry tied to an account, made of a numeric id, an owning account id, a code and a
 * display name. All three strings must be non-null. The masked constructor substitutes 0 and empty
 * strings, and the no-argument constructor uses it to build an all-default entry. equals and
 * hashCode cover all four fields.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryDomain {
   
   private final int id;
   private final String accountId;
   private final String code;
   private String name;
   
   public int getId() {
      return this.id;
   }
   
   public String getName() {
      return this.name;
   }
   
   public String getAccountId() {
      return this.accountId;
   }
   
   public String getCode() {
      return this.code;
   }
   
   public DictionaryDomain(final int id, final String accountId, final String code, final String name){
      super();
      Intrinsics.checkParameterIsNotNull(accountId, "accountId");
      Intrinsics.checkParameterIsNotNull(code, "code");
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.id = id;
      this.accountId = accountId;
      this.code = code;
      this.name = name;
   }
   
   /**
    * Mask bit 1 gives id 0, bit 2 gives accountId "", bit 4 gives code "" and bit 8 gives name "".
    * The no-argument constructor passes 15 with null strings, and these are replaced before the
    * non-null checks run, so it never throws.
    */
   public DictionaryDomain(final int n, final String s, final String s2, final String s3, final int n2){
      this((n2 & 0x1) != 0x0 ? 0 : n, ((n2 & 0x2) != 0x0) ? "" : s, ((n2 & 0x4) != 0x0) ? "" : s2, ((n2 & 0x8) != 0x0) ? "" : s3);
   }
   
   public DictionaryDomain()
   {
      this(0, (String)null, (String)null, (String)null, 15);
   }
   
   @Override
   public String toString() {
      return new StringBuilder().append("DictionaryDomain(id=").append(this.id).append(", accountId=").append(this.accountId).append(", code=").append(this.code).append(", name=").append(this.name).append(")").toString();
   }
   
   @Override
   public int hashCode() {
      // The result is ((id*31 + accountId hash)*31 + code hash)*31 + name hash, and a null string
      // counts as 0.
      final int n = this.id * 31;
      final String accountId = this.accountId;
      int hashCode = 0;
      int hashCode2;
      if (accountId != null) {
         hashCode2 = accountId.hashCode();
      }
      else {
         hashCode2 = 0;
      }
      final String code = this.code;
      int hashCode3;
      if (code != null) {
         hashCode3 = code.hashCode();
      }
      else {
         hashCode3 = 0;
      }
      final String name = this.name;
      if (name != null) {
         hashCode = name.hashCode();
      }
      return (hashCode3 + ((hashCode2 + n) * 31)) * 31 + hashCode;
   }
   
   @Override
   public boolean equals(final Object o) {
      // Outside the same-reference case the id must match by value and the three strings
      // null-safely.
      if (this != o) {
         if (o instanceof DictionaryDomain) {
            final DictionaryDomain dictionaryDomain = (DictionaryDomain)o;
            if (this.id == dictionaryDomain.id && Intrinsics.areEqual(this.accountId, dictionaryDomain.accountId) && Intrinsics.areEqual(this.code, dictionaryDomain.code) && Intrinsics.areEqual(this.name, dictionaryDomain.name)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
