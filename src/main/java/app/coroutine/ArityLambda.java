/*
 * Base for compiled suspend lambdas: a ContinuationImpl that also implements FunctionBase, so it
 * can report how many parameters it takes and print as a lambda signature when it has no
 * completion.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ArityLambda extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public ArityLambda(int i, Continuation completion2) {
        super(completion2);
        this.arity=i;
    }
    @Override
    public final int getArity() {
        return this.arity;
    }
    @Override
    public final String toString() {
        // Without a completion the lambda renders its own signature
        if (getCompletion()==null) {
            // ReflectionFactory renders the lambda's declared signature, and the not-null check
            // turns a null result into an immediate exception.
            String renderLambdaToString = new ReflectionFactory().renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
