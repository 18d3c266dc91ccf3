/*
 * A Kotlin function whose kind selects the result. Kind 0 casts its argument to Throwable and
 * returns the cause, the step PlayerEventListener uses to walk a cause chain. Any other kind
 * returns f.d_2.x.c() after a null check.
 */
package app.tv.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCauseMapper implements Function1 {
    public final int kind;

    public ErrorCauseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) it;
                Intrinsics.checkNotNullParameter(throwable, "it");
                return throwable.getCause();
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return f.d_2.x.c();
        }
    }
}
