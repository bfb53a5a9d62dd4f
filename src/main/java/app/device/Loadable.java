package app.device;

/**
 * 可加载接口
 */
public interface Loadable {

}
