package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the farmer flag with an account, which may be null.
 */
public final class FarmerResultDomainModel
{
    /**
     * Признак того, что результат возвращается
     * конкретно для фермера.
     */
    private final boolean farmer;
    /**
     * Аккаунт фермера.
     */
    private final AccountDomain account;

    /**
     * @param farmer признак того, что результат возвращается конкретно для фермера.
     * @param account аккаунт фермера.
     */
    public FarmerResultDomainModel(
            final boolean farmer, final AccountDomain account)
    {
        super();
        this.farmer = farmer;
        this.account = account;
    }

    public FarmerResultDomainModel(
            final boolean farmer, final AccountDomain account, final int n)
    {
        // Bit 1 resets farmer to false and bit 2 resets account to null. Mask 3 matches the
        // no-argument constructor.
        this((n & 0x1) != 0x0 ? false : farmer, (n & 0x2) != 0x0 ? null : account);
    }

    /**
     * Создает экземпляр класса по умолчанию.
     */
    public FarmerResultDomainModel()
    {
        this(false, null);
    }

    /**
     * Получает аккаунт фермера.
     * @return аккаунт фермера.
     */
    public AccountDomain getAccount()
    {
        return this.account;
    }

    /**
     * Получает признак того, что результат возвращается конкретно для фермера.
     * @return признак того, что результат возвращается конкретно для фермера.
     */
    public boolean isFarmer()
    {
        return this.farmer;
    }

   @Override
   public String toString() {
      return new StringBuilder().append("FarmerResultDomainModel(isFarmer=").append(this.farmer).append(", account=").append(this.account).append(")").toString();
   }
   
   @Override
   public int hashCode() {
      // Example: farmer true with no account hashes to 31, and false with no account hashes to 0.
      final int n3 = (this.farmer ? 1 : 0) * 31;
      final AccountDomain account = this.account;
      int hashCode;
      if (account != null) {
         hashCode = account.hashCode();
      }
      else {
         hashCode = 0;
      }
      return n3 + hashCode;
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof FarmerResultDomainModel) {
            final FarmerResultDomainModel farmerResultDomainModel = (FarmerResultDomainModel)o;
            // account is compared through its equals, and two null accounts also count as equal.
            if (this.farmer == farmerResultDomainModel.farmer && Intrinsics.areEqual(this.account, farmerResultDomainModel.account)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
