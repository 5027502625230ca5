package com.garrotec.lyjy.api;

/**
 * Where the backend lives. The system property api.base.url points the app at a server (tests set
 * it to the stand-in backend's port before the first call); the default is the stand-in on this
 * machine.
 */
public class ApiConfig {

    public static final String BASE_URL = withSlash(System.getProperty("api.base.url", "http://127.0.0.1:8080/"));

    // Callers append paths such as "Data/Download?id=", so the base always ends with "/".
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
