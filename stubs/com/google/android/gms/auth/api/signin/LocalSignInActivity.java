// Stand-in for Google's sign-in screen, which can't be had here: it signs in the local account
// LOCAL_EMAIL at once (kept in SharedPreferences) and returns RESULT_OK with its e-mail.
// The app's manifest declares it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {
    public static final String LOCAL_EMAIL = "user@localhost";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSharedPreferences(GoogleSignIn.PREFS, MODE_PRIVATE).edit().putString(GoogleSignIn.KEY_EMAIL, LOCAL_EMAIL).apply();
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.KEY_EMAIL, LOCAL_EMAIL));
        finish();
    }
}
