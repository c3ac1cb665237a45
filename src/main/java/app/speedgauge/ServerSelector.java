/*
 * Picks a server for the speed test by pinging candidates in parallel and keeping the fastest
 * responder, with a preference for the user's provider. run splits the servers into provider and
 * other lists by a case-insensitive sponsor match on providerName. It starts up to ten PingThreads
 * from each list with ResultSink collectors, waits, then closes collection and compares the lowest
 * ping of each list. The loop repeats once per second while the request generation still matches
 * MyApp.speedTestState.requestNumber and no best server is set. The winner is written to
 * SelectedTestHolder.defaultTest only if the generation still matches.
 */
package app.speedgauge;

import java.util.ArrayList;
import java.util.Iterator;

import net.wellania.wifi.speedtest.MyApp;
import app.model.CurrentServerRequest;
import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.BasicDetails;
import app.speedtest.model.MyServer;
import app.speedtest.PingThread;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;

public final class ServerSelector implements Runnable {
    /**
     * Null until a pass finds a responder with a positive ping; once set, the next loop check ends
     * run.
     */
    public MyServer bestServer;
    public final BasicDetails settings;
    public final ArrayList servers;
    public final SelectedTestHolder.Companion tracker;
    /**
     * Guards the provider-servers result list; the sinks with kind 0 lock on it.
     */
    public final Object firstLock = new Object();
    /**
     * Guards the other-servers result list; the sinks with any other kind lock on it.
     */
    public final Object secondLock = new Object();
    /**
     * The request number this selector serves; checked against the global state so a newer request
     * stops this work.
     */
    public final long generation;

    public ServerSelector(long j, BasicDetails basicDetails, ArrayList arrayList, SelectedTestHolder.Companion adLoaderFactory) {
        this.generation = j;
        this.settings = basicDetails;
        this.servers = arrayList;
        this.tracker = adLoaderFactory;
    }

    @Override
    public final void run() {
        try {
            String trim;
            while (true) {
                CurrentServerRequest currentServerRequest = MyApp.speedTestState;
                long j = this.generation;
                // Both conditions are checked again on each pass, so a newer request or a found
                // server ends the thread.
                if (j == currentServerRequest.requestNumber && this.bestServer == null) {
                    ArrayList iterable = this.servers;
                    try {
                        // An empty server list ends run at once, with bestServer still null.
                        if (iterable.isEmpty()) {
                            return;
                        }
                        trim = this.settings.providerName;
                        ArrayList arrayList = new ArrayList<MyServer>();
                        for (Object obj : iterable) {
                            // contains with ignoreCase true: providerName "net" matches a sponsor
                            // "Fast NET Co". This list keeps the servers that do not match, in
                            // their original order.
                            if (!StringsKt.contains(((MyServer) obj).sponsor, trim, true)) {
                                arrayList.add(obj);
                            }
                        }
                        iterable = arrayList;
                        ArrayList iterable2 = this.servers;
                        ArrayList arrayList2 = new ArrayList<MyServer>();
                        for (Object obj2 : iterable2) {
                            if (StringsKt.contains(((MyServer) obj2).sponsor, trim, true)) {
                                arrayList2.add(obj2);
                            }
                        }
                        iterable2 = arrayList2;
                        iterable.size();
                        iterable2.size();
                        // One flag is shared by every ResultSink of this pass; clearing it stops
                        // both lists from growing. Each pass builds a new flag and new lists.
                        BooleanRef collectionFlag = new BooleanRef();
                        collectionFlag.element = true;
                        ArrayList arrayList3 = new ArrayList<MyServer>();
                        ArrayList arrayList4 = new ArrayList<MyServer>();
                        // Up to ten servers from each list are pinged, interleaved, so at most 20
                        // threads start per pass; shorter lists start fewer.
                        for (int i = 0; i < 10; i++) {
                            if (iterable2.size() > i) {
                                MyServer myServer3 = (MyServer) iterable2.get(i);
                                String str3 = myServer3.sponsor;
                                ResultSink resultSink = new ResultSink(collectionFlag, this, arrayList3, 0);
                                // ":8080" is stripped from the host before pinging, so
                                // "host.example:8080" becomes "host.example".
                                new PingThread(StringsKt.replace(myServer3.host, ":8080", "", false), 1, myServer3, resultSink, null, null).start();
                            }
                            if (iterable.size() > i) {
                                MyServer myServer4 = (MyServer) iterable.get(i);
                                ResultSink resultSink2 = new ResultSink(collectionFlag, this, arrayList4, 1);
                                new PingThread(StringsKt.replace(myServer4.host, ":8080", "", false), 1, myServer4, resultSink2, null, null).start();
                            }
                        }
                        // A fixed 3 s wait, then up to nine more one-second waits while both lists
                        // are still empty, so a pass waits from 3 to 12 s before it decides.
                        Thread.sleep(3000L);
                        int i2 = 1;
                        while (arrayList4.isEmpty() && arrayList3.isEmpty() && i2 < 10) {
                            Thread.sleep(1000L);
                            i2++;
                        }
                        // Cleared before selection, so the sinks drop late replies instead of
                        // adding them to the lists being read.
                        collectionFlag.element = false;
                        Iterator it = arrayList4.iterator();
                        while (it.hasNext()) {
                            String str4 = ((MyServer) it.next()).sponsor;
                        }
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            String str5 = ((MyServer) it2.next()).sponsor;
                        }
                        // lowest positive ping among the other servers
                        Iterator it3 = arrayList4.iterator();
                        Object next2;
                        if (!it3.hasNext()) {
                            next2 = null;
                        } else {
                            next2 = it3.next();
                            // With a single element the comparison loop is skipped and that
                            // element is taken as it is, even with a non-positive ping; the check
                            // further down handles that.
                            if (it3.hasNext()) {
                                double d = ((MyServer) next2).pingRtt;
                                // A non-positive ping counts as MAX_VALUE, so it loses every
                                // comparison; pings 0, 40 and 25 pick the 25 ms server.
                                if (!(d > 0.0d)) {
                                    d = Double.MAX_VALUE;
                                }
                                do {
                                    Object next3 = it3.next();
                                    double d2 = ((MyServer) next3).pingRtt;
                                    if (!(d2 > 0.0d)) {
                                        d2 = Double.MAX_VALUE;
                                    }
                                    // Strict greater-than keeps the earlier server on ties.
                                    if (Double.compare(d, d2) > 0) {
                                        next2 = next3;
                                        d = d2;
                                    }
                                } while (it3.hasNext());
                            }
                        }
                        // lowest positive ping among the provider's servers
                        Iterator it4 = arrayList3.iterator();
                        Object obj3;
                        if (!it4.hasNext()) {
                            obj3 = null;
                        } else {
                            Object next4 = it4.next();
                            if (it4.hasNext()) {
                                double d3 = ((MyServer) next4).pingRtt;
                                // Same rule as the other list: a non-positive ping never wins
                                // against a positive one.
                                if (!(d3 > 0.0d)) {
                                    d3 = Double.MAX_VALUE;
                                }
                                do {
                                    Object next5 = it4.next();
                                    double d4 = ((MyServer) next5).pingRtt;
                                    if (!(d4 > 0.0d)) {
                                        d4 = Double.MAX_VALUE;
                                    }
                                    if (Double.compare(d3, d4) > 0) {
                                        next4 = next5;
                                        d3 = d4;
                                    }
                                } while (it4.hasNext());
                            }
                            obj3 = next4;
                        }
                        MyServer myServer9 = (MyServer) next2;
                        MyServer myServer10 = (MyServer) obj3;
                        // Drops a pick whose ping is not positive; this happens when it was the
                        // only entry or when every entry had a non-positive ping.
                        if (myServer9 != null && myServer9.pingRtt <= 0.0d) {
                            myServer9 = null;
                        }
                        if (myServer10 != null && myServer10.pingRtt <= 0.0d) {
                            myServer10 = null;
                        }
                        // the provider's server wins unless its ping is more than 30% higher
                        if (myServer9 != null && myServer10 != null) {
                            double d5 = myServer9.pingRtt;
                            double d6 = myServer10.pingRtt;
                            if (d6 < d5) {
                                this.bestServer = myServer10;
                            } else {
                                // Example: other server 20 ms, provider 25 ms gives (25-20)/20*100
                                // = 25, which is at most 30, so the provider wins; a provider at
                                // 27 ms gives 35 and the other server wins. Exactly 30 percent
                                // still favours the provider.
                                double d7 = ((d6 - d5) / d5) * 100;
                                this.bestServer = d7 <= 30.0d ? myServer10 : myServer9;
                            }
                        } else if (myServer10 != null) {
                            this.bestServer = myServer10;
                        } else if (myServer9 != null) {
                            this.bestServer = myServer9;
                        }
                        // The generation is checked again because the waits above take seconds. A
                        // selector overtaken meanwhile does not overwrite a newer request's
                        // choice, but its own bestServer is still set and ends the loop.
                        if (j == MyApp.speedTestState.requestNumber) {
                            MyServer myServer = this.bestServer;
                            if (myServer != null) {
                                // tracker is only dereferenced here; getClass throws if it is
                                // null.
                                this.tracker.getClass();
                                Intrinsics.checkNotNullParameter(myServer, "myServer");
                                CurrentServerRequest currentServerRequest2 = MyApp.speedTestState;
                                if (j == MyApp.speedTestState.requestNumber) {
                                    SelectedTestHolder.defaultTest = myServer;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    Thread.sleep(1000L);
                } else {
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), because the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
