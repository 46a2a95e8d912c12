/*
 * App-wide constants for requests and files. The scheme and host are read from system properties
 * when the class loads, with defaults, and every web page URL is built from them. Because the
 * derived URLs are final, they are fixed at that moment.
 */
package com.ixdator.electric.base.global;

public class Constants {

    public static final String APPTYPE = "1";
    /**
     * HTTPS by default; the system property electric.scheme changes it (the tests' loopback server
     * replacement speaks plain HTTP).
     */
    public static final String BASE_SCHEME = System.getProperty("electric.scheme", "https://");

    /**
     * 项目网络请求域名
     */
    public static String BASE_HOST = System.getProperty("electric.host", "app.example");

    /**
     * A literal version label, independent of the URL values above.
     */
    public static final String VERSION = "v1.1.2";

    public static final String BASE_URL = BASE_SCHEME + BASE_HOST;
    public static final String WEB_AGREEMENT = BASE_URL + "/service2" + ".html";
    public static final String WEB_SECRET_PROTOCOL = BASE_URL + "/service3" + ".html";
    public static final String WEB_SEHUAN = BASE_URL + "/calc" + ".html";
    public static final String MONI_JISUAN_WEB_SEHUAN = BASE_URL + "/range" + ".html";

    /**
     * A relative path ending in "id=", so the caller appends an id value.
     */
    public static final String DOWNLOADURL = "app/download?id=";

    /**
     * Directory and file name pairs for locally stored PDF and PPT files. PPT_FILENAME ends in a
     * dot, so an extension is appended to it.
     */
    public static final String PDF_PATH = "/pdf/";
    public static final String PDF_FILENAME = "pdf.pdf";
    public static final String PPT_FILENAME = "ppt.";
    public static final String PPT_PATH = "/ppt/";

}
