/*
 * Result of an account creation request: success and completed flags, a flag saying a short name
 * is required, and the created account, which may be null. Instances come from the main
 * constructor, from the masked constructor whose set bits force false or null, or from copying.
 * equals and hashCode cover all four fields, and the account is compared with AccountDomain's own
 * equality.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountResultDomainModel {
   
   private final boolean success;
   private final boolean completed;
   private final boolean shortNameRequired;
   private final AccountDomain account;
   
   public CreateAccountResultDomainModel(final boolean success, final boolean completed, final boolean shortNameRequired, final AccountDomain account){
      super();
      this.success = success;
      this.completed = completed;
      this.shortNameRequired = shortNameRequired;
      this.account = account;
   }
   
   /**
    * Mask bit 1 gives success false, 2 gives completed false, 4 gives shortNameRequired false and
    * 8 gives account null. The no-argument constructor passes 15, which sets all four bits, so
    * every field takes its default.
    */
   public CreateAccountResultDomainModel(final boolean b, final boolean b2, final boolean b3, final AccountDomain accountDomain, final int n){
      this(((n & 1) != 0) ? false : b, ((n & 2) != 0) ? false : b2, ((n & 4) != 0) ? false : b3, ((n & 8) != 0) ? null : accountDomain);
   }
   
   public CreateAccountResultDomainModel(){
      this(false, false, false, (AccountDomain)null, 15);
   }
   
   public final boolean isSuccess() {
      return this.success;
   }
   
   public final boolean isShortNameRequired() {
      return this.shortNameRequired;
   }
   
   public final AccountDomain getAccount() {
      return this.account;
   }
   
   public final CreateAccountResultDomainModel copy(final boolean success, final boolean completed, final boolean shortNameRequired, final AccountDomain account) {
      return new CreateAccountResultDomainModel(success, completed, shortNameRequired, account);
   }
   
   /**
    * A set bit in n keeps that field from the source instance and a clear bit takes the argument.
    * Example: n = 14 keeps completed, shortNameRequired and account and replaces only success.
    */
   public static CreateAccountResultDomainModel copy$default(final CreateAccountResultDomainModel createAccountResultDomainModel, boolean success, boolean completed, boolean shortNameRequired, AccountDomain account, final int n) {
      if ((n & 0x1) != 0x0) {
         success = createAccountResultDomainModel.success;
      }
      if ((n & 0x2) != 0x0) {
         completed = createAccountResultDomainModel.completed;
      }
      if ((n & 0x4) != 0x0) {
         shortNameRequired = createAccountResultDomainModel.shortNameRequired;
      }
      if ((n & 0x8) != 0x0) {
         account = createAccountResultDomainModel.account;
      }
      return createAccountResultDomainModel.copy(success, completed, shortNameRequired, account);
   }
   
   @Override
   public String toString() {
      return new StringBuilder().append("CreateAccountResultDomainModel(success=").append(this.success).append(", completed=").append(this.completed).append(", shortNameRequired=").append(this.shortNameRequired).append(", account=").append(this.account).append(")").toString();
   }
   
   @Override
   public int hashCode() {
      // Booleans add 1 or 0 to a 31-based polynomial and a null account adds 0. Example: success
      // true with the rest false and no account gives ((1*31+0)*31+0)*31+0 = 29791.
      final int n3 = (this.success ? 1 : 0) * 31;
      final int n7 = (n3 + (this.completed ? 1 : 0)) * 31;
      final int n11 = (n7 + (this.shortNameRequired ? 1 : 0)) * 31;
      final AccountDomain account = this.account;
      int hashCode;
      if (account != null) {
         hashCode = account.hashCode();
      }
      else {
         hashCode = 0;
      }
      return n11 + hashCode;
   }
   
   @Override
   public boolean equals(final Object o) {
      // Outside the same-reference case, all three flags must match and the accounts must be equal
      // null-safely.
      if (this != o) {
         if (o instanceof CreateAccountResultDomainModel) {
            final CreateAccountResultDomainModel createAccountResultDomainModel = (CreateAccountResultDomainModel)o;
            if (this.success == createAccountResultDomainModel.success && this.completed == createAccountResultDomainModel.completed && this.shortNameRequired == createAccountResultDomainModel.shortNameRequired && Intrinsics.areEqual(this.account, createAccountResultDomainModel.account)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
