/*
 * Coroutine body that runs the history count and server count queries on the given DAO and
 * discards both results, returning Unit without ever suspending; each start goes through create,
 * which builds a fresh instance over the same DAO.
 */
package app.base;

import app.db.HistoryDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DatabaseInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryDao database;

    public DatabaseInitializer(HistoryDao historyDao, Continuation continuation2) {
        super(2, continuation2);
        this.database = historyDao;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DatabaseInitializer(this.database, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any query runs.
        ResultKt.throwOnFailure(obj);

        this.database.getHistoryCount();
        this.database.getServerCount();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DatabaseInitializer databaseInitializer = (DatabaseInitializer) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly on the caller's thread, and the returned Unit is fixed rather
        // than taken from invokeSuspend.
        databaseInitializer.invokeSuspend(unit);
        return unit;
    }
}
