/*
 * Terminal operations that drain a Sequence's iterator once: one joins the elements into a string,
 * and the other collects them into a list.
 */
package app.sequence;

import collections.EmptyList;

import helpers.CollectionHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import views.ViewFinder;

public abstract class SequencesKt extends BaseSequence {
    public static String joinToString(Sequence sequence, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int index = 0;
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            int nextIndex = index + 1;
            // The separator goes in front of every element but the first, so three elements get
            // two separators and an empty sequence yields an empty string.
            if (index > 0) {
                sb.append((CharSequence) separator);
            }
            ViewFinder.appendElement(sb, obj, null);
            index = nextIndex;
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Empty and one-element sequences get EmptyList.INSTANCE or a singleton list instead of an
        // ArrayList; the do-while is entered only after hasNext has confirmed a second element.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionHelpers.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        do {
            arrayList.add(it.next());
        } while (it.hasNext());
        return arrayList;
    }
}
