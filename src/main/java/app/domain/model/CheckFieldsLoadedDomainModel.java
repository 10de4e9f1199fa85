/*
 * Wraps a single nullable identifier of a fields sync work. The no-argument constructor leaves it
 * null, and both equality and hash depend only on that identifier.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class CheckFieldsLoadedDomainModel {
   
   private final String syncFieldsWorkId;
   
   public CheckFieldsLoadedDomainModel(){
      this(null);
   }
   
   public CheckFieldsLoadedDomainModel(final String syncFieldsWorkId){
      super();
      this.syncFieldsWorkId = syncFieldsWorkId;
   }
   
   public final String getSyncFieldsWorkId() {
      return this.syncFieldsWorkId;
   }
   
   @Override
   public String toString() {
      return new StringBuilder().append("CheckFieldsLoadedDomainModel(syncFieldsWorkId=").append(this.syncFieldsWorkId).append(")").toString();
   }
   
   @Override
   public int hashCode() {
      // A null identifier hashes to 0, so a default instance always hashes to 0.
      final String syncFieldsWorkId = this.syncFieldsWorkId;
      int hashCode;
      if (syncFieldsWorkId != null) {
         hashCode = syncFieldsWorkId.hashCode();
      }
      else {
         hashCode = 0;
      }
      return hashCode;
   }
   
   @Override
   public boolean equals(final Object o) {
      // Two instances with null identifiers are equal; otherwise the identifiers must be equal
      // strings.
      if (this != o) {
         if (!(o instanceof CheckFieldsLoadedDomainModel) || !Intrinsics.areEqual(this.syncFieldsWorkId, ((CheckFieldsLoadedDomainModel)o).syncFieldsWorkId)) {
            return false;
         }
      }
      return true;
   }
}
