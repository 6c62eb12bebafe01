/*
 * Runs the main screen of a contacts backup app. On creation it sets up Firebase, reads the login
 * state from the "user" SharedPreferences, loads ads, binds the views and attaches the click
 * handlers. The backup button starts ContactsBackupTask on a worker thread. The task queries
 * contacts that have a phone number and fetches each one's vCard. It collects them into vcardData
 * and appends them to a timestamped cache file named by backupFileName. The share, save and upload
 * buttons then read those fields, so they expect a backup to have run first. exitState and
 * menuOpen hold screen state that onBackPressed consults, and notificationPending records which
 * result message applies.
 */
package com.elvadex.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import b.b.k.n;
import b.b.k.q;

import app.animation.BounceInterpolator;
import app.backup.listeners.CloseClickListener;
import app.backup.listeners.CompleteAnimationRunnable;
import app.backup.listeners.CounterUpdateRunnable;
import app.backup.listeners.ExitClickListener;
import app.backup.listeners.HideNavMenuClickListener;
import app.backup.listeners.TestAdListener;
import app.backup.listeners.UploadFailureListener;
import app.backup.listeners.UploadStartListener;
import c.e.b.b.a.e_2;
import c.e.b.b.a.g;
import c.e.b.b.a.k;
import c.e.b.c.f0.j;
import c.e.c.a0.a0;
import c.e.c.a0.b0;
import c.e.c.a0.d0;
import c.e.c.a0.f0;
import c.e.c.a0.s;
import c.e.c.n.f_2;
import c.e.c.n.h;
import c.e.c.n.p;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iscb.contactsbackup.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Fields are public, and the listener and runnable helpers below are constructed with this
 * activity instance or with the backup task.
 */
public class test extends n {

    //REKLAM
    public int adLoadFailures = 0;
    public k interstitialAd;
    /**
     * Set to true by showInterstitialAd when the interstitial was not ready and another request
     * was sent instead.
     */
    public boolean adLoadRequested = false;
    public int maxAdLoadFailures = 10;
    public g adView;

    //UI
    public CircleImageView profileImage;
    public ImageButton menuButton;
    public ImageButton backButton;
    public View navMenu;
    public ImageView homeIcon;
    public ImageView cloudIcon;
    public ImageView recoveryIcon;
    public ImageView profileIcon;
    public ImageView settingsIcon;
    public Button backupButton;
    public RelativeLayout buttonsLayout;
    public RelativeLayout cloudLayout;
    public RelativeLayout recoveryLayout;
    public RelativeLayout profileLayout;
    public LottieAnimationView animationView;
    public TextView contactCountText;
    public TextView mainText;
    public TextView saveButtonDesc;
    public TextView uploadButtonDesc;
    public TextView fullNameText;

    //CIHAZ AYARLARI
    public int contactsProcessed = 0;
    /**
     * Passed to the runtime permission request and matched again in onRequestPermissionsResult.
     * Any other result code reaching that callback is ignored.
     */
    public int permissionRequestCode = 2;
    /**
     * The single permission that both the save button check and requestStoragePermission test
     * before writing to external storage.
     */
    public String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    //FIREBASE AYARLARI
    public SharedPreferences prefs;
    /**
     * Cached copy of the "userLogged" preference. It is reread in onCreate and onResume, and
     * cleared by loadUserProfile when the user record comes back empty.
     */
    public boolean userLogged;
    /**
     * Set by ContactsBackupTask to "<millis>_backup_vfile.vcf". It names the cache file that the
     * share and upload handlers look up.
     */
    public String backupFileName;
    /**
     * Concatenation of every contact's vCard text from the last backup run. saveVcfToStorage
     * writes this string, not the cache file.
     */
    public String vcardData;
    /**
     * Content URI from FileProvider. Both shareBackupFile and the upload handler overwrite it, so
     * it reflects whichever ran last.
     */
    public Uri fileUri;
    /**
     * Absolute path of the most recent external save. showNotification prints it for pending type
     * 1.
     */
    public String backupFilePath;
    /**
     * Opened and closed inside ContactsBackupTask.doInBackground. It is only valid while that
     * method runs.
     */
    public Cursor contactsCursor;
    /**
     * Reference for the "users" path, created in onCreate. loadUserProfile reads its child keyed
     * by the stored "userId" preference.
     */
    public f_2 userRef;
    public ImageButton mailButton;
    public ImageButton saveButton;
    public ImageButton uploadButton;

    /**
     * Built once in onCreate from the custom_toast layout and shown whenever the storage
     * permission request is refused.
     */
    public Toast permissionToast;
    /**
     * Rebuilt with a fresh layout on every showNotification call, so its text never carries over
     * from an earlier message.
     */
    public Toast notificationToast;
    public boolean menuOpen = false;
    /**
     * Set to 1 after a successful external save. showNotification resets it to 0 after showing any
     * message.
     */
    public int notificationPending = 0;
    //0 no notification
    //1 backupFile is saved
    //2 backupFile is uploaded

    public String pendingText;
    /**
     * The backup click and the exit dialog both set it to 2. In that state onBackPressed does
     * nothing, so back presses are swallowed during a backup or while the dialog is open.
     */
    public int exitState = 0;

    //0 main
    //1 backup
    //2 animation








    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Firebase Cloud Platform
        c.e.c.g.b(getBaseContext());
        FirebaseAnalytics.getInstance(this);
        h.c().b().a("config").a("GoogleAdmob");



        // These two assignments must come before the startup loadUserProfile call below, which
        // reads both userRef and prefs.
        userRef = h.c().b().a("users");
        prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
        userLogged = prefs.getBoolean("userLogged", false);

        q.e_2.b(this, getString(R.string.Google_Admob_App_ID));
        q.e_2.b(this, getString(R.string.Google_Admob_App_ID));
        // The interstitial must exist before any backup click, because that handler sends a new ad
        // request through interstitialAd.
        loadInterstitialAd();
        loadBannerAd();

        // Fills the name and photo immediately when a previous session left the user logged in.
        // onResume repeats this load right after.
        if(userLogged){
            loadUserProfile();
        }



        LayoutInflater inflater = getLayoutInflater();
        // Inflates the permission-denied toast content once and reuses it, so a refusal only needs
        // permissionToast.show().
        View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.toast_layout));

        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(getString(R.string.user_permission_text_04));



        permissionToast = new Toast(getApplicationContext());
        permissionToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        permissionToast.setDuration(Toast.LENGTH_LONG);
        permissionToast.setView(layout);





        //UI DATA
        backupButton = findViewById(R.id.Backup_Button);
        mailButton = findViewById(R.id.mailButton);
        saveButton = findViewById(R.id.saveButton);
        uploadButton = findViewById(R.id.uploadButton);
        menuButton = findViewById(R.id.Menu_Button);
        backButton = findViewById(R.id.backButton);
        contactCountText = findViewById(R.id.cCount);
        mainText = findViewById(R.id.cText);
        saveButtonDesc = findViewById(R.id.saveButtonDesc);
        uploadButtonDesc = findViewById(R.id.uploadButtonDesc);
        fullNameText = findViewById(R.id.fullname);
        animationView = findViewById(R.id.animationView);
        buttonsLayout = findViewById(R.id.buttonsRel);

        cloudLayout = findViewById(R.id.cloudButton);
        recoveryLayout = findViewById(R.id.recoveryButton);
        profileLayout = findViewById(R.id.profileButton);
        navMenu = findViewById(R.id.navMenu);

        homeIcon = findViewById(R.id.chooseHome);
        cloudIcon = findViewById(R.id.chooseCloud);
        recoveryIcon = findViewById(R.id.chooseRecovery);
        profileIcon = findViewById(R.id.chooseProfile);
        settingsIcon = findViewById(R.id.chooseSettings);
        profileImage = findViewById(R.id.ppImage);

        // All five menu selection indicators start hidden.
        homeIcon.setVisibility(View.GONE);
        cloudIcon.setVisibility(View.GONE);
        recoveryIcon.setVisibility(View.GONE);
        profileIcon.setVisibility(View.GONE);
        settingsIcon.setVisibility(View.GONE);



        // The cloud, recovery and profile menu entries only show an "updating..." toast.
        cloudLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(test.this, "updating...", Toast.LENGTH_SHORT).show();
            }
        });

        recoveryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(test.this, "updating...", Toast.LENGTH_SHORT).show();
            }
        });

        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(test.this, "updating...", Toast.LENGTH_SHORT).show();
            }
        });



        //BACKUP
        backupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //kontakları say
                contactsProcessed = 0;

                // The counter is reset before this, so the progress shown starts from 0. exitState
                // 2 makes back presses do nothing while the task runs, and disabling the button
                // stops a second task from starting over the shared fields.
                exitState = 2;
                backupButton.setEnabled(false);
                contactCountText.setTextColor(getResources().getColor(R.color.default_text_color));
                mainText.setText(getString(R.string.main_text_02));
                backupButton.setText(getString(R.string.please_wait));
                // AsyncTask runs onPreExecute here on the UI thread, then doInBackground on a
                // worker thread, then onPostExecute back on the UI thread.
                new ContactsBackupTask().execute(new Void[0]);
                // Sends a fresh interstitial request while the backup runs, so an ad may be ready
                // when showInterstitialAd is called after saving.
                e_2 adRequest = new e_2.a_2().a();
                interstitialAd.a.a(adRequest.a);
            }
        });





        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the login screen only for a logged-out user. A
                // logged-in tap does nothing.
                if(!userLogged){
                    openLogin();
                }
            }
        });



        //BACK
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetToMainScreen();
            }
        });



        //MAIL
        mailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBackupFile();
            }
        });



        //KAYDET
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the permission already granted the file is saved at once. On API 23 and
                // later a runtime request is made. Below API 23 a failed check leaves the click
                // with no effect.
                if (getBaseContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveVcfToStorage();
                }
                else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    requestStoragePermission();
                }
            }
        });



        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button toggles the menu. Closing goes through hideNavMenu, and opening
                // slides the dimmed background and the menu in from opposite sides.
                if(menuOpen){
                    hideNavMenu(test.this);
                }
                else{
                    menuOpen = true;
                    menuButton.setImageResource(R.drawable.ic_closemenu);

                    View navMenuBg = findViewById(R.id.navMenuBg);

                    navMenuBg.setVisibility(View.VISIBLE);
                    navMenuBg.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_center));

                    navMenu.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_center);
                    navMenu.startAnimation(anim);

                    // Tapping the dimmed background outside the menu closes it through the same
                    // path as the menu button.
                    navMenuBg.setOnClickListener(new HideNavMenuClickListener(test.this));
                }
            }
        });



        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uploading needs a logged-in user. Otherwise the tap opens LoginActivity instead.
                if(userLogged){

                        // Disabled so repeated taps cannot start parallel uploads.
                        // resetToMainScreen enables it again.
                        uploadButton.setEnabled(false);

                        // The file the backup task wrote in the cache dir. Its name comes from the
                        // backupFileName field, which the local variable below does not change.
                        File uploadFile = new File(getBaseContext().getCacheDir(), backupFileName);
                        // The authority "<package>.fileprovider" has to match a FileProvider
                        // declared in the app manifest, or no URI is produced.
                        fileUri = FileProvider.a(test.this, getPackageName() + ".fileprovider").a(uploadFile);

                        if (fileUri != null) {
                            animationView.setAnimation(R.raw.upload);
                            animationView.b(true);
                            animationView.f();

                            mainText.setText(R.string.upload_text_01);

                            String userId = prefs.getString("userId", null);

                            long timestamp = System.currentTimeMillis();

                            String timestampString = String.valueOf(timestamp);
                            // This local shadows the field. The remote object gets a fresh name,
                            // such as iscb_contacts_backup_1700000000000.vcf for millis
                            // 1700000000000, while the local file keeps its cache name.
                            String backupFileName = "iscb_contacts_backup_"+timestamp+".vcf";

                            // Fetches the default Firebase app and reads its configured bucket
                            // value, which decides how the storage instance is obtained below.
                            c.e.c.g firebaseApp = c.e.c.g.e();
                            q.e_2.a(firebaseApp != null, "You must call FirebaseApp.initialize() first.");
                            q.e_2.a(firebaseApp != null, "Null is not a valid value for the FirebaseApp.");
                            firebaseApp.a();
                            String bucketName = firebaseApp.c_4.f;
                            s storage;
                            if (bucketName == null) {
                                storage = s.a(firebaseApp, null);
                            } else {
                                try {
                                    if (false) {
                                        throw (UnsupportedEncodingException) null;
                                    }
                                    firebaseApp.a();
                                    storage = s.a(firebaseApp, j.b("gs://" + firebaseApp.c_4.f));
                                } catch (UnsupportedEncodingException e) {
                                    Log.e("FirebaseStorage", "Unable to parse bucket:" + bucketName, e);
                                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                                }
                            }
                            if (TextUtils.isEmpty(storage.d)) {
                                throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
                            }
                            Uri rootUri = new Uri.Builder().scheme("gs").authority(storage.d).path("/").build();
                            q.e_2.b(rootUri, "uri must not be null");
                            String storageBucket = storage.d;
                            q.e_2.a(TextUtils.isEmpty(storageBucket) || rootUri.getAuthority().equalsIgnoreCase(storageBucket),
                                    "The supplied bucketname does not match the storage bucket of the current instance.");
                            a0 storageReference = new a0(rootUri, storage);
                            // For userId "u1" and the name above, the object path is
                            // user_backups/u1/iscb_contacts_backup_1700000000000.vcf, so each
                            // user's backups share one folder.
                            String childPath = "user_backups/" + userId + "/" + backupFileName;
                            q.e_2.a(!TextUtils.isEmpty(childPath), "childName cannot be null or empty");
                            String normalizedPath = j.c(childPath);
                            Uri childUri = storageReference.l.buildUpon().appendEncodedPath(j.f(normalizedPath)).build();
                            a0 fileReference = new a0(childUri, storageReference.m);
                            Uri uploadUri = fileUri;
                            q.e_2.a(uploadUri != null, "uri cannot be null");
                            // The upload task pairs the remote reference with the local content
                            // URI. The file bytes are read from fileUri, not from vcardData.
                            b0 uploadTask = new f0(fileReference, null, uploadUri, null);
                            if (uploadTask.a(2, false)) {
                                d0.a.c(uploadTask::h);
                            }
                            // The success listener receives the remote reference, remote file
                            // name, timestamp and userId, so it has what it needs to record the
                            // upload.
                            UploadStartListener successListener = new UploadStartListener(test.this, fileReference, backupFileName, timestampString, userId);
                            q.e_2.c(successListener);
                            uploadTask.b_4.a(null, null, successListener);
                            // The failure listener only receives the activity.
                            UploadFailureListener failureListener = new UploadFailureListener(test.this);
                            q.e_2.c(failureListener);
                            uploadTask.c_4.a(null, null, failureListener);

                        }

                }else{
                    openLogin();
                }

            }
        });






        // Shows the startup count of contacts that have a phone number, using the same filter the
        // backup task uses.
        refreshContactCount();

        // The save description reflects whether the storage permission is already granted.
        if (getBaseContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveButtonDesc.setText(getString(R.string.save_button2));
        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            saveButtonDesc.setText(getString(R.string.save_button));
        }

        if(userLogged){
            uploadButtonDesc.setText(R.string.upload_button2);
        }else{
            uploadButtonDesc.setText(R.string.upload_button);
        }


    }

    /**
     * If the first branch runs, the failed-load counter resets to 0. Otherwise adLoadRequested is
     * set and a new request is sent.
     */
    public final void showInterstitialAd() {
        if (interstitialAd.a.b()) {
            interstitialAd.a.c();
            adLoadFailures = 0;
        } else {
            adLoadRequested = true;
            Log.d("testad","doesntLOADED!!");
            e_2 adRequest = new e_2.a_2().a();
            interstitialAd.a.a(adRequest.a);
        }
    }

    /**
     * Shares the cache file from the last backup through an ACTION_SEND chooser. The body holds
     * the description, today's date in dd/MM/yyyy form and the app name.
     */
    public final void shareBackupFile(){

        long epoch = System.currentTimeMillis();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epoch);
        String date = sdf.format(calendar.getTime());

        File dir = getBaseContext().getCacheDir();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        File vCardFile = new File(dir, backupFileName);


        // A content URI is needed because the file lives in the app's private cache dir, which a
        // raw file path would not expose to the receiving app.
        fileUri = FileProvider.a(test.this, getPackageName() + ".fileprovider").a(vCardFile);


        sharingIntent.setType("text/");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_desc) + "\n\n" + date + "\n" + getString(R.string.app_name));
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_text)));

    }

    /**
     * Writes vcardData to <external storage>/<app_name>/<write_file_name>_<millis>.vcf. The
     * millisecond suffix gives each save a new file, so append mode starts from an empty file.
     */
    public final void saveVcfToStorage() {

        String filePath;
        String fileName = getString(R.string.write_file_name) + "_"+ System.currentTimeMillis() +".vcf";
        File root = Environment.getExternalStorageDirectory();
        File dir = new File(root.getAbsolutePath() + "/" + getString(R.string.app_name));
        dir.mkdirs();


        filePath = dir.getAbsolutePath() + "/" + fileName;
        // Stored before writing so that showNotification can report the path later.
        backupFilePath = filePath;
        Log.d("filetest", filePath);
        File file = new File(dir, fileName);


        FileOutputStream f = null;
        try {
            f = new FileOutputStream(file, true);
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, the method returns quietly: no animation, no ad, and
            // notificationPending is not set.
            return;
        }

        try {
            // The string is encoded with the platform default charset, the same one used to decode
            // each vCard in the backup task.
            f.write(vcardData.getBytes());
            f.close();

            animationView.setAnimation(R.raw.saved);
            animationView.b(false);
            animationView.f();

            mainText.setText(getString(R.string.main_text_04));
            // Only a successful write disables the save button and shows the ad. resetToMainScreen
            // enables the button again.
            saveButton.setEnabled(false);

            showInterstitialAd();
            // Marks a pending "saved" message. showNotification(1) shows it together with
            // backupFilePath.
            notificationPending = 1;
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the interstitial, sets its unit ID and sends the first load request. TestAdListener
     * is attached last with this activity.
     */
    private void loadInterstitialAd() {
        interstitialAd = new k(this);
        interstitialAd.a(getString(R.string.Google_Admob_Interstitial_AD));
        e_2 adRequest = new e_2.a_2().a();
        interstitialAd.a.a(adRequest.a);

        interstitialAd.a(new TestAdListener(this));
    }

    /**
     * Static accessor for pendingText, for code that holds only a reference to this activity.
     */
    public static String getPendingText(test activity){
        return activity.pendingText;

    }

    /**
     * The backup worker. doInBackground runs off the UI thread but writes the outer fields
     * contactsProcessed, vcardData, backupFileName and contactsCursor. Any view change goes
     * through runOnUiThread.
     */
    public class ContactsBackupTask extends AsyncTask {

        public String threadTag = "ThreadT";
        /**
         * Exposes the outer activity to runnables that are constructed with this task.
         */
        public final test activity = test.this;

        @Override
        public Object doInBackground(Object[] objects) {

            long backupTimestamp;
            String backupTimestampString;
            // For millis 1700000000000 the cache file becomes "1700000000000_backup_vfile.vcf".
            // Each run therefore writes a new file instead of appending to an old one.
            backupTimestamp = System.currentTimeMillis();
            backupTimestampString = String.valueOf(backupTimestamp);
            backupFileName =  backupTimestampString + "_" + "backup_vfile.vcf";
            // Cleared at the start of each run so a second backup does not include the first run's
            // vCards.
            vcardData = "";

            // Uses the same HAS_PHONE_NUMBER=1 selection as refreshContactCount, so the running
            // counter moves toward the number already shown.
            contactsCursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, ContactsContract.Contacts.HAS_PHONE_NUMBER + "=1", null, null);

            // The inner while drains the cursor on the first outer pass. Later passes find
            // moveToNext false at once, so each row is handled one time, and an empty cursor runs
            // neither loop.
            for (int i = 0; i < contactsCursor.getCount(); i++) {

                while (contactsCursor.moveToNext()) {

                    InputStream is;
                    byte[] buf;

                    try {

                        // Incremented before the vCard is opened, so a contact whose vCard fails
                        // to load still counts.
                        contactsProcessed += 1;

                        // The counter text is a view, so the update is posted to the UI thread
                        // rather than set from this worker.
                        runOnUiThread(new CounterUpdateRunnable(this));
                        String lookupKey = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                        // Appending the contact's lookup key to CONTENT_VCARD_URI gives a URI that
                        // opens just that contact's vCard.
                        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                        AssetFileDescriptor fd;
                        fd = getBaseContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                        is = fd.createInputStream();
                        buf = readStream(is);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A contact whose vCard cannot be opened or read is skipped, and the loop
                        // moves on to the next row.
                        continue;
                    }

                    try {
                        is.read(buf);
                        is.close();
                        String contactVcard = new String(buf);
                        // The in-memory text and the cache file below receive the same vCard, so
                        // the two copies stay identical after the run.
                        vcardData += contactVcard;

                        FileOutputStream f = null;
                        File dir = getBaseContext().getCacheDir();
                        dir.mkdirs();
                        // Each vCard is appended to the run's cache file as soon as it is read,
                        // rather than written once at the end.
                        File file = new File(dir, backupFileName);

                        try {
                            f = new FileOutputStream(file, true);
                        }
                        catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        try {
                            f.write(contactVcard.getBytes());
                            f.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }
            contactsCursor.close();
            
            // This value reaches onPostExecute, which only logs it.
            return "postexecute";
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            Log.d(threadTag+ " onPostExecute", ""+o);
            // onPostExecute already runs on the UI thread, so runOnUiThread executes
            // CompleteAnimationRunnable right away.
            runOnUiThread(new CompleteAnimationRunnable(this));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Starts a looping progress animation on the UI thread before doInBackground begins.
            animationView.setAnimation(R.raw.circle_progress);
            animationView.b(true);
            animationView.f();
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            super.onProgressUpdate((Integer[]) values);
            Log.d(threadTag + " onProgressUpdate", "You are in progress update ... " + ((Integer[]) values)[0]);
        }
    }

    /**
     * Reads the stream in 1024-byte chunks until read returns -1. For a 2500-byte vCard it copies
     * 1024, 1024 and 452 bytes, then returns a 2500-byte array. The caller still owns the stream.
     */
    public byte[] readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (true) {
            int in = is.read(buf);
            if (in == -1) {
                return bo.toByteArray();
            }
            bo.write(buf, 0, in);
        }
    }

    @Override
    public void onBackPressed() {
        // An open menu takes priority: the first back press only closes it.
        if(menuOpen){
            menuOpen = false;
            closeNavMenu();
        }
        else{
            // Only the main screen shows the exit dialog. State 1 goes back to the main screen,
            // and state 2 ignores the press.
            if(exitState == 0){
                // Set to 2 so that another back press while the dialog is showing does not open it
                // again.
                exitState = 2;
                View exitBackground = findViewById(R.id.viewExit);
                exitBackground.setVisibility(View.VISIBLE);
                View exitView = findViewById(R.id.exitView);
                exitView.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_center);
                exitView.startAnimation(anim);
                // The same Animation instance drives both views, so the dialog and its background
                // slide in together.
                exitBackground.startAnimation(anim);
                Button yesButton = findViewById(R.id.yesButton);
                Button noButton = findViewById(R.id.noButton);
                // The yes and no buttons get their handlers each time the dialog opens, and each
                // handler receives this activity.
                yesButton.setOnClickListener(new CloseClickListener(test.this));
                noButton.setOnClickListener(new ExitClickListener(test.this));
            }
            else if(exitState == 1){
                resetToMainScreen();
            }
        }
    }

    /**
     * Shows a top-aligned toast. Type 1 reports the saved file path and type 2 the cloud upload.
     * Any other value reports completion with the contactsProcessed count.
     */
    @SuppressLint("SetTextI18n")
    public final void showNotification(int pendingType){

        Log.d("shownotificationtest", String.valueOf(pendingType));

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_notification, findViewById(R.id.notification_layout));

        final TextView notificationText = layout.findViewById(R.id.toast_text);
        notificationToast = new Toast(getApplicationContext());
        notificationToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        notificationToast.setDuration(Toast.LENGTH_LONG);

        if(pendingType == 1){
            notificationText.setText(getString(R.string.save_success_result) + "\n\n" + backupFilePath);
        }
        else if(pendingType == 2){
            notificationText.setText(getString(R.string.save_success_result_cloud));
        }
        else{
            notificationText.setText(getString(R.string.main_text_05) + "\n\n" + getString(R.string.main_text_06) + " " + contactsProcessed );
        }

        notificationToast.setView(layout);
        notificationToast.show();

        // Cleared after any message, so a message is shown once per pending mark.
        notificationPending = 0;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request made with permissionRequestCode is handled. An empty
        // grantResults array, as when the request is cancelled, counts as a refusal.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // On a grant the save that was waiting for permission runs at once and the label
                // switches to its granted text.
                saveVcfToStorage();
                saveButtonDesc.setText(getString(R.string.save_button2));
            }
            else {
                saveButtonDesc.setText(getString(R.string.save_button));
                permissionToast.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The preference is reread on every resume, so a login or logout stored while another
        // activity was in front is picked up on return.
        userLogged = prefs.getBoolean("userLogged", false);

        if(userLogged){
            uploadButtonDesc.setText(R.string.upload_button2);
            loadUserProfile();
        }else{
            uploadButtonDesc.setText(R.string.upload_button);
        }
    }

    /**
     * Reads the user record under the stored userId. A non-empty record fills the name and photo
     * unless isBlocked is true. An empty record logs the user out locally.
     */
    public final void loadUserProfile() {
        String userId = prefs.getString("userId", null);

        userRef.a(userId).a(new p() {
            @Override
            public void a(c.e.c.n.b_2 dataSnapshot) {

                if (!dataSnapshot.a.l.isEmpty()){
                    String userId = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("userId").a.l.getValue(), String.class);
                    String userFullName = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("userFullName").a.l.getValue(), String.class);
                    String userEmail = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("userEmail").a.l.getValue(), String.class);
                    String userPhoto = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("userPhoto").a.l.getValue(), String.class);
                    Boolean isBlocked = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("isBlocked").a.l.getValue(), Boolean.class);
                    Boolean hasAds = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("hasAds").a.l.getValue(), Boolean.class);
                    Boolean hasPremium = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("hasPremium").a.l.getValue(), Boolean.class);
                    Integer cloudBackupUploadLimit = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("cloudBackupUploadLimit").a.l.getValue(), Integer.class);
                    Integer cloudBackupDownloadLimit = c.e.c.n.t.w0.o.a_2.a(dataSnapshot.a("cloudBackupDownloadLimit").a.l.getValue(), Integer.class);


                if(!isBlocked){
                    fullNameText.setText(userFullName);

                        // A missing photo, or the literal string "null", falls back to the bundled
                        // ic_profile drawable. Otherwise the stored photo value is loaded into the
                        // avatar.
                        if(userPhoto == null || "null".equals(userPhoto)){
                            c.d.a.l requestManager = c.d.a.b_2.b(getBaseContext());
                            Integer profileDrawable = R.drawable.ic_profile;
                            c.d.a.k requestBuilder = requestManager.c();
                            c.d.a.k profileRequest = requestBuilder.a(profileDrawable);
                            c.d.a.p.f_2 signature = c.d.a.u.a_2.a(requestBuilder.L);
                            profileRequest.a(new c.d.a.t.f_2().a(signature)).a(profileImage);
                        }else{
                            c.d.a.b_2.b(getBaseContext())
                                    .c()
                                    .a(userPhoto)
                                    .a(profileImage);
                            profileImage.setVisibility(View.VISIBLE);
                        }




                }

                }else{

                    // The user record is empty. The login flag is cleared and the header goes back
                    // to its signed-out state.
                    Log.d("firebaseTest", "veri yohhhhhh");

                    userLogged = false;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("userLogged", false);
                    // apply writes the preference asynchronously. The cached userLogged field is
                    // already false, so this screen does not wait for the write.
                    editor.apply();
                    uploadButtonDesc.setText(R.string.upload_button);
                    fullNameText.setText(R.string.signin_text_01);
                    profileImage.setImageResource(R.drawable.ic_profile);


                }
            }

            @Override
            public void a(c.e.c.n.c_2 databaseError) {
                // A read error is only logged. The screen keeps whatever profile it already shows.
                Log.d("firebaseTest", "Database Error: " + databaseError);
            }
        });
    }


    /**
     * Builds the banner in code and adds it to the layout with id adView. That view must be a
     * RelativeLayout for the cast to hold, and the load request is sent once it is attached.
     */
    private void loadBannerAd(){
        String adUnitID = getString(R.string.Google_Admob_Banner_AD);
        adView = new g(this.getBaseContext());
        adView.setAdSize(c.e.b.b.a.f_2.m);
        View adLayout = findViewById(R.id.adView);
        adView.setAdUnitId(adUnitID);

        ((RelativeLayout) adLayout).addView(adView);

        final e_2 gAdRequest = new e_2.a_2().a();
        adView.a(gAdRequest);

    }

    public void requestStoragePermission() {
        // Asks the system only when the permission is denied. The answer comes back through
        // onRequestPermissionsResult with permissionRequestCode. If already granted, it saves
        // directly.
        if (b.i.f.a_2.a(getBaseContext(), storagePermission) ==
                PackageManager.PERMISSION_DENIED) {

            b.i.e.a_2.a(this, new String[]{storagePermission}, permissionRequestCode);
        }
        else {
            saveVcfToStorage();
        }
    }

    /**
     * Static entry point used by the menu button and by HideNavMenuClickListener, both of which
     * hold only an activity reference.
     */
    public static void hideNavMenu(final test activity){
        activity.closeNavMenu();
    }


    /**
     * Reverses the opening steps: menuOpen false, menu icon restored, then the background and menu
     * hidden while playing the exit animations.
     */
    public final void closeNavMenu() {

        menuOpen = false;

        menuButton.setImageResource(R.drawable.ic_menu);


        View navMenuBg = findViewById(R.id.navMenuBg);

        navMenuBg.setVisibility(View.GONE);
        navMenuBg.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.center_to_right));

        navMenu.setVisibility(View.GONE);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.center_to_left);
        navMenu.startAnimation(anim);


    }

    public final void openLogin(){
        Intent loginActivity = new Intent(getBaseContext(), LoginActivity.class);
        startActivity(loginActivity);
    }

    /**
     * Returns the screen to its starting state: exitState 0, main text, backup button and count
     * visible, result buttons hidden, looping wave animation and the three action buttons enabled
     * again.
     */
    public final void resetToMainScreen(){
        exitState = 0;
        mainText.setText(getString(R.string.main_text_01));
        backupButton.setVisibility(View.VISIBLE);
        contactCountText.setVisibility(View.VISIBLE);
        buttonsLayout.setVisibility(View.GONE);

        animationView.setAnimation(R.raw.wave);
        animationView.b(true);
        animationView.f();

        Animation bAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bounce);
        // The bounce animation uses BounceInterpolator(0.1, 10) in place of its default
        // interpolator.
        BounceInterpolator interpolator = new BounceInterpolator(0.1, 10);
        bAnimation.setInterpolator(interpolator);
        backupButton.startAnimation(bAnimation);

        backupButton.setEnabled(true);
        saveButton.setEnabled(true);
        uploadButton.setEnabled(true);

        contactCountText.setTextColor(getResources().getColor(R.color.white));
        backupButton.setText(getString(R.string.backup_button));
        // Recounts contacts, since the address book may have changed since the last count.
        refreshContactCount();
    }

    /**
     * Counts contacts with HAS_PHONE_NUMBER=1 and closes the cursor right away, since only its row
     * count is needed.
     */
    public final void refreshContactCount(){
        Cursor contacts  = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, ContactsContract.Contacts.HAS_PHONE_NUMBER + "=1", null, null );
        contactCountText.setText(String.valueOf(contacts.getCount()));
        contacts.close();
    }





}
