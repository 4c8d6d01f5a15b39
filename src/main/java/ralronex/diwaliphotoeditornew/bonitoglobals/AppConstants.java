/*
 * Holds a single public static string field that any class may read or change.
 */
package ralronex.diwaliphotoeditornew.bonitoglobals;

public class AppConstants {
    public static String adInterstitialUnitId = "interstitial";
}
