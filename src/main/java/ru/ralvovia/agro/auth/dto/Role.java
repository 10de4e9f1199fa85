/*
 * Describes a role with a numeric id, code, name, two flags and a RoleScope, and converts it to
 * and from kotlinx.serialization formats. Companion.serializer returns the single $serializer, and
 * its serialize delegates the body to writeSelf between beginStructure and endStructure. Its
 * deserialize reads six indexed elements into locals and tracks which arrived in a bit mask. The
 * seen-bit constructor then fills absent fields with the same defaults as the no-argument
 * constructor: 0, empty strings, false and RoleScope.SYSTEM. The indices 0 to 5 used by writeSelf,
 * deserialize and childSerializers must follow the addElement order in the static block.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Role {
    /**
     * Element 0; 0 counts as the default and is skipped on output unless the format encodes
     * defaults.
     */
    private long id;

    /**
     * Element 1; the empty string is the default.
     */
    private String code;

    /**
     * Element 2; the empty string is the default.
     */
    private String name;

    /**
     * Element 3; false is the default.
     */
    private boolean recursive;

    /**
     * Element 4; false is the default.
     */
    private boolean fromParent;

    /**
     * Element 5; RoleScope.SYSTEM is the default on construction and when absent from input.
     */
    private RoleScope scope;

    /**
     * Default instance; writeSelf emits no element for it unless the format asks for defaults.
     */
    public Role() {
        RoleScope defaultScope = RoleScope.SYSTEM;
        this.id = 0L;
        this.code = "";
        this.name = "";
        this.recursive = false;
        this.fromParent = false;
        this.scope = defaultScope;
    }

    public final long getId() {
        return this.id;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Single companion instance, created with a null marker, through which callers reach the
     * serializer.
     */
    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Returns the shared $serializer singleton, so repeated calls give the same object.
         */
        public final KSerializer<Role> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Writes all six fields into a structure the caller has already opened; serialize handles
     * beginStructure and endStructure around this call.
     */
    public static final void writeSelf(
            Role self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        boolean encode;
        // Each field is written when it differs from its default, or when the format says defaults
        // for that index should be encoded; for example id = 7 is always written, while id = 0 is
        // written only if shouldEncodeElementDefault returns true for index 0.
        encode = self.id != 0L;
        boolean shouldEncodeElementDefault;
        shouldEncodeElementDefault = encode ? true : output.shouldEncodeElementDefault(serialDesc, 0);
        if (shouldEncodeElementDefault) {
            long value = self.id;
            output.encodeLongElement(serialDesc, 0, value);
        }

        // Strings are compared to the empty string by value, so an empty code is treated as the
        // default.
        encode = !Intrinsics.areEqual((Object) self.code, (Object) "") ? true: output.shouldEncodeElementDefault(serialDesc, 1);
        if (encode) {
            String value = self.code;
            output.encodeStringElement(serialDesc, 1, value);
        }

        encode = !Intrinsics.areEqual((Object) self.name, (Object) "") ? true : output.shouldEncodeElementDefault(serialDesc, 2);
        if (encode) {
            String value = self.name;
            output.encodeStringElement(serialDesc, 2, value);
        }

        // For the flags only true counts as non-default, so false is written only when the format
        // requests defaults.
        encode = self.recursive ? true : output.shouldEncodeElementDefault(serialDesc, 3);
        if (encode) {
            boolean value = self.recursive;
            output.encodeBooleanElement(serialDesc, 3, value);
        }

        encode = self.fromParent ? true : output.shouldEncodeElementDefault(serialDesc, 4);
        if (encode) {
            boolean value = self.fromParent;
            output.encodeBooleanElement(serialDesc, 4, value);
        }

        // The enum is written under the serial name "ru.ralvovia.agro.auth.dto.RoleScopeEnum".
        // childSerializers and both read paths build the serializer with the same name and
        // RoleScope.values(), and all of them must stay in step.
        encode = !Intrinsics.areEqual(self.scope, RoleScope.SYSTEM) ? true : output.shouldEncodeElementDefault(serialDesc, 5);
        if (encode) {
            EnumSerializer
                    scopeSerializer = new EnumSerializer<>("ru.ralvovia.agro.auth.dto.RoleScopeEnum", RoleScope.values());
            RoleScope value = self.scope;
            output.encodeSerializableElement(serialDesc, 5, scopeSerializer, value);
        }

    }

    // Used by the serializer: each bit of seen1 marks a field present in the input.
    public Role(int seen1, long id, String code, String name, boolean recursive, boolean fromParent, RoleScope scope) {
        // Bits 1, 2, 4, 8, 16 and 32 stand for elements 0 to 5, the same values deserialize ORs
        // in; with seen1 = 34 (2 | 32) only code and scope are taken and the rest get their
        // defaults.
        if ((seen1 & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0L;
        }

        if ((seen1 & 2) != 0) {
            this.code = code;
        } else {
            this.code = "";
        }

        if ((seen1 & 4) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }

        if ((seen1 & 8) != 0) {
            this.recursive = recursive;
        } else {
            this.recursive = false;
        }

        if ((seen1 & 16) != 0) {
            this.fromParent = fromParent;
        } else {
            this.fromParent = false;
        }

        if ((seen1 & 32) != 0) {
            this.scope = scope;
        } else {
            this.scope = RoleScope.SYSTEM;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Role) {
                Role role = (Role) other;
                // Equal only when every field matches; numbers and flags compare with ==, while
                // strings and scope use Intrinsics.areEqual, which treats two nulls as equal.
                if (this.id == role.id && Intrinsics.areEqual(this.code, role.code) && Intrinsics.areEqual(this.name, role.name) && this.recursive == role.recursive && this.fromParent == role.fromParent && Intrinsics.areEqual(this.scope, role.scope)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits by XORing its upper half into the lower; for id = 5 the
        // result is 5, and with an empty code this becomes 5 * 31 * 31 = 4805.
        int result = (int)(id ^ id >>> 32);
        String text = this.code;
        // Each following field is added and the running total is multiplied by 31 before the next
        // one, so every field's contribution depends on its position.
        result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        boolean flag = this.recursive;
        byte flagHash = 1;

        // recursive contributes 1 when true and 0 when false.
        result = (result + (flag ? 1 : 0)) * 31;
        flag = this.fromParent;
        // flagHash starts at 1 and drops to 0 when fromParent is false, giving the same 1-or-0
        // contribution as recursive.
        if (!flag) {
            flagHash = (byte)(flag ? 1 : 0);
        }

        result = (result + flagHash) * 31;
        RoleScope scope = this.scope;
        // The scope hash is added last without a further multiply; a null scope contributes 0.
        return result + (scope != null ? scope.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Role(id=");
        sb.append(this.id);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", recursive=");
        sb.append(this.recursive);
        sb.append(", fromParent=");
        sb.append(this.fromParent);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless serializer; INSTANCE and the descriptor are assigned once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<Role> {
        public static final Role.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists the six child serializers in element index order; the enum one carries the
            // same serial name and constants used in writeSelf and deserialize.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, new EnumSerializer("ru.ralvovia.agro.auth.dto.RoleScopeEnum", RoleScope.values())};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Role deserialize(Decoder decoder) {
            // Primitive locals start at their defaults and references at null; the bits in seen
            // decide which of them the constructor keeps.
            long id = 0L;
            int seen = 0;
            String code = null;
            String name = null;
            boolean recursive = false;
            boolean fromParent = false;
            RoleScope scope = null;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder guarantees every element in index order, all six are read straight
            // through without index lookups.
            if (input.decodeSequentially()) {
                id = input.decodeLongElement(descriptor, 0);
                code = input.decodeStringElement(descriptor, 1);
                name = input.decodeStringElement(descriptor, 2);
                recursive = input.decodeBooleanElement(descriptor, 3);
                fromParent = input.decodeBooleanElement(descriptor, 4);
                // null is passed as the previous value because nothing has been read for scope on
                // this path.
                scope = (RoleScope) input.decodeSerializableElement(descriptor, 5, new EnumSerializer("ru.ralvovia.agro.auth.dto.RoleScopeEnum", RoleScope.values()), null);
                // every field is present
                seen = Integer.MAX_VALUE;
            } else {
                decodeLoop:
                while (true) {
                    // Elements may come in any order or be absent; -1 ends the structure, and any
                    // index outside 0 to 5 raises UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break decodeLoop;
                        case 0:
                            id = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            code = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            name = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            recursive = input.decodeBooleanElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            fromParent = input.decodeBooleanElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            // The scope already read, if any, is passed as the previous value for
                            // the decoder to use.
                            scope = input.decodeSerializableElement(descriptor, 5, new EnumSerializer("ru.ralvovia.agro.auth.dto.RoleScopeEnum", RoleScope.values()), scope);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the object is built from whatever was read.
            input.endStructure(descriptor);
            return new Role(seen, id, code, name, recursive, fromParent, scope);
        }

        @Override
        public void serialize(Encoder encoder, Role value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Role.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            Role.$serializer serializer = new Role.$serializer();
            INSTANCE = serializer;
            // The descriptor uses the full class name and holds six elements; passing true to
            // addElement marks each element optional, so input may omit any of them.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.Role", serializer, 6);
            descriptor.addElement("id", true);
            descriptor.addElement("code", true);
            descriptor.addElement("name", true);
            descriptor.addElement("recursive", true);
            descriptor.addElement("fromParent", true);
            descriptor.addElement("scope", true);
            $$serialDesc = descriptor;
        }
    }
}
