/*
 * Immutable pair of an activity-result contract and the callback that receives its parsed output;
 * the constructor rejects a null for either through KotlinIntrinsics before assigning them.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import runtime.KotlinIntrinsics;

public final class CallbackEntry {

    public final ActivityResultCallback callback;

    public final ActivityResultContract contract;

    public CallbackEntry(ActivityResultContract resultContract, ActivityResultCallback resultHandler) {
        KotlinIntrinsics.checkNotNullParameter(resultHandler, "callback");
        KotlinIntrinsics.checkNotNullParameter(resultContract, "contract");
        this.callback = resultHandler;
        this.contract = resultContract;
    }
}
