package ads;

/** Extra data a splash bitmap carries for its listener (BitmapInfo.extraInfo). */
public interface SplashCallback {
}
