/*
 * Coroutine body that runs one database call for a single server: it builds a DaoCall with code 1
 * over the activity's serverDao and the given server, and hands it to Room's
 * DBUtil.performBlocking. It never suspends, and the long result of the call is unboxed and
 * discarded.
 */
package app.base;

import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.db.DaoCall;
import app.db.HistoryDao;
import app.speedtest.model.MyServer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import net.wellania.wifi.speedtest.ServerListActivity;

public final class ServerListSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerListActivity activity;
    public final MyServer server;

    public ServerListSaveTask(ServerListActivity serverListActivity, MyServer myServer, Continuation continuation2) {
        super(2, continuation2);
        this.activity = serverListActivity;
        this.server = myServer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ServerListSaveTask(this.activity, this.server, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // serverDao is read when the task runs, so it must be assigned before launch; otherwise an
        // uninitialized-property exception is thrown.
        HistoryDao historyDao = this.activity.serverDao;
        if (historyDao != null) {
            DaoCall daoCall = new DaoCall(historyDao, this.server, 1);
            ((Number) DBUtil.performBlocking(historyDao.database, false, true, daoCall)).longValue();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServerListSaveTask serverListSaveTask = (ServerListSaveTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serverListSaveTask.invokeSuspend(unit);
        return unit;
    }
}
