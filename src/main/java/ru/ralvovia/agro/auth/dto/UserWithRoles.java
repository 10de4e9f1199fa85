/*
 * Pairs a User with a list of Role values and an optional Position, and converts the bundle to and
 * from kotlinx.serialization formats. The no-argument constructor, writeSelf and the seen-mask
 * constructor each build the same default User from identical arguments. All three treat an empty
 * list as the default for roles and null as the default for position. writeSelf skips a field
 * equal to its default unless the format asks for defaults, and decoding puts the default back for
 * any field that did not arrive. The nested $serializer hands the nested values to the User, Role
 * and Position serializers.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class UserWithRoles{
	public static final Companion Companion = new Companion(null);

	private User user;

	private List<Role> roles;

	private Position position;

	public UserWithRoles(){
		// The same arguments, mask 511 included, are used in writeSelf and the seen-mask
		// constructor. Keep all three in step so the default user is recognised when writing.
		final User user = new User(0L, null, null, null, null, null, null, null, false, 511);
		// Uses the shared immutable EmptyList.INSTANCE rather than creating a new list.
		final List<Role> roles = (List)EmptyList.INSTANCE;
		Intrinsics.checkNotNullParameter(user, "user");
		Intrinsics.checkNotNullParameter(roles, "roles");
		this.user = user;
		this.roles = roles;
		this.position = null;
	}

	/** Пишет только поля, отличные от значений по умолчанию, если формат не требует иного */
	public static final void writeSelf(UserWithRoles self, CompositeEncoder output, SerialDescriptor serialDesc){
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// A fresh default User is built on each call and compared with Intrinsics.areEqual, which
		// calls equals, so whether the user is skipped depends on User.equals.
		if(!Intrinsics.areEqual(self.user, new User(0L, null, null, null, null, null, null, null, false, 511))
				|| output.shouldEncodeElementDefault(serialDesc, 0)){
			output.encodeSerializableElement(serialDesc, 0, User.$serializer.INSTANCE, self.user);
		}
		// By the List equals contract, any empty list, including an empty ArrayList read from
		// input, equals EmptyList.INSTANCE. So empty roles are omitted under a format that skips
		// defaults.
		if(!Intrinsics.areEqual(self.roles, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)){
			// A new ArrayListSerializer wraps the Role serializer on each call; childSerializers
			// and deserialize use the same pairing.
			output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(Role.$serializer.INSTANCE), self.roles);
		}
		if(!Intrinsics.areEqual(self.position, null) || output.shouldEncodeElementDefault(serialDesc, 2)){
			output.encodeNullableSerializableElement(serialDesc, 2, Position.$serializer.INSTANCE, self.position);
		}
	}

	/** Конструктор десериализации: биты seen отмечают полученные поля, остальные берут значения по умолчанию */
	public UserWithRoles(int seen, User user, List<Role> roles, Position position){
		if((seen & 1) != 0){
			this.user = user;
		}
		else{
			this.user = new User(0L, null, null, null, null, null, null, null, false, 511);
		}
		if((seen & 2) != 0){
			this.roles = roles;
		}
		else{
			this.roles = (List)EmptyList.INSTANCE;
		}
		// Example: seen 0x3 keeps the decoded user and roles and leaves position null.
		this.position = (seen & 4) != 0 ? position : null;
	}

	public final User getUser(){
		return user;
	}

	@Override
	public boolean equals(Object other){
		if(this != other){
			if(other instanceof UserWithRoles){
				UserWithRoles withRoles = (UserWithRoles)other;
				// Roles are compared as lists, so both their order and their size matter.
				if(Intrinsics.areEqual(user, withRoles.user) && Intrinsics.areEqual(roles, withRoles.roles)
						&& Intrinsics.areEqual(position, withRoles.position)){
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode(){
		int result = (user != null ? user.hashCode() : 0) * 31;
		result = (result + (roles != null ? roles.hashCode() : 0)) * 31;
		return result + (position != null ? position.hashCode() : 0);
	}

	@Override
	public String toString(){
		return new StringBuilder("UserWithRoles(user=").append(user).append(", roles=").append(roles).append(", position=")
				.append(position).append(")").toString();
	}

	public static final class $serializer implements GeneratedSerializer<UserWithRoles>{
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor $$serialDesc;

		static{
			// Three optional elements: user is index 0, roles is 1 and position is 2, matching the
			// seen bits 0x1, 0x2 and 0x4.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.UserWithRoles", INSTANCE, 3);
			serialDesc.addElement("user", true);
			serialDesc.addElement("roles", true);
			serialDesc.addElement("position", true);
			$$serialDesc = serialDesc;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers(){
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		private $serializer(){}

		@Override
		public KSerializer<?>[] childSerializers(){
			// Serializers are listed in element order; position is wrapped as nullable because its
			// field may hold null.
			return new KSerializer<?>[]{ User.$serializer.INSTANCE, new ArrayListSerializer<>(Role.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Position.$serializer.INSTANCE) };
		}

		@Override
		public UserWithRoles deserialize(final Decoder decoder){
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			final SerialDescriptor descriptor = $$serialDesc;
			final CompositeDecoder input = decoder.beginStructure(descriptor);
			User user;
			List<Role> roles;
			Position position;
			int seen;
			if(!input.decodeSequentially()){
				user = null;
				roles = null;
				position = null;
				seen = 0;
				while(true){
					final int index = input.decodeElementIndex(descriptor);
					// -1 is DECODE_DONE and ends the loop. Fields that never arrived keep their
					// bit clear and get their defaults in the constructor.
					if(index == -1){
						break;
					}
					if(index != 0){
						if(index != 1){
							if(index != 2){
								throw new UnknownFieldException(index);
							}
							// The value decoded so far is passed as the previous value, which the
							// decoder may use if the element appears again.
							position = input.decodeNullableSerializableElement(descriptor, 2, Position.$serializer.INSTANCE, position);
							seen |= 0x4;
						}
						else{
							roles = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(Role.$serializer.INSTANCE), roles);
							seen |= 0x2;
						}
					}
					else{
						user = input.decodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, user);
						seen |= 0x1;
					}
				}
			}
			else{
				// Sequential mode reads all three elements in order with no previous values, then
				// sets every seen bit.
				user = input.decodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, null);
				roles = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(Role.$serializer.INSTANCE), null);
				position = input.decodeNullableSerializableElement(descriptor, 2, Position.$serializer.INSTANCE, null);
				seen = Integer.MAX_VALUE;
			}
			// This closes the structure before the object is built.
			input.endStructure(descriptor);
			return new UserWithRoles(seen, user, roles, position);
		}

		@Override
		public SerialDescriptor getDescriptor(){
			return $$serialDesc;
		}

		@Override
		public void serialize(final Encoder encoder, final UserWithRoles value){
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			final SerialDescriptor descriptor = $$serialDesc;
			final CompositeEncoder output = encoder.beginStructure(descriptor);
			// beginStructure must come before writeSelf and endStructure after it, so the two stay
			// paired around the elements.
			UserWithRoles.writeSelf(value, output, descriptor);
			output.endStructure(descriptor);
		}
	}

	public static final class Companion{
		public Companion(DefaultConstructorMarker marker){}

		private Companion(){}

		/**
		 * Returns the single serializer instance, the same one other classes can reach as
		 * $serializer.INSTANCE.
		 */
		public final KSerializer<UserWithRoles> serializer(){
			return $serializer.INSTANCE;
		}
	}
}
