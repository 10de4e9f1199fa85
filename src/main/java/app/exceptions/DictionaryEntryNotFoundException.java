package app.exceptions;

import java.util.Arrays;

/**
 * Ошибка, возникающая когда не удалось найти запись в справочнике по его идентификатору
 */
public final class DictionaryEntryNotFoundException extends RuntimeException {

    public DictionaryEntryNotFoundException(int dictionaryEntryId) {
        super(DictionaryEntryNotFoundException.buildMessage(dictionaryEntryId));
    }

    private static String buildMessage(int dictionaryEntryId) {

        Object[] objArr = {Integer.valueOf(dictionaryEntryId)};
        // The id is boxed and formatted with %s, so id 42 gives the message "DictionaryEntry not
        // found: 42".
        return String.format("DictionaryEntry not found: %s", Arrays.copyOf(objArr, objArr.length));
    }
}
