/*
 * Holds one backup record as four public, mutable string fields that the constructor fills in
 * parameter order; nothing is checked, so null or empty values are kept as given.
 */
package app.backup.models;

/**
 * An uploaded backup under users/<uid>/userBackups/upload/<push id>, in the order that
 * UploadMetadataListener gives: the remote file name, the download URL, the metadata's URL and the
 * upload's timestamp.
 */
public class BackupRecord {
    public String fileName;
    public String downloadUrl;
    public String metadataUrl;
    public String timestamp;

    public BackupRecord(String fileName, String downloadUrl, String metadataUrl, String timestamp) {
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
        this.metadataUrl = metadataUrl;
        this.timestamp = timestamp;
    }
}
