/*
 * Turns player callbacks into changes on a TvExoPlayerActivity, and uses the player only to read
 * F(). The state callback b drives the loading overlay and watch tracking. State 2 shows a bare
 * spinner once tracking is on. State 3 turns tracking on, passes F() to markEpisodeWatched and
 * hides the overlay. State 4 passes F() on, deletes the saved Flutter position for movieId and
 * calls checkNextEpisodePrompt(true). The error callback e picks a message and an optional code
 * from the cause chain and hands both, together with the tracking flag, to finishWithError;
 * watchTrackingEnabled is the state these paths share.
 */
package app.tv.listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.channelmingalar.TvExoPlayerActivity;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import k0.D_2;
import k0.G_2;
import k0.H_2;
import k0.I_2;
import k0.J_2;
import k0.K_2;
import k0.L_2;
import k0.X_2;
import k0.Z_2;
import k0.d0_2;
import k0.y_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import p0.u_2;

import r0.B;

public final class PlayerEventListener implements K_2 {
    /**
     * Every handled callback reads or changes this activity's fields or calls its methods.
     */
    public final TvExoPlayerActivity activity;
    /**
     * Only the state-3 and state-4 handling reads it, through F().
     */
    public final B player;

    public PlayerEventListener(TvExoPlayerActivity tvExoPlayerActivity, B b) {
        this.activity = tvExoPlayerActivity;
        this.player = b;
    }

    /**
     * Only y, k, b and e have bodies. This override and every other one, including the second
     * error callback u, are empty, so those events change nothing here.
     */
    @Override
    public final void H(int value, boolean enabled) {
    }

    @Override
    public final void p(m0.c_2 cueGroup) {
    }

    @Override
    public final void q(int value) {
    }

    @Override
    public final void y() {
        // This is the same static helper that state 3 calls at the end of b, and it takes the
        // activity as its argument.
        TvExoPlayerActivity.hideLoadingOverlay(this.activity);
    }

    @Override
    public final void k(int reason, L_2 oldPosition, L_2 newPosition) {
        // Only newPosition.f is passed on. reason and oldPosition are ignored, so every call marks
        // the new position's f no matter why the position changed.
        this.activity.markEpisodeWatched(newPosition.f);
    }

    @Override
    public final void b(int state) {
        // Showing the spinner needs watchTrackingEnabled, which this class sets only on state 3. A
        // state-2 report before the first state 3 therefore leaves the overlay as it is.
        if (state == 2 && this.activity.watchTrackingEnabled) {
            View view = this.activity.loadingOverlay;
            // Each null field below throws UninitializedPropertyAccessException naming that field.
            // The throw null after each such call is never reached, because the call always
            // throws.
            if (view != null) {
                // Each view is changed before the next one is checked, so a
                // null spinner or poster throws after the overlay is already shown.
                view.setVisibility(View.VISIBLE);
                View view2 = this.activity.loadingSpinner;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    // loadingOverlay is read a second time for the background change and gets the
                    // same null check as the first read.
                    View view3 = this.activity.loadingOverlay;
                    if (view3 != null) {
                        // Transparent, leaving the video visible behind the spinner.
                        view3.setBackgroundColor(Color.TRANSPARENT);
                        ImageView imageView = this.activity.loadingPoster;
                        if (imageView != null) {
                            // The poster is cleared and set to GONE, so only the spinner
                            // shows.
                            imageView.setImageDrawable(null);
                            // loadingPoster is read again after its drawable is cleared, and a
                            // null there also throws before the visibility changes.
                            ImageView imageView2 = this.activity.loadingPoster;
                            if (imageView2 != null) {
                                imageView2.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingPoster");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingPoster");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingSpinner");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                throw null;
            }
        }
        // The three state checks are separate ifs, but state holds one value, so at most one block
        // runs per call.
        if (state == 3) {
            // The flag is set before markEpisodeWatched and hideLoadingOverlay, so both run with
            // it already true. From then on, state-2 reports show the spinner.
            this.activity.watchTrackingEnabled = true;
            this.activity.markEpisodeWatched(this.player.F());
            TvExoPlayerActivity.hideLoadingOverlay(this.activity);
        }
        if (state == 4) {
            // The value from F() reaches markEpisodeWatched before the saved position key is
            // removed.
            long position = this.player.F();
            this.activity.markEpisodeWatched(position);
            // A null movieId skips the removal entirely, but checkNextEpisodePrompt still runs.
            String str = this.activity.movieId;
            if (str != null) {
                // When movieId is blank, str becomes null and nothing is removed.
                if (StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    // The Flutter shared_preferences plugin keeps its keys in this file with a
                    // "flutter." prefix, so the Dart side sees this as movie_pos_<id>. apply() writes
                    // asynchronously.
                    this.activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit().remove("flutter.movie_pos_".concat(str)).apply();
                }
            }
            // Runs on every state-4 report, whether or not a preference was removed.
            this.activity.checkNextEpisodePrompt(true);
        }
    }

    @Override
    public final void I(Z_2 cues) {
    }

    @Override
    public final void n(int first, int second) {
    }

    @Override
    public final void E(J_2 repeatMode) {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void j(k0.B value) {
    }

    @Override
    public final void L(boolean enabled) {
    }

    @Override
    public final void h(D_2 metadata) {
    }

    @Override
    public final void c(d0_2 videoSize) {
    }

    @Override
    public final void B(boolean enabled) {
    }

    @Override
    public final void e(G_2 error) {
        // A null error throws at once, before any message is built.
        Intrinsics.checkNotNullParameter(error, "error");
        // The message is the first non-null of three sources: the cause's localized message, the
        // error's own message, and the name mapped from error.w.
        Throwable cause = error.getCause();
        String localizedMessage = cause != null ? cause.getLocalizedMessage() : null;
        // Because of the assignment inside the condition, getMessage() is called only when the
        // cause gave no message, and the switch runs only when both are null.
        if (localizedMessage == null && (localizedMessage = error.getMessage()) == null) {
            // Example: with no cause, a null message and w = 2001, localizedMessage becomes
            // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
            switch (error.w) {
                case -110:
                    localizedMessage = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                    break;
                case -109:
                    localizedMessage = "ERROR_CODE_END_OF_PLAYLIST";
                    break;
                case -108:
                    localizedMessage = "ERROR_CODE_SETUP_REQUIRED";
                    break;
                case -107:
                    localizedMessage = "ERROR_CODE_SKIP_LIMIT_REACHED";
                    break;
                case -106:
                    localizedMessage = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                    break;
                case -105:
                    localizedMessage = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                    break;
                case -104:
                    localizedMessage = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                    break;
                case -103:
                    localizedMessage = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                    break;
                case -102:
                    localizedMessage = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                    break;
                default:
                    // Each default passes the same code to a nested switch for the next group of
                    // codes, so an unmatched code moves through the groups in order until one
                    // matches.
                    switch (error.w) {
                        case -100:
                            localizedMessage = "ERROR_CODE_DISCONNECTED";
                            break;
                        case -6:
                            localizedMessage = "ERROR_CODE_NOT_SUPPORTED";
                            break;
                        case -4:
                            localizedMessage = "ERROR_CODE_PERMISSION_DENIED";
                            break;
                        case -3:
                            localizedMessage = "ERROR_CODE_BAD_VALUE";
                            break;
                        case -2:
                            localizedMessage = "ERROR_CODE_INVALID_STATE";
                            break;
                        default:
                            switch (error.w) {
                                case 1000:
                                    localizedMessage = "ERROR_CODE_UNSPECIFIED";
                                    break;
                                case 1001:
                                    localizedMessage = "ERROR_CODE_REMOTE_ERROR";
                                    break;
                                case 1002:
                                    localizedMessage = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                    break;
                                case 1003:
                                    localizedMessage = "ERROR_CODE_TIMEOUT";
                                    break;
                                case 1004:
                                    localizedMessage = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                    break;
                                default:
                                    switch (error.w) {
                                        case 2000:
                                            localizedMessage = "ERROR_CODE_IO_UNSPECIFIED";
                                            break;
                                        case 2001:
                                            localizedMessage = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                            break;
                                        case 2002:
                                            localizedMessage = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                            break;
                                        case 2003:
                                            localizedMessage = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                            break;
                                        case 2004:
                                            localizedMessage = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                            break;
                                        case 2005:
                                            localizedMessage = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                            break;
                                        case 2006:
                                            localizedMessage = "ERROR_CODE_IO_NO_PERMISSION";
                                            break;
                                        case 2007:
                                            localizedMessage = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                            break;
                                        case 2008:
                                            localizedMessage = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                            break;
                                        default:
                                            switch (error.w) {
                                                case 3001:
                                                    localizedMessage = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                                    break;
                                                case 3002:
                                                    localizedMessage = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                                    break;
                                                case 3003:
                                                    localizedMessage = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                                    break;
                                                case 3004:
                                                    localizedMessage = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                                    break;
                                                default:
                                                    switch (error.w) {
                                                        case 4001:
                                                            localizedMessage = "ERROR_CODE_DECODER_INIT_FAILED";
                                                            break;
                                                        case 4002:
                                                            localizedMessage = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                            break;
                                                        case 4003:
                                                            localizedMessage = "ERROR_CODE_DECODING_FAILED";
                                                            break;
                                                        case 4004:
                                                            localizedMessage = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                            break;
                                                        case 4005:
                                                            localizedMessage = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                            break;
                                                        case 4006:
                                                            localizedMessage = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                            break;
                                                        default:
                                                            switch (error.w) {
                                                                case 5001:
                                                                    localizedMessage = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                                    break;
                                                                case 5002:
                                                                    localizedMessage = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                                    break;
                                                                case 5003:
                                                                    localizedMessage = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                                    break;
                                                                case 5004:
                                                                    localizedMessage = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                                    break;
                                                                default:
                                                                    switch (error.w) {
                                                                        case 6000:
                                                                            localizedMessage = "ERROR_CODE_DRM_UNSPECIFIED";
                                                                            break;
                                                                        case 6001:
                                                                            localizedMessage = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                                            break;
                                                                        case 6002:
                                                                            localizedMessage = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                                            break;
                                                                        case 6003:
                                                                            localizedMessage = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                                            break;
                                                                        case 6004:
                                                                            localizedMessage = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                                            break;
                                                                        case 6005:
                                                                            localizedMessage = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                                            break;
                                                                        case 6006:
                                                                            localizedMessage = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                                            break;
                                                                        case 6007:
                                                                            localizedMessage = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                                            break;
                                                                        case 6008:
                                                                            localizedMessage = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                                            break;
                                                                        // 7000 and 7001 share the last switch with the DRM
                                                                        // codes.
                                                                        case 7000:
                                                                            localizedMessage = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                                                                            break;
                                                                        case 7001:
                                                                            localizedMessage = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                                                                            break;
                                                                        default:
                                                                            // A code of 1000000 or more that no case matched is
                                                                            // reported as custom. Anything else unmatched, such
                                                                            // as -1, 0, 2009 or 3000, is called invalid.
                                                                            if (error.w >= 1000000) {
                                                                                localizedMessage = "custom error code";
                                                                            } else {
                                                                                localizedMessage = "invalid error code";
                                                                            }
                                                                            break;
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
                    // An inner break leaves only its own switch. Control then falls out of each
                    // enclosing default to this break, which ends the outer switch.
                    break;
            }
        }
        // First exception in the cause chain (starting with the error itself) that is a u_2.
        Iterator causes = SequencesKt.filterIsInstance(SequencesKt.generateSequence(error, new ErrorCauseMapper(0)), u_2.class).iterator();
        // The sequence is lazy, so the walk stops at the first u_2 found. generateSequence ends
        // the walk when getCause() returns null.
        u_2 matchedException = (u_2) (!causes.hasNext() ? null : causes.next());
        // errorCode stays null when the chain holds no u_2, so finishWithError receives a nullable
        // Integer.
        Integer errorCode = matchedException != null ? Integer.valueOf(matchedException.y) : null;
        // Passes the current watchTrackingEnabled value, which this class sets only on state 3.
        this.activity.finishWithError(localizedMessage, this.activity.watchTrackingEnabled, errorCode);
    }

    @Override
    public final void d(int value) {
    }

    /**
     * This second error callback ignores its argument; only e ends the activity with an error.
     */
    @Override
    public final void u(G_2 error) {
    }

    @Override
    public final void G(int value, boolean enabled) {
    }

    @Override
    public final void J(ImmutableList items) {
    }

    @Override
    public final void K(int value) {
    }

    @Override
    public final void D(I_2 value) {
    }

    @Override
    public final void g(X_2 value) {
    }

    @Override
    public final void l(y_2 item, int reason) {
    }

    @Override
    public final void w(boolean enabled) {
    }

    @Override
    public final void s(H_2 value) {
    }

    @Override
    public final void i(boolean enabled) {
    }
}
