/*
 * Value object describing an account: its id, type and name, the identifiers of two sync works
 * (fields and tasks) with their completion flags, and counts of waiting and expired tasks.
 * Instances come from the main constructor, which rejects null for id, name and both work ids, or
 * from the masked constructor, which fills in defaults. Its fields are set only in constructors,
 * so a change means a new instance: copy builds one with the same null checks, and copy$default
 * takes unchanged fields from an existing instance. equals and hashCode both use all nine fields.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDomain {
   
   /**
    * Required and non-null; the masked constructor never replaces it, so it must always be
    * supplied.
    */
   private final String id;
   /**
    * Nullable and not checked anywhere; the masked constructor defaults it to null.
    */
   private final String type;
   private final String name;
   /**
    * Non-null; the masked constructor defaults it to an empty string and its completed flag to
    * true, so a default account counts as already synced.
    */
   private final String syncFieldsWorkId;
   private final boolean syncFieldsCompleted;
   private final String syncTasksWorkId;
   private final boolean syncTasksCompleted;
   /**
    * Counters default to 0 in the masked constructor; they take part in equals and hashCode like
    * every other field.
    */
   private int waitingTaskCount;
   private int expiredTaskCount;
   
   /**
    * The checks run before any assignment, so a null id, name or work id throws and no partly
    * built object exists.
    */
   public AccountDomain(final String id, final String type, final String name, final String syncFieldsWorkId, final boolean syncFieldsCompleted, final String syncTasksWorkId, final boolean syncTasksCompleted, final int waitingTaskCount, final int expiredTaskCount){
      super();
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(syncFieldsWorkId, "syncFieldsWorkId");
      Intrinsics.checkParameterIsNotNull(syncTasksWorkId, "syncTasksWorkId");
      this.id = id;
      this.type = type;
      this.name = name;
      this.syncFieldsWorkId = syncFieldsWorkId;
      this.syncFieldsCompleted = syncFieldsCompleted;
      this.syncTasksWorkId = syncTasksWorkId;
      this.syncTasksCompleted = syncTasksCompleted;
      this.waitingTaskCount = waitingTaskCount;
      this.expiredTaskCount = expiredTaskCount;
   }
   
   /**
    * Mask bits replace arguments with defaults: 2 gives type null, 4 gives name "", 8 gives fields
    * work id "", 16 gives fields completed true, 32 gives tasks work id "", 64 gives tasks
    * completed true, 128 gives waiting 0, 256 gives expired 0. Bit 1 is never tested, so id is
    * always taken as passed. Example: n11 = 510 (every bit from 2 to 256) yields only the id,
    * empty strings, both syncs completed and zero counts.
    */
   public AccountDomain(final String id, final String type, final String name, final String syncFieldsWorkId, final boolean syncFieldsCompleted, final String syncTasksWorkId, final boolean syncTasksCompleted, final int waitingTaskCount, final int expiredTaskCount, final int n11){
      this(id, (n11 & 2) != 0 ? null : type, (n11 & 4) != 0 ? "" : name, (n11 & 8) != 0 ? "" : syncFieldsWorkId, (n11 & 16) != 0 ? true : syncFieldsCompleted, (n11 & 32) != 0 ? "" : syncTasksWorkId, (n11 & 64) != 0 ? true : syncTasksCompleted, (n11 & 128) != 0 ? 0 : waitingTaskCount, (n11 & 256) != 0 ? 0 : expiredTaskCount);
   }
   
   public final String getId() {
      return this.id;
   }
   
   public final String getName() {
      return this.name;
   }
   
   public final boolean isSyncFieldsCompleted() {
      return this.syncFieldsCompleted;
   }
   
   public final String getSyncFieldsWorkId() {
      return this.syncFieldsWorkId;
   }
   
   public final String getSyncTasksWorkId() {
      return this.syncTasksWorkId;
   }
   
   public final boolean isSyncTasksCompleted() {
      return this.syncTasksCompleted;
   }
   
   public final int getWaitingTaskCount() {
      return this.waitingTaskCount;
   }
   
   public final int getExpiredTaskCount() {
      return this.expiredTaskCount;
   }
   
   /**
    * Returns a new instance and leaves this one unchanged; it repeats the constructor's four null
    * checks before the call.
    */
   public final AccountDomain copy(final String id, final String type, final String name, final String syncFieldsWorkId, final boolean syncFieldsCompleted, final String syncTasksWorkId, final boolean syncTasksCompleted, final int waitingTaskCount, final int expiredTaskCount) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(syncFieldsWorkId, "syncFieldsWorkId");
      Intrinsics.checkParameterIsNotNull(syncTasksWorkId, "syncTasksWorkId");
      return new AccountDomain(id, type, name, syncFieldsWorkId, syncFieldsCompleted, syncTasksWorkId, syncTasksCompleted, waitingTaskCount, expiredTaskCount);
   }
   
   /**
    * A set bit in n3 keeps that field from accountDomain and a clear bit takes the argument. Bits
    * 1 to 256 map, in field order, to id, type, name, fields work id, fields completed, tasks work
    * id, tasks completed, waiting and expired. Example: n3 = 383 (511 minus 128) copies everything
    * except waitingTaskCount, which comes from n.
    */
   public static AccountDomain copy$default(final AccountDomain accountDomain, final String s, final String s2, final String s3, final String s4, final boolean b, final String s5, final boolean b2, final int n, final int n2, final int n3) {
      return accountDomain.copy(((n3 & 1) != 0) ? accountDomain.id : s, ((n3 & 2) != 0) ? accountDomain.type : s2, ((n3 & 4) != 0) ? accountDomain.name : s3, ((n3 & 8) != 0) ? accountDomain.syncFieldsWorkId : s4, ((n3 & 16) != 0) ? accountDomain.syncFieldsCompleted : b, ((n3 & 32) != 0) ? accountDomain.syncTasksWorkId : s5, ((n3 & 64) != 0) ? accountDomain.syncTasksCompleted : b2, ((n3 & 128) != 0) ? accountDomain.waitingTaskCount : n, ((n3 & 256) != 0) ? accountDomain.expiredTaskCount : n2);
   }
   
   @Override
   public String toString() {
      final StringBuilder append = new StringBuilder().append("AccountDomain(id=").append(this.id).append(", type=").append(this.type).append(", name=").append(this.name).append(", syncFieldsWorkId=").append(this.syncFieldsWorkId).append(", syncFieldsCompleted=").append(this.syncFieldsCompleted).append(", syncTasksWorkId=").append(this.syncTasksWorkId).append(", syncTasksCompleted=").append(this.syncTasksCompleted).append(", waitingTaskCount=").append(this.waitingTaskCount).append(", expiredTaskCount=");
      append.append(this.expiredTaskCount).append(")");
      return append.toString();
   }
   
   @Override
   public int hashCode() {
      // This is a 31-based polynomial over all nine fields in declaration order: a null string
      // adds 0, a boolean adds 1 or 0 and a counter adds its int value. It is therefore consistent
      // with equals.
      final String id = this.id;
      int hashCode = (id != null ? id.hashCode() : 0) * 31;
      final String type = this.type;
      hashCode = (hashCode + (type != null ? type.hashCode() : 0)) * 31;
      final String name = this.name;
      hashCode = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
      final String syncFieldsWorkId = this.syncFieldsWorkId;
      hashCode = (hashCode + (syncFieldsWorkId != null ? syncFieldsWorkId.hashCode() : 0)) * 31;
      hashCode = (hashCode + (this.syncFieldsCompleted ? 1 : 0)) * 31;
      final String syncTasksWorkId = this.syncTasksWorkId;
      hashCode = (hashCode + (syncTasksWorkId != null ? syncTasksWorkId.hashCode() : 0)) * 31;
      hashCode = (hashCode + (this.syncTasksCompleted ? 1 : 0)) * 31;
      return (hashCode + this.waitingTaskCount) * 31 + this.expiredTaskCount;
   }
   
   @Override
   public boolean equals(final Object o) {
      // The same reference returns true at once. Otherwise the other object must be an
      // AccountDomain, strings are compared null-safely and flags and counters by value.
      if (this != o) {
         if (o instanceof AccountDomain) {
            final AccountDomain accountDomain = (AccountDomain)o;
            if (Intrinsics.areEqual(this.id, accountDomain.id) && Intrinsics.areEqual(this.type, accountDomain.type) && Intrinsics.areEqual(this.name, accountDomain.name) && Intrinsics.areEqual(this.syncFieldsWorkId, accountDomain.syncFieldsWorkId) && this.syncFieldsCompleted == accountDomain.syncFieldsCompleted && Intrinsics.areEqual(this.syncTasksWorkId, accountDomain.syncTasksWorkId) && this.syncTasksCompleted == accountDomain.syncTasksCompleted && this.waitingTaskCount == accountDomain.waitingTaskCount && this.expiredTaskCount == accountDomain.expiredTaskCount) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
