package sdk.ads.core.data.render.config;

/** Set as the tag of an express ad's container: the rendered ad is shown after delay seconds. */
public class RenderConfig {
    public int delay;

    public RenderConfig(int delay) {
        this.delay = delay;
    }
}
