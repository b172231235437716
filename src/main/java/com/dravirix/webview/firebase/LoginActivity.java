/*
 * Signs the user in anonymously with Firebase Auth as soon as the activity is created, then opens
 * Nactivity on success or shows a long toast on failure. No layout is set, so nothing of its own
 * is shown while sign-in runs.
 */
package com.dravirix.webview.firebase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dravirix.webview.Nactivity;
import com.dravirix.webview.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class LoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the activity scopes the listener to it, so the callback is dropped if the
        // activity stops before sign-in completes.
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Finishing first keeps this screen off the back stack; the following start
                    // still runs because finish only schedules teardown.
                    finish();
                    startActivity(new Intent(getBaseContext(), Nactivity.class));
                } else {
                    // On failure the activity stays open and shows no content.
                    Toast.makeText(getBaseContext(), R.string.login_failed, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
