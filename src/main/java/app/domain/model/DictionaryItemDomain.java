/*
 * Dictionary item with an id, code and name that can travel through an Android Parcel.
 * writeToParcel writes id, code and name in that order, and CREATOR reads them back in the same
 * order. A null string read back becomes empty, so code and name are never null after
 * unparcelling. equals and hashCode are not overridden, so instances compare by reference.
 */
package app.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryItemDomain implements Parcelable {
   
   private final int id;
   private final String code;
   private final String name;
   public static final DictionaryItemCreator CREATOR;
   
   public final int getId() {
      return this.id;
   }
   
   public final String getCode() {
      return this.code;
   }
   
   public final String getName() {
      return this.name;
   }
   
   public DictionaryItemDomain(final int id, final String code, final String name){
      super();
      Intrinsics.checkParameterIsNotNull(code, "code");
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.id = id;
      this.code = code;
      this.name = name;
   }
   
   /**
    * Mask bit 2 gives code "" and bit 4 gives name ""; bit 1 is not tested, so id is always used
    * as passed.
    */
   public DictionaryItemDomain(final int i, final String s, final String s2, final int n){
      this(i, (n & 0x2) != 0x0 ? "" : s, (n & 0x4) != 0x0 ? "" : s2);
   }
   
   @Override
   public int describeContents() {
      return 0;
   }
   
   @Override
   public void writeToParcel(final Parcel parcel, final int n) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // The write order must match createFromParcel, which reads the int before the two strings.
      parcel.writeInt(this.id);
      parcel.writeString(this.code);
      parcel.writeString(this.name);
   }
   
   static {
      CREATOR = new DictionaryItemCreator((DefaultConstructorMarker)null);
   }
   
   public static final class DictionaryItemCreator implements Parcelable.Creator {
      
      public DictionaryItemCreator(final DefaultConstructorMarker marker) {
      }
      
      @Override
      public Object createFromParcel(final Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         final int id = parcel.readInt();
         // A null read becomes an empty string so the constructor's non-null check passes.
         String code = parcel.readString();
         if (code == null) {
            code = "";
         }
         Intrinsics.checkExpressionValueIsNotNull(code, "parcel.readString() ?: \"\"");
         String name = parcel.readString();
         if (name == null) {
            name = "";
         }
         Intrinsics.checkExpressionValueIsNotNull(name, "parcel.readString() ?: \"\"");
         return new DictionaryItemDomain(id, code, name);
      }
      
      @Override
      public Object[] newArray(final int size) {
         return new DictionaryItemDomain[size];
      }
   }
}
