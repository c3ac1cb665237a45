package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A home-screen follow-up that a dialog button runs before the dialog is dismissed
 * (ClickDispatcher action 14).
 */
public interface HomeAction extends Function0<Unit> {
}
