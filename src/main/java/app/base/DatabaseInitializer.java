package app.base;

import app.db.HistoryDao;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that reads the history and server counts and discards both results, so only the
 * calls themselves matter.
 */
public final class DatabaseInitializer extends O3.h_2 implements W3.p_2 {
    public final HistoryDao database;

    public DatabaseInitializer(HistoryDao historyDao, M3.d_2 continuation2) {
        super(2, continuation2);
        this.database = historyDao;
    }

    @Override
    public final M3.d_2 c(M3.d_2 continuation2, Object obj) {
        return new DatabaseInitializer(this.database, continuation2);
    }

    @Override
    public final Object f(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);

        this.database.getHistoryCount();
        this.database.getServerCount();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through c and runs its body once, synchronously; f never
        // suspends.
        DatabaseInitializer databaseInitializer = (DatabaseInitializer) c((M3.d_2) obj2, obj);
        Unit unit = Unit.INSTANCE;
        databaseInitializer.f(unit);
        return unit;
    }
}
