/*
 * Carries one user's name, email, photo, block flag, ad and premium flags and the two cloud-backup
 * limits as public fields, filled in parameter order with no checks.
 */
package app.backup.models;

/**
 * A user record under users/<userId>. The database stores it by these field names, which
 * test.loadUserProfile reads back.
 */
public class User {
    public String userId;
    public String userFullName;
    public String userEmail;
    public String userPhoto;
    public boolean isBlocked;
    public boolean hasAds;
    public boolean hasPremium;
    /**
     * The tests store 5 here, and SignInTest reads the stored value back from the database as the
     * long 5L.
     */
    public int cloudBackupUploadLimit;
    public int cloudBackupDownloadLimit;

    public User(String userId, String userFullName, String userEmail, String userPhoto, boolean isBlocked,
                boolean hasAds, boolean hasPremium, int cloudBackupUploadLimit, int cloudBackupDownloadLimit) {
        this.userId = userId;
        this.userFullName = userFullName;
        this.userEmail = userEmail;
        this.userPhoto = userPhoto;
        this.isBlocked = isBlocked;
        this.hasAds = hasAds;
        this.hasPremium = hasPremium;
        this.cloudBackupUploadLimit = cloudBackupUploadLimit;
        this.cloudBackupDownloadLimit = cloudBackupDownloadLimit;
    }
}
