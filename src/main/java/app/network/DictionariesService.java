package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface DictionaryApi. */
public interface DictionariesService extends DictionaryApi {
}
