// Stand-in for the local store of Firebase Measurement internals (renamed x5.k_2): the upload queue table inside a transaction.
package x5;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class k_2 {
    public Object p;

    /** begin transaction */
    public abstract void O();

    public abstract void e();

    public abstract void f();

    public abstract SQLiteDatabase A();

    /** mark the transaction successful */
    public abstract void l();

    /** end transaction */
    public abstract void P();

    /** record a failed upload of these rows */
    public abstract void Q(List rowIds);
}
