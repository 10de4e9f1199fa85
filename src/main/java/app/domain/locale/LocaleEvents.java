/*
 * Defines a family of locale events, each of which carries a language string read through getLang.
 * Each of the five subclasses hands its language to the shared base constructor and then rejects
 * null with Intrinsics. As a result, a successfully built event never returns null from getLang.
 * The subclasses differ only in the extra constructor arguments they accept.
 */
package app.domain.locale;

import android.content.IntentSender;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface LocaleEvents {
    abstract class LocaleEvent {
        private final String lang;

        /**
         * The marker argument is ignored, and every subclass passes null for it.
         */
        public LocaleEvent(String lang, DefaultConstructorMarker marker) {
            this.lang = lang;
        }

        public final String getLang() {
            return this.lang;
        }

        public static final class LocaleOnly extends LocaleEvent {
            public LocaleOnly(String lang) {
                super(lang, null);
                // The null check runs after super has stored the value, so a null lang still
                // throws before the half-built event can reach a caller.
                Intrinsics.checkNotNullParameter(lang, "lang");
            }
        }

        public static final class IndexedLocale extends LocaleEvent {
            public IndexedLocale(int index, String lang) {
                super(lang, null);
                Intrinsics.checkNotNullParameter(lang, "lang");
            }
        }

        public static final class IntentLocale extends LocaleEvent {
            public IntentLocale(IntentSender intentSender, String lang) {
                super(lang, null);
                Intrinsics.checkNotNullParameter(lang, "lang");
            }
        }

        public static final class TimedLocaleUpdate extends LocaleEvent {
            public TimedLocaleUpdate(long time, String lang) {
                super(lang, null);
                Intrinsics.checkNotNullParameter(lang, "lang");
            }
        }

        public static final class TimedLocale extends LocaleEvent {
            public TimedLocale(long time, String lang) {
                super(lang, null);
                Intrinsics.checkNotNullParameter(lang, "lang");
            }
        }
    }
}
