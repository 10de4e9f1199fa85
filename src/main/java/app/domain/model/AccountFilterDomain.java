/*
 * Holds the account filter choices, a list of administrators and a list of region dictionary
 * items, and either list may be null. The no-argument constructor leaves both null. equals and
 * hashCode compare the two lists by content, and a null list equals only another null.
 */
package app.domain.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFilterDomain {
   
   private final List<UserDomain> administrators;
   private final List<DictionaryItemDomain> regions;
   
   public AccountFilterDomain(){
      this(null, null);
   }
   
   /**
    * Both lists are stored by reference as given, so later changes to the caller's lists are
    * visible through the getters and alter hashCode.
    */
   public AccountFilterDomain(final List<UserDomain> administrators, final List<DictionaryItemDomain> regions){
      super();
      this.administrators = administrators;
      this.regions = regions;
   }
   
   public final List<UserDomain> getAdministrators() {
      return this.administrators;
   }
   
   public final List<DictionaryItemDomain> getRegions() {
      return this.regions;
   }
   
   @Override
   public String toString() {
      return "AccountFilterDomain(administrators=" + this.administrators + ", regions=" + this.regions + ")";
   }
   
   @Override
   public int hashCode() {
      // Example: both lists null gives 0*31+0 = 0; a null administrators list with a regions hash
      // r gives r.
      final List<UserDomain> administrators = this.administrators;
      int hashCode = 0;
      int hashCode2;
      if (administrators != null) {
         hashCode2 = administrators.hashCode();
      }
      else {
         hashCode2 = 0;
      }
      final List<DictionaryItemDomain> regions = this.regions;
      if (regions != null) {
         hashCode = regions.hashCode();
      }
      return hashCode2 * 31 + hashCode;
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof AccountFilterDomain) {
            final AccountFilterDomain accountFilterDomain = (AccountFilterDomain)o;
            if (Intrinsics.areEqual(this.administrators, accountFilterDomain.administrators) && Intrinsics.areEqual(this.regions, accountFilterDomain.regions)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
