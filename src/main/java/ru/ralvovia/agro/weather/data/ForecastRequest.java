/*
 * Describes a forecast request as a URL string plus a Timeouts object, both nullable and null by
 * default. The nested serializer writes through write$Self, which leaves out null properties
 * unless the format asks for defaults. Its deserialize method accepts the two keys in any order
 * and records which ones arrived in a two-bit mask handed to the mask-taking constructor. Index 0
 * with bit 1 is url and index 1 with bit 2 is timeouts in every one of those places.
 */
package ru.ralvovia.agro.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ForecastRequest {
    /**
     * Shared holder that only hands out the serializer singleton; the marker argument just routes
     * to the private constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Final, so url is fixed once a constructor runs; timeouts is not final, but nothing in this
     * class reassigns it after construction.
     */
    private final String url;
    private Timeouts timeouts;

    /**
     * Both properties stay null, so a format that skips defaults writes this instance as an empty
     * structure.
     */
    public ForecastRequest() {
        this.url = null;
        this.timeouts = null;
    }

    // Writes only the properties that differ from their defaults, unless the encoder asks for defaults too.
    public static final void write$Self(ForecastRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A non-null url is always written; a null one is written as an explicit null only when
        // the format asks for defaults.
        if (!Intrinsics.areEqual((Object) self.url, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.url);
        }

        if (!Intrinsics.areEqual((Object) self.timeouts, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // Timeouts is written by its own serializer singleton, inside a nested structure.
            output.encodeNullableSerializableElement(serialDesc, 1, Timeouts.$serializer.INSTANCE, self.timeouts);
        }

    }

    public static final class $serializer implements GeneratedSerializer<ForecastRequest> {
        public static final ForecastRequest.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;


        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries in element-index order, both wrapped as nullable so null is accepted at
            // either position.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Timeouts.$serializer.INSTANCE)};
        }

        @Override
        public ForecastRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite;
            Timeouts timeouts;
            String url;
            int seen;
            // In sequential mode both elements arrive in index order, and the mask is set to all
            // bits so the constructor keeps both.
            if ((composite = decoder.beginStructure(descriptor)).decodeSequentially()) {
                url = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                timeouts = composite.decodeNullableSerializableElement(descriptor, 1, Timeouts.$serializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = true;
                seen = 0;
                timeouts = null;
                url = null;

                while(done) {
                    int index;
                    // decodeElementIndex gives the next key's index, and -1 is the library's
                    // end-of-structure marker that ends the loop.
                    switch (index = composite.decodeElementIndex(descriptor)) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            url = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                            // Example: input with only a timeouts key gives seen = 2, so url stays
                            // null.
                            seen |= 1;
                            break;
                        case 1:
                            timeouts = composite.decodeNullableSerializableElement(descriptor, 1, Timeouts.$serializer.INSTANCE, timeouts);
                            seen |= 2;
                            break;
                        default:
                            // Any index above 1 is outside this descriptor and aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Both branches close the structure before the object is built.
            composite.endStructure(descriptor);
            return new ForecastRequest(seen, url, timeouts);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ForecastRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output;
            output = encoder.beginStructure(descriptor);
            ForecastRequest.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            ForecastRequest.$serializer serializer = new ForecastRequest.$serializer();
            INSTANCE = serializer;
            // The serial name is the full class name and 2 is the element count. Call order fixes
            // each key's index, and true marks both keys optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.ForecastRequest", serializer, 2);
            serialDesc.addElement("url", true);
            serialDesc.addElement("timeouts", true);
            $$serialDesc = serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<ForecastRequest> serializer() {
            return ForecastRequest.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof ForecastRequest) {
                ForecastRequest request = (ForecastRequest)other;
                // Null-safe comparison; timeouts are compared through Timeouts.equals.
                if (Intrinsics.areEqual((Object) this.url, (Object) request.url) && Intrinsics.areEqual(this.timeouts, request.timeouts)) {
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
        int result = 0;
        String url = this.url;
        // Example: a url with hash h and null timeouts give h * 31; both null give 0.
        int partial = (url != null ? url.hashCode() : 0) * 31;
        Timeouts timeouts = this.timeouts;
        if (timeouts != null) {
            result = timeouts.hashCode();
        }
        return partial + result;

    }

    @Override
    public String toString() {
        return "ForecastRequest(url=" + this.url + ", timeouts=" + this.timeouts + ')';
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public ForecastRequest(int seen, String url, Timeouts timeouts) {
        // A cleared bit forces null even if an argument was passed, so only keys present in the
        // input keep their decoded value.
        if ((seen & 1) != 0) {
            this.url = url;
        } else {
            this.url = null;
        }

        if ((seen & 2) != 0) {
            this.timeouts = timeouts;
        } else {
            this.timeouts = null;
        }

    }
}
