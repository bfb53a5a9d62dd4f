package app.device;

/**
 * 可追踪事件
 */
public interface Trackable {

}
