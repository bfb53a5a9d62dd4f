package sdk.core.lib.data.model.request;

/**
 * A request body sent with RequestSender.postRecord.
 */
public class RecordRequest extends JsonRequest {
}
