/*
 * Pairs a variant with a fixed string argument. Variant 0 binds that string as the date in a
 * tblDataUsage lookup and returns every matching row as DataUsage. Every other variant combines
 * the argument with a string input, using it as a prefix or as a fallback for blank input.
 */
package app.db;

import views.ViewFinder;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.speedtest.model.DataUsage;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;
import kotlin.text.StringsKt;

public final class UsageByDateQuery implements Function1 {
    // Selects which of the bundled functions this instance runs.
    public final int variant;
    /**
     * Serves as the bound date in variant 0 and as the prefix or fallback in the default branch.
     */
    public final String argument;

    public UsageByDateQuery(String s, int i) {
        this.variant = i;
        this.argument = s;
    }

    @Override // functional.OneArgFunction
    public final Object invoke(Object t0) {
        switch (this.variant) {
            case 0:
                String date = this.argument;
                SQLiteConnection _connection = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection, "_connection");
                SQLiteStatement stmt = _connection.prepare("Select * from tblDataUsage WHERE date==?");
                try {
                    // Binding index 1 fills the single placeholder and must happen before step;
                    // several rows with the same date all appear in the list.
                    stmt.bindText(1, date);
                    int columnIndex = ViewFinder.columnIndexOf(stmt, "id");
                    int columnIndex2 = ViewFinder.columnIndexOf(stmt, "date");
                    int columnIndex3 = ViewFinder.columnIndexOf(stmt, "totalBytesStart");
                    int columnIndex4 = ViewFinder.columnIndexOf(stmt, "totalBytesEnd");
                    int columnIndex5 = ViewFinder.columnIndexOf(stmt, "mobileBytesStart");
                    int columnIndex6 = ViewFinder.columnIndexOf(stmt, "mobileBytesEnd");
                    ArrayList arrayList = new ArrayList();
                    while (stmt.step()) {
                        arrayList.add(new DataUsage((int) stmt.getLong(columnIndex), stmt.getText(columnIndex2), stmt.getLong(columnIndex3), stmt.getLong(columnIndex4), stmt.getLong(columnIndex5), stmt.getLong(columnIndex6)));
                    }
                    return arrayList;
                } finally {
                    stmt.close();
                }
            default:
                String it = (String) t0;
                KotlinIntrinsics.checkParameterNotNull(it, "it");
                // A blank input is replaced by the argument only when it is shorter. With argument
                // "ab", " " returns "ab", "   " returns "   " unchanged, and "x" returns "abx".
                if (StringsKt.isBlank(it)) {
                    String argument = this.argument;
                    if (it.length() < argument.length()) {
                        return argument;
                    }
                } else {
                    return this.argument + it;
                }
                return it;
        }
    }
}
