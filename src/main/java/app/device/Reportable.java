package app.device;

/**
 * 可上报
 */
public interface Reportable {

}
