/*
 * Carries one file path in a public field, read and written directly.
 */
package com.zalravo.plugin.driver.forum;

public class ImageUpload {

    public String filePath;

}
