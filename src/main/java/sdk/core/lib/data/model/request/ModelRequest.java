package sdk.core.lib.data.model.request;

/**
 * A request body sent with RequestSender.postModel.
 */
public class ModelRequest extends JsonRequest {
}
