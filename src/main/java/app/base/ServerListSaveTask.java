package app.base;

import app.db.DaoCall;
import app.db.HistoryDao;
import app.speedtest.model.MyServer;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import net.wellania.wifi.speedtest.ServerListActivity;

/**
 * Coroutine body that stores one server through the activity's DAO. invoke runs it immediately,
 * without suspending.
 */
public final class ServerListSaveTask extends O3.h_2 implements W3.p_2 {
    public final ServerListActivity activity;
    public final MyServer server;

    public ServerListSaveTask(ServerListActivity serverListActivity, MyServer myServer, M3.d_2 continuation2) {
        super(2, continuation2);
        this.activity = serverListActivity;
        this.server = myServer;
    }

    @Override
    public final M3.d_2 c(M3.d_2 continuation2, Object obj) {
        return new ServerListSaveTask(this.activity, this.server, continuation2);
    }

    @Override
    public final Object f(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        // appDatabase must be set before this runs; a null value throws.
        HistoryDao historyDao = this.activity.appDatabase;
        if (historyDao != null) {
            DaoCall daoCall = new DaoCall(historyDao, this.server, 1);
            ((Number) m1.a_2.m0(historyDao.database, false, true, daoCall)).longValue();
            return Unit.INSTANCE;
        }
        X3.h_2.i("appDatabase");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServerListSaveTask serverListSaveTask = (ServerListSaveTask) c((M3.d_2) obj2, obj);
        Unit unit = Unit.INSTANCE;
        serverListSaveTask.f(unit);
        return unit;
    }
}
