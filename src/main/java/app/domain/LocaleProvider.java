/*
 * Gives callers a single accessor that returns the LocaleEvents value.
 */
package app.domain;

import app.domain.locale.LocaleEvents;

public interface LocaleProvider {
    LocaleEvents getLocaleEvents();
}
