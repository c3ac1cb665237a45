/*
 * Builds a themed server-picker screen: onCreate inflates and checks the layout, tints its views,
 * attaches a MultiTypeAdapter to the RecyclerView and observes the tblServers table through Room
 * LiveData. filterServers rebuilds the adapter's items from the servers and query fields. With an
 * empty query it takes the full list and adds placeholder rows at randomly spaced slots; otherwise
 * it keeps only the servers that match the query, ignoring case. showCurrentServer writes the
 * selected server's label. onCreate must run first, because it assigns binding, adapter and
 * insertPositions, which the other two methods require.
 */
package net.wellania.wifi.speedtest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.binding.DatabaseConnection;

import app.databinding.CrashFileStore;

import adapters.MultiTypeAdapter;

import ads.AdsResultHandler;

import app.db.HistoryDao;

import app.db.SpeedTestQuery;

import kotlin.collections.CollectionsKt;

import app.model.MyAds;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import listeners.ProviderWrapper;

import net.wellania.wifi.speedtest.databases.AppDatabase;

import app.support.AppUtils;

import views.ViewFinder;

import app.base.ThemedActivity;
import app.base.ServerListClickListener;
import app.base.ServerListSaveTask;

import app.speedtest.model.MyServer;

import app.ui.TextFieldWatcher;

import app.ui3.ObserverWrapper;

import app.speedtest.helpers.SelectedTestHolder;

import app.theme.ThemeColors;

import app.colors.ListStyleColors;

import kotlin.text.StringsKt;

public final class ServerListActivity extends ThemedActivity {
    /**
     * Null until onCreate finds every view; each reader checks it and throws Kotlin's
     * uninitialized-property exception rather than failing later with a plain
     * NullPointerException.
     */
    public CrashFileStore binding;
    /**
     * Created in onCreate; filterServers swaps its items list wholesale and asks for a full
     * redraw.
     */
    public MultiTypeAdapter adapter;
    public HistoryDao serverDao;
    /**
     * Full, unfiltered server list; filterServers copies or filters it but never modifies it.
     */
    public List servers = new ArrayList();
    /**
     * The empty string selects the unfiltered path in filterServers; any other value is matched as
     * a case-insensitive substring.
     */
    public String query = "";
    /**
     * Replaced once per onCreate, so placeholder positions stay the same across every refresh of
     * one activity instance.
     */
    public ArrayList insertPositions = new ArrayList();

    public static final int DEFAULT_INDEX = 0;

    /** Ad rows every minGap to maxGap servers (chosen at random), over the first 200 rows. */
    public static ArrayList createAdSlots(int minGap, int maxGap) {
        ArrayList slots = new ArrayList();
        Random random = new Random();
        int location = 0;
        while (true) {
            // The step is minGap plus nextInt(maxGap - minGap + 1), so it is uniform from minGap
            // to maxGap inclusive; with (8, 10) the first slot falls in 8..10 and the second in
            // 16..20. maxGap below minGap makes the bound zero or negative, so nextInt throws
            // IllegalArgumentException, and a positive minGap is what lets the loop end.
            location += minGap + random.nextInt(maxGap - minGap + 1);
            // A slot at exactly 200 is kept and the first one past it ends the loop; with gaps of
            // 8 to 10 that yields 20 to 25 slots.
            if (location > 200) {
                return slots;
            }
            // Slots are added in strictly ascending order, which filterServers relies on when it
            // inserts them one after another.
            slots.add(new MyAds(location, 0));
        }
    }

    /**
     * Linear scan that returns the index of the first element whose name, sponsor and host all
     * equal those of ms, or -1 when none does. areEqual is null-safe, so two null fields count as
     * equal. Every element is cast to MyServer, so any other element type throws
     * ClassCastException.
     */
    public static int indexOfServer(MyServer ms, List list) {
        Intrinsics.checkNotNullParameter(ms, "ms");
        Intrinsics.checkNotNullParameter(list, "list");
        int index = 0;
        for (Object obj : list) {
            if (Intrinsics.areEqual(((MyServer) obj).name, ms.name)) {
                MyServer myServer = (MyServer) obj;
                if (Intrinsics.areEqual(myServer.sponsor, ms.sponsor) && Intrinsics.areEqual(myServer.host, ms.host)) {
                    return index;
                }
            }
            index++;
        }
        return -1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = getLayoutInflater();
        // The null parent with attachToRoot false leaves the tree detached until setContentView
        // attaches it.
        View root = inflater.inflate(R.layout.activity_server_list, (ViewGroup) null, false);
        // i always holds the ID being looked up, so when a lookup returns null, control drops to
        // the end of the method and the exception names the exact view that is missing.
        int i = R.id.et_server_list_search;
        EditText editText = (EditText) ViewFinder.findChildById(R.id.et_server_list_search, root);
        if (editText != null) {
            i = R.id.included_top_layout;
            View topLayoutView = ViewFinder.findChildById(R.id.included_top_layout, root);
            if (topLayoutView != null) {
                DatabaseConnection topLayout = DatabaseConnection.bind(topLayoutView);
                // The root is itself the LinearLayout, so it is passed to the binding twice: as
                // the root and as the content root that receives the window insets.
                LinearLayout linearLayout = (LinearLayout) root;
                i = R.id.rv_server_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(R.id.rv_server_list, root);
                if (recyclerView != null) {
                    i = R.id.saved_server;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildById(R.id.saved_server, root);
                    if (appCompatTextView != null) {
                        i = R.id.saved_server_name;
                        TextView textView = (TextView) ViewFinder.findChildById(R.id.saved_server_name, root);
                        if (textView != null) {
                            i = R.id.server_list_divider;
                            View dividerView = ViewFinder.findChildById(R.id.server_list_divider, root);
                            if (dividerView != null) {
                                // Reached only when all six lookups succeed; every themed setting
                                // and listener below depends on these views.
                                this.binding = new CrashFileStore(linearLayout, editText, topLayout, linearLayout, recyclerView, appCompatTextView, textView, dividerView);
                                setContentView(linearLayout);
                                ThemeColors currentTheme = getCurrentTheme();
                                CrashFileStore crashFileStore = this.binding;
                                if (crashFileStore == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                DatabaseConnection databaseConnection = (DatabaseConnection) crashFileStore.topLayout;
                                ((TextView) databaseConnection.titleView).setTextColor(ContextCompat.getColor(this, currentTheme.tintSet.toolbarTextColor));
                                ColorStateList colorStateList = ContextCompat.getColorStateList(this, currentTheme.tintSet.toolbarTextColor);
                                ((ImageView) databaseConnection.backButton).setImageTintList(colorStateList);
                                ListStyleColors listColors = currentTheme.listStyle;
                                int color = ContextCompat.getColor(this, listColors.hintColor);
                                EditText editText2 = (EditText) crashFileStore.searchField;
                                editText2.setHintTextColor(color);
                                editText2.setTextColor(ContextCompat.getColor(this, listColors.textColor));
                                TextView textView2 = (TextView) crashFileStore.savedServerNameView;
                                textView2.setTextColor(ContextCompat.getColor(this, listColors.labelColor));
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) crashFileStore.savedServerView;
                                appCompatTextView2.setTextColor(ContextCompat.getColor(this, currentTheme.errorColor));
                                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_clear);
                                if (drawable != null) {
                                    // mutate gives this drawable its own state, so the tint below
                                    // does not change other uses of the same ic_clear resource.
                                    drawable = drawable.mutate();
                                }
                                if (drawable != null) {
                                    drawable.setTint(ContextCompat.getColor(this, currentTheme.errorColor));
                                }
                                // A null drawable is allowed here and simply shows no start icon.
                                appCompatTextView2.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                                ColorStateList strokeTint = ColorStateList.valueOf(ContextCompat.getColor(this, currentTheme.strokeColor));
                                ((View) crashFileStore.dividerView).setBackgroundTintList(strokeTint);
                                editText2.setBackground(ContextCompat.getDrawable(this, currentTheme.speedIconA));
                                CrashFileStore crashFileStore2 = this.binding;
                                if (crashFileStore2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                LinearLayout linearLayout2 = (LinearLayout) crashFileStore2.contentRoot;
                                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mainActivityServerList");
                                ThemedActivity.applyWindowInsets(this, linearLayout2, 30);
                                CrashFileStore crashFileStore3 = this.binding;
                                if (crashFileStore3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) ((DatabaseConnection) crashFileStore3.topLayout).titleView).setText(getResources().getString(R.string.settings_item_server_select_title));
                                CrashFileStore crashFileStore4 = this.binding;
                                if (crashFileStore4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageView) ((DatabaseConnection) crashFileStore4.topLayout).backButton).setOnClickListener(new ServerListClickListener(this, 0));
                                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, this.servers, new ProviderWrapper(this));
                                this.adapter = multiTypeAdapter;
                                CrashFileStore crashFileStore5 = this.binding;
                                if (crashFileStore5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RecyclerView) crashFileStore5.listView).setAdapter(multiTypeAdapter);
                                // Gaps of 8 to 10 rows are generated here, before any data
                                // arrives, so the first call to filterServers already has slots to
                                // use.
                                this.insertPositions = createAdSlots(8, 10);
                                HistoryDao serverDao = AppDatabase.lock.getDatabase(this).getMainDao();
                                this.serverDao = serverDao;
                                if (serverDao == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
                                    throw null;
                                }
                                // Room re-runs the SpeedTestQuery callable each time tblServers is
                                // invalidated and publishes the result; false means the query does
                                // not run inside a transaction.
                                LiveData liveData = serverDao.database.getInvalidationTracker().createLiveData(new String[]{"tblServers"}, false, new SpeedTestQuery(8));
                                AdsResultHandler adsResultHandler = new AdsResultHandler(this, 15);
                                // Bound to this activity's lifecycle, so results arrive only while
                                // it is at least started, and the observer is removed when it is
                                // destroyed.
                                liveData.observe(this, new ObserverWrapper(adsResultHandler, 3));
                                // The label is filled at once from the stored selection instead of
                                // waiting for the database results.
                                showCurrentServer();
                                CrashFileStore crashFileStore6 = this.binding;
                                if (crashFileStore6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ServerListClickListener serverListClickListener = new ServerListClickListener(this, 1);
                                ((AppCompatTextView) crashFileStore6.savedServerView).setOnClickListener(serverListClickListener);
                                CrashFileStore crashFileStore7 = this.binding;
                                if (crashFileStore7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextFieldWatcher textFieldWatcher = new TextFieldWatcher(this, 1);
                                ((EditText) crashFileStore7.searchField).addTextChangedListener(textFieldWatcher);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required view is missing; getResourceName turns the ID in i into a
        // readable name for the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void filterServers() {
        if (this.query.length() == 0) {
            // A copy, so inserting placeholders never changes servers itself.
            ArrayList list = (ArrayList) CollectionsKt.toMutableList(this.servers);
            MyServer favoriteServer = AppUtils.readFavoriteServer(this);
            // Runs the task only when the stored favourite has both a name and a sponsor and no
            // entry in servers matches it by name, sponsor and host.
            if (favoriteServer.name.length() > 0 && favoriteServer.sponsor.length() > 0 && indexOfServer(favoriteServer, this.servers) == -1) {
                // Runs on the IO dispatcher in a new scope of its own, so it is not cancelled when
                // the activity is destroyed.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerListSaveTask(this, favoriteServer, null));
            }
            // Insert empty placeholder entries at the slot positions that fit into the list
            ArrayList arrayList = this.insertPositions;
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object obj = arrayList.get(index);
                index++;
                MyAds myAds = (MyAds) obj;
                // A slot is used only if it is a valid index inside the list at that moment. Each
                // insert grows the list by one, so later slots count the placeholders already
                // added. Example: 20 servers and slots 9, 18, 27 give an insert at 9 (size 21),
                // then at 18 (size 22), and 27 is skipped.
                if (list.size() > myAds.location) {
                    // Placeholder row with -1 as its first argument; the adapter receives it in
                    // place of a real server entry.
                    list.add(myAds.location, new MyServer(-1, null, null, null, null, 0.0d, 0.0d, 510));
                }
            }
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            if (multiTypeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter gets a new list reference, and notifyDataSetChanged then redraws every
            // row because no per-item changes are reported.
            multiTypeAdapter.items = list;
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        List<MyServer> list2 = this.servers;
        ArrayList arrayList3 = new ArrayList();
        for (MyServer myServer : list2) {
            String lowerCase = myServer.toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = this.query.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // Substring test against each server's full toString text, so any field that appears
            // in that text can match. The filtered results get no placeholder rows, and the
            // favourite-server check is skipped.
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                arrayList3.add(myServer);
            }
        }
        MultiTypeAdapter multiTypeAdapter2 = this.adapter;
        if (multiTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        multiTypeAdapter2.items = arrayList3;
        if (multiTypeAdapter2 != null) {
            multiTypeAdapter2.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final void showCurrentServer() {
        // The holder is refreshed before resolveTest reads the current selection.
        SelectedTestHolder.Companion.refresh();
        MyServer currentServer = SelectedTestHolder.resolveTest(this);
        if (currentServer != null) {
            // A server with sponsor X and name Y is shown as "X (Y)".
            String serverLabel = currentServer.sponsor + " (" + currentServer.name + ")";
            CrashFileStore crashFileStore = this.binding;
            if (crashFileStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) crashFileStore.savedServerNameView).setText(serverLabel);
            return;
        }
        CrashFileStore crashFileStore4 = this.binding;
        if (crashFileStore4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With no resolved server, the demo-server string resource is shown instead.
        String string = getResources().getString(R.string.server_list_demo_server);
        ((TextView) crashFileStore4.savedServerNameView).setText(string);
    }
}
