package app.device;

/**
 * 可显示接口
 */
public interface Displayable {

}
