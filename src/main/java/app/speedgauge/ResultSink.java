/*
 * Takes ping results, each a host plus a server, and appends the server to a shared list while the
 * selector's collecting flag is true. Several sinks share one BooleanRef, so once ServerSelector
 * clears it, any later result is dropped. kind picks which of the selector's two locks guards the
 * add, so the provider list and the other-servers list are each appended under their own lock.
 */
package app.speedgauge;

import java.util.ArrayList;

import app.speedtest.model.MyServer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ResultSink {
    // 0 collects pings of the user's provider servers, any other value those of the remaining servers
    public final int kind;
    public final BooleanRef collecting;
    public final ServerSelector owner;
    /**
     * Shared with ServerSelector, which reads it after clearing the flag; this class only appends.
     */
    public final ArrayList results;

    public ResultSink(BooleanRef collectionFlag, ServerSelector serverSelector, ArrayList arrayList, int i) {
        this.kind = i;
        this.collecting = collectionFlag;
        this.owner = serverSelector;
        this.results = arrayList;
    }

    private final void addFirstResult(String str, MyServer myServer) {
        Intrinsics.checkNotNullParameter(str, "host");
        // Both the flag and a non-null server are required, so a null server is ignored rather
        // than added.
        if (this.collecting.element && myServer != null) {
            synchronized (this.owner.firstLock) {
                this.results.add(myServer);
            }
        }
    }

    public final void onResult(String str, MyServer myServer) {
        switch (this.kind) {
            case 0:
                addFirstResult(str, myServer);
                return;
            default:
                // A null host throws here for this kind too, through checkNotNullParameter, before
                // the flag is checked.
                Intrinsics.checkNotNullParameter(str, "host");
                if (this.collecting.element && myServer != null) {
                    synchronized (this.owner.secondLock) {
                        this.results.add(myServer);
                    }
                    return;
                }
                return;
        }
    }
}
