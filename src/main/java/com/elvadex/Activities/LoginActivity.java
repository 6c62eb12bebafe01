/*
 * Runs the Google sign-in screen. onCreate builds a GoogleApiClient with sign-in options and wires
 * two buttons; the login button launches the sign-in intent under request code 100.
 * onActivityResult then either attaches a LoginDataListener to the account's child under "users"
 * or shows a failure animation. State shared across these steps lives in the view fields,
 * usersReference, googleApiClient and the private "user" preferences, which saveLoginState fills
 * in. sendSupportEmail composes a mail from the account's fields and is called by the static
 * startSupportEmail.
 */
package com.elvadex.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.backup.listeners.LoginDataListener;

import b.b.k.n;
import b.b.k.q;

import c.e.c.g;
import c.e.c.n.f_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.iscb.contactsbackup.R;

import java.util.List;

public class LoginActivity extends n implements GoogleApiClient.c_2 {

    public LottieAnimationView animationView;
    public Button loginButton;
    public TextView statusText;
    public TextView descText;
    public TextView titleText;
    public LinearLayout sendEmailLayout;
    public LinearLayout backButtonLayout;
    public GoogleApiClient googleApiClient;
    public f_2 usersReference;
    public SharedPreferences preferences;
    public LinearLayout buttonsLayout;
    public RelativeLayout buttonsRelativeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        g.b(getBaseContext());
        // Reference for the "users" child; onActivityResult descends from it by the signed-in
        // account's m value.
        usersReference = c.e.c.n.h.c().b().a("users");
        // Private "user" preferences file; saveLoginState writes the login flag and userId here.
        preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        preferences.getBoolean("finishActivity", false);
        // The options start from GoogleSignInOptions.A, add GoogleSignInOptions.w to the builder's
        // set a, and only then are built.
        GoogleSignInOptions.a_2 gsoBuilder = new GoogleSignInOptions.a_2(GoogleSignInOptions.A);
        gsoBuilder.a.add(GoogleSignInOptions.w);
        GoogleSignInOptions gso = gsoBuilder.a();
        // This activity is handed to the client builder twice: directly as m, and wrapped in
        // c.e.b.b.e.m.o.h as k.
        GoogleApiClient.a_2 builder = new GoogleApiClient.a_2(this);
        c.e.b.b.e.m.o.h connectionCallbacks = new c.e.b.b.e.m.o.h(this);
        q.e_2.a(true, "clientId must be non-negative");
        builder.l = 0;
        builder.m = this;
        builder.k = connectionCallbacks;
        c.e.b.b.e.m.a_2 signInApi = c.e.b.b.b.a.a_2.a;
        q.e_2.b(signInApi, "Api must not be null");
        q.e_2.b(gso, "Null options are not permitted for this Api");
        // The options are registered under the sign-in api in j, and the list from the api's
        // client builder is added to both c_4 and b_4. All of this happens before builder.a()
        // below, so the client is built from the complete builder.
        builder.j.put(signInApi, gso);
        c.e.b.b.e.m.a_2.e_2 clientBuilder = signInApi.a;
        q.e_2.b(clientBuilder, "Base client builder must not be null");
        List impliedScopes = clientBuilder.a(gso);
        builder.c_4.addAll(impliedScopes);
        builder.b_4.addAll(impliedScopes);
        googleApiClient = builder.a();
        animationView = findViewById(R.id.animationView);
        loginButton = findViewById(R.id.loginButton);
        statusText = findViewById(R.id.statusText);
        descText = findViewById(R.id.desc);
        titleText = findViewById(R.id.title);
        sendEmailLayout = findViewById(R.id.sendEmail);
        backButtonLayout = findViewById(R.id.backButton);
        buttonsLayout = findViewById(R.id.buttonsLin);
        buttonsRelativeLayout = findViewById(R.id.buttonRel);
        // Starts the progress animation, then launches the sign-in intent obtained from
        // googleApiClient. The 100 here must match the code checked in onActivityResult, or the
        // result is ignored.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animationView.setAnimation(R.raw.google_progress);
                animationView.f();
                Intent signInIntent = c.e.b.b.b.a.a_2.b_4.a(googleApiClient);
                startActivityForResult(signInIntent, 100);
            }
        });
        // Puts the title, description and status back to the sign-in texts, hides sendEmail and
        // buttonsLin, and shows buttonRel again.
        backButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusText.setText(R.string.signin_text_06);
                descText.setText(R.string.signin_text_02);
                titleText.setText(R.string.signin_text_01);
                sendEmailLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
                buttonsRelativeLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Marks the user as logged in and stores the account's m value as userId, then closes this
     * activity. apply() writes to disk in the background, but the values are already in memory
     * before finish() runs.
     */
    public final void saveLoginState(GoogleSignInAccount signInAccount) {
        String userId = signInAccount.m;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("userLogged", true);
        editor.putString("userId", userId);
        editor.apply();
        finish();
    }

    public final void sendSupportEmail(GoogleSignInAccount signInAccount) {
        // The mailto URI targets the support address string. The subject appends the account's m
        // value. The body places the text_03 string in angle brackets between blank lines, then
        // labelled lines with the account's m, p and o values.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", getString(R.string.support_email_address), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.block_email_text_01) + signInAccount.m);
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.block_email_text_02)
                + '\n' + '\n' + '<' + getString(R.string.block_email_text_03) + '>' + '\n'
                + '\n' + getString(R.string.block_email_text_04) + signInAccount.m +
                '\n' + getString(R.string.block_email_text_05) + signInAccount.p +
                '\n' + getString(R.string.block_email_text_06) + signInAccount.o);
        // The chooser lets the user pick which app sends the pre-filled mail.
        startActivity(Intent.createChooser(intent, getString(R.string.share_text)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            c.e.b.b.b.a.d.c_2 result = c.e.b.b.b.a.a_2.b_4.a(data);
            statusText.setText(R.string.signin_text_06);
            if (result.l.k()) {
                GoogleSignInAccount userAccount = result.a();
                String userId = userAccount.m;
                // The account's m value selects the child under "users"; the listener receives
                // both this activity and the account.
                usersReference.a(userId).a(new LoginDataListener(this, userAccount));
            } else {
                // When result.l.k() is false, the failed animation replaces the progress animation
                // started by the login button.
                animationView.setAnimation(R.raw.failed);
                animationView.f();
                statusText.setText(R.string.signin_text_08);
            }
        }
    }

    // Lets the users-data listener open the support e-mail for a blocked account.
    public static void startSupportEmail(LoginActivity activity, GoogleSignInAccount signInAccount) {
        activity.sendSupportEmail(signInAccount);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void a(c.e.b.b.e.b_2 connectionResult) {

    }
}
