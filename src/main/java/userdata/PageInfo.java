package userdata;

/**
 * A sub-page that a tab fragment offers; the mine tab offers none.
 */
public class PageInfo {
}
