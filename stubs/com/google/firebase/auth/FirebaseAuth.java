// Stand-in for Firebase Auth, a sign-in service not served here: anonymous sign-in succeeds at once.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    public static FirebaseAuth getInstance() {
        // Returns a new object each call, unlike Firebase, which returns one shared instance.
        return new FirebaseAuth();
    }

    public Task<AuthResult> signInAnonymously() {
        // The result is null, whereas Firebase completes with an AuthResult.
        return Tasks.forResult(null);
    }
}
