/*
 * Holds one mobile device entry (device id, user id, platform, token and creation time) and
 * converts it to and from kotlinx.serialization formats. On writing, serialize calls write$Self,
 * which writes each property that differs from its default or that the encoder asks to keep. On
 * reading, deserialize collects elements into locals and records which ones arrived in a bit mask.
 * It then passes both to the mask constructor, which fills any gaps with defaults. The defaults
 * ("" for strings, ANDROID, 0L) are repeated in the no-arg constructor, the mask constructor and
 * write$Self, so they must change together.
 */
package ru.ralvovia.agro.auth.dto.mobile;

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
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MobileDevice {
    /**
     * The static Companion gives Java callers the serializer() entry point; the
     * DefaultConstructorMarker constructor is the one used to create it.
     */
    public static final Companion Companion = new Companion(null);
    private final String deviceId;
    private final String userId;
    private final MobileDevicePlatform platform;
    private final String token;
    private final long createdDate;
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }

        private Companion() {

        }

        /**
         * Returns the shared $serializer singleton, so no serializer is allocated per call.
         */
        public final KSerializer<MobileDevice> serializer() {
            return MobileDevice.$serializer.INSTANCE;
        }
    }

    /**
     * Stores the values exactly as passed; nothing here checks for null, empty strings or a
     * negative createdDate.
     */
    public MobileDevice(String deviceId, String userId, MobileDevicePlatform platform, String token, long createdDate) {

        this.deviceId = deviceId;
        this.userId = userId;
        this.platform = platform;
        this.token = token;
        this.createdDate = createdDate;
    }

    public MobileDevice() {
        // Every property starts at its serialization default, so write$Self writes no element for
        // this instance unless the encoder asks for defaults.
        this("", "", MobileDevicePlatform.ANDROID, "", 0L);
    }

    // Used by the serializer: each set bit in seen0 marks a property read from the input, the rest get defaults.
    public MobileDevice(int seen0,  String deviceId, String userId, MobileDevicePlatform platform, String token, long createdDate) {
        // Bit i of seen0 matches descriptor element i: 1 deviceId, 2 userId, 4 platform, 8 token,
        // 0x10 createdDate. For example, seen0 = 5 keeps deviceId and platform from the arguments
        // and sets userId, token and createdDate to "", "" and 0L. Integer.MAX_VALUE keeps all
        // five.
        if ((seen0 & 1) != 0) {
            this.deviceId = deviceId;
        } else  {
            this.deviceId = "";
        }
        if ((seen0 & 2) != 0) {
            this.userId = userId;
        } else  {
            this.userId = "";
        }
        if ((seen0 & 4) != 0) {
            this.platform = platform;
        } else  {
            this.platform = MobileDevicePlatform.ANDROID;
        }
        if ((seen0 & 8) != 0) {
            this.token = token;
        } else  {
            this.token = "";
        }
        if ((seen0 & 0x10) != 0) {
            this.createdDate = createdDate;
        } else  {
            this.createdDate = 0L;
        }
    }


    /**
     * Each property is written at its descriptor index only when it differs from its default or
     * shouldEncodeElementDefault returns true for that index, so an empty deviceId is left out
     * unless the format keeps defaults. Readers restore omitted values from the defaults in the
     * mask constructor, so both sets of defaults must match.
     */
    public static final void write$Self(MobileDevice self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (!Intrinsics.areEqual(self.deviceId, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            CompositeEncoder encoder = output;
            String deviceId = self.deviceId;
            encoder.encodeStringElement(serialDesc, 0, deviceId);
        }
        if (!Intrinsics.areEqual(self.userId, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            CompositeEncoder encoder = output;
            String userId = self.userId;
            encoder.encodeStringElement(serialDesc, 1, userId);
        }
        if (!Intrinsics.areEqual(self.platform, MobileDevicePlatform.ANDROID) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            CompositeEncoder encoder = output;
            MobileDevicePlatform platform = self.platform;
            // The enum is written through an EnumSerializer built from the serial name and
            // values(). childSerializers and deserialize build it the same way, so all three must
            // stay in step.
            encoder.encodeSerializableElement(serialDesc, 2, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.mobile.MobileDevicePlatform", MobileDevicePlatform.values()), platform);
        }
        if ((!Intrinsics.areEqual(self.token, "")) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            CompositeEncoder encoder = output;
            String token = self.token;
            encoder.encodeStringElement(serialDesc, 3, token);
        }
        // createdDate is a primitive long, so its default check is a plain comparison with 0
        // rather than an areEqual call.
        if (self.createdDate != ((long) 0) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            CompositeEncoder encoder = output;
            long createdDate = self.createdDate;
            encoder.encodeLongElement(serialDesc, 4, createdDate);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two devices are equal only when all five properties match. The string and enum
        // comparisons go through areEqual, which also treats two nulls as equal.
        if (this != other) {
            if (other instanceof MobileDevice) {
                MobileDevice mobileDevice = (MobileDevice) other;
                if (Intrinsics.areEqual(this.deviceId, mobileDevice.deviceId) && Intrinsics.areEqual(this.userId, mobileDevice.userId)) {
                    if (Intrinsics.areEqual(this.platform, mobileDevice.platform)) {
                        if (Intrinsics.areEqual(this.token, mobileDevice.token)) {
                            if (this.createdDate == mobileDevice.createdDate) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five property hashes in a 31-multiplier chain, counting a null string or
        // platform as 0, so objects that are equal under equals hash alike.
        String deviceId = this.deviceId;
        int hashCodeResult = deviceId != null ? deviceId.hashCode() : 0;
        int result = hashCodeResult * 31;
        String userId = this.userId;
        int hashCodeResult2 = userId != null ? userId.hashCode() : 0;
        int result2 = (result + hashCodeResult2) * 31;
        MobileDevicePlatform platform = this.platform;

        int hashCodeResult3 = platform != null ? platform.hashCode() : 0;
        int result3 = (result2 + hashCodeResult3) * 31;
        String token = this.token;

        int hashCodeResult4 = token != null ? token.hashCode() : 0;
        int result4 = result3 + hashCodeResult4;
        // The long is folded by xoring its high and low 32 bits, the same value Long.hashCode
        // gives; for createdDate = 1L << 32 the folded part is 1.
        return  (result4 * 31) + (int) (this.createdDate ^ (this.createdDate >>> 32));

    }

    @Override
    public String toString() {

        // Produces text like MobileDevice(deviceId=a, userId=b, platform=ANDROID, token=c,
        // createdDate=0), printing every property as it is stored.
        StringBuilder sb = new StringBuilder();
        sb.append("MobileDevice(deviceId=");
        sb.append(this.deviceId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(")");
        return sb.toString();
    }
    /**
     * A single serializer shared through INSTANCE; its descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<MobileDevice> {
        public static final MobileDevice.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // MobileDevice has no type parameters, so the type-parameter serializer array is
            // empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is created because the descriptor
            // constructor takes this serializer as its reference.
            MobileDevice.$serializer mobileDevice = new MobileDevice.$serializer();
            INSTANCE = mobileDevice;
                PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.mobile.MobileDevice",
                        mobileDevice, 5);
                // Elements are added in constructor-parameter order, which fixes each property's
                // element index and its seen bit. Marking each one optional (true) lets input omit
                // any of them.
                x.addElement("deviceId", true);
                x.addElement("userId", true);
                x.addElement("platform", true);
                x.addElement("token", true);
                x.addElement("createdDate", true);
            $$serialDesc = x;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries are placed by element index and must follow the descriptor order: strings at
            // 0, 1 and 3, the enum at 2 and the long at 4.
            KSerializer<?>[] arraySer = new KSerializer<?>[5];
            StringSerializer deviceIdSerializer = StringSerializer.INSTANCE;
            StringSerializer userIdSerializer = StringSerializer.INSTANCE;
            StringSerializer tokenSerializer = StringSerializer.INSTANCE;
            EnumSerializer<MobileDevicePlatform> platformSerializer = new EnumSerializer<>("ru.ralvovia.agro.auth.dto.mobile.MobileDevicePlatform", MobileDevicePlatform.values());
            arraySer[0] = deviceIdSerializer;
            arraySer[1] = userIdSerializer;
            arraySer[2] = platformSerializer;
            arraySer[3] = tokenSerializer;
            arraySer[4] = LongSerializer.INSTANCE;
            return arraySer;
        }

        @Override
        public MobileDevice deserialize(Decoder decoder) {
            SerialDescriptor descriptor =  $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String deviceId;
            String userId;
            MobileDevicePlatform platform;
            String token;
            long createdDate;
            int seen;
            // In sequential mode the format supplies every element in index order, so all five are
            // read directly. seen is then set to all ones so that the mask constructor keeps every
            // decoded value.
            if (input.decodeSequentially()) {
                deviceId = input.decodeStringElement(descriptor, 0);
                userId = input.decodeStringElement(descriptor, 1);
                platform = input.decodeSerializableElement(descriptor, 2, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.mobile.MobileDevicePlatform",
                        MobileDevicePlatform.values()), null);
                token = input.decodeStringElement(descriptor, 3);
                createdDate = input.decodeLongElement(descriptor, 4);
                seen = Integer.MAX_VALUE;
            } else {
                // Locals start as null or 0L. An element missing from the input leaves its bit
                // clear, and the mask constructor then replaces the placeholder with the default.
                deviceId = null;
                userId = null;
                platform = null;
                token = null;
                createdDate = 0L;
                seen = 0;
                while (true) {
                    // Elements may arrive in any order, and decodeElementIndex returns -1
                    // (DECODE_DONE) once the structure is finished. A repeated element overwrites
                    // the earlier value; its bit is simply set again.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }
                    switch (index) {
                        case 0:
                            deviceId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            userId = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The platform read so far is passed as the previous value for this
                            // element.
                            platform = input.decodeSerializableElement(descriptor, 2, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.mobile.MobileDevicePlatform",
                                    MobileDevicePlatform.values()), platform);
                            seen |= 4;
                            break;
                        case 3:
                            token = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            createdDate = input.decodeLongElement(descriptor, 4);
                            seen |= 16;
                            break;
                        default:
                            // Any index outside 0..4 stops decoding with UnknownFieldException
                            // before an object is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the structure in the decoder after all elements are consumed and
            // before the object is constructed.
            input.endStructure(descriptor);
            return new MobileDevice(seen, deviceId, userId, platform, token, createdDate);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, MobileDevice value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // write$Self runs between beginStructure and endStructure, which bracket the object in
            // the output.
            MobileDevice.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
