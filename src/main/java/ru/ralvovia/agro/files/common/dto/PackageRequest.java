/*
 * Describes a named tree: a name, a list of file strings and a list of nested PackageRequest
 * folders, each of which can hold folders in turn, with serialization through
 * kotlinx.serialization. The folders element is serialized by an ArrayListSerializer wrapping this
 * class's own $serializer, so encoding and decoding recurse as deep as the nesting goes. writeSelf
 * leaves out elements at their defaults (an empty name and empty lists), and the bitmask
 * constructor restores those defaults for any element absent from the input. equals, hashCode and
 * toString also walk the whole subtree through the lists.
 */
package ru.ralvovia.agro.files.common.dto;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class PackageRequest {

    public static final Companion Companion = new Companion(null);

    private String name;
    private List<String> files;
    /**
     * Child nodes. Each is a full PackageRequest, so the nesting depth is set by the data.
     */
    private List<PackageRequest> folders;

    // Elements equal to their defaults are written only when the format asks for them.
    public static final void writeSelf(PackageRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // An empty name is omitted unless the format requests defaults. The comparison is by
        // string content, not by reference.
        if (!Intrinsics.areEqual((Object) self.name, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.name);
        }

        // Intrinsics.areEqual calls equals, and under the List contract any empty list equals
        // EmptyList. An empty ArrayList produced by decoding is therefore also treated as the
        // default and skipped.
        if (!Intrinsics.areEqual(self.files, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), self.files);
        }

        if (!Intrinsics.areEqual(self.folders, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // Each child folder is written with this class's own serializer, so writeSelf runs
            // again for every nested node.
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(PackageRequest.$serializer.INSTANCE), self.folders);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PackageRequest) {
                PackageRequest packageRequest = (PackageRequest)other;
                // List equality compares elements in order. Two trees are equal only when names,
                // file lists and every nested folder match, recursively.
                if (Intrinsics.areEqual((Object) this.name, (Object) packageRequest.name) && Intrinsics.areEqual(this.files, packageRequest.files) && Intrinsics.areEqual(this.folders, packageRequest.folders)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int result = (name != null ? name.hashCode() : 0) * 31;
        // A List's hashCode is computed from its elements, so hashing recurses through every
        // nested folder and takes time proportional to the size of the tree.
        List files = this.files;
        result = (result + (files != null ? files.hashCode() : 0)) * 31;
        List folders = this.folders;
        return result + (folders != null ? folders.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PackageRequest(name=" + this.name + ", files=" + this.files + ", folders=" + this.folders + ")";
    }

    public PackageRequest() {
        // The defaults are an empty name and the shared EmptyList singleton for both lists, the
        // same values writeSelf compares against.
        List emptyList = EmptyList.INSTANCE;
        String name = "";
        List files = emptyList;
        List folders = emptyList;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(folders, "folders");
        this.name = name;
        this.files = files;
        this.folders = folders;
    }

    // Bit i of seen marks element i as present in the decoded input; missing ones take their defaults.
    public PackageRequest(int seen, String name, List files, List folders) {

        // Example: input carrying only files gives seen = 2. The name becomes empty, folders
        // becomes EmptyList, and files holds the decoded list.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seen & 2) != 0) {
            this.files = files;
        } else {
            this.files = EmptyList.INSTANCE;
        }

        if ((seen & 4) != 0) {
            this.folders = folders;
        } else {
            this.folders = EmptyList.INSTANCE;
        }
    }

    public static final class Companion {

        public final KSerializer<PackageRequest> serializer() {
            return PackageRequest.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<PackageRequest> {

        private static final SerialDescriptor serialDesc;
        public static final $serializer INSTANCE = new $serializer();
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The element order (string, list of strings, list of PackageRequest) must match
            // descriptor indices 0, 1 and 2.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(PackageRequest.$serializer.INSTANCE)};
        }

        @Override
        public PackageRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = PackageRequest.$serializer.serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name;
            List files;
            List folders;
            int seen;
            if (!input.decodeSequentially()) {
                name = null;
                files = null;
                folders = null;
                seen = 0;

                while (true) {
                    int index = input.decodeElementIndex(descriptor);

                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }

                                // Decoding the folder list calls deserialize on this same
                                // singleton for each child. The list decoded so far, or null, is
                                // passed as the previous value for the element.
                                folders = input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(PackageRequest.$serializer.INSTANCE), folders);
                                seen |= 4;
                                continue;
                            }

                            files = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), files);
                            seen |= 2;
                            continue;
                        }

                        // A repeated name index simply overwrites the earlier name.
                        name = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }

                    break;
                }
            } else {
                name = input.decodeStringElement(descriptor, 0);
                // In sequential mode all three elements are read in index order with no previous
                // value, and seen gets every bit set.
                files = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                seen = Integer.MAX_VALUE;
                folders = input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(PackageRequest.$serializer.INSTANCE), null);
            }

            input.endStructure(descriptor);
            // Any element still unseen, such as folders when the input has none, is replaced by
            // its default in the constructor instead of being left null.
            return new PackageRequest(seen, name, files, folders);
        }

        @Override
        public void serialize(Encoder encoder, PackageRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = PackageRequest.$serializer.serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf writes only the non-default elements between beginStructure and
            // endStructure.
            PackageRequest.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        static {
            // All three elements are marked optional, which matches the defaults that writeSelf
            // may omit.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.files.common.dto.PackageRequest", INSTANCE, 3);
            descriptor.addElement("name", true);
            descriptor.addElement("files", true);
            descriptor.addElement("folders", true);
            serialDesc = descriptor;
        }
    }
}
