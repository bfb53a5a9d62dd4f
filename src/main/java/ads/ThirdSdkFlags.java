/*
 * Four overridable flags, each returning true unless overridden.
 */
package ads;

public class ThirdSdkFlags {
    public boolean isFirstSdkEnabled() {
        return true;
    }
    public boolean isSecondSdkEnabled() {
        return true;
    }
    public boolean isThirdSdkEnabled() {
        return true;
    }
    public boolean isFourthSdkEnabled() {
        return true;
    }
}
