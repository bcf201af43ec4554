// Stand-in for SafeParcelReader (Play services basement): a parcelable written behind a presence flag.
package api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

public final class ParcelUtils {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Here the int is only a presence flag, whereas SafeParcelReader reads it as the field's
        // byte size and then skips past the field.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** A Creator that reads an object's fields in order. */
    public static <T> Parcelable.Creator<T> creator(Function<Parcel, T> read) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                return read.apply(parcel);
            }

            @Override
            public T[] newArray(int size) {
                return (T[]) new Object[size];
            }
        };
    }
}
