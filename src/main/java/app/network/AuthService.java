package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface AuthTokenApi. */
public interface AuthService extends AuthTokenApi {
}
