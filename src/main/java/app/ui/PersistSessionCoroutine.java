/*
 * Coroutine body that finalizes the fragment's current test history. It stamps the history with
 * the current time, serializes both chart point lists to JSON into it, inserts it through the
 * history DAO, and writes the generated row id back onto the same object. It has no suspension
 * point, so one invoke finishes all the work before returning. Because it reads the fragment's
 * point lists and mutates the shared history object, the points should be complete before it
 * starts.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.db.DaoCall;
import app.db.HistoryDao;
import app.home.SpeedTestingFragment;
import app.speedtest.model.TestsHistory;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.Gson;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import runtime.KotlinIntrinsics;
import kotlin.ResultKt;
import androidx.room.util.DBUtil;

public final class PersistSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestingFragment state;
    public final HistoryDao repository;

    public PersistSessionCoroutine(SpeedTestingFragment speedTestingFragment, HistoryDao historyDao, Continuation continuation) {
        super(2, continuation);
        this.state = speedTestingFragment;
        this.repository = historyDao;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it with Unit as the resume
        // value.
        PersistSessionCoroutine persistSessionCoroutine = (PersistSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        persistSessionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersistSessionCoroutine(this.state, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        SpeedTestingFragment speedTestingFragment = this.state;
        // The date is epoch milliseconds at save time.
        speedTestingFragment.getTestHistory().date = System.currentTimeMillis();
        // uploadEntries, which ChartUpdater.addDownloadPoint fills, becomes downloadGraph.
        // downloadEntries becomes uploadGraph below.
        String strD = new Gson().toJson(speedTestingFragment.uploadEntries);
        TestsHistory testHistory = speedTestingFragment.getTestHistory();
        KotlinIntrinsics.checkNotNullParameter(strD, "<set-?>");
        testHistory.downloadGraph = strD;
        String strD2 = new Gson().toJson(speedTestingFragment.downloadEntries);
        TestsHistory testHistory2 = speedTestingFragment.getTestHistory();
        KotlinIntrinsics.checkNotNullParameter(strD2, "<set-?>");
        testHistory2.uploadGraph = strD2;
        TestsHistory testHistory3 = speedTestingFragment.getTestHistory();
        HistoryDao historyDao = this.repository;
        historyDao.getClass();
        // Insert the history row in a blocking write transaction and keep the generated id.
        DaoCall daoCall = new DaoCall(historyDao, testHistory3, 0);
        long jLongValue = ((Number) DBUtil.performBlocking(historyDao.database, false, true, daoCall)).longValue();
        // The long row id is narrowed to int to fit the history's id field.
        speedTestingFragment.getTestHistory().id = (int) jLongValue;
        return Unit.INSTANCE;
    }
}
