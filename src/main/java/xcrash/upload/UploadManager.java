/*
 * Declares an empty class with no fields or methods.
 */
package xcrash.upload;

public class UploadManager {
}
