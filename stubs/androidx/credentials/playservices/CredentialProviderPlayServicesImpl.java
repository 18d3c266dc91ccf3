// Sign-in service stand-in: the credential provider, handing a result to its callback.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(P.c_2 callback, Object result) {
        callback.a(result);
    }
}
