/*
 * Pairs one ObjectType with a list of Permission and serialises the pair through
 * kotlinx.serialization. Defaults are an ObjectType built with every field at its default and an
 * empty list. writeSelf detects the first default through ObjectType.equals, and both constructors
 * recreate it. Decoding passes a bitmask of elements found to the deserialization constructor,
 * which fills in the rest.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ObjectTypePermission {
    /**
     * Final, so it is set once, by either constructor, and cannot be replaced afterwards.
     */
    private final ObjectType objectType;

    /**
     * An empty list is the default; writeSelf leaves out any list equal to it.
     */
    private List<Permission> permissions = CollectionsKt.emptyList();

    public ObjectTypePermission() {
        // Mask 31 makes every ObjectType field take its default, giving id 0, empty code and name,
        // false and ORDINARY.
        this.objectType = new ObjectType(0L, (String)null, (String)null, false, (ObjectTypeScope)null, 31);
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {}

        public final KSerializer<ObjectTypePermission> serializer() {
            return (KSerializer)ObjectTypePermission.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
    public static final void writeSelf(ObjectTypePermission self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean writeObjectType = false;
        boolean writePermissions = false;
        // A new default ObjectType is built on each call and compared by value. Any objectType
        // with id 0, empty strings, false and ORDINARY is therefore omitted, even when it is a
        // different instance.
        if (!Intrinsics.areEqual(self.objectType, new ObjectType(0L, (String)null, (String)null, false, (ObjectTypeScope)null, 31)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            writeObjectType = true;
        }

        if (writeObjectType) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer)ObjectType.$serializer.INSTANCE, self.objectType);
        }

        // An empty permissions list, of any list class, equals the empty default and is skipped
        // unless the format wants defaults.
        if (!Intrinsics.areEqual(self.permissions, CollectionsKt.emptyList()) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            writePermissions = true;
        }

        if (writePermissions) {
            // Each Permission in the list is written by Permission's own serializer, wrapped in an
            // ArrayListSerializer.
            output.encodeSerializableElement(serialDesc, 1, (KSerializer)((new ArrayListSerializer((KSerializer)Permission.$serializer.INSTANCE))), self.permissions);
        }

    }

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public ObjectTypePermission(int seen, ObjectType objectType, List permissions) {
        // Example: seen = 2 keeps the decoded permissions and gives objectType a fresh all-default
        // instance, because the null placeholder from deserialize is discarded.
        if ((seen & 1) == 0) {
            objectType = new ObjectType(0L, (String)null, (String)null, false, (ObjectTypeScope)null, 31);
        }

        this.objectType = objectType;
        if ((seen & 2) == 0) {
            permissions = CollectionsKt.emptyList();
        }

        this.permissions = permissions;
    }

    public static final class $serializer implements GeneratedSerializer<ObjectTypePermission> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        @Override
        public ObjectTypePermission deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            int seen = 0;
            ObjectType objectType = null;
            List permissions = null;
            // A sequential format supplies both elements in order, so both are read and seen is
            // set to 3.
            if (dec.decodeSequentially()) {
                objectType = dec.decodeSerializableElement(desc, 0, ObjectType.$serializer.INSTANCE, objectType);
                permissions = dec.decodeSerializableElement(desc, 1, (DeserializationStrategy)(new ArrayListSerializer((KSerializer)Permission.$serializer.INSTANCE)), permissions);
                seen = 3;
            } else {
                boolean done = false;

                while(!done) {
                    // Returns the index of the next element found, or -1 at the end, so the two
                    // elements may arrive in either order.
                    int i = dec.decodeElementIndex(desc);
                    switch (i) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            objectType = dec.decodeSerializableElement(desc, 0, ObjectType.$serializer.INSTANCE, objectType);
                            seen |= 1;
                            break;
                        case 1:
                            permissions = dec.decodeSerializableElement(desc, 1, (DeserializationStrategy)(new ArrayListSerializer((KSerializer)Permission.$serializer.INSTANCE)), permissions);
                            seen |= 2;
                            break;
                        default:
                            // Anything other than index 0 or 1 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before construction, and the constructor then replaces
            // whatever is missing.
            dec.endStructure(desc);
            return new ObjectTypePermission(seen, objectType, permissions);
        }

        @Override
        public void serialize(Encoder encoder, ObjectTypePermission value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf only writes elements; this method opens and closes the surrounding
            // structure.
            ObjectTypePermission.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches element indexes: 0 is the ObjectType serializer, 1 the list of
            // Permission.
            return new KSerializer[]{(KSerializer)ObjectType.$serializer.INSTANCE, (KSerializer)(new ArrayListSerializer((KSerializer)Permission.$serializer.INSTANCE))};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Two elements, both optional, so input lacking either still decodes using the
            // defaults above.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.ObjectTypePermission", (GeneratedSerializer)instance, 2);
            descriptor.addElement("objectType", true);
            descriptor.addElement("permissions", true);
            serialDesc = (SerialDescriptor)descriptor;
        }
    }
}
