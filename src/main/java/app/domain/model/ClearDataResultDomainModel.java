package app.domain.model;

public final class ClearDataResultDomainModel
{
    /**
     * Признак успешного выполнения запроса.
     */
    private final boolean success;
    /**
     * Признак того, что данные удалены.
     */
    private final boolean completed;

    /**
     * @param success признак успешного выполнения запроса.
     * @param completed признак того, что данные удалены.
     */
    public ClearDataResultDomainModel(final boolean success, final boolean completed)
    {
        super();
        this.success = success;
        this.completed = completed;
    }

    /**
     * Создает экземпляр класса по умолчанию.
     */
    public ClearDataResultDomainModel()
    {
        // Both flags false, so a default instance reports neither a successful request nor deleted
        // data.
        this(false, false);
    }

    /**
     * Получает значение признака того, что данные удалены.
     * @return значение признака того, что данные удалены.
     */
    public boolean isCompleted()
    {
        return this.completed;
    }

    /**
     * Получает значение признака успешного выполнения запроса.
     * @return значение признака успешного выполнения запроса.
     */
    public boolean isSuccess()
    {
        return this.success;
    }

    @Override
    public String toString() {
       return new StringBuilder().append("ClearDataResultDomainModel(success=").append(this.success).append(", completed=").append(this.completed).append(")").toString();
    }
    
    @Override
    public int hashCode() {
       // Example: success true and completed false gives 31, both true gives 32, both false gives
       // 0. Each of the four flag pairs gets a distinct hash.
       final int n = (this.success ? 1 : 0) * 31;
       return n + (this.completed ? 1 : 0);
    }
    
    @Override
    public boolean equals(final Object o) {
       if (this != o) {
          if (o instanceof ClearDataResultDomainModel) {
             final ClearDataResultDomainModel clearDataResultDomainModel = (ClearDataResultDomainModel)o;
             // Both flags must match. Any other type, including null, is unequal.
             if (this.success == clearDataResultDomainModel.success && this.completed == clearDataResultDomainModel.completed) {
                return true;
             }
          }
          return false;
       }
       return true;
    }
}
