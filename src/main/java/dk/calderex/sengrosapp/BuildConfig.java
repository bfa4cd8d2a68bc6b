package dk.calderex.sengrosapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dk.calderex.sengrosapp";
  public static final String BUILD_TYPE = "release";
  public static final String API_URL = "https://api.example/";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String CLIENT_USERNAME = "app-android";
  public static final String CLIENT_PASSWORD = "YOUR_CLIENT_PASSWORD";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String EXPONEA_PROJECT_TOKEN = "YOUR_EXPONEA_PROJECT_TOKEN";
  public static final String EXPONEA_API_URL = "https://api.exponea.com";
  public static final String EXPONEA_AUTH_TOKEN = "Token YOUR_EXPONEA_AUTH_TOKEN";
  public static final int VERSION_CODE = 713;
  public static final String VERSION_NAME = "7.4.0";
}
