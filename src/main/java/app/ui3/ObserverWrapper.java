/*
 * Adapts an AdsResultHandler to the LiveData Observer interface. Every method switches on the type
 * code, yet each branch does the same thing: onChanged passes the value to the handler,
 * getFunction returns it, and equals and hashCode delegate to it. The type value therefore changes
 * nothing in behavior. The function given to the constructor must be an AdsResultHandler, or each
 * method fails with ClassCastException.
 */
package app.ui3;

import ads.AdsResultHandler;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer {
    /**
     * Read only by the switch statements below; any value, including ones past 4, reaches a branch
     * with the same effect.
     */
    public final int type;
    /**
     * The wrapped handler, typed as Function1 but cast to AdsResultHandler wherever it is used.
     */
    public final Function1 function;

    public ObserverWrapper(Function1 Function1, int i) {
        this.type =i;
        this.function=Function1;
    }

    /**
     * LiveData calls this with each new value while the observer is active, and the value goes to
     * the handler unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (type) {

            case 0:
            {
                ((AdsResultHandler) this.function).invoke(obj);
                return;
            }
            case 1:
            {
                ((AdsResultHandler) this.function).invoke(obj);
                return;
            }
            case 2:
            {
                ((AdsResultHandler) this.function).invoke(obj);
                return;
            }
            case 3:
            {

                ((AdsResultHandler) this.function).invoke(obj);
                return;
            }
            case 4:
            {
                ((AdsResultHandler) this.function).invoke(obj);
                return;
            }
            default:
            {
                ((AdsResultHandler) this.function).invoke(obj);

            }

        }
    }
    /**
     * Returns the same handler object whatever the type code; equals uses it to read the other
     * wrapper's handler.
     */
    public final Function1 getFunction() {
        Function1 Function1;
        switch (type) {

            case 0:
            {
                Function1=((AdsResultHandler) this.function);
                break;
            }
            case 1:
            {
                Function1=((AdsResultHandler) this.function);
                break;
            }
            case 2:
            {
                Function1=((AdsResultHandler) this.function);
                break;
            }
            case 3:
            {
                Function1=((AdsResultHandler) this.function);
                break;
            }
            case 4:
            {
                Function1=((AdsResultHandler) this.function);
                break;
            }
            default:
            {

                Function1=((AdsResultHandler) this.function);
            }

        }

        return Function1;
    }

    /**
     * Two wrappers are equal when their handlers are equal, whatever their type codes. The
     * Observer test is implied by the ObserverWrapper test, and any other object, null included,
     * is unequal.
     */
    @Override
    public final boolean equals(Object obj) {

        switch (type) {

            case 0:
            {
                if (!(obj instanceof Observer) || !(obj instanceof ObserverWrapper)) {
                    return false;
                } else {
                    // Because equality goes by handler, LiveData lookups such as removeObserver
                    // match a new wrapper around an equal handler to the observer already
                    // registered.
                    return ((AdsResultHandler) this.function).equals(((ObserverWrapper) obj).getFunction());
                }
            }
            case 1:
            {
                if (!(obj instanceof Observer) || !(obj instanceof ObserverWrapper)) {
                    return false;
                } else {
                    return ((AdsResultHandler) this.function).equals(((ObserverWrapper) obj).getFunction());
                }
            }
            case 2:
            {
                if (!(obj instanceof Observer) || !(obj instanceof ObserverWrapper)) {
                    return false;
                } else {
                    return ((AdsResultHandler) this.function).equals(((ObserverWrapper) obj).getFunction());
                }
            }
            case 3:
            {
                if (!(obj instanceof Observer) || !(obj instanceof ObserverWrapper)) {
                    return false;
                } else {
                    return ((AdsResultHandler) this.function).equals(((ObserverWrapper) obj).getFunction());
                }
            }
            case 4:
            {
                if (!(obj instanceof Observer) || !(obj instanceof ObserverWrapper)) {
                    return false;
                } else {
                    return ((AdsResultHandler) this.function).equals(((ObserverWrapper) obj).getFunction());
                }
            }
            default:
            {

                if (!(obj instanceof Observer) || !(obj instanceof ObserverWrapper)) {
                    return false;
                } else {
                    return ((AdsResultHandler) this.function).equals(((ObserverWrapper) obj).getFunction());
                }
            }
        }
    }
    /**
     * Delegates to the handler so that wrappers that are equal under equals also share a hash
     * code, as hash-based collections require.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        switch (type) {

            case 0:
            {
                hashCode=((AdsResultHandler) this.function).hashCode();
                return hashCode;
            }
            case 1:
            {
                hashCode=((AdsResultHandler) this.function).hashCode();
                return hashCode;
            }
            case 2:
            {
                hashCode=((AdsResultHandler) this.function).hashCode();
                return hashCode;
            }
            case 3:
            {
                hashCode=((AdsResultHandler) this.function).hashCode();
                return hashCode;
            }
            case 4:
            {
               hashCode=((AdsResultHandler) this.function).hashCode();
                return hashCode;
            }
            default: {

                hashCode=((AdsResultHandler) this.function).hashCode();


            }

        }
        return hashCode;

    }
}
