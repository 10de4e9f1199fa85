/*
 * Holds one key/value setting as two strings and converts it to and from kotlinx.serialization
 * formats. The nested $serializer reads key and value by index, tracks which ones arrived in a
 * seen mask, and builds the object through the seen-mask constructor, which puts "" in place of
 * any missing field. Writing goes through writeSelf, which skips a field equal to "" unless the
 * format asks for defaults. As a result, an empty string and an absent field read back the same.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserSetting{
	public static final Companion Companion = new Companion(null);

	/**
	 * Both arguments are checked for null, and the fields are final, so a setting cannot change
	 * after construction.
	 */
	public UserSetting(final String key, final String value){
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(value, "value");
		this.key = key;
		this.value = value;
	}

	public UserSetting(){
		// The no-argument form gives the all-defaults setting, with key and value both "".
		this("", "");
	}

	/** Конструктор десериализации: биты seen отмечают полученные поля, остальные берут значения по умолчанию */
	public UserSetting(int seen, String key, String value){
		// Example: seen 0x2 keeps the decoded value and sets key to "". deserialize passes
		// Integer.MAX_VALUE when it read both fields in order, which keeps both.
		if((seen & 1) != 0){
			this.key = key;
		}
		else{
			this.key = "";
		}
		if((seen & 2) != 0){
			this.value = value;
		}
		else{
			this.value = "";
		}
	}

	private final String key;

	private final String value;

	/** Пишет только поля, отличные от значений по умолчанию, если формат не требует иного */
	public static final void writeSelf(UserSetting self, CompositeEncoder output, SerialDescriptor serialDesc){
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// Example: UserSetting("", "x") writes only element 1 under a format that omits defaults.
		if(!Intrinsics.areEqual(self.key, "") || output.shouldEncodeElementDefault(serialDesc, 0)){
			output.encodeStringElement(serialDesc, 0, self.key);
		}
		if(!Intrinsics.areEqual(self.value, "") || output.shouldEncodeElementDefault(serialDesc, 1)){
			output.encodeStringElement(serialDesc, 1, self.value);
		}
	}

	public final String getKey(){
		return key;
	}

	public final String getValue(){
		return value;
	}

	@Override
	public boolean equals(Object other){
		if(this != other){
			if(other instanceof UserSetting){
				UserSetting setting = (UserSetting)other;
				// Both fields are compared with equals, so two settings are equal only when both
				// the key and the value text match.
				if(Intrinsics.areEqual(key, setting.key) && Intrinsics.areEqual(value, setting.value)){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode(){
		// Example: key "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
		int result = (key != null ? key.hashCode() : 0) * 31;
		return result + (value != null ? value.hashCode() : 0);
	}

	@Override
	public String toString(){
		return new StringBuilder("UserSetting(key=").append(key).append(", value=").append(value).append(")").toString();
	}

	public static final class $serializer implements GeneratedSerializer<UserSetting>{
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor $$serialDesc;

		static{
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.UserSetting", INSTANCE, 2);
			// Element order gives key index 0 and value index 1. These are the indices used by
			// writeSelf and deserialize and the bits 0x1 and 0x2 in seen; both elements are
			// optional.
			serialDesc.addElement("key", true);
			serialDesc.addElement("value", true);
			$$serialDesc = serialDesc;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers(){
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		private $serializer(){}

		@Override
		public KSerializer<?>[] childSerializers(){
			final KSerializer<?> l = StringSerializer.INSTANCE;
			// One string serializer per element, in element order.
			return new KSerializer<?>[]{ l, l };
		}

		@Override
		public UserSetting deserialize(final Decoder decoder){
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			final SerialDescriptor descriptor = $$serialDesc;
			final CompositeDecoder input = decoder.beginStructure(descriptor);
			String key;
			String value;
			int seen;
			if(!input.decodeSequentially()){
				key = null;
				value = null;
				seen = 0;
				// The loop runs until decodeElementIndex returns -1 (DECODE_DONE). Each element
				// read sets its seen bit, and a repeated key or value overwrites the earlier one.
				while(true){
					final int index = input.decodeElementIndex(descriptor);
					if(index == -1){
						break;
					}
					if(index != 0){
						if(index != 1){
							// Any index other than 0 or 1 stops decoding with an exception.
							throw new UnknownFieldException(index);
						}
						value = input.decodeStringElement(descriptor, 1);
						seen |= 0x2;
					}
					else{
						key = input.decodeStringElement(descriptor, 0);
						seen |= 0x1;
					}
				}
			}
			else{
				key = input.decodeStringElement(descriptor, 0);
				value = input.decodeStringElement(descriptor, 1);
				// All bits are set, so the constructor keeps both values.
				seen = Integer.MAX_VALUE;
			}
			// This closes the structure opened above, before the object is built.
			input.endStructure(descriptor);
			return new UserSetting(seen, key, value);
		}

		@Override
		public SerialDescriptor getDescriptor(){
			return $$serialDesc;
		}

		@Override
		public void serialize(final Encoder encoder, final UserSetting value){
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			final SerialDescriptor descriptor = $$serialDesc;
			final CompositeEncoder output = encoder.beginStructure(descriptor);
			// writeSelf writes only the elements; this method adds the framing around them.
			UserSetting.writeSelf(value, output, descriptor);
			output.endStructure(descriptor);
		}
	}

	public static final class Companion{
		public Companion(DefaultConstructorMarker marker){}

		private Companion(){}

		/**
		 * Returns the single $serializer instance shared by all callers.
		 */
		public final KSerializer<UserSetting> serializer(){
			return $serializer.INSTANCE;
		}
	}
}
