package ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data;

import e.a.a.a.a;

import h.v.c.j_2;
import h.v.c.o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.h_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Serializable record in which all eight properties are nullable and default to null, so any
 * missing element leaves its property null.
 */
@f_2
public final class UserInfo {
    public static final Companion Companion = new Companion(null);

    /**
     * Fields are fixed after construction. Their order matches element indices 0 to 7 in the
     * descriptor, the masks in the seen1 constructor and writeSelf.
     */
    private final String sub;
    /**
     * Boxed Boolean so that an absent value stays null rather than reading as false.
     */
    private final Boolean emailVerified;
    private final String name;
    private final String preferredUsername;
    private final String locale;
    private final String givenName;
    private final String familyName;
    private final String email;

    // Each bit of seen1 marks a property that was present in the decoded input
    public UserInfo(int seen1, String sub, Boolean emailVerified, String name, String preferredUsername, String locale, String givenName, String familyName, String email) {
        // Bit i (1 << i) belongs to element i. For example, seen1 = 0x81 keeps only sub and email
        // and leaves the other six null.
        if ((seen1 & 1) == 0) {
            this.sub = null;
        } else {
            this.sub = sub;
        }
        if ((seen1 & 2) == 0) {
            this.emailVerified = null;
        } else {
            this.emailVerified = emailVerified;
        }
        if ((seen1 & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 8) == 0) {
            this.preferredUsername = null;
        } else {
            this.preferredUsername = preferredUsername;
        }
        if ((seen1 & 0x10) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((seen1 & 0x20) == 0) {
            this.givenName = null;
        } else {
            this.givenName = givenName;
        }
        if ((seen1 & 0x40) == 0) {
            this.familyName = null;
        } else {
            this.familyName = familyName;
        }
        if ((seen1 & 0x80) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    // Null properties are written only when the format asks for defaults
    public static final void writeSelf(UserInfo self, d_2 output, SerialDescriptor serialDesc) {
        // A property is skipped only when null, which the seen1 constructor restores on decoding.
        // A non-null empty string is still written.
        if ((self.sub != null) || ((q) output).d(serialDesc, 0))
            ((b) output).a(serialDesc, 0, k0.b, self.sub);
        if ((self.emailVerified != null) || ((q) output).d(serialDesc, 1))
            ((b) output).a(serialDesc, 1, h_2.b, self.emailVerified);
        if ((self.name != null) || ((q) output).d(serialDesc, 2))
            ((b) output).a(serialDesc, 2, k0.b, self.name);
        if ((self.preferredUsername != null) || ((q) output).d(serialDesc, 3))
            ((b) output).a(serialDesc, 3, k0.b, self.preferredUsername);
        if ((self.locale != null) || ((q) output).d(serialDesc, 4))
            ((b) output).a(serialDesc, 4, k0.b, self.locale);
        if ((self.givenName != null) || ((q) output).d(serialDesc, 5))
            ((b) output).a(serialDesc, 5, k0.b, self.givenName);
        if ((self.familyName != null) || ((q) output).d(serialDesc, 6))
            ((b) output).a(serialDesc, 6, k0.b, self.familyName);
        if ((self.email != null) || ((q) output).d(serialDesc, 7))
            ((b) output).a(serialDesc, 7, k0.b, self.email);
    }

    /**
     * All-null instance, equal to one decoded from input that has none of the elements.
     */
    public UserInfo() {
        this.sub = null;
        this.emailVerified = null;
        this.name = null;
        this.preferredUsername = null;
        this.locale = null;
        this.givenName = null;
        this.familyName = null;
        this.email = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof UserInfo) {
            UserInfo userInfo = (UserInfo)other;
            return ((((((o.a(sub, userInfo.sub) && o.a(emailVerified, userInfo.emailVerified)) && o.a(name, userInfo.name)) && o.a(preferredUsername, userInfo.preferredUsername)) && o.a(locale, userInfo.locale)) && o.a(givenName, userInfo.givenName)) && o.a(familyName, userInfo.familyName)) && o.a(email, userInfo.email);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed with factor 31 in the order equals compares them, with null counting as
        // 0. An all-null instance therefore hashes to 0.
        return ((((((31 * (sub != null ? sub.hashCode() : 0) + (emailVerified != null ? emailVerified.hashCode() : 0)) * 31 + (name != null ? name.hashCode() : 0)) * 31 + (preferredUsername != null ? preferredUsername.hashCode() : 0)) * 31 + (locale != null ? locale.hashCode() : 0)) * 31 + (givenName != null ? givenName.hashCode() : 0)) * 31 + (familyName != null ? familyName.hashCode() : 0)) * 31 + (email != null ? email.hashCode() : 0);
    }


    @Override
    public String toString() {
        return a.a(a.b("UserInfo(sub=").append(sub).append(", emailVerified=").append(emailVerified).append(", name=").append(name).append(", preferredUsername=").append(preferredUsername).append(", locale=").append(locale).append(", givenName=").append(givenName).append(", familyName=").append(familyName).append(", email="), email, ")");
    }

    public static final class $serializer implements v<UserInfo> {
        public static final ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.UserInfo.$serializer INSTANCE = new ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.UserInfo.$serializer();
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            k0 stringSerializer = k0.b;
            return new KSerializer[]{e.d.a.c.a.b(stringSerializer), e.d.a.c.a.b(h_2.b), e.d.a.c.a.b(stringSerializer), e.d.a.c.a.b(stringSerializer), e.d.a.c.a.b(stringSerializer), e.d.a.c.a.b(stringSerializer), e.d.a.c.a.b(stringSerializer), e.d.a.c.a.b(stringSerializer)};
        }

        static {
            // Element order here fixes the indices 0 to 7 used by writeSelf, deserialize and the
            // seen1 masks.
            X x = new X("ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.UserInfo", INSTANCE, 8);
            x.a("sub", true);
            x.a("emailVerified", true);
            x.a("name", true);
            x.a("preferredUsername", true);
            x.a("locale", true);
            x.a("givenName", true);
            x.a("familyName", true);
            x.a("email", true);
            $$serialDesc = x;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        @Override
        public UserInfo deserialize(Decoder decoder) {
            String sub;
            Boolean emailVerified;
            String name;
            String preferredUsername;
            String locale;
            String givenName;
            String familyName;
            String email;
            int n;
            SerialDescriptor desc = $$serialDesc;
            c input = decoder.a(desc);
            // The loop takes elements in whatever order their indices arrive and sets one bit per
            // element. The else branch reads all eight in index order.
            if (!input.h()) {
                // Starting at null matches the default, so an unseen element ends up null whether
                // or not its bit is checked.
                sub = null;
                emailVerified = null;
                name = null;
                preferredUsername = null;
                locale = null;
                givenName = null;
                familyName = null;
                email = null;
                n = 0;
                while (true) {
                    int index = input.d(desc);
                    switch (index) {
                        case -1: {
                            // Leaves the switch only; the break after it ends the loop, and field
                            // cases skip that break with continue.
                            break;
                        }
                        case 0: {
                            sub = input.a(desc, 0, k0.b, sub);
                            n |= 1;
                            continue;
                        }
                        case 1: {
                            emailVerified = input.a(desc, 1, h_2.b, emailVerified);
                            n |= 2;
                            continue;
                        }
                        case 2: {
                            name = input.a(desc, 2, k0.b, name);
                            n |= 4;
                            continue;
                        }
                        case 3: {
                            preferredUsername = input.a(desc, 3, k0.b, preferredUsername);
                            n |= 8;
                            continue;
                        }
                        case 4: {
                            locale = input.a(desc, 4, k0.b, locale);
                            n |= 16;
                            continue;
                        }
                        case 5: {
                            givenName = input.a(desc, 5, k0.b, givenName);
                            n |= 32;
                            continue;
                        }
                        case 6: {
                            familyName = input.a(desc, 6, k0.b, familyName);
                            n |= 64;
                            continue;
                        }
                        case 7: {
                            email = input.a(desc, 7, k0.b, email);
                            n |= 128;
                            continue;
                        }
                        default: {
                            // An index outside 0 to 7 aborts decoding with an exception.
                            throw new k_2(index);
                        }
                    }
                    break;
                }
            } else {
                sub = input.a(desc, 0, k0.b);
                emailVerified = input.a(desc, 1, h_2.b);
                name = input.a(desc, 2, k0.b);
                preferredUsername = input.a(desc, 3, k0.b);
                locale = input.a(desc, 4, k0.b);
                givenName = input.a(desc, 5, k0.b);
                familyName = input.a(desc, 6, k0.b);
                email = input.a(desc, 7, k0.b);
                // All bits set, so the constructor keeps every value just read.
                n = Integer.MAX_VALUE;
            }
            input.e(desc);
            return new UserInfo(n, sub, emailVerified, name, preferredUsername, locale, givenName, familyName, email);
        }

        @Override
        public void serialize(Encoder encoder, UserInfo value) {
            SerialDescriptor serialDesc = $$serialDesc;
            d_2 output = encoder.a(serialDesc);
            UserInfo.writeSelf(value, output, serialDesc);
            ((q) output).b(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }

    public static final class Companion {

        private Companion() {}

        public Companion(j_2 constructorMarker) {
            this();
        }

        /**
         * The serializer has no instance fields, so one shared instance serves every caller.
         */
        public final KSerializer<UserInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
