package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface UserApi. */
public interface UserService extends UserApi {
}
