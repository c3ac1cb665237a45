package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The follow-up a dialog button runs before the dialog is dismissed (ClickDispatcher action 13).
 */
public interface DismissAction extends Function0<Unit> {
}
