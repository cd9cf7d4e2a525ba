// Stand-in for the Play sign-in account: a plain holder; sign-in is not done here.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
