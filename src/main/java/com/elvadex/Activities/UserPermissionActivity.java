/*
 * Asks for READ_CONTACTS before moving on. onCreate skips straight ahead when the permission is
 * already granted. Otherwise the button requests it on Android M and later, or proceeds on older
 * versions. onRequestPermissionsResult proceeds on a grant or shows the custom toast on a denial.
 * Every path that moves on goes through proceedToNextScreen.
 */
package com.elvadex.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import b.b.k.n;

import com.iscb.contactsbackup.R;

public class UserPermissionActivity extends n {

    public int permissionRequestCode = 1;
    public String readContactsPermission = "android.permission.READ_CONTACTS";
    public Button permissionButton;
    public Toast permissionToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_permission);
        // Inflates the custom toast view once; a denied request later shows it at the bottom,
        // across the full width, for the long duration.
        View layout = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.toast_layout));
        permissionToast = new Toast(getApplicationContext());
        permissionToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        permissionToast.setDuration(Toast.LENGTH_LONG);
        permissionToast.setView(layout);
        permissionButton = findViewById(R.id.UP_Button);
        permissionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Below M, permissions are granted at install time, so no runtime request is made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestContactsPermission();
                } else {
                    proceedToNextScreen();
                }
            }
        });
        if (getBaseContext().checkCallingOrSelfPermission(readContactsPermission) == PackageManager.PERMISSION_GRANTED) {
            proceedToNextScreen();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // grantResults can be empty when the request is interrupted, and the length check
                // treats that as a denial. A denial leaves this screen up so the button can be
                // tapped again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    proceedToNextScreen();
                } else {
                    permissionToast.show();
                }
            }
        }
    }

    public void requestContactsPermission() {
        // Requests only when the check returns PERMISSION_DENIED. The code passed is
        // permissionRequestCode, 1, which matches the case handled in onRequestPermissionsResult;
        // any other result moves on directly.
        if (b.i.f.a_2.a(this, readContactsPermission) == PackageManager.PERMISSION_DENIED) {
            b.i.e.a_2.a(this, new String[]{readContactsPermission}, permissionRequestCode);
        } else {
            proceedToNextScreen();
        }
    }

    public void proceedToNextScreen() {
        // Disabling the button first stops repeat taps from starting the next screen twice before
        // finish() takes this activity off the back stack.
        permissionButton.setEnabled(false);
        Intent intent = new Intent(this, test.class);
        startActivity(intent);
        finish();
    }

}
