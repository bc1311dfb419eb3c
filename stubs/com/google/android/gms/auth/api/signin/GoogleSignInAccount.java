// Stand-in for Google Sign-In's account, which can't be had here: the local account is known by
// its e-mail only.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) { this.email = email; }

    public String getEmail() { return email; }

    public String getDisplayName() { return email.substring(0, email.indexOf('@')); }

    public Account getAccount() { return new Account(email, "com.google"); }
}
