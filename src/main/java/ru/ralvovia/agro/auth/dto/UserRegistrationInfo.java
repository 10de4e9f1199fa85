/*
 * Holds the sign-up data of an account (last name, first name, email, phone, password and an
 * optional marketing flag) and converts it to and from kotlinx.serialization formats. The nested
 * $serializer owns a six-element descriptor, and the order of those elements sets the index used
 * by writeSelf and deserialize and the bit used in the seen mask. Decoding reads whatever elements
 * arrive and records each one in seen. It then hands them to the seen-mask constructor, which puts
 * "" in any missing string and null in a missing flag. Encoding goes through writeSelf, which
 * leaves out values equal to those defaults unless the format asks for them.
 */
package ru.ralvovia.agro.auth.dto;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Данные для регистрации аккаунта */
@Serializable
public final class UserRegistrationInfo{
	/**
	 * Shared entry point whose serializer() returns the single $serializer instance.
	 */
	public static final Companion Companion = new Companion(null);

	/** Биты mask отмечают аргументы, вместо которых берутся значения по умолчанию */
	public UserRegistrationInfo(String lastName, String firstName, String email, String phone, String password, Boolean receiveMarketing, int mask){
		// Each default is applied before the null checks below, so a string may be null only when
		// its mask bit is set. With the bit clear, a null string fails the check.
		if((mask & 1) != 0){
			lastName = "";
		}
		if((mask & 2) != 0){
			firstName = "";
		}
		if((mask & 4) != 0){
			email = "";
		}
		if((mask & 8) != 0){
			phone = "";
		}
		if((mask & 0x10) != 0){
			password = "";
		}
		Intrinsics.checkNotNullParameter(lastName, "lastName");
		Intrinsics.checkNotNullParameter(firstName, "firstName");
		Intrinsics.checkNotNullParameter(email, "email");
		Intrinsics.checkNotNullParameter(phone, "phone");
		Intrinsics.checkNotNullParameter(password, "password");
		// The flag is nullable, so it is defaulted after the checks and never checked itself. Bit
		// 0x20 replaces even a non-null value with null.
		if((mask & 0x20) != 0){
			receiveMarketing = null;
		}
		this.lastName = lastName;
		this.firstName = firstName;
		this.email = email;
		this.phone = phone;
		this.password = password;
		this.receiveMarketing = receiveMarketing;
	}

	public UserRegistrationInfo(){
		// 63 is 0x3F, which sets all six bits, so every string becomes "" and receiveMarketing
		// becomes null.
		this(null, null, null, null, null, null, 63);
	}

	/** Конструктор десериализации: биты seen отмечают полученные поля, остальные берут значения по умолчанию */
	public UserRegistrationInfo(int seen, String lastName, String firstName, String email, String phone, String password, Boolean receiveMarketing){
		// There are no null checks here: a field with a set bit takes the decoded value as it is.
		// Example: seen 0x05 keeps lastName and email and resets the other strings to "".
		if((seen & 1) != 0){
			this.lastName = lastName;
		}
		else{
			this.lastName = "";
		}
		if((seen & 2) != 0){
			this.firstName = firstName;
		}
		else{
			this.firstName = "";
		}
		if((seen & 4) != 0){
			this.email = email;
		}
		else{
			this.email = "";
		}
		if((seen & 8) != 0){
			this.phone = phone;
		}
		else{
			this.phone = "";
		}
		if((seen & 0x10) != 0){
			this.password = password;
		}
		else{
			this.password = "";
		}
		// A set 0x20 bit keeps even a decoded null, so an explicit null and an absent flag both
		// end as null.
		if((seen & 0x20) != 0){
			this.receiveMarketing = receiveMarketing;
		}
		else{
			this.receiveMarketing = null;
		}
	}

	/** Фамилия */
	private String lastName;

	/** Имя */
	private String firstName;

	/** Email */
	private String email;

	/** Телефон */
	private String phone;

	/** Пароль */
	private String password;

	/** Подписка на маркетинговые рассылки */
	private Boolean receiveMarketing;

	/** Пишет только поля, отличные от значений по умолчанию, если формат не требует иного */
	public static final void writeSelf(UserRegistrationInfo self, CompositeEncoder output, SerialDescriptor serialDesc){
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// Index 0 must match the element order in the descriptor. Example: with lastName "" and a
		// format that does not encode defaults, the element is omitted, and a reader restores it
		// as "" through the seen mask.
		if(!Intrinsics.areEqual(self.lastName, "") || output.shouldEncodeElementDefault(serialDesc, 0)){
			output.encodeStringElement(serialDesc, 0, self.lastName);
		}
		if(!Intrinsics.areEqual(self.firstName, "") || output.shouldEncodeElementDefault(serialDesc, 1)){
			output.encodeStringElement(serialDesc, 1, self.firstName);
		}
		if(!Intrinsics.areEqual(self.email, "") || output.shouldEncodeElementDefault(serialDesc, 2)){
			output.encodeStringElement(serialDesc, 2, self.email);
		}
		if(!Intrinsics.areEqual(self.phone, "") || output.shouldEncodeElementDefault(serialDesc, 3)){
			output.encodeStringElement(serialDesc, 3, self.phone);
		}
		if(!Intrinsics.areEqual(self.password, "") || output.shouldEncodeElementDefault(serialDesc, 4)){
			output.encodeStringElement(serialDesc, 4, self.password);
		}
		// The flag's default is null, so only true or false is written unless defaults are
		// requested; the nullable call lets a requested null be written.
		if(!Intrinsics.areEqual(self.receiveMarketing, null) || output.shouldEncodeElementDefault(serialDesc, 5)){
			output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, self.receiveMarketing);
		}
	}

	@Override
	public boolean equals(Object other){
		// Identity returns true at once; otherwise all six fields must match, password included.
		if(this != other){
			if(other instanceof UserRegistrationInfo){
				UserRegistrationInfo info = (UserRegistrationInfo)other;
				if(Intrinsics.areEqual(lastName, info.lastName) && Intrinsics.areEqual(firstName, info.firstName)
						&& Intrinsics.areEqual(email, info.email) && Intrinsics.areEqual(phone, info.phone)
						&& Intrinsics.areEqual(password, info.password) && Intrinsics.areEqual(receiveMarketing, info.receiveMarketing)){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode(){
		// Folds the six fields in declaration order as ((h1*31+h2)*31+…)*31+h6, treating null as
		// 0, so equal objects get equal hashes.
		int result = (lastName != null ? lastName.hashCode() : 0) * 31;
		result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
		result = (result + (email != null ? email.hashCode() : 0)) * 31;
		result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
		result = (result + (password != null ? password.hashCode() : 0)) * 31;
		return result + (receiveMarketing != null ? receiveMarketing.hashCode() : 0);
	}

	@Override
	public String toString(){
		return new StringBuilder("UserRegistrationInfo(lastName=").append(lastName).append(", firstName=").append(firstName)
				.append(", email=").append(email).append(", phone=").append(phone).append(", password=").append(password)
				.append(", receiveMarketing=").append(receiveMarketing).append(")").toString();
	}

	public static final class $serializer implements GeneratedSerializer<UserRegistrationInfo>{
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor $$serialDesc;

		static{
			// The names and their order give indices 0 to 5. The true flag marks each element as
			// optional, so input may omit any of them.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.UserRegistrationInfo", INSTANCE, 6);
			serialDesc.addElement("lastName", true);
			serialDesc.addElement("firstName", true);
			serialDesc.addElement("email", true);
			serialDesc.addElement("phone", true);
			serialDesc.addElement("password", true);
			serialDesc.addElement("receiveMarketing", true);
			$$serialDesc = serialDesc;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers(){
			// The class has no type parameters, so no serializers are needed for them.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		private $serializer(){}

		@Override
		public KSerializer<?>[] childSerializers(){
			// Serializers are listed in element order: five strings, then a nullable Boolean for
			// receiveMarketing.
			final KSerializer<?> l = StringSerializer.INSTANCE;
			return new KSerializer<?>[]{
						l,
						l,
						l,
						l,
						l,
						BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
			};
		}

		@Override
		public UserRegistrationInfo deserialize(final Decoder decoder){
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			final SerialDescriptor descriptor = $$serialDesc;
			final CompositeDecoder input = decoder.beginStructure(descriptor);
			String lastName;
			String firstName;
			String email;
			String phone;
			String password;
			Boolean receiveMarketing;
			int seen;
			// decodeSequentially returns false when the format does not promise all elements in
			// order, so elements are then read one at a time by index.
			if(!input.decodeSequentially()){
				lastName = null;
				firstName = null;
				email = null;
				phone = null;
				password = null;
				receiveMarketing = null;
				seen = 0;
				// Each pass stores one element and sets its bit in seen; if the same element comes
				// again, it overwrites the earlier value.
				while(true){
					final int index = input.decodeElementIndex(descriptor);
					switch(index){
						case -1:{
							// -1 is CompositeDecoder.DECODE_DONE. This break only leaves the
							// switch, and the break after the switch ends the loop, while every
							// other case continues.
							break;
						}
						case 0:{
							lastName = input.decodeStringElement(descriptor, 0);
							seen |= 0x1;
							continue;
						}
						case 1:{
							firstName = input.decodeStringElement(descriptor, 1);
							seen |= 0x2;
							continue;
						}
						case 2:{
							email = input.decodeStringElement(descriptor, 2);
							seen |= 0x4;
							continue;
						}
						case 3:{
							phone = input.decodeStringElement(descriptor, 3);
							seen |= 0x8;
							continue;
						}
						case 4:{
							password = input.decodeStringElement(descriptor, 4);
							seen |= 0x10;
							continue;
						}
						case 5:{
							receiveMarketing = input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, receiveMarketing);
							seen |= 0x20;
							continue;
						}
						default:{
							// An index outside 0 to 5 stops decoding with an exception.
							throw new UnknownFieldException(index);
						}
					}
					break;
				}
			}
			else{
				lastName = input.decodeStringElement(descriptor, 0);
				firstName = input.decodeStringElement(descriptor, 1);
				email = input.decodeStringElement(descriptor, 2);
				phone = input.decodeStringElement(descriptor, 3);
				password = input.decodeStringElement(descriptor, 4);
				// In sequential mode every element is read in order and seen has all bits set, so
				// the constructor keeps all six values.
				receiveMarketing = input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, null);
				seen = Integer.MAX_VALUE;
			}
			// endStructure must follow all reads and come before the object is built.
			input.endStructure(descriptor);
			return new UserRegistrationInfo(seen, lastName, firstName, email, phone, password, receiveMarketing);
		}

		@Override
		public SerialDescriptor getDescriptor(){
			return $$serialDesc;
		}

		@Override
		public void serialize(final Encoder encoder, final UserRegistrationInfo value){
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			final SerialDescriptor descriptor = $$serialDesc;
			final CompositeEncoder output = encoder.beginStructure(descriptor);
			// beginStructure and endStructure frame the object here; writeSelf only writes the
			// elements.
			UserRegistrationInfo.writeSelf(value, output, descriptor);
			output.endStructure(descriptor);
		}
	}

	public static final class Companion{
		/**
		 * The marker argument is ignored; this constructor exists to build the static Companion
		 * field.
		 */
		public Companion(DefaultConstructorMarker marker){}

		private Companion(){}

		public final KSerializer<UserRegistrationInfo> serializer(){
			return $serializer.INSTANCE;
		}
	}
}
