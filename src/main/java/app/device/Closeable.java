package app.device;

/**
 * 关闭接口
 */
public interface Closeable {

}
