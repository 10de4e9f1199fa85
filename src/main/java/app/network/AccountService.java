package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface AccountApi. */
public interface AccountService extends AccountApi {
}
