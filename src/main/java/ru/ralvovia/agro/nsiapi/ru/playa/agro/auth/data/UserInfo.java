/*
 * Holds a set of optional user profile claims (subject, email verification flag, display and
 * preferred names, locale, given and family names, email) and converts it to and from any
 * kotlinx.serialization format. Encoding goes through the nested serializer, which wraps writeSelf
 * in a structure. Decoding goes through deserialize, which collects present elements into a
 * bitmask and hands them to the mask-taking constructor. Every property is nullable and defaults
 * to null, so a missing key and an explicit null both end up as null. All properties are final;
 * they are set only by the constructors, and element order, child serializers and mask bits must
 * line up, with element i as bit 1 << i.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class UserInfo {
    /**
     * Gives callers the serializer through serializer() without naming the nested serializer
     * class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Final fields: once constructed, an instance keeps the same values, and equals and hashCode
     * stay stable.
     */
    private final String sub;
    /**
     * Boxed Boolean, so it can be true, false or null when the input leaves it out or sends null.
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
        // Example: input with only sub and email gives seen1 = 1 | 0x80 = 129, so the other six
        // properties become null.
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
    public static final void writeSelf(UserInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each property is written through a nullable wrapper around the string or boolean
        // serializer, so a null written because defaults are requested is still encodable.
        if ((self.sub != null) || output.shouldEncodeElementDefault(serialDesc, 0))
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.sub);
        // A false value is not a default here and is always written; only null may be skipped.
        if ((self.emailVerified != null) || output.shouldEncodeElementDefault(serialDesc, 1))
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.emailVerified);
        if ((self.name != null) || output.shouldEncodeElementDefault(serialDesc, 2))
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name);
        if ((self.preferredUsername != null) || output.shouldEncodeElementDefault(serialDesc, 3))
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.preferredUsername);
        if ((self.locale != null) || output.shouldEncodeElementDefault(serialDesc, 4))
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.locale);
        if ((self.givenName != null) || output.shouldEncodeElementDefault(serialDesc, 5))
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.givenName);
        if ((self.familyName != null) || output.shouldEncodeElementDefault(serialDesc, 6))
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.familyName);
        if ((self.email != null) || output.shouldEncodeElementDefault(serialDesc, 7))
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.email);
    }

    /**
     * All null, the same values the mask-taking constructor uses for clear bits.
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
        // Identity short-circuits the property-by-property comparison.
        if (this == other) return true;
        if (other instanceof UserInfo) {
            UserInfo userInfo = (UserInfo)other;
            // All eight properties are compared with null equal only to null, so two default
            // instances are equal.
            return ((((((Intrinsics.areEqual(sub, userInfo.sub) && Intrinsics.areEqual(emailVerified, userInfo.emailVerified)) && Intrinsics.areEqual(name, userInfo.name)) && Intrinsics.areEqual(preferredUsername, userInfo.preferredUsername)) && Intrinsics.areEqual(locale, userInfo.locale)) && Intrinsics.areEqual(givenName, userInfo.givenName)) && Intrinsics.areEqual(familyName, userInfo.familyName)) && Intrinsics.areEqual(email, userInfo.email);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds properties in declaration order with multiplier 31, with null contributing 0; e.g.
        // an instance with every property null hashes to 0.
        return ((((((31 * (sub != null ? sub.hashCode() : 0) + (emailVerified != null ? emailVerified.hashCode() : 0)) * 31 + (name != null ? name.hashCode() : 0)) * 31 + (preferredUsername != null ? preferredUsername.hashCode() : 0)) * 31 + (locale != null ? locale.hashCode() : 0)) * 31 + (givenName != null ? givenName.hashCode() : 0)) * 31 + (familyName != null ? familyName.hashCode() : 0)) * 31 + (email != null ? email.hashCode() : 0);
    }


    @Override
    public String toString() {
        // Lists every property in declaration order, printing null for absent values.
        return new StringBuilder("UserInfo(sub=").append(sub).append(", emailVerified=").append(emailVerified).append(", name=").append(name).append(", preferredUsername=").append(preferredUsername).append(", locale=").append(locale).append(", givenName=").append(givenName).append(", familyName=").append(familyName).append(", email=").append(email).append(")").toString();
    }

    /**
     * Single stateless serializer; its descriptor is built once and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer<UserInfo> {
        /**
         * Declared before the static block, so INSTANCE already exists when the block passes it to
         * the descriptor.
         */
        public static final ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.UserInfo.$serializer INSTANCE = new ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.UserInfo.$serializer();
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Eight slots in element order, each nullable because every property may hold null.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        static {
            // The descriptor has 8 elements, each marked optional, so a decoder accepts input
            // missing any of these keys.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.UserInfo", INSTANCE, 8);
            x.addElement("sub", true);
            x.addElement("emailVerified", true);
            x.addElement("name", true);
            x.addElement("preferredUsername", true);
            x.addElement("locale", true);
            x.addElement("givenName", true);
            x.addElement("familyName", true);
            x.addElement("email", true);
            $$serialDesc = x;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // UserInfo has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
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
            // Every element read below goes through this composite decoder, which must be closed
            // with endStructure.
            CompositeDecoder input = decoder.beginStructure(desc);
            // Formats that guarantee all elements in descriptor order take the straight-line
            // branch; others report element indices one at a time.
            if (!input.decodeSequentially()) {
                // Null placeholders match the defaults, so here a missing key and an explicit null
                // yield the same instance.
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
                    // The decoder returns the next element index present in the input, or -1 when
                    // the structure has no more elements.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1: {
                            // This break leaves only the switch; the break after the switch then
                            // ends the loop.
                            break;
                        }
                        case 0: {
                            // The current value is passed as the previous one; a repeated key
                            // overwrites the earlier value and sets the same bit again.
                            sub = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, sub);
                            n |= 1;
                            continue;
                        }
                        case 1: {
                            emailVerified = input.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, emailVerified);
                            n |= 2;
                            continue;
                        }
                        case 2: {
                            name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                            n |= 4;
                            continue;
                        }
                        case 3: {
                            preferredUsername = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, preferredUsername);
                            n |= 8;
                            continue;
                        }
                        case 4: {
                            locale = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, locale);
                            n |= 16;
                            continue;
                        }
                        case 5: {
                            givenName = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, givenName);
                            n |= 32;
                            continue;
                        }
                        case 6: {
                            familyName = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, familyName);
                            n |= 64;
                            continue;
                        }
                        case 7: {
                            email = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, email);
                            n |= 128;
                            continue;
                        }
                        default: {
                            // Any index outside 0..7 stops decoding with an exception instead of
                            // being skipped.
                            throw new UnknownFieldException(index);
                        }
                    }
                    // Reached only from the -1 case, since every other case either continues or
                    // throws.
                    break;
                }
            } else {
                sub = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                emailVerified = input.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, null);
                name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                preferredUsername = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                locale = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                givenName = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                familyName = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                email = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                // With every bit set, the constructor keeps every decoded value, including any
                // nulls read from the input.
                n = Integer.MAX_VALUE;
            }
            // Closes the structure only after all elements have been read.
            input.endStructure(desc);
            return new UserInfo(n, sub, emailVerified, name, preferredUsername, locale, givenName, familyName, email);
        }

        @Override
        public void serialize(Encoder encoder, UserInfo value) {
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure so its elements land
            // inside this object.
            UserInfo.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the same instance on every call.
         */
        public final KSerializer<UserInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
