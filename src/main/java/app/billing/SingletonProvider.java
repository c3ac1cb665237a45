/*
 * Creates the shared SubscriptionHelper and SubscriptionUtils lazily, with double-checked locking
 * on the provider instance.
 */
package app.billing;

public final class SingletonProvider {
    public SubscriptionHelper getSubscriptionHelper() {
        SubscriptionHelper subscriptionHelper = SubscriptionHelper.instance;
        // The unlocked check keeps later calls off the lock. The second check inside the lock
        // stops two threads that share this provider and both saw null from each building an
        // instance.
        if (subscriptionHelper == null) {
            synchronized (this) {
                subscriptionHelper = SubscriptionHelper.instance;
                if (subscriptionHelper == null) {
                    subscriptionHelper = new SubscriptionHelper();
                    SubscriptionHelper.instance = subscriptionHelper;
                }
            }
        }
        return subscriptionHelper;
    }

    public SubscriptionUtils getSubscriptionStore() {
        SubscriptionUtils subscriptionUtils = SubscriptionUtils.instance;
        if (subscriptionUtils == null) {
            synchronized (this) {
                subscriptionUtils = SubscriptionUtils.instance;
                if (subscriptionUtils == null) {
                    subscriptionUtils = new SubscriptionUtils();
                    SubscriptionUtils.instance = subscriptionUtils;
                }
            }
        }
        return subscriptionUtils;
    }
}
