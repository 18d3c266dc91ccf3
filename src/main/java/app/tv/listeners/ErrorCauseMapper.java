package app.tv.listeners;

import h5.l_2;

import i5.g_2;

public final class ErrorCauseMapper implements l_2 {
    public final int kind;

    public ErrorCauseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object it) {
        // Kind 0 steps one link down a Throwable's cause chain. It yields null past the last
        // cause.
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) it;
                g_2.e(throwable, "it");
                return throwable.getCause();
            default:
                g_2.e(it, "it");
                return f.d_2.x.c();
        }
    }
}
