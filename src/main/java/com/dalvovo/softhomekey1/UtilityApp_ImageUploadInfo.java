/*
 * Holds one list entry, with its name, image URL and app URL; the no-argument constructor and
 * public fields let Firebase fill it from a database child.
 */
package com.dalvovo.softhomekey1;

public class UtilityApp_ImageUploadInfo {
    

    public String imageName, imageURL,appURL;

    public UtilityApp_ImageUploadInfo() {
    }

    public UtilityApp_ImageUploadInfo(String name, String url) {
        imageName = name;
        imageURL = url;
    }

    public UtilityApp_ImageUploadInfo(String name, String url,String urlApp) {
        imageName = name;
        imageURL = url;
        appURL = urlApp;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getAppURL() {
        return appURL;
    }
    
}
