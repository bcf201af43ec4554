package app.bridge;

/**
 * Holds one public holder field, null until assigned; TaskRunnable kind 0 calls it.
 */
public final class ResultHolder implements b2.f_2 {
    public androidx.room.RoomDatabase.d_2 holder;

    /**
     * Room's QueryInterceptorStatement: delegate does the work, and each execution tells holder
     * through executor (TaskRunnable kind 0).
     */
    public b2.f_2 delegate;

    public java.util.concurrent.Executor executor;

    @Override
    public void I(int index, String value) {
        delegate.I(index, value);
    }

    @Override
    public void F0(int index, long value) {
        delegate.F0(index, value);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public long X0() {
        executor.execute(new TaskRunnable(this, 0));
        return delegate.X0();
    }

    @Override
    public int S() {
        executor.execute(new TaskRunnable(this, 0));
        return delegate.S();
    }
}
