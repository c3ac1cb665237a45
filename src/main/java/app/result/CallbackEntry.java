package app.result;

import contracts.ResultContract;

import intrinsics.KotlinIntrinsics;

/**
 * Pairs a result callback with the contract that parses its results. Neither may be null.
 */
public final class CallbackEntry {

    public final ResultHandler callback;

    public final ResultContract contract;

    public CallbackEntry(ResultContract resultContract, ResultHandler resultHandler) {
        KotlinIntrinsics.checkNotNullParameter(resultHandler, "callback");
        KotlinIntrinsics.checkNotNullParameter(resultContract, "contract");
        this.callback = resultHandler;
        this.contract = resultContract;
    }
}
